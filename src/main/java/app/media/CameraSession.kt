package app.media

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import java.io.File

/**
 * The camera bound for one CameraCapture: its photo output ([imageCapture]) and its video
 * recorder; [recorder] is the recording running, if any (CameraCoroutine kind 1 closes it to stop).
 */
class CameraSession(@JvmField val context: Context) {
    @JvmField
    var imageCapture: ImageCapture? = ImageCapture()

    @JvmField
    var recorder: Recording? = null

    private val videoRecorder = Recorder()

    /** Starts a recording into a new mp4 file; when it is finalized, [onSaved] gets its Uri, or [onError] the failure. */
    fun startRecording(onSaved: (Uri) -> Unit, onError: (Exception) -> Unit) {
        val file = createOutputFile(context, "mp4")
        recorder = videoRecorder.prepareRecording(context, Recorder.FileOutputOptions(file))
            .start(ContextCompat.getMainExecutor(context)) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    if (event.hasError()) onError(Exception(event.cause)) else onSaved(event.outputUri)
                }
            }
    }

    companion object {
        /** A new file for one capture in the app's cache, named by the time taken. */
        @JvmStatic
        fun createOutputFile(context: Context, extension: String): File {
            val dir = File(context.cacheDir, "camera").apply { mkdirs() }
            return File(dir, "capture_${System.currentTimeMillis()}.$extension")
        }
    }
}
