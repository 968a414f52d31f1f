/*
 * Checks the two ValueChangeHandler constructors. The raw text always lands in the state, while
 * what is forwarded depends on the number given.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The shared text-field change callback: what it keeps in the state and what it forwards. */
class ValueChangeHandlerTest {
    private val state: MutableState<Any?> = mutableStateOf(null)
    private val forwarded = mutableListOf<Any?>()

    @Test
    fun numberFieldKeepsRawTextButForwardsOnlyFloats() {
        val handler = ValueChangeHandler(state) { forwarded += it }
        // "1.5" parses and is forwarded as a Float. "1," does not parse, so it is stored but never
        // forwarded.
        handler("1.5")
        handler("1,")
        assertEquals("1,", state.value)
        assertEquals(listOf<Any?>(1.5f), forwarded)
    }

    @Test
    fun decimalCommasBecomePointsAndClosingReportsTheChoice() {
        ValueChangeHandler({ forwarded += it }, state, 4)("3,14")
        assertEquals("3,14", state.value)
        // With 1 the state becomes false, and the null callback forwards nothing.
        ValueChangeHandler(null, state, 1)("breathing")
        assertEquals(false, state.value)
        assertEquals(listOf<Any?>("3.14"), forwarded)
    }
}
