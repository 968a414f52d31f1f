/*
 * Renders one locked reward tile inside a lazy list item, choosing the tile from the integer kind
 * given at construction. Each case calls AuthHelpers.SeasonRewardTile with its own localized
 * title, test tag, aspect ratio and item content. The view model's dark-mode flag and the same
 * placeholder list are passed to every tile.
 */
package app.season.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.auth2.AuthHelpers
import app.strings.LocalizedStrings
import app.rewards.SeasonPageViewModel

/**
 * Kind 0 selects the frame tile, kind 1 the profile picture tile, and any other value the banner
 * tile.
 */
class SeasonLockedSectionContent(
    private val placeholdersBelowFirst: List<Any?>,
    private val state: SeasonPageViewModel,
    private val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, intValue: Int) {
        when (kind) {
            // The item content is a remembered composable lambda that wraps
            // SeasonPageRewardItemContent with index 0.
            0 -> AuthHelpers.SeasonRewardTile(
                rankTitle = LocalizedStrings.format("Frame Rank"),
                darkMode = state.isDarkModeEnabled,
                itemContent = rememberComposableLambda(-1720851634, true, SeasonPageRewardItemContent(state, 0)),
                modifier = placeholdersBelowFirst,
                testTag = "season-frame-lock-bg",
                aspectRatio = 0.55f,
                fillAvailableHeight = false
            )
            // This case reuses a shared content object from LayoutNodeFactory instead of
            // remembering a lambda. The banner branch below passes index 1, not its kind, to
            // SeasonPageRewardItemContent, and it is the only tile that fills the available
            // height.
            1 -> AuthHelpers.SeasonRewardTile(
                rankTitle = LocalizedStrings.format("Profile Picture"),
                darkMode = state.isDarkModeEnabled,
                itemContent = LayoutNodeFactory.profilePictureItemContent,
                modifier = placeholdersBelowFirst,
                testTag = "season-profile-lock-bg",
                aspectRatio = 0.5f,
                fillAvailableHeight = false
            )
            else -> AuthHelpers.SeasonRewardTile(
                rankTitle = LocalizedStrings.format("Profile Banner"),
                darkMode = state.isDarkModeEnabled,
                itemContent = rememberComposableLambda(-1852703674, true, SeasonPageRewardItemContent(state, 1)),
                modifier = placeholdersBelowFirst,
                testTag = "season-page-rewards-banner",
                aspectRatio = 1.0f,
                fillAvailableHeight = true
            )
        }
    }
}
