/*
 * Function0 handler for developer-panel buttons, where caseIndex picks one test action. The
 * actions are launching a ScheduleEntry coroutine, playing a sound, resetting ritual flags, or
 * firing one of several test notifications. Every case shares the same context, scope and state.
 * Cases 1 and up write a status message into state through helper methods that take the scope,
 * while case 0 hands state to the coroutine. The notification cases differ only in the id, title,
 * body and final category string passed to fireDevTestNotification, and cases 7 and up take the
 * title and body from nudgeCopy instead of literals.
 */
package app.ui5;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import app.async.ScheduleEntry;
import app.ui8.DevPanelComposables;
import app.ui8.ScreenComposables;
import app.image.SoundManager;
import app.journal.RoutinesManager;

import build.designand.cyvaro.R;
import build.designand.cyvaro.notifications.notificationGroup.FirstTaskNudgeNotificationsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;

public final class DebugNotificationActions implements Function0 {
    /**
     * Indexes 0 to 9 each have their own case; any other value runs the Path B specific nudge.
     */
    public final int caseIndex;
    public final Context context;
    public final MutableState state;
    public final CoroutineScope scope;

    public DebugNotificationActions(int i, Context context, CoroutineScope coroutineScope, MutableState mutableState) {
        this.caseIndex = i;
        this.context = context;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                Context context = this.context;
                CoroutineScope coroutineScope = scope;
                MutableState mutableState = state;
                // The work is launched in scope with default start, so invoke returns before
                // ScheduleEntry finishes; state is handed over for it to update.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleEntry(context, coroutineScope, mutableState, null, 25));
                return Unit.INSTANCE;
            }
            case 1:
                // Only the sound is played, and the status text says explicitly that no modal is
                // shown.
                SoundManager.cache.getInstance(context).playSound(R.raw.morning_ritual);
                ScreenComposables.assignStateInScope(scope, state, "Morning ritual sound played (no modal)");
                return Unit.INSTANCE;
            case 2:
                RoutinesManager.Companion routinesManagerProvider = RoutinesManager.Companion;
                Context context2 = context;
                // The same context is used both to obtain the manager and as the argument to the
                // reset.
                routinesManagerProvider.get(context2).resetAllRituals(context2);
                ScreenComposables.assignStateInScopeAlt(scope, state, "All ritual flags reset");
                return Unit.INSTANCE;
            case 3:
                // Each notification case passes its own id, all starting with "dev-", plus a
                // category string. The status text tells the tester the notification fires after a
                // short delay and to put the app in the background.
                DevPanelComposables.fireDevTestNotification(context, "dev-morning", "\u2600\ufe0fLet's conquer Day 42.", "You got 5 tasks today. Come and start your morning ritual.", "program_daily");
                DevPanelComposables.setValueAndNotify(scope, state, "\ud83c\udf05 Morning \u2192 fires in 5s. Background the app!");
                return Unit.INSTANCE;
            case 4:
                DevPanelComposables.fireDevTestNotification(context, "dev-recap", "Let's do a recap for Day 42.", "You got through another day. I'm proud of you. Come back and let's do a quick recap.", "program_daily");
                DevPanelComposables.setValueAndNotify(scope, state, "\ud83d\udcca Day Recap \u2192 fires in 5s. Background the app!");
                return Unit.INSTANCE;
            case 5:
                DevPanelComposables.fireDevTestNotification(context, "dev-inactive", "\ud83c\udf31 Ready to take one small step today?", "Open the app, choose one tiny action, and celebrate the win.", "re_engagement");
                DevPanelComposables.setValueAndNotify(scope, state, "\ud83d\udca4 Inactive (Day 1) \u2192 fires in 5s. Background the app!");
                return Unit.INSTANCE;
            case 6:
                DevPanelComposables.fireDevTestNotification(context, "dev-task-reminder", "\ud83c\udfcb\ufe0f Gym time", "Time to hit the weights", "task_reminder");
                DevPanelComposables.setValueAndNotify(scope, state, "\u23f0 Task Reminder \u2192 fires in 5s. Background the app!");
                return Unit.INSTANCE;
            case 7:
                // nudgeCopy returns a Pair whose first value is used as the title and whose second
                // is used as the body, matching the literal arguments in cases 3 to 6; here it is
                // asked for the path A continuation copy with no item.
                Pair nudgeCopy = FirstTaskNudgeNotificationsKt.nudgeCopy("continuation", "A", null);
                String str = (String) nudgeCopy.getFirst();
                DevPanelComposables.fireDevTestNotification(context, "dev-nudge-a-cont", str, (String) nudgeCopy.getSecond(), "behavioral_nudge");
                DevPanelComposables.setValueAndNotify(scope, state, "\ud83c\udf19 Path A (cont.) \u2192 fires in 5s. Background the app!");
                return Unit.INSTANCE;
            case 8:
                // The specific variants pass an item name, here "water", while the continuation
                // variants pass null.
                Pair nudgeCopy2 = FirstTaskNudgeNotificationsKt.nudgeCopy("specific", "A", "water");
                String str2 = (String) nudgeCopy2.getFirst();
                DevPanelComposables.fireDevTestNotification(context, "dev-nudge-a-spec", str2, (String) nudgeCopy2.getSecond(), "behavioral_nudge");
                DevPanelComposables.setValueAndNotify(scope, state, "\ud83c\udf19 Path A (specific) \u2192 fires in 5s. Background the app!");
                return Unit.INSTANCE;
            case 9:
                // Path B mirrors cases 7 and 8, with "B" as the second argument.
                Pair nudgeCopy3 = FirstTaskNudgeNotificationsKt.nudgeCopy("continuation", "B", null);
                String str3 = (String) nudgeCopy3.getFirst();
                DevPanelComposables.fireDevTestNotification(context, "dev-nudge-b-cont", str3, (String) nudgeCopy3.getSecond(), "behavioral_nudge");
                DevPanelComposables.setValueAndNotify(scope, state, "\u2600\ufe0f Path B (cont.) \u2192 fires in 5s. Background the app!");
                return Unit.INSTANCE;
            default:
                Pair nudgeCopy4 = FirstTaskNudgeNotificationsKt.nudgeCopy("specific", "B", "water");
                String str4 = (String) nudgeCopy4.getFirst();
                DevPanelComposables.fireDevTestNotification(context, "dev-nudge-b-spec", str4, (String) nudgeCopy4.getSecond(), "behavioral_nudge");
                DevPanelComposables.setValueAndNotify(scope, state, "\u2600\ufe0f Path B (specific) \u2192 fires in 5s. Background the app!");
                return Unit.INSTANCE;
        }
    }

    /**
     * Convenience constructor that fixes caseIndex at 0, so invoke launches the ScheduleEntry
     * coroutine.
     */
    public DebugNotificationActions(Context context, CoroutineScope coroutineScope, MutableState mutableState) {
        this.caseIndex = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.state = mutableState;
    }
}
