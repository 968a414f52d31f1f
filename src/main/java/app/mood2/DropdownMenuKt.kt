/*
 * Builds a select-style dropdown in Compose. DropdownMenuV6 draws a trigger row showing the option
 * whose id matches selectedId, and, when the caller passes expanded = true, a capped scrollable
 * list that renders each option through DropdownMenuItem. Open state and selection stay with the
 * caller, and taps are only reported through onToggle and onSelect, so nothing changes on screen
 * until the caller recomposes with new values. Colors come from the LightColors composition local,
 * and the style argument picks the borders, radius and shadow. A sample country list feeds three
 * previews.
 */
package app.mood2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Check
import app.cyvaro.ui.AppDimens
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LightColors
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle

/**
 * Preview data where each entry gives an id, a label, a flag as leading text and a plus-prefixed
 * code as trailing text.
 */
val countries = listOf(
    DropdownMenuV6Option("jp", "Japan",          "🇯🇵", "+81"),
    DropdownMenuV6Option("us", "United States",  "🇺🇸", "+1"),
    DropdownMenuV6Option("gb", "United Kingdom", "🇬🇧", "+44"),
    DropdownMenuV6Option("kr", "South Korea",    "🇰🇷", "+82"),
    DropdownMenuV6Option("de", "Germany",        "🇩🇪", "+49"),
    DropdownMenuV6Option("fr", "France",         "🇫🇷", "+33"),
    DropdownMenuV6Option("br", "Brazil",         "🇧🇷", "+55"),
)

// ── Previews ──────────────────────────────────────────────────────────────────

@Preview
@Composable
fun PreviewBrutalistChecked() {
    // Passes expanded = true, so the open list is drawn with the Japan row highlighted under the
    // trigger.
    AppTheme.ThemeWrapper(true, ThemeStyle.Brutalist) {
        DropdownMenuV6(countries, "jp", expanded = true)
    }
}

@Preview
@Composable
fun PreviewBrutalistUnchecked() {
    // Leaves expanded at its default of false, so only the closed trigger showing Japan is drawn.
    AppTheme.ThemeWrapper(false, ThemeStyle.Brutalist) {
        DropdownMenuV6(countries, "jp")
    }
}

/**
 * Draws one option row that reports the option itself, not its index, through onSelect. A selected
 * row gets a 14% accent tint, a bold label and a check icon.
 */
@Composable
fun DropdownMenuItem(
    option: DropdownMenuV6Option,
    selected: Boolean,
    isLast: Boolean,
    onSelect: (DropdownMenuV6Option) -> Unit
) {
    val c = LightColors.current
    val rowBg = if (selected) c.accent.copy(alpha = .14f) else Color.Transparent
    Column {
        Row(
            Modifier.fillMaxWidth().background(rowBg)
                .clickable { onSelect(option) }
                .padding(horizontal = SpacingScale.large, vertical = SpacingScale.medium),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading text is skipped when null or empty, so rows without it start with the label.
            if (!option.leading.isNullOrEmpty()) Text(option.leading, fontSize = 18.sp)
            // weight(1f) gives the label all width left after the leading and trailing parts, and
            // maxLines 1 ellipsizes long names instead of pushing the code and check off the row.
            Text(
                option.label,
                Modifier.weight(1f),
                color = c.onSurface,
                fontSize = 13.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (!option.trailing.isNullOrEmpty()) {
                Text(
                    option.trailing,
                    color = c.onSurface.copy(alpha = .55f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
                // Adds 2 dp on top of the row's medium spacing, and only when trailing text is
                // shown.
                Spacer(Modifier.width(2.dp))
            }
            if (selected) {
                Icon(
                    Icons.Filled.Check, "Selected", Modifier.size(14.dp), tint = c.accent
                )
            }
        }
        // A 1 dp divider at 10% opacity follows every row except the last, so no line sits against
        // the list's bottom edge.
        if (!isLast) {
            Box(
                Modifier.fillMaxWidth().height(1.dp).background(c.onSurface.copy(alpha = .10f))
            )
        }
    }
}

@Preview
@Composable
fun PreviewSemiStyle() {
    // The style is passed explicitly because DropdownMenuV6 reads only its own style parameter,
    // not the style given to ThemeWrapper.
    AppTheme.ThemeWrapper(true, ThemeStyle.Semi) {
        DropdownMenuV6(countries, "jp", expanded = true, style = ThemeStyle.Semi)
    }
}

/**
 * DropdownMenu — the **select‑style** dropdown. Closed state reads
 * "[emoji] value [chevron]", opened state reveals a scrollable
 * options list below it. Both surfaces share the same rounded‑rect
 * look — brutalist strong border with shadow, semi soft border.
 * Caller controls open state and selected id; the label/leading/
 * trailing shown come from the option record. Reusable for any
 * "pick one of N" pattern.
 */
@Composable
fun DropdownMenuV6(
    options: List<DropdownMenuV6Option>,
    selectedId: String,
    placeholder: String = "Select…",
    expanded: Boolean = false,
    maxVisible: Int = 6,
    style: ThemeStyle = ThemeStyle.Brutalist,
    onToggle:    () -> Unit = {},
    onSelect:    (DropdownMenuV6Option) -> Unit = {},
    modifier: Modifier = Modifier
) {
    val c = LightColors.current
    // Only Brutalist counts here, and any other ThemeStyle gets the larger radius, soft thin
    // border and no shadow.
    val brut     = style == ThemeStyle.Brutalist
    val shapeR   = if (brut) Dimens.radiusMedium     else Dimens.radiusLarge
    val bdColor  = if (brut) c.strongBorder      else c.softBorder
    val bdW      = if (brut) AppDimens.borderThick      else AppDimens.borderThin
    val shadowH  = if (brut) 3.dp     else 0.dp
    val shadowColor = if (brut) c.strongBorder else Color.Transparent

    // An unknown or empty selectedId leaves this null, so the trigger shows the placeholder at 40%
    // opacity. With duplicate ids the trigger shows the first match, while every list row carrying
    // that id is marked selected.
    val selected = options.firstOrNull { it.id == selectedId }

    // The small spacing is the gap between the trigger and the list when it is expanded.
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SpacingScale.small), horizontalAlignment = Alignment.Start) {
        // ── Closed trigger row ──────────────────────────────────────────
        Row(
            Modifier.fillMaxWidth()
                .shadow(shadowH, RoundedCornerShape(shapeR), false, shadowColor, shadowColor)
                .background(c.surface, RoundedCornerShape(shapeR))
                .border(bdW, bdColor, RoundedCornerShape(shapeR))
                .clip(RoundedCornerShape(shapeR))
                .clickable { onToggle() }
                .padding(horizontal = SpacingScale.large, vertical = SpacingScale.medium),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading text in the trigger is 20 sp, against 18 sp in the list rows.
            if (selected?.leading?.isNotEmpty() == true) Text(selected.leading, fontSize = 20.sp)
            Text(
                selected?.label ?: placeholder,
                Modifier.weight(1f),
                color    = if (selected == null) c.onSurface.copy(alpha = .40f) else c.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The chevron points up and its description says "Close menu" while expanded,
            // mirroring the state the caller passed in.
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = if (expanded) "Close menu" else "Open menu",
                modifier = Modifier.size(16.dp),
                tint = c.onSurface.copy(alpha = .55f)
            )
        }

        // ── Opened options list ─────────────────────────────────────────
        if (expanded) {
            // The cap is 44 dp times the smaller of the option count and maxVisible. For example,
            // 7 countries with the default of 6 give 264 dp, so the seventh row needs scrolling,
            // while 3 options give 132 dp.
            val visibleH     = minOf(options.size, maxVisible)
            // 44 is a fixed estimate, not measured from DropdownMenuItem, so rows rendering taller
            // or shorter make the cap show fewer or more than maxVisible rows.
            val itemHeightDp = 44
            val listHeight   = (itemHeightDp * visibleH).dp
            // The scroll state is created inside the expanded branch, so its position is forgotten
            // when the list closes and starts at the top on reopening.
            val scrollState  = rememberScrollState()
            // The list repeats the trigger's shadow, fill, border and clip so both surfaces match.
            // The clip also keeps a selected row's tint inside the rounded corners.
            Box(
                Modifier.fillMaxWidth()
                    .shadow(shadowH, RoundedCornerShape(shapeR), false, shadowColor, shadowColor)
                    .background(c.surface, RoundedCornerShape(shapeR))
                    .border(bdW, bdColor, RoundedCornerShape(shapeR))
                    .clip(RoundedCornerShape(shapeR))
                    .heightIn(max = listHeight)
            ) {
                // Every option is composed at once in a scrolling Column rather than lazily, so
                // long option lists cost a full composition each time the list opens.
                Column(Modifier.verticalScroll(scrollState)) {
                    // Each row is compared against selectedId on its own, and isLast is true only
                    // at the final index.
                    options.forEachIndexed { i, opt ->
                        DropdownMenuItem(
                            option = opt, selected = opt.id == selectedId,
                            isLast = i == options.lastIndex, onSelect = onSelect
                        )
                    }
                }
            }
        }
    }
}
