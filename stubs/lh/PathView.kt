package lh

import zg.NavPath

/** Stand-in for DivKit's state layout: a view that shows the state at a path. */
interface PathView {
    val path: NavPath?
}
