/*
 * Renders one of seventeen fixed preview layouts as a composable function object, chosen by the
 * constructor's index. The index is the object's only state, and invoke reads nothing else. The
 * layouts are stat rows, a settings icon, section cards, a bold streak label and screen headers.
 * The companion object holds one instance for each index from 0 to 16. Index 16 has no branch of
 * its own and falls through to the else layout.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import app.ui.shared.ScreenHeader
import app.quote.ui.AuthScreens
import app.fonts.AppFonts as FontFamilies
import app.icons.DateBottomSheet
import app.stats.StatsRow

/** Preview content, picked by [index]. */
class PreviewScreens(
    val index: Int,
) : @Composable () -> Unit {
    /**
     * Nothing is remembered across recompositions, so each call draws the same tree for a given
     * index.
     */
    @Composable
    override fun invoke() {
        // Indices outside 0 to 15, including negative ones, reach the else branch. For example, 16
        // and -1 both render the two-header column.
        when (index) {
            // Each column spaces its children 20dp apart and centers them horizontally. Here the
            // points values range from 25 to 12480, so rows with two-digit and five-digit numbers
            // are shown together.
            0 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            StatsRow(streak = 14, level = 2, points = 850)
            StatsRow(streak = 1, level = 1, points = 25)
            StatsRow(streak = 99, level = 7, points = 12480)
        }
            1 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Only this branch and branch 15 pass ThemeStyle.Semi explicitly. The other StatsRow
            // and ScreenHeader calls use each composable's default style.
            StatsRow(style = ThemeStyle.Semi, streak = 14, level = 2, points = 850)
            StatsRow(style = ThemeStyle.Semi, streak = 30, level = 5, points = 4200)
        }
            2 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            StatsRow(streak = 14, level = 2, points = 850)
            StatsRow(streak = 7, level = 1, points = 175)
        }
            // Six indices share this one icon, so the companion entries for 3, 4, 6, 7, 9 and 10
            // all render identically.
            3, 4, 6, 7, 9, 10 -> Icon(
            imageVector = DateBottomSheet.settingsIcon(),
            contentDescription = "Settings",
            modifier = Modifier.padding(15.dp),
        )
            // Cards take their content from the AchievementManager fields ending in A. Branch 8
            // uses the B fields and branch 11 uses the C fields. The third card here has an
            // actionLabel but no content.
            5 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AuthScreens.SectionCard(title = "Tools", subtitle = "Eight mini-apps to help you finish today's tasks.", content = AchievementManager.toolsContentA)
            AuthScreens.SectionCard(title = "Settings", content = AchievementManager.settingsContentA)
            AuthScreens.SectionCard(title = "Friends", actionLabel = "Profile", subtitle = "Squad up.")
        }
            8 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AuthScreens.SectionCard(title = "Tools", subtitle = "Eight mini-apps to help you finish today's tasks.", content = AchievementManager.toolsContentB)
            AuthScreens.SectionCard(title = "Settings", content = AchievementManager.settingsContentB)
        }
            11 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AuthScreens.SectionCard(title = "Tools", subtitle = "Eight mini-apps to help you finish today's tasks.", content = AchievementManager.toolsContentC)
            AuthScreens.SectionCard(title = "Settings", content = AchievementManager.settingsContentC)
        }
            // Renders nothing.
            12 -> {}
            // The font family is requested for weight 700, which matches FontWeight.Bold set on
            // the line above.
            13 -> Text(
            text = "12-day streak",
            color = Palette.streakText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.forWeight(700, 2, currentComposer, false),
        )
            // The four headers cover a title only, a title with a Close action, a Close action
            // with no title, and a title with actions taken from RouteLambdaCache.
            14 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ScreenHeader(title = "Book Summaries")
            ScreenHeader(title = "Book Summary", action = ActionState.Close)
            ScreenHeader(action = ActionState.Close)
            ScreenHeader(title = "Library", actions = RouteLambdaCache.libraryContent)
        }
            15 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ScreenHeader(style = ThemeStyle.Semi, title = "Book Summaries")
            ScreenHeader(style = ThemeStyle.Semi, title = "Read", action = ActionState.Close)
        }
            else -> Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ScreenHeader(title = "Book Summaries")
            ScreenHeader(title = "Settings", action = ActionState.Close)
        }
        }
    }

    companion object {
        @JvmField val settingsPreviewA = PreviewScreens(0)
        @JvmField val semiPreviewA = PreviewScreens(1)
        @JvmField val settingsPreviewB = PreviewScreens(2)
        /**
         * Each of these constructions passes an index of 3, 4, 6, 7, 9 or 10, which selects the
         * settings icon.
         */
        @JvmField val settingsPlain = PreviewScreens(3)
        @JvmField val settingsPlainAlt = PreviewScreens(4)
        @JvmField val toolsSettingsA = PreviewScreens(5)
        @JvmField val settingsPlainC = PreviewScreens(6)
        @JvmField val settingsPlainD = PreviewScreens(7)
        @JvmField val toolsSettingsB = PreviewScreens(8)
        @JvmField val settingsPlainE = PreviewScreens(9)
        @JvmField val toolsSettingsC = PreviewScreens(10)
        /**
         * Index 11 selects the C section cards, while index 10, stored in toolsSettingsC, selects
         * the icon.
         */
        @JvmField val settingsPlainF = PreviewScreens(11)
        @JvmField val emptyScaffold = PreviewScreens(12)
        @JvmField val streakBadge = PreviewScreens(13)
        @JvmField val libraryScreens = PreviewScreens(14)
        @JvmField val bookSummaryRead = PreviewScreens(15)
        /**
         * Index 16 has no branch of its own, so this entry renders the else column with the Book
         * Summaries and Settings headers.
         */
        @JvmField val bookSettings = PreviewScreens(16)
    }
}
