/*
 * Turns a notification switch into actions: invoke receives the switch's new Boolean value. For
 * kind 0 it either asks for notification permission, or writes the choice to two Compose states
 * and to preferences under "userNotificationPreference". The untyped fields are cast back to their
 * types inside invoke, and call selects the kind.
 */
package app.ui5

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner
import analytics.NotificationsAnalytics
import app.home.HomeViewModel
import build.designand.cyvaro.data.PreferencesHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

class HomePageActions(
    internal val helper: Any?,
    internal val receiver: Any?,
    internal val state: Any?,
    internal val callback: Any?,
    internal val state1: Any?,
    internal val state2: Any?,
    // Selects which handler invoke() runs.
    internal val call: Int,
) : (Any?) -> Any? {

    /**
     * Stores the scope in helper, the context in receiver and fixes call to 1. Its parameter order
     * differs from the field order: state is passed last but stored third.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        callback: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state: MutableState<*>,
    ) : this(scope, context, state, callback, state1, state2, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (call) {
            0 -> {
                val prefs = helper as PreferencesHelper
                val context = receiver as Context
                val launcher = state as ActivityResultLauncher<String>
                val permissionState = callback as MutableState<Boolean>
                val enabledState = state1 as MutableState<Boolean>
                val preferenceState = state2 as MutableState<Boolean>
                // Switching on only takes effect when permission is already held. Otherwise both
                // states and the stored preference are left as they were, and the user is sent to
                // grant permission instead.
                if (p1 as Boolean) {
                    if (!hasNotificationPermission(context)) {
                        permissionState.value = hasNotificationPermission(context)
                        NotificationsAnalytics.notifyPermissionGranted(NotificationsAnalytics.getUserId(context))
                        // From Android 13 (TIRAMISU) notifications need the POST_NOTIFICATIONS
                        // runtime permission, so the launcher asks for it. Older versions have no
                        // such request, so the notification settings screen for this package is
                        // opened.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            }
                            context.startActivity(intent)
                        }
                    } else {
                        enabledState.value = true
                        preferenceState.value = true
                        prefs.saveBoolean("userNotificationPreference", true)
                    }
                } else {
                    enabledState.value = false
                    preferenceState.value = false
                    prefs.saveBoolean("userNotificationPreference", false)
                }
            }
            // Kinds 1..5 wait on own pieces not built yet (HomePageActionsPending.kt, listed); no
            // built code creates them.
            else -> throw IllegalStateException("HomePageActions kind $call is not built")
        }
        return Unit
    }
}
