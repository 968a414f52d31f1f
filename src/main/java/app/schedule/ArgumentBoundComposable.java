/*
 * Holds every argument of one dialog call in final fields set once by the constructor. When called
 * with a Composer, it passes them unchanged to AppHelpers.showDialog and returns Unit.INSTANCE, so
 * each call draws the same content with the same callbacks.
 */
package app.schedule;

import app.dialog2.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgumentBoundComposable implements Function2 {
    public final String label;
    public final String subtitle;
    public final String tag;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final long durationMillis;
    public final Float scale;
    public final Function0 onDismiss;
    public final int primaryCount;
    public final int secondaryCount;
    public final boolean flag;
    public final boolean flagA;
    public final boolean flagB;
    public final String title;

    /**
     * Callers must follow the parameter order, not the field order. primaryCount becomes the
     * changed flags, and secondaryCount goes through as the last showDialog argument.
     */
    public ArgumentBoundComposable(boolean flag, String title, String subtitle, long durationMillis, String tag, Float scale, String label, boolean flagA, boolean flagB, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int primaryCount, int secondaryCount) {
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.durationMillis = durationMillis;
        this.tag = tag;
        this.scale = scale;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit is always forced on. For example, primaryCount 6 passes 7 to RecomposeScopeImplKt.updateChangedFlags, while
        // secondaryCount is passed unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.primaryCount | 1);
        // The order here matches the constructor and ends with composer, the computed flags and
        // secondaryCount. Swapping any of the three Function0 callbacks or the same-typed booleans
        // still compiles but silently changes behaviour.
        AppHelpers.showDialog(this.flag, this.title, this.subtitle, this.durationMillis, this.tag, this.scale, this.label, this.flagA, this.flagB, this.onClick, this.onLongClick, this.onDismiss, composer, changed, this.secondaryCount);
        return Unit.INSTANCE;
    }
}
