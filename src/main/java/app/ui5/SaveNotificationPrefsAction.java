/*
 * Function0 that saves the notification settings screen and then reschedules notifications. It
 * reads the previously stored enable flags from the shared UserPreferenceManager, defaulting each
 * flag to true when there is no manager or no data. It reads the new on/off choices from five
 * Boolean states. The person and figure text go to the notification_customization
 * SharedPreferences, and the new flags go to the manager through PreferenceCopyAction. A
 * NotificationRescheduler coroutine on the IO dispatcher then receives the old and new flags plus
 * the user, date, tasks, habits and day counts. onDone runs right after the launch, without
 * waiting for the rescheduling.
 */
package app.ui5;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.content.SharedPreferences;

import hf.UserPreferenceManager;
import build.designand.cyvaro.data.model.user.User;
import build.designand.cyvaro.data.preferences.UserPreferenceData;

import java.time.LocalDate;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;
import manager.UserPreferenceManagerHolder;

public final class SaveNotificationPrefsAction implements Function0 {
    public final List habits;
    public final LocalDate date;
    public final int dayNumber;
    public final MutableState dayRecapState;
    public final MutableState figureState;
    public final MutableState morningState;
    public final MutableState motivationalState;
    public final MutableState personState;
    public final int programDays;
    public final CoroutineScope scope;
    public final MutableState streakState;
    public final List tasks;
    public final MutableState taskReminderState;
    public final User user;
    public final Function0 onDone;
    public final Context context;

    /**
     * Every argument is stored as given. The five toggle states must hold non-null Booleans and
     * the two text states must hold Strings, because invoke casts and unboxes them.
     */
    public SaveNotificationPrefsAction(Context context, CoroutineScope scope, Function0 onDone, MutableState morningState, MutableState dayRecapState, MutableState motivationalState, MutableState streakState, MutableState taskReminderState, MutableState personState, MutableState figureState, User user, LocalDate date, List tasks, List habits, int dayNumber, int programDays) {
        this.context = context;
        this.scope = scope;
        this.onDone = onDone;
        this.morningState = morningState;
        this.dayRecapState = dayRecapState;
        this.motivationalState = motivationalState;
        this.streakState = streakState;
        this.taskReminderState = taskReminderState;
        this.personState = personState;
        this.figureState = figureState;
        this.user = user;
        this.date = date;
        this.tasks = tasks;
        this.habits = habits;
        this.dayNumber = dayNumber;
        this.programDays = programDays;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        Function0 onDone = this.onDone;
        MutableState morningState = this.morningState;
        MutableState dayRecapState = this.dayRecapState;
        MutableState motivationalState = this.motivationalState;
        MutableState streakState = this.streakState;
        MutableState taskReminderState = this.taskReminderState;
        MutableState personState = this.personState;
        MutableState figureState = this.figureState;
        User user = this.user;
        LocalDate date = this.date;
        List tasks = this.tasks;
        List habits = this.habits;
        int dayNumber = this.dayNumber;
        int programDays = this.programDays;
        CoroutineScope scope = this.scope;
        // Either a missing manager or a null preferences flow leaves userPreferenceData null.
        UserPreferenceManager userPreferenceManager = UserPreferenceManagerHolder.INSTANCE.getInstance();
        StateFlow preferencesFlow;
        UserPreferenceData userPreferenceData;
        if (userPreferenceManager != null && (preferencesFlow = userPreferenceManager.getPreferencesFlow()) != null) {
            userPreferenceData = (UserPreferenceData) preferencesFlow.getValue();
        } else {
            userPreferenceData = null;
        }
        // These are the values saved before this save, read before updatePreferences below. With
        // no stored data, every type counts as enabled; for example, a first save sees all five as
        // true.
        boolean morningNotiEnabled = userPreferenceData != null ? userPreferenceData.getMorningNotiEnabled() : true;
        boolean dayRecapNotiEnabled = userPreferenceData != null ? userPreferenceData.getDayRecapNotiEnabled() : true;
        boolean motivationalNotiEnabled = userPreferenceData != null ? userPreferenceData.getMotivationalNotiEnabled() : true;
        boolean streakNotiEnabled = userPreferenceData != null ? userPreferenceData.getStreakNotiEnabled() : true;
        boolean taskReminderNotiEnabled = userPreferenceData != null ? userPreferenceData.getTaskReminderNotiEnabled() : true;
        // The new choices come from the screen's states, not from the manager.
        boolean morningOn = ((Boolean) morningState.getValue()).booleanValue();
        boolean dayRecapOn = ((Boolean) dayRecapState.getValue()).booleanValue();
        boolean motivationalOn = ((Boolean) motivationalState.getValue()).booleanValue();
        boolean streakOn = ((Boolean) streakState.getValue()).booleanValue();
        boolean taskReminderOn = ((Boolean) taskReminderState.getValue()).booleanValue();
        // Mode 0 is private. apply updates the in-memory preferences at once but writes to disk
        // asynchronously, after invoke may have returned.
        SharedPreferences.Editor edit = context.getSharedPreferences("notification_customization", 0).edit();
        edit.putString("notificationPersonToNotDisappoint", (String) personState.getValue());
        edit.putString("notificationMotivationalFigure", (String) figureState.getValue());
        edit.apply();
        // The manager is fetched again; if it is missing, the new flags are not saved there,
        // although the rescheduling below still receives them.
        UserPreferenceManager userPreferenceManager2 = UserPreferenceManagerHolder.INSTANCE.getInstance();
        if (userPreferenceManager2 != null) {
            userPreferenceManager2.updatePreferences(new PreferenceCopyAction(morningOn, dayRecapOn, motivationalOn, streakOn, taskReminderOn));
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The flags are passed as one pair per notification type, saved value first and new value
        // second. launch returns at once and the work runs on the IO dispatcher.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotificationRescheduler(morningNotiEnabled, morningOn, context, dayRecapNotiEnabled, dayRecapOn, motivationalNotiEnabled, motivationalOn, streakNotiEnabled, streakOn, taskReminderNotiEnabled, taskReminderOn, user, date, tasks, habits, dayNumber, programDays));
        // Called before the rescheduling coroutine completes, so code after onDone cannot assume
        // notifications are already rescheduled.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
