/*
 * Listens to a lifecycle and, on every ON_RESUME, calls syncNotificationState with the stored
 * preferences helper, the context and four states; all other events are ignored. The states are
 * typed MutableState<Any?> and are cast to Boolean or Boolean? only at the call site. Each
 * constructor name feeds a differently named parameter: wallpaperState becomes userNotifications,
 * scheduleState becomes notificationsAllowed, notificationState becomes wasInBackground and
 * reminderState becomes actuallySet.
 */
package app.ui5

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import build.designand.cyvaro.data.PreferencesHelper

@Suppress("UNCHECKED_CAST")
class ResumeObserver(
    private val preferencesHelper: PreferencesHelper,
    private val wallpaperState: androidx.compose.runtime.MutableState<Any?>,
    private val context: Context,
    private val scheduleState: androidx.compose.runtime.MutableState<Any?>,
    private val notificationState: androidx.compose.runtime.MutableState<Any?>,
    private val reminderState: androidx.compose.runtime.MutableState<Any?>
) : LifecycleEventObserver {
    
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Because of generic erasure these casts are not checked when they run, so a state
            // holding a non-Boolean fails only when its value is read as a Boolean.
            syncNotificationState(
                preferencesHelper = preferencesHelper,
                userNotifications = wallpaperState as MutableState<Boolean>,
                context = context,
                notificationsAllowed = scheduleState as MutableState<Boolean>,
                wasInBackground = notificationState as MutableState<Boolean?>,
                actuallySet = reminderState as MutableState<Boolean>
            )
        }
    }
}
