/*
 * Function2 that calls StreakScreens.StreakFlame with the Composer it receives and six values
 * captured at construction: three display booleans, a StreakLevel, a Modifier and a progress
 * float. The flags come from updateChangedFlags(1), whatever the caller passes.
 */
package app.streak;

import app.ui8.StreakScreens;

import build.designand.cyvaro.data.model.StreakLevel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakContentLambda implements Function2 {
    public final StreakLevel $level;
    public final boolean $showGoldenBurst;
    public final boolean $showLevelProgress;
    public final boolean $showXpBar;
    /**
     * Holds a Modifier and is passed to StreakFlame in the Modifier position.
     */
    public final Modifier $xpAtoms;
    /**
     * Passed on as given, with no clamping or range check in this class.
     */
    public final float $xpProgress;

    // The trailing flags argument is accepted but not stored; recomposition always passes 1.
    public StreakContentLambda(boolean showLevelProgress, boolean showGoldenBurst, boolean showXpBar, StreakLevel level, Modifier xpAtoms, float xpProgress, int changed) { 
         this.$showLevelProgress = showLevelProgress; 
         this.$showGoldenBurst = showGoldenBurst; 
         this.$showXpBar = showXpBar; 
         this.$level = level; 
         this.$xpAtoms = xpAtoms; 
         this.$xpProgress = xpProgress; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException unless the first argument is a Composer, and the
        // second argument must be an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StreakScreens.StreakFlame(this.$showLevelProgress, this.$showGoldenBurst, this.$showXpBar, this.$level, this.$xpAtoms, this.$xpProgress, composer, flags);
        return Unit.INSTANCE;
    }
}
