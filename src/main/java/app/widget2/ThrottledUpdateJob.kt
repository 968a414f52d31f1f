/*
 * Waits 150 ms, then settles zoom state only if neither timestamp changed during the last 150 ms.
 * It clamps scale to the range from minScale to 5, then clamps the offset for that scale, writing
 * each state only when its value differs.
 */
package app.widget2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.zoom.clampOffset
import kotlinx.coroutines.delay

suspend fun ThrottledUpdateJob(
    minScale: Float,
    boundsWidth: Float,
    boundsHeight: Float,
    boundsLeft: Float,
    lastTimeA: MutableState<Long>,
    lastTimeB: MutableState<Long>,
    scaleState: MutableState<Float>,
    offsetState: MutableState<Offset>
) {
    delay(150)
    val currentTime = System.currentTimeMillis()
    // Only settle once both timestamps are at least 150 ms old
    if (currentTime - lastTimeA.value < 150 || currentTime - lastTimeB.value < 150) {
        return
    }
    // For example, with minScale 1, a scale of 6.2 becomes 5 and a scale of 0.8 becomes 1.
    val safeScale = when {
        scaleState.value < minScale -> minScale
        scaleState.value > 5f -> 5f
        else -> scaleState.value
    }
    if (safeScale != scaleState.value) {
        scaleState.value = safeScale
    }
    val currentOffset = offsetState.value

    // The offset is clamped with the already-clamped scale, so its bounds match the scale just
    // written.
    val safeOffset = clampOffset(safeScale, boundsWidth, boundsHeight, boundsLeft, currentOffset)
    if (safeOffset != offsetState.value) {
        offsetState.value = safeOffset
    }
}
