/*
 * Repeats one of two composables with the stored flag and Modifier when called with a Composer.
 * caseIndex 0 calls a0_2.n, and any other value calls ScreensKt2.FaqSection.
 */
package promotion;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.play_billing.a0_2;

import app.ui8.ScreensKt2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class BillingComposeLambda implements Function2 {
    /**
     * 0 selects the a0_2.n branch, and any other value selects the FaqSection branch.
     */
    public final int caseIndex;
    public final boolean isEnabled;
    /**
     * This Modifier is handed straight to whichever composable runs.
     */
    public final Modifier state;

    public BillingComposeLambda(boolean z, Modifier modifier, int i, int i2) {
        this.caseIndex = i2;
        this.isEnabled = z;
        this.state = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (index) {
            case 0: {
                // Each branch passes its own fixed constant through RecomposeScopeImplKt.updateChangedFlags for the changed-flags
                // argument, and the incoming integer is ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // Both branches pass the same two fields in the same order and differ only in the
                // callee and the constant.
                a0_2.n(this.isEnabled, this.state, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                ScreensKt2.FaqSection(this.isEnabled, this.state, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
