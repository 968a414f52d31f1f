/*
 * Runs one of 21 short coroutine bodies against a single MutableState, chosen by variant. Most
 * bodies write a fixed value (true, false, 0.0f or HomeDestination.SETTINGS), some only log the
 * current value, and two clear the state if it is true. create builds a fresh instance carrying
 * the same state and variant with a new continuation. invoke runs that copy's invokeSuspend once
 * with Unit. No body suspends, so its work is finished before invoke returns.
 */
package app.ui2;

import android.util.Log;

import app.composables2.ComposeHelpers;
import app.settings.HomeDestination;
import build.designand.cyvaro.data.AppUser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * The class has no fields beyond variant and state, so create needs only those two values to build
 * an equivalent coroutine.
 */
public final class StateWatcherEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the state effects this instance runs.
    public final int variant;
    /**
     * The one state that every variant reads or writes. Its held type must match the variant, for
     * example Boolean for 7, 12 and 13, because those branches cast the value.
     */
    public final MutableState state;

    public StateWatcherEffect(MutableState state, Continuation continuation, int variant) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Each copy keeps the same variant number, so invoke and invokeSuspend choose the
                // matching branch in the copy.
                return new StateWatcherEffect(this.state, continuation, 0);
            case 1:
                return new StateWatcherEffect(this.state, continuation, 1);
            case 2:
                return new StateWatcherEffect(this.state, continuation, 2);
            case 3:
                return new StateWatcherEffect(this.state, continuation, 3);
            case 4:
                return new StateWatcherEffect(this.state, continuation, 4);
            case 5:
                return new StateWatcherEffect(this.state, continuation, 5);
            case 6:
                return new StateWatcherEffect(this.state, continuation, 6);
            case 7:
                return new StateWatcherEffect(this.state, continuation, 7);
            case 8:
                return new StateWatcherEffect(this.state, continuation, 8);
            case 9:
                return new StateWatcherEffect(this.state, continuation, 9);
            case 10:
                return new StateWatcherEffect(this.state, continuation, 10);
            case 11:
                return new StateWatcherEffect(this.state, continuation, 11);
            case 12:
                return new StateWatcherEffect(this.state, continuation, 12);
            case 13:
                return new StateWatcherEffect(this.state, continuation, 13);
            case 14:
                return new StateWatcherEffect(this.state, continuation, 14);
            case 15:
                return new StateWatcherEffect(this.state, continuation, 15);
            case 16:
                return new StateWatcherEffect(this.state, continuation, 16);
            case 17:
                return new StateWatcherEffect(this.state, continuation, 17);
            case 18:
                return new StateWatcherEffect(this.state, continuation, 18);
            case 19:
                return new StateWatcherEffect(this.state, continuation, 19);
            // Any variant outside 0 to 19, negative ones included, is copied as 20. invokeSuspend
            // also sends 20 to its default branch, so the copy behaves the same; for example,
            // variant -1 becomes 20, which sets true.
            default:
                return new StateWatcherEffect(this.state, continuation, 20);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            case 0:
                // A new instance for each call keeps each run's continuation apart from the
                // instance the caller holds.
                StateWatcherEffect stateWatcherEffect = (StateWatcherEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                // Unit is passed as the resume result, so throwOnFailure in the body never throws
                // here.
                stateWatcherEffect.invokeSuspend(unit);
                // The returned value is the Unit constant, not the body's return value; since no
                // body suspends, the two are the same here.
                return unit;
            case 1:
                StateWatcherEffect stateWatcherEffect2 = (StateWatcherEffect) create(scope, continuation);
                Unit unit2 = Unit.INSTANCE;
                stateWatcherEffect2.invokeSuspend(unit2);
                return unit2;
            case 2:
                StateWatcherEffect stateWatcherEffect3 = (StateWatcherEffect) create(scope, continuation);
                Unit unit3 = Unit.INSTANCE;
                stateWatcherEffect3.invokeSuspend(unit3);
                return unit3;
            case 3:
                StateWatcherEffect stateWatcherEffect4 = (StateWatcherEffect) create(scope, continuation);
                Unit unit4 = Unit.INSTANCE;
                stateWatcherEffect4.invokeSuspend(unit4);
                return unit4;
            case 4:
                StateWatcherEffect stateWatcherEffect5 = (StateWatcherEffect) create(scope, continuation);
                Unit unit5 = Unit.INSTANCE;
                stateWatcherEffect5.invokeSuspend(unit5);
                return unit5;
            case 5:
                StateWatcherEffect stateWatcherEffect6 = (StateWatcherEffect) create(scope, continuation);
                Unit unit6 = Unit.INSTANCE;
                stateWatcherEffect6.invokeSuspend(unit6);
                return unit6;
            case 6:
                StateWatcherEffect stateWatcherEffect7 = (StateWatcherEffect) create(scope, continuation);
                Unit unit7 = Unit.INSTANCE;
                stateWatcherEffect7.invokeSuspend(unit7);
                return unit7;
            case 7:
                StateWatcherEffect stateWatcherEffect8 = (StateWatcherEffect) create(scope, continuation);
                Unit unit8 = Unit.INSTANCE;
                stateWatcherEffect8.invokeSuspend(unit8);
                return unit8;
            case 8:
                StateWatcherEffect stateWatcherEffect9 = (StateWatcherEffect) create(scope, continuation);
                Unit unit9 = Unit.INSTANCE;
                stateWatcherEffect9.invokeSuspend(unit9);
                return unit9;
            case 9:
                StateWatcherEffect stateWatcherEffect10 = (StateWatcherEffect) create(scope, continuation);
                Unit unit10 = Unit.INSTANCE;
                stateWatcherEffect10.invokeSuspend(unit10);
                return unit10;
            case 10:
                StateWatcherEffect stateWatcherEffect11 = (StateWatcherEffect) create(scope, continuation);
                Unit unit11 = Unit.INSTANCE;
                stateWatcherEffect11.invokeSuspend(unit11);
                return unit11;
            case 11:
                StateWatcherEffect stateWatcherEffect12 = (StateWatcherEffect) create(scope, continuation);
                Unit unit12 = Unit.INSTANCE;
                stateWatcherEffect12.invokeSuspend(unit12);
                return unit12;
            case 12:
                StateWatcherEffect stateWatcherEffect13 = (StateWatcherEffect) create(scope, continuation);
                Unit unit13 = Unit.INSTANCE;
                stateWatcherEffect13.invokeSuspend(unit13);
                return unit13;
            case 13:
                StateWatcherEffect stateWatcherEffect14 = (StateWatcherEffect) create(scope, continuation);
                Unit unit14 = Unit.INSTANCE;
                stateWatcherEffect14.invokeSuspend(unit14);
                return unit14;
            case 14:
                StateWatcherEffect stateWatcherEffect15 = (StateWatcherEffect) create(scope, continuation);
                Unit unit15 = Unit.INSTANCE;
                stateWatcherEffect15.invokeSuspend(unit15);
                return unit15;
            case 15:
                StateWatcherEffect stateWatcherEffect16 = (StateWatcherEffect) create(scope, continuation);
                Unit unit16 = Unit.INSTANCE;
                stateWatcherEffect16.invokeSuspend(unit16);
                return unit16;
            case 16:
                StateWatcherEffect stateWatcherEffect17 = (StateWatcherEffect) create(scope, continuation);
                Unit unit17 = Unit.INSTANCE;
                stateWatcherEffect17.invokeSuspend(unit17);
                return unit17;
            case 17:
                StateWatcherEffect stateWatcherEffect18 = (StateWatcherEffect) create(scope, continuation);
                Unit unit18 = Unit.INSTANCE;
                stateWatcherEffect18.invokeSuspend(unit18);
                return unit18;
            case 18:
                StateWatcherEffect stateWatcherEffect19 = (StateWatcherEffect) create(scope, continuation);
                Unit unit19 = Unit.INSTANCE;
                stateWatcherEffect19.invokeSuspend(unit19);
                return unit19;
            case 19:
                StateWatcherEffect stateWatcherEffect20 = (StateWatcherEffect) create(scope, continuation);
                Unit unit20 = Unit.INSTANCE;
                stateWatcherEffect20.invokeSuspend(unit20);
                return unit20;
            default:
                StateWatcherEffect stateWatcherEffect21 = (StateWatcherEffect) create(scope, continuation);
                Unit unit21 = Unit.INSTANCE;
                stateWatcherEffect21.invokeSuspend(unit21);
                return unit21;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            // Variants 0, 1, 2, 15, 16, 17, 18 and the default branch all set the state to true.
            case 0:
                ResultKt.throwOnFailure(result);
                // Writes Boolean.TRUE into the state whatever its current value.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                // Logs the current value under tag SeasonPageJoinView by string concatenation, so
                // a null value prints as "null".
                Log.d("SeasonPageJoinView", "participantsCount changed to: " + this.state.getValue());
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                // Stores the SETTINGS destination, so this state must hold a HomeDestination.
                this.state.setValue(HomeDestination.SETTINGS);
                return Unit.INSTANCE;
            // Variants 5 and 19 set the state to false unconditionally.
            case 5:
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                // Variants 6, 8 and 9 only log the current value under tag EditMediaView and leave
                // the state unchanged.
                Log.d("EditMediaView", "captureMode changed to: " + this.state.getValue());
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(result);
                // Casts the value to Boolean before handing it to ComposeHelpers.logDebugFlag, so
                // a state holding any other type throws ClassCastException here.
                ComposeHelpers.logDebugFlag("isConfirmingMedia changed to: ", "EditMediaView", (Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(result);
                Log.d("EditMediaView", "confirmationStage changed to: " + this.state.getValue());
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(result);
                Log.d("EditMediaView", "selectedMediaType changed to: " + this.state.getValue());
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(result);
                // Variants 10 and 11 reset a float state to 0.0f.
                this.state.setValue(0.0f);
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(result);
                this.state.setValue(0.0f);
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(result);
                // Writes false only when the state holds true, so a state that is already false
                // gets no new write. The unboxing throws on null, and the cast throws on a
                // non-Boolean value.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 13:
                ResultKt.throwOnFailure(result);
                // Identical to variant 12: a true flag is cleared and any other Boolean is left
                // alone.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(result);
                // Reads the state twice, once for the id and once for the status, and null-checks
                // each read, so a null user logs "id: null, status: null".
                AppUser value = (AppUser) this.state.getValue();
                String id = value != null ? value.getId() : null;
                AppUser value2 = (AppUser) this.state.getValue();
                Log.d("AppRootContent", "[DEBUG] appUser changed - id: " + id + ", status: " + (value2 != null ? value2.getStatus() : null));
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(result);
                // Variants 15 through 18 repeat the true write of variant 0.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(result);
                // The last numbered case; it sets false just as variant 5 does.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // Handles variants 20 and above and negative numbers, setting true. create maps
                // these variants to 20, which lands here again.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
