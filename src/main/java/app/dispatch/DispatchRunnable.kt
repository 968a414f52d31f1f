/*
 * Runs one of many unrelated actions chosen by an integer kind, casting the shared target to the
 * type that kind expects and calling into it. Callers pair kind and target at construction, and
 * the two secondary constructors fix kinds 24 and 28 for particular Sentry types. Kinds 0 through
 * 28 are matched explicitly, and every other value falls through to the breadcrumbs integration
 * branch. The runnable keeps no mutable state of its own, so it can be posted repeatedly; any
 * guard against repeating work lives in the target, as in the once-only and countdown kinds.
 */
package app.dispatch

import android.app.Activity
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.ui.PlayerView
import callbacks.OnceRunnable
import callbacks.ResumeHandler
import calls.BlockingCall
import com.tiktok.appevents.DeeplinkCallbackWrapper
import com.tiktok.appevents.TTAppEventLogger
import config.ConfigHolder
import disposables.Disposable
import drawing.TaggedDispatcher
import errors.ErrorReporter
import ui.frame.LayoutPass
import futures.PendingFuture
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.y3_2
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.dialog2.ScheduledJob
import app.journal.HomeScreenBlockerSetupManager
import app.dispatch2.CountdownLatch
import android.view.Window
import polling.PollingState
import polling.PollingTimer
import reports.ReportEvent
import reports.ReportQueue
import scheduling.ExecutorJob
import app.mood.ScreenObserver
import session.SessionController
import session.SheetController
import session.ValueWrapper
import storage.FileUtils
import app.tasks.FlushTask
import app.tasks.RefreshTask
import threading.ThreadChecks

// Shared Runnable: [kind] selects the action performed on [target].
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {

    /**
     * The second argument is discarded; only source is kept as the kind 24 target.
     */
    constructor(source: io.sentry.android.core.a_2?, ignored: com.google.gson.internal.c_2?) : this(24, source)

    /**
     * Here the first argument is discarded and the observer becomes the kind 28 target, which run
     * removes from the process lifecycle.
     */
    constructor(integration: io.sentry.android.core.d0_2?, observer: io.sentry.android.core.c0_2?) : this(28, observer)

    override fun run() {
        // A target whose type does not match its kind fails with ClassCastException at the cast,
        // before any action runs.
        when (kind) {
            0 -> (target as DispatchTarget).process()
            1 -> with(target as ReportQueue) { send(pending(), 1028, ReportEvent(3)); flusher.drain() }
            2 -> (target as FlushTask).flush(false)
            3 -> (target as RefreshTask).refresh()
            4 -> (target as PlayerView).invalidate()
            5 -> with(target as ScreenObserver) {
                // When reporting is disabled for this class, update is skipped entirely. Otherwise
                // any Throwable from update is reported instead of escaping run.
                if (!ErrorReporter.isDisabled(ScreenObserver::class.java))
                    try { update() } catch (e: Throwable) {
                        ErrorReporter.report(ScreenObserver::class.java, e)
                    }
            }
            // A null third value skips the branch. The pending flag is raised only when neither
            // loaded nor pending is already set, so repeated runs leave it unchanged.
            6 -> (((target as HolderWrapper).value as ValueWrapper<*>).third as ConfigHolder<*>?)
                ?.let { with(it.state) { ThreadChecks.checkMainThread(); if (!loaded && !pending) pending = true } }

            7 -> with(target as PollingTimer) {
                // 300000 ms is five minutes. Once elapsed reaches that, the state is marked ready
                // and the count restarts from zero.
                if (elapsed >= 300000L) {
                    (holder.kind as PollingState).ready = true
                    elapsed = 0L
                }
            }
            // Clearing third after running it makes a second run of the same target do nothing.
            8 -> with(target as OnceRunnable) { third?.run(); third = null }
            9 -> ResumeHandler.resume(target as ResumeHandler)
            10 -> with(target as SheetController) {
                // The session is deactivated only in states 4 and 5. Other states are left alone.
                if (session.state == 4 || session.state == 5) session.setActive(false)
            }
            11 -> with((target as TaggedDispatcher).target as SessionController) {
                if (state == 10) finish()
            }
            12 -> with(target as PendingFuture<*>) { cancel(true) }
            13 -> with(target as Disposable) { dispose() }
            14 -> with(target as androidx.credentials.playservices.controllers.GetRestoreCredential.a_2) { j() }
            15 -> with(target as DeeplinkCallbackWrapper) { TTAppEventLogger.g(this) }
            16 -> with(target as HomeScreenBlockerSetupManager) {
                visibility.value = true
                Log.d("[HomeScreenBlockerSetupManager]", "Showing congratulations dialog")
            }
            17 -> with(target as Runnable) {
                android.os.Process.setThreadPriority(-16) // THREAD_PRIORITY_AUDIO
                run()
            }
            18 -> with(target as CountdownLatch) {
                synchronized(lock) {
                    // Once released, further runs neither decrement nor finish. For example, a
                    // count of 1 reaches 0 and calls finish once, while a count of 0 goes to -1
                    // and records an IllegalStateException instead.
                    if (released) return
                    count--
                    if (count <= 0) {
                        if (count < 0) {
                            val ex = IllegalStateException()
                            synchronized(lock) { error = ex }
                        } else {
                            finish()
                        }
                    }
                }
            }
            19 -> with(target as AndroidComposeView) {
                F1 = false
                val event = x1
                if (event!!.actionMasked == 10) {
                    E(event)
                } else {
                    error("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }
            20 -> with(target as BlockingCall) {
                val trace = AndroidComposeView.M1
                // Each section is closed in finally, which keeps begin and end calls paired even
                // when the call throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try { invoke() } finally { Trace.endSection() }
            }
            21 -> with(target as LayoutPass) {
                Trace.beginSection("measureAndLayout")
                try { owner.remeasure(true) } finally { Trace.endSection() }
                Trace.beginSection("checkForSemanticsChanges")
                try { checkSemantics() } finally { Trace.endSection() }
                // This is reached only if both traced steps return normally, so a throw leaves
                // needsLayout set.
                needsLayout = false
            }
            // Deletes children not modified within the last five minutes.
            22 -> (target as File).listFiles()?.forEach { child ->
                if (child.lastModified() < y3_2.f - TimeUnit.MINUTES.toMillis(5L)) {
                    // listFiles returns null when the target is not a readable directory, and then
                    // nothing is deleted.
                    FileUtils.deleteRecursively(child)
                }
            }
            23 -> with(target as ExecutorJob) {
                val executor = kind as ScheduledThreadPoolExecutor
                try {
                    // The same job is scheduled 40 times a year ahead and cancelled at once, then
                    // purge removes the cancelled entries from the queue. A rejection from a
                    // shut-down executor stops the loop silently.
                    repeat(40) {
                        executor.schedule(job as ScheduledJob, 365L, TimeUnit.DAYS).cancel(true)
                    }
                    executor.purge()
                } catch (e: RejectedExecutionException) {
                    // ignore
                }
            }
            24 -> with(target as io.sentry.android.core.a_2) { m0 = SystemClock.uptimeMillis(); n0.set(false) }
            25 -> with(target as ValueWrapper<*>) {
                val agg = third as FrameMetricsAggregator
                agg.a.apply {
                    val listItr = activities as ArrayList<*>
                    // The list is walked from the end so that removeAt(i) does not shift entries
                    // still to be visited. Only entries whose activity is still reachable are
                    // unregistered and removed.
                    for (i in listItr.size - 1 downTo 0) {
                        val ref = listItr[i] as WeakReference<*>
                        val activity = ref.get() as Activity?
                        if (ref.get() != null) {
                            activity!!.window.removeOnFrameMetricsAvailableListener(listener as Window.OnFrameMetricsAvailableListener)
                            listItr.removeAt(i)
                        }
                    }
                }
            }
            26 -> with(target as io.sentry.android.core.i_2) { d(true) }
            27 -> with(target as io.sentry.android.core.q_2) { a(null, true) }
            28 -> (target as io.sentry.android.core.c0_2?)?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
            else -> with(target as SystemEventsBreadcrumbsIntegration) { k() }
        }
    }
}
