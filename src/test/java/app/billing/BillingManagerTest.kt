/*
 * Exercises BillingManager with a billing client that has no store to reach. The connection never
 * becomes connected, purchase queries report nothing owned, and the subscription view model falls
 * back to INTRO. Purchases are built by hand from JSON and passed straight to handlePurchase. A
 * completed one sets SUBSCRIBED on both the view model and the shared holder and resets the home
 * tutorial preferences. StoreManager is checked to finish its product fetch empty, with an error
 * message.
 */
package app.billing

import androidx.test.core.app.ApplicationProvider
import app.featureflags.FeatureFlagManager
import build.designand.cyvaro.data.PreferencesHelper
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingManagerTest {
    private val kit = BillingTestKit(ApplicationProvider.getApplicationContext())
    private val auth = kit.auth()
    private val billing = BillingManager(kit.context, kit.subscriptions, auth, FeatureFlagManager(kit.context, auth))

    @After
    fun endConnection() = billing.billingClient.endConnection()

    // A purchase as the store would hand it over; only the test makes one.
    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"build.designand.cyvaro","productId":"build.designand.rise.monthly.12.99",""" +
            """"purchaseTime":1,"purchaseState":$state,"purchaseToken":"token-1","acknowledged":false}""",
        "signature"
    )

    @Test
    fun withoutAStoreNothingIsOwnedAndTheStatusFallsToIntro() {
        // The connection attempt is asynchronous. waitFor idles the main looper until the state is
        // anything other than CONNECTING.
        kit.waitFor { billing.connectionState.value != ConnectionState.CONNECTING }
        assertNotEquals(ConnectionState.CONNECTED, billing.connectionState.value)

        var restored: Pair<Boolean, PurchaseData?>? = null
        billing.queryPurchases { owned, data -> restored = owned to data }
        var status: SubscriptionStatus? = null
        kit.subscriptions.checkLocalSubscriptionStatus(billing) { status = it }
        // Both queries report through callbacks, so the test polls until each has answered.
        kit.waitFor { restored != null && status != null }

        assertEquals(false to null, restored)
        assertEquals(SubscriptionStatus.INTRO, status)
        assertNotEquals(SubscriptionStatus.SUBSCRIBED, kit.holder.status)
    }

    @Test
    fun aCompletedPurchaseSubscribesAndResetsTheHomeTutorial() {
        val prefs = PreferencesHelper(kit.context)
        prefs.saveBoolean("hasSeenHomeScreenFirstTutorial", true)
        prefs.saveInt("homeTutorialMaxStepReached", 4)

        billing.handlePurchase(purchase(state = 4)) // pending: not paid yet
        // The pending purchase leaves the status at LOADING, the value the kit's holder started
        // with, and does not touch the tutorial flag.
        assertEquals(SubscriptionStatus.LOADING, kit.subscriptions.status)
        assertTrue(prefs.getBoolean("hasSeenHomeScreenFirstTutorial"))

        billing.handlePurchase(purchase(state = 0))
        assertEquals(SubscriptionStatus.SUBSCRIBED, kit.subscriptions.status)
        assertEquals(SubscriptionStatus.SUBSCRIBED, kit.holder.status)
        // Completion clears the seen flag, sets the highest tutorial step back to 0 and marks the
        // tutorial as manually reset.
        assertFalse(prefs.getBoolean("hasSeenHomeScreenFirstTutorial"))
        assertEquals(0, prefs.getInt("homeTutorialMaxStepReached"))
        assertTrue(prefs.getBoolean("homeTutorialManuallyReset"))
    }

    @Test
    fun theStoreListsNoProductsWithoutAStore() {
        val store = StoreManager(billing)
        // fetchProducts suspends, so it runs on the IO dispatcher while the test thread polls its
        // job, up to 2000 checks 10 ms apart.
        val job = CoroutineScope(Dispatchers.IO).launch {
            store.fetchProducts(listOf("build.designand.rise.yearly.49.99"), "subs")
        }
        kit.waitFor(2_000) { job.isCompleted }
        assertTrue(job.isCompleted)
        // With no store answering, the product list stays empty, lookups return null, a fixed
        // error text is set and loading is switched back off.
        assertTrue(store.products.value.isEmpty())
        assertNull(store.getProductDetails("build.designand.rise.yearly.49.99"))
        assertEquals("No products available", store.error.value)
        assertFalse(store.loading.value)
    }
}
