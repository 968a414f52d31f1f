/*
 * Runs a timed script on a nullable Boolean state, with caseIndex choosing which script. Because
 * the class is a suspend (CoroutineScope) -> Unit, an instance can be passed straight to launch as
 * the coroutine body. Most cases make one delayed write and then finish. Case 0 loops forever, and
 * the else branch collects a snapshot flow, so both run until the coroutine is cancelled, which
 * also cuts short any pending delay.
 */
package app.onboarding3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.transcript.DevPanelCallbacks
import app.ui2.FlagFlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ToggleLoop (
    private val caseIndex: Int,
    private val toggleState: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {

    /** The launched form: callers hand it to launch as the coroutine body. */
    constructor(toggleState: MutableState<Boolean?>, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, toggleState)

    /**
     * The scope argument is unused; the work depends only on caseIndex and toggleState.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            // The state goes true for 3000 ms, then alternates between false for 1000 ms and true
            // for 3000 ms, a 4000 ms cycle with no exit.
            0 -> {
                toggleState.value = true
                delay(3000)

                while (true) {
                    toggleState.value = false
                    delay(1000)
                    toggleState.value = true
                    delay(3000)
                }
            }

            1 -> {
                delay(500)
                toggleState.value = true
            }

            2 -> {
                delay(100)
                toggleState.value = false
            }

            3 -> {
                delay(150)
                toggleState.value = false
            }

            4 -> {
                delay(150)
                toggleState.value = false
            }

            5 -> {
                delay(150)
                toggleState.value = false
            }

            6 -> {
                delay(150)
                toggleState.value = false
            }

            7 -> {
                delay(2000)
                toggleState.value = false
            }

            // Cases 8 to 12 clear the state to null rather than false, after 3000 ms, or 2000 ms
            // for case 11.
            8 -> {
                delay(3000)
                toggleState.value = null
            }

            9 -> {
                delay(3000)
                toggleState.value = null
            }

            10 -> {
                delay(3000)
                toggleState.value = null
            }

            11 -> {
                delay(2000)
                toggleState.value = null
            }

            12 -> {
                delay(3000)
                toggleState.value = null
            }

            13 -> {
                delay(200)
                toggleState.value = true
            }

            14 -> {
                delay(150)
                toggleState.value = true
            }

            15 -> {
                // Throws NullPointerException if the state is null. If it is false the case ends
                // at once, so only a true value is turned to false after 1400 ms.
                if (!toggleState.value!!) return

                delay(1400)
                toggleState.value = false
            }

            else -> {
                // snapshotFlow does not complete on its own, so collect suspends here until
                // cancellation, passing each emission to a collector built with this toggleState.
                snapshotFlow(DevPanelCallbacks(21)).collect(
                    FlagFlowCollector(
                        toggleState,
                        2
                    )
                )
            }
        }
    }
}
