package app.zoom

import androidx.compose.ui.geometry.Offset

/**
 * The photo cropper's pan limit: an image of [width] x [height] px shown at [scale] may move from
 * the centre only as far as it still covers the square frame of [frame] px, so [offset] is clamped
 * to half of the overhang on each axis (none when the scaled image is smaller than the frame).
 */
@JvmName("clampOffset")
fun clampOffset(scale: Float, width: Float, height: Float, frame: Float, offset: Offset): Offset {
    val maxX = maxOf(0f, (width * scale - frame) / 2f)
    val maxY = maxOf(0f, (height * scale - frame) / 2f)
    return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
}
