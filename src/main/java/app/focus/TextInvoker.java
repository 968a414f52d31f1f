/*
 * Holds four strings, a long, a Modifier and two ints for one of three row composables, and
 * replays the call through Function2.invoke. Mode 0 calls ComposeHelpers.statRow, mode 1
 * RitualComposables.statRow, and any other mode ComposeScopeOps.statRowLayout. All three use one
 * argument order: converted flags, label, sixth, seventh, the strings third, fourth, fifth,
 * second, then the Composer.
 */
package app.focus;

import app.invite.ComposeHelpers;
import app.ui7.RitualComposables;
import app.widgets.ComposeScopeOps;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TextInvoker implements Function2 {
    public final String third;
    public final String fourth;
    public final String fifth;
    public final long sixth;
    public final String second;
    public final Modifier seventh;
    public final int first;
    public final int label;
    public final int mode;

    /**
     * The eight-argument form fixes mode 2. It takes the long before the fourth string, the
     * reverse of the nine-argument form, yet both store them in the same fields.
     */
    public TextInvoker(String str, String str2, String str3, long j, String str4, Modifier modifier, int i, int i2) {
        this.mode = 2;
        this.third = str;
        this.fourth = str2;
        this.fifth = str3;
        this.sixth = j;
        this.second = str4;
        this.seventh = modifier;
        this.first = i;
        this.label = i2;
    }

    /**
     * The last argument selects the target: 0 and 1 pick the statRow variants, and anything else
     * picks the layout variant.
     */
    public TextInvoker(String str, String str2, String str3, String str4, long j, Modifier modifier, int i, int i2, int i3) {
        this.mode = i3;
        this.third = str;
        this.fourth = str2;
        this.fifth = str3;
        this.second = str4;
        this.sixth = j;
        this.seventh = modifier;
        this.first = i;
        this.label = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Each branch sets bit 0 of first before updateChangedFlags and passes label raw;
                // for a first of 4 the flags argument is updateChangedFlags(5).
                ComposeHelpers.statRow(RecomposeScopeImplKt.updateChangedFlags(this.first | 1), this.label, this.sixth, this.seventh, this.third, this.fourth, this.fifth, this.second, composer);
                return Unit.INSTANCE;
            case 1:
                RitualComposables.statRow(RecomposeScopeImplKt.updateChangedFlags(this.first | 1), this.label, this.sixth, this.seventh, this.third, this.fourth, this.fifth, this.second, composer);
                return Unit.INSTANCE;
            default:
                ComposeScopeOps.statRowLayout(RecomposeScopeImplKt.updateChangedFlags(this.first | 1), this.label, this.sixth, this.seventh, this.third, this.fourth, this.fifth, this.second, composer);
                return Unit.INSTANCE;
        }
    }
}
