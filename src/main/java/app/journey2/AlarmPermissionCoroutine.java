/*
 * Runs one of two short Compose state updates as a coroutine body, chosen by mode, and never
 * suspends. Mode 0 gives haptic feedback, writes the string "All" into enabledState and turns
 * timesState off if it is on. Any other mode refreshes enabledState from the notification check
 * and sets timesState to whether exact alarms can be scheduled. create and invoke each build a
 * fresh copy with the same context and states, and invoke then runs invokeSuspend directly and
 * returns Unit.
 */
package app.journey2;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.onboarding3.NotificationPermissionKt;
import kotlin.ResultKt;
import app.haptics.SensoryFeedback;
import app.sync3.HapticStrength;

public final class AlarmPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend: 0 runs the feedback-and-reset branch,
     * and any other value runs the refresh branch, with copies normalised to 0 or 1.
     */
    public final int mode;

    public final Context context;

    public final MutableState enabledState;

    /**
     * Cast to Boolean and unboxed in mode 0 and written with a Boolean in the other mode, so it
     * must hold a non-null Boolean before mode 0 runs.
     */
    public final MutableState timesState;


    public AlarmPermissionCoroutine(Context context, MutableState enabledState, MutableState timesState, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.enabledState = enabledState;
        this.timesState = timesState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new AlarmPermissionCoroutine(this.context, this.enabledState, this.timesState, continuation, 0);
            default:
                return new AlarmPermissionCoroutine(this.context, this.enabledState, this.timesState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation<Unit> continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                AlarmPermissionCoroutine alarmPermissionCoroutine = new AlarmPermissionCoroutine(this.context, this.enabledState, this.timesState, continuation, 0);
                Unit unit = Unit.INSTANCE;
                alarmPermissionCoroutine.invokeSuspend(unit);
                return unit;
            default:
                AlarmPermissionCoroutine alarmPermissionCoroutine2 = new AlarmPermissionCoroutine(this.context, this.enabledState, this.timesState, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                alarmPermissionCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the coroutine was resumed with a failure, so no state is written
                // in that case.
                ResultKt.throwOnFailure(result);
                SensoryFeedback.vibrate(this.context, HapticStrength.MEDIUM);
                this.enabledState.setValue("All");
                MutableState mutableState = this.timesState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(false);
                }
                return Unit.INSTANCE;

            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.enabledState.setValue(NotificationPermissionKt.areNotificationsAllowed(this.context));
                // Starts as true, so devices below API 31, which have no exact-alarm check, and a
                // missing AlarmManager both report true; for example, on API 30 timesState becomes
                // true, while on API 31 or later with the permission denied it becomes false.
                boolean canScheduleExactAlarms = true;
                if (Build.VERSION.SDK_INT >= 31) {
                    AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(AlarmManager.class);
                    if (alarmManager != null) {
                        canScheduleExactAlarms = alarmManager.canScheduleExactAlarms();
                    }
                }
                this.timesState.setValue(Boolean.valueOf(canScheduleExactAlarms));
                return Unit.INSTANCE;
        }
    }
}
