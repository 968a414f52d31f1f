/*
 * Zero-argument click action whose mode follows the constructor used. Mode 0, when checked is
 * true, passes null to the view model's errorState and then writes the given list into the state,
 * and otherwise does nothing. Mode 1 gives haptic feedback on the view and toggles the option's id
 * in a set state, removing it when checked and adding it otherwise.
 */
package app.schedule.ui;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.habit.ScheduleViewModel;

import app.empathy.ui.HaltOption;

import app.empathy.ui.WinScreens;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;

public final class SelectionToggleAction implements Function0 {
    public final int mode;
    public final Object target;
    public final boolean checked;
    public final Object payload;
    public final MutableState state;

    public SelectionToggleAction(boolean z, ScheduleViewModel viewModel, MutableState state, List list) {
        this.mode = 0;
        this.checked = z;
        this.target = viewModel;
        this.state = state;
        this.payload = list;
    }

    public SelectionToggleAction(View view, boolean z, HaltOption haltOption, MutableState state) {
        this.mode = 1;
        this.target = view;
        this.checked = z;
        this.payload = haltOption;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // When checked is false, neither the error state nor the list state is touched.
                if (this.checked) {
                    ((ScheduleViewModel) this.target).errorState.i(null);
                    this.state.setValue((List) this.payload);
                }
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                String str = ((HaltOption) this.payload).id;
                ((View) this.target).performHapticFeedback(6);
                // The haptic feedback fires before the set changes, in both directions.
                MutableState selectedState = this.state;
                Set set;
                if (this.checked) {
                    List steps = WinScreens.steps;
                    // SetsKt.minus and plus return a new set. For example, {a, b} checked for b
                    // becomes {a}, and adding an id that is already present keeps the same
                    // contents.
                    set = SetsKt.minus((Set) selectedState.getValue(), str);
                } else {
                    List steps = WinScreens.steps;
                    set = SetsKt.plus((Set) selectedState.getValue(), str);
                }
                selectedState.setValue(set);
                return unit2;
        }
    }
}
