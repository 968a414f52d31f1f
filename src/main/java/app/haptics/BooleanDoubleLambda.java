package app.haptics;

import app.ui8.FeedbackScreens;

import i3.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w2.b_2;
import w2.n_2;

public final class BooleanDoubleLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final n_2 it = (n_2) composerArg;
        // 449 & 385 evaluates to 385, so the same bits go out on every call.
        FeedbackScreens.RatingBar(this.value, this.enabled, this.modifier, it, b_2.H(449 & 385));
        return Unit.INSTANCE;
    }

    public final double value;

    public final boolean enabled;

    public final s_2 modifier;

    public BooleanDoubleLambda(double rating, boolean enabled, s_2 modifier, int changed) {
        this.value = rating;
        this.enabled = enabled;
        this.modifier = modifier;
    }

}
