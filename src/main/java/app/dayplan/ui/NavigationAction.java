/*
 * Zero-argument callback that runs a navigation step and sends an event, with the order and the
 * payload picked by $switch_field.
 */
package app.dayplan.ui;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NavigationAction implements Function0 {
    public final int $switch_field;
    public final Function1 $onEvent;
    public final Function0 $onNavigate;

    /**
     * This constructor always selects case 0, and its parameter order is the reverse of the
     * three-argument constructor's.
     */
    public NavigationAction(Function0 onNavigate, Function1 onEvent) {
        this.$switch_field = 0;
        this.$onNavigate = onNavigate;
        this.$onEvent = onEvent;
    }

    public NavigationAction(Function1 onEvent, Function0 onNavigate, int switchField) {
        this.$switch_field = switchField;
        this.$onEvent = onEvent;
        this.$onNavigate = onNavigate;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                // Case 0 navigates before sending day_recap, while the other branches send
                // Boolean.FALSE first and navigate after.
                this.$onNavigate.invoke();
                this.$onEvent.invoke("day_recap");
                return Unit.INSTANCE;
            case 1:
                // Only case 1 writes a debug log line; otherwise it matches the default branch.
                Log.d("Rise [IntroView_v5]", "Google login success");
                this.$onEvent.invoke(Boolean.FALSE);
                this.$onNavigate.invoke();
                return Unit.INSTANCE;
            default:
                this.$onEvent.invoke(Boolean.FALSE);
                this.$onNavigate.invoke();
                return Unit.INSTANCE;
        }
    }
}
