package build.designand.cyvaro.notifications.notificationGroup

import android.content.Context
import android.util.Log

import manager.UserPreferenceManagerHolder

import build.designand.cyvaro.data.DailyTime
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.utils.getCurrentDay
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import build.designand.cyvaro.notifications.hasRequiredNotificationPermissions

import app.time.RiseTimeZone

import dateutils.toNullableInstant as toInstant

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import build.designand.cyvaro.data.DayRecapPreferenceStorage

import app.strings.LocalizedStrings

private const val TAG = "Rise [Notifications]"

/**
 * Cancels every program-related scheduled notification:
 *  - Per-day morning check-in: rise-program-day{N}  (day 1 … programDuration)
 *  - Per-day recap:            rise-program-day{N}-recap
 *  - Day 0 preamble:           rise-day0-countdown, rise-day0-day1-start
 */
fun cancelProgramExistingNotifications(context: Context, programDuration: Int = 66) {
    // These IDs must match those built by buildMorningNotification, buildDayRecapNotification and
    // scheduleDay0CountdownNotification, or those requests stay scheduled. A programDuration below
    // 1 leaves the range empty, so only the two Day 0 IDs are cancelled.
    val ids = buildList {
        for (day in 1..programDuration) {
            add("rise-program-day$day")        // morning check-in
            add("rise-program-day$day-recap")  // day recap
        }
        add("rise-day0-countdown")
        add("rise-day0-day1-start")
    }
    LocalNotificationScheduler.cancelNotificationRequests(context, ids)
    Log.d(TAG, "Cancelled all scheduled program notifications.")
}

/**
 * Generates a task title from taskKey (quantity is unused)
 * Uses the simpler pattern: just capitalize the first letter of taskKey
 * Examples: "water" -> "Water", "meditate" -> "Meditate", "run" -> "Run"
 */
private fun generateTaskTitle(context: Context, taskKey: String, quantity: Float?): String {
    // Capitalize first letter only
    return if (taskKey.isNotEmpty()) taskKey.take(1).uppercase(Locale.ROOT) + taskKey.substring(1) else taskKey
}

/**
 * Gets emoji for a task based on its key
 */
private fun getTaskEmoji(taskKey: String): String {
    // Keys not listed here, including an empty key, get the default emoji.
    return when (taskKey) {
        "water" -> "\uD83D\uDCA7"
        "meditate" -> "\uD83E\uDDD8"
        "read" -> "\uD83D\uDCDA"
        "exercise", "run" -> "\uD83C\uDFC3"
        else -> "\u2728"
    }
}

/**
 * Schedules notifications for pre-program Day 0:
 * 1. A countdown notification at 10 PM on the day Day 0 started
 * 2. A Day-1-start notification at 4 AM on the program start date
 */
private fun scheduleDay0CountdownNotification(
    context: Context,
    day0StartedAt: Long,
    startDate: LocalDate
) {
    // This zone comes from RiseTimeZone.get(context), while the recap and morning builders use
    // ZoneId.systemDefault(). ZoneId.of throws if the ID is not a valid zone.
    val tzId = RiseTimeZone.get(context).id
    val tz = ZoneId.of(tzId)
    // Only the local date of the Day 0 start is kept; the countdown fires at 22:00 on that date.
    val day0Date = Instant.ofEpochMilli(day0StartedAt).atZone(tz).toLocalDateTime()

    val requests = mutableListOf<NotificationRequest>()

    // 1. Countdown at 10 PM on the Day 0 date
    val countdownTime = day0Date.toLocalDate().atTime(22, 0)
    val countdownComponents = DateComponents(
        year = countdownTime.year,
        month = countdownTime.monthValue,
        day = countdownTime.dayOfMonth,
        hour = 22,
        minute = 0
    )
    val countdownMillis = countdownTime.atZone(tz).toInstant().toEpochMilli()

    // Past trigger times are dropped, so if this runs after 22:00 on the Day 0 date, no countdown
    // is scheduled.
    if (countdownMillis > System.currentTimeMillis()) {
        requests.add(
            NotificationRequest(
                id = "rise-day0-countdown",
                timestamp = countdownMillis,
                title = LocalizedStrings.format("Your journey begins tomorrow! \uD83C\uDF05"),
                body = LocalizedStrings.format("Get some rest tonight. Day 1 starts at 4:00 AM. You're going to crush it."),
                mode = NotificationMode.EXACT_DATE,
                dateComponents = countdownComponents,
                templateId = "day0_countdown",
                triggerType = "day0",
                copyVariant = "day0_countdown"
            )
        )
    }

    // 2. "Day 1 has begun" at 4 AM on Day 1
    val day1Time = startDate.atTime(4, 0)
    val day1Components = DateComponents(
        year = day1Time.year,
        month = day1Time.monthValue,
        day = day1Time.dayOfMonth,
        hour = 4,
        minute = 0
    )
    val day1Millis = day1Time.atZone(tz).toInstant().toEpochMilli()

    // Same rule: once 04:00 on startDate has passed, the Day 1 notice is skipped.
    if (day1Millis > System.currentTimeMillis()) {
        requests.add(
            NotificationRequest(
                id = "rise-day0-day1-start",
                timestamp = day1Millis,
                title = LocalizedStrings.format("Day 1 has begun. Your life reset starts now. \uD83D\uDD25"),
                body = LocalizedStrings.format("Your 66-day journey is officially underway. Open Rise and crush your first day."),
                mode = NotificationMode.EXACT_DATE,
                dateComponents = day1Components,
                urgencyLevel = LocalNotificationScheduler.URGENCY_HIGHEST_PRIORITY,
                templateId = "day0_day1_start",
                triggerType = "day0",
                copyVariant = "day0_day1_start"
            )
        )
    }

    // When both times are past, nothing is scheduled and nothing is cancelled here.
    if (requests.isNotEmpty()) {
        LocalNotificationScheduler.createNotificationRequests(context, requests)
        Log.d(TAG, "Scheduled ${requests.size} Day 0 notifications (countdown + Day 1 start).")
    }
}

/**
 * Rebuilds the day recap notification for [day], or cancels it when none can be built.
 *
 * @param context Application context.
 * @param startDate LocalDate representing the day when the program started.
 * @param day Day index to update.
 * @param dayItems Day items; only those of [day] are used.
 */
fun updateDayRecapNotification(
        context: Context,
        startDate: LocalDate,
        day: Int,
        dayItems: List<DayItem>
) {
    Log.d(TAG, "[updateDayRecapNotification] Updating day recap for day $day")
    val preferenceManager = UserPreferenceManagerHolder.instance
    val currentPrefs = preferenceManager?.preferencesFlow?.value

    // A missing preference manager or value counts as enabled. When disabled, this returns
    // before touching any recap already scheduled.
    if (!((currentPrefs?.dayRecapNotiEnabled
                    ?: true))) {
        Log.d(TAG, "[updateDayRecapNotification] Day recap notifications disabled by user preference.")
        return
    }

    // buildDayRecapNotification counts every item it gets, so it must receive only this day's
    // items.
    val dayItemsForDay = dayItems.filter { it.day == day }
    buildDayRecapNotification(context, startDate, day, dayItemsForDay)?.let { request ->
        LocalNotificationScheduler.createNotificationRequests(
                context,
                listOf(request)
        )
        Log.d(TAG, "[updateDayRecapNotification] Day Recap notification updated for day $day.")
        return
    }

    // Null means there are no tasks for the day; cancel any stale notification
    val notificationId =
            "rise-program-day$day-recap"
    // The builder returns null only for a day with no items. Cancelling the same ID it would use
    // removes a recap scheduled earlier.
    LocalNotificationScheduler.cancelNotificationRequests(
            context,
            listOf(notificationId)
    )
    Log.d(TAG, "[updateDayRecapNotification] Builder returned null for day $day. Cancelled notification $notificationId.")
}

/**
 * Updates the day recap notification for [day].
 *
 * @param context Application context.
 * @param startDate LocalDate representing the day when the program started.
 * @param day Day index to update.
 * @param dayItems All day items; the recap uses those of [day].
 */
fun updateProgramNotifications(
        context: Context,
        startDate: LocalDate,
        day: Int,
        dayItems: List<DayItem>
) {
    Log.d(TAG, "[updateProgramNotifications] Updating notifications for day $day")
    updateDayRecapNotification(context, startDate, day, dayItems)
    Log.d(TAG, "[updateProgramNotifications] Completed updating notifications for day $day")
}

/**
 * Builds a NotificationRequest for the Day Recap notification for [day].
 *
 * @param startDate LocalDate representing when the program started (Day 1).
 * @param day Day index to build the recap notification for.
 * @param todayItems All DayItems for this day (pre-filtered; day field matches [day]).
 * @return NotificationRequest or null if no notification should be sent.
 */
fun buildDayRecapNotification(
        context: Context,
        startDate: LocalDate,
        day: Int,
        todayItems: List<DayItem>
): NotificationRequest? {
    Log.d(TAG, "[buildDayRecapNotification] Building day recap for day $day")

    val notificationId = "rise-program-day$day-recap"
    val recapTime: DailyTime = DayRecapPreferenceStorage(context).load().recapTime

    val totalTasks = todayItems.size
    // Completed or partially completed items count as done
    val completedTasks = todayItems.count { it.status == "completed" || it.status == "partial" }
    // An empty list is never allCompleted, so it falls through to the else branch and yields null.
    val allCompleted = totalTasks > 0 && completedTasks == totalTasks

    /**
     * Holder for recap notification copy.
     */
    data class RecapCopy(val title: String, val body: String, val copyVariant: String)

    // Branch order matters: allCompleted is tested first, so 2 of 2 is all_done, not
    // low_completion. Examples: 0 or 1 of 4 is low_completion, 3 of 5 is provocation, 5 of 5 is
    // all_done.
    val (notificationTitle, notificationBody, variant) = when {
        // 3/3, 4/4, etc. - all done
        allCompleted -> {
            RecapCopy(
                title = LocalizedStrings.format("Let's do a recap for Day %1${'$'}d.", day),
                body  = LocalizedStrings.format("You got through another day. I'm proud of you. Come back and let's do a quick recap."),
                copyVariant = "all_done"
            )
        }
        // Fewer than 3 completed
        totalTasks > 0 && completedTasks < 3 -> {
            RecapCopy(
                title = LocalizedStrings.format("You showed up today. That's what matters."),
                body  = LocalizedStrings.format("Even if a couple tasks are still open, you've already made real progress. Come back and let's recap your wins."),
                copyVariant = "low_completion"
            )
        }
        // 3 or more completed, but not all
        totalTasks > 0 -> {
            RecapCopy(
                title = LocalizedStrings.format("@ExampleHandle just followed you \uD83D\uDC40"),
                body  = LocalizedStrings.format("There's still time to finish your tasks. Let's do it!"),
                copyVariant = "provocation"
            )
        }
        // No tasks at all - nothing to recap
        else -> return null
    }

    // AM recap times fall on the following day; PM hours are shifted to 24-hour time
    val daysToAdd = if (recapTime.isAM) (day - 1) + 1 else day - 1
    // recapTime.hour is treated as a 12-hour value; PM adds 12, so 9 PM becomes 21.
    val shiftedHour = if (recapTime.isAM) recapTime.hour else recapTime.hour + 12

    // Example: Day 3 with a 9 PM recap fires 2 days after startDate at 21:00. With a 1 AM recap it
    // fires 3 days after, at 01:00.
    val calendar = Calendar.getInstance().apply {
        // Start of day in the system default zone. Calendar.add rolls over month and year ends,
        // and milliseconds stay zero from the start-of-day instant.
        time = Date.from(startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        add(Calendar.DAY_OF_YEAR, daysToAdd)
        set(Calendar.HOUR_OF_DAY, shiftedHour)
        set(Calendar.MINUTE, recapTime.minute)
        set(Calendar.SECOND, 0)
    }
    val scheduleTimeMillis = calendar.timeInMillis
    // Calendar.MONTH is zero-based, hence the +1.
    val dateComponents = DateComponents(
        year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH) + 1,
        day = calendar.get(Calendar.DAY_OF_MONTH),
        hour = shiftedHour,
        minute = recapTime.minute,
        second = 0
    )

    // analyticsTag carries the copy variant: all_done, low_completion or provocation.
    return NotificationRequest(
        id = notificationId,
        timestamp = scheduleTimeMillis,
        title = notificationTitle,
        body = notificationBody,
        mode = NotificationMode.EXACT_DATE,
        dateComponents = dateComponents,
        templateId = "program_recap",
        triggerType = "program_daily",
        copyVariant = variant
    )
}

/**
 * Creates all daily notification requests for the program.
 */
fun createProgramDailyNotifications(
        context: Context,
        user: User?,
        programMetaData: ProgramMetaData? = null,
        startDate: LocalDate,
        dayItems: List<DayItem>,
        schedules: List<build.designand.cyvaro.data.model.schedule.Schedule>,
        dayRecapOnly: Boolean = false
) {
    // Without permissions this returns before anything else, so nothing is scheduled or cancelled.
    if (!hasRequiredNotificationPermissions(context)) {
        Log.d(TAG, "Notification permissions not granted.")
        return
    }

    // Build map of day -> all DayItems of that day.
    val dayItemsMapByDay = dayItems.groupBy { it.day }

    // Schedule notifications for each day
    val notificationRequests = mutableListOf<NotificationRequest>()

    // Day 0 preamble: schedule a countdown notification if Day 0 is active but not yet completed
    val day0StartedAt = programMetaData?.day0StartedAt
    // Day 0 counts as active only with a start time and no completion time. A null programMetaData
    // means no Day 0. While Day 0 is active, no program-day notifications are built.
    if (day0StartedAt != null && programMetaData?.day0CompletedAt == null) {
        scheduleDay0CountdownNotification(context, day0StartedAt, startDate)
        Log.d(TAG, "Day 0 active \u2014 scheduled countdown notification, skipping program notifications.")
        return
    }

    // Derive the last valid day from programMetaData; 66 when metadata is absent.
    val programEndDay = programMetaData?.programDuration ?: 66

    // The loop below runs from this day to programEndDay inclusive. A current day past the end
    // gives no requests.
    val currentDayIndex = getCurrentDay(user, startDate.toInstant(), programDuration = programEndDay)

    val pref = UserPreferenceManagerHolder.instance
    val currentPrefs = pref?.preferencesFlow?.value
    // A missing preference manager or value leaves both kinds enabled.
    val isMorningNotiEnabled = currentPrefs?.morningNotiEnabled ?: true
    val isDayRecapNotiEnabled = currentPrefs?.dayRecapNotiEnabled ?: true

    Log.d(TAG, "Building notifications from Day $currentDayIndex to Day $programEndDay... morningEnabled=$isMorningNotiEnabled, dayRecapEnabled=$isDayRecapNotiEnabled")

    for (day in currentDayIndex..programEndDay) {
        // Days with no items get neither a morning nor a recap notification.
        val todayItems = dayItemsMapByDay[day] ?: continue

        // Morning notification during the program
        if (!dayRecapOnly && isMorningNotiEnabled) {
            // buildMorningNotification never returns null, so every such day adds a request.
            buildMorningNotification(context, startDate, day, schedules, todayItems)
                    ?.let { notificationRequests.add(it) }
        }

        // Day recap (only appended if user has enabled it)
        if (isDayRecapNotiEnabled) {
            // groupBy never yields an empty list, so todayItems is non-empty here and the recap
            // builder always returns a request.
            buildDayRecapNotification(context, startDate, day, todayItems)
                    ?.let { notificationRequests.add(it) }
        }
    }

    if (notificationRequests.isNotEmpty()) {
        // All requests go out in one call; requests for days outside this loop are not cancelled
        // here.
        LocalNotificationScheduler.createNotificationRequests(context, notificationRequests)
        Log.d(TAG, "Pushed ${notificationRequests.size} program notification requests.")
    } else {
        Log.d(TAG, "No valid requests built.")
    }
}

/**
 * Builds a NotificationRequest for the Daily Notification of a given day.
 *
 * @param startDate LocalDate representing when the program started.
 * @param day Day index to build the notification for.
 * @param schedules Available schedules for the user (unused).
 * @param todayItems All DayItems for this day (pre-filtered; day matches [day]).
 * @return The morning NotificationRequest.
 */
fun buildMorningNotification(
        context: Context,
        startDate: LocalDate,
        day: Int,
        schedules: List<build.designand.cyvaro.data.model.schedule.Schedule>,
        todayItems: List<DayItem>
): NotificationRequest {
    // Same ID format that cancelProgramExistingNotifications removes.
    val notificationId = "rise-program-day$day"

    // Task count and sleep data
    val tasks = todayItems
    val taskCount = tasks.size

    // The sleep item's quantity gives the waking time
    val firstItem = tasks.find { it.key == "sleep" }
    // The quantity is read as decimal hours.
    val sleepHour = firstItem?.quantity?.toDouble()

    // 3. Calculate Schedule Time
    // The quantity is the waking time in hours; an hour outside 4..10 falls back to 6.
    // Default to 6:30 AM (6, 30) when sleep data is absent.
    val scheduleTimeComponents: Pair<Int, Int> = sleepHour?.let { doubleValue ->
        val wholeHours = doubleValue.toInt()
        // Example: 7.5 gives 7 h and 30 min, so 7:30. With 6.999, 59.94 min rounds to 60 and is
        // carried into the hour, giving 7:00.
        val parsedMinutes = ((doubleValue - wholeHours) * 60).roundToInt()
        val adjustedHours = wholeHours + parsedMinutes / 60
        val adjustedMinutes = parsedMinutes % 60
        val wakingHour = adjustedHours
        // An hour outside 4..10 falls back to 6 but keeps the minutes: 11.25 gives 6:15, and 3.5
        // gives 6:30.
        if (wakingHour in 4..10) wakingHour to adjustedMinutes else 6 to adjustedMinutes
    } ?: (6 to 30)

    val (hour, minute) = scheduleTimeComponents

    // Items other than sleep, shower and screen time
    val middleItems = tasks.filter {
        // Keys are compared exactly, so sleep, shower and screentime never become the task named
        // in variant 2.
        it.key !in listOf("sleep", "shower", "screentime")
    }

    // Pick a random copy variant; the task-specific one needs middle items.
    val variantIndex = if (taskCount > 0 && middleItems.isNotEmpty()) (0..2).random() else (0..1).random()

    val title: String
    val body: String

    // Index 0 takes the else branch.
    when (variantIndex) {
        1 -> {
            title = LocalizedStrings.format("\uD83C\uDF05Day %1${'$'}d/66 to Arise.", day)
            body = LocalizedStrings.format("You got %1${'$'}d tasks today. Let's go!", taskCount)
        }
        2 -> {
            val nextItem = middleItems.first()
            val taskTitle = generateTaskTitle(context, nextItem.key, nextItem.quantity)
            val emoji = getTaskEmoji(nextItem.key)
            // generateTaskTitle raised the first letter; this lowers it again for use
            // mid-sentence, so the key "meditate" stays "meditate".
            val cleanTitle = taskTitle.replaceFirstChar { it.lowercase() }
            title = LocalizedStrings.format("%1${'$'}@Today you'll %2${'$'}@ and ...", emoji, cleanTitle)
            body = LocalizedStrings.format("See what other tasks you have")
        }
        else -> {
            title = LocalizedStrings.format("\u2600\uFE0FLet's conquer Day %1${'$'}d.", day)
            body = LocalizedStrings.format("You got %1${'$'}d tasks today. Come and start your morning ritual.", taskCount)
        }
    }

    // 5. Calculate Schedule Time Millis and Components
    
    // Calculate start date + day
    val calendar = Calendar.getInstance().apply {
        // Align to start of the program day in local time
        time = Date.from(startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        add(Calendar.DAY_OF_YEAR, day - 1) // start date is Day 1, so +0 for Day 1
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
    }
    
    val scheduleTimeMillis = calendar.timeInMillis
    // Calendar.MONTH is zero-based, hence the +1.
    val dateComponents = DateComponents(
        year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH) + 1,
        day = calendar.get(Calendar.DAY_OF_MONTH),
        hour = hour,
        minute = minute,
        second = 0
    )

    // notificationType and analyticsTag number variants from 1, so index 2 gives
    // program_morning_v3 and morning_v3.
    return NotificationRequest(
        id = notificationId,
        timestamp = scheduleTimeMillis,
        title = title,
        body = body,
        mode = NotificationMode.EXACT_DATE,
        dateComponents = dateComponents,
        templateId = "program_morning_v${variantIndex + 1}",
        triggerType = "program_daily",
        copyVariant = "morning_v${variantIndex + 1}"
    )
}
