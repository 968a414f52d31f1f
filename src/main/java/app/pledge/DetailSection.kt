/*
 * Lays out one detail section as a single full-width column: a header, the leading rules, an
 * optional cap callout, the trailing rules and a toggle at the end. The calls run in on-screen
 * order, so moving a call below moves that element in the section.
 */
package app.pledge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Section header, the leading [RuleItem]s, an optional XP-cap card, the trailing
 * [RuleItem]s and the rules toggle at the bottom.
 */
@Composable
fun DetailSection(
    label: String,
    title: String,
    onHeaderAction: () -> Unit,
    rules: List<SectionRow>,
    xpCap: SeasonCodexRulesCapCallout?,
    trailerRules: List<SectionRow>,
    rulesToggleEyebrow: String,
    rulesToggleTitle: String,
    toggleLabel: String,
    toggleAction: String,
    onToggle: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(bottom = 28.dp),
    ) {
        SectionHeader(label, title, onHeaderAction)
        Spacer(Modifier.height(14.dp))
        // Rows render in list order. An empty list emits nothing, so the header spacer sits
        // directly above whatever follows.
        for (rule in rules) {
            RuleItem(rule)
        }
        // The 14dp gap is inside the null check, so no extra space appears when there is no cap.
        if (xpCap != null) {
            Spacer(Modifier.height(14.dp))
            XpCapCard(xpCap)
        }
        for (rule in trailerRules) {
            RuleItem(rule)
        }
        Spacer(Modifier.height(18.dp))
        RulesToggle(rulesToggleEyebrow, rulesToggleTitle, toggleLabel, toggleAction, onToggle)
    }
}
