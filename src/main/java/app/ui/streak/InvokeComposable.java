/*
 * Replays one of two captured composable calls whenever Compose invokes it. Mode 0 calls
 * TaskReminderKt.TaskReminderDialog and any other mode calls
 * OnboardingScreens.showBeforeAfterComparison. Both receive the stored title, subtitle and block
 * along with flags recomputed from the stored value.
 */
package app.ui.streak;

import app.ui8.OnboardingScreens;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeComposable implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final Function0 block;
    public final int flags;

    public InvokeComposable(String title, String subtitle, Function0 block, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        Composer composer2 = (Composer) composer;
        Integer changed2 = (Integer) changed;
        switch (mode) {
            case 0:
                // Both getClass here and intValue in the other branch throw on a null changed
                // value, so either branch rejects null before composing anything.
                changed2.getClass();
                // The stored flags with the lowest bit set go through updateChangedFlags; beyond
                // the null check, the incoming changed value is not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TaskReminderKt.TaskReminderDialog(this.title, this.subtitle, this.block, composer2, updateChangedFlags);
                break;
            default:
                changed2.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OnboardingScreens.showBeforeAfterComparison(this.title, this.subtitle, this.block, composer2, updateChangedFlags2);
        }
        return Unit.INSTANCE;
    }
}
