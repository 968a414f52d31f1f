package analytics;

import build.designand.cyvaro.analytics.EventParams;

import app.ui8.GoalComponents;

import java.util.ArrayList;

import ku.a0_2;

import app.analytics3.AnalyticsManager;

import app.analytics5.AnalyticsEvents;

import yq.c0_2;

import zq.b0_2;

/**
 * Mode 0 reports a completed morning ritual with the task list; any other mode logs a
 * preview-opened event with the task count.
 */
public final class MorningRitualEventJob extends er.i_2 implements nr.n_2 {
  public final int mode;

  public final ArrayList tasks;

  public MorningRitualEventJob(ArrayList tasks, cr.e_2 continuation, int mode) {
    super(2, continuation);
    this.mode = mode;
    this.tasks = tasks;
  }

  @Override
  public final cr.e_2 create(Object obj, cr.e_2 continuation) {
    // Any mode other than 0 is copied as 1, so a new mode needs its own case here and below.
    switch (mode) {
      case 0:
        return new MorningRitualEventJob(tasks, continuation, 0);
      default:
        return new MorningRitualEventJob(tasks, continuation, 1);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (mode) {
      case 0:
        return ((MorningRitualEventJob)create((a0_2)obj, (cr.e_2)obj2)).invokeSuspend(c0_2.a);
      default:
        return ((MorningRitualEventJob)create((a0_2)obj, (cr.e_2)obj2)).invokeSuspend(c0_2.a);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (mode) {
      case 0:
        GoalComponents.throwIfFailure(obj);
        AnalyticsManager analytics = AnalyticsEvents.analytics;
        AnalyticsEvents.sendEvent("morning_ritual_completed", new EventParams(null, null, null, null, null, null, null, null, null, this.tasks, 511, null), null, "Error sending morning ritual completed event", 236);
        return c0_2.a;
      default:
        GoalComponents.throwIfFailure(obj);
        AnalyticsManager analytics2 = AnalyticsEvents.analytics;
        // tasks must be non-null here, since its size is read.
        AnalyticsEvents.logEvent("day0_preview_opened", b0_2.T(new yq.l_2("platform", "android"), new yq.l_2("day1_task_count", Integer.valueOf(this.tasks.size()))));
        return c0_2.a;
    }
  }
}
