package app.lambda;

import app.ui2.ComposableDialogs;
import app.ui2.LoadingUiState;
import app.ui8.FeedbackScreens;
import app.ui8.GoalComponents;
import app.ui8.CyvaRoUiKt;

// Shared composable lambda instances; index selects which composable invoke renders.
public final class SlotActionLambda implements nr.n_2 {
    /**
     * Each constant's constructor argument is the case in invoke that it selects. Renumbering a
     * constant without its case, or a case without its constant, silently renders a different
     * composable. The indices run from 0 to 29 with no gaps or repeats.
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
    public static final SlotActionLambda TESTIMONIALS_ROW_B = new SlotActionLambda(29);

    /**
     * This is set once in the constructor and read on every invoke to pick the branch.
     */
    public final int index;

    /**
     * Any int is accepted with no range check. Values other than 0 to 28, negatives included,
     * behave exactly like TESTIMONIALS_ROW_B.
     */
    public SlotActionLambda(int index) {
        this.index = index;
    }

    /**
     * $composer must be a w2.n_2 and $changed a Number, or the casts throw ClassCastException. A
     * null $changed throws NullPointerException at intValue. Every path returns the same yq.c0_2.a
     * value, whether it rendered or skipped.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Every case repeats the same guard-then-render shape, and only the called composable
        // differs. A change to the guard must be copied into all thirty branches to keep them
        // alike. Cases 4, 15, 24, 25, 26 and 27 call classes other than ComposableDialogs.
        switch (this.index) {
            case 0: {
                // The composer is cast before $changed is read. A wrong $composer type therefore
                // fails with ClassCastException before the bit test runs.
                w2.n_2 composer = (w2.n_2) $composer;
                // Only the low two bits of $changed are tested, and only the value 2 reaches the
                // skip check. For example, 6 & 3 = 2 consults the composer. But 7 & 3 = 3 and 0 &
                // 3 = 0 go straight to rendering.
                if ((((Number) $changed).intValue() & 3) == 2) {
                    // This second cast assumes the w2.n_2 passed in is also a w2.r_2. It is
                    // reached only when the bit test passes, so a composer of another type fails
                    // here only on that path.
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    // When F() reports true, W() runs and the branch returns without calling the
                    // composable. When F() reports false, execution falls through and the
                    // composable renders.
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                // The trailing 0 is the callee's own changed flags. None of the bits received in
                // $changed are forwarded to it.
                ComposableDialogs.showBrutalistFlatTheme(composer, 0);
                return yq.c0_2.a;
            }
            case 1: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.RankLadder(composer, 0);
                return yq.c0_2.a;
            }
            case 2: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.SemiTierRowPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 3: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.TierRowPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 4: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }

                GoalComponents.settingsItemEnabled(composer, 0);
                return yq.c0_2.a;
            }
            case 5: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }

                ComposableDialogs.BrutalistOutlinePreview(composer, 0);
                return yq.c0_2.a;
            }
            case 6: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }

                ComposableDialogs.BrutalistIconPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 7: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }

                ComposableDialogs.BrutalistDarkPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 8: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }

                ComposableDialogs.previewWeeklyChart(composer, 0);
                return yq.c0_2.a;
            }
            case 9: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }

                ComposableDialogs.previewWeeklyBarsSemi(composer, 0);
                return yq.c0_2.a;
            }
            case 10: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.previewSingleSeriesChart(composer, 0);
                return yq.c0_2.a;
            }
            case 11: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.showBrutalistVariantF(composer, 0);
                return yq.c0_2.a;
            }
            case 12: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.semiDivider(composer, 0);
                return yq.c0_2.a;
            }
            case 13: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.showBrutalistVariantG(composer, 0);
                return yq.c0_2.a;
            }
            case 14: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.showBrutalistVariantE(composer, 0);
                return yq.c0_2.a;
            }
            case 15: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                FeedbackScreens.SignInButtonsPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 16: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.showBrutalistVariantC(composer, 0);
                return yq.c0_2.a;
            }
            case 17: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.BrutalistSampleA(composer, 0);
                return yq.c0_2.a;
            }
            case 18: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.SemiSampleB(composer, 0);
                return yq.c0_2.a;
            }
            case 19: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.BrutalistSampleC(composer, 0);
                return yq.c0_2.a;
            }
            case 20: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.ShowTextHorizontalPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 21: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.PreviewCircularProgress(composer, 0);
                return yq.c0_2.a;
            }
            case 22: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.BreakChecklist(composer, 0);
                return yq.c0_2.a;
            }
            case 23: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.PreviewTaskChecklist(composer, 0);
                return yq.c0_2.a;
            }
            case 24: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                LoadingUiState.LoadingPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 25: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                LoadingUiState.LoadingCardPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 26: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                CyvaRoUiKt.PreviewPrimaryButton(composer, 0);
                return yq.c0_2.a;
            }
            case 27: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                LoadingUiState.LoadingListPreview(composer, 0);
                return yq.c0_2.a;
            }
            case 28: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.TestimonialsRowA(composer, 0);
                return yq.c0_2.a;
            }
            // This branch serves index 29 (TESTIMONIALS_ROW_B) and also every index with no case
            // of its own. An out-of-range index therefore never throws. A new constant needs its
            // own case above this branch, or it renders TestimonialsRowB.
            default: {
                w2.n_2 composer = (w2.n_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2) {
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                ComposableDialogs.TestimonialsRowB(composer, 0);
                return yq.c0_2.a;
            }
        }
    }
}
