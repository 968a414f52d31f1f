/*
 * Applies an updated list of day items after an amount is logged for a habit, then runs the
 * follow-up work for that logging. invoke first hands the list and the caller's Compose states to
 * DayItemActions.applyItemsUpdate. It then records a base-unit analytics event and logs
 * beginner-quest progress. Next it launches an XP award coroutine when the logged amount reaches
 * at least one level-up, plus a status coroutine on Dispatchers.Default. When markCompleted is set
 * it finally runs DayItemActions.handleItemAction with the "completed" action. The handler keeps
 * no state of its own: every MutableState it holds belongs to the caller and is written by those
 * calls.
 */
package app.home

import analytics.TaskAnalytics
import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.async.ProgressUtils
import app.calendar.CalendarStateHolder
import app.settings2.HabitProofViewModel
import app.streak.InlineXpCardData
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implemented as Function1 so an instance can be passed directly wherever a callback receiving the
 * updated item list is expected; all the context it needs is captured at construction.
 */
class ItemsUpdatedHandler : Function1<List<DayItem>, Unit> {
    private final val viewModel: HomeViewModel
    private final val item: DayItem
    /**
     * Amount recorded in the analytics event next to the item's quantity and unitAmount; it takes
     * no part in the level-up calculation.
     */
    private final val amount: Float
    private final val habitTask: HabitTask?
    private final val unitAmount: Float
    private final val dayProvider: IntState
    private final val threshold: Float
    private final val scope: CoroutineScope
    /**
     * When true, invoke ends by running the completion action for item after the update has been
     * applied.
     */
    private final val markCompleted: Boolean
    /**
     * Used only by the completion path, where it is passed to handleItemAction.
     */
    private final val nextItem: DayItem?
    private final val xpState: MutableState<Int>
    private final val resolver: HabitCompletionChecker
    private final val context: Context
    private final val onUpdate: Function1<List<DayItem?>?, Unit>?
    private final val progressState: MutableState<Int>
    private final val streakState: MutableState<Int>
    private final val badgeState: MutableState<Int>
    private final val levelState: MutableState<Int>
    private final val rewardState: MutableState<InlineXpCardData?>
    private final val itemsFlow: State<List<DayItem?>?>
    private final val onAction: Function0<Unit>
    private final val flagState: MutableState<Set<String>>
    private final val onConfirm: Function3<Any?, Any?, Any?, Unit>
    private final val dialogHost: CalendarStateHolder
    private final val pointsState: MutableState<Int>
    private final val countState: MutableState<Int>
    private final val dayState: IntState
    private final val tasksFlow: State<List<DayItem?>?>
    /**
     * Receives the inline XP card written by StochasticXpAwardLambda, and is also passed to
     * handleItemAction on completion.
     */
    private final val rewardCount: MutableState<InlineXpCardData?>
    private final val onLevelUp: Function1<Float?, Unit>
    private final val sessionTimer: TrialGuidanceState
    private final val pendingFlow: State<Boolean>
    private final val completedFlow: State<Boolean>
    private final val progressProvider: IntState
    private final val badgeFlow: MutableState<Boolean>
    private final val proofSubmitter: HabitProofViewModel
    private final val hintState: MutableState<String?>
    private final val tipState: MutableState<Boolean>
    private final val noteState: MutableState<String?>

    /**
     * Stores every argument unchanged with no checks. habitTask, nextItem and onUpdate may be
     * null; a null habitTask simply yields a null unit in the analytics event.
     */
    constructor(
        viewModel: HomeViewModel,
        item: DayItem,
        amount: Float,
        habitTask: HabitTask?,
        unitAmount: Float,
        dayProvider: IntState,
        threshold: Float,
        scope: CoroutineScope,
        markCompleted: Boolean,
        nextItem: DayItem?,
        xpState: MutableState<Int>,
        resolver: HabitCompletionChecker,
        context: Context,
        onUpdate: Function1<List<DayItem?>?, Unit>?,
        progressState: MutableState<Int>,
        streakState: MutableState<Int>,
        badgeState: MutableState<Int>,
        levelState: MutableState<Int>,
        rewardState: MutableState<InlineXpCardData?>,
        itemsFlow: State<List<DayItem?>?>,
        onAction: Function0<Unit>,
        flagState: MutableState<Set<String>>,
        onConfirm: Function3<Any?, Any?, Any?, Unit>,
        dialogHost: CalendarStateHolder,
        pointsState: MutableState<Int>,
        countState: MutableState<Int>,
        dayState: IntState,
        tasksFlow: State<List<DayItem?>?>,
        rewardCount: MutableState<InlineXpCardData?>,
        onLevelUp: Function1<Float?, Unit>,
        sessionTimer: TrialGuidanceState,
        pendingFlow: State<Boolean>,
        completedFlow: State<Boolean>,
        progressProvider: IntState,
        badgeFlow: MutableState<Boolean>,
        proofSubmitter: HabitProofViewModel,
        hintState: MutableState<String?>,
        tipState: MutableState<Boolean>,
        noteState: MutableState<String?>
    ) {
        this.viewModel = viewModel
        this.item = item
        this.amount = amount
        this.habitTask = habitTask
        this.unitAmount = unitAmount
        this.dayProvider = dayProvider
        this.threshold = threshold
        this.scope = scope
        this.markCompleted = markCompleted
        this.nextItem = nextItem
        this.xpState = xpState
        this.resolver = resolver
        this.context = context
        this.onUpdate = onUpdate
        this.progressState = progressState
        this.streakState = streakState
        this.badgeState = badgeState
        this.levelState = levelState
        this.rewardState = rewardState
        this.itemsFlow = itemsFlow
        this.onAction = onAction
        this.flagState = flagState
        this.onConfirm = onConfirm
        this.dialogHost = dialogHost
        this.pointsState = pointsState
        this.countState = countState
        this.dayState = dayState
        this.tasksFlow = tasksFlow
        this.rewardCount = rewardCount
        this.onLevelUp = onLevelUp
        this.sessionTimer = sessionTimer
        this.pendingFlow = pendingFlow
        this.completedFlow = completedFlow
        this.progressProvider = progressProvider
        this.badgeFlow = badgeFlow
        this.proofSubmitter = proofSubmitter
        this.hintState = hintState
        this.tipState = tipState
        this.noteState = noteState
    }

    /**
     * The steps run in this order on the calling thread. The two launch calls return immediately,
     * so handleItemAction can run before the XP award or status coroutine completes.
     */
    override fun invoke(updatedItems: List<DayItem>) {
        DayItemActions.applyItemsUpdate(
            this.scope,
            this.viewModel,
            this.xpState,
            this.dayProvider,
            this.resolver,
            this.context,
            this.onUpdate,
            this.progressState,
            this.streakState,
            this.badgeState,
            this.levelState,
            this.rewardState,
            this.itemsFlow,
            this.onAction,
            this.flagState,
            this.onConfirm,
            this.dialogHost,
            this.pointsState,
            this.countState,
            this.dayState,
            this.tasksFlow,
            updatedItems,
            null
        )

        // Track task add base unit analytics
        val userId = (this.viewModel.authenticationManager.currentUser.value as AppUser?)?.id
        // The user id comes from the current value of the authentication state and is null when
        // that value is null. The day is read from dayProvider at this moment, not when the
        // handler was built.
        TaskAnalytics.trackTaskAddBaseUnit(
            userId,
            this.item.key,
            this.item.quantity,
            this.amount,
            this.habitTask?.unit,
            this.unitAmount,
            this.dayProvider.intValue
        )

        this.viewModel.beginnerQuestManager.logProgress()

        // The level-up count doubles as the XP amount given to StochasticXpAwardLambda; a count of
        // zero or less launches nothing.
        val levels = ProgressUtils.calculateLevelUps(this.unitAmount, this.threshold)
        if (levels > 0) {
            // Launched in the scope's own context; the trailing 0 is the lambda's variant value.
            this.scope.launch(block = StochasticXpAwardLambda(this.viewModel, this.item, levels, this.rewardCount, 0))
        }

        // Runs on Dispatchers.Default with the same unitAmount used for the level-up count.
        this.scope.launch(Dispatchers.Default, block = TaskStatusLoader(this.viewModel, this.item, this.unitAmount, 0))

        if (this.markCompleted) {
            // Completion receives the full set of states, including the proof, hint, tip and note
            // states that the update step does not use. It also gets nextItem and the action
            // string "completed".
            DayItemActions.handleItemAction(
                this.scope,
                this.context,
                this.viewModel,
                this.onLevelUp,
                this.sessionTimer,
                this.xpState,
                this.dayProvider,
                this.resolver,
                this.onUpdate,
                this.progressState,
                this.streakState,
                this.badgeState,
                this.levelState,
                this.rewardState,
                this.itemsFlow,
                this.onAction,
                this.flagState,
                this.onConfirm,
                this.dialogHost,
                this.pointsState,
                this.countState,
                this.dayState,
                this.tasksFlow,
                this.pendingFlow,
                this.completedFlow,
                this.progressProvider,
                this.badgeFlow,
                this.proofSubmitter,
                this.hintState,
                this.tipState,
                this.noteState,
                this.rewardCount,
                this.nextItem,
                "completed"
            )
        }
    }
}
