package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Every field has a default, so missing keys decode as null or empty lists.
 */
@Serializable
data class NutritionSyncData(
    val profile: NutritionProfile? = null,
    val macroTargets: List<MacroTarget> = emptyList(),
    val foodEntries: List<FoodEntry> = emptyList(),
    val dailySummaries: List<DailyNutritionSummary> = emptyList(),
) {
    /** The day's entries that are not deleted, oldest first (as the day's summary counts them). */
    fun entriesFor(day: LocalDate): List<FoodEntry> {
        val date = day.format(DateTimeFormatter.ISO_LOCAL_DATE)
        return foodEntries.filter { it.date == date && !it.isDeleted }.sortedBy { it.createdAt ?: "" }
    }
}
