/*
 * Runs as a coroutine body that cancels today's task reminders for one DayItem, passing the
 * context and the item's key to LocalNotificationScheduler. create builds a copy bound to a new
 * continuation. invoke creates that copy and calls its invokeSuspend directly. invokeSuspend
 * rethrows a failed resume result before cancelling. The body never suspends, so it finishes in
 * one step and returns Unit, and both variants do the same work.
 */
package app.home;

import android.content.Context;

import kotlin.Unit;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.notifications.LocalNotificationScheduler;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CancelRemindersAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context $context;
    public final DayItem $item;

    public CancelRemindersAction(Context context, DayItem item, Continuation continuation, int variant) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.$context = context;
        this.$item = item;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The copy keeps this variant, so it runs the same branch, and it reuses the same
                // context and item references.
                return new CancelRemindersAction(this.$context, this.$item, continuation, 0);
            default:
                return new CancelRemindersAction(this.$context, this.$item, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0: {
                CancelRemindersAction action = (CancelRemindersAction) create(scope, (Continuation) continuation);
                // The return value of invokeSuspend is dropped and Unit is returned. This works
                // because the body never returns COROUTINE_SUSPENDED.
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CancelRemindersAction action = (CancelRemindersAction) create(scope, (Continuation) continuation);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here, before any reminder is cancelled.
                ResultKt.throwOnFailure(result);
                LocalNotificationScheduler.INSTANCE.cancelTodayTaskReminders(this.$context, this.$item.getKey());
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                LocalNotificationScheduler.INSTANCE.cancelTodayTaskReminders(this.$context, this.$item.getKey());
                return Unit.INSTANCE;
            }
        }
    }
}
