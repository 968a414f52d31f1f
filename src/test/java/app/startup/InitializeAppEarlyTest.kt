/*
 * Runs the app's early start-up under Robolectric and tests the score system by itself. The first
 * test builds AppInitializer from the application, runs initializeAppEarly, and idles the main
 * looper until the subscription status leaves LOADING. It then checks the intro status, the
 * journal migration flag and the score system's initialised state. The second test seeds one
 * task's score list and feeds ScoreSystemManager three day items.
 */
package app.startup

import android.os.Looper
import androidx.startup.AppInitializer as StartupInitializer
import androidx.test.core.app.ApplicationProvider
import app.analytics3.ScoreSystemManager
import app.billing.SubscriptionStatus
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.utils.tasks.getAllAvailableTasks
import com.russhwolf.settings.SettingsInitializer
import initialization.AppInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The early start-up of a new user (no session, no store purchase) ends on the intro. */
@RunWith(RobolectricTestRunner::class)
class InitializeAppEarlyTest {

    @Test
    fun newUser_resolvesToIntro_afterMigrationAndScores() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // Starts SettingsInitializer by hand through androidx.startup before AppInitializer is
        // built from the application.
        StartupInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val initializer = AppInitializer.fromApplication(app)
        assertEquals(SubscriptionStatus.LOADING, initializer.subscriptionViewModel.getSubscriptionStatus())

        // Dispatchers.Unconfined starts launched work on the calling thread until its first
        // suspension, so runBlocking returns once the synchronous part of start-up has run.
        runBlocking { initializer.initializeAppEarly(app, CoroutineScope(Dispatchers.Unconfined)) }
        // The store's answer arrives on the main looper.
        repeat(50) {
            if (initializer.subscriptionViewModel.getSubscriptionStatus() == SubscriptionStatus.LOADING) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        assertEquals(SubscriptionStatus.INTRO, initializer.subscriptionViewModel.getSubscriptionStatus())
        assertTrue(PreferencesHelper(app).getBoolean("journals_migration_completed", false))
        assertTrue(initializer.scoreSystem.isInitialized.value)
    }

    @Test
    fun scores_completedAndPartialCountNow_everyItemCountsAsPotential() {
        val manager = ScoreSystemManager()
        val key = getAllAvailableTasks().first()
        manager.getScoreSystem()[key] = listOf(1.0, 2.0, 3.0, 4.0, 5.0)
        val items = listOf("completed", "partial", "todo").map { DayItem(key = key, status = it) }

        manager.initialize(items, null)

        val system = manager.getScoreSystem()
        // Each expected current score is 40 plus twice its seed, so 1.0 gives 42.0, with one seed
        // for each counted item (completed and partial). Each potential is 40 plus three times the
        // seed, so 1.0 gives 43.0, with one seed for each of the three items.
        assertEquals(listOf(42.0, 44.0, 46.0, 48.0, 50.0), system.currentScores.toList())
        assertEquals(listOf(43.0, 46.0, 49.0, 52.0, 55.0), system.potentialScores.toList())
        assertTrue(manager.isInitialized.value)
    }
}
