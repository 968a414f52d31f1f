/*
 * Draws a horizontally scrolling row of pill-shaped chips with one id marked as selected.
 * categoryPicker keeps the selected id in remembered state and passes it to categoryFilterRow,
 * which compares each chip's id against it and sends taps back through onSelect. categoryChip
 * draws a single pill, takes its colors from LocalAppColors at the call site, and reports clicks.
 */
package app.focus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import app.cyvaro.ui.AppTheme
import app.ui.LocalAppColors
import app.cyvaro.ui.ThemeStyle

/**
 * Default chip list. The ids are what selection compares and reports, and the labels are the text
 * the chips show. List order is the left-to-right order of the row.
 */
val CATEGORIES = listOf(
    CategoryChip("all", "All"),
    CategoryChip("body", "Body"),
    CategoryChip("mind", "Mind"),
    CategoryChip("learn", "Learn"),
    CategoryChip("work", "Work"),
    CategoryChip("disc", "Discipline"),
)

@Preview(showBackground = true)
@Composable
private fun previewCategoryRow() = AppTheme(true, ThemeStyle.Brutalist) {
    categoryPicker("all")
}

@Composable
fun categoryPicker(
    initialCategory: String,
    categories: List<CategoryChip> = CATEGORIES,
) {
    // initialCategory is read only on the first composition. Later changes to that argument do not
    // reset the remembered selection.
    var selected by remember { mutableStateOf(initialCategory) }
    val selectedId = selected
    categoryFilterRow(
        selectedId = selectedId,
        onSelect = { selected = it },
        categories = categories,
    )
}

// ── Single chip ──────────────────────────────────────────────────────────

@Preview(showBackground = true)
@Composable
private fun previewCategoryChipOff() = AppTheme(false, ThemeStyle.Brutalist) {
    // This preview and the next show the same "Body" chip, once unselected and once selected.
    categoryChip(CATEGORIES[1], false, {})
}

@Preview(showBackground = true)
@Composable
private fun previewCategoryChipOn() = AppTheme(false, ThemeStyle.Brutalist) {
    categoryChip(CATEGORIES[1], true, {})
}

@Composable
fun categoryChip(
    category: CategoryChip,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    // Selected chips swap to accent fill with onAccent text, and unselected ones use surface with
    // onSurface.
    val bg = if (selected) colors.accent else colors.surface
    val fg = if (selected) colors.onAccent else colors.onSurface
    // A selected chip's border matches its fill, so its outline blends in. Unselected chips get a
    // faint accent outline at 20% alpha.
    val borderColor = if (selected) colors.accent else colors.accent.copy(alpha = 0.2f)
    val shape = CircleShape
    // The clip comes before clickable, so the press ripple stays inside the circle. A tap on an
    // already selected chip is swallowed, so onClick fires only when the selection changes, and a
    // chip cannot be deselected by tapping it again.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(bg, shape)
            .border(1.dp, borderColor, shape)
            .clickable(role = Role.Button) { if (!selected) onClick() }
            .semantics { this.selected = selected }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = category.label,
            color = fg,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = displayFontFamily(700),
        )
    }
}

// ── Category filter row ──────────────────────────────────────────────────

/**
 * Horizontally scrolling row of category chips. The selection state is
 * owned by the caller.
 */
@Composable
fun categoryFilterRow(
    selectedId: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: ThemeStyle = ThemeStyle.Brutalist,
    categories: List<CategoryChip>,
) {
    // The scroll is applied before the padding, so the 16dp side padding sits inside the scrolling
    // content and moves with the chips.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 2.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        for (category in categories) {
            // Each chip's selected state is a plain id comparison. If selectedId matches no id, no
            // chip is highlighted, and chips sharing an id would highlight together.
            categoryChip(category, category.id == selectedId, { onSelect(category.id) })
        }
    }
}
