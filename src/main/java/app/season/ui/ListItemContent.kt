/*
 * Renders two lists by index: country picker rows, and leaderboard rows each followed by a
 * divider. Each renderer reads its item with list[index] and compares it with the caller's
 * selected code or user id to decide how the row is highlighted. It then hands a click callback
 * down to the shared row drawing code.
 */
package app.season.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.rewards.SeasonPageViewModel
import build.designand.cyvaro.data.season.LeaderboardEntry
import app.strings.LocalizedStrings
import app.ui7.RitualComposables
import app.theme.ThemeColors
@Composable
fun ListItemContent(
    countries: List<Country>,
    index: Int,
    selectedCode: String,
    onSelect: (Country) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    darkTheme: Boolean
) {
    val country = countries[index]
    RitualComposables.drawSelectableRow(
        country,
        selectedCode == country.code,
        {
            // The keyboard is hidden before onSelect runs, so it closes when a country is picked;
            // a null controller skips this step.
            keyboardController?.hide()
            onSelect(country)
        },
        darkTheme
    )
}

@Composable
fun LeaderboardItemContent(
    entries: List<LeaderboardEntry>,
    index: Int,
    currentUserId: String,
    darkTheme: Boolean,
    viewModel: SeasonPageViewModel,
    onEntryClick: (LeaderboardEntry) -> Unit
) {
    val entry = entries[index]
    // Ranks are 1-based
    val rank = index + 1
    // Flags the row whose entry id matches currentUserId. For example, index 0 of that user's
    // entry gives rank 1, highlighted.
    val isCurrentUser = entry.id == currentUserId
    Column {
        BaseDecoder.LeaderboardRow(rank, entry, isCurrentUser, darkTheme, viewModel) {
            onEntryClick(entry)
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = if (darkTheme) Color(0.3f, 0.3f, 0.3f) else ThemeColors.divider
        )
    }
}
