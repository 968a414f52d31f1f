/*
 * Coroutine body that switches one toggle in the view model's uiState on or off, chosen by
 * classId. Ids 0 to 8 turn something off: 0 sets alwaysOn FALSE; 1 to 7 clear lightOn, popupOn,
 * bannerOn, badgeOn, ringOn, vibrationOn and ledOn in that order; 8 clears the gate. Each of 1 to
 * 8 then posts a follow-up on mainHandler with a delay of 300. Ids 9 to 18, and any other value,
 * turn something on and post nothing. invoke makes a fresh task via create and runs invokeSuspend
 * once, which completes without suspending.
 */
package app.settings2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;


import app.dialog2.ScheduledJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SettingsUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values above 18, or below 0, all
     * take the default branches.
     */
    public final int classId;
    public final HabitProofViewModel viewModel;

    /**
     * Passes arity 2 to SuspendLambda, matching the two arguments that invoke takes.
     */
    public SettingsUpdateTask(HabitProofViewModel habitProofViewModel, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.viewModel = habitProofViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // Each case copies viewModel and its own id, so the new instance runs the same
                // branch with the supplied continuation.
                return new SettingsUpdateTask(this.viewModel, continuation, 0);
            case 1:
                return new SettingsUpdateTask(this.viewModel, continuation, 1);
            case 2:
                return new SettingsUpdateTask(this.viewModel, continuation, 2);
            case 3:
                return new SettingsUpdateTask(this.viewModel, continuation, 3);
            case 4:
                return new SettingsUpdateTask(this.viewModel, continuation, 4);
            case 5:
                return new SettingsUpdateTask(this.viewModel, continuation, 5);
            case 6:
                return new SettingsUpdateTask(this.viewModel, continuation, 6);
            case 7:
                return new SettingsUpdateTask(this.viewModel, continuation, 7);
            case 8:
                return new SettingsUpdateTask(this.viewModel, continuation, 8);
            case 9:
                return new SettingsUpdateTask(this.viewModel, continuation, 9);
            case 10:
                return new SettingsUpdateTask(this.viewModel, continuation, 10);
            case 11:
                return new SettingsUpdateTask(this.viewModel, continuation, 11);
            case 12:
                return new SettingsUpdateTask(this.viewModel, continuation, 12);
            case 13:
                return new SettingsUpdateTask(this.viewModel, continuation, 13);
            case 14:
                return new SettingsUpdateTask(this.viewModel, continuation, 14);
            case 15:
                return new SettingsUpdateTask(this.viewModel, continuation, 15);
            case 16:
                return new SettingsUpdateTask(this.viewModel, continuation, 16);
            case 17:
                return new SettingsUpdateTask(this.viewModel, continuation, 17);
            case 18:
                return new SettingsUpdateTask(this.viewModel, continuation, 18);
            // Any unlisted id is rewritten to 19, which invokeSuspend also handles in its default
            // branch. For example, classId 25 becomes 19 and still sets the gate TRUE.
            default:
                return new SettingsUpdateTask(this.viewModel, continuation, 19);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every branch does the same thing: it builds a fresh instance with the given continuation
        // and runs it once with Unit.INSTANCE. The first argument is cast to CoroutineScope, but create does not
        // use it.
        switch (this.classId) {
            case 0:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingsUpdateTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * When the task is started through invoke, result is Unit.INSTANCE, which throwOnFailure lets
     * through.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Each body calls throwIfFailure before touching state, so if that throws, nothing is
        // written and nothing is posted. Every body returns Unit.INSTANCE directly and never suspends.
        Unit unit = Unit.INSTANCE;
        HabitProofViewModel habitProofViewModel = this.viewModel;
        switch (this.classId) {
            // alwaysOn is not an input of refreshAnyEnabled, so writing it without a refresh
            // leaves anyEnabled consistent.
            case 0:
                ResultKt.throwOnFailure(result);
                // alwaysOn is written directly, without refreshAnyEnabled. This case also posts no
                // follow-up.
                habitProofViewModel.uiState.alwaysOn.setValue(Boolean.FALSE);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                SettingsState uiState = habitProofViewModel.uiState;
                uiState.lightOn.setValue(Boolean.FALSE);
                // Skipping this would leave anyEnabled TRUE when lightOn was the only input still
                // on.
                uiState.refreshAnyEnabled();
                // Id 0 makes the runnable null the view model's currentStep once the delay has
                // passed.
                habitProofViewModel.mainHandler.postDelayed(new ClearFieldRunnable(habitProofViewModel, 0), 300L);
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                SettingsState uiState2 = habitProofViewModel.uiState;
                uiState2.popupOn.setValue(Boolean.FALSE);
                uiState2.refreshAnyEnabled();
                // The popup, banner, badge, led and gate cases all post the same ScheduledJob(3)
                // rather than a ClearFieldRunnable.
                habitProofViewModel.mainHandler.postDelayed(new ScheduledJob(3), 300L);
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                SettingsState uiState3 = habitProofViewModel.uiState;
                uiState3.bannerOn.setValue(Boolean.FALSE);
                uiState3.refreshAnyEnabled();
                habitProofViewModel.mainHandler.postDelayed(new ScheduledJob(3), 300L);
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                SettingsState uiState4 = habitProofViewModel.uiState;
                uiState4.badgeOn.setValue(Boolean.FALSE);
                uiState4.refreshAnyEnabled();
                habitProofViewModel.mainHandler.postDelayed(new ScheduledJob(3), 300L);
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                SettingsState uiState5 = habitProofViewModel.uiState;
                uiState5.ringOn.setValue(Boolean.FALSE);
                uiState5.refreshAnyEnabled();
                // Id 1 is the only ClearFieldRunnable variant that nulls selectedDay.
                habitProofViewModel.mainHandler.postDelayed(new ClearFieldRunnable(habitProofViewModel, 1), 300L);
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                SettingsState uiState6 = habitProofViewModel.uiState;
                uiState6.vibrationOn.setValue(Boolean.FALSE);
                uiState6.refreshAnyEnabled();
                // Id 2 falls into ClearFieldRunnable's default branch, so it nulls currentStep
                // exactly as id 0 does after lightOn.
                habitProofViewModel.mainHandler.postDelayed(new ClearFieldRunnable(habitProofViewModel, 2), 300L);
                return unit;
            case 7:
                ResultKt.throwOnFailure(result);
                SettingsState uiState7 = habitProofViewModel.uiState;
                uiState7.ledOn.setValue(Boolean.FALSE);
                uiState7.refreshAnyEnabled();
                habitProofViewModel.mainHandler.postDelayed(new ScheduledJob(3), 300L);
                return unit;
            case 8:
                ResultKt.throwOnFailure(result);
                // setAnyEnabledGate writes the gate and refreshes in one call, so no separate
                // refreshAnyEnabled is needed here. anyEnabled falls to FALSE only if every other
                // input is already FALSE.
                habitProofViewModel.uiState.setAnyEnabledGate(false);
                habitProofViewModel.mainHandler.postDelayed(new ScheduledJob(3), 300L);
                return unit;
            case 9:
                ResultKt.throwOnFailure(result);
                SettingsState uiState8 = habitProofViewModel.uiState;
                // The on cases 9 to 18 mirror the off cases but post nothing. setValue(true)
                // autoboxes to Boolean.TRUE, the same object the constructor's flows hold.
                uiState8.lightOn.setValue(true);
                uiState8.refreshAnyEnabled();
                return unit;
            case 10:
                ResultKt.throwOnFailure(result);
                SettingsState uiState9 = habitProofViewModel.uiState;
                // nightOn has no off case in this class; SettingsCallbackTask id 1 switches it
                // off.
                uiState9.nightOn.setValue(true);
                uiState9.refreshAnyEnabled();
                return unit;
            case 11:
                ResultKt.throwOnFailure(result);
                SettingsState uiState10 = habitProofViewModel.uiState;
                // Setting any single input TRUE here makes anyEnabled TRUE after the refresh,
                // whatever the other toggles hold.
                uiState10.popupOn.setValue(true);
                uiState10.refreshAnyEnabled();
                return unit;
            case 12:
                ResultKt.throwOnFailure(result);
                SettingsState uiState11 = habitProofViewModel.uiState;
                uiState11.bannerOn.setValue(true);
                uiState11.refreshAnyEnabled();
                return unit;
            case 13:
                ResultKt.throwOnFailure(result);
                SettingsState uiState12 = habitProofViewModel.uiState;
                uiState12.badgeOn.setValue(true);
                uiState12.refreshAnyEnabled();
                return unit;
            case 14:
                ResultKt.throwOnFailure(result);
                SettingsState uiState13 = habitProofViewModel.uiState;
                // Case 14 is the only one that writes two flows. alwaysOn does not feed
                // anyEnabled, so the refresh reacts only to soundOn, which alone is enough to make
                // anyEnabled TRUE.
                uiState13.alwaysOn.setValue(Boolean.TRUE);
                uiState13.soundOn.setValue(Boolean.TRUE);
                uiState13.refreshAnyEnabled();
                return unit;
            case 15:
                ResultKt.throwOnFailure(result);
                SettingsState uiState14 = habitProofViewModel.uiState;
                uiState14.ringOn.setValue(true);
                uiState14.refreshAnyEnabled();
                return unit;
            case 16:
                ResultKt.throwOnFailure(result);
                // tagOn is written directly, the same way as alwaysOn in case 0.
                habitProofViewModel.uiState.tagOn.setValue(Boolean.TRUE);
                return unit;
            case 17:
                ResultKt.throwOnFailure(result);
                SettingsState uiState15 = habitProofViewModel.uiState;
                uiState15.ledOn.setValue(true);
                uiState15.refreshAnyEnabled();
                return unit;
            case 18:
                ResultKt.throwOnFailure(result);
                SettingsState uiState16 = habitProofViewModel.uiState;
                // quietOn, like nightOn, is switched off only by SettingsCallbackTask, with id 3
                // or any unlisted id.
                uiState16.quietOn.setValue(true);
                uiState16.refreshAnyEnabled();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // Reached by 19 and by every other unlisted id. It forces anyEnabled TRUE through
                // the gate, regardless of the other toggles.
                habitProofViewModel.uiState.setAnyEnabledGate(true);
                return unit;
        }
    }
}
