/*
 * Routes a three-argument callback into four Compose states, reading the arguments differently by
 * the integer given at construction. Kind 0 takes them as a player, a thumbnail and an error. It
 * clears the first state, then either raises the second state on error or stores the player and
 * thumbnail in the third and fourth. Any other kind casts them to two strings and a boolean,
 * writes them into the first three states and sets the fourth to true.
 */
package app.media

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class PlayerCallback(
    private val mutableState: MutableState<Any?>,
    private val mutableState1: MutableState<Any?>,
    private val mutableState2: MutableState<Any?>,
    private val mutableState3: MutableState<Any?>,
    private val params: Int
) {
    operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ) {
        when (params) {
            0 -> {
                val player = first as ExoPlayer?
                val thumbnail = second as Bitmap?
                val error = third as Exception?

                mutableState.value = false

                // On error the player and thumbnail states keep their previous values rather than
                // being set to null.
                if (error != null) {
                    mutableState1.value = true
                } else {
                    mutableState2.value = player
                    mutableState3.value = thumbnail
                }
            }

            1 -> {
                // These casts are non-null, so a null or mistyped argument throws
                // ClassCastException or NullPointerException before any state is written.
                val title = first as String
                val message = second as String
                val flag = third as Boolean

                mutableState.value = title
                mutableState1.value = message
                mutableState2.value = flag
                mutableState3.value = true
            }

            else -> {
                val title = first as String
                val message = second as String
                val flag = third as Boolean

                mutableState.value = title
                mutableState1.value = message
                mutableState2.value = flag
                mutableState3.value = true
            }
        }
    }
}
