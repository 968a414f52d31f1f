/*
 * Handles choosing a week to edit. A week before the current one sets an error message and leaves
 * the selection alone. Otherwise the error is cleared and the week becomes selected.
 */
package app.habit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeekEditAction implements Function0 {
    public final int week;
    public final State currentWeek;
    public final MutableState errorMessage;
    public final MutableState selectedWeek;

    public WeekEditAction(int week, State currentWeek, MutableState errorMessage, MutableState selectedWeek) {
        this.week = week;
        this.currentWeek = currentWeek;
        this.errorMessage = errorMessage;
        this.selectedWeek = selectedWeek;
    }

    public final Object invoke() {
        int current = ((Number) this.currentWeek.getValue()).intValue();
        MutableState error = this.errorMessage;
        int week = this.week;
        // Only earlier weeks are refused. The current week itself, such as week 3 when the current
        // week is 3, is allowed.
        if (week < current) {
            error.setValue("*You can\u2019t edit past weeks. Since Week " + week
                    + " has already finished, we recommend starting a new plan.");
        } else {
            // The message is cleared to an empty string rather than null.
            error.setValue("");
            this.selectedWeek.setValue(week);
        }
        return Unit.INSTANCE;
    }
}
