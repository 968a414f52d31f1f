/*
 * Calls one of thirty parameterless preview composables, chosen by variant, with the Composer it
 * is invoked with. Variants 0 to 28 map to SeasonScreensKt functions, and every other value,
 * negatives included, falls to OathComposables.previewBrutalistSurface. No arguments are captured,
 * so each call gets the fixed mask updateChangedFlags(1), and the incoming change value is unboxed
 * but not used.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReminderDispatchLambda implements Function2 {
    /** Selects which preview this lambda invokes. */
    public final int variant;

    /**
     * The first argument is not stored, so an instance is fully described by variant, and two
     * instances with equal variant call the same preview.
     */
    public ReminderDispatchLambda(int unused, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Cast once before the switch, so a first argument that is not a Composer fails before any
        // preview runs.
        Composer completionPercent = (Composer) obj;
        ((Integer) changed).intValue();
        // The case numbers are what instances are built with, so inserting or reordering cases
        // changes which preview an existing variant number shows.
        switch (this.variant) {
            case 0:
                // The mask 1 has only bit 0 set, the same bit the other lambdas in this package
                // add to their stored masks.
                SeasonScreensKt.CountdownPreview(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                // Each case returns at once, so no case falls through into the next call.
                return Unit.INSTANCE;
            case 1:
                SeasonScreensKt.previewBrutalistTiles(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                SeasonScreensKt.CountdownShortPreview(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                SeasonScreensKt.ThemePreview(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                SeasonScreensKt.PreviewBrutalistReward(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                SeasonScreensKt.PreviewBrutalistCue(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                SeasonScreensKt.showSpacedRowOutline(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                SeasonScreensKt.showSpacedRow(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                SeasonScreensKt.showDoneButtonRow(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                SeasonScreensKt.drawLanguageOptions(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                // Cases 9 and 10 both show language previews, drawLanguageOptions and
                // LanguagePicker, and stay separate variants.
                SeasonScreensKt.LanguagePicker(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                SeasonScreensKt.showAriaSwatch(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                SeasonScreensKt.showVoiceSwatches(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                // Cases 13 to 15 cover the badge previews from a full list down to a single badge.
                SeasonScreensKt.BadgeList(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                SeasonScreensKt.ShortBadgeList(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                SeasonScreensKt.SingleBadge(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                SeasonScreensKt.BrutalistSamplePreview(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                SeasonScreensKt.SemiAltSamplePreview(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                SeasonScreensKt.brutalistCard(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                SeasonScreensKt.pauseIcon(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                SeasonScreensKt.BrutalistPreviewD(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                SeasonScreensKt.BrutalistPreviewF(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                SeasonScreensKt.PreviewBrutalistAlt(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                SeasonScreensKt.BrutalistSamplePreview2(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                SeasonScreensKt.PreviewBrutalistDark(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                SeasonScreensKt.ProgramIconCard(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                SeasonScreensKt.BrutalistPreviewA(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                SeasonScreensKt.BrutalistPreviewC(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                SeasonScreensKt.PreviewSemiDark(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The only call outside SeasonScreensKt; variant 29 and above, and any negative
                // variant, all show this surface preview.
                OathComposables.previewBrutalistSurface(completionPercent, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
