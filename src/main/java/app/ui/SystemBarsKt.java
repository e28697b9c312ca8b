/*
 * Activity helpers for the system bars. One applies Material's edge-to-edge handling, one paints
 * the navigation bar with the theme's colorSurface, and one switches the status-bar icon
 * appearance through three separate routes. Each helper returns without effect when the activity
 * has no window. Failures are swallowed, because the Result that createFailure builds is
 * discarded.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.EdgeToEdgeUtils;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;


public final class SystemBarsKt {
	public static void applyEdgeToEdge(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "<this>");
		Window window = activity.getWindow();

		if (window != null) {
			EdgeToEdgeUtils.applyEdgeToEdge(window, true);
		}
	}


	public static final void applySurfaceNavigationBar(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "<this>");
		// The last argument 0 is the colour used when colorSurface cannot be resolved from the
		// theme.
		int color = MaterialColors.getColor(activity, R.attr.colorSurface, 0);
		Window window = activity.getWindow();

		if (window != null) {
			// Failures are dropped and never reach the caller.
			try {
				window.setNavigationBarColor(color);
			} catch (Throwable failure) {
				ResultKt.createFailure(failure);
			}
		}
	}


	public static final void setLightSystemBars(Activity activity, boolean lightIcons, View view) {
		Intrinsics.checkNotNullParameter(activity, "<this>");

		Window window = activity.getWindow();
		if (window == null) {
			return;
		}

		// Each step has its own try, so one failing does not skip the later ones; the outer try
		// catches what escapes them.
		try {
			try {
				View decorView = window.getDecorView();
				Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
				if (lightIcons) {

					// Clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for light icons and keeps the other flags.
					int systemUiVisibility = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

					decorView.setSystemUiVisibility(systemUiVisibility);
				} else {
					// Setting the flag asks for dark status-bar icons, the opposite of the branch
					// above.
					decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}

			} catch (Throwable failure) {
				ResultKt.createFailure(failure);
			}

			try {
				WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(window.getDecorView());

				if (insetsController != null) {
					// Passing !lightIcons keeps this route consistent with the flag handling
					// above: a light appearance means dark icons.
					insetsController.setAppearanceLightStatusBars(!lightIcons);
				}
			} catch (Throwable failure) {
				ResultKt.createFailure(failure);
			}

			if (view != null) {
				// The given view gets a controller of its own, which applies the same appearance a
				// third time; this step is skipped when view is null.
				try {
					(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
						? new WindowInsetsControllerCompat(window, view)
						: new WindowInsetsControllerCompat(window, view)).setAppearanceLightStatusBars(!lightIcons);
				} catch (Throwable failure) {
					ResultKt.createFailure(failure);
				}
			}
		} catch (Throwable failure) {
			ResultKt.createFailure(failure);
		}
	}
}
