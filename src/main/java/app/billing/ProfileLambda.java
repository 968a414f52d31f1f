/*
 * Runs one of two suspend callbacks that update a SubscriptionViewModel. Kind 0 stores a received
 * User as the view model's currentUser; kind 1 takes a List but only dereferences the view model.
 * invoke makes a fresh copy through create, which carries over kind and the view model and puts
 * the argument in third, then runs that copy's body at once with Unit. Neither body suspends, so
 * both always return Unit.
 */
package app.billing;

import build.designand.cyvaro.data.model.user.User;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ProfileLambda extends SuspendLambda implements Function2 {

    public Object third;

    /**
     * Chooses the body: 0 for the User case, and any other value for the List case.
     */
    public final int kind;

    public final SubscriptionViewModel fourth;

    public ProfileLambda(SubscriptionViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fourth = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gives a new instance holding its own third, so running a copy never changes
        // this object's third.
        switch (this.kind) {
            case 0:
                {
                    ProfileLambda lambda = new ProfileLambda(this.fourth, continuation, 0);
                    lambda.third = obj;
                    return lambda;
                }
            default:
                {
                    ProfileLambda lambda = new ProfileLambda(this.fourth, continuation, 1);
                    lambda.third = obj;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // The casts throw ClassCastException unless the first argument is a User here,
                    // or a List in the other branch, and the second is a Continuation.
                    ProfileLambda lambda = (ProfileLambda) create((User) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ProfileLambda lambda = (ProfileLambda) create((List) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                    // Rethrows the error held in obj when it is a failed Result; the Unit passed
                    // from invoke goes straight through.
                    ResultKt.throwOnFailure(obj);
                    this.fourth.currentUser = (User) this.third;
                    return unit;
                }
            default:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                    ResultKt.throwOnFailure(obj);
                    List subscriptions = (List) this.third;
                    // Throws NullPointerException if the view model is null; this branch writes
                    // nothing to it.
                    this.fourth.getClass();
                    return unit;
                }
        }
    }
}
