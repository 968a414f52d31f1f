/*
 * Maps an integer selector to one of thirty calls spread across HabitPreviews, LoadingUiState and
 * GuestPassComponents, and replays it with the caller's Composer. Only selector is stored, so two
 * instances with equal selectors render the same preview. Cases 0 to 28 each name one preview.
 * Every other value, negative or above 28, falls to the default branch. invoke returns
 * Unit.INSTANCE whichever branch runs.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Runs one parameterless preview chosen by selector. Every branch builds its own value for RecomposeScopeImplKt.updateChangedFlags
 * rather than using anything from the caller.
 */
public final class IndexedActionLambda implements Function2 {
    /**
     * Explicit cases cover 0 to 28. For example, 29, 100 or -1 all render showBrutalistFlatSample
     * through the default branch.
     */
    public final int selector;

    /**
     * Only selector is kept, so the preview that runs depends on nothing else.
     */
    public IndexedActionLambda(int flags, int selector) {
        this.selector = selector;
    }

    /**
     * rawChanged is unboxed as an Integer and dropped. It never reaches the preview call.
     */
    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        int index = this.selector;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Renumbering a case changes which preview an existing selector value renders.
        switch (index) {
            // Cases 0 through 6 all call HabitPreviews and pass 1 as the changed word, since these
            // previews take no other arguments.
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BrutalistSampleC(composer, flags);
                break;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.SemiSampleB(composer, flags);
                break;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BreakLabel(composer, flags);
                break;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.PreviewTaskChecklist(composer, flags);
                break;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.ShowTextHorizontalPreview(composer, flags);
                break;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.PreviewCircularProgress(composer, flags);
                break;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BreakChecklist(composer, flags);
                break;
            }
            // Cases 7 through 10 are the only ones that call LoadingUiState.
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadingUiState.showLoadingCard(composer,
                        flags);
                break;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadingUiState.showLoadingRow(composer,
                        flags);
                break;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadingUiState.showLoadingBanner(
                        composer,
                        flags
                );
                break;
            }
            case 10: {
                // This is the only branch that passes 3511 instead of 1 to RecomposeScopeImplKt.updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3511);
                LoadingUiState.showLoadingOverlay(
                        composer,
                        flags
                );
                break;
            }
            // Cases 11 through 22 return to HabitPreviews with the same changed word of 1.
            case 11: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.TestimonialsRowA(composer, flags);
                break;
            }
            case 12: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.TestimonialsRowB(composer, flags);
                break;
            }
            case 13: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.TestimonialsRowC(composer, flags);
                break;
            }
            case 14: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.previewBrutalistOutlinedAlt(composer, flags);
                break;
            }
            case 15: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.previewSemiBanner(composer, flags);
                break;
            }
            case 16: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.previewBrutalistBanner(composer, flags);
                break;
            }
            case 17: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.previewSemiOutlined(composer, flags);
                break;
            }
            case 18: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.previewBrutalistLabelAlt(composer, flags);
                break;
            }
            case 19: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.semiPreviewEnabled(composer, flags);
                break;
            }
            case 20: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.brutalistPreviewEnabled(composer, flags);
                break;
            }
            case 21: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.previewBrutalistLabel(composer, flags);
                break;
            }
            case 22: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.semiPreviewDisabled(composer, flags);
                break;
            }
            // Cases 23 through 26 are the only calls into GuestPassComponents.
            case 23: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuestPassComponents.previewSemi(composer, flags);
                break;
            }
            case 24: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuestPassComponents.previewBrutalistAccent(composer, flags);
                break;
            }
            case 25: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuestPassComponents.previewBrutalistOff(composer, flags);
                break;
            }
            case 26: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuestPassComponents.previewBrutalistOn(composer, flags);
                break;
            }
            // Cases 27 and 28, like the default branch, call HabitPreviews samples.
            case 27: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.showBrutalistSample(composer, flags);
                break;
            }
            case 28: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.showSemiSample(composer, flags);
                break;
            }
            // Catches every selector outside 0 to 28, so invoke never skips rendering.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.showBrutalistFlatSample(composer, flags);
            }
        }

        return Unit.INSTANCE;
    }
}
