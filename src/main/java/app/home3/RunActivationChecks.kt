package app.home3

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.journal.NavigationState
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User

/**
 * Executes all activation checks and data loading tasks for the main view.
 *
 * This suspend function performs a series of operations during app activation:
 * 1. Refreshes the current program day
 * 2. Handles morning ritual flow for early program days
 * 3. Shows day recap when needed (waits: see the step)
 * 4. Refreshes widgets safely
 * 5. Loads user state if not already loading
 */
suspend fun runActivationChecks(
    viewModel: MainViewModel,
    programDayState: MutableIntState,
    selectedDateState: MutableIntState,
    context: Context,
    currentUserState: MutableState<User?>,
    appIndicator: suspend () -> Unit,
    currentMorningReflectionPromptState: MutableState<String?>,
    isLoadingState: MutableState<Boolean>,
    weekDaysState: State<List<DayItem>>,
    hasActivatedOnceState: MutableState<Boolean>,
    finishModeState: State<NavigationState?>,
    refreshTokenState: MutableState<Any?>
) {
    // Both managers are read once, and the same instances are used for the day refresh.
    val programDayManager = viewModel.programDayManager
    val breakModeManager = viewModel.breakModeManager
    
    // 1. Refresh program day
    programDayManager.initializeCurrentDay(force = true, breakModeManager = breakModeManager)
    // Read after the refresh, so both states start on the refreshed day.
    val initialDay = programDayManager.currentDay.value
    programDayState.intValue = initialDay
    // Every activation moves the selection back to the current program day, dropping any earlier
    // selection.
    selectedDateState.intValue = initialDay

    // 2. Morning ritual flow for early program days
    MainViewHelpers.handleMorningRitualDays(
        context = context,
        currentDay = initialDay,
        currentDayState = programDayState,
        displayedDayState = selectedDateState,
        viewModel = viewModel
    )

    // 3. Show day recap if needed: MainViewHelpers.showDayRecapIfNeeded in the form this step
    // calls (context, currentDay, currentUser = currentUserState, breakModeManager,
    // programDayManager, fullScreenCoverManager) is nowhere in the tree; app/home3/MainViewHelpers.kt
    // holds only MainView's form (a recap flag and a WeekRecapManager), so the recap step waits.

    // 4. Refresh widgets safely
    MainViewHelpers.refreshWidgetsSafely(appIndicator)

    // 5. Load user state if not already loading
    if (!isLoadingState.value) {
        // Steps 2 and 3 both get initialDay rather than the state. Changes step 2 makes to
        // programDayState do not reach the recap check. The updater sets loading to true so later
        // activations skip this load. A new Any() never equals the previous token, so readers of
        // refreshTokenState see a change. This function never sets loading back to false.
        MainViewHelpers.loadUserStateIfSignedIn(
            authManager = viewModel.authenticationManager,
            dataSyncManager = viewModel.dataSyncManager,
            list = weekDaysState.value,
            alreadyLoaded = hasActivatedOnceState.value,
            navigationState = finishModeState.value,
            onLoaded = {
                isLoadingState.value = true
                refreshTokenState.value = Any()
            }
        )
    }
}
