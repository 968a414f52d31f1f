package app.habits.ui;

import app.onboarding.ProgramStyle;
import app.ui8.SearchActions;
import app.ui8.UserDialogsExtra;
import java.util.List;

/**
 * Kind 0 shows ResultsList and any other kind shows ItemsDialog. Both always use flags built from
 * 55.
 */
public final class ListSlotLambda implements nr.n_2 {
    public final int kind;
    public final List items;
    public final nr.a_2 callback;
    public final i3.s_2 modifier;

    /**
     * The fourth int is not stored. Only the fifth, used as kind, affects behaviour.
     */
    public ListSlotLambda(List list, nr.a_2 function0, i3.s_2 modifier2, int i, int i2) {
        this.kind = i2;
        ProgramStyle style = ProgramStyle.ORIGINAL;
        this.items = list;
        this.callback = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        yq.c0_2 unit = yq.c0_2.a;
        i3.s_2 modifier = this.modifier;
        nr.a_2 callback = this.callback;
        List items = this.items;
        switch (i) {
            case 0:
                ProgramStyle style = ProgramStyle.ORIGINAL;
                w2.n_2 composer = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                SearchActions.ResultsList(items, callback, modifier, composer, w2.b_2.H(55));
                return unit;
            default:
                ProgramStyle style2 = ProgramStyle.ORIGINAL;
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Integer) obj2).getClass();
                UserDialogsExtra.ItemsDialog(items, callback, modifier, composer2, w2.b_2.H(55));
                return unit;
        }
    }
}
