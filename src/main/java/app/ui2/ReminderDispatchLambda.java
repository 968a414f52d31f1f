package app.ui2;

import core.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.Updater;

/**
 * Dispatches to one of thirty previews that take no arguments. The numbering is positional, so
 * renumbering a case changes what existing callers render.
 */
public final class ReminderDispatchLambda implements Function2 {
    /** Selects which preview this lambda invokes. */
    public final int variant;

    /**
     * The first argument is neither stored nor read.
     */
    public ReminderDispatchLambda(int unused, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be a Composer. The second must be an Integer, but its value is
        // dropped.
        Composer completionPercent = (Composer) obj;
        ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                // Every preview gets a mask built from the constant 1. The incoming changed value
                // never reaches the preview.
                SeasonScreensKt.CountdownPreview(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                SeasonScreensKt.previewBrutalistTiles(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                SeasonScreensKt.CountdownShortPreview(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                SeasonScreensKt.ThemePreview(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                SeasonScreensKt.PreviewBrutalistReward(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                SeasonScreensKt.PreviewBrutalistCue(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                SeasonScreensKt.showSpacedRowOutline(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                SeasonScreensKt.showSpacedRow(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                SeasonScreensKt.showDoneButtonRow(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                SeasonScreensKt.drawLanguageOptions(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                SeasonScreensKt.LanguagePicker(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                SeasonScreensKt.showAriaSwatch(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                SeasonScreensKt.showVoiceSwatches(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                SeasonScreensKt.BadgeList(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                SeasonScreensKt.ShortBadgeList(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                SeasonScreensKt.SingleBadge(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                SeasonScreensKt.BrutalistSamplePreview(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                SeasonScreensKt.SemiAltSamplePreview(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                SeasonScreensKt.brutalistCard(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                SeasonScreensKt.pauseIcon(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                SeasonScreensKt.BrutalistPreviewD(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                SeasonScreensKt.BrutalistPreviewF(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                SeasonScreensKt.PreviewBrutalistAlt(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                SeasonScreensKt.BrutalistSamplePreview2(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                SeasonScreensKt.PreviewBrutalistDark(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                SeasonScreensKt.ProgramIconCard(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                SeasonScreensKt.BrutalistPreviewA(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                SeasonScreensKt.BrutalistPreviewC(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                SeasonScreensKt.PreviewSemiDark(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variant 29 and any unlisted value land here. This branch calls OathComposables
            // rather than SeasonScreensKt.
            default:
                OathComposables.previewBrutalistSurface(completionPercent, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
