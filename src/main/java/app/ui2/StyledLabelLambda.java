/*
 * Replays BrutalistComponents.ToolTile with a Modifier, a label, a long, a PaymentState, a
 * ToolTileTask, a string and a content lambda. The captured changed word gets bit 0 set and is
 * passed as the only flag word.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StyledLabelLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long progress;
    public final PaymentState title;
    public final ToolTileTask total;
    public final String user;
    public final Function2 info;
    public final int changedFlags;

    /**
     * Each argument goes into the field of the same position.
     */
    public StyledLabelLambda(Modifier modifier, String label, long progress, PaymentState title, ToolTileTask total,
            String user, Function2 info, int changed) {
        ThemeStyle style = ThemeStyle.Brutalist;
        this.modifier = modifier;
        this.label = label;
        this.progress = progress;
        this.title = title;
        this.total = total;
        this.user = user;
        this.info = info;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        ThemeStyle style = ThemeStyle.Brutalist;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // For example, changedFlags 8 becomes 9 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // ToolTile receives no defaults word, unlike ShapeDrawing or EnrollmentCard. modifier goes
        // first, exactly as captured.
        BrutalistComponents.ToolTile(this.modifier, this.label, this.progress, this.title, this.total, this.user, this.info, composer, flags);
        return Unit.INSTANCE;
    }
}
