/*
 * Click handler for a template card's image that passes the entity bound with it to the holder's
 * listener.
 */
package template;

import android.view.View;

import com.welnotix.data.model.entity.wallpaper.TemplateEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateClickListener implements View.OnClickListener {
   public final TemplateViewHolder holder;
   public final TemplateEntity entity;

   public TemplateClickListener(TemplateViewHolder holder, TemplateEntity entity) {
      this.holder = holder;
      this.entity = entity;
   }

   @Override
   public final void onClick(View view) {
      TemplateViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      TemplateEntity entity = this.entity;
      Intrinsics.checkNotNullParameter(entity, "$entity");
      // The entity is the one captured at bind time. Each bind installs a new listener, so a
      // recycled card reports its current item.
      holder.listener.onTemplateClick(entity);
   }
}
