/*
 * Composable lambda whose constructor overload sets the mode: (date, action, modifier) leads to
 * DateBottomSheet.DateSheet, (action, date, modifier) to ComposeHelpersKt.ProgramEndDialog. Both
 * constructors take a changed value but store nothing from it.
 */
package app.ui.lambdas;

import java.time.LocalDate;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.sheets.DateBottomSheet;

import app.ui8.ComposeHelpersKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

@SuppressWarnings("unchecked")
public final class DualModeLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (mode) {
            case 0:
                // The mask is the constant 0b110001, that is 49, fed through updateChangedFlags
                // regardless of the changed constructor argument.
                DateBottomSheet.DateSheet(RecomposeScopeImplKt.updateChangedFlags(0b110001), this.modifier, this.date, this.action, (Composer) composerArg);
            break;
            default:
                // Mode 1 passes the constant 0b111, that is 7, with the same argument order.
                ComposeHelpersKt.ProgramEndDialog(RecomposeScopeImplKt.updateChangedFlags(0b111), this.modifier, this.date, this.action, (Composer) composerArg);
            break;
        }
        return Unit.INSTANCE;
    }

    public final int mode;

    public final LocalDate date;

    public final Function0 action;

    public final Modifier modifier;

    /**
     * Only parameter order separates the two overloads; swapping date and action selects the other
     * screen.
     */
    public DualModeLambda(LocalDate date, Function0 action, Modifier modifier, int changed) {
        this.mode = 0;
        this.date = date;
        this.action = action;
        this.modifier = modifier;
    }

    public DualModeLambda(Function0 action, LocalDate date, Modifier modifier, int changed) {
        this.mode = 1;
        this.action = action;
        this.date = date;
        this.modifier = modifier;
    }
}
