/*
 * Fills Compose state from disk: file reads run on the IO dispatcher through WidgetFileTask, and
 * the state values are set after withContext returns, back on the calling context.
 */
package app.ui5

import android.graphics.Bitmap
import app.widget.BadgeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class WidgetStateLoader(
    private val context: android.content.Context
) {
    suspend fun loadPhoto(
        photo: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
        currentBadge: androidx.compose.runtime.MutableState<app.widget.BadgeType>
    ) {
        val loaded = withContext(Dispatchers.IO) {
            WidgetFileTask(context, caseIndex = 1).run() as Bitmap?
        }
        photo.value = loaded
        
        val prefs = context.getSharedPreferences("RisePreferences", android.content.Context.MODE_PRIVATE)
        // A missing key reads as 0, which is then mapped through BadgeType.fromBadgeId.
        val badgeKey = prefs.getInt("widget_photo_variant", 0)
        currentBadge.value = BadgeType.fromBadgeId(badgeKey)
    }
    
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPinnedAlbum(images: androidx.compose.runtime.MutableState<List<File>>) {
        val loaded = withContext(Dispatchers.IO) {
            // The cast matches case 2, which returns a list of files, and that list is empty when
            // the folder holds no files.
            WidgetFileTask(context, caseIndex = 2).run() as List<File>
        }
        images.value = loaded
        android.util.Log.d("PinnedAlbumGrid", "Initial load — ${images.value.size} pinned files")
    }
}
