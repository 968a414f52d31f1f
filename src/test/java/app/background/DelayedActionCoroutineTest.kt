/*
 * Checks under virtual time that DelayedActionCoroutine runs its suspend task only after its full
 * delay, and that a job cancelled before then never runs it.
 */
package app.background

import android.app.Application
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DelayedActionCoroutineTest {

    @Test
    fun taskRunsOnlyAfterTheDelayAndNotWhenCancelledBefore() = runTest {
        var runs = 0
        val task: suspend () -> Unit = { runs++ }
        // As the notification scheduler does: a job replaced within the delay never runs its task.
        val first = launch(block = DelayedActionCoroutine(3.seconds, task, null, 3))
        advanceTimeBy(2_000)
        first.cancel()
        launch(block = DelayedActionCoroutine(3.seconds, task, null, 3))
        // The second job started at 2000 ms, so its 3 s delay ends at 5000 ms. Advancing 2999 ms
        // leaves it 1 ms short, and runCurrent runs only work that is already due.
        advanceTimeBy(2_999)
        runCurrent()
        assertEquals(0, runs)
        // Two more milliseconds cross the deadline, so exactly one run is counted, which also
        // shows that the cancelled first job never ran.
        advanceTimeBy(2)
        runCurrent()
        assertEquals(1, runs)
    }
}
