/*
 * PledgeListContent draws a pledge picker: an uppercase label, a subtitle, one row for each pledge
 * and a confirm button. Each row's checked state comes from the checked map, looked up by the
 * pledge's key. A tap on a row reaches onSelect through an ActionHandler of kind 0, which passes
 * back only that key. The button's label and state follow selected, and the button calls onDismiss
 * directly.
 */
package app.pledge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.cyvaro.ui.SemanticColorsV6
import app.theme.TitleLabelColor
import java.util.Locale
import androidx.compose.ui.text.font.FontWeight

/**
 * Every input arrives through the constructor, so the same instance redraws identically until new
 * values are passed.
 */
class PledgeListContent(
    val title: String,
    val style: SemanticColorsV6,
    val subtitle: String,
    val pledges: List<PledgePromise>,
    val checked: Map<String, Boolean>,
    val onSelect: (String) -> Unit,
    val selected: Boolean,
    val selectedLabel: String,
    val unselectedLabel: String,
    val onDismiss: () -> Unit
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 28.dp)
        ) {
            Text(
                text = title.uppercase(Locale.ROOT),
                color = TitleLabelColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Black,
                fontFamily = AppFonts.fontFamily(900, 2, currentComposer, false),
                letterSpacing = 1.8.sp
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 6.dp),
                color = style.textPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.fontFamily(600, 2, currentComposer, false),
                letterSpacing = (-0.4).sp
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                for (pledge in pledges) {
                    // A key absent from the map yields null, and comparing with true shows that
                    // pledge as unchecked.
                    val pledgeSelected = checked[pledge.key] == true
                    // The handler is rebuilt only when onSelect or the pledge changes, so rows
                    // keep the same click object across recompositions.
                    val escClicked = remember(onSelect, pledge) {
                        ActionHandler(onSelect, 0, pledge)
                    }
                    PledgeItem(pledge, pledgeSelected, escClicked)
                }
            }
            Box(
                modifier = Modifier.padding(top = 18.dp),
                contentAlignment = Alignment.Center
            ) {
                // With selected true the button shows selectedLabel, otherwise unselectedLabel.
                ActionButton(
                    if (selected) selectedLabel else unselectedLabel,
                    selected,
                    onDismiss
                )
            }
        }
    }
}
