/*
 * Holds a click handler, two texts, a hint and three size values for ComposeHelpersKt.ArrowButton,
 * and replays that call whenever Compose invokes it with a Composer.
 */
package app.breathing.ui;

import app.ui8.ComposeHelpersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledTextLambda implements Function2 {
    public final Function0 onClick;

    public final float spacing;

    public final float size;

    public final float padding;
    public final String hint;

    public final String text;

    public final String label;

    public LabeledTextLambda(Function0 onClick, String text, String label, float size, float padding, float spacing, String hint, int changed) {
        this.onClick = onClick;
        this.text = text;
        this.label = label;
        this.size = size;
        this.padding = padding;
        this.spacing = spacing;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed constant feeds updateChangedFlags, so every invoke sends the same mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(14377351);
        // text, label and hint are all Strings, and size, padding and spacing are all floats, so
        // this order must stay aligned with ArrowButton's parameters.
        ComposeHelpersKt.ArrowButton(this.onClick, this.text, this.label, this.size, this.padding, this.spacing, this.hint, composer, flags);
        return Unit.INSTANCE;
    }
}
