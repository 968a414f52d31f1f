package build.designand.cyvaro.data.program.v6

import build.designand.cyvaro.data.program.Difficulty
import featureflags.FeatureFlags
import kotlin.math.max
import kotlin.math.min

/**
 * Multi-domain resolution + aware task layering.
 *
 * Handles:
 *  - Multi-domain parsing (primaryDomainOrdered)
 *  - Sleep Goal Gate
 *  - Day 1 task layering across the selected domains
 *  - Sleep Quantity Model
 *
 * Tasks inside a domain are derived per-domain (not from the ordered list).
 */
object V6Progression {

    /**
     * Priority boost by rank position: 1st domain +20, 2nd +10, 3rd+ +0.
     * Ensures higher-priority domains' lights illuminate first.
     */
    private val domainBoosts = listOf(20, 10, 0)

    /** Tasks every program starts with; the screen-time task depends on whether blocking is active. */
    private val coreTasks: List<String>
        get() = listOf("water", if (FeatureFlags.isScreenTimeBlocked()) "screentime_blocked" else "screentime")

    /**
     * Resolve all selected domains as a list.
     * Reads from primaryDomainOrdered (multi-domain) or primaryDomain (single).
     */
    fun allDomains(answers: Map<String, String?>): List<String> =
        (answers["primaryDomainOrdered"] ?: answers["primaryDomain"] ?: "")
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

    // ═══════════════════════════════════════════════════════════════
    // MAIN PROGRAM PARAMS BUILDER
    // ═══════════════════════════════════════════════════════════════

    fun buildProgram(
        answers: Map<String, String>,
        flow: SurveyFlowDefinition,
        badHabitTasks: List<String>,
    ): V6ProgramParams {

        // A missing or non-numeric confidence answer is treated as a score of 5.
        val confidenceScore = answers["confidenceRuler"]?.toIntOrNull() ?: 5
        var spectrumPos = SpectrumPosition.from(confidenceScore)

        // Readiness override
        val readiness = answers["readinessBaseline"] ?: ""
        // This and the schedule check below both force MINIMAL, so either answer alone is enough
        // and their order does not matter.
        if (readiness.contains("struggle"))
            spectrumPos = SpectrumPosition.MINIMAL

        // Schedule override
        val schedule = answers["schedulePredictability"] ?: ""
        if (schedule.contains("Very chaotic"))
            spectrumPos = SpectrumPosition.MINIMAL

        // Difficulty tier user override
        var difficulty = spectrumPos.getBaseDifficulty()
        val progressionPref = answers["progressionPreference"] ?: ""
        // The first match wins, so text containing both "Don't push" and "Go all in" resolves to
        // NO_PROGRESSION.
        if (progressionPref.contains("Don't push"))
            difficulty = Difficulty.NO_PROGRESSION
        else if (progressionPref.contains("Go all in"))
            difficulty = Difficulty.HARD
        else if (progressionPref.contains("Push me"))
            difficulty = Difficulty.MEDIUM

        // Task count
        var taskCount = spectrumPos.getTaskRange().last
        val schedulePred = answers["schedulePredictability"] ?: ""
        if (schedulePred.contains("Changes week") || schedulePred.contains("Shift work"))
            // An unpredictable schedule drops one task but never goes below the spectrum's own
            // minimum.
            taskCount = max(spectrumPos.getTaskRange().first, taskCount - 1)
        if (progressionPref.contains("Don't push"))
            taskCount = max(3, taskCount - 1)
        else if (progressionPref.contains("Go all in"))
            taskCount = min(7, taskCount + 1)

        // Final clamp to 3..7. For example, a count of 8 becomes 7 and a count of 2 becomes 3.
        taskCount = min(7, max(3, taskCount))

        // ── Task layering ─────────────────────────────────────────
        val tasks = mutableListOf<String>()

        // Core (always included)
        tasks.addAll(coreTasks)

        // Sleep (inserted at the front)
        val sleepTask = deriveSleepTask(answers)
        // Sleep and core tasks are added whatever taskCount is, and they fill slots before any
        // domain task.
        if (sleepTask != null) tasks.add(0, sleepTask)

        // Multi-domain aware tasks plus bad-habit tasks, sorted by priority
        val domainTasks = deriveMultiDomainTasks(answers, flow)
        // Bad-habit tasks get base 5 and no boost. That sits between a domain task at index 7
        // (base 6) and one at index 8 (base 4).
        val badHabitTasks = badHabitTasks.map { PrioritizedTask(it, 5, 0) }
        val orderedTasks = (domainTasks + badHabitTasks).sorted()
        for (task in orderedTasks) {
            // Stops once the list is full. Keys already present, such as core or sleep, are
            // skipped without using a slot.
            if (tasks.size >= taskCount) break
            if (task.taskKey !in tasks) tasks.add(task.taskKey)
        }

        // Inclination fillers for secondary domains
        for (filler in inclinationAwareFillers(answers)) {
            if (filler !in tasks) {
                // Once the list is full, the remaining fillers are checked but never added.
                if (tasks.size < taskCount) tasks.add(filler)
            }
        }

        // Value weighting
        val coreValues = answers["coreValues"] ?: ""
        // Reordering happens only when core values were given. Otherwise the list is copied as it
        // stands.
        val orderedActiveTasks = if (coreValues.isNotEmpty())
            V6AutoConfig.reorderByValues(tasks, coreValues)
        else tasks.toList()

        return V6ProgramParams(
            taskKeys = orderedActiveTasks,
            difficulty = difficulty,
            taskCount = taskCount,
        )
    }

    // ═══════════════════════════════════════════════════════════════
    // MULTI-DOMAIN TASK DERIVATION
    // ═══════════════════════════════════════════════════════════════

    /**
     * Gather each domain's priority-tagged tasks in domain order,
     * keeping only the first occurrence of each taskKey.
     */
    fun deriveMultiDomainTasks(
        answers: Map<String, String>,
        flow: SurveyFlowDefinition,
    ): List<PrioritizedTask> {
        val domains = allDomains(answers)

        val result = mutableListOf<PrioritizedTask>()
        val seen = mutableSetOf<String>()
        domains.forEachIndexed { domainIndex, domain ->
            val boost = domainBoosts.getOrElse(domainIndex) { 0 }
            // This is a copy with primaryDomain replaced, so deriveTaskKeys sees one domain at a
            // time and the caller's map is left unchanged.
            val currentAnswers = answers.toMutableMap().apply {
                put("primaryDomain", domain)
            }
            val flowKeys = flow.deriveTaskKeys(currentAnswers)
            flowKeys.forEachIndexed { idx, key ->
                if (key !in seen) {
                    seen.add(key)
                    // Base priority falls by 2 per position with a floor of 1. Index 0 gives 20,
                    // index 3 gives 14, and index 10 or later gives 1.
                    result.add(PrioritizedTask(key, maxOf(1, 20 - idx * 2), boost))
                }
            }
        }

        return result
    }

    // ═══════════════════════════════════════════════════════════════
    // SLEEP TASK DERIVATION
    // ═══════════════════════════════════════════════════════════════

    /**
     * Sleep Goal Gate.
     * Cases A & B: non-primary (null)
     * Case C: Wake earlier → "sleep" or "sleephours" based on wake flexibility
     * Case D: Enough total sleep → "sleephours"
     */
    fun deriveSleepTask(answers: Map<String, String>): String? {
        val sleepSatisfaction = answers["sleepSatisfaction"]
        val sleepGoal = answers["sleepGoal"] ?: ""
        val wakeFlex  = answers["wakeUpTime"] ?: ""

        // Case A & B: other things matter more
        if (sleepGoal.contains("other things")) return null

        // Case C: Wake up earlier
        if (sleepGoal.contains("wake up earlier")) {
            val mustMaintainTimes =
                wakeFlex.contains("night shifts") || wakeFlex.contains("split") || wakeFlex.contains("rotating")
            return if (mustMaintainTimes) "sleephours" else "sleep"
        }

        // Case D: Enough total sleep
        if (sleepGoal.contains("enough sleep hours")) return "sleephours"

        // A missing or unmatched goal also yields "sleephours", so only "other things" suppresses
        // the sleep task.
        return "sleephours"
    }

    // ═══════════════════════════════════════════════════════════════
    // INCLINATION-AWARE FILLER TASKS
    // ═══════════════════════════════════════════════════════════════

    /** The filler tasks of each inclination; V6AutoConfig favours the same groups by core value. */
    internal val physicalFillers = listOf("run", "gym", "pushup", "cardio")
    internal val spiritualFillers = listOf("read", "meditate", "journal")
    internal val highDisciplineFillers = listOf("cleaning", "shower", "skincare")
    internal val cognitiveFillers = listOf("read", "study")

    /**
     * Light inclination detection from domain choice.
     * Scans ALL selected domains, then appends the default layer.
     */
    fun inclinationAwareFillers(answers: Map<String, String>): List<String> {
        val domains = allDomains(answers)
        // These are exact string matches, so domain labels must match these texts exactly after
        // trimming.
        val isPhysicallyInclined  = domains.contains("Health & fitness")
        val isSpirituallyInclined = domains.contains("Mental health & wellbeing") ||
                                     domains.contains("Spiritual growth & purpose")
        val isHighDiscipline      = domains.contains("Life crisis & rebuilding")
        val isCognitivelyInclined  = domains.contains("Career & productivity") ||
                                      domains.contains("Education & learning")

        // distinct keeps the first occurrence, so inclination fillers come before the default
        // layer and are offered first when slots are limited.
        return buildList {
            if (isPhysicallyInclined)  addAll(physicalFillers)
            if (isSpirituallyInclined) addAll(spiritualFillers)
            if (isHighDiscipline)      addAll(highDisciplineFillers)
            if (isCognitivelyInclined) addAll(cognitiveFillers)

            // Default layer (all users)
            addAll(listOf("run", "gym", "read", "meditate", "shower"))
        }.distinct()
    }

    // ═══════════════════════════════════════════════════════════════
    // RESULT SCREEN HELPERS
    // ═══════════════════════════════════════════════════════════════

    /** Primary (first-ranked) domain — used for label/framing only. */
    fun primaryDomain(answers: Map<String, String>): String =
        allDomains(answers).firstOrNull() ?: ""

    /**
     * Sleep quantity lightbar model.
     * Base = wake-time expectation + margin, visual ceiling 10h.
     */
    fun sleepStartingQuantity(answers: Map<String, String>, spectrum: SpectrumPosition): Float {
        val wakeUp = answers["wakeUpTime"] ?: ""
        val wakeBase = when {
            wakeUp.contains("5:00") -> 5.5f
            wakeUp.contains("6:00") -> 6.5f
            wakeUp.contains("7:00") -> 7.5f
            wakeUp.contains("8:00") -> 8.5f
            else                    -> 7.5f
        }
        // This when has no else, so adding a SpectrumPosition value makes it fail to compile until
        // a margin is given.
        val margin = when (spectrum) {
            SpectrumPosition.MINIMAL   -> 2.5f
            SpectrumPosition.LIGHT     -> 2.0f
            SpectrumPosition.STANDARD  -> 1.5f
            SpectrumPosition.AMBITIOUS -> 1.0f
            SpectrumPosition.MAXIMUM   -> 0.5f
        }
        // For example, 6:00 with STANDARD gives 6.5 + 1.5 = 8.0h, and 8:00 with MINIMAL gives 11h,
        // which is capped to 10h.
        return min(10f, wakeBase + margin)
    }
}
