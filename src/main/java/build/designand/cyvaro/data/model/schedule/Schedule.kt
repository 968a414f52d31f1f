/*
 * Defines the schedule record that Room stores and kotlinx.serialization encodes, with custom
 * serializers for its UUID and LocalDate fields.
 */
package build.designand.cyvaro.data.model.schedule

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import build.designand.cyvaro.data.serializer.LocalDateSerializer
import build.designand.cyvaro.data.serializer.UUIDSerializer
import build.designand.cyvaro.data.utils.currentDate
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.util.UUID

/**
 * Rows are unique per key plus startDate, not per id; id is only indexed, so several rows may
 * share one id.
 */
@Serializable
@Entity(
    primaryKeys = ["key", "startDate"],
    indices = [Index("id")]
)
data class Schedule(
    @Serializable(with = UUIDSerializer::class)
    var id: UUID = UUID.randomUUID(),
    var key: String = "todos",
    var category: String = "To-dos",
    @Serializable(with = LocalDateSerializer::class)
    var startDate: LocalDate = currentDate(),
    @Serializable(with = LocalDateSerializer::class)
    var endDate: LocalDate = currentDate(),
    var title: String = "Goal",
    var desc: String = "",
    var schedule: List<Int> = listOf(0, 1, 2, 3, 4, 5, 6),
    @Ignore
    var days: List<Int> = emptyList(),
    var quantity: Float? = 0f,
    var level: Int? = 1,
    var version: Long = 0,
    var deletedAt: Long? = null,
)
