package app.ui.streak;

import w2.x0_2;

import yq.c0_2;

public final class SetBooleanStateAction implements nr.a_2 {
    // 0 sets the state to true, any other mode sets it to false
    public final int mode;
    
    public final x0_2 state;
    
    public final boolean value;

    public SetBooleanStateAction(boolean value, x0_2 state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // With value false neither mode writes to the state, so it keeps its previous value; the
        // result is always c0_2.a
        switch (mode) {
            case 0:
                if (value) {
                    state.setValue(true);
                }
                return c0_2.a;
            default:
                if (value) {
                    state.setValue(false);
                }
                return c0_2.a;
        }
    }
}
