/*
 * Returns a composable lambda instead of drawing directly, so the caller decides where to invoke
 * it. The lambda lays out a card 40 dp narrower than the given screen width and inset from the
 * system bars. The card holds an optional icon, a localized welcome title, the description and a
 * Get Started button that forwards taps to the supplied callback.
 */
package app.sync

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.i18n.localized
import app.theme.ThemeColors
import app.ui.components.BrandButton
import app.ui.components.TitleText

/**
 * Welcome screen content.
 */
fun WelcomeScreenContent(
    screenWidth: Dp,
    appName: String,
    description: String,
    onGetStartedClick: () -> Unit,
    @DrawableRes iconResId: Int
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .width(screenWidth - 40.dp)
            .windowInsetsPadding(WindowInsets.systemBars),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clip and border use the same 12 dp shape, so the fill and outline share corners. Padding
        // comes last, so it insets the content inside the border.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.verticalGradient(listOf(ThemeColors.cardBackground, ThemeColors.cardBackground)))
                .border(1.dp, ThemeColors.cardBorder, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 220 dp hero area spans the card width. Its content is centered, so the box
            // keeps its size even when no icon is drawn.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Brush.verticalGradient(listOf(ThemeColors.accent, ThemeColors.cardBorder)))
                    .border(1.dp, ThemeColors.cardBackground, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                // A resource id of 0 means there is no icon to show
                if (iconResId != 0) {
                    // Screen readers announce the app name for this image. A 200 dp icon leaves 10
                    // dp above and below inside the 220 dp box.
                    Image(
                        painter = painterResource(id = iconResId),
                        contentDescription = appName,
                        modifier = Modifier.size(200.dp)
                    )
                }
            }
            // The app name fills the %1$s placeholder of the localized template.
            TitleText(
                localized("Welcome to %1\$s", appName),
                30.sp,
                null,
                null,
                null,
                false,
                Color.White,
                Color.White,
                700,
                700,
                3
            )
            Text(
                text = description,
                color = ThemeColors.textSecondary,
                fontSize = 14.sp,
                fontFamily = FontFamilies.forWeight(500),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            // The button is 8 dp narrower than the card's content area, which is screenWidth minus
            // 40 dp minus 2×16 dp of padding. On a 400 dp screen with no side insets, the content
            // area is 328 dp and the button is 320 dp.
            BrandButton(
                text = localized("Get Started"),
                width = screenWidth - 80.dp,
                height = 44,
                backgroundColor = ThemeColors.primary,
                textColor = ThemeColors.accent,
                fontWeight = 700,
                fontSize = 14f,
                onClick = onGetStartedClick
            )
            // The 12 dp spacedBy gap still comes before this spacer, so the bottom space totals 12
            // + 4 + 20 dp.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
