/*
 * Draws one of thirty fixed Compose previews or sample screens through a single Function2 type,
 * with one shared instance per screen kept in a static constant. Each instance stores its slot in
 * index, and invoke switches on that slot to pick which screen function to call with the Composer
 * it receives. Every branch uses the same gate: the screen is drawn unless both the low bits of
 * the second argument and the composer allow skipping, in which case the composer skips the group.
 * Instances hold no state besides the immutable index, so invoke can be called any number of times
 * in any order.
 */
package app.lambda;

import app.ui2.ActivityScreens;
import app.ui2.DeckScreenKt;
import app.ui2.SyncActions;
import app.ui8.ComposeHelpers;
import app.ui8.ScreensKt2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Composable lambdas shared as singletons; the index selects which preview is drawn.
public final class SingletonLambdaA implements Function2 {
    /**
     * Thirty instances are created once, at class initialization, with slots 0 through 29 in
     * declaration order. The slot passed here must match the case below that calls the intended
     * screen. Inserting or reordering a constant without renumbering both the constants and the
     * cases would show the wrong preview.
     */
    public static final SingletonLambdaA PREVIEW_BRUTALIST_SECOND_THEME = new SingletonLambdaA(0);
    public static final SingletonLambdaA PREVIEW_BRUTALIST_ALT_THEME = new SingletonLambdaA(1);
    public static final SingletonLambdaA FLAT_CARD_PREVIEW = new SingletonLambdaA(2);
    public static final SingletonLambdaA PREVIEW_BRUTALIST_BUTTON = new SingletonLambdaA(3);
    public static final SingletonLambdaA OUTLINED_TILE_PREVIEW = new SingletonLambdaA(4);
    public static final SingletonLambdaA PLACEHOLDER_BUTTON = new SingletonLambdaA(5);
    public static final SingletonLambdaA PREVIEW_BRUTALIST_CARD = new SingletonLambdaA(6);
    public static final SingletonLambdaA PREVIEW_BRUTALIST_CHIP = new SingletonLambdaA(7);
    public static final SingletonLambdaA PREVIEW_SEMI_BADGE = new SingletonLambdaA(8);
    public static final SingletonLambdaA PREVIEW_BRUTALIST_TOGGLE = new SingletonLambdaA(9);
    /**
     * Slots 10 to 12 are the only ones routed to ActivityScreens.
     */
    public static final SingletonLambdaA SHOW_ALL_ACTIVITIES = new SingletonLambdaA(10);
    public static final SingletonLambdaA SHOW_STARTER_ACTIVITIES = new SingletonLambdaA(11);
    public static final SingletonLambdaA SHOW_CORE_ACTIVITIES = new SingletonLambdaA(12);
    public static final SingletonLambdaA SHOW_TASK_CARDS = new SingletonLambdaA(13);
    public static final SingletonLambdaA SHOW_COLD_SHOWER_CARD = new SingletonLambdaA(14);
    public static final SingletonLambdaA SHOW_MEDITATION_CARD = new SingletonLambdaA(15);
    public static final SingletonLambdaA ARCHIVE_BUTTON = new SingletonLambdaA(16);
    public static final SingletonLambdaA SHOW_BRUTALIST_BUTTON = new SingletonLambdaA(17);
    public static final SingletonLambdaA SHOW_SEMI_BUTTON = new SingletonLambdaA(18);
    public static final SingletonLambdaA SHOW_BRUTALIST_OUTLINE_BUTTON = new SingletonLambdaA(19);
    public static final SingletonLambdaA BADGE_TIER_ROW = new SingletonLambdaA(20);
    public static final SingletonLambdaA MASTERY_TIERS_PREVIEW = new SingletonLambdaA(21);
    public static final SingletonLambdaA BENCH_PRESS_OUTLINED_PREVIEW = new SingletonLambdaA(22);
    public static final SingletonLambdaA OVERHEAD_PRESS_PREVIEW = new SingletonLambdaA(23);
    /**
     * This BENCH_PRESS_PREVIEW reaches SyncActions.BenchPressPreview with a capital B.
     * SingletonLambdaB has a constant of the same name that calls the lower-case benchPressPreview
     * instead.
     */
    public static final SingletonLambdaA BENCH_PRESS_PREVIEW = new SingletonLambdaA(24);
    /**
     * PUSH_DAY at slot 25 calls SyncActions.pushDayPreview, while PUSH_DAY_PREVIEW at slot 28
     * calls SyncActions.PushDayPreview. In Java the two names differ only in case and are separate
     * methods.
     */
    public static final SingletonLambdaA PUSH_DAY = new SingletonLambdaA(25);
    public static final SingletonLambdaA ROMANIAN_DEADLIFT_DAY_PREVIEW = new SingletonLambdaA(26);
    public static final SingletonLambdaA PREVIEW_BRUTALIST_TOGGLE_ON = new SingletonLambdaA(27);
    public static final SingletonLambdaA PUSH_DAY_PREVIEW = new SingletonLambdaA(28);
    /**
     * Slot 29 has no case of its own and reaches the default branch. Any slot outside 0 to 28
     * lands there too, so this preview is the fallback.
     */
    public static final SingletonLambdaA PREVIEW_PR_LIST = new SingletonLambdaA(29);
    /**
     * Set once by the constructor and never changed afterwards. It is the only state an instance
     * carries, so repeated calls on one instance always pick the same screen.
     */
    public final int index;

    /**
     * The constructor is public and does no range check. new SingletonLambdaA(30) or new
     * SingletonLambdaA(-1) is accepted, and either one draws the slot 29 preview through the
     * default branch.
     */
    public SingletonLambdaA(int slot) {
        index = slot;
    }

    // Skips the content when nothing changed and the composer allows skipping.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Worked example: for PREVIEW_BRUTALIST_CHIP the index is 7, so case 7 runs. If obj2 is 6,
        // then 6 & 3 is 2, and if the composer also reports skipping, skipToGroupEnd is called and
        // nothing is drawn. If obj2 is 7, then 7 & 3 is 3, the first test is already true, and
        // previewBrutalistChip runs without the composer being asked.
        switch (index) {
            // Each case declares its own local, composer, composer2 and so on, because all cases
            // share the one scope of the switch block. Declaring a second variable named composer
            // there would not compile.
            case 0:
                // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
                // A null obj2 throws NullPointerException at intValue before anything is drawn or
                // skipped.
                Composer composer = (Composer) obj;
                // Only the two low bits of obj2 matter, and 2 (binary 10) is the sole masked value
                // that allows skipping. Because || short-circuits, getSkipping is consulted only
                // when the masked value is exactly 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The second argument is the constant 0 rather than obj2, so the incoming bits
                    // are never passed on to the screen function.
                    DeckScreenKt.PreviewBrutalistSecondTheme(composer, 0);
                    // The break leaves the switch after this screen. Without it, control would
                    // fall through into the next case and call a second screen function in the
                    // same composition.
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    DeckScreenKt.PreviewBrutalistAltTheme(composer2, 0);
                    break;
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // Slots 2 to 4, and most of the later slots, call into SyncActions; only the
                    // target method changes from case to case.
                    SyncActions.FlatCardPreview(composer3, 0);
                    break;
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                // Trace for obj2 = 2 when the composer is not skipping: 2 & 3 is 2, so the left
                // test is false. getSkipping then returns false, its negation is true, and
                // previewBrutalistButton still runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    SyncActions.previewBrutalistButton(composer4, 0);
                    break;
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    SyncActions.OutlinedTilePreview(composer5, 0);
                    break;
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer6).getSkipping()) {
                    // Slots 5 and 16 are the only two that call ScreensKt2.
                    ScreensKt2.PlaceholderButton(composer6, 0);
                    break;
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer7).getSkipping()) {
                    SyncActions.previewBrutalistCard(composer7, 0);
                    break;
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer8).getSkipping()) {
                    SyncActions.previewBrutalistChip(composer8, 0);
                    break;
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer9).getSkipping()) {
                    SyncActions.previewSemiBadge(composer9, 0);
                    break;
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer10).getSkipping()) {
                    SyncActions.previewBrutalistToggle(composer10, 0);
                    break;
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer11).getSkipping()) {
                    // Trace for obj2 = 0: 0 & 3 is 0, not 2, so showAllActivities is called
                    // whatever the composer would allow.
                    ActivityScreens.showAllActivities(composer11, 0);
                    break;
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer12).getSkipping()) {
                    ActivityScreens.showStarterActivities(composer12, 0);
                    break;
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer13).getSkipping()) {
                    ActivityScreens.showCoreActivities(composer13, 0);
                    break;
                } else {
                    ((Composer) composer13).skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer14).getSkipping()) {
                    SyncActions.showTaskCards(composer14, 0);
                    break;
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer15).getSkipping()) {
                    SyncActions.showColdShowerCard(composer15, 0);
                    break;
                } else {
                    ((Composer) composer15).skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer16).getSkipping()) {
                    SyncActions.showMeditationCard(composer16, 0);
                    break;
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer17).getSkipping()) {
                    ScreensKt2.ArchiveButton(composer17, 0);
                    break;
                } else {
                    ((Composer) composer17).skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer18).getSkipping()) {
                    SyncActions.showBrutalistButton(composer18, 0);
                    break;
                } else {
                    ((Composer) composer18).skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer19).getSkipping()) {
                    SyncActions.showSemiButton(composer19, 0);
                    break;
                } else {
                    ((Composer) composer19).skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer20).getSkipping()) {
                    SyncActions.showBrutalistOutlineButton(composer20, 0);
                    break;
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer21).getSkipping()) {
                    // Slots 20 to 26 form an unbroken run of SyncActions calls that differ only in
                    // the method name.
                    SyncActions.BadgeTierRow(composer21, 0);
                    break;
                } else {
                    ((Composer) composer21).skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer22).getSkipping()) {
                    SyncActions.MasteryTiersPreview(composer22, 0);
                    break;
                } else {
                    ((Composer) composer22).skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer23).getSkipping()) {
                    SyncActions.BenchPressOutlinedPreview(composer23, 0);
                    break;
                } else {
                    ((Composer) composer23).skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer24).getSkipping()) {
                    SyncActions.OverheadPressPreview(composer24, 0);
                    break;
                } else {
                    ((Composer) composer24).skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer25).getSkipping()) {
                    SyncActions.BenchPressPreview(composer25, 0);
                    break;
                } else {
                    ((Composer) composer25).skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer26).getSkipping()) {
                    SyncActions.pushDayPreview(composer26, 0);
                    break;
                } else {
                    ((Composer) composer26).skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer27).getSkipping()) {
                    SyncActions.romanianDeadliftDayPreview(composer27, 0);
                    break;
                } else {
                    ((Composer) composer27).skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer28).getSkipping()) {
                    // Slot 27 is the only one in this class routed to ComposeHelpers.
                    ComposeHelpers.PreviewBrutalistToggleOn(composer28, 0);
                    break;
                } else {
                    ((Composer) composer28).skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer29).getSkipping()) {
                    SyncActions.PushDayPreview(composer29, 0);
                    break;
                } else {
                    ((Composer) composer29).skipToGroupEnd();
                    break;
                }
            // The default branch covers slot 29 and every index outside 0 to 28, since the
            // constructor does not restrict the slot.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer30).getSkipping()) {
                    SyncActions.PreviewPrList(composer30, 0);
                    break;
                } else {
                    ((Composer) composer30).skipToGroupEnd();
                    break;
                }
        }
        // Every path, drawn or skipped, returns Unit.INSTANCE. This is the value a Kotlin
        // Function2 caller expects from a lambda whose result type is Unit.
        return Unit.INSTANCE;
    }
}
