/*
 * Runs one of several small click actions on three MutableState holders supplied by the caller,
 * chosen by kind when invoke runs. The holders mean different things per kind, so each caller must
 * pass states whose values fit that branch's casts, or the casts fail.
 */
package app.ui2;

import android.util.Log;
import kotlin.text.StringsKt;
import app.editmedia.EditStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class CameraActionHandler implements Function0 {
    // Selects which action this handler runs.
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public CameraActionHandler(MutableState firstState, MutableState secondState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 resets all three holders: an Integer zero, a null, and false.
                this.firstState.setValue(0);
                this.secondState.setValue(null);
                this.thirdState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 behave the same. A blank string in the first state also clears the
                // second, so "  " clears it and "a" keeps it. Either way the third state becomes
                // false.
                if (StringsKt.isBlank((String) this.firstState.getValue())) {
                    this.secondState.setValue(null);
                }
                this.thirdState.setValue(false);
                return Unit.INSTANCE;
            case 2:
                if (StringsKt.isBlank((String) this.firstState.getValue())) {
                    this.secondState.setValue(null);
                }
                this.thirdState.setValue(false);
                return Unit.INSTANCE;
            case 3:
                Log.d("CameraDebug", "Camera button clicked");
                Log.d("CameraDebug", "Current captureMode: " + ((EditStep) this.firstState.getValue()));
                // Kind 3 reads an EditStep. CAMERA_PHOTO sets the second state true, and any other
                // step flips the third state, so false becomes true. A null in the third state
                // fails on unboxing.
                if (((EditStep) this.firstState.getValue()) == EditStep.CAMERA_PHOTO) {
                    Log.d("CameraDebug", "Taking photo...");
                    this.secondState.setValue(true);
                    break;
                } else {
                    MutableState recordingState = this.thirdState;
                    Log.d("CameraDebug", "Toggle recording: " + ((Boolean) recordingState.getValue()).booleanValue() + " -> " + (!((Boolean) recordingState.getValue()).booleanValue()));
                    recordingState.setValue(Boolean.valueOf(!((Boolean) recordingState.getValue()).booleanValue()));
                    break;
                }
            case 4:
                this.firstState.setValue(false);
                // The callback is read before the second state is cleared, so the pending action
                // still runs. A null callback is skipped.
                Function0 callback = (Function0) this.secondState.getValue();
                if (callback != null) {
                    callback.invoke();
                }
                this.thirdState.setValue(null);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
            default:
                // Both branches set the second state false. Only a true first state also runs the
                // callback held in the third state, which is left in place.
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(false);
                } else {
                    this.secondState.setValue(false);
                    Function0 pendingCallback = (Function0) this.thirdState.getValue();
                    if (pendingCallback != null) {
                        pendingCallback.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
        // Only kind 3 reaches this return, through its breaks; every other kind returns inside its
        // case.
        return Unit.INSTANCE;
    }
}
