/*
 * Replays one of two list composables with the same items, index and time value. Mode 0 calls
 * AchievementUiKt.BreathingCycle and any other mode calls WinScreens.BreathStepList. The Integer
 * argument is only null-checked.
 */
package app.breathing3;

import app.empathy.ui.WinScreens;

import app.ui8.AchievementUiKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListLambda implements Function2 {

    public final long timeMillis;
    public final List items;

    public final int index;

    public final int mode;

    public ListLambda(List items, int index, long timeMillis, int changed, int mode) {
        this.mode = mode;
        this.items = items;
        this.index = index;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                num.getClass();
                // Each branch passes its own fixed constant through updateChangedFlags instead of
                // the caller's mask.
                AchievementUiKt.BreathingCycle(this.items, this.index, this.timeMillis, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                num.getClass();
                WinScreens.BreathStepList(this.items, this.index, this.timeMillis, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
