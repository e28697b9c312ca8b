/*
 * Static helpers for navigation paths, RouteNode trees, view lookup and platform probes.
 * mergeEntries orders and collapses NavPath lists. resolvePath hands each segment key to
 * findInTree, which recurses through findFirstMatch until a screen's route matches. findViewByPath
 * walks a view hierarchy for a PathView with the same key. As a FlagSupplier, get reads a
 * measurement flag from a shared holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.gms.internal.measurement.MeasurementFlagSetHolder
import com.google.android.gms.internal.measurement.MeasurementFlagSet
import kotlinx.coroutines.internal.Symbol
import lh.PathView
import n8.FlagSupplier
import n8.FlagInitializer
import vi.RouteNode
import w1.EntryComparator
import zg.NavPath

object AppUtils : FlagSupplier<Any?> {

   @JvmField
   val removedTask: Any = Symbol("REMOVED_TASK")

   @JvmField
   val closedEmpty: Any = Symbol("CLOSED_EMPTY")

   // Sorts the paths, then keeps the previous path wherever it is a prefix of the next one.
   @JvmStatic
   fun mergeEntries(
      entries: List<NavPath>
   ): List<NavPath> {
      // An empty list is returned as is, because sorted.first() below would throw on it.
      if (entries.isEmpty()) return entries
      val sorted = entries.sortedWith(EntryComparator(2))
      // runningFold seeds with the first entry, so the first entry appears twice and distinct
      // removes the repeat. For example, same-id paths a/b and a/b/c fold to [a/b, a/b, a/b],
      // which distinct reduces to [a/b]. The prefix test compares both parts of each segment pair.
      val newEntries = sorted.runningFold(sorted.first()) { last, entry ->
         if (last.id == entry.id &&
            last.segments.size < entry.segments.size &&
            last.segments.withIndex().all { (index, value) ->
               value.first == entry.segments[index].first && value.second == entry.segments[index].second
            }
         ) {
            last
         } else {
            entry
         }
      }.distinct()
      return newEntries
   }

   @JvmStatic
   fun resolvePath(
      root: RouteNode,
      path: NavPath
   ): RouteNode? {
      // An empty path yields null rather than the root.
      if (path.segments.isEmpty()) return null
      // Each segment key is searched from the node found for the previous segment, and a miss
      // returns null at once. findInTree also checks the start node itself, so a segment can match
      // the current node again or any descendant, not just a direct child.
      return path.segments.fold<_, RouteNode?>(initial = root) { node, segment ->
         findInTree(
            start = node ?: return null,
            key = segment.first,
         )
      }
   }

   @JvmStatic
   fun findInTree(
      start: RouteNode,
      key: String
   ): RouteNode? {
      val children: List<RouteNode> = when (start) {
         is RouteNode.ScreenNode -> {
            // The route falls back to name, then to an empty string.
            val route = start.body.run {
               route ?: name ?: ""
            }
            // Only screen nodes can match. The other container kinds just pass the search on to
            // their children.
            if (route == key) return start
            start.body.pages.mapNotNull { it.child }
         }
         is RouteNode.SheetNode -> {
            start.body.entries.map { it.node }
         }

         is RouteNode.GroupNode -> {
            start.body.children
         }

         is RouteNode.TabNode -> {
            start.body.children
         }

         is RouteNode.DialogNode -> {
            start.body.items
         }

         is RouteNode.ListNode -> {
            start.body.children
         }

         is RouteNode.ActionNode, is RouteNode.TextNode, is RouteNode.ImageNode, is RouteNode.LinkNode, is RouteNode.ButtonNode, is RouteNode.InputNode, is RouteNode.SwitchNode, is RouteNode.SpacerNode, is RouteNode.DividerNode, is RouteNode.EmptyNode -> {
            return null
         }
      }
      // The search is depth-first and returns the first match in child order.
      return findFirstMatch(key, children)
   }

   @JvmStatic
   fun findFirstMatch(key: String, nodes: Iterable<RouteNode>) = nodes.firstNotNullOfOrNull { findInTree(it, key) }

   @JvmStatic
   fun findViewByPath(
      root: View,
      path: NavPath
   ): PathView? {
      // Only ViewGroups are searched or matched, so a PathView that is not a ViewGroup is never
      // returned.
      if (root !is ViewGroup) return null
      if (root is PathView && root.path?.key == path.key) return root
      root.children
      .forEach {
         findViewByPath(it, path)?.run {
            return this
         }
      }
      return null
   }

   @JvmStatic
   fun isAppOpAllowed(
      context: Context,
      appOpCode: Int
   ): Boolean {
      return try {
         val appOpsManager =
            context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
         // Calls checkOpNoThrow by reflection with this process's uid and package name.
         val result = AppOpsManager::class.java.getMethod(
            "checkOpNoThrow",
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java
         ).invoke(
            appOpsManager,
            appOpCode,
            Process.myUid(),
            context.packageName
         ) as Int
         result == AppOpsManager.MODE_ALLOWED
      } catch (throwable: Throwable) {
         throwable.printStackTrace()
         // Any failure, reflective or otherwise, counts as allowed.
         true
      }
   }

   @JvmStatic
   fun isMiui(): Boolean {
      var result: String? = null
      try {
         val systemProperties =
            Class.forName("android.os.SystemProperties")
         result = systemProperties.getMethod("get", String::class.java)
         .invoke(
            null,
            "ro.miui.ui.version.name"
         ) as String
      } catch (e: Exception) {
      }
      // A null result from a failed lookup also gives false.
      return !TextUtils.isEmpty(result)
   }

   override fun get(): Any? {
      @Suppress("UNUSED_VARIABLE")
      val initializer = FlagInitializer.INSTANCE
      return (MeasurementFlagSetHolder.INSTANCE.supplier.get() as MeasurementFlagSet).isEnabled()
   }
}
