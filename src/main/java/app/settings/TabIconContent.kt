/*
 * Renders one bottom-bar icon as a composable Function2. It picks the drawable, size, alpha and
 * tint from whether the tab for its kind equals stateHolder.value. isSelected is fixed at
 * construction; it switches current-tab drawables between white and black, and it dims every icon
 * whose tab is not current to 30%. Because stateHolder.value is read during composition, changing
 * the tab recomposes the icon with the new choice. Kinds 1 to 5 cover TOOL, HOME, IDENTITY_STORY,
 * JOURNEY and SEASON; any other kind draws nothing.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import build.designand.cyvaro.R

import app.home3.HomeTab
import app.theme.ThemeColors
import app.ui8.runComposable
import androidx.compose.ui.layout.ContentScale

/**
 * Each kind draws one tab's icon of the bottom bar; stateHolder holds the selected HomeTab.
 */
class TabIconContent(
    val stateHolder: MutableState<*>,
    val isSelected: Boolean,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the two flags in the other order and forwards to the primary constructor, so both
     * orders build the same object.
     */
    constructor(isSelected: Boolean, stateHolder: MutableState<*>, kind: Int) : this(stateHolder, isSelected, kind)

    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, 0) {
        when (kind) {
            1 -> {
                // Three drawables: white when TOOL is current and isSelected is set, black when
                // TOOL is current without it, gray when any other tab is current.
                val selected = stateHolder.value == HomeTab.TOOL
                val iconRes = if (selected) {
                    if (isSelected) build.designand.cyvaro.R.drawable.grid_white else build.designand.cyvaro.R.drawable.grid_black
                } else {
                    build.designand.cyvaro.R.drawable.grid_gray
                }
                val painter = painterResource(iconRes)
                // Alpha drops to 0.3 only when isSelected is set and this tab is not current, e.g.
                // isSelected true with HOME current dims the grid icon; in every other case the
                // icon stays opaque.
                val isActive = stateHolder.value == HomeTab.TOOL
                // Crop scales the drawable to fill the fixed square and clips any overflow when
                // the aspect ratios differ.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).alpha(if (isSelected && !isActive) 0.3f else 1.0f),
                    contentScale = ContentScale.Crop
                )
                Unit
            }
            2 -> {
                val selected = stateHolder.value == HomeTab.HOME
                val iconRes = if (selected) {
                    if (isSelected) build.designand.cyvaro.R.drawable.icon_white else build.designand.cyvaro.R.drawable.icon_black
                } else {
                    build.designand.cyvaro.R.drawable.icon_gray
                }
                val painter = painterResource(iconRes)
                val isActive = stateHolder.value == HomeTab.HOME
                // HOME and JOURNEY icons are 28 dp, while the other three are 24 dp.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).alpha(if (isSelected && !isActive) 0.3f else 1.0f),
                    contentScale = ContentScale.Crop
                )
                Unit
            }
            3 -> {
                val selected = stateHolder.value == HomeTab.IDENTITY_STORY
                // Only two drawables here: black when IDENTITY_STORY is current and isSelected is
                // off, white in every other case, including when another tab is current.
                val iconRes = if (selected && !isSelected) {
                    build.designand.cyvaro.R.drawable.brain_black
                } else {
                    build.designand.cyvaro.R.drawable.brain_white
                }
                val painter = painterResource(iconRes)
                val isActive = stateHolder.value == HomeTab.IDENTITY_STORY
                val modifier = Modifier.size(24.dp).alpha(if (isSelected && !isActive) 0.3f else 1.0f)
                // With no gray asset, the white drawable is tinted with ThemeColors.InactiveIcon
                // while another tab is current; the current tab keeps its drawable's own colours.
                val tintFilter = if (stateHolder.value != HomeTab.IDENTITY_STORY) {
                    ColorFilter.tint(ThemeColors.InactiveIcon)
                } else {
                    null
                }
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier,
                    contentScale = ContentScale.Crop,
                    colorFilter = tintFilter
                )
                Unit
            }
            4 -> {
                val selected = stateHolder.value == HomeTab.JOURNEY
                // Same three-way choice as the grid icon, using feather drawables.
                val iconRes = if (selected) {
                    if (isSelected) build.designand.cyvaro.R.drawable.feather_white else build.designand.cyvaro.R.drawable.feather_black
                } else {
                    build.designand.cyvaro.R.drawable.feather_gray
                }
                val painter = painterResource(iconRes)
                val isActive = stateHolder.value == HomeTab.JOURNEY
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).alpha(if (isSelected && !isActive) 0.3f else 1.0f),
                    contentScale = ContentScale.Crop
                )
                Unit
            }
            5 -> {
                // A single shield drawable serves every state; its colour comes only from the tint
                // below.
                val painter = painterResource(build.designand.cyvaro.R.drawable.shield)
                val modifier = Modifier.size(24.dp)
                    .alpha(if (isSelected && stateHolder.value != HomeTab.SEASON) 0.3f else 1.0f)
                // When SEASON is current, the tint is ActiveIconOnSelected or ActiveIcon depending
                // on isSelected; otherwise it is InactiveIcon, and with isSelected set the alpha
                // also dims the icon to 0.3.
                val tintColor = if (stateHolder.value == HomeTab.SEASON) {
                    if (isSelected) ThemeColors.ActiveIconOnSelected else ThemeColors.ActiveIcon
                } else {
                    ThemeColors.InactiveIcon
                }
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier,
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(tintColor)
                )
                Unit
            }
            // Kinds 0 (OverlayScreens.Overlay over a Boolean state) and any other kind
            // (AffirmationScreens.PullDayPreview) are pieces R8 merged in from other composables'
            // lambdas: nothing builds this class with them, and those composables exist nowhere.
        }
    }
}
