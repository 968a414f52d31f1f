/*
 * Dispatches by index to one of thirty argument-free preview composables in HabitPreviews, so a
 * single Function2 class can stand for any of them. The constructor stores only caseIndex. invoke
 * casts its first argument to Composer, calls the matching preview and passes
 * updateChangedFlags(1) as that preview's flags. Every case ignores the second argument and
 * returns Unit.INSTANCE, so the result is the same whichever preview ran.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatchLambda implements Function2 {
    /**
     * Fixed at construction, this value selects the preview for every later invoke on this
     * instance.
     */
    public final int caseIndex;

    /**
     * Only caseIndex is stored, so what invoke draws depends on nothing but this index and the
     * Composer passed in. Reordering the cases changes which preview an existing index shows.
     */
    public PreviewDispatchLambda(int i, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The cast happens once, before the switch, because every case needs the same Composer. A
        // non-Composer argument throws ClassCastException before any preview runs.
        Composer composer = (Composer) obj;
        switch (this.caseIndex) {
            case 0:
                // The flags are computed fresh for each call. In Compose's changed-flag layout,
                // bit 1 marks the call as forced.
                HabitPreviews.BookListSecond(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                HabitPreviews.summaryCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                HabitPreviews.BookListThird(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                HabitPreviews.showSizedPanel(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                HabitPreviews.HabitBookPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                HabitPreviews.PsychologyBookPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                HabitPreviews.BookCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                HabitPreviews.HabitBookPreviewNoCover(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                HabitPreviews.BookCardPreviewPadded(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                HabitPreviews.previewBookItem(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                HabitPreviews.previewDeepWork(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                HabitPreviews.MindsetCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                HabitPreviews.previewAtomicHabits(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                HabitPreviews.showBreathingExercises(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                HabitPreviews.breathingExercises(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                HabitPreviews.breathingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                HabitPreviews.showLastUsedLabel(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                HabitPreviews.showBrutalistVariantB(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                HabitPreviews.showBrutalistVariantA(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                HabitPreviews.showBrutalistVariantD(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                HabitPreviews.ProteinStat(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                HabitPreviews.macroBreakdown(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                HabitPreviews.macroBreakdownCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                HabitPreviews.SleepWindowCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                HabitPreviews.NightlyWindowCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                HabitPreviews.SleepDurationCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                HabitPreviews.ShowCalorieSummaryPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                HabitPreviews.ShowCalorieSummaryAltPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                HabitPreviews.PreviewTimerCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for index 29 and for any value not matched above, negatives included. A new
            // preview therefore needs its own case above this branch, or its index lands here.
            default:
                HabitPreviews.PreviewCompactTimer(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
