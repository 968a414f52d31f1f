package app.habit

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import app.entries.EntryItem
import build.designand.cyvaro.data.program.v6.SurveyFlowOption
import build.designand.cyvaro.data.program.v6.SurveyPageDefinition
import androidx.compose.runtime.snapshots.SnapshotStateList
import ui.frame.j2_2
import app.ui.focus.i_2

/**
 * Back action: hides the keyboard and clears focus while active, otherwise
 * closes the first-focus view or dismisses.
 */
internal fun ActionCallback(
    isActive: Boolean,
    keyboardController: j2_2?,
    focusManager: i_2,
    onDismiss: () -> Unit,
    showFirstFocusOnly: MutableState<Boolean>
): () -> Unit = {
    if (isActive) {
        // The keyboard is hidden only when a controller exists, but focus is cleared either way.
        keyboardController?.a()
        i_2.a(focusManager)
    } else if (showFirstFocusOnly.value) {
        // Each back press undoes one layer: active input first, then the first-focus view, and
        // only then dismissal.
        showFirstFocusOnly.value = false
    } else {
        onDismiss()
    }
}

/**
 * Plays a haptic click and passes the item's value to one of two callbacks.
 */
internal fun hapticChoiceCallback(
    view: View,
    usePrimary: Boolean,
    onPrimary: (Any?) -> Unit,
    item: EntryItem,
    onSecondary: (Any?) -> Unit
): () -> Unit = {
    view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    if (usePrimary) {
        onPrimary(item.value)
    } else {
        onSecondary(item.value)
    }
}

/**
 * Toggles a survey option in the selection, honoring single-select pages and
 * the page's maximum number of selections.
 */
internal fun surveyOptionToggle(
    view: View,
    singleSelect: Boolean,
    selected: SnapshotStateList<String>,
    option: SurveyFlowOption,
    page: SurveyPageDefinition
): () -> Unit = {
    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    if (singleSelect) {
        if (selected.contains(option.text)) {
            selected.remove(option.text)
        } else {
            // Single-select replaces the previous choice. Tapping the chosen option again leaves
            // nothing selected.
            selected.clear()
            selected.add(option.text)
        }
    } else {
        // Any multi-select tap drops this exclusive option. The text must match the option label
        // exactly.
        selected.remove("None of the above")
        if (selected.contains(option.text)) {
            selected.remove(option.text)
        } else if (page.maxSelections != null) {
            // At the limit, new picks are ignored. Deselecting still works because the contains
            // check comes first.
            if (selected.size < page.maxSelections!!) {
                selected.add(option.text)
            }
        } else {
            selected.add(option.text)
        }
    }
}
