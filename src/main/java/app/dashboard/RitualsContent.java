/*
 * Composable body with two layouts chosen by an integer mode. Mode 0 shows the main screen and
 * hands it the stored callback. Any other mode shows three action chips for day 1, day 2 and day
 * 66. Each chip is wired to an OptionSelectAction built over that same callback, with the distinct
 * codes 4, 5 and 6. Each chip's click action is cached in composition memory inside its own
 * replace group, so the chip receives the same object across recompositions. Both layouts skip
 * drawing when the changed flags and the composer allow it.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.habit.OptionSelectAction;

import app.ui8.ComposeHelpers;

import androidx.compose.runtime.Composer;
import w2.EmptyMarker;

import kotlin.Unit;

import app.home3.MainViewHelpers;

public final class RitualsContent implements Function2 {
    /**
     * The callback shared by the main screen and all three chip actions; each OptionSelectAction
     * wraps it.
     */
    public final Function1 ritualState;
    /**
     * 0 selects the main screen; every other value selects the chip list.
     */
    public final int mode;

    public RitualsContent(Function1 ritualState, int mode) {
        this.mode = mode;
        this.ritualState = ritualState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The callback is passed as the second argument, with null first and 0 as the
                    // changed flags.
                    MainViewHelpers.MainScreen(null, this.ritualState, composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    Composer composerImpl = (Composer) composer2;
                    // Each remembered action sits in its own replace group with a distinct key, so
                    // the three cached values occupy separate slots and are not mixed up.
                    composerImpl.startReplaceGroup(-1454249522);
                    Function1 onSelect = this.ritualState;
                    boolean changed1 = composerImpl.changed(onSelect);
                    Object remembered1 = composerImpl.rememberedValue();
                    EmptyMarker emptyMarker = Composer.Companion.getEmpty();
                    // The action is rebuilt when the callback differs from the one seen last time,
                    // or when the slot is still empty on first composition; otherwise the cached
                    // action is reused.
                    if (changed1 || remembered1 == emptyMarker) {
                        remembered1 = new OptionSelectAction(onSelect, 4);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    Function0 showDay1 = (Function0) remembered1;
                    // Closes the group opened above; each startReplaceGroup must be paired with an
                    // end before the next chip.
                    composerImpl.end(false);
                    ComposeHelpers.ActionChip("Show Day 1 Ritual", false, showDay1, composerImpl, 6, 2);
                    composerImpl.startReplaceGroup(-1454246290);
                    boolean changed2 = composerImpl.changed(onSelect);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        // Same caching pattern as above, with code 5 for the day 2 chip.
                        remembered2 = new OptionSelectAction(onSelect, 5);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 showDay2 = (Function0) remembered2;
                    composerImpl.end(false);
                    ComposeHelpers.ActionChip("Show Day 2 Ritual", false, showDay2, composerImpl, 6, 2);
                    composerImpl.startReplaceGroup(-1454243025);
                    boolean changed3 = composerImpl.changed(onSelect);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker) {
                        // Code 6 backs the day 66 chip; it reuses the same callback and the same
                        // empty marker as the first two chips.
                        remembered3 = new OptionSelectAction(onSelect, 6);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function0 showDay66 = (Function0) remembered3;
                    composerImpl.end(false);
                    ComposeHelpers.ActionChip("Show Day 66 Ritual", false, showDay66, composerImpl, 6, 2);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
