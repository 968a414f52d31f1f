/*
 * Runs one of two suspending tasks picked by the constructor used. The first reacts to load-state
 * events by showing a timeout once per new timestamp and starting the timer with the initial
 * timeout. The second steps a progress value upward on a fixed tick until it is stopped or paused.
 * Each constructor fills only its own group of lateinit fields, so the other group stays
 * uninitialized and reading it would throw.
 */
package app.timeout

import android.content.Context
import android.view.View

import config.SessionConfig

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

import overlay.completeProgress

import screen.ScreenHost

import session.SessionChecker
import session.SessionState

import androidx.compose.runtime.IntState
import state.LoadState
import androidx.compose.runtime.MutableState
import state.Progress
import state.Timestamp

/**
 * Suspending job with two uses: kind 0 reacts to [LoadState] events and starts the timeout timer,
 * kind 1 advances a [Progress] every 50 ms while it is active and not paused.
 */
class ViewUpdateJob : suspend (Any?) -> Unit {
    private val kind: Int

    private lateinit var checker: SessionChecker
    private lateinit var timestamp: Timestamp
    /**
     * Shared with the caller; holds the last timestamp handled so repeat events for the same
     * timestamp are not processed twice while shown.
     */
    private lateinit var lastHandled: Ref.LongRef
    private lateinit var shown: MutableStateFlow<Boolean>
    private lateinit var context: Context
    private lateinit var sessionState: SessionState
    private lateinit var timer: TimeoutTimer
    private lateinit var options: TimeoutOptions
    private lateinit var scope: CoroutineScope

    private lateinit var active: MutableState<Boolean>
    private lateinit var paused: MutableState<Boolean>
    private lateinit var progress: Progress
    private lateinit var host: ScreenHost
    private lateinit var onDismiss: () -> Unit
    private lateinit var view: View
    private lateinit var overlayState: MutableState<Boolean>
    private lateinit var counter: IntState
    private lateinit var resultState: MutableState<Boolean>
    private lateinit var label: String

    constructor(
        checker: SessionChecker,
        timestamp: Timestamp,
        lastHandled: Ref.LongRef,
        shown: MutableStateFlow<Boolean>,
        context: Context,
        sessionState: SessionState,
        timer: TimeoutTimer,
        options: TimeoutOptions,
        scope: CoroutineScope,
    ) {
        kind = 0
        this.checker = checker
        this.timestamp = timestamp
        this.lastHandled = lastHandled
        this.shown = shown
        this.context = context
        this.sessionState = sessionState
        this.timer = timer
        this.options = options
        this.scope = scope
    }

    constructor(
        active: MutableState<Boolean>,
        paused: MutableState<Boolean>,
        progress: Progress,
        host: ScreenHost,
        onDismiss: () -> Unit,
        view: View,
        overlayState: MutableState<Boolean>,
        counter: IntState,
        resultState: MutableState<Boolean>,
        label: String,
    ) {
        kind = 1
        this.active = active
        this.paused = paused
        this.progress = progress
        this.host = host
        this.onDismiss = onDismiss
        this.view = view
        this.overlayState = overlayState
        this.counter = counter
        this.resultState = resultState
        this.label = label
    }

    override suspend fun invoke(input: Any?) {
        if (kind == 0) {
            // Kind 0 requires a LoadState input; any other object fails the cast.
            handleEvent(input as LoadState)
        } else {
            advanceProgress()
        }
    }

    private suspend fun handleEvent(event: LoadState) {
        val ordinal = event.ordinal
        if (ordinal == 0) {
            // Ordinal 0 cancels the whole scope, ending this collection and anything else launched
            // in it.
            scope.cancel()
            return
        }
        // Only ordinal 4 goes on; every other state is ignored.
        if (ordinal != 4) {
            return
        }
        // Already handled this timestamp while shown: only record it.
        if (timestamp.value <= lastHandled.element && shown.value) {
            lastHandled.element = timestamp.value
            return
        }
        // Reached for a newer timestamp or while nothing is shown; e.g. lastHandled 10, timestamp
        // 12 and shown true still runs the check, but nothing new starts because shown is already
        // true.
        val eligible = checker.check(context, sessionState.get() as SessionConfig)
        if (!shown.value && eligible) {
            shown.emit(true)
            timer.startTimer(options.initialTimeout)
        }
        // Recorded even when not eligible, so the same timestamp is checked again only while the
        // timeout is not shown.
        lastHandled.element = timestamp.value
    }

    private suspend fun advanceProgress() {
        // Both flags are re-read before each tick, so the loop ends within one 50 ms step of
        // either changing.
        while (active.value && !paused.value) {
            delay(50L)
            // Each step adds 0.00625, so 160 steps of 50 ms, about 8 seconds, take progress from 0
            // to 1.
            progress.value = progress.value + 0.00625f
            if (progress.value >= 1.0f) {
                // Called on every tick where progress is at least 1, for as long as the loop keeps
                // running.
                completeProgress(host, onDismiss, view, overlayState, counter, progress, resultState, label)
            }
        }
    }
}
