/*
 * Function of one argument that returns a TemplateEntity's id. INSTANCE can be shared because the
 * function holds no state.
 */
package template;

import com.welnotix.data.model.entity.wallpaper.TemplateEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TemplateEntityMapper extends Lambda implements Function1 {
   public static final TemplateEntityMapper INSTANCE = new TemplateEntityMapper();

   public TemplateEntityMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      TemplateEntity entity = (TemplateEntity) item;
      // A null item fails here, and an item that is not a TemplateEntity fails at the cast above.
      Intrinsics.checkNotNullParameter(entity, "it");
      return entity.id;
   }
}
