/*
 * Re-runs ComposeHelpersKt.FullScreenSlideContainer with the six captured arguments, so the call
 * can be repeated with just a Composer.
 */
package app.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import shared.ComposeHelpersKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final int $pageCount;
    public final boolean $pagesResId;
    public final ComposableLambda $pillarColorMap;
    public final float $pillars;
    public final long $selectedColors;

    /**
     * Fields are passed to FullScreenSlideContainer in constructor order, from $pagesResId through
     * $pillarColorMap, followed by the flags and $$default.
     */
    public SliderComposable(boolean z, Modifier modifier2, int i, long j, float f, ComposableLambda composableLambda, int i2, int i3) {
        this.$pagesResId = z;
        this.$modifier = modifier2;
        this.$pageCount = i;
        this.$selectedColors = j;
        this.$pillars = f;
        this.$pillarColorMap = composableLambda;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags, so 0 becomes 1 and
        // 6 becomes 7. $$default passes through as stored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeHelpersKt.FullScreenSlideContainer(this.$pagesResId, this.$modifier, this.$pageCount, this.$selectedColors, this.$pillars, this.$pillarColorMap, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
