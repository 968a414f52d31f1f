package app.schedule

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.theme.StreakColor
import kotlinx.coroutines.delay

/**
 * The streak celebration TimelineTaskCard lays over a card marked done: the streak count shown as
 * "[from]d" turns to "[to]d" with a pop, then [onFinished] runs (the card clears its flag there).
 * In the first commit it is the own composable merged under play_billing.a0_2 (O).
 */
@Composable
fun StreakCelebration(from: Int, to: Int, onFinished: () -> Unit) {
    val shown = remember(from, to) { mutableIntStateOf(from) }
    val scale by animateFloatAsState(
        targetValue = if (shown.intValue == to) 1.3f else 1f,
        animationSpec = tween(durationMillis = 250),
        label = "streakPop",
    )
    LaunchedEffect(from, to) {
        delay(400)
        shown.intValue = to
        delay(1200)
        onFinished()
    }
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)),
        contentAlignment = Alignment.Center,
    ) {
        Text("${shown.intValue}d", color = StreakColor, fontSize = 24.sp, modifier = Modifier.scale(scale))
    }
}
