package app.animation

import androidx.compose.runtime.mutableIntStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 39: the counter stepper's steps, fixed values and bounds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CounterStepperTest {
    private fun step(start: Int, kind: Int): Int {
        val state = mutableIntStateOf(start)
        CounterStepper(state, kind).invoke()
        return state.intValue
    }

    @Test
    fun stepsAndFixedValues() {
        assertEquals(4, step(5, 0))
        assertEquals(6, step(5, 1))
        assertEquals(3, step(9, 9))
        assertEquals(8, step(7, 21))
    }

    @Test
    fun boundsHoldAtTheirEdges() {
        assertEquals(1, step(1, 26))
        assertEquals(66, step(66, 27))
        assertEquals(66, step(65, 27))
        // Kind 18 leaves 1 alone and clamps to 1..3 otherwise.
        assertEquals(1, step(1, 18))
        assertEquals(3, step(5, 18))
        assertEquals(1, step(0, 99))
    }
}
