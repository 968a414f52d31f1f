/*
 * Checks UserPreferenceManager: a feature review is asked for at most once a week, and the old
 * PreferencesHelper keys move into the manager's preference object a single time. New instances on
 * the same context show what was stored. After the move, later changes to the old keys are
 * ignored.
 */
package hf

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPreferenceManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aFeatureReviewIsAskedAtMostOnceAWeek() {
        val preferences = UserPreferenceManager(context)
        // With no earlier request recorded, a review may be asked for.
        assertTrue(preferences.shouldRequestFeatureReview())

        preferences.markFeatureReviewRequested()
        // A new instance sees the mark, so it is stored and not only held in memory.
        assertFalse(UserPreferenceManager(context).shouldRequestFeatureReview())

        // Eight days is 691,200,000 ms, more than a week, so a review may be asked for again.
        val eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000
        preferences.updatePreferences { it.copy(lastFeatureReviewRequestDateMillis = eightDaysAgo) }
        assertTrue(UserPreferenceManager(context).shouldRequestFeatureReview())
    }

    @Test
    fun legacySettingsMoveIntoThePreferenceBlobOnce() {
        val legacy = PreferencesHelper(context)
        legacy.saveInt("dark_mode_setting", 2)
        // The JSON array text becomes a list of two tool ids.
        legacy.saveString("toolViewedIds", "[\"breathe\",\"focus\"]")
        // The true flag becomes the SHOWN onboarding event.
        legacy.saveBoolean("hasShownWidgetOnboarding", true)
        legacy.saveString("ProgramPath", "focus")

        // The first instance reads the old keys and moves them into the preference object.
        val migrated = UserPreferenceManager(context).getPreferences()
        assertEquals(2, migrated.darkModeSetting)
        assertEquals(listOf("breathe", "focus"), migrated.toolViewedIds)
        assertTrue(WidgetOnboardingEvent.SHOWN in migrated.widgetOnboardingEvents)
        assertEquals("focus", migrated.programPath)

        // Later starts read the blob; the legacy keys no longer count.
        legacy.saveInt("dark_mode_setting", 1)
        assertEquals(2, UserPreferenceManager(context).getPreferences().darkModeSetting)
    }
}
