/*
 * Packs many dev-panel actions into one no-argument function. The action code picks a branch, and
 * each branch casts the two untyped arguments to the types it needs. A caller must pass matching
 * objects, or the cast throws ClassCastException. The branches complete the activation quest,
 * clear a reactivation flag, set an experiment, set or end break mode, show a past season claim
 * dialog, refresh purchases and forward values to callbacks. Every branch but code 7 returns Unit.
 */
package app.debug

import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics3.MasteryLevelManager
import app.analytics5.ExperimentDefinition
import app.billing.BillingManager
import app.billing.ChurnedReactivationManager
import app.devpanel.DevPanelManager
import app.dimens.Attribute
import app.progress.ActivationQuestManager
import app.progress.ActivationQuestState
import app.progress.BreakModeManager
import app.progress.CosmeticType
import dates.currentDate as normalizeQuestDate
import build.designand.cyvaro.data.program.v6.SurveyFlowOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.snapshots.SnapshotStateList

class DevPanelActionLambda(
    private val first: Any?,
    private val action: Int,
    private val second: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (action) {
            // Marks the quest finished, with days 1 to 7 all completed and claimed and today as
            // the last visit and completion day.
            0 -> {
                val manager = first as ActivationQuestManager
                val masteryLevelManager = second as MasteryLevelManager
                val today = normalizeQuestDate(LocalDate.now())
                val state = manager.state.value
                // Existing start and end days are kept; otherwise, with today at epoch day 20000,
                // the quest runs from 20000 to 20010.
                val startEpochDay = state.startEpochDay ?: today.toEpochDay()
                val endEpochDay = state.endEpochDay ?: today.plusDays(10L).toEpochDay()
                val completedDays = (1..7).toList()
                val claimedDays = (1..7).toList()
                val lastVisitEpochDay = today.toEpochDay()
                val lastCompletedEpochDay = today.toEpochDay()
                manager.setState(
                    ActivationQuestState(
                        true,
                        true,
                        startEpochDay,
                        endEpochDay,
                        completedDays,
                        claimedDays,
                        emptyList(),
                        lastCompletedEpochDay,
                        true,
                        lastVisitEpochDay,
                        false
                    )
                )
                // Grant every day's reward and apply its cosmetic
                for (day in 1 until 8) {
                    val reward = ActivationQuestManager.rewards[day]
                    if (reward != null) {
                        // Each day's XP is added under a key such as activation_quest_d3, on the
                        // OVERALL attribute.
                        masteryLevelManager.addXp("activation_quest_d$day", listOf(Attribute.OVERALL), reward.xp, true)
                        val type = reward.cosmeticType
                        if (type != null) {
                            val cosmeticId = reward.cosmeticId
                            if (cosmeticId != null) {
                                when (type) {
                                    // Theme rewards need no step here, while each app icon reward
                                    // is stored as the selected icon and then applied on the IO
                                    // dispatcher, so the last day with an icon reward is the one
                                    // left in preferences.
                                    CosmeticType.THEME -> Unit
                                    CosmeticType.APP_ICON -> {
                                        manager.prefs.edit().putString("selectedAppIcon", cosmeticId).apply()
                                        CoroutineScope(Dispatchers.IO).launch {
                                            manager.applyAppIcon(reward)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            1 -> {
                val reactivationManager = first as ChurnedReactivationManager
                val status = second as MutableState<String>
                reactivationManager.clearSessionFlag()
                status.value = "\u2713 Session flag cleared \u2014 next EXPIRED status flip will re-trigger"
                Unit
            }
            2 -> {
                val experiment = first as ExperimentDefinition?
                (second as MutableState<ExperimentDefinition?>).value = experiment
                Unit
            }
            3 -> {
                (first as BreakModeManager).setBreakDays((second as State<Int>).value)
                Unit
            }
            4 -> {
                val scope = first as CoroutineScope
                val breakModeManager = second as BreakModeManager
                // endBreak and refreshPurchases are suspend calls, so codes 4 and 6 launch them in
                // the caller's scope and return before they finish.
                scope.launch {
                    breakModeManager.endBreak()
                }
                Unit
            }
            5 -> {
                val devPanelManager = first as DevPanelManager
                val season = second as MutableState<Int>
                Log.d("DevPanel", "Triggering past season " + season.value + " claim dialog")
                val seasonNumber = season.value
                Log.d("DevPanelManager", "showPastSeasonClaimDialog triggered for season $seasonNumber")
                // Hides the panel before calling the listener; if no listener is registered, the
                // ?. call is skipped and only the logs remain.
                devPanelManager.hide()
                devPanelManager.pastSeasonClaimListener?.invoke(seasonNumber)
                Unit
            }
            6 -> {
                val scope = first as CoroutineScope
                val billingManager = second as BillingManager
                scope.launch {
                    billingManager.refreshPurchases()
                }
                Unit
            }
            7 -> {
                val contentState = first as State<*>
                val listState = second as androidx.compose.foundation.pager.PagerState
                val content = contentState.value as z1.j
                // Builds a NearestRangeKeyIndexMap from an IntRange read from the pager state and
                // the content value, and returns whatever the last call yields.
                val keyIndexMap = NearestRangeKeyIndexMap((listState.d.f as y1.h0_2).value as IntRange, content)
                z1.k_2(listState, content, keyIndexMap)
            }
            8 -> {
                val callback = first as (Any?) -> Unit
                val source = second as SnapshotStateList<Any?>
                callback.invoke(g3.v_2.e(source).c)
                Unit
            }
            9 -> {
                (first as (String) -> Unit).invoke((second as MutableFloatState).floatValue.toInt().toString())
                Unit
            }
            else -> {
                (first as (SurveyFlowOption) -> Unit).invoke(second as SurveyFlowOption)
                Unit
            }
        }
    }
}
