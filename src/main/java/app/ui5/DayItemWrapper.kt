package app.ui5

import androidx.compose.runtime.MutableState

/**
 * A cancellation's end callbacks (CancelSubscriptionAction): kinds 10 and 14 clear the reason the
 * cancellation sent; kinds 9 and 13 turn the cancelling flag off.
 */
class DayItemWrapper(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 10 || kind == 14) null else false
    }
}
