/*
 * Calls one of thirty parameterless preview composables chosen by variant: 0 to 18 in
 * SeasonScreensKt, and 19 to 28 plus every other value in BrutalistComponents, where the default
 * shows StreakPreview. Each call receives the Composer passed to invoke and the fixed mask
 * updateChangedFlags(1), while the incoming change value is unboxed and dropped.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScheduleDispatchLambda implements Function2 {
    /** Selects which preview this lambda invokes. */
    public final int variant;

    /**
     * The first argument is not kept, so variant alone decides which preview an instance shows.
     */
    public ScheduleDispatchLambda(int unused, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Cast before the switch, so every case shares one Composer, and a wrong argument type
        // fails before any preview is called.
        Composer $composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Renumbering or inserting cases changes which preview an existing variant number shows.
        switch (this.variant) {
            case 0:
                // No arguments are captured, so the mask is always updateChangedFlags(1), with
                // only bit 0 set.
                SeasonScreensKt.BrutalistPreviewG($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                SeasonScreensKt.BrutalistPreviewE($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                SeasonScreensKt.BrutalistPreviewB($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                SeasonScreensKt.SemiWeeklyChartPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                SeasonScreensKt.showWeeklyCharts($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                SeasonScreensKt.showDailyXpCharts($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                SeasonScreensKt.WeeklyChartPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                SeasonScreensKt.PreviewBrutalistCards($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                SeasonScreensKt.previewThemeStandard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                SeasonScreensKt.previewThemeSemi($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 11 show the same swatch set, the second in its outline form.
                SeasonScreensKt.showAllTideSwatches($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                SeasonScreensKt.showAllTideSwatchesOutline($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                SeasonScreensKt.ValePreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                SeasonScreensKt.AllTiersPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                SeasonScreensKt.EmberPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                SeasonScreensKt.SeasonHeaderPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                // Cases 16 to 18 cover the start-time previews, now, soon and in days, in that
                // order.
                SeasonScreensKt.StartsNowPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                SeasonScreensKt.StartsSoonPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                SeasonScreensKt.StartsInDaysPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                // From variant 19 on, the targets move from SeasonScreensKt to
                // BrutalistComponents.
                BrutalistComponents.previewBrutalistIcon($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                BrutalistComponents.previewBrutalistOutline($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                BrutalistComponents.previewSemiCard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                BrutalistComponents.showIconButton($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                BrutalistComponents.showToggleCard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                BrutalistComponents.showActionButton($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                BrutalistComponents.showTaskAction($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                BrutalistComponents.drawEmptyCard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                BrutalistComponents.itemColumn($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                BrutalistComponents.drawLoadingCard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Variant 29 and above, and any negative variant, all end here and show
                // StreakPreview.
                BrutalistComponents.StreakPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
