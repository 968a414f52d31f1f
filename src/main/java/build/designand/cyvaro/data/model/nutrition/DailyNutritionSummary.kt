/*
 * Holds one day's calorie and macronutrient totals, serialized with snake_case keys, and builds
 * them from food entries. fromEntries keeps the day's live entries, sums each nutrient and carries
 * an already claimed XP count over unchanged.
 */
package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyNutritionSummary(
    val date: String,
    @SerialName("total_calories") val totalCalories: Float,
    @SerialName("total_protein_g") val totalProteinG: Float,
    @SerialName("total_carbs_g") val totalCarbsG: Float,
    @SerialName("total_fat_g") val totalFatG: Float,
    @SerialName("entry_count") val entryCount: Int,
    @SerialName("xp_rewards_claimed") val xpRewardsClaimed: Int = 0
) {
    companion object {
        fun fromEntries(
            entries: List<FoodEntry>,
            date: String,
            existingXpClaimed: Int = 0
        ): DailyNutritionSummary {
            // Dates must match as exact strings, and only entries whose isDeleted equals false are
            // counted.
            val filteredEntries = entries.filter { it.date == date && it.isDeleted == false }
            // Each sum runs in Double and narrows to Float once; an empty selection gives zero
            // totals and entryCount 0.
            return DailyNutritionSummary(
                date = date,
                totalCalories = filteredEntries.sumOf { it.calories.toDouble() }.toFloat(),
                totalProteinG = filteredEntries.sumOf { it.proteinG.toDouble() }.toFloat(),
                totalCarbsG = filteredEntries.sumOf { it.carbsG.toDouble() }.toFloat(),
                totalFatG = filteredEntries.sumOf { it.fatG.toDouble() }.toFloat(),
                entryCount = filteredEntries.size,
                xpRewardsClaimed = existingXpClaimed
            )
        }
    }
}
