/*
 * Holds the app's fixed catalogue of achievements as a top-level list, built once when the file's
 * class is first loaded and handed out unchanged by getAllAchievements. Every entry is written
 * through the private Achievement helper below, which maps its arguments onto the real
 * constructor's key, title, description and condition. The images are drawable resource ids from
 * R. Nothing in this file tests whether a condition has been met: the condition is plain text, and
 * the levels, ratings, counts and distances in it are only words.
 */
package build.designand.cyvaro.data.database

import build.designand.cyvaro.R

/**
 * Entries follow the grouping of the inline category comments. Each of the five rating groups uses
 * the same thresholds: 100, 150, 200 and 300. The total is 41 entries, and listOf keeps this order
 * for every consumer. Each of the 41 keys is distinct, but nothing here checks that when an entry
 * is added. The named arguments id, name and quote match the private helper's parameters, so every
 * call goes through it. For example, the first entry becomes key "level-10", title "Harmony
 * Awaits", condition "Reach Level 10", with its quote as the description.
 */
private val allAchievements = listOf(
    // Overall
    Achievement(id = "level-10", image = R.drawable.achievement_overall_70, name = "Harmony Awaits", quote = "In the balance of life, I find my stride; the winds of change, my guide.", description = "Reach Level 10"),
    Achievement(id = "level-20", image = R.drawable.achievement_overall_80, name = "Edge of Perfection", quote = "Climbing higher where few dare go; above the clouds, my spirit flows.", description = "Reach Level 20"),
    Achievement(id = "level-30", image = R.drawable.achievement_overall_90, name = "Zenith's Call", quote = "From mountain's peak, I view the stars; the world below, no longer far.", description = "Reach Level 30"),
    Achievement(id = "level-50", image = R.drawable.achievement_overall_90, name = "Unstoppable", quote = "Through storms and trials, I press ahead; no force can halt the path I tread.", description = "Reach Level 50"),
    Achievement(id = "level-100", image = R.drawable.achievement_overall_95, name = "Everything", quote = "In quiet stillness, I find my reign; perfection's kiss without the strain.", description = "Reach Level 100"),
    // Wisdom
    Achievement(id = "wisdom-100", image = R.drawable.achievement_wisdom_70, name = "Mind's Dawn", quote = "The light of thought breaks through the night; wisdom's touch brings sharper sight.", description = "Wisdom rating reached 100"),
    Achievement(id = "wisdom-150", image = R.drawable.achievement_wisdom_80, name = "Seeker's Path", quote = "Wandering roads of knowledge wide; answers unfold, as questions guide.", description = "Wisdom rating reached 150"),
    Achievement(id = "wisdom-200", image = R.drawable.achievement_wisdom_90, name = "Sage's Whisper", quote = "The quiet voice that few may hear; it leads me onward, calm and clear.", description = "Wisdom rating reached 200"),
    Achievement(id = "wisdom-300", image = R.drawable.achievement_wisdom_95, name = "Infinite Insight", quote = "Through endless depths, my mind does dive; each truth found makes the world alive.", description = "Wisdom rating reached 300"),
    // Strength
    Achievement(id = "strength-100", image = R.drawable.achievement_strength_70, name = "Iron Will", quote = "The weight I lift is more than stone; my strength is carved from effort’s tone.", description = "Strength rating reached 100"),
    Achievement(id = "strength-150", image = R.drawable.achievement_strength_80, name = "Titan's Grip", quote = "In iron’s hold, my spirit thrives; unyielding might, my body drives.", description = "Strength rating reached 150"),
    Achievement(id = "strength-200", image = R.drawable.achievement_strength_90, name = "Champion’s Heart", quote = "In every beat, I feel the force; the hero’s pulse, my chosen course.", description = "Strength rating reached 200"),
    Achievement(id = "strength-300", image = R.drawable.achievement_strength_95, name = "Endurance Eternal", quote = "Through trials faced and battles won; strength remains when all is done.", description = "Strength rating reached 300"),
    // Focus
    Achievement(id = "focus-100", image = R.drawable.achievement_focus_70, name = "Calm Eye", quote = "In the storm’s chaos, I find my gaze; distractions fall, I am unfazed.", description = "Focus rating reached 100"),
    Achievement(id = "focus-150", image = R.drawable.achievement_focus_80, name = "Steady Mind", quote = "With every task, I stay aligned; a needle’s thread, precise and kind.", description = "Focus rating reached 150"),
    Achievement(id = "focus-200", image = R.drawable.achievement_focus_90, name = "Unbroken Flow", quote = "The world may shift, yet I stand still; I shape the hour by sheer will.", description = "Focus rating reached 200"),
    Achievement(id = "focus-300", image = R.drawable.achievement_focus_95, name = "Clarity’s Light", quote = "Through mist and fog, I see my way; the dawn of thought breaks the gray.", description = "Focus rating reached 300"),
    // Confidence
    Achievement(id = "confidence-100", image = R.drawable.achievement_confidence_70, name = "Lion's Roar", quote = "I speak with voice, untamed and free; the world bends closer to hear me.", description = "Confidence rating reached 100"),
    Achievement(id = "confidence-150", image = R.drawable.achievement_confidence_80, name = "Unshaken", quote = "Through every doubt, I carve my path; fearless stride, I face the wrath.", description = "Confidence rating reached 150"),
    Achievement(id = "confidence-200", image = R.drawable.achievement_confidence_90, name = "Resolute", quote = "With each step taken, I grow bold; my destiny, I firmly hold.", description = "Confidence rating reached 200"),
    Achievement(id = "confidence-300", image = R.drawable.achievement_confidence_95, name = "Boundless Belief", quote = "I wear my courage like a crown; for every fear, I bring it down.", description = "Confidence rating reached 300"),
    // Discipline
    Achievement(id = "discipline-100", image = R.drawable.achievement_discipline_70, name = "Forge's Flame", quote = "In the fire of habit, I am shaped; a tempered will, no longer draped.", description = "Discipline rating reached 100"),
    Achievement(id = "discipline-150", image = R.drawable.achievement_discipline_80, name = "Steadfast March", quote = "I tread the path that does not sway; for discipline shows me the way.", description = "Discipline rating reached 150"),
    Achievement(id = "discipline-200", image = R.drawable.achievement_discipline_90, name = "Relentless Pursuit", quote = "No matter the hour, I do not tire; my discipline burns like endless fire.", description = "Discipline rating reached 200"),
    Achievement(id = "discipline-300", image = R.drawable.achievement_discipline_95, name = "Unyielding Resolve", quote = "The mind obeys where others stray; I carve my fate, day by day.", description = "Discipline rating reached 300"),
    // Day Tasks
    Achievement(id = "first-task", image = R.drawable.achievement_first_task, name = "The Initiate", quote = "I begin where all must start; with one small step, I grow the heart.", description = "Finishing the first task"),
    Achievement(id = "day-5-task", image = R.drawable.achievement_day_5_task, name = "Steady Climber", quote = "Day by day, I claim the height; each step forward shines a light.", description = "Finishing a task in day 5"),
    Achievement(id = "day-10-task", image = R.drawable.achievement_day_10_task, name = "Commitment's Bloom", quote = "From roots of effort, growth does rise; the bloom of habit reaches skies.", description = "Finishing a task in day 10"),
    Achievement(id = "day-20-task", image = R.drawable.achievement_day_20_task, name = "Endurance Trail", quote = "The road is long, yet I remain; each step erodes the weight of strain.", description = "Finishing a task in day 20"),
    Achievement(id = "day-30-task", image = R.drawable.achievement_day_30_task, name = "Habit's Embrace", quote = "Thirty days, a bond is made; discipline guides where others fade.", description = "Finishing a task in day 30"),
    Achievement(id = "day-40-task", image = R.drawable.achievement_day_40_task, name = "Peak of Persistence", quote = "From the climb, I see the view; the heights I reach, the world anew.", description = "Finishing a task in day 40"),
    Achievement(id = "day-50-task", image = R.drawable.achievement_day_50_task, name = "Resilient Soul", quote = "With fifty days, I shape my fate; a warrior's path, I recreate.", description = "Finishing a task in day 50"),
    Achievement(id = "graduation", image = R.drawable.achievement_graduation, name = "End of the Odyssey", quote = "The journey ends where life begins; from this path, a new life spins.", description = "Graduating from the program"),
    // Perfect Days
    Achievement(id = "1-perfect-day", image = R.drawable.achievement_1_perfect_day, name = "First Brilliance", quote = "With endurance and self-belief, I have achieved greatness for the first time.", description = "Having the first perfect day"),
    Achievement(id = "10-perfect-day", image = R.drawable.achievement_10_perfect_day, name = "Keeper of the Light", quote = "Ten days dawn with perfect grace; I face each morning, eye to face.", description = "Having 10 perfect days"),
    Achievement(id = "30-perfect-day", image = R.drawable.achievement_30_perfect_day, name = "The Unyielding", quote = "A month’s worth of dawns arise; through every day, I touch the skies.", description = "Having 30 perfect days"),
    Achievement(id = "50-perfect-day", image = R.drawable.achievement_50_perfect_day, name = "The Perennial", quote = "Fifty days with steadfast care; I bloom and grow in open air.", description = "Having 50 perfect days"),
    Achievement(id = "66-perfect-day", image = R.drawable.achievement_66_perfect_day, name = "The Perfection", quote = "Each day linked to the next I see; the endless chain has set me free.", description = "Having 66 perfect days"),
    // Habits
    Achievement(id = "wake-up-at-6-am", image = R.drawable.achievement_wake_up_at_6_am, name = "The Sunlighter", quote = "I rise before the world does stir; the early calm, my thoughts confer.", description = "Waking up at 6AM"),
    Achievement(id = "run-20-km", image = R.drawable.achievement_run_20_km, name = "Pathfinder", quote = "Step by step, I chase the breeze; the miles fall like autumn leaves.", description = "Running total 20KM"),
    Achievement(id = "run-42-km", image = R.drawable.achievement_run_42_km, name = "Marathon Spirit", quote = "Through distance long and trials faced; I find my will cannot be erased.", description = "Running total 42.195KM"),
    Achievement(id = "gym-50-hours", image = R.drawable.achievement_gym_50_hours, name = "The Iron Sculptor", quote = "My body bends, my muscles wake; in every rep, a form I make.", description = "Doing 50 hours gym workout"),
    Achievement(id = "water-100-liters", image = R.drawable.achievement_water_100_liters, name = "The Flowing Stream", quote = "With each sip, I find my flow; the river within begins to grow.", description = "Drinking 100L water"),
    Achievement(id = "study-50-hours", image = R.drawable.achievement_study_50_hours, name = "The Scholar's Torch", quote = "In knowledge's light, I dwell and learn; the flame of wisdom always burns.", description = "Studying 50 hours"),
    Achievement(id = "pushup-300", image = R.drawable.achievement_pushup_300, name = "Strength of the Many", quote = "Each push, a test of what I bear; strength built in moments few would share.", description = "300 push-ups done")
)

/**
 * The list above names each entry by its id, name, quote and the condition that unlocks it; as an
 * Achievement the id is the key, the name the title and the quote the description.
 */
private fun Achievement(id: String, image: Int, name: String, quote: String, description: String) =
    Achievement(key = id, image = image, title = name, description = quote, condition = description)

/**
 * Returns the same list object on every call; no new list or copy is made. Because it is typed as
 * a read-only List, callers cannot add or remove entries through this reference. The catalogue
 * therefore stays the one defined above for the life of the process.
 */
fun getAllAchievements(): List<Achievement> = allAchievements
