/*
 * Holds a value, an int, three booleans and a click callback. invoke casts the composer and passes
 * them to RitualComposables.ItemList when kind is 0, or to IdentityStoryScreenKt.StyledButton for
 * any other kind.
 */
package app.compose.lambdas;

import java.util.List;

import app.identity.IdentityStoryScreenKt;
import app.ui7.RitualComposables;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that passes its value, flags and callback to one of two
 * composables, chosen by kind.
 */
public final class ValueLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final int changed;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final Function0 onClick;

    /**
     * padding is not stored. Kind 0 needs value to be a List, and any other kind needs a String,
     * or the cast in invoke throws ClassCastException.
     */
    public ValueLambda(Object value, int changed, boolean first, boolean second, boolean third, Function0 onClick, int padding, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits;
        switch (kind) {
            case 0:
                // Both branches derive the bits from the constant 1 and pass the stored changed
                // value as a plain int argument.
                bits = RecomposeScopeImplKt.updateChangedFlags(1);
                RitualComposables.ItemList((List) value, this.changed, first, second, third, onClick, c, bits);
                break;
            default:
                bits = RecomposeScopeImplKt.updateChangedFlags(1);
                IdentityStoryScreenKt.StyledButton((String) value, this.changed, this.first, this.second, this.third, this.onClick, c, bits);
                break;
        }
        return Unit.INSTANCE;
    }
}
