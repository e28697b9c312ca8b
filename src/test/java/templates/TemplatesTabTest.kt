package templates

import app.apply.wallpaper.TemplatesRepositoryHolder
import app.templates.flow.GetTemplates
import app.templates.flow.TemplateListUiState
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesViewModel
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list.TemplateListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seed.awaitUntil
import seed.graph

@RunWith(RobolectricTestRunner::class)
class TemplatesTabTest {

    @Test
    fun tabsAreTheCatalogueCategoriesAndEachPageListsItsTemplates() {
        val repository = TemplatesRepositoryHolder(graph().themeSyncer.get())
        val tabs = TemplatesViewModel(repository)
        val events = mutableListOf<Any>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { tabs.events().collect { events.add(it) } }
        awaitUntil { events.isNotEmpty() }
        val categories = (events.single() as CategoriesEvent.Success).categories
        assertEquals(listOf("Neon", "Calm"), categories.map { it.label })
        assertEquals(TemplatesUiState(false, false), tabs.uiState.value)

        val page = TemplateListViewModel(repository)
        page.sendEvent(GetTemplates(categories[0].id))
        awaitUntil { (page.state().value as TemplateListUiState).templates.isNotEmpty() }
        val state = page.state().value as TemplateListUiState
        assertEquals(listOf("neon-1", "neon-2"), state.templates.map { it.id })
        assertEquals(false, state.isLoading)
        page.sendEvent(GetTemplates("ALL"))
        awaitUntil { (page.state().value as TemplateListUiState).cateId == "ALL" }
        assertEquals(3, (page.state().value as TemplateListUiState).templates.size)
    }
}
