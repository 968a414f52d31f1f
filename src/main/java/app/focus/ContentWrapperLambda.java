/*
 * Replays one call to a0_2.r with a title, three long values named as colors, a Modifier and a
 * content lambda, all captured at construction. Each replay adds the Composer it is invoked with
 * and two flag words.
 */
package app.focus;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.play_billing.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentWrapperLambda implements Function2 {
    public final String title;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final Modifier textStyle;
    public final Function2 content;
    public final int changedFlags;
    public final int changedFlagsB;

    /**
     * The Modifier parameter is named textStyle. It reaches a0_2.r in fifth position, after the
     * three long values and before content.
     */
    public ContentWrapperLambda(String title, long colorA, long colorB, long colorC,
                                Modifier textStyle, Function2 content,
                                int changedFlags, int changedFlagsB) {
        this.title = title;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.textStyle = textStyle;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();

        // Bit 1 is set on the first flag word before RecomposeScopeImplKt.updateChangedFlags, and changedFlagsB is passed as is.
        int changedA = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        // Beyond the Integer cast above, which throws ClassCastException for any other type, the
        // changed value passed to invoke plays no part. Every call uses only flags captured at
        // construction.
        a0_2.r(
                this.title,
                this.colorA,
                this.colorB,
                this.colorC,
                this.textStyle,
                this.content,
                composer,
                changedA,
                this.changedFlagsB
        );

        return Unit.INSTANCE;
    }
}
