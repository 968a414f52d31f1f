/*
 * Maps each of thirty kind codes, 0 through 29, to one preview composable in CloudStreakRowKt,
 * CloudSyncRowKt or ComposeUtilsKt, so one Function2 class covers all of them. The static block
 * builds one instance per code and stores it in a public constant. Each call to invoke takes a
 * Composer and an int of changed flags, switches on the instance's kind, and either draws the
 * matching preview or tells the composer to skip to the end of the current group. The instances
 * share no mutable state, and an instance's kind never changes after construction.
 */
package lambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.CloudStreakRowKt;
import ui.CloudSyncRowKt;
import utils.ComposeUtilsKt;

// Composable preview lambdas; the kind picks which preview to draw.
public final class ScheduleEntry implements Function2 {
    /**
     * Each constant wraps a distinct kind from 0 to 29. Only the number passed in the static block
     * picks the preview, not the field name, so third holds kind 0 and invoke draws
     * showWeeklyCharts for it.
     */
    public static final ScheduleEntry third;
    public static final ScheduleEntry fourth;
    public static final ScheduleEntry fifth;
    public static final ScheduleEntry second;
    public static final ScheduleEntry sixth;
    public static final ScheduleEntry seventh;
    /**
     * first holds kind 6, which invoke routes to CloudSyncRowKt.previewThemeStandard. A new
     * constant needs a matching case for its kind, or invoke falls through to the default branch
     * after the switch.
     */
    public static final ScheduleEntry first;
    public static final ScheduleEntry label;
    public static final ScheduleEntry context;
    public static final ScheduleEntry target;
    public static final ScheduleEntry tideSwatchesOutline;
    public static final ScheduleEntry ember;
    public static final ScheduleEntry vale;
    public static final ScheduleEntry seasonHeader;
    public static final ScheduleEntry startsSoon;
    public static final ScheduleEntry startsNow;
    public static final ScheduleEntry startsInDays;
    public static final ScheduleEntry brutalistIcon;
    public static final ScheduleEntry brutalistOutline;
    public static final ScheduleEntry semiCard;
    public static final ScheduleEntry brutalistFalse;
    public static final ScheduleEntry toggleCard;
    public static final ScheduleEntry taskAction;
    public static final ScheduleEntry iconButton;
    public static final ScheduleEntry actionButton;
    public static final ScheduleEntry itemColumn;
    public static final ScheduleEntry emptyCard;
    public static final ScheduleEntry loadingCard;
    public static final ScheduleEntry xpCharts;
    public static final ScheduleEntry streak;
    /**
     * Selector read on every invoke. It is public and final, so it is fixed at construction and
     * callers can read it. Only values 0 through 29 have their own case; any other value draws
     * StreakPreview.
     */
    public final int kind;

    static {
        // Runs once when the class loads, before any constant can be read. Each constant gets its
        // own instance, and the descending order of assignment has no effect because the instances
        // hold no shared state.
        streak = new ScheduleEntry(29);
        xpCharts = new ScheduleEntry(28);
        loadingCard = new ScheduleEntry(27);
        emptyCard = new ScheduleEntry(26);
        itemColumn = new ScheduleEntry(25);
        actionButton = new ScheduleEntry(24);
        iconButton = new ScheduleEntry(23);
        taskAction = new ScheduleEntry(22);
        toggleCard = new ScheduleEntry(21);
        brutalistFalse = new ScheduleEntry(20);
        semiCard = new ScheduleEntry(19);
        brutalistOutline = new ScheduleEntry(18);
        brutalistIcon = new ScheduleEntry(17);
        startsInDays = new ScheduleEntry(16);
        startsNow = new ScheduleEntry(15);
        startsSoon = new ScheduleEntry(14);
        seasonHeader = new ScheduleEntry(13);
        vale = new ScheduleEntry(12);
        ember = new ScheduleEntry(11);
        tideSwatchesOutline = new ScheduleEntry(10);
        target = new ScheduleEntry(9);
        context = new ScheduleEntry(8);
        label = new ScheduleEntry(7);
        first = new ScheduleEntry(6);
        seventh = new ScheduleEntry(5);
        sixth = new ScheduleEntry(4);
        second = new ScheduleEntry(3);
        fifth = new ScheduleEntry(2);
        fourth = new ScheduleEntry(1);
        third = new ScheduleEntry(0);
    }

    /**
     * Accepts any int without a range check. The static block passes only 0 to 29, but new
     * ScheduleEntry(40) would still build and would route to the default StreakPreview branch.
     */
    public ScheduleEntry(int n10) {
        this.kind = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The kind is copied into a local for the switch and is never written back.
        int n10 = this.kind;
        // The first argument must be a Composer, or this cast throws ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) object;
        // The second argument carries the changed flags as a boxed Number, and a null here throws
        // NullPointerException on intValue. Only its low two bits are tested below.
        int n11 = ((Number) object2).intValue();
        // Each preview is skipped when nothing changed and the composer can skip.
        switch (n10) {
            // Worked case: with flags 6, 6 & 3 is 2, so when getSkipping() is true the group is
            // skipped and StreakPreview is not called. With flags 3 or 0 the low bits are not 2,
            // so StreakPreview runs whatever getSkipping() returns.
            case 29: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    // Passes 0 as the callee's own changed flags, so none of this lambda's change
                    // bits are forwarded to the preview.
                    CloudStreakRowKt.StreakPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                // skipToGroupEnd makes the composer move past this lambda's group without running
                // its content again, keeping what the group emitted last time.
                return Unit.INSTANCE;
            }
            // Kinds 28 down to 21 and 19 down to 17 follow the same pattern with CloudStreakRowKt
            // previews. Only the called function differs.
            case 28: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.showXpCharts(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 27: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.drawLoadingCard(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Kinds 27 and 26 draw the loading and empty card previews as separate branches, so
            // each can be skipped or redrawn on its own flags.
            case 26: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.drawEmptyCard(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 25: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.itemColumn(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 24: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.showActionButton(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.showIconButton(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 22: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.showTaskAction(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 21: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.showToggleCard(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Kinds 20 and 9 are the only ones that call into ComposeUtilsKt; every other kind
            // calls CloudStreakRowKt or CloudSyncRowKt.
            case 20: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    ComposeUtilsKt.brutalistPreviewFalse(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.previewSemiCard(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.previewBrutalistOutline(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 17: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudStreakRowKt.previewBrutalistIcon(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // From kind 16 down to 0 the previews come from CloudSyncRowKt, except kind 9.
            case 16: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.StartsInDaysPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.StartsNowPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.StartsSoonPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.SeasonHeaderPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.ValePreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.EmberPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Kind 10 calls showAllTideSwatchesOutline and kind 7 calls showAllTideSwatches. They
            // are separate kinds, so swapping their numbers swaps which constant draws which
            // variant.
            case 10: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.showAllTideSwatchesOutline(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    ComposeUtilsKt.semiBrutalistPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.AllTiersPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.showAllTideSwatches(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.previewThemeStandard(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.previewThemeSemi(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.PreviewBrutalistCards(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.showDailyXpCharts(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Kinds 2 and 1 call WeeklyChartPreview and SemiWeeklyChartPreview, and kind 0 calls
            // showWeeklyCharts. Each has its own case with its own skip test.
            case 2: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.WeeklyChartPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.SemiWeeklyChartPreview(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Kind 0 is the lowest selector and belongs to the constant named third.
            case 0: {
                if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
                    CloudSyncRowKt.showWeeklyCharts(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reached only for a kind outside 0 to 29, since every case in range returns. It repeats
        // case 29, so an unknown kind draws StreakPreview under the same skip test instead of
        // failing.
        if (!((n11 & 3) == 2 && ((Composer) composer).getSkipping())) {
            CloudStreakRowKt.StreakPreview(composer, 0);
            return Unit.INSTANCE;
        }
        ((Composer) composer).skipToGroupEnd();
        // Every path returns Unit.INSTANCE. The result carries no data, so a caller of invoke gets
        // only the side effect of composing or skipping.
        return Unit.INSTANCE;
    }
}
