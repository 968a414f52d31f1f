/*
 * Works out which URI an edited video or image came from and records its asset id and URI in
 * state. When isCameraCapture is true, the video path runs; otherwise the image path runs. Either
 * path may first write a camera URI to MediaStore through ActionCoroutine on the IO dispatcher.
 * Then onSaved gets the current pair of image and video ids. isDone is set whatever the outcome.
 */
package app.editmedia

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.dispatch.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveMediaCoroutine(
    context: Context,
    onSaved: (imageId: String?, videoId: String?) -> Unit,
    isCameraCapture: MutableState<Boolean>,
    cameraUri: MutableState<Uri?>,
    fallbackVideoUri: MutableState<Uri?>,
    saveToMediaStore: MutableState<Boolean>,
    videoAssetId: MutableState<String>,
    videoUri: MutableState<Uri?>,
    imageAssetId: MutableState<String>,
    assetIdOverride: MutableState<String?>,
    albumImageUri: MutableState<Uri?>,
    imageUri: MutableState<Uri?>,
    isDone: MutableState<Boolean>
) {
    try {
        if (isCameraCapture.value) {
            // cameraUri wins over fallbackVideoUri. If both are null, nothing is recorded and
            // onSaved is not called.
            val capturedUri = cameraUri.value ?: fallbackVideoUri.value
            if (capturedUri != null) {
                // Only a URI that came from cameraUri is written to MediaStore. A fallback or
                // album URI is reused as it is, even when saveToMediaStore is set.
                if (saveToMediaStore.value && cameraUri.value != null) {
                    Log.d("EditMediaView", "Saving camera-captured video to MediaStore")
                    val ( videoFileUri, assetId) = withContext(Dispatchers.IO) {
                        ActionCoroutine(
                            context = context,
                            isVideo = true,
                            capturedUri = capturedUri
                        )
                    }
                    videoAssetId.value = assetId
                    videoUri.value = videoFileUri
                    // The video id is passed together with the image id already stored, so the
                    // callback always gets both ids.
                    onSaved(imageAssetId.value, assetId)
                    Log.d("EditMediaView", "Video saved with asset ID: $assetId")
                } else {
                    // Without an override, the URI's string form becomes the asset id.
                    val assetId = assetIdOverride.value ?: capturedUri.toString()
                    videoAssetId.value = assetId
                    videoUri.value = capturedUri
                    onSaved(imageAssetId.value, assetId)
                    Log.d("EditMediaView", "Video from album with asset ID: $assetId")
                }
            }
        } else {
            val capturedUri = cameraUri.value ?: albumImageUri.value
            if (capturedUri != null) {
                if (saveToMediaStore.value && cameraUri.value != null) {
                    Log.d("EditMediaView", "Saving camera-captured image to MediaStore")
                    // The file URI ActionCoroutine returns is ignored for images, and imageUri
                    // keeps the captured URI.
                    val (_, assetId) = withContext(Dispatchers.IO) {
                        ActionCoroutine(
                            context = context,
                            isVideo = false,
                            capturedUri = capturedUri
                        )
                    }
                    imageAssetId.value = assetId
                    imageUri.value = capturedUri
                    onSaved(assetId, videoAssetId.value)
                    Log.d("EditMediaView", "Image saved with asset ID: $assetId")
                } else {
                    val assetId = assetIdOverride.value ?: capturedUri.toString()
                    imageAssetId.value = assetId
                    imageUri.value = capturedUri
                    onSaved(assetId, videoAssetId.value)
                    Log.d("EditMediaView", "Image from album with asset ID: $assetId")
                }
            }
        }
    } catch (e: Exception) {
        // A failure is logged and not rethrown, so onSaved may not run while isDone still becomes
        // true.
        CommonUtils.logError("Error saving media: ", e.message, "EditMediaView", e)
    }
    // This runs after a save, a skip or a failure, so isDone marks that the work has finished, not
    // that it succeeded.
    isDone.value = true
}
