package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.Serializable

/**
 * Holds the quest item catalog, quest items and quests together.
 */
@Serializable
data class QuestSyncData(
    val catalog: List<QuestItemCatalogEntry> = emptyList(),
    val items: List<QuestItem> = emptyList(),
    val quests: List<Quest> = emptyList(),
)
