package app.day;

import app.schedule.FlagSetterAction;

import app.ui7.RitualComposables;

/**
 * Draws the day reset card with a cached flag-setting action.
 */
public final class ComposableWrapper implements nr.n_2 {
    public final int position;
    public final boolean selected;
    public final int count;
    public final w2.m2_2 visibleState;
    public final w2.x0_2 flagState;

    public ComposableWrapper(int position, boolean selected, int count, w2.m2_2 visibleState, w2.x0_2 flagState) {
        this.position = position;
        this.selected = selected;
        this.count = count;
        this.visibleState = visibleState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            w2.r_2 composerImpl = (w2.r_2) composer;
            if (composerImpl.F()) {
                composerImpl.W();
                return yq.c0_2.a;
            }
        }
        // Visibility is read on every invocation, so a change to visibleState shows up on the next
        // draw.
        boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
        w2.r_2 impl = (w2.r_2) composer;
        impl.d0(305546635);
        // The action is created once and kept across recompositions
        Object cached = impl.Q();
        // No key is compared here, so a different flagState given later is not seen by the action
        // already cached.
        if (cached == w2.m_2.a) {
            cached = new FlagSetterAction(this.flagState, 11);
            impl.o0(cached);
        }
        nr.a_2 onAction = (nr.a_2) cached;
        impl.q(false);
        RitualComposables.DayResetCard(this.position, this.selected, visible, this.count, onAction, impl, 24576);
        return yq.c0_2.a;
    }
}
