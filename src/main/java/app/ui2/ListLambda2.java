package app.ui2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * mode is not used to choose a branch here; it is passed as WeekColumn's first argument.
 */
public final class ListLambda2 implements Function2 {
    public final int mode;
    public final float size;
    public final long duration;
    public final boolean flag;
    public final Modifier modifier;
    public final int changedBits;
    public final List state;

    public ListLambda2(int mode, List state, float size, long duration, boolean flag, Modifier modifier, int changedBits) {
        this.mode = mode;
        this.state = state;
        this.size = size;
        this.duration = duration;
        this.flag = flag;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        // changedBits gets its low bit set before passing; e.g. 0 becomes 1.
        HeatmapKt.WeekColumn(this.mode, this.state, this.size, this.duration, this.flag, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
