/*
 * Picks one of thirty composable routines by an integer and exposes it as a two-argument function
 * object, so one class can serve wherever a Function2 taking a Composer and a numeric flag word is
 * expected. Thirty shared instances with indexes 0 to 29 are built once when the class loads, and
 * each keeps its index for life. When invoke runs, the index selects a switch case. That case
 * reads the low two bits of the second argument and either tells the Composer to skip its current
 * group or calls the chosen routine with the same Composer. No state is shared between calls, and
 * every path returns Unit.INSTANCE.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import app.cards.CardScreens;
import app.components.FooterComponents;
import app.components.HeaderComponents;
import app.dialogs.DialogScreens;
import app.home.HomeScreens;
import app.lists.ListScreens;
import app.settings.SettingsRows;
import app.settings.SettingsScreens;
import app.sheets.SheetPreviews;
import app.sheets.SheetScreens;
import executors.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state besides the index, so an instance can be invoked any number of times and always
 * takes the same branch of the switch for the same arguments.
 */
public final class IndexedFunction implements Function2 {
    /**
     * Each shared constant's name ends in the index it was built with. They are declared in text
     * order of their names, so action1 follows action19 rather than action0, which has no effect
     * on their values.
     */
    public static final IndexedFunction action0 = new IndexedFunction(0);
    public static final IndexedFunction action10 = new IndexedFunction(10);
    public static final IndexedFunction action11 = new IndexedFunction(11);
    public static final IndexedFunction action12 = new IndexedFunction(12);
    public static final IndexedFunction action13 = new IndexedFunction(13);
    public static final IndexedFunction action14 = new IndexedFunction(14);
    public static final IndexedFunction action15 = new IndexedFunction(15);
    public static final IndexedFunction action16 = new IndexedFunction(16);
    public static final IndexedFunction action17 = new IndexedFunction(17);
    public static final IndexedFunction action18 = new IndexedFunction(18);
    public static final IndexedFunction action19 = new IndexedFunction(19);
    public static final IndexedFunction action1 = new IndexedFunction(1);
    public static final IndexedFunction action20 = new IndexedFunction(20);
    public static final IndexedFunction action21 = new IndexedFunction(21);
    public static final IndexedFunction action22 = new IndexedFunction(22);
    public static final IndexedFunction action23 = new IndexedFunction(23);
    public static final IndexedFunction action24 = new IndexedFunction(24);
    public static final IndexedFunction action25 = new IndexedFunction(25);
    public static final IndexedFunction action26 = new IndexedFunction(26);
    public static final IndexedFunction action27 = new IndexedFunction(27);
    public static final IndexedFunction action28 = new IndexedFunction(28);
    public static final IndexedFunction action29 = new IndexedFunction(29);
    public static final IndexedFunction action2 = new IndexedFunction(2);
    public static final IndexedFunction action3 = new IndexedFunction(3);
    public static final IndexedFunction action4 = new IndexedFunction(4);
    public static final IndexedFunction action5 = new IndexedFunction(5);
    public static final IndexedFunction action6 = new IndexedFunction(6);
    public static final IndexedFunction action7 = new IndexedFunction(7);
    public static final IndexedFunction action8 = new IndexedFunction(8);
    /**
     * action29 has no case of its own. It reaches the default branch, which calls
     * SettingsRows.RowFooter.
     */
    public static final IndexedFunction action9 = new IndexedFunction(9);
    /**
     * Read only by the switch in invoke. Because it is final, an instance never changes which
     * routine it calls.
     */
    public final int index;

    /**
     * Accepts any int without checking. Values 0 to 28 select their own case, and every other
     * value, negative or 29 and up, falls into the default case, so new IndexedFunction(99)
     * behaves like action29.
     */
    public IndexedFunction(int i) {
        this.index = i;
    }

    // Each case skips to the group end when Compose reports nothing changed,
    // otherwise it draws the composable chosen by the index.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch happens on every call rather than at construction, so all thirty behaviours
        // share this one method. A new case numbered 29 would take action29 away from the default
        // branch and change what it calls.
        switch (this.index) {
            case 0:
                {
                    // The first argument must be a Composer and the second a Number. Any other
                    // type throws ClassCastException here or in the condition below, and a null
                    // second argument throws NullPointerException at intValue before anything is
                    // called.
                    Composer composer = (Composer) obj;
                    // Assigned only inside the condition below. Java's definite-assignment rules
                    // allow its use in the then-branch, because that branch runs only after the
                    // assignment has happened.
                    Composer composerImpl;
                    // Only the low two bits are tested: flag values 2, 6 or 10 give 2 and lead to
                    // the getSkipping query, while 0, 1 or 3 give something else and call the
                    // routine unconditionally. Because && short-circuits, getSkipping is asked
                    // only when those two bits equal 2.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        // Both tests passed, for example a flag value of 2 with getSkipping
                        // returning true. The routine is not called at all on this path.
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Receives the same Composer and a fixed 0 rather than the incoming flag
                        // value, so the caller's bits are never forwarded to the routine.
                        HomeScreens.HomeContent(composer, 0);
                    }
                    // Returned on both paths, so callers cannot tell from the result whether the
                    // routine ran or the group was skipped.
                    return Unit.INSTANCE;
                }
            // Indexes 1, 2 and 5 all route to CardScreens. Only the method called differs, and the
            // skip test is identical to case 0.
            case 1:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CardScreens.CardListContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CardScreens.CardDetailContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Index 3 is the only one routed to HeaderComponents.
            case 3:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        HeaderComponents.HeaderContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // FooterComponents is reached from three indexes, 4, 15 and 26, and each of them calls
            // a different method.
            case 4:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        FooterComponents.FooterContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CardScreens.CardEmptyContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Indexes 6, 7 and 8 form a consecutive run over SheetScreens, while the SheetPreviews
            // routines sit apart at 12 and 13.
            case 6:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SheetScreens.SheetContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SheetScreens.SheetHeader(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SheetScreens.SheetFooter(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Indexes 9 to 11 cover ListScreens in the order content, header, footer.
            case 9:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ListScreens.ListContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ListScreens.ListHeader(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ListScreens.ListFooter(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SheetPreviews.SheetPreview(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Differs from case 12 only in the SheetPreviews method called. The Composer handling
            // is the same.
            case 13:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SheetPreviews.SheetPreviewDark(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // TextUnits is reached from 14, 16 and 17. The gap at 15 belongs to FooterComponents,
            // so renumbering these cases would change which routine action15 calls.
            case 14:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextUnits.TextContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        FooterComponents.FooterActions(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextUnits.TextHeader(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        TextUnits.TextFooter(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Indexes 18 to 20 cover DialogScreens in content, header, footer order.
            case 18:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        DialogScreens.DialogContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        DialogScreens.DialogHeader(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        DialogScreens.DialogFooter(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // SettingsScreens has the longest consecutive run, indexes 21 through 25.
            case 21:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SettingsScreens.SettingsContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SettingsScreens.SettingsHeader(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SettingsScreens.SettingsFooter(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SettingsScreens.SettingsToggle(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SettingsScreens.SettingsSlider(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Index 26 returns to FooterComponents after the settings run.
            case 26:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        FooterComponents.FooterLinks(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SettingsRows.RowContent(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Case 28 is the last explicit case, and every later index shares the default branch.
            case 28:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SettingsRows.RowHeader(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Catches index 29 and every value outside 0 to 28, including negatives, so no index
            // leaves invoke without either skipping or calling a routine.
            default:
                {
                    Composer composer = (Composer) obj;
                    Composer composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The only routine reachable from more than one index value, since every
                        // index without its own case lands here.
                        SettingsRows.RowFooter(composer, 0);
                    }
                    // As in every other case, Unit.INSTANCE comes back whether RowFooter ran or
                    // the group was skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
