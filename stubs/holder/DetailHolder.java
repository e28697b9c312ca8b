package holder;

import android.view.ViewGroup;

import ui.ItemCallback;
import ui.ItemParams;

/** Stand-in for a library-internal view holder over the given layout. */
public final class DetailHolder extends ItemAdapter.ViewHolder {
    public final ItemCallback callback;
    public final ItemParams params;

    public DetailHolder(ViewGroup layout, ItemCallback callback, ItemParams params) {
        super(layout);
        this.callback = callback;
        this.params = params;
    }
}
