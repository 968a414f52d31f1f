/*
 * Coroutine body that reports trial guidance outcomes to two sinks in turn.
 * AnalyticsEvents.sendEvent gets platform and the three values as string additional params, with
 * no user id; StatsigManager.logEvent then gets the same values without platform. The two
 * constructors differ only in parameter order, which is what sets mode, and create picks the
 * matching one so a copy keeps its mode. invoke copies the job onto the given continuation and
 * runs invokeSuspend at once.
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


/**
 * Mode 0 reports the reminder response; mode 1 reports the time to first tap,
 * where {@code completions} holds the seconds and {@code accepted} whether guidance was shown.
 */
public final class TrialGuidanceEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int mode;

  /**
   * Reported as completions_at_trigger in mode 0 and as seconds in mode 1.
   */
  public final int completions;

  public final int day;

  /**
   * Reported as accepted in mode 0 and as had_guidance in mode 1.
   */
  public final boolean accepted;

  /**
   * Order (boolean, int, int) selects mode 0; e.g. (true, 3, 2, c) reports accepted true after 3
   * completions on day 2.
   */
  public TrialGuidanceEventJob(boolean accepted, int completions, int day, Continuation continuation) {
    super(2, continuation);
    mode = 0;
    this.accepted = accepted;
    this.completions = completions;
    this.day = day;
  }

  /**
   * Order (int, int, boolean) selects mode 1; e.g. (12, 2, false, c) reports 12 seconds on day 2
   * without guidance.
   */
  public TrialGuidanceEventJob(int completions, int day, boolean accepted, Continuation continuation) {
    super(2, continuation);
    mode = 1;
    this.completions = completions;
    this.day = day;
    this.accepted = accepted;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    switch (mode) {
      case 0:
        return new TrialGuidanceEventJob(this.accepted, this.completions, this.day, continuation);
      default:
        return new TrialGuidanceEventJob(this.completions, this.day, this.accepted, continuation);
    }
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    switch (mode) {
      case 0:
        return ((TrialGuidanceEventJob)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((TrialGuidanceEventJob)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (mode) {
      case 0:
        ResultKt.throwOnFailure(result);
        // Runs before the Statsig call, so if this throws, the Statsig event for the same response
        // is not logged.
        AnalyticsEvents.sendEvent("trial_guidance_reminder_response", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("platform", "android"), new AdditionalParam("accepted", String.valueOf(this.accepted)), new AdditionalParam("completions_at_trigger", String.valueOf(this.completions)), new AdditionalParam("day", String.valueOf(this.day))})), null);
        StatsigManager.logEvent("trial_guidance_reminder_response", null, MapsKt.mapOf(new Pair("accepted", String.valueOf(this.accepted)), new Pair("day", String.valueOf(this.day)), new Pair("completions_at_trigger", String.valueOf(this.completions))));
        return Unit.INSTANCE;
      default:
        ResultKt.throwOnFailure(result);
        AnalyticsEvents.sendEvent("trial_guidance_time_to_first_tap", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("platform", "android"), new AdditionalParam("seconds", String.valueOf(this.completions)), new AdditionalParam("day", String.valueOf(this.day)), new AdditionalParam("had_guidance", String.valueOf(this.accepted))})), null);
        StatsigManager.logEvent("trial_guidance_time_to_first_tap", null, MapsKt.mapOf(new Pair("seconds", String.valueOf(this.completions)), new Pair("day", String.valueOf(this.day)), new Pair("had_guidance", String.valueOf(this.accepted))));
        return Unit.INSTANCE;
    }
  }
}
