/*
 * Checks how UserPreferenceManager.loadPreferences builds the widget onboarding event set from
 * stored JSON. Old boolean flags are turned into events only when no event list is stored. The
 * test then encodes the result with the UserPreferenceData serializer to check the names that are
 * written.
 */
package build.designand.cyvaro.data.preferences

import androidx.test.core.app.ApplicationProvider
import hf.UserPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetOnboardingEventTest {
    private val manager = UserPreferenceManager(ApplicationProvider.getApplicationContext())

    /** Events are stored under their serial names; the old boolean flags turn into events once. */
    @Test
    fun legacyFlagsBecomeEventsAndEventsKeepTheirStoredNames() {
        // No widgetOnboardingEvents key is present, so both true flags each become their matching
        // event.
        val migrated = manager.loadPreferences("{\"hasShownWidgetOnboarding\":true,\"hasShownWidgetOnboardingAfterCompletion\":true}")
        assertEquals(setOf(WidgetOnboardingEvent.SHOWN, WidgetOnboardingEvent.SHOWN_AFTER_COMPLETION), migrated.widgetOnboardingEvents)

        // When an event list is stored it is used as it is, and the legacy flag that is still true
        // adds no SHOWN event.
        val stored = manager.loadPreferences("{\"widgetOnboardingEvents\":[\"dismissed\"],\"hasShownWidgetOnboarding\":true}")
        assertEquals(setOf(WidgetOnboardingEvent.DISMISSED), stored.widgetOnboardingEvents)

        // Encoding writes the serial name shownAfterCompletion, not the enum constant's name.
        val json = kotlinx.serialization.json.Json.encodeToString(UserPreferenceData.serializer(), migrated)
        assertTrue(json.contains("\"shownAfterCompletion\""))
    }
}
