package app.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.HabitEditActions
import app.habit3.FlowSheetContent
import app.home3.HomeTab

/**
 * A task's insight as shown: one of its catalog block's facts, one set of its tips and its
 * actions (the skip framing only for [TaskType.TASK_SKIP]), the texts filled by [resolver]. The
 * block's rotation follows the program [day], so each day shows the next fact and tip set.
 */
fun resolveInsight(taskKey: String, type: TaskType, day: Int, resolver: TaskInsightResolver): ResolvedInsightContent {
    val block = TaskCatalog.findTask(taskKey) ?: TaskCatalog.createTask(taskKey)
    val turn = (day - 1).coerceAtLeast(0)
    val fact = block.facts[turn % block.facts.size]
    return ResolvedInsightContent(
        scienceFact = fact.copy(headline = resolver(fact.headline), body = resolver(fact.body)),
        tips = block.tips[turn % block.tips.size].map { resolver(it.headline) + ": " + resolver(it.body) },
        actions = block.actions,
        skipFraming = if (type == TaskType.TASK_SKIP) block.missedGuidance[turn % block.missedGuidance.size] else null,
    )
}

/**
 * The insight sheet of a task of the today list. "Anchor to a habit" opens the habit stacking
 * sheet; a tool action opens that tool on the tools tab (as HabitEditActions kind 10 selects it).
 * The target adjustment and the reminder actions wait on their handlers (handleAdjust, and
 * RemindLaterAction's completeAction), whose bodies are nowhere: they are not offered.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskInsightSheet(insight: ResolvedInsightContent, title: String, tabState: MutableState<HomeTab>, onDismiss: () -> Unit) {
    val stacking = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        if (stacking.value) {
            FlowSheetContent(onDismiss = onDismiss)
            return@ModalBottomSheet
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp)) {
            Text(title, fontSize = 20.sp)
            insight.skipFraming?.let {
                Text(it.headline, fontSize = 16.sp)
                Text(it.body, fontSize = 14.sp)
            }
            Spacer(Modifier.height(12.dp))
            Text(insight.scienceFact.headline, fontSize = 16.sp)
            Text(insight.scienceFact.body, fontSize = 14.sp)
            insight.scienceFact.source?.let { Text(it, fontSize = 12.sp) }
            Spacer(Modifier.height(12.dp))
            insight.tips.forEach { Text(it, Modifier.padding(vertical = 4.dp), fontSize = 14.sp) }
            insight.actions.forEach { action ->
                when (val type = action.type) {
                    is HabitStack -> OutlinedButton(onClick = { stacking.value = true }) { Text(action.label) }
                    is RouteToTool -> OutlinedButton(onClick = {
                        HabitEditActions(type.toolId, tabState, 10).invoke()
                        onDismiss()
                    }) { Text(action.label) }
                    else -> {}
                }
            }
        }
    }
}
