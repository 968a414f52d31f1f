/*
 * Records a survey page's answer and moves the onboarding flow on, as a function object that the
 * page calls with either a list of selected option texts or a single answer text. The constructor
 * used fixes which of the two it expects, by storing a kind code of 0 or 1. Each answer is written
 * to userState, saved through store, synced by a SurveyAnswerSync job on Dispatchers.IO, and then
 * handed to onOptionSelected together with the shared navigation state. The exception is a
 * primaryDomain answer with matching branches, which jumps into its first branch itself.
 */
package app.empathy.ui

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6
import build.designand.cyvaro.data.program.v6.SurveyFlowDefinition
import build.designand.cyvaro.data.program.v6.SurveyPageDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.progress.OnboardingProgressStore

/**
 * The lists, the map and the two mutable states come from the caller and are changed in place, so
 * whoever holds them sees each update.
 */
class SurveyAnswerHandler private constructor(
    private val kind: Int,
    private val definition: SurveyPageDefinition,
    private val view: View,
    private val scope: CoroutineScope,
    private val userState: SnapshotStateMap<String, String>,
    private val store: OnboardingProgressStore,
    private val isBadHabit: Boolean,
    private val surveyPage: SurveyPageDefinition,
    private val extraTaskKeys: SnapshotStateList<String>,
    private val pendingBranches: SnapshotStateList<String>,
    private val pageHistory: SnapshotStateList<String>,
    private val flowDefinition: SurveyFlowDefinition,
    private val navigationState: MutableIntState,
    private val currentPageKey: MutableState<String>,
    private val context: Context,
    private val onNext: (String) -> Unit,
    private val onBack: (String) -> Unit,
    private val onFinish: () -> Unit
) : (Any?) -> Unit {

    /** Handles a multi-select page; invoked with the list of selected option texts. */
    constructor(
        definition: SurveyPageDefinition,
        view: View,
        scope: CoroutineScope,
        context: Context,
        extraTaskKeys: SnapshotStateList<String>,
        userState: SnapshotStateMap<String, String>,
        store: OnboardingProgressStore,
        pendingBranches: SnapshotStateList<String>,
        pageHistory: SnapshotStateList<String>,
        isBadHabit: Boolean,
        navigationState: MutableIntState,
        currentPageKey: MutableState<String>,
        surveyPage: SurveyPageDefinition,
        flowDefinition: SurveyFlowDefinition,
        onNext: (String) -> Unit,
        onBack: (String) -> Unit,
        onFinish: () -> Unit
    ) : this(
        0, definition, view, scope, userState, store, isBadHabit, surveyPage, extraTaskKeys, pendingBranches,
        pageHistory, flowDefinition, navigationState, currentPageKey, context, onNext, onBack, onFinish
    )

    /** Handles a single-value page; invoked with the answer text. */
    constructor(
        definition: SurveyPageDefinition,
        view: View,
        scope: CoroutineScope,
        userState: SnapshotStateMap<String, String>,
        store: OnboardingProgressStore,
        isBadHabit: Boolean,
        surveyPage: SurveyPageDefinition,
        pendingBranches: SnapshotStateList<String>,
        pageHistory: SnapshotStateList<String>,
        flowDefinition: SurveyFlowDefinition,
        navigationState: MutableIntState,
        currentPageKey: MutableState<String>,
        context: Context,
        extraTaskKeys: SnapshotStateList<String>,
        onNext: (String) -> Unit,
        onBack: (String) -> Unit,
        onFinish: () -> Unit
    ) : this(
        1, definition, view, scope, userState, store, isBadHabit, surveyPage, extraTaskKeys, pendingBranches,
        pageHistory, flowDefinition, navigationState, currentPageKey, context, onNext, onBack, onFinish
    )

    /**
     * Kind 0 casts value to a list of strings and any other kind casts it to a string; a value
     * that is not a List, or not a String, makes the cast throw before anything is stored.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val selected = value as List<String>
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Multiple choices are kept as one string joined with ", ", so [Sleep, Work]
                // becomes "Sleep, Work"; the same joined string is synced below.
                userState.put(definition.userStateKey, selected.joinToString(", "))
                store.saveUserState(userState.toMap())
                val preferencesHelper = store.preferencesHelper
                scope.launch(
                    Dispatchers.IO,
                    block = SurveyAnswerSync(
                        definition.userStateKey,
                        selected.joinToString(", "),
                        isBadHabit,
                        null,
                        0
                    )
                )
                // Collects extra task keys for each chosen bad habit; the contains check stops a
                // key that two habits share, or that is already listed, from being added twice.
                if (definition.userStateKey == "badHabits") {
                    selected.forEach { habit ->
                        SurveyFlowData_v6.getExtraTaskKeysForBadHabit(context, habit).forEach {
                            if (!extraTaskKeys.contains(it)) extraTaskKeys.add(it)
                        }
                    }
                }
                if (definition.userStateKey == "primaryDomain") {
                    // Keep the selected domains in the order the page lists them.
                    val originalOrder = definition.options.map { it.text }
                    // Filtering the page's option order, rather than the selection, fixes the
                    // order: with options A, B, C and a selection of [C, A], the result is [A, C].
                    // Selections that are not among the options are dropped.
                    val orderedSelection = originalOrder.filter { it in selected }
                    userState.put("primaryDomainOrdered", orderedSelection.joinToString(", "))
                    store.saveUserState(userState.toMap())
                    // A selection with no focusAreas entry yields no branch, so the list can be
                    // shorter than the selection, or empty.
                    val reorderedBranches = orderedSelection.mapNotNull { focusAreas[it] }
                    pendingBranches.clear()
                    pendingBranches.addAll(reorderedBranches)
                    // The branch list is replaced rather than extended, and both navigationState
                    // and the saved onboardingCompletedBranchCount are set to 0, so progress
                    // through the new list starts at 0.
                    navigationState.intValue = 0
                    // The reordered branches are also saved as a JSON string under
                    // onboardingPendingBranches, alongside the in-memory list.
                    val json = store.gson.toJson(reorderedBranches)
                    preferencesHelper.saveString("onboardingPendingBranches", json)
                    preferencesHelper.saveInt("onboardingCompletedBranchCount", 0)
                    if (reorderedBranches.isNotEmpty()) {
                        // Jump straight into the first branch of the chosen domains.
                        pageHistory.add(currentPageKey.value)
                        currentPageKey.value = reorderedBranches.first()
                        store.saveSurveyFlowPage(reorderedBranches.first())
                        store.saveSurveyFlowPageHistory(pageHistory.toList())
                        return
                    }
                }
                onOptionSelected(
                    surveyPage,
                    pendingBranches,
                    pageHistory,
                    store,
                    flowDefinition,
                    userState,
                    navigationState,
                    currentPageKey,
                    context,
                    extraTaskKeys,
                    onNext,
                    onBack,
                    onFinish,
                    null
                )
            }
            else -> {
                // Same store, save and sync order as the list path, but the answer is stored
                // unjoined and SurveyAnswerSync gets a trailing 1 instead of 0. No bad habit or
                // domain handling happens here.
                val answer = value as String
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                userState.put(definition.userStateKey, answer)
                store.saveUserState(userState.toMap())
                scope.launch(
                    Dispatchers.IO,
                    block = SurveyAnswerSync(definition.userStateKey, answer, isBadHabit, null, 1)
                )
                onOptionSelected(
                    surveyPage,
                    pendingBranches,
                    pageHistory,
                    store,
                    flowDefinition,
                    userState,
                    navigationState,
                    currentPageKey,
                    context,
                    extraTaskKeys,
                    onNext,
                    onBack,
                    onFinish,
                    null
                )
            }
        }
    }
}
