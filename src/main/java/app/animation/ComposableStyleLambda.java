package app.animation;

import common.CommonComposables;

/**
 * The boolean, modifier and content are forwarded to one of two composables chosen by classId.
 */
public final class ComposableStyleLambda implements nr.n_2 {
    // selects which composable invoke() calls
    public final int classId;

    public final boolean checked;

    public final i3.s_2 modifier;

    public final nr.a_2 content;

    /**
     * The two constructors differ only in whether modifier or content comes second. That order
     * alone decides classId, and the trailing int is not stored.
     */
    public ComposableStyleLambda(boolean z, nr.a_2 function0, i3.s_2 modifier2, int i) {
        this.classId = 0;
        this.checked = z;
        this.content = function0;
        this.modifier = modifier2;
    }

    public ComposableStyleLambda(boolean z, i3.s_2 modifier2, nr.a_2 function0, int i) {
        this.classId = 1;
        this.checked = z;
        this.modifier = modifier2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.checked;
        i3.s_2 modifier = this.modifier;
        w2.n_2 composer = (w2.n_2) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Both targets take the flag argument first and checked last, after the composer.
                HomeTaskCardKt.TaskCheckBox(w2.b_2.H(1), modifier, this.content, composer, z);
                return yq.c0_2.a;
            default:
                CommonComposables.ToggleActionRow(w2.b_2.H(1), modifier, this.content, composer, z);
                return yq.c0_2.a;
        }
    }
}
