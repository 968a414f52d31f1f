/*
 * Draws a centered reset-rating card with a close icon, a heading, a short list of what a reset
 * does, and one button. The button launches a coroutine on the passed scope. That coroutine raises
 * resetState, calls masteryLevelManager.resetRatings(), lowers resetState and then calls
 * onCloseClick. The button's dimming and label are read from resetState on each recomposition, so
 * they follow the same flag the caller holds.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.components.ResetButton
import app.analytics3.MasteryLevelManager
import app.strings.LocalizedStrings
import app.fonts.AppFonts
import app.theme.ThemeColors as BrandColors
import app.theme.ThemeColors as ColorTokens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import libbridge.BorderKtBridge

/**
 * Every color here is picked from isDark. resetState is owned by the caller, and habitManager is
 * used only as the CoroutineScope that runs the reset. BrandColors and ColorTokens are both import
 * aliases of ThemeColors, so both names reach the same object.
 */
@Composable
fun ResetRatingContent(
    isDark: Boolean,
    onCloseClick: () -> Unit,
    resetState: MutableState<Boolean>,
    habitManager: CoroutineScope,
    masteryLevelManager: MasteryLevelManager
) {
    // The full-size Box with center alignment puts the card in the middle of whatever space the
    // caller gives.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 20dp horizontal padding comes before clip and background, so it stays outside the
        // card as a margin. The border call gets the same 16dp shape as the clip, and the trailing
        // 24dp padding insets the content inside the outline.
        Column(
            // Card: rounded background with a thin outline
            modifier = BorderKtBridge.border(Modifier
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (isDark) ColorTokens.surfaceDark else ColorTokens.surfaceLight), 1.dp, if (isDark) ColorTokens.mutedGray else ColorTokens.borderLight, RoundedCornerShape(16.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Arrangement.End pushes the single close icon to the end edge of the card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // The platform close drawable is tinted white or black to match the heading. Only
                // its 20dp area is clickable, and a tap there calls onCloseClick without any
                // reset.
                Image(
                    painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { onCloseClick() },
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                )
            }

            Text(
                text = LocalizedStrings.format("Reset Rating"),
                style = TextStyle(
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = io.sentry.config.dpToSp(30f),
                    fontFamily = AppFonts.heading(700)
                )
            )

            // The intro line and the bullets are 12dp apart; the nested Column indents the bullets
            // by 12dp and spaces them 8dp apart.
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    text = LocalizedStrings.format("If you choose to Reset Rating:"),
                    style = TextStyle(
                        color = ColorTokens.subtitleGray,
                        fontSize = io.sentry.config.dpToSp(15f),
                        fontFamily = AppFonts.body(500)
                    )
                )

                Column(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The bullet is added outside LocalizedStrings.format(), so only the sentence itself is
                    // looked up and translations carry no bullet.
                    Text(
                        text = "\u2022 " + LocalizedStrings.format("Your current rating progress will end"),
                        style = TextStyle(
                            color = if (isDark) ColorTokens.mutedLight else ColorTokens.mutedGray,
                            fontSize = io.sentry.config.dpToSp(14f),
                            fontFamily = AppFonts.body(400)
                        )
                    )
                    Text(
                        text = "\u2022 " + LocalizedStrings.format("Your rating will be reset to the beginning"),
                        style = TextStyle(
                            color = if (isDark) ColorTokens.mutedLight else ColorTokens.mutedGray,
                            fontSize = io.sentry.config.dpToSp(14f),
                            fontFamily = AppFonts.body(400)
                        )
                    )
                    Text(
                        text = "\u2022 " + LocalizedStrings.format("Season rating will be reset"),
                        style = TextStyle(
                            color = if (isDark) ColorTokens.mutedLight else ColorTokens.mutedGray,
                            fontSize = io.sentry.config.dpToSp(14f),
                            fontFamily = AppFonts.body(400)
                        )
                    )
                }
            }

            // Both values are read from resetState during composition, so the coroutine's writes
            // recompose this part. When the flag is true the button gets alpha 0.6 and
            // "Resetting..."; when false it gets full alpha and the localized "Reset Rating".
            val buttonAlpha = if (resetState.value) 0.6f else 1f
            val buttonText = if (resetState.value) "Resetting..." else LocalizedStrings.format("Reset Rating")

            // The alpha is set on the wrapping Box, so it dims the whole 300dp button, which is
            // centered across the card's width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(buttonAlpha),
                contentAlignment = Alignment.Center
            ) {
                ResetButton(
                    text = buttonText,
                    width = 300.dp,
                    height = 48.dp,
                    backgroundColor = BrandColors.primary,
                    textColor = Color.White,
                    fontWeight = 700,
                    fontSize = 16f,
                    elevation = 2f,
                    pressedElevation = 2f,
                    onClick = {
                        habitManager.launch {
                            // Setting the flag before the reset call means the dimmed
                            // "Resetting..." label shows while resetRatings() runs.
                            resetState.value = true
                            masteryLevelManager.resetRatings()
                            resetState.value = false
                            // Closing comes last, after the flag is lowered, so the card is
                            // dismissed only once the reset call has returned.
                            onCloseClick()
                        }
                    },
                )
            }
        }
    }
}
