package build.designand.cyvaro.data.model.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields are serialized under snake_case names.
 */
@Serializable
data class AnalyzeFoodPhotoRequest(
    @SerialName("image_base64") val imageBase64: String,
    @SerialName("meal_type") val mealType: String? = null,
    @SerialName("additional_context") val additionalContext: String? = null,
    val language: String? = null
)
