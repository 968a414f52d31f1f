package app.animation2

import android.net.Uri

/**
 * Hands a saved capture on to the camera's onMediaCaptured(uri, isVideo): kind 1 a photo, kind 2
 * a video (CameraCoroutine).
 */
class SkipTaskLambda(private val kind: Int, private val onCaptured: Function2<Any?, Any?, Any?>) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onCaptured(uri, kind == 2)
    }
}
