/*
 * Coroutine body that reports one trial guidance session to AnalyticsEvents.sendEvent, with the
 * given user id, and then to StatsigManager.logEvent. Both carry total_real_done, had_guidance and
 * day as strings, and only the AnalyticsEvents event adds platform and session_duration_seconds.
 * invoke copies the job with create and runs invokeSuspend at once.
 */
package analytics;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;


import kotlinx.coroutines.CoroutineScope;


import app.analytics5.AnalyticsEvents;
import app.analytics5.StatsigManager;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;


public final class TrialGuidanceSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean hadGuidance;
  public final int totalRealDone;

  public final int day;

  public final int sessionDurationSeconds;

  public final String userId;

  /**
   * The parameter order here differs from the field order above, and create passes the fields back
   * in this same order.
   */
  public TrialGuidanceSessionJob(int totalRealDone, boolean hadGuidance, int day, int sessionDurationSeconds, String userId, Continuation continuation) {
    super(2, continuation);
    this.totalRealDone = totalRealDone;
    this.hadGuidance = hadGuidance;
    this.day = day;
    this.sessionDurationSeconds = sessionDurationSeconds;
    this.userId = userId;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new TrialGuidanceSessionJob(this.totalRealDone, this.hadGuidance, this.day, this.sessionDurationSeconds, this.userId, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((TrialGuidanceSessionJob)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failure resume value; invoke always passes Unit, so from there both sends run.
    ResultKt.throwOnFailure(result);
    AnalyticsEvents.sendEvent("trial_guidance_session_completions", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("platform", "android"), new AdditionalParam("total_real_done", String.valueOf(this.totalRealDone)), new AdditionalParam("had_guidance", String.valueOf(this.hadGuidance)), new AdditionalParam("day", String.valueOf(this.day)), new AdditionalParam("session_duration_seconds", String.valueOf(this.sessionDurationSeconds))})), this.userId);
    // Statsig gets neither the user id nor the session duration, so those appear only in the
    // AnalyticsEvents event.
    StatsigManager.logEvent("trial_guidance_session_completions", null, MapsKt.mapOf(new Pair("total_real_done", String.valueOf(this.totalRealDone)), new Pair("had_guidance", String.valueOf(this.hadGuidance)), new Pair("day", String.valueOf(this.day))));
    return Unit.INSTANCE;
  }
}
