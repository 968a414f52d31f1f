/*
 * Reports whether the app may post notifications: from API 33 on by the POST_NOTIFICATIONS runtime
 * grant, below that by the notification manager's app-wide enabled switch.
 */
@file:JvmMultifileClass
@file:JvmName("NotificationPermissionKt")

package app.onboarding3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

fun areNotificationsAllowed(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= 33)
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    else
        NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
