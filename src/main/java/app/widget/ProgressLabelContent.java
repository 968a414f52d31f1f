/*
 * Draws one of two text labels from a LoggedInState. Mode 0 shows progress as currentDay over
 * programDuration in large bold white. Any other mode shows how many tasks are left, in smaller
 * white at 65 percent alpha. Both skip redrawing when the low two bits of the flags equal 2 and
 * the composer may skip.
 */
package app.widget;

import kotlin.Unit;
import libbridge.GlanceTextStyleBridge;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.ColorBridge;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import libbridge.GlanceDayNightColorProvidersKtBridge;

public final class ProgressLabelContent implements Function2 {
    public final int mode;
    public final LoggedInState state;

    /**
     * The state comes first in the argument list, but the field is set after mode.
     */
    public ProgressLabelContent(LoggedInState loggedInState, int mode) {
        this.mode = mode;
        this.state = loggedInState;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LoggedInState loggedIn = this.state;
                    // For example, day 5 of a 30-day program reads "5/30".
                    String label = loggedIn.currentDay + "/" + loggedIn.programDuration;
                    ColorProvider fill = GlanceDayNightColorProvidersKtBridge.ColorProvider(ColorBridge.getWhite(), ColorBridge.getWhite());
                    long fontSize = TextUnitKt.getSp(30);
                    // Style: 30 sp at weight 700. The default mask 10 leaves the modifier and the
                    // line limit at their defaults, so the 0 passed before the composer is not
                    // used.
                    TextKt.Text(label, null, GlanceTextStyleBridge.TextStyle(fill, fontSize, 700, null, 120), 0, composer, 0, 10);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    int value = this.state.tasksLeft;
                    // 0 reads Day completed and 1 reads 1 task left. Any other value, negatives
                    // included, is joined with " tasks left".
                    String taskLabel = value != 0 ? value != 1 ? "" + value + " tasks left" : "1 task left" : "Day completed";
                    ColorProvider fill2 = GlanceDayNightColorProvidersKtBridge.ColorProvider(ColorBridge.copy(ColorBridge.getWhite(), 0.65f), ColorBridge.copy(ColorBridge.getWhite(), 0.65f));
                    // The task label uses 14 sp at weight 500, against 30 sp at weight 700 for the
                    // progress label.
                    long fontSize2 = TextUnitKt.getSp(14);
                    // Here the default mask 2 leaves only the modifier at its default, so the
                    // explicit 1 applies as the line limit.
                    TextKt.Text(taskLabel, null, GlanceTextStyleBridge.TextStyle(fill2, fontSize2, 500, null, 120), 1, composer2, 3072, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
