package app.haptics;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class HapticFeedbackAction implements Function0 {

    @Override
    public final Object invoke() {
        // Both modes send 16 on API 30 and later, which the version check gates; below that, mode
        // 0 sends 1 and any other mode sends 0.
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 30) {
                    this.view.performHapticFeedback(16);
                } else {
                    this.view.performHapticFeedback(1);
                }

                return Unit.INSTANCE;

            default:
                if (Build.VERSION.SDK_INT >= 30) {
                    this.view.performHapticFeedback(16);
                } else {
                    this.view.performHapticFeedback(0);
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
