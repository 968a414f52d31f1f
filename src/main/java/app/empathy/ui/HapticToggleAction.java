package app.empathy.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Haptic action. When enabled, it triggers feedback and sets the state to TRUE. When disabled, it
 * does nothing. Both variants are the same.
 */
public final class HapticToggleAction implements Function0 {
    public final int classId;
    public final boolean $enabled;
    public final View $view;
    public final MutableState state;

    public HapticToggleAction(boolean z, View view, MutableState mutableState, int i) {
        this.classId = i;
        this.$enabled = z;
        this.$view = view;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                boolean z = this.$enabled;
                View view = this.$view;
                if (z) {
                    // The return value of performHapticFeedback is ignored, so the state is set
                    // even if no feedback happened.
                    view.performHapticFeedback(16);
                    // Only TRUE is ever written here. Resetting the state has to happen elsewhere.
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                boolean z2 = this.$enabled;
                View view2 = this.$view;
                if (z2) {
                    view2.performHapticFeedback(16);
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
