/*
 * Runs one of fourteen suspend bodies, chosen by the variant number fixed at construction: loading
 * wrapped data, emitting animator scale changes, saving a photo, two calls through ji.g_2, two
 * priority mutex runs, two analytics sends, two profile submissions, a snapshot-driven flow, a
 * staged name reveal and a home refresh. Each body is a label-driven state machine. invoke calls
 * create to copy the captured slots into a fresh instance, then starts invokeSuspend at label 0.
 * Before each call that may suspend, a body writes its live locals into the argument slots and
 * sets label, so the resumed call can read them back and jump to the right stage. seventhArg is
 * set only by constructors; every other slot may be overwritten as scratch storage.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import analytics.AnalyticsSender
import kotlinx.coroutines.channels.Channel
import kotlin.random.Random
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import build.designand.cyvaro.R
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.Program
import home.HomeScreenActions
import home.HomeViewModel
import preferences.PreferencesRepository
import profile.ProfileViewModel
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.internal.InternalMutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.MutexImpl
import libbridge.BuildersKtBridge
import libbridge.DelayKtBridge
import libbridge.ResultKtBridge
import io.sentry.android.core.SentryLogcatAdapter
import androidx.compose.runtime.snapshots.ObserverHandle

/**
 * Coroutine body shared by several suspend blocks; [variant] selects which one runs,
 * the argument slots hold its captured values and, between suspensions, its locals.
 */
class RiseCoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 before the first step, then set to the next stage number
     * just before each call that may suspend. Any value a body does not handle makes it throw
     * IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Selects the body in both create and invokeSuspend. create passes it on, so the fresh copy
     * runs the same body; variant 13 is reached through the else branches.
     */
    @JvmField val variant: Int
    @JvmField var sixthArg: Any? = null
    /**
     * The only slot never reassigned after construction, so its captured value holds for the whole
     * run, for instance the block in variants 5, 10 and 11 or the log message in 6 and 9.
     */
    @JvmField val seventhArg: Any?
    @JvmField var fourthArg: Any? = null
    @JvmField var secondArg: Any? = null
    @JvmField var thirdArg: Any? = null
    @JvmField var firstArg: Any? = null
    @JvmField var fifthArg: Any? = null

    /**
     * Variant 0 constructor: the view model goes in sixthArg, the user in seventhArg and the
     * current day items in fourthArg. firstArg, secondArg, thirdArg and fifthArg stay free for the
     * join date, future word, combined list and top tasks that are saved across suspensions.
     */
    constructor(viewModel: WrappedViewModel, user: User?, items: List<*>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        sixthArg = viewModel
        seventhArg = user
        fourthArg = items
    }

    /**
     * Variant 11 body. It runs the block from seventhArg, emits the value to the collector in
     * sixthArg, then runs and emits again each time a queued change set touches something in
     * readSet. Label 1 resumes after the first emit, 2 after waiting on the channel, 3 after a
     * later emit. observerHandle.dispose() runs on any throwable from the first block run on.
     */
    private fun collectSnapshotFlow(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val collector: FlowCollector<Any?>
        val readSet: i1.l0_2<Any?>
        val readObserver: Function1<Any?, Any?>
        val changes: kotlinx.coroutines.channels.Channel<Any?>
        val observerHandle: ObserverHandle
        var lastValue: Any? = null
        var received: Any? = null
        var awaitChanges: Boolean
        when (label) {
            0 -> {
                ResultKtBridge.throwOnFailure(result)
                // On the first run sixthArg holds the collector that create stored from invoke's
                // first argument.
                collector = sixthArg as FlowCollector<Any?>
                readSet = i1.l0_2()
                readObserver = uc.b0_2(8, readSet)
                // An unlimited channel never suspends or drops on send, so every change set handed
                // to it stays queued until the loop below drains it.
                changes = Channel<Any?>(Channel.UNLIMITED)
                val applyObserver = sd.c_2(9, changes)
                // Registers an apply observer that forwards the changed objects into the channel
                g3.p_2.f(g3.p_2.a)
                // The observer collection is replaced by a new one with applyObserver appended,
                // not mutated in place, and the swap is done under the lock object g3.p_2.c.
                synchronized(g3.p_2.c) {
                    g3.p_2.h = (g3.p_2.h as Collection<Any?>).plusElement(applyObserver)
                }
                // The handle is obtained before the first block run, so the catch below can
                // dispose it if the block, the snapshot calls or the emit fail.
                observerHandle = ff.x_2(applyObserver)
                try {
                    // The block runs between snapshot.j() and Snapshot.q(previous), with the
                    // restore in an inner finally and snapshot.c() in an outer one, so both calls
                    // happen even when the block throws.
                    val snapshot = g3.p_2.k().u(readObserver)
                    val block = seventhArg as Function0<*>
                    lastValue = try {
                        val previous = snapshot.j()
                        try {
                            block.invoke()
                        } finally {
                            Snapshot.q(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    // Every live local is stored before emit because a suspended emit returns from
                    // this method, and the resumed call rebuilds them from these fields in the 1,
                    // 2, 3 branch.
                    sixthArg = collector
                    firstArg = readSet
                    secondArg = readObserver
                    thirdArg = changes
                    fourthArg = observerHandle
                    fifthArg = lastValue
                    label = 1
                    if (collector.emit(lastValue, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    observerHandle.dispose()
                    throw e
                }
                // When the first emit completes without suspending, the loop starts by waiting for
                // a change set.
                awaitChanges = true
            }
            1, 2, 3 -> {
                // fifthArg already holds the value passed to the last emit, so after label 3
                // lastValue equals that value, just as the non-suspending path assigns it after
                // emit.
                lastValue = fifthArg
                observerHandle = fourthArg as ObserverHandle
                changes = thirdArg as kotlinx.coroutines.channels.Channel<Any?>
                readObserver = secondArg as Function1<Any?, Any?>
                readSet = firstArg as i1.l0_2<Any?>
                collector = sixthArg as FlowCollector<Any?>
                try {
                    // A failure delivered on resume is checked inside the try, so it also disposes
                    // the handle before it is rethrown.
                    ResultKtBridge.throwOnFailure(result)
                } catch (e: Throwable) {
                    observerHandle.dispose()
                    throw e
                }
                // Label 2 resumes with the received change set as result, so the first pass skips
                // the wait; labels 1 and 3 resume after an emit and go back to waiting.
                if (label == 2) {
                    received = result
                    awaitChanges = false
                } else {
                    awaitChanges = true
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            while (true) {
                if (awaitChanges) {
                    sixthArg = collector
                    firstArg = readSet
                    secondArg = readObserver
                    thirdArg = changes
                    fourthArg = observerHandle
                    fifthArg = lastValue
                    label = 2
                    // The call's result is the next change set, cast to Set below; when it
                    // suspends, the resumed call arrives with label 2.
                    received = changes.h(this)
                    if (received === suspended) {
                        return suspended
                    }
                }
                awaitChanges = true
                var changed = received as Set<Any?>
                var found = false
                // Drains all pending change sets and notes whether any of them touches a state read by the block
                while (true) {
                    if (!found) {
                        // Indexing treats readSet.b as the element array and readSet.a as metadata
                        // words, one word per eight element slots.
                        val elements = readSet.b
                        val metadata = readSet.a
                        // With a metadata size of 5, lastIndex is 3. A size below 2 makes it
                        // negative, so the scan is skipped and found stays false for this set.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            scan@ while (true) {
                                var word = metadata[i]
                                // A word is examined byte by byte only when this mask expression
                                // differs from the constant; otherwise all eight of its slots are
                                // passed over at once.
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 at
                                    // lastIndex. For i = 2 and lastIndex = 3 the difference is -1,
                                    // its inv is 0, ushr 31 gives 0 and count stays 8. For i = 3
                                    // the difference is 0, inv is -1, ushr 31 gives 1 and count is
                                    // 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Only a low byte below 128 marks a slot whose element is
                                        // checked. Shifting the word right by 8 moves to the next
                                        // byte; for i = 2 and j = 5 the element index is (2 shl 3)
                                        // + 5 = 21.
                                        if ((word and 0xffL) < 128L) {
                                            if (changed.contains(elements[(i shl 3) + j])) {
                                                found = true
                                                break@scan
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    // A count other than 8 happens only on the last word, so the
                                    // scan ends after it.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    // tryReceive takes a further queued set without waiting, and the drain ends
                    // once it yields null. Sets that arrive after found is true are still removed
                    // but not scanned, so a burst of changes leads to at most one new block run.
                    changed = changes.tryReceive().getOrNull() as Set<Any?>? ?: break
                }
                // If no queued change touched anything in readSet, the block is not run again and
                // the loop goes back to waiting.
                if (!found) {
                    continue
                }
                // readSet.b() is called before the block runs again under a new snapshot with the
                // same read observer.
                readSet.b()
                val snapshot = g3.p_2.k().u(readObserver)
                val block = seventhArg as Function0<*>
                val newValue = try {
                    val previous = snapshot.j()
                    try {
                        block.invoke()
                    } finally {
                        Snapshot.q(previous)
                    }
                } finally {
                    snapshot.c()
                }
                // Results equal by == are not emitted again. If the block gives 4, then 4 after an
                // unrelated change, then 5, only 4 and 5 reach the collector.
                if (newValue == lastValue) {
                    continue
                }
                sixthArg = collector
                firstArg = readSet
                secondArg = readObserver
                thirdArg = changes
                fourthArg = observerHandle
                fifthArg = newValue
                // Label 3 marks a resume after a later emit; on the non-suspending path lastValue
                // is updated right after it.
                label = 3
                if (collector.emit(newValue, this) === suspended) {
                    return suspended
                }
                lastValue = newValue
            }
        } catch (e: Throwable) {
            observerHandle.dispose()
            throw e
        }
    }

    /**
     * Variant 12 runs a staged reveal. It sets the user name and the first flag, waits 1000 ms,
     * sets the second flag, waits 500 ms, moves the two values to 1.0f and 0.0f, waits 500 ms,
     * then calls FocusRequester.b on secondArg. Each label resumes at the stage after its delay.
     */
    private fun revealUserName(result: Any?): Any? {
        val userName = thirdArg as MutableState<Any?>
        val suspended = COROUTINE_SUSPENDED
        // startLabel is read once, and the nested checks below turn it into a single fall-through
        // path.
        val startLabel = label
        // Label 3 needs only the focus call, so it returns before the other stages are considered.
        if (startLabel == 3) {
            ResultKtBridge.throwOnFailure(result)
            FocusRequester.b(secondArg as FocusRequester)
            return Unit
        }
        if (startLabel != 0 && startLabel != 1 && startLabel != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Labels 0 and 1 fall through into the second-flag stage, while label 2 skips straight to
        // setting the float values.
        if (startLabel != 2) {
            if (startLabel == 0) {
                ResultKtBridge.throwOnFailure(result)
                // The name is read from the preferences in firstArg under the key UserName; a
                // missing or blank value counts as no saved name.
                val stored = (firstArg as PreferencesRepository).store.sharedPreferences.getString("UserName", null)
                if (stored != null && !stored.isBlank()) {
                    userName.value = stored
                } else {
                    // No saved name: fall back to "player" and a random three-digit number
                    val range = IntRange(0, 999, 1)
                    // The range covers 0 through 999 and %03d pads to three digits, so a draw of 7
                    // gives player007 and 42 gives player042.
                    val number = range.random(Random.Default)
                    userName.value = "player" + String.format("%03d", number)
                }
                (fourthArg as MutableState<Any?>).value = true
                label = 1
                if (DelayKtBridge.delay(1000L, this) === suspended) {
                    return suspended
                }
            } else {
                ResultKtBridge.throwOnFailure(result)
            }
            (fifthArg as MutableState<Any?>).value = true
            label = 2
            if (DelayKtBridge.delay(500L, this) === suspended) {
                return suspended
            }
        } else {
            ResultKtBridge.throwOnFailure(result)
        }
        (sixthArg as MutableFloatState).setFloatValue(1.0f)
        (seventhArg as MutableFloatState).setFloatValue(0.0f)
        label = 3
        if (DelayKtBridge.delay(500L, this) === suspended) {
            return suspended
        }
        FocusRequester.b(secondArg as FocusRequester)
        return Unit
    }

    /**
     * Builds a fresh instance of the same variant from this one's slots, so each invoke runs on
     * its own state and this instance's label is left at 0. For variants 1, 5, 10 and 11, value
     * goes in the slot that the body reads at label 0: the flow collector for 1 and 11, and the
     * CoroutineScope whose Job is looked up for 5 and 10. The other variants ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            0 -> RiseCoroutineTask(sixthArg as WrappedViewModel, seventhArg as User?, fourthArg as List<*>, continuation)
            1 -> {
                val task = RiseCoroutineTask(
                    secondArg as ContentResolver, thirdArg as Uri,
                    fourthArg as com.google.android.gms.internal.measurement.a4_2, sixthArg as mu.g_2<Any?>,
                    seventhArg as Context, continuation
                )
                task.fifthArg = value
                task
            }
            // The general constructor keeps each slot in its own position and takes the variant
            // number as its last argument.
            2 -> RiseCoroutineTask(
                firstArg as Bitmap, secondArg as Context, thirdArg as CoroutineScope, fourthArg as MutableState<*>,
                fifthArg as MutableState<*>, sixthArg as MutableState<*>, seventhArg as MutableState<*>, continuation, 2
            )
            3 -> RiseCoroutineTask(
                firstArg as ji.g_2, secondArg as kotlin.jvm.internal.Ref.ObjectRef<*>, thirdArg as kotlin.jvm.internal.Ref.ObjectRef<*>,
                fourthArg as oi.h_2, fifthArg, sixthArg as kotlin.jvm.internal.Ref.ObjectRef<*>, seventhArg as di.c_2,
                continuation, 3
            )
            // Variant 4's constructor takes its slots in a different order. These casts map them
            // back: secondArg is the request, fifthArg the data, thirdArg the size and fourthArg
            // the event listener.
            4 -> RiseCoroutineTask(
                firstArg as ji.g_2, secondArg as oi.h_2, fifthArg, thirdArg as oi.l_2, fourthArg as di.c_2,
                sixthArg as mi.a_2?, seventhArg as a0.g1_2?, continuation
            )
            5 -> {
                val task = RiseCoroutineTask(
                    fourthArg as MutatePriority, sixthArg as MutatorMutex, seventhArg as Function1<Any?, Any?>, continuation
                )
                task.thirdArg = value
                task
            }
            6 -> RiseCoroutineTask(
                firstArg as AnalyticsSender, secondArg as String, thirdArg as EventParams, fourthArg as String?,
                fifthArg as Locale, sixthArg as Function0<*>, seventhArg as String?, continuation, 6
            )
            7 -> RiseCoroutineTask(
                firstArg as ProfileViewModel, secondArg as String, thirdArg as Context, fourthArg as MutableState<*>,
                fifthArg as Function0<*>, sixthArg as MutableState<*>, seventhArg as MutableState<*>, continuation, 7
            )
            8 -> RiseCoroutineTask(
                firstArg as ProfileViewModel, secondArg as Context, thirdArg as MutableState<*>, fourthArg as Function0<*>,
                fifthArg as MutableState<*>, sixthArg as MutableState<*>, seventhArg as MutableState<*>, continuation, 8
            )
            9 -> RiseCoroutineTask(
                firstArg as AnalyticsSender, secondArg as String, thirdArg as EventParams, fourthArg as String?,
                fifthArg as String?, sixthArg as Locale, seventhArg as String?, continuation, 9
            )
            10 -> {
                val task = RiseCoroutineTask(
                    fourthArg as MutatePriority, sixthArg as InternalMutatorMutex, seventhArg as Function1<Any?, Any?>, continuation
                )
                task.thirdArg = value
                task
            }
            11 -> {
                val task = RiseCoroutineTask(seventhArg as Function0<*>, continuation)
                task.sixthArg = value
                task
            }
            12 -> RiseCoroutineTask(
                firstArg as PreferencesRepository, secondArg as FocusRequester, thirdArg as MutableState<*>,
                fourthArg as MutableState<*>, fifthArg as MutableState<*>, sixthArg as MutableFloatState, seventhArg as MutableFloatState,
                continuation, 12
            )
            else -> RiseCoroutineTask(
                firstArg as HomeViewModel, secondArg as Function1<*, *>, thirdArg as Context, fourthArg as CoroutineScope,
                fifthArg as State<*>, sixthArg as State<*>, seventhArg as State<*>, continuation, 13
            )
        }
    }

    /**
     * Each call runs a fresh copy from create, starting at label 0 with Unit as the result. For
     * variant 11 invoke always returns COROUTINE_SUSPENDED, whatever the body gave; that body
     * leaves only by suspending or throwing. The other variants return what their body returns, a
     * final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            11 -> {
                (create(p1, p2 as Continuation<*>) as RiseCoroutineTask).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as RiseCoroutineTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Variants 5 and 10 use this key to fetch the Job from the scope that create put in
        // thirdArg.
        val jobKey = Job.Key.I
        val unit = Unit
        return when (variant) {
            // Variant 0 merges the current items with every loaded snapshot's day items, ranks top
            // tasks, loads completed programs, computes the longest streak and publishes one
            // WrappedState. Label 1 resumes after loadSnapshots and label 2 after
            // loadCompletedPrograms.
            0 -> {
                val items = fourthArg as List<*>
                val user = seventhArg as User?
                val viewModel = sixthArg as WrappedViewModel
                val uiState = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                val startLabel = label
                if (startLabel == 0) {
                    ResultKtBridge.throwOnFailure(result)
                    println("[WRAPPED] \ud83c\udf81 Starting loadWrappedData...")
                    // Loading is set only on the first run; the same call in the catch passes
                    // false and the error message in these two positions.
                    uiState.value = WrappedState.withLoading(uiState.value as WrappedState, true, null)
                } else if (startLabel != 1 && startLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Exceptions from either repository call, including failures delivered on resume,
                // land in the catch, which stores e.message and returns Unit instead of
                // rethrowing. Label 0's throwOnFailure runs before this try and is not caught
                // here.
                try {
                    val joinDate: LocalDate?
                    val futureWord: String
                    val allItems: MutableList<Any?>
                    val topTasks: List<*>
                    val completedResult: Any?
                    if (startLabel == 2) {
                        topTasks = fifthArg as List<*>
                        allItems = thirdArg as MutableList<Any?>
                        futureWord = secondArg as String
                        joinDate = firstArg as LocalDate?
                        ResultKtBridge.throwOnFailure(result)
                        completedResult = result
                    } else {
                        val snapshotsResult: Any?
                        if (startLabel == 1) {
                            allItems = thirdArg as MutableList<Any?>
                            futureWord = secondArg as String
                            joinDate = firstArg as LocalDate?
                            ResultKtBridge.throwOnFailure(result)
                            snapshotsResult = result
                        } else {
                            // The join date prefers joinDate and falls back to startDate; with no
                            // user both are null.
                            joinDate = user?.joinDate ?: user?.startDate
                            println("[WRAPPED] \ud83d\udcc5 Join date: $joinDate")
                            futureWord = user?.futureWord ?: ""
                            // The log shows empty for an empty word, otherwise at most the first
                            // 50 characters followed by three dots, so grow is logged as grow... .
                            println(
                                "[WRAPPED] \ud83d\udcac Future word: " +
                                    (if (futureWord.length == 0) "empty" else futureWord.take(50) + "...")
                            )
                            // A mutable copy lets snapshot items be appended without changing the
                            // caller's list.
                            allItems = items.toMutableList() as MutableList<Any?>
                            println("[WRAPPED] \ud83d\udcca Current day items: ${items.size}")
                            val repository = viewModel.programRepository
                            // The three locals are saved before loadSnapshots because the label 1
                            // branch reads them back from these slots.
                            firstArg = joinDate
                            secondArg = futureWord
                            thirdArg = allItems
                            label = 1
                            snapshotsResult = repository.loadSnapshots(this)
                            if (snapshotsResult === suspended) {
                                return suspended
                            }
                        }
                        val snapshots = snapshotsResult as List<Program>
                        println("[WRAPPED] \ud83d\udce6 Program snapshots loaded: ${snapshots.size}")
                        // Snapshot items are appended after the current ones, so 10 current items
                        // plus two snapshots of 66 give a total of 142.
                        for (program in snapshots) {
                            allItems.addAll(program.dayItems)
                        }
                        println("[WRAPPED] \ud83d\udcca Total day items (current + snapshots): ${allItems.size}")
                        // Top tasks and, later, the streak are both computed from the combined
                        // list, not just from the current day items.
                        topTasks = WrappedViewModel.calculateTopTasks(viewModel, allItems)
                        println("[WRAPPED] \ud83c\udfc6 Top tasks calculated: ${topTasks.size}")
                        topTasks.forEachIndexed { index, item ->
                            val task = item as TopTask
                            println("[WRAPPED]   ${index + 1}. ${task.title} (completions: ${task.completionCount})")
                        }
                        // fifthArg joins the saved locals because label 2 must also restore the
                        // top tasks.
                        firstArg = joinDate
                        secondArg = futureWord
                        thirdArg = allItems
                        fifthArg = topTasks
                        label = 2
                        completedResult = WrappedViewModel.loadCompletedPrograms(viewModel, this)
                        if (completedResult === suspended) {
                            return suspended
                        }
                    }
                    val completed = completedResult as CompletedPrograms
                    println("[WRAPPED] \u2705 Completed 66-day programs: ${completed.count}")
                    val mostRecent = completed.mostRecent
                    if (mostRecent != null) {
                        val startDate = mostRecent.startDate
                        // A missing end date is printed as N/A.
                        val endDate = mostRecent.endDate ?: "N/A"
                        println("[WRAPPED]   Most recent: $startDate - $endDate")
                    }
                    val longestStreak = viewModel.streakCalculator.longestStreak(allItems)
                    println("[WRAPPED] \ud83d\udd25 Longest streak: $longestStreak days")
                    // The final state is built directly rather than through withLoading, from the
                    // values gathered across both suspensions.
                    uiState.value = WrappedState(joinDate, futureWord, topTasks, completed, longestStreak, 2)
                    println("[WRAPPED] \u2728 loadWrappedData complete!")
                    unit
                } catch (e: Exception) {
                    println("[WRAPPED] \u274c Error loading wrapped data: " + e.message)
                    uiState.value = WrappedState.withLoading(uiState.value as WrappedState, false, e.message)
                    unit
                }
            }
            // Variant 1 registers the observer from fourthArg for the URI in thirdArg. It emits
            // the current animator duration scale each time the iterator over sixthArg advances,
            // until the iterator's a(this) yields false. Label 1 resumes with that Boolean, label
            // 2 after an emit.
            1 -> {
                val observer = fourthArg as com.google.android.gms.internal.measurement.a4_2
                val resolver = secondArg as ContentResolver
                val suspended = COROUTINE_SUSPENDED
                val collector: FlowCollector<Any?>
                val iterator: mu.d_2<Any?>
                var hasNext: Any? = null
                var awaitNext: Boolean
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        collector = fifthArg as FlowCollector<Any?>
                        // notifyForDescendants is false, so only changes to this exact URI are
                        // reported to the observer.
                        resolver.registerContentObserver(thirdArg as Uri, false, observer)
                        // Building the iterator is wrapped so that a failure there still
                        // unregisters the observer.
                        iterator = try {
                            mu.d_2(sixthArg as mu.g_2<Any?>)
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        awaitNext = true
                    }
                    1 -> {
                        iterator = firstArg as mu.d_2<Any?>
                        collector = fifthArg as FlowCollector<Any?>
                        try {
                            // A failure delivered on resume also unregisters the observer before
                            // it is rethrown.
                            ResultKtBridge.throwOnFailure(result)
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        hasNext = result
                        awaitNext = false
                    }
                    2 -> {
                        iterator = firstArg as mu.d_2<Any?>
                        collector = fifthArg as FlowCollector<Any?>
                        try {
                            ResultKtBridge.throwOnFailure(result)
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        awaitNext = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Emits the current animator duration scale each time the observer signals a change
                    while (true) {
                        if (awaitNext) {
                            fifthArg = collector
                            firstArg = iterator
                            label = 1
                            hasNext = iterator.a(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        }
                        awaitNext = true
                        // false from the iterator ends the loop normally; the observer is then
                        // unregistered after the try.
                        if (!(hasNext as Boolean)) {
                            break
                        }
                        // The return value of iterator.b() is discarded; the emitted value is read
                        // from settings instead.
                        iterator.b()
                        // A missing setting reads as the given default of 1.0f.
                        val scale = Settings.Global.getFloat(
                            (seventhArg as Context).contentResolver, "animator_duration_scale", 1.0f
                        )
                        fifthArg = collector
                        firstArg = iterator
                        label = 2
                        if (collector.emit(scale, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The observer is unregistered on every throwable from the loop, and again on
                    // normal completion below.
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                resolver.unregisterContentObserver(observer)
                unit
            }
            // Variant 2 runs the block built by ad.a0_2 on Dispatchers.IO and reads its result as
            // a Boolean. true stores the bitmap, calls yv.l_2.j0 with the scope and sets the other
            // three states to false, null and true; false shows a short error toast.
            2 -> {
                val bitmap = firstArg as Bitmap
                val context = secondArg as Context
                val suspended = COROUTINE_SUSPENDED
                val saved: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val save = ad.a0_2(context, bitmap, null, 20)
                        label = 1
                        // withContext returns to the caller's dispatcher after the IO work, so the
                        // state writes and the toast below run there.
                        saved = BuildersKtBridge.withContext(Dispatchers.IO, save, this)
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultKtBridge.throwOnFailure(result)
                        saved = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (saved as Boolean) {
                    (fourthArg as MutableState<Any?>).value = bitmap
                    yv.l_2.j0(context, thirdArg as CoroutineScope)
                    (fifthArg as MutableState<Any?>).value = false
                    (sixthArg as MutableState<Any?>).value = null
                    (seventhArg as MutableState<Any?>).value = true
                } else {
                    Toast.makeText(context, R.string.widget_photo_error_loading, Toast.LENGTH_SHORT).show()
                }
                unit
            }
            // Variant 3 reads the ObjectRef elements when the body first runs, sets label 1 and
            // returns whatever ji.g_2.a returns, COROUTINE_SUSPENDED included. The when is the
            // branch's value, so no local suspension check is needed. On resume, label 1 passes
            // the result straight through.
            3 -> {
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val engine = firstArg as ji.g_2
                        val request = (secondArg as kotlin.jvm.internal.Ref.ObjectRef<*>).element as ii.m_2
                        val component = (thirdArg as kotlin.jvm.internal.Ref.ObjectRef<*>).element as di.b_2
                        val options = fourthArg as oi.h_2
                        val data = fifthArg
                        val size = (sixthArg as kotlin.jvm.internal.Ref.ObjectRef<*>).element as oi.l_2
                        val eventListener = seventhArg as di.c_2
                        label = 1
                        ji.g_2.a(engine, request, component, options, data, size, eventListener, this)
                    }
                    1 -> {
                        ResultKtBridge.throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Variant 4 runs ji.g_2.b, may then write the produced bitmap into the memory cache,
            // and builds the final oi.n_2 value from the fetched result.
            4 -> {
                val engine = firstArg as ji.g_2
                val cacheKey = sixthArg as mi.a_2?
                val suspended = COROUTINE_SUSPENDED
                val executed: Any?
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val request = secondArg as oi.h_2
                        val data = fifthArg
                        val size = thirdArg as oi.l_2
                        val eventListener = fourthArg as di.c_2
                        label = 1
                        executed = ji.g_2.b(engine, request, data, size, eventListener, this)
                        if (executed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultKtBridge.throwOnFailure(result)
                        executed = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val fetched = executed as ji.a_2
                val holder = engine.c
                var cached = false
                // A cache write needs all of these: nc.i_2.c accepts the request's w field, the
                // holder's cache and cacheKey are non-null, and fetched.a is a BitmapDrawable with
                // a non-null bitmap. Other drawables are never written here.
                if (nc.i_2.c((secondArg as oi.h_2).w)) {
                    val memoryCache = (holder.V as di.h_2).d.value as mi.c_2?
                    if (memoryCache != null && cacheKey != null) {
                        val bitmap = (fetched.a as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            // The extras always hold coil#is_sampled from fetched.b and hold
                            // coil#disk_cache_key only when fetched.d is non-null.
                            val extras = LinkedHashMap<String, Any?>()
                            extras["coil#is_sampled"] = fetched.b
                            val diskCacheKey = fetched.d
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            val cache = memoryCache.a
                            val keyExtras = q2.u_2.I(cacheKey.V)
                            val key = cacheKey.I
                            // The stored key is rebuilt from cacheKey.I and the converted
                            // cacheKey.V extras.
                            cache.p(mi.a_2(key, keyExtras), bitmap, q2.u_2.I(extras))
                            // cached decides whether cacheKey is passed into the result; when
                            // nothing was written, null is passed in its place.
                            cached = true
                        }
                    }
                }
                // A null options object counts as false for the last argument.
                val options = seventhArg as a0.g1_2?
                oi.n_2(
                    fetched.a, secondArg as oi.h_2, fetched.c, if (cached) cacheKey else null, fetched.d, fetched.b,
                    options != null && options.V
                )
            }
            // Variant 5 runs the block from seventhArg under the MutatorMutex in sixthArg, with a
            // Mutator built from the priority in fourthArg and the scope's Job. Label 1 resumes
            // after mutexLock.d, and label 2 after the block suspends, carrying its result.
            5 -> {
                var mutex = sixthArg as MutatorMutex
                val suspended = COROUTINE_SUSPENDED
                val startLabel = label
                val lock: MutexImpl
                val mutator: MutatorMutex.Mutator
                var block: Any? = null
                when (startLabel) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val scope = thirdArg as CoroutineScope
                        // !! makes a scope with no Job throw NullPointerException before anything
                        // is locked.
                        val job = scope.coroutineContext.get(jobKey)!!
                        mutator = MutatorMutex.Mutator(fourthArg as MutatePriority, job as Job)
                        MutatorMutex.a(mutex, mutator)
                        val mutexLock = mutex.b
                        block = seventhArg
                        // For the lock wait, the mutator, lock, block and mutex go into thirdArg,
                        // firstArg, fifthArg and secondArg. For the block call, the mutex moves to
                        // fifthArg and secondArg is cleared, which is why label 2 reads the mutex
                        // from fifthArg.
                        thirdArg = mutator
                        firstArg = mutexLock
                        fifthArg = block
                        secondArg = mutex
                        label = 1
                        if (mutexLock.d(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                    }
                    1 -> {
                        mutex = secondArg as MutatorMutex
                        block = fifthArg
                        lock = firstArg as MutexImpl
                        mutator = thirdArg as MutatorMutex.Mutator
                        ResultKtBridge.throwOnFailure(result)
                    }
                    // Label 2 needs no block; it only finishes the release using the result the
                    // block resumed with.
                    2 -> {
                        mutex = fifthArg as MutatorMutex
                        lock = firstArg as MutexImpl
                        mutator = thirdArg as MutatorMutex.Mutator
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var blockResult: Any? = null
                // The nested try blocks fix the release order: the mutator is cleared first, then
                // lock.f(null) runs, whether the block returned or threw.
                try {
                    try {
                        if (startLabel == 2) {
                            ResultKtBridge.throwOnFailure(result)
                            blockResult = result
                        } else {
                            thirdArg = mutator
                            firstArg = lock
                            fifthArg = mutex
                            secondArg = null
                            label = 2
                            blockResult = (block as Function1<Any?, Any?>).invoke(this)
                            if (blockResult === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        val current = mutex.a as AtomicReference<Any?>
                        // Clears the current mutator while it is still this one
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    }
                    // The success path clears the mutator in the same way. If another mutator has
                    // already replaced this one, compareAndSet fails, get() no longer matches and
                    // the loop stops without touching it.
                    val current = mutex.a as AtomicReference<Any?>
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    // Once the lock is obtained, lock.f(null) runs on every exit, including a
                    // failure in the block or in clearing.
                    lock.f(null)
                    throw e
                }
                lock.f(null)
                blockResult
            }
            // Variant 6 sends an event with the country from the Locale in fifthArg, then runs the
            // callback in sixthArg. An Exception from reading the arguments, from the send or from
            // its resumed result is logged under Rise [AnalyticsEvents] with the message in
            // seventhArg and ends the body with Unit, so the callback does not run.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        try {
                            val sender = firstArg as AnalyticsSender
                            val eventName = secondArg as String
                            val params = thirdArg as EventParams
                            val source = fourthArg as String?
                            val country = (fifthArg as Locale).country
                            label = 1
                            if (sender.sendEvent(eventName, params, source, country, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            SentryLogcatAdapter.e("Rise [AnalyticsEvents]", seventhArg as String?, e)
                            return unit
                        }
                    }
                    1 -> {
                        try {
                            ResultKtBridge.throwOnFailure(result)
                        } catch (e: Exception) {
                            SentryLogcatAdapter.e("Rise [AnalyticsEvents]", seventhArg as String?, e)
                            return unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The callback runs only after a send that did not fail; an Exception from it is
                // logged the same way and not rethrown.
                try {
                    (sixthArg as Function0<*>).invoke()
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("Rise [AnalyticsEvents]", seventhArg as String?, e)
                }
                unit
            }
            // Variant 7 reads the text from the state in fourthArg once, at the start, and passes
            // it with the string and context to submitWithText, together with two callbacks built
            // from the states. Label 1 only checks the resumed result, and the body ends with
            // Unit.
            7 -> {
                val viewModel = firstArg as ProfileViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val repository = viewModel.repository
                        val text = (fourthArg as MutableState<Any?>).value as String
                        val argument = secondArg as String
                        val context = thirdArg as Context
                        val onDone = fifthArg as Function0<*>
                        val sixthState = sixthArg as MutableState<Any?>
                        val firstCallback = od.f_2(onDone, viewModel, sixthState, 0)
                        val seventhState = seventhArg as MutableState<Any?>
                        val secondCallback = bd.j(sixthState, seventhState, 5)
                        label = 1
                        if (repository.submitWithText(text, argument, context, firstCallback, secondCallback, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unit
            }
            // Variant 8 differs from 7 by calling submit with the text from thirdArg's state and
            // by passing fifthArg's state to both callback builders.
            8 -> {
                val viewModel = firstArg as ProfileViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val repository = viewModel.repository
                        val context = secondArg as Context
                        val text = (thirdArg as MutableState<Any?>).value as String
                        val onDone = fourthArg as Function0<*>
                        val fifthState = fifthArg as MutableState<Any?>
                        val firstCallback = od.f_2(onDone, viewModel, fifthState, 1)
                        val sixthState = sixthArg as MutableState<Any?>
                        val seventhState = seventhArg as MutableState<Any?>
                        val secondCallback = ic.c_2(sixthState, seventhState, fifthState, 4)
                        label = 1
                        if (repository.submit(context, text, firstCallback, secondCallback, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKtBridge.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unit
            }
            // Variant 9 works like 6 but logs under Rise [WidgetAnalytics] and runs no callback
            // afterwards. A failure is logged, and the body still ends with Unit.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        try {
                            val sender = firstArg as AnalyticsSender
                            val eventName = secondArg as String
                            val params = thirdArg as EventParams
                            val source = fourthArg as String?
                            var country = fifthArg as String?
                            if (country == null) {
                                country = (sixthArg as Locale).country
                            }
                            label = 1
                            if (sender.sendEvent(eventName, params, source, country, this) === suspended) {
                                return suspended
                            }
                            return unit
                        } catch (e: Exception) {
                            SentryLogcatAdapter.e("Rise [WidgetAnalytics]", seventhArg as String?, e)
                        }
                    }
                    1 -> {
                        try {
                            ResultKtBridge.throwOnFailure(result)
                            return unit
                        } catch (e: Exception) {
                            SentryLogcatAdapter.e("Rise [WidgetAnalytics]", seventhArg as String?, e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unit
            }
            // Variant 10 follows the same locking and release flow as variant 5, but for an
            // InternalMutatorMutex, and the takeover of the running mutator is written out here.
            10 -> {
                var mutex = sixthArg as InternalMutatorMutex
                val suspended = COROUTINE_SUSPENDED
                val startLabel = label
                val lock: MutexImpl
                val mutator: InternalMutatorMutex.Mutator
                var block: Any? = null
                when (startLabel) {
                    0 -> {
                        ResultKtBridge.throwOnFailure(result)
                        val scope = thirdArg as CoroutineScope
                        val job = scope.coroutineContext.get(jobKey)!!
                        mutator = InternalMutatorMutex.Mutator(fourthArg as MutatePriority, job as Job)
                        val current = mutex.a as AtomicReference<Any?>
                        // Takes over from a running mutation of lower or equal priority and cancels it
                        while (true) {
                            val running = current.get() as InternalMutatorMutex.Mutator?
                            if (running != null && mutator.a.compareTo(running.a) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            var replaced = false
                            // compareAndSet is retried only while the running mutator is
                            // unchanged. If another one got in first, the outer loop reads it
                            // again and checks priority again.
                            do {
                                if (current.compareAndSet(running, mutator)) {
                                    replaced = true
                                    break
                                }
                            } while (current.get() === running)
                            if (replaced) {
                                if (running != null) {
                                    running.b.d(null)
                                }
                                break
                            }
                        }
                        val mutexLock = mutex.b
                        block = seventhArg
                        // The same slot layout as variant 5 is used, so label 2 reads the mutex
                        // from fifthArg.
                        thirdArg = mutator
                        firstArg = mutexLock
                        fifthArg = block
                        secondArg = mutex
                        label = 1
                        if (mutexLock.d(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                    }
                    1 -> {
                        mutex = secondArg as InternalMutatorMutex
                        block = fifthArg
                        lock = firstArg as MutexImpl
                        mutator = thirdArg as InternalMutatorMutex.Mutator
                        ResultKtBridge.throwOnFailure(result)
                    }
                    2 -> {
                        mutex = fifthArg as InternalMutatorMutex
                        lock = firstArg as MutexImpl
                        mutator = thirdArg as InternalMutatorMutex.Mutator
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var blockResult: Any? = null
                try {
                    try {
                        if (startLabel == 2) {
                            ResultKtBridge.throwOnFailure(result)
                            blockResult = result
                        } else {
                            thirdArg = mutator
                            firstArg = lock
                            fifthArg = mutex
                            secondArg = null
                            label = 2
                            blockResult = (block as Function1<Any?, Any?>).invoke(this)
                            if (blockResult === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        // Failure path: the mutator is cleared before the exception reaches the
                        // outer catch that releases the lock.
                        val current = mutex.a as AtomicReference<Any?>
                        // Clears the current mutator while it is still this one
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    }
                    val current = mutex.a as AtomicReference<Any?>
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    lock.f(null)
                    throw e
                }
                lock.f(null)
                blockResult
            }
            11 -> collectSnapshotFlow(result)
            12 -> revealUserName(result)
            else -> {
                val viewModel = firstArg as HomeViewModel
                val settings = viewModel.settingsRepository
                val suspended = COROUTINE_SUSPENDED
                val startLabel = label
                if (startLabel == 2) {
                    ResultKtBridge.throwOnFailure(result)
                } else {
                    if (startLabel == 0) {
                        ResultKtBridge.throwOnFailure(result)
                        val refreshRepository = viewModel.refreshRepository
                        label = 1
                        if (refreshRepository.refresh(this) === suspended) {
                            return suspended
                        }
                    } else if (startLabel == 1) {
                        ResultKtBridge.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // reset runs only after refresh finished or resumed without failure; a failed
                    // refresh throws from throwOnFailure and skips the rest.
                    viewModel.refreshState.reset()
                    val action = secondArg as Function1<*, *>
                    label = 2
                    if (HomeScreenActions.runAction(action, this) === suspended) {
                        return suspended
                    }
                }
                // The user and both lists are read from their State objects here, after both
                // suspensions, so the sync uses their values at that moment.
                HomeScreenActions.syncWidgets(
                    thirdArg as Context, viewModel.repository, (fifthArg as State<*>).value as User?,
                    (sixthArg as State<*>).value as List<*>, (seventhArg as State<*>).value as List<*>,
                    settings.primaryValue(), settings.secondaryValue(), fourthArg as CoroutineScope
                )
                unit
            }
        }
    }

    /**
     * Variant 1 constructor; firstArg is left for the iterator and fifthArg for the collector that
     * create stores.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: com.google.android.gms.internal.measurement.a4_2,
        channel: mu.g_2<Any?>,
        context: Context,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 1
        secondArg = resolver
        thirdArg = uri
        fourthArg = observer
        sixthArg = channel
        seventhArg = context
    }

    /**
     * General constructor that create uses for variants 2, 3, 6, 7, 8, 9, 12 and 13, keeping each
     * slot in its own position.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        fifthArg = fifth
        sixthArg = sixth
        seventhArg = seventh
    }

    /**
     * Variant 4 constructor; data lands in fifthArg and size in thirdArg, the order that create
     * mirrors.
     */
    constructor(
        engine: ji.g_2,
        request: oi.h_2,
        data: Any?,
        size: oi.l_2,
        eventListener: di.c_2,
        cacheKey: mi.a_2?,
        options: a0.g1_2?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 4
        firstArg = engine
        secondArg = request
        fifthArg = data
        thirdArg = size
        fourthArg = eventListener
        sixthArg = cacheKey
        seventhArg = options
    }

    /**
     * Variant 5 constructor; create then fills thirdArg with the scope, and firstArg, secondArg
     * and fifthArg are used during the run.
     */
    constructor(priority: MutatePriority, mutex: MutatorMutex, block: Function1<Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 5
        fourthArg = priority
        sixthArg = mutex
        seventhArg = block
    }

    /**
     * Variant 10 constructor, with the same slot layout as variant 5.
     */
    constructor(priority: MutatePriority, mutex: InternalMutatorMutex, block: Function1<Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 10
        fourthArg = priority
        sixthArg = mutex
        seventhArg = block
    }

    /**
     * Variant 11 constructor; only the block is captured, and create puts the collector in
     * sixthArg.
     */
    constructor(block: Function0<*>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 11
        seventhArg = block
    }
}
