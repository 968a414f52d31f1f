/*
 * Holds one task row that can be serialized, with the JSON key user_id read into userId. Because
 * equality leaves out id, collections of records treat rows that differ only by id as the same
 * record.
 */
package build.designand.cyvaro.data.database

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class TaskRecord(
    val id: Int,

    val key: String,
    val subkey: String,

    @SerialName("user_id")
    val userId: String,

    val quantity: Float,
    val count: Float
) {
    // Equality and hash code ignore the id and compare only the record's content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecord) return false
        return key == other.key &&
            subkey == other.subkey &&
            userId == other.userId &&
            quantity == other.quantity &&
            count == other.count
    }

    /**
     * Combines the same five fields that equals compares, using the usual multiplier of 31, so
     * records that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + subkey.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }
}
