package app.composables2;

import app.ui.habit.DayComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p3.t_2;

import app.coroutines.tasks.b2_2;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class BackIconContent implements Function2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
    }

    /**
     * The second argument must be a Number. Only its low two bits are tested.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        w2.r_2 composerImpl;
        // Skips the content when nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (w2.r_2) composer).F()) {
            composerImpl.W();
        } else {
            b2_2.b(DayComposables.getArrowBack(), "Back", null, t_2.f, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
