package app.analytics7

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.featureflags.DarkModeViewModel
import app.motivation.ConfigurationCoroutine
import app.motivation.MotivationalCardViewModel
import app.theme.ThemeColors
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The composables the first commit's restart lambdas name under DayItemBottomBar (only the card is built). */
object DayItemBottomBar {
    /**
     * The motivational quote card (restart lambda TierFileLambda kind 2). Dragging the card
     * up past the view model's threshold draws a card (MotivationalCardViewModel.onDrag, which calls
     * drawNewCard); the view model then flips it, shows the quote and the countdown to the next
     * card. [screenWidth] (dp) sizes the card as ConfigurationCoroutine does: 80% of the width, at
     * the card art's 2:3 proportion, with the screen height kept as cardHeight.
     */
    @JvmStatic
    @Composable
    fun MotivationalCard(viewModel: MotivationalCardViewModel, darkModeViewModel: DarkModeViewModel, screenWidth: Float) {
        val isDark = darkModeViewModel.getDarkModeFlow().collectAsState().value
        val configuration = LocalConfiguration.current
        LaunchedEffect(screenWidth, configuration) {
            // The card art's proportions (2:3) as the first commit's sizing coroutine takes them.
            @Suppress("UNCHECKED_CAST")
            launch(block = ConfigurationCoroutine(Pair(Dp(2f), Dp(3f)), screenWidth, viewModel, configuration, null) as suspend CoroutineScope.() -> Unit)
        }
        val card = viewModel.quoteCardManager.lastDrawnCard.collectAsState().value
        // The countdown ticks once a second while it shows.
        LaunchedEffect(viewModel.isShowingCountdown.value) {
            while (viewModel.isShowingCountdown.value) {
                viewModel.updateCountdown()
                delay(1000)
            }
        }
        val textColor = if (isDark) Color.White else Color.Black
        Box(Modifier.fillMaxSize().background(if (isDark) ThemeColors.darkBackground else ThemeColors.lightBackground), contentAlignment = Alignment.Center) {
            Column(
                Modifier
                    .size((screenWidth * 0.8f).dp, (screenWidth * 0.8f / 2f * 3f).dp)
                    .graphicsLayer {
                        scaleX = if (viewModel.isRevealed.value) viewModel.cardScale.floatValue else 1f
                        scaleY = scaleX
                        translationY = viewModel.cardTranslationY.floatValue
                    }
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (viewModel.isCardFlipped.value) ThemeColors.lightCardBackground else ThemeColors.accent)
                    .pointerInput(Unit) {
                        var dragged = 0f
                        detectVerticalDragGestures(onDragEnd = { dragged = 0f }) { _, dy ->
                            dragged += dy
                            viewModel.onDrag(dragged)
                        }
                    }
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (viewModel.isCardFlipped.value && card != null) {
                    Text(card.rarity.uppercase(Locale.ROOT), color = Color.Black.copy(alpha = 0.6f), fontSize = 12.sp)
                    if (viewModel.isShowingQuote.value) {
                        Text(card.content, color = Color.Black, fontSize = 18.sp, textAlign = TextAlign.Center)
                        Text("${card.author}, ${card.source}", color = Color.Black.copy(alpha = 0.6f), fontSize = 13.sp, textAlign = TextAlign.Center)
                    }
                } else {
                    Text(app.strings.LocalizedStrings.format("Motivational Card"), color = Color.White, fontSize = 18.sp)
                }
            }
            if (viewModel.isShowingCountdown.value) {
                Text(viewModel.countdownText.value, color = textColor, fontSize = 14.sp, modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 40.dp))
            }
        }
    }
}
