/*
 * Callback that stores the captured string into the captured MutableState each time it runs.
 * Running it twice leaves the state holding the same value. classId is kept, but all five branches
 * do identical work, so it never changes the effect.
 */
package app.season.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Callback that writes the captured string into the captured MutableState through setValue.
 */
public final class SetValueAction implements Function0 {
    public final int classId;
    public final String val$value;
    public final MutableState val$state;

    /**
     * classId is taken last, and any int is accepted.
     */
    public SetValueAction(String value, MutableState state, int classId) {
        this.classId = classId;
        this.val$value = value;
        this.val$state = state;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Writing through MutableState lets Compose readers of that state see the new
                // string when they next recompose.
                this.val$state.setValue(this.val$value);
                return Unit.INSTANCE;
            case 1:
                this.val$state.setValue(this.val$value);
                return Unit.INSTANCE;
            case 2:
                this.val$state.setValue(this.val$value);
                return Unit.INSTANCE;
            case 3:
                this.val$state.setValue(this.val$value);
                return Unit.INSTANCE;
            default:
                this.val$state.setValue(this.val$value);
                return Unit.INSTANCE;
        }
    }
}
