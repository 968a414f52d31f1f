/*
 * Joins two ImageLoader values into one node. Folding visits first and then second, any and
 * isConstant combine both sides, and equality compares both members structurally. toString folds
 * with the text-joining setter to print all elements as a comma-separated list in brackets.
 */
package app.widget4

internal class CombinedElement(first: ImageLoader, second: ImageLoader) : ImageLoader {
    val first: ImageLoader

    val second: ImageLoader

    init {
        this.first = first
        this.second = second
    }

    /**
     * The result of folding first becomes the starting value for folding second, so nested
     * combinations are visited left to right.
     */
    override fun apply(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        val folder: (p1: Any?, p2: Any?) -> Any? = operation
        return this.second.apply(
            this.first.apply(initial, folder),
            folder
        )
    }

    override fun any(predicate: (Any?) -> Boolean): Boolean {
        return this.first.any(predicate) || this.second.any(predicate)
    }

    override fun isConstant(): Boolean {
        return this.first.isConstant() && this.second.isConstant()
    }

    override fun equals(other: Any?): Boolean {
        if (other is CombinedElement) if (this.first == other.first && this.second == other.second) return true

        return false
    }

    override fun hashCode(): Int {
        val firstElement = this.first
        val firstHash = firstElement.hashCode()
        val secondHash = second.hashCode()
        // Hashes are combined as 31 times second plus first. For example, first hash 2 and second
        // hash 5 give 157, and swapping them gives 67, so order counts just as it does in equals.
        return (secondHash * 31) + firstHash
    }

    override fun toString(): String {
        val sb: java.lang.StringBuilder = java.lang.StringBuilder().append("[")
        val initial = ""
        val operation = SetterFunction.joinText
        // Starting from an empty string makes the first element print with no leading separator,
        // so elements A and B yield "[A, B]".
        sb.append(apply(initial, operation) as String)
            .append(']')
        return sb.toString()
    }
}
