/*
 * One fixed set of ids, exposed to Java as a static field through JvmField.
 */
package app.labels

/**
 * Ids of the wallpaper categories the store shows.
 */
object CategoryIds {
    @JvmField
    val VISIBLE_IDS: Set<Int> = setOf(1, 2, 3)
}
