package app.settings2

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import app.steps.HabitProofStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HabitProofViewModel : ViewModel() {

    @JvmField
    var dayItem: DayItem? = null

    @JvmField
    var currentStep: HabitProofStep? = null

    @JvmField
    var source: String? = null

    @JvmField
    val uiState = SettingsState()

    @JvmField
    val scope: CoroutineScope = MainScope()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun requestUpdate(viewModel: HabitProofViewModel) {
            // Every entry point launches the same task type and differs only by the code passed:
            // 7, 8, 10, 17 or 18.
            viewModel.runAction(HabitProofTask(viewModel, null, 7))
        }

        @JvmStatic
        fun requestReload(viewModel: HabitProofViewModel) {
            viewModel.runAction(HabitProofTask(viewModel, null, 8))
        }
    }

    fun prepare(onReady: () -> Unit) {
        runAction(HabitProofCallbackTask(this, onReady, null, 0))
    }

    fun getCurrentStep(): HabitProofStep? = currentStep

    fun getUiState(): SettingsState = uiState

    fun setSource(source: String) {
        // Source is assigned before the task launches, so the task reads the new value.
        this.source = source
        runAction(HabitProofTask(this, null, 10))
    }

    fun refresh() {
        runAction(HabitProofTask(this, null, 17))
    }

    fun submitProof(taskKey: String, proofMethod: String) {
        runAction(HabitProofTask(this, null, 18))
    }

    private fun runAction(
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // MainScope dispatches on the main thread. Callers return before the block runs, so
        // prepare returns before onReady is called.
        scope.launch(block = block)
    }
}
