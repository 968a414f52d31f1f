/*
 * Draws one of thirty fixed Compose previews through a single Function2 type, sharing one instance
 * per preview through static constants that differ only in their slot. A call to invoke with a
 * Composer and an int of change bits switches on index. It then either calls the chosen preview
 * function with that composer and a constant 0 or lets the composer skip its group. The targets
 * are spread over several screen classes, grouped in runs of neighbouring slots. Since index is
 * final and is the only field, instances carry no mutable state and calls may come in any order.
 */
package app.lambda;

import app.analytics7.DayItemBottomBar;
import app.analytics7.UiHelpersKt;
import app.dispatch.AppUtil;
import app.focus.CategoryChips;
import app.mood.EntrySuggestionComposables;
import app.schedule2.TaskPreviewScreen;
import app.ui.AppHelpers;
import app.ui2.SyncActions;
import app.ui8.ComposeHelpers;
import com.google.android.gms.internal.play_billing.a0_2;
import android.support.v4.media.session.b_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Composable lambdas shared as singletons; the index selects which preview is drawn.
public final class SingletonLambdaB implements Function2 {
    /**
     * The number passed to each constructor, not the constant's name, decides which case runs.
     * Slots are 0 to 29 in declaration order, so adding a constant in the middle means renumbering
     * both the constants and the cases.
     */
    public static final SingletonLambdaB BENCH_PRESS_PREVIEW = new SingletonLambdaB(0);
    public static final SingletonLambdaB PREVIEW_LIFT_LIST = new SingletonLambdaB(1);
    public static final SingletonLambdaB STATS_ROWS_PLAIN = new SingletonLambdaB(2);
    public static final SingletonLambdaB STATS_ROWS_HIGHLIGHTED = new SingletonLambdaB(3);
    /**
     * Slots 4 to 6 are the only ones routed to DayItemBottomBar.
     */
    public static final SingletonLambdaB PREVIEW_BOTTOM_BAR_DEFAULT = new SingletonLambdaB(4);
    public static final SingletonLambdaB PREVIEW_BOTTOM_BAR_ALT = new SingletonLambdaB(5);
    public static final SingletonLambdaB PREVIEW_BOTTOM_BAR_OUTLINED = new SingletonLambdaB(6);
    public static final SingletonLambdaB PREVIEW_PRIMARY_PLAIN_CARD = new SingletonLambdaB(7);
    public static final SingletonLambdaB PREVIEW_SEMI_TOGGLE = new SingletonLambdaB(8);
    public static final SingletonLambdaB PREVIEW_PRIMARY_CARD = new SingletonLambdaB(9);
    public static final SingletonLambdaB LIGHT_PREVIEW = new SingletonLambdaB(10);
    public static final SingletonLambdaB BRUTALIST_PREVIEW = new SingletonLambdaB(11);
    /**
     * Slots 12 to 14 are the only ones routed to AppHelpers.
     */
    public static final SingletonLambdaB SHOW_APP_ICONS = new SingletonLambdaB(12);
    public static final SingletonLambdaB SHOW_ALL_ICONS_GRID = new SingletonLambdaB(13);
    public static final SingletonLambdaB SHOW_SOCIAL_ROW = new SingletonLambdaB(14);
    public static final SingletonLambdaB PREVIEW_BRUTALIST_DARK = new SingletonLambdaB(15);
    public static final SingletonLambdaB PREVIEW_SEMI_DARK = new SingletonLambdaB(16);
    public static final SingletonLambdaB PREVIEW_BRUTALIST_LIGHT = new SingletonLambdaB(17);
    public static final SingletonLambdaB PREVIEW_CATEGORY_CHIP_OFF = new SingletonLambdaB(18);
    public static final SingletonLambdaB PREVIEW_BRUTALIST_TOGGLE_OFF = new SingletonLambdaB(19);
    public static final SingletonLambdaB PREVIEW_CATEGORY_ROW = new SingletonLambdaB(20);
    public static final SingletonLambdaB PREVIEW_CATEGORY_CHIP_ON = new SingletonLambdaB(21);
    public static final SingletonLambdaB PREVIEW_BRUTALIST_FILLED = new SingletonLambdaB(22);
    public static final SingletonLambdaB PREVIEW_BRUTALIST_TEXT = new SingletonLambdaB(23);
    public static final SingletonLambdaB PREVIEW_SEMI_FILLED = new SingletonLambdaB(24);
    public static final SingletonLambdaB PREVIEW_BRUTALIST_OUTLINED = new SingletonLambdaB(25);
    /**
     * Slots 26 to 28 call members c, e and d of b_2 in that order, so the slot order does not
     * follow the member names.
     */
    public static final SingletonLambdaB SESSION_PREVIEW = new SingletonLambdaB(26);
    public static final SingletonLambdaB SESSION_PREVIEW_ALT = new SingletonLambdaB(27);
    public static final SingletonLambdaB SESSION_PREVIEW_EXTRA = new SingletonLambdaB(28);
    /**
     * Slot 29 has no case of its own and is handled by the default branch.
     */
    public static final SingletonLambdaB BILLING_PREVIEW = new SingletonLambdaB(29);
    /**
     * Assigned once in the constructor and final afterwards. It is read only by the switch in
     * invoke.
     */
    public final int index;

    /**
     * No range check: a slot below 0 or above 28 is stored as given and selects the default
     * branch, the same preview as BILLING_PREVIEW.
     */
    public SingletonLambdaB(int slot) {
        index = slot;
    }

    // Skips the content when nothing changed and the composer allows skipping.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Trace for SHOW_SOCIAL_ROW, index 14: with obj2 = 10, 10 & 3 is 2, so the outcome depends
        // on getSkipping; true skips the group and false calls showSocialRow. With obj2 = 5, 5 & 3
        // is 1, and showSocialRow runs without the composer being asked.
        switch (index) {
            case 0:
                // A wrong argument type fails here with ClassCastException, and a null obj2 fails
                // at intValue, before any drawing or skipping happens.
                Composer composer = (Composer) obj;
                // Masking with 3 keeps bits 0 and 1. Of the four possible results 0, 1, 2 and 3,
                // only 2 makes skipping possible, and even then only when the composer reports
                // skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Lower-case benchPressPreview, a different method from the BenchPressPreview
                    // that SingletonLambdaA's constant of the same name calls.
                    SyncActions.benchPressPreview(composer, 0);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    // Each branch breaks out of the switch. A missing break would fall through and
                    // also run the next case's preview.
                    break;
                }
            // Each case declares a new local such as composer2 because all cases share the single
            // scope of the switch, where a second variable named composer would not compile.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    SyncActions.PreviewLiftList(composer2, 0);
                    break;
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    SyncActions.StatsRowsPlain(composer3, 0);
                    break;
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    // Trace for obj2 = 3: 3 & 3 is 3, not 2, so StatsRowsHighlighted runs even if
                    // the composer is currently skipping.
                    SyncActions.StatsRowsHighlighted(composer4, 0);
                    break;
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    DayItemBottomBar.PreviewBottomBarDefault(composer5, 0);
                    break;
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer6).getSkipping()) {
                    DayItemBottomBar.PreviewBottomBarAlt(composer6, 0);
                    break;
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer7).getSkipping()) {
                    DayItemBottomBar.PreviewBottomBarOutlined(composer7, 0);
                    break;
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer8).getSkipping()) {
                    // Slots 7 and 9 are the two that call UiHelpersKt, with ComposeHelpers at slot
                    // 8 in between.
                    UiHelpersKt.PreviewPrimaryPlainCard(composer8, 0);
                    break;
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer9).getSkipping()) {
                    // ComposeHelpers is used at slots 8 and 19 only.
                    ComposeHelpers.PreviewSemiToggle(composer9, 0);
                    break;
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer10).getSkipping()) {
                    UiHelpersKt.PreviewPrimaryCard(composer10, 0);
                    break;
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer11).getSkipping()) {
                    // Slots 10 and 11 both call TaskPreviewScreen.
                    TaskPreviewScreen.LightPreview(composer11, 0);
                    break;
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer12).getSkipping()) {
                    TaskPreviewScreen.BrutalistPreview(composer12, 0);
                    break;
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer13).getSkipping()) {
                    AppHelpers.showAppIcons(composer13, 0);
                    break;
                } else {
                    ((Composer) composer13).skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer14).getSkipping()) {
                    // The same gate is repeated verbatim in every case. Changing the skip rule
                    // means editing all thirty branches, or some slots would skip under different
                    // conditions than others.
                    AppHelpers.showAllIconsGrid(composer14, 0);
                    break;
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer15).getSkipping()) {
                    AppHelpers.showSocialRow(composer15, 0);
                    break;
                } else {
                    ((Composer) composer15).skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer16).getSkipping()) {
                    // Slots 15 to 17 route to AppUtil.
                    AppUtil.PreviewBrutalistDark(composer16, 0);
                    break;
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer17).getSkipping()) {
                    AppUtil.PreviewSemiDark(composer17, 0);
                    break;
                } else {
                    ((Composer) composer17).skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer18).getSkipping()) {
                    // Trace for obj2 = 14: 14 & 3 is 2, so PreviewBrutalistLight is drawn only
                    // when getSkipping returns false.
                    AppUtil.PreviewBrutalistLight(composer18, 0);
                    break;
                } else {
                    ((Composer) composer18).skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer19).getSkipping()) {
                    // CategoryChips serves slots 18, 20 and 21; slot 19 between them calls
                    // ComposeHelpers instead.
                    CategoryChips.previewCategoryChipOff(composer19, 0);
                    break;
                } else {
                    ((Composer) composer19).skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer20).getSkipping()) {
                    ComposeHelpers.PreviewBrutalistToggleOff(composer20, 0);
                    break;
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer21).getSkipping()) {
                    CategoryChips.previewCategoryRow(composer21, 0);
                    break;
                } else {
                    ((Composer) composer21).skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer22).getSkipping()) {
                    // Order matters in the test: because of ||, getSkipping is asked only when the
                    // masked bits are exactly 2.
                    CategoryChips.previewCategoryChipOn(composer22, 0);
                    break;
                } else {
                    ((Composer) composer22).skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer23).getSkipping()) {
                    // Slots 22 to 25 form a run of EntrySuggestionComposables calls.
                    EntrySuggestionComposables.previewBrutalistFilled(composer23, 0);
                    break;
                } else {
                    ((Composer) composer23).skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer24).getSkipping()) {
                    EntrySuggestionComposables.previewBrutalistText(composer24, 0);
                    break;
                } else {
                    ((Composer) composer24).skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer25).getSkipping()) {
                    EntrySuggestionComposables.previewSemiFilled(composer25, 0);
                    break;
                } else {
                    ((Composer) composer25).skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer26).getSkipping()) {
                    EntrySuggestionComposables.previewBrutalistOutlined(composer26, 0);
                    break;
                } else {
                    ((Composer) composer26).skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer27).getSkipping()) {
                    // As in every branch, the call gets the composer and the constant 0; obj2
                    // itself is never forwarded.
                    b_2.c(composer27, 0);
                    break;
                } else {
                    ((Composer) composer27).skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer28).getSkipping()) {
                    b_2.e(composer28, 0);
                    break;
                } else {
                    ((Composer) composer28).skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer29).getSkipping()) {
                    b_2.d(composer29, 0);
                    break;
                } else {
                    ((Composer) composer29).skipToGroupEnd();
                    break;
                }
            // Reached for slot 29 and for any index the cases above do not list.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer30).getSkipping()) {
                    // The fallback call receives the same composer and constant 0 as every other
                    // case.
                    a0_2.o(composer30, 0);
                    break;
                } else {
                    ((Composer) composer30).skipToGroupEnd();
                    break;
                }
        }
        // Both the drawn and the skipped paths end here, returning Unit.INSTANCE so the call
        // completes as a Kotlin lambda with no value.
        return Unit.INSTANCE;
    }
}
