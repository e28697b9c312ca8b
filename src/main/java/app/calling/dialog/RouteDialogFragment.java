/*
 * The static instance is cleared in onDestroy only while it still refers to this fragment, so
 * destroying an older fragment leaves a newer one's reference in place.
 */
package app.calling.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import audio.AudioRoute;
import calls.CallManager;

/**
 * Lists the audio routes the call can take; a pick closes the dialog and goes to the listener.
 */
public final class RouteDialogFragment extends DialogFragment {
    public static RouteDialogFragment instance;
    public RouteListener listener;

    public interface RouteListener {
        void onRouteSelected(AudioRoute route);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AudioRoute[] routes = CallManager.Companion.getAudioRoutes();
        CharSequence[] labels = new CharSequence[routes.length];
        for (int i = 0; i < routes.length; i++) {
            labels[i] = getString(routes[i].getLabelRes());
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(labels, (dialog, which) -> {
                    dismiss();
                    // listener is a plain field, so a fragment the system recreates has none, and
                    // a pick then only closes the dialog.
                    if (listener != null) {
                        listener.onRouteSelected(routes[which]);
                    }
                })
                .create();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
