package app.billing;

import app.ui8.GoalComponents;
import build.designand.cyvaro.data.model.user.User;

import java.util.List;

/**
 * One body serves two callbacks, chosen by kind: 0 takes a User, and any other value takes a List.
 * The argument waits in third between create and invokeSuspend.
 */
public final class ProfileLambda extends er.SuspendLambda implements nr.Function2 {

    public Object third;

    public final int kind;

    public final SubscriptionViewModel fourth;

    public ProfileLambda(SubscriptionViewModel viewModel, cr.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fourth = viewModel;
    }

    @Override
    public final cr.Continuation create(Object obj, cr.Continuation continuation) {
        // The copy keeps kind and the view model, so each call gets a fresh instance and never
        // reuses this one's third.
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
        // Every call builds a new instance and runs it at once, and the call always returns Unit.
        switch (this.kind) {
            case 0:
                {
                    ProfileLambda lambda = (ProfileLambda) create((User) obj, (cr.Continuation) obj2);
                    yq.Unit unit = yq.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ProfileLambda lambda = (ProfileLambda) create((List) obj, (cr.Continuation) obj2);
                    yq.Unit unit = yq.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yq.Unit unit = yq.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Object coroutine_suspended = dr.CoroutineSingletons.COROUTINE_SUSPENDED;

                    // Runs before the assignment, so if it throws, currentUser keeps its old
                    // value.
                    GoalComponents.throwIfFailure(obj);
                    this.fourth.currentUser = (User) this.third;
                    return unit;
                }
            default:
                {
                    Object coroutine_suspended = dr.CoroutineSingletons.COROUTINE_SUSPENDED;

                    GoalComponents.throwIfFailure(obj);
                    List subscriptions = (List) this.third;
                    this.fourth.getClass();
                    return unit;
                }
        }
    }
}
