/*
 * ChipRowContent builds the content lambda for a FlowRow and emits one rounded chip per string in
 * items, in list order. The selection is not stored here: the caller passes the selected string in
 * and gets the tapped string back through onClick. It is then expected to recompose with the new
 * selection.
 */
package app.pledge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import app.cyvaro.ui.Palette
import app.cyvaro.ui.SemanticColorsV6

// Pill-shaped chips for a FlowRow; the selected chip is filled with the foreground colour.
@OptIn(ExperimentalLayoutApi::class)
internal fun ChipRowContent(
	items: List<String>,
	selected: String?,
	colors: SemanticColorsV6,
	spacing: Float,
	onClick: (String) -> Unit,
): @Composable FlowRowScope.() -> Unit = {
	for (item in items) {
		// A null selected leaves every chip inactive. If items holds the same string more than
		// once and it is selected, every copy of it is drawn active.
		val active = item == selected
		// Background and border come before padding, so they cover the padded area. A 99.dp corner
		// radius is larger than half the chip height, so the ends come out fully rounded.
		// Clickable also sits before padding, which makes the whole pill tappable.
		Box(
			modifier = Modifier
				.background(if (active) colors.fg else colors.surface, RoundedCornerShape((99).dp))
				// spacing is the border width in dp
				.border(spacing.dp, if (active) colors.fg else colors.border, RoundedCornerShape((99).dp))
				.clickable { onClick(item) }
				.padding((10).dp, (5).dp),
			contentAlignment = Alignment.Center,
		) {
			// Palette.surface on the fg fill inverts the chip's colours when it is active. The
			// bold weight matches the 700 weight requested from the font loader.
			Text(item, color = if (active) Palette.surface else colors.fgMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = displayFontFamily(700))
		}
	}
}
