/*
 * Lists four quest kinds, each serialized under its lowercase snake_case name instead of the
 * constant's own name.
 */
package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class QuestType {
    @SerialName("task_accumulation") TASK_ACCUMULATION,
    @SerialName("streak") STREAK,
    @SerialName("xp") XP,
    @SerialName("task_count") TASK_COUNT
}
