package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as null or empty lists.
 */
@Serializable
data class NutritionSyncData(
    val profile: NutritionProfile? = null,
    val macroTargets: List<MacroTarget> = emptyList(),
    val foodEntries: List<FoodEntry> = emptyList(),
    val dailySummaries: List<DailyNutritionSummary> = emptyList(),
)
