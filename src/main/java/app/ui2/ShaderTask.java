package app.ui2;

import i3.Modifier2;
import yq.Unit;

/**
 * Keeps the drawSectionHeader arguments so invoke draws the header again with the same name, path,
 * size, ratio, modifier and content lambda.
 */
public final class ShaderTask implements nr.Function2 {
    public final String name;
    public final String path;
    public final long size;
    public final float ratio;
    public final Modifier2 style;
    public final e3.ComposableLambda color;

    // the trailing int argument is not stored; invoke passes a fixed flags value
    public ShaderTask(String str, String str2, long j10, float f10, Modifier2 modifier2, e3.ComposableLambda composableLambda, int i10) {
        this.name = str;
        this.path = str2;
        this.size = j10;
        this.ratio = f10;
        this.style = modifier2;
        this.color = composableLambda;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before the header is drawn.
        w2.Composer composer = (w2.Composer) obj;
        ((Integer) obj2).intValue();
        int iH2 = w2.Updater.updateChangedFlags(197047);
        SeasonScreensKt.drawSectionHeader(this.name, this.path, this.size, this.ratio, this.style, this.color, composer, iH2);
        return Unit.INSTANCE;
    }
}
