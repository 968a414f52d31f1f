/*
 * Builds an AnnotatedString one character at a time, publishing each growing snapshot to state,
 * firing a haptic tick and suspending delayMillis per character, then calls onComplete. For
 * segments ("Hi", bold) and ("!", not bold), state becomes "H", "Hi", then "Hi!" after three ticks
 * and three delays.
 */
package app.styledtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.SpanStyle
import libbridge.TextUnitBridge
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
    // Cleared before the empty check, so an empty list still wipes earlier text and then completes
    // at once.
    state.value = AnnotatedString("")
    if (segments.isEmpty()) {
        onComplete?.invoke()
        return
    }
    val builder = AnnotatedString.Builder()
    segments.forEach { segment ->
        segment.text.forEach { character ->
            val color = if (segment.isBold) boldColor else normalColor
            val font = if (segment.isBold) boldFont else normalFont
            val size = if (segment.isBold) boldSize else normalSize

            builder.pushStyle(
                SpanStyle(
                    color = Color(color.toULong()),
                    fontSize = TextUnitBridge.box(size),
                    fontFamily = font
                )
            )

            builder.append(character)
            // Popping right after each append gives every character its own span, so styles never
            // nest or leak into the next character.
            builder.pop()

            state.value = builder.toAnnotatedString()

            feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            delay(delayMillis)
        }
    }
    onComplete?.invoke()
}
