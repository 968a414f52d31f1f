/*
 * Captures the arguments of one SeasonScreensKt.drawSectionHeader call (two strings, a long, a
 * float, a Modifier and a ComposableLambda) and repeats that call on invoke with the Composer it
 * receives. All fields are final, so repeated invokes pass the same values.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class ShaderTask implements Function2 {
    public final String name;
    public final String path;
    public final long size;
    public final float ratio;
    public final Modifier style;
    /**
     * color holds a ComposableLambda, passed as drawSectionHeader's last data argument, right
     * before the Composer.
     */
    public final ComposableLambda color;

    // the trailing int argument is not stored; invoke passes a fixed flags value
    public ShaderTask(String str, String str2, long j10, float f10, Modifier modifier2, ComposableLambda composableLambda, int i10) {
        this.name = str;
        this.path = str2;
        this.size = j10;
        this.ratio = f10;
        this.style = modifier2;
        this.color = composableLambda;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iH2 = RecomposeScopeImplKt.updateChangedFlags(197047);
        SeasonScreensKt.drawSectionHeader(this.name, this.path, this.size, this.ratio, this.style, this.color, composer, iH2);
        return Unit.INSTANCE;
    }
}
