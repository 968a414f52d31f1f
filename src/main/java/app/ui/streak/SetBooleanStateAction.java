package app.ui.streak;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanStateAction implements Function0 {
    // 0 sets the state to true, any other mode sets it to false
    public final int mode;
    
    public final MutableState state;
    
    public final boolean value;

    public SetBooleanStateAction(boolean value, MutableState state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // With value false neither mode writes to the state, so it keeps its previous value; the
        // result is always Unit.INSTANCE
        switch (mode) {
            case 0:
                if (value) {
                    state.setValue(true);
                }
                return Unit.INSTANCE;
            default:
                if (value) {
                    state.setValue(false);
                }
                return Unit.INSTANCE;
        }
    }
}
