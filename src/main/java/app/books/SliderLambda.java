/*
 * Holds the arguments of EntrySuggestionComposables.EntrySuggestionSlider and replays the call
 * through Function2 in constructor order. That order is count, selected, fraction, enabled,
 * highlighted, the change callback and the modifier, then the composer and the two masks.
 */
package app.books;

import app.mood.EntrySuggestionComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final int count;
    public final boolean enabled;
    public final float fraction;
    public final int changed;
    public final int changed2;
    public final int selected;
    public final boolean highlighted;
    public final Function0 onChange;
    public final Modifier modifier;
    public SliderLambda(
            int count,
            int selected,
            float fraction,
            boolean enabled,
            boolean highlighted,
            Function0 onChange,
            Modifier modifier,
            int changed,
            int changed2
    ) {
        this.count = count;
        this.selected = selected;
        this.fraction = fraction;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Only changed is adjusted, with bit 0 forced so that 0 becomes 1 before
        // updateChangedFlags. changed2 goes to the slider as stored. The Integer in second is
        // checked for type and null, but its value is unused.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EntrySuggestionComposables.EntrySuggestionSlider(this.count, this.selected, this.fraction, this.enabled, this.highlighted, this.onChange, this.modifier, composer, i, this.changed2);
        return Unit.INSTANCE;
    }
}
