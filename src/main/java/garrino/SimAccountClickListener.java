package garrino;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import sim.SimAccount;

/**
 * Same effect as ActionClickListener mode 0, used for the second SIM button: report the account's
 * handle if a listener is set, then call dismiss().
 */
public final class SimAccountClickListener implements View.OnClickListener {
    public final SimSelectDialog dialog;
    public final SimAccount simAccount;

    public SimAccountClickListener(SimSelectDialog simSelectDialog, SimAccount simAccount) {
        this.dialog = simSelectDialog;
        this.simAccount = simAccount;
    }

    @Override
    public final void onClick(View view) {
        SimSelectDialog simSelectDialog = this.dialog;
        Intrinsics.checkNotNullParameter(simSelectDialog, "this$0");
        SimAccount simAccount = this.simAccount;
        Intrinsics.checkNotNullParameter(simAccount, "$simAccount");
        SimSelectDialog.SimSelectListener simSelectListener = simSelectDialog.listener;
        if (simSelectListener != null) {
            simSelectListener.onSimSelected(simAccount.handle);
        }
        simSelectDialog.dismiss();
    }
}
