/*
 * Uses the size of AnalyticsDefaults.dedupCache as a count of session events sent. A session
 * started and ended at once sends nothing, and invoking two equal SessionTimeEvents adds only one
 * entry.
 */
package app.analytics3

import analytics.AnalyticsDefaults
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionTimeManagerTest {
    @Test
    fun aShortSessionSendsNothingAndARepeatedEventIsSentOnce() = runBlocking {
        // The cache outlives a single test, so counts are taken relative to its size at the start.
        val sent = AnalyticsDefaults.dedupCache.size
        SessionTimeManager.startSession(ActivityPage.PROGRESS)
        SessionTimeManager.endSession(ActivityPage.PROGRESS)
        assertEquals(sent, AnalyticsDefaults.dedupCache.size)

        val session = SessionData("progress_1_1234", 1_000L, ActivityPage.PROGRESS, 1_000L)
        SessionTimeEvent(0, 3.0, session)()
        SessionTimeEvent(0, 3.0, session)()
        assertEquals(sent + 1, AnalyticsDefaults.dedupCache.size)
    }
}
