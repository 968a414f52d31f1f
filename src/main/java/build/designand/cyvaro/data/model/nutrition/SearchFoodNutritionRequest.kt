/*
 * Serializable payload carrying a food search query plus an optional language that defaults to
 * null.
 */
package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.Serializable

@Serializable
data class SearchFoodNutritionRequest(
    val query: String,
    val language: String? = null,
)
