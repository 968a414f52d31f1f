/*
 * Renders a full-screen modal that lists what resuming a paused streak restores and offers a
 * resume action. A dimmed box fills the screen and calls onDismiss on any tap that reaches it. The
 * centered card has an empty click handler, so taps inside it are consumed instead of dismissing
 * the modal. The card stacks a title, five icon-and-text rows built from currentDay, streakDays,
 * planName and xpAmount, a primary button wired to onResumeClick, and a Cancel text that also
 * calls onDismiss. screenWidth is used as a dp count, so the card is 40 dp narrower than it.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.InfoRow
import app.components.PrimaryButton
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import app.localization.localized
import app.theme.ButtonBackground
import app.theme.ButtonBorder
import app.theme.ButtonShadow
import build.designand.cyvaro.R

/**
 * Screen shown while a streak is paused, asking the user to resume.
 */
@Composable
fun StreakResumeScreen(
    screenWidth: Float,
    currentDay: Int,
    streakDays: Int,
    planName: String,
    xpAmount: String,
    onResumeClick: () -> Unit,
    onDismiss: () -> Unit,
    cardColor: Color,
    borderColor: Color,
    titleColor: Color,
    cancelColor: Color,
    iconTint: Color,
    textColor: Color,
    highlightColor: Color,
) {
    // Dimmed backdrop; tapping outside the card dismisses
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onDismiss() }
            .windowInsetsPadding(WindowInsets.navigationBars),
        contentAlignment = Alignment.Center,
    ) {
        // Card consumes its own taps so they don't reach the backdrop
        Column(
            modifier = Modifier
                .width((screenWidth - 40).dp)
                .clip(RoundedCornerShape(20.dp))
                .background(cardColor)
                .border(1.dp, borderColor, RoundedCornerShape(20.dp))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The card's padding is horizontal only, so this spacer and the final one give the
            // card its 30 dp of space at the top and bottom.
            Spacer(modifier = Modifier.height(30.dp))

            // The heading family is loaded with weight argument 800, while the Cancel link uses
            // the body family at 600.
            Text(localized("Ready to get back?"), color = titleColor, fontSize = 24.sp, fontFamily = headingFontFamily(800))

            // Gap between the title and the first info row.
            Spacer(modifier = Modifier.height(24.dp))

            // Spans the card's padded width and overrides the card's centered alignment so the
            // rows start at the left; spacedBy puts 20 dp only between rows, not before the first
            // or after the last.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Every row gets the same iconTint, textColor and highlightColor, and only the
                // icon resource and text vary; the texts mark segments with ** pairs.
                InfoRow(R.drawable.flag, iconTint, localized("Your program will be back to how it was."), textColor, highlightColor)
                // currentDay is the single argument for the %1$d placeholder, and the same value
                // also labels the resume button.
                InfoRow(R.drawable.calendar_black, iconTint, localized("You will start on **Day %1\$d**.", currentDay), textColor, highlightColor)
                // streakDays is the single argument for %1$d here.
                InfoRow(R.drawable.fire_icon, iconTint, localized("Your **%1\$d day streak** will be unpaused.", streakDays), textColor, highlightColor)
                // Two String arguments fill %1$@ and %2$@ in order, planName then xpAmount, so
                // xpAmount must arrive already formatted as text.
                InfoRow(R.drawable.star, iconTint, localized("You will start with **%1\$@** with **%2\$@ XP**", planName, xpAmount), textColor, highlightColor)
                // Static row with no format arguments.
                InfoRow(R.drawable.break_mode_season_icon, iconTint, localized("Your Season progress will be unpaused."), textColor, highlightColor)
            }

            // Gap before the resume button, whose width is screenWidth minus 80 dp, so 390 gives
            // 310 dp. Its colors come from theme constants rather than parameters.
            Spacer(modifier = Modifier.height(28.dp))

            // Resume CTA button
            PrimaryButton(
                text = localized("Resume back to Day %1\$d", currentDay),
                width = (screenWidth - 80).dp,
                height = 50.dp,
                shadowColor = ButtonShadow,
                backgroundColor = ButtonBackground,
                borderColor = ButtonBorder,
                textColor = Color.White,
                fontWeight = 700,
                fontSize = 16f,
                onClick = onResumeClick,
            )

            // Below this gap, Cancel calls the same onDismiss as a backdrop tap, so both ways out
            // share one callback. Unlike the backdrop and card, its clickable keeps the default
            // press indication.
            Spacer(modifier = Modifier.height(16.dp))

            // Cancel
            Text(
                localized("Cancel"),
                modifier = Modifier.clickable { onDismiss() },
                color = cancelColor,
                fontSize = 16.sp,
                fontFamily = bodyFontFamily(600),
            )

            // Bottom margin matching the 30 dp top spacer.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}
