/*
 * Reads and requests the app's notification-related permissions, branching on the Android API
 * level. The checks log under one shared tag and return booleans, and exact-alarm access counts as
 * granted below Android 12. The request flow never shows a system permission dialog. When
 * POST_NOTIFICATIONS is missing, or on any device below Android 13, it opens the app's
 * notification settings screen and reports false through the callback, so callers must check the
 * permission again later.
 */
package build.designand.cyvaro.notifications

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

private const val TAG = "Rise [Notifications]"

/**
 * Check if the app can schedule exact alarms
 */
fun canScheduleExactAlarms(context: Context)
: Boolean {
    // canScheduleExactAlarms only exists from Android 12 (API 31), so older devices skip the call
    // and report true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val canSchedule = alarmManager.canScheduleExactAlarms()
        Log.d(TAG, "[canScheduleExactAlarms] Android 12+, permission granted: $canSchedule")
        canSchedule
    } else {
        Log.d(TAG, "[canScheduleExactAlarms] Android < 12, permission not required")
        true // Not needed on older versions, assume granted
    }
}

/**
 * Check if all required notification permissions are granted
 */
fun hasRequiredNotificationPermissions(context: Context)
: Boolean {
    // Only the app-level notification switch is read here; exact-alarm access is checked
    // separately by canScheduleExactAlarms.
    val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    Log.d(TAG, "[hasRequiredNotificationPermissions] Notification permission granted: $notificationsEnabled")
    return notificationsEnabled
}

/**
 * Open app notification settings
 */
fun openAppNotificationSettings(context: Context)
{
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    context.startActivity(intent)
}

/**
 * Open exact alarm settings (Android 12+)
 */
fun openExactAlarmSettings(context: Context)
{
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Log.d(TAG, "[openExactAlarmSettings] Opening exact alarm settings")
        val intent = Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
            // The package URI points the settings screen at this app rather than a generic list.
            data = android.net.Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    } else {
        Log.d(TAG, "[openExactAlarmSettings] Not required on Android < 12")
    }
}

/**
 * Calls callback once and synchronously, with true only when POST_NOTIFICATIONS is already granted
 * on Android 13+; nothing in the body suspends.
 */
suspend fun requestNotificationPermissions(activity: Activity, callback: (Boolean) -> Unit)
{
    Log.d(TAG, "[requestNotificationPermissions] Starting permission request flow")

    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13+ - Check POST_NOTIFICATIONS permission
        val currentPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

        Log.d(TAG, "[requestNotificationPermissions] Android 13+, current permission: $currentPermission")

        if (currentPermission) {
            Log.d(TAG, "[requestNotificationPermissions] Permission already granted")
            // Permission already granted, proceed
            callback(true)
            return
        }

        // Open app notification settings so the user can grant it
        Log.d(TAG, "[requestNotificationPermissions] Need to request POST_NOTIFICATIONS permission")
        openAppNotificationSettings(activity)
        // False means not granted yet; whatever the user then chooses in settings is not observed
        // here.
        callback(false)
    } else {
        Log.d(TAG, "[requestNotificationPermissions] Android < 13, opening notification settings")
        // Open app notification settings to let user enable manually
        openAppNotificationSettings(activity)
        callback(false)
    }
}
