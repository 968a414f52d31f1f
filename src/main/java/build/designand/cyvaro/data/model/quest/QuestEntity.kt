/*
 * Immutable record of one user's quest: level, progress against a Double target, a text status and
 * Long timestamps; completion, reward and task key default to null.
 */
package build.designand.cyvaro.data.model.quest

data class QuestEntity(
    val id: String,

    val userId: String,

    val questType: String,

    val pillarTheme: String,

    val level: Int,
    val target: Double,

    val currentProgress: Double,

    val taskKey: String? = null,

    val status: String,

    val startedAt: Long,

    val expiresAt: Long,

    val completedAt: Long? = null,

    val rewardItemId: String? = null,

    val updatedAt: Long? = null
)
