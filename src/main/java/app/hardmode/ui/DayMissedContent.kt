/*
 * Shows a card saying the given day was not completed and that progress goes back to Day 1, with a
 * large round back-arrow graphic between the two messages. It takes no callbacks and holds no
 * state. Every size scales from width, so the card, circle and arrow keep their proportions across
 * screens.
 */
package app.hardmode.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import build.designand.cyvaro.R
import app.theme.StreakColors
import app.theme.ThemeColors

/**
 * The day value is printed as given, with no range check.
 */
@Composable
internal fun DayMissedContent(
    width: Float,
    day: Int,
) {
    // The system-bar insets padding keeps the card clear of the status and navigation bars, and
    // wrapContentSize lets the box shrink to the card.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        contentAlignment = Alignment.Center
    ) {
        //  card
        Column(
            modifier = Modifier
                .width((width - 40).dp)
                .clip(RoundedCornerShape(20.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(ThemeColors.lightAccent, ThemeColors.cardBackground)
                    )
                )
                .border(2.dp, ThemeColors.cardBorder, RoundedCornerShape(20.dp))
                .padding(horizontal = 20.dp, vertical = 36.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Lead-in line above the large day number.
            Text(
                text = "You did not complete",
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamilies.fontFamily(700, 2, false)
            )

            // For example, day 5 shows "Day 5".
            Text(
                text = "Day $day",
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamilies.fontFamily(700, 2, false)
            )

            //  Round back arrow
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size((width / 2).dp),
                contentAlignment = Alignment.Center
            ) {
                // The circle fills its box, which is width / 2 square, so width 360 gives a 180 dp
                // circle. Its border uses the same color as its fill.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(ThemeColors.cardBackground, CircleShape)
                        .border(2.dp, ThemeColors.cardBackground, CircleShape)
                )
                // 0.18 of width gives 64.8 dp at width 360, keeping the arrow at the same share of
                // the circle's size.
                Image(
                    painter = painterResource(R.drawable.double_triangle_left),
                    contentDescription = "Back",
                    modifier = Modifier.size((0.18f * width).dp),
                    colorFilter = ColorFilter.tint(StreakColors.arrowTint)
                )
            }

            // Closing line stating where progress returns.
            Text(
                text = "Back to Day 1",
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamilies.fontFamily(700, 2, false)
            )
        }
    }
}
