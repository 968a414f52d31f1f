package analytics;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import app.ui8.GoalComponents;

import ku.a0_2;

import app.analytics3.AnalyticsManager;

import app.analytics5.AnalyticsEvents;
import app.analytics5.StatsigManager;

import yq.c0_2;

import zq.b0_2;

/**
 * Reports one finished trial-guidance session to two sinks. create copies every field, so each run
 * sends the same values.
 */
public final class TrialGuidanceSessionJob extends er.i_2 implements nr.n_2 {
  public final boolean hadGuidance;
  public final int totalRealDone;

  public final int day;

  public final int sessionDurationSeconds;

  public final String userId;

  public TrialGuidanceSessionJob(int totalRealDone, boolean hadGuidance, int day, int sessionDurationSeconds, String userId, cr.e_2 continuation) {
    super(2, continuation);
    this.totalRealDone = totalRealDone;
    this.hadGuidance = hadGuidance;
    this.day = day;
    this.sessionDurationSeconds = sessionDurationSeconds;
    this.userId = userId;
  }

  @Override
  public final cr.e_2 create(Object obj, cr.e_2 continuation) {
    return new TrialGuidanceSessionJob(this.totalRealDone, this.hadGuidance, this.day, this.sessionDurationSeconds, this.userId, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((TrialGuidanceSessionJob)create((a0_2)obj, (cr.e_2)obj2)).invokeSuspend(c0_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    GoalComponents.throwIfFailure(obj);
    AnalyticsManager analytics = AnalyticsEvents.analytics;
    // userId is passed only on this send.
    AnalyticsEvents.sendEvent("trial_guidance_session_completions", new EventParams(null, null, null, null, null, null, null, null, null, zq.o_2.G(new AdditionalParam[]{new AdditionalParam("platform", "android"), new AdditionalParam("total_real_done", String.valueOf(this.totalRealDone)), new AdditionalParam("had_guidance", String.valueOf(this.hadGuidance)), new AdditionalParam("day", String.valueOf(this.day)), new AdditionalParam("session_duration_seconds", String.valueOf(this.sessionDurationSeconds))}), 511, null), this.userId, null, 248);
    // session_duration_seconds and platform are left out of this StatsigManager log, so only the
    // other sink sees them.
    StatsigManager.logEvent("trial_guidance_session_completions", null, b0_2.S(new yq.l_2("total_real_done", String.valueOf(this.totalRealDone)), new yq.l_2("had_guidance", String.valueOf(this.hadGuidance)), new yq.l_2("day", String.valueOf(this.day))));
    return c0_2.a;
  }
}
