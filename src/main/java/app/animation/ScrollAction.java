/*
 * Captures the arguments of UiHelpersKt.SessionHeader and replays them when invoked as a
 * Function2, with the first argument cast to Composer and the second ignored. $changed only
 * supplies the mask: bit 0 is set and the result passes through updateChangedFlags. Every other
 * field is forwarded unchanged in constructor order.
 */
package app.animation;

import app.analytics7.UiHelpersKt;
import app.day.DragStateValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollAction implements Function2 {
    public final DragStateValue $state;
    public final boolean $loading;
    public final boolean $error;
    public final int $size;
    public final int $position;
    public final int $width;
    public final boolean $info;
    public final Function0 $stateChanged;
    public final Function0 $visibilityChanged;
    public final Function0 $dismissable;
    public final boolean $accent;
    public final boolean $background;
    public final Function0 $onClick;
    public final Modifier $modifier;
    /**
     * The changed mask for the re-run, not an argument of SessionHeader.
     */
    public final int $changed;

    public ScrollAction(DragStateValue state, boolean loading, boolean error, int size, int position, int width, boolean info,
            Function0 stateChanged, Function0 visibilityChanged, Function0 dismissable, boolean accent, boolean background,
            Function0 onClick, Modifier modifier, int changed) {
        this.$state = state;
        this.$loading = loading;
        this.$error = error;
        this.$size = size;
        this.$position = position;
        this.$width = width;
        this.$info = info;
        this.$stateChanged = stateChanged;
        this.$visibilityChanged = visibilityChanged;
        this.$dismissable = dismissable;
        this.$accent = accent;
        this.$background = background;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on a local copy; the stored $changed is unchanged across repeated invokes.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Three adjacent ints ($size, $position, $width), three Function0 values and several
        // booleans share types. Any swap compiles but feeds SessionHeader the wrong value.
        UiHelpersKt.SessionHeader(this.$state, this.$loading, this.$error, this.$size, this.$position, this.$width, this.$info,
                this.$stateChanged, this.$visibilityChanged, this.$dismissable, this.$accent, this.$background, this.$onClick,
                this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
