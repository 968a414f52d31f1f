package app.layout

import kotlin.math.cos
import kotlin.math.sin

// Returns the packed point at distance x from the packed point angleRad, in direction y (radians).
fun rotatePoint(x: Float, y: Float, angleRad: Long): Long {
    // The high 32 bits of angleRad hold the raw bits of the x coordinate, and the low 32 bits
    // hold the y coordinate.
    val i = Float.fromBits((angleRad shr 32).toInt())
    val r = Float.fromBits((angleRad and 0xFFFFFFFFL).toInt())

    // With y = 0 the point moves straight to a smaller y (newY = r - x). With y = π/2 it moves
    // to a larger x (newX = i + x).
    val newX = i + x * sin(y.toDouble()).toFloat()
    val newY = r - x * cos(y.toDouble()).toFloat()

    // The low word is masked because toLong() sign-extends a negative raw float, which would
    // otherwise overwrite the high word.
    return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
}
