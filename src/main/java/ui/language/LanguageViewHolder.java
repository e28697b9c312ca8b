/*
 * View holder for one language row, keeping the row's view binding and the listener that
 * ClickDispatcher calls when the row is clicked.
 */
package ui.language;

import androidx.recyclerview.widget.RecyclerView;

import app.callscreen.binding.LanguageItemBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final LanguageItemBinding binding;
    public final LanguageAdapter.LanguageSelectListener listener;

    public LanguageViewHolder(LanguageItemBinding binding, LanguageAdapter.LanguageSelectListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
