package app.day

import androidx.compose.runtime.MutableState
import app.animation.LogSheetMode
import app.goal.GoalActionHandler
import app.goal.GoalItemActions
import app.goal.GoalScheduleData
import app.goal.ScrollEnded
import app.goal.ScrollStarted
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import androidx.compose.runtime.MutableIntState

/**
 * Three actions are chosen by the constructor. row and stateA to stateD hold different types for
 * each kind and are cast back in invoke, so a mismatched constructor argument fails there.
 */
class DayStatusCallback : () -> Unit {
    private val kind: Int
    private val quantity: Float
    private val task: HabitTask?
    private val row: Any?
    private val stateA: Any?
    private val stateB: Any?
    private val stateC: Any?
    private val stateD: Any?

    constructor(row: Row, quantity: Float, task: HabitTask?, taskState: MutableState<HabitTask?>, itemState: MutableState<DayItem?>, modeState: MutableState<LogSheetMode?>, quantityState: MutableState<Float?>) {
        // Kinds 0 and 1 take the same parameters in a different order; the order chosen decides
        // the kind.
        this.kind = 0
        this.row = row
        this.quantity = quantity
        this.task = task
        this.stateA = taskState
        this.stateB = itemState
        this.stateC = modeState
        this.stateD = quantityState
    }

    constructor(quantity: Float, task: HabitTask?, row: Row, taskState: MutableState<HabitTask?>, itemState: MutableState<DayItem?>, modeState: MutableState<LogSheetMode?>, quantityState: MutableState<Float?>) {
        this.kind = 1
        this.quantity = quantity
        this.task = task
        this.row = row
        this.stateA = taskState
        this.stateB = itemState
        this.stateC = modeState
        this.stateD = quantityState
    }

    constructor(dayItem: DayItem, quantity: Float, data: GoalScheduleData, actions: GoalItemActions, task: HabitTask?, handler: GoalActionHandler, state: MutableIntState) {
        this.kind = 2
        this.row = dayItem
        this.quantity = quantity
        this.stateA = data
        this.stateB = actions
        this.task = task
        this.stateC = handler
        this.stateD = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val dayRow = row as Row
                val habitTask = task
                val taskState = stateA as MutableState<HabitTask?>
                val itemState = stateB as MutableState<DayItem?>
                val modeState = stateC as MutableState<LogSheetMode?>
                // A null current quantity counts as 0. The stored value is the larger of current
                // and quantity, never below quantity. For example, current 2 with quantity 5
                // stores 5.
                val current = dayRow.dayItem.currentQuantity ?: 0f
                val stored = if (current < quantity) quantity else current
                // A null task leaves all four states untouched.
                if (habitTask != null) {
                    taskState.value = habitTask
                    itemState.value = dayRow.dayItem
                    modeState.value = LogSheetMode.PARTIAL
                    (stateD as MutableState<Float?>).value = if (stored < quantity) quantity else stored
                }
            }
            1 -> {
                val dayRow = row as Row
                val habitTask = task
                val taskState = stateA as MutableState<HabitTask?>
                val itemState = stateB as MutableState<DayItem?>
                val modeState = stateC as MutableState<LogSheetMode?>
                if (habitTask != null) {
                    taskState.value = habitTask
                    itemState.value = dayRow.dayItem
                    modeState.value = LogSheetMode.LOG_MORE
                    (stateD as MutableState<Float?>).value = quantity
                }
            }
            else -> {
                val dayItem = row as DayItem
                val habitTask = task
                val data = stateA as GoalScheduleData
                val actions = stateB as GoalItemActions
                val handler = stateC as GoalActionHandler
                val current = dayItem.currentQuantity ?: 0f
                // The total after adding. For example, current 3 plus 1 gives 4 against a target
                // of 4.
                val total = current + quantity
                val target = data.quantity
                // Runs before either dispatch.
                actions.onAddBaseUnit?.invoke()
                // Reversed or avoidance tasks start while the total stays at or under the target.
                // Other tasks start only when the target is above 0 and the total reaches it. A
                // completed item always ends.
                if (((habitTask != null && habitTask.reversedQuantity) || (habitTask != null && habitTask.isAvoidanceTask)).let { if (it) total <= target else target > 0f && total >= target } && dayItem.status != "completed") {
                    handler.dispatchAction(ScrollStarted.INSTANCE, stateD as MutableIntState)
                } else {
                    handler.dispatchAction(ScrollEnded.INSTANCE, stateD as MutableIntState)
                }
            }
        }
    }
}
