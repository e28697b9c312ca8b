/*
 * Builds the onboarding screen: a two-page pager with its dots, a state binder that shows each
 * page's title and description from the view model's state, and two buttons. OnBroadPageCallback
 * receives the pager's page changes. The view model is created on its first request and reused
 * after that.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.callscreen.binding.OnBroadActBinding;
import app.dots.attach.RecyclerAttacher;
import app.prefs.FlagSource;

import base.FlowObserver;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct;

import javax.inject.Inject;

import onboarding.BaseOnBroadActivity;
import onboarding.OnBroadPageCallback;
import onboarding.OnBroadPagerAdapter;
import onboarding.OnBroadStateBinder;

/**
 * Two onboarding pages with dots; "next" turns to the second page, "start" marks the guide as
 * seen and goes on to the main screen.
 */
public final class OnBroadAct extends BaseOnBroadActivity<OnBroadActBinding> {
    @Inject
    public FlagSource flagSource;

    public OnBroadViewModel viewModel;

    /**
     * Created on the first call and cached. ViewModelProvider(this) returns the same instance
     * across configuration changes of this activity.
     */
    public final OnBroadViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OnBroadViewModel.class);
        }
        return viewModel;
    }

    /**
     * Static accessor for the binding, for code that holds an OnBroadAct rather than being one.
     */
    public static OnBroadActBinding getBinding(OnBroadAct activity) {
        return activity.binding;
    }

    @Override
    public final OnBroadActBinding inflateBinding() {
        // Inflated without a parent, so the root is not attached here. The root must be a
        // ConstraintLayout or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.on_broad_act, null, false);
        return new OnBroadActBinding((ConstraintLayout) view, view.findViewById(R.id.view_pager),
                view.findViewById(R.id.dots_indicator), view.findViewById(R.id.tv_title),
                view.findViewById(R.id.tv_description), view.findViewById(R.id.next_btn),
                view.findViewById(R.id.start_btn));
    }

    @Override
    public final void initViews() {
        final ViewPager2 pager = binding.viewPager;
        pager.setAdapter(new OnBroadPagerAdapter(this));
        pager.registerOnPageChangeCallback(new OnBroadPageCallback(this));
        new RecyclerAttacher().attach(binding.dotsIndicator, pager);
        // Takes the texts of both pages. SpannableStringBuilder keeps the styling from getText,
        // which getString would drop.
        OnBroadStateBinder stateBinder = new OnBroadStateBinder(this,
                getString(R.string.onboarding_title_1), new SpannableStringBuilder(getText(R.string.onboarding_description_1)),
                getString(R.string.onboarding_title_2), new SpannableStringBuilder(getText(R.string.onboarding_description_2)));
        FlowObserver.observe(getViewModel().getUiState(), this, stateBinder);
        // Always jumps to the second page, index 1, with smooth scrolling, whatever page is
        // showing.
        binding.nextBtn.setOnClickListener(v -> pager.setCurrentItem(1, true));
        binding.startBtn.setOnClickListener(v -> {
            // The guide is not shown again once started.
            flagSource.refresh();
            startActivity(new Intent(this, MainAct.class));
            // Finishing removes onboarding from the back stack, so Back from MainAct does not
            // return here.
            finish();
        });
    }
}
