/*
 * Stores every argument of one b_2.f call so the call can be replayed through Function2.invoke
 * with whatever Composer is passed in. The only work done at invoke time is computing the flags.
 */
package app.focus;

import android.support.v4.media.session.b_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChipInvoker implements Function2 {
    public final String label;
    public final int third;
    public final ImageVector fourth;
    public final long fifth;
    public final boolean second;
    public final Modifier chipStyle;
    public final int seventh;
    public final int first;

    /**
     * Parameters fill fields in order, but the field names do not match positions. i2 becomes
     * seventh, the flag source, and i3 becomes first, which is passed last and unchanged.
     */
    public ChipInvoker(String str, int i, ImageVector imageVector, long j, boolean z, Modifier modifier, int i2, int i3) {
        this.label = str;
        this.third = i;
        this.fourth = imageVector;
        this.fifth = j;
        this.second = z;
        this.chipStyle = modifier;
        this.seventh = i2;
        this.first = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before conversion, so a stored seventh of 6 goes in as 7, and one of 7
        // stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.seventh | 1);
        b_2.f(this.label, this.third, this.fourth, this.fifth, this.second, this.chipStyle, composer, updateChangedFlags, this.first);
        return Unit.INSTANCE;
    }
}
