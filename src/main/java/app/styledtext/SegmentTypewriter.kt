package app.styledtext

import s4.d0_2
import s4.d_2
import s4.g_2
import w2.x0_2
import w4.i_2
import x3.a_2

/**
 * Animates styled text for a typewriter effect.
 */
suspend fun SegmentTypewriter(
    segments: List<StyledSegment>,
    onComplete: (() -> Unit)?,
    boldColor: Long,
    normalColor: Long,
    boldFont: i_2,
    normalFont: i_2,
    boldSize: Long,
    normalSize: Long,
    feedback: a_2,
    delayMillis: Long,
    state: x0_2<g_2>
) {
    // Cleared before the empty check, so an empty list also leaves no earlier text showing.
    state.value = g_2("")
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
            ku.d0_2.m(delayMillis)
        }
    }
    onComplete?.invoke()
}
