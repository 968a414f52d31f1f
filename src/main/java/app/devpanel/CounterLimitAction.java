/*
 * Moves a counter in steps of seven within bounds and launches ProgramDurationSyncCoroutine on the
 * IO dispatcher after each change. Kind 0 subtracts 7 while the value is above 7, and every other
 * kind adds 7 while the value is below 90. The counter is written before the launch, and the
 * trailing 0 or 1 passed to the coroutine marks the direction.
 */
package app.devpanel;

import kotlinx.coroutines.CoroutineStart;
import app.progress.ProgramDayManager;

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.MutableIntState;

import app.progress.UserViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CounterLimitAction implements Function0 {
    /**
     * 0 selects subtraction, and any other value selects addition.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableIntState counter;
    public final ProgramMetaDataRepository programMetaDataRepository;
    public final ProgramDayManager programDayManager;
    public final UserViewModel userViewModel;

    public CounterLimitAction(CoroutineScope coroutineScope, MutableIntState counter, ProgramMetaDataRepository programMetaDataRepository, ProgramDayManager programDayManager, UserViewModel userViewModel, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.counter = counter;
        this.programMetaDataRepository = programMetaDataRepository;
        this.programDayManager = programDayManager;
        this.userViewModel = userViewModel;
    }

    @Override
    public final Object invoke() {
        MutableIntState intState;
        switch (this.kind) {
            case 0:
                intState = this.counter;
                // Example: 14 becomes 7, and then the check fails. A start of 10 becomes 3, so the
                // result can drop below 7 when the value isn't a multiple of 7.
                if (intState.getIntValue() > 7) {
                    // This branch writes through setIntValue directly rather than setCounterValue.
                    intState.setIntValue(intState.getIntValue() - 7);
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramDurationSyncCoroutine(this.programMetaDataRepository, this.programDayManager, this.userViewModel, intState, 0));
                }
                return Unit.INSTANCE;
            default:
                intState = this.counter;
                // Example: 84 becomes 91, so the value can go past 90 by up to 6 (89 becomes 96).
                // At 90 or more nothing happens.
                if (intState.getIntValue() < 90) {
                    intState.setIntValue(intState.getIntValue() + 7);
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramDurationSyncCoroutine(this.programMetaDataRepository, this.programDayManager, this.userViewModel, intState, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
