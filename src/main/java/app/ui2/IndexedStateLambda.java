/*
 * Turns switchIndex into one call among thirty preview composables from HabitPreviews,
 * SeasonScreensKt and HeatmapKt, replayed with the Composer the caller passes. Cases 0 to 28 each
 * name one preview. Any other index, including negatives, runs the default branch,
 * SeasonListSemiPreview. The instance holds no other state, so equal indexes always produce the
 * same call.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Runs one parameterless preview chosen by switchIndex, always passing 1 to RecomposeScopeImplKt.updateChangedFlags.
 */
public final class IndexedStateLambda implements Function2 {
    /**
     * Explicit cases cover 0 to 28. For example, index 12 gives SemiHeatmap, and 29 or -5 give
     * SeasonListSemiPreview.
     */
    public final int switchIndex;

    /**
     * Only switchIndex is kept, so the choice of preview rests on it alone.
     */
    public IndexedStateLambda(int flags, int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * rawChanged is unboxed as an Integer and not used further, and the method returns
     * Unit.INSTANCE after any branch.
     */
    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        int index = this.switchIndex;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Renumbering a case changes which preview a stored index renders.
        switch (index) {
            // Cases 0 through 6 are the HabitPreviews entries.
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BrutalistLightPreview(composer, flags);
                break;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BrutalistThemePreview(composer, flags);
                break;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.SemiLightPreview(composer, flags);
                break;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.previewSemiDivider(composer, flags);
                break;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.SemiOutlinePreview(composer, flags);
                break;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.SemiDarkPreview(composer, flags);
                break;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BrutalistSwatchPreview(
                        composer,
                        flags
                );
                break;
            }
            // Cases 7 to 9 form a SeasonScreensKt banner group in plain, Dark and Semi order.
            // Headers use 13 to 15, progress 16 to 18, tiers 21 to 23 and cards 24 to 26.
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonBannerPreview(composer,
                        flags);
                break;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonBannerDarkPreview(composer,
                        flags);
                break;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonBannerSemiPreview(composer,
                        flags);
                break;
            }
            // Cases 10 to 12 are the only calls into HeatmapKt.
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HeatmapKt.SimpleHeatmap(composer,
                        flags);
                break;
            }
            case 11: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HeatmapKt.HeatmapPreview(composer,
                        flags);
                break;
            }
            case 12: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HeatmapKt.SemiHeatmap(composer, flags);
                break;
            }
            case 13: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonHeaderPreview(composer, flags);
                break;
            }
            case 14: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonHeaderDarkPreview(composer, flags);
                break;
            }
            case 15: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonHeaderSemiPreview(composer, flags);
                break;
            }
            case 16: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonProgressPreview(composer, flags);
                break;
            }
            case 17: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonProgressDarkPreview(composer, flags);
                break;
            }
            case 18: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonProgressSemiPreview(composer, flags);
                break;
            }
            // The rewards group has just two entries, 19 and 20, with no Dark preview, so tier
            // numbering starts at 21.
            case 19: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonRewardsPreview(composer, flags);
                break;
            }
            case 20: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonRewardsSemiPreview(composer, flags);
                break;
            }
            case 21: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonTierPreview(composer, flags);
                break;
            }
            case 22: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonTierDarkPreview(composer, flags);
                break;
            }
            case 23: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonTierSemiPreview(composer, flags);
                break;
            }
            case 24: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonCardPreview(composer, flags);
                break;
            }
            case 25: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonCardDarkPreview(composer, flags);
                break;
            }
            case 26: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonCardSemiPreview(composer, flags);
                break;
            }
            case 27: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonListPreview(composer, flags);
                break;
            }
            // The list group spans 27, 28 and the default branch, so its Semi preview is reached
            // by any unlisted index.
            case 28: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonListDarkPreview(composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SeasonListSemiPreview(composer, flags);
            }
        }

        return Unit.INSTANCE;
    }
}
