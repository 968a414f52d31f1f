package app.startup

import android.os.Handler
import android.os.Looper
import app.scheduling.NightlyCheckScheduler
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 7: the foreground check runs every 15 minutes while it stays scheduled, and stops once cleared. */
@RunWith(RobolectricTestRunner::class)
class NightlyCheckSchedulerTest {

    @Test
    fun runsEvery15Minutes_untilCleared() {
        val looper = shadowOf(Looper.getMainLooper())
        var runs = 0
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { runs++; NightlyCheckScheduler.runCheck() }
        NightlyCheckScheduler.handler = handler
        NightlyCheckScheduler.runnable = runnable
        handler.postDelayed(runnable, NightlyCheckScheduler.CHECK_INTERVAL_MILLIS)

        looper.idleFor(Duration.ofMinutes(14))
        assertEquals(0, runs)
        looper.idleFor(Duration.ofMinutes(1))
        assertEquals(1, runs)
        assertNotNull(NightlyCheckScheduler.programDate.value)
        looper.idleFor(Duration.ofMinutes(15))
        assertEquals(2, runs)

        // As onPause does: the pending check is removed and nothing is posted again.
        handler.removeCallbacks(runnable)
        NightlyCheckScheduler.handler = null
        NightlyCheckScheduler.runnable = null
        looper.idleFor(Duration.ofHours(1))
        assertEquals(2, runs)
    }
}
