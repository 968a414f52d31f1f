package foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/**
 * The screen blocker's startForeground with a service type (API 29 and up), under the id its
 * older-API branch uses.
 */
object ForegroundStarter {
    private const val NOTIFICATION_ID = 1002

    fun start(service: Service, notification: Notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
    }
}
