/*
 * Checks the back stack's push and pop rules: IDLE is never stored, no screen appears twice, and a
 * critical screen leaves only on a forced pop.
 */
package app.journal

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationViewModelTest {

    @Test
    fun pushKeepsEachScreenOnceAndNeverStoresIdle() {
        val vm = NavigationViewModel()
        vm.push(NavigationState.IDLE)
        vm.push(NavigationState.SHARE_FEEDBACK)
        vm.push(NavigationState.LATE_DAY)
        // A screen already on the stack is neither added again nor moved, so LATE_DAY stays on top
        // and remains the shown state.
        vm.push(NavigationState.SHARE_FEEDBACK)
        assertEquals(listOf(NavigationState.SHARE_FEEDBACK, NavigationState.LATE_DAY), vm.backStack.value)
        assertEquals(NavigationState.LATE_DAY, vm.uiState.value)
    }

    @Test
    fun criticalScreenLeavesOnlyOnForcedPop() {
        val vm = NavigationViewModel()
        vm.push(NavigationState.INTRO)
        vm.push(NavigationState.WELCOME_BACK_RESTART)
        // A plain pop leaves the critical screen in place.
        vm.pop()
        assertEquals(NavigationState.WELCOME_BACK_RESTART, vm.uiState.value)
        vm.pop(force = true)
        vm.pop()
        // After the forced pop, a plain pop brings the shown state to IDLE.
        assertEquals(NavigationState.IDLE, vm.uiState.value)
        vm.pop(force = true)
        assertEquals(emptyList<NavigationState>(), vm.backStack.value)
    }
}
