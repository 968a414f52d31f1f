/*
 * Models a food-photo analysis reply: a status string, with optional foods found and an optional
 * message; each food's fields map from snake_case JSON keys.
 */
package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// --- Analyze Food Photo Response Models ---
@Serializable
data class AnalyzeFoodPhotoResponse(
    val status: String,
    val foods: List<AnalyzedFoodItem>? = null,
    val message: String? = null
) {
    /**
     * One recognised food; an absent confidence key decodes to null.
     */
    @Serializable
    data class AnalyzedFoodItem(
        val name: String,
        @SerialName("serving_description") val servingDescription: String,
        val calories: Float,
        @SerialName("protein_g") val proteinG: Float,
        @SerialName("carbs_g") val carbsG: Float,
        @SerialName("fat_g") val fatG: Float,
        val confidence: String? = null
    )
}
