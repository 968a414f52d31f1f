/*
 * Holds two callable classes for the excavation screen: a focus listener that acts when an answer
 * field loses focus, and the LazyColumn builder for the excavation list. The listener keeps the
 * last focus flag in a shared MutableState and saves the answer to prefs. It then calls back and
 * hands a snapshot of the answer and progress to IdentityAnswerCoroutine on an IO scope.
 */
package app.analytics4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import app.billing.AuthenticationManager
import app.clickable.KeySelector
import app.excavation.EntryActions
import app.excavation.ExcavationEntryRow
import app.excavation.ExcavationFooter
import app.excavation.ExcavationHeader
import app.excavation.ExcavationSummaryCard
import app.identity.IdentityExcavation
import app.summary.ExcavationSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Focus-change callback of an answer field.
 *
 * When the field loses focus, the answer at [question_index] is saved to the preferences,
 * [onComplete] is called and the answer and progress events are sent in the background.
 */
class ExcavationScreenLambda(
    private val setupMouseListener: IdentityExcavation,
    private val question_index: Int,
    private val onComplete: () -> Unit,
    private val targetView: AuthenticationManager,
    private val MutableState: MutableState<Boolean>,
    private val answerState: MutableState<String>,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        // The previous flag is read before it is overwritten. Only a true-to-false change, focus
        // leaving the field, triggers the save, so gaining focus or repeated false events do
        // nothing.
        val currentHasFocus = MutableState.value
        MutableState.value = focusState.hasFocus

        if (currentHasFocus && !MutableState.value) {
            // An index outside answers skips the prefs write, but the callback and the events
            // still run.
            if (question_index in setupMouseListener.answers.indices) {
                setupMouseListener.prefs.edit()
                    .putString(
                        "identity_excavation_answer_$question_index",
                        setupMouseListener.answers[question_index]
                    )
                    .apply()
            }
            onComplete()
            val userId = targetView.userStore.appUser.value?.id
            // Whitespace-only input counts as no answer: "  " trims to empty, giving hasAnswer
            // false and an empty answerText.
            val hasAnswer = answerState.value.trim().isNotEmpty()
            val answerText = answerState.value.trim()
            val completedCount = setupMouseListener.answeredCount
            val totalCount = IdentityExcavation.QUESTIONS.size
            // This is a new scope on Dispatchers.IO, not tied to the composition, so the events
            // and the store call run even if the screen goes away. The values passed are fixed at
            // this point.
            CoroutineScope(Dispatchers.IO).launch(
                block = IdentityAnswerCoroutine(
                    userId = userId,
                    questionIndex = question_index,
                    hasAnswer = hasAnswer,
                    completedCount = completedCount,
                    totalCount = totalCount,
                    answerText = answerText,
                    authenticationManager = targetView,
                )
            )
        }
    }

}

/**
 * LazyColumn content: two leading items, one item per entry of [entries] and a closing item.
 */
class ExcavationListContent(
    private val index: Int,
    private val onBack: () -> Unit,
    private val summary: ExcavationSummary,
    private val expanded: MutableState<*>,
    private val entries: State<List<Any>>,
    private val actions: EntryActions,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { ExcavationHeader(index, onBack) }
        scope.item { ExcavationSummaryCard(summary, expanded) }
        scope.items(entries.value, key = KeySelector(3)) { entry ->
            ExcavationEntryRow(entry, actions)
        }
        scope.item { ExcavationFooter() }
    }
}
