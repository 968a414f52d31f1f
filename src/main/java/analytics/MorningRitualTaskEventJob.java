/*
 * Coroutine body that reports a change to the morning ritual task list through
 * AnalyticsEvents.sendEvent. The event is picked by mode: 0 for added, 1 for rechecked, any other
 * value for unchecked. Every branch puts the same tasks list in the last EventParams slot, sends
 * no user id and a no-op callback, and returns Unit. invoke copies the job onto the given
 * continuation with create and runs invokeSuspend at once.
 */
package analytics;

import build.designand.cyvaro.analytics.EventParams;


import java.util.List;

import kotlinx.coroutines.CoroutineScope;


import app.analytics5.AnalyticsEvents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class MorningRitualTaskEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int mode;

  public final List tasks;

  public MorningRitualTaskEventJob(List tasks, Continuation continuation, int mode) {
    super(2, continuation);
    this.mode = mode;
    this.tasks = tasks;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Mode is normalised on copy: 0 and 1 stay, and anything else, e.g. -1 or 4, becomes 2 and so
    // sends unchecked.
    switch (mode) {
      case 0:
        return new MorningRitualTaskEventJob(this.tasks, continuation, 0);
      case 1:
        return new MorningRitualTaskEventJob(this.tasks, continuation, 1);
      default:
        return new MorningRitualTaskEventJob(this.tasks, continuation, 2);
    }
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    switch (mode) {
      case 0:
        return ((MorningRitualTaskEventJob)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((MorningRitualTaskEventJob)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((MorningRitualTaskEventJob)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (mode) {
      case 0:
        // Rethrows if the resume value is a failure; invoke passes Unit, so from there execution
        // goes straight on to the send.
        ResultKt.throwOnFailure(result);
        AnalyticsEvents.sendEvent("morning_ritual_task_added", new EventParams(null, null, null, null, null, null, null, null, null, this.tasks), null, () -> Unit.INSTANCE, "Error sending morning ritual task added event");
        return Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(result);
        AnalyticsEvents.sendEvent("morning_ritual_task_rechecked", new EventParams(null, null, null, null, null, null, null, null, null, this.tasks), null, () -> Unit.INSTANCE, "Error sending morning ritual task rechecked event");
        return Unit.INSTANCE;
      default:
        ResultKt.throwOnFailure(result);
        AnalyticsEvents.sendEvent("morning_ritual_task_unchecked", new EventParams(null, null, null, null, null, null, null, null, null, this.tasks), null, () -> Unit.INSTANCE, "Error sending morning ritual task unchecked event");
        return Unit.INSTANCE;
    }
  }
}
