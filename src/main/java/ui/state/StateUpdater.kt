/*
 * A single callback class whose behaviour is fixed by caseIndex at construction. Most cases cast
 * the argument to the type they expect, store it in the shared MutableState and return Unit. Some
 * cases differ: they toggle, call a function held in the state, append to a list, clamp a time or
 * extract a field, and two cases return something other than Unit. A wrong or null argument fails
 * its cast and throws, so each index must be paired with the matching value type. Any index
 * outside 0 to 28, negative ones included, behaves like index 28.
 */
package ui.state

import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.program.HabitTask
import androidx.compose.ui.unit.IntSize
import app.editmedia.ExoPlayerDisposable
import app.habit2.RecapPage
import java.time.LocalTime
import pillars.PillarPreview
import app.pillars.PillarTarget
import app.pillars.TaskSummary
import app.progress.ActivationQuestReward
import zq.g0_2

class StateUpdater(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                state.value = value as String
                Unit
            }
            1 -> {
                state.value = value as String
                Unit
            }
            2 -> {
                // Ignores the argument and flips the stored Boolean. The state must already hold a
                // non-null Boolean, or the cast throws.
                state.value = !(state.value as Boolean)
                Unit
            }
            3 -> {
                // Here the state holds a callback rather than data. The value is forwarded to that
                // callback and the state itself is not changed.
                val onEyeOffsetChange = state.value as (Float) -> Unit
                onEyeOffsetChange(value as Float)
                Unit
            }
            4 -> {
                val onBubbleOffsetChange = state.value as (Float) -> Float
                // This case returns the callback's Float result instead of Unit.
                onBubbleOffsetChange(value as Float)
            }
            5 -> {
                state.value = value as Int
                Unit
            }
            6 -> {
                state.value = value as Boolean
                Unit
            }
            7 -> {
                val task = value as HabitTask
                state.value = task
                Unit
            }
            8 -> {
                state.value = value as Float
                Unit
            }
            9 -> {
                val schedule = value as Schedule
                val currentSchedules = state.value as List<Schedule>
                // The + builds a new list, so a new object is assigned rather than the old list
                // being changed in place. The same schedule can be appended more than once.
                state.value = currentSchedules + schedule
                Unit
            }
            10 -> {
                val schedule = value as Schedule
                val currentSchedules = state.value as List<Schedule>
                state.value = currentSchedules + schedule
                Unit
            }
            11 -> {
                state.value = value as RecapPage
                Unit
            }
            12 -> {
                state.value = value as List<*>
                Unit
            }
            13 -> {
                state.value = value as Boolean
                Unit
            }
            14 -> {
                state.value = value as Boolean
                Unit
            }
            15 -> {
                state.value = value as String
                Unit
            }
            // Ignores the argument. It returns a new ExoPlayerDisposable built from the same state
            // and 2, instead of returning Unit.
            16 -> ExoPlayerDisposable(state, 2)
            17 -> {
                state.value = value as IntSize
                Unit
            }
            18 -> {
                state.value = value as MotivationalQuoteCardData
                Unit
            }
            19 -> {
                state.value = value as MotivationalQuoteCardData
                Unit
            }
            20 -> {
                state.value = value as Boolean
                Unit
            }
            21 -> {
                val suggestion = value as PillarTarget
                state.value = suggestion
                Unit
            }
            22 -> {
                val preview = value as PillarPreview
                state.value = preview
                Unit
            }
            23 -> {
                val taskKey = value as String
                // The key is passed on before the state is set to false. If that call throws, the
                // state stays unchanged.
                g0_2.N(taskKey)
                state.value = false
                Unit
            }
            24 -> {
                val habitStack = value as TaskSummary
                state.value = habitStack
                Unit
            }
            25 -> {
                val newTime = value as LocalTime
                // Hours outside the 21:00-01:59 range are moved to 21:xx
                val adjustedTime = if (listOf(21, 22, 23, 0, 1).contains(newTime.hour)) {
                    newTime
                } else {
                    // For example, 14:35:20 becomes 21:35 and 01:10 stays as it is. The rebuilt
                    // time keeps only hour and minute, so seconds and nanoseconds are dropped.
                    LocalTime.of(21, newTime.minute)
                }
                state.value = adjustedTime
                Unit
            }
            26 -> {
                val reward = value as ActivationQuestReward
                // Only the reward's amount is stored, so the state holds a different type from the
                // argument.
                state.value = reward.amount
                Unit
            }
            27 -> {
                val slot = value as TimeSlot
                state.value = slot
                Unit
            }
            28 -> {
                val dayItem = value as DayItem
                state.value = dayItem
                Unit
            }
            else -> {
                // Same as case 28, and it covers every index not listed above.
                val dayItem = value as DayItem
                state.value = dayItem
                Unit
            }
        }
    }
}
