package app.styledtext

import s4.d0_2
import s4.d_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.delay

/**
 * Animates styled text for a typewriter effect.
 */
suspend fun SegmentTypewriter(
    segments: List<StyledSegment>,
    onComplete: (() -> Unit)?,
    boldColor: Long,
    normalColor: Long,
    boldFont: FontFamily,
    normalFont: FontFamily,
    boldSize: Long,
    normalSize: Long,
    feedback: HapticFeedback,
    delayMillis: Long,
    state: MutableState<AnnotatedString>
) {
    // Cleared before the empty check, so an empty list also leaves no earlier text showing.
    state.value = AnnotatedString("")
    if (segments.isEmpty()) {
        onComplete?.invoke()
        return
    }
    val builder = d_2()
    segments.forEach { segment ->
        segment.text.forEach { character ->
            val color = if (segment.isBold) boldColor else normalColor
            val font = if (segment.isBold) boldFont else normalFont
            val size = if (segment.isBold) boldSize else normalSize

            builder.e(
                d0_2(
                    color = color,
                    fontSize = size,
                    fontFamily = font
                )
            )

            builder.I.append(character)
            builder.c()

            // Publishes all the text built so far after every character.
            state.value = builder.f()

            feedback.a(9)
            // Pauses after each character, so 12 characters at 50 ms take about 600 ms before
            // onComplete runs.
            delay(delayMillis)
        }
    }
    onComplete?.invoke()
}
