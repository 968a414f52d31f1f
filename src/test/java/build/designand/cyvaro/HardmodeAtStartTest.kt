package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.startup.AppInitializer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import app.journal.HardmodeFailure
import app.journal.HardmodeFailureType
import app.journal.HardmodeManager
import app.progress.ProgramDayManager
import build.designand.cyvaro.data.model.user.User
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.russhwolf.settings.SettingsInitializer
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 80: as the main screen starts it checks hard mode; a past day's penalty reps left undone
 * give the first warning.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HardmodeAtStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theMainScreenWarnsOfAnUnfinishedPenaltyAsItStarts() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build())
        }
        val singletons = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        singletons.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        // Some days into the program (the day boundary decides which), in hard mode, with the day
        // before's penalty reps still to do.
        singletons.userViewModel().currentUser.value = User(startDate = LocalDate.now().minusDays(3))
        val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
        runBlocking { days.initializeCurrentDay(force = true) }
        val today = days.getCurrentDay()
        assertTrue(today > 1)
        val hardmode = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHardmodeManagerProvider(singletons).get() as HardmodeManager
        hardmode.enableHardMode()
        hardmode.addDailyReps(today - 1)
        assertNull(hardmode.failureStateFlow.value)

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { hardmode.failureStateFlow.value != null }
            assertEquals(HardmodeFailure(HardmodeFailureType.FIRST_WARNING, null), hardmode.failureStateFlow.value)
        }
    }
}
