/*
 * Click listener that does one of two jobs, chosen by mode, with target and payload typed per
 * mode. Mode 0 reports a SIM choice from SimSelectDialog, and any other mode clears an ad-close
 * screen and finishes its activity.
 */
package garrino;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import ads.AdCloseHandler;

import kotlin.jvm.internal.Intrinsics;

import sim.SimAccount;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the SIM branch, and every other value falls into default.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * owner and item must be the types the chosen mode casts them to, or onClick throws
     * ClassCastException.
     */
    public ActionClickListener(Object owner, int mode, Object item) {
        this.mode = mode;
        this.target = owner;
        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                SimSelectDialog simSelectDialog = (SimSelectDialog) target;
                SimAccount simAccount = (SimAccount) payload;
                Intrinsics.checkNotNullParameter(simSelectDialog, "this$0");
                Intrinsics.checkNotNullParameter(simAccount, "$simAccount");
                SimSelectDialog.SimSelectListener simSelectListener = simSelectDialog.listener;
                if (simSelectListener != null) {
                    // The listener may already be cleared by onDestroy(). In that case the choice
                    // is dropped, but dismiss() still runs.
                    simSelectListener.onSimSelected(simAccount.handle);
                }
                simSelectDialog.dismiss();
                return;
            default:
                Activity activity = (Activity) target;
                AdCloseHandler adCloseHandler = (AdCloseHandler) payload;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(adCloseHandler, "this$0");
                // The container must exist in the activity's layout and be a ViewGroup. Its
                // children are removed before the handler is marked inactive and the activity
                // finishes.
                View findViewById = activity.findViewById(R.id.ph_ad_close_container);
                ((ViewGroup) findViewById).removeAllViews();
                adCloseHandler.active = false;
                activity.finish();
                return;
        }
    }
}
