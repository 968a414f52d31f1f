/*
 * Stores every argument of one BrutalistComponents.StatusCard call and repeats that call when
 * invoked with a Composer and a boxed Integer. The Integer is only cast and then dropped.
 * StatusCard receives two change masks plus a defaults mask, matching its long parameter list. All
 * fields are final and set once by the single constructor.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cyvaro.ui.ThemeStyle;

public final class ScreenInvoker implements Function2 {

    public final ThemeStyle style;

    public final String title;

    public final long value;

    public final Function2 content;

    public final Modifier modifier;

    public final StatusCardConfig config;

    public final PaymentState paymentState;

    public final ToolTileTask task;

    public final String primaryText;

    public final String secondaryText;

    public final Integer number;

    public final String caption;

    public final String note;

    /**
     * The first change mask. It is ORed with 1 before it is passed on.
     */
    public final int changed;

    /**
     * The second change mask. It goes through updateChangedFlags without the low bit added.
     */
    public final int changed1;

    /**
     * Passed to StatusCard unchanged.
     */
    public final int defaults;

    public ScreenInvoker(ThemeStyle style, String title, long value, Function2 content, Modifier modifier, StatusCardConfig config, PaymentState paymentState, ToolTileTask task, String primaryText, String secondaryText, Integer number, String caption, String note, int changed, int changed1, int defaults) {
        this.style = style;
        this.title = title;
        this.value = value;
        this.content = content;
        this.modifier = modifier;
        this.config = config;
        this.paymentState = paymentState;
        this.task = task;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.number = number;
        this.caption = caption;
        this.note = note;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Only the first mask gets its lowest bit set. For example, changed = 8 and changed1 = 2
        // give updateChangedFlags(9) and updateChangedFlags(2).
        int computeChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int computeChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments follow the constructor's order, with the composer and the three masks placed
        // at the end.
        BrutalistComponents.StatusCard(this.style, this.title, this.value, this.content, this.modifier, this.config, this.paymentState, this.task, this.primaryText, this.secondaryText, this.number, this.caption, this.note, composer, computeChangedFlags, computeChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
