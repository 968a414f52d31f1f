/*
 * Pairs a label with an emoji as a value; equals and hashCode compare and hash both fields in that
 * order, and toString prints them under the name HALTOption.
 */
package app.empathy.ui

data class HaltOption(
    val label: String,
    val emoji: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HaltOption) return false

        if (label != other.label) return false
        if (emoji != other.emoji) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + emoji.hashCode()
        return result
    }

    override fun toString(): String {
        return "HALTOption(label=$label, emoji=$emoji)"
    }
}
