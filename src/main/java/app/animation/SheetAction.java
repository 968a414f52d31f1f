/*
 * Captures the arguments of AppHelpers.QuoteCardTitle and replays them when invoked as a
 * Function2, with the first argument cast to Composer. $reflection only supplies the changed mask,
 * with bit 0 set before updateChangedFlags. $nextIndex is passed in the last slot, after the mask.
 */
package app.animation;

import app.dayitem.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetAction implements Function2 {
    public final String $address;
    /**
     * $list and $timeZone are both long and adjacent, so their order must match QuoteCardTitle's
     * parameters.
     */
    public final long $list;
    public final long $timeZone;
    public final ImageVector $onResetAll;
    public final String $label;
    public final Modifier $modifier;
    public final Function0 $onResetSuccess;
    /**
     * Used only to derive the changed mask, never passed as data.
     */
    public final int $reflection;
    public final int $nextIndex;

    public SheetAction(String address, long list, long timeZone, ImageVector onResetAll, String label, Modifier modifier,
            Function0 onResetSuccess, int reflection, int nextIndex) {
        this.$address = address;
        this.$list = list;
        this.$timeZone = timeZone;
        this.$onResetAll = onResetAll;
        this.$label = label;
        this.$modifier = modifier;
        this.$onResetSuccess = onResetSuccess;
        this.$reflection = reflection;
        this.$nextIndex = nextIndex;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$reflection | 1);
        AppHelpers.QuoteCardTitle(this.$address, this.$list, this.$timeZone, this.$onResetAll, this.$label, this.$modifier,
                this.$onResetSuccess, composer, changedFlags, this.$nextIndex);
        return Unit.INSTANCE;
    }
}
