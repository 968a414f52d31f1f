package app.home

import app.nutrition.NutritionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspend bodies launched by the screens, picked by [kind]. Only kind 14 is written, the one
 * NutritionViewModel's plan action (ViewModelAction2) launches: the finished setup's values go to
 * CalorieTrackerManager.generateNutritionPlan (the back end's generate-nutrition-plan), and once
 * a plan is stored [onDone] runs on the main thread. A failed request leaves the manager's error
 * for the screen and does not run [onDone].
 */
class HomeSuspendAction(
    private val viewModel: NutritionViewModel,
    private val onDone: () -> Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 14) { "HomeSuspendAction kind $kind is not written" }
        val vm = viewModel
        val generated = vm.calorieTrackerManager.generateNutritionPlan(
            vm.weightKg.value,
            vm.heightCm.value,
            vm.age.value,
            vm.gender.value,
            vm.activityLevel.value.rawValue,
            vm.goal.value.rawValue,
            vm.timeframe.value,
            vm.dietaryPreference.value.rawValue,
            null,
        )
        if (generated) {
            withContext(Dispatchers.Main) { onDone() }
        }
    }
}
