/*
 * Maps a fixed integer index to one composable preview call, so a single class can serve as many
 * different two-argument composable content lambdas. A caller takes one of the static singletons,
 * and the runtime then invokes it with a Composer and an integer of change flags. invoke reads the
 * index set at construction and tests the flags and the composer's skipping state. It then either
 * skips the group or calls the matching preview function with the same composer. invoke changes no
 * fields, so each instance behaves the same on every call.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import app.basics.BasicPreviews;
import app.blocks.BlockPreviews;
import app.cards.CardPreviews;
import app.layouts.LayoutPreviews;
import app.lists.ListPreviews;
import app.panels.PanelPreviews;
import app.rows.RowPreviews;
import app.sections.SectionPreviews;
import app.tiles.TilePreviews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable content lambdas; each case skips when the composer allows it, else emits its content. */
public final class LambdaSwitch implements Function2 {
    /**
     * Thirty singletons cover indices 0 through 29, one for each switch branch. Index 29 has no
     * case label of its own and reaches the default branch. Reusing these instances avoids a new
     * allocation for each use.
     */
    public static final LambdaSwitch variant0 = new LambdaSwitch(0);
    public static final LambdaSwitch variant1 = new LambdaSwitch(1);
    public static final LambdaSwitch variant2 = new LambdaSwitch(2);
    public static final LambdaSwitch variant3 = new LambdaSwitch(3);
    public static final LambdaSwitch variant4 = new LambdaSwitch(4);
    public static final LambdaSwitch variant5 = new LambdaSwitch(5);
    public static final LambdaSwitch variant6 = new LambdaSwitch(6);
    public static final LambdaSwitch variant7 = new LambdaSwitch(7);
    public static final LambdaSwitch variant8 = new LambdaSwitch(8);
    public static final LambdaSwitch variant9 = new LambdaSwitch(9);
    public static final LambdaSwitch variant10 = new LambdaSwitch(10);
    public static final LambdaSwitch variant11 = new LambdaSwitch(11);
    public static final LambdaSwitch variant12 = new LambdaSwitch(12);
    public static final LambdaSwitch variant13 = new LambdaSwitch(13);
    public static final LambdaSwitch variant14 = new LambdaSwitch(14);
    public static final LambdaSwitch variant15 = new LambdaSwitch(15);
    public static final LambdaSwitch variant16 = new LambdaSwitch(16);
    public static final LambdaSwitch variant17 = new LambdaSwitch(17);
    public static final LambdaSwitch variant18 = new LambdaSwitch(18);
    public static final LambdaSwitch variant19 = new LambdaSwitch(19);
    public static final LambdaSwitch variant20 = new LambdaSwitch(20);
    public static final LambdaSwitch variant21 = new LambdaSwitch(21);
    public static final LambdaSwitch variant22 = new LambdaSwitch(22);
    public static final LambdaSwitch variant23 = new LambdaSwitch(23);
    public static final LambdaSwitch variant24 = new LambdaSwitch(24);
    public static final LambdaSwitch variant25 = new LambdaSwitch(25);
    public static final LambdaSwitch variant26 = new LambdaSwitch(26);
    public static final LambdaSwitch variant27 = new LambdaSwitch(27);
    public static final LambdaSwitch variant28 = new LambdaSwitch(28);
    public static final LambdaSwitch variant29 = new LambdaSwitch(29);
    /**
     * Set once in the constructor and final, so an instance always runs the same branch. It is
     * public, so a caller can read which branch an instance takes.
     */
    public final int index;

    /**
     * Accepts any int without a check. Values outside 0 to 28, such as 29, -1 or 100, all fall to
     * the default branch and emit BlockPreviews.SecondPreview. Two instances built with the same
     * index behave the same but are distinct objects.
     */
    public LambdaSwitch(int i) {
        this.index = i;
    }

    /**
     * Implements the raw Function2 type, so the compiler cannot check the arguments. The first
     * must be a Composer and the second a Number, or the casts throw ClassCastException. A null
     * second argument throws NullPointerException when intValue is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cast once here, and every branch uses this composer both for the skip test and as the
        // preview's argument, so the preview runs in the caller's composition.
        Composer p02 = (Composer) obj;
        // Branch order does not follow preview names. For example, case 2 runs
        // CardPreviews.ThirdPreview and case 3 runs CardPreviews.SecondPreview, so check the case
        // label before changing which singleton a caller uses.
        switch (this.index) {
            case 0:
                // Masks the two lowest bits of the change flags and skips only when they equal
                // binary 10 and the composer reports that it may skip. Flags 6 give 6 & 3 = 2, so
                // the group is skipped when getSkipping is true. Flags 3 give 3 and flags 0 give
                // 0, so the preview always runs. Because of &&, getSkipping is called only when
                // the mask test passes.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    // The trailing 0 is passed as the preview's second argument whatever flags
                    // arrived here. The incoming flags are used only for the skip test above.
                    BasicPreviews.Preview(p02, 0);
                }
                // Both paths return Unit.INSTANCE, which fills Function2's Object result for a
                // lambda that produces no value.
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    CardPreviews.FirstPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    CardPreviews.ThirdPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    CardPreviews.SecondPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    PanelPreviews.FirstPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    PanelPreviews.ThirdPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    PanelPreviews.SecondPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    // Calls a class outside the imported preview packages, written fully qualified
                    // because it is not imported, with the same composer and 0 arguments as the
                    // other branches.
                    io.sentry.config.a_2.G(p02, 0);
                }
                return Unit.INSTANCE;
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    io.sentry.config.a_2.I(p02, 0);
                }
                return Unit.INSTANCE;
            case 9:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    LayoutPreviews.SecondPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 10:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    io.sentry.config.a_2.H(p02, 0);
                }
                return Unit.INSTANCE;
            case 11:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    TilePreviews.FirstPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 12:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    TilePreviews.SecondPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 13:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    TilePreviews.FourthPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 14:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    TilePreviews.FifthPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 15:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    // Case 13 runs FourthPreview and case 14 runs FifthPreview before case 15 runs
                    // ThirdPreview, another place where index order and name order differ.
                    TilePreviews.ThirdPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 16:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    SectionPreviews.FirstPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 17:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    SectionPreviews.ThirdPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 18:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    SectionPreviews.SecondPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 19:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    RowPreviews.FirstPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 20:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    // Case 20 reaches LayoutPreviews.FirstPreview even though
                    // LayoutPreviews.SecondPreview is case 9, so one preview class can be split
                    // across distant indices.
                    LayoutPreviews.FirstPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 21:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    RowPreviews.ThirdPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 22:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    RowPreviews.SecondPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 23:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    // Cases 23 to 26 each call a different ListPreviews function, with
                    // FourthPreview at 25 and ThirdPreview at 26, and each is guarded by the same
                    // flag test as the first case.
                    ListPreviews.FirstPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 24:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    ListPreviews.SecondPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 25:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    ListPreviews.FourthPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 26:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    ListPreviews.ThirdPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 27:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    BlockPreviews.FirstPreview(p02, 0);
                }
                return Unit.INSTANCE;
            case 28:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    BlockPreviews.ThirdPreview(p02, 0);
                }
                return Unit.INSTANCE;
            // Catches index 29, the only remaining singleton, and also any out-of-range index
            // passed to the public constructor. An unexpected index therefore never throws here
            // but emits this preview without any warning.
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) p02).getSkipping()) {
                    ((Composer) p02).skipToGroupEnd();
                } else {
                    // Uses the same composer and 0 argument as the other branches, so this
                    // fallback can take the place of any case when the index is wrong.
                    BlockPreviews.SecondPreview(p02, 0);
                }
                // Like every case, returns at once, so no branch falls through into the next.
                return Unit.INSTANCE;
        }
    }
}
