/*
 * Awards mastery XP when tool sessions and habit tasks finish. completeTask finds today's program
 * day, passes the xp into that day's item through dayItemManager, and grants 25 XP only when the
 * item goes from not completed to completed. The attributes come from the habit's contributing
 * pillars. completeTool sends session minutes through completeTask. rewardDeepBreathe checks a
 * comma-joined list of session ids in preferences so that each session pays at most once, then
 * grants 25 XP to focus and confidence under the "meditate" key.
 */
package app.reward

import app.time.RiseTimeZone
import android.content.Context
import android.util.Log
import app.analytics3.MasteryLevelManager
import app.billing.AuthenticationManager
import app.progress.DayItemManager
import hf.HabitTaskManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Shared utility for rewarding XP for tool usage.
 */
class ToolRewardManager(private val context: Context, internal val masteryLevelManager: MasteryLevelManager, val dayItemManager: DayItemManager, internal val habitTaskManager: HabitTaskManager, private val authManager: AuthenticationManager) {
    internal val preferences = PreferencesHelper(context)
    private val screenBlockerLastRewardedHoursKey = "ScreenBlockerLastRewardedHours"
    private val screenBlockerLastLoggedMinutesKey = "ScreenBlockerLastLoggedMinutes"
    internal val focusSecondsKey = "PomodoroAccumulatedStudySeconds"
    internal val meditationRewardedSessionsKey = "MeditationRewardedSessions"
    private val deepBreatheRewardedSessionsKey = "DeepBreatheRewardedSessions"
    internal val habitLessonRewardedSessionsKey = "HabitLessonRewardedSessions"

    /**
     * The day number is the count of calendar days from the program start to today in
     * RiseTimeZone, plus one, clamped to 1..66. With no start date it is 1. For example, a start
     * of the 1st and a today of the 3rd give 2 + 1 = 3. A start date in the future gives a
     * negative count, which is clamped to 1.
     */
    fun currentDayNumber(): Int {
        val programStart = authManager.getProgramStartDate() ?: return 1
        val baseDate = LocalDateTime.now(
            ZoneId.of(RiseTimeZone.get(context).id)
        ).toLocalDate()
        val today = baseDate
        val programStartAdj = programStart
        val rawDiff = java.time.temporal.ChronoUnit.DAYS.between(programStartAdj, today).toInt() + 1
        return rawDiff.coerceIn(1, 66)
    }

    fun completeTask(xp: Float, taskKey: String, fallbackCategory: String, forceSave: Boolean): Pair<DayItem?, List<build.designand.cyvaro.data.playerprogress.MasteryXPLevelUp>> {
        val dayNum = currentDayNumber()
        val existing = dayItemManager.findDayItem(dayNum, taskKey)
        // This status is read before aggregation so that completion XP follows only the transition
        // to "completed". A later call on an item that is already completed returns an empty
        // level-change list.
        val wasCompleted = existing?.status == "completed"
        
        // Use actual habit category if known, otherwise fall back to the passed fallback
        val dayNumForFallback = currentDayNumber()
        val habitTask = habitTaskManager.getHabitTask(taskKey)
        val resolvedCategory = habitTask?.category ?: fallbackCategory
        
        val item = dayItemManager.aggregateToExistingDayItem(dayNumForFallback, taskKey, xp, habitTask, resolvedCategory, forceSave)
        
        val levelChanges = if (item != null && item.status == "completed" && !wasCompleted) {
            val pillars = habitTaskManager.getContributingPillars(item.key)
            // Pillar names are matched without regard to case, and unknown names are dropped. For
            // example, ["Focus", "sleep"] gives [FOCUS]. When nothing matches, the XP goes to
            // OVERALL.
            val targetAttributes = pillars.mapNotNull { pillar ->
                when (pillar.lowercase()) {
                    "focus" -> app.dimens.Attribute.FOCUS
                    "discipline" -> app.dimens.Attribute.DISCIPLINE
                    "wisdom" -> app.dimens.Attribute.WISDOM
                    "confidence" -> app.dimens.Attribute.CONFIDENCE
                    "strength" -> app.dimens.Attribute.STRENGTH
                    else -> null
                }
            }.ifEmpty { listOf(app.dimens.Attribute.OVERALL) }
            // The completion award is a flat 25, whatever xp was passed in.
            val results = masteryLevelManager.addXp(item.key, targetAttributes, 25, addsToOverall = true)
            Log.d("ToolRewardManager", "Awarded completion XP for task: " + item.key)
            results
        } else {
            emptyList()
        }
        return item to levelChanges
    }

    /**
     * A tool session of [minutes] finished (the meditation's completion dialog confirmed): today's
     * task for [toolId] takes the minutes, and completes (with its XP) when they reach its target.
     */
    fun completeTool(toolId: String, minutes: Int) {
        completeTask(minutes.toFloat(), toolId, "mind", true)
    }

    fun rewardDeepBreathe(actualMinutes: Int, exerciseId: String, sessionId: String) {
        // Splitting an empty stored string gives [""], so this lookup sees only ids that were
        // actually saved.
        val rewardedList = (preferences.getString(deepBreatheRewardedSessionsKey, "") ?: "").split(",").toMutableList()
        if (rewardedList.contains(sessionId)) {
            Log.d("ToolRewardManager", "Deep breathe session already rewarded: $sessionId")
            return
        }
        // A session of zero minutes is neither recorded nor rewarded, so the same session id can
        // still earn XP on a later call.
        if (actualMinutes > 0) {
            val newRewardedList = (preferences.getString(deepBreatheRewardedSessionsKey, "") ?: "").split(",").filter { it.isNotEmpty() }.toMutableList()
        newRewardedList.add(sessionId)
        // Only the newest 100 ids are kept. Older ones drop out of the check against repeat
        // rewards.
        val finalRewardedList = if (newRewardedList.size > 100) newRewardedList.takeLast(100) else newRewardedList
        preferences.saveString(deepBreatheRewardedSessionsKey, finalRewardedList.joinToString(","))
            val attributes = listOf(app.dimens.Attribute.FOCUS, app.dimens.Attribute.CONFIDENCE)
            masteryLevelManager.addXp("meditate", attributes, 25, addsToOverall = true)
            Log.d("ToolRewardManager", "Rewarded XP for deep breathe: $actualMinutes mins, exercise: $exerciseId")
        }
    }

    fun getStoredCount(key: String): Int {
        // A key that has no entry in taskCounts counts as 0.
        return masteryLevelManager.taskCounts[key] ?: 0
    }
}
