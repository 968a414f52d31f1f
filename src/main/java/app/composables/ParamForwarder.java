/*
 * Replays a single a_2.B call. The constructor captures twelve values, and invoke() passes the ten
 * data values back in constructor order, then the Composer it receives, then changedBits with its
 * low bit set and defaultBits unchanged.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cyvaro.ui.ThemeStyle;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamForwarder implements Function2 {
    /**
     * The Modifier argument, forwarded in the tenth position just before the Composer.
     */
    public final Modifier config;
    public final ThemeStyle source;
    public final int changedBits;
    public final int defaultBits;
    public final int first;
    public final long duration;
    public final int second;
    public final String label;
    public final float scale;
    public final Function0 onStart;
    public final String title;
    public final Function0 onEnd;

    /**
     * The field assignments follow the a_2.B argument order, so reordering the parameters here
     * needs the same change in invoke().
     */
    public ParamForwarder(ThemeStyle themeStyle, long j, int i2, int i3, String str, float f, Function0 function0, String str2, Function0 function02, Modifier modifier, int i4, int i5) {
        this.source = themeStyle;
        this.duration = j;
        this.first = i2;
        this.second = i3;
        this.label = str;
        this.scale = f;
        this.onStart = function0;
        this.title = str2;
        this.onEnd = function02;
        this.config = modifier;
        this.changedBits = i4;
        this.defaultBits = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into changedBits forces its lowest bit on before updateChangedFlags, while
        // defaultBits is passed through untouched.
        a_2.B(this.source, this.duration, this.first, this.second, this.label, this.scale, this.onStart, this.title, this.onEnd, this.config, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
