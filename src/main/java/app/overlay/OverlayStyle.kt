/*
 * Describes an overlay style by its name and layout type, with equality tied to a random UUID
 * created for each instance.
 */
package app.overlay

import java.util.UUID

class OverlayStyle(
    val name: String,
    val layoutType: LayoutType,
) {
    /**
     * A new id is made at each construction and checked in equals and hashCode, so two separately
     * built styles with the same name and layoutType compare unequal.
     */
    val id: String = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverlayStyle) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (layoutType != other.layoutType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + layoutType.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverlayStyle(id=$id, name=$name, layoutType=$layoutType)"
    }
}
