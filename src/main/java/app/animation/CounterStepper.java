/*
 * Applies one fixed change to a caller-supplied MutableIntState each time it is invoked, and
 * returns Unit. The change depends only on $kind and is one of four kinds: a step of plus or minus
 * one, an assignment of a constant, a decrement clamped into a range, or an increment with a cap.
 * The state object is shared with whatever else reads or writes it, and every call is a read
 * followed by a write on that object. Nothing else is stored, so two steppers built on the same
 * state act on the same counter.
 */
package app.animation;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Each $kind value selects one fixed change to the shared int state. Many cases are identical and
 * differ only by number, so renumbering changes what existing callers get.
 */
public final class CounterStepper implements Function0 {
    /**
     * Fixed at construction. It is read again on every invoke, so one instance always performs the
     * same change.
     */
    public final int $kind;
    /**
     * The caller owns this state. Each write is visible to every other reader of the same object.
     */
    public final MutableIntState $value;

    public CounterStepper(MutableIntState value, int kind) {
        this.$kind = kind;
        this.$value = value;
    }

    @Override // Function0
    public final Object invoke() {
        // Function0 returns Object, so every branch hands back the single Unit instance rather
        // than null.
        Unit unit = Unit.INSTANCE;
        MutableIntState intState = this.$value;
        switch (this.$kind) {
            // Relative steps add to or take from the current value with no bound.
            case 0:
                intState.setIntValue(intState.getIntValue() - 1);
                return unit;
            case 1:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 2:
                intState.setIntValue(intState.getIntValue() - 1);
                return unit;
            case 3:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            // Cases 4 and 7 set the constant 1, and cases 8 through 10 set 2, 3 and 4,
            // whatever the current value.
            case 4:
                intState.setIntValue(1);
                return unit;
            case 5:
                intState.setIntValue(intState.getIntValue() - 1);
                return unit;
            case 6:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 7:
                intState.setIntValue(1);
                return unit;
            case 8:
                intState.setIntValue(2);
                return unit;
            case 9:
                intState.setIntValue(3);
                return unit;
            case 10:
                intState.setIntValue(4);
                return unit;
            case 11:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 12:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 13:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 14:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 15:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 16:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 17:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 18:
                // Case 18 moves the value only when it is above 1, and then clamps the result into
                // 1..3. For example, 5 becomes coerceIn(4, 1, 3) = 3 and 2 becomes 1. A value of
                // 1, 0 or less is left untouched.
                if (intState.getIntValue() > 1) {
                    intState.setIntValue(RangesKt.coerceIn(intState.getIntValue() - 1, 1, 3));
                }
                return unit;
            case 19:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 20:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 21:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 22:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 23:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 24:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 25:
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 26:
                // Case 26 floors at 1. For example, 3 becomes 2 and 1 stays 1. A value of 0
                // becomes max(1, -1) = 1, so values below 1 are raised to 1 rather than kept.
                intState.setIntValue(Math.max(1, intState.getIntValue() - 1));
                return unit;
            case 27:
                // Case 27 caps the increment at 66. For example, 65 becomes 66 and 66 stays 66. A
                // value already above the cap, such as 70, is pulled down to 66.
                intState.setIntValue(Math.min(intState.getIntValue() + 1, 66));
                return unit;
            case 28:
                // Case 28 decrements with no floor, unlike case 26 and the default branch.
                intState.setIntValue(intState.getIntValue() - 1);
                return unit;
            default:
                // Any $kind above 28, or negative, gets the same floor-at-1 decrement as case 26.
                intState.setIntValue(Math.max(1, intState.getIntValue() - 1));
                return unit;
        }
    }
}
