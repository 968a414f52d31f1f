/*
 * Performs one haptic pulse on the captured View each time invoke runs, choosing the feedback
 * constant from the mode and the device's API level, then returns Unit as Function0 requires an
 * Object result.
 */
package app.haptics;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class HapticFeedbackAction implements Function0 {

    @Override
    public final Object invoke() {
        // Both modes send CONFIRM on API 30 and later, which the version check gates; below that, mode
        // 0 sends VIRTUAL_KEY and any other mode sends LONG_PRESS.
        switch (mode) {
            case 0:
                // The check is needed because HapticFeedbackConstants.CONFIRM exists only from API
                // 30; on older platform versions that constant is not defined, so the older
                // constant is sent instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                } else {
                    this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }

                return Unit.INSTANCE;

            default:
                if (Build.VERSION.SDK_INT >= 30) {
                    this.view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                } else {
                    this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }

                return Unit.INSTANCE;
        }
    }

    public final int mode;

    public final View view;

    public HapticFeedbackAction(View view, int mode) {
        
        this.mode = mode;
        this.view = view;
    }

}
