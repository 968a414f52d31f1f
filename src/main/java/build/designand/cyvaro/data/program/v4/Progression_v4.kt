/*
 * Builds the weekly schedules of a habit program. For each task key it picks the weekdays, a level
 * and a target quantity, and stores them in Schedule records. getProgressionSchedules gets a level
 * for each week from UserState and passes it to generateScheduleByLevel.
 * generateProgressionFromStartingPoint starts from a given week, frequency and quantity, then
 * raises frequency and level each week according to a ProgressionDifficulty. Keys are plain
 * strings sorted into type 1 (frequency), 2 (quantity) or 3 (daily amount), and unknown keys fall
 * to defaults. Weekdays run 1 to 7 and become absolute program days by adding (week - 1) * 7.
 */
package build.designand.cyvaro.data.program.v4

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.utils.tasks.descTextMap
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import build.designand.cyvaro.data.utils.tasks.getCategoryForTask
import java.time.LocalDate
import java.util.UUID

/**
 * Upper cap that getTaskQuantity applies to its result. Keys not listed get Float.MAX_VALUE, so
 * their quantity is in effect uncapped.
 */
fun getMaxQuantity(key: String, gender: String = "Male"): Float {
    return when (key) {
        "pushup" -> 100f
        "situp" -> 100f
        "gym" -> 1.5f
        "water" -> if (gender == "Female") 3f else 3.5f
        else -> Float.MAX_VALUE
    }
}

/**
 * Returns null instead of throwing for any negative index or any index at or past size.
 */
fun <T> List<T>.getOrNull(index: Int): T? {
    return if (index >= 0 && index < size) get(index) else null
}

/**
 * Any key not listed here, including a misspelled one, is treated as frequency-based (type 1).
 */
fun getTaskType(key: String): Int = when (key) {
    "gym", "pushup", "situp", "meditate", "study", "run", "read" -> 2 // Quantity increases
    "water", "screentime", "sleep" -> 3 // Daily amount adjusted per level
    "smoke", "fap", "pray", "alcohol", "shower", "journal" -> 1 // Frequency-based
    else -> 1 // Default to frequency
}

/**
 * Clamps the target to 1..7, then returns the lowest level whose weekday list in frequencyLevelMap
 * has at least that many days. If no level qualifies, it returns 7. The key does not affect the
 * result.
 */
private fun inferFrequencyLevel(key: String, targetFrequency: Int): Int {
    val desiredCount = targetFrequency.coerceIn(1, 7)
    for (level in 1..7) {
        val list = ProgressionFrequency.frequencyLevelMap[level]
        if (list != null && list.size >= desiredCount) return level
    }
    return 7
}

fun getSurveyItemDataInt(key: String, targetValue: Float): Int {
    return 1
}

fun getTaskBaseLevel(key: String, state: UserState): Int {
    return when (getTaskType(key)) {
        3 -> when (key) {
            "pushup" -> getSurveyItemDataInt(key, state.pushup)
            "meditate" -> getSurveyItemDataInt(key, state.meditate)
            "gym" -> getSurveyItemDataInt(key, state.gym)
            "run" -> getSurveyItemDataInt(key, state.run)
            "read" -> getSurveyItemDataInt(key, state.read)
            "situp" -> getSurveyItemDataInt(key, state.situp)
            "study" -> getSurveyItemDataInt(key, state.study)
            else -> 1
        }

        2 -> when (key) {
            "water" -> getSurveyItemDataInt(key, state.water)
            "screentime" -> getSurveyItemDataInt(key, state.screentime)
            "sleep" -> getSurveyItemDataInt(key, state.sleep ?: 9f)
            else -> 1
        }

        // Frequency habits take their level from the survey value. For smoke, fap and alcohol the
        // value is subtracted from 7 before use, e.g. smoke 5 gives level 2. The floor of 1 stops
        // 7 or more from giving 0 or less.
        1 -> when (key) {
            "shower" -> maxOf(1, state.shower.toInt())
            "smoke" -> maxOf(1, 7 - state.smoke.toInt())
            "fap" -> maxOf(1, 7 - state.fap.toInt())
            "alcohol" -> maxOf(1, 7 - state.alcohol.toInt())
            "pray" -> maxOf(1, state.pray.toInt())
            "journal" -> maxOf(1, state.journal.toInt())
            else -> 1
        }

        else -> 1
    }
}

/**
 * Adds one level for each week after the first and caps at 10. For example, base 3 in week 5 gives
 * 7, and in week 9 the 11 is cut to 10. Every branch of getTaskBaseLevel returns at least 1, so
 * for weeks of 1 or more the result stays in 1..10.
 */
fun getTaskLevel(taskKey: String, state: UserState, week: Int): Int {
    val base = getTaskBaseLevel(taskKey, state)
    return minOf(10, base + (week - 1))
}

/**
 * Survey value for a key. A null sleep value becomes 9 and unknown keys give 0.
 */
private fun UserState.valueFor(key: String): Float = when (key) {
    "gym" -> this.gym
    "pushup" -> this.pushup
    "journal" -> this.journal
    "fap" -> this.fap
    "smoke" -> this.smoke
    "pray" -> this.pray
    "shower" -> this.shower
    "alcohol" -> this.alcohol
    "read" -> this.read
    "meditate" -> this.meditate
    "protein" -> this.protein
    "screentime" -> this.screentime
    "water" -> this.water
    "study" -> this.study
    "run" -> this.run
    "sleep" -> this.sleep ?: 9f
    "situp" -> this.situp
    else -> 0f
}

/**
 * Clamps the level into 1..maxFrequency[key], where a missing entry means 7. It then looks up that
 * level's weekday list and rotates it with ProgressionFrequency.offsetTaskSchedule. A level with
 * no map entry falls back to day 1 only.
 */
private fun frequency(key: String, level: Int): List<Int> {
    val maxFreq = ProgressionFrequency.maxFrequency[key] ?: 7
    val clampedLevel = maxOf(1, minOf(level, maxFreq))
    val base = ProgressionFrequency.frequencyLevelMap[clampedLevel] ?: listOf(1)
    return ProgressionFrequency.offsetTaskSchedule(key, base)
}

fun getTaskFrequency(key: String, level: Int): List<Int> {
    val type = getTaskType(key)
    // pushup and situp are shifted up two levels, but baseLevel is read only in the Exercise
    // branch. In other categories the unshifted level is used.
    val baseLevel = if (key in listOf("pushup", "situp")) level + 2 else level

    return when (getCategoryForTask(key)) {
        "Exercise" -> when (type) {
            2, 1 -> when {
                baseLevel <= 2 -> listOf(1, 4)
                baseLevel <= 4 -> listOf(1, 3, 5)
                baseLevel <= 6 -> listOf(1, 3, 5)
                baseLevel <= 8 -> listOf(1, 3, 4, 6)
                baseLevel <= 9 -> listOf(1, 2, 4, 6, 7)
                else -> listOf(1, 2, 3, 4, 5, 6, 7)
            }

            // Daily-amount tasks run every day whatever the level.
            3 -> listOf(1, 2, 3, 4, 5, 6, 7)
            else -> listOf(1, 4)
        }

        else -> when (type) {
            2, 1 -> when {
                level <= 2 -> listOf(1, 4)
                level <= 4 -> listOf(1, 3, 5)
                level <= 6 -> listOf(1, 2, 4, 6)
                level <= 8 -> listOf(1, 2, 3, 5, 6)
                level <= 9 -> listOf(1, 2, 3, 5, 6, 7)
                level <= 10 -> listOf(1, 2, 3, 4, 5, 6, 7)
                else -> listOf(1, 2, 3, 4, 5, 6, 7)
            }

            3 -> listOf(1, 2, 3, 4, 5, 6, 7)
            else -> listOf(1, 4)
        }
    }
}

/**
 * Returns one Schedule for each week from startingWeek to totalWeeks, or an empty list when
 * startingWeek is outside 1..totalWeeks. The frequency starts clamped between the key's min and
 * max, or 1..7 when ignoreBoundary is set.
 */
fun generateProgressionFromStartingPoint(
    key: String,
    startingWeek: Int,
    startingFrequency: Int,
    startingQuantity: Float,
    states: UserState,
    difficulty: ProgressionDifficulty = ProgressionDifficulty.NORMAL,
    totalWeeks: Int = 10,
    currentWeight: Int = 70,
    goalWeight: Int = 70,
    ignoreBoundary: Boolean = false,
    seedWeekdayIndexesForSchedule: Set<Int>? = null // seeds the weekly weekday draft
): List<Schedule> {
    fun freqIncrement(
        difficulty: ProgressionDifficulty,
        maxF: Int,
        weekIndexFromStart: Int,
        curFreq: Int
    ): Int {
        // HARD and NORMAL add one day per week until maxF is reached. EASY adds a day only when
        // the week index is odd, so growth is half as fast.
        return when (difficulty) {
            ProgressionDifficulty.HARD -> if (curFreq < maxF) 1 else 0
            ProgressionDifficulty.NORMAL -> if (curFreq < maxF) 1 else 0
            ProgressionDifficulty.EASY   -> if (weekIndexFromStart % 2 == 1 && curFreq < maxF) 1 else 0
        }
    }

    // EASY uses integer division, so a span of 3 gives 1.
    fun levelIncrement(difficulty: ProgressionDifficulty, levelSpan: Int): Int {
        return when (difficulty) {
            ProgressionDifficulty.EASY -> levelSpan / 2
            ProgressionDifficulty.NORMAL -> levelSpan
            ProgressionDifficulty.HARD -> levelSpan * 2
        }
    }

    val schedules = mutableListOf<Schedule>()

    if (startingWeek !in 1..totalWeeks) return emptyList()

    val maxF = if (ignoreBoundary) 7 else (ProgressionFrequency.maxFrequency[key] ?: 7)
    val minF = if (ignoreBoundary) 1 else (ProgressionFrequency.minFrequency[key] ?: 1)

    var baseFrequency = maxOf(minF, minOf(startingFrequency, maxF))

    // Seeded weekly draft (only if seed weekdays are provided)
    val useFormation = !seedWeekdayIndexesForSchedule.isNullOrEmpty()
    // Number of weeks drafted. With startingWeek 4 and totalWeeks 10 there are 7 drafts, index 0
    // being the starting week.
    val remainingWeeks = maxOf(0, totalWeeks - startingWeek + 1)
    val weeklyFromFormation = if (useFormation) {
        // Precomputes the frequency for every remaining week with the same freqIncrement rule as
        // the main loop. The seeded path reads these values instead of baseFrequency.
        val freqs = mutableListOf<Int>().apply {
            add(baseFrequency)
            var curF = baseFrequency
            for (w in 1 until remainingWeeks) {
                val inc = freqIncrement(difficulty, maxF, w, curF)
                curF = (curF + inc).coerceAtMost(maxF)
                add(curF)
            }
        }
        // Turns each week's frequency f into the bucket 1..f for WeeklyScheduler, e.g. f 3 gives
        // [1, 2, 3]. The maxOf stops a frequency below 1 from giving an empty range.
        val perWeekBuckets = freqs.map { f -> (1..maxOf(1, f)).toList() }
        WeeklyScheduler.generateProgression(
            frequencyLevels = perWeekBuckets,
            userSeed = seedWeekdayIndexesForSchedule ?: emptySet(),
            preferWeekends = false
        )
    } else emptyList()

    for (week in startingWeek..totalWeeks) {
        // 1) choose weekdays for this week
        val rawWeDays: List<Int> = if (useFormation) {
            // index relative to the starting week
            val idx = week - startingWeek
            // Uses the draft for this week offset. If the scheduler returned fewer weeks, the last
            // draft is reused, or day 1 alone if there are none.
            if (idx < weeklyFromFormation.size) weeklyFromFormation[idx]
            else weeklyFromFormation.lastOrNull() ?: listOf(1)
        } else {
            // existing path
            var freqLevel = inferFrequencyLevel(key, baseFrequency)
            val list = ProgressionFrequency.frequencyLevelMap[freqLevel] ?: listOf(1)
            ProgressionFrequency.offsetTaskSchedule(key, list)
        }

        // Converts weekdays to absolute program days. In week 3, baseDayOfWeek is 15, so weekday 2
        // becomes day 16.
        val baseDayOfWeek = (week - 1) * 7 + 1
        val dayStr = rawWeDays.map { (it - 1 + baseDayOfWeek) }

        // 2) compute level and quantity for this week
        val levelSpan = week - startingWeek
        // The level grows with the weeks since the start, scaled by difficulty, and is clamped to
        // 1..10. Four weeks after the start, NORMAL gives 5, HARD 9 and EASY 3.
        val taskLevel = maxOf(1, minOf(10, levelIncrement(difficulty, levelSpan) + 1))

        // Subtract one intensity step for these keys
        val baseQuantity = if (key in listOf("run", "gym", "pushup", "situp", "study"))
            startingQuantity - (ProgressionIntensity.intensityStep[key] ?: 0f)
        else startingQuantity

        // In the starting week (levelSpan 0) the computed value is discarded and startingQuantity
        // is kept exactly. The stepped-down baseline therefore affects only later weeks.
        val quantity = ProgressionIntensity.quantity(
            key = key,
            baseline = baseQuantity,
            week = week,
            level = taskLevel,
            gender = states.gender,
            currentWeight = currentWeight,
            goalWeight = goalWeight,
            ignoreBoundary = ignoreBoundary
        ).let { if (levelSpan == 0) startingQuantity else it }

        schedules.add(
            Schedule(
                id = UUID.randomUUID(),
                key = key,
                category = getCategoryForTask(key),
                startDate = LocalDate.now(),
                endDate = LocalDate.now().plusDays((week * 7).toLong()),
                title = generateTaskTitle(key, quantity),
                desc = descTextMap[key] ?: "",
                schedule = rawWeDays,
                days = dayStr,
                quantity = quantity,
                level = taskLevel
            )
        )

        // 3) update base frequency by difficulty
        if (week < totalWeeks) {
            // Passing levelSpan + 1 matches the seeded draft's week index. Under EASY the
            // frequency therefore rises going into weeks 1, 3, 5 after the start.
            baseFrequency = (baseFrequency + freqIncrement(difficulty, maxF, levelSpan + 1, baseFrequency)).coerceAtMost(maxF)
        }

        if (week == totalWeeks) break
    }

    return schedules
}

/**
 * Result is ordered by key, then by week, giving selectedKeys.size * totalWeeks entries.
 */
fun getProgressionSchedules(
    states: UserState,
    totalWeeks: Int = 10
): List<Schedule> {
    val schedules = mutableListOf<Schedule>()

    for (key in states.selectedKeys) {
        for (i in 1..totalWeeks) {
            val taskLevel = getTaskLevel(key, states, i)
            val schedule = generateScheduleByLevel(key, i, taskLevel, states)
            schedules += schedule
        }
    }

    return schedules
}

fun generateScheduleByLevel(
    key: String,
    week: Int,
    level: Int,
    states: UserState,
): Schedule {
    val baseValue = states.valueFor(key)
    // The frequency level starts from a base derived from the survey value and moves up with the
    // task level. For example, base 2 at level 3 gives 4, which frequency() then clamps to the
    // key's maximum.
    val base: Int = ProgressionFrequency.baseLevel(key, baseValue)
    val freqLevel = base + level - 1

    val weekDays = frequency(key, freqLevel)

    val quantity = ProgressionIntensity.quantity(key, baseValue, week, level, states.gender)

    val baseDay = (week - 1) * 7 + 1
    val absoluteDays = weekDays.map { it - 1 + baseDay }

    return Schedule(
        id = UUID.randomUUID(),
        key = key,
        category = getCategoryForTask(key),
        startDate = LocalDate.now(),
        endDate = LocalDate.now().plusDays((week * 7).toLong()),
        title = generateTaskTitle(key, quantity),
        desc = descTextMap[key] ?: "",
        schedule = weekDays,
        days = absoluteDays,
        quantity = quantity,
        level = level
    )
}

/**
 * Target amount for a key at a level, capped by getMaxQuantity. As an example, gym at level 9
 * gives 0.5 + 0.25 * 5 = 1.75, which is capped to 1.5.
 */
fun getTaskQuantity(key: String, states: UserState, level: Int): Float {
    return when (getTaskType(key)) {
        2 -> { // Quantity-based tasks
            val intensityFactor = getType2Intensity(level)
            when (key) {
                "gym" -> 0.5f + 0.25f * intensityFactor
                "pushup" -> maxOf(states.pushup, 10f) + 10f * intensityFactor
                "situp" -> maxOf(states.situp, 10f) + 10f * intensityFactor
                "meditate" -> 5f + 5f * intensityFactor
                "run" -> maxOf(states.run, 2f) + 1f * intensityFactor
                "study" -> maxOf(states.study, 0.5f) + 0.5f * intensityFactor
                "read" -> {
                    val base = maxOf(states.read, 15f)
                    // Readers below 22.5 start from 15, all others from 30, and both add 15 per
                    // intensity step.
                    if (base < 22.5f) 15f + 15f * intensityFactor else 30f + 15f * intensityFactor
                }
                else -> 1f
            }
        }
        3 -> { // Daily-amount tasks
            when (key) {
                "screentime" -> {
                    val base = states.screentime
                    // Cuts screen time by 30 for each level above 1 and never goes below 0. With a
                    // base of 120, level 3 gives 60.
                    maxOf(base - 30f * (level - 1), 0f)
                }
                "water" -> {
                    val base = states.water
                    val intensityFactor = getType2Intensity(level)
                    base + 0.5f * intensityFactor
                }
                "sleep" -> {
                    val base = states.sleep ?: 8.5f
                    val intensityFactor = getType2Intensity(level)
                    // A missing sleep value defaults to 8.5 here, and the target never drops below
                    // 6.
                    maxOf(6f, base - 0.5f * intensityFactor)
                }
                else -> 1f
            }
        }
        1 -> {
            1f
        }
        else -> 1f
    }.let {
        minOf(it, getMaxQuantity(key, states.gender))
    }}

/**
 * Maps levels 1..10 onto intensity steps 0..5. Any level outside that range, including 0 and 11,
 * gives 1.
 */
fun getType2Intensity(level: Int): Int = when (level) {
    1 -> 0
    2 -> 1
    3, 4 -> 2
    5, 6 -> 3
    7, 8 -> 4
    9,10 -> 5
    else -> 1
}

fun offsetTaskSchedule(key: String, schedule: List<Int>): List<Int> {
    val offsetMap: Map<String, Int> = mapOf(
        "sleep" to 0,
        "gym" to 0,
        "pushup" to 1,
        "run" to 2,
        "shower" to 1,
        "read" to 0,
        "water" to 0,
        "screentime" to 0,
        "meditate" to 1,
        "situp" to 2,
        "study" to 2,
        "journal" to 3,
        "pray" to 0,
        "alcohol" to 0,
        "fap" to 0,
        "smoke" to 0
    )
    val offset = offsetMap[key] ?: 0
    // Rotates each weekday forward by the key's offset, wrapping within 1..7, then sorts. For
    // journal (offset 3), [1, 3, 5] becomes [4, 6, 1], sorted to [1, 4, 6]. Keys with offset 0, or
    // keys not in the map, return the input unchanged and unsorted.
    return if (offset == 0) schedule else schedule.map { day ->
        ((day + offset - 1) % 7) + 1
    }.sorted()
}
