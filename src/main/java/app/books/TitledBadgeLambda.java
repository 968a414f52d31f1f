/*
 * Defers a MediaItemCard draw behind Function2. The constructor fills ten final fields, and each
 * invoke recombines them with the supplied composer. Nothing is mutated afterwards, so one
 * instance can be invoked repeatedly and always sends the same content.
 */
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
    public final boolean selected;
    public final boolean isNested;
    public final Function0 onClick;
    public final int changed;
    public final int changed2;
    public final String header;
    public final String title;
    public final String dateLabel;
    public final String dateDesc;
    public final Modifier modifier;
    /**
     * The four strings come first, in header, title, dateLabel, dateDesc order. They share one
     * type, so a call site that misorders them still compiles and shows text in the wrong slots.
     */
    public TitledBadgeLambda(
            String header,
            String title,
            String dateLabel,
            String dateDesc,
            boolean selected,
            boolean isNested,
            Function0 onClick,
            Modifier modifier,
            int changed,
            int changed2
    ) {
        this.header = header;
        this.title = title;
        this.dateLabel = dateLabel;
        this.dateDesc = dateDesc;
        this.selected = selected;
        this.isNested = isNested;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * composerArg must be a Composer, and changedArg must be a non-null Integer. Only changedArg's
     * type is checked and its value never reaches MediaItemCard, so the stored masks alone decide
     * the flags.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUtil.MediaItemCard(this.header, this.title, this.dateLabel, this.dateDesc, this.selected, this.isNested, this.onClick, this.modifier, composer, flags, this.changed2);
        return Unit.INSTANCE;
    }
}
