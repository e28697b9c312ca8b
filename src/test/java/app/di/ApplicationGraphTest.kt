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
        assertSame(app.flagSource, graph.startSettings.get())
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        assertTrue(graph.contactSyncer.get() is ContactsRepositoryImpl)
        assertTrue(graph.historyRepository.get() is HistoryRepositoryImpl)
        assertTrue(graph.adLoader.get() is ApplyRepositoryImpl)
        assertTrue(graph.notificationRepository.get() is DownloadRepository)
        assertTrue(graph.notificationScheduler.get() is FileRepositoryImpl)
        assertTrue(graph.messageSyncer.get() is WallpaperRepositoryImpl)
        assertTrue(graph.themeSyncer.get() is TemplateRepository)
        assertSame(graph.database.get(), graph.database.get())
    }
}
