package app.books;

import app.dispatch.AppUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the ten arguments of AppUtil.MediaItemCard and forwards them in the same order. changed
 * gets bit 0 forced before RecomposeScopeImplKt.updateChangedFlags, while changed2 passes through raw.
 */
public final class TitledBadgeLambda implements Function2 {
    public final boolean highlighted;
    public final boolean dimmed;
    public final Function0 onClick;
    public final int changed;
    public final int changed2;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String tag;
    public final Modifier modifier;
    public TitledBadgeLambda(
            String title,
            String subtitle,
            String caption,
            String tag,
            boolean highlighted,
            boolean dimmed,
            Function0 onClick,
            Modifier modifier,
            int changed,
            int changed2
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.tag = tag;
        this.highlighted = highlighted;
        this.dimmed = dimmed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public final Object invoke(Object first, Object second) {
        // Both casts are unchecked. A non-Integer second throws ClassCastException and a null one
        // throws NullPointerException.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUtil.MediaItemCard(this.title, this.subtitle, this.caption, this.tag, this.highlighted, this.dimmed, this.onClick, this.modifier, composer, i, this.changed2);
        return Unit.INSTANCE;
    }
}
