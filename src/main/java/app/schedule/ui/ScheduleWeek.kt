/*
 * Draws the program editor's week page, the card laid over it and one habit's detail sheet. All
 * their state is held by the caller and passed in as value and callback pairs, so each action only
 * reports a change. A row's Remove and the Add button only set the selected schedule or the add
 * flag. ScheduleOverlays then reacts to those values: it confirms the removal, or lists the habits
 * to add. It shows whichever case comes first: an error, then a pending removal, then the add
 * list. Program days are 1-based, and each week covers seven of them.
 */
package app.schedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.CounterStepAction
import app.habit.ScheduleViewModel
import app.habit.WeekEditAction
import app.strings.LocalizedStrings
import app.theme.CardBackground
import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import java.time.LocalDate

/** A failure the schedule page shows in its overlay until it is dismissed. */
data class UiErrorPayload(val title: String, val message: String)

/** The program's last week (AddExtraTaskToFutureWeeks fills up to it). */
private const val LAST_WEEK = 10

/**
 * Turns a 1-based program day into its week, with any day below 1 counted as week 1. For example,
 * day 7 gives 6 / 7 + 1 = 1, and day 8 gives 7 / 7 + 1 = 2.
 */
private fun weekOf(day: Int) = if (day < 1) 1 else (day - 1) / 7 + 1

/**
 * Week w spans days (w - 1) * 7 + 1 through w * 7, so week 2 is days 8..14. A schedule is in the
 * week when at least one of its days falls in that span.
 */
private fun Schedule.inWeek(week: Int) = days.any { it in (week - 1) * 7 + 1..week * 7 }

/**
 * The program editor's page (ScheduleContent's content): the shown week with its habits, one
 * group of schedules per habit key. A past week can't be chosen (WeekEditAction); in the current
 * and later weeks a habit can be taken off the week or another one added to it.
 */
@Composable
fun ScheduleWeekContent(
    date: LocalDate,
    schedules: List<Schedule>,
    groupedSchedules: List<List<Schedule>>,
    onBack: () -> Unit,
    viewModel: ScheduleViewModel,
    week: Int,
    day: Int,
    navigationArg: Boolean,
    callMeTop: Boolean,
    errorDetails: UiErrorPayload?,
    selectedSchedule: Schedule?,
    text: String,
    sheetSchedule: Schedule?,
    onWeekChange: (Int) -> Unit,
    onDayChange: (Int) -> Unit,
    onNavigationArgChange: (Boolean) -> Unit,
    onCallMeTopChange: (Boolean) -> Unit,
    onErrorDetailsChange: (UiErrorPayload?) -> Unit,
    onSelectedScheduleChange: (Schedule?) -> Unit,
    onTextChange: (String) -> Unit,
    onSheetScheduleChange: (Schedule?) -> Unit,
) {
    // Keyed on day, so the current week is worked out again whenever the caller's day changes.
    // WeekEditAction is handed this state.
    val currentWeek = remember(day) { mutableStateOf(weekOf(day)) }
    // An empty string means there is no week message; anything else is shown in red under the week
    // switcher.
    val weekError = remember { mutableStateOf("") }
    // A local copy of the shown week. WeekEditAction writes to it, and the effect below passes the
    // new value up through onWeekChange.
    val selectedWeek = remember { mutableStateOf(week) }
    // Brings the copy back in line whenever the caller changes week itself.
    LaunchedEffect(week) { selectedWeek.value = week }
    // Reports only a real difference, so echoing back the week just received from the caller does
    // not call onWeekChange again.
    LaunchedEffect(selectedWeek.value) { if (selectedWeek.value != week) onWeekChange(selectedWeek.value) }
    // For example, day 10 makes week 2 current. Weeks 2..10 then show Remove and Add, while week 1
    // is read-only.
    val editable = week >= currentWeek.value
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(LocalizedStrings.format("Back")) }
            Text(LocalizedStrings.format("Edit Program"), fontSize = 22.sp)
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            // Builds a fresh WeekEditAction on each tap, aimed at the week before. The button is
            // disabled on week 1.
            TextButton(onClick = { WeekEditAction(week - 1, currentWeek, weekError, selectedWeek).invoke() }, enabled = week > 1) { Text("<") }
            Text(LocalizedStrings.format("Week %d", week), fontSize = 18.sp)
            // The next-week button stops at LAST_WEEK.
            TextButton(onClick = { WeekEditAction(week + 1, currentWeek, weekError, selectedWeek).invoke() }, enabled = week < LAST_WEEK) { Text(">") }
        }
        if (weekError.value.isNotEmpty()) Text(weekError.value, color = Color(0xFFD32F2F), fontSize = 13.sp)
        LazyColumn(Modifier.weight(1f)) {
            val keyOf = GroupKeyLambda()
            itemsIndexed(groupedSchedules, key = { index, group -> keyOf(index, group) }) { _, group ->
                val first = group.first()
                // Counts every day that falls in this week across all schedules of the group. In
                // week 2, days [3, 8, 10] and [12, 20] give 2 + 1 = 3.
                val times = group.sumOf { s -> s.days.count { it in (week - 1) * 7 + 1..week * 7 } }
                Row(
                    Modifier.fillMaxWidth().clickable { onSheetScheduleChange(first) }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(first.title, fontSize = 16.sp)
                        Text(LocalizedStrings.format("%d× this week", times), fontSize = 13.sp, color = Color.Gray)
                    }
                    // Only records the choice. The confirmation, and the removal itself, happen in
                    // ScheduleOverlays.
                    if (editable) TextButton(onClick = { onSelectedScheduleChange(first) }) { Text(LocalizedStrings.format("Remove")) }
                }
            }
        }
        if (editable) {
            // Sets the add flag, which opens the add-task branch of ScheduleOverlays.
            TextButton(onClick = { onNavigationArgChange(true) }, modifier = Modifier.fillMaxWidth()) {
                Text(LocalizedStrings.format("Add a task"))
            }
        }
    }
}

/**
 * What ScheduleContent shows over the page: an error, the confirmation to take a habit off the
 * shown week (the week's schedules of its key go through ScheduleViewModel.removeSchedules), or
 * the list of habits to add to the week, alone or with the weeks after it, at the frequency and
 * amount chosen for it (UserStateUpdater).
 */
@Composable
fun ScheduleOverlays(
    selectedSchedule: Schedule?,
    navigationArg: Boolean,
    week: Int,
    schedules: List<Schedule>,
    state: UserState,
    viewModel: ScheduleViewModel,
    day: Int,
    callMeTop: Boolean,
    errorDetails: UiErrorPayload?,
    showEndPopup: Boolean,
    errors: String?,
    date: LocalDate,
    onSelectedScheduleChange: (Schedule?) -> Unit,
    onNavigationArgChange: (Boolean) -> Unit,
    onWeekChange: (Int) -> Unit,
    onDayChange: (Int) -> Unit,
    onCallMeTopChange: (Boolean) -> Unit,
    onErrorDetailsChange: (UiErrorPayload?) -> Unit,
    onShowEndPopupChange: (Boolean) -> Unit,
) {
    // The card is capped at 560dp high, so a long habit list scrolls inside it instead of growing
    // the card.
    Column(
        Modifier
            .padding(24.dp)
            .fillMaxWidth()
            .heightIn(max = 560.dp)
            .background(CardBackground, RoundedCornerShape(16.dp))
            .padding(20.dp),
    ) {
        // The order of the cases sets priority. An error reported by a failed removal takes over
        // the card from the confirmation.
        when {
            errorDetails != null -> {
                Text(errorDetails.title, fontSize = 18.sp)
                Text(errorDetails.message, fontSize = 14.sp)
                TextButton(onClick = { onErrorDetailsChange(null) }) { Text(LocalizedStrings.format("OK")) }
            }
            selectedSchedule != null -> {
                Text(LocalizedStrings.format("Remove %s from week %d?", selectedSchedule.title, week), fontSize = 18.sp)
                Row {
                    TextButton(onClick = { onSelectedScheduleChange(null) }) { Text(LocalizedStrings.format("Cancel")) }
                    // The filter takes every schedule of the habit's key that has a day in the
                    // shown week, not only the tapped one. The callback clears the selection
                    // whether or not the removal worked. On failure it shows the view model's
                    // error text, or an empty message if there is none.
                    TextButton(onClick = {
                        val group = schedules.filter { it.key == selectedSchedule.key && it.inWeek(week) }
                        viewModel.removeSchedules(group) { removed ->
                            onSelectedScheduleChange(null)
                            if (!removed) onErrorDetailsChange(UiErrorPayload(LocalizedStrings.format("Error"), viewModel.errors.value ?: ""))
                        }
                    }) { Text(LocalizedStrings.format("Remove")) }
                }
            }
            navigationArg -> {
                // This state is remembered inside the branch, so it is forgotten when the add card
                // closes. Reopening starts with no task chosen and the switch off.
                val future = remember { mutableStateOf(false) }
                val weekState = remember(week) { mutableStateOf(week) }
                val dayState = remember(day) { mutableStateOf(day) }
                // Starts true and is handed to UserStateUpdater. After adding, its value goes back
                // through onNavigationArgChange, so the card closes only if the updater set it to
                // false.
                val visible = remember { mutableStateOf(true) }
                val chosen = remember { mutableStateOf<HabitTask?>(null) }
                // Habits that already have a schedule in this week are left out of the list. With
                // no habit task manager, the list is empty.
                val inWeek = schedules.filter { it.inWeek(week) }.map { it.key }.toSet()
                val tasks = globalHabitTaskManager?.getHabitTasks().orEmpty().filter { it.taskKey !in inWeek }
                Text(LocalizedStrings.format("Add a task to week %d", week), fontSize = 18.sp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(LocalizedStrings.format("Also in the following weeks"), Modifier.weight(1f), fontSize = 14.sp)
                    Switch(checked = future.value, onCheckedChange = { future.value = it })
                }
                val task = chosen.value
                // Until a task is tapped, the card shows the scrollable list of candidates.
                // Tapping one switches the card to its frequency and amount steppers.
                if (task == null) {
                    Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                        tasks.forEach { candidate ->
                            Text(
                                generateTaskTitle(candidate.taskKey, candidate.initialQuantity, candidate),
                                Modifier.fillMaxWidth().clickable { chosen.value = candidate }.padding(vertical = 10.dp),
                                fontSize = 16.sp,
                            )
                        }
                    }
                } else {
                    // The task's frequency and amount for the added weeks, each stepped by one
                    // (CounterStepAction: 1 adds, 2 takes away down to 0); the add clamps them to
                    // the task's bounds for its difficulty.
                    val frequency = remember(task) { mutableStateOf(task.initialFrequency.toFloat()) }
                    // Typed as Any because CounterStepAction writes the shown text back into this
                    // state.
                    val frequencyText = remember(task) { mutableStateOf<Any>(task.initialFrequency.toString()) }
                    val quantity = remember(task) { mutableStateOf(task.initialQuantity) }
                    // The amount starts as its whole-number part, so 2.5 shows as "2".
                    val quantityText = remember(task) { mutableStateOf<Any>(task.initialQuantity.toInt().toString()) }
                    Text(generateTaskTitle(task.taskKey, task.initialQuantity, task), fontSize = 16.sp)
                    // The same stepper row serves both values, and the amount row is labelled with
                    // the task's unit.
                    for ((label, value, text) in listOf(
                        Triple(LocalizedStrings.format("Times per week"), frequency, frequencyText),
                        Triple(task.unit, quantity, quantityText),
                    )) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(label, Modifier.weight(1f), fontSize = 14.sp)
                            // The setter casts to Float, so the value CounterStepAction hands back
                            // must be a Float.
                            TextButton(onClick = { CounterStepAction(value.value, { v: Any? -> value.value = v as Float }, text, 2).invoke() }) { Text("-") }
                            Text(text.value.toString(), fontSize = 16.sp)
                            TextButton(onClick = { CounterStepAction(value.value, { v: Any? -> value.value = v as Float }, text, 1).invoke() }) { Text("+") }
                        }
                    }
                    // Frequency is truncated to an Int when added; for example, a stepped 3.0
                    // becomes 3.
                    TextButton(onClick = {
                        UserStateUpdater(viewModel, weekState, state, dayState, visible)
                            .invoke(task.taskKey, future.value, null, quantity.value, frequency.value.toInt())
                        onNavigationArgChange(visible.value)
                    }) { Text(LocalizedStrings.format("Add task")) }
                }
                // Closes the add card without adding anything.
                TextButton(onClick = { onNavigationArgChange(false) }) { Text(LocalizedStrings.format("Cancel")) }
            }
        }
    }
}

/** The sheet of one habit's schedule: its title, description, program days and amount. */
@Composable
fun ScheduleSheetContent(schedule: Schedule?, text: String, onTextChange: (String) -> Unit, onClose: () -> Unit) {
    // With no schedule, the sheet draws nothing.
    if (schedule == null) return
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        Text(schedule.title, color = Color.White, fontSize = 20.sp)
        if (schedule.desc.isNotEmpty()) Text(schedule.desc, color = Color.White, fontSize = 14.sp)
        Spacer(Modifier.padding(4.dp))
        // Lists the raw program day numbers joined by commas, so [1, 3, 8] reads "1, 3, 8".
        Text(LocalizedStrings.format("Days: %s", schedule.days.joinToString(", ")), color = Color.White, fontSize = 14.sp)
        TextButton(onClick = onClose) { Text(LocalizedStrings.format("Close")) }
    }
}
