package app.debug

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Updates a counter together with a flag: a text value bumps the counter and clears the flag,
// a number replaces the counter and sets the flag.
class CounterStateUpdater(
    private val counter: MutableIntState,
    private val unlocked: MutableState<Boolean?>,
) {
    operator fun invoke(value: String) {
        // The flag becomes null rather than false, so null, false and true stay three distinct
        // states.
        counter.intValue++
        unlocked.value = null
    }

    operator fun invoke(experimentName: Int) {
        counter.intValue = experimentName
        unlocked.value = true
    }
}
