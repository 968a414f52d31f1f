/*
 * Builds the developer panel's content each time it is called. It fetches or builds one callback
 * object per panel action from the composer's remembered slots. It then passes those callbacks,
 * the current user and many managers, trackers and repositories read off the MainViewModel to
 * DebugMenuBase.DevPanelContent. Most callbacks are rebuilt when a value they capture changes, and
 * two are built once with no keys. The groups must run in the same order on every call.
 */
package app.devpanel

import android.content.Context

import build.designand.cyvaro.data.model.user.User

import app.actions2.ValueSwitchAction
import app.animation.TaskLambda
import app.animation2.ScopeLambda
import app.featureflags.DarkModeViewModel
import app.home.DispatchLambda
import app.ui8.DebugMenuBase

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The constructor takes MutableState holders, but the matching properties below expose them only
 * as read-only State. onDay0Click and onSkip stay MutableState and go to their callbacks as they
 * are.
 */
class AnimatedProgramContent(
    val host: DevPanelManager,
    val state: MainViewModel,
    val scope: CoroutineScope,
    val context: Context,
    userState: MutableState<User?>,
    dayFlag: MutableState<Int>,
    lessonFlag: MutableState<Int>,
    val darkModeManager: DarkModeViewModel,
    val onDay0Click: MutableState<Boolean?>,
    val onSkip: MutableState<Boolean?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * changed() is given these holder objects and compares them with equals, not the values they
     * hold.
     */
    val userState: State<User?> = userState
    val dayFlag: State<Int> = dayFlag
    val lessonFlag: State<Int> = lessonFlag

    /**
     * rememberedValue() returns Any?, so every callback is cast to the function type
     * DevPanelContent takes when it is passed below. This suppression covers those unchecked
     * casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        it: Composer,
        changed: Int,
    ) {
        // Every callback is remembered in its own replace group and rebuilt only when one of its keys changes.
        it.startReplaceGroup(1892989914)
        // The keys are joined with the non-short-circuiting or, so every changed() and
        // changedInstance() call runs on each pass. Each call also stores its argument in the slot
        // table, and skipping one would shift the slots read after it. changedInstance compares by
        // identity, changed by equals.
        val startDay0KeysChanged =
            it.changedInstance(scope) or it.changedInstance(context) or it.changedInstance(state) or
                it.changed(userState) or it.changed(dayFlag) or it.changed(lessonFlag)
        var onStartDay0 = it.rememberedValue()
        // On first composition rememberedValue() returns Composer.Empty, so the callback is built
        // even though no key reported a change.
        if (startDay0KeysChanged || onStartDay0 === Composer.Empty) {
            onStartDay0 = TaskLambda(scope, context, state, userState, dayFlag, lessonFlag, 8)
            it.updateRememberedValue(onStartDay0)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893003629)
        // This group reads no keys. StateLambda is built once, with the onDay0Click current at
        // first composition, and is reused on every later call.
        var onCompleteDay0 = it.rememberedValue()
        if (onCompleteDay0 === Composer.Empty) {
            onCompleteDay0 = StateLambda(onDay0Click, 8)
            it.updateRememberedValue(onCompleteDay0)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893007229)
        // Worked example: if a new MainViewModel instance arrives, changedInstance(state) is true
        // here and in ten other groups, so those eleven callbacks are rebuilt. The callbacks keyed
        // only on host or scope, or on nothing, are reused.
        val avatarQuizIncompleteKeyChanged = it.changedInstance(state)
        var onAvatarQuizIncomplete = it.rememberedValue()
        if (avatarQuizIncompleteKeyChanged || onAvatarQuizIncomplete === Composer.Empty) {
            onAvatarQuizIncomplete = ViewModelLambda(state, 7)
            it.updateRememberedValue(onAvatarQuizIncomplete)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893011359)
        val avatarQuizCompleteKeyChanged = it.changedInstance(state)
        var onAvatarQuizComplete = it.rememberedValue()
        if (avatarQuizCompleteKeyChanged || onAvatarQuizComplete === Composer.Empty) {
            onAvatarQuizComplete = ViewModelLambda(state, 0)
            it.updateRememberedValue(onAvatarQuizComplete)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893015646)
        // A new CoroutineScope instance rebuilds only three callbacks: onStartDay0, this one and
        // onReseedAccount, the groups that pass scope to changedInstance.
        val advanceDayKeyChanged = it.changedInstance(scope)
        var onAdvanceDay = it.rememberedValue()
        if (advanceDayKeyChanged || onAdvanceDay === Composer.Empty) {
            onAdvanceDay = ScopeLambda(scope, 2)
            it.updateRememberedValue(onAdvanceDay)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893022057)
        // Either a different dayFlag holder or a different view model instance rebuilds this
        // callback.
        val regressDayKeysChanged = it.changed(dayFlag) or it.changedInstance(state)
        var onRegressDay = it.rememberedValue()
        if (regressDayKeysChanged || onRegressDay === Composer.Empty) {
            onRegressDay = DispatchLambda(19, dayFlag, state, false)
            it.updateRememberedValue(onRegressDay)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893032663)
        // This is the only callback cast to (Boolean) -> Unit below; all others take no argument.
        val toggleDemoModeKeyChanged = it.changedInstance(host)
        var onToggleDemoMode = it.rememberedValue()
        if (toggleDemoModeKeyChanged || onToggleDemoMode === Composer.Empty) {
            onToggleDemoMode = ValueSwitchAction(host, 1)
            it.updateRememberedValue(onToggleDemoMode)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893038515)
        val actionKeyChanged = it.changedInstance(host)
        var onAction = it.rememberedValue()
        if (actionKeyChanged || onAction === Composer.Empty) {
            onAction = ManagerLambda(host, 5)
            it.updateRememberedValue(onAction)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893051351)
        val openCostumeKeyChanged = it.changedInstance(state)
        var onOpenCostume = it.rememberedValue()
        if (openCostumeKeyChanged || onOpenCostume === Composer.Empty) {
            onOpenCostume = ViewModelLambda(state, 1)
            it.updateRememberedValue(onOpenCostume)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893056596)
        // Like onCompleteDay0, this is built once with no keys and keeps the onSkip it captured
        // first.
        var onOpenAsana = it.rememberedValue()
        if (onOpenAsana === Composer.Empty) {
            onOpenAsana = StateLambda(onSkip, 7)
            it.updateRememberedValue(onOpenAsana)
        }
        it.endReplaceGroup()

        // Reading userState.value during composition subscribes this composition to that state, so
        // the user passed below is the current one.
        val user = userState.value

        it.startReplaceGroup(1893065705)
        val reseedKeyChanged = it.changedInstance(state)
        var onReseed = it.rememberedValue()
        if (reseedKeyChanged || onReseed === Composer.Empty) {
            onReseed = ViewModelLambda(state, 2)
            it.updateRememberedValue(onReseed)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893070442)
        val duplicateKeyChanged = it.changedInstance(state)
        var onDuplicate = it.rememberedValue()
        if (duplicateKeyChanged || onDuplicate === Composer.Empty) {
            onDuplicate = ViewModelLambda(state, 3)
            it.updateRememberedValue(onDuplicate)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893075183)
        val fullCleanupKeyChanged = it.changedInstance(state)
        var onFullCleanup = it.rememberedValue()
        if (fullCleanupKeyChanged || onFullCleanup === Composer.Empty) {
            onFullCleanup = ViewModelLambda(state, 4)
            it.updateRememberedValue(onFullCleanup)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893080113)
        val duplicatePreviousKeyChanged = it.changedInstance(state)
        var onDuplicatePrevious = it.rememberedValue()
        if (duplicatePreviousKeyChanged || onDuplicatePrevious === Composer.Empty) {
            onDuplicatePrevious = ViewModelLambda(state, 5)
            it.updateRememberedValue(onDuplicatePrevious)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893084872)
        val breathStepKeyChanged = it.changedInstance(state)
        var onBreathStep = it.rememberedValue()
        if (breathStepKeyChanged || onBreathStep === Composer.Empty) {
            onBreathStep = ViewModelLambda(state, 6)
            it.updateRememberedValue(onBreathStep)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893098581)
        val scheduleActionKeyChanged = it.changedInstance(host)
        var onScheduleAction = it.rememberedValue()
        if (scheduleActionKeyChanged || onScheduleAction === Composer.Empty) {
            onScheduleAction = ManagerLambda(host, 6)
            it.updateRememberedValue(onScheduleAction)
        }
        it.endReplaceGroup()

        it.startReplaceGroup(1893112401)
        val reseedAccountKeysChanged = it.changedInstance(scope) or it.changedInstance(state)
        var onReseedAccount = it.rememberedValue()
        if (reseedAccountKeysChanged || onReseedAccount === Composer.Empty) {
            onReseedAccount = DispatchLambda(scope, 20, state)
            it.updateRememberedValue(onReseedAccount)
        }
        it.endReplaceGroup()

        // The arguments are positional and must keep the order DevPanelContent declares. The
        // composer is passed on, so the panel composes into the same slot table. Managers are read
        // off state on every call rather than remembered.
        DebugMenuBase.DevPanelContent(
            host,
            state.sessionTracker,
            state.eventTracker,
            onStartDay0 as () -> Unit,
            onCompleteDay0 as () -> Unit,
            onAvatarQuizIncomplete as () -> Unit,
            onAvatarQuizComplete as () -> Unit,
            onAdvanceDay as () -> Unit,
            onRegressDay as () -> Unit,
            onToggleDemoMode as (Boolean) -> Unit,
            onAction as () -> Unit,
            darkModeManager,
            state.hardmodeManager,
            state.motivationalQuoteCardManager,
            state.subscriptionViewModel,
            onOpenCostume as () -> Unit,
            onOpenAsana as () -> Unit,
            state.habitTaskManager,
            user,
            state.streaksManager,
            onReseed as () -> Unit,
            onDuplicate as () -> Unit,
            onFullCleanup as () -> Unit,
            onDuplicatePrevious as () -> Unit,
            onBreathStep as () -> Unit,
            state.metricsTracker,
            state.usageTracker,
            state.journeyViewModel,
            state.scheduleViewModel,
            onScheduleAction as () -> Unit,
            state.userStateManager,
            state.programDayManager,
            onReseedAccount as () -> Unit,
            state.userPreferenceManager,
            state.masteryLevelManager,
            state.dayItemManager,
            state.learningRecordRepository,
            state.toolRewardManager,
            state.programMetaDataRepository,
            state.userViewModel,
            state.beginnerQuestManager,
            state.activationQuestManager,
            state.progressManager,
            state.scoreSystemManager,
            state.dayItemRepository,
            state.activityTracker,
            it,
            24576,
        )
    }
}
