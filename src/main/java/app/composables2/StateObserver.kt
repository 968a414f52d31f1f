/*
 * Handles UI events for the score view model, with kind choosing the event type. Each branch
 * writes observable state on the view model. Kind 0 selects a history index, kind 1 handles a
 * press flag, kind 2 stores a bitmap for sharing, and any other kind receives a throwable. The
 * function always returns Unit.
 */
package app.composables2

import android.graphics.Bitmap

class StateObserver(
    val viewModel: ScoreViewModel,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(p0: Any?): Any {

        when (kind) {

            0 -> {
                val value = p0 as Int

                // Indexes outside the history are ignored. For example, with 5 entries, -1 and 5
                // leave countState unchanged, while 0 through 4 are stored.
                if (
                    value >= 0 &&
                    value < viewModel.history.size
                ) {
                    viewModel.countState.value = value
                }
            }

            1 -> {
                val pressed = p0 as Boolean

                if (pressed) {
                    // The flag is cleared on both press and release. Only a press also moves the
                    // gateway to CAPTURE.
                    viewModel.flagState.value = false
                    viewModel.gatewayState.value = ItemKind.CAPTURE
                } else {
                    viewModel.flagState.value = false
                }
            }

            2 -> {
                val bitmap = p0 as Bitmap

                viewModel.bitmapState.value = bitmap
                viewModel.gatewayState.value = ItemKind.SHARE
            }

            else -> {
                val error = p0 as Throwable

                // A failure moves the gateway to SHARE just as a bitmap does, but no bitmap is
                // stored.
                viewModel.gatewayState.value = ItemKind.SHARE
            }
        }

        return Unit
    }
}
