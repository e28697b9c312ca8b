package holder;

import android.view.ViewGroup;

import ui.ItemCallback;
import ui.ItemParams;

/** Stand-in for a library-internal view holder factory. */
public interface HolderFactory {
    ItemAdapter.ViewHolder create(ViewGroup layout, ItemCallback callback, ItemParams params);
}
