package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import build.designand.cyvaro.workers.ImmediateWidgetRefreshWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Widget setup helpers. updateWidgets is the refresh after a saved choice (a colour tone, a photo
 * variant as BaseDecoder.refreshWidgets, the saved widget photo as yv.l_2.j0):
 * ImmediateWidgetRefreshWorker redraws every placed widget ("all", the one type of its input that
 * needs no caller to name a widget), a newer request replacing a waiting one.
 */
object CompareUtil {
    fun updateWidgets(context: Context, scope: CoroutineScope): Job = scope.launch {
        val request = OneTimeWorkRequestBuilder<ImmediateWidgetRefreshWorker>()
            .setInputData(workDataOf("widget_type" to "all"))
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork("ImmediateWidgetRefresh", ExistingWorkPolicy.REPLACE, request)
    }

    /** The picked photo for the widget (WidgetPhotoImporter); null when it can't be read or decoded. */
    fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
