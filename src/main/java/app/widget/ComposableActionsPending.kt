/*
 * Holds two suspend helpers that work on state owned by the caller. refreshProgramDay runs a fixed
 * sequence when the program day changes: account step, day state, the caller's callback, rebuilt
 * notifications, reset rituals, a second callback, then the reminder flag and a LOADING status.
 * seedUserWithRows fills the UI states for a 66-day program listing. It sets the name, the date
 * range, a three-digit graduate number and one text row per day. It then raises a ready flag,
 * followed by a second flag five seconds later.
 */
package app.widget

import android.content.Context
import android.util.Log
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.createAllNotificationRequests
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.random.Random
import kotlinx.coroutines.delay
import app.billing.SubscriptionStatus
import ritual.WelcomeBackManager
import time.Timestamp
import time.toDayDate
import app.viewmodel2.AppViewModel
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Refreshes the program day state, recreates the notifications and resets the day-bound state.
 */
suspend fun refreshProgramDay(
    appViewModel: AppViewModel,
    currentTime: Timestamp,
    onUserDayChange: suspend () -> Unit,
    context: Context,
    onRefreshProgramDay: (Int) -> Unit,
    userDay: IntState,
    user: State<User>,
    daySchedules: State<List<Schedule>>,
    allSchedules: State<List<Schedule>>
) {
    val programDayManager = appViewModel.programDayManager

    // This call comes first, before any day state is touched.
    appViewModel.authenticationManager.deleteUser(currentTime, appViewModel.userManager)

    // Sets the current day without writing it to the database.
    programDayManager.setCurrentDay(userDay.intValue, writeToDb = false)

    val day = userDay.intValue
    val currentDay = programDayManager.currentDay
    val maxProgramDuration = programDayManager.programDuration.value

    // The state value is only assigned for days 1 through the program duration. With a duration of
    // 66, a day of 0 or 67 is logged and currentDay is not assigned here.
    if (day in 1..maxProgramDuration) {
        currentDay.value = day
    } else {
        Log.d("ProgramDayManager", "Invalid day $day \u2013 must be 1\u2026$maxProgramDuration")
    }

    // This runs before the notifications are rebuilt, so the user and schedule values read after
    // it reflect any change the callback made.
    onUserDayChange()

    // Recreate all daily notifications
    val currentUser = user.value
    val currentDate = currentTime.toDayDate()

    createAllNotificationRequests(
        context,
        currentUser,
        currentDate,
        daySchedules.value,
        allSchedules.value,
        emptyList(),
        0
    )

    // Reset welcome back rituals for the new program day
    WelcomeBackManager.getInstance(context).resetAllRituals(context)

    // userDay is read again here, so the callback sees any change made to it by the steps above.
    onRefreshProgramDay(userDay.intValue)

    appViewModel.hardmodeManager.setReminderAllowed(true)

    appViewModel.scheduleManager.setStatus(SubscriptionStatus.LOADING)
}

/**
 * Fills the user's name, program range and graduate number and builds one row per program day
 * with the titles of that day's schedules.
 */
suspend fun seedUserWithRows(
    userName: MutableState<String?>,
    user: User,
    programRange: MutableState<String>,
    graduateId: MutableState<String>,
    currentDayItems: List<DayItem>,
    dayRows: MutableState<List<List<String>>>,
    isDelayFinished: MutableState<Boolean>,
    daySchedules: List<Schedule>,
    isRowsReady: MutableState<Boolean>
) {
    userName.value = user.userName

    // Without a start date, the program is taken to begin 66 days before today, so the displayed
    // range ends today.
    val driver = user.startDate ?: LocalDate.now().minusDays(66)
    val endDate = driver.plusDays(66)
    val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    val formattedStartDate: String = driver.format(dateFormatter)
    val formattedEndDate: String = endDate.format(dateFormatter)

    programRange.value = "${formattedStartDate} to $formattedEndDate" // Display range with formatted dates

    // keep explicit graduate number if already present, else assign a new random one
    val graduateNumber = user.graduateNumber ?: ""
    // A null or empty number gets a random value from 000 to 999, zero-padded to three digits, so
    // 7 becomes "007".
    graduateId.value = if (graduateNumber.isEmpty()) {
        String.format(
            "%03d",
            Random.nextInt(0, 1000)              // = 0‥999  (inclusive of 999, exclusive of 1000)
        )
    } else {
        graduateNumber
    }
    // The chosen number is written back onto the user object, so a later call with the same object
    // keeps it instead of drawing again.
    user.graduateNumber = graduateId.value

    val rows = mutableListOf<List<String>>()

    // Compute rows
    for (day in 1..66) {
        val startDate = user.startDate ?: LocalDate.now().minusDays(66)

        // compute the specific day date
        val currentDayDate = startDate.plusDays(day.toLong() - 1)
        val currentDayDateFormatted: String =
            currentDayDate.format(DateTimeFormatter.ofPattern("d MMMM, EEEE", java.util.Locale.ENGLISH))
        // Day 1 is the start date itself, and month and weekday names are always English, whatever
        // the device locale.
        val currentDayDateTitle = "Day $day ($currentDayDateFormatted)"

        val resultTitle = currentDayDateTitle

        // Items whose day falls outside 1 to 66 never appear in any row.
        val dayItems = currentDayItems.filter { it.day == day }

        val sortedDayItems = dayItems.sortedBy { it.time }
        // mapNotNull drops items whose scheduleId matches no schedule in daySchedules. A
        // "completed" status appends " (Done)" and "skipped" appends " (Skipped)".
        val scheduleTitles = sortedDayItems.mapNotNull {
            daySchedules.find { schedule ->
                schedule.id == it.scheduleId
            }?.let { schedule ->
                when (it.status) {
                    "completed" -> "${schedule.title} (Done)"
                    "skipped" -> "${schedule.title} (Skipped)"
                    else -> "${schedule.title}"
                }
            }
        }

        // Each row starts with its day title, so a day with no matching items is a one-element
        // row.
        rows.add(listOf(resultTitle) + scheduleTitles)
    }

    // Update UI state
    dayRows.value = rows
    // The flag is raised only after dayRows holds the full list, so observers never see partial
    // rows.
    isRowsReady.value = true

    // isDelayFinished turns true five seconds after the rows are ready, and not at all if the
    // coroutine is cancelled during the delay.
    delay(5000)
    isDelayFinished.value = true
}
