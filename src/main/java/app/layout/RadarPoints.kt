package app.layout

import kotlin.math.cos
import kotlin.math.sin

// Returns the packed point at distance radius from the packed point center, in direction angle (radians).
fun rotatePoint(radius: Float, angle: Float, center: Long): Long {
    // The high 32 bits of center hold the raw bits of the x coordinate, and the low 32 bits
    // hold the y coordinate.
    val centerX = Float.fromBits((center shr 32).toInt())
    val centerY = Float.fromBits((center and 0xFFFFFFFFL).toInt())

    // With angle = 0 the point moves straight to a smaller y (newY = centerY - radius). With angle = π/2 it moves
    // to a larger x (newX = centerX + radius).
    val newX = centerX + radius * sin(angle.toDouble()).toFloat()
    val newY = centerY - radius * cos(angle.toDouble()).toFloat()

    // The low word is masked because toLong() sign-extends a negative raw float, which would
    // otherwise overwrite the high word.
    return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
}
