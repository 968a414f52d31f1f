/*
 * Builds the oath screen in Compose, and the JvmName annotation exposes these top-level members to
 * Java under OathComposables. OathScreen stacks three layers: a full-screen accentDark fill, the
 * animated rings from pledgeRingsAnimation, and a centered column holding the crest, title badge,
 * heading, voice button and hint. The only state it keeps is speechState. VoiceOathButton updates
 * it through onStateChange, and it decides whether tapHint fades in. The preview functions wrap
 * OathPreviewContent members in AppTheme, and drawDashedLine is a DrawScope helper that strokes a
 * circle, solid or dashed.
 */
@file:JvmName("OathComposables")

package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.indicator.AnimationState
import app.indicator.VoiceOathButton
import app.fonts.AppFonts as FontFamilies
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle

/**
 * Fills the whole OathScreen behind the ring layer.
 */
public val accentDark = Color(4278847494)

/**
 * Outline color of the title badge in oathTitle; it uses the same literal as accentDark.
 */
public val accent = Color(4278847494)

/**
 * Base color of the tap hint, which tapHint draws at no more than 45% alpha.
 */
public val hintColor = Color(4294373604)

/**
 * Renders the heading as one centered Text capped at 320 dp wide, so longer copy wraps instead of
 * spanning the screen. The explicit size, weight, family and spacing merge over the copied
 * LocalTextStyle, which adds only a top-to-bottom gradient brush and a shadow offset 2 px down
 * with a 10 px blur; the negative letter spacing pulls the glyphs together.
 */
@Composable
public fun speakOathButton() {
    Text(
        text = "Speak the oath",
        modifier = Modifier.widthIn(max = 320.dp),
        fontSize = 26.sp,
        fontWeight = FontWeight.Black,
        fontFamily = FontFamilies.loadInstrumentSans(900),
        letterSpacing = (-0.7).sp,
        textAlign = TextAlign.Center,
        style = LocalTextStyle.current.copy(
            brush = Brush.verticalGradient(
                listOf(
                    Color(4294967295),
                    Color(4294967295).copy(alpha = 0.95f),
                    Color(4291281852)
                )
            ),
            shadow = Shadow(
                Color.Black.copy(alpha = 0.45f),
                Offset(0f, 2f),
                blurRadius = 10f
            )
        )
    )
}

/**
 * Emits two siblings into the caller's layout: a full-size canvas for the backdrop, then a 320 dp
 * box holding the rings, so the rings paint over the backdrop. Inside OathScreen's Box both
 * overlap, and the ring box sits at the top-start corner, 130 dp down.
 */
@Composable
public fun pledgeRingsAnimation(house: House) {
    Canvas(Modifier.fillMaxSize()) { drawPledgeBackdrop(house) }
    val transition = rememberInfiniteTransition(label = "pledgeRings")
    // Swings between -2 and 2 degrees over 8 s, then reverses, so one full back-and-forth takes 16
    // s.
    val rotation by transition.animateFloat(
        -2f,
        2f,
        infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Reverse),
        label = "pledgeRingsRotation"
    )
    // Shares the transition and spec with rotation, so the two move in step: at -2 degrees the
    // rings sit at 0.98 scale, and at 2 degrees at 1.02.
    val scale by transition.animateFloat(
        0.98f,
        1.02f,
        infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Reverse),
        label = "pledgeRingsScale"
    )
    // Padding comes before size, so the 130 dp offset lies outside the 320 dp square. Rotate and
    // scale then act on that square around its center without changing layout.
    Box(
        modifier = Modifier.padding(top = 130.dp)
            .size(320.dp)
            .rotate(rotation)
            .scale(scale),
        contentAlignment = Alignment.Center
    ) {
        Canvas(Modifier.size(320.dp)) { drawPledgeRings(house) }
    }
}

/**
 * Each of the four previews renders AppTheme in the Brutalist style with the same true flag and
 * differs only in which OathPreviewContent member it passes.
 */
@Composable
public fun previewBrutalistPrimary() {
    AppTheme(true, ThemeStyle.Brutalist, OathPreviewContent.primary)
}

@Composable
public fun previewBrutalistSecondary() {
    AppTheme(true, ThemeStyle.Brutalist, OathPreviewContent.secondary)
}

@Composable
public fun previewBrutalistTertiary() {
    AppTheme(true, ThemeStyle.Brutalist, OathPreviewContent.tertiary)
}

@Composable
public fun previewBrutalistSurface() {
    AppTheme(true, ThemeStyle.Brutalist, OathPreviewContent.surface)
}

/**
 * Draws back to front: the accentDark fill, the ring layer, then the content column.
 * holdDurationMillis reaches VoiceOathButton as durationMillis, and onComplete is passed through
 * unchanged.
 */
@Composable
public fun OathScreen(
    house: House,
    oathText: String,
    onComplete: () -> Unit,
    modifier: Modifier = Modifier,
    style: ThemeStyle = ThemeStyle.Brutalist,
    proximityIllustration: String = "Speak the oath",
    fireRingIllustration: String = "Tap to speak",
    anim: AnimationState,
    holdDurationMillis: Int = 3200,
) {
    // Seeded from anim once. remember has no key, so a later anim argument does not reset it; only
    // onStateChange changes it afterwards.
    var speechState by remember { mutableStateOf(anim) }
    Box(modifier.fillMaxSize().background(accentDark, RectangleShape)) {
        pledgeRingsAnimation(house)
        // Has 22 dp side padding and 28 dp at the bottom but none on top, so the crest spans 92 to
        // 212 dp from the top and overlaps the ring box that starts at 130 dp.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = 22.dp)
                .padding(bottom = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(92.dp))
            HouseCrest(style, house, size = 120.dp, animated = true)
            Spacer(Modifier.height(18.dp))
            oathTitle(house)
            Spacer(Modifier.height(14.dp))
            speakOathButton()
            Spacer(Modifier.height(18.dp))
            // Takes anim directly as its state; the changes it reports go into speechState, which
            // drives the hint below.
            VoiceOathButton(
                text = oathText,
                state = anim,
                durationMillis = holdDurationMillis,
                onStateChange = { speechState = it },
                onComplete = onComplete
            )
            Spacer(Modifier.height(10.dp))
            // The hint only shows while the speech control is idle.
            tapHint(speechState == AnimationState.Idle)
        }
    }
}

/**
 * Fades over 240 ms toward full or zero opacity and multiplies that by 0.45, so a half-faded hint
 * at opacity 0.5 has alpha 0.225. The text stays laid out while hidden, so the column keeps its
 * height as the hint fades.
 */
@Composable
public fun tapHint(visible: Boolean) {
    val opacity by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 240),
        label = "tapHintFade"
    )
    // Locale.ROOT keeps the uppercasing independent of the device language.
    Text(
        text = "Tap to speak".uppercase(Locale.ROOT),
        color = hintColor.copy(alpha = opacity * 0.45f),
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamilies.loadInstrumentSans(700),
        letterSpacing = 1.6.sp
    )
}

/**
 * Fills a rectangle with the house's primary color. The border comes before the padding, so the 12
 * by 5 dp inset sits inside the 2 dp accent outline.
 */
@Composable
public fun oathTitle(house: House) {
    Box(
        Modifier.background(house.primaryColor, RectangleShape)
            .border(2.dp, accent, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 5.dp)
    ) {
        // For a house named north, this reads THE OATH OF NORTH in the house's onPrimaryColor.
        Text(
            text = "THE OATH OF ".plus(house.name.uppercase(Locale.ROOT)),
            color = house.onPrimaryColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamilies.loadInstrumentSans(900),
            letterSpacing = 2.4.sp
        )
    }
}

/**
 * Strokes a full circle centered at (x, y) with the given radius, all in DrawScope pixels, and the
 * stroke straddles the radius. A null pattern gives a solid ring. Otherwise the array holds
 * alternating on and off lengths with phase 0, so floatArrayOf(8f, 4f) draws 8 px dashes with 4 px
 * gaps.
 */
public fun DrawScope.drawDashedLine(
    x: Float,
    y: Float,
    radius: Float,
    color: Color,
    strokeWidth: Float,
    pattern: FloatArray?,
) {
    drawCircle(
        color = color,
        radius = radius,
        center = Offset(x, y),
        style = Stroke(
            width = strokeWidth,
            pathEffect = pattern?.let { PathEffect.dashPathEffect(it, 0f) }
        )
    )
}
