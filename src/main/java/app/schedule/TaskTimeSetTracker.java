/*
 * A coroutine body that logs one analytics event, timeline_task_time_set, through StatsigManager
 * with the task key, hour, minute and all-days flag. create copies the captured values into a
 * fresh instance for a given continuation. invoke builds that instance, runs invokeSuspend on it
 * directly and returns Unit.
 */
package app.schedule;

import app.analytics5.StatsigManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TaskTimeSetTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $taskKey;
    public final int $hour;
    public final int $minute;
    public final boolean $allDays;

    public TaskTimeSetTracker(String taskKey, int hour, int minute, boolean allDays, Continuation continuation) {
        super(2, continuation);
        this.$taskKey = taskKey;
        this.$hour = hour;
        this.$minute = minute;
        this.$allDays = allDays;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int minute = this.$minute;
        boolean allDays = this.$allDays;
        return new TaskTimeSetTracker(this.$taskKey, this.$hour, minute, allDays, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new instance built by create, so the receiver itself is never run.
        TaskTimeSetTracker tracker = (TaskTimeSetTracker) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, it is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(result);
        boolean initialized = StatsigManager.initialized;
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("task_key", this.$taskKey);
        // Numbers and the flag are sent as strings, so hour 9, minute 5 and allDays true become
        // "9", "5" and "true"; the minute is not zero-padded.
        pairs[1] = new Pair("hour", String.valueOf(this.$hour));
        pairs[2] = new Pair("minute", String.valueOf(this.$minute));
        pairs[3] = new Pair("all_days", String.valueOf(this.$allDays));
        pairs[4] = new Pair("platform", "android");
        // The second argument is passed as null; all the details travel in the map.
        StatsigManager.logEvent("timeline_task_time_set", null, MapsKt.mapOf(pairs));
        return Unit.INSTANCE;
    }
}
