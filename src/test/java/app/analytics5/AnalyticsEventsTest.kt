package app.analytics5

import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsManager
import app.strings.StringFormatter
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Product analytics: the same event with the same parameters goes out once per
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

    @Test
    fun anEventGoesToTheConfiguredEndpointAndAFailedSendIsOnlyLogged() = runBlocking {
        StringFormatter.context = ApplicationProvider.getApplicationContext()
        ShadowLog.clear()
        try {
            AnalyticsManager("device-1").sendEvent("app_open", EventParams())
        } finally {
            StringFormatter.context = null
        }
        // The setting names a host that does not resolve: the send fails, is logged and not thrown.
        assertTrue(
            ShadowLog.getLogsForTag("Rise [AnalyticsManager]").any {
                it.msg == "Error sending event" && it.throwable is UnknownHostException &&
                    it.throwable.message.orEmpty().contains("functions.example")
            }
        )
    }
}
