package app.progress

import app.featureflags.UnitFormatter
import hf.HabitTaskManager

suspend fun actionLaunchCoroutine(variant: Int, service: UnitFormatter, owner: HabitTaskManager)
{
	when (variant)
	{
		0 ->
		{
			// Variant 0 collects km-to-miles; any other collects liters-to-ounces.
			service.kmToMilesEnabledFlow.collect(SettingsEmitter(owner, 1))
		}

		else ->
		{
			service.litersToOuncesEnabledFlow.collect(SettingsEmitter(owner, 2))
		}
	}
}
