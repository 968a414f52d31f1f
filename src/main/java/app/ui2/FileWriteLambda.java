/*
 * Stores the arguments of one of two composables and calls it again with a fresh Composer: variant
 * 0 shows a text with a LabelValue through HabitPreviews.showLabelWithValue, and any other variant
 * shows a RecordingState with amplitude samples through ScreenComposables.RecordingStatusText. In
 * both cases flags, with bit 0 set, becomes the change mask, while number and longValue are passed
 * as plain arguments.
 */
package app.ui2;

import app.preview.RecordingState;
import app.ui8.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.io.Serializable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FileWriteLambda implements Function2 {
    /** Selects which composable this lambda invokes. */
    public final int variant;
    public final Object subject;
    public final int number;
    public final long longValue;
    /**
     * Typed Serializable so one field can hold either a LabelValue or a float array; invoke casts
     * it back according to variant.
     */
    public final Serializable data;
    public final int flags;

    public FileWriteLambda(String text, int number, long longValue, LabelValue labelValue, int flags) {
        this.variant = 0;
        this.subject = text;
        this.number = number;
        this.longValue = longValue;
        this.data = labelValue;
        this.flags = flags;
    }

    public FileWriteLambda(RecordingState recordingState, int number, float[] amplitudes, long longValue, int flags) {
        this.variant = 1;
        this.subject = recordingState;
        this.number = number;
        this.data = amplitudes;
        this.longValue = longValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                String text = (String) this.subject;
                LabelValue labelValue = (LabelValue) this.data;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // With flags 4 the composable gets updateChangedFlags(5); the incoming change
                // value is unboxed above but not used.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HabitPreviews.showLabelWithValue(text, this.number, this.longValue, labelValue, composer, changedFlags);
                break;
            }
            default: {
                // Variant 1 and any other value land here, so subject must then hold a
                // RecordingState and data a float array.
                RecordingState state = (RecordingState) this.subject;
                float[] amplitudes = (float[]) this.data;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposables.RecordingStatusText(state, this.number, amplitudes, this.longValue, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
