/*
 * Decodes a nutrition plan generation response with kotlinx.serialization, mapping snake_case JSON
 * keys onto camelCase properties.
 */
package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only status is required; profile, weekly targets and message default to null, so decoding still
 * succeeds when the JSON leaves them out.
 */
@Serializable
data class GenerateNutritionPlanResponse(
    val status: String,
    val profile: NutritionPlanProfile? = null,
    @SerialName("weekly_targets") val weeklyTargets: List<NutritionPlanWeeklyTarget>? = null,
    val message: String? = null
) {
    /**
     * None of these fields has a default, so a profile object that is present must include all
     * six.
     */
    @Serializable
    data class NutritionPlanProfile(
        val bmr: Float,
        val tdee: Float,
        @SerialName("calorie_target") val calorieTarget: Float,
        @SerialName("protein_target_g") val proteinTargetG: Float,
        @SerialName("carbs_target_g") val carbsTargetG: Float,
        @SerialName("fat_target_g") val fatTargetG: Float
    )

    /**
     * List entries keep the JSON order, and each one must carry an integer week_number.
     */
    @Serializable
    data class NutritionPlanWeeklyTarget(
        @SerialName("week_number") val weekNumber: Int,
        @SerialName("calorie_target") val calorieTarget: Float,
        @SerialName("protein_target_g") val proteinTargetG: Float,
        @SerialName("carbs_target_g") val carbsTargetG: Float,
        @SerialName("fat_target_g") val fatTargetG: Float
    )
}
