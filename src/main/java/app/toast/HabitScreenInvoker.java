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
    public final Attribute content;
    public final int habitId;
    public final int mode;
    public final CalendarStateHolder state;
    public final Function0 onAction;
    public final int width;
    public final int height;

    public HabitScreenInvoker(Attribute attribute, int i, int i2, CalendarStateHolder calendarStateHolder, Function0 function0, int i3, int i4) {
        this.content = attribute;
        this.habitId = i;
        this.mode = i2;
        this.state = calendarStateHolder;
        this.onAction = function0;
        this.width = i3;
        this.height = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Width is not used as a size. With its low bit forced on, it goes through RecomposeScopeImplKt.updateChangedFlags and is
        // passed right after the composer. Height is passed last.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        AchievementUiKt.AttributeRatingToast(this.content, this.habitId, this.mode, this.state, this.onAction, composer, changedInstance, this.height);
        return Unit.INSTANCE;
    }
}
