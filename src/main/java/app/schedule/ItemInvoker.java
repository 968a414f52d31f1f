/*
 * Binds a DayItem to a one-argument action so the pair can be passed wherever a no-argument
 * callback is expected. invoke forwards the stored item to the stored action and returns Unit.
 */
package app.schedule;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemInvoker implements Function0 {

    /**
     * Called once per invoke and its result is discarded. A null action fails with a
     * NullPointerException when invoke runs, not at construction.
     */
    public final Function1 action;
    public final DayItem item;
    /**
     * Every branch of invoke, cases 0 to 5 and the default, runs identical code, so any kind value
     * produces the same call.
     */
    public final int kind;

    public ItemInvoker(Function1 action, DayItem item, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                Function1 action = this.action;
                DayItem item = this.item;
                // The same item instance is passed on every invocation, so repeated calls hand
                // action the same object each time.
                action.invoke(item);
                return unit;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                Function1 action = this.action;
                DayItem item = this.item;
                action.invoke(item);
                return unit;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;
                Function1 action = this.action;
                DayItem item = this.item;
                action.invoke(item);
                return unit;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                Function1 action = this.action;
                DayItem item = this.item;
                action.invoke(item);
                return unit;
            }
            case 4: {
                Unit unit = Unit.INSTANCE;
                Function1 action = this.action;
                DayItem item = this.item;
                action.invoke(item);
                return unit;
            }
            case 5: {
                Unit unit = Unit.INSTANCE;
                Function1 action = this.action;
                DayItem item = this.item;
                action.invoke(item);
                return unit;
            }
            // Kinds 6 and up, or below 0, land here with the same behavior as the other branches.
            default: {
                Unit unit = Unit.INSTANCE;
                Function1 action = this.action;
                DayItem item = this.item;
                action.invoke(item);
                return unit;
            }
        }
    }
}
