/*
 * Runs StatusSequenceTask in a virtual-time test scope against state holders, checking the values
 * it writes after its waits. Kind 4 completes a GoalItemState after 500 ms, and kind 2 leaves a
 * completed item expanded. Kind 15 sets a flag to false after a wait, and cancelling during that
 * wait leaves the flag unchanged.
 */
package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.goal.GoalItemState
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatusSequenceTaskTest {
    /**
     * The unchecked cast widens each holder to MutableState<Any?>, so one task constructor takes
     * holders of any value type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> holder(value: T) = mutableStateOf(value) as MutableState<Any?>

    @Test
    fun completionLandsAfterHalfASecondAndACompletedItemKeepsItsPanel() = runTest {
        val item = holder(GoalItemState(false, false, true, 0f, true, "todo"))
        StatusSequenceTask(item, 4).invoke(this)
        assertEquals(GoalItemState(true, false, false, 0f, true, "completed"), item.value)
        // Time is virtual, so currentTime shows the task's wait exactly: 500 ms.
        assertEquals(500L, testScheduler.currentTime)

        val done = holder(GoalItemState(true, false, true, 0f, true, "completed"))
        StatusSequenceTask(done, 2).invoke(this)
        assertTrue((done.value as GoalItemState).isExpanded)
    }

    @Test
    fun cancellingDuringTheWaitSkipsTheWrite() = runTest {
        val flag = holder(true)
        // Cancelled at 100 ms with runCurrent, this three-argument form must not have written by
        // then, so the flag stays true.
        val job = launch { StatusSequenceTask(flag, null, 15).invoke(this) }
        advanceTimeBy(100)
        job.cancel()
        runCurrent()
        assertEquals(true, flag.value)
        launch { StatusSequenceTask(flag, 15).invoke(this) }
        // By 151 ms, the two-argument form's write has landed.
        advanceTimeBy(151)
        assertEquals(false, flag.value)
    }
}
