/*
 * Callback that renders an OnBroadUIState onto the onboarding activity's binding. It toggles the
 * next and start buttons by page, fades the title and description by scale, and fills them with
 * the first or second page's texts supplied at construction.
 */
package onboarding;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBroadStateBinder extends Lambda implements Function1 {

    public final OnBroadAct activity;
    public final String firstTitle;
    public final SpannableStringBuilder firstBody;
    public final String secondTitle;
    public final SpannableStringBuilder secondBody;

    public OnBroadStateBinder(
            OnBroadAct activity,
            String firstTitle,
            SpannableStringBuilder firstBody,
            String secondTitle,
            SpannableStringBuilder secondBody
    ) {
        super(1);
        this.activity = activity;
        this.firstTitle = firstTitle;
        this.firstBody = firstBody;
        this.secondTitle = secondTitle;
        this.secondBody = secondBody;
    }

    @Override
    public Object invoke(Object value) {
        OnBroadUIState state = (OnBroadUIState) value;
        // Throws on a null state before any view is touched.
        Intrinsics.checkNotNullParameter(state, "state");

        int positionTmp = state.position;
        // Next shows only on page 0 and start only on page 1; any other index hides both buttons.
        OnBroadAct.getBinding(activity).nextBtn.setVisibility(positionTmp == 0 ? View.VISIBLE : View.GONE);
        OnBroadAct.getBinding(activity).startBtn.setVisibility(positionTmp == 1 ? View.VISIBLE : View.GONE);
        // Scale drives the alpha, so the texts fade toward the midpoint of a swipe and come back
        // as it settles.
        OnBroadAct.getBinding(activity).tvTitle.setAlpha(state.scale);
        OnBroadAct.getBinding(activity).tvDescription.setAlpha(state.scale);
        // While a swipe is in progress, show the text of the page being scrolled towards
        if (!(state.scale == 1.0f)) positionTmp = state.toPosition;
        // Example: position 0, scale 0.4 and toPosition 1 keep next visible but show the second
        // page's title and body at alpha 0.4. Only at a scale of exactly 1.0 does the settled
        // position choose the texts.
        if (positionTmp == 0) {
            OnBroadAct.getBinding(activity).tvTitle.setText(firstTitle);
            OnBroadAct.getBinding(activity).tvDescription.setText(firstBody);
        } else {
            OnBroadAct.getBinding(activity).tvTitle.setText(secondTitle);
            OnBroadAct.getBinding(activity).tvDescription.setText(secondBody);
        }

        return Unit.INSTANCE;
    }
}
