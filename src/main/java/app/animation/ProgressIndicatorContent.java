package app.animation;

import app.function.Function2;
import app.modifier.Modifier2;
import app.runtime.Composer;
import app.runtime.Updater;
import app.util.AppUtils;
import app.result.Unit;

public final class ProgressIndicatorContent implements Function2 {
    public final Modifier2 modifier;
    public final float strokeWidth;
    public final int sizeDp;
    public final long durationMillis;
    public final int color;
    public final int backgroundColor;

    public ProgressIndicatorContent(float strokeWidth, int sizeDp, int color, int backgroundColor, long durationMillis, Modifier2 modifier) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.sizeDp = sizeDp;
        this.durationMillis = durationMillis;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Recompose callback. The Integer argument is unboxed and ignored, so a non-Integer throws
        // ClassCastException.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The color field, with bit 0 set, is what goes through Updater.H as the flags argument.
        // Other values follow the helper's parameter order, with backgroundColor last.
        int j = Updater.H(this.color | 1);
        AppUtils.showLoadingIndicator(this.modifier, this.strokeWidth, this.sizeDp, this.durationMillis, composer, j, this.backgroundColor);
        return Unit.a;
    }
}
