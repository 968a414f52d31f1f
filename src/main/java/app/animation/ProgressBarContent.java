/*
 * Holds one DayProgressBar call's arguments and flags so the runtime can replay it. invoke ignores
 * the second argument's value and calls DayProgressBar again with the stored fields and the given
 * composer.
 */
package app.animation;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressBarContent implements Function2 {
    public final double progress;
    public final boolean highlighted;
    public final boolean isDark;
    public final Modifier modifier;
    /**
     * Kept as DayProgressBar received it. invoke never alters this field, only the value it
     * derives from it.
     */
    public final int flags;

    public ProgressBarContent(double progress, boolean highlighted, boolean isDark, Modifier modifier, int flags) {
        this.progress = progress;
        this.highlighted = highlighted;
        this.isDark = isDark;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // A non-Integer second argument raises ClassCastException at the unboxing below, even
        // though its value is unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the saved flags before updateChangedFlags. For example, flags 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DayProgressBarKt.DayProgressBar(this.progress, this.highlighted, this.isDark, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
