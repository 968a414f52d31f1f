package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A master blueprint for a quest item. */
@Serializable
data class QuestItemCatalogEntry(
    val id: String,
    val position: QuestItemPosition,
    val tier: QuestItemTier,
    @SerialName("set_id") val setId: String? = null,
    val title: String,
    val description: String? = null,
    @SerialName("back_story") val backStory: String? = null,
    @SerialName("asset_2d_url") val asset2dUrl: String? = null,
    @SerialName("asset_3d_glb_url") val asset3dGlbUrl: String? = null,
    @SerialName("asset_3d_usdz_url") val asset3dUsdzUrl: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
