/*
 * Forwards two Media3 player events to optional Kotlin callbacks. Drawing the first video frame
 * runs onFirstFrame, and a move to the ended playback state runs onEnded. Either callback may be
 * null; its event is then dropped with no other effect.
 */
package app.media;

import kotlin.jvm.functions.Function0;

import androidx.media3.common.Player;

public final class CallbackAdapter implements Player.Listener {
    public final Function0 onEnded;
    public final Function0 onFirstFrame;

    public CallbackAdapter(Function0 onEnded, Function0 onFirstFrame) {
        this.onEnded = onEnded;
        this.onFirstFrame = onFirstFrame;
    }

    @Override
    public final void onRenderedFirstFrame() {
        Function0 function0 = this.onFirstFrame;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        Function0 function0 = this.onEnded;
        // Only STATE_ENDED triggers the ended callback. All other values are ignored.
        if (function0 != null && playbackState == Player.STATE_ENDED) {
            function0.invoke();
        }
    }
}
