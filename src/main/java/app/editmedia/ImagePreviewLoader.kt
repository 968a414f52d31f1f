/*
 * Suspend helpers that turn a URI into previews: one hands a non-null URI and the preview state to
 * ViewActionCoroutine on the IO dispatcher and logs any failure, and the other appends a loaded
 * bitmap as an ImageCrop.
 */
package app.editmedia

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.analytics.ViewActionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImagePreviewLoader(uri: Uri?, context: Context, previewsState: MutableState<MutableList<ImageCrop>>) {
    uri?.let {
        try {
            withContext(Dispatchers.IO) {
                ViewActionCoroutine(context, it, previewsState)
            }
        } catch (e: Exception) {
            Log.e("ImagePreview", "Error loading image", e)
        }
    }
}

suspend fun BitmapPreviewLoader(context: Context, uri: Uri?,
                               previewsState: MutableState<List<ImageCrop>>) {
    val bitmap = ThumbnailExtractor.loadBitmap(context, uri)
    bitmap?.let {
        // Assigning a new list makes the state register a change, and a null bitmap adds nothing.
        previewsState.value = previewsState.value + ImageCrop(it)
    }
}
