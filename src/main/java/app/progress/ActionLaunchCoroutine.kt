/*
 * Collects one unit-setting flow, chosen by variant, into a SettingsEmitter, suspending while that
 * collection runs.
 */
package app.progress

import app.featureflags.UnitFormatter
import hf.HabitTaskManager

suspend fun actionLaunchCoroutine(variant: Int, unitFormatter: UnitFormatter, habitTaskManager: HabitTaskManager)
{
	when (variant)
	{
		0 ->
		{
			unitFormatter.kmToMilesEnabledFlow.collect(SettingsEmitter(habitTaskManager, 1))
		}

		else ->
		{
			unitFormatter.litersToOuncesEnabledFlow.collect(SettingsEmitter(habitTaskManager, 2))
		}
	}
}
