package app.progress4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * When [animate] is true, fills [progress] and steps [stepIndex] through [items] over 3 seconds,
 * then settles on the last item.
 */
suspend fun ProgressAnimation(
    animate: Boolean,
    items: List<String>,
    progress: MutableFloatState,
    stepIndex: MutableIntState,
) {
    if (!animate) return

    val total = 1f
    progress.floatValue = total

    // Start time in ms of each item: fixed fractions for up to four items, evenly spaced otherwise
    val timestamps = if (items.isEmpty()) {
        emptyList<Int>()
    } else {
        val fractions = listOf(0.0f, 0.3f, 0.6f, 0.8667f)
        if (items.size <= fractions.size) {
            // Three items start at 0, 900 and 1800 ms.
            fractions.take(items.size).map { (it * 3000).toInt() }
        } else {
            // Five items start at 0, 600, 1200, 1800 and 2400 ms.
            items.indices.map { ((it.toFloat() / items.size) * 3000).toInt() }
        }
    }

    // The loop never writes index 0, so stepIndex is expected to begin there.
    var lastIdx = 0
    val start = System.currentTimeMillis()
    while (System.currentTimeMillis() - start < 3000) {
        val elapsed = (System.currentTimeMillis() - start).toInt()
        // Empty timestamps give -1, which is clamped to 0.
        val idx = timestamps.indexOfLast { elapsed >= it }.coerceAtLeast(0)
        if (idx != lastIdx) {
            stepIndex.intValue = idx
            lastIdx = idx
        }
        delay(50)
    }

    stepIndex.intValue = (items.lastIndex).coerceAtLeast(0)
    delay(240)
}
