package app.home3;

import app.journal.HardmodeFailure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

/**
 * Resets hardmode to a chosen day. Both kinds behave the same.
 */
public final class InitialPageAction implements Function0 {
    public final int $kind;
    public final HardmodeFailure failure;
    public final MutableIntState currentDay;
    public final MainViewModel viewModel;

    public InitialPageAction(HardmodeFailure hardmodeFailure, MutableIntState intState, MainViewModel mainViewModel, int i) {
        this.$kind = i;
        this.failure = hardmodeFailure;
        this.currentDay = intState;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                Integer num = this.failure.getDay();
                // Without a recorded day, falls back to the previous day, but never before day 1.
                int intValue = num != null ? num.intValue() : Math.max(this.currentDay.getIntValue() - 1, 1);
                this.viewModel.getHardmodeManager().resetToDay(intValue);
                break;
            // Any kind other than 0 repeats the kind 0 logic exactly.
            default:
                Integer num2 = this.failure.getDay();
                int intValue2 = num2 != null ? num2.intValue() : Math.max(this.currentDay.getIntValue() - 1, 1);
                this.viewModel.getHardmodeManager().resetToDay(intValue2);
                break;
        }
        return Unit.INSTANCE;
    }
}
