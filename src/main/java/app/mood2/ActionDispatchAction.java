/*
 * Adapts a chip-style composable to the two-argument lambda shape. The constructor fixes a label,
 * a selected state, a click callback and a kind, and each invoke renders one of eight composables
 * chosen by kind using those same three values. The first invoke argument must be the
 * ComposeContext to draw into. Every branch returns Unit.INSTANCE, so the lambda is used only for
 * what it draws.
 */
package app.mood2;

import app.alarm.AlarmButtons;
import app.alarm.AlarmScreenKt;
import app.alarm.AlarmToggles;
import kotlin.Unit;
import app.compose.ComposeContext;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.login.LoginScreenKt;
import app.pledge.PledgeComposablesKt;
import app.ui8.GoalComponents;
import app.util.AppUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionDispatchAction implements Lambda2 {
    /**
     * Selects the composable in invoke: 0 through 6 each name one, and any other value, including
     * negatives, falls to SecondaryChipButton.
     */
    public final int kind;
    public final String text;
    public final boolean selected;
    public final Lambda0 onClick;

    public ActionDispatchAction(String text, boolean selected, Lambda0 onClick, int ignored, int kind) {
        this.kind = kind;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The cast throws ClassCastException if the caller passes anything other than a
        // ComposeContext.
        ComposeContext p0 = (ComposeContext) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // All branches forward text, selected and onClick unchanged and pass
                // updateChangedFlags(1) as the changed-flags argument.
                HabitComponents.HabitChip(this.text, this.selected, this.onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AppUtils.renderChip(this.text, this.selected, this.onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                GoalComponents.ActionButton(this.text, this.selected, this.onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                PledgeComposablesKt.taskIcon(this.text, this.selected, this.onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                AlarmScreenKt.alarmChip(this.text, this.selected, this.onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                AlarmToggles.toggleChip(this.text, this.selected, this.onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                LoginScreenKt.loginChip(this.text, this.selected, this.onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AlarmButtons.SecondaryChipButton(this.text, this.selected, this.onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
