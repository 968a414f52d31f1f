/*
 * Coroutine body with two behaviours picked by mode. Mode 0 sends morning_ritual_completed through
 * AnalyticsEvents.sendEvent, with the task list in the last EventParams slot and no user. Any
 * other mode logs day0_preview_opened with the platform and the task count. invoke calls create to
 * copy the job onto the given continuation and then runs invokeSuspend with Unit.
 */
package analytics;

import build.designand.cyvaro.analytics.EventParams;


import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;


import app.analytics5.AnalyticsEvents;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;


public final class MorningRitualEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int mode;

  public final ArrayList tasks;

  public MorningRitualEventJob(ArrayList tasks, Continuation continuation, int mode) {
    super(2, continuation);
    this.mode = mode;
    this.tasks = tasks;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Any mode other than 0 is copied as 1. For example, a job built with mode 5 runs the day0
    // preview branch, as it did before the copy.
    switch (mode) {
      case 0:
        return new MorningRitualEventJob(tasks, continuation, 0);
      default:
        return new MorningRitualEventJob(tasks, continuation, 1);
    }
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    switch (mode) {
      case 0:
        return ((MorningRitualEventJob)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((MorningRitualEventJob)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (mode) {
      case 0:
        ResultKt.throwOnFailure(result);
        AnalyticsEvents.sendEvent("morning_ritual_completed", new EventParams(null, null, null, null, null, null, null, null, null, this.tasks), null, () -> Unit.INSTANCE, "Error sending morning ritual completed event");
        return Unit.INSTANCE;
      default:
        ResultKt.throwOnFailure(result);
        // tasks.size() needs a non-null list here, while mode 0 only passes the reference along.
        AnalyticsEvents.logEvent("day0_preview_opened", MapsKt.mutableMapOf(new Pair("platform", "android"), new Pair("day1_task_count", Integer.valueOf(this.tasks.size()))));
        return Unit.INSTANCE;
    }
  }
}
