/*
 * Captures a trend row's title, value, color, highlight state and modifier, and replays them
 * through showTrendRow when Compose invokes it with a composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsRowLambda implements Function2 {
    public final String title;
    public final String value;
    public final long color;
    public final boolean highlighted;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SettingsRowLambda(String title, String value, long color, boolean highlighted, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.color = color;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke expects a Composer first and an Integer second, and either cast throws
        // ClassCastException on another type, while the Integer's value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 turns a stored mask of 6 into 7 before updateChangedFlags, and defaults
        // goes through untouched as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BrutalistComponents.showTrendRow(this.title, this.value, this.color, this.highlighted, this.modifier, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
