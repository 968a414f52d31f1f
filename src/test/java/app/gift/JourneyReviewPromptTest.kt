/*
 * Builds the real JourneyViewModel from the app's view-model map and replaces its journey callback
 * with a counter. Each refresh is followed by idling the main looper so posted work runs. A second
 * refresh within the week asks nothing. Moving the stored last-request time eight days back lets a
 * third refresh ask again.
 */
package app.gift

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.ViewModelCImpl
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The journey model's refresh asks for a feature review at most once a week. */
@RunWith(RobolectricTestRunner::class)
class JourneyReviewPromptTest {

    @Test
    fun refreshAsksForAReviewOnceUntilAWeekHasPassed() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val models = ViewModelCImpl(component, null).hiltViewModelMap as Map<Class<*>, Provider<*>>
        val journey = models.getValue(JourneyViewModel::class.java).get() as JourneyViewModel
        var asked = 0
        // Counts review requests instead of showing a prompt.
        journey.journey = { asked++ }

        journey.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        journey.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, asked)

        // 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms, more than a week before now.
        val eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000
        journey.userPreferenceManager.updatePreferences { it.copy(lastFeatureReviewRequestDateMillis = eightDaysAgo) }
        journey.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, asked)
    }
}
