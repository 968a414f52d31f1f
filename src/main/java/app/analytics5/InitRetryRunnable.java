/*
 * Acts as the timeout handler for one StatsigManager initialization attempt. The first run claims
 * the shared timedOut flag and increments the shared attempt counter. It then either schedules
 * another StatsigManager.initialize on the handler after a delay or, once three attempts are used
 * up, marks startup finished and reports failure through onFailure.
 */
package app.analytics5;

import android.app.Application;
import android.os.Handler;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitRetryRunnable implements Runnable {
    public final AtomicBoolean timedOut;
    public final AtomicInteger attemptCount;
    public final int attemptNumber;
    public final Handler handler;
    public final Function1 onFailure;
    public final Application application;

    public InitRetryRunnable(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, int attemptNumber, Handler handler, Function1 lambdaDispatch, Application application) {
        this.timedOut = atomicBoolean;
        this.attemptCount = atomicInteger;
        this.attemptNumber = attemptNumber;
        this.handler = handler;
        this.onFailure = lambdaDispatch;
        this.application = application;
    }

    public final void run() {
        // getAndSet(true) returns the old value, so only the first caller to flip the flag goes
        // on. Every later run of this instance, or of any holder of the same AtomicBoolean that
        // set it first, does nothing.
        if (!this.timedOut.getAndSet(true)) {
            int addAndGet = this.attemptCount.incrementAndGet();
            Function1 lambdaDispatch = this.onFailure;

            // Counter values 1 and 2 retry, and the third increment reaches 3 and takes the
            // failure branch. For example, the first timeout makes the counter 1 and logs attempt
            // attemptNumber + 1.
            if (addAndGet < 3) {
                SentryLogcatAdapter.w("StatsigManager", "Attempt " + (this.attemptNumber + 1) + " timed out, retrying...");
                // The delay falls back to 5000 ms when the count is not a valid index into
                // StatsigManager.retryDelays. For example, count 2 with a two-element list uses
                // 5000.
                long intValue = 5000L;

                if (addAndGet >= 0 && addAndGet < StatsigManager.retryDelays.size()) {
                    intValue = ((Number) StatsigManager.retryDelays.get(addAndGet)).longValue();
                }

                // The retry passes the same attemptCount, so the next timeout continues the count
                // instead of starting over.
                this.handler.postDelayed(
                        () -> StatsigManager.initialize(
                                this.application,
                                this.attemptCount,
                                lambdaDispatch
                        ),
                        intValue
                );
            } else {
                SentryLogcatAdapter.e("StatsigManager", "All 3 initialization attempts failed");
                // Initialization is marked done and startupDone is completed even on failure, so
                // anything waiting on startup is released.
                StatsigManager.initialized = true;
                StatsigManager.startupDone.complete(Unit.INSTANCE);
                lambdaDispatch.invoke("initialization_failed_after_retries");
            }
        }
    }
}
