/*
 * Packs one of several deferred tasks into a Runnable so it can be posted to another thread. The
 * action field picks the branch, and target, payload and flag are cast to whatever that branch
 * expects. Action 0 forwards an event list to TTAppEventLogger. Action 1 sets up the notification
 * delegate and then completes a DayPart. Every other value swaps the pending DayItemPanel on a
 * FocusControl and then either registers a new listener or fails the payload future.
 */
package com.tiktok.appevents;

import app.dispatch.CodedException;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Binder;

import tasks.DayPart;

import frame.NotificationDelegates;

import io.sentry.android.core.SentryLogcatAdapter;

import futures.LayoutNodeFactory;

import java.util.HashSet;
import java.util.List;

import camera.CameraControl;
import camera.DayItemPanel;
import camera.FocusControl;

import storage.ComposeScopeOps;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    public ActionRunnable(int action, Object target, Object payload, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The default label comes before case 1, but Java matches cases by value, not by position,
        // so action 1 still reaches the notification branch.
        switch (this.action) {
            case 0:
                TTAppEventLogger.k((TTAppEventLogger) this.target, (List) this.payload, flag);
                return;

            default:
                // The listener from an earlier call is removed from the control's listener set
                // first, even when the camera turns out to be inactive.
                CameraControl manager = ((FocusControl) this.target).control;
                DayItemPanel pending = ((FocusControl) this.target).pendingListener;
                ((HashSet) manager.callbacks.listeners).remove(pending);

                boolean enable = flag;

                FocusControl controller = (FocusControl) this.target;
                controller.enabled = enable;
                // When the camera is inactive, the payload future fails at once with a
                // CodedException and no new listener is registered.
                if (!controller.active) {
                    ((LayoutNodeFactory) payload).setException(new CodedException("Camera is not active."));
                } else {
                    long nanos = controller.control.nextUpdateId();
                    FocusControl targetController = (FocusControl) this.target;
                    ((FocusControl) this.target).pendingListener = new DayItemPanel(targetController, nanos, (LayoutNodeFactory) payload);
                    ((FocusControl) this.target).control.addListener(((FocusControl) this.target).pendingListener);
                }
                return;

            case 1:
                Context context = (Context) this.target;
                boolean isInitialized = flag;
                DayPart completion = (DayPart) payload;

                try {
                    ApplicationInfo appInfo = context.getApplicationInfo();
                    int appUid = appInfo.uid;
                    // Binder.getCallingUid gives the uid of the process making the current binder
                    // call, or this process's own uid outside one. The delegate is changed only
                    // when that uid matches the app's uid.
                    int callingUid = Binder.getCallingUid();
                    if (callingUid == appUid) {
                        SharedPreferences.Editor editor = ComposeScopeOps.getPreferences(context).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();

                        NotificationManager notificationManager =
                                context.getSystemService(NotificationManager.class);
                        if (isInitialized) {
                            NotificationDelegates.setDelegate(notificationManager);
                        } else {
                            // When not initializing, the delegate is cleared only if it currently
                            // names the "com.google.android.gms" package; any other delegate is
                            // left in place.
                            String currentProvider = notificationManager.getNotificationDelegate();
                            if ("com.google.android.gms".equals(currentProvider)) {
                                NotificationDelegates.clearDelegate(notificationManager);
                            }
                        }
                    } else {
                        SentryLogcatAdapter.e(
                                "FirebaseMessaging",
                                "error configuring notification delegate for package "
                                        + context.getPackageName());
                    }
                    return;
                } finally {
                    // Runs on every exit, including the logging path and any exception, so the
                    // waiting DayPart is always completed with a null result.
                    completion.setResult(null);
                }
        }
    }

    /**
     * Shortcut for the logger case: it fixes action to 0, so run forwards the events and
     * isFromBackground to TTAppEventLogger.k.
     */
    public ActionRunnable(TTAppEventLogger logger, List events, boolean isFromBackground) {
        super();
        this.action = 0;
        this.target = logger;
        this.payload = events;
        this.flag = isFromBackground;
    }
}
