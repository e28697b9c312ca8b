/*
 * Shows a list of call-screen templates as cards in a RecyclerView. onCreateViewHolder inflates
 * template_item and looks up each required child view, failing with the missing view's name.
 * onBindViewHolder starts the thumbnail load through TemplateViewHolder.bindImage, shows a GIF or
 * video badge from the download URL, shows a pro badge for paid templates, and wires the refresh
 * and image clicks. Image taps reach the listener given to the constructor through the holder.
 */
package template;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.TemplateItemBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.data.model.entity.wallpaper.TemplateEntity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.templates.flow.InterstitialTemplateClickHandler;

import app.view.layout.StringUtils;

import androidx.viewbinding.ViewBindings;

public final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final OnTemplateClickListener listener;
   /**
    * Public and replaceable. Whoever swaps the list must also notify the adapter, since nothing
    * here does.
    */
   public List<TemplateEntity> entities;

   public TemplateAdapter(InterstitialTemplateClickHandler listener) {
      this.listener = listener;
      // Starts empty, so getItemCount returns 0 until a list is assigned.
      this.entities = EmptyList.INSTANCE;
   }

   @Override
   public final int getItemCount() {
      return this.entities.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Only TemplateViewHolder is bound. onCreateViewHolder creates no other kind, so other
      // holders are ignored.
      if (holder instanceof TemplateViewHolder) {
         TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
         TemplateEntity entity = this.entities.get(position);
         Intrinsics.checkNotNullParameter(entity, "entity");
         // The image is reloaded on every bind because a recycled holder still shows the previous
         // entity's picture.
         TemplateViewHolder.bindImage(viewHolder, entity);
         String contentUrl = entity.download;
         TemplateItemBinding binding = viewHolder.binding;
         // GIF is tested before video, so a URL matching both gets the GIF badge.
         if (StringUtils.isGif(contentUrl)) {
            View typeView = binding.type;
            Intrinsics.checkNotNullExpressionValue(typeView, "binding.type");
            typeView.setVisibility(View.VISIBLE);
            binding.type.setImageResource(R.drawable.ic_is_gif);
         } else if (StringUtils.isVideo(contentUrl)) {
            View typeView = binding.type;
            Intrinsics.checkNotNullExpressionValue(typeView, "binding.type");
            typeView.setVisibility(View.VISIBLE);
            binding.type.setImageResource(R.drawable.ic_is_video);
         } else {
            // Hiding the badge and clearing its drawable stops a recycled holder from keeping the
            // previous item's badge.
            View typeView = binding.type;
            Intrinsics.checkNotNullExpressionValue(typeView, "binding.type");
            typeView.setVisibility(View.GONE);
            binding.type.setImageDrawable(null);
         }

         ((AppCompatImageView) binding.refreshBtn).setOnClickListener(new TemplateViewClickListener(viewHolder, entity, 0));
         View proView = (AppCompatImageView) binding.pro;
         Intrinsics.checkNotNullExpressionValue(proView, "binding.pro");
         byte showPro;
         // The pro badge shows only for a paid type of template while no purchase is active.
         if (entity.type != 0 && !mj.CallService.hasActivePurchase()) {
            showPro = 1;
         } else {
            showPro = 0;
         }

         // View.VISIBLE and View.GONE are small constants, so a byte holds either one.
         byte visibility;
         if (showPro != 0) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         proView.setVisibility(visibility);
         ((AppCompatImageView) binding.image).setOnClickListener(new TemplateClickListener(viewHolder, entity));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      OnTemplateClickListener clickListener = this.listener;
      Intrinsics.checkNotNullParameter(clickListener, "listener");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_item, parent, false);
      // missingId always names the view being looked up, so when a lookup returns null the
      // exception reports that view. For example, if pro is absent, the message names R.id.pro.
      int missingId = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
      if (image != null) {
         missingId = R.id.loading;
         ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
         if (loading != null) {
            missingId = R.id.pro;
            AppCompatImageView pro = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.pro);
            if (pro != null) {
               missingId = R.id.refresh_btn;
               AppCompatImageView refreshBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.refresh_btn);
               if (refreshBtn != null) {
                  missingId = R.id.type;
                  AppCompatImageView type = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.type);
                  if (type != null) {
                     // The layout's root must be a ConstraintLayout, or this cast throws.
                     ConstraintLayout root = (ConstraintLayout) view;
                     TemplateItemBinding binding = new TemplateItemBinding(root, image, loading, pro, refreshBtn, type);
                     return new TemplateViewHolder(binding, clickListener);
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Receives the template whose image was tapped.
    */
   public interface OnTemplateClickListener {
      void onTemplateClick(TemplateEntity entity);
   }
}
