/*
 * Defines a fixed catalogue of habit-task keys: task groupings, ordered progression ladders with
 * units, display titles, descriptions and info pages. It also holds the lookup functions that turn
 * a key, plus a quantity or result, into display text. The two title functions read a key's ladder
 * from taskProgressions. For keys in reversedQuantityTasks they pick the level nearest the
 * quantity; for all other keys they pick the highest level not above it. When no level is chosen,
 * they fall back to fixed title maps and finally to the key with its first letter upper-cased. All
 * state is immutable top-level values, so no call order is required, but the matching relies on
 * each ladder keeping its declared order.
 */
package build.designand.cyvaro.data.utils.tasks

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The 26 keys here each fall in exactly one of quantityProgressionTasks and completionCountTasks.
 * Each also belongs to exactly one taskCategories list and has an entry in extraTaskTitles,
 * surveyTaskTitles and taskDescriptions. Seven keys have no ladder in taskProgressions: shower,
 * journal, fap, smoke, alcohol, pray and vitamins. Those seven always get a fallback title from
 * the title functions. Keep these lookups in step when adding a key; otherwise the key drops to
 * the generic text branches further down.
 */
val allAvailableTasks = listOf(
    "sleep", "run", "gym", "water", "shower", "meditate", "screentime", "read",
    "journal", "situp", "pushup", "study", "fap", "smoke", "alcohol", "pray",
    "basketball", "cycling", "hike", "tennis", "business", "side_project",
    "protein", "vitamins", "language", "music"
)

/**
 * Tasks excluded from daily generation.
 */
val nonGeneratableTasks = listOf(
    "basketball", "cycling", "hike", "tennis",
    "business", "side_project",
    "protein", "vitamins",
    "language", "music"
)

/**
 * Tasks that allow partial completion.
 */
val allowedPartialCompletionTasks = listOf(
    "run",
    "gym",
    "water",
    "meditate",
    "screentime",
    "read",
    "situp",
    "pushup",
    "study",
    "basketball",
    "cycling",
    "hike",
    "tennis",
    "business",
    "side_project",
    "language",
    "music"
)
/**
 * Tasks that track quantity progression (km, reps, hours, etc.)
 */
val quantityProgressionTasks = setOf(
    "run", "gym", "water", "meditate", "read", "situp", "pushup",
    "study", "basketball", "cycling", "hike", "tennis",
    "business", "side_project", "language", "music"
)

/**
 * Tasks where progress is measured by completion count.
 */
val completionCountTasks = setOf(
    "sleep", "pray", "shower", "alcohol", "fap",
    "smoke", "journal", "screentime", "protein", "vitamins"
)

/**
 * Tasks where quantity reduction represents progress.
 */
val reversedQuantityTasks = setOf(
    "screentime",
    "sleep"
)

/**
 * Task categories
 */
val taskCategories = mapOf(
    "Sleep" to listOf("sleep"),
    "Water" to listOf("water", "protein", "vitamins"),
    "Exercise" to listOf("run", "gym", "pushup", "situp", "basketball", "cycling", "hike", "tennis"),
    "Mind" to listOf("meditate", "read", "study", "journal", "pray", "fap", "smoke", "alcohol", "business", "side_project", "language", "music"),
    "Screentime" to listOf("screentime"),
    "Shower" to listOf("shower")
)

/**
 * User-friendly progression titles for each task.
 */
val taskProgressions = mapOf(
    // Sleep: wake-up time as hour of day (e.g., 9.75 = 9:45 AM), lower is better
    "sleep" to listOf(
        TaskProgressionLevel("Wake up at 10 AM", "10 AM", 10.0),
        TaskProgressionLevel("Wake up at 9:45 AM", "9:45 AM", 9.75),
        TaskProgressionLevel("Wake up at 9:30 AM", "9:30 AM", 9.5),
        TaskProgressionLevel("Wake up at 9:15 AM", "9:15 AM", 9.25),
        TaskProgressionLevel("Wake up at 9 AM", "9 AM", 9.0),
        TaskProgressionLevel("Wake up at 8:45 AM", "8:45 AM", 8.75),
        TaskProgressionLevel("Wake up at 8:30 AM", "8:30 AM", 8.5),
        TaskProgressionLevel("Wake up at 8:15 AM", "8:15 AM", 8.25),
        TaskProgressionLevel("Wake up at 8 AM", "8 AM", 8.0),
        TaskProgressionLevel("Wake up at 7:45 AM", "7:45 AM", 7.75),
        TaskProgressionLevel("Wake up at 7:30 AM", "7:30 AM", 7.5),
        TaskProgressionLevel("Wake up at 7:15 AM", "7:15 AM", 7.25),
        TaskProgressionLevel("Wake up at 7 AM", "7 AM", 7.0),
        TaskProgressionLevel("Wake up at 6:45 AM", "6:45 AM", 6.75),
        TaskProgressionLevel("Wake up at 6:30 AM", "6:30 AM", 6.5),
        TaskProgressionLevel("Wake up at 6:15 AM", "6:15 AM", 6.25),
        TaskProgressionLevel("Wake up at 6 AM", "6 AM", 6.0),
        TaskProgressionLevel("Wake up at 5:45 AM", "5:45 AM", 5.75),
        TaskProgressionLevel("Wake up at 5:30 AM", "5:30 AM", 5.5),
        TaskProgressionLevel("Wake up at 5:15 AM", "5:15 AM", 5.25),
        TaskProgressionLevel("Wake up at 5 AM", "5 AM", 5.0)
    ),

    // Run: quantity in km
    "run" to listOf(
        TaskProgressionLevel("Run 2 km", "2km", 2.0),
        TaskProgressionLevel("Run 3 km", "3km", 3.0),
        TaskProgressionLevel("Run 4 km", "4km", 4.0),
        TaskProgressionLevel("Run 5 km", "5km", 5.0),
        TaskProgressionLevel("Run 6 km", "6km", 6.0),
        TaskProgressionLevel("Run 7 km", "7km", 7.0),
        TaskProgressionLevel("Run 8 km", "8km", 8.0),
        TaskProgressionLevel("Run 9 km", "9km", 9.0),
        TaskProgressionLevel("Run 10 km", "10km", 10.0),
        TaskProgressionLevel("Run 11 km", "11km", 11.0),
        TaskProgressionLevel("Run 12 km", "12km", 12.0),
        TaskProgressionLevel("Run 13 km", "13km", 13.0),
        TaskProgressionLevel("Run 14 km", "14km", 14.0),
        TaskProgressionLevel("Run 15 km", "15km", 15.0),
        TaskProgressionLevel("Run 16 km", "16km", 16.0),
        TaskProgressionLevel("Run 17 km", "17km", 17.0)
    ),

    // Gym: quantity in hours (e.g., 0.75 = 45 minutes)
    "gym" to listOf(
        TaskProgressionLevel("Workout for 15 minutes", "15m", 0.25),
        TaskProgressionLevel("Workout for 30 minutes", "30m", 0.5),
        TaskProgressionLevel("Workout for 45 minutes", "45m", 0.75),
        TaskProgressionLevel("Workout for 1 hour", "1h", 1.0),
        TaskProgressionLevel("Workout for 75 minutes", "1h15m", 1.25),
        TaskProgressionLevel("Workout for 1.5 hours", "1h30m", 1.5),
    ),

    "situp" to listOf(
        TaskProgressionLevel("10 sit ups", "10", 10.0),
        TaskProgressionLevel("20 sit ups", "20", 20.0),
        TaskProgressionLevel("30 sit ups", "30", 30.0),
        TaskProgressionLevel("40 sit ups", "40", 40.0),
        TaskProgressionLevel("50 sit ups", "50", 50.0),
        TaskProgressionLevel("60 sit ups", "60", 60.0),
        TaskProgressionLevel("70 sit ups", "70", 70.0),
        TaskProgressionLevel("80 sit ups", "80", 80.0),
        TaskProgressionLevel("90 sit ups", "90", 90.0),
        TaskProgressionLevel("100 sit ups", "100", 100.0),
        TaskProgressionLevel("110 sit ups", "110", 110.0),
        TaskProgressionLevel("120 sit ups", "120", 120.0),
        TaskProgressionLevel("130 sit ups", "130", 130.0),
        TaskProgressionLevel("140 sit ups", "140", 140.0),
        TaskProgressionLevel("150 sit ups", "150", 150.0),
        TaskProgressionLevel("160 sit ups", "160", 160.0),
        TaskProgressionLevel("170 sit ups", "170", 170.0),
    ),

    "pushup" to listOf(
        TaskProgressionLevel("10 push ups", "10", 10.0),
        TaskProgressionLevel("20 push ups", "20", 20.0),
        TaskProgressionLevel("30 push ups", "30", 30.0),
        TaskProgressionLevel("40 push ups", "40", 40.0),
        TaskProgressionLevel("50 push ups", "50", 50.0),
        TaskProgressionLevel("60 push ups", "60", 60.0),
        TaskProgressionLevel("70 push ups", "70", 70.0),
        TaskProgressionLevel("80 push ups", "80", 80.0),
        TaskProgressionLevel("90 push ups", "90", 90.0),
        TaskProgressionLevel("100 push ups", "100", 100.0),
        TaskProgressionLevel("110 push ups", "110", 110.0),
        TaskProgressionLevel("120 push ups", "120", 120.0),
        TaskProgressionLevel("130 push ups", "130", 130.0),
        TaskProgressionLevel("140 push ups", "140", 140.0),
        TaskProgressionLevel("150 push ups", "150", 150.0),
        TaskProgressionLevel("160 push ups", "160", 160.0),
        TaskProgressionLevel("170 push ups", "170", 170.0),
    ),

    // Meditate: quantity in minutes (e.g., 10.0 = 10 minutes)
    "meditate" to listOf(
        TaskProgressionLevel("5 minutes meditation", "5m", 5.0),
        TaskProgressionLevel("10 minutes meditation", "10m", 10.0),
        TaskProgressionLevel("15 minutes meditation", "15m", 15.0),
        TaskProgressionLevel("20 minutes meditation", "20m", 20.0),
        TaskProgressionLevel("25 minutes meditation", "25m", 25.0),
        TaskProgressionLevel("30 minutes meditation", "30m", 30.0),
    ),

    // Read: quantity in pages
    "read" to listOf(
        TaskProgressionLevel("Read 15 pages", "15", 15.0),
        TaskProgressionLevel("Read 30 pages", "30", 30.0),
        TaskProgressionLevel("Read 45 pages", "45", 45.0),
        TaskProgressionLevel("Read 60 pages", "60", 60.0),
        TaskProgressionLevel("Read 75 pages", "75", 75.0),
        TaskProgressionLevel("Read 90 pages", "90", 90.0),
    ),

    // Water: quantity in liters (2L start, +0.5L steps)
    "water" to listOf(
        TaskProgressionLevel("Drink 2L water", "2L", 2.0),
        TaskProgressionLevel("Drink 2.5L water", "2.5L", 2.5),
        TaskProgressionLevel("Drink 3L water", "3L", 3.0),
        TaskProgressionLevel("Drink 3.5L water", "3.5L", 3.5),
    ),

    // Study: quantity in hours (e.g., 1.5 = 1 hour 30 minutes)
    "study" to listOf(
        TaskProgressionLevel("30 minutes study", "30m", 0.5),
        TaskProgressionLevel("1 hour study", "1h", 1.0),
        TaskProgressionLevel("1.5 hours study", "1h30m", 1.5),
        TaskProgressionLevel("2 hours study", "2h", 2.0),
        TaskProgressionLevel("2.5 hours study", "2h30m", 2.5),
        TaskProgressionLevel("3 hours study", "3h", 3.0),
        TaskProgressionLevel("3.5 hours study", "3h30m", 3.5),
        TaskProgressionLevel("4 hours study", "4h", 4.0),
    ),

    // Screentime: quantity in minutes of social media, lower is better
    "screentime" to listOf(
        TaskProgressionLevel("No more than 4 hours social media", "<4h", 240.0),
        TaskProgressionLevel("No more than 3.5 hours social media", "<3h30m", 210.0),
        TaskProgressionLevel("No more than 3 hours social media", "<3h", 180.0),
        TaskProgressionLevel("No more than 2.5 hours social media", "<2h30m", 150.0),
        TaskProgressionLevel("No more than 2 hours social media", "<2h", 120.0),
        TaskProgressionLevel("No more than 1.5 hours social media", "<1h30m", 90.0),
        TaskProgressionLevel("No more than 1 hour social media", "<1h", 60.0),
        TaskProgressionLevel("No more than 30 minutes social media", "<30m", 30.0),
        TaskProgressionLevel("No social media", "0m", 0.0),
    ),

    // Basketball: quantity in hours (e.g., 0.75 = 45 minutes)
    "basketball" to listOf(
        TaskProgressionLevel("30 minutes basketball practice", "30m", 0.5),
        TaskProgressionLevel("45 minutes basketball practice", "45m", 0.75),
        TaskProgressionLevel("1 hour basketball practice", "1h", 1.0),
    ),

    // Cycling: quantity in hours (e.g., 0.33 = 20 minutes)
    "cycling" to listOf(
        TaskProgressionLevel("20 minutes cycling", "20m", 0.33),
        TaskProgressionLevel("30 minutes cycling", "30m", 0.5),
        TaskProgressionLevel("40 minutes cycling", "40m", 0.67),
        TaskProgressionLevel("50 minutes cycling", "50m", 0.83),
        TaskProgressionLevel("1 hour cycling", "1h", 1.0),
    ),

    // Hike: quantity in hours (e.g., 1.5 = 1 hour 30 minutes)
    "hike" to listOf(
        TaskProgressionLevel("1 hour hiking", "1h", 1.0),
        TaskProgressionLevel("1.5 hours hiking", "1h30m", 1.5),
        TaskProgressionLevel("2 hours hiking", "2h", 2.0),
    ),

    // Tennis: quantity in hours (e.g., 0.75 = 45 minutes)
    "tennis" to listOf(
        TaskProgressionLevel("30 minutes tennis", "30m", 0.5),
        TaskProgressionLevel("45 minutes tennis", "45m", 0.75),
        TaskProgressionLevel("1 hour tennis", "1h", 1.0),
    ),
    "business" to listOf(
        TaskProgressionLevel("2 hours work on my business", "2hr", 2.0),
        TaskProgressionLevel("3 hours work on my business", "3hr", 3.0),
        TaskProgressionLevel("4 hours work on my business", "4hr", 4.0),
        TaskProgressionLevel("5 hours work on my business", "5hr", 5.0),
    ),
    "side_project" to listOf(
        TaskProgressionLevel("1 hour work on side project", "1h", 1.0),
        TaskProgressionLevel("1.5 hours work on side project", "1.5h", 1.5),
        TaskProgressionLevel("2 hours work on side project", "2h", 2.0),
        TaskProgressionLevel("2.5 hours work on side project", "2.5h", 2.5),
        TaskProgressionLevel("3 hours work on side project", "3h", 3.0),
    ),
    "protein" to listOf(
        TaskProgressionLevel("Take 70g protein", "70g", 70.0),
        TaskProgressionLevel("Take 80g protein", "80g", 80.0),
        TaskProgressionLevel("Take 90g protein", "90g", 90.0),
        TaskProgressionLevel("Take 100g protein", "100g", 100.0),
        TaskProgressionLevel("Take 110g protein", "110g", 110.0),
        TaskProgressionLevel("Take 120g protein", "120g", 120.0),
    ),
    // Language: quantity in hours (e.g., 0.75 = 45 minutes)
    "language" to listOf(
        TaskProgressionLevel("Learn 30 minutes language", "30m", 0.5),
        TaskProgressionLevel("Learn 45 minutes language", "45m", 0.75),
        TaskProgressionLevel("Learn 1 hour language", "1h", 1.0),
    ),
    // Music: quantity in hours (e.g., 0.75 = 45 minutes)
    "music" to listOf(
        TaskProgressionLevel("Practice 30 minutes music", "30m", 0.5),
        TaskProgressionLevel("Practice 45 minutes music", "45m", 0.75),
        TaskProgressionLevel("Practice 1 hour music", "1h", 1.0),
    )
)

/**
 * Default task titles, used when no progression level matches.
 */
val extraTaskTitles = mapOf(
    "run" to "Run",
    "gym" to "Gym Workout",
    "shower" to "Cold shower",
    "water" to "Drink water",
    "meditate" to "Meditate",
    "read" to "Read",
    "study" to "Study",
    "screentime" to "No social media",
    "fap" to "No fapping",
    "smoke" to "No smoking",
    "alcohol" to "No alcohol",
    "pray" to "Pray",
    "situp" to "Sit up",
    "pushup" to "Push up",
    "journal" to "Journaling",
    "sleep" to "Wake up early",
    "basketball" to "Basketball",
    "cycling" to "Cycling",
    "hike" to "Hiking",
    "tennis" to "Tennis",
    "business" to "Business work",
    "side_project" to "Side project",
    "protein" to "Protein intake",
    "vitamins" to "Take vitamins",
    "language" to "Language practice",
    "music" to "Music practice"
)

/**
 * Survey-specific task titles that differ from extraTaskTitles.
 */
val surveyTaskTitles = mapOf(
    "run" to "Run",
    "gym" to "Gym workout",
    "shower" to "Cold shower",
    "water" to "Drink water",
    "meditate" to "Meditate",
    "read" to "Read books",
    "study" to "Studying",
    "screentime" to "Screentime limit",
    "fap" to "No fap",
    "smoke" to "No smoking",
    "alcohol" to "No alcohol",
    "pray" to "Praying",
    "situp" to "Sit up",
    "pushup" to "Push up",
    "journal" to "Journaling",
    "sleep" to "Wake up early",
    "basketball" to "Basketball",
    "cycling" to "Cycling",
    "hike" to "Hiking",
    "tennis" to "Tennis",
    "business" to "Business work",
    "side_project" to "Side project",
    "side-project" to "Side project",
    "protein" to "Protein intake",
    "vitamins" to "Vitamins intake",
    "language" to "Language practice",
    "music" to "Music practice",
    "sleephours" to "Hours slept",
    "cardio" to "Cardio",
    "weighttraining" to "Weight training",
    "junkfood" to "No junk food"
)

/**
 * Task descriptions
 */
val taskDescriptions = mapOf(
    "sleep" to "Rise before everyone, seize the day.",
    "gym" to "Lift weight, build muscles.",
    "pushup" to "Push yourself to limit.",
    "run" to "Running is the best therapy.",
    "shower" to "Face your fear. Overcome it.",
    "read" to "Reading is food for thought.",
    "water" to "Stay hydrated, stay energised.",
    "screentime" to "Stop doom scrolling.",
    "meditate" to "The noble minds are calm, steady.",
    "situp" to "Train your core muscles.",
    "study" to "Improve your knowledge by learning.",
    "journal" to "Record and reflect your day.",
    "pray" to "Stay closer to your faith.",
    "alcohol" to "Alcohol is demon. Stay sober.",
    "fap" to "Resist temptation. Clear your mind.",
    "smoke" to "Smoking kills. Quit it.",
    "basketball" to "Dribble your way to fitness.",
    "cycling" to "Pedal towards a healthier you.",
    "hike" to "Explore nature, explore yourself.",
    "tennis" to "Serve up some fitness.",
    "business" to "Build your empire, one step at a time.",
    "side_project" to "Turn ideas into reality.",
    "protein" to "Fuel your muscles, fuel your life.",
    "vitamins" to "Boost your health, one pill at a time.",
    "language" to "Expand your mind, one word at a time.",
    "music" to "Harmonize your soul."
)

/**
 * Info card pages for each task.
 * Unknown tasks get generic pages.
 */
fun getInfoPages(taskKey: String): List<TaskInfoContent> {
    // The key must match a branch exactly and case-sensitively, so "Sleep" or "side-project" get
    // the generic pages. Every branch, the fallback included, returns exactly three pages. Of the
    // keys in allAvailableTasks, only "smoke" has no branch of its own, so it gets the generic
    // pages too.
    return when (taskKey) {
        "sleep" -> listOf(
            TaskInfoContent(
                "The science behind sleep cycles",
                "Aim for 6-8 hours of sleep to align with your circadian rhythm, optimizing hormone regulation and cellular repair for better health."
            ),
            TaskInfoContent(
                "How does sleep affect productivity?",
                "7-9 hours of quality sleep boosts cognitive function, memory, and problem-solving, enhancing daily productivity and creativity."
            ),
            TaskInfoContent(
                "The ripple effect of an early start",
                "Waking early after 6-8 hours of sleep improves productivity, mood, and routine discipline by syncing with natural rhythms."
            )
        )

        "gym" -> listOf(
            TaskInfoContent(
                "How exercise transforms your body",
                "Aim for 150 minutes of moderate exercise weekly (e.g., 30 minutes, 5 days) to build muscle, boost endurance, and improve heart health."
            ),
            TaskInfoContent(
                "What's the mental benefit of fitness?",
                "Exercise increases BDNF, improving mood, reducing anxiety, and sharpening focus for better mental clarity."
            ),
            TaskInfoContent(
                "Exercise and disease prevention",
                "Hitting 150 minutes weekly reduces chronic disease risk and boosts mood through endorphin release."
            )
        )

        "run" -> listOf(
            TaskInfoContent(
                "How does running benefit your heart?",
                "Running for 30 minutes, 3-5 times weekly, boosts cardiovascular endurance, lowers blood pressure, and improves circulation for heart health."
            ),
            TaskInfoContent(
                "Why does running elevate your mood?",
                "Running releases endorphins, reduces cortisol, and boosts serotonin, combating depression."
            ),
            TaskInfoContent(
                "Running and endurance gains",
                "Regular running builds stamina, mental toughness, and resilience for physical and mental challenges."
            )
        )

        "water" -> listOf(
            TaskInfoContent(
                "Why is hydration essential daily?",
                "Drink 8 glasses (about 2 liters) of water daily to regulate temperature, aid digestion, and support cellular function for vitality."
            ),
            TaskInfoContent(
                "How does water boost mental focus?",
                "Hydration maintains brain function, prevents fatigue, and enhances concentration for cognitive performance."
            ),
            TaskInfoContent(
                "Hydration's systemic benefits",
                "Adequate water (8 glasses/day) supports kidneys, improves skin, and aids detoxification for overall health."
            )
        )

        "shower" -> listOf(
            TaskInfoContent(
                "How do cold showers energize you?",
                "Taking a 2-3 minute cold shower boosts adrenaline and circulation, leaving you refreshed, alert, and energized daily."
            ),
            TaskInfoContent(
                "Why does cold water reduce inflammation?",
                "Cold showers constrict blood vessels, reducing swelling and soreness for faster recovery."
            ),
            TaskInfoContent(
                "Cold exposure and vitality",
                "Cold showers improve circulation, boost immunity, and enhance mental toughness for resilience."
            )
        )

        "meditate" -> listOf(
            TaskInfoContent(
                "Why does meditation calm you?",
                "Meditating for 10-15 minutes daily lowers cortisol via the parasympathetic nervous system, reducing stress and promoting emotional balance."
            ),
            TaskInfoContent(
                "How meditation boosts brain power?",
                "Daily practice increases gray matter, enhancing focus, memory, and decision-making for cognitive gains."
            ),
            TaskInfoContent(
                "Meditation's emotional intelligence boost",
                "Meditation fosters self-awareness and empathy, improving relationships and conflict resolution through enhanced emotional intelligence."
            )
        )

        "pushup" -> listOf(
            TaskInfoContent(
                "What makes push ups effective?",
                "Performing 3 sets of 10-15 push ups daily engages multiple muscles, improving strength, core stability, and endurance without equipment."
            ),
            TaskInfoContent(
                "How do push ups benefit posture?",
                "Strengthening chest, shoulders, and core corrects spinal alignment, reducing slouching over time."
            ),
            TaskInfoContent(
                "Push ups and heart health",
                "This routine (3 sets of 10-15) elevates heart rate, boosts circulation, and supports cardiovascular fitness, reducing heart risks."
            )
        )

        "read" -> listOf(
            TaskInfoContent(
                "How reading sharpens your mind?",
                "Reading for 20-30 minutes daily stimulates neural pathways, improving critical thinking, vocabulary, and comprehension for lifelong learning."
            ),
            TaskInfoContent(
                "Does reading reduce mental stress?",
                "Reading lowers cortisol, offering an escape that reduces anxiety and promotes relaxation."
            ),
            TaskInfoContent(
                "Reading as a knowledge gateway",
                "Reading enhances vocabulary, comprehension, and creativity by exposing you to diverse ideas and perspectives."
            )
        )

        "fap" -> listOf(
            TaskInfoContent(
                "Why does abstinence improve focus?",
                "Avoiding pornography for 30+ days balances dopamine, improving concentration, motivation, and mental clarity daily."
            ),
            TaskInfoContent(
                "How does no fap boost energy?",
                "Redirecting energy enhances vitality, sleep quality, and productivity in physical and mental tasks."
            ),
            TaskInfoContent(
                "Rewiring through abstinence",
                "No fap resets neural pathways, reduces instant gratification dependency, and boosts self-control."
            )
        )

        "study" -> listOf(
            TaskInfoContent(
                "How does studying expand knowledge?",
                "Studying for 30-60 minutes daily builds neural connections, enhancing memory and critical thinking for skill mastery."
            ),
            TaskInfoContent(
                "Why does studying improve confidence?",
                "Expertise from study fosters accomplishment, reducing self-doubt and boosting assurance."
            ),
            TaskInfoContent(
                "The power of consistent learning",
                "Regular study builds knowledge, sharpens problem-solving, and unlocks personal and professional opportunities."
            )
        )

        "journal" -> listOf(
            TaskInfoContent(
                "Why does journaling clear your mind?",
                "Writing for 10 minutes daily organizes thoughts, reduces overthinking, and boosts prefrontal cortex activity for clarity and focus."
            ),
            TaskInfoContent(
                "How journaling improves self-awareness?",
                "Reflection identifies emotional patterns, fostering mindfulness and deeper understanding of behaviors."
            ),
            TaskInfoContent(
                "Writing for mental growth",
                "Daily journaling processes emotions, tracks growth, and builds resilience through structured reflection."
            )
        )

        "pray" -> listOf(
            TaskInfoContent(
                "Why does prayer reduce stress?",
                "Praying for 5-10 minutes daily lowers cortisol via the relaxation response, offering emotional comfort and stress relief."
            ),
            TaskInfoContent(
                "How does praying improve gratitude?",
                "Reflection through prayer fosters appreciation, enhancing emotional well-being by focusing on positives."
            ),
            TaskInfoContent(
                "Spirituality and inner peace",
                "Prayer cultivates purpose, emotional resilience, and comfort, guiding you through challenges."
            )
        )

        "alcohol" -> listOf(
            TaskInfoContent(
                "How does sobriety benefit your body?",
                "Avoiding alcohol for 30 days improves liver function, stabilizes blood sugar, and enhances sleep for physical health."
            ),
            TaskInfoContent(
                "Why does no alcohol clear your mind?",
                "Sobriety reduces brain fog, improves memory, and enhances decision-making by avoiding alcohol's effects."
            ),
            TaskInfoContent(
                "Sobriety's wellness impact",
                "Eliminating alcohol reduces inflammation, boosts clarity, and supports emotional balance for a vibrant life."
            )
        )

        "basketball" -> listOf(
            TaskInfoContent(
                "How does basketball improve coordination?",
                "Practicing basketball for 60 minutes, 3 times weekly, enhances hand-eye coordination, reflexes, and spatial awareness for motor skill gains."
            ),
            TaskInfoContent(
                "Why does this sport boost endurance?",
                "High-intensity play increases stamina, strengthens muscles, and improves oxygen efficiency."
            ),
            TaskInfoContent(
                "Basketball's teamwork benefits",
                "Basketball fosters teamwork, communication, and strategic thinking while improving conditioning."
            )
        )

        "cycling" -> listOf(
            TaskInfoContent(
                "Why does cycling strengthen your heart?",
                "Cycling for 45 minutes, 3-4 times weekly, boosts cardiovascular fitness, lowers heart rate, and improves blood flow for heart health."
            ),
            TaskInfoContent(
                "How does this activity burn calories?",
                "Intense cycling elevates metabolism, engages muscles, and burns calories for fitness goals."
            ),
            TaskInfoContent(
                "Cycling's muscular health boost",
                "Cycling builds leg strength, enhances endurance, and supports heart health with low joint impact."
            )
        )

        "vitamins" -> listOf(
            TaskInfoContent(
                "Why are vitamins essential for health?",
                "Taking a daily multivitamin fills nutritional gaps, supports immunity, and optimizes cellular processes for resilience."
            ),
            TaskInfoContent(
                "How do vitamins boost energy levels?",
                "B12 and D vitamins enhance energy, reduce fatigue, and improve mood daily."
            ),
            TaskInfoContent(
                "Vitamins and bodily optimization",
                "Vitamin intake supports bone health, immunity, and optimal body function."
            )
        )

        "situp" -> listOf(
            TaskInfoContent(
                "Why are sit ups effective for core?",
                "Performing 3 sets of 15-20 sit ups daily targets abs, improving core strength, stability, and endurance for physical performance."
            ),
            TaskInfoContent(
                "How do sit ups enhance athleticism?",
                "A strong core boosts power, agility, and injury prevention in sports and activities."
            ),
            TaskInfoContent(
                "Core strength's functional edge",
                "Sit ups improve posture, reduce back pain, and enhance fitness for daily tasks."
            )
        )

        "hike" -> listOf(
            TaskInfoContent(
                "How does hiking benefit your body?",
                "Hiking for 60-90 minutes weekly builds leg strength, boosts cardiovascular health, and engages core muscles naturally."
            ),
            TaskInfoContent(
                "Why does nature walking reduce stress?",
                "Hiking lowers cortisol, boosts serotonin, and promotes mindfulness for calmness."
            ),
            TaskInfoContent(
                "Nature's therapy via hiking",
                "Hiking reduces stress, improves mood, and enhances well-being through exercise and nature."
            )
        )

        "tennis" -> listOf(
            TaskInfoContent(
                "Why does tennis boost agility?",
                "Practicing tennis for 60 minutes, 2-3 times weekly, improves speed, reflexes, and lateral movement, enhancing agility and balance."
            ),
            TaskInfoContent(
                "How does this sport sharpen focus?",
                "Intense rallies demand attention, quick decisions, and strategy, boosting mental focus."
            ),
            TaskInfoContent(
                "Tennis and strategic agility",
                "Tennis enhances coordination, agility, and mental acuity for body and mind benefits."
            )
        )

        "screentime" -> listOf(
            TaskInfoContent(
                "Why does unplugging reduce stress?",
                "Limiting social media to 30 minutes daily lowers cortisol, reduces comparison anxiety, and fosters real-world focus."
            ),
            TaskInfoContent(
                "How does this habit boost productivity?",
                "Eliminating distractions enhances focus, time management, and task engagement for efficiency."
            ),
            TaskInfoContent(
                "Digital detox for clarity",
                "Reducing social media boosts concentration, mindfulness, and productivity with fewer distractions."
            )
        )

        "business" -> listOf(
            TaskInfoContent(
                "How does focused work drive success?",
                "Working on your business for 2 hours daily sharpens strategy, builds discipline, and accelerates entrepreneurial progress."
            ),
            TaskInfoContent(
                "Why does this habit boost creativity?",
                "High focus sparks innovation, problem-solving, and new ideas for business growth."
            ),
            TaskInfoContent(
                "Entrepreneurial growth through focus",
                "Dedicated business time refines skills, strategies, and drives sustainable success."
            )
        )

        "side_project" -> listOf(
            TaskInfoContent(
                "Why does side work spark innovation?",
                "Spending 1-2 hours daily on side projects encourages creative thinking, experimentation, and skill growth beyond routine tasks."
            ),
            TaskInfoContent(
                "How does this habit build resilience?",
                "Intense project work fosters adaptability, problem-solving, and perseverance through challenges."
            ),
            TaskInfoContent(
                "Side projects fueling innovation",
                "Side projects boost creativity, expand skills, and test new ideas effectively."
            )
        )

        "protein" -> listOf(
            TaskInfoContent(
                "Why is protein crucial for recovery?",
                "Consuming 20-30 grams of protein post-workout supports muscle repair, boosts recovery, and maintains mass after exercise."
            ),
            TaskInfoContent(
                "How does protein enhance metabolism?",
                "High protein boosts thermogenesis, metabolic rate, and satiety for energy balance."
            ),
            TaskInfoContent(
                "Protein's muscle recovery role",
                "Protein repairs tissue, promotes growth, and enhances recovery post-exercise."
            )
        )

        "language" -> listOf(
            TaskInfoContent(
                "How does language learning train your brain?",
                "Studying a language for 30 minutes daily builds neural connections, improving memory and multitasking for cognition."
            ),
            TaskInfoContent(
                "Why does this habit improve communication?",
                "Intense learning sharpens linguistics, cultural understanding, and confident interactions."
            ),
            TaskInfoContent(
                "Language learning's cognitive boost",
                "Language study enhances plasticity, problem-solving, and cultural opportunities."
            )
        )

        "music" -> listOf(
            TaskInfoContent(
                "Why does music practice boost creativity?",
                "Practicing music for 30-60 minutes daily stimulates creative brain centers, enhancing pattern recognition and innovation."
            ),
            TaskInfoContent(
                "How does this habit improve focus?",
                "Intense practice demands attention, boosting auditory processing and concentration."
            ),
            TaskInfoContent(
                "Music's creative discipline",
                "Music cultivates discipline, emotional expression, and creativity for personal growth."
            )
        )

        // Fallback for unknown tasks
        else -> listOf(
            TaskInfoContent(
                "Building better habits",
                "Consistent daily habits compound over time, creating powerful positive changes in your physical health, mental clarity, and overall wellbeing."
            ),
            TaskInfoContent(
                "The science of habit formation",
                "Habits follow a neurological loop: cue, routine, reward. By understanding this pattern, you can reshape behaviors for long-term success."
            ),
            TaskInfoContent(
                "Maintaining motivation",
                "Focus on the process rather than outcomes. Celebrate small wins and remember that consistency, not perfection, drives lasting change."
            )
        )
    }
}

/**
 * Upper-cases the first character of a task key; empty keys are returned unchanged.
 */
private fun capitalizeKey(key: String): String {
    // Guarding the empty key keeps substring(0, 1) from being called on a zero-length string.
    if (key.isEmpty()) {
        return key
    }
    // Locale.ROOT keeps the upper-casing independent of the device language, so the result does
    // not change with locale-specific case rules. Only the first character changes: "side_project"
    // becomes "Side_project" and "weighttraining" becomes "Weighttraining".
    return key.substring(0, 1).uppercase(Locale.ROOT) + key.substring(1)
}

/**
 * Markdown summary of a task's improvement: a percentage for quantity tasks,
 * a day count for completion-count tasks.
 */
fun generateTaskChangesText(taskKey: String, percentage: Double, completedDays: Int): String {
    // roundToInt rounds half-way values up, so 12.5 gives 13 and -2.5 gives -2. A NaN percentage
    // makes roundToInt throw IllegalArgumentException before any wording is chosen. A negative
    // percentage is not rejected: it ends up inside the "more" phrasing as a negative number.
    val percent = percentage.roundToInt()
    // The two sets checked here share no key, and together they hold every key in
    // allAvailableTasks. So every available task gets either percentage wording or day-count
    // wording, and the combined line at the end never applies to them. Because this check comes
    // first, a key later added to both sets would get the percentage wording.
    if (quantityProgressionTasks.contains(taskKey)) {
        // Each of the 16 members of quantityProgressionTasks has its own branch. The else branch
        // is reached only if a key is added to the set without a matching phrase, e.g. "yoga" with
        // 7.6 gives "**improved yoga by 8%**".
        return when (taskKey) {
            "language" -> "**practiced language $percent% more**"
            "business" -> "**worked on business $percent% more**"
            "pushup" -> "**did $percent% more pushups**"
            "meditate" -> "**meditated $percent% more**"
            "tennis" -> "**played tennis $percent% more**"
            "side_project" -> "**worked on side project $percent% more**"
            "gym" -> "**worked out $percent% more**"
            "run" -> "**ran $percent% more**"
            "hike" -> "**hiked $percent% more**"
            "read" -> "**read $percent% more**"
            "music" -> "**practiced music $percent% more**"
            "situp" -> "**did $percent% more situps**"
            "study" -> "**studied $percent% more**"
            "water" -> "**drank $percent% more water**"
            "basketball" -> "**played basketball $percent% more**"
            "cycling" -> "**cycled $percent% more**"
            else -> "**improved $taskKey by $percent%**"
        }
    }
    // "screentime" is reported here as a day count rather than a percentage. It is a member of
    // completionCountTasks and not of quantityProgressionTasks, even though it has a minutes
    // ladder. The same holds for "protein", which has a grams ladder.
    if (completionCountTasks.contains(taskKey)) {
        // All 10 members of completionCountTasks have a branch, so the else wording is reached
        // only for keys added to the set later. In these branches completedDays is inserted as
        // given and percentage is ignored.
        return when (taskKey) {
            "journal" -> "**journaled for $completedDays days**"
            "alcohol" -> "**avoided alcohol for $completedDays days**"
            "shower" -> "**took cold showers for $completedDays days**"
            "screentime" -> "**reduced screen time for $completedDays days**"
            "protein" -> "**consumed $completedDays days of protein**"
            "fap" -> "**avoided fapping for $completedDays days**"
            "pray" -> "**prayed for $completedDays days**"
            "sleep" -> "**woke up early for $completedDays days**"
            "smoke" -> "**avoided smoking for $completedDays days**"
            "vitamins" -> "**took vitamins $completedDays days**"
            else -> "**completed $taskKey for $completedDays days**"
        }
    }
    // Reached only for keys in neither set, such as survey-only keys. It reports both numbers, so
    // "cardio" with 12.4 and 3 gives "made progress in **cardio** (**12%** / **3 days**)".
    return "made progress in **$taskKey** (**$percent%** / **$completedDays days**)"
}

fun generateTaskQuantity(dayItem: DayItem, userStates: UserState?): String {
    return ""
}

/**
 * Get user-friendly task title for a day item, based on its key and quantity.
 *
 * @param dayItem The day item whose key and quantity are used
 * @return User-friendly task title
 */
fun generateTaskTitle(dayItem: DayItem): String {
    // Passes the item's key and quantity to the two-argument overload, so the same ladder matching
    // and the same fallbacks apply.
    return generateTaskTitle(dayItem.key, dayItem.quantity)
}

/**
 * Get user-friendly task title based on key and quantity.
 *
 * @param quantity The quantity value in the task's progression units
 */
fun generateTaskTitle(dayItemKey: String, quantity: Float? = 0f): String {
    // The 0f default only covers an omitted argument, so an explicit null is also turned into 0
    // here. With 0, no ascending ladder matches, since each one starts above zero, and the default
    // title is used. Screentime's 0.0 level, however, matches exactly and gives "No social media".
    val qty = quantity ?: 0f
    // The result is null for the seven keys without a ladder and for any unknown key; both go
    // straight to the title fallbacks below.
    val progressions = taskProgressions[dayItemKey]
    if (progressions != null) {
        // The reversed keys, sleep and screentime, have ladders listed from the highest value
        // down, with lower meaning better. The ascending walk in the else branch would stop at
        // their first level, so a nearest-value search is used instead.
        if (reversedQuantityTasks.contains(dayItemKey)) {
            // best starts empty and bestDist starts at the largest Float. So the first level
            // always becomes the candidate, and best is non-null after the loop whenever the
            // ladder has at least one level.
            var best: TaskProgressionLevel? = null
            var bestDist = Float.MAX_VALUE
            for (level in progressions) {
                // Ladder values are Doubles and the quantity is a Float, so the level is converted
                // to compare at Float precision.
                val levelQty = level.currentQuantity.toFloat()
                val dist = abs(levelQty - qty)
                // A distance under 0.001 counts as an exact hit and ends the search early; this
                // absorbs the small error from the Double-to-Float conversion. For example, sleep
                // at 7.5 stops on "Wake up at 7:30 AM".
                if (dist < 0.001f) {
                    best = level
                    break
                }
                // Because the comparison is strict, a tie keeps the level met first, which is the
                // higher value in these descending ladders. Sleep at 7.125 is 0.125 from both 7.25
                // and 7.0, so the result is "Wake up at 7:15 AM". Sleep at 7.1 is nearer 7.0, so
                // it gives "Wake up at 7 AM".
                if (dist < bestDist) {
                    bestDist = dist
                    best = level
                }
            }
            // return inside let leaves generateTaskTitle at once with the chosen level's title.
            best?.let { return it.title }
        } else {
            // This branch assumes the ladder rises from first to last level, as every non-reversed
            // ladder in taskProgressions does. A ladder stored out of order would make the loop
            // stop too early.
            var match: TaskProgressionLevel? = null
            for (level in progressions) {
                // Each level at or below the quantity replaces the previous match, and the first
                // level above it ends the loop. Run at 5.5 keeps 2 through 5 and stops at 6,
                // giving "Run 5 km". Water at 3.2 gives "Drink 3L water". Run at 20 never breaks
                // and ends on "Run 17 km", because quantities beyond the ladder keep its top
                // title.
                if (level.currentQuantity.toFloat() <= qty) match = level else break
            }
            // match stays null when the quantity is below the first level. For example, run at 1.0
            // breaks on the 2 km level straight away, and the default title "Run" from the next
            // step is used.
            match?.let { return it.title }
        }
    }
    // Every key in allAvailableTasks has an entry here, so the capitalised-key line below is
    // reached only for other keys, e.g. "cardio" gives "Cardio".
    extraTaskTitles[dayItemKey]?.let { return it }
    return dayItemKey.substring(0, 1).uppercase(Locale.ROOT) + dayItemKey.substring(1)
}

/**
 * Get category for a task
 */
fun getCategoryForTask(taskKey: String): String {
    // forEach is inline, so the return in the lambda leaves getCategoryForTask itself rather than
    // only the lambda. mapOf keeps declaration order, so if a key were ever listed under two
    // categories, the first category declared would win. The lists as declared share no key.
    taskCategories.forEach { (category, tasks) ->
        if (tasks.contains(taskKey)) {
            // The category name is returned as declared, with its capital letter, e.g. "pushup"
            // gives "Exercise" and "protein" gives "Water".
            return category
        }
    }
    // Every key in allAvailableTasks sits in one of the category lists, so "Other" comes back only
    // for keys outside that list, such as "junkfood", or for keys with different spelling or case.
    return "Other"
}

/**
 * Uses the same level choice as generateTaskTitle but takes a non-null value. Its fallback order
 * differs: surveyTaskTitles is consulted before extraTaskTitles, and capitalizeKey is used last.
 */
fun getTaskTitleForIntensity(taskKey: String, value: Float): String {
    val progressions = taskProgressions[taskKey]
    if (progressions != null) {
        // The nearest-value search here matches the one in generateTaskTitle. For example,
        // screentime at 100 is 10 from 90 and 20 from 120, so the result is "No more than 1.5
        // hours social media".
        if (reversedQuantityTasks.contains(taskKey)) {
            var best: TaskProgressionLevel? = null
            var bestDist = Float.MAX_VALUE
            for (level in progressions) {
                val levelQty = level.currentQuantity.toFloat()
                val dist = abs(levelQty - value)
                // Within 0.001 is treated as exact, so screentime at 60 stops on "No more than 1
                // hour social media" without scanning the lower levels.
                if (dist < 0.001f) {
                    best = level
                    break
                }
                // Ties keep the earlier, higher level: screentime at 105 is 15 from both 120 and
                // 90, so "No more than 2 hours social media" is returned.
                if (dist < bestDist) {
                    bestDist = dist
                    best = level
                }
            }
            best?.let { return it.title }
        } else {
            // The same ascending walk as in generateTaskTitle. Study at 2.2 ends on "2 hours
            // study", and cycling at 0.6 ends on the 0.5 level, "30 minutes cycling".
            var match: TaskProgressionLevel? = null
            for (level in progressions) {
                // The loop stops at the first level above value, so a value below the first level
                // leaves match null. Meditate at 3, for example, falls through to the survey
                // title.
                if (level.currentQuantity.toFloat() <= value) match = level else break
            }
            match?.let { return it.title }
        }
    }
    // With the maps as declared, every key of extraTaskTitles also appears in surveyTaskTitles, so
    // the middle step only matters if the two maps diverge. Read at 10 is below its 15-page level
    // and gives the survey title "Read books", not "Read". Survey-only keys resolve here too, e.g.
    // "sleephours" gives "Hours slept". An unknown key such as "yoga" gives "Yoga".
    return surveyTaskTitles[taskKey]
        ?: extraTaskTitles[taskKey]
        ?: capitalizeKey(taskKey)
}

/**
 * This overload is chosen only for a Float? argument; a plain Float argument goes to the overload
 * above. A null value is treated as 0, which for ascending ladders gives the fallback title.
 */
fun getTaskTitleForIntensity(taskKey: String, value: Float?): String {
    // After the elvis operator the argument is a non-null Float, so this call resolves to the
    // Float overload rather than back to this function.
    return getTaskTitleForIntensity(taskKey, value ?: 0f)
}
