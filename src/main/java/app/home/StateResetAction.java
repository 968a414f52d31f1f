/*
 * Turns one fixed write to a Compose state into a no-argument callback, with the kind chosen at
 * construction selecting what is written: false, true, null, a HomeTab value, or a flag set
 * through DayItemActions. Two kinds also pick a tool in ToolSelectionState before moving the state
 * to the tool tab. The state is raw, so nothing here checks that the written value fits the holder
 * the caller passed.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import app.home3.HomeTab;
import app.journal.ToolSelectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateResetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        // Many kinds write the same value; for example, 0, 2 and 3 all write false. Kinds are
        // matched by number alone, so renumbering or merging cases changes what any caller passing
        // a given number writes.
        switch (this.kind) {
            case 0:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                // The tool id is set before the tab value changes, so the selection is already in
                // place when the state moves to the tool tab.
                ToolSelectionState.selectTool("smart-alarm");
                mutableState.setValue(HomeTab.TOOL);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 4:
                // Null clears the holder; kinds 4, 14, 15 and 16 do this.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(HomeTab.SEASON);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(HomeTab.SETTINGS);
                return Unit.INSTANCE;
            case 24:
                // Kind 24 writes through DayItemActions.setFlag instead of calling setValue
                // directly.
                DayItemActions.setFlag(mutableState, true);
                return Unit.INSTANCE;
            case 25:
                ToolSelectionState.selectTool("screen-blocker");
                mutableState.setValue(HomeTab.TOOL);
                return Unit.INSTANCE;
            case 26:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            // Kind 29 and every kind not listed, including negative ones, fall here and write
            // true.
            default:
                mutableState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
