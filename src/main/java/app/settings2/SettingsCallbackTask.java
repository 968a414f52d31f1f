/*
 * Coroutine body that switches one toggle off, then hands a callback to CallbackRunnable on the
 * view model's mainHandler after a delay of 300. The classId picks the toggle: 0 dimOn, 1 nightOn,
 * 2 tagOn, and 3 or any other value quietOn. invoke builds a fresh task through create and runs
 * invokeSuspend once with Unit.INSTANCE; the body never suspends, so it completes in that call.
 * The CallbackRunnable ids used are 6, 0, 7 and 1. Of these, only the 0 given for nightOn also
 * clears the view model's source.
 */
package app.settings2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;

public final class SettingsCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    /**
     * Selects the toggle. create copies it into each new instance, so the variant is kept when a
     * new continuation is attached.
     */
    public final int classId;
    public final HabitProofViewModel viewModel;

    public SettingsCallbackTask(HabitProofViewModel habitProofViewModel, Function0 callback, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.viewModel = habitProofViewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new SettingsCallbackTask(this.viewModel, this.callback, continuation, 0);
            case 1:
                return new SettingsCallbackTask(this.viewModel, this.callback, continuation, 1);
            case 2:
                return new SettingsCallbackTask(this.viewModel, this.callback, continuation, 2);
            // Ids above 2, and negative ids, all become 3 here. invokeSuspend handles 3 in its
            // default branch, the same as any other unlisted id, so the behaviour does not change.
            default:
                return new SettingsCallbackTask(this.viewModel, this.callback, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.classId) {
            case 0:
                return ((SettingsCallbackTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SettingsCallbackTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SettingsCallbackTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingsCallbackTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        HabitProofViewModel habitProofViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                // Rethrows a failed incoming result before any state is touched, so nothing is
                // cleared or posted on failure.
                ResultKt.throwOnFailure(result);
                SettingsState uiState = habitProofViewModel.uiState;
                uiState.dimOn.setValue(Boolean.FALSE);
                // Needed after each direct write to an input of anyEnabled. For example, if dimOn
                // was the only TRUE input, anyEnabled would stay TRUE without this refresh.
                uiState.refreshAnyEnabled();
                habitProofViewModel.mainHandler.postDelayed(new CallbackRunnable(habitProofViewModel, callback, 6), 300L);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                SettingsState uiState2 = habitProofViewModel.uiState;
                uiState2.nightOn.setValue(Boolean.FALSE);
                uiState2.refreshAnyEnabled();
                // Id 0 makes CallbackRunnable set source to null before it invokes the callback. A
                // null callback is skipped, but source is still cleared.
                habitProofViewModel.mainHandler.postDelayed(new CallbackRunnable(habitProofViewModel, callback, 0), 300L);
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                // tagOn is written directly, without refreshAnyEnabled.
                habitProofViewModel.uiState.tagOn.setValue(Boolean.FALSE);
                habitProofViewModel.mainHandler.postDelayed(new CallbackRunnable(habitProofViewModel, callback, 7), 300L);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                SettingsState uiState3 = habitProofViewModel.uiState;
                uiState3.quietOn.setValue(Boolean.FALSE);
                uiState3.refreshAnyEnabled();
                habitProofViewModel.mainHandler.postDelayed(new CallbackRunnable(habitProofViewModel, callback, 1), 300L);
                return unit;
        }
    }
}
