/*
 * Runs a branching onboarding survey in Compose and keeps its position in OnboardingProgressStore
 * so a restart resumes where the user left off. SurveyFlowScreen restores the current page id, the
 * page history, the answers, the pending branch list and the branch counter, then draws the
 * current page definition as a single-choice, multiple-choice or slider page. Each answer is
 * written into the shared surveyState map and passed to onOptionSelected. That function picks the
 * next page from the option target or default link, chains pending branches at "proudOfYourself",
 * applies conditional skips and saves page and history after each move. When no next page exists,
 * or a testimonial page is reached, resetForBranch gathers extra task keys and hands the answers
 * to the callbacks, while computeProgress and goBackAcrossBranches keep the bar and back
 * navigation consistent with the branch counter.
 */
package app.empathy.ui

import android.content.Context
import android.util.Log
import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.SurveyItemData
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6
import build.designand.cyvaro.data.program.v6.SurveyFlowDefinition
import build.designand.cyvaro.data.program.v6.SurveyFlowOption
import build.designand.cyvaro.data.program.v6.SurveyPageDefinition
import build.designand.cyvaro.data.program.v6.SurveyPageType
import build.designand.cyvaro.data.program.v6.page
import com.google.gson.reflect.TypeToken
import app.progress.OnboardingProgressStore
import app.fonts.FontFamilies.loadSohne as boldFontFamily
import app.fonts.FontFamilies.loadInstrumentSans as regularFontFamily
import app.ui8.BackAndMarkDoneBar
import app.ui8.ImageIconButton
import app.ui8.SurveyOptionItem
import qh.AccentColor
import qh.BackgroundColor
import qh.InactiveColor
import qh.SecondaryTextColor
import app.localization.localized
import yv.LanguageSelector

/**
 * Maps each focus-area label to a key string; mapOf gives a read-only map, and a lookup with text
 * not listed here returns null.
 */
val focusAreas = mapOf(
    "Health & fitness" to "health_goal",
    "Mental health & wellbeing" to "mental_challenge",
    "Career & productivity" to "career_situation",
    "Discipline & habits" to "discipline_habit",
    "Relationships & social life" to "relationship_area",
    "Education & learning" to "education_situation",
    "Spiritual growth & purpose" to "spiritual_meaning",
    "Life crisis & rebuilding" to "crisis_event"
)

// =========================================================
// Progress helper
// =========================================================

fun computeProgress(
    pageHistory: SnapshotStateList<String>,
    pendingBranches: SnapshotStateList<String>,
    currentDef: SurveyPageDefinition?,
    flowDef: SurveyFlowDefinition,
    currentPageId: MutableState<String>,
    completedBranchCount: MutableIntState,
    progressState: MutableFloatState
): Float {
    // Estimates progress as pages seen over pages seen plus pages still expected. The page on
    // screen counts as seen, so three history entries give pagesSoFar 4. It only reads the state
    // it is given; callers store the result themselves.
    val pagesSoFar = pageHistory.size + 1
    // Both walks below stop at any id in this set, so a cycle of defaultNextPageId links ends the
    // count instead of looping, and no page is counted twice.
    val visitedPageIds = LinkedHashSet<String>()
    visitedPageIds.addAll(pageHistory)
    visitedPageIds.add(currentPageId.value)

    var remaining = 0
    // Example: three pending branches, none completed, and two unseen pages left in the current
    // branch give (3 - 0 - 1) * 3 + 2 = 8. The current branch is left out of the three-page
    // estimate because its pages are walked here, and maxOf keeps the estimate at zero once the
    // counter reaches the last branch.
    if (pendingBranches.isNotEmpty()) {
        var branchPages = 0
        var nextId = currentDef?.defaultNextPageId
        // Walks the current branch by default links until its end page "proudOfYourself", a page
        // already counted, or an id the flow does not define.
        while (nextId != null && !visitedPageIds.contains(nextId) && nextId != "proudOfYourself") {
            val page = flowDef.page(nextId) ?: break
            branchPages++
            visitedPageIds.add(nextId)
            nextId = page.defaultNextPageId
        }
        // Each branch still to come is estimated at three pages
        remaining = maxOf(0, pendingBranches.size - completedBranchCount.intValue - 1) * 3 + branchPages
    }

    // With pending branches the count continues after the branch end page
    var nextId: String? = if (pendingBranches.isEmpty()) currentDef?.defaultNextPageId else "proudOfYourself"
    // Follows default links only; option-specific nextPageId targets and conditional skips are not
    // taken into account, so the count is an estimate and can differ from the path the user
    // actually takes.
    while (nextId != null && !visitedPageIds.contains(nextId)) {
        val page = flowDef.page(nextId) ?: break
        remaining++
        visitedPageIds.add(nextId)
        nextId = page.defaultNextPageId
    }

    // The fraction is capped at 0.95 before the previous value is applied as a floor. Example:
    // pagesSoFar 4 and remaining 6 give 4 / 10 = 0.4, but if progressState already holds 0.5 then
    // 0.5 is returned. pagesSoFar is at least 1, so the denominator is never zero.
    return maxOf(minOf(pagesSoFar.toFloat() / maxOf(remaining + pagesSoFar, 1), 0.95f), progressState.floatValue)
}

// =========================================================
// Actions
// =========================================================

fun resetForBranch(
    surveyState: SnapshotStateMap<String, String>,
    context: Context,
    extraTaskKeys: SnapshotStateList<String>,
    onExtraTasksUpdated: (List<String>) -> Unit,
    onSurveyComplete: (Map<String, String>) -> Unit,
    onProceed: () -> Unit
) {
    // A missing "resetReason" answer is passed to the branch lookup as an empty string, together
    // with a snapshot of every answer.
    val resetReason = surveyState["resetReason"] ?: ""
    val extraKeys = SurveyFlowData_v6.getExtraTaskKeysForBranch(context, resetReason, surveyState.toMap())
    // Copies the current keys and appends only the new ones, keeping their order and dropping
    // duplicates. Example: existing [a, b] plus [b, c] gives [a, b, c]. The extraTaskKeys list
    // itself is not changed.
    val allTaskKeys = extraTaskKeys.toMutableList()
    for (key in extraKeys) {
        if (key !in allTaskKeys) allTaskKeys.add(key)
    }
    // The callbacks run in this order: task keys, then a copy of the answers, then onProceed. As a
    // result, both are delivered before the screen is left.
    onExtraTasksUpdated(allTaskKeys)
    onSurveyComplete(surveyState.toMap())
    onProceed()
}

/**
 * Steps back one page: the last history entry becomes the current page, and both are written to
 * the store, which SurveyFlowScreen reads when it starts.
 */
fun goBack(
    pageHistory: SnapshotStateList<String>,
    store: OnboardingProgressStore,
    currentPageId: MutableState<String>
) {
    // With an empty history there is nowhere to return to, so the call changes neither state nor
    // store.
    if (pageHistory.isEmpty()) return
    val previousPage = pageHistory.removeAt(pageHistory.lastIndex)
    currentPageId.value = previousPage
    // The page is saved before the shortened history. The branch counter is rewound by
    // goBackAcrossBranches.
    store.saveSurveyFlowPage(previousPage)
    store.saveSurveyFlowPageHistory(pageHistory.toList())
}

private fun goBackAcrossBranches(
    pageHistory: SnapshotStateList<String>,
    store: OnboardingProgressStore,
    currentPageId: MutableState<String>,
    pendingBranches: SnapshotStateList<String>,
    completedBranchCount: MutableIntState
) {
    // Leaving the first page of a later branch returns to the previous branch, so its index is rewound.
    val count = completedBranchCount.intValue
    // Requires a non-empty history so that goBack below actually moves. Example: pending [A, B,
    // C], counter 1, current page B. The counter drops to 0 and is saved before B is left. On
    // later pages of branch B the counter stays as it is. getOrNull covers a counter past the end
    // of the list.
    if (pageHistory.isNotEmpty() && count > 0 && pendingBranches.getOrNull(count) == currentPageId.value) {
        completedBranchCount.intValue = count - 1
        store.preferences.saveInt("onboardingCompletedBranchCount", count - 1)
    }
    goBack(pageHistory, store, currentPageId)
}

/**
 * Moves to the page after the current one, or ends the survey when there is none. The caller must
 * write the answer into surveyState first because the conditional skip below reads it.
 */
fun onOptionSelected(
    pageDefinition: SurveyPageDefinition,
    pendingBranches: SnapshotStateList<String>,
    pageHistory: SnapshotStateList<String>,
    store: OnboardingProgressStore,
    flowDefinition: SurveyFlowDefinition,
    surveyState: SnapshotStateMap<String, String>,
    completedBranchCount: MutableIntState,
    currentPageId: MutableState<String>,
    context: Context,
    extraTaskKeys: SnapshotStateList<String>,
    onExtraTasksUpdated: (List<String>) -> Unit,
    onSurveyComplete: (Map<String, String>) -> Unit,
    onProceed: () -> Unit,
    selectedOption: SurveyFlowOption?
) {
    // The chosen option's target wins. Multiple-choice and slider pages pass null, so they always
    // use the page's default link.
    var nextPageId = selectedOption?.nextPageId ?: pageDefinition.defaultNextPageId

    // Handle proudOfYourself — chain back to next pending branch
    if (nextPageId == "proudOfYourself" && pendingBranches.isNotEmpty()) {
        // Example with three branches: counter 0 moves on to branch 1, and counter 1 moves on to
        // branch 2. At counter 2 the check 3 < 3 fails and the flow falls through to the end page
        // itself. The current page is pushed onto the history first, so back returns to it.
        if (completedBranchCount.intValue + 1 < pendingBranches.size) {
            completedBranchCount.intValue = completedBranchCount.intValue + 1
            val nextBranch = pendingBranches[completedBranchCount.intValue]
            pageHistory.add(currentPageId.value)
            currentPageId.value = nextBranch
            store.saveSurveyFlowPage(nextBranch)
            store.saveSurveyFlowPageHistory(pageHistory.toList())
            store.preferences.saveInt("onboardingCompletedBranchCount", completedBranchCount.intValue)
            return
        }
        // After the last branch, the list and counter are cleared both in memory and in the store.
        // Later arrivals at "proudOfYourself" are then not chained again, and computeProgress
        // stops adding branch estimates.
        pendingBranches.clear()
        completedBranchCount.intValue = 0
        store.preferences.saveString("onboardingPendingBranches", store.gson.toJson(emptyList<String>()))
        store.preferences.saveInt("onboardingCompletedBranchCount", 0)
    }

    // Conditional skip
    if (nextPageId != null) {
        // Only the page about to be entered is checked. A skip target's own conditionalSkip is not
        // applied.
        val nextPage = flowDefinition.page(nextPageId)
        val skip = nextPage?.conditionalSkip
        if (skip != null) {
            val answer = surveyState[skip.ifAnswerKey] ?: ""
            // Splitting on ", " matches how multiple-choice answers are joined before storing, so
            // one choice among several can trigger the skip. A missing answer becomes one empty
            // entry.
            val selectedOptions = answer.split(", ").map { it.trim() }
            val equalsValue = skip.equals
            var shouldSkip = false
            // An equals value takes precedence, and equalsAny is read only when equals is null.
            // Example: the answer "A, B" is skipped with equalsAny [B, D] but not with equals "C".
            if (equalsValue != null) {
                shouldSkip = equalsValue in selectedOptions
            } else {
                val equalsAny = skip.equalsAny
                if (equalsAny != null && selectedOptions.isNotEmpty()) {
                    shouldSkip = selectedOptions.any { it in equalsAny }
                }
            }
            if (shouldSkip) {
                nextPageId = skip.skipToPageId
            }
        }
    }

    // A null id, an id the flow does not define, or a missing skip target all end the survey
    // through resetForBranch instead of moving.
    if (nextPageId != null && flowDefinition.page(nextPageId) != null) {
        pageHistory.add(currentPageId.value)
        currentPageId.value = nextPageId
        store.saveSurveyFlowPage(nextPageId)
        store.saveSurveyFlowPageHistory(pageHistory.toList())
        return
    }
    resetForBranch(surveyState, context, extraTaskKeys, onExtraTasksUpdated, onSurveyComplete, onProceed)
}

// =========================================================
// MULTIPLE CHOICE PAGE
// =========================================================

@Composable
fun MultipleChoicePage(
    pageId: String,
    page: SurveyPageDefinition,
    selectedAnswer: String?,
    onBack: () -> Unit,
    onContinue: (List<String>) -> Unit
) {
    // Multi-select page whose choices stay local until Continue. Every option row gets the same
    // itemHeight value, updated by whichever row reports a change. Both states are recreated when
    // pageId changes.
    val view = LocalView.current
    val itemHeight = remember(pageId) { mutableFloatStateOf(48f) }
    val selectedOptions = remember(pageId) { mutableStateListOf<String>() }

    // Restore the stored answer when the page changes
    LaunchedEffect(pageId) {
        selectedOptions.clear()
        // The stored answer is the ", "-joined list built by SurveyFlowScreen, so splitting it
        // rebuilds the selection. A null or empty answer leaves nothing selected.
        if (!selectedAnswer.isNullOrEmpty()) {
            selectedOptions.addAll(selectedAnswer.split(", "))
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageIconButton(iconRes = R.drawable.arrow_back_white, onClick = onBack, enabled = true)
            Spacer(Modifier.weight(1f))
            if (page.showLanguageSelector) {
                LanguageSelector(compact = true)
            }
        }
        Spacer(Modifier.height(20.dp))
        Text(
            text = localized(page.title),
            color = Color.White,
            fontSize = 20.sp,
            fontFamily = boldFontFamily(700)
        )
        if (!page.subtitle.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = localized(page.subtitle!!),
                color = SecondaryTextColor,
                fontSize = 14.sp,
                fontFamily = regularFontFamily(400)
            )
        }
        Spacer(Modifier.height(24.dp))
        for (option in page.options) {
            val isSelected = option.text in selectedOptions
            // The option with exactly this text is exclusive: choosing it clears every other
            // choice, and choosing any other option removes it.
            val isNoneOption = option.text == "None of the above"
            val maxSelections = page.maxSelections
            // Once maxSelections options are chosen, each other unchosen option gets no click
            // handler and is drawn at 40% opacity. Chosen options stay tappable so they can be
            // deselected, and so does the exclusive option. Example: with a cap of 2 and two
            // chosen, a third option is disabled. Without a cap nothing is disabled.
            val isDisabled = maxSelections != null &&
                selectedOptions.size >= maxSelections && !isSelected && !isNoneOption
            SurveyOptionItem(
                item = SurveyItemData(option.id, option.text, option.value),
                isSelected = isSelected,
                onClick = if (isDisabled) null else ({
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    if (isNoneOption) {
                        selectedOptions.clear()
                        selectedOptions.add(option.text)
                    } else {
                        selectedOptions.remove("None of the above")
                        if (option.text in selectedOptions) {
                            selectedOptions.remove(option.text)
                        } else {
                            selectedOptions.add(option.text)
                        }
                    }
                }),
                height = itemHeight.floatValue,
                onHeightChange = { itemHeight.floatValue = it },
                modifier = Modifier.alpha(if (isDisabled) 0.4f else 1f)
            )
            Spacer(Modifier.height(12.dp))
        }
        Spacer(Modifier.height(8.dp))
        // Continue is clickable only with at least one choice, and it hands over a copy of the
        // list, so later local changes do not alter what was sent.
        val hasSelection = selectedOptions.isNotEmpty()
        Text(
            text = localized("Continue"),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (hasSelection) AccentColor else InactiveColor)
                .clickable(enabled = hasSelection) { onContinue(selectedOptions.toList()) }
                .padding(vertical = 13.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = boldFontFamily(700),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(100.dp))
    }
}

// =========================================================
// SINGLE CHOICE PAGE
// =========================================================

@Composable
fun SingleChoicePage(
    pageId: String,
    page: SurveyPageDefinition,
    selectedAnswer: String?,
    onBack: () -> Unit,
    onSelect: (SurveyFlowOption) -> Unit
) {
    // Single-select page with no Continue button: tapping a row calls onSelect at once, and the
    // caller stores the answer and navigates. The highlighted row is the one whose text equals the
    // stored answer, so two options with the same text would both show as selected.
    val itemHeight = remember(pageId) { mutableFloatStateOf(48f) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageIconButton(iconRes = R.drawable.arrow_back_white, onClick = onBack, enabled = true)
            Spacer(Modifier.weight(1f))
            if (page.showLanguageSelector) {
                LanguageSelector(compact = true)
            }
        }
        Spacer(Modifier.height(20.dp))
        Text(
            text = localized(page.title),
            color = Color.White,
            fontSize = 20.sp,
            fontFamily = boldFontFamily(700)
        )
        Spacer(Modifier.height(24.dp))
        for (option in page.options) {
            SurveyOptionItem(
                item = SurveyItemData(option.id, option.text, option.value),
                isSelected = selectedAnswer == option.text,
                onClick = { onSelect(option) },
                height = itemHeight.floatValue,
                onHeightChange = { itemHeight.floatValue = it }
            )
            Spacer(Modifier.height(12.dp))
        }
        Spacer(Modifier.height(100.dp))
    }
}

// =========================================================
// SLIDER PAGE
// =========================================================

@Composable
fun SliderPage(
    pageId: String,
    page: SurveyPageDefinition,
    selectedAnswer: String?,
    onBack: () -> Unit,
    onContinue: (Float) -> Unit
) {
    // Without a slider configuration the page draws nothing at all.
    val sliderConfig = page.sliderConfig ?: return
    // Starts from the stored answer when it parses as a number, otherwise from the configured
    // default. The state is keyed by pageId, so each slider page starts afresh.
    val sliderValue = remember(pageId) {
        mutableFloatStateOf(selectedAnswer?.toFloatOrNull() ?: sliderConfig.default.toFloat())
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageIconButton(iconRes = R.drawable.arrow_back_white, onClick = onBack, enabled = true)
            Spacer(Modifier.weight(1f))
        }
        Spacer(Modifier.height(20.dp))
        Text(
            text = localized(page.title),
            color = Color.White,
            fontSize = 20.sp,
            fontFamily = boldFontFamily(700)
        )
        if (!page.subtitle.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = localized(page.subtitle!!),
                color = SecondaryTextColor,
                fontSize = 14.sp,
                fontFamily = regularFontFamily(400)
            )
        }
        Spacer(Modifier.height(24.dp))
        // Shows the value truncated to a whole number, the same form in which SurveyFlowScreen
        // stores it.
        if (sliderConfig.showValue) {
            Text(
                text = sliderValue.floatValue.toInt().toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                color = AccentColor,
                fontSize = 48.sp,
                fontFamily = boldFontFamily(700),
                textAlign = TextAlign.Center
            )
        }
        // steps is max - min - 1 so the thumb stops only on whole numbers. For example, min 1 and
        // max 10 give 8 inner steps and 10 positions.
        Slider(
            value = sliderValue.floatValue,
            onValueChange = { sliderValue.floatValue = it },
            modifier = Modifier.fillMaxWidth(),
            valueRange = sliderConfig.min.toFloat()..sliderConfig.max.toFloat(),
            steps = sliderConfig.max - sliderConfig.min - 1,
            colors = SliderDefaults.colors(
                thumbColor = AccentColor,
                activeTrackColor = AccentColor,
                inactiveTrackColor = InactiveColor
            )
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = localized(sliderConfig.leftLabel),
                color = SecondaryTextColor,
                fontSize = 12.sp,
                fontFamily = regularFontFamily(400)
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = localized(sliderConfig.rightLabel),
                color = SecondaryTextColor,
                fontSize = 12.sp,
                fontFamily = regularFontFamily(400)
            )
        }
        Spacer(Modifier.height(24.dp))
        // Continue is always enabled because the slider always holds a value.
        Text(
            text = localized("Continue"),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AccentColor)
                .clickable { onContinue(sliderValue.floatValue) }
                .padding(vertical = 13.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = boldFontFamily(700),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(100.dp))
    }
}

// =========================================================
// SURVEY FLOW
// =========================================================

@Composable
fun SurveyFlowScreen(
    flow: SurveyFlowDefinition,
    store: OnboardingProgressStore,
    isCalculating: Boolean,
    onExtraTasksUpdated: (List<String>) -> Unit,
    onSurveyComplete: (Map<String, String>) -> Unit,
    onProceed: () -> Unit
) {
    // Hosts the whole flow: restores its state from the store once, draws the page for the current
    // id and routes each answer through onOptionSelected.
    val context = LocalContext.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()

    // Restore state
    val currentPageId = remember {
        val saved = store.preferences.getString("onboardingSurveyFlowPage")
        // A saved id is used only when the flow defines that page; otherwise the survey starts at
        // startPageId. History and branch state are restored separately below.
        val resolved = if (saved != null && flow.page(saved) != null) saved else flow.startPageId
        Log.d(
            "BasicInfoSurveyPage_v6",
            "[V6-DEBUG] Init: savedPage=$saved, startPageId=${flow.startPageId}, resolved=$resolved, totalPages=${flow.pages.size}"
        )
        mutableStateOf(resolved)
    }
    val pageHistory = remember {
        val history = mutableStateListOf<String>()
        val json = store.preferences.getString("onboardingSurveyFlowPageHistory")
        // Missing JSON, JSON null or text that fails to parse gives an empty history, and back
        // then does nothing.
        val loaded: List<String> = if (json != null) {
            try {
                store.gson.fromJson<List<String>?>(json, object : TypeToken<List<String>>() {}.type)
                    ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
        history.addAll(loaded)
        history
    }
    val surveyState = remember {
        // Answers from the store seed the map from which every page reads its selection and which
        // conditional skips check.
        mutableStateMapOf<String, String>().apply { putAll(store.loadSurveyAnswers()) }
    }
    // Starts empty each time the screen is first composed; resetForBranch merges new keys into a
    // copy of it.
    val extraTaskKeys = remember { mutableStateListOf<String>() }
    // Pending branch start pages are restored from the key that onOptionSelected writes. A parse
    // failure leaves the list empty, which turns off branch chaining and branch estimates.
    val pendingBranches = remember {
        val pending = mutableStateListOf<String>()
        val pendingJson = store.preferences.getString("onboardingPendingBranches")
        var loaded: List<String> = emptyList()
        if (pendingJson != null) {
            try {
                val parsed = store.gson.fromJson<List<String>?>(
                    pendingJson,
                    object : TypeToken<List<String>>() {}.type
                )
                if (parsed != null) {
                    loaded = parsed
                }
            } catch (e: Exception) {
            }
        }
        pending.addAll(loaded)
        pending
    }
    // The number of branches left behind, kept in step with the store by onOptionSelected and
    // goBackAcrossBranches; it defaults to 0.
    val completedBranchCount = remember {
        mutableIntStateOf(store.preferences.getInt("onboardingCompletedBranchCount", 0))
    }
    // Holds the last computed progress, which is fed back into computeProgress as its floor.
    val progressState = remember { mutableFloatStateOf(0f) }
    val showLanguageModal = remember { mutableStateOf(false) }

    // currentDef is null when the current id is not in the flow, and then only the background is
    // drawn.
    val currentDef = flow.page(currentPageId.value)
    Log.d(
        "BasicInfoSurveyPage_v6",
        "[V6-DEBUG] Compose: currentPageId=${currentPageId.value}, pageFound=${currentDef != null}, pageType=${currentDef?.type}, pageTitle=${currentDef?.title?.take(40)}"
    )

    // Progress never moves backwards: the last computed value is kept as a floor
    LaunchedEffect(Unit) {
        progressState.floatValue = computeProgress(
            pageHistory, pendingBranches, currentDef, flow, currentPageId, completedBranchCount, progressState
        )
    }
    // Recomputes whenever the page id changes, so the floor used by later calls follows
    // navigation.
    LaunchedEffect(currentPageId.value) {
        progressState.floatValue = computeProgress(
            pageHistory, pendingBranches, currentDef, flow, currentPageId, completedBranchCount, progressState
        )
    }

    // Animates over 300 ms toward the value computed on each recomposition.
    val progressAnimated by animateFloatAsState(
        targetValue = computeProgress(
            pageHistory, pendingBranches, currentDef, flow, currentPageId, completedBranchCount, progressState
        ),
        animationSpec = tween(300),
        label = "survey_progress"
    )
    // Padding by the system bar insets keeps the content out of the status and navigation bars.
    val insets = WindowInsets.systemBars.asPaddingValues()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
            .padding(top = insets.calculateTopPadding(), bottom = insets.calculateBottomPadding())
    ) {
        if (currentDef != null) {
            // Progress header (hidden for testimonial)
            if (currentDef.type != SurveyPageType.testimonial) {
                BackAndMarkDoneBar(
                    progress = progressAnimated,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
                )
            }
            when (currentDef.type) {
                SurveyPageType.singleOption -> {
                    // Each page writes its answer into surveyState before onOptionSelected, so a
                    // skip on the next page can see it. Single choice stores the option text,
                    // multiple choice the texts joined with ", ", and a slider the whole-number
                    // value.
                    SingleChoicePage(
                        pageId = currentPageId.value,
                        page = currentDef,
                        selectedAnswer = surveyState[currentDef.userStateKey],
                        onBack = { goBackAcrossBranches(pageHistory, store, currentPageId, pendingBranches, completedBranchCount) },
                        onSelect = { option ->
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            surveyState[currentDef.userStateKey] = option.text
                            onOptionSelected(
                                currentDef, pendingBranches, pageHistory, store, flow, surveyState,
                                completedBranchCount, currentPageId, context, extraTaskKeys,
                                onExtraTasksUpdated, onSurveyComplete, onProceed, option
                            )
                        }
                    )
                }
                SurveyPageType.multipleOption -> {
                    MultipleChoicePage(
                        pageId = currentPageId.value,
                        page = currentDef,
                        selectedAnswer = surveyState[currentDef.userStateKey],
                        onBack = { goBackAcrossBranches(pageHistory, store, currentPageId, pendingBranches, completedBranchCount) },
                        onContinue = { selected ->
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            surveyState[currentDef.userStateKey] = selected.joinToString(", ")
                            onOptionSelected(
                                currentDef, pendingBranches, pageHistory, store, flow, surveyState,
                                completedBranchCount, currentPageId, context, extraTaskKeys,
                                onExtraTasksUpdated, onSurveyComplete, onProceed, null
                            )
                        }
                    )
                }
                SurveyPageType.slider -> {
                    // A slider page without configuration shows only the progress header.
                    if (currentDef.sliderConfig != null) {
                        SliderPage(
                            pageId = currentPageId.value,
                            page = currentDef,
                            selectedAnswer = surveyState[currentDef.userStateKey],
                            onBack = { goBackAcrossBranches(pageHistory, store, currentPageId, pendingBranches, completedBranchCount) },
                            onContinue = { value ->
                                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                surveyState[currentDef.userStateKey] = value.toInt().toString()
                                onOptionSelected(
                                    currentDef, pendingBranches, pageHistory, store, flow, surveyState,
                                    completedBranchCount, currentPageId, context, extraTaskKeys,
                                    onExtraTasksUpdated, onSurveyComplete, onProceed, null
                                )
                            }
                        )
                    }
                }
                SurveyPageType.testimonial -> {
                    // A testimonial page ends the survey as soon as it is composed: the effect
                    // runs resetForBranch once, and no page content or progress header is drawn.
                    LaunchedEffect(Unit) {
                        resetForBranch(
                            surveyState, context, extraTaskKeys, onExtraTasksUpdated, onSurveyComplete, onProceed
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
