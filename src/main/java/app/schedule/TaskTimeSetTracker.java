package app.schedule;

import app.analytics5.StatsigManager;
import app.ui8.GoalComponents;

/**
 * Logs one analytics event for the time chosen for a task. create copies the captured key, hour,
 * minute and all-days flag into a new instance for each run.
 */
public final class TaskTimeSetTracker extends er.i_2 implements nr.n_2 {
    public final String $taskKey;
    public final int $hour;
    public final int $minute;
    public final boolean $allDays;

    public TaskTimeSetTracker(String taskKey, int hour, int minute, boolean allDays, cr.e_2 continuation) {
        super(2, continuation);
        this.$taskKey = taskKey;
        this.$hour = hour;
        this.$minute = minute;
        this.$allDays = allDays;
    }

    @Override
    public final cr.e_2 create(Object obj, cr.e_2 continuation) {
        int minute = this.$minute;
        boolean allDays = this.$allDays;
        return new TaskTimeSetTracker(this.$taskKey, this.$hour, minute, allDays, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskTimeSetTracker tracker = (TaskTimeSetTracker) create(obj, (cr.e_2) obj2);
        yq.c0_2 unit = yq.c0_2.a;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dr.a_2 coroutineSingletons = dr.a_2.COROUTINE_SUSPENDED;
        GoalComponents.throwIfFailure(obj);
        boolean initialized = StatsigManager.initialized;
        yq.l_2[] pairs = new yq.l_2[5];
        pairs[0] = new yq.l_2("task_key", this.$taskKey);
        // Hour and minute are logged as decimal strings with no zero padding, so 9:05 is sent as
        // "9" and "5".
        pairs[1] = new yq.l_2("hour", String.valueOf(this.$hour));
        pairs[2] = new yq.l_2("minute", String.valueOf(this.$minute));
        pairs[3] = new yq.l_2("all_days", String.valueOf(this.$allDays));
        // The platform value is always the literal "android".
        pairs[4] = new yq.l_2("platform", "android");
        StatsigManager.logEvent("timeline_task_time_set", null, zq.b0_2.S(pairs));
        return yq.c0_2.a;
    }
}
