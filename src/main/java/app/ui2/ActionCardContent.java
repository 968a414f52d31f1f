/*
 * Stores the full argument list of one BrutalistComponents.listItemCard call so that Compose can
 * run that same call again with a new Composer. The constructor only copies its arguments into
 * final fields. invoke later passes them back in the same order, with the saved changed flags
 * adjusted.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionCardContent implements Function2 {
    public final ToolTileTask task;
    public final String subtitle;
    public final Function2 content;
    public final String title;
    public final String label;
    public final Integer iconRes;
    public final Modifier modifier;
    /**
     * Changed-flag bits from the original call. invoke ORs in the lowest bit, which Compose reads
     * as a forced update, before passing them on again.
     */
    public final int changed;
    public final long color;

    public ActionCardContent(Modifier modifier, String title, long color, ToolTileTask task, String subtitle, Integer iconRes, String label, Function2 content, int changed) {
        ThemeStyle themeStyle = ThemeStyle.Brutalist;
        this.modifier = modifier;
        this.title = title;
        this.color = color;
        this.task = task;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeStyle themeStyle = ThemeStyle.Brutalist;
        Composer composer = (Composer) obj;
        BrutalistComponents.listItemCard(this.modifier, this.title, this.color, this.task, this.subtitle, this.iconRes, this.label, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
