/*
 * Renders a bottom tab bar from a list of NavItem entries and highlights the one whose id equals a
 * given selected string. NavBar lays the items out in one row and hands each to NavItemButton.
 * NavItemButton draws the icon, reports taps through the shared onSelect callback and adds a dot
 * under the selected icon. The bar keeps no state of its own: the caller holds the selected id,
 * and the highlight moves only when the bar is recomposed with a new one. The previews wrap the
 * bar in AppTheme.ThemeWrapper with fixed dark and style settings and a no-op callback.
 */
package app.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Spa
import app.journal.JournalIcons
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.Palette
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle

/**
 * Bottom navigation bar with a small indicator under the selected tab.
 */

/** The five tabs shown in the bottom navigation bar. */
val bottomNavItems = listOf(
    NavItem("home", "Home", Icons.Filled.Home),
    NavItem("progress", "Sit Link", Icons.Filled.Spa),
    NavItem("journal", "Journal", JournalIcons.getBookIcon()),
    NavItem("season", "Friends", Icons.Filled.Group),
    NavItem("tools", "Tools", Icons.Filled.Apps)
)

/**
 * Preview of the dark Brutalist theme with the home tab selected.
 */
@Composable
fun PreviewBrutalistDark() {
    AppTheme.ThemeWrapper(dark = true, style = ThemeStyle.Brutalist) {
        NavBar(
            selected = "home",
            onSelect = { /* preview: no-op */ }
        )
    }
}

@Composable
fun PreviewBrutalistLight() {
    AppTheme.ThemeWrapper(dark = false, style = ThemeStyle.Brutalist) {
        NavBar(
            selected = "home",
            onSelect = { /* preview: no-op */ }
        )
    }
}

/**
 * Preview of the dark Semi theme wrapper with the tab whose id is progress selected.
 */
@Composable
fun PreviewSemi() {
    AppTheme.ThemeWrapper(dark = true, style = ThemeStyle.Semi) {
        NavBar(
            selected = "progress",
            onSelect = { /* preview: no-op */ }
        )
    }
}

@Composable
fun NavBar(
    modifier: Modifier = Modifier,
    selected: String,
    items: List<NavItem> = bottomNavItems,
    onSelect: (NavItem) -> Unit,
    themeStyle: ThemeStyle = ThemeStyle.Brutalist
) {
    val colors = AppTheme.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent, RectangleShape)
    ) {
        // The hairline above the row, spaceTiny high, is drawn only when the caller passes
        // ThemeStyle.Semi, and the default Brutalist style has none.
        if (themeStyle == ThemeStyle.Semi) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SpacingScale.spaceTiny)
                    .background(colors.hairline, RectangleShape)
            )
        }
        // Top padding is 2dp more and bottom padding 2dp less than the Dimens values, so the total
        // height stays the same and the icons sit 2dp lower. Dimens.navBarBottom must be at least
        // 2dp, because Compose padding rejects negative values.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        start = Dimens.navBarHorizontal,
                        top = Dimens.navBarTop + 2.dp,
                        end = Dimens.navBarHorizontal,
                        bottom = Dimens.navBarBottom - 2.dp
                    )
                ),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Selection is a plain id comparison, so a selected value matching no id highlights
            // nothing, and items sharing an id would all be highlighted. Weight 1f splits the row
            // width equally among the items.
            items.forEach { item ->
                val isSelected = item.id == selected
                NavItemButton(
                    item = item,
                    selected = isSelected,
                    onClick = onSelect,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
fun NavItemButton(
    item: NavItem,
    selected: Boolean,
    onClick: (NavItem) -> Unit,
    modifier: Modifier
) {
    val colors = AppTheme.current
    // Unselected icons use the foreground color at 22% opacity, and the selected icon uses it at
    // full opacity.
    val iconTint = if (selected) colors.fg else colors.fg.copy(alpha = 0.22f)
    // The whole padded cell is the tap target. Its semantics carry the label and selected state,
    // which is why the Icon below has no content description of its own.
    Box(
        modifier = modifier
            .padding(vertical = Dimens.navItemVertical)
            .clickable { onClick(item) }
            .semantics {
                contentDescription = item.label
                this.selected = selected
            },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(22.dp)
                .padding(2.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = iconTint
            )
        }
        // The dot is centered in the cell and moved 17dp down. The centered 22dp icon box ends
        // 11dp below center, so the 4dp dot spans 15 to 19dp below center, leaving a 4dp gap.
        // Offset does not change the measured size, so the dot never makes the cell taller.
        if (selected) {
            // Small indicator drawn below the icon of the selected tab
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = 17.dp)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(Palette.navIndicator, RectangleShape)
            )
        }
    }
}
