/*
 * Holds the habit proof screen's selected day, current step, source and UI state. Every operation
 * goes through runAction, which passes a task object to BuildersKtBridge.launch together with the
 * model's MainScope. The tasks are told apart by an integer code.
 */
package app.settings2

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import app.journal.PenaltyTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import libbridge.BuildersKtBridge

class HabitProofViewModel : ViewModel() {

    @JvmField
    var selectedDay: DayItem? = null

    @JvmField
    var currentStep: PenaltyTask? = null

    @JvmField
    var source: String? = null

    @JvmField
    val uiState = SettingsState()

    @JvmField
    val scope: CoroutineScope = MainScope()

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun requestUpdate(viewModel: HabitProofViewModel) {
            viewModel.runAction(SettingsUpdateTask(viewModel, null, 7))
        }

        @JvmStatic
        fun requestReload(viewModel: HabitProofViewModel) {
            viewModel.runAction(SettingsUpdateTask(viewModel, null, 8))
        }
    }

    fun prepare(onReady: () -> Unit) {
        runAction(SettingsCallbackTask(this, onReady, null, 0))
    }

    fun getCurrentStep(): PenaltyTask? = currentStep

    fun getUiState(): SettingsState = uiState

    /**
     * The source is stored before the task is launched, so the task can read the new value.
     */
    fun setSource(source: String) {
        this.source = source
        runAction(SettingsUpdateTask(this, null, 10))
    }

    fun refresh() {
        runAction(SettingsUpdateTask(this, null, 17))
    }

    fun submitProof(taskKey: String, proofMethod: String) {
        runAction(SettingsUpdateTask(this, null, 18))
    }

    fun runAction(
        block: Function2<*, *, *>,
    ) {
        // prepare, setSource, refresh, submitProof and both companion requests all launch their
        // work through this call on the model's MainScope.
        BuildersKtBridge.launch(scope, null, block, 3)
    }
}
