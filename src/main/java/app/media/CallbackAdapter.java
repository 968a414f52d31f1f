package app.media;

import kotlin.jvm.functions.Function0;

import androidx.media3.common.Player;

/**
 * Forwards two listener events to optional callbacks. A null callback makes its event a no-op.
 */
public final class CallbackAdapter implements Player.Listener {
    public final Function0 getOnCancel;
    public final Function0 onErrorMessage;

    public CallbackAdapter(Function0 function0, Function0 function02) {
        this.getOnCancel = function0;
        this.onErrorMessage = function02;
    }

    @Override
    public final void onRenderedFirstFrame() {
        Function0 function0 = this.onErrorMessage;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        Function0 function0 = this.getOnCancel;
        // Only the value 4 triggers the cancel callback. All other values are ignored.
        if (function0 != null && i == 4) {
            function0.invoke();
        }
    }
}
