/*
 * Draws a full-screen pause overlay: a dimmed backdrop with a centred card that shows a label,
 * heading, body text and two action buttons. PauseScreen fades the backdrop and the card in and
 * out according to visible. It stops drawing altogether once both have faded to zero. Resuming can
 * come from the resume button or from a tap on the backdrop, and both routes call the same
 * onResume callback. The three screens at the end are fixed variants that call PauseScreen with
 * different copy or palette.
 */
package app.pledge

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
/**
 * The second control point's y of 1.2 is above 1, so a value using this easing overshoots its
 * target briefly before settling.
 */
internal val SPRING = CubicBezierEasing(0.18f, 1.2f, 0.4f, 1f)

/**
 * Full-width outlined text button. Its border uses the passed colour at 40% alpha, and the text
 * uses the colour at full strength. Clickable comes before padding, so the whole padded area is
 * tappable.
 */
@Composable

internal fun EndWorkoutButton(color: Color, onClick: () -> Unit)  {
	Box(modifier = Modifier.fillMaxWidth().border((1.5).dp, color.copy(alpha = 0.4f), RectangleShape).clickable { onClick() }.padding((16).dp, (10).dp), contentAlignment = Alignment.Center) {
		Text("END WORKOUT", style = TextStyle(color = color, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold, fontFamily = displayFontFamily(800), letterSpacing = (1.2).sp))
	}
}

@Composable

internal fun ResumeWorkoutButton(background: Color, outline: Color, onClick: () -> Unit)  {
	// The 3dp end and bottom padding matches the shadow's 3dp offset, so the layout reserves room
	// for the shifted shadow. The shadow takes the Row's size through matchParentSize and is drawn
	// first, so the Row paints over it.
	Box(modifier = Modifier.padding(end = (3).dp, bottom = (3).dp)) {
		// Hard drop shadow behind the button
		Box(modifier = Modifier.matchParentSize().offset((3).dp, (3).dp).background(outline, RectangleShape))
		Row(modifier = Modifier.fillMaxWidth().background(background, RectangleShape).border((2).dp, outline, RectangleShape).clickable { onClick() }.padding((16).dp, (13).dp), horizontalArrangement = Arrangement.spacedBy((8).dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
			// The icon has no content description because the text beside it carries the label.
			Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = Modifier.size((14).dp), tint = Color.White)
			Text("RESUME WORKOUT", style = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Black, fontFamily = displayFontFamily(900), letterSpacing = (1.4).sp))
		}
	}
}

@Composable

internal fun PauseScreen(
	visible: Boolean = true,
	label: String = "Workout paused",
	heading: String = "Take a breath.",
	body: String = "Your timer is paused. Tap resume when you're ready to keep going.",
	showCard: Boolean = false,
	onResume: () -> Unit = {},
	onEndWorkout: () -> Unit = {},
)  {
	// showCard switches the card to the dark palette
	val cardBackground = Color(if (showCard) 0xFF1A1613 else 0xFFF4EEDD)
	// Ink colours the heading, the card border, the body text (at 65% alpha) and the resume
	// button's outline and shadow.
	val ink = if (showCard) Color(0xFFEDE4D1) else Color(0xFF0A0806)
	val accent = Color(0xFFF57A2C)
	val labelColor = Color(if (showCard) 0xFFD2604A else 0xFFB8342C)
	// The backdrop fades over 220ms, which is shorter than the card's 260ms.
	val backdropAlpha by animateFloatAsState(if (visible) 1f else 0f, tween(220, easing = FastOutSlowInEasing), label = "wpo-backdrop-alpha")
	val cardScale by animateFloatAsState(1f, tween(260, easing = SPRING), label = "wpo-card-scale")
	val cardOffset by animateFloatAsState(0f, tween(260, easing = SPRING), label = "wpo-card-offset")
	// Only this alpha and the backdrop alpha depend on visible. The scale and offset targets are
	// fixed at 1f and 0f.
	val cardAlpha by animateFloatAsState(if (visible) 1f else 0f, tween(260, easing = SPRING), label = "wpo-card-alpha")
	// Once hidden and faded out, nothing is drawn, so the card's buttons take no taps either.
	if (!visible && backdropAlpha == 0f && cardAlpha == 0f) return
	// The alpha layer is applied before the background, so the 72% dim is scaled again by
	// backdropAlpha during a fade. Backdrop taps resume only while visible, which stops taps
	// during the fade-out from resuming.
	Box(modifier = Modifier.fillMaxSize().graphicsLayer { alpha = backdropAlpha }.background(Color(0xFF0A0806).copy(alpha = 0.72f), RectangleShape).clickable(enabled = visible) { onResume() }, contentAlignment = Alignment.Center) {
		Box(modifier = Modifier.graphicsLayer {
			scaleX = cardScale
			scaleY = cardScale
			translationY = cardOffset
			alpha = cardAlpha
		}.padding(horizontal = (40).dp).widthIn(max = (280).dp).padding(end = (6).dp, bottom = (6).dp).clickable(enabled = false) {}) {
			// Hard drop shadow behind the card
			Box(modifier = Modifier.matchParentSize().offset((6).dp, (6).dp).background(accent, RectangleShape))
			// Padding is 22dp on the start, top and end, with 18dp at the bottom.
			Column(modifier = Modifier.fillMaxWidth().background(cardBackground, RectangleShape).border((2).dp, ink, RectangleShape).padding((22).dp, (22).dp, (22).dp, (18).dp)) {
				Text(label.uppercase(), style = TextStyle(color = labelColor, fontSize = 10.sp, fontWeight = FontWeight.Black, fontFamily = displayFontFamily(900), letterSpacing = (1.6).sp))
				Spacer(Modifier.height(10.dp))
				// A line height of 23.1sp is 1.05 times the 22sp font size, which keeps wrapped
				// heading lines tight.
				Text(heading, style = TextStyle(color = ink, fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = displayFontFamily(900), letterSpacing = (-0.4).sp, lineHeight = (23.1).sp))
				Spacer(Modifier.height(6.dp))
				// Line height is 12 × 1.4 = 16.8sp.
				Text(body, style = TextStyle(color = ink.copy(alpha = 0.65f), fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = bodyFontFamily(500), lineHeight = (12 * 1.4).sp))
				Spacer(Modifier.height(16.dp))
				// Accent is the button's fill, and ink is its outline and hard shadow.
				ResumeWorkoutButton(accent, ink, onResume)
				Spacer(Modifier.height(8.dp))
				EndWorkoutButton(ink, onEndWorkout)
			}
		}
	}
}

@Composable

internal fun CatchBreathScreen()  {
	// Uses the light palette and the default label, with different heading and body copy.
	PauseScreen(heading = "Catch your breath.", body = "Hold here as long as you need. The timer is paused — pick back up when you're ready.")
}

@Composable

internal fun TimerPausedScreen()  {
	// Default copy on the dark palette.
	PauseScreen(showCard = true)
}

@Composable

internal fun PlainPauseScreen()  {
	// Every default: visible, light palette and no-op callbacks.
	PauseScreen()
}
