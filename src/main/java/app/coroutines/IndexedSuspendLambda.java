/*
 * Bundles eight small suspend actions on a GestureDelegate into one class, chosen by kind. A
 * caller invokes it with a coroutine scope and a continuation. invoke clones it through create
 * with the same kind and delegate, runs the clone's invokeSuspend once with Unit, and returns
 * Unit. The clone's body rethrows a failed incoming result, then calls begin or end on the shared
 * delegate. No branch suspends, so each invocation finishes before invoke returns.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IndexedSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Shared by every clone made through create, so all begin and end calls land on this one
     * delegate.
     */
    public final GestureDelegate third;
    /**
     * Fixed at construction. Values 0 to 6 have their own branches, and any other value takes the
     * default branch in each switch.
     */
    public final int kind;

    public IndexedSuspendLambda(GestureDelegate delegate, Continuation continuation, int i) {
        // Arity 2 matches invoke, which receives the scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.third = delegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is ignored; only kind, the delegate and the new continuation reach the
        // clone. Kinds outside 0 to 6 are rebuilt as 7: for example, kind 9 gives a clone with
        // kind 7, which still reaches end.
        switch (this.kind) {
            case 0:
                return new IndexedSuspendLambda(this.third, continuation, 0);
            case 1:
                return new IndexedSuspendLambda(this.third, continuation, 1);
            case 2:
                return new IndexedSuspendLambda(this.third, continuation, 2);
            case 3:
                return new IndexedSuspendLambda(this.third, continuation, 3);
            case 4:
                return new IndexedSuspendLambda(this.third, continuation, 4);
            case 5:
                return new IndexedSuspendLambda(this.third, continuation, 5);
            case 6:
                return new IndexedSuspendLambda(this.third, continuation, 6);
            default:
                return new IndexedSuspendLambda(this.third, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same work apart from kind. invokeSuspend's return value is
        // discarded and Unit is returned, so a caller sees either Unit or an exception thrown from
        // the clone.
        switch (this.kind) {
            case 0:
                // The clone runs instead of this instance, so this object is left free to be
                // invoked again with another continuation.
                IndexedSuspendLambda lambda = (IndexedSuspendLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                IndexedSuspendLambda lambda2 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                IndexedSuspendLambda lambda3 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                IndexedSuspendLambda lambda4 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                lambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                IndexedSuspendLambda lambda5 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                lambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                IndexedSuspendLambda lambda6 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                lambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                IndexedSuspendLambda lambda7 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                Unit unit7 = Unit.INSTANCE;
                lambda7.invokeSuspend(unit7);
                return unit7;
            default:
                IndexedSuspendLambda lambda8 = (IndexedSuspendLambda) create(coroutineScope, continuation);
                Unit unit8 = Unit.INSTANCE;
                lambda8.invokeSuspend(unit8);
                return unit8;
        }
    }

    /**
     * Kinds 0, 3 and 6 call begin(). Kinds 1, 2, 4, 5 and every other value call end(). In each
     * case ResultKt.throwOnFailure first receives the incoming result. Changing the kind-to-action mapping
     * changes which gestures start or stop.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GestureDelegate delegate = this.third;
        switch (i) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Unit passed from invoke is not a failure, so this does nothing there. A failed
                // Result reaching this method is rethrown before begin runs.
                ResultKt.throwOnFailure(obj);
                delegate.begin();
                return unit;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Example: a lambda with kind 1, invoked once, calls end exactly once and
                // completes with Unit.
                delegate.end();
                return unit;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                delegate.end();
                return unit;
            case 3:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                delegate.begin();
                return unit;
            case 4:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                delegate.end();
                return unit;
            case 5:
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                delegate.end();
                return unit;
            case 6:
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                delegate.begin();
                return unit;
            default:
                CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Reached for kind 7 and for any out-of-range kind such as -1, which therefore
                // ends rather than begins.
                ResultKt.throwOnFailure(obj);
                delegate.end();
                return unit;
        }
    }
}
