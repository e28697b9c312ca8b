/*
 * Fills a list with ringtone rows. The screen replaces items with a new list, and each bind copies
 * a row's title and selection onto a recycled CheckedTextView.
 */
package ringtone;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState;

import java.util.Collections;
import java.util.List;

/**
 * The device's ringtones, the selected one checked; a tap goes to the listener.
 */
public final class RingtoneAdapter extends RecyclerView.Adapter<RingtoneViewHolder> {
    public final RingtoneViewHolder.Listener listener;
    /**
     * Starts empty, so the list shows no rows until items is set. Setting it does not notify the
     * adapter, so the caller has to.
     */
    public List<RingtoneState.RingtoneItem> items = Collections.emptyList();

    public RingtoneAdapter(RingtoneViewHolder.Listener listener) {
        this.listener = listener;
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the same listener that this adapter was built with.
        return new RingtoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ringtone_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RingtoneViewHolder holder, int position) {
        RingtoneState.RingtoneItem item = items.get(position);
        // The root of ringtone_item must be a CheckedTextView, or this cast throws.
        CheckedTextView title = (CheckedTextView) holder.itemView;
        title.setText(item.getTitle());
        // Set on every bind, because a recycled row may still show the check of an earlier
        // ringtone.
        title.setChecked(item.getSelected());
        // The listener is bound again on each bind so that a tap reports the item now in the row.
        holder.itemView.setOnClickListener(v -> holder.listener.onRingtoneClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
