package app.habit2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.ui.shared.globalHabitTaskManager
import qh.SheetBackground

/** The pillars a custom task can count for, and each one's task category and rating (the sheet's hint). */
private val customTaskPillars = listOf("strength", "focus", "discipline", "confidence", "wisdom")
private val customTaskCategoryInfo = mapOf(
    "strength" to ("health" to "strength"),
    "focus" to ("productivity" to "focus"),
    "discipline" to ("avoidance" to "discipline"),
    "confidence" to ("confidence" to "confidence"),
    "wisdom" to ("wisdom" to "wisdom"),
)

/**
 * The "Create a custom task" sheet's owner: it holds the sheet's form states (the add action,
 * HabitTaskCreator, reads them in its order) and shows the sheet over the whole page. A task added
 * is saved in the app's habit task store; [onClose] runs on Back, Cancel and once the task is saved.
 */
@Composable
fun CreateCustomTaskPage(onClose: () -> Unit) {
    fun <T> state(value: T): MutableState<T> = mutableStateOf(value)
    val isLoading = remember { state(false) }
    val selectedCategory = remember { state(customTaskPillars.first()) }
    val taskName = remember { state("") }
    val advancedExpanded = remember { state(false) }
    val errorMessage = remember { state<String?>(null) }
    val texts = remember { List(6) { state("") } }
    val scope = rememberCoroutineScope()
    val sheetWidth = LocalConfiguration.current.screenWidthDp.dp
    val sheet = CreateTaskSheet(
        onClose, customTaskCategoryInfo, isLoading, customTaskPillars, selectedCategory, taskName, advancedExpanded,
        scope, globalHabitTaskManager ?: return, errorMessage, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5],
        remember { state(null) }, remember { state(null) }, remember { state(null) }, remember { state(null) },
        remember { state(null) }, remember { state(null) }, remember { state(null) }, remember { state(null) },
        remember { state(null) }, remember { state(null) }, remember { state(null) }, remember { state(null) },
        remember { state(null) }, remember { state(null) }, remember { state(false) }, sheetWidth,
        taskName.value.isBlank() || isLoading.value, 0,
    ) { onClose() }
    Column(Modifier.fillMaxSize().background(SheetBackground).statusBarsPadding()) { sheet(this) }
}
