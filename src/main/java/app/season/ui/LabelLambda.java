/*
 * Replays a LabelRow composable with a captured string, boolean and callback. Depending on
 * classId, the target is the AffirmationScreens, PledgeScreens or WinScreens version. The Composer
 * comes from invoke's first argument, which is cast before the branch is chosen.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.screens.AffirmationScreens;
import app.empathy.ui.WinScreens;
import app.pledge.PledgeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelLambda implements Function2 {
    public final boolean $b;
    public final int $c;
    public final int classId;
    public final Function0 $v;
    public final String $value;

    /**
     * classId 0 goes to AffirmationScreens, 1 goes to PledgeScreens, and any other value,
     * including negatives, goes to WinScreens.
     */
    public LabelLambda(String str, boolean z, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.$value = str;
        this.$b = z;
        this.$v = function0;
        this.$c = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast happens once before the switch, so a first argument that is not a Composer
        // fails the same way in every branch.
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // $c, the fourth constructor argument, is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags. The fifth
                // argument only picks the branch.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$c | 1);
                AffirmationScreens.LabelRow(this.$value, this.$b, this.$v, composer, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // Flags are derived as in branch 0: a stored $c of 2 becomes
                // updateChangedFlags(3).
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$c | 1);
                PledgeScreens.LabelRow(this.$value, this.$b, this.$v, composer, flags2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$c | 1);
                WinScreens.LabelRow(this.$value, this.$b, this.$v, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
