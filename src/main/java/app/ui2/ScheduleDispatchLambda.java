package app.ui2;

import core.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.Updater;

/**
 * Uses the same positional dispatch scheme. Variants 0 to 18 call SeasonScreensKt, and 19 upward
 * call BrutalistComponents.
 */
public final class ScheduleDispatchLambda implements Function2 {
    /** Selects which preview this lambda invokes. */
    public final int variant;

    /**
     * The first argument is neither stored nor read.
     */
    public ScheduleDispatchLambda(int unused, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The second argument is unboxed only as a type check. A null throws NullPointerException,
        // and a non-Integer throws ClassCastException.
        Composer $composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                // Each call builds its mask from 1, whatever changed value arrived.
                SeasonScreensKt.BrutalistPreviewG($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                SeasonScreensKt.BrutalistPreviewE($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                SeasonScreensKt.BrutalistPreviewB($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                SeasonScreensKt.SemiWeeklyChartPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                SeasonScreensKt.showWeeklyCharts($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                SeasonScreensKt.showDailyXpCharts($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                SeasonScreensKt.WeeklyChartPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                SeasonScreensKt.PreviewBrutalistCards($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                SeasonScreensKt.previewThemeStandard($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                SeasonScreensKt.previewThemeSemi($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                SeasonScreensKt.showAllTideSwatches($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                SeasonScreensKt.showAllTideSwatchesOutline($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                SeasonScreensKt.ValePreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                SeasonScreensKt.AllTiersPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                SeasonScreensKt.EmberPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                SeasonScreensKt.SeasonHeaderPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                SeasonScreensKt.StartsNowPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                SeasonScreensKt.StartsSoonPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                SeasonScreensKt.StartsInDaysPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                BrutalistComponents.previewBrutalistIcon($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                BrutalistComponents.previewBrutalistOutline($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                BrutalistComponents.previewSemiCard($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                BrutalistComponents.showIconButton($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                BrutalistComponents.showToggleCard($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                BrutalistComponents.showActionButton($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                BrutalistComponents.showTaskAction($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                BrutalistComponents.drawEmptyCard($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                BrutalistComponents.itemColumn($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                BrutalistComponents.drawLoadingCard($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variant 29 and every value outside 0 to 28 render StreakPreview.
            default:
                BrutalistComponents.StreakPreview($composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
