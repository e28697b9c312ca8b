package onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadAct;

import kotlin.math.MathKt;

public final class OnBroadPageCallback extends ViewPager2.OnPageChangeCallback {
    public final OnBroadAct activity;
    public OnBroadPageCallback(OnBroadAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int _state) {
        // Only SCROLL_STATE_DRAGGING counts as dragging. Settling and idle both send false.
        activity.getViewModel().sendEvent(new ChangeDragging(_state == ViewPager2.SCROLL_STATE_DRAGGING));
        super.onPageScrollStateChanged(_state);
    }

    @Override
    public final void onPageScrolled(int _position, float _positionOffset, int _positionOffsetPixels) {
        super.onPageScrolled(_position, _positionOffset, _positionOffsetPixels);
        // 1 when resting on a page, 0 halfway between two pages
        final float scale = Math.abs(.5f - _positionOffset) / .5f;
        // Example: offset 0.25 gives scale 0.5, offset 0.75 also gives 0.5, and offset 0.5 gives
        // 0.
        activity.getViewModel().sendEvent(new ChangeScale(
                scale,
                _position + MathKt.roundToInt(_positionOffset)
        ));
    }

    @Override
    public final void onPageSelected(int _position) {
        super.onPageSelected(_position);
        activity.getViewModel().sendEvent(new ChangePosition(_position));
    }
}
