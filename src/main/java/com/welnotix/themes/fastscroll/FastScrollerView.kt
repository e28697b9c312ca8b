/*
 * Builds its labels from the list's adapter. setupWithRecyclerView stores the list and the
 * position-to-indicator function, observes the adapter and computes the labels at once. Each
 * adapter change posts one rebuild, which recreates the pairs and one TextView per pair in the
 * same order, so child i matches itemIndicators[i]. A touch maps the finger's height to a child,
 * scrolls the list and reports that child's indicator.
 */
package com.welnotix.themes.fastscroll

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A column of labels beside a list: one per run of items with the same indicator. Touching a
 * label scrolls the list to the first item of its run.
 */
class FastScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var recyclerView: RecyclerView? = null
    private var getItemIndicator: ((Int) -> FastScrollIndicator?)? = null

    /** Pairs of indicator and the first adapter position that shows it. */
    var itemIndicators: List<Pair<FastScrollIndicator, Int>> = emptyList()
        private set

    /** Called with the indicator under the finger, or null when the touch ends. */
    var onIndicatorSelected: ((FastScrollIndicator?) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> FastScrollIndicator?,
    ) {
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        // Only the adapter present now is observed; an adapter set on the list later is not seen
        // here.
        recyclerView.adapter?.let { observe(it) }
        updateItemIndicators()
    }

    private fun observe(adapter: RecyclerView.Adapter<*>) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = postUpdate()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = postUpdate()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = postUpdate()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = postUpdate()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = postUpdate()
        })
    }

    /**
     * A single Runnable instance, so removeCallbacks in postUpdate can find and drop a rebuild
     * that is still waiting.
     */
    private val pendingUpdate = Runnable { updateItemIndicators() }

    // The lists dispatch their diff before they assign the new items, so the letters are
    // counted once the dispatch has returned, once for all the ranges of one dispatch.
    private fun postUpdate() {
        removeCallbacks(pendingUpdate)
        post(pendingUpdate)
    }

    fun updateItemIndicators() {
        // With no list or no adapter the count is 0, so every label is removed.
        val count = recyclerView?.adapter?.itemCount ?: 0
        val indicators = ArrayList<Pair<FastScrollIndicator, Int>>()
        for (position in 0 until count) {
            // Positions without an indicator are skipped and start no run.
            val indicator = getItemIndicator?.invoke(position) ?: continue
            // Only the first position of each indicator is kept, even when it appears again later:
            // A, A, B, null, B, C gives (A,0), (B,2), (C,5).
            if (indicators.none { it.first == indicator }) {
                indicators.add(indicator to position)
            }
        }
        itemIndicators = indicators
        removeAllViews()
        indicators.forEach { (indicator, _) ->
            addView(TextView(context).apply {
                // Text is the sealed class's only kind, so this cast holds.
                text = (indicator as FastScrollIndicator.Text).text
                gravity = Gravity.CENTER
            })
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // A touch between or outside the labels matches no child and is consumed without
                // scrolling.
                val index = (0 until childCount).firstOrNull {
                    val child = getChildAt(it)
                    event.y >= child.top && event.y < child.bottom
                } ?: return true
                // A LinearLayoutManager puts the run's first item at the top; any other layout
                // manager only scrolls it into view.
                val (indicator, position) = itemIndicators[index]
                (recyclerView?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(position, 0)
                    ?: recyclerView?.scrollToPosition(position)
                onIndicatorSelected?.invoke(indicator)
                // Returning true on ACTION_DOWN is what makes this view receive the moves that
                // follow.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A null here tells the thumb to hide.
                onIndicatorSelected?.invoke(null)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
