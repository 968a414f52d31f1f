/*
 * Top-level suspend functions that each carry out one side effect, reading and writing the Compose
 * state holders, view models and managers passed in as parameters. They cover several jobs:
 * onboarding recovery, pruning stored navigation entries, starting concurrent child jobs on a
 * supplied scope, swapping the launcher icon between two components, reporting sign-in to
 * analytics and TikTok, and syncing selections (tools, amounts, task levels, categories,
 * notification status) into state. The functions hold no state of their own and never call one
 * another, so any shared state lives in the arguments or in singletons such as ToolSelectionState
 * and AuthAnalytics. Functions that launch coroutines return before the launched work has
 * finished.
 */
package app.analytics

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import app.accounts.GiftClaimManager
import app.analytics3.AnalyticsManager
import app.analytics5.AnalyticsEvents
import app.auth.AuthAnalytics
import app.bridge.ActionDispatcher
import app.common.syncNotificationState
import app.common.tasksForDifficulty
import app.editor.EditorController
import app.gesture.GestureState
import app.hold.HoldButtonState
import app.home.DayCompleteState
import app.home.DayCompleted
import app.home.MainViewModel
import app.input.InputSource
import app.journal.ToolSelectionState
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingPage
import app.output.OutputTarget
import hf.HabitTaskManager
import app.sheet.SheetController
import app.tool.Tool
import app.toolbox.ToolboxActions
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.v6.V6ComputedResults
import build.designand.cyvaro.data.utils.tasks.TaskProgressionLevel
import build.designand.cyvaro.data.utils.tasks.reversedQuantityTasks
import build.designand.cyvaro.data.utils.tasks.taskProgressions
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.EventName
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.random.Random
import androidx.compose.animation.core.Animatable

suspend fun effectCase0(
    recoveryPages: Set<OnboardingPage>,
    onboardingViewModel: OnboardingFlowViewModel,
    computedResults: MutableState<V6ComputedResults?>,
    currentPage: MutableState<OnboardingPage>) {
    // Recovery runs only when no results have been computed and the current page is one of the
    // recovery pages; otherwise the function does nothing.
    if (computedResults.value == null && recoveryPages.contains(currentPage.value)) {
        val branchAnswersMap = onboardingViewModel.progressStore.getBranchAnswers()
        if (branchAnswersMap.isNotEmpty()) {
            val initialBranchAnswers = branchAnswersMap
            Log.d("OnboardingView_v6", "[V6] RECOVERY: computedResults is null on ${currentPage.value.id}, re-running insight engine from ${initialBranchAnswers.size} saved answers")
            // The saved answers are put back as pending events and saved again before the load
            // starts, so startDataLoad sees the same answers the store holds.
            onboardingViewModel.pendingEvents.value = initialBranchAnswers
            onboardingViewModel.progressStore.saveBranchAnswers(initialBranchAnswers)
            // The load runs on the view model's scope rather than the caller's, so it keeps going
            // if the calling effect is cancelled.
            onboardingViewModel.viewModelScope.launch(Dispatchers.Default) {
                onboardingViewModel.startDataLoad()
            }
        } else {
            SentryLogcatAdapter.w("OnboardingView_v6", "[V6] RECOVERY: no saved answers, resetting to survey start")
            // With no saved answers nothing can be recomputed, so the survey goes back to its
            // first page.
            onboardingViewModel.resetToFirstPage()
        }
    }
}

suspend fun effectCase2(
    transition: l1.s1_2,
    zIndices: MutableMap<Any?, Any?>,
    visibleEntries: State<List<ba.j>>,
    navigator: ca.i_2) {
    if (transition.a.U0() == transition.d.value) {
        for (entry in visibleEntries.value) {
            navigator.b().a(entry)
        }
        // Drop every stored entry except the one of the current target.
        val staleEntries = zIndices.filterNot { it.key == (transition.d.value as ba.j).k0 }
        // filterNot builds a new map, so this loop removes keys from zIndices while iterating the
        // copy, never the map being changed.
        for (key in staleEntries.keys) {
            zIndices.remove(key)
        }
    }
}

suspend fun effectCase3(
    effectCoroutineScope: CoroutineScope,
    editorController: EditorController,
    inputSource: InputSource,
    outputTarget: OutputTarget) {
    // Both jobs are children of the given scope and run at the same time; the function returns at
    // once, and cancelling the scope cancels both.
    effectCoroutineScope.launch {
        editorController.collectInput(inputSource)
    }
    effectCoroutineScope.launch {
        editorController.publishOutput(outputTarget)
    }
}

suspend fun effectCase4(
    packageManager: PackageManager,
    defaultComponent: ComponentName, specialComponent: ComponentName,
    giftClaimManager: GiftClaimManager) {
    try {
        // The default component is switched first, then the special one; the preference and
        // success toast follow only if both calls succeed.
        packageManager.setComponentEnabledSetting(defaultComponent, 2, 1)
        packageManager.setComponentEnabledSetting(specialComponent, 1, 1)
        Log.d("GiftClaimManager", "Special app icon enabled successfully.")
        giftClaimManager.sharedPreferences.edit().putBoolean("specialIconEnabled", true).apply()
        giftClaimManager.showToastOnMain("Special App Icon Unlocked!")
    } catch (e: Exception) {
        Log.e("GiftClaimManager", "Error setting special icon: ${e.localizedMessage}", e)
        try {
            // On failure the two components are set back in the opposite order; if that also
            // throws, the error is only logged and the failure toast is still shown.
            packageManager.setComponentEnabledSetting(specialComponent, 2, 1)
            packageManager.setComponentEnabledSetting(defaultComponent, 1, 1)
        } catch (revertError: Exception) {
            Log.e("GiftClaimManager", "Error reverting icon change: ${revertError.localizedMessage}", revertError)
        }
        giftClaimManager.showToastOnMain("Could not set special icon.")
    }
}

suspend fun effectCase5(
    userId: String?,
    email: String?,
    authMethod: String,
    isNewUser: Boolean) {
    // is_new_user is sent as the string "true" or "false" here, while the properties map below
    // keeps it as a Boolean.
    val params = EventParams(additional_params = listOf(AdditionalParam("auth_method", authMethod), AdditionalParam("is_new_user", if (isNewUser) "true" else "false")))
    AuthAnalytics.analytics?.let { analytics ->
        CoroutineScope(Dispatchers.IO).launch {
            analytics.sendEvent("auth_completed", params, userId)
        }
    }
    val properties = mutableMapOf<String, Any>("platform" to "android", "auth_method" to authMethod, "is_new_user" to isNewUser)
    if (userId != null) {
        // user_id is added for any non-null id, even an empty one, while the TikTok identify call
        // below needs a non-empty id.
        properties["user_id"] = userId
    }
    AnalyticsEvents.logEvent("auth_completed", properties)
    if (!userId.isNullOrEmpty()) {
        Log.d("TikTokEvents", "[TikTok Event] identify user: $userId")
        TikTokBusinessSdk.identify(userId, null, null, email)
    }
    // Exactly one TikTok event is sent: REGISTRATION for a new user, LOGIN otherwise.
    if (isNewUser) {
        Log.d("TikTokEvents", "[TikTok Event] Sending Registration event")
        TikTokBusinessSdk.trackTTEvent(EventName.REGISTRATION)
    } else {
        Log.d("TikTokEvents", "[TikTok Event] Sending Login event")
        TikTokBusinessSdk.trackTTEvent(EventName.LOGIN)
    }
}

suspend fun effectCase6(
    mainViewModel: MainViewModel,
    tools: State<List<Any?>>,
    dialogTools: MutableState<List<Any?>>,
    showDialog: MutableState<Boolean>) {
    val validReasonTools = tools.value
    // An empty list leaves the dialog and the repository untouched.
    if (!validReasonTools.isEmpty()) {
        dialogTools.value = validReasonTools
        showDialog.value = true
        // The pending list is cleared only after the tools are copied into dialogTools, so the
        // dialog keeps its own list.
        mainViewModel.repository.pendingTools.value = emptyList()
    }
}

suspend fun effectCase7(
    selectedIcon: String?,
    packageManager: PackageManager,
    specialComponent: ComponentName, defaultComponent: ComponentName): Int {
    // The Int result is the value of the last Log.d call in whichever branch runs; a null
    // selection picks the default icon and any non-null value picks the special one.
    return if (selectedIcon == null) {
        packageManager.setComponentEnabledSetting(specialComponent, 2, 1)
        packageManager.setComponentEnabledSetting(defaultComponent, 1, 1)
        Log.d("SettingAppIconSheet", "App icon changed to default")
    } else {
        packageManager.setComponentEnabledSetting(defaultComponent, 2, 1)
        packageManager.setComponentEnabledSetting(specialComponent, 1, 1)
        Log.d("SettingAppIconSheet", "App icon changed to special")
    }
}

suspend fun effectCase8(
    userId: String,
    supabase: ko.b_2,
    request: aj.j,
    actionDispatcher: po.b_2): Any? {
    val context = ya.x_2.u0(supabase)
    // The wrapped dispatcher is passed with the request and user id, and whatever xj.a_2.P returns
    // is handed back unchanged.
    return xj.a_2.P(context, request, userId, ActionDispatcher(16, actionDispatcher))
}

suspend fun effectCase9(
    readOnlySnapshot: List<Tool>,
    legalActions: ToolboxActions,
    sheetController: SheetController,
    selectedTool: MutableState<Tool?>) {
    val toolKey = ToolSelectionState.pendingToolKey.value
    // The key is cleared before the lookup, so each key is used once even when no tool in the
    // snapshot matches it.
    ToolSelectionState.pendingToolKey.value = null
    if (toolKey != null) {
        val tool = readOnlySnapshot.firstOrNull { it.key == toolKey }
        if (tool != null) {
            // A matching tool is recorded as recent, the sheet is dismissed, and only then does
            // the tool become selected.
            legalActions.recentTools.add(tool.key)
            sheetController.dismiss()
            selectedTool.value = tool
        }
    }
}

suspend fun effectCase10(
    selectedValue: Float?,
    options: List<Number>,
    localAmount: MutableFloatState,
    savedAmount: MutableFloatState) {
    if (selectedValue != null) {
        // Options are matched within 0.001, so float rounding does not miss an equal value; no
        // match gives -1 and nothing changes.
        val index = options.indexOfFirst { abs(it.toFloat() - selectedValue) < 0.001f }
        if (index >= 0) {
            val currentValue = localAmount.floatValue
            // localAmount stores the option's index, not its value: with options [0.5, 1, 2] and
            // selectedValue 1.0 the index is 1, so localAmount becomes 1f.
            val targetValue = index.toFloat()
            // The write is skipped when the index already matches within 0.01, so an unchanged
            // selection causes no state writes.
            if (abs(currentValue - targetValue) > 0.01f) {
                localAmount.floatValue = targetValue
                // savedAmount copies the new localAmount so both hold the same index.
                savedAmount.floatValue = localAmount.floatValue
            }
        }
    }
}

suspend fun effectCase11(
    effectCoroutineScope: CoroutineScope,
    items: ArrayList<Any?>,
    currentDrainLevel: Animatable<Any?, Any?>,
    shieldAnim: Animatable<Any?, Any?>) {
    // Preloading runs on the IO dispatcher while both animations run on the scope's own
    // dispatcher; all three start together and the function returns without waiting.
    effectCoroutineScope.launch(Dispatchers.IO) {
        preloadItems(items)
    }
    effectCoroutineScope.launch {
        animateDrainLevel(currentDrainLevel)
    }
    effectCoroutineScope.launch {
        animateShield(shieldAnim)
    }
}

suspend fun effectCase12(
    holdButtonState: HoldButtonState,
    gestureState: GestureState,
    progress: MutableFloatState,
    selectedIndex: MutableIntState) {
    val pressTracker = gestureState.pressTracker
    val isPressed = pressTracker.isPressed()
    // The hold button's pressed flag follows the tracker on every run, before the reset check.
    holdButtonState.isPressed.value = isPressed
    // Released before reaching the threshold: reset the partial progress.
    if (!pressTracker.isPressed() && !holdButtonState.isCompleted() && progress.floatValue > 0f && progress.floatValue < holdButtonState.threshold()) {
        progress.floatValue = 0f
        selectedIndex.intValue = -1
        holdButtonState.setProgress(0f)
    }
}

suspend fun effectCase13(
    onShowHardmodeEntrySuggestion: (Boolean) -> Unit,
    isHardMode: State<Boolean>,
    dayCompleteState: MutableState<DayCompleteState>,
    dayItems: State<List<DayItem>>) {
    Log.d("HardmodeEntrySuggestionDialog", "LaunchedEffect triggered - dayCompleteState changed: ${dayCompleteState.value}")
    Log.d("HardmodeEntrySuggestionDialog", "isHardMode: ${isHardMode.value}")
    // Only a DayCompleted state with day at least 3 is checked; every other path just logs why it
    // stopped.
    if (!isHardMode.value) {
        val state = dayCompleteState.value
        Log.d("HardmodeEntrySuggestionDialog", "Not in hardmode, checking state type: ${state::class.simpleName}")
        if (state is DayCompleted) {
            val day = state.day
            Log.d("HardmodeEntrySuggestionDialog", "Day completed: $day")
            if (day >= 3) {
                Log.d("HardmodeEntrySuggestionDialog", "Day >= 3, checking for 3 perfect consecutive days")
                // The range covers the completed day and the two before it, e.g. day 5 checks days
                // 3, 4 and 5.
                val allPerfect = (day - 2..day).all { checkedDay ->
                    val items = dayItems.value.filter { it.day == checkedDay }
                    // A day counts as perfect when each of its items is completed or partial; a
                    // day with no items also counts, since all() on an empty list is true.
                    val isPerfect = items.all { it.status == "completed" || it.status == "partial" }
                    Log.d("HardmodeEntrySuggestionDialog", "Day $checkedDay - items count: ${items.size}, all perfect: $isPerfect")
                    isPerfect
                }
                Log.d("HardmodeEntrySuggestionDialog", "All 3 days perfect: $allPerfect")
                if (allPerfect) {
                    // Even after three perfect days the suggestion shows on only about half of the
                    // runs, and each run draws again.
                    val showSuggestion = Random.nextBoolean()
                    Log.d("HardmodeEntrySuggestionDialog", "Random dice roll result (50% chance): $showSuggestion")
                    if (showSuggestion) {
                        Log.d("HardmodeEntrySuggestionDialog", "Calling onShowHardmodeEntrySuggestion(true)")
                        onShowHardmodeEntrySuggestion(true)
                    } else {
                        Log.d("HardmodeEntrySuggestionDialog", "Dialog NOT shown due to random chance")
                    }
                } else {
                    Log.d("HardmodeEntrySuggestionDialog", "Not all 3 days are perfect, skipping dialog")
                }
            } else {
                Log.d("HardmodeEntrySuggestionDialog", "Day < 3, too early to suggest hardmode")
            }
        } else {
            Log.d("HardmodeEntrySuggestionDialog", "Day not completed, skipping check")
        }
    } else {
        Log.d("HardmodeEntrySuggestionDialog", "Already in hardmode, skipping suggestion")
    }
}

suspend fun effectCase14(
    dayItem: DayItem?,
    availableLevels: MutableState<List<TaskProgressionLevel>>,
    selectedLevelIndex: MutableIntState,
    selectedQuantity: MutableFloatState) {
    if (dayItem != null) {
        // A missing quantity is treated as 0, and a key with no progressions gives an empty level
        // list.
        val quantity = dayItem.quantity ?: 0f
        val progressions = taskProgressions[dayItem.key] ?: emptyList()
        // Reversed tasks keep the levels at or above the quantity, the others those at or below it.
        val levels = progressions.filter { level ->
            if (reversedQuantityTasks.contains(dayItem.key)) {
                level.currentQuantity >= quantity
            } else {
                level.currentQuantity <= quantity
            }
        }
        availableLevels.value = levels
        // This index filter reuses the test already applied to levels, so it keeps every index.
        // The level nearest the quantity is then picked: the largest currentQuantity, or the
        // smallest one for reversed tasks. For example, a non-reversed
        // task with quantity 12 and levels 5, 10, 15 keeps 5 and 10 and selects 10.
        val closestIndex = levels.indices.filter { index ->
            if (reversedQuantityTasks.contains(dayItem.key)) {
                levels[index].currentQuantity >= quantity
            } else {
                levels[index].currentQuantity <= quantity
            }
        }.let { indices ->
            if (reversedQuantityTasks.contains(dayItem.key)) {
                indices.minByOrNull { levels[it].currentQuantity }
            } else {
                indices.maxByOrNull { levels[it].currentQuantity }
            }
        }
        // Because the index filter keeps every index, closestIndex is null only when levels is
        // empty, so the result is -1 in that case and a valid index otherwise.
        val levelIndex = closestIndex ?: if (levels.isNotEmpty()) 0 else -1
        selectedLevelIndex.intValue = levelIndex
        if (levelIndex != -1 && levelIndex < levels.size) {
            selectedQuantity.floatValue = levels[levelIndex].currentQuantity.toFloat()
        } else {
            // With no level to pick, the selected quantity falls back to the item's own quantity.
            selectedQuantity.floatValue = quantity
        }
    } else {
        // A null day item resets all three outputs to empty, -1 and 0.
        availableLevels.value = emptyList()
        selectedLevelIndex.intValue = -1
        selectedQuantity.floatValue = 0f
    }
}

suspend fun effectCase15(
    habitTaskManager: HabitTaskManager,
    selectedCategory: MutableState<String?>,
    difficulty: MutableState<Difficulty>,
    items: MutableState<Any?>) {
    // A category already chosen is kept; otherwise the first category is used, or null when there
    // are none.
    if (selectedCategory.value == null) {
        selectedCategory.value = habitTaskManager.categories.toList().firstOrNull() as String?
    }
    // Items are rebuilt from the current difficulty on every run, whether or not the category
    // changed.
    items.value = tasksForDifficulty(habitTaskManager, difficulty.value)
}

suspend fun effectCase16(
    context: Context,
    tabTag: MutableState<String>,
    counter: MutableIntState,
    result: MutableState<Any?>) {
    // The tab tag is set from the notification setting before syncNotificationState runs with the
    // counter and result holders.
    tabTag.value = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "Authorized" else "Denied"
    syncNotificationState(counter, result)
}
