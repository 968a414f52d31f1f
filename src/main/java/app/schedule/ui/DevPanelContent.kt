@file:JvmName("DevPanelContent")

package app.schedule.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.analytics3.MasteryLevelManager
import app.billing.AuthenticationManager
import app.debug.WelcomeBackForceCoroutine
import app.journal.NavigationViewModel
import app.progress.DayItemManager
import app.progress.StreaksManager
import app.progress.WelcomeBackManager
import app.progress.WelcomeBackVariant
import hf.AchievementManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dev panel's tools report through this: the message line shows what the tool did, and the
 * refresh counter moves on so the panel's info rows read their values again.
 */
fun setMessageAndRefresh(message: MutableState<String?>, refresh: MutableIntState, text: String) {
    message.value = text
    refresh.intValue = refresh.intValue + 1
}

/** The panel's "force Welcome Back" buttons (TreatmentScheduleAction): shows the modal for the variant. */
fun bindDevPanel(
    welcomeBackManager: WelcomeBackManager,
    authenticationManager: AuthenticationManager,
    navigationViewModel: NavigationViewModel,
    masteryLevelManager: MasteryLevelManager,
    streaksManager: StreaksManager,
    achievementManager: AchievementManager,
    dayItemManager: DayItemManager,
    scope: CoroutineScope,
    message: MutableState<String?>,
    refresh: MutableIntState,
    variant: WelcomeBackVariant,
) {
    scope.launch {
        WelcomeBackForceCoroutine(
            dayItemManager, welcomeBackManager, variant, authenticationManager, navigationViewModel,
            masteryLevelManager, streaksManager, achievementManager, message, refresh,
        )()
    }
}
