/*
 * Handles clicks on a call row's reject button, which CallingDialogFragment.bindCallItem sets up,
 * and reports that row's call to the dialog's listener as removed.
 */
package app.calling.dialog;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState;

public final class CallItemClickListener implements View.OnClickListener {
    public final CallingUiState.CallEntity callEntity;
    public final CallingDialogFragment fragment;

    public  CallItemClickListener(CallingUiState.CallEntity callEntity, CallingDialogFragment callingDialogFragment) {
        this.callEntity = callEntity;
        this.fragment = callingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        CallingDialogFragment owner = this.fragment;

        // A row bound with no call, or a dialog whose listener was cleared in onDestroy, ignores
        // the click.
        CallingUiState.CallEntity entity = this.callEntity;
        if (entity != null) {
            CallingDialogFragment.CallActionListener listener = owner.listener;
            if (listener != null) {
                listener.onCallRemoved(entity);
            }
        }
    }
}
