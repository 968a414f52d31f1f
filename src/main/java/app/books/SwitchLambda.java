/*
 * Every target takes a float, a long, a Composer and a changed word, so one set of captured fields
 * serves all of them. Kind 0 calls drawQuoteDot and kind 1 calls BreathingCircle. Any other value
 * calls WaveformAnimation.
 */
package app.books;

import app.empathy.ui.WinScreens;
import app.quote.ui.AuthScreens;
import app.ui8.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class SwitchLambda implements Function2 {
    public final int kind;
    public final float floatValue;
    public final long longValue;
    public final int changed;

    /**
     * Argument order differs from field order: kind comes last here, so callers must pass it
     * fourth.
     */
    public SwitchLambda(float floatValue, long longValue, int changed, int kind) {
        this.kind = kind;
        this.floatValue = floatValue;
        this.longValue = longValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer $composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Case 0 unboxes the Integer while the others call getClass; either way a null
                // argument throws and the value is not used.
                num.intValue();
                AuthScreens.drawQuoteDot(this.floatValue, this.longValue, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                WinScreens.BreathingCircle(this.floatValue, this.longValue, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                ScreenComposables.WaveformAnimation(this.floatValue, this.longValue, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
