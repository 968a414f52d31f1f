/*
 * Replays one of two sized composables with a captured float, a long and a flag word. Destination
 * 0 calls BrutalistComponents.SizedContent with rowItems as Function2 content, and destination 1
 * calls ComposeHelpersKt.WeekBarChart with rowItems as a List. The constructor used sets
 * destination, so the cast in invoke always matches what was stored.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import app.ui8.ComposeHelpersKt;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemsListLambda implements Function2 {
    public final int _destination;
    /**
     * Declared as Object because it holds a List in destination 1 and a Function2 in destination
     * 0.
     */
    public final Object rowItems;
    public final float collapsedSize;
    public final long midNavigatable;
    public final int maybeNode;

    /**
     * Destination 1, so invoke treats rowItems as the chart's item list.
     */
    public ItemsListLambda(float collapsedSize, int maybeNode, long midNavigatable, List state) {
        this._destination = 1;
        this.rowItems = state;
        this.collapsedSize = collapsedSize;
        this.midNavigatable = midNavigatable;
        this.maybeNode = maybeNode;
    }

    /**
     * Destination 0, so invoke treats rowItems as the content lambda.
     */
    public ItemsListLambda(float collapsedSize, long midNavigatable, Function2 state, int maybeNode) {
        ThemeStyle style = ThemeStyle.Brutalist;
        this._destination = 0;
        this.collapsedSize = collapsedSize;
        this.midNavigatable = midNavigatable;
        this.rowItems = state;
        this.maybeNode = maybeNode;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        int destination = this._destination;
        Unit result = Unit.INSTANCE;
        int node = this.maybeNode;
        Object state = this.rowItems;
        Composer it;
        int state2;

        switch (destination) {
            case 0: {
                ThemeStyle style = ThemeStyle.Brutalist;
                Function2 content = (Function2) state;
                it = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Bit 0 is set on the captured word. For example, maybeNode 2 becomes 3 before
                // updateChangedFlags, and the default branch does the same.
                state2 = RecomposeScopeImplKt.updateChangedFlags(node | 1);
                BrutalistComponents.SizedContent(this.collapsedSize, this.midNavigatable, content, it, state2);
                return result;
            }
            default: {
                List items = (List) state;
                it = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                state2 = RecomposeScopeImplKt.updateChangedFlags(node | 1);
                // The list goes first, ahead of the size and long, matching the WeekBarChart
                // parameter order.
                ComposeHelpersKt.WeekBarChart(items, this.collapsedSize, this.midNavigatable, it, state2);
                return result;
            }
        }
    }
}
