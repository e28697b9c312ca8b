/*
 * Builds a new map on each call, so changing the map leaves the SavedStateHandle alone. With no
 * current back-stack entry the map is empty, and Java calls this as NavigationResult.resultOf.
 */
@file:JvmName("NavigationResult")

package app.navigation

import androidx.navigation.NavController

/**
 * What the screen left in its saved state for the caller that opened it: every key of the
 * current back-stack entry's SavedStateHandle with a value.
 */
fun resultOf(navController: NavController): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
        handle.keys().forEach { key -> handle.get<Any>(key)?.let { result[key] = it } }
    }
    return result
}
