/*
 * Packs many small suspend bodies into one SuspendLambda. kind picks the body, arg1 and arg2 hold
 * its captured values, and label records where a suspended body resumes. invoke calls create to
 * get a fresh copy with the same kind and captures, then runs invokeSuspend on that copy. For
 * kinds 2, 9, 13, 20 and 26 the call's first argument is stored in arg1, and for kind 4 it is
 * stored in label. Most bodies set label before each suspending call and return
 * COROUTINE_SUSPENDED if that call parks. The next invokeSuspend resumes at that label and
 * rethrows any failure through getOrThrow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines.tasks

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import build.designand.cyvaro.data.model.pomodoro.PomodoroPhase
import build.designand.cyvaro.data.model.pomodoro.PomodoroSessionState
import build.designand.cyvaro.service.PomodoroService
import app.ui2.StateWatcherEffect
import flags.FeatureFlags
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import repository.TaskSchedule
import app.reward.ToolRewardManager
import search.SearchViewModel
import tools.PomodoroManager
import tools.ScreenTimeTracker
import tools.SessionObserver
import ui.DayViewModel
import ui.StatusViewModel
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.markers.KMutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import libbridge.BuildersKtBridge
import libbridge.DelayKtBridge
import io.sentry.android.core.SentryLogcatAdapter
import androidx.compose.ui.input.pointer.PointerInputScope
import app.strings.LocalizedStrings
import io.github.jan.supabase.logging.LogLevel
import io.ktor.utils.io.WriterScope
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.ToggleableStateKey
import io.github.jan.supabase.auth.status.SessionStatus

/**
 * Suspend lambda body shared by several call sites; [kind] picks the body,
 * [arg1] and [arg2] hold the values it captured.
 */
class BackgroundTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 28 have their own branch, and
     * any other value falls to the last branch, which create always rebuilds as kind 29.
     */
    val kind: Int
    /**
     * Resume point of the state machine. It is 0 on the first run and is set just before each
     * suspending call, so the next invokeSuspend knows which step to finish. Kinds 4 and 15 store
     * a caller-supplied number here instead.
     */
    var label: Int = 0
    /**
     * Mutable because create fills it after construction for some kinds, and because kinds 13 and
     * 26 rewrite it while suspended so the resume branch can read it back.
     */
    var arg1: Any? = null
    /**
     * Second captured value, fixed for the life of the instance; every kind except the else branch
     * casts it to the type its body expects.
     */
    val arg2: Any?

    constructor(label: Int, tracker: ScreenTimeTracker, usageSeconds: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 15
        this.label = label
        arg1 = tracker
        arg2 = usageSeconds
    }

    /**
     * Used where arg1 comes later from create's value argument; until create assigns it, arg1
     * stays null.
     */
    constructor(arg2: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg2 = arg2
    }

    /**
     * General form for kinds whose two captures are both known when the lambda is built.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Fixed to kind 0 with its two captures; create reuses this form for every copy of that kind.
     */
    constructor(state: t2.g5_2, action: lo.l_2, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        arg1 = state
        arg2 = action
    }

    /**
     * Each invoke runs on a new copy bound to the given completion, so label and arg1 changes made
     * while running never leak into the template instance. value is the lambda's first argument
     * and is ignored by every kind not listed in the overview.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: BackgroundTaskLambda = when (kind) {
            0 -> BackgroundTaskLambda(arg1 as t2.g5_2, arg2 as lo.l_2, continuation)
            1 -> BackgroundTaskLambda(arg1 as Animatable<Any?, Any?>, arg2 as Offset, continuation, 1)
            2 -> BackgroundTaskLambda(arg2 as hq.f_2, continuation, 2).also { it.arg1 = value }
            3 -> BackgroundTaskLambda(arg1 as String?, arg2 as StatusViewModel, continuation, 3)
            // Example: value 2 gives a copy with label 2, which kind 4 then reads as a list index.
            // A value that is not a Number fails this cast with ClassCastException before the body
            // runs.
            4 -> BackgroundTaskLambda(arg1 as List<*>, arg2 as MutableIntState, continuation, 4).also { it.label = (value as Number).toInt() }
            5 -> BackgroundTaskLambda(arg1 as DayViewModel, arg2 as KMutableMap.Entry, continuation, 5)
            6 -> BackgroundTaskLambda(arg1 as DayViewModel, arg2 as MutableState<Any?>, continuation, 6)
            7 -> BackgroundTaskLambda(arg1 as DayViewModel, arg2 as DayItem, continuation, 7)
            8 -> BackgroundTaskLambda(arg1 as Context, arg2 as Function0<*>, continuation, 8)
            9 -> BackgroundTaskLambda(arg2 as uo.d_2, continuation, 9).also { it.arg1 = value }
            10 -> BackgroundTaskLambda(arg1 as nu.h_2, arg2 as w2.m1_2, continuation, 10)
            11 -> BackgroundTaskLambda(arg1 as wd.c0_2, arg2 as String?, continuation, 11)
            12 -> BackgroundTaskLambda(arg1 as PomodoroService, arg2 as PomodoroManager, continuation, 12)
            13 -> BackgroundTaskLambda(arg2 as PomodoroManager, continuation, 13).also { it.arg1 = value }
            14 -> BackgroundTaskLambda(arg1 as io.l_2, arg2 as SessionObserver, continuation, 14)
            // The template's label is copied so the new instance sees the same caller value that
            // kind 15 tests.
            15 -> BackgroundTaskLambda(label, arg1 as ScreenTimeTracker, arg2 as MutableState<Any?>, continuation)
            16 -> BackgroundTaskLambda(arg1 as ff.a1_2, arg2 as wh.e_2, continuation, 16)
            17 -> BackgroundTaskLambda(arg1 as SearchViewModel, arg2 as String?, continuation, 17)
            18 -> BackgroundTaskLambda(arg1 as SearchViewModel, arg2 as MutableState<Any?>, continuation, 18)
            19 -> BackgroundTaskLambda(arg1 as LearningRecordRepository, arg2 as ToolRewardManager, continuation, 19)
            20 -> BackgroundTaskLambda(arg2 as y6.c_2, continuation, 20).also { it.arg1 = value }
            21 -> BackgroundTaskLambda(arg1 as Context, arg2 as y6.o0_2, continuation, 21)
            22 -> BackgroundTaskLambda(arg1 as MutableIntState, arg2 as TaskSchedule, continuation, 22)
            23 -> BackgroundTaskLambda(arg1 as MutableIntState, arg2 as MutableState<Any?>, continuation, 23)
            24 -> BackgroundTaskLambda(arg1 as ff.s0_2, arg2 as gf.k_2, continuation, 24)
            25 -> BackgroundTaskLambda(arg1 as Function2<*, *, *>, arg2 as Exception, continuation, 25)
            26 -> BackgroundTaskLambda(arg2 as Ref.ObjectRef<*>, continuation, 26).also { it.arg1 = value }
            27 -> BackgroundTaskLambda(arg1 as PointerInputScope, arg2 as androidx.compose.foundation.pager.PagerState, continuation, 27)
            28 -> BackgroundTaskLambda(arg1 as Intent, arg2 as Context, continuation, 28)
            else -> BackgroundTaskLambda(arg1 as Function1<*, *>, arg2 as MutableState<Any?>, continuation, 29)
        }
        // Every branch yields a BackgroundTaskLambda, so this cast only narrows the declared type
        // for the caller.
        return created as Continuation<Unit>
    }

    /**
     * p1 is the lambda's first argument and p2 its completion. The copy runs immediately on the
     * calling thread, with a successful Unit as its first input.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as BackgroundTaskLambda
        return when (kind) {
            // For these kinds the caller always receives Unit, whatever invokeSuspend returned.
            4, 15, 28 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            // These bodies never complete normally
            8, 12 -> {
                lambda.invokeSuspend(Result.success(Unit))
                // The caller always receives the suspended marker for these kinds, so it treats
                // the coroutine as parked.
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs or resumes the body chosen by kind. A failure of the awaited call reaches the resuming
     * step through getOrThrow and propagates from there unless that kind catches it. A label value
     * the body does not expect means resume came before any start, and raises
     * IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val state = arg1 as t2.g5_2
                // This flag is set true before the suspending call and false once it returns. The
                // reset at the end is reached by both the direct path and the resume path.
                val inProgress = state.j
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        inProgress.setValue(true)
                        val mutex = state.o
                        val scope = state.n
                        label = 1
                        // The captured action is passed with MutatePriority.UserInput, the state's
                        // mutex and scope; if the call parks, the body continues at label 1.
                        if (ku.d0_2.l(ai.n1_2(MutatePriority.UserInput, mutex, arg2 as lo.l_2, scope, null), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Shared by the direct path and the resume path, so the flag is cleared whether or
                // not the call suspended.
                inProgress.setValue(false)
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = arg1 as Animatable<Any?, Any?>
                        // Combines field a of the animatable's current Offset with field a of the
                        // captured Offset through Offset.i, and the result becomes the target
                        // passed to e.
                        val target = Offset.i((animatable.d() as Offset).a, (arg2 as Offset).a)
                        label = 1
                        // The body ends once e completes; a failure it delivers is rethrown at
                        // label 1.
                        if (animatable.e(this, Offset(target)) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // arg1 was set from create's value argument. Its channel is passed to the
                        // function held in the captured object's field a, and the body ends when
                        // that call does.
                        val writer = arg1 as io.ktor.utils.io.WriterScope
                        val body = arg2 as hq.a_2
                        val channel = writer.channel
                        label = 1
                        if (body.a.invoke(channel, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null message leaves nothing to clear, so the body ends at once without
                        // waiting.
                        if (arg1 as String? == null) return Unit
                        label = 1
                        // After 3000 ms, statusMessage is set to null unconditionally, even if a
                        // newer message replaced the captured one in the meantime.
                        if (DelayKtBridge.delay(3000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (arg2 as StatusViewModel).statusMessage.setValue(null)
                return Unit
            }
            4 -> {
                val values = arg1 as List<*>
                result.getOrThrow()
                // label carries the selected index here
                val index = label
                // Out-of-range indices are ignored. Example: with values [5, 10, 25], label 1 sets
                // the int state to 10, while label 3 or -1 leaves it unchanged. An element that is
                // not a Number would fail the cast.
                if (index >= 0 && index < values.size) {
                    (arg2 as MutableIntState).setIntValue((values[index] as Number).toInt())
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val entries = (arg1 as DayViewModel).entryRepository
                        // Only the entry's id is passed on; the body finishes when
                        // entryRepository.process completes.
                        val id = (arg2 as KMutableMap.Entry).id
                        label = 1
                        if (entries.process(id, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val viewModel = arg1 as DayViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sync = viewModel.syncRepository
                        label = 1
                        // Step 1 awaits sync. After it completes, directly or on resume at label
                        // 1, control falls through to refresh and then to the main-thread step.
                        if (sync.sync(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    // This is the resume point after withContext, so the body simply ends here.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // refresh is not a suspending call here. It runs on whichever thread resumed after
                // sync, before the switch to Dispatchers.Main.
                viewModel.dayItemRepository.refresh()
                val dispatcher = Dispatchers.Main
                // The effect wraps the captured state and runs inside withContext on
                // Dispatchers.Main, so it executes on the main thread after sync and refresh.
                val effect = StateWatcherEffect(arg2 as MutableState<Any?>, null, 16)
                label = 2
                if (BuildersKtBridge.withContext(dispatcher, effect, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dayItems = (arg1 as DayViewModel).dayItemRepository
                        val item = arg2 as DayItem
                        // A new callback object is built on each run and handed to updateItem
                        // together with the captured item.
                        val callback = l1.z1_2(14)
                        label = 1
                        if (dayItems.updateItem(item, callback, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                when (label) {
                    // Label 0 skips the shared check here, because getOrThrow runs just below
                    // before collection starts.
                    0 -> {}
                    1 -> {
                        result.getOrThrow()
                        // Collection is never expected to produce a value, so a successful resume
                        // here throws KotlinNothingValueException.
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val context = arg1 as Context
                // The store is obtained from the captured context, and its updates source is
                // collected by a collector built from the store and the captured Function0.
                val store = xh.y.C.a(context)
                val updates = store.q
                val collector = ca.b0_2(store, 12, arg2 as Function0<*>)
                label = 1
                // The return value of this call is not checked. The body always reports
                // COROUTINE_SUSPENDED after starting collection, and relies on label 1 to handle a
                // later resume.
                updates.I.a(collector, this)
                return COROUTINE_SUSPENDED
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // arg1 was set from create's value argument and must be a SessionStatus;
                        // any other type fails this cast.
                        val status = arg1 as SessionStatus
                        // Only a NotAuthenticated status flagged as a sign-out does any work;
                        // every other status ends the body without suspending.
                        if (status is SessionStatus.NotAuthenticated && status.isSignOut) {
                            val logger = uo.a_2.V
                            val level = io.github.jan.supabase.logging.LogLevel.DEBUG
                            // The debug line is written only when DEBUG compares at or above the
                            // level held in ko.a_2.b.
                            if (level.compareTo(ko.a_2.b) >= 0) {
                                logger.l(level, null,
                                    "Received sign out event from Supabase, clearing any Google credentials...")
                            }
                            // A null config or a null sign-out function skips the call, and the
                            // body then ends normally at the return below.
                            val config = (arg2 as uo.d_2).f.a
                            if (config != null) {
                                val signOut = config.a
                                if (signOut != null) {
                                    label = 1
                                    if (signOut.invoke(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = arg1 as nu.h_2
                        // The collector wraps the captured object with the extra argument 1, and
                        // the body ends when collection of the flow finishes.
                        val collector = w2.k2_2(arg2 as w2.m1_2, 1)
                        label = 1
                        if (flow.a(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = arg1 as wd.c0_2
                        val text = arg2 as String?
                        label = 1
                        // The captured string, which may be null, is passed as is to the action's
                        // a function.
                        if (action.a(text, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val service = arg1 as PomodoroService
                val command = arg2 as PomodoroManager
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val commands = service.serviceScope
                        val collector = fe.b_2(9, command)
                        label = 1
                        if (commands.I.a(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collection is not expected to finish, so reaching this line throws; invoke
                // reports this kind as suspended rather than waiting for a value.
                throw KotlinNothingValueException()
            }

            // Ticks once a second while the scope in arg1 is active. Each tick recomputes the
            // remaining time from targetEndTime instead of decrementing it, so a late tick does
            // not make the displayed value drift.
            13 -> {
                val command = arg2 as PomodoroManager
                val rewardManager = command.rewardManager
                val mutableState = command.sessionState
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // arg1 was set by create from the lambda's first argument, and on the
                        // first run it must be a CoroutineScope.
                        scope = arg1 as CoroutineScope
                    }
                    1 -> {
                        scope = arg1 as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The loop checks isActive once per tick; a cancelled scope also ends it through
                // the delay, which throws on cancellation.
                while (scope.isActive) {
                    val state = mutableState.getValue() as PomodoroSessionState
                    // A paused or stopped session is left unchanged, but each tick still waits one
                    // second before checking again.
                    if (state.isRunning && !state.isPaused) {
                        // Example: a targetEndTime 90,500 ms after now gives 90. Integer division
                        // truncates, so 999 ms left gives 0, which still counts as running, and
                        // only a past end time turns negative.
                        val remaining = ((state.targetEndTime - System.currentTimeMillis()) / 1000).toInt()
                        if (remaining >= 0) {
                            // Writes a copy of the state with only remainingSeconds changed,
                            // through the holder's i.
                            mutableState.i(state.copy(remainingSeconds = remaining))
                            // During FOCUS, each running tick adds one to the stored focus-seconds
                            // counter, so the counter follows loop iterations, not wall-clock
                            // time.
                            if (state.phase == PomodoroPhase.FOCUS) {
                                val ps: PreferencesHelper = rewardManager.preferences
                                val sk = rewardManager.focusSecondsKey
                                val seconds = ps.getInt(sk, 0)
                                rewardManager.preferences.saveInt(sk, seconds + 1)
                            }
                        } else {
                            // Reached once the end time has passed. Example: a
                            // userSelectedFocusDuration of 1500 is logged as 25 minutes, and a
                            // stored focus-seconds count of 3660 is logged as 61 accumulated
                            // minutes.
                            val minutes = state.userSelectedFocusDuration / 60
                            val accumulatedMinutes = rewardManager.preferences.getInt(rewardManager.focusSecondsKey, 0) / 60
                            Analytics.logEvent(
                                "pomodoro", "session_completed",
                                mapOf(
                                    "minutes" to minutes.toString(),
                                    "accumulated_minutes" to accumulatedMinutes.toString()
                                )
                            )
                            // The stopped state is written with zero seconds and isRunning false,
                            // after the analytics event.
                            mutableState.i(state.copy(remainingSeconds = 0, isRunning = false))
                        }
                    }
                    // The scope is saved into arg1 before suspending, so the label-1 branch can
                    // read it back on resume.
                    arg1 = scope
                    label = 1
                    if (DelayKtBridge.delay(1000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = arg1 as io.l_2
                        // snapshotFlow emits when snapshot state read by the block built from the
                        // captured source changes. Each emission goes to a collector that wraps
                        // the captured observer, and the body ends when collection finishes.
                        val flow = snapshotFlow(ce.c_2(source, 2))
                        val collector = fe.b_2(10, arg2 as SessionObserver)
                        label = 1
                        if (flow.a(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                result.getOrThrow()
                // label carries the caller's value here, not a resume point
                if (label > 0) {
                    val manager = (arg1 as ScreenTimeTracker).rewardManager
                    // The state holds seconds of usage, and integer division gives whole minutes;
                    // for example, 754 becomes 12.
                    val usageMinutes = ((arg2 as MutableState<Any?>).getValue() as Number).toInt() / 60
                    val preferences: PreferencesHelper = manager.preferences
                    val loggedKey = manager.screenTimeMinutesKey
                    // Only minutes beyond those already logged count. Example: 12 minutes used
                    // with 9 stored gives 3. A stored value above the current total is clamped to
                    // 0, so nothing is logged or saved.
                    var newMinutes = usageMinutes - preferences.getInt(loggedKey, 0)
                    if (newMinutes < 0) newMinutes = 0

                    if (newMinutes > 0) {
                        val day = ToolRewardManager.currentDay(manager)
                        val dayItems = manager.dayItemRepository
                        var taskKey = "screentime_blocked"
                        // Route to today's screentime_blocked schedule piece when there is one
                        val item = dayItems.findTask(day, "screentime_blocked")
                        val hasScreenBlockerTask: Boolean
                        if (item != null) {
                            hasScreenBlockerTask = true
                        } else {
                            // With no schedule task and feature flags not yet initialized, the
                            // body returns before saving. The same minutes are therefore counted
                            // again on a later run.
                            if (!FeatureFlags.isInitialized) {
                                Log.d("ToolRewardManager",
                                    "Skipping logScreenBlockerProgress \u2014 no screentime_blocked task on day $day and Statsig not initialized yet")
                                return Unit
                            }
                            // With no task found, the feature flag alone decides whether progress
                            // still goes under the screen-blocker key.
                            hasScreenBlockerTask = FeatureFlags.useScheduleRouting()
                        }
                        if (!hasScreenBlockerTask) {
                            taskKey = "screentime"
                        }
                        val minutes = newMinutes.toFloat()
                        // Screen-blocker progress is passed in hours, so 3 minutes become 0.05,
                        // while the screentime key receives plain minutes. The last argument is
                        // true only for the screentime key.
                        manager.logProgress(if (hasScreenBlockerTask) minutes / 60.0f else minutes, taskKey, "Mind", !hasScreenBlockerTask)
                        // The running total is saved, not the delta, so the next run subtracts
                        // from this value.
                        preferences.saveInt(loggedKey, usageMinutes)

                        // The logged schedule-routed value is true only when a task was found,
                        // even if the flag chose the screen-blocker key.
                        val scheduleRouted = item != null
                        Log.d("ToolRewardManager", "Logged screen blocker progress: +" +
                            "${newMinutes}min (total=${usageMinutes}min) " +
                            "\u2192 taskKey=$taskKey (schedule-routed=$scheduleRouted)")
                    }
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val tool = arg1 as ff.a1_2
                        // A value is built from the tool's fields b, c and d and passed through
                        // yv.l_2.U; the result is logged whether or not it is null.
                        val c = yv.l_2.U(ff.p0_2(tool.b, tool.c, tool.d))
                        Log.d("Rise [InitializationView]", c.toString())
                        // A null value skips the call and ends the body; a non-null value is
                        // passed with the captured object's field b to yv.d_2.H0.
                        if (c != null) {
                            val target = (arg2 as wh.e_2).b
                            label = 1
                            if (yv.d_2.H0(target, c, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                // Waits 2000 ms, then searches with the captured query. Label 2 is tested first
                // because that resume carries the search result instead of Unit.
                val viewModel = arg1 as SearchViewModel
                val searchError = viewModel.searchError
                val found: Any?
                if (label == 2) {
                    found = result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            if (DelayKtBridge.delay(2000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val repository = viewModel.searchRepository
                    label = 2
                    // If search returns without suspending, found already holds the list and the
                    // body continues below without passing through label 2.
                    found = repository.search(arg2 as String?, this)
                    if (found == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val results = found as List<*>
                // An empty list sets the localized no-results message, and any other list clears
                // the error to null.
                if (results.isEmpty()) {
                    searchError.i(LocalizedStrings.format("No results found"))
                } else {
                    searchError.i(null)
                }
                // Runs on both paths, so the results are stored and isSearching is set false
                // whether or not the list is empty.
                viewModel.results.j(null, results)
                viewModel.isSearching.j(null, false)
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dispatcher = Dispatchers.IO
                        // The view model's work runs on Dispatchers.IO through ScopedTaskLambda
                        // kind 7. The captured state is set false only after that work finishes,
                        // and is not reached if the work throws.
                        val task = ScopedTaskLambda(arg1 as SearchViewModel, null, 7)
                        label = 1
                        if (BuildersKtBridge.withContext(dispatcher, task, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (arg2 as MutableState<Any?>).setValue(false)
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val learning = arg1 as LearningRecordRepository
                        label = 1
                        // Deletion comes first. A failure rethrown at label 1 skips both the
                        // XP-key removal and the log lines that follow.
                        if (learning.deleteAllHabitCourseRecords(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val manager = arg2 as ToolRewardManager
                manager.preferences.remove(manager.habitLessonXpKey)
                Log.d("ToolRewardManager", "Cleared habit lesson XP tracking")
                Log.d("DevPanel", "Cleared Habit Academy progress and lesson rewards")
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sessions = arg1 as g7.l_2
                        // The key comes from the captured object's field a through q2.m_2.J, and
                        // the session stored under it is removed from the map in arg1's field a.
                        val key = q2.m_2.J((arg2 as y6.c_2).a)
                        label = 1
                        val session = sessions.a.remove(key) as y6.l_2?
                        if (session != null) {
                            // A removed session has its fields c, b and l reset. When no session
                            // is stored under the key, nothing else happens.
                            session.c.i(null)
                            session.b.set(false)
                            session.l.d(null)
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                val error: Throwable
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = arg1 as Context
                        val widget = arg2 as y6.o0_2
                        // Any failure other than CancellationException, whether thrown here or
                        // delivered on resume at label 1, is passed to Sentry's logcat adapter
                        // below, and the body still returns Unit.
                        error = try {
                            val manager = y6.n0_2(context)
                            val widgetState = widget.b()
                            label = 1
                            if (manager.c(widget, widgetState, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        } catch (e: CancellationException) {
                            return Unit
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> {
                        error = try {
                            // A resume that succeeded ends the body with no logging.
                            result.getOrThrow()
                            return Unit
                        } catch (e: CancellationException) {
                            return Unit
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                SentryLogcatAdapter.e("GlanceAppWidget", "Error in Glance App Widget", error)
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // After 200 ms, the schedule and page state are passed to q2.b_2.p along
                        // with the page's current value plus one.
                        if (DelayKtBridge.delay(200L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val schedule = arg2 as TaskSchedule
                val page = arg1 as MutableIntState
                // The page value is read after the delay, so a page changed during the wait is
                // used; for example, 3 becomes 4.
                q2.b_2.p(schedule, page, page.intValue + 1)
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Waits 500 ms before both captured states are passed to q2.a_2.j.
                        if (DelayKtBridge.delay(500L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                q2.a_2.j((arg1 as MutableIntState), (arg2 as MutableState<Any?>))
                return Unit
            }
            24 -> {
                val t4 = arg2 as gf.k_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val billing = arg1 as ff.s0_2
                        // Four ids from the captured object are placed in a set, so duplicate ids
                        // are passed only once, together with the type "subs".
                        val productIds = setOf(t4.h(), t4.j(), t4.i(), t4.k())
                        label = 1
                        if (billing.b(productIds, "subs", this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val onMessage = arg1 as Function2<Any?, Any?, Any?>
                        // Example: an exception whose localizedMessage is "timeout" produces
                        // "Error: timeout", and a null message produces "Error: null".
                        val message = "Error: ${(arg2 as Exception).localizedMessage}"
                        label = 1
                        // The captured function receives the message and this continuation, and
                        // the body ends when that call completes.
                        if (onMessage.invoke(message, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                val writer: io.ktor.utils.io.WriterScope
                val bodyBytes: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        writer = arg1 as io.ktor.utils.io.WriterScope
                        // The reference's element must be set before this body runs; otherwise !!
                        // throws NullPointerException.
                        val savedCall = (arg2 as Ref.ObjectRef<*>).element!! as yp.a_2
                        // The writer is kept in arg1 across the suspension, so label 1 can restore
                        // it.
                        arg1 = writer
                        label = 1
                        // A missing writerJob throws UninitializedPropertyAccessException, and the
                        // same check is repeated before the second read.
                        val writerJob = savedCall.b
                            ?: throw UninitializedPropertyAccessException("lateinit property writerJob has not been initialized")
                        // When S on the job's X field returns false, the channel in field V is
                        // given an exception carrying the message "Save body abandoned" through a.
                        if (!(writerJob.X as ku.t1_2).S()) {
                            val job = savedCall.b
                                ?: throw UninitializedPropertyAccessException("lateinit property writerJob has not been initialized")
                            (job.V as io.ktor.utils.io.k_2)
                                .a(com.google.android.gms.internal.measurement.e6_2("Save body abandoned"))
                        }
                        // The call on field a yields the body, which is later cast to ByteArray.
                        // It arrives either directly or on resume at label 1.
                        bodyBytes = (savedCall.a as ku.q_2).v(this)
                        if (bodyBytes == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        writer = arg1 as io.ktor.utils.io.WriterScope
                        bodyBytes = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val channel = writer.channel
                // arg1 is cleared before the final write, so the instance no longer holds the
                // writer. The write resumes at label 2 and simply returns.
                arg1 = null
                label = 2
                if (io.ktor.utils.io.v_2.k(channel, bodyBytes as ByteArray, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = arg1 as PointerInputScope
                        // The gesture wraps the captured pager state, and q1.l2_2.d runs it in the
                        // pointer scope until that call returns.
                        val gesture = l2.a_2(arg2 as androidx.compose.foundation.pager.PagerState, null, 2)
                        label = 1
                        if (q1.l2_2.d(pointerScope, gesture, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            28 -> {
                // Handles a widget action broadcast. It rebuilds the action parameters from the
                // intent's extras, creates the named ActionCallback class by reflection, and calls
                // onAction with the captured context.
                val intent = arg1 as Intent
                val error: Throwable
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        error = try {
                            val extras: Bundle = intent.extras
                                ?: throw IllegalArgumentException("The intent must have action parameters extras.")
                            // A missing extras bundle, parameters bundle, callback class name or
                            // widget id each throw IllegalArgumentException, which the catch below
                            // turns into a logged error.
                            val bundle: BaseBundle = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
                                ?: throw IllegalArgumentException("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters")
                            val parameters = q2.t_2.C().a
                            // Each key of the parameters bundle becomes an ActionParameters key; a
                            // null value removes that key instead of storing it.
                            for (key in bundle.keySet()) {
                                val parameterKey = ActionParameters.Key<Any>(key)
                                val value = bundle.get(key)
                                parameters.get(parameterKey)
                                if (value == null) {
                                    parameters.remove(parameterKey)
                                    continue
                                }
                                parameters.put(parameterKey, value)
                            }
                            // The checked state is copied only when the extra is present, so a
                            // missing extra leaves ToggleableStateKey unset rather than false.
                            if (extras.containsKey("android.widget.extra.CHECKED")) {
                                val checkedKey = ToggleableStateKey
                                val checked = extras.getBoolean("android.widget.extra.CHECKED")
                                parameters.get(checkedKey)
                                parameters.put(checkedKey, checked)
                            }
                            val callbackClassName = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
                                ?: throw IllegalArgumentException("The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass")
                            // hasExtra is needed because Bundle.getInt returns 0 for a missing
                            // key, which would be mistaken for a real widget id.
                            if (!intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
                                throw IllegalArgumentException("To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId")
                            }
                            val glanceId = AppWidgetId(extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId"))
                            label = 1
                            val callbackType = ActionCallback::class.java
                            // The class must load, implement ActionCallback and have a no-argument
                            // constructor. ClassNotFoundException, the assignability check and
                            // NoSuchMethodException all end in the logging below.
                            val callbackClass = Class.forName(callbackClassName)
                            if (!callbackType.isAssignableFrom(callbackClass)) {
                                throw IllegalStateException("Provided class must implement ActionCallback.")
                            }
                            val callback = callbackClass.getDeclaredConstructor().newInstance() as ActionCallback?
                                ?: throw NullPointerException("null cannot be cast to non-null type androidx.glance.appwidget.action.ActionCallback")
                            // onAction runs in a suspend block started on this continuation
                            // without interception. If it parks, its completion resumes this
                            // instance at label 1.
                            if ((suspend { callback.onAction(arg2 as Context, glanceId, parameters) })
                                    .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown here, unlike in kind 21, so a cancelled
                            // action is never logged as a widget error.
                            throw e
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> {
                        error = try {
                            result.getOrThrow()
                            return Unit
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only failures caught in either branch reach this log; successful runs return
                // earlier.
                SentryLogcatAdapter.e("GlanceAppWidget", "Error in Glance App Widget", error)
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The state is read once. Only when it holds "manageable" does the body
                        // wait 300 ms and then pass "manageable" to the captured function; any
                        // other value ends the body at once.
                        if ((arg2 as MutableState<Any?>).getValue() as String? != "manageable") return Unit
                        label = 1
                        if (DelayKtBridge.delay(300L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (arg1 as Function1<Any?, Any?>).invoke("manageable")
                return Unit
            }
        }
    }
}
