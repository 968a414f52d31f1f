/*
 * Coroutine body that logs one progress_check_adjust_tapped analytics event for a task adjustment.
 * The event carries the task key, the direction text and the completion rate as a whole
 * percentage. create copies the captured task, direction and rate into a fresh instance bound to a
 * new continuation, and invoke runs that copy's invokeSuspend at once. The body never suspends, so
 * the event is sent during the call.
 */
package app.pillars;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;
import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import kotlin.math.MathKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class ProgressAdjustTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListItem $task;
    public final double $completionRate;
    public final String $direction;

    public ProgressAdjustTracker(ListItem task, String direction, double completionRate, Continuation continuation) {
        // Arity 2 matches the two-argument Function2 shape (scope, continuation) that the
        // coroutine machinery invokes.
        super(2, continuation);
        this.$task = task;
        this.$direction = direction;
        this.$completionRate = completionRate;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ProgressAdjustTracker(this.$task, this.$direction, this.$completionRate, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Works on a fresh copy rather than this instance, so one set of captured values can start
        // several runs.
        ProgressAdjustTracker tracker = (ProgressAdjustTracker) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any event is sent.
        ResultKt.throwOnFailure(result);
        AnalyticsManager analyticsManager = AnalyticsEvents.analytics;
        ListItem listItem = this.$task;
        // The rate is scaled to a percent and rounded with roundToInt, ties going up: 0.876
        // becomes 87.6 and then "88", and 0.125 gives 12.5 and then "13". A NaN rate makes
        // roundToInt throw. Every EventParams field except the extra-parameter list is null.
        AnalyticsEvents.sendEvent("progress_check_adjust_tapped", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("task_key", listItem.key), new AdditionalParam("direction", this.$direction), new AdditionalParam("completion_rate", String.valueOf(MathKt.roundToInt(this.$completionRate * 100)))})));
        return Unit.INSTANCE;
    }
}
