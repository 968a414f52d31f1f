/*
 * One serializable item effect, such as a 5.0 "xp" "boost".
 */
package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.Serializable

@Serializable
data class QuestItemProperty(
    val type: String,
    val attribute: String,
    val quantity: Double,
)
