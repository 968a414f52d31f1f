/*
 * Lays out the activation quest screen as a full-size backdrop with decoration. On it sits a
 * vertically scrolling column of header, day progress, total counter, divider, quest list and
 * footer, with a reward dialog drawn on top. Quest data is read from presets on each
 * recomposition. selectedReward alone decides whether the dialog shows: the quest list writes a
 * reward into it, and the dialog's dismiss callback sets it back to null.
 */
package app.streak

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.progress.ActivationQuestReward
import app.progress.ActivationQuestState
import app.ui8.CounterCard

@Composable
fun ActivationContent(
    onClose: () -> Unit,
    target: Int,
    enabled: Boolean,
    onClaim: (ActivationQuestReward) -> Unit,
    presets: State<ActivationQuestState>,
    total: Int,
    selectedReward: MutableState<ActivationQuestReward?>
) {
    Box(modifier = Modifier.fillMaxSize().background(ActivationBackground, RectangleShape)) {
        BackgroundDecoration()
        Column(
            modifier = u1.g_2.p(Modifier.fillMaxSize())
                .verticalScroll(rememberScrollState())
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ActivationHeader(onClose)
            // At most one week of days is shown
            val days = presets.value.dayCount()
            // dayCount is clamped before it reaches ProgressRow, so a state with 10 days passes 7
            // and one with 4 passes 4; target is forwarded unchanged.
            ProgressRow(if (days > 7) 7 else days, target)
            Spacer(modifier = Modifier.height(22.dp))
            Box(modifier = Modifier.padding(horizontal = 20.dp)) {
                CounterCard(total)
            }
            SectionDivider()
            // Storing the chosen reward here makes the non-null branch below show
            // QuestRewardDialog on the next recomposition.
            QuestList(presets.value, enabled, onClaim) { selectedReward.value = it }
            FooterContent()
        }
        // The dialog is declared after the Column inside the same Box, so it draws above the
        // scrolling content. Reading the value once into a local lets the null check smart-cast
        // it.
        val reward = selectedReward.value
        if (reward != null) {
            QuestRewardDialog(reward) { selectedReward.value = null }
        }
    }
}
