package app.compose2;

import app.ui8.OnboardingScreens;

import i3.s_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w2.b_2;
import w2.n_2;

/**
 * Replays showAchievementCard with the captured arguments; changedArg is never read, so every call
 * repeats the same inputs.
 */
public final class TextMapLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final n_2 it = (n_2) composerArg;
        // Keep the callee's argument order, since scale and ratio are both double and a swap still
        // compiles. A changedBits of 6 goes out as 7.
        OnboardingScreens.showAchievementCard(this.title, this.subtitle, this.items, this.options, this.selectedIndex, this.scale, this.weight, this.ratio, this.modifier, it, b_2.H((int) this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }

    public final String title;
    public final String subtitle;
    public final List items;
    public final Map options;
    public final int selectedIndex;
    public final double scale;
    public final float weight;
    public final double ratio;
    public final s_2 modifier;
    public final int changedBits;
    public final int flags;
    public TextMapLambda(String title, String subtitle, List items, Map options, int selectedIndex, double scale, float weight, double ratio, s_2 modifier, int changed, int flags) {
        
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.scale = scale;
        this.weight = weight;
        this.ratio = ratio;
        this.modifier = modifier;
        this.changedBits = changed;
        this.flags = flags;
    }

}
