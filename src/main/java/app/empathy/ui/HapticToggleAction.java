/*
 * Click action that plays a confirm haptic on a view and sets a boolean state to true when
 * enabled, and does nothing when disabled. Both classId branches behave the same.
 */
package app.empathy.ui;

import android.view.HapticFeedbackConstants;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class HapticToggleAction implements Function0 {
    public final int classId;
    public final boolean $enabled;
    public final View $view;
    /**
     * This action only ever writes true to it, never false.
     */
    public final MutableState state;

    /**
     * classId is the last argument but the first field.
     */
    public HapticToggleAction(boolean enabled, View view, MutableState state, int classId) {
        this.classId = classId;
        this.$enabled = enabled;
        this.$view = view;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                boolean enabled = this.$enabled;
                View view = this.$view;
                if (enabled) {
                    view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                boolean enabled2 = this.$enabled;
                View view2 = this.$view;
                if (enabled2) {
                    view2.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
