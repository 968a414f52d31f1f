package app.composables;

import app.screens.AffirmationScreens;

public final class CounterLambda implements nr.Function2 {

    public final long firstValue;

    public final long secondValue;

    public final int changed;

    /**
     * changed comes first here but is passed last, with bit 0 set, when invoked.
     */
    public CounterLambda(int i, long l, long l0) {
        firstValue = l;
        secondValue = l0;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.Composer composer = (w2.Composer) obj;
        ((Integer) obj2).intValue();
        int flags = w2.b_2.H(changed | 1);
        AffirmationScreens.DualToneBox(firstValue, secondValue, composer, flags);
        return yq.Unit.INSTANCE;
    }
}
