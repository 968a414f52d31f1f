package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User's nutrition/body stats profile with its calorie and macro targets.
 */
@Serializable
data class NutritionProfile(
    @SerialName("height_cm") val heightCm: Float,
    @SerialName("weight_kg") val weightKg: Float,
    val age: Int,
    val sex: String,
    @SerialName("activity_level") val activityLevel: String,
    val goal: String,
    @SerialName("timeframe_weeks") val timeframeWeeks: Int,
    @SerialName("dietary_preference") val dietaryPreference: String,
    @SerialName("target_weight_kg") val targetWeightKg: Float? = null,
    val bmr: Float,
    val tdee: Float,
    @SerialName("calorie_target") val calorieTarget: Float,
    @SerialName("protein_target_g") val proteinTargetG: Float,
    @SerialName("carbs_target_g") val carbsTargetG: Float,
    @SerialName("fat_target_g") val fatTargetG: Float,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null
)
