/*
 * Wraps a string as a tag whose equality, hash and text follow that string.
 */
package tagvalue

class NameTag(val value: String) {
    override fun equals(other: Any?) = other is NameTag && value == other.value
    override fun hashCode() = value.hashCode()
    override fun toString() = value

}
