/*
 * Changes a MutableState and a page counter together, with id picking the variant. Variants 0 and
 * 1 rewrite a GoalItemState copy and move the page forward or back; 2 to 8 set a Boolean flag and
 * adjust or reset the page; the default advances the page and clears state.
 */
package app.goal;

import app.analytics5.ExperimentDefinition;
import app.analytics5.StatsigManager;
import app.pillars.LogStringBuilder;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

/**
 * Shared action that updates [state] together with the page counter [pagerState]; [id] selects the variant.
 */
public final class StateResetAction implements Function0 {
    public final int id;
    public final MutableIntState pagerState;
    public final MutableState state;

    /**
     * This constructor fixes id at 9, which has no case of its own and so runs the default branch.
     */
    public StateResetAction(ExperimentDefinition experimentDefinition, MutableIntState intState, MutableState mutableState) {
        this.id = 9;
        this.pagerState = intState;
        this.state = mutableState;
    }

    public StateResetAction(MutableState mutableState, MutableIntState intState, int i) {
        this.id = i;
        this.state = mutableState;
        this.pagerState = intState;
    }

    public StateResetAction(MutableIntState intState, MutableState mutableState, int i) {
        this.id = i;
        this.pagerState = intState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Copies the current GoalItemState with the arguments false, true, 0 and null and
                // the integer 59; state must hold a GoalItemState here and in variant 1, or the
                // cast fails.
                state.setValue(GoalItemState.copy((GoalItemState) state.getValue(), false, true, 0.0f, null, 59));
                // The page step goes through LogStringBuilder.increment with a step of 1, while
                // variant 1 decrements directly.
                LogStringBuilder.increment(pagerState, 1);
                return Unit.INSTANCE;

            case 1:
                // Reset the card state and move back one page (not below 0).
                state.setValue(GoalItemState.copy((GoalItemState) state.getValue(), false, false, 0.0f, null, 59));
                MutableIntState intState = pagerState;
                intState.setIntValue(Math.max(0, intState.getIntValue() - 1));
                return Unit.INSTANCE;

            case 2:
                state.setValue(Boolean.TRUE);
                // Variants 2 to 5 tolerate a null pagerState and then only set the flag; variants
                // 0, 1, 6, 7, 8 and the default need it.
                if (pagerState != null) {
                    LogStringBuilder.increment(pagerState, 1);
                }
                return Unit.INSTANCE;

            case 3:
                state.setValue(Boolean.FALSE);
                if (pagerState != null) {
                    // Clamped at 0, so a page of 0 stays 0 and a page of 3 becomes 2.
                    pagerState.setIntValue(Math.max(0, pagerState.getIntValue() - 1));
                }
                return Unit.INSTANCE;

            case 4:
                state.setValue(Boolean.TRUE);
                if (pagerState != null) {
                    LogStringBuilder.increment(pagerState, 1);
                }
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);

                if (pagerState != null) {
                    MutableIntState intState2 = pagerState;
                    intState2.setIntValue(Math.max(0, intState2.getIntValue() - 1));
                }
                return Unit.INSTANCE;
            case 6:
                // Variant 6 clears the flag then resets the page, while variant 7 resets the page
                // first and then sets the flag.
                state.setValue(Boolean.FALSE);
                pagerState.setIntValue(0);
                return Unit.INSTANCE;

            case 7:
                pagerState.setIntValue(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 8:
                // Close the flag first; otherwise step back one page, never below 1.
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                } else if (pagerState.getIntValue() > 1) {
                    // With the guard above, a page of 2 becomes 1 and a page of 1 or 0 is left as
                    // is.
                    pagerState.setIntValue(Math.max(1, pagerState.getIntValue() - 1));
                }
                return Unit.INSTANCE;
            default:
                boolean initialized = StatsigManager.initialized;
                MutableIntState intState3 = pagerState;
                // Unlike the other branches, the default adds 1 with no clamp and then sets state
                // to null.
                intState3.setIntValue(intState3.getIntValue() + 1);
                state.setValue(null);
                return Unit.INSTANCE;
        }

    }

}
