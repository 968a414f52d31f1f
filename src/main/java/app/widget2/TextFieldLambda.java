/*
 * Composable content lambda that replays BaseDecoder.renderTitledCard with seven stored values:
 * three strings, two flags, a callback and a ComposableLambdaImpl. It passes them in constructor
 * order together with the Composer it receives.
 */
package app.widget2;

import androidx.compose.runtime.Composer;
import app.strings.LocalizedStrings;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final String label;
    public final boolean enabled;
    public final Function0 onChange;
    public final ComposableLambdaImpl style;
    public final boolean singleLine;
    public final String placeholder;

    public TextFieldLambda(String text, String label, boolean enabled, Function0 onChange, ComposableLambdaImpl style, boolean singleLine, String placeholder, int changed) {
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.onChange = onChange;
        this.style = style;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // This argument order must match renderTitledCard's parameter order, since the three
        // strings and the two booleans share types and a swap would still compile.
        BaseDecoder.renderTitledCard(
            this.text, this.label, this.enabled, this.onChange, this.style, this.singleLine, this.placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
