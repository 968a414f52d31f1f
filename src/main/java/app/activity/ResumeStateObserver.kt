/*
 * On each resume, re-reads whether notifications are allowed and whether exact alarms may be
 * scheduled, and writes both into Compose states the caller holds. The four slots are cast back in
 * order on every event (context, then three states), so the order at construction must match. A
 * non-null dialog state triggers one analytics report if the permission changed, and is then
 * cleared.
 */
package app.activity

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import analytics.NotificationsAnalytics
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.onboarding3.areNotificationsAllowed

/**
 * Lifecycle observer that refreshes the notification and exact-alarm permission state on
 * resume.
 */
class ResumeStateObserver(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Kind 0 was the activity result registry's observer (androidx.activity's
        // ActivityResultRegistry holds it); the program registers kind 1, the permission refresh.
        when (kind) {
            else -> {
                val context = first as Context
                val showNotificationsDialog = second as MutableState<Boolean?>
                val notificationsAllowed = third as MutableState<Boolean>
                val canScheduleExactNotifications = fourth as MutableState<Boolean>

                if (event == Lifecycle.Event.ON_RESUME) {
                    val notificationsAllowedNew = areNotificationsAllowed(context)
                    // Null means nothing is pending, so nothing is reported; otherwise a mismatch
                    // with the fresh check sends a grant or denial event.
                    showNotificationsDialog.value?.let { showing ->
                        if (showing != notificationsAllowedNew) {
                            val notifyOn = NotificationsAnalytics
                            val userIdentity = NotificationsAnalytics.getUserId(context)
                            if (notificationsAllowedNew)
                                notifyOn.notifyPermissionGranted(userIdentity)
                            else notifyOn.notifyPermissionDenied(userIdentity)
                        }
                        // Clearing to null keeps the same dialog state from being reported again
                        // on the next resume.
                        showNotificationsDialog.value = null
                    }
                    notificationsAllowed.value = notificationsAllowedNew
                    canScheduleExactNotifications.value = if (Build.VERSION.SDK_INT >= 31) {
                        // A missing AlarmManager yields null, and != false turns that into true,
                        // the same result as on SDK levels below 31.
                        context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() != false
                    } else true
                }
            }
        }
    }
}
