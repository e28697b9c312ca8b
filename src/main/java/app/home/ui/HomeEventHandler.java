/*
 * Observer for HomeEvent that carries out each event on the home fragment. ShowDialPad opens the
 * dial pad with its number, and OpenPermissions navigates to settings through navigateAction.
 * OpenSaved shows the saved dialog, and ApplyComplete asks the hosting activity for its premium
 * offering. Events of any other type fall through every branch, and Unit is returned.
 */
package app.home.ui;

import app.navigation.PreviewHandler;
import app.util2.TemplateDialogs;
import app.util2.ViewModelBaseActivity;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class HomeEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public HomeEventHandler(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeEvent actionEvent = (HomeEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionEvent, "event");
        boolean isShowDialPad = actionEvent instanceof HomeEvent.ShowDialPad;
        HomeFragment homePage = this.fragment;
        if (isShowDialPad) {
            homePage.showDialPad(((HomeEvent.ShowDialPad) actionEvent).phoneNumber);
        } else if (actionEvent instanceof HomeEvent.OpenPermissions) {
            PreviewHandler previewHandler = homePage.navigateAction;
            // A null navigateAction means the late-initialized property was never set, and
            // handling the event throws UninitializedPropertyAccessException.
            if (previewHandler != null) {
                previewHandler.handle(PreviewHandler.PreviewAction.HomeShowSetting.INSTANCE, null);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigateAction");
                throw null;
            }
        } else if (actionEvent instanceof HomeEvent.OpenSaved) {
            TemplateDialogs.showSaved(homePage);
        } else if (actionEvent instanceof HomeEvent.ApplyComplete) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homePage, "<this>");
            // The Boolean completion result from showPremiumOffering is ignored by this handler.
            NoOpBooleanHandler complete = NoOpBooleanHandler.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(complete, "complete");
            androidx.fragment.app.FragmentActivity activity = homePage.requireActivity();
            // When the host activity is not a ViewModelBaseActivity, the offering is skipped
            // without error.
            ViewModelBaseActivity viewModelBaseActivity = activity instanceof ViewModelBaseActivity ? (ViewModelBaseActivity) activity : null;
            if (viewModelBaseActivity != null) {
                viewModelBaseActivity.showPremiumOffering(complete);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
