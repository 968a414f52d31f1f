/*
 * Holds one day entry's state (status, quantities, completion date, version, deletion time) as a
 * serializable data class, with UUID and LocalDate fields handled by custom serializers.
 */
package build.designand.cyvaro.data.model.dayItem

import build.designand.cyvaro.data.serializer.LocalDateSerializer
import build.designand.cyvaro.data.serializer.UUIDSerializer
import java.time.LocalDate
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * When a field is missing during decoding, its default applies, so each omitted id or scheduleId
 * gets a new random UUID.
 */
@Serializable
data class DayItem(
    @Serializable(with = UUIDSerializer::class)
    var id: UUID = UUID.randomUUID(),
    var day: Int = 0,
    var key: String = "all",
    @Serializable(with = UUIDSerializer::class)
    var scheduleId: UUID = UUID.randomUUID(),
    var category: String = "Other",
    var status: String = "todo",
    @Serializable(with = LocalDateSerializer::class)
    var completionDate: LocalDate? = null,
    var quantity: Float? = 0f,
    var title: String? = null,
    var desc: String? = null,
    var currentQuantity: Float? = 0f,
    var isExtra: Boolean? = false,
    var level: Int? = 1,
    var version: Long = 0L,
    var deletedAt: Long? = null,
    var pendingProgressFields: Int = 0,
) {
    companion object {
        /**
         * Matches only on id, unlike the generated equals, which compares every field; entries
         * differing just in status still count as the same item.
         */
        @JvmStatic
        fun areItemsTheSame(lhs: DayItem, rhs: DayItem): Boolean = lhs.id == rhs.id
    }
}
