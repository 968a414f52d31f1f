package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.startup.AppInitializer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import app.journal.RoutinesManager
import app.progress.ProgramDayManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.russhwolf.settings.SettingsInitializer
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 56: the main screen's activation checks on start run the morning ritual once for the
 * program day (its sound, and the day marked so it doesn't run again).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MorningRitualAtStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theMainScreenRunsTheMorningRitualOnceForTheDay() {
        // The ritual runs between 6:00 and 20:59 local time: the device's zone puts it at 10:00.
        val zone = TimeZone.getDefault()
        var offset = 10 - ZonedDateTime.now(ZoneOffset.UTC).hour
        if (offset < -12) offset += 24
        if (offset > 14) offset -= 24
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        try {
            val app = ApplicationProvider.getApplicationContext<MainApp>()
            AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
            if (FirebaseApp.getApps(app).isEmpty()) {
                FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build())
            }
            val singletons = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
            singletons.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
            val routines = RoutinesManager.getInstance(app)
            routines.resetAllRituals(app)
            ActivityScenario.launch(MainActivity::class.java).use {
                val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
                compose.waitUntil(5_000) { days.currentDay.value == 1 && routines.hasMorningRitualTriggered(1) }
                // Marked for the day: the next check leaves it alone.
                assertFalse(routines.shouldShowMorningRitual(1))
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
