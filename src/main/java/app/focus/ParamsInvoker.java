/*
 * Holds the fourteen arguments of one EntrySuggestionComposables.moodCard call and replays them
 * through Function2.invoke with the supplied Composer. The flag ints are converted on each call.
 */
package app.focus;

import app.mood.EntrySuggestionComposables;
import app.cyvaro.ui.ThemeStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ParamsInvoker implements Function2 {
    public final Modifier label;
    public final ThemeStyle textStyle;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long second;
    public final float sixth;
    public final float seventh;
    public final float first;
    public final Function2 context;
    public final Function2 target;
    public final int eighth;
    public final int ninth;
    public final int tenth;

    /**
     * The Modifier argument is stored in the field named label. It is passed to moodCard after the
     * three floats, matching its constructor position rather than its field declaration.
     */
    public ParamsInvoker(ThemeStyle themeStyle, long j, long j2, long j3, long j4, float f, float f2, float f3, Modifier modifier2, Function2 function2, Function2 function22, int i, int i2, int i3) {
        this.textStyle = themeStyle;
        this.third = j;
        this.fourth = j2;
        this.fifth = j3;
        this.second = j4;
        this.sixth = f;
        this.seventh = f2;
        this.first = f3;
        this.label = modifier2;
        this.context = function2;
        this.target = function22;
        this.eighth = i;
        this.ninth = i2;
        this.tenth = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The three trailing ints are handled differently. eighth gets bit 0 set before
        // updateChangedFlags, ninth goes through updateChangedFlags as is, and tenth is passed
        // raw; for example, eighth 16 becomes updateChangedFlags(17).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.eighth | 1);
        EntrySuggestionComposables.moodCard(this.textStyle, this.third, this.fourth, this.fifth, this.second, this.sixth, this.seventh, this.first, this.label, this.context, this.target, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.ninth), this.tenth);
        return Unit.INSTANCE;
    }
}
