/*
 * Captures the arguments for a row item. When invoked, it calls ComposeHelpersKt2.RowItem or
 * ComposeUtils.RowItem, depending on which constructor built it. The two constructors differ only
 * in whether title or onClick comes second. Java uses that difference to pick between them, and
 * each constructor fixes the variant.
 */
package app.preview;

import app.ui8.ComposeHelpersKt2;
import app.ui8.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {
    /**
     * Set to 0 by the constructor that takes title before onClick, and to 1 by the one that takes
     * onClick first. No other value is ever set.
     */
    public final int variant;
    public final app.cyvaro.ui.ThemeStyle style;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean checked;
    public final int changed;
    public final int defaults;

    public RowLambda(app.cyvaro.ui.ThemeStyle style, String title, Function0 onClick, Modifier modifier, boolean checked, int changed, int defaults) {
        this.variant = 0;
        this.style = style;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both RowItem calls take their arguments in the order flags, defaults, modifier,
                // title, onClick, style, Composer, checked, which matches neither constructor. For
                // example, a changed of 4 gives updateChangedFlags the value 4 | 1 = 5.
                ComposeHelpersKt2.RowItem(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, modifier, title, onClick, style, composer, checked);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.RowItem(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, modifier, title, onClick, style, composer2, checked);
                return Unit.INSTANCE;
        }
    }

    public RowLambda(app.cyvaro.ui.ThemeStyle style, Function0 onClick, Modifier modifier, String title, boolean checked, int changed, int defaults) {
        this.variant = 1;
        this.style = style;
        this.onClick = onClick;
        this.modifier = modifier;
        this.title = title;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }
}
