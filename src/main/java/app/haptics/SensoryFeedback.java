package app.haptics;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.sync3.HapticStrength;

/**
 * One short buzz of the device vibrator, longer and stronger with each HapticStrength step. A
 * device without a vibrator gets nothing.
 */
public final class SensoryFeedback {

    private SensoryFeedback() {
    }

    public static void vibrate(Context context, HapticStrength strength) {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager manager = context.getSystemService(VibratorManager.class);
            vibrator = manager == null ? null : manager.getDefaultVibrator();
        } else {
            vibrator = context.getSystemService(Vibrator.class);
        }
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        long millis;
        int amplitude;
        switch (strength) {
            case LIGHT:
                millis = 10L;
                amplitude = 60;
                break;
            case MEDIUM:
                millis = 20L;
                amplitude = 140;
                break;
            default:
                millis = 35L;
                amplitude = 255;
                break;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, amplitude));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
