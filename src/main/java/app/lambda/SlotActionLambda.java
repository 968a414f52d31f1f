/*
 * Maps a fixed index to one parameterless composable call, so a single Function2 class stands in
 * for thirty composable slot lambdas. Each public static constant is built once with its own index
 * from 0 to 29, and invoke switches on that index each time it is called with a composer and a
 * changed mask. Every branch runs the same skip guard first. When the mask's low two bits equal 2
 * and the composer reports it may skip, the branch jumps to the group end. Otherwise it calls its
 * target with the same composer and a mask of 0. Instances share no state; each holds only its
 * immutable index.
 */
package app.lambda;

import app.ui2.ComposableDialogs;
import app.ui2.LoadingUiState;
import app.ui8.FeedbackScreens;
import app.ui8.GoalComponents;
import app.ui8.CyvaRoUiKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda instances; index selects which composable invoke renders.
public final class SlotActionLambda implements Function2 {
    /**
     * Each constant's number is the case label invoke switches on, so changing a number changes
     * which composable that constant renders. For example, BRUTALIST_FLAT_THEME with 0 reaches
     * case 0 and calls showBrutalistFlatTheme.
     */
    public static final SlotActionLambda BRUTALIST_FLAT_THEME = new SlotActionLambda(0);
    public static final SlotActionLambda RANK_LADDER = new SlotActionLambda(1);
    public static final SlotActionLambda SEMI_TIER_ROW_PREVIEW = new SlotActionLambda(2);
    public static final SlotActionLambda TIER_ROW_PREVIEW = new SlotActionLambda(3);
    public static final SlotActionLambda SETTINGS_ITEM_ENABLED = new SlotActionLambda(4);
    public static final SlotActionLambda BRUTALIST_OUTLINE_PREVIEW = new SlotActionLambda(5);
    public static final SlotActionLambda BRUTALIST_ICON_PREVIEW = new SlotActionLambda(6);
    public static final SlotActionLambda BRUTALIST_DARK_PREVIEW = new SlotActionLambda(7);
    public static final SlotActionLambda WEEKLY_CHART_PREVIEW = new SlotActionLambda(8);
    public static final SlotActionLambda WEEKLY_BARS_SEMI_PREVIEW = new SlotActionLambda(9);
    public static final SlotActionLambda SINGLE_SERIES_CHART_PREVIEW = new SlotActionLambda(10);
    public static final SlotActionLambda BRUTALIST_VARIANT_F = new SlotActionLambda(11);
    public static final SlotActionLambda SEMI_DIVIDER = new SlotActionLambda(12);
    public static final SlotActionLambda BRUTALIST_VARIANT_G = new SlotActionLambda(13);
    public static final SlotActionLambda BRUTALIST_VARIANT_E = new SlotActionLambda(14);
    public static final SlotActionLambda SIGN_IN_BUTTONS_PREVIEW = new SlotActionLambda(15);
    public static final SlotActionLambda BRUTALIST_VARIANT_C = new SlotActionLambda(16);
    public static final SlotActionLambda BRUTALIST_SAMPLE_A = new SlotActionLambda(17);
    public static final SlotActionLambda SEMI_SAMPLE_B = new SlotActionLambda(18);
    public static final SlotActionLambda BRUTALIST_SAMPLE_C = new SlotActionLambda(19);
    public static final SlotActionLambda SHOW_TEXT_HORIZONTAL_PREVIEW = new SlotActionLambda(20);
    public static final SlotActionLambda CIRCULAR_PROGRESS_PREVIEW = new SlotActionLambda(21);
    public static final SlotActionLambda BREAK_CHECKLIST = new SlotActionLambda(22);
    public static final SlotActionLambda TASK_CHECKLIST_PREVIEW = new SlotActionLambda(23);
    public static final SlotActionLambda LOADING_PREVIEW = new SlotActionLambda(24);
    public static final SlotActionLambda LOADING_CARD_PREVIEW = new SlotActionLambda(25);
    public static final SlotActionLambda PRIMARY_BUTTON_PREVIEW = new SlotActionLambda(26);
    public static final SlotActionLambda LOADING_LIST_PREVIEW = new SlotActionLambda(27);
    public static final SlotActionLambda TESTIMONIALS_ROW_A = new SlotActionLambda(28);
    /**
     * Index 29 has no case label of its own, so the default branch serves it and renders
     * TestimonialsRowB.
     */
    public static final SlotActionLambda TESTIMONIALS_ROW_B = new SlotActionLambda(29);

    /**
     * Set once at construction and never changed, so an instance renders the same composable on
     * every call. It is public, so callers can read which branch an instance takes.
     */
    public final int index;

    /**
     * Accepts any int without checking. An index below 0 or above 28 selects the default branch,
     * so new SlotActionLambda(-1) and new SlotActionLambda(500) both render TestimonialsRowB. Two
     * instances built with equal indexes behave identically.
     */
    public SlotActionLambda(int index) {
        this.index = index;
    }

    /**
     * $composer must be a Composer and $changed a Number, or the casts throw ClassCastException. A
     * null $changed throws NullPointerException at intValue. Every path returns the same Unit.INSTANCE
     * value, whether it rendered or skipped.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Labels 0 to 28 each name one composable, and every other value, including 29, falls into
        // default. Every case returns from inside its own block, so no case falls through to the
        // next.
        switch (this.index) {
            case 0: {
                // The cast runs before the mask test, so an argument that is not a Composer fails
                // here on every call, not just when skipping is considered.
                Composer composer = (Composer) $composer;
                // Only the low two bits of the mask decide whether skipping is considered. For a
                // mask of 6 (binary 110), 6 & 3 is 2, so getSkipping is consulted. For masks of 1,
                // 3 or 0 the result is 1, 3 or 0, so the composable is always called.
                if ((((Number) $changed).intValue() & 3) == 2) {
                    // This second cast assumes the Composer passed in is also a Composer. It is
                    // reached only when the bit test passes, so a composer of another type fails
                    // here only on that path.
                    Composer composerImpl = (Composer) composer;
                    // Both conditions must hold. A mask whose low bits are 2 does not skip when
                    // the composer says it cannot, and control then falls through to the call
                    // below.
                    if (composerImpl.getSkipping()) {
                        // skipToGroupEnd moves the composer to the end of the current group,
                        // keeping what was composed there before instead of emitting it again.
                        composerImpl.skipToGroupEnd();
                        // Returning here ends invoke without calling the composable, so nothing
                        // below runs for this index on this path.
                        return Unit.INSTANCE;
                    }
                }
                // The target receives a mask of 0, so none of its bits tell it that its inputs are
                // unchanged.
                ComposableDialogs.showBrutalistFlatTheme(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 1, RANK_LADDER. Cases 1 through 3 follow the same pattern as case 0 and differ
            // only in which ComposableDialogs method they call.
            case 1: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.RankLadder(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 2, SEMI_TIER_ROW_PREVIEW, and index 3, TIER_ROW_PREVIEW, call two separate
            // ComposableDialogs methods, even though their constant names differ only by the SEMI
            // prefix.
            case 2: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.SemiTierRowPreview(composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.TierRowPreview(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 4, SETTINGS_ITEM_ENABLED, is the only branch that calls into GoalComponents.
            // The guard before it matches every other case.
            case 4: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                GoalComponents.settingsItemEnabled(composer, 0);
                return Unit.INSTANCE;
            }
            // Indexes 5 to 14 all call ComposableDialogs. Indexes 5 to 7 call the outline, icon
            // and dark previews, 8 to 10 call the chart previews, and 11 to 14 call variant F, the
            // divider, variant G and variant E.
            case 5: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ComposableDialogs.BrutalistOutlinePreview(composer, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ComposableDialogs.BrutalistIconPreview(composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ComposableDialogs.BrutalistDarkPreview(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 8, WEEKLY_CHART_PREVIEW. With a mask of 2 and a composer that cannot skip,
            // this branch calls previewWeeklyChart. A mask of 10 (binary 1010) also gives 10 & 3 =
            // 2, so the same skip check applies.
            case 8: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ComposableDialogs.previewWeeklyChart(composer, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ComposableDialogs.previewWeeklyBarsSemi(composer, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.previewSingleSeriesChart(composer, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.showBrutalistVariantF(composer, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.semiDivider(composer, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.showBrutalistVariantG(composer, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.showBrutalistVariantE(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 15, SIGN_IN_BUTTONS_PREVIEW, is the only branch routed to FeedbackScreens.
            case 15: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                FeedbackScreens.SignInButtonsPreview(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 16 is BRUTALIST_VARIANT_C. The lettered variants C, E, F and G sit at 16, 14,
            // 11 and 13, so to find one by letter, check its constant rather than counting cases.
            case 16: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.showBrutalistVariantC(composer, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.BrutalistSampleA(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 18 is SEMI_SAMPLE_B, between BRUTALIST_SAMPLE_A at 17 and BRUTALIST_SAMPLE_C
            // at 19. Samples A, B and C therefore take consecutive indexes, although B uses the
            // SEMI prefix.
            case 18: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.SemiSampleB(composer, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.BrutalistSampleC(composer, 0);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.ShowTextHorizontalPreview(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 21, CIRCULAR_PROGRESS_PREVIEW, calls PreviewCircularProgress. The constant
            // name and the method name put their words in a different order, so search for both
            // when tracing it.
            case 21: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.PreviewCircularProgress(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 22, BREAK_CHECKLIST, calls BreakChecklist, and index 23,
            // TASK_CHECKLIST_PREVIEW, calls PreviewTaskChecklist.
            case 22: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.BreakChecklist(composer, 0);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.PreviewTaskChecklist(composer, 0);
                return Unit.INSTANCE;
            }
            // Indexes 24, 25 and 27 call LoadingUiState, while index 26 between them calls
            // CyvaRoUiKt, so the loading previews do not form one contiguous run.
            case 24: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                LoadingUiState.LoadingPreview(composer, 0);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                LoadingUiState.LoadingCardPreview(composer, 0);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 26, PRIMARY_BUTTON_PREVIEW, is the only branch that reaches CyvaRoUiKt.
                CyvaRoUiKt.PreviewPrimaryButton(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 27, LOADING_LIST_PREVIEW, goes back to LoadingUiState after the CyvaRoUiKt
            // branch at 26.
            case 27: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                LoadingUiState.LoadingListPreview(composer, 0);
                return Unit.INSTANCE;
            }
            // Index 28 is the last explicit label. Because default already takes every unlisted
            // index, a new constant at 29 or above renders TestimonialsRowB unless a case is added
            // for it.
            case 28: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.TestimonialsRowA(composer, 0);
                return Unit.INSTANCE;
            }
            // Serves TESTIMONIALS_ROW_B and any out-of-range index. It still casts and runs the
            // same guard, so a wrong argument type fails here the same way as in the labelled
            // cases.
            default: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // As in every branch, the composable gets the composer passed in and a mask of 0.
                // The Unit returned below is the same object the skip path returns.
                ComposableDialogs.TestimonialsRowB(composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
