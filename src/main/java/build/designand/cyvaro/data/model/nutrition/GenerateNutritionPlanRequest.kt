/*
 * Holds the body measurements, goal, timeframe and diet preference sent to request a nutrition
 * plan; @SerialName maps multi-word fields to snake_case keys.
 */
package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Target weight is optional and defaults to null.
 */
@Serializable
data class GenerateNutritionPlanRequest(
    @SerialName("height_cm") val heightCm: Float,
    @SerialName("weight_kg") val weightKg: Float,
    val age: Int,
    val sex: String,
    @SerialName("activity_level") val activityLevel: String,
    val goal: String,
    @SerialName("timeframe_weeks") val timeframeWeeks: Int,
    @SerialName("dietary_preference") val dietaryPreference: String,
    @SerialName("target_weight_kg") val targetWeightKg: Float? = null
)
