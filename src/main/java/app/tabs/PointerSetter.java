/*
 * On each Offset, replaces the stored line with a new SignatureLine that holds only that point,
 * built with 3.0f and $activeColor.
 */
package app.tabs;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class PointerSetter implements Function1 {
    public final long $activeColor;
    public final boolean $color;
    public final Function1 $onChange;
    public final MutableState $stroke$delegate;

    public PointerSetter(long j, boolean z, Function1 function1, MutableState mutableState) {
        this.$activeColor = j;
        this.$color = z;
        this.$onChange = function1;
        this.$stroke$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object offset) {
        // A touch at (10, 20) gives a one-element list. The state then holds a line with just that
        // point, in place of whatever line it held before.
        List points = CollectionsKt.listOf((Offset) offset);
        long activeColor = this.$activeColor;
        SignatureLine signatureLine = SignatureLine.of(3.0f, activeColor, points);
        this.$stroke$delegate.setValue(signatureLine);
        // $onChange gets true only when $color is false; when $color is true, only the state is
        // updated.
        if (!this.$color) {
            this.$onChange.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
