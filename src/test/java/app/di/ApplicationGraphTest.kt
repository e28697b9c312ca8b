/*
 * Checks that the application builds its dependency graph and that each provider hands out the
 * expected implementation. It also checks that the graph provides the application's own flag
 * source object. WorkManager's configuration must use the application's worker factory, and the
 * database provider must return one instance across calls.
 */
package app.di

import app.apply.ApplyRepositoryImpl
import app.contacts.data.ContactsRepositoryImpl
import app.prefs.StartSharedPrefImpl
import app.wallpaper.WallpaperRepositoryImpl
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import download.repository.DownloadRepository
import file.repository.FileRepositoryImpl
import history.HistoryRepositoryImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.template.TemplateRepository

@RunWith(RobolectricTestRunner::class)
class ApplicationGraphTest {

    @Test
    fun applicationBuildsGraphAndHandsOutRepositories() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val graph = app.component()
        assertTrue(app.flagSource is StartSharedPrefImpl)
        assertSame(app.flagSource, graph.flagSource.get())
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        assertTrue(graph.contactsRepository.get() is ContactsRepositoryImpl)
        assertTrue(graph.historyRepository.get() is HistoryRepositoryImpl)
        assertTrue(graph.applyRepository.get() is ApplyRepositoryImpl)
        assertTrue(graph.downloadRepository.get() is DownloadRepository)
        assertTrue(graph.fileRepository.get() is FileRepositoryImpl)
        assertTrue(graph.categoriesSource.get() is WallpaperRepositoryImpl)
        assertTrue(graph.templateRepository.get() is TemplateRepository)
        // Two get calls returning the same object show that the database is held as a single
        // instance within the graph.
        assertSame(graph.database.get(), graph.database.get())
    }
}
