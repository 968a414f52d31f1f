/*
 * Completes a task action and then notifies the caller. It launches an analytics coroutine on the
 * main dispatcher in the captured scope. Next it calls PaywallContentKt.completeAction with the
 * timestamp, the owner's current int, the task key, type and onClick, and then invokes onDone.
 */
package app.compose3;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Default;

import app.analytics.HabitAnalyticsLambda;

import kotlinx.coroutines.MainCoroutineDispatcher;
import dispatchers.SchedulerDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.ui.node.Owner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class RunAndInvokeLambda implements Function0 {
    public final CoroutineScope scope;
    public final long timestamp;
    public final Owner owner;
    public final String taskKey;
    public final TaskType taskType;
    public final Function0 onClick;
    public final Function0 onDone;

    public RunAndInvokeLambda(CoroutineScope coroutineScope, long timestamp, Owner owner, String taskKey, TaskType taskType, Function0 onClick, Function0 onDone) {
        this.scope = coroutineScope;
        this.timestamp = timestamp;
        this.owner = owner;
        this.taskKey = taskKey;
        this.taskType = taskType;
        this.onClick = onClick;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke()
    {
        SchedulerDispatcher defaultDispatcher = Default.dispatcher;
        MainCoroutineDispatcher coroutinecontext = Dispatchers.getMain();
        HabitAnalyticsLambda habitanalyticslambda = new HabitAnalyticsLambda(2, null, 17);
        CoroutineScope coroutinescope = this.scope;
        // launch returns without waiting, so the analytics work may not have run yet when
        // completeAction and onDone execute.
        BuildersKt.launch(coroutinescope, coroutinecontext, CoroutineStart.DEFAULT, habitanalyticslambda);
        long l = this.timestamp;
        int value = this.owner.getIntValue();
        String taskKey = this.taskKey;
        TaskType taskType = this.taskType;
        Function0 onClick = this.onClick;
        PaywallContentKt.completeAction(coroutinescope, l, value, taskKey, taskType, onClick);
        onClick = this.onDone;
        // onDone runs on the same thread once completeAction returns. If completeAction throws,
        // onDone is never called.
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
