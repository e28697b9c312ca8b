/*
 * Click handler shared by two lists, with kind choosing the action. Kind 0 reloads a template's
 * thumbnail in a TemplateViewHolder, which is how the refresh button retries. Any other kind
 * forwards a ringtone item to a RingtoneViewHolder's listener.
 */
package template;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState;
import com.welnotix.data.model.entity.wallpaper.TemplateEntity;

import kotlin.jvm.internal.Intrinsics;

import ringtone.RingtoneViewHolder;

public final class TemplateViewClickListener implements View.OnClickListener {
   /**
    * kind must agree with the types of holder and item, or the casts in onClick throw
    * ClassCastException.
    */
   public final int kind;
   public final RecyclerView.ViewHolder holder;
   public final Object item;

   public TemplateViewClickListener(RecyclerView.ViewHolder holder, Object item, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object item = this.item;
      RecyclerView.ViewHolder holder = this.holder;
      switch (kind) {
         case 0: {
            TemplateViewHolder templateHolder = (TemplateViewHolder) holder;
            TemplateEntity entity = (TemplateEntity) item;
            Intrinsics.checkNotNullParameter(templateHolder, "this$0");
            Intrinsics.checkNotNullParameter(entity, "$entity");
            // Reloading also resets the spinner and refresh button, through the callback that
            // bindImage passes to the loader.
            TemplateViewHolder.bindImage(templateHolder, entity);
            break;
         }
         // Every nonzero kind takes this branch.
         default: {
            RingtoneViewHolder ringtoneHolder = (RingtoneViewHolder) holder;
            RingtoneState.RingtoneItem ringtone = (RingtoneState.RingtoneItem) item;
            Intrinsics.checkNotNullParameter(ringtoneHolder, "this$0");
            Intrinsics.checkNotNullParameter(ringtone, "$entity");
            ringtoneHolder.listener.onRingtoneClick(ringtone);
         }
      }
   }
}
