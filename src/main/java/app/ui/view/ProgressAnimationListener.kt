/*
 * Feeds each Float animator value into the view's progress and schedules a redraw on the next
 * animation frame.
 */
package app.ui.view

import android.animation.ValueAnimator

class ProgressAnimationListener(private val view: AnimatedView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progress = animation.animatedValue as Float
        view.postInvalidateOnAnimation()
    }
}
