/*
 * Stores the arguments of JournalComposables.JournalTimelineRow so the row can be drawn later
 * through Function2. invoke takes the Composer from its first argument and type-checks the second.
 * It then forwards the timeline entry, the three flags, the click callback and the modifier
 * unchanged, followed by the adjusted and raw changed masks.
 */
package app.books;

import app.journal.JournalComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoolFlagLambda implements Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 onClick;
    public final int changedB;
    public final int changedA;
    public final Modifier modifier;
    public final JournalTimelineEntry entry;
    /**
     * The constructor order is entry, flagA, flagB, onClick, flagC, modifier, and
     * JournalTimelineRow receives them in that same order. All three flags are plain booleans, so
     * swapping flag arguments at a call site compiles and silently changes which flag the row
     * sees.
     */
    public BoolFlagLambda(
            JournalTimelineEntry entry,
            boolean flagA,
            boolean flagB,
            Function0 onClick,
            boolean flagC,
            Modifier modifier,
            int changedA,
            int changedB
    ) {
        this.entry = entry;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onClick = onClick;
        this.flagC = flagC;
        this.modifier = modifier;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // changedA gets bit 0 forced before RecomposeScopeImplKt.updateChangedFlags, e.g. 2 becomes 3. changedB is passed
        // untouched as the last argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1);
        JournalComposables.JournalTimelineRow(this.entry, this.flagA, this.flagB, this.onClick, this.flagC, this.modifier, composer, i, this.changedB);
        return Unit.INSTANCE;
    }
}
