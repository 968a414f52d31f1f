/*
 * Shows a list of transcript paragraphs as a centred, vertically scrolling column in which one
 * paragraph is active. ParagraphBlock keeps a state map of line heights that each HighlightedLine
 * fills through a callback when it is measured. ParagraphBlock then shifts the whole column up by
 * the sum of the heights above the active line, and a gradient mask fades the top and bottom
 * edges. Each HighlightedLine derives opacity, blur and scale from its distance to the active line
 * and animates toward them; within the active line, words up to the inner index turn fully white.
 */
package app.indicator

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.transcript.TranscriptParagraph
import app.transcript.TranscriptWord
import app.fonts.FontFamilies.loadInstrumentSans as rememberFontFamily
/**
 * Holds a cubic Bézier easing curve, not a colour, and is used as the easing of all three tweens
 * in HighlightedLine.
 */
val accentColor = CubicBezierEasing(0.32f, 0.72f, 0.3f, 1.0f)

const val horizontalPadding = 16f

/**
 * Sample data for the previews: each paragraph's time equals its first word's time, and word times
 * rise within each paragraph.
 */
val paragraphs: List<TranscriptParagraph> = listOf(
    TranscriptParagraph(
        0.98, listOf(
            TranscriptWord("Welcome", 0.98),
            TranscriptWord("to", 1.74),
            TranscriptWord("this", 2.02),
            TranscriptWord("5", 2.20),
            TranscriptWord("minute", 2.54),
            TranscriptWord("meditation", 2.82),
            TranscriptWord("from", 3.32),
            TranscriptWord("Vela.", 3.80),
        )
    ),
    TranscriptParagraph(
        6.20, listOf(
            TranscriptWord("Let's", 6.20),
            TranscriptWord("take", 6.96),
            TranscriptWord("some", 7.12),
            TranscriptWord("time", 7.34),
            TranscriptWord("to", 7.60),
            TranscriptWord("unwind", 7.86),
            TranscriptWord("and", 8.28),
            TranscriptWord("find", 8.62),
            TranscriptWord("inner", 8.92),
            TranscriptWord("peace.", 9.38),
        )
    ),
    TranscriptParagraph(
        11.90, listOf(
            TranscriptWord("Find", 11.90),
            TranscriptWord("a", 12.44),
            TranscriptWord("comfortable", 12.60),
            TranscriptWord("position,", 12.88),
            TranscriptWord("whether", 14.60),
            TranscriptWord("sitting", 15.92),
            TranscriptWord("or", 16.32),
            TranscriptWord("lying", 16.62),
            TranscriptWord("down.", 16.96),
        )
    ),
    TranscriptParagraph(
        18.0, listOf(
            TranscriptWord("Allow", 18.0),
            TranscriptWord("your", 18.40),
            TranscriptWord("shoulders", 18.70),
            TranscriptWord("to", 19.20),
            TranscriptWord("drop,", 19.50),
            TranscriptWord("and", 20.0),
            TranscriptWord("your", 20.20),
            TranscriptWord("jaw", 20.50),
            TranscriptWord("to", 20.80),
            TranscriptWord("soften.", 21.0),
        )
    ),
    TranscriptParagraph(
        23.0, listOf(
            TranscriptWord("Breathe", 23.0),
            TranscriptWord("in", 23.50),
            TranscriptWord("slowly", 23.80),
            TranscriptWord("through", 24.20),
            TranscriptWord("the", 24.60),
            TranscriptWord("nose,", 24.90),
            TranscriptWord("and", 25.40),
            TranscriptWord("out", 25.70),
            TranscriptWord("through", 26.0),
            TranscriptWord("the", 26.40),
            TranscriptWord("mouth.", 26.70),
        )
    ),
    TranscriptParagraph(
        29.0, listOf(
            TranscriptWord("Notice", 29.0),
            TranscriptWord("the", 29.40),
            TranscriptWord("small", 29.70),
            TranscriptWord("pause", 30.0),
            TranscriptWord("between", 30.40),
            TranscriptWord("the", 30.80),
            TranscriptWord("inhale", 31.10),
            TranscriptWord("and", 31.60),
            TranscriptWord("the", 31.90),
            TranscriptWord("exhale.", 32.20),
        )
    ),
    TranscriptParagraph(
        35.0, listOf(
            TranscriptWord("There", 35.0),
            TranscriptWord("is", 35.40),
            TranscriptWord("nowhere", 35.70),
            TranscriptWord("else", 36.10),
            TranscriptWord("to", 36.40),
            TranscriptWord("be.", 36.70),
        )
    ),
)

@Preview
@Composable
fun PreviewStart() {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF0E1316)),
    ) {
        ParagraphBlock(paragraphs = paragraphs, activeIndex = 0, innerActiveIndex = null, modifier = Modifier.padding(horizontal = 22.dp))
    }
}

@Preview
@Composable
fun PreviewHighlighted() {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF0E1316)),
    ) {
        // Paragraph 5 has ten words, so inner index 9 is its last word and the whole active line
        // renders fully white.
        ParagraphBlock(paragraphs = paragraphs, activeIndex = 5, innerActiveIndex = 9, modifier = Modifier.padding(horizontal = 22.dp))
    }
}

@Preview
@Composable
fun PreviewPartial() {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF0E1316)),
    ) {
        // Paragraph 2 is active and words 0 to 4, "Find" through "whether", are white while the
        // remaining four stay dimmed.
        ParagraphBlock(paragraphs = paragraphs, activeIndex = 2, innerActiveIndex = 4, modifier = Modifier.padding(horizontal = 22.dp))
    }
}

@Composable
fun ParagraphBlock(
    paragraphs: List<TranscriptParagraph>,
    activeIndex: Int?,
    innerActiveIndex: Int?,
    modifier: Modifier,
) {
    // Measured height of each line, keyed by its index
    val lineHeights = remember { mutableStateMapOf<Int, Float>() }

    // Clipping keeps shifted lines inside the bounds, and offscreen compositing makes the DstIn
    // gradient mask only this layer's pixels rather than whatever is drawn beneath it.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .clip(RectangleShape)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                drawContent()
                // The content is drawn first and then multiplied by the gradient's alpha, so it is
                // fully visible at mid-height and fades to transparent at the top and bottom
                // edges.
                drawRect(
                    brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black, Color.Transparent)),
                    blendMode = BlendMode.DstIn,
                )
            },
        contentAlignment = Alignment.Center
    ) {
        val activeLine = activeIndex ?: 0
        // Shift the lines up by the heights of all lines before the active one
        val scrollOffset = (0 until activeLine).fold(0f) { acc, i -> acc + (lineHeights[i] ?: 0f) }
        Column(
            modifier = Modifier.graphicsLayer { translationY = -scrollOffset },
        ) {
            paragraphs.forEachIndexed { index, para ->
                HighlightedLine(
                    paragraph = para,
                    index = index,
                    activeIndex = activeLine,
                    innerActiveIndex = innerActiveIndex,
                    onHeightMeasured = { heightPx ->
                        lineHeights[index] = heightPx
                    }
                )
            }
        }
    }
}

@Composable
fun HighlightedLine(
    paragraph: TranscriptParagraph,
    index: Int,
    activeIndex: Int?,
    innerActiveIndex: Int?,
    onHeightMeasured: (Float) -> Unit,
) {
    // The non-null assertion throws if activeIndex is null; ParagraphBlock always passes a
    // non-null value.
    val distance = index - activeIndex!!
    val absDist = abs(distance)
    val isActive = distance == 0

    // Lines already spoken fade faster than upcoming ones
    val targetOpacity = when {
        isActive -> 1f
        // Past lines: two lines back gives 0.55 - 0.20 = 0.35, and the 0.18 floor applies from
        // four lines back. Upcoming lines: three ahead gives 0.70 - 0.24 = 0.46, and the 0.30
        // floor is reached at five ahead.
        distance < 0 -> max(0.18f, 0.55f - absDist * 0.10f)
        else -> max(0.30f, 0.70f - absDist * 0.08f)
    }
    val targetBlurDp = when {
        isActive -> 0f
        else -> min(absDist * 0.4f, 1.2f)
    }
    val targetScale = when {
        isActive -> 1f
        else -> 0.7777778f
    }

    // One tween spec is shared, so opacity, blur and scale move together over 550 ms whenever the
    // active line changes.
    val animSpec = tween<Float>(
        durationMillis = 550,
        easing = accentColor,
    )

    val opacity by animateFloatAsState(targetOpacity, animSpec, label = "lyric-opacity")
    val blurDp by animateFloatAsState(targetBlurDp, animSpec, label = "lyric-blur")
    val scale by animateFloatAsState(targetScale, animSpec, label = "lyric-scale")

    val activeAnnotated = if (isActive) {
        // A null inner index becomes -1, so no word satisfies i <= spokenIdx and the whole line
        // stays dimmed.
        val spokenIdx = innerActiveIndex ?: -1
        buildAnnotatedString {
            paragraph.words.forEachIndexed { i, w ->
                if (i > 0) append(" ")
                val wColor = when {
                    i <= spokenIdx -> Color.White
                    else -> Color.White.copy(alpha = 0.40f)
                }
                // Span colours take precedence over the TextStyle colour, so the active line's
                // word colours come from these spans.
                withStyle(SpanStyle(color = wColor)) { append(w.text) }
            }
        }
    } else {
        // Inactive lines carry no spans, so their colour and alpha come entirely from lineStyle's
        // animated opacity.
        AnnotatedString(paragraph.words.joinToString(" ") { it.text })
    }

    val lineStyle = TextStyle(
        color = Color.White.copy(alpha = opacity),
        fontSize = 18.sp,
        fontWeight = if (isActive) FontWeight.Bold else FontWeight.Medium,
        letterSpacing = if (isActive) 0.1.em else 0.em,
        lineHeight = 22.5.sp,
        textAlign = TextAlign.Center,
        fontFamily = rememberFontFamily(if (isActive) 700 else 500),
    )

    Text(
        text = activeAnnotated,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
            .then(if (blurDp > 0f) Modifier.blur(blurDp.dp) else Modifier)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .onSizeChanged { intSize -> onHeightMeasured(intSize.height.toFloat()) },
        style = lineStyle,
    )
}
