/*
 * Coroutine bodies run by Compose effects that read one state and write a derived value to
 * another: an invite code, an edit step, a bitmap or a user id. create rebuilds the lambda for a
 * new continuation with the same source, target and variant; invoke calls create and then runs
 * invokeSuspend directly. invokeSuspend does one read and at most one write with no suspension
 * point, so each run sees the source value current when it starts.
 */
package app.settings;

import android.graphics.Bitmap;
import android.util.Log;

import build.designand.cyvaro.data.AppUser;

import app.editmedia.EditStep;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Launched effects that copy a source state into a target state; {@code variant} picks which one runs. */
public final class UserStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * Only read through getValue; its value type depends on variant: AppUser for 0 and 3, Boolean
     * for 1, Bitmap for 2.
     */
    public final MutableState source;
    /**
     * Only written through setValue; it receives a String, an EditStep, a Bitmap or the user id,
     * by variant.
     */
    public final MutableState target;

    public UserStateLoader(MutableState source, MutableState target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    MutableState state = target;
                    return new UserStateLoader(source, state, continuation, 0);
                }
            case 1:
                {
                    MutableState state = target;
                    return new UserStateLoader(source, state, continuation, 1);
                }
            case 2:
                {
                    MutableState state = target;
                    return new UserStateLoader(source, state, continuation, 2);
                }
            default:
                {
                    MutableState state = target;
                    return new UserStateLoader(source, state, continuation, 3);
                }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                {
                    // The body has no suspension point, so calling invokeSuspend here finishes the
                    // whole copy before invoke returns Unit.
                    UserStateLoader loader = (UserStateLoader) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    loader.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    UserStateLoader loader = (UserStateLoader) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    loader.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    UserStateLoader loader = (UserStateLoader) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    loader.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    UserStateLoader loader = (UserStateLoader) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    loader.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        State state = source;
        MutableState output = target;
        switch (variant) {
            case 0:
                {
                    // Rethrows a failure the coroutine was resumed with before any state is read.
                    ResultKt.throwOnFailure(result);
                    AppUser value = (AppUser) state.getValue();
                    String inviteCode;
                    // A missing user and a user without an invite code both yield an empty string,
                    // so this variant never writes null.
                    if (value == null || (inviteCode = value.getInvite_code()) == null) {
                        inviteCode = "";
                    }
                    output.setValue(inviteCode);
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    // The step moves to CONFIRMATION only when the flag is true; false leaves the
                    // current step as it is.
                    if ((Boolean) state.getValue()) {
                        Log.d("EditMediaView", "LaunchedEffect: Moving to confirmation");
                        output.setValue(EditStep.CONFIRMATION);
                    }
                    return unit;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    Bitmap value = (Bitmap) state.getValue();
                    // A null bitmap leaves the previous target value in place rather than clearing
                    // it.
                    if (value != null) {
                        output.setValue(value);
                    }
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    AppUser value = (AppUser) state.getValue();
                    // Unlike variant 0, a missing user writes null to the target.
                    output.setValue(value != null ? value.getId() : null);
                    return unit;
                }
        }
    }
}
