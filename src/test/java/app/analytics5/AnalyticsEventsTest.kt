package app.analytics5

import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Job 105 (product analytics): the same event with the same parameters goes out once per
 * five-second window; other parameters make another event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsEventsTest {
    private fun duplicates() =
        ShadowLog.getLogsForTag("Rise [AnalyticsEvents]").count { it.msg == "Duplicate event not sent: tool_opened_test" }

    @Test
    fun aRepeatedEventIsDroppedAndAnotherParameterIsNot() {
        // Keep clear of a five-second bucket edge, where the repeat would count as new.
        while (System.currentTimeMillis() % 5000L > 4000L) Thread.sleep(50)
        val params = EventParams(additional_params = listOf(AdditionalParam("tool", "breathing")))
        AnalyticsEvents.sendEvent("tool_opened_test", params)
        assertEquals(0, duplicates())
        AnalyticsEvents.sendEvent("tool_opened_test", params)
        assertEquals(1, duplicates())
        AnalyticsEvents.sendEvent("tool_opened_test", EventParams(additional_params = listOf(AdditionalParam("tool", "pomodoro"))))
        assertEquals(1, duplicates())
    }
}
