package app.savedlist

import app.navigation.PreviewHandler
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list.SavedListViewModel
import com.welnotix.data.model.entity.apply.AppliedButtonEntity
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seed.awaitUntil
import seed.graph

@RunWith(RobolectricTestRunner::class)
class SavedListTest {

    @Test
    fun appliedThemeIsListedAndATapPreviewsItToApplyAgain() {
        val theme = AppliedEntity(
            AppliedWallpaperEntity("city-1", "http://media/city-1.png", "http://media/city-1-thumb.png", "/files/city-1.png"),
            AppliedButtonEntity("neon", label = "Neon", iconUrl = "http://media/neon.png"),
            1
        )
        runBlocking { graph().adLoader.get().applyWallpaper(theme) }
        val viewModel = SavedListViewModel(SavedListViewModel.ApplyRepositoryHolder(graph().adLoader.get()))
        viewModel.send(LoadAppliedList(1))
        awaitUntil { (viewModel.uiState().value as? SavedListUiState)?.isLoading == false }
        assertEquals(listOf(theme), (viewModel.uiState().value as SavedListUiState).appliedList)

        val actions = mutableListOf<PreviewHandler.PreviewAction>()
        val fragment = SavedListFragment()
        fragment.navigateAction = PreviewHandler { action, _ -> actions.add(action) }
        AppliedEntityClickListener(fragment).onItemClick(theme)
        assertEquals(listOf(PreviewHandler.PreviewAction.HomeShowPreviewWithSaved(theme)), actions)
    }
}
