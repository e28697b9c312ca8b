/*
 * Holds the contact row's bindings and the adapter's ContactActionListener, so click handlers
 * created while binding can reach the listener through the holder.
 */
package contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.callscreen.binding.ContactBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ContactBinding binding;
    public final ContactListAdapter.ContactActionListener listener;

    public ContactViewHolder(ContactBinding binding, ContactListAdapter.ContactActionListener contactActionListener) {
        super(binding.root);
        this.binding = binding;
        this.listener = contactActionListener;
    }
}
