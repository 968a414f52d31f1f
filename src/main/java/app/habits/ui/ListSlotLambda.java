/*
 * Defers a call that shows a list of items with a callback and a modifier, as a Function2 of
 * Composer and Integer. Kind 0 renders SearchActions.ResultsList, and any other kind renders
 * UserDialogsExtra.ItemsDialog. Both receive the same three stored arguments and flags derived
 * from the same constant.
 */
package app.habits.ui;

import app.onboarding.ProgramStyle;
import app.ui8.SearchActions;
import app.ui8.UserDialogsExtra;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListSlotLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function0 callback;
    public final Modifier modifier;

    /**
     * i2 becomes kind: 0 selects the results list, and any other value selects the dialog.
     */
    public ListSlotLambda(List list, Function0 function0, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        ProgramStyle style = ProgramStyle.ORIGINAL;
        this.items = list;
        this.callback = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Function0 callback = this.callback;
        List items = this.items;
        switch (i) {
            case 0:
                ProgramStyle style = ProgramStyle.ORIGINAL;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are built from the constant 55, not from any value the caller
                // supplied.
                SearchActions.ResultsList(items, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            // Any non-zero kind, negatives included, takes the dialog branch.
            default:
                ProgramStyle style2 = ProgramStyle.ORIGINAL;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UserDialogsExtra.ItemsDialog(items, callback, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
        }
    }
}
