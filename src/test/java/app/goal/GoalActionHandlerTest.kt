/*
 * Drives GoalActionHandler in runTest's scope, so its delayed skip runs on virtual time that the
 * test advances by hand.
 */
package app.goal

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A goal card's swipe: a repeated expand counts once, a dismissal collapses and skips the item half a second later. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalActionHandlerTest {
    @Test
    fun expandCountsOnceAndDismissSkipsAfterTheCollapse() = runTest {
        // The handler is given this runTest scope, so work it launches waits on the test's virtual
        // clock.
        val handler = GoalActionHandler(GoalItemState(false, false, false, 0f, true, "todo"), this, false)
        val open = mutableIntStateOf(0)
        handler.dispatchAction(ScrollStopped.INSTANCE, open)
        handler.dispatchAction(ScrollStopped.INSTANCE, open)
        // Two ScrollStopped actions count once: open reaches 1 and the card sits at offset -160.
        assertEquals(1, open.intValue)
        assertEquals(-160f, handler.state.value.offsetX)

        // Dismissed drops the open count to 0 and restores the starting state at once; the skipped
        // status comes only after 500 ms.
        handler.dispatchAction(Dismissed.INSTANCE, open)
        assertEquals(0, open.intValue)
        assertEquals(GoalItemState(false, false, false, 0f, true, "todo"), handler.state.value)
        advanceTimeBy(500)
        // advanceTimeBy leaves tasks due exactly at the new time unrun, so runCurrent is needed to
        // run the skip scheduled at 500 ms.
        runCurrent()
        assertEquals(GoalItemState(true, false, false, 0f, true, "skipped"), handler.state.value)
    }
}
