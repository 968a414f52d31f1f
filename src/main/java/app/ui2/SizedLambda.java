package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * mode is passed as progressContent's first argument, not used to choose a branch.
 */
public final class SizedLambda implements Function2 {
    public final int mode;
    public final float weight;
    public final int first;
    public final int second;
    public final Modifier modifier;
    public final int changedBits;

    public SizedLambda(int mode, float weight, int first, int second, Modifier modifier, int changedBits) {
        this.mode = mode;
        this.weight = weight;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        // changedBits is ORed with 1 before passing; e.g. 4 becomes 5.
        HabitScreensKt.progressContent(this.mode, this.weight, this.first, this.second, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
