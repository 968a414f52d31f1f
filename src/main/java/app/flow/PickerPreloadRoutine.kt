package app.flow

import androidx.compose.runtime.snapshotFlow
import app.dialog.ActionCollector
import io.DayItemWrapper
import androidx.compose.runtime.MutableIntState

/** Collects the picker's snapshot flow; [caseIndex] selects how the values are handled. */
suspend fun pickerPreloadRoutine(caseIndex: Int, scope: DayItemWrapper, days: List<*>, state: MutableIntState) {
    // Case 0 collects into ActionCollector; every other value takes the second path, with provider
    // index 1.
    when (caseIndex) {
        0 -> snapshotFlow(IntProviderLambda(scope, 0)).collect(ActionCollector(days, 1, state))
        else -> nu.m0_2.f(snapshotFlow(IntProviderLambda(scope, 1)), t2.f5_2(days, state, null, 4))
    }
}
