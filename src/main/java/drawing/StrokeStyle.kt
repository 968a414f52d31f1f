package drawing

import androidx.compose.ui.graphics.PathEffect

class StrokeStyle(
    val width: Float,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: PathEffect? = null
) : DrawStyle() {

    /**
     * Equality covers all five fields, the same ones hashCode mixes in.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check keeps an instance equal to itself even when width or miter is NaN,
        // which the comparisons below reject.
        if (this === other) return true

        if (other !is StrokeStyle) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Cap and join codes outside 0 to 2 print as "Unknown" rather than failing.
        val capString = when (cap) {
            0 -> "Butt"
            1 -> "Round"
            2 -> "Square"
            else -> "Unknown"
        }
        val joinString = when (join) {
            0 -> "Miter"
            1 -> "Round"
            2 -> "Bevel"
            else -> "Unknown"
        }

        return "Stroke(width=$width, miter=$miter, cap=$capString, " +
                "join=$joinString, pathEffect=$pathEffect)"
    }
}
