/*
 * Holds one inflated history row's binding and the listener the adapter passes in, giving the
 * binding's root to RecyclerView as the item view.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import databinding.HistoryCallItemBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final HistoryCallItemBinding binding;
    public final HistoryCallAdapter.ItemListener listener;

    static {
        VIEW_TYPE = 0;
    }

    public HistoryViewHolder(HistoryCallItemBinding binding, HistoryCallAdapter.ItemListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
