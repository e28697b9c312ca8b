/*
 * Fragment that hands a fixed layout resource to BaseFragment and adds no behaviour of its own.
 * bindView casts the root view to ConstraintLayout, so a root of any other type throws
 * ClassCastException, and wraps it in PlainConstraintBinding; setupUi is empty.
 */
package app.onboarding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callscreen.binding.PlainConstraintBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class OnboardingStep1Fragment extends BaseFragment {

	public OnboardingStep1Fragment() {
		super(com.welnotix.colorphone.callscreen.calltheme.callerscreen.R.layout.on_broad_step1_fr);
	}

	@Override
	public final ViewBinding bindView(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		return new PlainConstraintBinding((ConstraintLayout) view);
	}

	@Override
	public final void setupUi() {
	}
}
