package app.progress

import build.designand.cyvaro.data.model.quest.QuestItemCondition
import build.designand.cyvaro.data.model.quest.QuestItemProperty
import kotlinx.serialization.Serializable

/**
 * Only description and asset2dUrl are optional; every other field, including both lists, must be
 * present when decoding.
 */
@Serializable
data class DrawRewardItem(
    val id: String,
    val itemId: String,
    val title: String,
    val description: String? = null,
    val asset2dUrl: String? = null,
    val position: String,
    val tier: String,
    val level: Int,
    val properties: List<QuestItemProperty>,
    val conditions: List<QuestItemCondition>
)
