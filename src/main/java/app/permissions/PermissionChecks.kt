package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Runtime permission state for the camera screens. */
object PermissionChecks {

    fun hasCameraPermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Video capture records sound too, so both permissions must be granted. */
    fun hasCameraAndAudioPermission(context: Context): Boolean =
        hasCameraPermission(context) &&
            context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}
