package app.callbacks

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

/**
 * Result of one photo capture into [file] (CameraCoroutine kind 0): saved, [onSaved] gets the
 * file's Uri (the one the camera reports, else the file's own); failed, [onFailure] the error.
 */
class FileSaveCallback(
    private val file: File,
    private val onSaved: (Uri) -> Unit,
    private val onFailure: (Exception) -> Unit,
    private val kind: Int,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(results: ImageCapture.OutputFileResults) {
        onSaved(results.savedUri ?: Uri.fromFile(file))
    }

    override fun onError(exception: ImageCaptureException) {
        onFailure(exception)
    }
}
