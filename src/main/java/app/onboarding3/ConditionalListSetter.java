/*
 * No-argument callback that copies a fixed list into a Compose state only while a boolean guard
 * state reads false; both values of kind run the same steps.
 */
package app.onboarding3;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ConditionalListSetter implements Function0 {

    public final List items;
    public final MutableState guardState;
    public final MutableState listState;
    public final int kind;

    public ConditionalListSetter(List items, MutableState guardState, MutableState listState, int kind) {
        this.kind = kind;
        this.items = items;
        this.guardState = guardState;
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The guard must hold a non-null Boolean, since unboxing null throws
                // NullPointerException; when it reads true, the list state is left as it is.
                boolean val = (Boolean) this.guardState.getValue();
                if (!val) {
                    this.listState.setValue(this.items);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean val = (Boolean) this.guardState.getValue();
                if (!val) {
                    this.listState.setValue(this.items);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
