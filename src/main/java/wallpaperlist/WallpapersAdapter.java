/*
 * Fills a grid with store wallpapers. The screen sets items, and each bind loads the preview with
 * Glide, shows or hides the lock and rebinds the tap. Holders look up their image and lock views
 * only once, when they are created.
 */
package wallpaperlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import java.util.Collections;
import java.util.List;

/**
 * Grid of store wallpapers; a tap goes to the listener, a lock marks locked ones.
 */
public final class WallpapersAdapter extends RecyclerView.Adapter<WallpapersAdapter.ViewHolder> {

    public interface WallpaperClickListener {
        void onWallpaperClick(WallpaperEntity entity);
    }

    public final WallpaperClickListener listener;

    /**
     * Starts empty. Setting it does not notify the adapter, so the caller has to.
     */
    public List<WallpaperEntity> items = Collections.emptyList();

    public WallpapersAdapter(WallpaperClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WallpaperEntity entity = items.get(position);
        // Glide ties the load to the view, so rebinding a recycled holder replaces the earlier
        // image request.
        Glide.with(holder.image).load(entity.previewUrl()).into(holder.image);
        // Set both ways on every bind, because a recycled row may still show the lock of an
        // earlier wallpaper.
        holder.lock.setVisibility(entity.isLocked ? View.VISIBLE : View.GONE);
        // The listener is rebound on each bind so that a tap reports the entity now in the row.
        holder.itemView.setOnClickListener(v -> listener.onWallpaperClick(entity));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View lock;

        public ViewHolder(View itemView) {
            super(itemView);
            // wallpaper_item must contain these ids; otherwise the fields are null and binding
            // fails.
            image = itemView.findViewById(R.id.image_preview);
            lock = itemView.findViewById(R.id.lock);
        }
    }
}
