/*
 * Checks ListDiffKt.diffAndDispatch against DiffUtil. For each pair of old and new lists, the two
 * are dispatched to separate RecordingAdapters, and the recorded notifications must match exactly
 * and in the same order. The ListDiffCallback passed to DiffUtil uses the same id function.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListDiffTest {

    data class Item(val id: String, val text: String)

    /**
     * The adapter reports zero items and is never attached; only the observer calls it receives
     * matter.
     */
    private class RecordingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val events = mutableListOf<String>()

        init {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(start: Int, count: Int) { events += "ins $start $count" }
                override fun onItemRangeRemoved(start: Int, count: Int) { events += "rem $start $count" }
                // Moves are recorded by their from and to positions only, without the count.
                override fun onItemRangeMoved(from: Int, to: Int, count: Int) { events += "mov $from $to" }
                override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { events += "chg $start $count" }
            })
        }

        override fun getItemCount() = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /**
     * Each word becomes an item whose id is its first letter, so "b2" is the same item as "b" with
     * changed text. For example, "f2 b x a d3 g" gives the ids f, b, x, a, d and g. An empty spec
     * gives an empty list.
     */
    private fun items(spec: String) = spec.split(" ").filter { it.isNotEmpty() }.map { Item(it.take(1), it) }

    @Test
    fun dispatchesTheSameUpdatesAsDiffUtil() {
        // The cases cover insertions, removals, reordering, changed text, a mix of all of these,
        // and lists that start or end empty.
        val cases = listOf(
            "a b c" to "x a b y c z",
            "a b c d e" to "b d",
            "a b c d e" to "e c a b d",
            "a b c" to "a b2 c",
            "a b c d e f" to "f2 b x a d3 g",
            "" to "a b",
            "a b" to "",
        )
        for ((old, new) in cases) {
            val ours = RecordingAdapter()
            ListDiffKt.diffAndDispatch(ours, items(old), items(new)) { it.id }
            val expected = RecordingAdapter()
            // detectMoves is true, so reorderings such as "e c a b d" come out as moves, and
            // diffAndDispatch has to report them the same way.
            DiffUtil.calculateDiff(ListDiffCallback(items(old), items(new)) { it.id }, true).dispatchUpdatesTo(expected)
            // The failure message names the case that failed.
            assertEquals("$old -> $new", expected.events, ours.events)
        }
    }
}
