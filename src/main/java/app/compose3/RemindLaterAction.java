/*
 * Handles a remind-later choice for a task. It saves a reminder time thirty minutes ahead in user
 * preferences when a preference manager exists, and submits a local notification request for that
 * minute. It then shows a short toast and launches an analytics coroutine on the main dispatcher.
 * Finally it completes the action through PaywallContentKt.completeAction with the owner's current
 * int. Every step except the launched coroutine runs on the invoking thread, in this order.
 */
package app.compose3;

import kotlinx.coroutines.CoroutineStart;
import app.analytics4.AnalyticsTrackingCoroutine;
import hf.UserPreferenceManager;
import app.ui2.IconPainter2;

import android.content.Context;
import android.widget.Toast;

import build.designand.cyvaro.notifications.DateComponents;
import build.designand.cyvaro.notifications.LocalNotificationScheduler;
import build.designand.cyvaro.notifications.NotificationMode;
import build.designand.cyvaro.notifications.NotificationRequest;

import java.util.Calendar;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Default;

import dispatchers.SchedulerDispatcher;

import kotlin.jvm.functions.Function0;


import text.StringConcat;

import kotlin.Unit;

import scopes.ComposeScopeOps;

import androidx.compose.ui.node.Owner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public final class RemindLaterAction implements Function0 {
    public final Context context;
    public final String taskKey;
    public final String description;
    public final CoroutineScope scope;
    public final long timestamp;
    public final Owner owner;
    public final TaskType taskType;
    public final Function0 onDone;

    public RemindLaterAction(Context context, String taskKey, String description, CoroutineScope scope, long timestamp,
                      Owner owner, TaskType taskType, Function0 onClick) {
        this.context = context;
        this.taskKey = taskKey;
        this.description = description;
        this.scope = scope;
        this.timestamp = timestamp;
        this.owner = owner;
        this.taskType = taskType;
        this.onDone = onClick;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        String key = this.taskKey;
        String description = this.description;
        CoroutineScope scope = this.scope;
        long timestamp = this.timestamp;
        Owner owner = this.owner;
        TaskType type = this.taskType;
        Function0 onClick = this.onDone;
        int state = PaywallContentKt.insightState;
        // 30 minutes from now
        long remindAt = System.currentTimeMillis() + 1800000L;
        UserPreferenceManager preferenceManager = ComposeScopeOps.preferenceManager;
        // The preference manager is a static field that may be null. Without it the reminder time
        // is not saved, but the notification, toast and completion still happen.
        if (preferenceManager != null) {
            preferenceManager.updatePreferences(new IconPainter2(key, remindAt, 6));
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(remindAt);
        // Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and
        // MINUTE. MONTH is zero-based, hence the +1: a reminder in March reads 2 and is stored as
        // 3. Seconds are fixed at 0, so the components name the start of the minute.
        DateComponents localNotificationDateComponents = new DateComponents(
                Integer.valueOf(instance.get(1)),
                Integer.valueOf(instance.get(2) + 1),
                Integer.valueOf(instance.get(5)),
                Integer.valueOf(instance.get(11)),
                Integer.valueOf(instance.get(12)),
                Integer.valueOf(0)
        );
        // The request id is the fixed prefix plus the task key, so every reminder for the same
        // task uses one id. The title is "Time for " followed by the description.
        NotificationRequest localNotificationRequest = new NotificationRequest(StringConcat.concat("task-insight-remind-later-", key), remindAt, StringConcat.concat("Time for ", description), "Your daily reminder", NotificationMode.EXACT_DATE, localNotificationDateComponents, null, null, null, null, false, 960, null);
        LocalNotificationScheduler.INSTANCE.createNotificationRequests(context, CollectionsKt.listOf(localNotificationRequest));
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, "We'll remind you in 30 minutes", 0).show();
        SchedulerDispatcher defaultDispatcher = Default.dispatcher;
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AnalyticsTrackingCoroutine(7, key, null));
        PaywallContentKt.completeAction(scope, timestamp, owner.getIntValue(), key, type, onClick);
        return Unit.INSTANCE;
    }
}
