package app.hardmode.ui;

import i3.s_2;
import io.sentry.config.a_2;
import nr.Function0;
import nr.Function2;
import w2.Composer;
import w2.b_2;
import w2.c1_2;
import yq.Unit;

/**
 * Invoking with a Composer forwards the captured values to a_2.y in constructor order.
 */
public final class TextFieldAction implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final int length;
    public final s_2 style;
    /**
     * Holds the c1_2 passed as counter.
     */
    public final c1_2 viewModel;
    public final float width;
    public final float height;

    /**
     * The changed argument is not kept; invoke always passes b_2.H(196609).
     */
    public TextFieldAction(String label, int length, float width, float height, s_2 style, c1_2 counter, Function0 onClick, int changed) {
        this.label = label;
        this.length = length;
        this.width = width;
        this.height = height;
        this.style = style;
        this.viewModel = counter;
        this.onClick = onClick;
    }

    @Override // nr.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = b_2.H(196609);
        a_2.y(this.label, this.length, this.width, this.height, this.style, this.viewModel, this.onClick, composer, changed);
        return Unit.a;
    }
}
