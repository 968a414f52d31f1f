/*
 * Declares suspending data access for QuestEntity rows: lookup by user or id, a batch insert and a
 * single-row update.
 */
package build.designand.cyvaro.data.model.quest

interface QuestDao {
    suspend fun getActive(userId: String): List<QuestEntity>

    suspend fun getCompleted(userId: String): List<QuestEntity>

    suspend fun getById(questId: String): QuestEntity?

    suspend fun insertAll(quests: List<QuestEntity>)

    suspend fun update(quest: QuestEntity)
}
