/*
 * Keeps a foreground service with a low-importance notification running while a non-empty set of
 * blocked package names is supplied. A loop on the IO dispatcher checks lastPackage every 300 ms
 * and removes the overlay whenever that package is not blocked. The overlay is removed by posting
 * to the main looper, which is where overlayView is changed.
 */
package build.designand.cyvaro.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.app.NotificationCompat

import build.designand.cyvaro.R

import foreground.ForegroundStarter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ToolScreenBlockerService : Service() {

    private var lastPackage: String? = null
    private var blockedPackages: Set<String> = emptySet()
    private val scope = CoroutineScope(Dispatchers.IO)
    private var blockerJob: Job? = null
    private var windowManager: WindowManager? = null
    private var overlayView: FrameLayout? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * runCatching absorbs a failure when the view is no longer attached. The field is cleared
     * inside the posted block, on the main thread.
     */
    private fun removeOverlay() {
        overlayView?.let {
            mainHandler.post {
                runCatching { windowManager?.removeView(it) }
                overlayView = null
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command replaces the whole set. A missing extra gives an empty set, which
        // stops the service without going to the foreground.
        blockedPackages = intent?.getStringArrayListExtra("extra_blocked_packages")?.toSet() ?: emptySet()
        if (blockedPackages.isEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }

        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "screen_blocker"
        val channel = NotificationChannel(channelId, "Screen Blocker", NotificationManager.IMPORTANCE_LOW)
        nm.createNotificationChannel(channel)

        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo_icon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Screen blocker is running")
            .setOngoing(true)
            .build()

        // On Q and later, going to the foreground is handed to ForegroundStarter; otherwise ID
        // 1002 is used directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundStarter.start(this, notification)
        } else {
            startForeground(1002, notification)
        }

        // Start monitoring foreground app
        blockerJob?.cancel()
        blockerJob = scope.launch {
            while (isActive) {
                val foregroundPackage = lastPackage
                // A null lastPackage is never in the set, so it also leads to removal.
                if (foregroundPackage !in blockedPackages) {
                    removeOverlay()
                }
                delay(300L)
            }
        }

        return START_STICKY
    }

    /**
     * The loop is cancelled before the overlay is removed so the loop cannot post another removal.
     */
    override fun onDestroy() {
        super.onDestroy()
        blockerJob?.cancel()
        removeOverlay()
    }
}
