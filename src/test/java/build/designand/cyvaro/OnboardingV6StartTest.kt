@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics5.InitRetryRunnable
import app.analytics5.StatsigManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.onboarding.OnboardingPage
import app.progress.OnboardingProgressStore
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6
import build.designand.cyvaro.data.program.v6.SurveyPageType
import build.designand.cyvaro.data.program.v6.page
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigClient
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The v6 variant from the program's start: when Statsig's onboarding_flow experiment gives
 * "v6" (here the SDK's own local override, its server being out of reach), MainActivity's root shows
 * the v6 page host; the branching survey opens, and its last answer moves the flow on to the v6
 * flow's next page, the social-proof breather; each page's button then leads on to the final preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class OnboardingV6StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun v6Variant_theSurveyOpensAndItsPagesLeadToTheFinalPreview() {
        // The SDK is brought up offline with a client key of the right form (on a fresh client: an
        // earlier test's start-up in this JVM may have left the shared one failed on the placeholder
        // key), and its local override serves the onboarding_flow experiment's "v6". The program's
        // start-up ends as it does after its retries on the placeholder key.
        var sdkUp = false
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        Statsig.client = StatsigClient()
        Statsig.initializeAsync(app, "client-test", StatsigUser(null), object : IStatsigCallback {
            override fun onStatsigInitialize(initDetails: InitializationDetails) { sdkUp = true }
            override fun onStatsigUpdateUser() {}
        }, StatsigOptions().apply { initializeOffline = true })
        startedApp("onboardingEntryCompleted")
        InitRetryRunnable(AtomicBoolean(false), AtomicInteger(2), 2, Handler(Looper.getMainLooper()), { _: Any? -> }, app).run()
        assertTrue(BootRunner.settleUntil { StatsigManager.initialized && sdkUp && Statsig.isInitialized() })
        Statsig.overrideConfig("onboarding_flow", mapOf("version" to "v6"))
        try {
            assertEquals("v6", StatsigManager.getOnboardingFlowVersion())
            val component = app.generatedComponent() as SingletonCImpl
            (SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel)
                .setStatus(SubscriptionStatus.ONBOARDING)
            ActivityScenario.launch(MainActivity::class.java).use {
                val first = "Which areas of your life do you want to change?"
                compose.waitUntil(10_000) { compose.onAllNodesWithText(first).fetchSemanticsNodes().isNotEmpty() }
                // Each page answered with its first option, until the last answer ends the survey.
                val store = OnboardingProgressStore(app)
                val definition = SurveyFlowData_v6.get(app)
                var pages = 0
                while (store.loadBranchAnswers().isEmpty() && pages++ < 20) {
                    val page = definition.page(store.preferences.getString("onboardingSurveyFlowPage") ?: definition.startPageId)!!
                    page.options.firstOrNull()?.let { compose.onNodeWithText(it.text).performClick() }
                    if (page.type != SurveyPageType.singleOption) compose.onNodeWithText("Continue").performClick()
                    compose.waitForIdle()
                }
                compose.waitUntil(10_000) {
                    compose.onAllNodesWithText("Real story from our users").fetchSemanticsNodes().isNotEmpty()
                }
                // Each v6 page's button then moves the flow on, through the pages that read the
                // survey's results, to the final preview; on the duration page the length the
                // answers recommend is taken.
                val buttons = listOf("Continue", "Next", "Give a rating", "Skip", "Start 14-day habit program")
                fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
                var steps = 0
                while (store.getLastPage() != OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE && steps++ < 30) {
                    val page = store.getLastPage()
                    compose.waitUntil(10_000) { buttons.any(::shown) }
                    compose.onAllNodesWithText(buttons.first(::shown))[0].performClick()
                    compose.waitUntil(10_000) { store.getLastPage() != page }
                }
                compose.waitUntil(10_000) { shown("Start My Program") }
                // The program picked is 14 days long: the preview's end date follows it.
                compose.waitUntil(10_000) { shown(LocalDate.now().plusDays(14).format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))) }
            }
        } finally {
            Statsig.removeOverride("onboarding_flow")
            // The SDK goes down again, as the other tests expect it (its shutdown waits on the main
            // thread, so it runs beside it).
            val down = Thread { Statsig.shutdown() }.apply { start() }
            BootRunner.settleUntil { !down.isAlive }
            assertFalse(Statsig.isInitialized())
        }
    }
}
