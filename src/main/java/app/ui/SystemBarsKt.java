package app.ui;

import a2.e0_2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.internal.e_2;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import fl.Intrinsics;

import m0.k0_2;
import m0.o1_2;

import sk.Unit;

public final class SystemBarsKt {
	public static void applyEdgeToEdge(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "<this>");
		Window window = activity.getWindow();

		if (window != null) {
			e_2.a(window, null);
		}
	}


	public static final void applySurfaceNavigationBar(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "<this>");
		int color = e0_2.s(activity, R.attr.colorSurface);
		Window window = activity.getWindow();

		if (window != null) {
			// Failures go to y7.a_2.m and never reach the caller.
			try {
				window.setNavigationBarColor(color);
				Unit unit = Unit.INSTANCE;
			} catch (Throwable th2) {
				y7.a_2.m(th2);
			}
		}
	}


	public static final void setLightSystemBars(Activity activity, boolean lightIcons, View view) {
		Intrinsics.checkNotNullParameter(activity, "<this>");

		Window window = activity.getWindow();
		if (window == null) {
			return;
		}

		try {
			// Each step has its own try, so one failing step does not skip the rest.
			try {
				View decorView = window.getDecorView();
				Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
				if (lightIcons) {

					// -8193 is ~8192, which clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for light icons
					// and keeps the other flags.
					int systemUiVisibility = decorView.getSystemUiVisibility() & -8193;

					decorView.setSystemUiVisibility(systemUiVisibility);
				} else {
					decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
				}

				Unit unit = Unit.INSTANCE;
			} catch (Throwable th2) {
				y7.a_2.m(th2);
			}

			try {
				o1_2 insetsController = k0_2.i(window.getDecorView());

				if (insetsController != null) {
					// The same !lightIcons value goes through the insets controller, so both
					// mechanisms agree.
					insetsController.a.d(!lightIcons);
				}
			} catch (Throwable th2) {
				y7.a_2.m(th2);
			}

			// Below API 30 the controller is built from the view as well as the window.
			if (view != null) {
				try {
					(Build.VERSION.SDK_INT >= 30
						? new o1_2.d_2(window)
						: new o1_2.c_2(window, view)).d(!lightIcons);
				} catch (Throwable th) {
					y7.a_2.m(th);
				}
				Unit unit = Unit.INSTANCE;
			}
		} catch (Throwable th) {
			y7.a_2.m(th);
		}
	}
}
