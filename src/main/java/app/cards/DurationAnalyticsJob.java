/*
 * Sends one analytics event about the recommended onboarding duration as a coroutine body: kind 0
 * logs it as accepted, and any other kind logs it as opted out. The caller builds an instance with
 * a null completion and launches it. The coroutine machinery then calls create to get a fresh copy
 * bound to the real completion and runs invokeSuspend on that copy. Both events carry the same two
 * text parameters, built from duration and the plan's commitment score.
 */
package app.cards;

import app.analytics5.StatsigManager;


import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;


public final class DurationAnalyticsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final int duration;
    public final DurationRecommendation plan;

    public DurationAnalyticsJob(int duration, DurationRecommendation plan, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.duration = duration;
        this.plan = plan;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                DurationRecommendation recommendation = this.plan;
                return new DurationAnalyticsJob(this.duration, recommendation, completion, 0);
            default:
                DurationRecommendation recommendation2 = this.plan;
                return new DurationAnalyticsJob(this.duration, recommendation2, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (this.kind) {
            case 0:
                // Builds a new instance and runs it at once with Unit as the resumed value;
                // invokeSuspend has no suspension point, so it finishes within this call.
                DurationAnalyticsJob job = (DurationAnalyticsJob) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            default:
                DurationAnalyticsJob job2 = (DurationAnalyticsJob) create(scope, completion);
                Unit unit2 = Unit.INSTANCE;
                job2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        DurationRecommendation plan = this.plan;
        int duration = this.duration;
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failed Result, before any event is
                // built.
                ResultKt.throwOnFailure(result);
                boolean initialized = StatsigManager.initialized;
                Pair[] params = new Pair[2];
                String durationText = String.valueOf(duration);
                // Values are sent as text: a duration of 30 and a score of 7 give
                // recommended_duration "30" and commitment_score "7".
                params[0] = new Pair("recommended_duration", durationText);
                String scoreText = String.valueOf(plan.getCommitmentScore());
                params[1] = new Pair("commitment_score", scoreText);
                // The second argument is null, and mapOf keeps the two pairs in insertion order.
                StatsigManager.logEvent("onboarding_duration_accepted", null, MapsKt.mapOf(params));
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                boolean initialized2 = StatsigManager.initialized;
                Pair[] params2 = new Pair[2];
                String durationText2 = String.valueOf(duration);
                params2[0] = new Pair("recommended_duration", durationText2);
                String scoreText2 = String.valueOf(plan.getCommitmentScore());
                params2[1] = new Pair("commitment_score", scoreText2);
                StatsigManager.logEvent("onboarding_duration_opted_out", null, MapsKt.mapOf(params2));
                return unit;
        }
    }
}
