/*
 * Replays a button composable with two floats, an enabled flag and a callback. classId 0, set by
 * the String constructor, renders AffirmationScreens.LabeledButton; classId 1, set by the
 * ImageVector constructor, renders TextUnits.VectorButton. this$0 holds whichever label type the
 * constructor took and is cast back in the matching branch.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.screens.AffirmationScreens;
import executors.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {
    public final float $b;
    public final float $c;
    public final int $c_1;
    public final boolean $enabled;
    public final int classId;
    public final Function0 $v;
    public final Object this$0;

    /**
     * classId 0: the argument order matches the LabeledButton call, with the two floats before
     * $enabled.
     */
    public TextLambda(String str, float f, float f2, boolean z, Function0 function0, int i) {
        this.classId = 0;
        this.this$0 = str;
        this.$b = f;
        this.$c = f2;
        this.$enabled = z;
        this.$v = function0;
        this.$c_1 = i;
    }

    /**
     * classId 1: this$0 is an ImageVector, used by TextUnits.VectorButton. Here $enabled comes before the
     * two floats, both in the arguments and in the call.
     */
    public TextLambda(ImageVector imageVector, boolean z, float f, float f2, Function0 function0, int i) {
        this.classId = 1;
        this.this$0 = imageVector;
        this.$enabled = z;
        this.$b = f;
        this.$c = f2;
        this.$v = function0;
        this.$c_1 = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // $c_1 is the caller's changed-flags with bit 0 forced on; for example, 8 becomes
                // 9.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$c_1 | 1);
                AffirmationScreens.LabeledButton((String) this.this$0, this.$b, this.$c, this.$enabled, this.$v, composer, flags);
                return Unit.INSTANCE;
            // Only the ImageVector constructor sets a nonzero classId, so every instance reaching
            // this branch holds an ImageVector in this$0.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$c_1 | 1);
                TextUnits.VectorButton((ImageVector) this.this$0, this.$enabled, this.$b, this.$c, this.$v, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
