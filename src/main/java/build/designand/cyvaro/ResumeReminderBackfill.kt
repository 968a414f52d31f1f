package build.designand.cyvaro

import android.util.Log
import app.analytics5.StatsigManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.notifications.notificationGroup.scheduleSevenDayInactiveReminderSequence
import kotlinx.coroutines.flow.first

/**
 * Saves the reset reason and identity personality from the stored user state, then
 * schedules the inactivity reminder sequence for the control group.
 */
suspend fun resumeReminderBackfill(
    mainActivity: MainActivity,
    backfillResetReason: Boolean,
    preferencesHelper: PreferencesHelper,
    backfillIdentityPersonality: Boolean,
    notificationsAlreadySent: Boolean
) {
    // Get existing user state
    val existingState = mainActivity.userStateDao.getUserState().first()

    // Save reset reason and identity personality from the existing state
    if (existingState != null) {
        // The Boolean parameters gate each field separately. Empty strings are never saved, so an
        // earlier non-empty value is not overwritten with blank.
        if (backfillResetReason && existingState.resetReason.isNotEmpty()) {
            preferencesHelper.saveString(
                PreferencesHelper.KEY_USER_RESET_REASON, existingState.resetReason
            )
        }
        if (backfillIdentityPersonality && existingState.identityPersonality.isNotEmpty()) {
            preferencesHelper.saveString(
                PreferencesHelper.KEY_USER_IDENTITY_PERSONALITY, existingState.identityPersonality
            )
        }
    }

    // Wait for Statsig identification to complete before checking welcome back variant
    StatsigManager.awaitIdentified()

    // Schedule inactivity reminders for control group
    val welcomeBackVariant = StatsigManager.getWelcomeBackVariantRaw()
    // Only the exact string "control" schedules reminders. Any other value, including an empty
    // one, schedules nothing.
    if (welcomeBackVariant == "control") {
        scheduleSevenDayInactiveReminderSequence(
            mainActivity.applicationContext, notificationsAlreadySent
        )
    }

    Log.d(
        "MainActivity", "Scheduled inactivity reminder sequence on resume (after backfill)"
    )
}
