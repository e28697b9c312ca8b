/*
 * Handles a click in one of two ways, picked by the int passed to the constructor. With 0, the
 * first object is a call entity and the second is the calling dialog, and the call goes to the
 * dialog's listener as selected. With any other value, the first object is a button view holder
 * and the second is a custom button, which goes to the holder's listener. The objects are cast on
 * each click, so they must match the type that the action expects, or a ClassCastException is
 * thrown.
 */
package app.calling.dialog;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState;

import buttons.CustomButtonViewHolder;

/** Click listener shared by two screens; {@code action} selects what a click does. */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public  ActionClickListener(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 takes the call path; every other value, not just 1, takes the custom-button path.
        switch(this.action) {
            case 0:
                CallingUiState.CallEntity entity = (CallingUiState.CallEntity)this.first;
                CallingDialogFragment fragment = (CallingDialogFragment)this.second;
                // A null entity, or a listener cleared in onDestroy, turns the click into a no-op.
                if (entity != null) {
                    CallingDialogFragment.CallActionListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onCallSelected(entity);
                    }
                }
                break;
            default:
                // Unlike case 0, there are no null checks here, so a null holder or holder
                // listener throws NullPointerException.
                CustomButtonViewHolder holder = (CustomButtonViewHolder)this.first;
                CustomUiState.CustomButton button = (CustomUiState.CustomButton)this.second;
                holder.listener.onClick(button);
        }
    }
}
