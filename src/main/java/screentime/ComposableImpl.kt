package screentime

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The screen-time authorization the app holds, one per process (reached as
 * ComposableImpl.factory.getInstance(context)). On Android the screen-time blocker needs overlay
 * and usage access (as ScreenBlockerViewModel checks them); isAuthorized holds whether both are
 * granted, read when the instance is made and again on refresh().
 */
class ComposableImpl private constructor(private val context: Context) {
    val isAuthorized: MutableStateFlow<Boolean> = MutableStateFlow(check())

    fun refresh() {
        isAuthorized.value = check()
    }

    private fun check(): Boolean = Settings.canDrawOverlays(context) && try {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        false
    }

    class Factory {
        @Volatile
        private var instance: ComposableImpl? = null

        fun getInstance(context: Context): ComposableImpl =
            instance ?: synchronized(this) {
                instance ?: ComposableImpl(context.applicationContext).also { instance = it }
            }
    }

    companion object {
        @JvmField
        val factory: Factory = Factory()
    }
}
