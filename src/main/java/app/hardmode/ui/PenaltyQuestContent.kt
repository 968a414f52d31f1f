/*
 * Builds the penalty screen for one skipped DayItem. It shows a heading and notice, then a card
 * naming the skipped task with its icon, then a gradient penalty card that lists the penalty
 * entries and ends with a button. Render reads the constructor values on each composition and
 * forwards button taps to onDoClick. As an AnimatedVisibilityScope extension, Render must be
 * called from inside an AnimatedVisibility content block.
 */
package app.hardmode.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import components.MarkdownText
import components.PrimaryButton
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as headingFont
import app.journal.PenaltyTask
import questviews.PenaltyTaskRow
import app.theme.AppColors

/**
 * Holds only constructor values and no state of its own. A different item, width or click handler
 * needs a new instance, while the task list can change through penaltyEntries.
 */
class PenaltyQuestContent(
    private val item: DayItem,
    private val penaltyEntries: MutableState<Map<String, PenaltyTask>>,
    private val containerWidth: Float,
    private val onDoClick: () -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Render() {
        val key = item.key
        val quantity = item.quantity

        // A fixed 30 dp gap separates the heading, the notice and the two cards, and the 20 dp
        // horizontal padding applies to all of them.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Penalty",
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = headingFont(700)
            )

            MarkdownText(
                text = "To not **reset your progress** you must complete the **Penalty quest by today.**",
                fontSize = 14.sp,
                modifier = Modifier.padding(horizontal = 20.dp),
                softWrap = true,
                color = Color.White,
                boldColor = Color.White,
                fontWeight = 400,
                boldFontWeight = 700,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

            // Skipped habit card
            Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))) {
                // The clip on the parent column rounds only the outer corners, so the two
                // square-backed rows join into one card: a darker header at alpha 0.4 over a
                // lighter body at alpha 0.2.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Accent.copy(alpha = 0.4f), RectangleShape)
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = "Skipped",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = bodyFont(600)
                    )

                    // A null quantity is passed as 0f, so generateTaskTitle always receives a
                    // Float alongside the item's key.
                    Text(
                        text = generateTaskTitle(key, quantity ?: 0f),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontFamily = bodyFont(400)
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Accent.copy(alpha = 0.2f), RectangleShape)
                        .padding(20.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Only the nine listed keys have their own icon. Any other key falls back to
                    // the pushup icon, so an unlisted habit key shows the pushup picture unless a
                    // branch is added here.
                    val iconRes = when (key) {
                        "pushup" -> R.drawable.icon_pushup
                        "shower" -> R.drawable.icon_shower
                        "meditate" -> R.drawable.icon_meditate
                        "gym" -> R.drawable.icon_gym
                        "run" -> R.drawable.icon_run
                        "read" -> R.drawable.icon_read
                        "situp" -> R.drawable.icon_situp
                        "sleep" -> R.drawable.icon_sleep
                        "water" -> R.drawable.icon_water
                        else -> R.drawable.icon_pushup
                    }

                    // Only the height is fixed at 20 dp, so the width follows the drawable's
                    // aspect ratio. The raw key string serves as the content description.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = item.key,
                        modifier = Modifier.height(20.dp),
                    )
                }
            }

            // Penalty quest card
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(Brush.verticalGradient(listOf(AppColors.GradientStart, AppColors.GradientEnd)))
                    .border(2.dp, PenaltyColors.Border, RoundedCornerShape(20.dp))
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Header with icon and title
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.hardmode_warning_circle_2),
                        contentDescription = "Warning",
                        modifier = Modifier.height(36.dp)
                    )

                    Text(
                        text = "PENALTY QUEST",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontFamily = headingFont(700)
                    )
                }

                // Reading penaltyEntries.value during composition subscribes this block, so
                // assigning a new map recomposes the list. Rows follow the map's iteration order,
                // and an empty map leaves only the header, divider, warning and button.
                for ((key, task) in penaltyEntries.value) {
                    PenaltyTaskRow(key, task)
                }

                // Divider line
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(AppColors.Divider, RectangleShape)
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Unlike the notice above, this MarkdownText gets no textAlign, so centring
                    // comes only from the surrounding Row placing the text block in the middle.
                    MarkdownText(
                        text = "WARNING: Failure to complete the penalty quest **will result back to day 1**",
                        fontSize = 13.sp,
                        softWrap = true,
                        color = PenaltyColors.Warning,
                        boldColor = PenaltyColors.Warning,
                        fontWeight = 400,
                        boldFontWeight = 700,
                        lineHeight = 17.sp
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The button width is containerWidth minus 106, taken as dp. For example, a
                    // containerWidth of 390 gives a 284 dp button, leaving room for the card's 20
                    // dp padding and the outer 20 dp padding on both sides.
                    PrimaryButton(
                        text = "Let's do this",
                        width = (containerWidth - 106).dp,
                        height = 48,
                        backgroundColor = Color.Black,
                        contentColor = Color.White,
                        disabledBackgroundColor = Color.Black,
                        borderColor = Color.Black,
                        fontWeight = 700,
                        fontSize = 14f,
                        onClick = onDoClick,
                        cornerRadius = 8f
                    )
                }
            }
        }
    }
}
