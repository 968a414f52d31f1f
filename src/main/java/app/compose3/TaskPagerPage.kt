/*
 * Renders one page of a horizontal pager: the pager calls it with its scope, a page index, the
 * composer and change flags, and the index picks one of four page composables. Pages 0 and 1 first
 * remember a TaskTitleReference built from the task key, title, index and the page number. Pages 0
 * to 2 then wrap a TaskPageControls for their page in a remembered composable lambda and pass it
 * as content. Any other index builds a set of callbacks for taskDetailPage. Each callback is
 * cached in its own replace group and rebuilt only when the values it is keyed on change. Each
 * start of a replace group is paired with an end, so the slot table lines up across
 * recompositions.
 */
package app.compose3

import android.content.Context
import app.callbacks.Callback
import app.habit3.StateUpdater
import build.designand.cyvaro.data.model.userState.UserState
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import libbridge.ComposableLambdaKtBridge

/**
 * Content of a single HorizontalPager page. Pages 0 to 2 show the step screens,
 * every later page shows the task detail page.
 */
class TaskPagerPage(
    val modifier: DayPart,
    val taskType: ScheduleEntry,
    val taskKey: String,
    val taskTitle: String,
    val taskIndex: Int,
    val steps: List<Any?>,
    val items: List<Any?>,
    val label: String,
    val progress: Double,
    val enabled: Boolean,
    val taskId: String,
    val pageCount: Int,
    val options: List<Any?>,
    val choices: List<Any?>,
    val userState: UserState,
    val coroutineScope: CoroutineScope,
    val pagerState: PagerState,
    val onBack: Function0<Unit>,
    val onSelect: Function1<Any, Unit>,
    val onChange: Function1<Any, Unit>,
    val onSkip: Function0<Unit>,
    val context: Context,
    val stepIndex: Int,
    val startTime: Long,
    val draftState: MutableState<Any>,
    val notesState: MutableState<Any>,
    val completeState: MutableState<Any>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Renders the content of a single page based on its index.
     *
     * @param pagerScope The scope provided by the HorizontalPager.
     * @param pageIndex The index of the current page being rendered.
     * @param composer The Compose composer used for managing recomposition.
     * @param changed The change flags passed by the caller; not used here.
     */
    override fun invoke(
        pagerScope: Any?,
        pageIndex: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        // Convert generic objects back to the correct types
        val scope = pagerScope as PagerScope
        // The page index arrives untyped and must be a Number, or the cast throws; a fractional
        // value is truncated by toInt.
        val index = (pageIndex as Number).toInt()
        // The composer must be a real Composer instance; every remember and group call below goes
        // through this one reference.
        val composerRef = composer as Composer as Composer
        (changed as Number).toInt()

        // Marker of an empty remembered slot
        val c = Composer.Empty

        // The pager state and the task fields are read once into locals, so each changed() check
        // and each callback built from them sees the same value within one call.
        val localPagerState = pagerState
        val localTaskIndex = taskIndex
        val localTaskTitle = taskTitle
        val localTaskKey = taskKey

        // Only 0, 1 and 2 have their own screens; any other value, including a negative one, falls
        // to the detail branch. For example, index 4 renders the detail page.
        when (index) {
            0 -> {
                // The outer group wraps everything this page emits, so moving between indexes
                // swaps whole groups instead of mixing slots from different pages.
                composerRef.startReplaceGroup(1729572576) // Start Page 0
                // The inner group holds only the remembered callback slot and is closed before the
                // page content is emitted.
                composerRef.startReplaceGroup(1729576610)
                // Remember the task callback, keyed on the task key, title and index
                val onSkipOrAcknowledge =
                    composerRef.changed(localTaskKey) or
                    // The non-short-circuit `or` makes all three changed() calls run on every
                    // pass. Each call reads and updates its own slot, so skipping one would shift
                    // the slots read after it.
                    composerRef.changed(localTaskTitle) or
                    composerRef.changed(localTaskIndex)
                // The stored value is reused only when none of the three keys changed and the slot
                // is not the empty marker. On first composition the slot is empty, so a
                // TaskTitleReference for page 0 is built and stored.
                val skipJobFactory =
                    composerRef.rememberedValue().takeIf { !onSkipOrAcknowledge && it != c }
                        ?: TaskTitleReference(
                            localTaskKey,
                            localTaskTitle,
                            localTaskIndex,
                            0
                        ).also { newLambda -> composerRef.updateRememberedValue(newLambda) }
                // Closes the group opened just before the keyed remember, so it holds only that
                // slot.
                composerRef.endReplaceGroup()

                // The remembered object is cast to KFunction and then to Function1. A stored value
                // that is not both throws here.
                val skipJobCallback = skipJobFactory as KFunction<*> as Function1<*, *>
                // The page number passed to TaskPageControls is 0 here, 1 for page 1 and 2 for
                // page 2; the other arguments are the same on all three pages.
                val onStartCallback =
                    ComposableLambdaKtBridge.rememberComposableLambda(-335232922, true, TaskPageControls(
                            stepIndex,
                            0,
                            startTime,
                            taskId,
                            coroutineScope,
                            onBack,
                            localPagerState,
                            taskType
                        ), composerRef, 54)
                // Render the content using the extracted Composable
                singleStepPage(
                    modifier,
                    taskType,
                    skipJobCallback,
                    onStartCallback,
                    composerRef,
                    3072
                )

                // Matches the page 0 start group; emitting content after this line would fall
                // outside the page group.
                composerRef.endReplaceGroup() // End Page 0
            }

            1 -> {
                // Page 1 repeats the page 0 pattern with page number 1, and renders through
                // stepPageWithTitle instead.
                composerRef.startReplaceGroup(1729600332) // Start Page 1
                composerRef.startReplaceGroup(1729602754)
                // Remember the task callback, keyed on the task key, title and index
                val shouldRun =
                    composerRef.changed(localTaskKey) or
                    composerRef.changed(localTaskTitle) or
                    // As on page 0, all three key checks run unconditionally so the slot sequence
                    // stays fixed.
                    composerRef.changed(localTaskIndex)
                // Builds a TaskTitleReference for page 1 when a key changed or the slot is empty,
                // and otherwise reuses the stored one.
                val runJobFactory =
                    composerRef.rememberedValue().takeIf { !shouldRun && it != c }
                        ?: TaskTitleReference(
                            localTaskKey,
                            localTaskTitle,
                            localTaskIndex,
                            1
                        ).also { newLambda -> composerRef.updateRememberedValue(newLambda) }
                // Closes the group holding only the page 1 remembered slot.
                composerRef.endReplaceGroup()
                // The same double cast as on page 0: the stored object must be both a KFunction
                // and a Function1.
                val runJobCallback = runJobFactory as KFunction<*> as Function1<*, *>

                // Content slot for page 1, tied to page number 1 and remembered under its own key.
                val survivingContent =
                    ComposableLambdaKtBridge.rememberComposableLambda(1241280611, true, TaskPageControls(
                            stepIndex,
                            1,
                            startTime,
                            taskId,
                            coroutineScope,
                            onBack,
                            localPagerState,
                            taskType
                        ), composerRef, 54)
                // Render the content using the extracted Composable
                stepPageWithTitle(modifier, runJobCallback, survivingContent, composerRef, 384)

                // Matches the page 1 start group.
                composerRef.endReplaceGroup() // End Page 1
            }

            2 -> {
                // Page 2 remembers no task callback. It only builds the content lambda and hands
                // it to listPage together with the steps, items, label, progress and enabled flag.
                composerRef.startReplaceGroup(1729626638) // Start Page 2
                val listHeaderContent =
                    ComposableLambdaKtBridge.rememberComposableLambda(723150419, true, TaskPageControls(
                            stepIndex,
                            2,
                            startTime,
                            taskId,
                            coroutineScope,
                            onBack,
                            localPagerState,
                            taskType
                        ), composerRef, 54)
                // Render the content using the extracted Composable
                listPage(
                    steps,
                    items,
                    label,
                    progress,
                    enabled,
                    listHeaderContent,
                    composerRef,
                    196608
                )

                // Matches the page 2 start group.
                composerRef.endReplaceGroup() // End Page 2
            }

            else -> {
                // The detail branch builds six callbacks, each in its own group, then passes them
                // with onChange unchanged to taskDetailPage.
                composerRef.startReplaceGroup(1729659732) // Start detail page
                composerRef.startReplaceGroup(1729675067)
                // The coroutine scope is compared by identity through changedInstance; the pager
                // state, task id, task type and back callback are compared through changed().
                val shouldUpdateCallback =
                    composerRef.changedInstance(coroutineScope) or
                    composerRef.changed(localPagerState) or
                    composerRef.changed(taskId) or
                    composerRef.changed(taskType) or
                    composerRef.changed(onBack)
                // An AdvancePageAction is rebuilt only when one of those five keys changed or the
                // slot is empty; its last argument is 0.
                val advanceActionFactory =
                    composerRef.rememberedValue().takeIf { !shouldUpdateCallback && it != c }
                        ?: AdvancePageAction(
                            coroutineScope,
                            startTime,
                            localPagerState,
                            taskId,
                            taskType,
                            onBack,
                            0
                        ).also { newLambda -> composerRef.updateRememberedValue(newLambda) }
                composerRef.endReplaceGroup()
                // The stored value must be a zero-argument function, or the cast throws.
                val advanceAction = advanceActionFactory as Function0<Unit>

                composerRef.startReplaceGroup(1729679896)
                // Same keys as the advance callback plus onSelect, since SelectAndAdvanceAction
                // also captures it.
                val shouldUpdateSelectCallback =
                    composerRef.changedInstance(coroutineScope) or
                    composerRef.changed(localPagerState) or
                    composerRef.changed(taskId) or
                    composerRef.changed(taskType) or
                    composerRef.changed(onBack) or
                    composerRef.changed(onSelect)
                // Reuses the stored SelectAndAdvanceAction unless a key changed or the slot is
                // empty.
                val selectActionFactory =
                    composerRef.rememberedValue().takeIf { !shouldUpdateSelectCallback && it != c }
                        ?: SelectAndAdvanceAction(
                            coroutineScope,
                            startTime,
                            localPagerState,
                            taskId,
                            taskType,
                            onBack,
                            onSelect
                        ).also { newLambda -> composerRef.updateRememberedValue(newLambda) }
                composerRef.endReplaceGroup()
                // Cast to a one-argument function, as taskDetailPage takes it.
                val selectAction = selectActionFactory as Function1<*, *>

                composerRef.startReplaceGroup(1729690932)
                // Keyed on nothing, so the Callback over draftState is built on the first
                // composition and reused on every later one.
                val onChangeAction =
                    composerRef.rememberedValue().takeIf { it != c }
                        ?: Callback(draftState, 17).also { composerRef.updateRememberedValue(it) }
                composerRef.endReplaceGroup()
                val onChangeActionCallback = onChangeAction as Function0<Unit>

                // Built once in the same way, over notesState.
                composerRef.startReplaceGroup(1729693457)
                val onChangeTextCallback =
                    composerRef.rememberedValue().takeIf { it != c }
                        ?: Callback(notesState, 18).also { composerRef.updateRememberedValue(it) }
                composerRef.endReplaceGroup()
                val onChangeTextAction = onChangeTextCallback as Function0<Unit>

                // Built once in the same way: a StateUpdater over completeState, used as a
                // one-argument function.
                composerRef.startReplaceGroup(1729696031)
                val completeAction =
                    composerRef.rememberedValue().takeIf { it != c }
                        ?: StateUpdater(completeState, 9).also { composerRef.updateRememberedValue(it) }
                composerRef.endReplaceGroup()
                val completeActionCallback = completeAction as Function1<*, *>

                composerRef.startReplaceGroup(1729699430)
                // Same keys as the advance callback plus onSkip, which SkipAndAdvanceAction
                // captures.
                val shouldUpdateSkipCallback =
                    composerRef.changedInstance(coroutineScope) or
                    composerRef.changed(localPagerState) or
                    composerRef.changed(taskId) or
                    composerRef.changed(taskType) or
                    composerRef.changed(onBack) or
                    composerRef.changed(onSkip)
                // Reuses the stored SkipAndAdvanceAction unless a key changed or the slot is
                // empty.
                val skipScopeFactory =
                    composerRef.rememberedValue().takeIf { !shouldUpdateSkipCallback && it != c }
                        ?: SkipAndAdvanceAction(
                            coroutineScope,
                            startTime,
                            localPagerState,
                            taskId,
                            taskType,
                            onBack,
                            onSkip
                        ).also { newLambda -> composerRef.updateRememberedValue(newLambda) }
                composerRef.endReplaceGroup()
                val skipScopeCallback = skipScopeFactory as Function0<Unit>

                composerRef.startReplaceGroup(1729719479)
                // Context and coroutine scope are compared by identity; task id, task key, pager
                // state, task type and back callback through changed().
                val shouldUpdateContextScope =
                    composerRef.changedInstance(context) or
                    composerRef.changed(taskId) or
                    composerRef.changed(taskKey) or
                    composerRef.changedInstance(coroutineScope) or
                    composerRef.changed(localPagerState) or
                    composerRef.changed(taskType) or
                    composerRef.changed(onBack)
                // Reuses the stored ContextAdvanceAction unless any of its seven keys changed or
                // the slot is empty.
                val contextScopeFactory =
                    composerRef.rememberedValue().takeIf { !shouldUpdateContextScope && it != c }
                        ?: ContextAdvanceAction(
                            context,
                            taskId,
                            taskKey,
                            coroutineScope,
                            startTime,
                            localPagerState,
                            taskType,
                            onBack
                        ).also { newLambda -> composerRef.updateRememberedValue(newLambda) }
                composerRef.endReplaceGroup()
                // The last remembered group is closed before the content lambda and the page are
                // emitted, so taskDetailPage composes outside every callback group.
                val contextScopeCallback = contextScopeFactory as Function0<Unit>

                // Content slot of the detail page
                val detailContentView =
                    ComposableLambdaKtBridge.rememberComposableLambda(249925005, true, ComposeStateLambda(
                            coroutineScope,
                            localPagerState,
                            taskId,
                            taskType,
                            onBack,
                            startTime
                        ), composerRef, 54)

                // Render the content using the extracted Composable
                taskDetailPage(
                    modifier,
                    taskId,
                    taskType,
                    pageCount,
                    options,
                    choices,
                    userState,
                    enabled,
                    progress,
                    coroutineScope,
                    advanceAction,
                    selectAction,
                    onChange,
                    onChangeActionCallback,
                    onChangeTextAction,
                    completeActionCallback,
                    skipScopeCallback,
                    contextScopeCallback,
                    detailContentView,
                    composerRef,
                    0
                )

                // Matches the detail page start group; only one of the four page groups is open
                // per call.
                composerRef.endReplaceGroup() // End detail page
            }
        }

        // A composable lambda returns Unit
        return Unit
    }
}
