/*
 * Long-click handler tied to one contact row. It passes the contact captured at bind time to the
 * holder's listener and returns that listener's answer as the consumed flag.
 */
package contacts.ui;

import android.view.View;

import app.contacts.domain.Contact2;

public final class ContactLongClickListener implements View.OnLongClickListener {
    public final ContactViewHolder holder;
    public final Contact2 contact;

    public ContactLongClickListener(ContactViewHolder holder, Contact2 contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.holder.listener.onContactLongClick(this.contact);
    }
}
