package app.sync2

import kotlinx.serialization.Serializable

/**
 * Serializable nutrition profile record that is pushed to the server.
 */
@Serializable
data class NutritionProfilePushRecord(
    val userId: String,
    val heightCm: Float,
    val weightKg: Float,
    val age: Int,
    val sex: String,
    val activityLevel: String,
    val goal: String,
    val timeframeWeeks: Int,
    val dietaryPreference: String,
    val targetWeightKg: Float? = null,
    val bmr: Float,
    val tdee: Float,
    val calorieTarget: Float,
    val proteinTargetG: Float,
    val carbsTargetG: Float,
    val fatTargetG: Float,
    val updatedAt: String,
)
