/*
 * Draws the pause-program confirmation as a full-screen dimmed scrim with a centered card, taking
 * every color, the screen width and both callbacks from the caller. Tapping the scrim or the
 * Cancel text calls onDismiss, and the Pause button calls onPause. The card absorbs its own taps,
 * so only taps outside it dismiss. All text goes through LocalizedStrings.format. The only state
 * kept here is the remembered interaction sources.
 */
package app.pausescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import app.components.PrimaryButton as ActionButton
import app.ui.BulletPoint
import app.theme.ThemeColors
/**
 * Content of the "pause program" dialog: a dimmed scrim that dismisses on tap and a card
 * listing what pausing does, with a pause button and a cancel link.
 */
@Composable
fun PauseProgramDialogContent(
    onDismiss: () -> Unit,
    screenWidth: Dp,
    cardColor: Color,
    borderColor: Color,
    titleColor: Color,
    bodyTextColor: Color,
    isDarkTheme: Boolean,
    onPause: () -> Unit,
    cancelTextColor: Color,
    bulletTextColor: Color,
    bulletHighlightColor: Color,
) {
    // The scrim fills the screen and dismisses on tap with no ripple. The navigation-bar inset
    // padding comes after the click modifier, so taps over the inset area still dismiss, while the
    // card is centered in the space above the bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onDismiss() }
            )
            .windowInsetsPadding(WindowInsets.navigationBars),
        contentAlignment = Alignment.Center
    ) {
        // The card is the screen width less 40 dp, which leaves 20 dp on each side; on a 360 dp
        // screen the card is 320 dp. Clip and border use the same 20 dp corner shape, so the
        // background and outline line up.
        Column(
            modifier = Modifier
                .width(screenWidth - 40.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(cardColor)
                .border(1.dp, borderColor, RoundedCornerShape(20.dp))
                // Keeps taps on the card from reaching the dismissing scrim
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one at the bottom give 30 dp of vertical space, because the
            // card's padding is only horizontal.
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = LocalizedStrings.format("Pause program?"),
                color = titleColor,
                fontSize = 24.sp,
                fontFamily = FontFamilies.heading(800, 2, false)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The bullets fill the card width and start-align with 20 dp between them, overriding
            // the card's centered alignment for this block only.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The ** pairs in each string reach BulletPoint unchanged, and the highlight color
                // is passed as a separate argument.
                BulletPoint(LocalizedStrings.format("Your **daily tasks** will be paused."), bulletTextColor, bulletHighlightColor)
                BulletPoint(LocalizedStrings.format("Your **streak** will be preserved."), bulletTextColor, bulletHighlightColor)
                BulletPoint(LocalizedStrings.format("Your **level** and **XP** will be paused."), bulletTextColor, bulletHighlightColor)
                BulletPoint(LocalizedStrings.format("Your **season progress** will be paused."), bulletTextColor, bulletHighlightColor)
            }
            Spacer(modifier = Modifier.height(24.dp))
            // fillMaxWidth together with TextAlign.Start keeps this paragraph aligned with the
            // bullets above rather than centered like the title.
            Text(
                text = LocalizedStrings.format("You can resume anytime and continue from where you left off."),
                modifier = Modifier.fillMaxWidth(),
                color = bodyTextColor,
                fontSize = 14.sp,
                fontFamily = FontFamilies.body(400, 2, false),
                textAlign = TextAlign.Start,
                lineHeight = 18.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button is 80 dp narrower than the screen, so it is 280 dp wide on a 360 dp
            // screen. Its background and border switch with isDarkTheme, and the white text is the
            // same in both themes.
            ActionButton(
                text = LocalizedStrings.format("Pause"),
                width = screenWidth - 80.dp,
                height = 50.dp,
                backgroundColor = if (isDarkTheme) ThemeColors.buttonDark else ThemeColors.buttonLight,
                textColor = Color.White,
                borderColor = if (isDarkTheme) Color.White else Color.Black,
                shadowColor = Color.Black,
                fontWeight = 700,
                fontSize = 16f,
                onClick = onPause
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Cancel calls the same onDismiss as a scrim tap. Unlike the scrim and the card, its
            // clickable keeps the default indication.
            Text(
                text = LocalizedStrings.format("Cancel"),
                modifier = Modifier.clickable { onDismiss() },
                color = cancelTextColor,
                fontSize = 16.sp,
                fontFamily = FontFamilies.body(600, 2, false)
            )
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}
