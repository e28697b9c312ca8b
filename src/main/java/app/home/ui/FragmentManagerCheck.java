/*
 * Parameterless callback, shared as one INSTANCE, that reads MyApplication.instance's
 * fragmentManager and tests whether it is a MultiFragmentManager, returning Unit either way.
 */
package app.home.ui;

import androidx.fragment.app.FragmentManager;

import app.di.MultiFragmentManager;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication;

public final class FragmentManagerCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FragmentManagerCheck INSTANCE = new FragmentManagerCheck();

    public FragmentManagerCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MyApplication application = MyApplication.instance;
        // MyApplication.instance must already be set; checkNotNull throws if the callback runs
        // before it is.
        kotlin.jvm.internal.Intrinsics.checkNotNull(application);
        FragmentManager fragmentManager = application.fragmentManager;
        if (fragmentManager instanceof MultiFragmentManager) {
            MultiFragmentManager multiFragmentManager = (MultiFragmentManager) fragmentManager;
        }
        return kotlin.Unit.INSTANCE;
    }
}
