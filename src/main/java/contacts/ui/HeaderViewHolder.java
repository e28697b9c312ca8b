/*
 * Holds the binding for a header row; the adapter writes the header text into its text view on
 * bind.
 */
package contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.callscreen.binding.ConstraintTextBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintTextBinding binding;

    public HeaderViewHolder(ConstraintTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
