/*
 * Bundles many unrelated click and confirm handlers into one callable class that holds five
 * untyped argument slots and a branch number. Each secondary constructor fixes a branch and moves
 * its parameters into the slot order that branch's code reads, so the slot order matters, not the
 * parameter order. On invoke, the matching branch casts the slots back to concrete types, writes
 * the given Compose state objects, and often launches suspend work in a supplied CoroutineScope.
 * State written before a launch shows up at once, while the launched work finishes after invoke
 * returns.
 */
package app.schedule

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import app.devpanel.DevPanelManager
import feedback.Haptics
import goals.GoalManager
import app.progress.DayItemManager
import hf.HabitTaskManager
import habits.ProgramDayManager
import app.progress.ScheduleViewModel
import haptics.HapticStyle
import app.home.DayItemActions
import home.HomeViewModel
import io.WheelPickerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home3.MainViewModel
import notifications.NotificationPermissions
import app.coroutines.tasks.ReminderState
import stats.LifeArea
import app.theme.AreaLevelUpToastColor
import app.theme.LevelUpToastColor
import toast.AreaLevelUpToast
import toast.LevelUpToast
import app.toast.ToastQueue
import tools.ToolsViewModel
import validation.HabitInput
import workout.Exercise
import kotlin.math.roundToInt

/**
 * Nothing is checked when an instance is built, so a slot that holds the wrong type fails with a
 * ClassCastException only when invoke reaches that branch's cast, or later where the value is
 * used.
 */
class ActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val branch: Int,
) : () -> Unit {

    /**
     * Branch 0: slots keep parameter order, and the two blockers in second and third are read by
     * invoke as states that disable the toggle.
     */
    constructor(
        context: Context,
        firstBlocker: MutableState<Boolean>,
        secondBlocker: MutableState<Boolean>,
        isSelected: MutableState<Boolean>,
        progress: MutableFloatState,
    ) : this(context, firstBlocker, secondBlocker, isSelected, progress, 0)

    /**
     * Branch 2: the quote goes to second, the tap counter to third, the id to fourth and the
     * progress to fifth, matching the casts in invoke.
     */
    constructor(
        view: View,
        momentumCount: MutableIntState,
        momentumProgress: MutableFloatState,
        quote: MutableState<String>,
        momentumId: String,
    ) : this(view, quote, momentumCount, momentumId, momentumProgress, 2)

    /**
     * Branch 14: context goes to first even though it is the last parameter, then visibility,
     * launcher, preferences and dismiss callback.
     */
    constructor(
        launcher: ManagedActivityResultLauncher<String, Boolean>,
        preferencesHelper: PreferencesHelper,
        onRequestDismiss: () -> Unit,
        isVisible: MutableState<Boolean>,
        context: Context,
    ) : this(context, isVisible, launcher, preferencesHelper, onRequestDismiss, 14)

    /**
     * Branch 16: the selected value goes to second and the options to third.
     */
    constructor(
        habitTaskManager: HabitTaskManager,
        options: List<Any?>,
        onConfirm: () -> Unit,
        selectedValue: MutableState<Float?>,
        optionId: String,
    ) : this(habitTaskManager, selectedValue, options, onConfirm, optionId, 16)

    /**
     * Caller supplies the branch; the arguments are moved back into slot order. Branch 7 fits this
     * shape: a list, a callback taking it, a navigation callback, a map, then the dialog flag.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: () -> Unit,
        fifth: Any?,
        second: MutableState<*>,
        branch: Int,
    ) : this(first, second, third, fourth, fifth, branch)

    /**
     * Fits branch 19: preferences helper first, coroutine scope in fifth, and three states in
     * second, third and fourth.
     */
    constructor(
        first: Any?,
        fifth: Any?,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        branch: Int,
    ) : this(first, second, third, fourth, fifth, branch)

    /**
     * Branch 9: the pending value goes to second, the selection callback to third, the committed
     * index to fourth and the live index to fifth.
     */
    constructor(
        options: List<Any?>,
        onOptionSelected: (Any?) -> Unit,
        currentIndex: MutableFloatState,
        committedIndex: MutableFloatState,
        pendingValue: MutableState<Int?>,
    ) : this(options, pendingValue, onOptionSelected, committedIndex, currentIndex, 9)

    /**
     * Branch 4: context to first, the two dialog flags to second and third, the scope to fourth
     * and the message to fifth.
     */
    constructor(
        coroutineScope: CoroutineScope,
        context: Context,
        firstDialog: MutableState<Boolean>,
        message: String,
        secondDialog: MutableState<Boolean>,
    ) : this(context, firstDialog, secondDialog, coroutineScope, message, 4)

    constructor(
        coroutineScope: CoroutineScope,
        goalManager: GoalManager,
        onConfirm: () -> Unit,
        confirmDialog: MutableState<Boolean>,
        encouragementDialog: MutableState<Boolean>,
    ) : this(coroutineScope, confirmDialog, encouragementDialog, goalManager, onConfirm, 3)

    /**
     * Branch 18: the loading flag goes to second, the confirmation flag to third and the nickname
     * to fifth.
     */
    constructor(
        coroutineScope: CoroutineScope,
        isLoading: MutableState<Boolean>,
        authenticationManager: AuthenticationManager,
        nickname: String,
        confirmation: MutableState<Boolean>,
    ) : this(coroutineScope, isLoading, confirmation, authenticationManager, nickname, 18)

    /**
     * Branch 15: the reminder state moves to fifth, behind the two flags.
     */
    constructor(
        coroutineScope: CoroutineScope,
        isLoading: MutableState<Boolean>,
        reminderState: ReminderState,
        firstFlag: MutableState<Boolean>,
        secondFlag: MutableState<Boolean>,
    ) : this(coroutineScope, isLoading, firstFlag, secondFlag, reminderState, 15)

    constructor(
        coroutineScope: CoroutineScope,
        firstFlag: MutableState<Boolean>,
        secondFlag: MutableState<Boolean>,
        context: Context,
        viewModel: MainViewModel,
    ) : this(context, firstFlag, secondFlag, coroutineScope, viewModel, 5)

    /**
     * Branch 20 has no arm of its own and is handled by the else arm of invoke.
     */
    constructor(
        coroutineScope: CoroutineScope,
        viewModel: MainViewModel,
        isVisible: MutableState<Boolean>,
        step: State<Int>,
        showCelebration: MutableState<Boolean>,
    ) : this(coroutineScope, isVisible, showCelebration, viewModel, step, 20)

    /**
     * Branch 6: the view model moves to first and the scope to fifth.
     */
    constructor(
        selectedHabit: MutableState<String>,
        otherHabitText: MutableState<String>,
        viewModel: MainViewModel,
        coroutineScope: CoroutineScope,
        isGenerating: MutableState<Boolean>,
    ) : this(viewModel, selectedHabit, otherHabitText, isGenerating, coroutineScope, 6)

    /**
     * Any branch value without its own arm, including 20, runs the else arm. Code inside a launch
     * block runs after invoke returns, so assignments made before a launch are what the UI sees
     * first.
     */
    override operator fun invoke() {
        when (branch) {
            0 -> {
                val context = first as Context
                val areNotificationsEnabled = second as State<Boolean>
                val isNotificationDisabled = third as State<Boolean>
                val isSelected = fourth as MutableState<Boolean>
                val selectedYear = fifth as MutableFloatState
                // The toggle reacts only when both states are false. If either is true, the tap
                // does nothing at all, not even haptics.
                if (areNotificationsEnabled.value || isNotificationDisabled.value) {
                } else {
                    Haptics.perform(context, HapticStyle.LIGHT)
                    // A selected item drops its progress to 0f and an unselected one is set to
                    // toggledProgress. The flag is written after the progress in both cases.
                    if (isSelected.value) {
                        setToggleProgress(0f, selectedYear)
                        isSelected.value = false
                    } else {
                        setToggleProgress(toggledProgress, selectedYear)
                        isSelected.value = true
                    }
                }
            }

            1 -> {
                val coroutineScope = first as CoroutineScope
                val reminderState = second as ReminderState
                val onStateChange = third as (ReminderState) -> Unit
                val onPoolJoyClick = fourth as () -> Unit
                val breathingInhaleDuration = fifth as MutableIntState
                // The state callback runs before the fourth-slot callback, and both run inside the
                // coroutine rather than on the calling frame.
                coroutineScope.launch {
                    onStateChange(reminderState)
                    onPoolJoyClick()
                }
            }

            2 -> {
                val view = first as View
                val onMomentumTap = third as MutableIntState
                val currentMomentumProgress = fifth as MutableFloatState
                val momentumTapQuote = second as State<String>
                val momentumId = fourth as String
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)

                // A count of 0 ignores the tap apart from the haptic tick, so the counter never
                // goes below zero. Example: 3 becomes 2, and 3 and 2 are logged as previous and
                // current.
                if (onMomentumTap.intValue > 0) {
                    val prev = onMomentumTap.intValue
                    onMomentumTap.intValue = onMomentumTap.intValue - 1

                    currentMomentumProgress.floatValue = 0f

                    // Count and quote are read here, before the launch, so the log gets this tap's
                    // values even if later taps change the states first.
                    val current = onMomentumTap.intValue
                    val quote = momentumTapQuote.value
                    // Logging runs in a new scope on the IO dispatcher that is bound to no caller
                    // scope, so it is not cancelled along with any screen scope.
                    CoroutineScope(Dispatchers.IO).launch {
                        logMomentumTap(momentumId, quote, prev, current)
                    }
                }
            }

            3 -> {
                val coroutineScope = first as CoroutineScope
                val runCountdownUnderCutoff = fourth as GoalManager
                val onConfirmCompleteGoal = fifth as () -> Unit
                val showConfirmDialog = second as MutableState<Boolean>
                val showGoalCompletionEncouragementDialog = third as MutableState<Boolean>
                // onConfirmCompleteGoal runs only after completeGoal returns inside the coroutine.
                // If completeGoal throws, it is skipped.
                coroutineScope.launch {
                    runCountdownUnderCutoff.completeGoal(
                        showConfirmDialog,
                        showGoalCompletionEncouragementDialog,
                    )
                    onConfirmCompleteGoal()
                }
            }

            4 -> {
                val coroutineScope = fourth as CoroutineScope
                val context = first as Context
                val showConfirmDialog = second as MutableState<Boolean>
                val item = third as MutableState<Boolean>
                val showGoalCompletionEncouragementDialog = fifth as String
                // The message text from the fifth slot is passed as the third argument, between
                // the two states.
                coroutineScope.launch {
                    sendGoalReminder(context, showConfirmDialog, showGoalCompletionEncouragementDialog, item)
                }
            }

            5 -> {
                val coroutineScope = fourth as CoroutineScope
                val showConfirmDialog = second as MutableState<Boolean>
                val item = third as MutableState<Boolean>
                val context = first as Context
                val onConfirmCompleteGoal = fifth as MainViewModel
                // Both flags are set synchronously so the UI updates at once. refresh with the
                // context runs afterwards in the scope.
                showConfirmDialog.value = true
                item.value = true
                coroutineScope.launch {
                    onConfirmCompleteGoal.refresh(context)
                }
            }

            6 -> {
                val isAddHabitPopupShowing = third as MutableState<String>
                val isNewHabitConfirmationSyncSwitchOn = second as MutableState<String>
                val viewModel = first as MainViewModel
                val coroutineScope = fifth as CoroutineScope
                val isGeneratingSchedule = fourth as MutableState<Boolean>
                // isIncomplete judges the pair of texts. When it reports incomplete, nothing
                // happens, and the generating flag is not set either.
                if (!HabitInput.isIncomplete(isNewHabitConfirmationSyncSwitchOn, isAddHabitPopupShowing)) {
                    val user: AppUser? = viewModel.userRepository.userStore.currentUser.value
                    val userId = user?.id
                    if (userId != null) {
                        // A choice of exactly "Other:" is joined with the free text, so "Other:"
                        // and "Yoga" give "Other: Yoga". Any other choice is used as it is.
                        val habitToAdd =
                            if (isNewHabitConfirmationSyncSwitchOn.value == "Other:") {
                                "Other: ${isAddHabitPopupShowing.value}"
                            } else {
                                isNewHabitConfirmationSyncSwitchOn.value
                            }
                        coroutineScope.launch {
                            viewModel.addHabit(userId, habitToAdd)
                        }
                    }
                    // This flag is set even when there is no signed-in user and no habit is added.
                    // It is also set before addHabit has run.
                    isGeneratingSchedule.value = true
                }
            }

            7 -> {
                val programItems = third as (List<DayItem>) -> Unit
                val isSearchExpanded = first as List<DayItem>
                val recommendedTaskDisplayOrder = fifth as SnapshotStateMap<String, Boolean>
                val showUnavailableDialog = second as MutableState<Boolean>
                val onNavigateToSchedule = fourth as () -> Unit
                // An empty list goes straight to navigation. Any item whose id maps to false, or
                // is missing from the map, also navigates. Only when every id maps to true are the
                // items handed to the callback and the dialog flag raised. Example: ids a and b
                // with only a marked true navigate.
                if (isSearchExpanded.isNotEmpty()) {
                    val hasItemWithoutGoal =
                        isSearchExpanded.any { programItem -> recommendedTaskDisplayOrder[programItem.id] != true }

                    if (hasItemWithoutGoal) {
                        onNavigateToSchedule()
                    } else {
                        programItems(isSearchExpanded)
                        showUnavailableDialog.value = true
                    }
                } else {
                    onNavigateToSchedule()
                }
            }

            8 -> {
                val gymPopupStartIndex = first as WheelPickerState
                val resolvedGifDelays = fifth as List<Pair<Number, *>>
                val gifFrameDelays = second as MutableState<Float>
                val is1HRGifReady = third as MutableState<Boolean>
                val isWorkoutGifReady = fourth as MutableState<Boolean>
                // The picker index is clamped into the list, so index 9 with four entries picks
                // entry 3, and the first half of that pair becomes the float. An empty list gives
                // coerceIn a maximum of -1, below the minimum of 0, which throws.
                gifFrameDelays.value =
                    resolvedGifDelays[gymPopupStartIndex.selectedIndex.intValue.coerceIn(0, resolvedGifDelays.size - 1)]
                        .first.toFloat()
                // The two readiness flags are set to opposite values: third true, fourth false.
                is1HRGifReady.value = true
                isWorkoutGifReady.value = false
            }

            9 -> {
                val gymCurrentRepsCount = second as MutableState<Int?>
                val selectedDurationOption = third as (Any?) -> Unit
                val availableDurationOptions = fifth as MutableFloatState
                val gymInitialRepsCount = fourth as MutableFloatState
                val durationOptions = first as List<Any?>

                // The live float position is rounded to the nearest option and clamped. With three
                // options, 2.6 rounds to 3 and clamps to 2, while 1.4 gives 1; an empty list
                // throws as in branch 8.
                val index = availableDurationOptions.floatValue.roundToInt().coerceIn(
                    0,
                    durationOptions.size - 1
                )

                // Writing the whole number back snaps the live position onto the chosen option
                // before the callback sees it.
                availableDurationOptions.floatValue = index.toFloat()
                selectedDurationOption(durationOptions[index])

                // The snapped position is copied into the fourth slot's state and the pending
                // value is cleared, so both agree on the committed option.
                gymInitialRepsCount.floatValue = availableDurationOptions.floatValue
                gymCurrentRepsCount.value = null
            }

            10 -> {
                val selectedOption = first as HomeViewModel
                val totalWeight = second as MutableIntState
                val enteredWeight = third as String
                val currentExerciseIndex = fourth as Exercise
                val totalWorkoutsTracked = fifth as MutableIntState
                // A set is recorded from the int state, the text and the exercise name, then the
                // fifth counter goes up by one through DayItemActions.setCount.
                selectedOption.workoutTracker.recordSet(
                    totalWeight.intValue,
                    enteredWeight,
                    currentExerciseIndex.name
                )
                DayItemActions.setCount(
                    totalWorkoutsTracked,
                    totalWorkoutsTracked.intValue + 1
                )
            }

            11 -> {
                val isChoosingMoodState = second as MutableState<Boolean>
                val viewModel = third as HomeViewModel
                val hour = fourth as MutableIntState
                val isDynamicAppearance = first as CoroutineScope
                val helloMoodText = fifth as State<String>
                // The mood chooser closes at once. The hour and text states are read inside the IO
                // coroutine, so they hold their values at the time it runs, not at the tap.
                isChoosingMoodState.value = false
                isDynamicAppearance.launch(Dispatchers.IO) {
                    viewModel.saveMood(hour.intValue, helloMoodText.value)
                }
            }

            12 -> {
                val validEntry = first as ToolsViewModel
                val onShowToast = third as ToastQueue
                val onCampaignSelected = fourth as () -> Unit
                val simpleMoney = fifth as MutableFloatState
                val onLifeAreaExpand = second as MutableState<Boolean>
                // Both levels are captured before any reward, so the comparisons below can detect
                // a level change caused by this award.
                val previousLevel = validEntry.toolRewardManager.experienceManager.level
                val previousWisdomLevel = validEntry.toolRewardManager.getAreaLevel("wisdom")
                val rewardManager = validEntry.toolRewardManager
                // Accumulated seconds come from preferences, with 0 when the key is absent, which
                // falls below the threshold.
                val accumulatedSeconds = rewardManager.preferencesHelper.getInt(
                    rewardManager.pomodoroAccumulatedKey,
                    0
                )

                // Example: 2700 s is 0.75 h, times 4 is 3, giving 0.75. 400 s is about 0.11 h and
                // rounds to 0, below the 0.25 threshold, while 500 s rounds up to 0.25 and earns a
                // reward.
                val wisdomHours = accumulatedSeconds / 3600f
                // Round to the nearest quarter hour
                val roundedHours = Math.round(wisdomHours * 4) / 4f
                // Both arms remove the stored seconds, so each accumulation is used once whether
                // or not it reached a quarter hour. Below the threshold the result is an empty
                // list and 0f.
                val earnedXpResult = if (roundedHours < 0.25f) {
                    android.util.Log.d(
                        "ToolRewardManager",
                        "Pomodoro accumulated below threshold: $wisdomHours hours ($accumulatedSeconds seconds)"
                    )
                    rewardManager.preferencesHelper.remove(
                        rewardManager.pomodoroAccumulatedKey
                    )
                    android.util.Log.d(
                        "ToolRewardManager",
                        "Cleared pomodoro accumulated tracking"
                    )
                    Pair(
                        first = emptyList<Any?>(),
                        second = 0f
                    )
                } else {
                    rewardManager.preferencesHelper.remove(
                        rewardManager.pomodoroAccumulatedKey
                    )
                    android.util.Log.d(
                        "ToolRewardManager",
                        "Cleared pomodoro accumulated tracking"
                    )

                    // awardXp gets fixed arguments, so the XP call is the same for any qualifying
                    // duration. The rounded hours go into the result's second half.
                    val earnedXp = rewardManager.experienceManager.awardXp(
                        "study",
                        listOf(LifeArea.WISDOM),
                        25,
                        true
                    )
                    android.util.Log.d(
                        "ToolRewardManager",
                        "Rewarded XP for pomodoro: $roundedHours hours ($accumulatedSeconds seconds)"
                    )
                    Pair(
                        first = earnedXp,
                        second = roundedHours
                    )
                }
                // xpGained holds the rounded hours from the pair, which is 0f below the threshold,
                // not the value awardXp returned.
                val xpGained = earnedXpResult.second
                val newLevel = rewardManager.experienceManager.level
                val newWisdomLevel =
                    rewardManager.getAreaLevel("wisdom")
                // The wisdom area toast is shown only when the wisdom area level changes.
                if (newLevel != previousLevel) {
                    // The overall level toast uses the queue's plain show call, while the area
                    // toast below is held for 5000 ms.
                    onShowToast.show(LevelUpToastColor) {
                        LevelUpToast(previousLevel, newLevel)
                    }
                }
                if (newWisdomLevel != previousWisdomLevel) {
                    onShowToast.showFor(AreaLevelUpToastColor, 5000L) {
                        AreaLevelUpToast(previousWisdomLevel, newWisdomLevel)
                    }
                }
                // With at least a quarter hour, the hours are stored in the fifth state and the
                // second flag is raised. Otherwise only the fourth callback runs.
                if (xpGained >= 0.25f) {
                    simpleMoney.floatValue = xpGained
                    onLifeAreaExpand.value = true
                } else {
                    onCampaignSelected()
                }
            }

            13 -> {
                val selectedOptionIndex = first as (DayItem, Float) -> Unit
                val onDismissRequest = third as () -> Unit
                val onItemClick = second as DayItem
                val adIndex = fourth as MutableIntState
                val adCountdownSeconds = fifth as MutableFloatState
                // A value of -1 in the fourth state means no choice. Then the callback is skipped,
                // a message goes to standard output, and the dismiss callback is not called.
                if (adIndex.intValue != -1) {
                    // Passes the item and the float state's current value, then dismisses.
                    selectedOptionIndex(
                        onItemClick,
                        adCountdownSeconds.floatValue
                    )
                    onDismissRequest()
                } else {
                    println("Error: No valid partial option selected.")
                }
            }

            14 -> {
                val coroutineScope = second as MutableState<Boolean>
                val sheetState = third as ManagedActivityResultLauncher<String, Boolean>
                val preferencesHelper = fourth as PreferencesHelper
                val onRequestDismiss = fifth as () -> Unit
                val context = first as Context
                // The visibility flag is cleared before either path runs.
                coroutineScope.value = false
                // POST_NOTIFICATIONS is a runtime permission from API 33, so it is requested only
                // there. On that request path, onRequestDismiss is not called here.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    if (!NotificationPermissions.isGranted(context)) {
                        sheetState.launch("android.permission.POST_NOTIFICATIONS")
                    } else {
                        // When the permission is already granted, this is recorded in preferences
                        // and the sheet is dismissed.
                        NotificationPermissions.markEnabled(preferencesHelper)
                        onRequestDismiss()
                    }
                } else {
                    // Below API 33 the app's notification settings screen opens, with the package
                    // name telling Settings which app to show. The dismiss callback runs right
                    // after the activity is started.
                    val intent = android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
                    context.startActivity(intent)
                    onRequestDismiss()
                }
            }

            15 -> {
                val coroutineScope = first as CoroutineScope
                val showLoadingState = second as MutableState<Boolean>
                val preferencesHelper = fifth as ReminderState
                val context = third as MutableState<Boolean>
                val onRequestDismiss = fourth as MutableState<Boolean>
                // Loading is shown synchronously, and this branch never clears it.
                showLoadingState.value = true
                coroutineScope.launch {
                    preferencesHelper.save(
                        context,
                        onRequestDismiss
                    )
                }
            }

            16 -> {
                val habitDefinition = first as HabitTaskManager
                val optionId = fifth as String
                val confirmedOption = third as List<Any?>
                val onConfirm = fourth as () -> Unit
                val selectedOption = second as State<Float?>
                val optionValue = selectedOption.value
                // A null selection skips the update, but confirm with the options and onConfirm
                // still run.
                if (optionValue != null) {
                    habitDefinition.updateValue(
                        optionId,
                        optionValue
                    )
                }
                habitDefinition.confirm(confirmedOption)
                onConfirm()
            }

            17 -> {
                val onTextEntry = first as DevPanelManager
                val scope = second as CoroutineScope
                val onRequestSignIn = third as ProgramDayManager
                val user = fourth as ScheduleViewModel
                val isLoggedIn = fifth as DayItemManager
                // The panel is hidden first. resetDay then runs on IO with the two managers from
                // the fourth and fifth slots.
                onTextEntry.setVisible(false)
                scope.launch(Dispatchers.IO) {
                    onRequestSignIn.resetDay(
                        user,
                        isLoggedIn
                    )
                }
            }

            18 -> {
                val isErrorState = first as CoroutineScope
                val nicknameError = second as MutableState<Boolean>
                val authenticationManager = fourth as AuthenticationManager
                val context = fifth as String
                val onConfirmCampaignSelection = third as MutableState<Boolean>
                // The second flag is set true before updateNickname starts. It is then passed to
                // updateNickname along with the third state and the nickname.
                nicknameError.value = true
                isErrorState.launch {
                    authenticationManager.updateNickname(
                        context,
                        nicknameError,
                        onConfirmCampaignSelection
                    )
                }
            }

            19 -> {
                val area = first as PreferencesHelper
                val scope = fifth as CoroutineScope
                val text = third as MutableState<Int>
                val onToggledChange = second as MutableState<Boolean>
                val isChecked = fourth as MutableState<String>
                // The tutorial is stored as seen with its maximum step 7. The UI states mirror
                // this: flag true, step 7 and a status text.
                area.saveBoolean(
                    "hasSeenHomeScreenFirstTutorial",
                    true
                )
                area.saveInt(
                    "homeTutorialMaxStepReached",
                    7
                )
                onToggledChange.value = true
                text.value = 7
                isChecked.value = "Marked as seen!"
                android.util.Log.d("DevPanel", "[DevPanel] Home tutorial marked as seen")
                // clearDevPanelMessage gets the message state only after the launch, so the status
                // text stays visible at least until that coroutine runs.
                scope.launch {
                    clearDevPanelMessage(
                        isChecked
                    )
                }
            }

            else -> {
                val isPaintingState = first as CoroutineScope
                val viewModel = fourth as MainViewModel
                val coroutineScope = second as MutableState<Boolean>
                val helloMoodText = fifth as State<Int>
                val chaosState = third as State<Boolean>
                // Every branch value not handled above lands here, and the visibility flag is
                // cleared first.
                coroutineScope.value = false
                // Streaks are refreshed only when the step state is 5 or 7; a step of 6, for
                // example, skips the refresh.
                if (helloMoodText.value.toInt() == 5 || helloMoodText.value.toInt() == 7) {
                    isPaintingState.launch {
                        viewModel.refreshStreaks()
                    }
                }
                val rippleState = viewModel.streaksManager

                // A pending celebration is cleared synchronously, before any launched work runs.
                if (rippleState.isCelebrationPending) rippleState.isCelebrationPending = false

                // The chaos celebration is launched only when the third-slot state is true,
                // whatever the step value.
                if (chaosState.value) {
                    isPaintingState.launch {
                        showChaosCelebration()
                    }
                }
            }
        }
    }

}
