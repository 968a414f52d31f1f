/*
 * Replays BookScreens.BookCover for kind 0, or RitualComposables.drawShimmerText for any other
 * kind. Both get the same captured text, flag, changed word and defaults word. The two callees
 * share this parameter shape, so one set of fields serves both.
 */
package app.books;

import app.ui7.RitualComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda shared by two composables; kind selects which one is re-invoked.
public final class SwitchLambdaB implements Function2 {
    public final int kind;
    public final String text;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * kind is the third argument here although it is stored first; text and flag follow it.
     */
    public SwitchLambdaB(int changed, int defaults, int kind, String text, boolean flag) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Only changed is adjusted, by setting its lowest bit, and defaults goes through
                // unchanged. For example, changed 2 and defaults 1 arrive as updateChangedFlags(3)
                // and 1.
                BookScreens.BookCover(this.text, this.flag, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                RitualComposables.drawShimmerText(this.text, this.flag, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
