/*
 * Writes a fixed value into one shared MutableState on each call, and the caseId chosen at
 * construction picks the value. Cases 1 to 8 toggle a question string, cases 9 to 13 select a
 * HomeTab, and cases 14 to 25 set or flip a Boolean. Case 26 stores an InlineXpCardData, and the
 * remaining cases store a status string.
 */
package app.pillars

import androidx.compose.runtime.MutableState
import app.home3.HomeTab
import app.streak.InlineXpCardData

/**
 * Because state is typed Any?, nothing here checks that a case writes the type its readers expect.
 */
class StateSetterAction(
    val state: MutableState<Any?>,
    val caseId: Int
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> state.value = null
            // If the state already holds this exact question it is cleared to null; otherwise it
            // is replaced. So calling case 1 twice gives the question and then null, while case 2
            // called after case 1 swaps one question for the other.
            1 -> state.value = if (state.value == "What if I fail to do some tasks?") null else "What if I fail to do some tasks?"
            2 -> state.value = if (state.value == "It's a bit difficult, can I really do it?") null else "It's a bit difficult, can I really do it?"
            3 -> state.value = if (state.value == "Can I pause anytime during the program?") null else "Can I pause anytime during the program?"
            4 -> state.value = if (state.value == "Will the program start immediately after signing up?") null else "Will the program start immediately after signing up?"
            5 -> state.value = if (state.value == "When will be counted as a 'new day'?") null else "When will be counted as a 'new day'?"
            6 -> state.value = if (state.value == "How do I change my tasks?") null else "How do I change my tasks?"
            7 -> state.value = if (state.value == "Can I add my own custom tasks?") null else "Can I add my own custom tasks?"
            8 -> state.value = if (state.value == "The app is amazing, how do I support the team?") null else "The app is amazing, how do I support the team?"
            9 -> state.value = HomeTab.HOME
            10 -> state.value = HomeTab.PROGRESS
            11 -> state.value = HomeTab.JOURNEY
            12 -> state.value = HomeTab.SEASON
            13 -> state.value = HomeTab.TOOL
            14 -> state.value = true
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = false
            // The cast throws if the state holds null or any non-Boolean value.
            18 -> state.value = !(state.value as Boolean)
            19 -> state.value = false
            20 -> state.value = false
            21 -> state.value = false
            22 -> state.value = false
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = false
            // Each call stores a newly constructed card.
            26 -> state.value = InlineXpCardData(25, 2.0, "Discipline", 1)
            27 -> state.value = "todo"
            // Every caseId above 28, or below 0, stores "skipped".
            28 -> state.value = "completed"
            else -> state.value = "skipped"
        }
    }
}
