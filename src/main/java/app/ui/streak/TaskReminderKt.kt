/*
 * Shows a dialog for editing one task's daily reminder times and, on Save, stores them and
 * schedules them as local notifications. The dialog keeps the times in Compose state as a list of
 * 24-hour (hour, minute) pairs and opens a time picker for whichever entry is tapped. On Save it
 * turns the list into "HH:mm" strings. saveReminderTimes writes those strings into the user's
 * preferences. When reminders are enabled, scheduleReminders then cancels every id the task could
 * hold and books up to seven upcoming days for each time. The id pattern
 * "task-reminder-<key>-<slot>-<day>" and the limit of 8 times link the dialog to the scheduler.
 */
package app.ui.streak

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import build.designand.cyvaro.notifications.applyDailyNotificationLimit
import app.util.CloseButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.journey2.ReminderTimesCoroutine
import app.analytics5.StatsigManager
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as headingFont
import app.components.PrimaryButton
import app.theme.AppColors
import app.strings.LocalizedStrings
import hf.UserPreferenceManager
import manager.UserPreferenceManagerHolder
import java.util.Calendar
import java.util.Locale
import androidx.compose.material.icons.filled.Add

/**
 * Module-level aliases for the theme colours the dialog uses.
 */
private val ScreenBackground = AppColors.background
private val CardBackground = AppColors.surface
private val AccentColor = AppColors.accent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskReminderDialog(taskKey: String, taskName: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Reminder times as (hour, minute) pairs on a 24-hour clock. Every edit assigns a new list
    // instead of changing the old one in place, so Compose sees the change and recomposes.
    val times = remember { mutableStateOf(emptyList<Pair<Int, Int>>()) }
    // Index of the time being edited; -1 means no picker is shown.
    val selectedIndex = remember { mutableStateOf(-1) }
    // Starts true. When false, it dims the list and stops Save from calling scheduleReminders.
    val remindersEnabled = remember { mutableStateOf(true) }

    // Keyed on Unit, so the effect starts once while the dialog stays composed and later state
    // changes don't restart it. ReminderTimesCoroutine receives the task key, the context and both
    // state holders.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, ReminderTimesCoroutine(taskKey, context, remindersEnabled, times, null) as suspend CoroutineScope.() -> Unit)

    val currentIndex = selectedIndex.value
    val currentList = times.value
    // The picker opens only for an index inside the current list, which also covers an entry
    // removed while its index was still selected.
    if (currentIndex >= 0 && currentIndex < currentList.size) {
        val (hour, minute) = currentList[currentIndex]
        // The picker starts at the selected entry's time. is24Hour = false shows an AM/PM dial,
        // but the hour read back on confirm is still 0–23.
        val timePickerState = rememberTimePickerState(initialHour = hour, initialMinute = minute, is24Hour = false)
        AlertDialog(
            onDismissRequest = { selectedIndex.value = -1 },
            confirmButton = {
                TextButton(onClick = {
                    val index = selectedIndex.value
                    times.value = times.value.toMutableList().also {
                        // Replaces only the edited slot, in a copy, keeping the order. Each entry
                        // therefore keeps its position, and so its slot number in the notification
                        // ids.
                        it[index] = timePickerState.hour to timePickerState.minute
                    }
                    selectedIndex.value = -1
                }) { Text(LocalizedStrings.format("OK")) }
            },
            dismissButton = {
                TextButton(onClick = { selectedIndex.value = -1 }) { Text(LocalizedStrings.format("Cancel")) }
            },
            text = { TimePicker(state = timePickerState) },
            containerColor = AppColors.surface
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ScreenBackground, RectangleShape)
            .padding(horizontal = 20.dp)
    ) {
        // Header row. The two weighted spacers split the free width evenly, and the fixed 30dp
        // spacer on the right balances the close button on the left, so the title column sits near
        // the centre.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            CloseButton(onClick = onDismiss)
            Spacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = LocalizedStrings.format("Set Reminders"),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = headingFont(700)
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = taskName,
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 15.sp,
                    fontFamily = bodyFont(500)
                )
            }
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.width(30.dp))
        }
        Spacer(Modifier.height(20.dp))

        // Dimmed while task reminders are turned off
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .alpha(if (remindersEnabled.value) 1f else 0.4f)
        ) {
            // Tapping a card opens the picker for that card's index. indication = null means no
            // ripple is drawn.
            times.value.forEachIndexed { index, time ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(CardBackground, RectangleShape)
                        .border(1.dp, AppColors.border, RoundedCornerShape(12.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { selectedIndex.value = index }
                        .padding(horizontal = 20.dp, vertical = 14.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val (hour, minute) = time
                        val ampm = if (hour < 12) "AM" else "PM"
                        // Converts to a 12-hour clock: 0 → 12 AM, 12 → 12 PM, 13 → 1 PM. So (13,
                        // 5) displays as "1:05 PM" and (0, 30) as "12:30 AM".
                        val hour12 = when { hour == 0 -> 12; hour > 12 -> hour - 12; else -> hour }
                        Text(
                            text = String.format("%d:%02d %s", hour12, minute, ampm),
                            color = Color.White,
                            fontSize = 18.sp,
                            fontFamily = headingFont(600)
                        )
                        // Removes this entry by position; every later entry moves down one index.
                        Icon(
                            imageVector = Icons.Filled.RemoveCircle,
                            contentDescription = "Remove",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { times.value = times.value.filterIndexed { i, _ -> i != index } },
                            tint = Color.Red.copy(alpha = 0.7f)
                        )
                    }
                    // Preview built with the same call scheduleReminders makes, using day 0, so
                    // the card shows the title the first day's reminder for this hour would carry.
                    val content = ReminderFactory.buildReminderMessage(time.first, taskKey, taskName, 0)
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = "${content.emoji} ${content.title}",
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 12.sp,
                        fontFamily = bodyFont(500)
                    )
                }
                // Adds a gap between cards but none after the last one.
                if (index < times.value.size - 1) {
                    Spacer(Modifier.height(12.dp))
                }
            }

            // Notification ids reserve room for at most 8 reminder times per task
            if (times.value.size < 8) {
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Appends 09:00 and then selects it. lastIndex is read after the
                            // assignment, so it points at the new entry. Cancelling the picker
                            // keeps the added 9:00 time.
                            times.value = times.value + (9 to 0)
                            selectedIndex.value = times.value.lastIndex
                        }
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AccentColor
                    )
                    Text(
                        text = LocalizedStrings.format("Add another reminder"),
                        color = AccentColor,
                        fontSize = 15.sp,
                        fontFamily = bodyFont(500)
                    )
                }
            }
        }

        // Save runs in the composable's coroutine scope. The times are always saved, scheduling
        // happens only when reminders are enabled, and the dialog closes after both calls return.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = LocalizedStrings.format("Save"),
            height = 40.dp,
            textColor = Color.Black,
            backgroundColor = AccentColor,
            borderColor = Color.Black,
            onClick = {
                scope.launch {
                    // Locale.US keeps ASCII digits and zero padding, e.g. (9, 5) → "09:05".
                    // scheduleReminders later splits these strings on ":" back into numbers.
                    val timeStrings = times.value.map { (hour, minute) -> String.format(Locale.US, "%02d:%02d", hour, minute) }
                    saveReminderTimes(context, taskKey, timeStrings)
                    if (remindersEnabled.value) {
                        scheduleReminders(context, taskKey, taskName, timeStrings)
                    }
                    onDismiss()
                }
            }
        )
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Rebuilds one task's notifications from its "HH:mm" strings. Cancellation covers slots 0–7 and
 * days 0–29; scheduling creates days 0–6. A time's slot is its position in timeStrings, so saving
 * the same list again produces the same ids.
 */
fun scheduleReminders(
    context: Context,
    taskKey: String,
    taskName: String,
    timeStrings: List<String>
) {
    val scheduler = LocalNotificationScheduler
    // Clear every id this task may have used: 8 time slots, 30 days each
    val oldIds = (0 until 8).flatMap { timeIndex ->
        (0 until 30).map { day -> "task-reminder-$taskKey-$timeIndex-$day" }
    }
    // Cancelling comes before the preference check, so this task's booked reminders are cleared
    // even when the preference is off.
    scheduler.cancelNotificationRequests(context, oldIds)

    // Only an explicit false stops here. A missing holder or a null preferences value lets
    // scheduling go ahead.
    if (UserPreferenceManagerHolder.instance?.preferencesFlow?.value?.taskReminderNotiEnabled == false) {
        Log.d("Rise [TaskReminder]", "Task reminder notifications disabled by user preference.")
        return
    }

    val requests = mutableListOf<NotificationRequest>()

    // A string that isn't two integers separated by ":" is skipped, but its index is still used
    // up, so the times after it keep their slot numbers.
    timeStrings.forEachIndexed { timeIndex, ts ->
        val parts = ts.split(":")
        if (parts.size != 2) return@forEachIndexed
        val hour = parts[0].toIntOrNull() ?: return@forEachIndexed
        val minute = parts[1].toIntOrNull() ?: return@forEachIndexed

        for (day in 0 until 7) {
            // Moves the day first and then sets the clock fields. The result is that calendar day
            // at hour:minute in the device's default time zone.
            val dayStart = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, day)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // Times that are already past are skipped. At 10:00, a 09:00 reminder gets days 1–6
            // only (6 requests), while an 11:00 reminder gets days 0–6 (7 requests).
            if (dayStart.timeInMillis <= System.currentTimeMillis()) continue

            val content = ReminderFactory.buildReminderMessage(hour, taskKey, taskName, day)
            // Follows the pattern cancelled above; e.g. key "read", third time in the list, day 4
            // → "task-reminder-read-2-4".
            val requestId = "task-reminder-$taskKey-$timeIndex-$day"

            // Each request carries the epoch timestamp and the same moment split into date
            // components. The month is shifted by one because Calendar.MONTH counts January as 0.
            // copyVariant cycles v0, v1, v2 by day, so day 4 gets "v1".
            requests.add(
                NotificationRequest(
                    id = requestId,
                    timestamp = dayStart.timeInMillis,
                    title = "${content.emoji} ${content.title}",
                    body = content.body,
                    mode = NotificationMode.EXACT_DATE,
                    dateComponents = DateComponents(
                        year = dayStart.get(Calendar.YEAR),
                        month = dayStart.get(Calendar.MONTH) + 1,
                        day = dayStart.get(Calendar.DAY_OF_MONTH),
                        hour = hour,
                        minute = minute,
                        second = 0
                    ),
                    templateId = "task_reminder_$taskKey",
                    triggerType = "task_reminder",
                    copyVariant = "v${day % 3}"
                )
            )
        }
    }

    // Skips the create call when every time was past or malformed.
    if (requests.isNotEmpty()) {
        scheduler.createNotificationRequests(context, requests)
    }

    // Runs on every pass through here, even when no request was created, with the limit taken from
    // StatsigManager.getNotificationDailyLimit.
    applyDailyNotificationLimit(context, StatsigManager.getNotificationDailyLimit())
}

/** The preference manager the app built, or one read from [context]'s stored preferences. */
private fun preferenceManager(context: Context): UserPreferenceManager =
    UserPreferenceManagerHolder.instance ?: UserPreferenceManager(context)

/** Keeps the task's reminder times ("HH:mm") in the user's preferences, replacing earlier ones. */
fun saveReminderTimes(context: Context, taskKey: String, timeStrings: List<String>) {
    // Map plus swaps in this task's entry and keeps every other task's entry. An empty list is
    // stored as an empty entry; the key is not removed.
    preferenceManager(context).updatePreferences { it.copy(taskReminderTimes = it.taskReminderTimes + (taskKey to timeStrings)) }
}
