/*
 * Holds eight click handlers chosen by tag, each casting execution and behavior to the types that
 * tag expects, so a mismatched pairing fails with ClassCastException when clicked. The handlers
 * toggle Compose state, send analytics both through AnalyticsEvents and a background job, call
 * supplied navigation or action callbacks, mark a day item completed, grant a reward, or build
 * serial descriptors. description supplies the per-instance integer each handler needs. Only tag 2
 * returns a meaningful value; every other path returns Unit.
 */
package app.dayplan.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import analytics.MorningRitualTaskEventJob
import analytics.SeasonAnalytics
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import program.UnlockState
import app.reward.ToolRewardManager
import app.rewards.RewardTapCoroutine
import app.rewards.SeasonPageViewModel
import app.analytics5.AnalyticsEvents
import app.haptics.SensoryFeedback
import app.sync3.HapticStrength
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Several small click/action handlers sharing one class; [tag] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class RitualActionLambda(
    private val tag: Int,
    private val description: Int,
    private val execution: Any?,
    private val behavior: Any?,
) : () -> Any? {
    /**
     * Generic casts are unchecked, so a MutableState holding the wrong element type is not caught
     * here and fails only where its values are used.
     */
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val taskKey = execution as String
                val completedTaskKeys = behavior as MutableState<Set<String>>
                // Toggles taskKey: present means uncheck, absent means check.
                if (completedTaskKeys.value.contains(taskKey)) {
                    // The last checked task cannot be unchecked.
                    if (completedTaskKeys.value.size > 1) {
                        // Assigning a new set, not mutating the old one, is what notifies readers
                        // of the state; {a, b} minus a becomes {a}.
                        completedTaskKeys.value = completedTaskKeys.value - taskKey
                        val params = listOf(
                            AdditionalParam("platform", "android"),
                            AdditionalParam("program_day", description.toString()),
                            AdditionalParam("task_key", taskKey),
                        )
                        // The scope is created on the spot and tied to no lifecycle; the trailing
                        // 2 here and 1 on the check path are the only difference between the two
                        // background jobs.
                        CoroutineScope(Dispatchers.IO).launch(block = MorningRitualTaskEventJob(params, null, 2))
                        AnalyticsEvents.trackEvent(
                            "morning_ritual_task_unchecked",
                            mutableMapOf<String, Any>(
                                "platform" to "android",
                                "program_day" to description,
                                "task_key" to taskKey,
                            ),
                        )
                    }
                } else {
                    // Adding an absent key is reported as morning_ritual_task_rechecked.
                    completedTaskKeys.value = completedTaskKeys.value + taskKey
                    val params = listOf(
                        AdditionalParam("platform", "android"),
                        AdditionalParam("program_day", description.toString()),
                        AdditionalParam("task_key", taskKey),
                    )
                    CoroutineScope(Dispatchers.IO).launch(block = MorningRitualTaskEventJob(params, null, 1))
                    AnalyticsEvents.trackEvent(
                        "morning_ritual_task_rechecked",
                        mutableMapOf<String, Any>(
                            "platform" to "android",
                            "program_day" to description,
                            "task_key" to taskKey,
                        ),
                    )
                }
            }

            1 -> {
                val viewModel = execution as SeasonPageViewModel
                val onNavigateToRewards = behavior as () -> Unit
                // A positive description hands the tap to RewardTapCoroutine in the view model's
                // scope; otherwise analytics are sent here and navigation happens at once.
                if (description > 0) {
                    viewModel.viewModelScope.launch(
                        block = RewardTapCoroutine(viewModel, onNavigateToRewards, null)
                    )
                } else {
                    val userId = viewModel.getCurrentUserId()
                    val seasonNumber = viewModel.getSeasonNumber()
                    SeasonAnalytics.sendEvent(
                        "season_rewards_button_click",
                        EventParams(
                            extra_params = arrayListOf(
                                AdditionalParam("platform", "android"),
                                AdditionalParam("season_number", seasonNumber.toString()),
                            )
                        ),
                        userId,
                        "Error sending season rewards button click event",
                    )
                    // user_id is added only when getCurrentUserId is non-null, while
                    // SeasonAnalytics is given the possibly null id as is.
                    AnalyticsEvents.trackEvent(
                        "season_rewards_button_click",
                        mutableMapOf<String, Any>(
                            "platform" to "android",
                            "season_number" to seasonNumber,
                        ).also { map -> userId?.let { id -> map["user_id"] = id } },
                    )
                    // Navigation comes after both analytics calls.
                    onNavigateToRewards()
                }
            }

            2 -> {
                val basePath = execution as String
                val item = behavior as hv.x_2
                // Builds description descriptors, each named basePath, a dot, then the entry of
                // item.e at that index; a description larger than item.e throws.
                return Array(description) { index ->
                    kotlinx.serialization.descriptors.buildSerialDescriptor(basePath + "." + item.e[index], kotlinx.serialization.descriptors.StructureKind.OBJECT, *emptyArray())
                }
            }

            // Passes the list element at position description to the callback; an out-of-range
            // index throws.
            3 -> {
                (execution as (Any?) -> Any?)((behavior as List<*>)[description])
            }

            4 -> {
                val context = execution as Context
                val selectedValue = behavior as MutableState<Int?>
                SensoryFeedback.vibrate(context, HapticStrength.LIGHT)
                val current = selectedValue.value
                // Tapping the selected value clears it, any other tap selects description;
                // selected 3, tapping 3 gives null, tapping 5 gives 5.
                selectedValue.value = if (current == null || current != description) description else null
            }

            5 -> {
                // Only the first item for this day with a null key is completed, its
                // currentQuantity set to quantity; no match leaves every item untouched.
                val sortedDayItems = execution as List<DayItem>
                val startWorkoutAction = behavior as () -> Any?
                sortedDayItems.firstOrNull { it.day == description && it.key == null }
                    ?.run {
                        currentQuantity = quantity
                        status = "completed"
                    }
                // Runs whether or not an item was updated.
                startWorkoutAction()
            }

            6 -> {
                val rewardManager = execution as ToolRewardManager
                (behavior as MutableState<Boolean>).value = false
                // The Boolean state is cleared before the reward is granted, with description as
                // grantReward's first argument.
                rewardManager.grantReward(description, "meditate", "Wisdom", true)
            }

            else -> {
                // Any tag not matched above lands here; onSelect receives description unless state
                // is LOCKED.
                val state = execution as UnlockState
                val onSelect = behavior as (Int) -> Any?
                if (state != UnlockState.LOCKED) {
                    onSelect(description)
                }
            }
        }
        return Unit
    }
}
