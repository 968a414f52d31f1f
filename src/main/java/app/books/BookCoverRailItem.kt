/*
 * Holds one book cover entry for a rail, with value equality over id, title, author and hue;
 * equals and hashCode combine the same four fields, so equal items hash alike.
 */
package app.books

class BookCoverRailItem(
    val id: String,
    val title: String,
    val hue: Float,
    val author: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BookCoverRailItem) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (author != other.author) {
            return false
        }
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return hue.compareTo(other.hue) == 0
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + author.hashCode()
        return result * 31 + hue.hashCode()
    }

    override fun toString(): String =
        "BookCoverRailItemV6(id=$id, title=$title, author=$author, hue=$hue)"
}
