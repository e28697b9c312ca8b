/*
 * Becomes the fast scroller's only selection callback. It hides itself at once, then shows the
 * selected Text's label, and goes invisible again (keeping its layout space) when the scroller
 * reports null on release.
 */
package com.welnotix.themes.fastscroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the label under the finger while a [FastScrollerView] is touched.
 */
class FastScrollerThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setupWithFastScroller(fastScrollerView: FastScrollerView) {
        visibility = View.INVISIBLE
        fastScrollerView.onIndicatorSelected = { indicator ->
            text = (indicator as? FastScrollIndicator.Text)?.text
            visibility = if (indicator == null) View.INVISIBLE else View.VISIBLE
        }
    }
}
