package theme

import androidx.compose.ui.graphics.Color

/**
 * The fills of a chosen mood's circle (app.mood moodCircle), as packed colour longs (Color.value)
 * as the circle draws them: calm for Neutral and Sad, bright for Good and Happy, anxious for
 * Anxious.
 */
object MoodColors {
    @JvmField val calm: Long = Color(0xFFB9D3EE).value.toLong()
    @JvmField val bright: Long = Color(0xFFFFD966).value.toLong()
    @JvmField val anxious: Long = Color(0xFFD4C1EC).value.toLong()
}
