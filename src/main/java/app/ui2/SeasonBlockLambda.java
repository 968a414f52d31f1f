/*
 * Captures every argument of SeasonScreensKt.drawUnlockProgress and replays them unchanged each
 * time invoke runs with a Composer. These are a ThemeStyle, an UnlockType, a title, two ints, a
 * boolean, a duration and a Modifier.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeasonBlockLambda implements Function2{
    public final UnlockType data;
    public final String title;
    public final int count;
    public final boolean enabled;
    public final long durationMs;
    public final Modifier content;
    public final app.cyvaro.ui.ThemeStyle style;
    public final int index;

    /**
     * Stores count before index, the same order in which invoke passes them on.
     */
    public SeasonBlockLambda(app.cyvaro.ui.ThemeStyle style, UnlockType data, String title, int count, int index, boolean enabled, long durationMs, Modifier function3, int i) {
        this.style = style;
        this.data = data;
        this.title = title;
        this.count = count;
        this.index = index;
        this.enabled = enabled;
        this.durationMs = durationMs;
        this.content = function3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // No stored field supplies the flags; every invoke passes the same constant through
        // updateChangedFlags.
        app.ui2.SeasonScreensKt.drawUnlockProgress(this.style, this.data, this.title, this.count, this.index, this.enabled, this.durationMs, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(113274289));
        return Unit.INSTANCE;
    }
}
