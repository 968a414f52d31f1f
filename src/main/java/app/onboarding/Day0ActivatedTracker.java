/*
 * Coroutine body that logs one day0_activated analytics event with the platform and the signup
 * hour, cutoff hour and countdown seconds captured at construction. create copies the three ints
 * into a fresh instance, and invoke runs that instance's body at once. The body has no suspension
 * point, so the event is logged before invoke returns.
 */
package app.onboarding;

import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class Day0ActivatedTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int cutoffHour;
    public final int countdownSeconds;
    public final int signupHour;

    public Day0ActivatedTracker(int signupHour, int cutoffHour, int countdownSeconds, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.signupHour = signupHour;
        this.cutoffHour = cutoffHour;
        this.countdownSeconds = countdownSeconds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new Day0ActivatedTracker(this.signupHour, this.cutoffHour, this.countdownSeconds, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Day0ActivatedTracker tracker = (Day0ActivatedTracker) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        tracker.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any event is logged.
        ResultKt.throwOnFailure(result);
        // Negative values are logged as 0, e.g. -30 becomes 0 while 45 stays 45; the hours are
        // passed through unclamped.
        int countdown = Math.max(0, this.countdownSeconds);
        AnalyticsManager analyticsManager = AnalyticsEvents.analytics;
        AnalyticsEvents.logEvent("day0_activated", MapsKt.mutableMapOf(new Pair[]{new Pair("platform", ("android")), new Pair("signup_hour", ((Integer.valueOf(this.signupHour)))), new Pair("cutoff_hour", ((Integer.valueOf(this.cutoffHour)))), new Pair("countdown_seconds", ((Integer.valueOf(countdown))))}));
        return Unit.INSTANCE;
    }
}
