/*
 * Writes one fixed value into a captured MutableState when invoked, with kind choosing the value
 * at construction. The values are of four sorts: Boolean.FALSE, Boolean.TRUE, a Keyed constant, or
 * null. The state a caller passes must therefore accept whatever type its kind writes.
 */
package app.debug;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    /**
     * This MutableState is untyped. The caller decides what it holds and must pair it with a kind
     * that writes that type.
     */
    public final MutableState state;

    public ResetFlagAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds 0, 1 and 3 write false; 2, 4, 5 and 6 write true. Kinds 7, 9, 14 to 16 and 18 to
        // 22 write a Keyed constant. Kinds 8, 10 to 13, 17 and 23 to 28 write null.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Keyed.INTRO_DIALOG);
                return Unit.INSTANCE;
            case 8:
                // Null empties the state; kinds 10 to 13, 17 and 23 to 28 do the same.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Keyed.INTRO_PAGE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Keyed.ENTRY_CONFIRM);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Keyed.EXIT_SUGGESTION);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Keyed.FAILED_PENALTY);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Keyed.INCONSISTENCY);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Keyed.LAST_REVIEW);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Keyed.ROLLBACK);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Keyed.PENALTY_PREVIEW);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Keyed.PENALTY_COMPLETE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // Any kind above 28 or below 0 lands here and also writes null, so an out-of-range
            // kind empties the state rather than throwing.
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
