/*
 * Function2 that replays FeedbackScreens.streakLevelBadge with nine captured values. These are a
 * String, three StreakLevel values, two booleans, two Function0 callbacks and a Modifier. It also
 * stores the caller's changed flags, and sets bit 0 of them on every call.
 */
package app.streak;

import app.ui8.FeedbackScreens;

import build.designand.cyvaro.data.model.StreakLevel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreakEntryLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final StreakLevel $previousLevel;
    public final boolean $showPulseEffect;
    public final boolean $showScaleAnimation;
    public final StreakLevel $streakLevel;
    public final Function0 $streakLevel1;
    public final StreakLevel $streakLevel2;
    public final String $text;
    public final Function0 $text2;

    /**
     * $streakLevel1 and $text2 hold Function0 callbacks, not a level or a text, so keep them in
     * these positions when changing the call.
     */
    public StreakEntryLambda(String text, StreakLevel streakLevel2, boolean showScaleAnimation, Function0 streakLevel1, boolean showPulseEffect, StreakLevel previousLevel, StreakLevel streakLevel, Function0 text2, Modifier modifier, int changed) {
        this.$text = text; this.$streakLevel2 = streakLevel2; this.$showScaleAnimation = showScaleAnimation; this.$streakLevel1 = streakLevel1; this.$showPulseEffect = showPulseEffect; this.$previousLevel = previousLevel; this.$streakLevel = streakLevel; this.$text2 = text2; this.$modifier = modifier; this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a stored changed of 16 becomes 17 before updateChangedFlags re-encodes it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FeedbackScreens.streakLevelBadge(this.$text, this.$streakLevel2, this.$showScaleAnimation, this.$streakLevel1, this.$showPulseEffect, this.$previousLevel, this.$streakLevel, this.$text2, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
