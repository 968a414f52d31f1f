/*
 * Undoes one layer of on-screen state each time it is invoked. It checks layers in a fixed
 * priority order and acts only on the first one that is active. A test-notification flag comes
 * first. Next is a debug night-ritual state, which clears a picked pair or launches a settings
 * callback task. Then comes the night-ritual screen, which dismisses the full-screen cover and
 * records the ritual as triggered. Last is the current overlay type. All state lives in Compose
 * state objects supplied by the constructor, so every change here is seen by whatever reads those
 * same objects.
 */
package app.home3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import app.journal.FeatureShownManager;
import app.journal.RoutinesManager;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.settings2.HabitProofViewModel;
import app.settings2.SettingsCallbackTask;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;

public final class BackPressHandler implements Function0 {
    public final MutableState $alertState$delegate;
    public final MutableState $celebrationState$delegate;
    public final MutableState $criticalState$delegate;
    public final MutableIntState $currentPage$delegate;
    public final MutableState $featureViewEditor$delegate;
    public final State $featureViewItemDetail;
    public final MutableState $isShowingBackupRestore$delegate;
    public final State $isShowingNightRitual$delegate;
    public final State $isShowingNightRitualDebug$delegate;
    public final MutableState $isShowingTestNotification;
    public final MutableState $isShowingWidgetPicker$delegate;
    public final MutableState $nightRitualState$delegate;
    public final MutableState $ritualState$delegate;
    public final FeatureShownManager $timeManager$delegate;
    public final Context $viewScope;
    public final MainViewModel $viewShowFlow;
    public final MutableState $viewShowFlowTwo$delegate;
    public final MutableState $viewShowFlowZero$delegate;
    public final MutableState $viewShowFlowZero2$delegate;

    /**
     * Arguments map to fields by position, not in field-declaration order: the third argument
     * becomes $currentPage$delegate and the fifth becomes $timeManager$delegate, so callers must
     * pass states in exactly this sequence.
     */
    public BackPressHandler(MainViewModel mainViewModel, Context context, MutableIntState intState, MutableState mutableState, FeatureShownManager featureShownManager, MutableState mutableState2, MutableState mutableState3, State state, MutableState mutableState4, State state2, State state3, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        this.$viewShowFlow = mainViewModel;
        this.$viewScope = context;
        this.$currentPage$delegate = intState;
        this.$viewShowFlowTwo$delegate = mutableState;
        this.$timeManager$delegate = featureShownManager;
        this.$viewShowFlowZero2$delegate = mutableState2;
        this.$isShowingTestNotification = mutableState3;
        this.$isShowingNightRitualDebug$delegate = state;
        this.$isShowingWidgetPicker$delegate = mutableState4;
        this.$isShowingNightRitual$delegate = state2;
        this.$featureViewItemDetail = state3;
        this.$featureViewEditor$delegate = mutableState5;
        this.$isShowingBackupRestore$delegate = mutableState6;
        this.$nightRitualState$delegate = mutableState7;
        this.$celebrationState$delegate = mutableState8;
        this.$ritualState$delegate = mutableState9;
        this.$viewShowFlowZero$delegate = mutableState10;
        this.$alertState$delegate = mutableState11;
        this.$criticalState$delegate = mutableState12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainViewModel mainViewModel = this.$viewShowFlow;
        HabitProofViewModel habitProofViewModel = mainViewModel.fullScreenCoverManager;
        MutableState mutableState = this.$isShowingTestNotification;
        // Each Boolean state read here and below is cast and unboxed, so it must hold a non-null
        // Boolean or invoke throws.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
        } else if (((Boolean) this.$isShowingNightRitualDebug$delegate.getValue()).booleanValue()) {
            MutableState mutableState2 = this.$isShowingWidgetPicker$delegate;
            // A non-null pair is cleared first, and the callback task launches only when the pair
            // is already null, so it takes two invocations to get past an open pair.
            if (((Pair) mutableState2.getValue()) != null) {
                mutableState2.setValue(null);
            } else {
                // The task runs in the full-screen cover manager's own scope, so invoke returns
                // before the task finishes.
                BuildersKt.launch(habitProofViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCallbackTask(habitProofViewModel, null, null, 1));
            }
        } else if (((Boolean) this.$isShowingNightRitual$delegate.getValue()).booleanValue()) {
            HabitProofViewModel.dismiss(habitProofViewModel);
            RoutinesManager.Companion routinesManagerProvider = RoutinesManager.Companion;
            Context context = this.$viewScope;
            // Dismissal happens before marking, and the marker receives the context plus the
            // integer from $currentPage$delegate.k().
            routinesManagerProvider.get(context).markNightRitualTriggered(context, this.$currentPage$delegate.k());
        } else {
            // Closes whatever the current overlay type shows.
            State overlayState = this.$featureViewItemDetail;
            // The overlay type is read again for each comparison, and a value that matches none of
            // the six types leaves everything unchanged.
            if ((OverlayType) overlayState.getValue() == OverlayType.STANDARD) {
                Boolean bool = Boolean.FALSE;
                // The editor flag, the sheet manager and the backup-restore flag are hidden
                // together, so a standard overlay closes in one invocation.
                this.$featureViewEditor$delegate.setValue(bool);
                mainViewModel.sheetManager.setShown(false);
                this.$isShowingBackupRestore$delegate.setValue(bool);
            } else if ((OverlayType) overlayState.getValue() == OverlayType.ITEM_DETAIL) {
                this.$viewShowFlowTwo$delegate.setValue(null);
                this.$nightRitualState$delegate.setValue(null);
                // The item-detail selections are cleared and the shown-feature manager is reset in
                // the same pass, so one invocation closes the whole item detail.
                this.$timeManager$delegate.reset();
                this.$celebrationState$delegate.setValue(null);
            } else if ((OverlayType) overlayState.getValue() == OverlayType.CELEBRATION) {
                this.$ritualState$delegate.setValue(null);
            } else if ((OverlayType) overlayState.getValue() == OverlayType.RITUAL) {
                MutableState mutableState3 = this.$viewShowFlowZero2$delegate;
                // The inner flag is cleared first: with both flags true, the first invocation
                // clears $viewShowFlowZero2$delegate, the second clears
                // $viewShowFlowZero$delegate, and a third does nothing.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState3.setValue(Boolean.FALSE);
                } else {
                    MutableState mutableState4 = this.$viewShowFlowZero$delegate;
                    if (((Boolean) mutableState4.getValue()).booleanValue()) {
                        mutableState4.setValue(Boolean.FALSE);
                    }
                }
            } else if ((OverlayType) overlayState.getValue() == OverlayType.ALERT) {
                MutableState mutableState5 = this.$alertState$delegate;
                // Writes only when the flag is true; a false flag leaves the state untouched.
                if (((Boolean) mutableState5.getValue()).booleanValue()) {
                    mutableState5.setValue(Boolean.FALSE);
                }
            } else if ((OverlayType) overlayState.getValue() == OverlayType.CRITICAL) {
                MutableState mutableState6 = this.$criticalState$delegate;
                if (((Boolean) mutableState6.getValue()).booleanValue()) {
                    mutableState6.setValue(Boolean.FALSE);
                }
            }
        }
        // Always returns Unit, so callers get no signal of which layer, if any, was closed.
        return Unit.INSTANCE;
    }
}
