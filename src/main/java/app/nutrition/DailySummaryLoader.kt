/*
 * Provides the per-day and per-week calorie views that the nutrition screen reads, using the food
 * entries and stored daily summaries held in the view model's tracker manager. Both methods read
 * the manager's current sync state on each call and never modify it. Matching is done on ISO date
 * strings, so entries only count for a day when their date field uses the same yyyy-MM-dd form.
 */
package app.nutrition

import app.progress.CalorieTrackerManager
import app.progress.ChronologicalComparator

import build.designand.cyvaro.data.model.nutrition.DailyNutritionSummary
import build.designand.cyvaro.data.model.nutrition.WeekDayData

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DailySummaryLoader(private val viewModel: NutritionViewModel) {
    fun dailySummary(date: LocalDate): DailyNutritionSummary {
        val dateString = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val mgr = viewModel.calorieTrackerManager
        // A stored summary for the day wins; only when none matches is one built from that day's
        // non-deleted entries, sorted with the chronological comparator first.
        return mgr.syncState.value.dailySummaries.firstOrNull { it.date == dateString }
            ?: DailyNutritionSummary.fromEntries(
                mgr.syncState.value.foodEntries
                    .filter { it.date == dateString && !it.isDeleted }
                    .sortedWith(ChronologicalComparator(0)),
                dateString
            )
    }

    fun weekSummaries(date: LocalDate): List<WeekDayData> {
        val mgr = viewModel.calorieTrackerManager
        val today = CalorieTrackerManager.today()

        // Align to Monday for the week containing the selected date
        val monday = date.with(DayOfWeek.MONDAY)
        // The labels are indexed by day offset from Monday, so offset 0 is "M" and offset 6 is the
        // second "S".
        val labels = listOf("M", "T", "W", "T", "F", "S", "S")
        val days = ArrayList<WeekDayData>(7)

        for (offset in 0L..6L) {
            val dateStr = monday.plusDays(offset).format(DateTimeFormatter.ISO_LOCAL_DATE)
            val dayEntries = mgr.syncState.value.foodEntries.filter { it.date == dateStr && !it.isDeleted }
            // Calories are summed as Double and then narrowed to Float, so a day with no entries
            // gets 0.0.
            val dayCals = dayEntries.sumOf { it.calories.toDouble() }.toFloat()
            // Only a day whose ISO string equals the manager's today value is flagged, so a week
            // other than the current one has no flagged day.
            val isToday = dateStr == today
            days.add(WeekDayData(dateStr, labels[offset.toInt()], dayCals, isToday))
        }
        return days
    }
}
