/*
 * Re-runs OnboardingScreens.showStatItem with two strings, a float, a long timestamp and a double
 * captured at construction, drawing into the Composer handed to invoke.
 */
package app.compose2;

import app.ui8.OnboardingScreens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextWeightLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Unlike DateListLambda and TextMapLambda there is no separate trailing flags argument:
        // the captured flags field itself becomes the changed mask, with bit 0 set before
        // updateChangedFlags.
        OnboardingScreens.showStatItem(this.title, this.subtitle, this.weight, this.timestamp, this.ratio, composer, RecomposeScopeImplKt.updateChangedFlags((int) this.flags | 1));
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
