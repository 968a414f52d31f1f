package app.onboarding

import app.billing.SubscriptionStatus
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.userState.UserState

/**
 * Run once as the onboarding root opens. A user who already holds a program (settings, survey
 * answers, schedules and day items all stored) has nothing left to onboard: the status moves on
 * to the one the account's server status gives, as the start-up resolves it. A reset, the dev
 * panel's page navigation, an account with no status or one not loaded yet keep the onboarding.
 */
suspend fun SubscriptionStatusCheck(
    isResetting: Boolean,
    subscriptionStateManager: SubscriptionViewModel,
    userSettings: User?,
    userState: UserState?,
    schedules: List<Schedule>,
    dayItems: List<DayItem>,
    navState: Boolean,
) {
    if (isResetting || navState) return
    if (userSettings == null || userState == null || schedules.isEmpty() || dayItems.isEmpty()) return
    val appUser = subscriptionStateManager.authenticationManager.appUserFlow.value
    val status = app.billing.SubscriptionViewModel.statusFromUser(appUser)
    if (status != SubscriptionStatus.INTRO) subscriptionStateManager.subscriptionManager.setStatus(status)
}
