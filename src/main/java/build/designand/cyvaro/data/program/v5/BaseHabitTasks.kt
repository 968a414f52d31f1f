/*
 * Builds the app's fixed catalogue of built-in habit tasks as one lazily created map from a task
 * key to a HabitTask. Each HabitTask holds a task's weekly frequency, quantity targets, bounds for
 * each difficulty level, display string templates, art names and pillar tags. The initializer
 * fills one insertion-ordered mutable map, one entry at a time. It builds the four avoidance tasks
 * from a shared template inside a loop, and it writes the deep-breathe key a second time near the
 * end. Every value is a literal or is derived from a loop key, so the map has the same contents on
 * every run.
 */
package build.designand.cyvaro.data.program.v5

import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.IntRange
import build.designand.cyvaro.data.program.TaskDifficulty

/**
 * Kotlin object, so one instance exists per process and all callers share the property below. It
 * holds no other state, and the map is the only way to reach its data. The first read of
 * baseHabitTasksMap triggers the whole build, so that reader pays for constructing every
 * HabitTask. Every later read returns the same stored map.
 */
object BaseHabitTasks {

    // Built once on first access; keys keep their insertion order
    val baseHabitTasksMap: Map<String, HabitTask> by lazy {
        // The map is local to the initializer, so every put below finishes before the lazy
        // delegate stores the map and hands it out; no caller can see a half-filled catalogue.
        // With the default lazy mode, the initializer runs once even if several threads read the
        // property at the same time. The key of each put matches the taskKey passed to its
        // HabitTask, including the loop-generated entries. A lookup by key therefore returns a
        // task whose taskKey equals that key.
        val tasks = mutableMapOf<String, HabitTask>()

        // Sleep
        tasks["sleep"] = HabitTask(
            taskKey = "sleep",
            initialFrequency = 7,
            targetFrequency = 7,
            initialQuantity = 10f,
            targetQuantity = 5f,
            unit = "days",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(7, 7),
            quantityRange = FloatRange(5f, 10f),
            baseIncrement = 0.25f,
            allowAddBaseUnit = false,
            reversedQuantity = true,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Sleep",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(7, 7),
                Difficulty.MEDIUM to IntRange(7, 7),
                Difficulty.HARD to IntRange(7, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(6f, 10f),
                Difficulty.MEDIUM to FloatRange(5f, 10f),
                Difficulty.HARD to FloatRange(4f, 10f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You wake up early for %@ days this week",
                "week_comparison" to "%@ completion",
                "overview_key" to "Wake up early",
                "initial_quantity_question" to "What time do you wake up?",
                "survey_short_key" to "Wake up early",
                "task_title" to "Wake up at %@",
                "task_description" to "Rise before everyone, seize the day.",
                "log_more_title" to "What time did you wake up?"
            ),
            quantityLabelFormat = "time_12_hr_clock",
            contributingPillars = listOf("focus", "discipline"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.EASY
        )

        // This entry uses HabitKind.QUANTITY_ONLY. The later deep-breathe assignment stores kind
        // QUANTITY under that key, so this is the only QUANTITY_ONLY entry left in the finished
        // map. Every range pins frequency at 7, so only the quantity can vary. The quantity bounds
        // widen at both ends as difficulty rises: EASY 7..8.5, MEDIUM 6.5..8.5, HARD 6..9, and the
        // HARD band equals quantityRange. The start of 7.5 hrs lies inside all three bands, and
        // the target of 8 is two 0.25 baseIncrement steps above it.
        tasks["sleephours"] = HabitTask(
            taskKey = "sleephours",
            initialFrequency = 7,
            targetFrequency = 7,
            initialQuantity = 7.5f,
            targetQuantity = 8f,
            unit = "hrs",
            kind = HabitKind.QUANTITY_ONLY,
            frequencyRange = IntRange(7, 7),
            quantityRange = FloatRange(6f, 9f),
            baseIncrement = 0.25f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Sleep",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(7, 7),
                Difficulty.MEDIUM to IntRange(7, 7),
                Difficulty.HARD to IntRange(7, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(7f, 8.5f),
                Difficulty.MEDIUM to FloatRange(6.5f, 8.5f),
                Difficulty.HARD to FloatRange(6f, 9f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You slept for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Hours slept",
                "initial_quantity_question" to "How much sleep do you get now?",
                "survey_short_key" to "Hours slept",
                "task_title" to "Sleep for %@",
                "task_description" to "Prioritize 7–9 hours of quality sleep.",
                "log_more_title" to "How many hours did you sleep?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            artImages = mapOf(
                "icon" to "icon_sleep",
                "cover" to "sleep_bg",
                "cover_full" to "sleep_bg_full",
                "cover_men_classic" to "sleep_bg_men_classic",
                "cover_full_men_classic" to "sleep_bg_full_men_classic",
                "cover_women_original" to "sleep_bg_women_original",
                "cover_full_women_original" to "sleep_bg_full_women_original"
            ),
            contributingPillars = listOf("focus", "discipline"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.EASY
        )

        // Nutrition
        tasks["water"] = HabitTask(
            taskKey = "water",
            initialFrequency = 7,
            targetFrequency = 7,
            initialQuantity = 2f,
            targetQuantity = 3f,
            unit = "L",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(7, 7),
            quantityRange = FloatRange(0.3f, 3f),
            baseIncrement = 0.3f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Nutrition",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(7, 7),
                Difficulty.MEDIUM to IntRange(7, 7),
                Difficulty.HARD to IntRange(7, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 3f),
                Difficulty.MEDIUM to FloatRange(1.25f, 3f),
                Difficulty.HARD to FloatRange(1.5f, 3f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You drink %@ L of water this week",
                "week_comparison" to "%@",
                "overview_key" to "Water drank",
                "initial_quantity_question" to "How much water do you drink per day?",
                "survey_short_key" to "Drink water",
                "task_title" to "Drink %@ water",
                "task_description" to "Stay hydrated, stay energised.",
                "log_more_title" to "How much water have you drank?"
            ),
            contributingPillars = listOf("confidence", "strength"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.EASY
        )

        // This is the only entry that sets both reversedQuantity and isAvoidanceTask to true, and
        // the only one with a proofMethod. Sleep is the other entry with reversedQuantity true. In
        // both, initialQuantity sits above targetQuantity (10 over 5 for sleep, 240 over 0 here).
        // Here the 240-minute gap is 16 multiples of the 15-minute baseIncrement. Difficulty keeps
        // the upper bound at 240 and lowers the floor instead: EASY 60, MEDIUM 30, HARD 0. So only
        // the HARD band reaches the target of 0.
        tasks["screentime"] = HabitTask(
            taskKey = "screentime",
            initialFrequency = 7,
            targetFrequency = 7,
            initialQuantity = 240f,
            targetQuantity = 0f,
            unit = "mins",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(7, 7),
            quantityRange = FloatRange(0f, 240f),
            baseIncrement = 15f,
            allowAddBaseUnit = false,
            reversedQuantity = true,
            isAvoidanceTask = true,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(7, 7),
                Difficulty.MEDIUM to IntRange(7, 7),
                Difficulty.HARD to IntRange(7, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(60f, 240f),
                Difficulty.MEDIUM to FloatRange(30f, 240f),
                Difficulty.HARD to FloatRange(0f, 240f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "Your screen time was under %@ mins this week",
                "week_comparison" to "%@ total time",
                "overview_key" to "Screen time total",
                "initial_quantity_question" to "How much screen time do you have per day?",
                "survey_short_key" to "Social media limit",
                "task_title" to "No more than %@ social media",
                "task_description" to "Stop doom scrolling."
            ),
            quantityLabelFormat = "mins_to_hrs_and_mins",
            contributingPillars = listOf("focus", "discipline"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.EASY,
            proofMethod = "tool_screentime"
        )

        // Exercise
        tasks["run"] = HabitTask(
            taskKey = "run",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 2f,
            targetQuantity = 15f,
            unit = "km",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(1f, 15f),
            baseIncrement = 0.25f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 2,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 8f),
                Difficulty.MEDIUM to FloatRange(2f, 12f),
                Difficulty.HARD to FloatRange(3f, 15f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You ran %@ this week",
                "week_comparison" to "%@",
                "overview_key" to "Distance Ran",
                "initial_frequency_question" to "How many times do you go for a run in a week?",
                "initial_quantity_question" to "How far do you usually run?",
                "survey_short_key" to "Run",
                "task_title" to "Run %@",
                "task_description" to "Running is the best therapy.",
                "log_more_title" to "How far did you run?"
            ),
            contributingPillars = listOf("strength", "discipline"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.HARD
        )

        // Every numeric field here matches weighttraining below: frequency 2 to 6, quantity 0.25
        // to 1.5 hrs, the same bands for each difficulty, and weekdayOffset 0. The target
        // frequency 6 and the target quantity 1.5 both equal the HARD upper bounds. quantityRange
        // allows up to 3, so it is wider than any difficulty band. Going from 0.25 to 1.5 takes
        // five steps of the 0.25 baseIncrement. This entry passes no artImages, so it takes that
        // parameter's default.
        tasks["gym"] = HabitTask(
            taskKey = "gym",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 0.25f,
            targetQuantity = 1.5f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.25f, 3f),
            baseIncrement = 0.25f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.25f, 1f),
                Difficulty.MEDIUM to FloatRange(0.5f, 1.25f),
                Difficulty.HARD to FloatRange(0.75f, 1.5f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You worked out for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Workout time",
                "initial_frequency_question" to "How many gym sessions do you have per week?",
                "initial_quantity_question" to "How long do you usually work out?",
                "survey_short_key" to "Gym workout",
                "task_title" to "Workout for %@",
                "task_description" to "Lift weight, build muscles.",
                "log_more_title" to "How long did you work out?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("strength", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.HARD
        )

        // Mind
        tasks["meditate"] = HabitTask(
            taskKey = "meditate",
            initialFrequency = 2,
            targetFrequency = 7,
            initialQuantity = 5f,
            targetQuantity = 30f,
            unit = "mins",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(5f, 60f),
            baseIncrement = 5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(4, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(5f, 15f),
                Difficulty.MEDIUM to FloatRange(10f, 25f),
                Difficulty.HARD to FloatRange(15f, 30f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You meditated for %@ mins this week",
                "week_comparison" to "%@",
                "overview_key" to "Meditation time",
                "initial_frequency_question" to "How many times do you meditate per week?",
                "initial_quantity_question" to "How long do you usually meditate per session?",
                "survey_short_key" to "Meditate",
                "task_title" to "Meditate for %@",
                "task_description" to "The noble minds are calm, steady.",
                "log_more_title" to "How long did you meditate?"
            ),
            quantityLabelFormat = "mins_to_hrs_and_mins",
            contributingPillars = listOf("wisdom", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.EASY
        )

        // This is the first write of the deep-breathe key. Because the map keeps insertion order,
        // this put fixes the key's slot between meditate and read. The later put for the same key
        // replaces only the value in that slot. So callers get the later fields (kind QUANTITY,
        // frequency 7, quantityRange 2..2), not these (QUANTITY_ONLY, frequency 1, NO_PROGRESSION,
        // shouldRoundQuantityToInt). Moving or deleting this block would move deep-breathe to the
        // end of the iteration order, after cleaning.
        tasks["deep-breathe"] = HabitTask(
            taskKey = "deep-breathe",
            initialFrequency = 1,
            targetFrequency = 1,
            initialQuantity = 2f,
            targetQuantity = 2f,
            unit = "breaths",
            kind = HabitKind.QUANTITY_ONLY,
            frequencyRange = IntRange(1, 1),
            quantityRange = FloatRange(2f, 10f),
            baseIncrement = 1f,
            allowAddBaseUnit = true,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.NO_PROGRESSION,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(1, 1),
                Difficulty.MEDIUM to IntRange(1, 1),
                Difficulty.HARD to IntRange(1, 1)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(2f, 2f),
                Difficulty.MEDIUM to FloatRange(2f, 2f),
                Difficulty.HARD to FloatRange(2f, 2f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You took %@ deep breaths",
                "week_comparison" to "%@ completion",
                "overview_key" to "Deep breathing",
                "survey_short_key" to "2 Deep Breaths",
                "task_title" to "2 Deep Breaths",
                "task_description" to "Start your journey with a moment of calm.",
                "log_more_title" to "How many deep breaths did you take?"
            ),
            shouldRoundQuantityToInt = true,
            artImages = mapOf(
                "icon" to "icon_deep_breathe",
                "cover" to "deep_breathe_bg",
                "cover_full" to "deep_breathe_bg_full"
            ),
            contributingPillars = listOf("focus", "wisdom"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.EASY
        )

        // This entry sets shouldRoundQuantityToInt, to go with whole pages. Its baseIncrement of 5
        // and every bound are whole numbers too. weekdayOffset is 1, where most entries use 0. The
        // target of 60 pages equals the MEDIUM upper bound and sits inside HARD's 15..90.
        // quantityRange reaches 120, so neither the target nor any difficulty band reaches the top
        // of quantityRange. Going from 10 to 60 takes ten steps of 5.
        tasks["read"] = HabitTask(
            taskKey = "read",
            initialFrequency = 2,
            targetFrequency = 7,
            initialQuantity = 10f,
            targetQuantity = 60f,
            unit = "pages",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(5f, 120f),
            baseIncrement = 5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 1,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(4, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(5f, 30f),
                Difficulty.MEDIUM to FloatRange(10f, 60f),
                Difficulty.HARD to FloatRange(15f, 90f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You read %@ pages this week",
                "week_comparison" to "%@",
                "overview_key" to "Pages read",
                "initial_frequency_question" to "How many days per week do you read?",
                "initial_quantity_question" to "How many pages do you usually read per session?",
                "survey_short_key" to "Read books",
                "task_title" to "Read %@",
                "task_description" to "Reading is food for thought.",
                "log_more_title" to "How many pages did you read?"
            ),
            shouldRoundQuantityToInt = true,
            contributingPillars = listOf("wisdom", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // A CHECK_ONLY task. quantityRange and all three difficulty bands pin the quantity at 1,
        // no baseIncrement is passed, and showQuantity is false. Only the days per week vary: 2 at
        // the start, 5 as the target, with a HARD band of 3..5. Like journal, pray, skincare and
        // cleaning, its templates include a frequency question but no initial_quantity_question
        // and no log_more_title. Its category "Shower" is its own, and its weekdayOffset of 4 is
        // the largest offset in the map.
        tasks["shower"] = HabitTask(
            taskKey = "shower",
            initialFrequency = 2,
            targetFrequency = 5,
            initialQuantity = 1f,
            targetQuantity = 1f,
            unit = "days",
            kind = HabitKind.CHECK_ONLY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(1f, 1f),
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Shower",
            weekdayOffset = 4,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 3),
                Difficulty.MEDIUM to IntRange(3, 4),
                Difficulty.HARD to IntRange(3, 5)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 1f),
                Difficulty.MEDIUM to FloatRange(1f, 1f),
                Difficulty.HARD to FloatRange(1f, 1f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You took %@ cold showers this week",
                "week_comparison" to "%@ completion",
                "overview_key" to "Cold Showers",
                "initial_frequency_question" to "How many cold showers do you take per week?",
                "survey_short_key" to "Cold shower",
                "task_title" to "Cold shower",
                "task_description" to "Face your fear. Overcome it."
            ),
            contributingPillars = listOf("discipline", "confidence"),
            showQuantity = false,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // The unit is hrs, so a stored 1.5 means hours; quantityLabelFormat is set to
        // hrs_to_hrs_and_mins. The target of 1.5 equals the MEDIUM upper bound and stays under
        // HARD's 2, while quantityRange goes up to 3. In artImages, the men_classic covers reuse
        // the plain cardio_bg names, and only the women_original covers have their own names. It
        // has the same seven art keys as sleephours, weighttraining, journal, skincare, cleaning
        // and the junkfood map.
        tasks["cardio"] = HabitTask(
            taskKey = "cardio",
            initialFrequency = 2,
            targetFrequency = 5,
            initialQuantity = 0.5f,
            targetQuantity = 1.5f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.25f, 3f),
            baseIncrement = 0.25f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 1,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.25f, 1f),
                Difficulty.MEDIUM to FloatRange(0.5f, 1.5f),
                Difficulty.HARD to FloatRange(0.75f, 2f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You did %@ hrs of cardio exercise this week",
                "week_comparison" to "%@",
                "overview_key" to "Cardio time",
                "initial_frequency_question" to "How many cardio sessions do you do per week?",
                "initial_quantity_question" to "How long is a typical cardio session?",
                "survey_short_key" to "Cardio exercise",
                "task_title" to "%@ cardio exercise",
                "task_description" to "Boost endurance and heart health with cardio.",
                "log_more_title" to "How long did you do cardio?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            artImages = mapOf(
                "icon" to "icon_cardio",
                "cover" to "cardio_bg",
                "cover_full" to "cardio_bg_full",
                "cover_men_classic" to "cardio_bg",
                "cover_full_men_classic" to "cardio_bg_full",
                "cover_women_original" to "cardio_bg_women_original",
                "cover_full_women_original" to "cardio_bg_full_women_original"
            ),
            contributingPillars = listOf("strength", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.HARD
        )

        // The numbers match gym, and so does the overview_key text "Workout time". So overview_key
        // is not unique across the map and cannot serve as a lookup key; only the map key is
        // unique. Quantity runs from 0.25 to a target of 1.5 hrs, which equals the HARD ceiling.
        // Unlike gym, this entry carries an art map. That map follows cardio's pattern: the
        // men_classic covers reuse the base names, and the women_original covers have their own.
        tasks["weighttraining"] = HabitTask(
            taskKey = "weighttraining",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 0.25f,
            targetQuantity = 1.5f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.25f, 3f),
            baseIncrement = 0.25f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.25f, 1f),
                Difficulty.MEDIUM to FloatRange(0.5f, 1.25f),
                Difficulty.HARD to FloatRange(0.75f, 1.5f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You did %@ hrs of weight training this week",
                "week_comparison" to "%@",
                "overview_key" to "Workout time",
                "initial_frequency_question" to "How many weight training sessions per week?",
                "initial_quantity_question" to "How long is a typical weight training session?",
                "survey_short_key" to "Weight training",
                "task_title" to "%@ weight training",
                "task_description" to "Build strength and power with weights.",
                "log_more_title" to "How long did you train?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            artImages = mapOf(
                "icon" to "icon_weighttraining",
                "cover" to "weighttraining_bg",
                "cover_full" to "weighttraining_bg_full",
                "cover_men_classic" to "weighttraining_bg",
                "cover_full_men_classic" to "weighttraining_bg_full",
                "cover_women_original" to "weighttraining_bg_women_original",
                "cover_full_women_original" to "weighttraining_bg_full_women_original"
            ),
            contributingPillars = listOf("strength", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.HARD
        )

        // Its quantityRange of 0.25..12 hrs spans more than any other hour-based entry. Difficulty
        // raises both ends: EASY 0.25..4, MEDIUM 0.5..6, HARD 1..8. So the start of 0.5 hrs falls
        // below HARD's floor of 1 and fits only the EASY and MEDIUM bands, while the target of 3
        // fits all three. Going from 0.5 to 3 takes ten steps of the 0.25 baseIncrement. Its
        // weekdayOffset of 3 matches situp.
        tasks["study"] = HabitTask(
            taskKey = "study",
            initialFrequency = 2,
            targetFrequency = 7,
            initialQuantity = 0.5f,
            targetQuantity = 3f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.25f, 12f),
            baseIncrement = 0.25f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 3,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(4, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.25f, 4f),
                Difficulty.MEDIUM to FloatRange(0.5f, 6f),
                Difficulty.HARD to FloatRange(1f, 8f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You studied for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Study time",
                "initial_frequency_question" to "How many days per week do you study?",
                "initial_quantity_question" to "How long do you usually study per session?",
                "survey_short_key" to "Study",
                "task_title" to "Study for %@",
                "task_description" to "Improve your knowledge by learning.",
                "log_more_title" to "How long did you study?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("wisdom", "focus"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // A CHECK_ONLY task whose quantity stays 1 in every range. Frequency climbs from 2 to 7,
        // and 7 equals the ceiling of the HARD band 4..7. The bands EASY 2..4, MEDIUM 3..6 and
        // HARD 4..7 are also used by meditate, read, study, pray, language and music. Its
        // seven-key art map gives every men_classic and women_original cover its own name, unlike
        // cardio, which reuses the base names for men_classic.
        tasks["journal"] = HabitTask(
            taskKey = "journal",
            initialFrequency = 2,
            targetFrequency = 7,
            initialQuantity = 1f,
            targetQuantity = 1f,
            unit = "days",
            kind = HabitKind.CHECK_ONLY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(1f, 1f),
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 2,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(4, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 1f),
                Difficulty.MEDIUM to FloatRange(1f, 1f),
                Difficulty.HARD to FloatRange(1f, 1f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You journaled for %@ days this week",
                "week_comparison" to "%@ completion",
                "overview_key" to "Journal days",
                "initial_frequency_question" to "How many days per week do you journal?",
                "survey_short_key" to "Journaling",
                "task_title" to "Journaling",
                "task_description" to "Record and reflect your day."
            ),
            shouldRoundQuantityToInt = true,
            artImages = mapOf(
                "icon" to "icon_journal",
                "cover" to "journal_bg",
                "cover_full" to "journal_bg_full",
                "cover_men_classic" to "journal_bg_men_classic",
                "cover_full_men_classic" to "journal_bg_full_men_classic",
                "cover_women_original" to "journal_bg_women_original",
                "cover_full_women_original" to "journal_bg_full_women_original"
            ),
            contributingPillars = listOf("wisdom", "confidence"),
            showQuantity = false,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // Every numeric field matches situp except weekdayOffset (1 here, 3 there). From 10 to the
        // target of 100 reps is 18 steps of the 5-rep baseIncrement. The target of 100 equals the
        // MEDIUM upper bound, while the HARD band and quantityRange both reach 150. The unit is
        // reps, yet unlike read this entry does not pass shouldRoundQuantityToInt, so it takes
        // that parameter's default.
        tasks["pushup"] = HabitTask(
            taskKey = "pushup",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 10f,
            targetQuantity = 100f,
            unit = "reps",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(10f, 150f),
            baseIncrement = 5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 1,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(10f, 60f),
                Difficulty.MEDIUM to FloatRange(20f, 100f),
                Difficulty.HARD to FloatRange(30f, 150f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You did %@ push-ups this week",
                "week_comparison" to "%@",
                "overview_key" to "Push-ups completed",
                "initial_frequency_question" to "How many push-up sessions per week?",
                "initial_quantity_question" to "How many push-ups do you usually do per session?",
                "survey_short_key" to "Push-ups",
                "task_title" to "%@ push-ups",
                "task_description" to "Push yourself to limit.",
                "log_more_title" to "How many push-ups did you do?"
            ),
            contributingPillars = listOf("strength", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // A copy of pushup's numbers with weekdayOffset 3 and its own strings. Each block builds
        // its own HabitTask and its own bound maps, so changing a bound in one does not change the
        // other. Its frequency bands are EASY 2..4, MEDIUM 3..5 and HARD 4..6, the same as run,
        // gym, cardio and weighttraining, and its target frequency of 6 equals the HARD ceiling.
        tasks["situp"] = HabitTask(
            taskKey = "situp",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 10f,
            targetQuantity = 100f,
            unit = "reps",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(10f, 150f),
            baseIncrement = 5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 3,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(10f, 60f),
                Difficulty.MEDIUM to FloatRange(20f, 100f),
                Difficulty.HARD to FloatRange(30f, 150f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You did %@ sit-ups this week",
                "week_comparison" to "%@",
                "overview_key" to "Sit-ups completed",
                "initial_frequency_question" to "How many sit-up sessions per week?",
                "initial_quantity_question" to "How many sit-ups do you usually do per session?",
                "survey_short_key" to "Sit-ups",
                "task_title" to "%@ sit-ups",
                "task_description" to "Train your core muscles.",
                "log_more_title" to "How many sit-ups did you do?"
            ),
            contributingPillars = listOf("strength", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // A CHECK_ONLY task shaped like journal, but with no art map and no rounding flag.
        // Quantity is fixed at 1 everywhere. Frequency goes from 2 to 7 through the 2..4, 3..6 and
        // 4..7 bands, with the target at the HARD ceiling. Its pillars are discipline and wisdom.
        tasks["pray"] = HabitTask(
            taskKey = "pray",
            initialFrequency = 2,
            targetFrequency = 7,
            initialQuantity = 1f,
            targetQuantity = 1f,
            unit = "days",
            kind = HabitKind.CHECK_ONLY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(1f, 1f),
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(4, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 1f),
                Difficulty.MEDIUM to FloatRange(1f, 1f),
                Difficulty.HARD to FloatRange(1f, 1f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You prayed for %@ days this week",
                "week_comparison" to "%@ completion",
                "overview_key" to "Prayer days",
                "initial_frequency_question" to "How many days per week do you pray?",
                "survey_short_key" to "Pray",
                "task_title" to "Pray",
                "task_description" to "Stay closer to your faith."
            ),
            contributingPillars = listOf("discipline", "wisdom"),
            showQuantity = false,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // Habits to avoid
        listOf("fap", "smoke", "alcohol", "junkfood").forEach { habit ->
            val powerName = when (habit) {
                "fap" -> "fapping"
                "smoke" -> "smoking"
                "alcohol" -> "alcohol"
                "junkfood" -> "junk food"
                else -> habit
            }

            // This map gives the overview title for each avoidance key. It is built inside the
            // loop body, so each of the four passes creates it again and reads only the entry for
            // the current habit. It has an entry for every key in the list above. So the fallback
            // on the next line applies only if a key is added to the list without an entry here,
            // and then the raw key text becomes the title.
            val titleVariants = mapOf(
                "fap" to "No fapping",
                "smoke" to "No smoking",
                "alcohol" to "No alcohol",
                "junkfood" to "No junk food"
            )

            // For the four listed keys, this returns the map value; for example, junkfood gives
            // "No junk food". The result is used only as overview_key. task_title and
            // survey_short_key take shortTitle instead. So for fap the overview text differs from
            // the short title, while for smoke, alcohol and junkfood the two texts match.
            val title = titleVariants[habit] ?: habit

            // Chosen with when rather than a map, but it falls back to the raw key the same way
            // title does. It supplies both survey_short_key and task_title, so those two templates
            // always hold the same text for avoidance tasks. None of these titles contain %@. In
            // this group, only week_summary and week_comparison carry that placeholder.
            val shortTitle = when (habit) {
                "fap" -> "No fap"
                "smoke" -> "No smoking"
                "alcohol" -> "No alcohol"
                "junkfood" -> "No junk food"
                else -> habit
            }

            // One sentence per avoidance key for task_description. Like titleVariants, it covers
            // all four listed keys and is rebuilt on each pass of the loop.
            val descriptionVariants = mapOf(
                "fap" to "Channel your energy into what truly matters.",
                "smoke" to "Breathe freely and reclaim your health.",
                "alcohol" to "Stay clear-headed and make better decisions.",
                "junkfood" to "Fuel your body with what it deserves."
            )

            // The fallback builds a generic sentence from powerName, so a key added to the list
            // without a description still gets text. For example, a new key x with no when branch
            // gets powerName x and the text "Stay disciplined and avoid x.". For the four current
            // keys, the map always has a value, so the fallback is never evaluated.
            val description = descriptionVariants[habit] ?: "Stay disciplined and avoid $powerName."

            // Only junkfood gets an art map; the other three keys get null. That null is passed
            // straight to artImages, so the parameter accepts null. Those three entries therefore
            // carry null, not whatever default the parameter has when it is omitted. The junkfood
            // map follows cardio's pattern, reusing the base names for the men_classic covers.
            val icons = when (habit) {
                "junkfood" -> mapOf(
                    "icon" to "icon_junkfood",
                    "cover" to "junkfood_bg",
                    "cover_full" to "junkfood_bg_full",
                    "cover_men_classic" to "junkfood_bg",
                    "cover_full_men_classic" to "junkfood_bg_full",
                    "cover_women_original" to "junkfood_bg_women_original",
                    "cover_full_women_original" to "junkfood_bg_full_women_original"
                )
                else -> null
            }

            // Shared template for all four avoidance tasks; apart from the strings and art, every
            // field is the same across them. The loop key also serves as taskKey. Kotlin
            // interpolation puts powerName into week_summary and leaves %@ untouched, since string
            // templates only react to $. For smoke, the stored text is "You avoided smoking for %@
            // days this week". frequencyRange starts at 1, not 0, and initialFrequency 3 sits at
            // the EASY floor of 3..5. The four keys are inserted in list order, between pray and
            // basketball.
            tasks[habit] = HabitTask(
                taskKey = habit,
                initialFrequency = 3,
                targetFrequency = 7,
                initialQuantity = 1f,
                targetQuantity = 1f,
                unit = "days",
                kind = HabitKind.CHECK_ONLY,
                frequencyRange = IntRange(1, 7),
                quantityRange = FloatRange(1f, 1f),
                reversedQuantity = false,
                isAvoidanceTask = true,
                progressionDifficulty = Difficulty.EASY,
                category = "Mind",
                weekdayOffset = 0,
                frequencyBoundsByDifficulty = mapOf(
                    Difficulty.EASY to IntRange(3, 5),
                    Difficulty.MEDIUM to IntRange(4, 6),
                    Difficulty.HARD to IntRange(5, 7)
                ),
                quantityBoundsByDifficulty = mapOf(
                    Difficulty.EASY to FloatRange(1f, 1f),
                    Difficulty.MEDIUM to FloatRange(1f, 1f),
                    Difficulty.HARD to FloatRange(1f, 1f)
                ),
                stringTemplates = mapOf(
                    "week_summary" to "You avoided $powerName for %@ days this week",
                    "week_comparison" to "%@ completion",
                    "overview_key" to title,
                    "initial_frequency_question" to "How many days per week do you do this?",
                    "survey_short_key" to shortTitle,
                    "task_title" to shortTitle,
                    "task_description" to description
                ),
                artImages = icons,
                contributingPillars = listOf("discipline", "confidence"),
                showQuantity = false,
                taskDifficulty = TaskDifficulty.EASY
            )
        }

        // Difficulty keeps the quantity floor at 0.5 and raises only the ceiling: EASY 0.5..1.5,
        // MEDIUM 0.5..2, HARD 0.5..3. This differs from run or gym, where both ends rise. The
        // start of 0.5 hrs is the floor, and the target of 2 equals the MEDIUM ceiling, three
        // steps of the 0.5 baseIncrement above the start. The frequency bands 2..3, 3..5 and 4..6
        // have a narrower EASY band than gym's 2..4. Tennis has the same numbers.
        tasks["basketball"] = HabitTask(
            taskKey = "basketball",
            initialFrequency = 2,
            targetFrequency = 5,
            initialQuantity = 0.5f,
            targetQuantity = 2f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.5f, 4f),
            baseIncrement = 0.5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 2,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 3),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.5f, 1.5f),
                Difficulty.MEDIUM to FloatRange(0.5f, 2f),
                Difficulty.HARD to FloatRange(0.5f, 3f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You did %@ hrs of basketball practice this week",
                "week_comparison" to "%@",
                "overview_key" to "Basketball practice",
                "initial_frequency_question" to "How many sessions per week?",
                "initial_quantity_question" to "How long is a typical basketball practice session?",
                "survey_short_key" to "Basketball practice",
                "task_title" to "%@ basketball practice",
                "task_description" to "Shoot hoops, stay active.",
                "log_more_title" to "How long did you play basketball?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("strength", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.HARD
        )

        // Uses the same fixed-floor pattern as basketball but with a wider range: quantityRange
        // 0.5..6 and ceilings of 2, 3 and 4 by difficulty. The target of 2 hrs equals the EASY
        // ceiling, so it fits every band. These numbers match hike except initialQuantity (0.5
        // here, 1 there) and weekdayOffset (2 here, 1 there).
        tasks["cycling"] = HabitTask(
            taskKey = "cycling",
            initialFrequency = 2,
            targetFrequency = 5,
            initialQuantity = 0.5f,
            targetQuantity = 2f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.5f, 6f),
            baseIncrement = 0.5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 2,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 3),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.5f, 2f),
                Difficulty.MEDIUM to FloatRange(0.5f, 3f),
                Difficulty.HARD to FloatRange(0.5f, 4f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You cycled for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Cycling",
                "initial_frequency_question" to "How many sessions per week?",
                "initial_quantity_question" to "How long is a typical cycling session?",
                "survey_short_key" to "Cycling",
                "task_title" to "%@ cycling",
                "task_description" to "Explore the world on two wheels.",
                "log_more_title" to "How long did you cycle?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("discipline", "strength"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.HARD
        )

        // Starts at 1 hr rather than 0.5, so reaching the target of 2 takes two 0.5 steps instead
        // of cycling's three. All other bounds match cycling: quantityRange 0.5..6, and difficulty
        // bands from 0.5..2 up to 0.5..4. Its weekdayOffset is 1.
        tasks["hike"] = HabitTask(
            taskKey = "hike",
            initialFrequency = 2,
            targetFrequency = 5,
            initialQuantity = 1f,
            targetQuantity = 2f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.5f, 6f),
            baseIncrement = 0.5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 1,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 3),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.5f, 2f),
                Difficulty.MEDIUM to FloatRange(0.5f, 3f),
                Difficulty.HARD to FloatRange(0.5f, 4f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You hiked for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Hiking",
                "initial_frequency_question" to "How many sessions per week?",
                "initial_quantity_question" to "How long is a typical hike?",
                "survey_short_key" to "Hiking",
                "task_title" to "%@ hiking",
                "task_description" to "Connect with nature, challenge yourself.",
                "log_more_title" to "How long did you hike?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("discipline", "strength"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.HARD
        )

        // Numerically the same as basketball, including weekdayOffset 2, the frequency bands 2..3,
        // 3..5 and 4..6, and the strength and confidence pillars. Only the text differs. Like
        // basketball, it passes no artImages.
        tasks["tennis"] = HabitTask(
            taskKey = "tennis",
            initialFrequency = 2,
            targetFrequency = 5,
            initialQuantity = 0.5f,
            targetQuantity = 2f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.5f, 4f),
            baseIncrement = 0.5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Exercise",
            weekdayOffset = 2,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 3),
                Difficulty.MEDIUM to IntRange(3, 5),
                Difficulty.HARD to IntRange(4, 6)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.5f, 1.5f),
                Difficulty.MEDIUM to FloatRange(0.5f, 2f),
                Difficulty.HARD to FloatRange(0.5f, 3f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You played tennis for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Tennis practice",
                "initial_frequency_question" to "How many sessions per week?",
                "initial_quantity_question" to "How long is a typical tennis session?",
                "survey_short_key" to "Tennis practice",
                "task_title" to "%@ tennis",
                "task_description" to "Serve an ace, improve your game.",
                "log_more_title" to "How long did you play tennis?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("strength", "confidence"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.HARD
        )

        // An hour-based task whose floor rises too: quantityRange 1..12, EASY 1..8, MEDIUM 2..10,
        // HARD 3..12, and HARD's ceiling equals quantityRange's. Only side-project shares its
        // frequency bands of 2..5, 3..6 and 5..7. The target frequency of 6 lies in both the
        // MEDIUM and HARD bands. The start of 1 hr sits at the floor, and the target of 4 is six
        // steps of the 0.5 baseIncrement above it.
        tasks["business"] = HabitTask(
            taskKey = "business",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 1f,
            targetQuantity = 4f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(1f, 12f),
            baseIncrement = 0.5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 5),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(5, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 8f),
                Difficulty.MEDIUM to FloatRange(2f, 10f),
                Difficulty.HARD to FloatRange(3f, 12f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You worked on Business for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Business",
                "initial_frequency_question" to "How many days per week do you work on Business?",
                "initial_quantity_question" to "How long do you usually work on Business per day?",
                "survey_short_key" to "Business",
                "task_title" to "%@ work on my business",
                "task_description" to "Build your empire, one step at a time.",
                "log_more_title" to "How long did you work on your business?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("focus", "wisdom"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // Every numeric field matches business; only the strings differ. Its key contains a
        // hyphen, as deep-breathe's does. Any code that builds or splits keys must not assume they
        // are plain identifiers.
        tasks["side-project"] = HabitTask(
            taskKey = "side-project",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 1f,
            targetQuantity = 4f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(1f, 12f),
            baseIncrement = 0.5f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 5),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(5, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 8f),
                Difficulty.MEDIUM to FloatRange(2f, 10f),
                Difficulty.HARD to FloatRange(3f, 12f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You worked on side project for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Side project",
                "initial_frequency_question" to "How many days per week do you work on side project?",
                "initial_quantity_question" to "How long do you usually work on side project per day?",
                "survey_short_key" to "Side project",
                "task_title" to "%@ work on side project",
                "task_description" to "Create something new, learn and grow.",
                "log_more_title" to "How long did you work on your project?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("focus", "wisdom"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // All three difficulty bands equal quantityRange, 60..200 g, so the difficulty level does
        // not narrow the quantity for this task. Frequency is also fixed at 7 by every range.
        // Going from 80 to the target of 150 g takes seven steps of the 10 g baseIncrement.
        tasks["protein"] = HabitTask(
            taskKey = "protein",
            initialFrequency = 7,
            targetFrequency = 7,
            initialQuantity = 80f,
            targetQuantity = 150f,
            unit = "g",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(7, 7),
            quantityRange = FloatRange(60f, 200f),
            baseIncrement = 10f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Nutrition",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(7, 7),
                Difficulty.MEDIUM to IntRange(7, 7),
                Difficulty.HARD to IntRange(7, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(60f, 200f),
                Difficulty.MEDIUM to FloatRange(60f, 200f),
                Difficulty.HARD to FloatRange(60f, 200f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You took %@ g of protein this week",
                "week_comparison" to "%@",
                "overview_key" to "Protein intake",
                "initial_quantity_question" to "How much protein do you usually take per day?",
                "survey_short_key" to "Protein intake",
                "task_title" to "Take %@ protein",
                "task_description" to "Fuel your muscles for recovery.",
                "log_more_title" to "How much protein did you consume?"
            ),
            contributingPillars = listOf("strength", "discipline"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.EASY
        )

        // A fixed-frequency CHECK_ONLY task. Every range pins frequency at 7 and quantity at 1, so
        // no field changes with difficulty. Its only question template uses the key
        // initial_quantity_question, while the other CHECK_ONLY entries use
        // initial_frequency_question. Code that reads one specific question key will therefore
        // find a different key here.
        tasks["vitamins"] = HabitTask(
            taskKey = "vitamins",
            initialFrequency = 7,
            targetFrequency = 7,
            initialQuantity = 1f,
            targetQuantity = 1f,
            unit = "days",
            kind = HabitKind.CHECK_ONLY,
            frequencyRange = IntRange(7, 7),
            quantityRange = FloatRange(1f, 1f),
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Nutrition",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(7, 7),
                Difficulty.MEDIUM to IntRange(7, 7),
                Difficulty.HARD to IntRange(7, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 1f),
                Difficulty.MEDIUM to FloatRange(1f, 1f),
                Difficulty.HARD to FloatRange(1f, 1f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You took vitamins for %@ days this week",
                "week_comparison" to "%@ completion",
                "overview_key" to "Vitamins intake",
                "initial_quantity_question" to "Do you take vitamins daily?",
                "survey_short_key" to "Vitamins intake",
                "task_title" to "Take vitamins",
                "task_description" to "Support your body's needs."
            ),
            contributingPillars = listOf("strength", "confidence"),
            showQuantity = false,
            taskDifficulty = TaskDifficulty.EASY
        )

        // Shares its numbers with music: a range of 0.25..6 hrs and bands of 0.25..1, 0.5..2 and
        // 0.75..3. It starts at 0.5 and targets 1, which is two 0.25 steps and equals the EASY
        // ceiling. So the HARD band's floor of 0.75 already sits above the start. Its
        // weekdayOffset is 1. Its frequency bands are the 2..4, 3..6 and 4..7 set used by the
        // other Mind entries.
        tasks["language"] = HabitTask(
            taskKey = "language",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 0.5f,
            targetQuantity = 1f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.25f, 6f),
            baseIncrement = 0.25f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 1,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(4, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.25f, 1f),
                Difficulty.MEDIUM to FloatRange(0.5f, 2f),
                Difficulty.HARD to FloatRange(0.75f, 3f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You practiced Language practice for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Language practice",
                "initial_frequency_question" to "How many sessions per week do you practice Language practice?",
                "initial_quantity_question" to "How long is a typical Language practice session?",
                "survey_short_key" to "Language practice",
                "task_title" to "Learn %@ language",
                "task_description" to "Expand your horizons, connect globally.",
                "log_more_title" to "How long did you practice?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("focus", "wisdom"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // Numerically the same as language, including weekdayOffset 1 and the focus and wisdom
        // pillars; only the text differs. Like language, its task_title holds %@ in the middle of
        // the sentence rather than at the start.
        tasks["music"] = HabitTask(
            taskKey = "music",
            initialFrequency = 2,
            targetFrequency = 6,
            initialQuantity = 0.5f,
            targetQuantity = 1f,
            unit = "hrs",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(0.25f, 6f),
            baseIncrement = 0.25f,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 1,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(2, 4),
                Difficulty.MEDIUM to IntRange(3, 6),
                Difficulty.HARD to IntRange(4, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(0.25f, 1f),
                Difficulty.MEDIUM to FloatRange(0.5f, 2f),
                Difficulty.HARD to FloatRange(0.75f, 3f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You practiced Music practice for %@ hrs this week",
                "week_comparison" to "%@",
                "overview_key" to "Music practice",
                "initial_frequency_question" to "How many sessions per week do you practice Music practice?",
                "initial_quantity_question" to "How long is a typical Music practice session?",
                "survey_short_key" to "Music practice",
                "task_title" to "Practice %@ music",
                "task_description" to "Express yourself through melody.",
                "log_more_title" to "How long did you practice?"
            ),
            quantityLabelFormat = "hrs_to_hrs_and_mins",
            contributingPillars = listOf("focus", "wisdom"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.MEDIUM
        )

        // Its frequency bands (3..5, 4..6, 5..7) and its start of 3 match cleaning and the
        // avoidance template, and the target of 7 is the HARD ceiling. All seven cover keys are
        // present, but every men_classic and women_original cover reuses the base skincare_bg
        // names. So every variant of this task shows the same art.
        tasks["skincare"] = HabitTask(
            taskKey = "skincare",
            initialFrequency = 3,
            targetFrequency = 7,
            initialQuantity = 1f,
            targetQuantity = 1f,
            unit = "days",
            kind = HabitKind.CHECK_ONLY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(1f, 1f),
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(3, 5),
                Difficulty.MEDIUM to IntRange(4, 6),
                Difficulty.HARD to IntRange(5, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 1f),
                Difficulty.MEDIUM to FloatRange(1f, 1f),
                Difficulty.HARD to FloatRange(1f, 1f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You did skincare for %@ days this week",
                "week_comparison" to "%@ completion",
                "overview_key" to "Skin care",
                "initial_frequency_question" to "How many days per week do you do skin care?",
                "survey_short_key" to "Skin care",
                "task_title" to "Skin care",
                "task_description" to "Invest in your skin, invest in yourself."
            ),
            artImages = mapOf(
                "icon" to "icon_skincare",
                "cover" to "skincare_bg",
                "cover_full" to "skincare_bg_full",
                "cover_men_classic" to "skincare_bg",
                "cover_full_men_classic" to "skincare_bg_full",
                "cover_women_original" to "skincare_bg",
                "cover_full_women_original" to "skincare_bg_full"
            ),
            contributingPillars = listOf("confidence", "discipline"),
            showQuantity = false,
            taskDifficulty = TaskDifficulty.EASY
        )

        // Same numbers as skincare. Unlike skincare, its women_original covers have their own
        // names, while the men_classic covers reuse the base names. It is the last newly inserted
        // key: the later deep-breathe put replaces a value but does not append, so cleaning stays
        // last in iteration order.
        tasks["cleaning"] = HabitTask(
            taskKey = "cleaning",
            initialFrequency = 3,
            targetFrequency = 7,
            initialQuantity = 1f,
            targetQuantity = 1f,
            unit = "days",
            kind = HabitKind.CHECK_ONLY,
            frequencyRange = IntRange(0, 7),
            quantityRange = FloatRange(1f, 1f),
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(3, 5),
                Difficulty.MEDIUM to IntRange(4, 6),
                Difficulty.HARD to IntRange(5, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(1f, 1f),
                Difficulty.MEDIUM to FloatRange(1f, 1f),
                Difficulty.HARD to FloatRange(1f, 1f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You cleaned for %@ days this week",
                "week_comparison" to "%@ completion",
                "overview_key" to "Cleaning",
                "initial_frequency_question" to "How many days per week do you clean?",
                "survey_short_key" to "Cleaning",
                "task_title" to "Clean",
                "task_description" to "A clean space, a clear mind."
            ),
            artImages = mapOf(
                "icon" to "icon_cleaning",
                "cover" to "cleaning_bg",
                "cover_full" to "cleaning_bg_full",
                "cover_men_classic" to "cleaning_bg",
                "cover_full_men_classic" to "cleaning_bg_full",
                "cover_women_original" to "cleaning_bg_women_original",
                "cover_full_women_original" to "cleaning_bg_full_women_original"
            ),
            contributingPillars = listOf("discipline", "focus"),
            showQuantity = false,
            taskDifficulty = TaskDifficulty.EASY
        )

        // Replaces the earlier "deep-breathe" entry, keeping its position in the map
        tasks["deep-breathe"] = HabitTask(
            taskKey = "deep-breathe",
            initialFrequency = 7,
            targetFrequency = 7,
            initialQuantity = 2f,
            targetQuantity = 2f,
            unit = "breaths",
            kind = HabitKind.QUANTITY,
            frequencyRange = IntRange(7, 7),
            quantityRange = FloatRange(2f, 2f),
            baseIncrement = 1f,
            allowAddBaseUnit = true,
            reversedQuantity = false,
            isAvoidanceTask = false,
            progressionDifficulty = Difficulty.EASY,
            category = "Mind",
            weekdayOffset = 0,
            frequencyBoundsByDifficulty = mapOf(
                Difficulty.EASY to IntRange(7, 7),
                Difficulty.MEDIUM to IntRange(7, 7),
                Difficulty.HARD to IntRange(7, 7)
            ),
            quantityBoundsByDifficulty = mapOf(
                Difficulty.EASY to FloatRange(2f, 2f),
                Difficulty.MEDIUM to FloatRange(2f, 2f),
                Difficulty.HARD to FloatRange(2f, 2f)
            ),
            stringTemplates = mapOf(
                "week_summary" to "You completed deep breath exercises for %@ days this week",
                "week_comparison" to "%@ completion",
                "overview_key" to "Deep Breaths",
                "initial_frequency_question" to "How often do you practice deep breathing?",
                "survey_short_key" to "Deep Breaths",
                "task_title" to "2 Deep Breaths",
                "task_description" to "Reset your nervous system with three slow, deep breaths.",
                "log_more_title" to "How many deep breaths did you take?"
            ),
            artImages = mapOf(
                "icon" to "icon_deep_breathe",
                "cover" to "deep_breathe_bg",
                "cover_full" to "deep_breathe_bg_full"
            ),
            contributingPillars = listOf("focus", "wisdom"),
            showQuantity = true,
            taskDifficulty = TaskDifficulty.EASY
        )

        // The last expression of the lazy lambda, so this MutableMap becomes the stored value. The
        // property's declared Map type exposes it without put or remove. It holds 33 keys from 34
        // puts, because deep-breathe is written twice.
        tasks
    }
}
