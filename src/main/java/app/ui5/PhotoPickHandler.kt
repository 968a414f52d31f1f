package app.ui5

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoPickHandler (
    val scope: CoroutineScope,
    val context: Context,
    val uriState: MutableState<Any?>,
    val nameState: MutableState<Any?>,
    val urlState: MutableState<Any?>,
    val index: Int
): Function1<Uri?, Unit> {
    @Override
    override fun invoke(uri: Uri?) {
        // Index 0 passes 1 to the importer, and every other index passes 0.
        when (index) {
            0 -> {
                // A cancelled pick delivers no uri.
                if (uri != null) {
                    val importer = WidgetPhotoImporter(context, uri, uriState, nameState, urlState, 1)
                    // The import runs on the caller's scope and is cancelled along with it.
                    scope.launch(block = importer)
                }
                return
            }
            else -> {
                // Here uri must be non-null, or the !! throws NullPointerException.
                val importer = WidgetPhotoImporter(context, uri!!, uriState, nameState, urlState, 0)
                scope.launch(block = importer)
            }
        }
    }
}
