/*
 * Checks that SettingsState's any-enabled value follows only its gate: turning the tag switch on
 * and refreshing leaves anyEnabledFlow false, and the gate turns anyEnabled both on and off.
 */
package app.settings2

import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsStateTest {

    @Test
    fun anyEnabledFollowsGateAndIgnoresTagAndAlwaysOn() {
        val state = SettingsState()
        state.tagOn.value = true
        state.refreshAnyEnabled()
        assertEquals(false, state.anyEnabledFlow.value)

        state.setAnyEnabledGate(true)
        assertEquals(true, state.anyEnabled.value)

        state.setAnyEnabledGate(false)
        assertEquals(false, state.anyEnabled.value)
    }
}
