/*
 * Holds one drawn reward item as a kotlinx.serialization model, with snake_case JSON keys mapped
 * onto Kotlin properties.
 */
package app.progress

import build.designand.cyvaro.data.model.quest.QuestItemCondition
import build.designand.cyvaro.data.model.quest.QuestItemProperty
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only description and asset2dUrl have defaults, so only their keys may be absent when decoding.
 */
@Serializable
data class DrawRewardItem(
    val id: String,
    @SerialName("item_id") val itemId: String,
    val title: String,
    val description: String? = null,
    @SerialName("asset_2d_url") val asset2dUrl: String? = null,
    val position: String,
    val tier: String,
    val level: Int,
    val properties: List<QuestItemProperty>,
    val conditions: List<QuestItemCondition>
)
