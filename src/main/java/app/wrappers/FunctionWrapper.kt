package app.wrappers

/**
 * Passes a capture failure on to the camera's error callback (CameraCoroutine: kind 8 a photo,
 * kind 9 a recording).
 */
class FunctionWrapper(private val onError: Function1<Any?, Any?>, private val kind: Int) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        onError(error)
    }
}
