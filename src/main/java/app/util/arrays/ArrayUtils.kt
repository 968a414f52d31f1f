/*
 * Provides shared empty arrays, binary searches over the first `size` entries of ascending arrays,
 * and helpers that throw standard exceptions.
 */
package app.util.arrays

import java.util.NoSuchElementException

object ArrayUtils {

    /**
     * An empty immutable `int` array.
     */
    public val EMPTY_INTS: IntArray = intArrayOf()

    /**
     * An empty immutable `long` array.
     */
    public val EMPTY_LONGS: LongArray = longArrayOf()

    /**
     * An empty immutable `Object` array.
     */
    public val EMPTY_OBJECTS: Array<*> = arrayOfNulls<Any>(0)

    /**
     * Expects ints[0 until size] in ascending order. Returns a match's index (any one of several
     * duplicates), or the inverted insertion point. For example, searching 4 in [1,3,5] ends with
     * lo 2 and returns -3; size 0 returns -1.
     */
    public fun binarySearchInts(size: Int, value: Int, ints: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even if lo + hi overflows to a negative
            // Int.
            val mid = (lo + hi) ushr 1
            val midVal = ints[mid]
            if (midVal < value) lo = mid + 1
            else if (midVal > value) hi = mid - 1
            else return mid
        }
        return lo.inv()
    }

    /**
     * Same search over longs; note that the argument order differs from the int version.
     */
    public fun binarySearchLongs(longs: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = longs[mid]
            if (midVal < value) lo = mid + 1
            else if (midVal > value) hi = mid - 1
            else return mid
        }
        return lo.inv()
    }

    public fun throwIllegalArgument(msg: String): Nothing {
        throw IllegalArgumentException(msg)
    }

    public fun throwIndexOutOfBounds(msg: String): Nothing {
        throw IndexOutOfBoundsException(msg)
    }

    public fun throwNoSuchElement(msg: String): Nothing {
        throw NoSuchElementException(msg)
    }
}
