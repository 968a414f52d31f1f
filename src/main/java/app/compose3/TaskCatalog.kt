/*
 * Holds the app's built-in insight content for habit tasks and resolves a task key to that
 * content. Seven fixed blocks, one each for run, meditate, sleep, water, screentime, cold-shower
 * and read, each carry facts, three tip groups, actions and missed-day guidance. tasksByCategory
 * indexes these blocks by taskKey through associateBy, so if two blocks shared a key only the last
 * would be kept. findTask first maps a key through keywordCategories, then looks it up in that
 * index, and returns null when nothing matches. createTask does not use either map: it builds
 * generic content for any key and passes that key into each of its actions.
 */
package app.compose3

object TaskCatalog {

    // Map: keyword/alias → category ID
    // This lets task names like "Workout" map to "run", etc.
    internal val keywordCategories: Map<String, String> = mapOf(
        // Run / exercise
        "workout" to "run", "gym" to "run", "exercise" to "run",
        "cardio" to "run", "jog" to "run", "walk" to "run",
        // Cold shower
        "cold-plunge" to "cold-shower", "cold-bath" to "cold-shower",
        "ice-bath" to "cold-shower", "shower" to "cold-shower",
        // Read
        "reading" to "read", "book" to "read",
        // Screen time
        "screen-time" to "screentime", "screentime_blocked" to "screentime", "phone" to "screentime",
        // Meditate
        "meditation" to "meditate", "mindfulness" to "meditate", "breathe" to "meditate", "deep-breathe" to "meditate",
        // Water
        "hydrate" to "water", "drink-water" to "water",
        // Sleep
        "bedtime" to "sleep", "sleep-early" to "sleep", "wake-up" to "sleep", "wake-early" to "sleep",
    )

    // ── Content blocks ────────────────────────────────────────────────────────
    private val FixedTaskContents: List<TaskInsightContent> = listOf(

        // ── Workout ───────────────────────────────────────────────────────────
        TaskInsightContent(
            taskKey = "run",
            facts = listOf(
                InsightPage(
                    headline = "Running Rewires Your Brain",
                    body = "Just 20 minutes of running increases BDNF — a protein that builds new neural pathways and boosts memory by 20%.",
                    source = "Journal of Cognitive Neuroscience",
                    icon = "directions_run"
                ),
                InsightPage(
                    headline = "The Runner's High Is Real",
                    body = "Running triggers endocannabinoids — your body's natural version of cannabis. This creates a euphoric, anxiety-reducing state that lasts for hours.",
                    source = "Psychoneuroendocrinology, 2021",
                    icon = "directions_run"
                ),
                InsightPage(
                    headline = "Cardio Grows Your Brain",
                    body = "Aerobic exercise increases hippocampal volume by 2% per year, effectively reversing 1-2 years of age-related brain shrinkage.",
                    source = "PNAS, 2011",
                    icon = "fitness_center"
                )
            ),
            tips = listOf(
                listOf(
                    InsightPage("Lay out clothes tonight", "Removing one decision barrier makes starting 40% easier.", icon = "checkroom"),
                    InsightPage("Start with 5 minutes", "Tell yourself \"just 5 min.\" Most people continue once they start.", icon = "timer"),
                    InsightPage("Pair with a podcast", "Linking running with entertainment creates a craving loop.", icon = "headphones")
                ),
                listOf(
                    InsightPage("Run at the same time daily", "Your body adapts to a consistent schedule. Energy and performance peak when your body expects the workout.", icon = "timer"),
                    InsightPage("Find a running buddy", "Social commitment increases follow-through by 65%. Even a virtual accountability partner works.", icon = "directions_run")
                ),
                listOf(
                    InsightPage("Use the 10-minute rule", "Commit to just 10 minutes. If you still want to stop after 10 minutes, you can — but 90% of the time, you'll keep going.", icon = "timer"),
                    InsightPage("Run slower than you think", "Most beginners run too fast. Slow down until you can hold a conversation. You'll run longer and enjoy it more.", icon = "directions_walk"),
                    InsightPage("Celebrate the finish", "Pump your fist or smile at the end. This emotional bookend tells your brain \"this was good\" and builds craving for next time.", icon = "directions_run")
                )
            ),
            actions = listOf(
                InsightAction("Open Workout Counter", "fitness_center", RouteToTool("workout-counter")),
                InsightAction("Anchor to a habit", "link", HabitStack("run")),
                InsightAction("Try a shorter run", "arrow_downward", AdjustTarget("run"))
            ),
            missedGuidance = listOf(
                InsightPage("Skipped Your Run?", "No stress. Even a 10-minute walk gives you 80% of the mood boost. Movement is movement.", icon = "directions_walk"),
                InsightPage("Rest Days Build Muscle Too", "Your muscles grow during recovery, not during the run. If your body needs rest, this skip might actually help your progress.", icon = "fitness_center"),
                InsightPage("Try a Micro-Movement", "Can't do the full run? 20 jumping jacks or a 5-minute walk still activate BDNF and keep your habit loop alive.", icon = "directions_run")
            )
        ),

        // ── Meditation ────────────────────────────────────────────────────────
        TaskInsightContent(
            taskKey = "meditate",
            facts = listOf(
                InsightPage(
                    headline = "8 Weeks Changes Brain Structure",
                    body = "Harvard found that 8 weeks of daily meditation physically thickens the prefrontal cortex (decision-making) and shrinks the amygdala (stress response).",
                    source = "Harvard Gazette, 2023",
                    icon = "psychology"
                ),
                InsightPage(
                    headline = "Meditation Slows Aging",
                    body = "Regular meditators have longer telomeres — the caps on your chromosomes that protect against aging. Meditation may literally slow biological aging.",
                    source = "Annals of the New York Academy of Sciences",
                    icon = "psychology"
                ),
                InsightPage(
                    headline = "One Session Reduces Anxiety 60%",
                    body = "A single 20-minute meditation session reduces anxiety by up to 60%. The effect starts within the first 5 minutes of focused breathing.",
                    source = "Journal of Clinical Psychology",
                    icon = "air"
                )
            ),
            tips = listOf(
                listOf(
                    InsightPage("Anchor to an existing habit", "Meditate right after brushing teeth. The cue is automatic.", icon = "link"),
                    InsightPage("Use the 2-minute rule", "If the full session feels hard, commit to just 2 minutes.", icon = "schedule"),
                    InsightPage("Try guided sessions", "Our Meditation tool walks you through it with a calm voice.", icon = "graphic_eq")
                ),
                listOf(
                    InsightPage("Same spot every time", "Your brain associates locations with activities. A consistent meditation spot makes it easier to drop into focus.", icon = "psychology"),
                    InsightPage("Focus on exhale length", "Making your exhale longer than your inhale activates the parasympathetic nervous system — instant calm.", icon = "air")
                ),
                listOf(
                    InsightPage("Meditate before your hardest task", "10 minutes of meditation before deep work increases focus duration by 14%. It's like a warm-up for your brain.", icon = "psychology"),
                    InsightPage("Don't judge wandering thoughts", "Noticing your mind wandered IS the meditation working. Each time you redirect attention, you're doing a mental rep.", icon = "air"),
                    InsightPage("Use body scanning", "If focusing on breath is hard, try scanning from toes to head. It gives your mind something concrete to follow.", icon = "graphic_eq")
                )
            ),
            actions = listOf(
                InsightAction("Open Meditation", "graphic_eq", RouteToTool("meditation")),
                InsightAction("Anchor to a habit", "link", HabitStack("meditate")),
                InsightAction("Try a shorter session", "arrow_downward", AdjustTarget("meditate"))
            ),
            missedGuidance = listOf(
                InsightPage("Meditation Skipped?", "Try this: close your eyes for 30 seconds right now and take 3 slow breaths. That counts. You just meditated.", icon = "air"),
                InsightPage("Even 1 Minute Counts", "Research shows even 60 seconds of mindful breathing activates your prefrontal cortex. You don't need a full session to benefit.", icon = "schedule"),
                InsightPage("Try a Walking Meditation", "Can't sit still? Walk slowly and focus on each footstep. Same brain benefits, different format.", icon = "psychology")
            )
        ),

        // ── Sleep ─────────────────────────────────────────────────────────────
        TaskInsightContent(
            taskKey = "sleep",
            facts = listOf(
                InsightPage(
                    headline = "Sleep Is When You Level Up",
                    body = "During deep sleep, your brain consolidates everything you learned today. One night of poor sleep reduces learning retention by 40%.",
                    source = "Matthew Walker, Why We Sleep",
                    icon = "bedtime"
                ),
                InsightPage(
                    headline = "Sleep Deprivation = Being Drunk",
                    body = "Being awake for 17+ hours impairs performance as much as a blood alcohol level of 0.05%. After 24 hours, it's equivalent to 0.10% — legally drunk.",
                    source = "Nature, Occupational & Environmental Medicine",
                    icon = "bedtime"
                ),
                InsightPage(
                    headline = "Your Immune System Needs Sleep",
                    body = "Sleeping less than 6 hours makes you 4.2x more likely to catch a cold. Sleep is your body's #1 defense system.",
                    source = "Journal of Sleep Research",
                    icon = "king_bed"
                )
            ),
            tips = listOf(
                listOf(
                    InsightPage("Screen Blocker at 10 PM", "Blue light delays melatonin by up to 3 hours.", icon = "phonelink_off"),
                    InsightPage("Same time every day", "Your circadian rhythm rewards consistency more than duration.", icon = "update"),
                    InsightPage("Cool room, warm feet", "65-68°F (18-20°C) is the ideal sleep temperature.", icon = "thermostat")
                ),
                listOf(
                    InsightPage("No caffeine after 2 PM", "Caffeine has a 6-hour half-life. A 3 PM coffee means half the caffeine is still in your system at 9 PM.", icon = "update"),
                    InsightPage("Create a wind-down ritual", "A consistent 20-minute pre-sleep routine signals your brain it's time to wind down. Read, stretch, or breathe.", icon = "bedtime")
                ),
                listOf(
                    InsightPage("Use the 10-3-2-1 rule", "10hrs before bed: no caffeine. 3hrs: no food/alcohol. 2hrs: no work. 1hr: no screens.", icon = "update"),
                    InsightPage("Morning sunlight sets your clock", "10 minutes of bright light within an hour of waking calibrates your circadian rhythm for better sleep that night.", icon = "bedtime"),
                    InsightPage("Write tomorrow's tasks tonight", "A \"worry dump\" before bed reduces sleep onset time by 9 minutes on average. Get thoughts out of your head and onto paper.", icon = "king_bed")
                )
            ),
            actions = listOf(
                InsightAction("Open Screen Blocker", "phonelink_off", RouteToTool("screen-blocker")),
                InsightAction("Set a bedtime reminder", "notifications", SetReminder("sleep"))
            ),
            missedGuidance = listOf(
                InsightPage("Missed Your Sleep Target?", "Tonight, try the \"wind-down anchor\": set the Screen Blocker 30 min before bed. No screens = faster sleep onset.", icon = "king_bed"),
                InsightPage("One Bad Night Won't Ruin You", "Your body has a recovery mechanism. One night of good sleep after a bad one restores most cognitive function. Focus on tonight.", icon = "bedtime"),
                InsightPage("Try a Non-Negotiable Bedtime", "Pick one thing to do differently tonight: put your phone in another room, dim lights at 9 PM, or set the Screen Blocker.", icon = "phonelink_off")
            )
        ),

        // ── Hydration ─────────────────────────────────────────────────────────
        TaskInsightContent(
            taskKey = "water",
            facts = listOf(
                InsightPage(
                    headline = "Dehydration Kills Focus",
                    body = "Just 2% dehydration reduces cognitive performance by 25%. Most people are chronically 1-2% dehydrated without knowing.",
                    source = "European Journal of Nutrition",
                    icon = "water_drop"
                ),
                InsightPage(
                    headline = "Water Boosts Your Metabolism",
                    body = "Drinking 500ml of water increases metabolic rate by 30% for 30-40 minutes. Cold water has an even stronger effect.",
                    source = "Journal of Clinical Endocrinology & Metabolism",
                    icon = "water_drop"
                ),
                InsightPage(
                    headline = "Your Brain Is 75% Water",
                    body = "Even mild dehydration causes headaches, fatigue, and mood swings. Most \"afternoon slumps\" are actually dehydration, not tiredness.",
                    source = "Nutrition Reviews",
                    icon = "local_drink"
                )
            ),
            tips = listOf(
                listOf(
                    InsightPage("Meal anchor trick", "Drink a full glass with breakfast, lunch, and dinner. No extra effort.", icon = "restaurant"),
                    InsightPage("Keep water visible", "A bottle on your desk increases intake by 30% (proximity bias).", icon = "local_drink")
                ),
                listOf(
                    InsightPage("Start your day with water", "Drink a full glass within 5 minutes of waking. You lose ~1 liter of water overnight through breathing alone.", icon = "water_drop"),
                    InsightPage("Use a marked bottle", "Time-marked water bottles turn hydration into a game. Hit the 12 PM mark by noon, 3 PM by 3, etc.", icon = "local_drink")
                ),
                listOf(
                    InsightPage("Set phone reminders", "Every 2 hours, drink a glass. After a week, it becomes automatic and you can drop the reminders.", icon = "water_drop"),
                    InsightPage("Flavor your water", "Add lemon, cucumber, or mint if plain water feels boring. The key is making it enjoyable so you drink more.", icon = "local_drink"),
                    InsightPage("One glass before each meal", "This simple rule adds 3 glasses daily and also helps with portion control — you'll feel fuller faster.", icon = "restaurant")
                )
            ),
            actions = listOf(
                InsightAction("Set a reminder", "notifications", SetReminder("water")),
                InsightAction("Anchor to a habit", "link", HabitStack("water"))
            ),
            missedGuidance = listOf(
                InsightPage("Didn't Hit Your Water Goal?", "Start now — your body can still use the hydration. One glass right now makes a difference.", icon = "water_drop"),
                InsightPage("Hydration Is Cumulative", "You don't need to make it up all at once. Even drinking more in the next few hours helps. Your body absorbs water steadily.", icon = "local_drink"),
                InsightPage("Eat Your Water", "Fruits like watermelon, oranges, and cucumbers are 90%+ water. Snacking on these still counts toward your hydration.", icon = "restaurant")
            )
        ),

        // ── Screen Time ───────────────────────────────────────────────────────
        TaskInsightContent(
            taskKey = "screentime",
            facts = listOf(
                InsightPage(
                    headline = "Your Phone Costs You 2.5 Hours/Day",
                    body = "The average person checks their phone 96 times per day. Each interruption takes 23 minutes to fully refocus.",
                    source = "UC Irvine / RescueTime",
                    icon = "smartphone"
                ),
                InsightPage(
                    headline = "Social Media Rewires Reward Circuits",
                    body = "Every notification triggers a dopamine micro-hit. Over time, this trains your brain to crave constant stimulation and reduces your ability to focus deeply.",
                    source = "American Journal of Psychiatry",
                    icon = "smartphone"
                ),
                InsightPage(
                    headline = "Screen Time Disrupts Sleep",
                    body = "Using screens within 1 hour of bed delays sleep onset by 30+ minutes and reduces REM sleep quality. The blue light isn't even the main issue — it's the mental stimulation.",
                    source = "Sleep Medicine Reviews",
                    icon = "smartphone"
                )
            ),
            tips = listOf(
                listOf(
                    InsightPage("Batch your checks", "Set 3 specific times to check social media instead of reactive scrolling.", icon = "event_available"),
                    InsightPage("Screen Blocker", "Our tool can lock distracting apps during focus hours.", icon = "lock"),
                    InsightPage("Grayscale mode", "Removing color reduces phone attractiveness by 37%.", icon = "contrast")
                ),
                listOf(
                    InsightPage("Move apps off your home screen", "If social apps require 2+ taps to open, usage drops by 35%. Out of sight, out of mind.", icon = "smartphone"),
                    InsightPage("Replace the habit, don't just remove it", "When you feel the urge to scroll, have a replacement: read a page, do 10 push-ups, or just breathe for 30 seconds.", icon = "lock")
                ),
                listOf(
                    InsightPage("Phone-free first hour", "Don't check your phone for the first hour after waking. This protects your morning focus and reduces anxiety.", icon = "smartphone"),
                    InsightPage("Turn off non-essential notifications", "Keep only calls and messages from real humans. Every other notification is someone else's agenda for your attention.", icon = "lock"),
                    InsightPage("Charge your phone outside the bedroom", "This single change eliminates bedtime scrolling and morning phone-checking in one move.", icon = "event_available")
                )
            ),
            actions = listOf(
                InsightAction("Open Screen Blocker", "lock", RouteToTool("screen-blocker")),
                InsightAction("Try a lighter target", "arrow_downward", AdjustTarget("screentime"))
            ),
            missedGuidance = listOf(
                InsightPage("Went Over Your Screen Limit?", "Don't beat yourself up. Tomorrow is a fresh start. Consider setting Screen Blocker for your toughest hours.", icon = "smartphone"),
                InsightPage("Awareness Is the First Step", "The fact that you're tracking screen time puts you ahead of 90% of people. Notice which apps pulled you in and plan for them tomorrow.", icon = "lock"),
                InsightPage("Try One Small Rule", "Don't try to fix everything. Pick one rule for tomorrow: no phone during meals, no scrolling in bed, or Screen Blocker from 9-11 PM.", icon = "event_available")
            )
        ),

        // ── Cold Shower ───────────────────────────────────────────────────────
        TaskInsightContent(
            taskKey = "cold-shower",
            facts = listOf(
                InsightPage(
                    headline = "Cold Exposure Boosts Dopamine 250%",
                    body = "Cold water immersion increases dopamine levels by up to 250% — more than chocolate, and it lasts for hours, not minutes.",
                    source = "European Journal of Applied Physiology",
                    icon = "ac_unit"
                ),
                InsightPage(
                    headline = "Cold Showers Build Mental Toughness",
                    body = "Voluntarily doing something uncomfortable trains your prefrontal cortex to override the amygdala. This transfers to discipline in every area of life.",
                    source = "Neuroscience & Biobehavioral Reviews",
                    icon = "bolt"
                ),
                InsightPage(
                    headline = "Cold Water Reduces Inflammation",
                    body = "Cold exposure activates brown fat and reduces inflammatory markers by up to 30%. Athletes use it for recovery; you can use it for energy.",
                    source = "Journal of Clinical Investigation",
                    icon = "favorite"
                )
            ),
            tips = listOf(
                listOf(
                    InsightPage("End with 30 seconds of cold", "You don't need a full cold shower. Just turn it cold for the last 30 seconds. That's enough to trigger the dopamine response.", icon = "ac_unit"),
                    InsightPage("Focus on your breathing", "When the cold hits, breathe slowly and deliberately. This trains your nervous system to stay calm under stress.", icon = "air"),
                    InsightPage("Use the Deep Breathe tool first", "A few deep breaths before stepping in prepares your nervous system and makes the cold more manageable.", icon = "air")
                ),
                listOf(
                    InsightPage("Count down from 5", "Don't wait to \"feel ready.\" Count 5-4-3-2-1 and turn the handle. Hesitation is the enemy. Action creates momentum.", icon = "bolt"),
                    InsightPage("Start lukewarm, go colder each day", "Progressive cold exposure is more sustainable. Drop the temperature slightly each day until you can handle fully cold.", icon = "ac_unit")
                ),
                listOf(
                    InsightPage("Do it first thing in the morning", "A cold shower within 30 minutes of waking gives you a dopamine and norepinephrine spike that lasts 3-4 hours.", icon = "bolt"),
                    InsightPage("Celebrate after every cold shower", "You just did something 95% of people won't do. Acknowledge the win — this positive reinforcement builds the habit loop.", icon = "favorite"),
                    InsightPage("Focus on how you feel AFTER", "Nobody loves the cold water itself. But the feeling 5 minutes after — alert, energized, proud — is what you're chasing.", icon = "ac_unit")
                )
            ),
            actions = listOf(
                InsightAction("Open Deep Breathe", "air", RouteToTool("deep-breathe")),
                InsightAction("Anchor to a habit", "link", HabitStack("cold-shower")),
                InsightAction("Try a shorter exposure", "arrow_downward", AdjustTarget("cold-shower"))
            ),
            missedGuidance = listOf(
                InsightPage("Skipped the Cold Shower?", "Try a 10-second blast of cold water on your face. It activates the same vagus nerve response and takes almost no willpower.", icon = "ac_unit"),
                InsightPage("Cold Isn't All-or-Nothing", "Even a lukewarm-to-cool shower still triggers some of the dopamine response. Any temperature below comfort counts as progress.", icon = "bolt"),
                InsightPage("Remember Why You Started", "You chose this habit because you want discipline and energy. One skip doesn't change that. Tomorrow, count down from 5 and go.", icon = "favorite")
            )
        ),

        // ── Reading ───────────────────────────────────────────────────────────
        TaskInsightContent(
            taskKey = "read",
            facts = listOf(
                InsightPage(
                    headline = "Reading Is a Brain Superpower",
                    body = "Reading for just 30 minutes daily puts you in the top 1% of learners. It strengthens neural connectivity and improves empathy, memory, and focus.",
                    source = "Neurology Journal, 2013",
                    icon = "menu_book"
                ),
                InsightPage(
                    headline = "6 Minutes Reduces Stress 68%",
                    body = "Reading for just 6 minutes reduces stress levels by 68% — more effective than listening to music, going for a walk, or having a cup of tea.",
                    source = "University of Sussex, 2009",
                    icon = "book"
                ),
                InsightPage(
                    headline = "Readers Live Longer",
                    body = "A Yale study found that people who read books for 30+ minutes daily live an average of 2 years longer than non-readers, regardless of other factors.",
                    source = "Social Science & Medicine, 2016",
                    icon = "menu_book"
                )
            ),
            tips = listOf(
                listOf(
                    InsightPage("Replace one scroll session", "Next time you reach for your phone, open a book instead. Just 5 pages adds up to 1,800+ pages per year.", icon = "menu_book"),
                    InsightPage("Keep a book everywhere", "Nightstand, bag, desk. Reducing friction makes reading the path of least resistance.", icon = "bookmark"),
                    InsightPage("Try our Book Summary tool", "Get the key ideas from top books in 10-minute summaries. Great for discovering what to read next.", icon = "book")
                ),
                listOf(
                    InsightPage("Read before bed, not screens", "Swapping 30 minutes of screen time for reading improves both sleep quality and retention of what you read.", icon = "menu_book"),
                    InsightPage("Set a page goal, not a time goal", "\"Read 10 pages\" feels more concrete and achievable than \"read for 30 minutes.\" Small page goals compound fast.", icon = "bookmark")
                ),
                listOf(
                    InsightPage("Join a reading challenge", "Setting a yearly book goal (even just 12 books) creates positive pressure and makes reading feel like a game.", icon = "book"),
                    InsightPage("Quit books you don't enjoy", "Life's too short for boring books. The \"50-page rule\": if it hasn't hooked you by page 50, move on guilt-free.", icon = "menu_book"),
                    InsightPage("Highlight and review", "Highlighting key passages and reviewing them weekly boosts retention by 40%. Active reading beats passive reading every time.", icon = "bookmark")
                )
            ),
            actions = listOf(
                InsightAction("Open Book Summary", "book", RouteToTool("book-summary")),
                InsightAction("Anchor to a habit", "link", HabitStack("read")),
                InsightAction("Try a smaller goal", "arrow_downward", AdjustTarget("read"))
            ),
            missedGuidance = listOf(
                InsightPage("Didn't Read Today?", "Read one page right now. Seriously — just one. It takes 30 seconds and keeps the habit alive. Most people read more once they start.", icon = "menu_book"),
                InsightPage("Try a Book Summary Instead", "Short on time? Our Book Summary tool gives you key insights in 10 minutes. Learning still counts, even in a different format.", icon = "book"),
                InsightPage("Audiobooks Count Too", "Listening to a book while walking or commuting gives the same knowledge benefits. Don't let format be a barrier.", icon = "bookmark")
            )
        )
    )

    // Lookup map: taskKey → TaskInsightContent
    internal val tasksByCategory: Map<String, TaskInsightContent> =
        FixedTaskContents.associateBy { it.taskKey }

    // ── Generic content — built for a task without its own content block ─────
    fun createTask(taskKey: String): TaskInsightContent = TaskInsightContent(
        taskKey = taskKey,
        facts = listOf(
            InsightPage(
                headline = "Habits Compound Over Time",
                body = "Research shows that small daily actions compound exponentially. A 1% improvement every day makes you 37x better in a year.",
                source = "James Clear, Atomic Habits",
                icon = "lightbulb"
            ),
            InsightPage(
                headline = "Consistency Beats Intensity",
                body = "A study of 96 participants found it takes an average of 66 days for a new behavior to become automatic. The key is showing up, not being perfect.",
                source = "European Journal of Social Psychology",
                icon = "star"
            ),
            InsightPage(
                headline = "Identity-Based Habits Stick",
                body = "You're more likely to sustain a habit when it becomes part of your identity. \"I am someone who does this\" is more powerful than \"I should do this.\"",
                source = "Behavioral Psychology Review",
                icon = "check_circle"
            )
        ),
        tips = listOf(
            listOf(
                InsightPage("Stack it on something you already do", "Habit stacking: \"After I [current habit], I will [new habit].\" This borrows the neural pathway of an existing routine.", icon = "link"),
                InsightPage("Make it obvious", "Put a visual cue in your environment. Visibility is the strongest trigger for behavior.", icon = "lightbulb")
            ),
            listOf(
                InsightPage("Use the 2-minute rule", "Scale the habit down to just 2 minutes. \"Read before bed\" becomes \"read one page.\" Starting is the hardest part.", icon = "schedule"),
                InsightPage("Track your streak", "Marking off each day creates a visual chain you won't want to break. Rise already tracks this for you.", icon = "check_circle")
            ),
            listOf(
                InsightPage("Reward yourself immediately", "Your brain needs instant gratification. After completing the habit, give yourself a small reward — even just saying \"nice.\"", icon = "star"),
                InsightPage("Never miss twice", "Missing once is an accident. Missing twice is the start of a new (bad) habit. Get back on track immediately.", icon = "lightbulb")
            )
        ),
        actions = listOf(
            InsightAction("Anchor to a habit", "link", HabitStack(taskKey)),
            InsightAction("Adjust your target", "arrow_downward", AdjustTarget(taskKey)),
            InsightAction("Set a reminder", "notifications", SetReminder(taskKey))
        ),
        missedGuidance = listOf(
            InsightPage("It's Okay to Skip Once", "One missed day doesn't erase your progress. What matters is what you do next. Show up tomorrow and the streak continues in spirit.", icon = "lightbulb"),
            InsightPage("Progress, Not Perfection", "The most successful people aren't perfect — they just recover faster. You noticed you skipped, and that awareness is half the battle.", icon = "star"),
            InsightPage("Can You Do a Tiny Version?", "Instead of all-or-nothing, can you do even 10% of this task? A 2-minute version still keeps the habit loop alive.", icon = "check_circle")
        )
    )

    /**
     * Get tool-specific insights for a task key.
     * Returns a fixed task block if one exists, otherwise null.
     */
    fun findTask(taskKey: String): TaskInsightContent? {
        // Kotlin's lowercase() does not depend on the locale, so "Workout" always becomes
        // "workout". Every alias key and taskKey is written in lowercase, which lets mixed-case
        // input match. The input is not trimmed, and spaces are not turned into hyphens. For
        // example, " workout" keeps its leading space and misses the alias map, and "Cold Plunge"
        // becomes "cold plunge", which does not match the "cold-plunge" alias.
        val lower = taskKey.lowercase()
        // Check keyword→category mapping first, then direct category match
        val categoryId = keywordCategories[lower] ?: lower
        // The elvis fallback means a key that is already a category ID resolves without needing an
        // alias entry. For example, "Workout" becomes "workout", which maps to "run" and returns
        // the run block. "RUN" becomes "run", has no alias, falls back to itself and also returns
        // the run block. "yoga" has no alias and no block, so the result is null. Every alias
        // target in keywordCategories names one of the seven fixed blocks, so any alias hit
        // returns content rather than null.
        return tasksByCategory[categoryId]
    }
}
