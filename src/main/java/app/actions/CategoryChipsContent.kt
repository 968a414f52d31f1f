/*
 * Draws one tappable chip per category, in list order, as the content of a FlowRow. The chip whose
 * text equals selectedCategory gets the highlight colour and weight 600; the others get the sheet
 * colour and weight 500. A tap writes its category into the shared selectedCategory state, which
 * recomposes every chip. Taps are disabled while isLoading is true. The scope argument is not
 * used, and kind is only stored.
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies
import app.localization.localized
import qh.HighlightColor
import qh.SheetBackground

/**
 * The custom task sheet's category chips (its FlowRow's content, kind 13): one chip per category,
 * the selected one in the accent colour. A tap selects its category, except while [isLoading].
 */
class CategoryChipsContent(
    private val categories: List<String>,
    private val selectedCategory: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    val kind: Int,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        for (category in categories) {
            // Selection compares plain strings, so two equal categories in the list would both
            // show as selected.
            val selected = category == selectedCategory.value
            // The first character is uppercased before localisation, so a category "sleep" is
            // looked up as "Sleep". clip comes before background so the fill is rounded. clickable
            // comes before padding so the padded area also takes taps.
            Text(
                text = localized(category.replaceFirstChar { it.uppercase() }),
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (selected) HighlightColor else SheetBackground)
                    .clickable(enabled = !isLoading.value) { selectedCategory.value = category }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = FontFamilies.loadInstrumentSans(if (selected) 600 else 500),
            )
        }
    }
}
