/*
 * Holds one week's calorie, protein, carb and fat targets, with snake_case JSON keys.
 */
package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id defaults to null, so a target can be built without one.
 */
@Serializable
data class MacroTarget(
    val id: String? = null,
    @SerialName("week_number") val weekNumber: Int,
    @SerialName("calorie_target") val calorieTarget: Float,
    @SerialName("protein_target_g") val proteinTargetG: Float,
    @SerialName("carbs_target_g") val carbsTargetG: Float,
    @SerialName("fat_target_g") val fatTargetG: Float
)
