/*
 * Recompose callback that redraws AttributeRatingToast with the arguments captured from the first
 * call; Compose invokes it with a composer whenever that toast's scope must run again.
 */
package app.toast;

import app.calendar.CalendarStateHolder;

import app.ui8.AchievementUiKt;

import app.dimens.Attribute;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HabitScreenInvoker implements Function2 {
    public final Attribute attribute;
    public final int oldValue;
    public final int newValue;
    public final CalendarStateHolder toast;
    public final Function0 onRate;
    /**
     * changed and defaults are the flag words of the captured call; they are replayed rather than
     * recomputed, so skipping and default-parameter handling match the first call.
     */
    public final int changed;
    public final int defaults;

    public HabitScreenInvoker(Attribute attribute, int oldValue, int newValue, CalendarStateHolder toast, Function0 onRate, int changed, int defaults) {
        this.attribute = attribute;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.toast = toast;
        this.onRate = onRate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With its low bit forced on, changed goes through RecomposeScopeImplKt.updateChangedFlags and is
        // passed right after the composer. defaults is passed last.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AchievementUiKt.AttributeRatingToast(this.attribute, this.oldValue, this.newValue, this.toast, this.onRate, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
