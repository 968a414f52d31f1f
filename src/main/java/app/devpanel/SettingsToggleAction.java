/*
 * Applies one fixed update to a Compose MutableState, picked by the index given at construction,
 * so one class serves many small click handlers. Indices 0 to 6 store a section title string, most
 * others store or flip a Boolean, 25 clears the value, 11 runs a stored callback, and 28 and the
 * default branch step an integer down or up within limits. The caller must pair each index with a
 * state of the matching type: the branches that read the current value cast it, and a mismatch
 * fails with ClassCastException.
 */
package app.devpanel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsToggleAction implements Function0 {
    public final MutableState state;
    public final int index;

    public SettingsToggleAction(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.index) {
            case 0:
                state.setValue("Home V2");
                return unit;
            case 1:
                state.setValue("Page Navigation");
                return unit;
            case 2:
                state.setValue("Motivational Cards");
                return unit;
            case 3:
                state.setValue("Hard Mode");
                return unit;
            case 4:
                state.setValue("Character & Identity");
                return unit;
            case 5:
                state.setValue("Week Recap & Rituals");
                return unit;
            case 6:
                state.setValue("Home Page Popups & Overlays");
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                // The state holds a callback; run it and return its result
                return ((Function0)state.getValue()).invoke();
            case 12:
                // Primitive false and true autobox to the same Boolean values that the other
                // branches store.
                state.setValue(false);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(true);
                return unit;
            case 16:
                state.setValue(false);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // XOR with true flips the stored Boolean, so true becomes false and false becomes
                // true; a null value fails on unboxing.
                state.setValue((Boolean)state.getValue() ^ true);
                return unit;
            case 22:
                state.setValue((Boolean)state.getValue() ^ true);
                return unit;
            case 23:
                state.setValue((Boolean)state.getValue() ^ true);
                return unit;
            case 24:
                state.setValue((Boolean)state.getValue() ^ true);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                // Same flip as the XOR branches, written with negation.
                boolean bl = !(Boolean)state.getValue();
                state.setValue(bl);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                // Decrements only while above 1: 3 becomes 2, 1 stays 1, and a value already below
                // 1 is left as it is.
                if (((Number)state.getValue()).intValue() > 1) {
                    state.setValue(((Number)state.getValue()).intValue() - 1);
                }
                return unit;
            default:
                // Any index not matched above reaches here and increments only below 10: 9 becomes
                // 10, while 10 or more stays unchanged, so this caps the value at 10.
                if (((Number)state.getValue()).intValue() >= 10) return unit;
                state.setValue(((Number)state.getValue()).intValue() + 1);
                return unit;
        }
    }
}
