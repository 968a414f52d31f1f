/*
 * Writes a per-user flag configuration and a global flag row to the back end, then launches
 * MainActivity as a subscribed user. It then polls the activity's FeatureFlagManager until both
 * values have reached it. All seeding is done before launch.
 */
package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.billing.SubscriptionStatus
import app.featureflags.FeatureFlagManager
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Feature flags: the dashboard that MainActivity shows a user with a program loads the
 * user's flag configuration and the global flags of this version from the back end.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardFlagsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A new kit per test instance, since JUnit builds one instance for each test; tearDown calls
     * stop() on it after each test.
     */
    private val kit = BackEndKit()

    @After
    fun tearDown() = kit.stop()

    @Test
    fun theDashboardLoadsTheUsersAndTheGlobalFlags() {
        startedApp()
        runBlocking {
            // The guest's id selects the app_users row that the update below changes.
            val userId = kit.signInGuest()
            kit.supabase.from("app_users").update(buildJsonObject {
                putJsonObject("feature_flag_configurations") { put("onboardingVariant", "v6") }
            }) { filter { eq("id", userId) } }
            // Of the two global flags, only user_interview_weekly_limit_reached is checked below,
            // where it is read as userInterviewWeeklyLimitReached.
            kit.supabase.from("global_feature_flag").insert(buildJsonObject {
                put("version", "default-v2")
                put("platform", "android")
                putJsonObject("feature_flag_configurations") {
                    put("isSeasonAvailable", true)
                    put("user_interview_weekly_limit_reached", true)
                }
            })
        }
        kit.component.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            lateinit var flags: FeatureFlagManager
            // onActivity runs its block on the main thread with the live activity; the manager is
            // captured there and polled outside it.
            scenario.onActivity { flags = it.featureFlagManager }
            // Passes only once both the user's variant and the global flag have arrived; the
            // Boolean that waitFor returns is asserted.
            assertTrue(kit.waitFor {
                flags.configFlow.value["onboardingVariant"] == "v6" &&
                    flags.globalFeatureFlags.value.userInterviewWeeklyLimitReached
            })
        }
    }
}
