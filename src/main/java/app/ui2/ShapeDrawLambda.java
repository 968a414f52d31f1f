package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import e3.c_2;
import i3.s_2;
import java.util.ArrayList;
import nr.Function2;
import w2.Composer;
import w2.b_2;
import yq.Unit;

/**
 * Re-invokes ShapeDrawing with the captured fields in declaration order.
 */
public final class ShapeDrawLambda implements Function2 {
    public final ThemeStyle type;
    public final ArrayList items;
    public final float spacing;
    public final float height;
    public final float width;
    public final float total;
    public final long user;
    public final s_2 version;
    public final c_2 other;
    public final int changedFlags;
    public final int defaultFlags;

    public ShapeDrawLambda(ThemeStyle type, ArrayList items, float spacing, float height, float width, float total,
            long user, s_2 version, c_2 other, int changed, int defaults) {
        this.type = type;
        // The list is kept by reference, so additions or removals made after construction show up
        // on the next invoke.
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
        // Only changedFlags gets bit 0 set (10 becomes 11). defaultFlags is passed unchanged.
        int flags = b_2.H(this.changedFlags | 1);
        SeasonScreensKt.ShapeDrawing(this.type, this.items, this.spacing, this.height, this.width, this.total, this.user, this.version, this.other, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
