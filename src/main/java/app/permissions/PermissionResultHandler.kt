package app.permissions

import analytics.NotificationsAnalytics
import android.content.Context
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.PreferencesHelper

/**
 * The notification settings screen's answer to the POST_NOTIFICATIONS prompt (kind 6, the only kind
 * its caller builds). The switch asked for the permission after turning on (HomePageActions kind 0,
 * which left the reading before the prompt in [wasInBackground]); the answer settles the preference
 * the way a switch change does: granted turns it on and saves it, denied leaves it off and saves
 * that. The comparison is done here, so the pending reading is cleared and the next resume sync
 * reports nothing a second time.
 */
class PermissionResultHandler(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val wasInBackground: MutableState<Boolean?>,
    private val actuallySet: MutableState<Boolean>,
    private val userNotifications: MutableState<Boolean>,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        check(kind == 6) { "PermissionResultHandler kind $kind is not built" }
        val userId = NotificationsAnalytics.getUserId(context)
        if (granted) {
            NotificationsAnalytics.notifyPermissionGranted(userId)
        } else {
            NotificationsAnalytics.notifyPermissionDenied(userId)
        }
        wasInBackground.value = null
        userNotifications.value = granted
        actuallySet.value = granted
        preferencesHelper.saveBoolean("userNotificationPreference", granted)
    }
}
