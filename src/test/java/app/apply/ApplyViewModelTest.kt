/*
 * Drives the apply view model against a local media file server. Applying a store wallpaper with a
 * button, and applying a template, must each download their files, report progress, emit one
 * ApplyEvent and leave the result in the applied store. applyAndWait builds the view model from
 * the graph's repositories, collects its events and UI states, then runs the main looper until the
 * event arrives.
 */
package app.apply

import android.os.Looper
import app.apply.wallpaper.ApplyUseCaseDependencies
import apply.flows.ApplyEvent
import applyui.ApplyUiState
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyViewModel
import com.welnotix.data.model.entity.apply.AppliedEntity
import com.welnotix.data.model.entity.buttons.ButtonEntity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mediaserver.MediaFileServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApplyViewModelTest {
    private lateinit var server: MediaFileServer
    /**
     * Written as a getter so that each use asks the current Robolectric application for its graph
     * instead of holding one across tests.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as MyApplication).component()

    @Before
    fun startServer() {
        // Started before each test and stopped after it, so every download in the test has a
        // server to reach.
        server = MediaFileServer.start()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until the view model has sent ApplyEvent; returns it and the states seen. */
    private fun applyAndWait(event: ApplyEvents): Pair<AppliedEntity, List<ApplyUiState>> {
        val viewModel = ApplyViewModel(ApplyUseCaseDependencies(graph.downloadRepository.get(), graph.fileRepository.get(), graph.applyRepository.get()))
        var applied: AppliedEntity? = null
        val states = mutableListOf<ApplyUiState>()
        // Both collectors are launched before onEvent so that neither the early states nor the
        // event are missed.
        viewModel.viewModelScope.launch { viewModel.events().collect { if (it is ApplyEvent) applied = it.applied } }
        viewModel.viewModelScope.launch { viewModel.uiState.collect { states.add(it as ApplyUiState) } }
        viewModel.onEvent(event)
        val deadline = System.currentTimeMillis() + 10_000
        // Advances the main looper by 20 ms, then sleeps 5 ms in real time so that work on other
        // threads can post back, for at most 10 s. On timeout applied is still null, and the !!
        // below fails the test.
        while (applied == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(5)
        }
        return applied!! to states
    }

    @Test
    fun storeWallpaperWithButtonsAppliesWithProgressAndIsWhatTheCallScreenReads() {
        val wallpaper = runBlocking {
            // loadWallpapers fills category -1 before its flow is read, so the first emission
            // already holds the first wallpaper.
            graph.categoriesSource.get().loadWallpapers(-1, 0)
            graph.categoriesSource.get().wallpapersFlow(-1).first().first()
        }
        val button = ButtonEntity("neon", "Neon", "")
        val (applied, states) = applyAndWait(ApplyEvents.ApplyButtonEvent(wallpaper, button))

        assertTrue(states.any { it.isLoading })
        // The last state must show the work finished, with loading off and progress at 1f.
        assertEquals(ApplyUiState(false, 1f), states.last())
        assertEquals(wallpaper.id, applied.wallpaper.id)
        assertEquals("neon", applied.button.id)
        // The local copy must match the server file's size. The file's path under ROOT is the
        // content URL with the server's base URL stripped off.
        assertEquals(File(MediaFileServer.ROOT, wallpaper.content.substringAfter(System.getProperty("media.server.url"))).length(), File(applied.wallpaper.localUrl).length())
        assertEquals(applied, graph.appliedStore.get().appliedEntity)
    }

    @Test
    fun templateAppliesItsThreeDownloadsAsBackgroundAndButtons() {
        val template = runBlocking { graph.templateRepository.get().getCategories(); graph.templateRepository.get().getTemplates("1").first().first() }
        val (applied, _) = applyAndWait(ApplyEvents.ApplyTemplateEvent(template))

        assertEquals(2, applied.extras)
        // The three downloads are the background and the button's action and url files, and each
        // must exist on disk.
        assertTrue(File(applied.wallpaper.localUrl).exists())
        assertTrue(File(applied.button.action).exists() && File(applied.button.url).exists())
        assertEquals(applied, graph.appliedStore.get().appliedEntity)
    }
}
