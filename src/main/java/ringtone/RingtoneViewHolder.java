/*
 * Holds one ringtone row's view together with the listener that its taps go to. The adapter wires
 * the tap, so this holder only stores both.
 */
package ringtone;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneState;

/**
 * A row of the ringtone list; a tap on it goes to the listener with the row's ringtone.
 */
public final class RingtoneViewHolder extends RecyclerView.ViewHolder {
    public static final int COMPANION = 0;
    public final Listener listener;

    public RingtoneViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Gets the tapped row's ringtone item.
     */
    public interface Listener {
        void onRingtoneClick(RingtoneState.RingtoneItem item);
    }
}
