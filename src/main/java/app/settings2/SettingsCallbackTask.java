package app.settings2;

import com.google.android.gms.internal.measurement.u3_2;

import er.i_2;

import ku.a0_2;

import nr.n_2;

import app.common.ActionRunnable;

import app.ui8.GoalComponents;

import yq.c0_2;

/**
 * Four bodies are selected by classId: ids 0 to 2, with any other id acting as 3. Each body
 * switches one toggle off, then after 300 ms on mainHandler runs a runnable that carries callback.
 */
public final class SettingsCallbackTask extends i_2 implements n_2 {
    public final nr.a_2 callback;
    public final int classId;
    public final HabitProofViewModel viewModel;

    public SettingsCallbackTask(HabitProofViewModel habitProofViewModel, nr.a_2 function0, cr.e_2 continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.viewModel = habitProofViewModel;
        // For ids 1 and 3 the callback goes to CallbackRunnable, which skips the call when it is
        // null.
        this.callback = function0;
    }

    @Override
    public final cr.e_2 create(Object obj, cr.e_2 continuation) {
        // The copy keeps viewModel, callback and classId. Any id outside 0 to 2 becomes 3, which
        // matches invokeSuspend's default.
        switch (this.classId) {
            case 0:
                return new SettingsCallbackTask(this.viewModel, this.callback, continuation, 0);
            case 1:
                return new SettingsCallbackTask(this.viewModel, this.callback, continuation, 1);
            case 2:
                return new SettingsCallbackTask(this.viewModel, this.callback, continuation, 2);
            default:
                return new SettingsCallbackTask(this.viewModel, this.callback, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((SettingsCallbackTask) create((a0_2) obj, (cr.e_2) obj2)).invokeSuspend(c0_2.a);
            case 1:
                return ((SettingsCallbackTask) create((a0_2) obj, (cr.e_2) obj2)).invokeSuspend(c0_2.a);
            case 2:
                return ((SettingsCallbackTask) create((a0_2) obj, (cr.e_2) obj2)).invokeSuspend(c0_2.a);
            default:
                return ((SettingsCallbackTask) create((a0_2) obj, (cr.e_2) obj2)).invokeSuspend(c0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c0_2 unit = c0_2.a;
        nr.a_2 function0 = this.callback;
        HabitProofViewModel habitProofViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                dr.a_2 coroutineSingletons = dr.a_2.COROUTINE_SUSPENDED;
                GoalComponents.throwIfFailure(obj);
                SettingsState uiState = habitProofViewModel.uiState;
                u3_2.u(uiState.dimOn, null, Boolean.FALSE, uiState);
                habitProofViewModel.mainHandler.postDelayed(new ActionRunnable(6, function0), 300L);
                return unit;
            case 1:
                dr.a_2 coroutineSingletons2 = dr.a_2.COROUTINE_SUSPENDED;
                GoalComponents.throwIfFailure(obj);
                SettingsState uiState2 = habitProofViewModel.uiState;
                u3_2.u(uiState2.nightOn, null, Boolean.FALSE, uiState2);
                // CallbackRunnable id 0 clears source before calling callback.
                habitProofViewModel.mainHandler.postDelayed(new CallbackRunnable(habitProofViewModel, function0, 0), 300L);
                return unit;
            case 2:
                dr.a_2 coroutineSingletons3 = dr.a_2.COROUTINE_SUSPENDED;
                GoalComponents.throwIfFailure(obj);
                // tagOn is written directly with j rather than through u3_2.u.
                habitProofViewModel.uiState.tagOn.j(null, Boolean.FALSE);
                habitProofViewModel.mainHandler.postDelayed(new ActionRunnable(7, function0), 300L);
                return unit;
            default:
                dr.a_2 coroutineSingletons4 = dr.a_2.COROUTINE_SUSPENDED;
                GoalComponents.throwIfFailure(obj);
                SettingsState uiState3 = habitProofViewModel.uiState;
                u3_2.u(uiState3.quietOn, null, Boolean.FALSE, uiState3);
                // CallbackRunnable id 1 only calls callback and leaves source as it is.
                habitProofViewModel.mainHandler.postDelayed(new CallbackRunnable(habitProofViewModel, function0, 1), 300L);
                return unit;
        }
    }
}
