/*
 * Holds the arguments of a_2.y and replays them when invoked with a Composer and a changed value.
 * invoke casts the composer and discards the caller's changed value. It then passes every stored
 * field in constructor order, followed by a fixed flags value.
 */
package app.hardmode.ui;

import androidx.compose.ui.Modifier;
import io.sentry.config.a_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldAction implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final int length;
    public final Modifier style;
    /**
     * Holds the MutableIntState passed as counter.
     */
    public final MutableIntState viewModel;
    public final float width;
    public final float height;

    /**
     * The changed argument is not kept; invoke always passes RecomposeScopeImplKt.updateChangedFlags(196609).
     */
    public TextFieldAction(String label, int length, float width, float height, Modifier style, MutableIntState counter, Function0 onClick, int changed) {
        this.label = label;
        this.length = length;
        // width and height are both floats. Swapping them at construction compiles but passes the
        // wrong dimension.
        this.width = width;
        this.height = height;
        this.style = style;
        this.viewModel = counter;
        this.onClick = onClick;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        // The field named viewModel holds the counter argument and goes out in sixth position,
        // after style.
        a_2.y(this.label, this.length, this.width, this.height, this.style, this.viewModel, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
