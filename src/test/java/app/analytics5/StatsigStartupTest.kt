/*
 * Checks feature-flag defaults and the give-up path of Statsig start-up. Each experiment
 * definition must have a unique code, and its getter's value must parse as its declared type or be
 * one of its listed possible values. InitRetryRunnable is run directly as a timed-out attempt. It
 * must report one failure reason and leave StatsigManager initialized and ready but disabled, with
 * gates, variants and logging still working on defaults.
 */
package app.analytics5

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feature flags and experiments: Statsig start-up and the experiments' defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsigStartupTest {

    @Test
    fun everyExperimentShowsAValidDefaultWhileStatsigIsDown() {
        val definitions = getExperimentDefinitions()
        assertEquals(definitions.size, definitions.map { it.experimentCode }.toSet().size)
        for (definition in definitions) {
            val value = definition.getter() as String
            when (definition.type) {
                ExperimentValueType.BOOL -> assertTrue(definition.experimentCode, value == "true" || value == "false")
                // toInt throws on a non-numeric default, which fails the test.
                ExperimentValueType.INT -> value.toInt()
                ExperimentValueType.STRING ->
                    assertTrue("${definition.experimentCode}=$value", definition.possibleValues!!.contains(value))
            }
        }
    }

    @Test
    fun thirdTimedOutAttemptEndsStartUpWithoutTheSdk() {
        val reasons = mutableListOf<Any?>()
        // The attempt counter already at 2, with a limit of 2, makes this the final attempt; the
        // lambda records each reason reported.
        val timeout = InitRetryRunnable(
            AtomicBoolean(false),
            AtomicInteger(2),
            2,
            Handler(Looper.getMainLooper()),
            { reason: Any? -> reasons += reason },
            ApplicationProvider.getApplicationContext<Application>(),
        )
        timeout.run()
        // A late second firing of the same attempt changes nothing.
        timeout.run()

        // Two runs yield one reason, so the failure is reported once.
        assertEquals(listOf<Any?>("initialization_failed_after_retries"), reasons)
        assertTrue(StatsigManager.initialized)
        assertTrue(StatsigManager.isReady.value)
        assertFalse(StatsigManager.enabled)
        // Gates keep their defaults and events are dropped without the SDK.
        assertFalse(StatsigManager.isTrialGuidanceEnabled())
        assertEquals("control", StatsigManager.getWelcomeBackVariantRaw())
        // Logging must return without throwing while the SDK is disabled.
        StatsigManager.logEvent("statsig_test_event", null, mapOf("k" to "v"))
    }
}
