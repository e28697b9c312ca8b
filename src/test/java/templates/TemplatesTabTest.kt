/*
 * ScreenHost lets a single tab fragment run outside the main activity. It plays every Hilt
 * component role the fragments look up and answers each lookup with itself. It supplies the app's
 * view-model factory, built over the application graph, and records each preview action the
 * fragments send in place of navigating. The test adds TemplatesFragment to the host, waits for
 * three tabs, waits for the first template grid to show three items, taps the first item and
 * checks that exactly one preview action for neon-1 was recorded.
 */
package templates

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment
import contacts.ContactsEventListener
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewModelCBuilder
import app.di.ViewModelCImpl
import app.navigation.PreviewHandler
import app.savedlist.SavedListComponent
import app.savedlist.SavedListFragment
import app.templates.flow.FragmentInjector
import app.templates.flow.TemplateListFragment
import com.google.android.material.tabs.TabLayout
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seed.awaitUntil
import seed.graph

/** Hosts the tab screens with the app's view-model factory; navigation is recorded, not done. */
class ScreenHost : FragmentActivity(), GeneratedComponentManager<Any>, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, FragmentInjector, InjectableFragment, SavedListComponent,
    ContactsEventListener {
    /**
     * Filled in arrival order by the PreviewHandler lambdas set below; the lambdas ignore their
     * second argument.
     */
    val navigated = mutableListOf<PreviewHandler.PreviewAction>()
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
    /**
     * Each component lookup returns this activity, which implements every entry point the
     * fragments cast to.
     */
    override fun generatedComponent(): Any = this
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = this
    override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
    override fun build(): FragmentComponent = this
    /**
     * Built anew on each call from ViewModelCImpl's key set and a builder over the application
     * graph, so view models get the app's real dependencies.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelCImpl.keySet(), ViewModelCBuilder(graph()))
    override fun injectFragment(fragment: TemplateListFragment) {
        // The template grid's handler records actions here instead of navigating.
        fragment.navigateAction = PreviewHandler { action, _ -> navigated.add(action) }
    }
    /**
     * Nothing is set on TemplatesFragment itself; its child TemplateListFragment gets its handler
     * through injectFragment.
     */
    override fun inject(fragment: TemplatesFragment) {}
    override fun inject(fragment: SavedListFragment) {
        fragment.navigateAction = PreviewHandler { action, _ -> navigated.add(action) }
    }
    /**
     * ContactsScreenTest's ContactsFragment gets its recording handler here.
     */
    override fun onEvent(fragment: ContactsFragment) {
        fragment.navigateAction = PreviewHandler { action, _ -> navigated.add(action) }
    }
}

@RunWith(RobolectricTestRunner::class)
class TemplatesTabTest {

    @Test
    fun tabsAreTheCatalogueCategoriesAndATappedTemplateOpensItsPreview() {
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TemplatesFragment()).commitNow()
        val tabs = host.findViewById<TabLayout>(R.id.tab_layout)!!
        // Three tabs are expected: "All" ahead of the two catalogue categories.
        awaitUntil { tabs.tabCount == 3 }
        assertEquals(listOf("All", "Neon", "Calm"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        // Looked up again on every call, because the child fragment and its view may not exist
        // yet.
        fun grid() = host.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<TemplateListFragment>().first().requireView().findViewById<RecyclerView>(R.id.listItem)!!
        // runCatching turns a missing fragment or view into false, so the wait keeps polling
        // instead of failing.
        awaitUntil { runCatching { grid().childCount == 3 }.getOrDefault(false) }
        grid().getChildAt(0).findViewById<android.view.View>(R.id.image)!!.performClick()
        // single() fails unless exactly one action was recorded, and the cast fails for any other
        // kind of action.
        val preview = host.navigated.single() as PreviewHandler.PreviewAction.HomeShowPreview
        assertEquals("neon-1", preview.entity.id)
    }
}
