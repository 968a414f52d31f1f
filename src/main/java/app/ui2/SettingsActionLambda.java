/*
 * Captures an int, a boolean and a Modifier and calls one of two card composables with them:
 * variant 0 calls HabitPreviews.CalorieSummaryCard, and any other value calls
 * IgnitionScreens.igniteCard. Both receive changedFlags with bit 0 set, passed through
 * updateChangedFlags, and defaultFlags unchanged.
 */
package app.ui2;

import app.focus.IgnitionScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsActionLambda implements Function2 {
    /** Selects which composable this lambda invokes. */
    public final int variant;
    public final int value;
    public final boolean checked;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsActionLambda(int value, boolean checked, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.value = value;
        this.checked = checked;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // changedFlags 2 becomes updateChangedFlags(3) here; defaultFlags is not altered.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HabitPreviews.CalorieSummaryCard(this.value, this.checked, this.modifier, composer, flags, this.defaultFlags);
                break;
            }
            default: {
                // Variant 1 and any other value reach this branch with the same three captured
                // arguments.
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IgnitionScreens.igniteCard(this.value, this.checked, this.modifier, composer, flags, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
