/*
 * Draws the money-back guarantee panel and two small pieces used around it. ProgramEndDialog
 * stacks a gradient header with the headline over a body of text and two check rows built by
 * CheckmarkLabel. A round close button overlaid on the top-right corner calls onDismiss. The
 * second row's date range runs from programEndDate to seven days later, both formatted for the
 * default locale. MoneyBackGuaranteeButton is an underlined text that only forwards taps, and
 * SectionLabel is a standalone square tile whose text scales with its side. Every user-facing
 * sentence goes through LocalizedStrings.format.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.strings.LocalizedStrings
import app.theme.BrandColors
import app.theme.SubtitleText
import build.designand.cyvaro.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.max
import theme.AppColors

// Moved out of the listed app/ui8/ComposeHelpers.kt (an R8 merge): the money-back guarantee
// dialog with its check rows and link, and SectionLabel.

@Composable
fun CheckmarkLabel(text: String, modifier: Modifier = Modifier) {
    // The 8 dp gap separates the mark from the text. The icon's 2 dp top padding sits inside its
    // 14 dp size, which lowers the drawn mark toward the first line of the 20 sp line-height text.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(
            painter = painterResource(R.drawable.check_gray),
            contentDescription = null,
            modifier = Modifier.size(14.dp).padding(top = 2.dp),
            tint = AppColors.secondaryText
        )
        Text(
            text = text,
            color = AppColors.secondaryText,
            fontSize = 13.sp,
            fontFamily = AppFonts.body(500),
            lineHeight = 20.sp
        )
    }
}

/**
 * A square tile with side size and centred white text. Clip, background and the 2 dp border share
 * one 4 dp corner shape, and the border is drawn over the background.
 */
@Composable
fun SectionLabel(text: String, size: Dp, backgroundColor: Color) {
    Box(
        modifier = Modifier
            .size(size)
            .heightIn(max = size)
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .border(2.dp, AppColors.border, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The font is 36% of the side, with a floor of 12. A 40 dp tile gives 14.4 sp, while a 30
        // dp tile would give 10.8 sp and is raised to 12.
        Text(
            text = text,
            color = Color.White,
            fontSize = max(12f, 0.36f * size.value).sp,
            fontFamily = AppFonts.heading(700)
        )
    }
}

/**
 * Forwards the tap and nothing else. It uses the same localized key as the dialog's headline, so
 * changing that string changes both.
 */
@Composable
fun MoneyBackGuaranteeButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Text(
        text = LocalizedStrings.format("66 Days Money Back Guarantee"),
        modifier = modifier.clickable { onClick() },
        color = SubtitleText,
        fontSize = 13.sp,
        fontFamily = AppFonts.body(500),
        textDecoration = TextDecoration.Underline
    )
}

@Composable
fun ProgramEndDialog(onDismiss: () -> Unit, programEndDate: LocalDate, modifier: Modifier = Modifier) {
    // Built again on each recomposition with the default locale at that moment, so month
    // abbreviations follow the system locale.
    val dateFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
    val formattedEndDate = programEndDate.format(dateFormatter)
    // The deadline is 7 days after programEndDate. Both dates use the default locale's day and
    // short month pattern, for example "5 Mar".
    val formattedDeadlineDate = programEndDate.plusDays(7L).format(dateFormatter)

    // The close button is a later child of this Box, so it is drawn above the column. It stays at
    // the Box's top-right corner while the column's content scrolls beneath it.
    Box(modifier = modifier.fillMaxWidth().background(AppColors.cardBackground)) {
        // Scrolling only takes effect when the height given to the dialog is smaller than its
        // content.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // The radial gradient is drawn first, and a half-transparent card colour is laid over
            // it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.radialGradient(
                            colors = listOf(
                                BrandColors.glow.copy(alpha = 0.5f),
                                AppColors.shadowSurface.copy(alpha = 0.5f)
                            ),
                            radius = 300.0f
                        )
                    )
                    .background(AppColors.cardBackground.copy(alpha = 0.5f))
                    .padding(vertical = 30.dp),
                contentAlignment = Alignment.Center
            ) {
                // The symbol and the headline are centred horizontally, 16 dp apart. The gradient
                // box above adds 30 dp of padding above and below them.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "\ud83d\udee1\ufe0f", fontSize = 48.sp)

                    // Headline
                    Text(
                        text = LocalizedStrings.format("66 Days Money Back Guarantee"),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = Color.White,
                        fontSize = 24.sp,
                        fontFamily = AppFonts.heading(800),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The body paints shadowSurface over the outer card colour. It uses 20 dp side padding
            // and 16 dp between its rows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.shadowSurface)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Guarantee text
                Text(
                    text = LocalizedStrings.format("If you complete the 66\u2011day program and don't feel any changes, we'll refund you 100%."),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    color = AppColors.secondaryText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.body(400)
                )

                // “To qualify:” label
                Text(
                    text = LocalizedStrings.format("To qualify:"),
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = AppColors.secondaryText,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.body(600)
                )

                // Qualification steps
                CheckmarkLabel(LocalizedStrings.format("Go through your Life Reset program and finish at least 50% of your daily tasks."))
                // The two formatted dates fill the %1$@ and %2$@ placeholders in this order.
                CheckmarkLabel(
                    LocalizedStrings.format(
                        "Email support@lifereset.com with your user ID within 7 days of finishing your 66 days program (between %1\$@ to %2\$@). Our customer support will follow up to process your refund.",
                        formattedEndDate,
                        formattedDeadlineDate
                    )
                )
                // This 20 dp spacer, the 16 dp row spacing before it and the 20 dp bottom padding
                // leave 56 dp below the last check row.
                Spacer(Modifier.height(20.dp))
            }
        }

        // Close button
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(20.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.1f))
                .clickable { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            // The 20 dp padding comes before size in the chain above, so the clickable 32 dp
            // circle sits 20 dp in from the top and end edges. The tap area is only that circle,
            // with the 14 dp icon centred in it.
            Icon(
                painter = painterResource(R.drawable.close_white),
                contentDescription = "Close",
                modifier = Modifier.size(14.dp),
                tint = Color.White
            )
        }
    }
}
