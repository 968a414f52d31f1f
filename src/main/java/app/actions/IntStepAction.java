/*
 * Renders one argument-free composable, chosen by a stored kind, into the Composer it is invoked
 * with. It holds no other state. Kinds 0 and 1 show two WrappedPages pages, the rest show cards
 * and preview composables from the ui2 package, and any kind outside 0 to 28 shows
 * previewSemiButton. Every call derives its changed flags from the same literal with the Compose
 * runtime's updateChangedFlags.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.AchievementsKt2;
import app.ui2.EnrollmentCardKt;
import app.ui2.HabitPreviews;
import app.ui2.LibraryPreviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntStepAction implements Function2 {
    /**
     * Branch selector fixed at construction; nothing else is stored, so two instances with the
     * same kind behave identically.
     */
    public final int kind;

    /**
     * The second int becomes kind; for example, new IntStepAction(0, 2) renders
     * EnrollmentCardKt.PreviewSemiFilled.
     */
    public IntStepAction(int i, int i2) {
        this.kind = i2;
    }

    /**
     * Casts the first argument to Composer and checks that the second is an Integer before
     * switching. A wrong argument type fails with a ClassCastException, and a null second argument
     * with a NullPointerException, without rendering anything.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every branch uses the literal 1 for updateChangedFlags; unlike ActionStep, these
        // composables take the Composer first and the flags second.
        switch (i) {
            case 0:
                // Kinds 0 and 1 reach WrappedPages pages that take no callback or data, only the
                // Composer and flags.
                WrappedPages.showLookBackPage(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                WrappedPages.showIntroPage(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                EnrollmentCardKt.PreviewSemiFilled(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                EnrollmentCardKt.IconLabel(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                EnrollmentCardKt.PreviewBrutalistOutlined(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                EnrollmentCardKt.PreviewBrutalistFilled(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                // Kinds 6, 7 and 8 show three HabitPreviews book variants; kinds 16 to 28 and the
                // default also come from HabitPreviews.
                HabitPreviews.ShowHabitsBookEmptyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                HabitPreviews.ShowFoundationsBookPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                HabitPreviews.ShowHabitsBookPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                LibraryPreviews.BookList(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                LibraryPreviews.LoadingPlaceholders(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                LibraryPreviews.showHeaderSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                LibraryPreviews.mindsetCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                // Kinds 13 to 15 are the only ones drawn from AchievementsKt2.
                AchievementsKt2.deepWorkCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                AchievementsKt2.previewTimerCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                AchievementsKt2.previewTimerDark(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16:
                HabitPreviews.previewTimerSemi(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 17:
                HabitPreviews.previewBrutalistFooter(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 18:
                HabitPreviews.previewBrutalistCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                HabitPreviews.previewBrutalistTile(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                HabitPreviews.previewBrutalistChip(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                HabitPreviews.previewHabitSummaryDark(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                HabitPreviews.previewHabitSummaryLight(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                HabitPreviews.BrutalistPreviewOn(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 24:
                HabitPreviews.SemiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                HabitPreviews.BrutalistPreviewOff(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 26:
                HabitPreviews.previewButton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 27:
                HabitPreviews.dotSeparator(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 28:
                HabitPreviews.previewOutlinedButton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Reached by kind 29 and any other value outside 0 to 28, including negatives.
            default:
                HabitPreviews.previewSemiButton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Always Unit; the rendered output lives in the Composer.
        return Unit.INSTANCE;
    }
}
