/*
 * Runs one of several background actions as a Runnable, with kind choosing what to do with owner.
 * Kind 1 is a scheduler worker loop: it takes tasks until none is ready, runs each one and
 * optionally logs its timing. Kind 5 runs a Worker and completes its future with the result or the
 * error. Any kind above 5 fails a pending call with a timeout error. The other kinds forward to a
 * single method or listener on their owner.
 */
package app.work.rpc

import androidx.work.Worker
import calls.PendingCall
import common.TaskLogging
import concurrent.ScheduledTask
import concurrent.TaskQueue
import concurrent.TaskScheduler
import fragments.DialogHost
import fragments.FragmentBase
import fragments.TransactionManager
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import io.sentry.android.core.SentryLogcatAdapter

class TaskRunner(
    val kind: Int,
    val owner: Any,
) : Runnable {

    override fun run() {

        when (kind) {

            0 -> {
                val target = owner as DeferredAction
                target.execute()
            }

            1 -> {
                val target = owner as TaskScheduler

                // The loop ends only when awaitTaskToRun returns null. That wait happens while
                // holding the scheduler's monitor.
                while (true) {

                    val task: ScheduledTask? =
                        synchronized(target) { target.awaitTaskToRun() }

                    if (task == null) return

                    val queue: TaskQueue = task.queue!!

                    // The log level is checked once per task. startNs stays -1 when logging is
                    // off, so no durations are computed.
                    val logEnabled = TaskScheduler.logger.isLoggable(Level.FINE)
                    var startNs = -1L

                    if (logEnabled) {
                        startNs = System.nanoTime()
                        TaskLogging.log(task, queue, "starting")
                    }

                    // On failure, this same runnable is resubmitted to the executor so that the
                    // loop keeps running on another thread, and then the error is rethrown. This
                    // thread's loop therefore ends.
                    try {
                        TaskScheduler.runTask(target, task)
                    } catch (e: Throwable) {
                        // Hand the loop to a fresh thread before propagating the failure
                        try {
                            (target.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            // The finally block logs the failed run's duration even though the
                            // throw is already leaving the loop.
                            if (logEnabled) {
                                TaskLogging.log(
                                    task,
                                    queue,
                                    "failed a run in ${TaskLogging.formatDuration(
                                        System.nanoTime() - startNs
                                    )}"
                                )
                            }
                        }
                    }

                    // Reached only when the task completed normally; a thrown task skips this log.
                    if (logEnabled) {
                        TaskLogging.log(
                            task,
                            queue,
                            "finished run in ${TaskLogging.formatDuration(
                                System.nanoTime() - startNs
                            )}"
                        )
                    }
                }
            }

            2 -> {
                val target = owner as DialogHost
                target.dismissListener.onDismiss(target.dialog)
            }

            3 -> {
                val target = owner as FragmentBase

                val activity = target.animationInfo
                // ensureAnimationInfo is called only when the fragment already has animation info.
                if (activity != null) {
                    target.ensureAnimationInfo()
                }
            }

            4 -> {
                val target = owner as TransactionManager
                target.executePendingActions(true)
            }

            5 -> {
                val worker = owner as Worker

                try {
                    val r = worker.doWork()
                    // Both outcomes go through the worker's future, so anything waiting on it
                    // completes whether doWork returns or throws.
                    worker.mFuture.set(r)
                } catch (t: Throwable) {
                    worker.mFuture.setException(t)
                }
            }

            else -> {
                val err = IOException(
                    "TIMEOUT"
                )

                val target = owner as PendingCall

                // The warning is logged only when fail reports true for this timeout error.
                if (target.fail(err))
                    SentryLogcatAdapter.w("Rpc", "No response")
            }
        }
    }
}
