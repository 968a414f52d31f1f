/*
 * Maps a step number to what happens when a popup action fires on the AppViewModel's popup
 * manager. Steps 0 to 12, and any step not listed, only call pop with a fixed true or false. Steps
 * 13 and 14 first read the welcome-back state: the variant kind, the time since lastShownAt and
 * the current user id. They then pop, clear welcomeBackVisible and launch background work. Step 13
 * also hands the program day manager, the variant, the days since last login and the popup manager
 * to RecoveryModule, while step 14 sends only the user id, kind and elapsed time to
 * AnalyticsEventLambda. Because the class is a no-argument function, an instance can be passed
 * straight in as a click callback.
 */
package app.flow

import app.identity.AnalyticsEventLambda
import app.progress.RecoveryModule
import app.viewmodel2.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs the popup action selected by [step]; steps 13 and 14 also report the welcome-back result. */
internal class StepAction(private val owner: AppViewModel, private val step: Int) : () -> Unit {
    override fun invoke() {
        when (step) {
            0 -> owner.popupManager.pop(true)
            1 -> owner.popupManager.pop(false)
            2 -> owner.popupManager.pop(false)
            3 -> owner.popupManager.pop(false)
            4 -> owner.popupManager.pop(false)
            5 -> owner.popupManager.pop(true)
            6 -> owner.popupManager.pop(false)
            7 -> owner.popupManager.pop(true)
            8 -> owner.popupManager.pop(true)
            9 -> owner.popupManager.pop(false)
            10 -> owner.popupManager.pop(false)
            11 -> owner.popupManager.pop(false)
            12 -> owner.popupManager.pop(false)
            13 -> {
                val navigationVM = owner.welcomeBackManager
                val authVM = owner.authenticationManager
                val programDayManager = owner.programDayManager
                val popupManager = owner.popupManager
                val variant = navigationVM.variant.value
                val kind = variant.kind
                val lastShownAt = navigationVM.lastShownAt
                // This is the number of milliseconds since the popup was last shown, or 0 if
                // lastShownAt is null; for example, if lastShownAt was 1,500 ms before now, it
                // gives 1500.
                val elapsedMs = if (lastShownAt != null) (System.currentTimeMillis() - lastShownAt).toInt() else 0
                val user = authVM.appUserFlow.value
                val userId = user?.id
                val lastLoginDays = navigationVM.daysSinceLastLogin.value
                // If the days-since-login count is null, it is passed on as 0.
                val days = lastLoginDays ?: 0
                // Every value above is read before pop and the welcomeBackVisible reset, so the
                // launched block gets them as they were while the popup was showing.
                popupManager.pop(true)
                navigationVM.welcomeBackVisible.value = false
                // Each call creates a new scope on Dispatchers.IO, and invoke returns without
                // waiting for the block to finish.
                CoroutineScope(Dispatchers.IO).launch(
                    block = RecoveryModule(programDayManager, navigationVM, userId, kind, elapsedMs, variant, days, popupManager)
                )
            }
            14 -> {
                val navigationVM = owner.welcomeBackManager
                val authVM = owner.authenticationManager
                val popupManager = owner.popupManager
                val kind = navigationVM.variant.value.kind
                val lastShownAt = navigationVM.lastShownAt
                val elapsedMs = if (lastShownAt != null) (System.currentTimeMillis() - lastShownAt).toInt() else 0
                val user = authVM.appUserFlow.value
                val userId = user?.id
                popupManager.pop(true)
                navigationVM.welcomeBackVisible.value = false
                CoroutineScope(Dispatchers.IO).launch(block = AnalyticsEventLambda(userId, kind, elapsedMs, 1))
            }
            else -> {
                // Steps below 0 or above 14 land here and pop with true.
                owner.popupManager.pop(true)
            }
        }
    }
}
