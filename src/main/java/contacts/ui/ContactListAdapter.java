/*
 * Adapter that fills a RecyclerView from a flat list of ContactListItem entries. Header entries
 * become title rows, and Item entries become contact rows showing a name, a formatted number and a
 * divider. getItemViewType picks the row kind, onCreateViewHolder inflates and checks the matching
 * layout, and onBindViewHolder fills that row from the item at the same position. Taps and long
 * presses on contact rows go to the ContactActionListener given to the constructor.
 */
package contacts.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callscreen.binding.ConstraintTextBinding;
import app.callscreen.binding.ContactBinding;
import app.calling.dialog.ContactClickListener;
import app.view.layout.StringUtils;

import com.google.android.material.divider.MaterialDivider;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import contacts.ContactListItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import app.contacts.domain.Contact2;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as the empty list, so the adapter shows no rows until this field is assigned.
     */
    public List<? extends ContactListItem> items = EmptyList.INSTANCE;
    public final ContactActionListener listener;

    /**
     * Callbacks for row taps; the value returned by onContactLongClick becomes the long-click
     * result, so true consumes the event.
     */
    public interface ContactActionListener {
        boolean onContactLongClick(Contact2 contact);

        void onContactClick(Contact2 contact);
    }

    public ContactListAdapter(ContactActionListener contactActionListener) {
        this.listener = contactActionListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // 102 is a header row, 101 a contact row
    @Override
    public final int getItemViewType(int position) {
        // getOrNull returns null for an out-of-range position, and null is not a Header, so such
        // positions fall back to the contact type.
        return CollectionsKt.getOrNull(this.items, position) instanceof ContactListItem.Header ? 102 : 101;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactListItem.Header header;
        boolean isLast = false;
        // A header holder paired with a non-Header item, or with an out-of-range position, is left
        // unchanged.
        if (holder instanceof HeaderViewHolder) {
            Object listItem = CollectionsKt.getOrNull(this.items, position);
            if (listItem instanceof ContactListItem.Header) {
                header = (ContactListItem.Header) listItem;
            } else {
                header = null;
            }
            if (header != null) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                String text = header.text;
                headerViewHolder.binding.text.setText(text);
                return;
            }
            return;
        }
        // item stays null if the position does not hold an Item; the text and listeners are then
        // not rebound, but the divider below is still updated.
        ContactListItem.Item item = null;
        if (holder instanceof ContactViewHolder) {
            Object listItem = CollectionsKt.getOrNull(this.items, position);
            if (listItem instanceof ContactListItem.Item) {
                item = (ContactListItem.Item) listItem;
            }
            if (item != null) {
                Contact2 contact = item.item;
                ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
                contactViewHolder.binding.name.setText(contact.getDisplayName());
                String formatPhoneNumber = StringUtils.formatPhoneNumber(contact.getPhoneNumber());
                AppCompatTextView phoneNumberView = contactViewHolder.binding.phoneNumber;
                phoneNumberView.setText(formatPhoneNumber);
                // A blank formatted number hides the number line.
                phoneNumberView.setVisibility(StringsKt.isBlank(formatPhoneNumber) ? View.GONE : View.VISIBLE);
                // Both listeners capture this contact, so replacing them on each bind keeps a
                // recycled row from reporting the contact it showed before.
                contactViewHolder.itemView.setOnClickListener(new ContactClickListener(contactViewHolder, 1, contact));
                contactViewHolder.itemView.setOnLongClickListener(new ContactLongClickListener(contactViewHolder, contact));
            }
            // Uses the holder's binding adapter position rather than the position argument; for
            // example, with 5 items only the row at index 4 hides its divider.
            int size = this.items.size();
            ContactViewHolder contactHolder = (ContactViewHolder) holder;
            if (contactHolder.getBindingAdapterPosition() == size - 1) {
                isLast = true;
            }
            View divider = contactHolder.binding.divider;
            divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header layout must contain both a divider and a name_tv view, but only name_tv is
        // kept in the binding.
        if (viewType == 102) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header_item, parent, false);
            int missingId = R.id.divider;
            if (((MaterialDivider) ViewBindings.findChildViewById(headerView, missingId)) != null) {
                int nameId = R.id.name_tv;
                AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(headerView, nameId);
                if (nameView != null) {
                    return new HeaderViewHolder(new ConstraintTextBinding((ConstraintLayout) headerView, nameView));
                } else {
                    missingId = R.id.name_tv;
                }
            }
            // missingId names the first required view not found, so the message points at the
            // divider if it is absent and at name_tv otherwise.
            throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingId)));
        }
        ContactActionListener contactActionListener = this.listener;
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false);
        // Checks divider, name_tv and phone_number_tv in that order; missingViewId is updated
        // before each lookup, so it names the view whose check failed.
        int missingViewId = R.id.divider;
        MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(contactView, missingViewId);
        if (materialDivider != null) {
            int nameId = R.id.name_tv;
            AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(contactView, nameId);
            if (nameView != null) {
                missingViewId = R.id.phone_number_tv;
                AppCompatTextView phoneNumberView = (AppCompatTextView) ViewBindings.findChildViewById(contactView, missingViewId);
                if (phoneNumberView != null) {
                    // The holder receives the adapter's listener so the click handlers created
                    // during binding can reach it.
                    return new ContactViewHolder(new ContactBinding((ConstraintLayout) contactView, materialDivider, nameView, phoneNumberView), contactActionListener);
                }
            } else {
                missingViewId = R.id.name_tv;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(contactView.getResources().getResourceName(missingViewId)));
    }
}
