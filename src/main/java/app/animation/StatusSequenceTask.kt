/*
 * Runs one timed change to a shared Compose MutableState, picked by caseIndex, as a suspend block
 * that takes a CoroutineScope. Each branch waits with delay and then writes to the state. The type
 * of the state value depends on the branch: Boolean, GoalItemState, ExoPlayer, Number or an enum.
 * Cancelling the coroutine during a wait skips every write after that point.
 */
package app.animation

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.goal.GoalItemState
import hardmode.IgnitionState
import hardmode.SeverityLevel
import hardmode.SeverityState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Delayed state updates; caseIndex picks which sequence runs against the given state.
class StatusSequenceTask(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /** The launched form: callers hand it to launch as the coroutine body. */
    constructor(state: MutableState<Any?>, completion: Continuation<*>?, caseIndex: Int) : this(state, caseIndex)

    /**
     * The scope is ignored and all work goes to run, so an instance can be passed wherever a
     * suspend (CoroutineScope) -> Unit block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Each branch casts state.value to the type it needs, so a state holding another type throws
     * ClassCastException at that cast.
     */
    suspend fun run() {
        when (caseIndex) {
            // The state is false at once and true 1,200 ms later, so it stays false for that
            // stretch.
            0 -> {
                state.value = false
                delay(1_200)
                state.value = true
            }

            1 -> {
                delay(700)
                state.value = false
            }

            2 -> {
                // A completed item is left untouched, so its isExpanded flag stays as it was.
                if ((state.value as GoalItemState).completed) return
                delay(300)
                // State is read again after the wait, so edits made during the delay are kept and
                // only isExpanded changes.
                state.value = (state.value as GoalItemState).copy(isExpanded = false)
            }

            // Cases 3 to 5 copy the item after 500 ms. Case 5 keeps isExpanded as it was, while
            // cases 3 and 4 clear it.
            3 -> {
                delay(500)
                state.value = (state.value as GoalItemState).copy(
                    completed = false,
                    isExpanded = false,
                    status = "todo"
                )
            }

            4 -> {
                delay(500)
                state.value = (state.value as GoalItemState).copy(
                    completed = true,
                    isExpanded = false,
                    status = "completed"
                )
            }

            5 -> {
                delay(500)
                state.value = (state.value as GoalItemState).copy(
                    completed = true,
                    status = "skipped"
                )
            }

            6 -> {
                delay(150)
                state.value = false
            }

            7 -> {
                delay(3_000)
                // This is a nullable cast, so a null state skips the pause.
                val player = state.value as ExoPlayer?
                player?.pause()
            }

            8 -> {
                // The first increment comes after one second. A start value of 0 becomes 1 at 1 s
                // and 2 at 2 s.
                delay(1_000)

                // Counts up once per second until cancelled
                while (true) {
                    // The value is converted with toInt, so a Long or Double state is written back
                    // as an Int.
                    state.value = (state.value as Number).toInt() + 1
                    delay(1_000L)
                }
            }

            9 -> {
                // The branch acts only if the state is true at the start. The flag is not checked
                // again before the write 3 s later.
                if (!(state.value as Boolean)) return

                delay(3_000)

                state.value = false
            }

            // The state is WARNING at 0.5 s and PREVIEW at 1.5 s. Cancelling between the two
            // writes leaves WARNING in place.
            10 -> {
                delay(500)
                state.value = IgnitionState.WARNING
                delay(1_000)
                state.value = IgnitionState.PREVIEW

            }

            11 -> {
                delay(500)
                state.value = SeverityState.WARNING
                delay(1_000)
                state.value = SeverityState.PREVIEW

            }

            12 -> {
                delay(500)
                state.value = SeverityLevel.WARNING
            }

            13 -> {
                // This works like case 9, but the wait is 4 s.
                if (!(state.value as Boolean)) return

                delay(4_000)

                state.value = false
            }

            14 -> {
                delay(2_000)
                state.value = false
            }

            // Cases 6, 15, 16 and 22 all write false after 150 ms.
            15 -> {
                delay(150)
                state.value = false
            }

            16 -> {
                delay(150)
                state.value = false
            }

            // Cases 17 to 21 and 23 to 25 all write true after 500 ms.
            17 -> {
                delay(500)
                state.value = true
            }

            18 -> {
                delay(500)
                state.value = true
            }

            19 -> {
                delay(500)
                state.value = true
            }

            20 -> {
                delay(500)
                state.value = true
            }

            21 -> {
                delay(500)
                state.value = true
            }

            22 -> {
                delay(150)
                state.value = false
            }

            23 -> {
                delay(500)
                state.value = true
            }

            24 -> {
                delay(500)
                state.value = true
            }

            25 -> {
                delay(500)
                state.value = true
            }

            26 -> {
                delay(1_000)
                state.value = false
            }

            27 -> {
                delay(2_000)
                // The write happens only when the state is still false after 2 s. A true value is
                // left as it is.
                if (!(state.value as Boolean)) {
                    state.value = true
                }
            }

            28 -> {
                delay(1_500)
                state.value = true
            }

            else -> {
                // Any other caseIndex, including negative numbers or numbers above 28, sets the
                // state to true after one second.
                delay(1_000)

                state.value = true
            }

        }
    }
}
