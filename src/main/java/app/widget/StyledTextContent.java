/*
 * Calls WidgetContent.StyledText again with the arguments captured from an earlier call. The
 * Integer passed to invoke is unboxed and otherwise ignored. The stored changedFlags are used
 * instead.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StyledTextContent implements Function2 {
    public final String text;
    public final long startColor;
    public final long endColor;
    public final int maxLines;
    public final float cornerRadius;
    public final float spacing;
    public final Context context;
    /**
     * The changed flags from the original StyledText call are kept so the repeat call can pass
     * them on.
     */
    public final int changedFlags;

    public StyledTextContent(String str, long j, long j2, int i, float f, float f2, Context context, int i2) {
        this.text = str;
        this.startColor = j;
        this.endColor = j2;
        this.maxLines = i;
        this.cornerRadius = f;
        this.spacing = f2;
        this.context = context;
        this.changedFlags = i2;
    }

    /**
     * Every argument comes from the fields, so the output depends only on what was captured at
     * construction.
     */
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags, with bit 0 set, is what goes through RecomposeScopeImplKt.updateChangedFlags.
        WidgetContent.StyledText(this.text, this.startColor, this.endColor, this.maxLines, this.cornerRadius, this.spacing, this.context, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
