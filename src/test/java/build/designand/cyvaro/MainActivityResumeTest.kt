package build.designand.cyvaro

import android.content.Context
import app.scheduling.NightlyCheckScheduler
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * What MainActivity does when it comes to the foreground and leaves it: the nightly check
 * it schedules on resume and drops on pause, and an open churned-reactivation overlay
 * session, closed on the next resume.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityResumeTest {

    @Test
    fun resumeSchedulesTheNightlyCheckAndClosesTheOverlaySession_pauseDropsTheCheck() {
        val app = startedApp()
        val churn = app.getSharedPreferences("churned_reactivation_prefs", Context.MODE_PRIVATE)
        churn.edit().putLong("last_shown_at_millis", System.currentTimeMillis() - 30_000L)
            .putBoolean("last_session_resolved", false).commit()

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        assertFalse(churn.contains("last_shown_at_millis"))
        assertTrue(churn.getBoolean("last_session_resolved", false))
        val check = NightlyCheckScheduler.runnable!!
        val handler = NightlyCheckScheduler.handler!!
        handler.removeCallbacks(check)
        check.run()
        assertTrue(handler.hasCallbacks(check))

        controller.pause()
        assertNull(NightlyCheckScheduler.runnable)
        assertNull(NightlyCheckScheduler.handler)
        controller.close()
    }
}
