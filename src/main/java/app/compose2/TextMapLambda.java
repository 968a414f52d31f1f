/*
 * Re-runs OnboardingScreens.showAchievementCard with the title, subtitle, list, map, selected
 * index, numeric values and Modifier captured at construction, drawing into the Composer passed to
 * invoke. All eleven fields are final and set once in the constructor, so each call repeats the
 * same arguments.
 */
package app.compose2;

import app.ui8.OnboardingScreens;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextMapLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer it = (Composer) composerArg;
        // The changed mask passed on is the captured one with bit 0 set, run through
        // updateChangedFlags; invoke's own second argument is ignored, and flags is forwarded as
        // given.
        OnboardingScreens.showAchievementCard(this.title, this.subtitle, this.items, this.options, this.selectedIndex, this.scale, this.weight, this.ratio, this.modifier, it, RecomposeScopeImplKt.updateChangedFlags((int) this.changedBits | 1), this.flags);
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
    public final Modifier modifier;
    public final int changedBits;
    public final int flags;
    public TextMapLambda(String title, String subtitle, List items, Map options, int selectedIndex, double scale, float weight, double ratio, Modifier modifier, int changed, int flags) {
        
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
