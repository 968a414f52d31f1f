package build.designand.cyvaro.data.model.nutrition

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One logged food of a day. A deleted entry stays in the list with isDeleted set, so the deletion
 * syncs; entryId tells entries apart. Dates and timestamps are ISO strings.
 */
@Serializable
data class FoodEntry(
    @SerialName("entry_id") val entryId: String = UUID.randomUUID().toString(),
    val date: String,
    @SerialName("meal_type") val mealType: String,
    @SerialName("food_name") val foodName: String,
    @SerialName("serving_description") val servingDescription: String? = null,
    val calories: Float,
    @SerialName("protein_g") val proteinG: Float,
    @SerialName("carbs_g") val carbsG: Float,
    @SerialName("fat_g") val fatG: Float,
    val source: String,
    val confidence: String? = null,
    @SerialName("is_deleted") val isDeleted: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
