/*
 * Subclasses fill in two hooks and get the wiring. setupUi is final and only calls setUpObservers,
 * which follows the view model's state and events for the fragment's lifecycle. A subclass that
 * overrides setUpObservers without calling super loses both hooks. performAction only reports
 * whether the permissions are held and leaves any asking to the action.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.AppErrors;
import app.navigation.PreviewHandler;
import app.util2.TemplateDialogs;

import apply.flows.ApplyEvent;
import apply.flows.ApplyFailed;

import applyui.ApplyUiState;

import base.BaseFragment;
import base.FlowObserver;

import com.welnotix.data.model.entity.apply.AppliedEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the screens that apply a theme. It holds the screen's ApplyViewModel, hands its state to
 * onUiStateChanged and its result to onApplied (a failed apply shows error -102), and gives the
 * navigation handler the screen's component injects.
 */
public abstract class ApplyFragmentBase<BD extends ViewBinding> extends BaseFragment<BD> {

    /**
     * Public and set from outside; getNavigator returns it as is, so it is null until then.
     */
    public PreviewHandler navigator;

    public ApplyViewModel applyViewModel;

    public ApplyFragmentBase(int layoutId) {
        super(layoutId);
    }

    public abstract void onApplied(AppliedEntity applied);

    public abstract void onUiStateChanged(ApplyUiState uiState);

    /**
     * Scoped to this screen, made by its default (Hilt) factory on first use.
     */
    public final ApplyViewModel getApplyViewModel() {
        // Cached after the first lookup. While this fragment lives, ViewModelProvider would return
        // the same instance anyway.
        if (applyViewModel == null) {
            applyViewModel = new ViewModelProvider(this).get(ApplyViewModel.class);
        }
        return applyViewModel;
    }

    public final PreviewHandler getNavigator() {
        return navigator;
    }

    @Override
    public final void setupUi() {
        setUpObservers();
    }

    public void setUpObservers() {
        FlowObserver.observe(getApplyViewModel().getUiState(), this, state -> {
            // Cast without a check, so the view model's state must always be an ApplyUiState.
            onUiStateChanged((ApplyUiState) state);
            return Unit.INSTANCE;
        });
        FlowObserver.observe(getApplyViewModel().events(), this, event -> {
            if (event instanceof ApplyEvent) {
                onApplied(((ApplyEvent) event).getApplied());
            } else if (event == ApplyFailed.INSTANCE) {
                AppErrors.show(requireContext(), -102);
            }
            // Kotlin function types expect Unit back, so the Java lambda returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * A theme is applied only once the app may act as the phone app: the action gets whether the
     * dialer role and the permissions are held.
     */
    public final void performAction(Function1<? super Boolean, Unit> action) {
        // Runs the action at once, on the calling thread, with the check's result; nothing is
        // requested here.
        action.invoke(TemplateDialogs.hasPermissions(requireContext()));
    }
}
