package app.alarm;

import app.dimens.Attribute;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Writes a fixed value into the held state when invoked. The variant picks the value, so the state
 * must accept that value's type.
 */
public final class StateResetAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public StateResetAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 2:
                // Clears to an empty string rather than to null.
                mutableState.setValue("");
                break;
            case 3:
                mutableState.setValue(EmptySet.INSTANCE);
                break;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 5:
                // Unlike the other variants, this returns a new LazyGridIntervalContent built from the state's
                // current value, which must be an Function1.
                return new LazyGridIntervalContent((Function1) mutableState.getValue());
            case 6:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 12:
                // Cases 12, 15 and 24 store null, so readers of these states must handle it.
                mutableState.setValue(null);
                break;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 15:
                mutableState.setValue(null);
                break;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 19:
                mutableState.setValue(Attribute.WISDOM);
                break;
            case 20:
                mutableState.setValue(Attribute.CONFIDENCE);
                break;
            case 21:
                mutableState.setValue(Attribute.STRENGTH);
                break;
            case 22:
                mutableState.setValue(Attribute.DISCIPLINE);
                break;
            case 23:
                mutableState.setValue(Attribute.FOCUS);
                break;
            case 24:
                mutableState.setValue(null);
                break;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 28:
                // Flips the current value; a null or non-Boolean value throws here.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            default:
                // Variant 29 and any unlisted value set true.
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
