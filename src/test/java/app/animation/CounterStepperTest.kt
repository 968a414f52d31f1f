package app.animation

import androidx.compose.runtime.mutableIntStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The counter stepper's steps, fixed values and bounds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CounterStepperTest {
    private fun step(start: Int, kind: Int): Int {
        val state = mutableIntStateOf(start)
        CounterStepper(state, kind).invoke()
        return state.intValue
    }

    @Test
    fun stepsFixedValuesAndBounds() {
        // start, kind, expected
        val cases = listOf(
            Triple(5, 0, 4), Triple(5, 1, 6), Triple(9, 9, 3), Triple(7, 21, 8),
            Triple(1, 26, 1), Triple(66, 27, 66), Triple(65, 27, 66),
            // Kind 18 leaves 1 alone and clamps to 1..3 otherwise; unknown kinds floor at 1.
            Triple(1, 18, 1), Triple(5, 18, 3), Triple(0, 99, 1),
        )
        for ((start, kind, expected) in cases) {
            assertEquals("kind $kind from $start", expected, step(start, kind))
        }
    }
}
