/*
 * Handles the result of a photo pick. When a uri arrives, it starts a WidgetPhotoImporter in the
 * given coroutine scope and hands it the three shared states to write into. A null uri does
 * nothing. Both index branches act the same way.
 */
package app.ui5

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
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
        when (index) {
            0 -> {
                // A cancelled pick delivers no uri.
                if (uri != null) {
                    // These casts to Bitmap and Boolean states are unchecked because of generic
                    // erasure, so they never fail here. A mismatched value fails only where it is
                    // read as that type.
                    val importer = WidgetPhotoImporter(context, uri, uriState as MutableState<Bitmap?>, nameState as MutableState<Boolean>, urlState as MutableState<Boolean>)
                    scope.launch { importer.importPhoto() }
                }
                return
            }
            else -> {
                // A cancelled pick delivers no uri.
                if (uri == null) return
                val importer = WidgetPhotoImporter(context, uri, uriState as MutableState<Bitmap?>, nameState as MutableState<Boolean>, urlState as MutableState<Boolean>)
                scope.launch { importer.importPhoto() }
            }
        }
    }
}
