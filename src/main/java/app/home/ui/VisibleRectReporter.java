/*
 * Callback that, on each Unit signal, measures the store button's visible rectangle in global
 * coordinates and dispatches it to the activity view model as a StoreButtonRect.
 */
package app.home.ui;

import android.graphics.Rect;

import app.callscreen.binding.HomeBinding;
import app.flow2.StoreButtonRect;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class VisibleRectReporter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public VisibleRectReporter(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        // A fresh Rect is created per call, so separate dispatches never share one rectangle
        // object.
        Rect rect = new Rect();
        ((HomeBinding) this.fragment.binding).storeBtn.getGlobalVisibleRect(rect);
        this.fragment.getActivityViewModel().dispatch(new StoreButtonRect(rect));
        return kotlin.Unit.INSTANCE;
    }
}
