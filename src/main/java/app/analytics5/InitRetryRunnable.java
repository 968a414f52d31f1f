package app.analytics5;

import app.schedule.LambdaDispatch;

import android.app.Application;
import android.os.Handler;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Timeout handler for one initialization attempt. It retries until the shared attempt count
 * reaches three.
 */
public final class InitRetryRunnable implements Runnable {
    public final AtomicBoolean timedOut;
    public final AtomicInteger attemptCount;
    public final int attemptNumber;
    public final Handler handler;
    public final LambdaDispatch onFailure;
    public final Application application;

    public InitRetryRunnable(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, int i, Handler handler, LambdaDispatch lambdaDispatch, Application application) {
        this.timedOut = atomicBoolean;
        this.attemptCount = atomicInteger;
        this.attemptNumber = i;
        this.handler = handler;
        this.onFailure = lambdaDispatch;
        this.application = application;
    }

    public final void run() {
        // getAndSet lets the body run at most once per flag, even if this runnable is posted again
        // or the flag was already set elsewhere.
        if (!this.timedOut.getAndSet(true)) {
            int addAndGet = this.attemptCount.incrementAndGet();
            LambdaDispatch lambdaDispatch = this.onFailure;

            if (addAndGet < 3) {
                SentryLogcatAdapter.w("StatsigManager", "Attempt " + (this.attemptNumber + 1) + " timed out, retrying...");
                long intValue = 5000L;

                // The delay is looked up by the new attempt count and falls back to 5000 ms when
                // the list has no such index. For example, count 1 uses retryDelays[1].
                if (addAndGet >= 0 && addAndGet < StatsigManager.retryDelays.size()) {
                    intValue = ((Number) StatsigManager.retryDelays.get(addAndGet)).longValue();
                }

                this.handler.postDelayed(
                        new app.tasks.TaskRunnable(
                                this.application,
                                this.attemptCount,
                                lambdaDispatch,
                                19
                        ),
                        intValue
                );
            } else {
                SentryLogcatAdapter.e("StatsigManager", "All 3 initialization attempts failed");
                // initialized is set to true even when every attempt failed.
                StatsigManager.initialized = true;
                StatsigManager.scope.U(Unit.INSTANCE);
                lambdaDispatch.invoke("initialization_failed_after_retries");
            }
        }
    }
}
