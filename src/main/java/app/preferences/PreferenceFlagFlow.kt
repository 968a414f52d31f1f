package app.preferences

import build.designand.cyvaro.data.preferences.UserPreferenceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One beginner-quest flag of the user's preferences as a flow: 2 finished first task, 3 enabled
 * notifications, 4 seen widget onboarding, 5 logged progress, 6 returning user, any other the
 * claimed reward.
 */
class PreferenceFlagFlow(
    private val preferences: Flow<UserPreferenceData>,
    private val flag: Int
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        preferences.map { prefs ->
            when (flag) {
                2 -> prefs.beginnerQuestFinishedFirstTask
                3 -> prefs.beginnerQuestEnabledNotifications
                4 -> prefs.beginnerQuestSeenWidgetOnboarding
                5 -> prefs.beginnerQuestLoggedProgress
                6 -> prefs.beginnerQuestIsReturningUser
                else -> prefs.beginnerQuestClaimedReward
            }
        }.collect(collector)
    }
}
