/*
 * Builds the sheet body as a vertical stack: a centered headline, a hairline rule, a scrollable
 * share area, a second rule and a footer on the surface color that holds the primary action. Only
 * the middle area scrolls, so the headline and footer stay fixed while the share content moves.
 * The caller supplies both slots plus the button's label, enabled state and done callback.
 */
package app.pledge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.components.QuickStartSection
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.SemanticColorsV6
import app.cyvaro.ui.SpacingScale

/**
 * Content of the GuestPass bottom sheet: the centered [headline], the scrollable
 * [shareBlock] between two rules, and a footer holding the primary action.
 */
@Composable
internal fun GuestPassContent(
    colors: SemanticColorsV6,
    headline: @Composable () -> Unit,
    shareBlock: @Composable () -> Unit,
    primaryLabel: String,
    primaryEnabled: Boolean,
    onDone: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth().padding(start = 18.dp, top = SpacingScale.small, end = 18.dp, bottom = 14.dp),
        ) {
            headline()
        }
        // The divider is a box pinned to exactly ruleThickness in height and painted with the
        // hairline color. Setting both min and max stops the parent from stretching or squashing
        // it.
        Box(
            Modifier.fillMaxWidth()
                .heightIn(min = Dimens.ruleThickness, max = Dimens.ruleThickness)
                .background(colors.hairline, RectangleShape)
        )
        // weight(1f, fill = false) caps this area at the height the other children leave over
        // without forcing it to fill that height. Long share content therefore scrolls inside it
        // instead of pushing the footer off the bottom.
        Box(Modifier.fillMaxWidth().weight(1f, fill = false).padding(start = 18.dp, top = 18.dp, end = 18.dp, bottom = SpacingScale.large)) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                shareBlock()
            }
        }
        Box(
            Modifier.fillMaxWidth()
                .heightIn(min = Dimens.ruleThickness, max = Dimens.ruleThickness)
                .background(colors.hairline, RectangleShape)
        )
        Column(
            Modifier.fillMaxWidth()
                .background(colors.surface, RectangleShape)
                .padding(start = 16.dp, top = SpacingScale.medium, end = 16.dp, bottom = 18.dp)
        ) {
            QuickStartSection(primaryLabel, primaryEnabled, onDone)
        }
    }
}
