/*
 * Checks that PremiumFeatureManager gates an action on the status in SubscriptionStatusHolder. A
 * premium status runs the action. Any other status skips it and emits a paywall event that names
 * the feature.
 */
package app.billing

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PremiumFeatureManagerTest {

    @Test
    fun freeUserGetsThePaywallInsteadOfTheFeature() = runBlocking {
        val holder = SubscriptionStatusHolder()
        holder.status = SubscriptionStatus.FREE_USAGE_ACTIVE
        val manager = PremiumFeatureManager(holder)
        var ran = false
        // FREE_USAGE_ACTIVE is not premium, so the block is skipped. first() then reads the
        // emitted event, whose feature id is season.
        manager.executePremiumAction(FeatureEvent.SEASON) { ran = true }
        assertFalse(ran)
        assertEquals("season", manager.premiumEventFlow.first().featureId)
    }

    @Test
    fun onlySubscribersAndTrialUsersArePremium() {
        val holder = SubscriptionStatusHolder()
        val manager = PremiumFeatureManager(holder)
        // The holder's status is set inside the filter, so the result lists exactly the statuses
        // isPremium accepts, in enum order.
        val premium = SubscriptionStatus.entries.filter { holder.status = it; manager.isPremium() }
        assertEquals(listOf(SubscriptionStatus.FREE_TRIAL_ACTIVE, SubscriptionStatus.SUBSCRIBED), premium)
        var ran = false
        holder.status = SubscriptionStatus.SUBSCRIBED
        manager.executePremiumAction(FeatureEvent.DARK_MODE) { ran = true }
        assertTrue(ran)
    }
}
