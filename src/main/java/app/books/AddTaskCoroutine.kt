/*
 * Runs one of three coroutine bodies picked by the variant number, with every other constructor
 * argument cast to the type that branch needs. Variant 0 compares the previous and new step state
 * and starts six Animatable sequences on the given scope. Variant 1 evaluates the first-task nudge
 * for the "deep-breathe" item and cancels it for any other item. Any other variant builds a
 * DayItem from UI states and launches a DayItemTask on the HomeViewModel's scope.
 */
package app.books

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.animation.AnimationSequence
import app.dayview.DayItemTask
import app.home.HomeViewModel
import app.user.UserHolder
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import build.designand.cyvaro.data.utils.tasks.getCategoryForTask
import build.designand.cyvaro.data.utils.tasks.getTaskCategories
import build.designand.cyvaro.data.utils.tasks.getTaskDescriptions
import build.designand.cyvaro.data.utils.tasks.getTaskProgressions
import build.designand.cyvaro.data.utils.tasks.prettyPrintDayItem
import build.designand.cyvaro.notifications.notificationGroup.cancelFirstTaskNudgeIfNeeded
import build.designand.cyvaro.notifications.notificationGroup.evaluateFirstTaskNudge
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Arguments have no fixed meaning, because each branch casts them differently. A caller must pass
 * the types its variant expects, or a cast throws ClassCastException.
 */
class AddTaskCoroutine(private val variant: Int, private val source: Any?, private val context: Any?, private val owner: Any?, private val callback: Any?, private val fifth: Any?, private val sixth: Any?, private val seventh: Any?, private val eighth: Any?, private val ninth: Any?) {
    suspend fun run() {
        when (this.variant) {
            0 -> {
                // Starts the six animations once the step turns Done.
                val coroutineScope = owner as CoroutineScope
                val lastStepState: MutableState<StepState?> = source as MutableState<StepState?>
                val stepState: StepState? = lastStepState.value
                val stepState2 = context as StepState?
                if ((stepState2 == StepState.Done) && (stepState != StepState.Done)) {
                    coroutineScope.launch(block = AnimationSequence(callback as Animatable<Float, AnimationVector1D>, null, 9))
                    coroutineScope.launch(block = AnimationSequence(fifth as Animatable<Float, AnimationVector1D>, null, 10))
                    coroutineScope.launch(block = AnimationSequence(sixth as Animatable<Float, AnimationVector1D>, null, 11))
                    coroutineScope.launch(block = AnimationSequence(seventh as Animatable<Float, AnimationVector1D>, null, 12))
                    coroutineScope.launch(block = AnimationSequence(eighth as Animatable<Float, AnimationVector1D>, null, 13))
                    coroutineScope.launch(block = AnimationSequence(ninth as Animatable<Float, AnimationVector1D>, null, 14))
                }

                // This is written after the check so the next call compares against this step;
                // writing it first would stop the edge test from ever passing.
                lastStepState.value = stepState2
            }

            1 -> {
                val dayItem = source as DayItem
                val mutableIntState = owner as MutableIntState
                if (dayItem.key == "deep-breathe") {
                    val context2 = context as Context
                    val items = callback as List<DayItem> // Get the list of all items
                    val itemsForSelectedDay = items.filter { it.day == mutableIntState.intValue } // Items of the selected day
                    val currentUser = (ninth as State<User?>).value
                    val achievedStatus = currentUser?.status
                    evaluateFirstTaskNudge(
                        context2,
                        dayItem.key,
                        mutableIntState.intValue,
                        itemsForSelectedDay,
                        achievedStatus,
                        fifth as List<DayItem>,
                        sixth as String,
                        seventh as Map<String, Any>
                    )
                } else {
                    // Non-breathe items pass the nudge id from the UserHolder to the cancel call.
                    cancelFirstTaskNudgeIfNeeded(
                        context as Context,
                        dayItem.key,
                        sixth as String,
                        (eighth as UserHolder).notificationIds.firstTaskNudge
                    )
                }
            }

            else -> {
                val statusState = eighth as MutableState<String>
                val partialState = seventh as MutableState<Boolean>
                val levelState = ninth as MutableState<Int>
                // Any Number is narrowed to Float, so the amount keeps only Float precision. A
                // null value throws NullPointerException.
                val doubleValue: Double = (source as MutableState<Number?>).value!!.toFloat().toDouble()
                val list = context as List<Schedule>
                val dayState = fifth as MutableState<Int>
                val taskKeyState = sixth as MutableState<String>
                // Finds the first schedule that contains the selected day and has a matching key.
                // With no match, id stays null and a random UUID replaces it.
                val schedule = list.find { it: Schedule ->
                    (it.schedule.contains(
                        dayState.value
                    ) && (it.key == taskKeyState.value))
                }
                val id = if (schedule != null) schedule.id else null
                // Uses the first category whose collection contains the task key; if none does,
                // getCategoryForTask supplies it.
                val category = getTaskCategories().entries.firstOrNull { it.value.contains(taskKeyState.value) }
                val key = if (category != null) category.key else null
                // The partial flag overrides the status, but completedDate follows the raw status.
                // So partial with "completed" gives "partial" with today's date.
                val status = if (partialState.value) "partial" else statusState.value
                val completedDate =
                    if (statusState.value == "completed") LocalDate.now() else null
                // A progression title is used only when the item is partial, the level is at least
                // 0 and the key has progressions. With 3 entries, level 2 takes entry 2's title;
                // level 3 falls back to generateTaskTitle.
                val title = if (partialState.value && (levelState.value >= 0) && (getTaskProgressions()[taskKeyState.value] != null) ) {
                    if (levelState.value < (getTaskProgressions()[taskKeyState.value]?.size ?: 0)) {
                        getTaskProgressions()[taskKeyState.value]?.get(levelState.value)?.title
                    } else {
                        generateTaskTitle(taskKeyState.value, doubleValue.toFloat())
                    }
                } else {
                    generateTaskTitle(taskKeyState.value, doubleValue.toFloat())
                }

                val dayItem = DayItem(
                    UUID.randomUUID(), dayState.value, taskKeyState.value,
                    id ?: UUID.randomUUID(),
                    key ?: getCategoryForTask( taskKeyState.value),
                    status, completedDate, doubleValue.toFloat(), title, getTaskDescriptions()[taskKeyState.value],
                )
                Log.d("Rise [AddTaskView]", prettyPrintDayItem(dayItem))
                val viewModel = owner as HomeViewModel
                // launch returns at once, so the callback below runs before DayItemTask has
                // necessarily finished.
                viewModel.viewModelScope.launch(block = DayItemTask(viewModel, dayItem, null, 11))
                (callback as () -> Unit).invoke()
            }
        }
    }
}
