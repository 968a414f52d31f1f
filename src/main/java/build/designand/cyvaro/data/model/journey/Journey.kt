/*
 * Defines the journal entry that Room stores and kotlinx serializes. Custom serializers handle the
 * UUID and LocalDate fields, and every field has a default, so a no-argument construction gets a
 * random id, currentDate() and mood Happy.
 */
package build.designand.cyvaro.data.model.journey

import androidx.room.Entity
import androidx.room.PrimaryKey
import build.designand.cyvaro.data.serializer.LocalDateSerializer
import build.designand.cyvaro.data.serializer.UUIDSerializer
import build.designand.cyvaro.data.utils.currentDate
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.util.UUID

/**
 * A non-null deletedAt marks the entry as deleted, and the DAO's list and by-day queries skip such
 * rows.
 */
@Entity
@Serializable
data class Journey(

    @PrimaryKey
    @Serializable(with = UUIDSerializer::class)
    var id: UUID = UUID.randomUUID(),
    var text: String = "",
    var mood: String = "Happy",
    var day: Int = 0,
    var imageId: String? = null,
    var vlogId: String? = null,

    @Serializable(with = LocalDateSerializer::class)
    var createDate: LocalDate = currentDate(),
    var version: Long = 0,
    var deletedAt: Long? = null,
)
