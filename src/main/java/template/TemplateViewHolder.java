/*
 * Holds one template card's bound views together with the listener that its image clicks report
 * to. bindImage starts the thumbnail load and passes ImageLoader a two-boolean callback. Through
 * that callback the loader shows or hides the spinner and the refresh button as the load changes
 * state.
 */
package template;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.TemplateItemBinding;

import com.welnotix.data.model.entity.wallpaper.TemplateEntity;

import image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
   public final TemplateItemBinding binding;
   /**
    * TemplateClickListener forwards image taps to this listener.
    */
   public final TemplateAdapter.OnTemplateClickListener listener;

   public TemplateViewHolder(TemplateItemBinding binding, TemplateAdapter.OnTemplateClickListener listener) {
      super((ConstraintLayout) binding.rootView);
      this.binding = binding;
      this.listener = listener;
   }

   // Loads the entity image, showing the spinner while loading and the refresh button when asked to
   public static final void bindImage(TemplateViewHolder holder, TemplateEntity entity) {
      AppCompatImageView image = (AppCompatImageView) holder.binding.image;
      Intrinsics.checkNotNullExpressionValue(image, "binding.image");
      // The local class captures holder. ImageLoader must call invoke with two Booleans, loading
      // first and show-refresh second, or the casts and unboxing fail.
      final class LoadStateCallback extends Lambda implements Function2 {
         public LoadStateCallback() {
            super(2);
         }

         @Override
         public final Object invoke(Object loadingArg, Object refreshArg) {
            boolean loading = (Boolean) loadingArg;
            boolean showRefresh = (Boolean) refreshArg;
            TemplateViewHolder viewHolder = holder;
            View loadingView = (ProgressBar) viewHolder.binding.loading;
            Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loading");
            // GONE also frees the view's layout space.
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
            View refreshView = (AppCompatImageView) viewHolder.binding.refreshBtn;
            Intrinsics.checkNotNullExpressionValue(refreshView, "binding.refreshBtn");
            // The refresh button appears only when the loader's second flag is true, letting the
            // user retry a failed load.
            refreshView.setVisibility(!showRefresh ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
         }
      }
      // Every "dl=0" in the thumbnail URL is replaced case-sensitively with "raw=1", because the
      // false argument turns ignoreCase off. For example, ".../a.png?dl=0" becomes
      // ".../a.png?raw=1".
      ImageLoader.load(image, StringsKt.replace(entity.thumbnail, "dl=0", "raw=1", false), new LoadStateCallback(), 6);
   }
}
