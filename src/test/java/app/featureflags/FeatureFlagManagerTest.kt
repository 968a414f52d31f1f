/*
 * Exercises FeatureFlagManager against ProgressTestKit, whose requests list records the back-end
 * calls the manager makes. The tests cover several behaviours. The stored configuration and its
 * product IDs survive a second start. JSON offer flags are read into GlobalFeatureFlags. A global
 * load or reconnect reaches the global flag table. The re-engagement check sends a PATCH only for
 * a free user past the window.
 */
package app.featureflags

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressTestKit
import build.designand.cyvaro.data.AppUser
import java.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The flag configuration survives a restart; the offer flags and the 85%-off window pick the products.
 * Re-engagement expiry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureFlagManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun theFirstStartKeepsItsVariantAndTheLimitedOfferSwitchesOnlyTheOfferProducts() {
        // A first manager is built and dropped so the second one reads what the first start
        // stored, as after a restart.
        FeatureFlagManager(kit.context, kit.auth())
        val flags = FeatureFlagManager(kit.context, kit.auth())
        assertEquals(ExperimentVariant.V5_1, flags.getOnboardingVariant())
        assertEquals("build.designand.rise.monthly.12.99", flags.getMonthlyProductId())

        // After the limited offer, the monthly and yearly-trial IDs switch to their 85off forms
        // while the yearly discount ID stays the same.
        flags.notifyLimitedOfferActivated()
        assertEquals("monthly.12.99.limited.85off", flags.getMonthlyProductId())
        assertEquals("yearly.49.99.limited.85off", flags.getYearlyTrialProductId())
        assertEquals("yearly.discount.24.99", flags.getYearlyDiscountProductId())
    }

    @Test
    fun offerFlagsReadTextualBooleansAndAMissingKeyTurnsTheSeasonOff() {
        val flags = FeatureFlagManager(kit.context, kit.auth())
        // The expected value has only its first flag true; the numeric 1 and the keys not given
        // all come out false.
        flags.applyOfferFlags(buildJsonObject {
            put("showLimitedDiscountAfterDismiss", JsonPrimitive("yes"))
            put("grantFreeAccessAfterDismiss", JsonPrimitive(1))
        })
        assertEquals(GlobalFeatureFlags(true, false, false, false), flags.globalFeatureFlags.value)
    }

    @Test
    fun aGlobalLoadWithoutTheBackEndKeepsTheDefaults() = runBlocking {
        val flags = FeatureFlagManager(kit.context, kit.auth())
        // With no back end reachable, the load returns normally and the flags equal a default
        // GlobalFeatureFlags.
        flags.loadGlobalFlags()
        assertEquals(GlobalFeatureFlags(), flags.globalFeatureFlags.value)
    }

    /** A dropped global subscription is retried after its backoff by loading the global flags again. */
    @Test
    fun aGlobalReconnectLoadsTheGlobalFlagsAgain() {
        val flags = FeatureFlagManager(kit.context, kit.auth())
        flags.scheduleGlobalReconnect(IllegalStateException("connection reset"))
        var steps = 0
        // Idles the main looper in 100 ms steps and sleeps briefly so background work can run; at
        // most 100 rounds before the assert.
        while (kit.requests.isEmpty() && steps++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // The request list doubles as the failure message, so a miss prints what was actually
        // sent.
        assertTrue(kit.requests.toString(), "GET /rest/v1/global_feature_flag" in kit.requests)
    }

    /** Free usage is expired on the server only after reEngagementDays since the code was redeemed. */
    @Test
    fun reEngagementExpiryAsksTheServerOnlyForAFreeUserPastTheWindow() = runBlocking {
        // Writes reEngagementDays of 3, as a string, straight into the feature_flags prefs before
        // the manager is built.
        kit.context.getSharedPreferences("feature_flags", 0).edit()
            .putString("feature_flag_configuration", """{"reEngagementDays":"3"}""").commit()
        val auth = kit.auth()
        val flags = FeatureFlagManager(kit.context, auth)
        val now = Clock.System.now()

        // Three checks that must not reach the server: no user yet, a free user 2 days in (under
        // 3), and a subscribed user 4 days in.
        flags.checkReEngagementExpiration()
        auth.appUser.value = AppUser(id = "user-1", status = "FREE_USAGE_ACTIVE", code_redeem_at = now - 2.days)
        flags.checkReEngagementExpiration()
        auth.appUser.value = AppUser(id = "user-1", status = "SUBSCRIBED", code_redeem_at = now - 4.days)
        flags.checkReEngagementExpiration()
        assertEquals(emptyList<String>(), kit.requests)

        // A free user redeemed 4 days ago is past the 3-day window, so exactly one PATCH to
        // app_users goes out.
        auth.appUser.value = AppUser(id = "user-1", status = "FREE_USAGE_ACTIVE", code_redeem_at = now - 4.days)
        flags.checkReEngagementExpiration()
        assertEquals(listOf("PATCH /rest/v1/app_users"), kit.requests)
        // The server could not be told, so the local status stays.
        assertEquals("FREE_USAGE_ACTIVE", auth.appUserFlow.value?.status)
    }
}
