/*
 * Collects a flow and writes what it emits into one MutableState. Variants 0 and 1 turn
 * Interaction events into a pressed flag, while any other variant treats each emission as a
 * Boolean and moves the state to HomeTab.TOOL on true. emit returns Unit on every path and never
 * suspends.
 */
package app.ui2;

import app.home3.HomeTab;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;

public final class FlagFlowCollector implements FlowCollector {
    /** Selects how emitted values update the state. */
    public final int variant;
    /**
     * A Boolean holder for variants 0 and 1, a holder of a HomeTab value for any other variant.
     */
    public final MutableState state;

    public FlagFlowCollector(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Interaction event = (Interaction) value;
                boolean isPress = event instanceof PressInteraction.Press;
                MutableState target = this.state;
                // A press sets true, and its release or cancel sets false. Any other interaction
                // writes the current value back, which must be a Boolean.
                target.setValue(isPress ? true : !(event instanceof PressInteraction.Release) && !(event instanceof PressInteraction.Cancel) ? ((Boolean) target.getValue()).booleanValue() : false);
                return Unit.INSTANCE;
            }
            case 1: {
                Interaction event = (Interaction) value;
                boolean isPress = event instanceof PressInteraction.Press;
                MutableState target = this.state;
                // Same mapping as variant 0: a press gives true, a release or cancel gives false,
                // and any other interaction, such as a hover event, keeps the stored Boolean.
                target.setValue(isPress ? true : !(event instanceof PressInteraction.Release) && !(event instanceof PressInteraction.Cancel) ? ((Boolean) target.getValue()).booleanValue() : false);
                return Unit.INSTANCE;
            }
            default:
                // A null emission fails on unboxing; a false emission, or a state already holding
                // TOOL, leaves the state untouched.
                if (((Boolean) value).booleanValue()) {
                    MutableState target = this.state;
                    Object current = target.getValue();
                    HomeTab tool = HomeTab.TOOL;
                    if (current != tool) {
                        target.setValue(tool);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
