/*
 * Composable body that forwards fifteen captured form-field values, unchanged and in their
 * captured order, to LoginScreenKt.statementCard. Before the call it updates two change masks, so
 * the callee gets the composer, both masks and then the padding value. It returns Unit and keeps
 * no state between calls.
 */
package app.ui.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormFieldLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int size;
    public final float weight;
    public final boolean enabled;
    public final String hint;
    public final float spacing;
    public final boolean active;
    public final String tag;
    public final Function1 onChange;
    public final boolean readOnly;
    public final Modifier style;
    /**
     * First change mask; its lowest bit is set before use, so for example 0 is passed on as
     * updateChangedFlags(1).
     */
    public final int flagsA;
    /**
     * Second change mask, which is updated without forcing any bit.
     */
    public final int flagsB;
    /**
     * Passed as the last argument, after both masks, and is not put through updateChangedFlags.
     */
    public final int padding;

    public FormFieldLambda(int kind, String text, int size, float weight, boolean enabled, String hint, float spacing, boolean active, String tag, Function1 onChange, boolean readOnly, Modifier style, int flagsA, int flagsB, int padding) {
        this.kind = kind;
        this.text = text;
        this.size = size;
        this.weight = weight;
        this.enabled = enabled;
        this.hint = hint;
        this.spacing = spacing;
        this.active = active;
        this.tag = tag;
        this.onChange = onChange;
        this.readOnly = readOnly;
        this.style = style;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.padding = padding;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        // The argument order must match statementCard exactly; kind and size are both ints and
        // weight and spacing are both floats, so swapping either pair would still compile.
        app.login.LoginScreenKt.statementCard(this.kind, this.text, this.size, this.weight, this.enabled, this.hint, this.spacing, this.active, this.tag, this.onChange, this.readOnly, this.style, composer, changed, changed1, this.padding);
        return Unit.INSTANCE;
    }
}
