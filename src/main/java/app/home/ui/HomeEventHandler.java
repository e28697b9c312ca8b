package app.home.ui;

import app.navigation.PreviewHandler;
import app.util2.TemplateDialogs;
import app.util2.ViewModelBaseActivity;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class HomeEventHandler extends fl.k_2 implements el.l_2 {
    public final HomeFragment fragment;

    public HomeEventHandler(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        // Event types other than the four known ones are ignored.
        HomeEvent actionEvent = (HomeEvent) obj;
        fl.j_2.f(actionEvent, "event");
        boolean z = actionEvent instanceof HomeEvent.ShowDialPad;
        HomeFragment homePage = this.fragment;
        if (z) {
            homePage.showDialPad(((HomeEvent.ShowDialPad) actionEvent).phoneNumber);
        } else if (actionEvent instanceof HomeEvent.OpenPermissions) {
            // navigateAction must be set by now. If it is unset, this branch ends in throw.
            PreviewHandler previewHandler = homePage.navigateAction;
            if (previewHandler != null) {
                previewHandler.handle(PreviewHandler.PreviewAction.FirstSetAction.INSTANCE, null);
            } else {
                fl.j_2.l("navigateAction");
                throw null;
            }
        } else if (actionEvent instanceof HomeEvent.OpenSaved) {
            TemplateDialogs.showSaved(homePage);
        } else if (actionEvent instanceof HomeEvent.ApplyComplete) {
            fl.j_2.f(homePage, "<this>");
            // The completion result is discarded.
            NoOpBooleanHandler complete = NoOpBooleanHandler.INSTANCE;
            fl.j_2.f(complete, "complete");
            androidx.fragment.app.v_2 activity = homePage.U();
            // The premium offering appears only when the host activity is a ViewModelBaseActivity;
            // otherwise ApplyComplete does nothing.
            ViewModelBaseActivity viewModelBaseActivity = activity instanceof ViewModelBaseActivity ? (ViewModelBaseActivity) activity : null;
            if (viewModelBaseActivity != null) {
                viewModelBaseActivity.showPremiumOffering(complete);
            }
        }
        return sk.v_2.a;
    }
}
