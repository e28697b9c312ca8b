/*
 * onCreateViewHolder inflates applied_item and keeps only its image view. onBindViewHolder loads a
 * wallpaper into that view with Glide and sets a click that passes the bound entity to the
 * listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.data.model.entity.apply.AppliedEntity;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Grid of applied themes: each row shows the theme's wallpaper and hands a tap to the listener.
 */
public final class AppliedAdapter extends RecyclerView.Adapter<AppliedAdapter.AppliedViewHolder> {
    public final Listener listener;
    /**
     * Read on every count and bind; after replacing it, the caller must notify the adapter for the
     * grid to update.
     */
    public List<AppliedEntity> items;

    public AppliedAdapter(Listener listener) {
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppliedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.applied_item, parent, false);
        return new AppliedViewHolder((AppCompatImageView) view.findViewById(R.id.image));
    }

    @Override
    public void onBindViewHolder(AppliedViewHolder holder, int position) {
        final AppliedEntity entity = items.get(position);
        // The preview URL is loaded unless it is empty, in which case the local URL is loaded
        // instead.
        Glide.with(holder.image).load(entity.wallpaper.previewUrl.isEmpty() ? entity.wallpaper.localUrl : entity.wallpaper.previewUrl).into(holder.image);
        // Each bind sets a fresh listener that captures the entity bound now, so a recycled row
        // reports its current item.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(entity));
    }

    public interface Listener {
        void onItemClick(AppliedEntity entity);
    }

    public static final class AppliedViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;

        public AppliedViewHolder(AppCompatImageView image) {
            // The item view is the image's direct parent, so the image must not be the root of
            // applied_item.
            super((View) image.getParent());
            this.image = image;
        }
    }
}
