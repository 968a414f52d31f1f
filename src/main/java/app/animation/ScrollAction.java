package app.animation;

import app.analytics7.UiHelpersKt;
import app.day.DragStateValue;

/**
 * Holds the arguments for one UiHelpersKt.SessionHeader call, passed in declaration order. Field
 * order must follow SessionHeader's parameter list. Adjacent booleans, ints and Function0
 * callbacks share types, so a swap compiles silently.
 */
public final class ScrollAction implements nr.Function2 {
    public final DragStateValue $state;
    public final boolean $loading;
    public final boolean $error;
    public final int $size;
    public final int $position;
    public final int $width;
    public final boolean $info;
    public final nr.Function0 $stateChanged;
    public final nr.Function0 $visibilityChanged;
    public final nr.Function0 $dismissable;
    public final boolean $accent;
    public final boolean $background;
    public final nr.Function0 $onClick;
    public final i3.s_2 $modifier;
    public final int $changed;

    public ScrollAction(DragStateValue state, boolean loading, boolean error, int size, int position, int width, boolean info,
            nr.Function0 stateChanged, nr.Function0 visibilityChanged, nr.Function0 dismissable, boolean accent, boolean background,
            nr.Function0 onClick, i3.s_2 modifier, int changed) {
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

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        // The lowest bit of $changed is set, so 0 becomes 1 and 4 becomes 5. The second invoke
        // argument is ignored.
        int changedFlags = w2.b_2.H(this.$changed | 1);
        UiHelpersKt.SessionHeader(this.$state, this.$loading, this.$error, this.$size, this.$position, this.$width, this.$info,
                this.$stateChanged, this.$visibilityChanged, this.$dismissable, this.$accent, this.$background, this.$onClick,
                this.$modifier, composer, changedFlags);
        return yq.Unit.INSTANCE;
    }
}
