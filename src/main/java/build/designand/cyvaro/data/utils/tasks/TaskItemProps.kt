/*
 * Maps each habit key string, either a literal such as "sleep" or one of the TASK_TYPE constants,
 * to what is shown for that habit. This covers an icon and background name for progress and goal
 * cards, progress and title text built from ProgressData or DayItem, a fixed description,
 * week-recap suggestions and a sort rank. Every table is read by key, so a habit only appears
 * where its exact string has an entry, and Map.get gives null for a key that is absent. The title
 * lambdas default a missing quantity and share formatFloat to trim whole numbers. initStatesStr
 * turns the UserState field chosen by key into a sentence about the user's starting level.
 */
package build.designand.cyvaro.data.utils.tasks

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.ProgressData

/**
 * These strings are the keys for the newer task types in every map below and in the initStatesStr
 * branches. Changing a constant's value therefore changes which key string reaches all of those
 * entries at once, while the older habits use inline literals that must be edited map by map.
 */
const val TASK_TYPE_BASKETBALL = "basketball"
const val TASK_TYPE_CYCLING = "cycling"
const val TASK_TYPE_HIKE = "hike"
const val TASK_TYPE_TENNIS = "tennis"
const val TASK_TYPE_BUSINESS = "business"
const val TASK_TYPE_SIDE_PROJECT = "side_project"
const val TASK_TYPE_PROTEIN = "protein"
const val TASK_TYPE_VITAMINS = "vitamins"
const val TASK_TYPE_LANGUAGE = "language"
const val TASK_TYPE_MUSIC = "music"

/**
 * Icon and background per key for progress cards. bg is given as a plain name string, so whatever
 * reads it must match that exact text. The key set and icons are the same as in goalItemProps, and
 * only the bg names differ.
 */
val progressItemProps: Map<String, ProgressItemProps> =
  mapOf(
      "sleep" to ProgressItemProps(icon = "\uD83C\uDF05", bg = "early_wake_bg"),
      "gym" to ProgressItemProps(icon = "\uD83C\uDFCB\uFE0F", bg = "gym_bg"),
      "pushup" to ProgressItemProps(icon = "\uD83E\uDD1A", bg = "push_up_bg"),
      "run" to ProgressItemProps(icon = "\uD83C\uDFC3", bg = "run_bg"),
      "shower" to ProgressItemProps(icon = "\uD83D\uDEBF", bg = "cold_shower_bg"),
      "read" to ProgressItemProps(icon = "\uD83D\uDCD6", bg = "read_bg"),
      "water" to ProgressItemProps(icon = "\uD83D\uDCA7", bg = "water_bg"),
      "meditate" to ProgressItemProps(icon = "\uD83E\uDDD8", bg = "meditate_bg"),
      "screentime" to ProgressItemProps(icon = "\uD83D\uDCF1", bg = "screentime_bg"),
      "situp" to ProgressItemProps(icon = "\uD83D\uDCAA", bg = "situp_bg"),
      "study" to ProgressItemProps(icon = "\uD83E\uDDE0", bg = "study_bg"),
      "journal" to ProgressItemProps(icon = "\u270D\uFE0F", bg = "journal_bg"),
      "pray" to ProgressItemProps(icon = "\uD83D\uDE4F", bg = "pray_bg"),
      "fap" to ProgressItemProps(icon = "\uD83D\uDE45", bg = "fap_bg"),
      "smoke" to ProgressItemProps(icon = "\uD83D\uDEAC", bg = "smoke_bg"),
      "alcohol" to ProgressItemProps(icon = "\uD83C\uDF77", bg = "alcohol_bg"),
      TASK_TYPE_BASKETBALL to ProgressItemProps(icon = "\uD83C\uDFC0", bg = "basketball_bg"),
      TASK_TYPE_CYCLING to ProgressItemProps(icon = "\uD83D\uDEB4", bg = "cycling_bg"),
      TASK_TYPE_HIKE to ProgressItemProps(icon = "\uD83E\uDD7E", bg = "hike_bg"),
      TASK_TYPE_TENNIS to ProgressItemProps(icon = "\uD83C\uDFBE", bg = "tennis_bg"),
      TASK_TYPE_BUSINESS to ProgressItemProps(icon = "\uD83D\uDCBC", bg = "business_bg"),
      TASK_TYPE_SIDE_PROJECT to ProgressItemProps(icon = "\uD83D\uDEE0\uFE0F", bg = "side_project_bg"),
      TASK_TYPE_PROTEIN to ProgressItemProps(icon = "\uD83E\uDD69", bg = "protein_bg"),
      TASK_TYPE_VITAMINS to ProgressItemProps(icon = "\uD83D\uDC8A", bg = "vitamins_bg"),
      TASK_TYPE_LANGUAGE to ProgressItemProps(icon = "\uD83D\uDDE3\uFE0F", bg = "language_bg"),
      TASK_TYPE_MUSIC to ProgressItemProps(icon = "\uD83C\uDFB5", bg = "music_bg"),
      "deep-breathe" to ProgressItemProps(icon = "\uD83C\uDF1F", bg = "deep_breathe_bg"),
  )

/**
 * Same keys and icons as progressItemProps. Each bg name here is the progress name with a _full
 * suffix, for example gym_bg becomes gym_bg_full, so a new habit needs a matching entry in both
 * maps with both names.
 */
val goalItemProps: Map<String, ProgressItemProps> =
  mapOf(
      "sleep" to ProgressItemProps(icon = "\uD83C\uDF05", bg = "early_wake_bg_full"),
      "gym" to ProgressItemProps(icon = "\uD83C\uDFCB\uFE0F", bg = "gym_bg_full"),
      "pushup" to ProgressItemProps(icon = "\uD83E\uDD1A", bg = "push_up_bg_full"),
      "run" to ProgressItemProps(icon = "\uD83C\uDFC3", bg = "run_bg_full"),
      "shower" to ProgressItemProps(icon = "\uD83D\uDEBF", bg = "cold_shower_bg_full"),
      "read" to ProgressItemProps(icon = "\uD83D\uDCD6", bg = "read_bg_full"),
      "water" to ProgressItemProps(icon = "\uD83D\uDCA7", bg = "water_bg_full"),
      "meditate" to ProgressItemProps(icon = "\uD83E\uDDD8", bg = "meditate_bg_full"),
      "screentime" to ProgressItemProps(icon = "\uD83D\uDCF1", bg = "screentime_bg_full"),
      "situp" to ProgressItemProps(icon = "\uD83D\uDCAA", bg = "situp_bg_full"),
      "study" to ProgressItemProps(icon = "\uD83E\uDDE0", bg = "study_bg_full"),
      "journal" to ProgressItemProps(icon = "\u270D\uFE0F", bg = "journal_bg_full"),
      "pray" to ProgressItemProps(icon = "\uD83D\uDE4F", bg = "pray_bg_full"),
      "fap" to ProgressItemProps(icon = "\uD83D\uDE45", bg = "fap_bg_full"),
      "smoke" to ProgressItemProps(icon = "\uD83D\uDEAC", bg = "smoke_bg_full"),
      "alcohol" to ProgressItemProps(icon = "\uD83C\uDF77", bg = "alcohol_bg_full"),
      TASK_TYPE_BASKETBALL to ProgressItemProps(icon = "\uD83C\uDFC0", bg = "basketball_bg_full"),
      TASK_TYPE_CYCLING to ProgressItemProps(icon = "\uD83D\uDEB4", bg = "cycling_bg_full"),
      TASK_TYPE_HIKE to ProgressItemProps(icon = "\uD83E\uDD7E", bg = "hike_bg_full"),
      TASK_TYPE_TENNIS to ProgressItemProps(icon = "\uD83C\uDFBE", bg = "tennis_bg_full"),
      TASK_TYPE_BUSINESS to ProgressItemProps(icon = "\uD83D\uDCBC", bg = "business_bg_full"),
      TASK_TYPE_SIDE_PROJECT to ProgressItemProps(icon = "\uD83D\uDEE0\uFE0F", bg = "side_project_bg_full"),
      TASK_TYPE_PROTEIN to ProgressItemProps(icon = "\uD83E\uDD69", bg = "protein_bg_full"),
      TASK_TYPE_VITAMINS to ProgressItemProps(icon = "\uD83D\uDC8A", bg = "vitamins_bg_full"),
      TASK_TYPE_LANGUAGE to ProgressItemProps(icon = "\uD83D\uDDE3\uFE0F", bg = "language_bg_full"),
      TASK_TYPE_MUSIC to ProgressItemProps(icon = "\uD83C\uDFB5", bg = "music_bg_full"),
      "deep-breathe" to ProgressItemProps(icon = "\uD83C\uDF1F", bg = "deep_breathe_bg_full"),
  )

/**
 * Builds the progress line from ProgressData. Day-style habits print count, and measured habits
 * print sum. Whole-unit habits truncate sum with toInt, so a gym sum of 2.9 reads "2 hours gym
 * done". Water and meditate keep one decimal through %.1f. Study divides sum by 60.0 first, so a
 * sum of 90 reads "1.5 hours studied".
 */
val progressTextMap: Map<String, (ProgressData) -> String> =
  mapOf(
      "sleep" to { progress: ProgressData -> "${progress.count} days woke up early" },
      "gym" to { progress: ProgressData -> "${progress.sum.toInt()} hours gym done" },
      "pushup" to { progress: ProgressData -> "${progress.sum.toInt()} push ups done" },
      "run" to { progress: ProgressData -> "${progress.sum.toInt()} km ran" },
      "shower" to { progress: ProgressData -> "${progress.count} cold showers taken" },
      "read" to { progress: ProgressData -> "${progress.sum.toInt()} pages read" },
      "water" to { progress: ProgressData -> "${"%.1f".format(progress.sum)}L water drank" },
      "meditate" to { progress: ProgressData -> "${"%.1f".format(progress.sum)} minutes meditated" },
      "screentime" to { progress: ProgressData -> "${progress.count} days social media detox done" },
      "situp" to { progress: ProgressData -> "${progress.sum.toInt()} sit ups done" },
      "study" to { progress: ProgressData -> "${"%.1f".format(progress.sum / 60.0)} hours studied" },
      "journal" to { progress: ProgressData -> "${progress.count} days of journaling" },
      "pray" to { progress: ProgressData -> "${progress.count} days prayed" },
      "alcohol" to { progress: ProgressData ->
        "${progress.count} days without drinking"
      },
      "fap" to { progress: ProgressData ->
        "${progress.count} days without fapping"
      },
      "smoke" to { progress: ProgressData ->
        "${progress.count} days without smoking"
      },
      TASK_TYPE_BASKETBALL to { progress: ProgressData -> "${progress.count} days of basketball" },
      TASK_TYPE_CYCLING to { progress: ProgressData -> "${progress.count} days of cycling" },
      TASK_TYPE_HIKE to { progress: ProgressData -> "${progress.count} days of hiking" },
      TASK_TYPE_TENNIS to { progress: ProgressData -> "${progress.count} days of tennis" },
      TASK_TYPE_BUSINESS to { progress: ProgressData -> "${progress.count} days of business" },
      TASK_TYPE_SIDE_PROJECT to { progress: ProgressData -> "${progress.count} days of side project" },
      TASK_TYPE_PROTEIN to { progress: ProgressData -> "${progress.count} days of protein" },
      TASK_TYPE_VITAMINS to { progress: ProgressData -> "${progress.count} days of vitamins" },
      TASK_TYPE_LANGUAGE to { progress: ProgressData -> "${progress.count} days of language" },
      TASK_TYPE_MUSIC to { progress: ProgressData -> "${progress.count} days of music" },
      "deep-breathe" to { progress: ProgressData -> "${progress.count} days of deep breathing" },
  )

/**
 * Builds the task title from a DayItem's optional quantity. Each lambda picks its own default when
 * quantity is null: 0 for sleep and screentime, 15 for meditate, 0.5 for gym, and 1 for study,
 * read, situp, pushup, run and water. Fixed-text habits ignore the item. There is no deep-breathe
 * entry, so a lookup for it yields null.
 */
val titleTextMap: Map<String, (DayItem) -> String> =
  mapOf(
      "sleep" to { dayItem: DayItem ->
        val value = dayItem.quantity ?: 0f
        // A null, zero or negative quantity gives the generic title, because null defaults to 0
        // above.
        if (value <= 0f) {
          "Wake up early"
        } else {
          // The quantity holds the wake-up hour with minutes as the fraction
          val hour = value.toInt()
          // The fraction is scaled to minutes and truncated, not rounded. 6.5 gives hour 6 and
          // minute 30, and 7.125 gives 0.125 × 60 = 7.5, which becomes minute 7.
          val minute = ((value - hour) * 60).toInt()

          // A whole value drops the minutes, so 7.0 reads "Wake up at 7AM". The AM suffix is fixed
          // text in both forms.
          if (minute == 0) {
            "Wake up at ${hour}AM"
          } else {
            // Minutes below 10 get a leading zero, so 7.125 reads "Wake up at 7:07AM" while 6.5
            // reads "Wake up at 6:30AM".
            val minStr = if (minute < 10) "0$minute" else "$minute"
            "Wake up at $hour:${minStr}AM"
          }
        }
      },
      "screentime" to { dayItem: DayItem ->
        val value = dayItem.quantity ?: 0f
        // Only an exact 0 means a full ban, and a null quantity lands here through its 0 default.
        if (value == 0f) {
          "No social media"
        } else {
          // Limits are in minutes and must stay ascending, because firstOrNull takes the first
          // level that is at or above the value.
          val levels = listOf(30f to "30 minutes", 60f to "1 hour", 90f to "1.5 hours", 120f to "2 hours", 150f to "2.5 hours", 180f to "3 hours", 210f to "3.5 hours", 240f to "4 hours")
          // The value rounds up to the next listed limit: 45 matches 60 and shows "1 hour", and 30
          // matches itself. Anything above 240 matches nothing and gives null.
          val matchedLevel = levels.firstOrNull { value <= it.first }
          // With no matching level, for example 300, the title falls back to "Reduce social media
          // usage".
          if (matchedLevel != null) "No more than ${matchedLevel.second} social media" else "Reduce social media usage"
        }
      },

      "meditate" to { dayItem: DayItem ->
        val value = dayItem.quantity ?: 15f
        "Meditate ${value.toInt()} mins"
      },
      "pray" to { _: DayItem -> "Pray" },
      "study" to { dayItem: DayItem ->
        val value = dayItem.quantity ?: 1f
        // The quantity is in hours. Under one hour it is shown as whole minutes, truncated, so 0.5
        // reads "Study 30 mins". From one up, formatFloat gives "1 hour", "1.5 hours" or "2
        // hours", and only exactly 1 takes the singular.
        if (value < 1f) {
          "Study ${(value * 60).toInt()} mins"
        } else {
          "Study ${formatFloat(value)} ${if (value == 1f) "hour" else "hours"}"
        }
      },

      "gym" to { dayItem: DayItem ->
        val hours = dayItem.quantity ?: 0.5f
        // This is the fractional part of the hours. For 1.5 it is 0.5, and 0.5 × 10 % 1 is 0, so
        // the hours form is used. For 1.25, 2.5 % 1 is 0.5, so the minutes form is used. Any value
        // under 1, including the 0.5 default, goes to minutes.
        val decimalPart = hours - hours.toInt()

        // Whole hours or one decimal place are shown in hours, anything finer in minutes
        if (hours >= 1f && (decimalPart == 0f || decimalPart * 10 % 1 == 0f)) {
          "${formatFloat(hours)} ${if (hours == 1f) "hour" else "hours"} gym workout"
        } else {
          // Minutes are truncated: 1.25 hours gives 75 minutes, and the 0.5 default gives "30
          // minutes gym workout".
          val minutes = (hours * 60).toInt()
          "$minutes minutes gym workout"
        }
      },
      "read" to { dayItem: DayItem -> "Read ${dayItem.quantity?.toInt() ?: 1} pages" },
      "situp" to { dayItem: DayItem -> "${dayItem.quantity?.toInt() ?: 1} sit ups" },
      "pushup" to { dayItem: DayItem -> "${dayItem.quantity?.toInt() ?: 1} push ups" },
      "run" to { dayItem: DayItem -> "Run ${dayItem.quantity?.toInt() ?: 1} km" },
      "water" to { dayItem: DayItem ->
        val quantity = formatFloat(dayItem.quantity ?: 1f)
        "Drink ${quantity}L water"
      },
      "alcohol" to { _: DayItem -> "No drinking" },
      "smoke" to { _: DayItem -> "No smoking" },
      "fap" to { _: DayItem -> "No fapping" },
      "shower" to { _: DayItem -> "Take a cold shower" },
      "journal" to { _: DayItem -> "Journaling" },
      TASK_TYPE_BASKETBALL to { _: DayItem -> "Play basketball" },
      TASK_TYPE_CYCLING to { _: DayItem -> "Go cycling" },
      TASK_TYPE_HIKE to { _: DayItem -> "Go hiking" },
      TASK_TYPE_TENNIS to { _: DayItem -> "Play tennis" },
      TASK_TYPE_BUSINESS to { _: DayItem -> "Work on business" },
      TASK_TYPE_SIDE_PROJECT to { _: DayItem -> "Work on side project" },
      TASK_TYPE_PROTEIN to { _: DayItem -> "Consume protein" },
      TASK_TYPE_VITAMINS to { _: DayItem -> "Take vitamins" },
      TASK_TYPE_LANGUAGE to { _: DayItem -> "Practice language" },
      TASK_TYPE_MUSIC to { _: DayItem -> "Practice music" },
  )

/**
 * Used by the study, gym and water titles so whole quantities show no ".0". A value equal to its
 * Int truncation prints as an integer, so 3 becomes "3". Any other value is rounded to one
 * decimal, so 2.5 becomes "2.5".
 */
private fun formatFloat(value: Float): String {
  // toInt rounds toward zero, so the test is true only when the value has no fractional part.
  return if (value == value.toInt().toFloat()) {
    value.toInt().toString()
  } else {
    // String.format uses the default locale, so the decimal separator here, and in the %.1f texts
    // above, can be a comma.
    String.format("%.1f", value)
  }
}

/**
 * One fixed description per key. The key set is the same as in progressItemProps, deep-breathe
 * included, so a habit added there needs a line here too.
 */
val descTextMap = mapOf(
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
    TASK_TYPE_BASKETBALL to "Shoot hoops, stay active.",
    TASK_TYPE_CYCLING to "Explore the world on two wheels.",
    TASK_TYPE_HIKE to "Connect with nature, challenge yourself.",
    TASK_TYPE_TENNIS to "Serve an ace, improve your game.",
    TASK_TYPE_BUSINESS to "Build your empire, one step at a time.",
    TASK_TYPE_SIDE_PROJECT to "Create something new, learn and grow.",
    TASK_TYPE_PROTEIN to "Fuel your muscles for recovery.",
    TASK_TYPE_VITAMINS to "Support your body's needs.",
    TASK_TYPE_LANGUAGE to "Expand your horizons, connect globally.",
    TASK_TYPE_MUSIC to "Express yourself through melody.",
    "deep-breathe" to "Take 2 deep breaths to center yourself.",
)

// when the actual goal is not met
val weekRecapFailedSuggestionTextMap = mapOf(
    "sleep" to "Set a consistent bedtime alarm 15 minutes earlier each night and stop using digital devices 30 minutes before sleep. Place your phone in another room to create friction against late-night scrolling.",
    "gym" to "Pack your gym bag the night before and place it by the door. Schedule 20-minute workouts 3 times weekly at the same time each day to build an automatic routine.",
    "pushup" to "Do knee push-ups or wall push-ups right after brushing your teeth in the morning. Start with just 5 repetitions to make the habit easy to start.",
    "run" to "Lay out your running clothes the night before and put your shoes by the door. Start with 1-minute run, 2-minute walk intervals for 15 minutes to make success inevitable.",
    "shower" to "Begin with just 10 seconds of cold water at the end of your normal shower, adding 5 seconds daily. Track your progress on a visible bathroom calendar to celebrate small wins.",
    "read" to "Place a book on your pillow each morning as a visual cue and commit to just 10 minutes before sleep. Remove TV remotes from your bedroom to reduce competing behaviors.",
    "water" to "Fill a 1L bottle each morning and afternoon and keep it visible on your desk. Set specific times to finish each half (10am, 12pm, 3pm, 5pm) and track with marks on the bottle.",
    "screentime" to "Use app limits to block social media during your most productive hours and place your phone in a drawer while working. Create a phone-free zone in your bedroom or dining area.",
    "meditate" to "Create a dedicated meditation corner with a cushion always ready. Use guided 5-minute meditations immediately after another established habit like brushing teeth.",
    "situp" to "Place a yoga mat permanently unrolled in a visible spot. Try 15-second planks or bird-dog exercises right after waking up, before your willpower is depleted.",
    "study" to "Clear your study space of all distractions and prepare materials the night before. Use a timer for 25-minute focused sessions with a small reward after completion.",
    "journal" to "Keep a pen and small notebook by your toothbrush and write just one sentence after brushing. Make the habit ridiculously small to overcome resistance.",
    "pray" to "Link prayer to an existing daily habit like morning coffee. Create a dedicated prayer corner with visual reminders of your spiritual intentions.",
    "alcohol" to "Remove alcohol from your home to increase friction. Identify your trigger times and prepare specific alcohol-free alternatives (like sparkling water with lime) for those moments.",
    "fap" to "Increase friction by keeping devices out of private spaces. Recognize trigger situations and immediately substitute with a brief physical activity like 10 push-ups or a cold splash of water.",
    "smoke" to "Lock cigarettes in a container with a timer lock. Place a note on the container listing your reasons for quitting. When cravings hit, go to the balcony for 3 minutes of deep breathing instead.",
    TASK_TYPE_BASKETBALL to "Keep your basketball shoes by the door. Schedule a 20-minute practice session 2 times a week after work/school.",
    TASK_TYPE_CYCLING to "Prepare your bike the night before. Start with a short, enjoyable 15-minute ride around your neighborhood twice a week.",
    TASK_TYPE_HIKE to "Research a nearby easy trail. Pack a small bag with water and snacks the day before and commit to a 30-minute hike on the weekend.",
    TASK_TYPE_TENNIS to "Find a local court or wall for practice. Commit to hitting the ball for just 15 minutes, focusing on consistency, twice a week.",
    TASK_TYPE_BUSINESS to "Block out 30 minutes on your calendar 3 times a week specifically for business tasks. Start with the smallest, easiest action item.",
    TASK_TYPE_SIDE_PROJECT to "Dedicate 25 minutes (one Pomodoro) 3 times a week to your project. Keep your project files easily accessible to reduce startup friction.",
    TASK_TYPE_PROTEIN to "Plan one protein-rich snack (like Greek yogurt or a hard-boiled egg) per day. Prepare snacks in advance for grab-and-go ease.",
    TASK_TYPE_VITAMINS to "Place your vitamins next to your toothbrush or coffee maker. Set a daily reminder on your phone for the same time each day.",
    TASK_TYPE_LANGUAGE to "Use a language learning app for just 10 minutes daily during your commute or lunch break. Focus on completing one small lesson.",
    TASK_TYPE_MUSIC to "Keep your instrument visible and easily accessible. Commit to practicing just one scale or song section for 15 minutes daily.",
    "deep-breathe" to "Take 2 deep breaths to center yourself.",
)

// when the actual goal is already met
val weekRecapSuccessSuggestionTextMap = mapOf(
    "sleep" to "Wake up 15 minutes earlier and immediately open curtains for natural light exposure. Establish a consistent bedtime ritual that includes 30 minutes of non-screen activity like reading or stretching.",
    "gym" to "Add one additional set to each exercise or increase weight by 5-10%. Join a specific class or find a workout partner to add social accountability to your routine.",
    "pushup" to "Add 2-3 more pushups per set or try diamond pushups. Link this habit to another established habit by doing pushups immediately after your morning bathroom routine.",
    "run" to "Increase your distance by 10% or add 30-second sprint intervals. Join a running group or share your runs on social media to build identity as a runner.",
    "shower" to "Extend cold shower time by 15 seconds or start with cold rather than ending with it. Track your progress in a visible bathroom chart to reinforce your identity as someone who embraces discomfort.",
    "read" to "Increase reading time by 10 minutes and create a dedicated reading nook in your home. Join a book club or share insights from your reading to reinforce your identity as a reader.",
    "water" to "Add an extra 0.5L by keeping a full glass on your nightstand for immediately after waking and before bed. Use a marked water bottle that shows hourly drinking targets throughout the day.",
    "screentime" to "Implement a 2-hour screen-free period before bedtime and during meals. Put your phone in a different room during these times and replace with alternative activities you enjoy.",
    "meditate" to "Extend sessions by 5 minutes and create a dedicated meditation space with minimal distractions. Try more advanced techniques like body scanning and track your progress in a meditation journal.",
    "situp" to "Add 5 more repetitions and incorporate variations like bicycle crunches. Schedule core workouts immediately after another firmly established habit to leverage habit stacking.",
    "study" to "Extend focus periods to 30-35 minutes and tackle complex material first when your energy is highest. Create a pre-study ritual (like brewing tea) that signals to your brain it's time to focus.",
    "journal" to "Add a specific focus like gratitude listing or problem-solving to your entries. Keep your journal visible on your pillow or nightstand as a visual reminder of your commitment.",
    "pray" to "Add 5 minutes to your prayer time and create a dedicated sacred space in your home with meaningful objects. Link prayer to specific transition moments in your day like waking up or commuting.",
    "alcohol" to "Extend your alcohol-free commitment to social events by preparing specific responses to offers of drinks. Become the designated driver to add social accountability to your commitment.",
    "fap" to "Extend your streak goal by 3-7 days and redirect that energy into a physical activity scheduled at your typical temptation times. Make your bedroom a device-free zone to reduce triggers.",
    "smoke" to "Identify your most difficult craving time and create a specific 5-minute substitute routine (like deep breathing or stretching). Tell friends about your quitting journey to add social accountability."
    ,
    TASK_TYPE_BASKETBALL to "Increase practice time by 15 minutes or add a specific drill like free throws. Join a pickup game or league for more challenge.",
    TASK_TYPE_CYCLING to "Increase ride duration or distance by 10-15%. Explore a new, more challenging route or incorporate hills.",
    TASK_TYPE_HIKE to "Increase hike duration by 30 minutes or choose a trail with more elevation gain. Invite a friend to join for added motivation.",
    TASK_TYPE_TENNIS to "Extend practice sessions by 15 minutes or focus on a specific skill like serves or volleys. Play a match with someone slightly better than you.",
    TASK_TYPE_BUSINESS to "Increase dedicated work time by 15-30 minutes per session. Tackle a more challenging task or reach out for networking opportunities.",
    TASK_TYPE_SIDE_PROJECT to "Extend work sessions to two Pomodoros (50 minutes). Set a specific, measurable goal for the week, like completing a feature or writing a blog post.",
    TASK_TYPE_PROTEIN to "Incorporate a high-protein source into another meal each day. Experiment with new protein-rich recipes.",
    TASK_TYPE_VITAMINS to "Research if additional supplements might benefit your goals (consult a professional). Track consistency and note any perceived benefits.",
    TASK_TYPE_LANGUAGE to "Increase daily practice time by 10 minutes. Try engaging in a short conversation or writing a paragraph in the target language.",
    TASK_TYPE_MUSIC to "Extend practice sessions by 15 minutes or learn a more complex piece. Record yourself playing to identify areas for improvement.",
    "deep-breathe" to "Take 2 deep breaths to center yourself.",
)

/**
 * Sort rank per key, running from 0 to 26 with no repeats. Deep-breathe ranks first, and water (6)
 * comes before read (7), unlike the listing order of the other maps. A key not listed gets null
 * from get.
 */
val goalItemKeyOrder = mapOf(
    "deep-breathe" to 0,
    "sleep" to 1,
    "gym" to 2,
    "pushup" to 3,
    "run" to 4,
    "shower" to 5,
    "water" to 6,
    "read" to 7,
    "screentime" to 8,
    "meditate" to 9,
    "situp" to 10,
    "study" to 11,
    "journal" to 12,
    "pray" to 13,
    "alcohol" to 14,
    "fap" to 15,
    "smoke" to 16,
    TASK_TYPE_BASKETBALL to 17,
    TASK_TYPE_CYCLING to 18,
    TASK_TYPE_HIKE to 19,
    TASK_TYPE_TENNIS to 20,
    TASK_TYPE_BUSINESS to 21,
    TASK_TYPE_SIDE_PROJECT to 22,
    TASK_TYPE_PROTEIN to 23,
    TASK_TYPE_VITAMINS to 24,
    TASK_TYPE_LANGUAGE to 25,
    TASK_TYPE_MUSIC to 26,
)

/**
 * Reads the UserState field named by key and turns its value into a sentence describing the user's
 * current level. Each branch compares the value with a small fixed set of exact Float values, and
 * any other value takes that branch's else text. The result is empty when states is null or when
 * key matches no branch, for example "deep-breathe".
 */
fun initStatesStr(
    states: UserState?,
    key: String,
): String {
    // Stays empty unless a branch assigns it, which is exactly what an unmatched key returns.
    var stateStr = ""
    // Returns before the logging below, so a null states produces no output.
    if (states == null) return stateStr
    // Each branch uses apply only to read the field as this. apply's return value is thrown away,
    // and only the assignment to stateStr inside it matters.
    when (key) {
        "study" -> states.study.apply {
            // Equality is exact. 60f is not listed, so it takes the else text "not studying in a
            // week", the same as 0f.
            stateStr = when (this) {
                0f -> "not studying in a week"
                30f -> "study less than 30 minutes in a week"
                90f -> "study 1 to 2 hours in a week"
                120f -> "study more than 2 hours in a week"
                else -> "not studying in a week"
            }
        }

        "meditate" -> states.meditate.apply {
            // The listed values are 0, 10, 15, 45 and 60. A value such as 30 matches none and
            // reads as no meditation.
            stateStr = when (this) {
                0f -> "not do any meditation in a week"
                10f -> "spend less than 10 minutes on meditation in a week"
                15f -> "spend 10 to 20 minutes on meditation in a week"
                45f -> "spend 30 to 60 minutes on meditation in a week"
                60f -> "spend more than an hour on meditation in a week"
                else -> "not do any meditation in a week"
            }
        }

        "pray" -> states.pray.apply {
            // 1.5f is exactly representable as a Float, so the equality test can match it. A value
            // of 2f matches nothing and reads "not pray in a week".
            stateStr = when (this) {
                0f -> "not pray in a week"
                1.5f -> "pray 1 to 2 days in a week"
                4f -> "pray 3 to 5 days in a week"
                5f -> "pray more than 5 days in a week"
                else -> "not pray in a week"
            }
        }

        "water" -> states.water.apply {
            // Unlike most branches, the else here is its own level rather than a copy of the
            // lowest case. Any value other than 2.5, 3, 3.5 or 4, such as 0 or 1.5, reads "drink
            // less than 2L water a day".
            stateStr = when (this) {
                2.5f -> "drink 2.5L water a day"
                3f -> "drink 3L water a day"
                3.5f -> "drink 3.5L water a day"
                4f -> "drink 4L or more water a day"
                else -> "drink less than 2L water a day"
            }
        }

        "read" -> states.read.apply {
            // The matched values are not page counts themselves. For example, 4 reads "read 15 to
            // 30 pages in a week" and 5 reads "more than 30 pages".
            stateStr = when (this) {
                0f -> "not read any books in a week"
                1f -> "read less than 10 pages in a week"
                2f -> "read 10 to 15 pages in a week"
                4f -> "read 15 to 30 pages in a week"
                5f -> "read more than 30 pages in a week"
                else -> "not read any books in a week"
            }
        }

        "sleep" -> states.sleep.apply {
            // This branch uses a when without a subject and explicit this == tests, which behaves
            // like the others. Any value other than 7, 7.5, 8.5 or 9.5, for example 8, takes the
            // else text "wake up 7AM or earlier".
            stateStr = when {
                this == 7f -> "wake up 7AM or earlier"
                this == 7.5f -> "wake up between 7 to 7:59AM"
                this == 8.5f -> "wake up between 8 to 8:59AM"
                this == 9.5f -> "wake up between 9 to 9:59AM"
                else -> "wake up 7AM or earlier"
            }
        }

        "pushup" -> states.pushup.apply {
            // 20f reads "do 10 to 30 push ups in a week". A value such as 15 matches nothing and
            // reads as none.
            stateStr = when (this) {
                0f -> "not do any push ups in a week"
                10f -> "do less than 10 push ups in a week"
                20f -> "do 10 to 30 push ups in a week"
                30f -> "do more than 30 push ups in a week"
                else -> "not do any push ups in a week"
            }
        }

        "situp" -> states.situp.apply {
            // Here the matched values appear literally in the text: 20f reads "do 20 sit ups in a
            // week".
            stateStr = when (this) {
                0f -> "not do any sit ups in a week"
                10f -> "do 10 sit ups in a week"
                20f -> "do 20 sit ups in a week"
                30f -> "do 30 sit ups in a week"
                else -> "not do any sit ups in a week"
            }
        }

        "gym" -> states.gym.apply {
            // 3f reads "do 2 to 4 hours gym workout in a week". Values such as 1 or 5 take the
            // else text and read as no workout.
            stateStr = when (this) {
                0f -> "not do any gym workout in a week"
                2f -> "do less than 2 hours gym workout in a week"
                3f -> "do 2 to 4 hours gym workout in a week"
                4f -> "do more than 4 hours gym workout in a week"
                else -> "not do any gym workout in a week"
            }
        }

        "run" -> states.run.apply {
            // 3.5f reads "run 2 to 5km in a week". Any value outside 0, 2, 3.5 and 5 reads "not
            // run in a week".
            stateStr = when (this) {
                0f -> "not run in a week"
                2f -> "run less than 2km in a week"
                3.5f -> "run 2 to 5km in a week"
                5f -> "run more than 5 km"
                else -> "not run in a week"
            }
        }

        "shower" -> states.shower.apply {
            // Each matched value equals the shower count in its text, from 0 to 4. Unmatched
            // values read as none.
            stateStr = when (this) {
                0f -> "not take any cold showers in a week"
                1f -> "take 1 cold shower in a week"
                2f -> "take 2 cold showers in a week"
                3f -> "take 3 cold showers in a week"
                4f -> "take 4 cold showers in a week"
                else -> "not take any cold showers in a week"
            }
        }

        "screentime" -> states.screentime.apply {
            // The else is the highest band, not the lowest. Any value outside 10, 30, 60, 120 and
            // 210, such as 240 or 300, reads "spend more than 4 hours on social media a day".
            stateStr = when (this) {
                10f -> "spend less than 10 minutes on social media a day"
                30f -> "spend 10 to 30 minutes on social media a day"
                60f -> "spend 30 to 60 minutes on social media a day"
                120f -> "spend 1 to 2 hours on social media a day"
                210f -> "spend 3 to 4 hours on social media a day"
                else -> "spend more than 4 hours on social media a day"
            }
        }

        "journal" -> states.journal.apply {
            // Uses the same 0, 1.5, 4, 5 scale and wording pattern as the pray, smoke and fap
            // branches, with 4 reading "3 to 5 days".
            stateStr = when (this) {
                0f -> "not journal in a week"
                1.5f -> "journal 1 to 2 days in a week"
                4f -> "journal 3 to 5 days in a week"
                5f -> "journal more than 5 days in a week"
                else -> "not journal in a week"
            }
        }

        "smoke" -> states.smoke.apply {
            // Unmatched values read "not smoke in a week", the same text as 0.
            stateStr = when (this) {
                0f -> "not smoke in a week"
                1.5f -> "smoke 1 to 2 days in a week"
                4f -> "smoke 3 to 5 days in a week"
                5f -> "smoke more than 5 days in a week"
                else -> "not smoke in a week"
            }
        }

        "fap" -> states.fap.apply {
            // Same scale as smoke. Any unmatched value reads "not fap in a week".
            stateStr = when (this) {
                0f -> "not fap in a week"
                1.5f -> "fap 1 to 2 days in a week"
                4f -> "fap 3 to 5 days in a week"
                5f -> "fap more than 5 days in a week"
                else -> "not fap in a week"
            }
        }

        // The four sport branches (basketball, cycling, hike and tennis) share a 0 to 3 scale,
        // where 1 reads "once", 2 reads "twice" and 3 reads "3 or more times a week".
        TASK_TYPE_BASKETBALL -> states.basketball.apply {
            stateStr = when (this) {
                0f -> "not play basketball in a week"
                1f -> "play basketball once a week"
                2f -> "play basketball twice a week"
                3f -> "play basketball 3 or more times a week"
                else -> "not play basketball in a week"
            }
        }

        // Same 0 to 3 scale as basketball. Unmatched values read "not go cycling in a week".
        TASK_TYPE_CYCLING -> states.cycling.apply {
            stateStr = when (this) {
                0f -> "not go cycling in a week"
                1f -> "go cycling once a week"
                2f -> "go cycling twice a week"
                3f -> "go cycling 3 or more times a week"
                else -> "not go cycling in a week"
            }
        }

        // Same 0 to 3 scale as basketball, with "go hiking" wording.
        TASK_TYPE_HIKE -> states.hike.apply {
            stateStr = when (this) {
                0f -> "not go hiking in a week"
                1f -> "go hiking once a week"
                2f -> "go hiking twice a week"
                3f -> "go hiking 3 or more times a week"
                else -> "not go hiking in a week"
            }
        }

        // Same 0 to 3 scale as basketball, with "play tennis" wording.
        TASK_TYPE_TENNIS -> states.tennis.apply {
            stateStr = when (this) {
                0f -> "not play tennis in a week"
                1f -> "play tennis once a week"
                2f -> "play tennis twice a week"
                3f -> "play tennis 3 or more times a week"
                else -> "not play tennis in a week"
            }
        }

        // The business, side project, protein, vitamins, language and music branches share the 0,
        // 1.5, 4, 5 scale. Here 4 reads "3-4 days a week", unlike the "3 to 5 days" of pray and
        // journal.
        TASK_TYPE_BUSINESS -> states.business.apply {
            stateStr = when (this) {
                0f -> "not work on business in a week"
                1.5f -> "work on business 1-2 days a week"
                4f -> "work on business 3-4 days a week"
                5f -> "work on business 5 or more days a week"
                else -> "not work on business in a week"
            }
        }

        // Same scale and hyphenated ranges as business. Unmatched values read as no side project
        // work.
        TASK_TYPE_SIDE_PROJECT -> states.sideProject.apply {
            stateStr = when (this) {
                0f -> "not work on side project in a week"
                1.5f -> "work on side project 1-2 days a week"
                4f -> "work on side project 3-4 days a week"
                5f -> "work on side project 5 or more days a week"
                else -> "not work on side project in a week"
            }
        }

        // Protein and vitamins use a "rarely" sentence for 0 and for unmatched values, instead of
        // the "not ... in a week" form.
        TASK_TYPE_PROTEIN -> states.protein.apply {
            stateStr = when (this) {
                0f -> "rarely consume protein consciously"
                1.5f -> "consume protein 1-2 days a week"
                4f -> "consume protein 3-4 days a week"
                5f -> "consume protein 5 or more days a week"
                else -> "rarely consume protein consciously"
            }
        }

        // Same scale as protein. 1.5f reads "take vitamins 1-2 days a week".
        TASK_TYPE_VITAMINS -> states.vitamins.apply {
            stateStr = when (this) {
                0f -> "rarely take vitamins"
                1.5f -> "take vitamins 1-2 days a week"
                4f -> "take vitamins 3-4 days a week"
                5f -> "take vitamins 5 or more days a week"
                else -> "rarely take vitamins"
            }
        }

        // Same scale as business, with "practice language" wording.
        TASK_TYPE_LANGUAGE -> states.language.apply {
            stateStr = when (this) {
                0f -> "not practice language in a week"
                1.5f -> "practice language 1-2 days a week"
                4f -> "practice language 3-4 days a week"
                5f -> "practice language 5 or more days a week"
                else -> "not practice language in a week"
            }
        }

        // Same scale as business, with "practice music" wording. It is the last branch, and a key
        // matching none of the branches leaves stateStr empty.
        TASK_TYPE_MUSIC -> states.music.apply {
            stateStr = when (this) {
                0f -> "not practice music in a week"
                1.5f -> "practice music 1-2 days a week"
                4f -> "practice music 3-4 days a week"
                5f -> "practice music 5 or more days a week"
                else -> "not practice music in a week"
            }
        }
    }
    // Writes the whole UserState (through its toString), the key and the result to standard output
    // on every call with non-null states, unknown keys included.
    println("===\n\n[initStatesStr] states = $states")
    println("[initStatesStr] key = $key")
    println("[initStatesStr] text = $stateStr\n\n===")
    // Returns the branch text, or empty text when no branch matched.
    return stateStr
}
