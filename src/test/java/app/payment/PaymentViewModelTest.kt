/*
 * Runs PaymentViewModel against a billing stack from BillingTestKit in which no store is
 * reachable, covering restore, purchase for a user the server counts as subscribed, purchase for
 * an unpaid user, the paywall's error dialog and the deduplication of paywall view events. The
 * fields build one chain, from auth to flags to BillingManager to StoreManager to the view model,
 * and JUnit makes a fresh chain for each test. Tests wait either for a callback through
 * kit.waitFor or by idling the main looper until isRestoring turns false.
 */
package app.payment

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingManager
import app.billing.BillingTestKit
import app.billing.StoreManager
import app.billing.SubscriptionStatus
import app.featureflags.FeatureFlagManager
import app.progress.UserViewModel
import analytics.PageOpenAnalytics
import build.designand.cyvaro.data.AppUser
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.strings.StringFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentViewModelTest {
    @get:Rule
    val compose = createComposeRule()
    private val kit = BillingTestKit(ApplicationProvider.getApplicationContext())
    private val auth = kit.auth()
    private val flags = FeatureFlagManager(kit.context, auth)
    /**
     * Field initializers run top to bottom, so auth and flags must come before the managers that
     * take them.
     */
    private val billing = BillingManager(kit.context, kit.subscriptions, auth, flags)
    private val payment = PaymentViewModel(StoreManager(billing), billing, kit.subscriptions, auth, flags, UserViewModel(kit.userRepository))

    @After
    fun endConnection() {
        // The billing client is closed after each test, and StringFormatter.context is shared
        // state that some tests set, so it is cleared to keep it from reaching later tests.
        billing.billingClient.endConnection()
        StringFormatter.context = null
    }

    @Test
    fun restoringWithoutAStoreEndsAndLeavesTheUserUnpaid() {
        var done = false
        // The callback only flips done, so the test shows that restore finishes even with no store
        // to ask.
        payment.restorePurchases { done = true }
        kit.waitFor { done }
        assertTrue(done)
        assertFalse(payment.isRestoring.value)
        assertNotEquals(SubscriptionStatus.SUBSCRIBED, kit.holder.status)
    }

    @Test
    fun aUserTheServerCountsAsSubscribedSkipsTheStore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Once the user's status is set to SUBSCRIPTION_ACTIVE, the purchase completes and the
        // status becomes SUBSCRIBED without any store.
        auth.appUser.value = AppUser(id = "user-1", status = "SUBSCRIPTION_ACTIVE")
        var paid = false
        payment.purchaseProduct(activity, flags.getYearlyProductId()) { paid = true }
        kit.waitFor { paid }
        assertTrue(paid)
        assertEquals(SubscriptionStatus.SUBSCRIBED, kit.subscriptions.status)
        assertFalse(payment.isRestoring.value)
    }

    @Test
    fun anUnpaidUserWithoutAStoreIsToldThePurchaseIsUnavailableAndStaysUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var paid = false
        payment.purchaseProduct(activity, flags.getYearlyProductId()) { paid = true }
        // The product wait and the store connection's retries run on the main clock.
        var steps = 0
        // At most 300 steps of 100 ms each, which is 30 s of looper time, and the loop stops early
        // once isRestoring clears.
        while (payment.isRestoring.value && steps++ < 300) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(payment.isRestoring.value)
        assertFalse(paid)
        // The test expects the failure text in selectedProductId.value.
        assertEquals("Purchase temporarily unavailable. Please try again.", payment.selectedProductId.value)
        assertNotEquals(SubscriptionStatus.SUBSCRIBED, kit.subscriptions.status)
    }

    /** "Continue" with no store shows why on the paywall; OK closes it. */
    @Test
    fun thePaywallShowsWhyAPurchaseCannotGoOn() {
        StringFormatter.context = kit.context
        // The paywall's texts resolve through StringFormatter, which is why its context is set
        // first.
        compose.setContent { PaywallScreen(payment, {}, {}) }
        compose.onNodeWithText("Continue").performClick()
        var steps = 0
        while (payment.isRestoring.value && steps++ < 300) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onNodeWithText("Purchase temporarily unavailable. Please try again.").assertExists()
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Purchase temporarily unavailable. Please try again.").assertDoesNotExist()
    }

    @Test
    fun aPaywallViewIsSentOncePerWindowForEachFeatureThatLedThere() {
        // Sizes are taken relative to this baseline, so entries from earlier tests do not matter.
        // The repeated "journal" view adds one entry, for a total of sent + 1, and "hardmode"
        // given through fromFeature adds a second, for sent + 2.
        val sent = PageOpenAnalytics.dedupCache.size
        payment.sendPaywallPageView("journal")
        payment.sendPaywallPageView("journal")
        assertEquals(sent + 1, PageOpenAnalytics.dedupCache.size)
        payment.fromFeature = "hardmode"
        payment.sendPaywallPageView()
        assertEquals(sent + 2, PageOpenAnalytics.dedupCache.size)
    }
}
