package app.animation;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressBarContent implements Function2 {
    public final double progress;
    public final boolean hasError;
    public final boolean animate;
    public final Modifier modifier;
    public final int flags;

    public ProgressBarContent(double progress, boolean hasError, boolean animate, Modifier modifier, int flags) {
        this.progress = progress;
        this.hasError = hasError;
        this.animate = animate;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object o2) {
        // Recompose callback that repeats the DayProgressBar call with the values it captured.
        Composer c = (Composer) composer;
        ((Integer) o2).intValue();
        // Sets bit 0 of the saved flags before Updater.H. For example, flags 6 becomes 7.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DayProgressBarKt.DayProgressBar(this.progress, this.hasError, this.animate, this.modifier, c, j);
        return Unit.INSTANCE;
    }
}
