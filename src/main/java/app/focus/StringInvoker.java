/*
 * Captures two strings, a long, a Modifier and a flag int for a call replayed through
 * Function2.invoke. Mode 0 routes them to ComposeHelpers.showSectionHeader, and every other mode
 * to RitualComposables.drawLabeledTitle with the same argument list.
 */
package app.focus;

import app.invite.ComposeHelpers;
import app.ui7.RitualComposables;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class StringInvoker implements Function2 {
    public final String third;
    public final String fourth;
    public final long fifth;
    public final Modifier second;
    public final int sixth;
    public final int mode;

    /**
     * The last argument selects the target. The one before it, stored in sixth, is the flag
     * source.
     */
    public StringInvoker(String str, String str2, long j, Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.third = str;
        this.fourth = str2;
        this.fifth = j;
        this.second = modifier;
        this.sixth = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are computed once, before the switch, so both targets receive sixth with bit 0
        // set; a sixth of 8 becomes updateChangedFlags(9).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.sixth | 1);
        switch (this.mode) {
            case 0:
                ComposeHelpers.showSectionHeader(this.third, this.fourth, this.fifth, this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                RitualComposables.drawLabeledTitle(this.third, this.fourth, this.fifth, this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
