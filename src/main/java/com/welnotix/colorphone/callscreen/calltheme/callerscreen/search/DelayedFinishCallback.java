/*
 * A no-argument callback bound to the search activity. Each call starts one coroutine that runs
 * DelayedFinish in the activity's lifecycle scope, then returns Unit at once without waiting for
 * that coroutine.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.search;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import search.contacts.DelayedFinish;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback given to placeCall2. When invoked it schedules DelayedFinish with 500, where returning
 * a selected contact uses 0.
 */
public final class DelayedFinishCallback extends Lambda implements Function0 {
    public final SearchContactAct activity;

    public DelayedFinishCallback(SearchContactAct searchContactAct) {
        super(0);
        this.activity = searchContactAct;
    }

    @Override
    public final Object invoke() {
        // The lifecycle scope cancels the coroutine when the activity is destroyed, so a finish
        // still pending then never runs; the empty context keeps the scope's own dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedFinish(500, this.activity));
        return Unit.INSTANCE;
    }
}
