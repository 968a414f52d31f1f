/*
 * Decides where a swiped row settles: open on the positive side, open on the negative side, or
 * closed. It is a three-argument suspend lambda whose invoke builds a fresh copy bound to the
 * given continuation and runs invokeSuspend at once. invokeSuspend never suspends, and it reads
 * and writes only the offset and action-sheet states it captured.
 */
package app.schedule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SwipeSettleCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Together with isRightActionAvailable, this must be true before the row may settle open on
     * the negative side; the positive side checks neither flag.
     */
    public final boolean isLeftActionAvailable;

    public final boolean isRightActionAvailable;

    public final MutableFloatState offsetState;

    public final MutableState showActionSheet;

    public SwipeSettleCoroutine(boolean isLeftActionAvailable, boolean isRightActionAvailable, MutableFloatState offsetState, MutableState showActionSheet, Continuation continuation) {
        // Arity 3 matches the scope, velocity and continuation that invoke receives.
        super(3, continuation);
        float width = TimelineUi.actionWidth;
        float width2 = TimelineUi.actionWidth;
        this.isLeftActionAvailable = isLeftActionAvailable;
        this.isRightActionAvailable = isRightActionAvailable;
        this.offsetState = offsetState;
        this.showActionSheet = showActionSheet;
    }

    @Override
    public final Object invoke(Object scope, Object velocity, Object continuation) {
        ((Number) velocity).floatValue();
        // Velocity is only checked to be a Number and is then dropped, so the settle decision
        // depends solely on the current offset.
        Continuation completion = (Continuation) continuation;
        float width = TimelineUi.actionWidth;
        float width2 = TimelineUi.actionWidth;
        MutableFloatState offset = this.offsetState;
        MutableState sheet = this.showActionSheet;
        // Each call creates a new instance that keeps the captured states but attaches the
        // caller's continuation, as suspend lambdas require.
        SwipeSettleCoroutine coroutine = new SwipeSettleCoroutine(this.isLeftActionAvailable, this.isRightActionAvailable, offset, sheet, completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which works because
        // invokeSuspend finishes without suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float width = TimelineUi.actionWidth;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        MutableFloatState offset = this.offsetState;
        float current = offset.getFloatValue();
        float threshold = TimelineUi.actionHeight;
        MutableState sheet = this.showActionSheet;
        // The threshold is actionHeight while the snap target is actionWidth. With a threshold of
        // 40 and a width of 80, an offset of 55 snaps to 80 and shows the sheet, -55 snaps to -80
        // only when both actions are available, and 30 closes the row.
        if (current > threshold) {
            TimelineUi.setFloatValue(width, offset);
            TimelineUi.setFlagValue(sheet, true);
        } else if (offset.getFloatValue() < -threshold && this.isLeftActionAvailable && this.isRightActionAvailable) {
            TimelineUi.setFloatValue(-width, offset);
            TimelineUi.setFlagValue(sheet, true);
        } else {
            TimelineUi.setFloatValue(0.0F, offset);
            TimelineUi.setFlagValue(sheet, false);
        }
        return Unit.INSTANCE;
    }
}
