/*
 * Wraps an Android KeyEvent so that equality, hashing and text output all go through the wrapped
 * event.
 */
package app.learning

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {

    /**
     * A null argument passes the nullable type check, but its missing event never matches the
     * wrapped one, so the result is false.
     */
    override fun equals(other: Any?): Boolean {
        // This will compare the references
        if ((other !is KeyEventWrapper?) || (nativeKeyEvent != other?.nativeKeyEvent)) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
