package app.compose2;

import app.ui8.OnboardingScreens;

import w2.b_2;
import w2.n_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Replays showStatItem with the captured values; changedArg is never read.
 */
public final class TextWeightLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final n_2 composer = (n_2) composerArg;
        // flags has its lowest bit set before being passed on, so 4 becomes 5.
        OnboardingScreens.showStatItem(this.title, this.subtitle, this.weight, this.timestamp, this.ratio, composer, b_2.H((int) this.flags | 1));
        return Unit.INSTANCE;
    }

    public final String title;
    public final String subtitle;
    public final float weight;
    public final long timestamp;
    public final double ratio;
    public final int flags;
    public TextWeightLambda(String title, String subtitle, float weight, long timestamp, double ratio, int flags) {
        
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.timestamp = timestamp;
        this.ratio = ratio;
        this.flags = flags;
    }

}
