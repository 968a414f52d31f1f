package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.Serializable

/** A threshold condition on an attribute of a quest item. */
@Serializable
data class QuestItemCondition(
    val type: String,
    val attribute: String,
    val threshold: Double,
)
