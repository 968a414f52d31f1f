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
 * Mode 0 reports the reminder response; mode 1 reports the time to first tap,
 * where {@code completions} holds the seconds and {@code accepted} whether guidance was shown.
 */
public final class TrialGuidanceEventJob extends er.i_2 implements nr.n_2 {
  public final int mode;

  public final int completions;

  public final int day;

  public final boolean accepted;

  /**
   * This has the same field types as the mode 1 constructor. Only the parameter order picks the
   * mode, so swapping arguments silently changes the event.
   */
  public TrialGuidanceEventJob(boolean accepted, int completions, int day, cr.e_2 continuation) {
    super(2, continuation);
    mode = 0;
    this.accepted = accepted;
    this.completions = completions;
    this.day = day;
  }

  public TrialGuidanceEventJob(int completions, int day, boolean accepted, cr.e_2 continuation) {
    super(2, continuation);
    mode = 1;
    this.completions = completions;
    this.day = day;
    this.accepted = accepted;
  }

  @Override
  public final cr.e_2 create(Object obj, cr.e_2 continuation) {
    // Each copy goes through the constructor for its mode; that is how the mode survives copying.
    switch (mode) {
      case 0:
        return new TrialGuidanceEventJob(this.accepted, this.completions, this.day, continuation);
      default:
        return new TrialGuidanceEventJob(this.completions, this.day, this.accepted, continuation);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (mode) {
      case 0:
        return ((TrialGuidanceEventJob)create((a0_2)obj, (cr.e_2)obj2)).invokeSuspend(c0_2.a);
      default:
        return ((TrialGuidanceEventJob)create((a0_2)obj, (cr.e_2)obj2)).invokeSuspend(c0_2.a);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (mode) {
      case 0:
        GoalComponents.throwIfFailure(obj);
        AnalyticsManager analytics = AnalyticsEvents.analytics;
        // Booleans go out as "true" or "false". "platform" is added only for this sink.
        AnalyticsEvents.sendEvent("trial_guidance_reminder_response", new EventParams(null, null, null, null, null, null, null, null, null, zq.o_2.G(new AdditionalParam[]{new AdditionalParam("platform", "android"), new AdditionalParam("accepted", String.valueOf(this.accepted)), new AdditionalParam("completions_at_trigger", String.valueOf(this.completions)), new AdditionalParam("day", String.valueOf(this.day))}), 511, null), null, null, 248);
        // The same three values go to StatsigManager in a different order, without "platform".
        StatsigManager.logEvent("trial_guidance_reminder_response", null, b0_2.S(new yq.l_2("accepted", String.valueOf(this.accepted)), new yq.l_2("day", String.valueOf(this.day)), new yq.l_2("completions_at_trigger", String.valueOf(this.completions))));
        return c0_2.a;
      default:
        GoalComponents.throwIfFailure(obj);
        AnalyticsManager analytics2 = AnalyticsEvents.analytics;
        AnalyticsEvents.sendEvent("trial_guidance_time_to_first_tap", new EventParams(null, null, null, null, null, null, null, null, null, zq.o_2.G(new AdditionalParam[]{new AdditionalParam("platform", "android"), new AdditionalParam("seconds", String.valueOf(this.completions)), new AdditionalParam("day", String.valueOf(this.day)), new AdditionalParam("had_guidance", String.valueOf(this.accepted))}), 511, null), null, null, 248);
        StatsigManager.logEvent("trial_guidance_time_to_first_tap", null, b0_2.S(new yq.l_2("seconds", String.valueOf(this.completions)), new yq.l_2("day", String.valueOf(this.day)), new yq.l_2("had_guidance", String.valueOf(this.accepted))));
        return c0_2.a;
    }
  }
}
