/*
 * Replays SeasonScreensKt.ShapeDrawing with a ThemeStyle, a list of items, four floats, a long, a
 * Modifier and content. invoke forwards them in field order, followed by the Composer, the
 * captured changed word with bit 0 set, and the defaults word.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShapeDrawLambda implements Function2 {
    public final ThemeStyle type;
    /**
     * The field holds a reference to the caller's ArrayList, so changes made to that list after
     * construction show up on the next replay.
     */
    public final ArrayList items;
    public final float spacing;
    public final float height;
    public final float width;
    public final float total;
    public final long user;
    public final Modifier version;
    public final ComposableLambdaImpl other;
    public final int changedFlags;
    public final int defaultFlags;

    public ShapeDrawLambda(ThemeStyle type, ArrayList items, float spacing, float height, float width, float total,
            long user, Modifier version, ComposableLambdaImpl other, int changed, int defaults) {
        this.type = type;
        this.items = items;
        this.spacing = spacing;
        this.height = height;
        this.width = width;
        this.total = total;
        this.user = user;
        this.version = version;
        this.other = other;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // For example, changedFlags 4 becomes 5 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is passed unchanged as the final argument, after the Composer and the flag
        // word.
        SeasonScreensKt.ShapeDrawing(this.type, this.items, this.spacing, this.height, this.width, this.total, this.user, this.version, this.other, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
