/*
 * Captures a string, a boolean and a caller change mask so that a later (Composer, Int) call can
 * render one of three text composables with them. The selector chooses
 * DayItemBottomBar.bottomBarText for 0, a0_2.K for 1 and RitualComposables.markdownText for
 * anything else. All three take the same argument order: mask, text, composer, enabled.
 */
package app.ui3;

import app.analytics7.DayItemBottomBar;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.ui7.RitualComposables;
import com.google.android.gms.internal.play_billing.a0_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagArgInvoker implements Function2 {
    public final int caseIndex;
    public final String text;
    public final boolean enabled;
    public final int flags;

    public FlagArgInvoker(int i, int i2, String str, boolean z) {
        this.caseIndex = i2;
        this.text = str;
        this.enabled = z;
        this.flags = i;
    }

    /**
     * Shorthand for selector 0, so an instance built here always targets bottomBarText.
     */
    public FlagArgInvoker(int i, String str, boolean z) {
        this.caseIndex = 0;
        this.enabled = z;
        this.text = str;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags
                // converts it; for example, flags 6 becomes 7.
                DayItemBottomBar.bottomBarText(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.text, composer, this.enabled);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                a0_2.K(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.text, composer2, this.enabled);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                RitualComposables.markdownText(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.text, composer3, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
