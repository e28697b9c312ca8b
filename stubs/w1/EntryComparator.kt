package w1

import zg.NavPath

/** Stand-in for DivKit's path order: by id, then shorter paths first, then by their key. */
class EntryComparator(val kind: Int) : Comparator<NavPath> {
    override fun compare(first: NavPath, second: NavPath): Int =
        compareValuesBy(first, second, { it.id }, { it.segments.size }, { it.key })
}
