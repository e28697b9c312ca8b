/*
 * Adds a lazily created MainViewModel, two config fields and a premium offering entry point to the
 * call screen base. The ViewModel comes from this activity's own ViewModelStore with the default
 * factory and creation extras, so it lives as long as that store. showPremiumOffering returns
 * early for users with an active purchase and otherwise launches the offering.
 */
package app.util2;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import app.navigation.PreviewHandler;
import ak.PremiumOffering;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainViewModel;
import app.applied.AppliedStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import mj.CallService;
import pm.Logger;

public abstract class ViewModelBaseActivity<BD extends ViewBinding> extends CallScreenBaseActivity<BD> {
    /**
     * adConfig and premiumConfig are public slots that this class never sets.
     */
    public PreviewHandler adConfig;
    public AppliedStore premiumConfig;
    /**
     * ViewModelLazy creates the model on the first getValue and returns the same instance after
     * that.
     */
    public final ViewModelLazy<MainViewModel> mainViewModelLazy;

    public final MainViewModel getMainViewModel() {
        // The first call must come after the activity is attached to its Application, for example
        // from onCreate on; before that the ViewModelStore lookup throws IllegalStateException.
        return mainViewModelLazy.getValue();
    }

    public ViewModelBaseActivity() {
        // Only the three suppliers are stored here; none of them runs until the first
        // getMainViewModel call, so the constructor touches no lifecycle state.
        mainViewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override public ViewModelStore invoke() {
                        ViewModelStore viewModelStore = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override public ViewModelProvider.Factory invoke() {
                        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                        return factory;
                    }
                },
                new Function0<CreationExtras>() {
                    @Override public CreationExtras invoke() {
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
                        return extras;
                    }
                }
        );
    }

    /**
     * When the user is premium, complete gets true at once and nothing is launched. Otherwise the
     * offering screen opens for this activity.
     */
    public final void showPremiumOffering(final Function1<? super Boolean, Unit> complete) {
        Intrinsics.checkNotNullParameter(complete, "complete");
        if (CallService.hasActivePurchase()) {
            complete.invoke(true);
            return;
        }

        Logger.log("ShowPremiumOffering: showPremiumOffering: Activity=%s", getClass().getSimpleName());

        CallService.Companion.getClass();
        CallService.CallServiceInstance.getInstance();

        PremiumOffering.Companion.getClass();
        // On this path, complete is not invoked by this method.
        PremiumOffering.Launcher.launch(this, "", -1);
    }
}
