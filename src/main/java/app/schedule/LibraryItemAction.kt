package app.schedule

import android.content.Context
import android.util.Log
import app.media.ConfigHolder

/**
 * The camera card of the media method sheet (LibrarySheetContent): asks for the camera
 * permissions of [navigator] (a photo, or a video with sound); the flow opens its camera once
 * they are granted.
 */
class LibraryItemAction(
    private val navigator: ConfigHolder,
    private val context: Context,
    private val onSelect: (ConfigHolder, Int) -> Unit,
    private val onRequestCameraPermissions: (ConfigHolder) -> Unit,
) : () -> Unit {
    override fun invoke() {
        Log.d("MediaMethodDialog", "Camera chosen for $navigator in ${context.packageName}")
        onRequestCameraPermissions(navigator)
    }
}
