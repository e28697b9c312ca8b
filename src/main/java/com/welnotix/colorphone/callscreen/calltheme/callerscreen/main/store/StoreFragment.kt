/*
 * Sends GetCategoriesAction each time the view is set up, then follows StoreViewModel's state and
 * events. While loading, a spinner shows; the first non-empty category list builds the pager and
 * tabs; a categories error shows code -102. Each page is a WallpapersFragment that learns its
 * category from its arguments. A picked picture bypasses the store and goes directly to the custom
 * screen.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callscreen.binding.StoreBinding
import app.labels.IndexedLabel
import app.store.flow.WallpapersFragment
import base.BaseFragment
import base.FlowObserver
import com.google.android.material.tabs.TabLayoutMediator
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import androidx.activity.ErrorMessages
import store.CategoriesErrorFlow
import store.StoreUiStateFlow
import store.StoreShowCustomDirections
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity

/**
 * The wallpaper store: a tab and a wallpaper grid for "All" (category -1) and for each category,
 * and a picture picked on the device, which goes on to the custom screen as a custom wallpaper.
 */
class StoreFragment : BaseFragment<StoreBinding>(R.layout.store_fr) {

    private val viewModel: StoreViewModel by viewModels()

    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val picture = uri?.toString() ?: return@registerForActivityResult
        NavHostFragment.findNavController(this)
            .navigate(StoreShowCustomDirections(WallpaperEntity(picture, picture, picture, isCustom = true)))
    }

    /**
     * viewModels() still scopes the view model to this fragment, but the activity's factory builds
     * it. StoreViewModel takes a CategoriesSource and has no constructor a plain default factory
     * could call.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun bindView(view: View): StoreBinding = StoreBinding.bind(view)

    override fun setupUi() {
        val binding = binding!!
        FlowObserver.observe(CategoriesErrorFlow(viewModel.events()), this) {
            ErrorMessages.showErrorCode(requireContext(), -102)
        }
        // Only the first non-empty list builds the pager. The adapter check keeps later emissions
        // from rebuilding it and resetting the pages and tabs.
        FlowObserver.observe(StoreUiStateFlow(viewModel.uiState), this) {
            binding.loading.visibility = if (it.loading) View.VISIBLE else View.GONE
            // The categories stay in the state, so a store that opens after they loaded still shows them.
            if (!it.categories.isNullOrEmpty() && binding.pager.adapter == null) showCategories(it.categories)
        }
        // Accepts any image type; the result arrives in pickPicture.
        binding.ownPictureBtn.setOnClickListener { pickPicture.launch("image/*") }
        // Sent on every view setup, so coming back to the store loads the categories again.
        viewModel.sendEvent(StoreAction.GetCategoriesAction)
    }

    private fun showCategories(categories: List<IndexedLabel>) {
        // A null binding, after the view is destroyed, means nothing is built.
        val binding = binding ?: return
        // Example: categories (3, A) and (7, B) give the pages All(-1), A(3), B(7); tab 2 reads B,
        // and its fragment gets 7.
        val pages = listOf(IndexedLabel(-1, getString(R.string.store_all), "")) + categories
        // FragmentStateAdapter(this) hosts the pages as this fragment's children and follows its
        // lifecycle.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = WallpapersFragment().apply {
                arguments = Bundle().apply { putInt("WallpapersFragment-CATEGORY_ID_ARGS", pages[position].id) }
            }
        }
        // Tabs and pages read the same pages list, so tab i always labels page i. attach() needs
        // the adapter set beforehand, which is why it comes last.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> tab.text = pages[position].label }.attach()
    }
}
