package app.ui5

import android.net.Uri
import android.widget.Toast
import app.common.CompareUtil

class WidgetPhotoImporter(
    private val context: android.content.Context,
    private val photoUri: Uri,
    private val photoState: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val loadedState: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend fun importPhoto() {
        // Load the bitmap from the picked uri
        val bmp = CompareUtil.loadBitmapFromUri(context, photoUri)
        // With a null bitmap a short toast is shown, and only the loading state is cleared.
        if (bmp == null) {
            Toast.makeText(context, build.designand.cyvaro.R.string.widget_photo_error_loading, Toast.LENGTH_SHORT).show()
            loadingState.value = false
        } else {
            photoState.value = bmp
            loadingState.value = false
            loadedState.value = true
        }
    }
}
