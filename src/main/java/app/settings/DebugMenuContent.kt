/*
 * Draws one of eight Compose blocks, chosen by switchIndex: a delete-confirm button for a past
 * program, an overview list with an overlay, a summary column, a crossfading meditation view, and
 * four groups of debug action chips (test tasks and penalties, popups, ritual reset and popups,
 * web-to-app preference flags). Six untyped slots hold whatever the chosen block needs. The
 * secondary constructors reorder named arguments into the slot order that the matching branch
 * casts back. Each chip callback is stored in the composition's slot table and rebuilt only when
 * one of the values it is keyed on changes.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.actions.CapturedAction
import app.compose.NodeUpdates
import app.content.OverlayContent
import app.crossfade.MeditationCrossfadeContent
import app.debug.DebugPairAction
import app.debugdata.DebugTaskData
import app.habits.HabitRepository
import app.habits.TaskRepository
import app.habits.TaskStore
import app.media.MeditationResources
import app.meditation.MeditationController
import app.meditation.MeditationSession
import app.meditation.MeditationView
import app.navigation.ScreenController
import app.overlay.OverlayScreenState
import app.overview.OverviewComponents
import app.penalties.PenaltyManager
import app.popups.PopupTriggerAction
import app.rituals.ContextScopedAction
import app.scope.ScopedStateAction
import app.summary.SummaryComponents
import app.tasks.TaskDebugAction
import app.cyvaro.ui.Dimens
import app.theme.ListStyle
import app.ui8.ComposeHelpers
import app.web.PreferenceFlagsAction
import app.web2app.WebPageLauncher
import build.designand.cyvaro.data.program.Program
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import libbridge.BoxKtBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposablesKtBridge
import libbridge.SpacerKtBridge
import libbridge.UpdaterBridge
import libbridge.ComposedModifierKtBridge
import libbridge.ComposeUiNodeBridge

/**
 * Composable content blocks. The switch index selects which block is drawn.
 */
class DebugMenuContent(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val switchIndex: Int) : (Composer, Int) -> Unit {

    /**
     * Used for branch 0: program, otherProgram, deleteDialogState, firstState, secondState and
     * controller fill slots first to sixth, the same order branch 0 casts them back in. Changing
     * either side alone makes those casts throw ClassCastException.
     */
    constructor(
        program: Program,
        deleteDialogState: MutableState<*>,
        otherProgram: Program,
        controller: PastProgramsController,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(program, otherProgram, deleteDialogState, firstState, secondState, controller, 0)

    /**
     * Every branch first checks the skip condition. When the low two bits of changed equal 2 and
     * the composer may skip, skipToGroupEnd keeps the previously emitted output and nothing else
     * in the branch runs. Any switchIndex outside 0 to 6 falls to the else branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> {
                // These casts run before the skip check, so a slot of the wrong type throws even
                // when the block would otherwise be skipped.
                val controller = sixth as PastProgramsController
                val deleteDialogState = third as MutableState<*>
                val program = first as Program
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This replace group holds the remembered callback. startReplaceGroup and
                    // endReplaceGroup must stay paired and in the same order on every composition,
                    // or rememberedValue reads a slot that does not match what was stored.
                    composer.startReplaceGroup(-712220863)
                    // changedInstance compares by identity and changed by equality. A new instance
                    // of either program, the dialog state or the controller rebuilds the callback.
                    // firstState and secondState are captured in it but are not among these keys.
                    val invalid = composer.changedInstance(program) or composer.changed(deleteDialogState) or
                        composer.changedInstance(second as Program) or composer.changedInstance(controller)
                    val otherProgram = second as Program
                    val firstState = fourth as MutableState<*>
                    val secondState = fifth as MutableState<*>
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, so on first
                    // composition the CapturedAction is always created and stored.
                    if (invalid || remembered === Composer.Empty) {
                        val action = CapturedAction(program, otherProgram, controller, deleteDialogState, firstState, secondState, 4)
                        composer.updateRememberedValue(action)
                        remembered = action
                    }
                    // The stored object is cast back to a no-argument callback, so CapturedAction
                    // must implement () -> Unit.
                    val onConfirm = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The confirm button gets the remembered callback and a test tag that UI tests
                    // can match. Its inner content is a shared singleton rather than something
                    // built here.
                    t2.c4_2.i(
                        onConfirm, Modifier.testTag("past-program-delete-confirm"), false,
                        null, null, null, PastProgramSingletons.deleteButtonContent, composer, 805306416, 508
                    )
                }
            }
            // Overview screen: a full-size box aligned top-start. It holds the item list and,
            // emitted after it and so drawn above it, an overlay whose visibility follows
            // screenState.showOverlay.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize()
                    val screenState = first as OverlayScreenState
                    val onPrimary = second as () -> Unit
                    val onSecondary = third as () -> Unit
                    val itemsState = fourth as State<*>
                    val overlayState = fifth as State<*>
                    val screenController = sixth as ScreenController
                    // The measure policy, key hash, composition locals and materialized modifier
                    // are gathered before the node starts, because the Updater calls below apply
                    // them to whichever node startReusableNode yields.
                    val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, fillModifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Emit the layout node and apply its measure policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // On insertion a new layout node is created from the factory. On recomposition
                    // the existing node is reused, and UpdaterBridge.set applies only the values
                    // that differ.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered value, which skips redundant writes on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    // Reading itemsState.value during composition subscribes this block to that
                    // state, so a new list triggers recomposition. The value must be a List or the
                    // cast throws.
                    OverviewComponents.ItemList(itemsState.value as List<*>, screenState, onPrimary, onSecondary, composer, 0)
                    // showOverlay.value must hold a Boolean. The overlay body is a remembered
                    // composable lambda built from overlayState, screenState and screenController.
                    ComposeHelpers.VisibilityOverlay(
                        screenState.showOverlay.value as Boolean, null, 0, 0L, 0.0f,
                        ComposableLambdaKtBridge.rememberComposableLambda(-1994166594, true, OverlayContent(overlayState, screenState, screenController, 6), composer, 54),
                        composer, 196608, 30
                    )
                    // endNode closes the node opened by startReusableNode, so every child must be
                    // emitted between the two calls.
                    composer.endNode()
                }
            }
            // Summary column: full width, horizontal padding of Dimens.spacing and bottom padding
            // of Dimens.bottomInset. It stacks header, spacer, list, spacer and footer from top to
            // bottom.
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bare Modifier is kept separately so the spacers below get only their
                    // height, not the column's width and padding.
                    val modifier = Modifier
                    val widthModifier = modifier.fillMaxWidth(1.0f)
                    val spacing = Dimens.spacing
                    val columnModifier = widthModifier.padding(horizontal = spacing).padding(bottom = Dimens.bottomInset)
                    val title = first as String
                    val subtitle = second as String
                    val onAction = third as () -> Unit
                    val items = fourth as List<*>
                    val style = fifth as ListStyle
                    val footerText = sixth as String
                    // Top arrangement with start alignment adds no gap between children, so the
                    // two spacers supply all of the vertical spacing.
                    val measurePolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Emit the layout node and apply its measure policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    // Header and footer receive the same onAction, so both trigger the same
                    // callback.
                    SummaryComponents.SummaryHeader(title, subtitle, onAction, composer, 0)
                    SpacerKtBridge.Spacer(modifier.height(spacing), composer, 0)
                    SummaryComponents.SummaryList(items, style, composer, 0)
                    SpacerKtBridge.Spacer(modifier.height(spacing), composer, 0)
                    SummaryComponents.SummaryFooter(0, footerText, onAction, composer)
                    composer.endNode()
                }
            }
            // Meditation screen: crossfades between the MeditationView values held in the third
            // slot's MutableState.
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the state's value here subscribes this block, so assigning a
                    // different MeditationView recomposes it and starts a new crossfade. The value
                    // must be a MeditationView or the cast throws.
                    val targetView = (third as MutableState<*>).value as MeditationView
                    // Each change fades over 500 milliseconds. The same MutableState is also
                    // passed to the crossfade content as viewState.
                    val animationSpec = tween<MeditationView>(500)
                    val session = first as MeditationSession
                    val onClose = second as () -> Unit
                    val resources = fourth as MeditationResources
                    val controller = fifth as MeditationController
                    val screenController = sixth as ScreenController
                    val viewState = third as MutableState<*>
                    // Crossfade composes the content lambda for the current target and keeps the
                    // outgoing view until its fade ends. The string label names the animation for
                    // tooling.
                    Crossfade(
                        targetView, null, animationSpec, "MeditationViewCrossfade",
                        ComposableLambdaKtBridge.rememberComposableLambda(1063102175, true, MeditationCrossfadeContent(onClose, screenController, viewState, session, controller, resources), composer, 54),
                        composer, 28032, 2
                    )
                }
            }
            // Test-data chips for loading test tasks, setting water near complete and adding
            // penalties. Each callback is remembered in its own replace group, in that fixed
            // order.
            4 -> {
                val taskData = first as DebugTaskData
                val penaltyManager = sixth as PenaltyManager
                val habitRepository = fifth as HabitRepository
                val taskRepository = third as TaskRepository
                val scope = second as CoroutineScope
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1454425609)
                    // Loading tasks is keyed on the task data, scope, task repository, task store
                    // and habit repository. A new instance of any one of them rebuilds the
                    // TaskDebugAction.
                    val invalid = composer.changedInstance(taskData) or composer.changedInstance(scope) or
                        composer.changedInstance(taskRepository) or composer.changedInstance(fourth as TaskStore) or
                        composer.changedInstance(habitRepository)
                    val scope1 = second as CoroutineScope
                    val taskRepository1 = third as TaskRepository
                    val taskStore = fourth as TaskStore
                    val habitRepository1 = fifth as HabitRepository
                    var loadRemembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || loadRemembered === empty) {
                        val action = TaskDebugAction(taskData, scope1, taskRepository1, taskStore, habitRepository1, 17)
                        composer.updateRememberedValue(action)
                        loadRemembered = action
                    }
                    val onLoadTasks = loadRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("E2E: Load Test Tasks", false, onLoadTasks, composer, 6, 2)
                    composer.startReplaceGroup(-1454307913)
                    // The water action captures scope and habitRepository and is keyed on exactly
                    // those two.
                    val invalidWater = composer.changedInstance(scope) or composer.changedInstance(habitRepository)
                    var waterRemembered = composer.rememberedValue()
                    if (invalidWater || waterRemembered === empty) {
                        waterRemembered = DebugPairAction(scope, 21, habitRepository)
                        composer.updateRememberedValue(waterRemembered)
                    }
                    val onWaterNearComplete = waterRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("E2E: Water Near Complete", false, onWaterNearComplete, composer, 6, 2)
                    composer.startReplaceGroup(-1454276966)
                    // The penalties action captures taskRepository and penaltyManager and is keyed
                    // on exactly those two.
                    val invalidPenalties = composer.changedInstance(taskRepository) or composer.changedInstance(penaltyManager)
                    var penaltiesRemembered = composer.rememberedValue()
                    if (invalidPenalties || penaltiesRemembered === empty) {
                        penaltiesRemembered = DebugPairAction(taskRepository, 22, penaltyManager)
                        composer.updateRememberedValue(penaltiesRemembered)
                    }
                    val onAddPenalties = penaltiesRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("E2E: Add Penalties", false, onAddPenalties, composer, 6, 2)
                }
            }
            // Popup chips for rating, feedback, daily XP limit, late day and restart. The five
            // remembered callbacks occupy five replace groups in this order, and that order must
            // not change between compositions.
            5 -> {
                val onRestartProgram = sixth as () -> Unit
                val onLateDay = fifth as () -> Unit
                val onShareFeedback = fourth as () -> Unit
                val onAppStoreRating = first as () -> Unit
                val state = third as MutableState<*>
                val scope = second as CoroutineScope
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-129659035)
                    // changed compares the caller's callback by equality and the scope by
                    // identity. The shared state is captured by each action in this branch but is
                    // not part of any key.
                    val invalidRating = composer.changed(onAppStoreRating) or composer.changedInstance(scope)
                    var ratingRemembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalidRating || ratingRemembered === empty) {
                        ratingRemembered = PopupTriggerAction(onAppStoreRating, scope, state, 6)
                        composer.updateRememberedValue(ratingRemembered)
                    }
                    val ratingAction = ratingRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("App Store Rating", false, ratingAction, composer, 6, 2)
                    composer.startReplaceGroup(-129653566)
                    val invalidFeedback = composer.changed(onShareFeedback) or composer.changedInstance(scope)
                    var feedbackRemembered = composer.rememberedValue()
                    if (invalidFeedback || feedbackRemembered === empty) {
                        feedbackRemembered = PopupTriggerAction(onShareFeedback, scope, state, 7)
                        composer.updateRememberedValue(feedbackRemembered)
                    }
                    val feedbackAction = feedbackRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Share Feedback", false, feedbackAction, composer, 6, 2)
                    composer.startReplaceGroup(-129648221)
                    // The XP-limit action takes no caller callback, so scope is its only key.
                    val invalidXpLimit = composer.changedInstance(scope)
                    var xpLimitRemembered = composer.rememberedValue()
                    if (invalidXpLimit || xpLimitRemembered === empty) {
                        xpLimitRemembered = ScopedStateAction(scope, state, 8)
                        composer.updateRememberedValue(xpLimitRemembered)
                    }
                    val xpLimitAction = xpLimitRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Daily XP Limit", false, xpLimitAction, composer, 6, 2)
                    composer.startReplaceGroup(-129644005)
                    val invalidLateDay = composer.changed(onLateDay) or composer.changedInstance(scope)
                    var lateDayRemembered = composer.rememberedValue()
                    if (invalidLateDay || lateDayRemembered === empty) {
                        lateDayRemembered = PopupTriggerAction(onLateDay, scope, state, 8)
                        composer.updateRememberedValue(lateDayRemembered)
                    }
                    val lateDayAction = lateDayRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Late Day", false, lateDayAction, composer, 6, 2)
                    composer.startReplaceGroup(-129638819)
                    val invalidRestart = composer.changed(onRestartProgram) or composer.changedInstance(scope)
                    var restartRemembered = composer.rememberedValue()
                    if (invalidRestart || restartRemembered === empty) {
                        restartRemembered = PopupTriggerAction(onRestartProgram, scope, state, 9)
                        composer.updateRememberedValue(restartRemembered)
                    }
                    val restartAction = restartRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Restart Program", false, restartAction, composer, 6, 2)
                }
            }
            // Ritual chips: reset all ritual flags, then the late-day, streak and community
            // popups, in four replace groups in this order.
            6 -> {
                val onShowCommunityPopup = sixth as () -> Unit
                val onShowStreakDialog = fifth as () -> Unit
                val onTriggerLateDayPopup = fourth as () -> Unit
                val context = first as Context
                val state = third as MutableState<*>
                val scope = second as CoroutineScope
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(312559526)
                    // The reset action needs the context and the scope, and those two instances
                    // are its keys. The state is captured alongside them.
                    val invalidReset = composer.changedInstance(context) or composer.changedInstance(scope)
                    var resetRemembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalidReset || resetRemembered === empty) {
                        resetRemembered = ContextScopedAction(2, context, scope, state)
                        composer.updateRememberedValue(resetRemembered)
                    }
                    val resetAction = resetRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Reset ALL Ritual Flags", false, resetAction, composer, 6, 2)
                    composer.startReplaceGroup(312567606)
                    // Each popup callback here is keyed on the caller's lambda (by equality) and
                    // on the scope, the same pattern as branch 5.
                    val invalidLateDay = composer.changed(onTriggerLateDayPopup) or composer.changedInstance(scope)
                    var lateDayRemembered = composer.rememberedValue()
                    if (invalidLateDay || lateDayRemembered === empty) {
                        lateDayRemembered = PopupTriggerAction(onTriggerLateDayPopup, scope, state, 10)
                        composer.updateRememberedValue(lateDayRemembered)
                    }
                    val lateDayAction = lateDayRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Trigger Late Day Popup", false, lateDayAction, composer, 6, 2)
                    composer.startReplaceGroup(312573189)
                    val invalidStreak = composer.changed(onShowStreakDialog) or composer.changedInstance(scope)
                    var streakRemembered = composer.rememberedValue()
                    if (invalidStreak || streakRemembered === empty) {
                        streakRemembered = PopupTriggerAction(onShowStreakDialog, scope, state, 11)
                        composer.updateRememberedValue(streakRemembered)
                    }
                    val streakAction = streakRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Show Streak Dialog", false, streakAction, composer, 6, 2)
                    composer.startReplaceGroup(312582174)
                    val invalidCommunity = composer.changed(onShowCommunityPopup) or composer.changedInstance(scope)
                    var communityRemembered = composer.rememberedValue()
                    if (invalidCommunity || communityRemembered === empty) {
                        communityRemembered = PopupTriggerAction(onShowCommunityPopup, scope, state, 12)
                        composer.updateRememberedValue(communityRemembered)
                    }
                    val communityAction = communityRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Show Community Popup", false, communityAction, composer, 6, 2)
                }
            }
            else -> {
                // Any other switchIndex: web-to-app flag chips built from SharedPreferences in the
                // first slot, a WebPageLauncher in the second and MutableStates in the third to
                // sixth.
                val fifthState = fifth as MutableState<*>
                val fourthState = fourth as MutableState<*>
                val thirdState = third as MutableState<*>
                val preferences = first as SharedPreferences
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(271076452)
                    // Set and clear are keyed only on the preferences instance, although both also
                    // capture the four states.
                    val invalidSet = composer.changedInstance(preferences)
                    val preferences1 = first as SharedPreferences
                    val sixthState = sixth as MutableState<*>
                    var setRemembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalidSet || setRemembered === empty) {
                        // Set and clear build the same PreferenceFlagsAction class and differ only
                        // in the last argument, 0 here and 1 for clear.
                        setRemembered = PreferenceFlagsAction(preferences1, thirdState, fourthState, fifthState, sixthState, 0)
                        composer.updateRememberedValue(setRemembered)
                    }
                    val setFlagsAction = setRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Set Web2App Flags", false, setFlagsAction, composer, 6, 2)
                    composer.startReplaceGroup(271095388)
                    val invalidClear = composer.changedInstance(preferences)
                    val preferences2 = first as SharedPreferences
                    val sixthState1 = sixth as MutableState<*>
                    var clearRemembered = composer.rememberedValue()
                    if (invalidClear || clearRemembered === empty) {
                        clearRemembered = PreferenceFlagsAction(preferences2, thirdState, fourthState, fifthState, sixthState1, 1)
                        composer.updateRememberedValue(clearRemembered)
                    }
                    val clearFlagsAction = clearRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Clear Web2App Flags", false, clearFlagsAction, composer, 6, 2)
                    composer.startReplaceGroup(271110264)
                    // Showing the page also captures the launcher, so a new WebPageLauncher
                    // instance rebuilds the action, as does a new preferences object.
                    val invalidPage = composer.changedInstance(preferences) or composer.changedInstance(second as WebPageLauncher)
                    val preferences3 = first as SharedPreferences
                    val pageLauncher = second as WebPageLauncher
                    val sixthState2 = sixth as MutableState<*>
                    var pageRemembered = composer.rememberedValue()
                    if (invalidPage || pageRemembered === empty) {
                        // This CapturedAction gets all six slot values, with preferences and
                        // launcher first and the four states after them.
                        val action = CapturedAction(preferences3, pageLauncher, thirdState, fourthState, fifthState, sixthState2, 11)
                        composer.updateRememberedValue(action)
                        pageRemembered = action
                    }
                    val showPageAction = pageRemembered as () -> Unit
                    composer.endReplaceGroup()
                    ComposeHelpers.ActionChip("Show Web2App Page", false, showPageAction, composer, 6, 2)
                }
            }
        }
    }

    /**
     * Used for branches 5 and 6: target goes to first, scope to second, state to third, and the
     * three actions to fourth, fifth and sixth. Branch 5 casts target to a callback and branch 6
     * casts it to a Context, so target's type must match switchIndex.
     */
    constructor(
        target: Any?,
        scope: CoroutineScope,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        state: MutableState<*>,
        switchIndex: Int
    ) : this(target, scope, state, firstAction, secondAction, thirdAction, switchIndex)

    /**
     * Used for branch 3: session, onClose, viewState, resources, controller and screenController
     * fill slots first to sixth, matching the casts there, with switchIndex fixed at 3.
     */
    constructor(
        onClose: () -> Unit,
        screenController: ScreenController,
        viewState: MutableState<*>,
        session: MeditationSession,
        controller: MeditationController,
        resources: MeditationResources
    ) : this(session, onClose, viewState, resources, controller, screenController, 3)
}
