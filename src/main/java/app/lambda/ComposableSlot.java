/*
 * Maps a fixed integer index to one of thirty zero-argument composable functions and exposes that
 * choice as a Kotlin Function2 taking a Composer and a changed-flags number. Each instance stores
 * its index once. Invoke switches on that index, checks whether the current group can be skipped,
 * and otherwise calls the selected function with the same Composer and a changed mask of 0. The
 * static fields at the bottom create one shared instance for each index from 0 to 29, so callers
 * can pass a ready-made lambda instead of building one. Instances hold no mutable state, so one
 * instance can be invoked repeatedly and from many call sites.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import components.ComposeHelpersKt;
import app.ui8.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.ComposableDialogs;
import app.ui2.SeasonScreensKt;

/**
 * Composable lambda that picks the composable to call by its index; when the
 * changed flags show nothing changed and the composer is skipping, it skips the group.
 */
public final class ComposableSlot implements Function2 {
    /**
     * Branch selector read by invoke on every call. Values 0 to 28 pick a dedicated case, and
     * every other value, 29 included, falls to the default branch. Being final, it cannot change
     * after construction, so an instance always renders the same composable.
     */
    public final int index;

    /**
     * Accepts any int without a range check. An out-of-range value such as 42 or -1 is not
     * rejected here but is routed to the default branch when invoke runs.
     */
    public ComposableSlot(int i) {
        this.index = i;
    }

    /**
     * Implements Function2 with untyped parameters. obj must be a Composer and obj2 a Number
     * holding the changed mask, or the casts in each branch throw ClassCastException; a null obj2
     * throws NullPointerException at intValue. The result is always Unit.INSTANCE, because all the
     * work happens through the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only one branch runs per call and each branch returns directly, so no case falls through
        // into the next. The branches differ only in the function called at the end, so a new
        // entry needs both a case here and a matching static field below.
        switch (this.index) {
            case 0: {
                // The composer is cast before the skip test because both the test and the later
                // call need it as a Composer.
                Composer composer = (Composer) obj;
                // Any boxed numeric type is accepted because the parameter is read as a Number.
                // intValue truncates a non-integer value, so 6.9 becomes 6.
                int intValue = ((Number) obj2).intValue();
                // Masks off the two lowest bits of the changed flags, and skipping is considered
                // only when they equal binary 10. For example, a mask of 6 (binary 110) gives 6 &
                // 3 = 2 and may skip, while 3 gives 3 and 0 gives 0, and both of those go straight
                // to the call.
                if ((intValue & 3) == 2) {
                    // The flag check alone is not enough: the Composer must also report that it is
                    // skipping, otherwise the body runs even when the flags would allow a skip.
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        // Returns right after skipToGroupEnd so the composable is not also called
                        // for a group the Composer has already moved past.
                        return Unit.INSTANCE;
                    }
                }
                // Passes 0 as the callee's own changed mask instead of forwarding intValue, so no
                // flag bits from this caller reach the callee.
                ComposableDialogs.BrutalistIconA(composer, 0);
                // Unit.INSTANCE is Kotlin's single Unit value, returned because Function2 must
                // yield an object.
                return Unit.INSTANCE;
            }
            // Same skip test as case 0. This branch and case 2 are the only ones besides case 0
            // that call into ComposableDialogs.
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    if (((Composer) composer2).getSkipping()) {
                        ((Composer) composer2).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.PreviewSemiStyle(composer2, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    if (((Composer) composer3).getSkipping()) {
                        ((Composer) composer3).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableDialogs.BrutalistIconC(composer3, 0);
                return Unit.INSTANCE;
            }
            // From here on most branches call into SeasonScreensKt. Cases 6, 17 and 28 are the
            // exceptions: the first two use ComposeHelpersKt and the last uses ComposeUtils.
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    if (((Composer) composer4).getSkipping()) {
                        ((Composer) composer4).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.ChapterListPreview(composer4, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2) {
                    if (((Composer) composer5).getSkipping()) {
                        ((Composer) composer5).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.ChapterGridPreview(composer5, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2) {
                    if (((Composer) composer6).getSkipping()) {
                        ((Composer) composer6).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.ShortChapterListPreview(composer6, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2) {
                    if (((Composer) composer7).getSkipping()) {
                        ((Composer) composer7).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // One of two branches that call ComposeHelpersKt; case 17 is the other.
                ComposeHelpersKt.showBrutalistDisabled(composer7, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2) {
                    if (((Composer) composer8).getSkipping()) {
                        ((Composer) composer8).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.HabitLoopContent(composer8, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2) {
                    if (((Composer) composer9).getSkipping()) {
                        ((Composer) composer9).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.CueRoutineContent(composer9, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2) {
                    if (((Composer) composer10).getSkipping()) {
                        ((Composer) composer10).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // As in every branch, only the Composer and a zero mask are handed on, so the
                // callee receives no other input from this lambda.
                SeasonScreensKt.StartSmallContent(composer10, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2) {
                    if (((Composer) composer11).getSkipping()) {
                        ((Composer) composer11).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.IdentityCard(composer11, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2) {
                    if (((Composer) composer12).getSkipping()) {
                        ((Composer) composer12).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.previewSemiCard(composer12, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2) {
                    if (((Composer) composer13).getSkipping()) {
                        ((Composer) composer13).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.showCueRoutineHeader(composer13, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2) {
                    if (((Composer) composer14).getSkipping()) {
                        ((Composer) composer14).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.previewBrutalistTrue(composer14, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2) {
                    if (((Composer) composer15).getSkipping()) {
                        ((Composer) composer15).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.previewSemi(composer15, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2) {
                    if (((Composer) composer16).getSkipping()) {
                        ((Composer) composer16).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.previewBrutalistFalse(composer16, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) == 2) {
                    if (((Composer) composer17).getSkipping()) {
                        ((Composer) composer17).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.previewBrutalistLight(composer17, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) == 2) {
                    if (((Composer) composer18).getSkipping()) {
                        ((Composer) composer18).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Second ComposeHelpersKt call. Its structure otherwise matches case 6 exactly.
                ComposeHelpersKt.showSemiDisabled(composer18, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) == 2) {
                    if (((Composer) composer19).getSkipping()) {
                        ((Composer) composer19).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.semiSurface(composer19, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) == 2) {
                    if (((Composer) composer20).getSkipping()) {
                        ((Composer) composer20).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.previewBrutalistDark(composer20, 0);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) == 2) {
                    if (((Composer) composer21).getSkipping()) {
                        ((Composer) composer21).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.rewardItems(composer21, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) == 2) {
                    if (((Composer) composer22).getSkipping()) {
                        ((Composer) composer22).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.LockedItemsSection(composer22, 0);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) == 2) {
                    if (((Composer) composer23).getSkipping()) {
                        ((Composer) composer23).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.rewardItemsFramed(composer23, 0);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2) {
                    if (((Composer) composer24).getSkipping()) {
                        ((Composer) composer24).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Indexes 23 and 25 both call FocusSchedule functions, List and Rows, with
                // SundayWindDownRow between them at 24. Keep the field list below in step if cases
                // are reordered, since each field is tied only by its number.
                SeasonScreensKt.FocusScheduleList(composer24, 0);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) == 2) {
                    if (((Composer) composer25).getSkipping()) {
                        ((Composer) composer25).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.SundayWindDownRow(composer25, 0);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) == 2) {
                    if (((Composer) composer26).getSkipping()) {
                        ((Composer) composer26).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.FocusScheduleRows(composer26, 0);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) == 2) {
                    if (((Composer) composer27).getSkipping()) {
                        ((Composer) composer27).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.BrutalistPreviewE(composer27, 0);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) == 2) {
                    if (((Composer) composer28).getSkipping()) {
                        ((Composer) composer28).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.BrutalistPreviewG(composer28, 0);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Number) obj2).intValue();
                if ((intValue29 & 3) == 2) {
                    if (((Composer) composer29).getSkipping()) {
                        ((Composer) composer29).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only branch whose target lives in ComposeUtils. The field for this index,
                // BrutalistPreviewTrueSlot, has a name close to PreviewBrutalistTrueSlot at index
                // 13, which calls a different SeasonScreensKt function.
                ComposeUtils.brutalistPreviewTrue(composer29, 0);
                return Unit.INSTANCE;
            }
            // Catches index 29 and every value outside 0 to 28, including negatives. For example,
            // an instance built with 100 also calls BrutalistPreviewB here.
            default: {
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Number) obj2).intValue();
                if ((intValue30 & 3) == 2) {
                    if (((Composer) composer30).getSkipping()) {
                        ((Composer) composer30).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeasonScreensKt.BrutalistPreviewB(composer30, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shared instances, one for each index from 0 to 29, each named after the function its branch
     * calls. All thirty are created when the class is first initialized, and reusing a field
     * instead of constructing a new ComposableSlot avoids an allocation per use.
     */
    public static final ComposableSlot BrutalistIconASlot = new ComposableSlot(0);
    public static final ComposableSlot PreviewSemiStyleSlot = new ComposableSlot(1);
    public static final ComposableSlot BrutalistIconCSlot = new ComposableSlot(2);
    public static final ComposableSlot ChapterListPreviewSlot = new ComposableSlot(3);
    public static final ComposableSlot ChapterGridPreviewSlot = new ComposableSlot(4);
    public static final ComposableSlot ShortChapterListPreviewSlot = new ComposableSlot(5);
    /**
     * The fields at indexes 6 and 17 lead to the two ComposeHelpersKt branches; all others in this
     * run lead to SeasonScreensKt or ComposableDialogs.
     */
    public static final ComposableSlot ShowBrutalistDisabledSlot = new ComposableSlot(6);
    public static final ComposableSlot HabitLoopContentSlot = new ComposableSlot(7);
    public static final ComposableSlot CueRoutineContentSlot = new ComposableSlot(8);
    public static final ComposableSlot StartSmallContentSlot = new ComposableSlot(9);
    public static final ComposableSlot IdentityCardSlot = new ComposableSlot(10);
    public static final ComposableSlot PreviewSemiCardSlot = new ComposableSlot(11);
    public static final ComposableSlot ShowCueRoutineHeaderSlot = new ComposableSlot(12);
    public static final ComposableSlot PreviewBrutalistTrueSlot = new ComposableSlot(13);
    public static final ComposableSlot PreviewSemiSlot = new ComposableSlot(14);
    public static final ComposableSlot PreviewBrutalistFalseSlot = new ComposableSlot(15);
    public static final ComposableSlot PreviewBrutalistLightSlot = new ComposableSlot(16);
    public static final ComposableSlot ShowSemiDisabledSlot = new ComposableSlot(17);
    public static final ComposableSlot SemiSurfaceSlot = new ComposableSlot(18);
    public static final ComposableSlot PreviewBrutalistDarkSlot = new ComposableSlot(19);
    /**
     * Indexes 20 to 22 cover the reward and locked-item functions. Their order here must match the
     * case numbers in invoke, not the order of the names.
     */
    public static final ComposableSlot RewardItemsSlot = new ComposableSlot(20);
    public static final ComposableSlot LockedItemsSectionSlot = new ComposableSlot(21);
    public static final ComposableSlot RewardItemsFramedSlot = new ComposableSlot(22);
    public static final ComposableSlot FocusScheduleListSlot = new ComposableSlot(23);
    public static final ComposableSlot SundayWindDownRowSlot = new ComposableSlot(24);
    public static final ComposableSlot FocusScheduleRowsSlot = new ComposableSlot(25);
    public static final ComposableSlot BrutalistPreviewESlot = new ComposableSlot(26);
    public static final ComposableSlot BrutalistPreviewGSlot = new ComposableSlot(27);
    /**
     * Index 28 is the last explicit case. This field and the one at index 13 have similar names
     * but reach different functions, so pick by index rather than by name.
     */
    public static final ComposableSlot BrutalistPreviewTrueSlot = new ComposableSlot(28);
    /**
     * Index 29 has no case of its own and reaches BrutalistPreviewB through the default branch.
     * Changing that branch changes this field's behaviour as well as that of any out-of-range
     * index.
     */
    public static final ComposableSlot BrutalistPreviewBSlot = new ComposableSlot(29);
}
