/*
 * Renders one pager page for a single task key, chosen by page index from dayKeys. It pulls that
 * key's items from itemsByDay, draws a header with the task icon and title, and hands this week's
 * matching items and the date to a0_2.U. It then computes a week-over-week comparison from the
 * key's items and userState. It shows a change row when the comparison has text, and always shows
 * a summary card. Every input is fixed at construction, so each page composition reads the same
 * data.
 */
package app.habit2

import android.util.Log

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v5.getIconName
import build.designand.cyvaro.data.utils.tasks.calculateWeekComparison
import build.designand.cyvaro.data.utils.tasks.getTaskTitle

import com.google.android.gms.internal.play_billing.a0_2

import app.fonts.FontFamilies.loadSohne as appFontFamily
import java.time.LocalDate

import app.strings.LocalizedStrings

import resources.drawableIdByName

import app.theme.cardBackgroundColor
import app.theme.labelTextColor

/**
 * Implements the composable (PagerScope, Int) -> Unit function type, so an instance can be passed
 * directly as pager page content; the page argument picks the task key.
 */
class WeekPagerContent(
    val dayKeys: List<String>,
    val itemsByDay: Map<String, List<DayItem>>,
    val weekItems: List<DayItem>,
    val date: LocalDate?,
    val dayOffset: Int,
    val userState: UserState
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        val pad8 = 8.dp
        val pad4 = 4.dp
        val pad20 = 20.dp
        val pad12 = 12.dp
        val textSize16 = 16.sp
        val textSize14 = 14.sp
        val textSize13 = 13.sp

        // A page index outside dayKeys renders nothing, so extra pages beyond the key count do not
        // throw.
        val taskKey = dayKeys.getOrNull(page) ?: return
        // A key with no entry in itemsByDay becomes an empty list. totalDaysForTask is then 0, and
        // the comparison still runs on no items.
        val itemsForTask = itemsByDay[taskKey].orEmpty()
        val totalDaysForTask = itemsForTask.size
        // weekCount counts only this week's items for the key, while totalDaysForTask counts all
        // of them; both feed only the log line.
        val weekCount = weekItems.count { it.key == taskKey }

        Log.d(
            "Rise [TaskComparisonGraphArea]",
            "renderPage index=$page, task=$taskKey, items(all)=$totalDaysForTask, items(week)=$weekCount"
        )

        Column(
            modifier = Modifier.padding(horizontal = pad20),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(pad8)
            ) {
                val iconName = getIconName(taskKey)
                val drawableId = drawableIdByName(iconName)

                // A drawable id of 0 is treated as not found, so the icon is left out and the
                // title still shows.
                if (drawableId != 0) {
                    Image(
                        painter = painterResource(drawableId),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                Text(
                    text = getTaskTitle(taskKey),
                    color = Color.White,
                    fontSize = textSize16,
                    fontFamily = appFontFamily(700, 2, currentComposer, false)
                )
                // Takes up the leftover row width, keeping the icon and title at the start.
                Spacer(modifier = Modifier.weight(1f))
            }
            // Receives only this week's items whose key matches the page, together with the date.
            a0_2.U(weekItems.filter { it.key == taskKey }, date!!, currentComposer, 0)

            // The week number comes from dayOffset in 7-day blocks, starting at 1. For example,
            // dayOffset 1 or 7 gives (0)/7+1 = 1, and dayOffset 8 gives 7/7+1 = 2. A dayOffset of
            // 0 gives -1/7 = 0 by truncation, so it also yields 1.
            val taskComparisonResult = calculateWeekComparison(
                (dayOffset - 1) / 7 + 1,
                taskKey,
                itemsForTask,
                userState
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(pad12),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole row of label, change text and arrow is shown only when comparisonText
                // is non-null; otherwise only the summary card appears.
                taskComparisonResult.comparisonText?.let { changeText ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(pad4)
                    ) {
                        Text(
                            text = LocalizedStrings.format("Compared to last week:"),
                            color = labelTextColor,
                            fontSize = textSize13
                        )
                        Text(
                            text = changeText,
                            color = Color.White,
                            fontSize = textSize13
                        )

                        // The arrow is looked up by name on each composition and, as with the task
                        // icon, skipped when the id is 0.
                        val arrowRes = drawableIdByName("triangle_up_white")

                        if (arrowRes != 0) {
                            Image(
                                painter = painterResource(arrowRes),
                                contentDescription = null,
                                modifier = Modifier.size(10.dp)
                            )
                        }
                    }
                }

                // Padding comes after background in the chain, so the card colour fills the padded
                // area inside the rounded clip.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(cardBackgroundColor)
                        .padding(horizontal = pad20, vertical = pad12)
                ) {

                    Text(
                        text = taskComparisonResult.currentWeekSummary,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = Color.White,
                        fontSize = textSize14,
                        fontFamily = appFontFamily(600, 2, currentComposer, false),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
