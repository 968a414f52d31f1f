/*
 * Models one row of the Room table learning_records, serializable with kotlinx.serialization,
 * where completeDate is written as an ISO-8601 date-time string.
 */
package build.designand.cyvaro.data.model.learningRecord

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer

/**
 * Indexing type backs the queries that select or delete by type, such as the habit_course ones.
 */
@Entity(tableName = "learning_records", indices = [Index(value = ["type"])])
@Serializable
data class LearningRecord constructor(
    @PrimaryKey var id: String = "",
    var type: String = "book",
    @Serializable(with = LocalDateTimeIso8601Serializer::class) var completeDate: LocalDateTime? = null,
    var progress: Double = 0.0,
    var version: Long = 0,
    var deletedAt: Long? = null
)
