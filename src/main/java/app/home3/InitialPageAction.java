/*
 * Resets the hardmode manager to the day recorded on a failure, or to a day derived from the
 * current-day state when no day is recorded.
 */
package app.home3;

import app.journal.HardmodeFailure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

public final class InitialPageAction implements Function0 {
    public final int $kind;
    public final HardmodeFailure failure;
    public final MutableIntState currentDay;
    public final MainViewModel viewModel;

    public InitialPageAction(HardmodeFailure failure, MutableIntState currentDay, MainViewModel viewModel, int kind) {
        this.$kind = kind;
        this.failure = failure;
        this.currentDay = currentDay;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 and every other kind run the same reset, so $kind does not change the outcome.
        switch (this.$kind) {
            case 0:
                Integer num = this.failure.getDay();
                // Without a recorded day, falls back to the previous day, but never before day 1.
                int day = num != null ? num.intValue() : Math.max(this.currentDay.getIntValue() - 1, 1);
                this.viewModel.getHardmodeManager().resetToDay(day);
                break;
            default:
                Integer num2 = this.failure.getDay();
                int day2 = num2 != null ? num2.intValue() : Math.max(this.currentDay.getIntValue() - 1, 1);
                this.viewModel.getHardmodeManager().resetToDay(day2);
                break;
        }
        return Unit.INSTANCE;
    }
}
