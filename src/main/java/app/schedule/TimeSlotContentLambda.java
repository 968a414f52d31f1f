/*
 * Stores every argument of one TimelineUi.SwipeAction call, and when invoked with a Composer
 * repeats that call with the same icon, text, colours, modifier and click callback.
 */
package app.schedule;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimeSlotContentLambda implements Function2 {
    public final Integer $iconRes;
    public final String $text;
    public final long $background;
    public final Modifier $modifier;
    public final long $color;
    public final long $textColor;
    public final Function0 $onClick;
    /**
     * Before the call this is OR-ed with 1 and passed through updateChangedFlags. $changed is
     * forwarded unchanged as the last argument.
     */
    public final int $defaultFlags;
    public final int $changed;

    public TimeSlotContentLambda(Integer iconRes, String text, long background, Modifier modifier, long color, long textColor, Function0 onClick, int defaultFlags, int changed) {
        this.$iconRes = iconRes;
        this.$text = text;
        this.$background = background;
        this.$modifier = modifier;
        this.$color = color;
        this.$textColor = textColor;
        this.$onClick = onClick;
        this.$defaultFlags = defaultFlags;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException. The next line casts the second
        // argument to Integer and calls getClass, so null throws NullPointerException, though the
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$defaultFlags | 1);
        // The composer goes between $onClick and the two flag words, and all other captured fields
        // are passed in the order they were stored.
        TimelineUi.SwipeAction(this.$iconRes, this.$text, this.$background, this.$modifier, this.$color, this.$textColor, this.$onClick, composer, updatedFlags, this.$changed);
        return Unit.INSTANCE;
    }
}
