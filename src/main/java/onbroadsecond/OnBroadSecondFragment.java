/*
 * Shows the on_broad_step2_fr layout, passed to BaseFragment's constructor, and wraps its root
 * view in a PlainConstraintBinding. setupUi is empty, so the page has no behaviour of its own.
 */
package onbroadsecond;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.callscreen.binding.PlainConstraintBinding;

import base.BaseFragment;

/**
 * The second onboarding page: layout only.
 */
public final class OnBroadSecondFragment extends BaseFragment {
	public OnBroadSecondFragment() {
		super(com.welnotix.colorphone.callscreen.calltheme.callerscreen.R.layout.on_broad_step2_fr);
	}

	@Override
	public final ViewBinding bindView(View view) {
		// The layout's root must be a ConstraintLayout, or this cast throws when the page is
		// bound.
		return new PlainConstraintBinding((ConstraintLayout) view);
	}

	@Override
	public final void setupUi() {
	}
}
