/*
 * Deserializes a food search reply: status is required, while suggestions and message default to
 * null when the payload omits them.
 */
package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// --- Search Food Nutrition Response Models ---
@Serializable
data class SearchFoodNutritionResponse(
    val status: String,
    val foods: List<FoodSuggestion>? = null,
    val message: String? = null
) {
    /**
     * Each suggestion requires every field, and snake_case keys like protein_g map to camelCase
     * properties.
     */
    @Serializable
    data class FoodSuggestion(
        val name: String,
        @SerialName("serving_description") val servingDescription: String,
        val calories: Float,
        @SerialName("protein_g") val proteinG: Float,
        @SerialName("carbs_g") val carbsG: Float,
        @SerialName("fat_g") val fatG: Float
    )
}
