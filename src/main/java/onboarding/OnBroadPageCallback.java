/*
 * Turns ViewPager2 callbacks into view model events: scroll-state changes become ChangeDragging,
 * scroll progress becomes ChangeScale, and page selection becomes ChangePosition.
 */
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
    public final void onPageScrollStateChanged(int state) {
        // Only SCROLL_STATE_DRAGGING counts as dragging; settling and idle both send false.
        activity.getViewModel().sendEvent(new ChangeDragging(state == ViewPager2.SCROLL_STATE_DRAGGING));
        super.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // 1 when resting on a page, 0 halfway between two pages
        final float scale = Math.abs(.5f - positionOffset) / .5f;
        // The target index rounds the offset. At position 0, an offset of 0.3 targets page 0 and
        // an offset of 0.7 targets page 1, and scale is 0.4 in both cases.
        activity.getViewModel().sendEvent(new ChangeScale(
                scale,
                position + MathKt.roundToInt(positionOffset)
        ));
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.getViewModel().sendEvent(new ChangePosition(position));
    }
}
