/*
 * Renders a horizontal tab bar of selectable chips with an optional trailing add button, plus
 * sample tab lists and preview composables. tabRow puts the tabItem chips in an inner row, then a
 * weighted spacer, then a tabLabel button. It picks the selected chip by comparing each item's key
 * with selectedKey. A tap on a chip passes that item back through onSelect. Each chip and the
 * button read their colors from AppTheme.lightColors at composition time.
 */
package app.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.icons.getAddIcon
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens as Borders
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Sample items with counts; the "skipped" count is 0, which is non-null, so tabItem still renders
 * a "0" beside its label.
 */
val tabsWithCounts = listOf(
    TabBarItem("todos", "To-dos", 5),
    TabBarItem("done", "Done", 2),
    TabBarItem("skipped", "Skipped", 0),
)

/**
 * Every count is null, so tabItem renders these tabs with labels only.
 */
val tabsWithoutCounts = listOf(
    TabBarItem("todos", "To-dos", null),
    TabBarItem("done", "Done", null),
    TabBarItem("skipped", "Skipped", null),
)

@Composable
fun previewBrutalistEnabled() {
    // Brutalist style with dynamic color enabled and the enabled content colors.
    AppTheme.ThemeWrapper(
        supportsDynamicColor = true,
        ThemeStyle.Brutalist,
        ThemeColors.brutalistEnabledContent
    )
}

@Composable
fun previewBrutalistDisabled() {
    // Same Brutalist style, but with dynamic color turned off and the disabled content colors.
    AppTheme.ThemeWrapper(
        supportsDynamicColor = false,
        ThemeStyle.Brutalist,
        ThemeColors.brutalistDisabledContent
    )
}

@Composable
fun previewSemiEnabled() {
    // Semi style with dynamic color enabled.
    AppTheme.ThemeWrapper(
        supportsDynamicColor = true,
        ThemeStyle.Semi,
        ThemeColors.semiEnabledContent
    )
}

/**
 * Full-width row of tabs. Each tab shows its label and, if present, its count
 * side by side. An optional add button is pushed to the end of the row.
 */
@Composable
fun tabRow(
    style: ThemeStyle = ThemeStyle.Brutalist,
    items: List<TabBarItem>,
    selectedKey: String?,
    onSelect: (TabBarItem) -> Unit,
    addLabel: String? = "+",
    onAdd: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The outer spacedBy gap applies between its three children: the tab group, the spacer and the
    // add button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingH, vertical = Dimens.gapSmall),
        horizontalArrangement = Arrangement.spacedBy(Dimens.gap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tabs are grouped in their own row so they sit together at the start with the smaller gap
        // between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.gapSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A tab is selected only when its key equals selectedKey, so a null or unmatched
            // selectedKey leaves every tab unselected.
            items.forEach { tab ->
                tabItem(tab, tab.key == selectedKey, onSelect)
            }
        }
        // A weight of 1f takes all the leftover width, which pushes the add button to the far end.
        Spacer(Modifier.weight(1f))
        // A null addLabel removes the button entirely; the default "+" shows the add icon.
        if (addLabel != null) {
            tabLabel(addLabel, onAdd)
        }
    }
}

/**
 * A bordered, shadowed tab chip. A selected chip swaps its foreground and
 * background colors.
 */
@Composable
fun tabItem(
    tab: TabBarItem,
    selected: Boolean,
    onSelect: (TabBarItem) -> Unit
) {
    val colors = AppTheme.lightColors.current
    // The same shape is used for the shadow, clip and border, so their outlines match.
    val shape = RoundedCornerShape(1.dp)

    // Modifier order matters here. The shadow comes before the clip so it is not cut off.
    // clickable comes before padding, so the padded area is tappable too.
    Row(
        modifier = Modifier
            .shadow(2.5.dp, shape, clip = false, ambientColor = Palette.shadow, spotColor = Palette.shadow)
            .clip(shape)
            .background(if (selected) colors.fg else colors.bg, RectangleShape)
            .border(Borders.width, colors.fg, shape)
            .clickable { onSelect(tab) }
            .padding(horizontal = Dimens.gap, vertical = 7.dp)
            .semantics {
                // Accessibility services get the label and the selected state, not just the
                // visible text.
                contentDescription = tab.label
                this.selected = selected
            },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected chips draw bg-colored text on an fg background; unselected chips draw fg at 60%
        // alpha on bg.
        Text(
            text = tab.label,
            color = if (selected) colors.bg else colors.fg.copy(alpha = 0.6f),
            fontFamily = appFontFamily(400, false),
            style = TypeStyles.eyebrowStyle.toTextStyle().copy(
                fontSize = 12.sp,
                fontWeight = if (selected) FontWeight.u0 else FontWeight.r0,
                letterSpacing = 0.02.em
            )
        )
        // Only a null count is hidden; zero is still shown.
        if (tab.count != null) {
            // For example, a selected chip draws the count in bg at 0.7 alpha, while an unselected
            // chip uses fg at 0.6.
            Text(
                text = "${tab.count}",
                color = (if (selected) colors.bg else colors.fg).copy(alpha = if (selected) 0.7f else 0.6f),
                fontFamily = appFontFamily(400, false),
                style = TypeStyles.overlineStyle.toTextStyle().copy(
                    fontSize = 9.sp,
                    fontWeight = FontWeight.u0,
                    fontFamily = FontFamily.X
                )
            )
        }
    }
}

/**
 * Square action button at the end of the tab row; the label "+" is drawn as an add icon.
 */
@Composable
fun tabLabel(
    text: String,
    onClick: () -> Unit
) {
    val colors = AppTheme.lightColors.current
    val shape = RoundedCornerShape(1.dp)

    // A fixed 34dp square with a 2dp shadow, slightly less than the chips' 2.5dp, exposed to
    // accessibility as a button.
    Box(
        modifier = Modifier
            .size(34.dp)
            .shadow(2.dp, shape, clip = false, ambientColor = Palette.shadow, spotColor = Palette.shadow)
            .clip(shape)
            .background(colors.bg, RectangleShape)
            .border(Borders.width, colors.fg, shape)
            .clickable(onClick = onClick)
            .semantics { role = Role.Button },
        contentAlignment = Alignment.Center
    ) {
        // Only the exact string "+" becomes the icon; any other label, such as "Add", is drawn as
        // 18sp text.
        if (text == "+")
            Icon(imageVector = getAddIcon(), contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.fg)
        else
            Text(
                text = text,
                color = colors.fg,
                fontFamily = appFontFamily(400, false),
                style = TypeStyles.subtitleStyle.toTextStyle().copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.u0
                )
            )
    }
}
