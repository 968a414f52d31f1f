package app.debug;

import app.journal.HardmodeManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Two one-shot suspend bodies on one HardmodeManager. Id 0 marks the fail count checked; any other
 * id disables hard mode.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final HardmodeManager val$tabTitle;

    public RefreshCoroutine(HardmodeManager hardmodeManager, Continuation continuation, int i) {
        // Arity 2 matches the scope-and-continuation signature of invoke.
        super(2, continuation);
        this.$r8$classId = i;
        this.val$tabTitle = hardmodeManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Builds a fresh instance through create and runs its body at once. The body has
                // no suspension point, so Unit is returned directly.
                RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                refreshCoroutine.invokeSuspend(unit);
                return unit;
            default:
                RefreshCoroutine refreshCoroutine2 = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                refreshCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        HardmodeManager hardmodeManager = this.val$tabTitle;
        switch (i) {
            case 0:
                // The incoming result is checked before any state changes.
                ResultKt.throwOnFailure(obj);
                hardmodeManager.markFailCountChecked();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                hardmodeManager.disableHardMode();
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the captured manager and the branch id, so it runs the same body.
        switch (this.$r8$classId) {
            case 0:
                return new RefreshCoroutine(this.val$tabTitle, continuation, 0);
            default:
                return new RefreshCoroutine(this.val$tabTitle, continuation, 1);
        }
    }
}
