/*
 * Defers a call to BookReaderKt.StyledCard by holding its eight content arguments plus a changed
 * mask. invoke replays them through Function2 with the composer taken from the first argument.
 */
package app.books;

import app.learning.BookReaderKt;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {
    public final ThemeStyle style;
    public final Function0 onClick;
    public final RoundedCornerShape shape;
    public final long color;
    public final int changed;
    public final ImageVector icon;
    public final float progress;
    public final String label;
    public final boolean enabled;
    /**
     * progress and color are stored exactly as given. Nothing here clamps or range-checks them, so
     * StyledCard alone decides what values are acceptable.
     */
    public ProgressBarLambda(
            ThemeStyle style,
            ImageVector icon,
            Function0 onClick,
            RoundedCornerShape shape,
            long color,
            float progress,
            String label,
            boolean enabled,
            int changed
    ) {
        this.style = style;
        this.icon = icon;
        this.onClick = onClick;
        this.shape = shape;
        this.color = color;
        this.progress = progress;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * first must be a Composer. second must be a non-null Integer, but its value is discarded and
     * never reaches StyledCard.
     */
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Bit 0 of changed is forced on before RecomposeScopeImplKt.updateChangedFlags and the other bits are kept.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BookReaderKt.StyledCard(this.style, this.icon, this.onClick, this.shape, this.color, this.progress, this.label, this.enabled, composer, i);
        return Unit.INSTANCE;
    }
}
