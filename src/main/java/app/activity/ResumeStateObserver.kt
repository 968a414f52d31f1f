package app.activity

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import analytics.NotificationsAnalytics
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.contract.ResultContract
import app.onboarding3.areNotificationsAllowed
import app.ui8.getParcelableCompat

/**
 * Lifecycle observer shared by two registrations, picked by [kind]: delivering activity
 * results to a callback, and refreshing the notification and exact-alarm permission state
 * on resume.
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
        // Kind 0 serves result launchers. Any other kind serves the permission refresh. The four
        // slots are cast differently per kind.
        when (kind) {
            0 -> {
                val registry = first as ResultRegistry
                val key = second as String
                val callback = third as BlockCategory
                val contract = fourth as ResultContract

                val pendingResults = registry.pendingResults
                val keyToCallback = registry.keyToCallback
                val parsedPendingResults = registry.parsedPendingResults

                if (event == Lifecycle.Event.ON_START) {
                    // Receive callbacks while the owner is started and deliver
                    // any results that arrived in the meantime.
                    keyToCallback[key] = LauncherEntry(contract, callback)
                    // Already parsed results are delivered before raw pending ones. Each is
                    // removed before its callback runs, so it is delivered at most once.
                    if (parsedPendingResults.containsKey(key)) {
                        val parsedActivityResult = parsedPendingResults[key]
                        parsedPendingResults.remove(key)
                        callback.onActivityResult(parsedActivityResult)
                    }
                    // Raw results saved as ActivityResult are parsed through the contract only
                    // now, when a started callback exists.
                    val pendingResult =
                        pendingResults.getParcelableCompat(key, ActivityResult::class.java)
                    if (pendingResult != null) {
                        pendingResults.remove(key)
                        callback.onActivityResult(contract.parseResult(pendingResult.data, pendingResult.resultCode))
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    // Remove the registration entry until it's started again
                    keyToCallback.remove(key)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Drop the registration once the owner is destroyed
                    registry.unregister(key)
                }
            }

            else -> {
                val context = first as Context
                val showNotificationsDialog = second as MutableState<Boolean?>
                val notificationsAllowed = third as MutableState<Boolean>
                val canScheduleExactNotifications = fourth as MutableState<Boolean>

                if (event == Lifecycle.Event.ON_RESUME) {
                    val notificationsAllowedNew = context.areNotificationsAllowed()
                    // This only runs when the dialog state is non-null. A grant or denial is
                    // logged when the permission differs from the dialog value. Clearing the value
                    // afterwards means later resumes log nothing.
                    showNotificationsDialog.value?.let { showing ->
                        if (showing != notificationsAllowedNew) {
                            val notifyOn = NotificationsAnalytics
                            val userIdentity = NotificationsAnalytics.getUserId(context)
                            if (notificationsAllowedNew)
                                notifyOn.notifyPermissionGranted(userIdentity)
                            else notifyOn.notifyPermissionDenied(userIdentity)
                        }
                        showNotificationsDialog.value = null
                    }
                    notificationsAllowed.value = notificationsAllowedNew
                    // Below API 31 exact alarms need no permission. A missing AlarmManager also
                    // counts as allowed, since only an explicit false denies.
                    canScheduleExactNotifications.value = if (Build.VERSION.SDK_INT >= 31) {
                        context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() != false
                    } else true
                }
            }
        }
    }
}
