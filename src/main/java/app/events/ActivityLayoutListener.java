/*
 * Listens for global layout passes of one activity, held only through a weak reference so the
 * listener does not keep it alive. Each pass calls scheduleCheck, which runs an a_2 runnable built
 * around this listener on the main thread. Both methods return early when ErrorReporter reports
 * this instance disabled, and they hand any Throwable to reportError.
 */
package app.events;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.ErrorReporter;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap sessionMap = new HashMap<>();
    public final WeakReference activityRef;
    public final Handler handler;
    public final AtomicBoolean pending;

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.pending = new AtomicBoolean(false);
    }

    public final void scheduleCheck() {
        if (ErrorReporter.isDisabled(this)) {
            return;
        }
        try {
            io.sentry.android.core.internal.modules.a_2 runnable = new io.sentry.android.core.internal.modules.a_2(13, this);
            // Runs inline when already on the main thread and otherwise posts to the main-looper
            // handler, so the runnable always executes there, possibly after this call has
            // returned.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                this.handler.post(runnable);
            }
        } catch (Throwable th) {
            ErrorReporter.reportError(this, th);
        }
    }

    public final void onGlobalLayout() {
        if (ErrorReporter.isDisabled(this)) {
            return;
        }
        try {
            scheduleCheck();
        } catch (Throwable th) {
            ErrorReporter.reportError(this, th);
        }
    }
}
