/*
 * Launches a suspend action on the view model's scope on the IO dispatcher. When actionKind is 0,
 * onComplete is wrapped in an IndexedAction with index 8; otherwise it is passed through
 * unchanged.
 */
package app.nutrition

import androidx.lifecycle.viewModelScope
import app.home.HomeSuspendAction
import app.onboarding3.IndexedAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelAction2(
    private val viewModel: NutritionViewModel,
    private val onComplete: () -> Unit,
    private val actionKind: Int
) : () -> Unit {

    override fun invoke() {
        val action: () -> Any? = when (actionKind) {
            0 -> IndexedAction(8, onComplete)
            else -> onComplete
        }
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = HomeSuspendAction(viewModel, action, null, 14))
    }
}
