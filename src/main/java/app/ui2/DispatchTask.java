/*
 * Stores one integer, mode, and on invoke calls exactly one of thirty parameterless composables
 * from OathComposables, SeasonScreensKt or HabitPreviews, passing on the Composer it receives. No
 * other state is kept. The caller picks the composable through the second constructor argument,
 * and each branch hands it the result of updateChangedFlags(1). Nothing but the drawing done
 * through the Composer comes out of invoke.
 */
package app.ui2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * One class serves all thirty calls. Adding a preview means adding a case to the switch and
 * choosing a mode number that no existing case uses.
 */
public final class DispatchTask implements Function2 {
    /**
     * This field alone decides the branch. Values 0 to 28 match named cases; 29 and any other
     * value, negative or larger, go to the default branch.
     */
    public final int mode;

    // only the second argument selects the preview; the first is not used
    public DispatchTask(int i10, int i11) {
        // For example, new DispatchTask(0, 4) sets mode 4 and draws StatsPreview, while new
        // DispatchTask(4, 0) sets mode 0 and draws previewBrutalistSecondary.
        this.mode = i11;
    }

    /**
     * Every branch casts the first argument to Composer and unboxes the second as Integer. A
     * wrong type throws ClassCastException, and a null second argument throws NullPointerException
     * before anything is drawn.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The link between a mode number and its composable is fixed only by the case labels here.
        // Renumbering or inserting a case changes what every existing mode value draws.
        switch (this.mode) {
            // Modes 0 to 2 go to the three OathComposables brutalist previews in the order
            // secondary, tertiary, primary, not with primary first.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flag word is the constant 1 in every branch, so no flags from a caller reach
                // these composables. updateChangedFlags runs again on each invoke.
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OathComposables.previewBrutalistSecondary(composer, iH2);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH3 = RecomposeScopeImplKt.updateChangedFlags(1);
                OathComposables.previewBrutalistTertiary(composer2, iH3);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH4 = RecomposeScopeImplKt.updateChangedFlags(1);
                OathComposables.previewBrutalistPrimary(composer3, iH4);
                break;
            // Modes 3 to 5 are the SeasonScreensKt stats previews: program stats, full stats and
            // compact stats.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH5 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.ProgramStatsPreview(composer4, iH5);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH6 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.StatsPreview(composer5, iH6);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH7 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.StatsPreviewCompact(composer6, iH7);
                break;
            // Modes 6 to 8 switch to HabitPreviews: icon variant C, the semi style preview, then
            // icon variant A.
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH8 = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BrutalistIconC(composer7, iH8);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH9 = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.PreviewSemiStyle(composer8, iH9);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH10 = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BrutalistIconA(composer9, iH10);
                break;
            // Modes 9 to 11 are the chapter previews: grid, short list and full list.
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH11 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.ChapterGridPreview(composer10, iH11);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH12 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.ShortChapterListPreview(composer11, iH12);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH13 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.ChapterListPreview(composer12, iH13);
                break;
            // Modes 12 to 14 draw the habit-loop, cue-routine and start-small content.
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH14 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.HabitLoopContent(composer13, iH14);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH15 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.CueRoutineContent(composer14, iH15);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH16 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.StartSmallContent(composer15, iH16);
                break;
            // Modes 15 and 16 draw the semi card preview and the identity card.
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH17 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.previewSemiCard(composer16, iH17);
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH18 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.IdentityCard(composer17, iH18);
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH19 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.showCueRoutineHeader(composer18, iH19);
                break;
            // Modes 18, 19, 21 and 23 are the brutalist false, true, dark and light previews.
            // Modes 20 and 22, the semi preview and semiSurface, sit between them, so the
            // brutalist cases are not contiguous.
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH20 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.previewBrutalistFalse(composer19, iH20);
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH21 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.previewBrutalistTrue(composer20, iH21);
                break;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH22 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.previewSemi(composer21, iH22);
                break;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH23 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.previewBrutalistDark(composer22, iH23);
                break;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH24 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.semiSurface(composer23, iH24);
                break;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH25 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.previewBrutalistLight(composer24, iH25);
                break;
            // Modes 24 to 26 draw reward items, locked items and framed reward items.
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH26 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.rewardItems(composer25, iH26);
                break;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH27 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.LockedItemsSection(composer26, iH27);
                break;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH28 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.rewardItemsFramed(composer27, iH28);
                break;
            // Modes 27 and 28 draw the focus schedule as a list and as rows.
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH29 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.FocusScheduleList(composer28, iH29);
                break;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH30 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.FocusScheduleRows(composer29, iH30);
                break;
            // Covers mode 29 and every value the cases above do not match, so an unexpected mode
            // draws SundayWindDownRow instead of throwing.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH31 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeasonScreensKt.SundayWindDownRow(composer30, iH31);
                break;
        }
        // Each path returns Unit.INSTANCE; what gets drawn goes through the Composer, not through
        // the return value.
        return Unit.INSTANCE;
    }
}
