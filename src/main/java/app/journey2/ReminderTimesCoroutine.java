/*
 * Coroutine body with two modes that fill Compose state for one task's reminders. Mode 0 gives
 * haptic feedback, stores taskKey into enabledState and turns a true timesState off. Mode 1 loads
 * the task-reminder toggle and the saved times for taskKey from the user preference manager,
 * parsing each "hour:minute" string into a Pair of Integers. It falls back to ReminderFactory
 * presets when this leaves no time. The two constructors differ only in parameter order, and that
 * order fixes the mode; create and invoke call the same constructor again when copying.
 */
package app.journey2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import build.designand.cyvaro.data.preferences.UserPreferenceData;
import build.designand.cyvaro.notifications.PermissionKt;


import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import hf.UserPreferenceManager;

import app.ui.streak.ReminderFactory;
import app.ui.streak.TaskReminderNotificationPreset;

import manager.UserPreferenceManagerHolder;
import kotlin.ResultKt;
import app.haptics.SensoryFeedback;
import app.sync3.HapticStrength;

public final class ReminderTimesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by which constructor ran: 0 for the context-first order and 1 for the taskKey-first
     * order.
     */
    public final int mode;

    public final Context context;
    public final String taskKey;
    public final MutableState enabledState;
    /**
     * Must hold a non-null Boolean when mode 0 runs and a non-null List when mode 1 runs, because
     * each branch casts its current value to that type.
     */
    public final MutableState timesState;

    public ReminderTimesCoroutine(Context context, MutableState enabledState, String taskKey, MutableState timesState, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.context = context;
        this.enabledState = enabledState;
        this.taskKey = taskKey;
        this.timesState = timesState;
    }

    public ReminderTimesCoroutine(String taskKey, Context context, MutableState enabledState, MutableState timesState, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.taskKey = taskKey;
        this.context = context;
        this.enabledState = enabledState;
        this.timesState = timesState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        int mode = this.mode;
        String taskKey = this.taskKey;
        MutableState timesState = this.timesState;
        MutableState enabledState = this.enabledState;
        Context context = this.context;
        switch (mode) {
            case 0:
                return new ReminderTimesCoroutine(context, enabledState, taskKey, timesState, continuation);
            default:
                return new ReminderTimesCoroutine(taskKey, context, enabledState, timesState, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation<Unit> continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                ReminderTimesCoroutine reminderTimesCoroutine = new ReminderTimesCoroutine(this.context, this.enabledState, this.taskKey, this.timesState, continuation);
                Unit unit = Unit.INSTANCE;
                reminderTimesCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ReminderTimesCoroutine reminderTimesCoroutine2 = new ReminderTimesCoroutine(this.taskKey, this.context, this.enabledState, this.timesState, continuation);
                Unit unit2 = Unit.INSTANCE;
                reminderTimesCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserPreferenceData userPreferenceData;
        StateFlow preferencesFlow;
        Map map;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resume result before any state is written.
                ResultKt.throwOnFailure(result);
                SensoryFeedback.vibrate(this.context, HapticStrength.MEDIUM);
                this.enabledState.setValue(this.taskKey);
                MutableState mutableState = this.timesState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(false);
                }
                return Unit.INSTANCE;

            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                MutableState mutableState2 = this.enabledState;
                UserPreferenceManager userPreferenceManager = UserPreferenceManagerHolder.INSTANCE.getInstance();
                boolean taskReminderNotiEnabled;
                // If any link in the chain is missing, whether the manager, the flow or the
                // preference value, the toggle stays enabled.
                if (userPreferenceManager != null && (preferencesFlow = userPreferenceManager.getPreferencesFlow()) != null && (userPreferenceData = (UserPreferenceData) preferencesFlow.getValue()) != null) {
                    taskReminderNotiEnabled = userPreferenceData.getTaskReminderNotiEnabled();
                } else {
                    taskReminderNotiEnabled = true;
                }
                mutableState2.setValue(Boolean.valueOf(taskReminderNotiEnabled));
                MutableState mutableState3 = this.timesState;
                List<String> list;
                // Walks the same null-checked chain again and then looks up taskKey; a missing key
                // also gives null.
                if (userPreferenceManager != null && (preferencesFlow = userPreferenceManager.getPreferencesFlow()) != null && (userPreferenceData = (UserPreferenceData) preferencesFlow.getValue()) != null && (map = userPreferenceData.getTaskReminderTimes()) != null) {
                    list = (List) map.get(this.taskKey);
                } else {
                    list = null;
                }
                // A null or empty saved list leaves timesState as it was. Any list set earlier
                // then stays in place and decides below whether presets are used.
                if (list != null && !list.isEmpty()) {
                    List<String> list2 = list;
                    ArrayList storedTimes = new ArrayList();

                    // each stored time is "hour:minute"
                    for (String storedTime : list2) {
                        Pair time = null;
                        // Splits on every colon with no limit, so "7:30" gives two parts but
                        // "7:30:00" gives three and "730" gives one, and those entries are
                        // dropped. toIntOrNull turns non-numeric parts into null instead of
                        // throwing.
                        List parts = StringsKt.split(storedTime, new String[]{":"}, false, 0);
                        if (parts.size() == 2) {
                            Integer intOrNull = StringsKt.toIntOrNull((String) parts.get(0));
                            Integer intOrNull2 = StringsKt.toIntOrNull((String) parts.get(1));
                            if (intOrNull != null) {
                                if (intOrNull2 != null) {
                                    time = new Pair(intOrNull, intOrNull2);
                                }
                            }
                        }

                        // Malformed entries are skipped, not replaced. For example, ["7:30", "x",
                        // "21:05"] gives [(7, 30), (21, 5)], and a list where every entry is
                        // malformed gives an empty list. Values are kept as parsed, with no hour
                        // or minute range check.
                        if (time != null) {
                            storedTimes.add(time);
                        }
                    }

                    mutableState3.setValue(storedTimes);
                }

                String taskKey = this.taskKey;

                // The list is empty here either when nothing was saved and timesState was already
                // empty, or when no saved entry parsed. In both cases the presets built for
                // taskKey replace it.
                if (((List) mutableState3.getValue()).isEmpty()) {
                    Iterable presets = ReminderFactory.INSTANCE.buildTaskReminders(taskKey, null);
                    ArrayList presetTimes = new ArrayList();

                    for (TaskReminderNotificationPreset taskReminderNotificationPreset : (Iterable<TaskReminderNotificationPreset>) presets) {
                        Pair time2 = null;
                        // Preset strings go through the same two-part parse, so a preset that is
                        // not two numeric parts joined by a colon is left out.
                        List parts2 = StringsKt.split(taskReminderNotificationPreset.getTimeString(), new String[]{":"}, false, 0);
                        if (parts2.size() == 2) {
                            Integer intOrNull3 = StringsKt.toIntOrNull((String) parts2.get(0));
                            Integer intOrNull4 = StringsKt.toIntOrNull((String) parts2.get(1));
                            if (intOrNull3 != null) {
                                if (intOrNull4 != null) {
                                    time2 = new Pair(intOrNull3, intOrNull4);
                                }
                            }
                        }
                        if (time2 != null) {
                            presetTimes.add(time2);
                        }
                    }

                    // This can still store an empty list if no preset parses.
                    mutableState3.setValue(presetTimes);
                }

                PermissionKt.hasRequiredNotificationPermissions(this.context);
                return Unit.INSTANCE;
        }
    }
}
