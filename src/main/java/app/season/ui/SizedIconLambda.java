/*
 * Replays a SizedIcon composable with three captured floats and one extra object. classId 0, set
 * by the String constructor, calls ComposeHelpers.SizedIcon; classId 1, set by the Modifier
 * constructor, calls AuthHelpers.SizedIcon. Both branches pass constant changed-flags instead of a
 * stored value.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.auth2.AuthHelpers;
import app.ui.ComposeHelpers;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SizedIconLambda implements Function2 {
    public final int classId;
    public final Object $tint;
    public final float $v;
    public final float $v_1;
    public final float $v_2;

    /**
     * classId 0: $tint holds the String argument, and the int argument is not stored.
     */
    public SizedIconLambda(float f, float f2, float f3, int i, String str) {
        this.classId = 0;
        this.$tint = str;
        this.$v = f;
        this.$v_1 = f2;
        this.$v_2 = f3;
    }

    /**
     * Sets classId 1, so $tint holds an Modifier that invoke casts back. Each constructor must stay
     * paired with its branch, or the cast fails.
     */
    public SizedIconLambda(float f, float f2, float f3, Modifier modifier, int i) {
        this.classId = 1;
        this.$v = f;
        this.$v_1 = f2;
        this.$v_2 = f3;
        this.$tint = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3127);
                // This target takes the flags before the String and the Composer last, unlike the
                // AuthHelpers call below.
                ComposeHelpers.SizedIcon(this.$v, this.$v_1, this.$v_2, flags, (String) this.$tint, composer);
                return Unit.INSTANCE;
            // Only the Modifier constructor sets a classId other than 0, so this branch always
            // finds a Modifier in $tint.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(224257);
                AuthHelpers.SizedIcon(this.$v, this.$v_1, this.$v_2, (Modifier) this.$tint, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
