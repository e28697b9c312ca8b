/*
 * Feeds each Float animator value into the view's radius and schedules a redraw on the next
 * animation frame.
 */
package app.ui.view

import android.animation.ValueAnimator

class RadiusAnimationListener(private val view: AnimatedView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.radius = animation.animatedValue as Float
        view.postInvalidateOnAnimation()
    }
}
