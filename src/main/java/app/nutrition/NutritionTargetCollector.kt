/*
 * Maps each synced nutrition snapshot to a single Float target, chosen by targetKind, and forwards
 * it to the wrapped collector. On every emission it asks the view model's calorie tracker manager
 * for the current local macro target. When one exists, its field wins. Otherwise the synced
 * profile value is used, and a fixed default applies when the profile or that field is null. Kinds
 * 0, 1 and 2 select calories, protein and carbs.
 */
package app.nutrition

import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import kotlinx.coroutines.flow.FlowCollector

class NutritionTargetCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: NutritionViewModel,
    private val targetKind: Int
) : FlowCollector<NutritionSyncData> {

    override suspend fun emit(syncData: NutritionSyncData) {
        // The local target is re-read on each emission, so local changes show up on the next sync.
        // For example, kind 2 with no local target and a profile lacking a carbs value emits 250f.
        when (targetKind) {
            0 -> {
                // Local target takes priority over the synced profile value
                val localTarget = viewModel.calorieTrackerManager.getCurrentMacroTarget()
                val calValue: Float = if (localTarget != null) {
                    localTarget.calorieTarget
                } else {
                    syncData.profile?.calorieTarget ?: 2000f
                }
                collector.emit(calValue)
            }
            1 -> {
                val localTarget = viewModel.calorieTrackerManager.getCurrentMacroTarget()
                val protValue: Float = if (localTarget != null) {
                    localTarget.proteinTargetG
                } else {
                    syncData.profile?.proteinTargetG ?: 150f
                }
                collector.emit(protValue)
            }
            2 -> {
                val localTarget = viewModel.calorieTrackerManager.getCurrentMacroTarget()
                val carbValue: Float = if (localTarget != null) {
                    localTarget.carbsTargetG
                } else {
                    syncData.profile?.carbsTargetG ?: 250f
                }
                collector.emit(carbValue)
            }
            else -> {
                val localTarget = viewModel.calorieTrackerManager.getCurrentMacroTarget()
                val fatValue: Float = if (localTarget != null) {
                    localTarget.fatTargetG
                } else {
                    syncData.profile?.fatTargetG ?: 65f
                }
                collector.emit(fatValue)
            }
        }
    }
}
