package app.indicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * The oath line the member speaks. A tap while [AnimationState.Idle] starts speaking: the line lights
 * up letter by letter over [durationMillis], then the oath is set and [onComplete] runs once. Each
 * change of state is reported through [onStateChange]. [state] is where it starts (a preview can
 * start it speaking or already set).
 */
@Composable
fun VoiceOathButton(
    text: String,
    state: AnimationState,
    durationMillis: Int,
    onStateChange: (AnimationState) -> Unit,
    onComplete: () -> Unit,
) {
    var current by remember { mutableStateOf(state) }
    val spoken by animateFloatAsState(
        targetValue = if (current == AnimationState.Idle) 0f else 1f,
        animationSpec = tween(if (current == AnimationState.Speaking) durationMillis else 0, easing = LinearEasing),
        label = "oathSpoken"
    )
    LaunchedEffect(current) {
        if (current == AnimationState.Speaking) {
            delay(durationMillis.toLong())
            current = AnimationState.Set
            onStateChange(AnimationState.Set)
            onComplete()
        }
    }
    val lit = (text.length * spoken).toInt().coerceIn(0, text.length)
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.White)) { append(text.substring(0, lit)) }
            withStyle(SpanStyle(color = Color.White.copy(alpha = 0.35f))) { append(text.substring(lit)) }
        },
        modifier = Modifier.widthIn(max = 320.dp).clickable(enabled = current == AnimationState.Idle) {
            current = AnimationState.Speaking
            onStateChange(AnimationState.Speaking)
        },
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = 26.sp
    )
}
