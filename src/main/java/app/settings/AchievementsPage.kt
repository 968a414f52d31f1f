/*
 * Draws the achievements page as a three-column grid. The first item spans the full width and
 * holds the back button, the title with the logo, and the unlocked count. Below it comes one cell
 * per achievement in the catalogue from getAllAchievements. A cell counts as unlocked when the
 * achievement manager holds a record with its key. The page recomposes whenever the record flow
 * emits, so the count and the faded cells stay current.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.strings.LocalizedStrings
import app.theme.ThemeColors
import build.designand.cyvaro.R
import build.designand.cyvaro.data.database.getAllAchievements
import controls.BackButton
import hf.AchievementManager

/**
 * The achievements page (settings row ShareOptionLambda kind 15, Screen.ACHIEVEMENT). Its compiled
 * pieces are listed: AchievementsContent variant 0 (back button, "Achievements" title with the logo,
 * "You have unlocked N/M achievements." with the count in [textColor] and the rest in the accent
 * colour), AchievementsGridContent (that header over one grid cell per achievement) and
 * AchievementCard (a cell is unlocked when a record with its key exists). This draws the same from
 * the achievement manager's records.
 */
@Composable
fun AchievementsPage(achievementManager: AchievementManager, textColor: Color, onBack: () -> Unit) {
    // Reading the collected state means each new list of records redraws the page.
    val records = achievementManager.achievementRecordsFlow.collectAsState().value
    val all = getAllAchievements()
    // Only catalogue keys are counted, and the set counts each key once. With 12 achievements and
    // records for keys a, a and b, the header reads 2/12. A record whose key is not in the
    // catalogue adds nothing.
    val unlockedKeys = all.map { it.key }.filter { key -> records.any { it.key == key } }.toSet()
    LazyVerticalGrid(
        GridCells.Fixed(3),
        Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Spanning maxLineSpan puts the header across all three columns above the cells.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column(Modifier.padding(top = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                BackButton(onBack)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(LocalizedStrings.format("Achievements"), color = textColor, fontSize = 32.sp, fontFamily = AppFonts.fontFamily(700, 2))
                    Image(painterResource(R.drawable.logo_icon), "logo", Modifier.height(28.dp).padding(start = 6.dp))
                }
                // Only the count is drawn in the caller's text colour and bolder weight. The words
                // around it use the theme accent.
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(ThemeColors.accent, fontFamily = AppFonts.fontFamily(600, 2))) { append("You have unlocked ") }
                    withStyle(SpanStyle(textColor, fontFamily = AppFonts.fontFamily(700, 2))) { append("${unlockedKeys.size}/${all.size} achievements") }
                    withStyle(SpanStyle(ThemeColors.accent, fontFamily = AppFonts.fontFamily(600, 2))) { append(".") }
                }, fontSize = 14.sp)
            }
        }
        items(all) { achievement ->
            val unlocked = achievement.key in unlockedKeys
            // A locked achievement stays visible but is faded to 35% opacity.
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.alpha(if (unlocked) 1f else 0.35f)) {
                // The image fills the cell's width and is kept square.
                Image(painterResource(achievement.image), achievement.title, Modifier.fillMaxWidth().aspectRatio(1f))
                Text(achievement.title, color = textColor, fontSize = 12.sp, textAlign = TextAlign.Center)
            }
        }
    }
}
