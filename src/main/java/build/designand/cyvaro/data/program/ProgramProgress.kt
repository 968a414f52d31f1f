/*
 * Turns logged day items into program progress: a 0–2 score per day, and per item key a done-day
 * count, a quantity sum, a per-day attendance list and the streak ending at the current day.
 * "completed" and "partial" both count as done throughout. getAllTimeProgress groups items by key
 * and calls calculateTaskStreak on each group, and getProgressList turns the resulting map into
 * ordered text lines.
 */
package build.designand.cyvaro.data.program

import android.util.Log
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.utils.tasks.getGoalItemKeyOrder
import build.designand.cyvaro.data.utils.tasks.getProgressTextMap
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Scores each day 1..programDuration by its share of completed or partial items: under half gives
 * 0, under all gives 1, and all gives 2, so 3 of 4 (0.75) gives 1. A day with no items scores 2,
 * and items whose day is outside the range are ignored.
 */
fun getDayProgress(dayItems: List<DayItem>, programDuration : Int = 66): List<Int> {
    val progressList = ArrayList<Int>(programDuration)

    // Capacity alone leaves the list empty, so it is filled before the indexed writes below.
    repeat(programDuration) { progressList.add(0) }

    for (i in 0 until programDuration) {
        val completedTasks = dayItems.count { it.status in listOf("completed", "partial") && it.day == i + 1 }
        val totalTasks = dayItems.count { it.day == i + 1 }
        val completionRatio = if (totalTasks > 0) completedTasks.toFloat() / totalTasks else 1f
        progressList[i] = when {
            completionRatio < 0.5f -> 0
            completionRatio < 1f -> 1
            else -> 2
        }

    }
    return progressList
}

/**
 * Counts consecutive done days backwards from effectiveCurrentDay. Completed items on days 3, 4
 * and 5 with current day 5 give 3, and a missing day 4 gives 1. No done item on the current day
 * gives 0, and a second item with the same day ends the count.
 */
fun calculateTaskStreak(taskItems: List<DayItem>, effectiveCurrentDay: Int): Int {
    Log.d("calculateTaskStreak", "effectiveCurrentDay = ${effectiveCurrentDay}")

    // Dojdi do aktualneho dna
    val currentDayItems = taskItems.filter { it.day <= effectiveCurrentDay }

    // Ak neexistuju task items tak streak je 0
    if (currentDayItems.isEmpty()) {
        return 0
    }

    // Zoraď task items od najnovšieho ku najstaršiemu
    val sorted = currentDayItems.sortedByDescending { it.day}
    val firstElement = sorted[0]

    // Ak si streak nezískal len streak je 0
    if (firstElement.day != effectiveCurrentDay) {
        return 0
    }
    // Ak je aj posledný item partial alebo completed - 1 streak
    if (firstElement.status != "completed" && firstElement.status != "partial") {
        return 0
    }
    var i = effectiveCurrentDay - 1
    var streak = 1
    for (item in sorted.subList(1, sorted.size)) {
        if (item.day != i || (item.status != "completed" && item.status != "partial")) {
            break
        }
        streak++
        i--
    }
    Log.d("calculateTaskStreak", "streak = ${streak}")
    return streak
}

/**
 * Builds one ProgressData per key over days 1..maxDays, while the streak uses all of the key's
 * items up to currentDay. A completed day with quantity 5 plus a partial day with currentQuantity
 * 2 give count 2 and sum 7.
 */
fun getAllTimeProgress(items: List<DayItem>, currentDay: Int, maxDays: Int = 66): Map<String, ProgressData> {
    val progressMap = mutableMapOf<String, ProgressData>()

    // Group items by their key
    val groupedByKey = mutableMapOf<String, MutableList<DayItem>>()
    for (item in items) {
        groupedByKey.getOrPut(item.key) { mutableListOf() }.add(item)
    }

    // Sort items by day for each key
    groupedByKey.forEach { (_, items) ->
        items.sortBy { it.day }
    }

    // Calculate progress for each key
    groupedByKey.forEach { (key, keyItems) ->
        var count = 0
        var sum = 0f
        val attendance = mutableListOf<DayAttendance>()
        for (day in 1..maxDays) {
            // Each day gets exactly one attendance entry. When several items share a day, only the
            // first in input order is used.
            val dayItem = keyItems.find { it.day == day }

            if (dayItem != null) {
                when (dayItem.status) {
                    "completed" -> {
                        // Completed task contributes its full quantity
                        sum += dayItem.quantity ?: 0f
                        attendance.add(DayAttendance(true, false, true))
                        count++
                    }
                    "partial" -> {
                        // Partial task contributes its current quantity (if available)
                        // or full quantity [sum only]
                        val contribution = dayItem.currentQuantity ?: dayItem.quantity ?: 0f
                        sum += contribution
                        attendance.add(DayAttendance(true, true, true))
                        count++
                    }
                    else -> {
                        // Any other status adds nothing to the sum or count
                        attendance.add(DayAttendance( false, false, true))
                    }
                }
            } else {
                // No item for this day counts as 0 contribution
                attendance.add(DayAttendance(false, false,false))
            }
        }
        val streaks = calculateTaskStreak(keyItems, currentDay)


        progressMap[key] = ProgressData(count, sum, attendance, streaks)
    }
    return progressMap
}

/**
 * Returns the fixed phrases when no key has a done day, which includes empty input. Otherwise it
 * returns one line for each key that has a text function, zero-count keys included, in goal key
 * order with unlisted keys last.
 */
fun getProgressList(items: List<DayItem>, currentDay: Int) : List<String> {
    var resultList = listOf(
        "You can make it",
        "Go hard or go home",
        "Get your sh*t together",
        "Keep going",
        "You are better than you think",
        "You are capable of anything",
        "You are capable of anything"
    )

    val progressMap= getAllTimeProgress(items, currentDay)
    for (p in progressMap.values) {
        if (p.count == 0) {
            continue
        }
        resultList = listOf()
        for (k in progressMap.keys.sortedBy{getGoalItemKeyOrder()[it] ?: Int.MAX_VALUE}) {
            val progress = progressMap[k]
            val funct = getProgressTextMap()[k]
            if (progress != null && funct != null) {
                resultList += funct.invoke(progress)
            }
        }
        return resultList
    }
    return resultList
}

/**
 * Counts whole days from start to end, and is negative when end is earlier.
 */
fun getDaysBetween(startDate: LocalDate, endDate: LocalDate): Long {
    return ChronoUnit.DAYS.between(startDate, endDate)
}
