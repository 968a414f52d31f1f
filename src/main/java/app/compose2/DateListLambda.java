/*
 * Re-runs AppUtils.DayProgressCard with the date, item list, numeric values and Modifier captured
 * at construction, drawing into whatever Composer is passed to invoke, so the card can be composed
 * again without its caller.
 */
package app.compose2;

import app.ui8.AppUtils;

import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DateListLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer it = (Composer) composerArg;
        // Bit 0 is set on the captured changed mask before updateChangedFlags adjusts it; the int
        // given as invoke's second argument is never read, and flags goes through untouched.
        AppUtils.DayProgressCard(this.date, this.items, this.count, this.ratio, this.weight, this.scale, this.modifier, it, RecomposeScopeImplKt.updateChangedFlags((int) this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }

    public final LocalDate date;
    public final List items;
    public final int count;
    public final double ratio;
    public final float weight;
    public final double scale;
    public final Modifier modifier;
    public final int changedBits;
    public final int flags;
    public DateListLambda(LocalDate date, List items, int count, double ratio, float weight, double scale, Modifier modifier, int changed, int flags) {
        
        this.date = date;
        this.items = items;
        this.count = count;
        this.ratio = ratio;
        this.weight = weight;
        this.scale = scale;
        this.modifier = modifier;
        this.changedBits = changed;
        this.flags = flags;
    }

}
