package app.common

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import build.designand.cyvaro.workers.ImmediateWidgetRefreshWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The widget setup's refresh after a saved choice (a colour tone here; the widget photo's save calls
 * it too, as yv.l_2.j0): ImmediateWidgetRefreshWorker redraws every placed widget ("all", the one
 * type of its input that needs no caller to name a widget), a newer request replacing a waiting one.
 */
object CompareUtil {
    fun updateWidgets(context: Context, scope: CoroutineScope): Job = scope.launch {
        val request = OneTimeWorkRequestBuilder<ImmediateWidgetRefreshWorker>()
            .setInputData(workDataOf("widget_type" to "all"))
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork("ImmediateWidgetRefresh", ExistingWorkPolicy.REPLACE, request)
    }
}
