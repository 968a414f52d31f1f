package app.composables;

import app.screens.AffirmationScreens;

public final class SummaryLambda implements nr.Function2 {

    public final String text;

    public final nr.Function1 action;

    public final long firstValue;

    public final long secondValue;

    public final long thirdValue;

    /**
     * The trailing int is never stored.
     */
    public SummaryLambda(String s, nr.Function1 k_, long l, long l0, long l1, int i) {
        text = s;
        action = k_;
        firstValue = l;
        secondValue = l0;
        thirdValue = l1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.Composer composer = (w2.Composer) obj;
        ((Integer) obj2).getClass();

        // The flags value is always built from 1, no matter what the caller passed.
        int changed = w2.b_2.H(1);
        AffirmationScreens.FrameOption(text, action, firstValue, secondValue, thirdValue, composer, changed);
        return yq.Unit.INSTANCE;
    }
}
