package app.calling.dialog;

import android.view.View;

import contacts.ui.ContactViewHolder;

import app.contacts.domain.Contact2;

import audio.AudioRoute;

/** Click listener shared by two screens; {@code action} selects what a click does. */
public final class ContactClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public  ContactClickListener(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 needs a route dialog fragment and a route item. Other values need a contact view
        // holder and a contact; wrong pairs throw ClassCastException.
        switch(action) {
            case 0:
                RouteDialogFragment dialogFragment = (RouteDialogFragment)this.first;
                AudioRoute route = (AudioRoute)this.second;
                // dismiss() runs before the listener check, so it runs even when no listener is set.
                dialogFragment.dismiss();
                RouteDialogFragment.RouteListener listener = dialogFragment.listener;
                if (listener != null) {
                    listener.onRouteSelected(route);
                }

                break;
            default:
                ContactViewHolder holder = (ContactViewHolder)this.first;
                Contact2 contact = (Contact2)this.second;
                // There is no null check here, so holder.listener must be set before clicks
                // arrive.
                holder.listener.onContactClick(contact);
                break;
        }
    }
}
