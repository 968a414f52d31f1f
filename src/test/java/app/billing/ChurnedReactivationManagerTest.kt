/*
 * Checks when ChurnedReactivationManager shows its reactivation overlay, and how its debug reset
 * rewrites the preference keys it reads through its own prefs object.
 */
package app.billing

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChurnedReactivationManagerTest {

    private val manager = ChurnedReactivationManager(ApplicationProvider.getApplicationContext())

    @Test
    fun overlayOnlyForExpiredUsersWithAProgramOutsideOnboarding() {
        // Only this case meets every condition: server status EXPIRED, the program flag true, and
        // a local status other than ONBOARDING. Each later case breaks at least one of them, and a
        // null status never qualifies.
        assertTrue(manager.shouldShowOverlay("EXPIRED", true, SubscriptionStatus.FREE_TRIAL_EXPIRED))
        assertFalse(manager.shouldShowOverlay("EXPIRED", false, SubscriptionStatus.FREE_TRIAL_EXPIRED))
        assertFalse(manager.shouldShowOverlay("EXPIRED", true, SubscriptionStatus.ONBOARDING))
        assertFalse(manager.shouldShowOverlay("SUBSCRIPTION_ACTIVE", true, SubscriptionStatus.SUBSCRIBED))
        assertFalse(manager.shouldShowOverlay(null, true, SubscriptionStatus.FREE_TRIAL_EXPIRED))
    }

    @Test
    fun debugResetClearsTheLastShowAndResolvesTheSession() {
        // apply() updates the in-memory preferences at once, so the reset that follows sees both
        // keys set.
        manager.prefs.edit().putLong("last_shown_at_millis", 5L).putBoolean("last_session_resolved", false).apply()
        manager.resetSessionForDebug()
        assertFalse(manager.prefs.contains("last_shown_at_millis"))
        assertTrue(manager.prefs.getBoolean("last_session_resolved", false))
    }
}
