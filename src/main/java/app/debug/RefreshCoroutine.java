/*
 * Suspend lambda that runs one HardmodeManager call in a coroutine: $r8$classId 0 calls
 * markFailCountChecked, and any other id calls disableHardMode. invoke builds a fresh copy through
 * create with the given continuation, then runs invokeSuspend on it once with Unit. The body has
 * no suspension points, so each run finishes in that single step.
 */
package app.debug;

import app.journal.HardmodeManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final HardmodeManager $hardmodeManager;

    public RefreshCoroutine(HardmodeManager hardmodeManager, Continuation continuation, int classId) {
        // Arity 2 matches the scope and continuation pair that invoke accepts.
        super(2, continuation);
        this.$r8$classId = classId;
        this.$hardmodeManager = hardmodeManager;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.$r8$classId) {
            case 0:
                // A new instance per invoke carries the caller's continuation and leaves this one
                // unchanged; invokeSuspend's return value is dropped and Unit is returned.
                RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                refreshCoroutine.invokeSuspend(unit);
                return unit;
            default:
                RefreshCoroutine refreshCoroutine2 = (RefreshCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                refreshCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        HardmodeManager hardmodeManager = this.$hardmodeManager;
        switch (this.$r8$classId) {
            case 0:
                // throwOnFailure rethrows when the result is a failure, so the manager is not
                // called in that case.
                ResultKt.throwOnFailure(result);
                hardmodeManager.markFailCountChecked();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                hardmodeManager.disableHardMode();
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                // create keeps the same id, so the copy runs the same branch as this instance.
                return new RefreshCoroutine(this.$hardmodeManager, continuation, 0);
            default:
                return new RefreshCoroutine(this.$hardmodeManager, continuation, 1);
        }
    }
}
