package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.journal.NavigationViewModel
import app.ui5.CancelNotificationsCoroutine
import app.ui5.ResetNotificationsCoroutine
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The notification settings screen's "Reset Notification" button, for duplicate or wrong
 * notifications. It gets the switch's shown state alone (on = wanted and allowed): with the switch
 * on, every stored notification is wiped and the program's notifications are built again
 * (ResetNotificationsCoroutine's wiping variant); with it off, they are only cancelled, as Confirm
 * does for an off switch. Both report back through the navigation view model and close the screen.
 */
class ResetNotificationAction(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val user: User?,
    private val date: LocalDate?,
    private val dayItems: List<Any>,
    private val schedules: List<Any>,
    private val navigationViewModel: NavigationViewModel,
    private val scope: CoroutineScope,
    private val actuallySet: MutableState<Boolean>,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val enabled = actuallySet.value
        preferencesHelper.saveBoolean("userNotificationPreference", enabled)
        if (enabled && user != null && date != null) {
            scope.launch(Dispatchers.IO) {
                ResetNotificationsCoroutine(
                    context, user, date, dayItems as List<DayItem>, schedules as List<Schedule>, navigationViewModel, 1
                )(this)
            }
        } else {
            scope.launch(Dispatchers.IO) { CancelNotificationsCoroutine(context, navigationViewModel, 0)(this) }
        }
    }
}
