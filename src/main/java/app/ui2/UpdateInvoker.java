/*
 * Captures the arguments of a HabitPreviews.chapterHeader call and repeats that call when invoked
 * with a Composer and a boxed Integer. The Integer is only cast and dropped. All fields are final
 * and are set by the one constructor.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cyvaro.ui.ThemeStyle;

public final class UpdateInvoker implements Function2 {

    public final ThemeStyle style;

    public final long value;

    public final int count;

    public final String title;

    public final String subtitle;

    public final Modifier modifier;

    public final int changed;

    /**
     * Passed to chapterHeader unchanged, as its last argument.
     */
    public final int defaults;

    public UpdateInvoker(ThemeStyle style, long value, int count, String title, String subtitle, Modifier modifier, int changed, int defaults) {
        this.style = style;
        this.value = value;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Arguments keep the constructor's order. The composer and updateChangedFlags(changed | 1)
        // are inserted before defaults, so changed = 2 becomes updateChangedFlags(3).
        HabitPreviews.chapterHeader(this.style, this.value, this.count, this.title, this.subtitle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
