/*
 * Re-runs StreakScreens.DayCard with the twelve arguments captured at construction, so the call
 * can be repeated with nothing more than a Composer. Constructor parameters map to fields in the
 * order DayCard takes them. That order matters because several share a type: the three lists, the
 * two Dp values and the ints.
 */
package app.tabs;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.ui.Modifier;
import app.overlay.OverlayStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.ui8.StreakScreens;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChartComposable implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final float $badgePadding;
    public final boolean $badgeResId;
    public final Bitmap $badgeText;
    public final int $badgeTextColor;
    public final OverlayStyle $cellPadding;
    public final List $gridLines;
    public final List $markers;
    public final Dp $padding;
    public final Modifier $styles;
    public final Dp $syncDelay;
    public final int $year;
    public final List $yearLabels;

    public ChartComposable(int i, List list, float f, int i2, boolean badgeResId, Bitmap bitmap, OverlayStyle overlayStyle, List list2, List list3, Dp dp, Dp syncDelay, Modifier modifier2, int i3, int i4, int i5) {
        this.$year = i;
        this.$yearLabels = list;
        this.$badgePadding = f;
        this.$badgeTextColor = i2;
        this.$badgeResId = badgeResId;
        this.$badgeText = bitmap;
        this.$cellPadding = overlayStyle;
        this.$markers = list2;
        this.$gridLines = list3;
        this.$padding = dp;
        this.$syncDelay = syncDelay;
        this.$styles = modifier2;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets its lowest bit set, so a stored 0 becomes 1 before the
        // update. The second word goes through updateChangedFlags as it was stored, and $$default
        // is passed on unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        StreakScreens.DayCard(this.$year, this.$yearLabels, this.$badgePadding, this.$badgeTextColor, this.$badgeResId, this.$badgeText, this.$cellPadding, this.$markers, this.$gridLines, this.$padding, this.$syncDelay, this.$styles, composer, i, i2, this.$$default);
        return Unit.INSTANCE;
    }
}
