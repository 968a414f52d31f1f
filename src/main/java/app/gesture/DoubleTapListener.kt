package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.host.GestureHost

/**
 * Only the double tap is overridden; other gestures keep the SimpleOnGestureListener defaults.
 */
class DoubleTapListener(val host: GestureHost) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // The position is read, but the double tap is only consumed
        e.x
        e.y
        return true
    }
}
