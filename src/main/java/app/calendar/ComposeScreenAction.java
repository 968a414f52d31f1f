/*
 * Recomposition callback that repeats one AuthScreens.QuoteListItem call with the list, index,
 * state holder, list state and callback captured at construction. Compose invokes it with a
 * Composer and a boxed Integer. The Integer is unboxed but its value is never used.
 */
package app.calendar;

import java.util.List;

import app.quote.ui.AuthScreens;

import app.jobs.p1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeScreenAction implements Function2 {
    public final int variant;
    public final List items;
    public final int index;
    public final CalendarStateHolder stateHolder;
    public final p1_2 listState;
    public final Function0 callback;
    public final int changed;

    /**
     * The last argument becomes variant and the one before it becomes the caller's changed mask,
     * so the order of i2 and i3 matters.
     */
    public ComposeScreenAction(List list, int i, CalendarStateHolder calendarStateHolder, p1_2 listState, Function0 function0, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.index = i;
        this.stateHolder = calendarStateHolder;
        this.listState = listState;
        this.callback = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both branches make the same call, so the value of variant has no effect on behavior.
        switch (this.variant) {
            case 0:
                ((Integer) changedObj).intValue();
                // OR-ing in bit 1 marks this as a forced recomposition before updateChangedFlags
                // adjusts the mask; for example, a stored mask of 4 is passed in as 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthScreens.QuoteListItem(this.items, this.index, this.stateHolder, this.listState, this.callback, (Composer) composerObj, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthScreens.QuoteListItem(this.items, this.index, this.stateHolder, this.listState, this.callback, (Composer) composerObj, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
