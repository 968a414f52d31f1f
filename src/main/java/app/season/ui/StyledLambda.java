/*
 * Replays AffirmationScreens.StyledButton with a captured label, flag, two floats, enabled state
 * and click callback. The Composer comes from invoke's first argument.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.screens.AffirmationScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StyledLambda implements Function2 {
    public final boolean $b;
    public final int $c;
    public final boolean $enabled;
    public final Function0 $style;
    public final float $v;
    public final float $v_1;
    public final String this$0;

    /**
     * The last argument is the caller's changed-flags. It is stored in $c and reused on every
     * invoke.
     */
    public StyledLambda(String str, boolean z, float f, float f2, boolean z2, Function0 function0, int i) {
        this.this$0 = str;
        this.$b = z;
        this.$v = f;
        this.$v_1 = f2;
        this.$enabled = z2;
        this.$style = function0;
        this.$c = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forcing bit 0 turns a stored 0 into updateChangedFlags(1) and leaves 1 unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$c | 1);
        AffirmationScreens.StyledButton(this.this$0, this.$b, this.$v, this.$v_1, this.$enabled, this.$style, composer, flags);
        return Unit.INSTANCE;
    }
}
