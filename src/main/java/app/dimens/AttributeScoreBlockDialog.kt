/*
 * Shows a centered dialog card for one Attribute: a header icon and name, a fixed description, and
 * the tasks that feed that attribute, limited to the keys in selectedKeys, with a button that
 * calls onClose. Content builds the layout and calls taskList, which takes the pillar name from
 * taskHints and filters BaseHabitTasks.baseHabitTasksMap by it. The class keeps no mutable state,
 * so every composition rebuilds the card from the three constructor values.
 */
package app.dimens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import build.designand.cyvaro.R
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.program.v5.BaseHabitTasks
import build.designand.cyvaro.data.program.v5.getIconName
import build.designand.cyvaro.data.utils.tasks.extraTaskTitles

import app.fonts.AppFonts as FontFamilies
import app.theme.ThemeColors
import app.cyvaro.ui.Dimens.DialogCornerRadius

/**
 * Being a data class, equality and copies cover all three properties, including the onClose
 * lambda.
 */
data class AttributeScoreBlockDialog(
    val selectedKeys: List<String>,
    val attribute: Attribute,
    val onClose: () -> Unit
) {

    /**
     * Holds no entry for Attribute.OVERALL, so for that attribute the description text falls back
     * to an empty string.
     */
    private val attributeDescriptions = mapOf(
        Attribute.WISDOM to "Wisdom reflects how regular do you invest in knowledge and learning.",
        Attribute.STRENGTH to "Strength reflects how strong are you physically.",
        Attribute.CONFIDENCE to "Confidence reflects how strongly do you believe in yourself.",
        Attribute.FOCUS to "Focus reflects how locked in you are towards your goal and life.",
        Attribute.DISCIPLINE to "Discipline reflects how willing are you to do things that are not comfortable.",
    )

    /**
     * Doubles as the source of the pillar name used in taskList: each value is lowercased there
     * before matching contributingPillars, e.g. "Wisdom" becomes "wisdom".
     */
    private val taskHints = mapOf(
        Attribute.WISDOM to "Wisdom",
        Attribute.STRENGTH to "Strength",
        Attribute.CONFIDENCE to "Confidence",
        Attribute.FOCUS to "Focus",
        Attribute.DISCIPLINE to "Discipline",
    )

    @Composable
    fun Content() {
        // viewport + outer padding
        val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.dp
        val outerHorizontalPadding = 20.dp
        // Leaves room for the 20dp side padding on each side, so a width of 400 gives 360.
        val contentWidth = screenWidth - outerHorizontalPadding * 2

        // Precompute taskRows once per composition
        val taskRows = taskList()

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The outer padding is applied before width and the inner padding after the border, so
            // the margins sit outside the card and the gutters inside it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .width(contentWidth) // HINT: enforces side margins
                    .height(when (taskList().size) {
                        1 -> 240
                        2 -> 260
                        3 -> 300
                        4 -> 340
                        5 -> 380
                        else -> 220
                    }.dp)
                    .clip(RoundedCornerShape(DialogCornerRadius)) // HINT: smooth rounded container
                    .background(ThemeColors.background)
                    .border(3.dp, ThemeColors.text, RoundedCornerShape(DialogCornerRadius))
                    .padding(horizontal = 20.dp), // HINT: internal gutters
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // With SpaceBetween, this spacer and the one at the bottom stay at the card edges
                // and the leftover height is spread between the rows.
                Spacer(modifier = Modifier.height(12.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The when has no else branch, so it must cover every Attribute value, and
                    // adding a new value will not compile until it gets an icon here.
                    val iconRes = when (attribute) {
                        Attribute.OVERALL -> R.drawable.star_white
                        Attribute.WISDOM -> R.drawable.brain_black
                        Attribute.STRENGTH -> R.drawable.weight_lifter_black
                        Attribute.CONFIDENCE -> R.drawable.sunrise_black_2
                        Attribute.FOCUS -> R.drawable.donut_black
                        Attribute.DISCIPLINE -> R.drawable.lock_black
                    }

                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.width(24.dp).height(24.dp)
                    )

                    // Unlike taskHints, this includes OVERALL, so the header always has a name.
                    val pillarText = when (attribute) {
                        Attribute.OVERALL -> "Overall"
                        Attribute.WISDOM -> "Wisdom"
                        Attribute.STRENGTH -> "Strength"
                        Attribute.CONFIDENCE -> "Confidence"
                        Attribute.FOCUS -> "Focus"
                        Attribute.DISCIPLINE -> "Discipline"
                    }

                    Text(
                        text = pillarText,
                        modifier = Modifier.padding(start = 8.dp),
                        color = ThemeColors.text,
                        fontSize = 16f.toSP(),
                        fontFamily = FontFamilies.loadSohne(800)
                    )

                    // Takes up whatever width the Row has left after the icon and name.
                    Spacer(modifier = Modifier.weight(1f))
                }

                Text(
                    text = attributeDescriptions[attribute] ?: "",
                    color = ThemeColors.text,
                    fontSize = 13f.toSP(),
                    fontFamily = FontFamilies.loadSohne(700)
                )

                // For OVERALL the taskHints lookup fails and the attribute name is left out of the
                // sentence.
                Text(
                    text = "Tasks that help you improve ${taskHints[attribute] ?: ""}:",
                    color = ThemeColors.text,
                    fontSize = 13f.toSP(),
                    fontFamily = FontFamilies.loadSohne(700)
                )

                // Each row shows a 16dp icon from getIconName and the title from extraTaskTitles.
                // A task with no title still shows its icon next to empty text.
                taskRows.forEach { task ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val iconName = getIconName(task)
                        val painter = iconPainter(iconName)

                        // The task icons are tinted black, while the header icon keeps the colors
                        // of its drawable.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .width(16.dp)
                                .height(16.dp),
                            colorFilter = ColorFilter.tint(Color.Black)
                        )

                        Text(
                            text = extraTaskTitles[task] ?: "",
                            modifier = Modifier.padding(start = 8.dp),
                            color = ThemeColors.text,
                            fontSize = 13f.toSP(),
                            fontFamily = FontFamilies.loadSohne(800)
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Only onClose is called here; the dialog does not hide itself, so the caller
                    // must remove it.
                    TwiceLoadingButton(
                        text = LocalizedStrings.format("Got it"),
                        fontWeight = 700,
                        width = 150.dp,
                        height = 38,
                        backgroundColor = ThemeColors.button,
                        textColor = ThemeColors.background,
                        shadowOffsetX = 2f,
                        shadowOffsetY = 2f,
                        onClick = onClose
                    )
                }

                // Bottom margin inside the rounded card
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }

    /**
     * Returns matching keys in the iteration order of baseHabitTasksMap, not the order of
     * selectedKeys. Because map keys are unique, no task appears twice, and a selected key that is
     * missing from the map never shows up.
     */
    fun taskList(): ArrayList<String> {
        val pillarName = (taskHints[attribute] ?: "").lowercase()

        // The first filter keeps habits whose contributingPillars contain the pillar name. The map
        // step keeps only the keys, and the last filter keeps those the user selected.
        val map = BaseHabitTasks.baseHabitTasksMap
            .filter { (_, habitTask) ->
                habitTask.contributingPillars.contains(pillarName)
            }
            .map { (habitName, _) ->
                habitName
            }
            .filter { habit ->
                selectedKeys.contains(habit)
            }

        // Copies the result into a new ArrayList, so callers get their own mutable list.
        return ArrayList(map)
    }

}
