/*
 * setupUi wires the bottom-navigation items to the nested nav controller and turns its destination
 * changes into one shared flow read by three observers. It also listens to its own model and to
 * the activity's MainViewModel for dial-pad, ad-navigation and completion events. Every tab switch
 * goes through navigateTo, which pops back to the graph's start first, so at most one tab sits
 * above the start.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.callscreen.binding.HomeBinding
import app.flow2.AdsNavigateEvent
import app.flow2.CompleteEvent
import app.flow2.DialPadRequest
import app.home.ui.AdsNavigateSender
import app.home.ui.BottomButtonsVisibility
import app.home.ui.CompleteEventSender
import app.home.ui.EventFlow
import app.home.ui.HiltBindingFragment
import app.home.ui.HomeDestinationChecked
import app.home.ui.HomeEvent
import app.home.ui.HomeClickListener
import app.home.ui.HomeEventHandler
import app.home.ui.HomeUiEventHandler
import app.home.ui.MapNotNullFlow
import app.home.ui.MenuItemClickListener
import app.home.ui.PermissionCheckAction
import app.home.ui.SelectedTabForwarder
import app.home.ui.ShowButtonsFlow
import app.home.ui.VisibleRectReporter
import app.navigation.PreviewHandler
import app.view.layout.onLayoutChangeFlow
import base.FlowObserver
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.lifecycleScope
import navigation.DestinationForwarder

/**
 * The main screen: the tabs in their own nav host, the bottom navigation between them, and the
 * dial-pad and store buttons, each shown on the tabs it belongs to.
 */
class HomeFragment : HiltBindingFragment<HomeBinding>(R.layout.home_fr) {

    /**
     * lateinit and set from outside; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigateAction: PreviewHandler

    /**
     * Scoped to this fragment, while activityViewModel is the one instance shared with MainAct.
     */
    val viewModel: HomeViewModel by viewModels()

    val activityViewModel: MainViewModel by activityViewModels()

    override fun bindView(view: View): HomeBinding = HomeBinding.bind(view)

    override fun setupUi() {
        val binding = binding
        // The child fragment manager, since the tabs' nav host is nested inside this fragment, not
        // in the activity.
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment
        val navController = navHost.navController as NavHostController
        val menu = binding.bottomNavigation.menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            item.setOnMenuItemClickListener(MenuItemClickListener(item, navController, this))
        }
        binding.storeBtn.setOnClickListener(HomeClickListener(this, 0))
        binding.showPadBtn.setOnClickListener { viewModel.sendEvent(HomeEvent.ShowDialPad("")) }

        // awaitClose removes the controller listener once collection stops, so no listener
        // outlives the collectors.
        val destinations = callbackFlow<Pair<NavDestination, Bundle?>> {
            val listener = DestinationForwarder(this)
            navController.addOnDestinationChangedListener(listener)
            awaitClose { navController.removeOnDestinationChangedListener(listener) }
        }.shareIn(viewLifecycleOwner.lifecycleScope, SharingStarted.WhileSubscribed(), 1)
        FlowObserver.observe(MapNotNullFlow(destinations), this, BottomButtonsVisibility(this))
        FlowObserver.observe(ShowButtonsFlow(destinations), this, HomeDestinationChecked(this))
        FlowObserver.observe(destinations, this, SelectedTabForwarder(this))
        FlowObserver.observe(binding.storeBtn.onLayoutChangeFlow(), this, VisibleRectReporter(this))

        FlowObserver.observe(EventFlow(viewModel.events()), this, HomeEventHandler(this))
        // Filtered per event class, so each handler sees only its kind; MainAct posts
        // DialPadRequest and CompleteEvent so they arrive after this view exists.
        val mainEvents = activityViewModel.events()
        FlowObserver.observe(mainEvents.filterIsInstance<DialPadRequest>(), this, HomeUiEventHandler(this))
        FlowObserver.observe(mainEvents.filterIsInstance<AdsNavigateEvent>(), this, AdsNavigateSender(this))
        FlowObserver.observe(mainEvents.filterIsInstance<CompleteEvent>(), this, CompleteEventSender(this))
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume, not once, so a permission revoked in settings is caught on return.
        PermissionCheckAction(this).invoke()
    }

    /** Opens the dial pad of the dialer tab with the number filled in. */
    fun showDialPad(phoneNumber: String?) {
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment
        navigateTo(navHost.navController, R.id.dialerFragment, bundleOf(PHONE_NUMBER to phoneNumber))
    }

    companion object {
        /**
         * Bundle key under which showDialPad passes the number to dialerFragment.
         */
        const val PHONE_NUMBER = "phoneNumber"

        /**
         * An item id missing from this map makes navigateToItem return false without navigating.
         */
        private val TABS = mapOf(
            R.id.template_action to R.id.templatesFragment,
            R.id.saved_action to R.id.savedFragment,
            R.id.contact_action to R.id.contactsFragment,
        )

        /** Shows the tab of the bottom-navigation item; true when the item is one of the tabs. */
        @JvmStatic
        fun navigateToItem(item: MenuItem, navController: NavController, fragment: HomeFragment): Boolean {
            val destination = TABS[item.itemId] ?: return false
            // A tap on the tab already shown does nothing, so that tab keeps its state.
            if (navController.currentDestination?.id != destination) {
                navigateTo(navController, destination, null)
            }
            return true
        }

        private fun navigateTo(navController: NavController, destination: Int, args: Bundle?) {
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestinationId, false)
                .build()
            navController.navigate(destination, args, options)
        }
    }
}
