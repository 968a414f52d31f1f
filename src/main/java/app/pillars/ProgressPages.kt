/*
 * Draws the three pages of the progress check. Page 0 shows the pillar analysis (radar chart, six
 * pillar cards, summary) or its empty state. Page 1 asks a three-answer question. Page 2 lists the
 * week's suggestions with Make easier or Make harder and Keep. Each page draws a caller-supplied
 * composable slot (next or done) at its end. Choices leave through callbacks, and each page keeps
 * only its own highlight or handled state, remembered for as long as it stays composed.
 */
package app.pillars

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.localize
import app.theme.ThemeColors
import app.ui8.ComposeScreens2
import build.designand.cyvaro.data.model.userState.UserState
import kotlin.math.roundToInt

private val white60 = Color.White.copy(alpha = 0.6f)

/**
 * Emits two Texts with no container of their own, so they stack inside the caller's Column and
 * take its spacing.
 */
@Composable
private fun PageTitle(title: String, subtitle: String) {
    Text(localize(title), Modifier.padding(top = 12.dp), color = Color.White, fontSize = 20.sp)
    Text(localize(subtitle), color = white60, fontSize = 14.sp)
}

/** Page 0 of the progress check: the six pillars of the week, or the empty state. */
object PillarAnalysisPage {
    @Composable
    fun AnalysisPage(state: ProgressState, modifier: Modifier, next: @Composable () -> Unit) {
        // An empty title is taken as the empty state that ProgressCheck.scores returns when no
        // task was done this week; the early return keeps the chart, cards and summary from being
        // drawn beneath it.
        if (state.title.isEmpty()) {
            showPillarAnalysis(state, modifier, null) { next() }
            return
        }
        Column(
            modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PageTitle("6-Pillar Analysis", "Based on the last 7 days of activity")
            val m = state.metrics
            // The six values go in the order of ProgressCheck's pillar list, consistency first;
            // both colours are passed as the packed bits of Color.value.
            ComposeScreens2.RadarChart(
                100f, arrayListOf(m.consistency, m.wisdom, m.confidence, m.strength, m.discipline, m.focus),
                StrongPillarColor.copy(alpha = 0.4f).value.toLong(), StrongPillarColor.value.toLong(), Modifier.size(240.dp),
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // One card per pillar index 0 to 5, matching the six metrics above.
                for (card in 0..5) {
                    @Suppress("UNCHECKED_CAST")
                    (PillarCardContent(state, card) as @Composable () -> Unit)()
                }
            }
            showPillarSummary(state)
            next()
        }
    }
}

/** Page 1 of the progress check: how the week felt; the answer narrows the suggestions. */
object ScheduleEntry {
    /**
     * These strings must match ProgressCheck.adjustments exactly: "Too hard" keeps only easier
     * suggestions, "Too easy" only harder ones, and "Just right" filters nothing.
     */
    private val answers = listOf("Too easy", "Just right", "Too hard")

    @Composable
    fun SchedulePage(state: ProgressState, modifier: Modifier, onAnswer: (Any?) -> Any?, next: @Composable () -> Unit) {
        // Only the highlight lives here; the chosen answer goes out through onAnswer on each tap,
        // so picking again replaces it.
        val selected = remember { mutableStateOf<String?>(null) }
        Column(modifier.fillMaxSize().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            PageTitle("How did this week feel?", "Your answer shapes the suggestions")
            for (answer in answers) {
                Text(
                    localize(answer),
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                        .background(if (selected.value == answer) StrongPillarColor.copy(alpha = 0.3f) else ThemeColors.cardBackground)
                        .clickable { selected.value = answer; onAnswer(answer) }
                        .padding(14.dp),
                    color = if (selected.value == answer) Color.White else ThemeColors.onSurface,
                    fontSize = 15.sp,
                )
            }
            next()
        }
    }
}

/**
 * The last page of the progress check: the week's suggestions (ListItem), each made ([onAdjust],
 * by task key) or kept as it is ([onKeep], by index); [done] is the Done button.
 */
object ProgressPages {
    @Composable
    fun ProgressPage(
        state: ProgressState, pageCount: Int, userState: UserState, items: List<*>, extraItems: List<*>,
        modifier: Modifier, onDone: () -> Unit, onKeep: (Any?) -> Any?, onAdjust: (String) -> Unit, done: @Composable () -> Unit,
    ) {
        // Maps a task key to its outcome label; once a key is set, its row shows "Adjusted" or
        // "Kept" instead of the two buttons, so each suggestion is acted on once while this page
        // stays composed. Being a state map, a write recomposes the row.
        val handled = remember { mutableStateMapOf<String, String>() }
        Column(
            modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            PageTitle("Adjust your program", "Based on your completion rate this week")
            if (items.isEmpty()) Text(localize("Your tasks fit you well. Keep going!"), color = white60, fontSize = 14.sp)
            // Entries must be ListItem; the cast fails on anything else.
            items.forEachIndexed { index, entry ->
                val item = entry as ListItem
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(ThemeColors.cardBackground).padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    showTaskIcon(null, item.key)
                    Column(Modifier.weight(1f)) {
                        Text(localize(item.title), color = ThemeColors.onSurface, fontSize = 14.sp)
                        // roundToInt gives the nearest whole percent: 3 done of 7 items is 0.4286,
                        // shown as 43% done.
                        Text(localize("%d%% done", (item.completionRate * 100).roundToInt()), color = ThemeColors.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
                    }
                    val outcome = handled[item.key]
                    if (outcome != null) {
                        Text(localize(outcome), color = ThemeColors.onSurface, fontSize = 12.sp)
                    } else {
                        // The outcome is recorded before onAdjust runs; onAdjust takes the task
                        // key, and the route looks the item up by that key.
                        Text(
                            localize(if (item.direction == "easier") "Make easier" else "Make harder"),
                            Modifier.clickable { handled[item.key] = "Adjusted"; onAdjust(item.key) }.padding(6.dp),
                            color = ThemeColors.onSurface, fontSize = 13.sp,
                        )
                        // onKeep takes the row index, which the route reads as items[index], so
                        // this list must be the same list and order the route built.
                        Text(
                            localize("Keep"),
                            Modifier.clickable { handled[item.key] = "Kept"; onKeep(index) }.padding(6.dp),
                            color = ThemeColors.onSurface.copy(alpha = 0.6f), fontSize = 13.sp,
                        )
                    }
                }
            }
            // The Done slot is drawn after the whole list, so it is reached by scrolling past
            // every suggestion.
            done()
        }
    }
}
