/*
 * Suspend lambda that reports one highlighted trial-guidance task completion to two analytics back
 * ends. The constructor captures the four values. invoke makes a fresh copy through create and
 * runs invokeSuspend straight away, which sends the event through AnalyticsEvents and then through
 * StatsigManager. The body has no suspension point, so each run finishes in one call and returns
 * Unit.
 */
package analytics;

import app.analytics5.AnalyticsEvents;
import app.analytics5.StatsigManager;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;


// ── Internal analytics sender ─────────────────────────────────────────────────
public final class TrialGuidanceEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String taskKey;
    public final int tier;
    public final int day;
    public final int timeBucket;

    /**
     * Arity 2 matches Function2: a scope and a continuation.
     */
    public TrialGuidanceEventSender(String taskKey, int tier, int day, int timeBucket, Continuation continuation) {
        super(2, continuation);
        this.taskKey = taskKey;
        this.tier = tier;
        this.day = day;
        this.timeBucket = timeBucket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TrialGuidanceEventSender) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored; only the captured fields and the new continuation carry
        // over.
        return new TrialGuidanceEventSender(this.taskKey, this.tier, this.day, this.timeBucket, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is the resume value and is checked before anything is sent.
        ResultKt.throwOnFailure(result);
        // AnalyticsEvents gets five extra params, with numbers turned into strings; for example,
        // tier 2 becomes "2".
        AnalyticsEvents.sendEvent("trial_guidance_task_completed_highlighted", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("platform", "android"), new AdditionalParam("task_key", this.taskKey), new AdditionalParam("tier", String.valueOf(this.tier)), new AdditionalParam("day", String.valueOf(this.day)), new AdditionalParam("time_bucket", String.valueOf(this.timeBucket))})), null);
        // Statsig gets only three keys, without platform or time_bucket.
        StatsigManager.logEvent("trial_guidance_task_completed_highlighted", null, MapsKt.mapOf(new Pair("task_key", this.taskKey), new Pair("tier", String.valueOf(this.tier)), new Pair("day", String.valueOf(this.day))));
        return Unit.INSTANCE;
    }
}
