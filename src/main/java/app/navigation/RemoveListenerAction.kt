/*
 * When invoked, unregisters a destination listener from the controller; used as the awaitClose
 * action.
 */
package app.navigation

import androidx.navigation.NavController

class RemoveListenerAction(
    private val navigationActionImpl: NavigationActionImpl,
    private val listener: NavController.OnDestinationChangedListener
) : () -> Unit {
    override fun invoke() {
        navigationActionImpl.getNavController().removeOnDestinationChangedListener(listener)
    }
}
