/*
 * Builds on-device reminder content from fixed tables and keeps no state between calls.
 * buildTaskReminders turns a task key into its default daily reminders, each a zero-padded 24-hour
 * "HH:MM" time with an emoji, title and body. Only the sleep key computes its times, from a
 * wake-up target given in hours. buildReminderMessage turns a firing hour into a day part and a
 * variant number into a wording slot, then picks a TaskNotificationContent for the task key. For
 * keys it does not list, it searches the task name for keywords instead. The two functions do not
 * call each other, though many preset bodies repeat the default-slot wording of the matching
 * message.
 */
package app.ui.streak

import java.util.Locale

/**
 * On-device reminder content.
 *
 * - [buildTaskReminders] gives the default daily reminder times for a tracked task/goal.
 * - [buildReminderMessage] produces the notification content for a reminder firing.
 */
internal object ReminderFactory {

    /** Default daily reminders for a built-in task habit, given the user's wake-up target in hours. */
    fun buildTaskReminders(taskKey: String, sleepHours: Float?): List<TaskReminderNotificationPreset> {
        // Keys are matched exactly and case-sensitively, so a key such as "Gym" gets the fallback
        // below, not the gym preset. Each branch builds a new list on every call, with one to five
        // presets. Times within a list are in ascending order. An unknown key gets a single 09:00
        // reminder whose title contains the raw key.
        return when (taskKey) {
            "fap" -> listOf(
                TaskReminderNotificationPreset("08:00", "💪", "Stay strong today", "You've got this. One day at a time"),
                TaskReminderNotificationPreset("20:00", "🛡️", "Evening check-in", "Stay the course")
            )
            "smoke" -> listOf(
                TaskReminderNotificationPreset("08:00", "💪", "Stay smoke-free", "Every smoke-free day is a victory"),
                TaskReminderNotificationPreset("20:00", "🛡️", "Evening check-in", "Keep going")
            )
            "gym" -> listOf(TaskReminderNotificationPreset("17:30", "🏋️", "Gym time", "Time to hit the weights"))
            "run" -> listOf(TaskReminderNotificationPreset("06:30", "🏃", "Time for a run", "Lace up and get moving"))
            "meditate" -> listOf(TaskReminderNotificationPreset("07:00", "🧘", "Meditation time", "Find your calm before the day begins"))
            "deep-breathe" -> listOf(TaskReminderNotificationPreset("07:00", "🌬️", "Breathing exercise", "Take a moment to breathe deeply"))
            "read" -> listOf(TaskReminderNotificationPreset("21:00", "📚", "Reading time", "Wind down with a good book"))
            "pray" -> listOf(
                TaskReminderNotificationPreset("06:30", "🙏", "Morning prayer", "Begin your day with faith"),
                TaskReminderNotificationPreset("21:30", "🙏", "Evening prayer", "Reflect and give thanks")
            )
            "study" -> listOf(TaskReminderNotificationPreset("09:00", "📖", "Study time", "Focus time — hit the books"))
            "music" -> listOf(TaskReminderNotificationPreset("19:00", "🎵", "Music practice", "Time to practice your craft"))
            "shower" -> listOf(TaskReminderNotificationPreset("06:30", "🥶", "Cold shower time", "Embrace the cold and energize"))
            "side-project" -> listOf(TaskReminderNotificationPreset("19:00", "💻", "Side project time", "Work on your passion project"))
            "business" -> listOf(TaskReminderNotificationPreset("08:00", "💼", "Business time", "Focus on building your vision"))
            "journal" -> listOf(TaskReminderNotificationPreset("21:00", "✍️", "Journal time", "Reflect on your day"))
            "skincare" -> listOf(
                TaskReminderNotificationPreset("07:00", "✨", "Morning skincare", "Start fresh with your routine"),
                TaskReminderNotificationPreset("22:00", "✨", "Night skincare", "Cleanse and nourish before bed")
            )
            "vitamins" -> listOf(TaskReminderNotificationPreset("08:00", "💊", "Take your vitamins", "Don't forget your daily vitamins"))
            "basketball" -> listOf(TaskReminderNotificationPreset("17:30", "🏀", "Basketball time", "Time to shoot some hoops"))
            "cleaning" -> listOf(TaskReminderNotificationPreset("08:00", "🧹", "Tidy up", "A clean space, a clear mind"))
            "pushup" -> listOf(TaskReminderNotificationPreset("07:00", "💪", "Push-up time", "Drop and give yourself a set"))
            "hike" -> listOf(TaskReminderNotificationPreset("08:00", "🥾", "Hiking time", "Get out and explore"))
            "tennis" -> listOf(TaskReminderNotificationPreset("17:30", "🎾", "Tennis time", "Time to hit the court"))
            "weighttraining" -> listOf(TaskReminderNotificationPreset("17:30", "🏋️", "Weight training", "Time to lift"))
            "situp" -> listOf(TaskReminderNotificationPreset("07:00", "💪", "Core workout", "Strengthen your core"))
            "cardio" -> listOf(TaskReminderNotificationPreset("18:00", "🏃", "Cardio time", "Get your heart pumping"))
            "junkfood" -> listOf(
                TaskReminderNotificationPreset("08:00", "💪", "Eat clean today", "Fuel your body right"),
                TaskReminderNotificationPreset("20:00", "🛡️", "Evening check-in", "Great job staying on track")
            )
            "cycling" -> listOf(TaskReminderNotificationPreset("18:00", "🚴", "Cycling time", "Time to ride"))
            "protein" -> listOf(
                TaskReminderNotificationPreset("07:30", "🥚", "Breakfast protein", "Fuel up with protein this morning"),
                TaskReminderNotificationPreset("12:00", "🍗", "Lunch protein", "Pack some protein into your lunch"),
                TaskReminderNotificationPreset("15:30", "🥜", "Protein snack", "Time for a protein-rich snack"),
                TaskReminderNotificationPreset("18:30", "🥩", "Dinner protein", "Finish strong with protein at dinner")
            )
            "water" -> listOf(
                TaskReminderNotificationPreset("07:30", "💧", "Hydration check", "Start your day with a glass of water"),
                TaskReminderNotificationPreset("10:30", "💧", "Water break", "Stay hydrated — grab some water"),
                TaskReminderNotificationPreset("13:00", "💧", "Midday hydration", "Keep the water flowing"),
                TaskReminderNotificationPreset("16:00", "💧", "Afternoon water", "Don't forget to drink up"),
                TaskReminderNotificationPreset("19:00", "💧", "Evening hydration", "One more glass before winding down")
            )
            "screentime" -> listOf(
                TaskReminderNotificationPreset("21:00", "📵", "Screen limit warning", "Start putting your phone away"),
                TaskReminderNotificationPreset("22:00", "📵", "Screens off", "Time to disconnect")
            )
            "sleephours" -> listOf(TaskReminderNotificationPreset("22:00", "😴", "Bedtime", "Get to sleep for a full night's rest"))
            "sleep" -> {
                // A null target falls back to 7 hours, which means a 07:00 wake-up. The whole part
                // of the target is the hour and the fraction is the minutes, so 6.5 means 06:30.
                val target = sleepHours ?: 7f
                // toInt truncates toward zero, which for a non-negative target is the whole hour,
                // for example 6.75 gives 6.
                val wakeH = target.toInt()
                // The fraction is converted to minutes and truncated, not rounded: 6.75 leaves
                // 0.75, and 0.75 × 60 gives 45, so the wake time is 06:45.
                val wakeM = ((target - wakeH) * 60).toInt()
                // Locale.US keeps the digits ASCII on any device locale, and %02d pads each part
                // to two digits. This gives the same "HH:MM" shape as the fixed preset times, for
                // example "07:00".
                val wakeTime = String.format(Locale.US, "%02d:%02d", wakeH, wakeM)

                // Bedtime is 8.5 hours before the wake-up time, wrapped into the previous day.
                var bedH = (target - 8.5f)
                // One added day is enough for any target from 0 up to 8.5. With the default 7, 7 −
                // 8.5 gives −1.5, and adding 24 gives 22.5. A target of 9 gives 0.5, which needs
                // no wrap.
                if (bedH < 0) bedH += 24
                val bedHInt = bedH.toInt()
                // The minutes come from the fractional part, like the wake minutes above: 22.5
                // gives hour 22 and 0.5 × 60 = 30 minutes, so the bedtime is "22:30". A 9-hour
                // target gives "00:30".
                val bedM = ((bedH - bedHInt) * 60).toInt()
                val bedTime = String.format(Locale.US, "%02d:%02d", bedHInt, bedM)

                // This 12-hour label is used only in the bedtime body text; the scheduled times
                // stay in 24-hour form. Hours from 12 up count as PM.
                val wakePeriod = if (wakeH >= 12) "PM" else "AM"
                // Maps the 24-hour wake hour onto a 12-hour clock: 0 becomes 12 (12 AM), 13
                // becomes 1 (1 PM), and 12 stays 12 (12 PM).
                val wake12 = when {
                    wakeH == 0 -> 12
                    wakeH > 12 -> wakeH - 12
                    else -> wakeH
                }
                // Minutes are left out when they are zero, so 7.0 reads "7 AM" while 6.5 reads
                // "6:30 AM".
                val wakeLabel = if (wakeM == 0) "$wake12 $wakePeriod" else String.format("%d:%02d %s", wake12, wakeM, wakePeriod)

                // The wake preset comes first and the bedtime preset second. The bedtime body
                // embeds the wake label, so with the default target it reads "Head to bed to hit
                // your 7 AM target".
                listOf(
                    TaskReminderNotificationPreset(wakeTime, "🌅", "Rise and shine!", "Good morning! Time to start your day"),
                    TaskReminderNotificationPreset(bedTime, "🌙", "Time to wind down", "Head to bed to hit your $wakeLabel target")
                )
            }

            "language" -> listOf(TaskReminderNotificationPreset("12:30", "🗣️", "Language practice", "Quick lesson during your break"))
            "alcohol" -> listOf(
                TaskReminderNotificationPreset("08:00", "💪", "Stay clear-headed", "Choose clarity today"),
                TaskReminderNotificationPreset("20:00", "🛡️", "Evening check-in", "Another great day")
            )

            else -> listOf(
                TaskReminderNotificationPreset("09:00", "⏰", "Time for $taskKey", "Your daily reminder")
            )
        }
    }

    /**
     * Composes the notification [TaskNotificationContent] for a reminder firing in [hour].
     * [variant] picks one of up to three wordings.
     */
    fun buildReminderMessage(
        hour: Int,
        taskKey: String,
        taskName: String,
        variant: Int
    ): TaskNotificationContent {
        // For a non-negative variant the slot cycles 0, 1, 2; for example, variant 4 gives slot 1.
        // Kotlin's % keeps the sign of the left operand, so a negative variant gives −1 or −2.
        // Those values match no numbered branch and get the else wording, the same as slot 0.
        val slot = variant % 3

        // Splits the day into fixed hour bands, tested in order. Any hour outside 5–20, including
        // 21–23, 0–4 and values outside 0–23, lands in NIGHT.
        val dayPart = when {
            // Hours 5 through 9 inclusive: a 06:30 or 08:00 preset fires with morning wording.
            hour in 5..9 -> DayPart.MORNING
            hour in 10..11 -> DayPart.MID_MORNING
            hour in 12..13 -> DayPart.MIDDAY
            hour in 14..16 -> DayPart.AFTERNOON
            // 20 is the last evening hour, so the 20:00 check-in presets get evening wording while
            // 21:00 and later get NIGHT.
            hour in 17..20 -> DayPart.EVENING
            else -> DayPart.NIGHT
        }

        // Keys are matched exactly here too. Some tasks return one fixed content whatever the hour
        // and variant; others branch on day part, on slot, or on both. The third argument is a
        // short lowercase phrase and the fourth is a full sentence that often equals the matching
        // preset body.
        return when (taskKey) {
            "language" -> TaskNotificationContent("🗣️", "Language practice", "time for a quick lesson", "Quick lesson during your break")

            "side-project" -> TaskNotificationContent("💻", "Side project time", "work on your project", "Work on your passion project")

            "journal" -> when (dayPart) {
                // A morning journal reminder rotates through three wordings by slot. The 21:00
                // preset hour falls in NIGHT and uses the evening set below.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("✍️", "Morning journal", "write your guiding intention", "Write the intention that guides your day")
                    2 -> TaskNotificationContent("✍️", "Set your intentions", "two minutes, all day clarity", "Two minutes of writing, all day clarity")
                    else -> TaskNotificationContent("✍️", "Morning journal", "set your intentions", "Set your intentions for the day")
                }
                // EVENING and NIGHT share one set of wordings. Mid-morning through afternoon hours
                // skip the slot and always get the single fallback.
                DayPart.EVENING, DayPart.NIGHT -> when (slot) {
                    1 -> TaskNotificationContent("✍️", "Journal time", "what went well? Write it down", "What went well today? Write it down")
                    2 -> TaskNotificationContent("✍️", "Evening reflection", "process your day in writing", "Process your day in writing — it helps")
                    else -> TaskNotificationContent("✍️", "Journal time", "reflect on your day", "Reflect on your day")
                }
                else -> TaskNotificationContent("✍️", "Journal time", "take a moment to write", "Take a moment to write")
            }

            "cardio" -> when (slot) {
                // Cardio ignores the day part, so only the variant changes the text. Slot 0 and
                // negative slots get the else wording.
                1 -> TaskNotificationContent("🏃", "Cardio time", "get your blood pumping", "Get your blood pumping — let's go")
                2 -> TaskNotificationContent("🏃", "Time to move", "your heart will thank you", "Your heart will thank you for this")
                else -> TaskNotificationContent("🏃", "Cardio time", "get your heart pumping", "Get your heart pumping")
            }

            "business" -> TaskNotificationContent("💼", "Business time", "build your vision", "Focus on building your vision")

            "pushup" -> when (slot) {
                // Like cardio, push-up wording depends only on the slot. The 07:00 preset and any
                // other hour read the same.
                1 -> TaskNotificationContent("💪", "Push-up time", "no excuses, let's go", "Body weight, zero excuses — let's go")
                2 -> TaskNotificationContent("💪", "Floor work", "drop and give yourself a set", "Drop and give yourself a set right now")
                else -> TaskNotificationContent("💪", "Push-up time", "drop and give yourself a set", "Drop and give yourself a set")
            }

            "alcohol" -> when (dayPart) {
                // The 08:00 alcohol preset lands here. Slots 1 and 2 vary the emoji as well as the
                // text.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("💪", "Stay clear-headed", "your best self is sober", "Your best self shows up sober")
                    2 -> TaskNotificationContent("🛡️", "Choose clarity", "sober mind, sharper day", "Sober mind, sharper day — let’s go")
                    else -> TaskNotificationContent("💪", "Stay clear-headed", "choose clarity today", "Choose clarity today")
                }
                // The 20:00 check-in is in EVENING and any later hour is in NIGHT; both take this
                // branch. Mid-morning to afternoon hours get the fixed line below.
                DayPart.EVENING, DayPart.NIGHT -> when (slot) {
                    1 -> TaskNotificationContent("🛡️", "Evening check-in", "proving something real", "You’re proving something real to yourself")
                    2 -> TaskNotificationContent("💪", "Finish clear", "stay sharp to the end", "Stay sharp to the end of the day")
                    else -> TaskNotificationContent("🛡️", "Evening check-in", "another great day", "Another great day")
                }
                else -> TaskNotificationContent("💪", "Stay clear-headed", "you've got this", "You've got this")
            }

            "shower" -> TaskNotificationContent("🥶", "Cold shower time", "embrace the cold", "Embrace the cold and energize")

            "meditate" -> when (dayPart) {
                // The 07:00 meditation preset is in MORNING; hours 10–16 fall through to the
                // single "be present" content.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("🧘", "Meditation time", "a few minutes of peace", "A few minutes of peace makes the whole day calmer")
                    2 -> TaskNotificationContent("🧘", "Clear your mind", "breathe, center, conquer", "Breathe, center, conquer the day")
                    else -> TaskNotificationContent("🧘", "Meditation time", "find your calm first", "Find your calm before the day begins")
                }
                // Evening and night share the wind-down wordings, chosen by slot.
                DayPart.EVENING, DayPart.NIGHT -> when (slot) {
                    1 -> TaskNotificationContent("🧘", "Evening meditation", "let go of the day", "Let go of the day and restore your mind")
                    2 -> TaskNotificationContent("🧘", "Wind down", "a few minutes of stillness", "A few minutes of stillness before sleep")
                    else -> TaskNotificationContent("🧘", "Evening meditation", "unwind and clear your mind", "Unwind and clear your mind")
                }
                else -> TaskNotificationContent("🧘", "Meditation time", "take a moment to be present", "Take a moment to be present")
            }

            "tennis" -> TaskNotificationContent("🎾", "Tennis time", "time to hit the court", "Time to hit the court")

            "weighttraining" -> TaskNotificationContent("🏋️", "Weight training", "time to lift", "Time to lift")

            "screentime" -> when (dayPart) {
                // Screen-time wording depends only on the day part: hours 17–20 give the warning,
                // NIGHT hours give "Screens off", and every other hour gives a general check.
                DayPart.EVENING -> TaskNotificationContent("📵", "Screen limit warning", "put your phone away", "Start putting your phone away")
                DayPart.NIGHT -> TaskNotificationContent("📵", "Screens off", "time to disconnect", "Time to disconnect")
                else -> TaskNotificationContent("📵", "Screen time check", "check your screen time", "Be mindful of your screen time")
            }

            "sleephours" -> when (dayPart) {
                // Hours 17–20 warn that bedtime is near; the 22:00 preset hour is in NIGHT and
                // gets the bedtime text on the next line.
                DayPart.EVENING -> TaskNotificationContent("😴", "Bedtime soon", "start winding down", "Start winding down for sleep")
                DayPart.NIGHT -> TaskNotificationContent("😴", "Bedtime", "time for bed", "Get to sleep for a full night's rest")
                else -> TaskNotificationContent("😴", "Sleep reminder", "don't forget your sleep goal", "Remember your sleep goal tonight")
            }

            "protein" -> when (dayPart) {
                // This branch lists all six day parts, one wording each, with no slot and no else.
                // A new day part would need a branch here and in the water branch below. The
                // 07:30, 12:00, 15:30 and 18:30 presets land in MORNING, MIDDAY, AFTERNOON and
                // EVENING.
                DayPart.MORNING -> TaskNotificationContent("🥚", "Breakfast protein", "fuel up with protein", "Fuel up with protein this morning")
                DayPart.MID_MORNING -> TaskNotificationContent("🥚", "Morning protein", "time for a protein boost", "Time for a protein boost")
                DayPart.MIDDAY -> TaskNotificationContent("🍗", "Lunch protein", "pack protein into lunch", "Pack some protein into your lunch")
                DayPart.AFTERNOON -> TaskNotificationContent("🥜", "Protein snack", "grab a protein snack", "Time for a protein-rich snack")
                DayPart.EVENING -> TaskNotificationContent("🥩", "Dinner protein", "finish strong with protein", "Finish strong with protein at dinner")
                DayPart.NIGHT -> TaskNotificationContent("🥩", "Protein reminder", "don't miss your protein goal", "Don't miss your protein goal")
            }

            "junkfood" -> when (dayPart) {
                // Morning junk-food wording rotates by slot; the 08:00 preset lands here.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("💪", "Eat clean today", "you are what you eat", "Your body runs on what you feed it")
                    2 -> TaskNotificationContent("🥗", "Clean fuel only", "eat food that builds you up", "Choose food that builds you up today")
                    else -> TaskNotificationContent("💪", "Eat clean today", "fuel your body right", "Fuel your body right")
                }
                // The 20:00 check-in is in EVENING and gets one of these three. Hours 10–16 get
                // the single "Eat clean" line.
                DayPart.EVENING, DayPart.NIGHT -> when (slot) {
                    1 -> TaskNotificationContent("🛡️", "Evening check-in", "eaten clean all day — finish", "You've eaten clean all day — finish strong")
                    2 -> TaskNotificationContent("💪", "Final stretch", "don't let cravings win now", "Don't let late cravings undo the day")
                    else -> TaskNotificationContent("🛡️", "Evening check-in", "great job staying on track", "Great job staying on track")
                }
                else -> TaskNotificationContent("💪", "Eat clean", "choose healthy fuel", "Choose healthy fuel")
            }

            "fap" -> when (dayPart) {
                // Morning wording rotates by slot, and the 08:00 preset lands here. The evening
                // set below covers the 20:00 preset and any hour in NIGHT.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("💪", "Stay strong today", "every clean day counts", "Every clean day builds a cleaner life")
                    2 -> TaskNotificationContent("🛡️", "You’re in control", "you've done it before", "You’ve done it before — do it again")
                    else -> TaskNotificationContent("💪", "Stay strong today", "you've got this", "You've got this. One day at a time")
                }
                // Evening and night share this set. Hours 10–16 get the fixed "Stay focused"
                // content.
                DayPart.EVENING, DayPart.NIGHT -> when (slot) {
                    1 -> TaskNotificationContent("🛡️", "Evening check-in", "you made it, stay strong", "You made it through the day — stay strong")
                    2 -> TaskNotificationContent("💪", "Hold the line", "staying strong builds momentum", "Every night you stay strong builds momentum")
                    else -> TaskNotificationContent("🛡️", "Evening check-in", "stay the course", "Stay the course")
                }
                else -> TaskNotificationContent("💪", "Stay focused", "keep going", "You're doing great — keep going")
            }

            "gym" -> when (dayPart) {
                // Only hours 5–9 get the early-gym wordings. The 17:30 preset falls in EVENING and
                // uses the next branch.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("🏋️", "Morning gym", "start the day with some iron", "Start the day with iron in your blood")
                    2 -> TaskNotificationContent("💪", "Early gains", "get after it early", "Most people are still asleep — get after it")
                    else -> TaskNotificationContent("🏋️", "Morning gym", "rise and grind", "Rise and grind — gym time")
                }
                // AFTERNOON and EVENING share these wordings, so hours 14–20 all read the same.
                // MID_MORNING, MIDDAY and NIGHT get the plain reminder.
                DayPart.AFTERNOON, DayPart.EVENING -> when (slot) {
                    1 -> TaskNotificationContent("🏋️", "Gym time", "your future self needs this", "Your future self is counting on this session")
                    2 -> TaskNotificationContent("💪", "Don't skip today", "one rep at a time", "One rep at a time — let's go")
                    else -> TaskNotificationContent("🏋️", "Gym time", "time to hit the weights", "Time to hit the weights")
                }
                else -> TaskNotificationContent("🏋️", "Gym reminder", "don't skip your workout", "Don't skip your workout")
            }

            "run" -> when (dayPart) {
                // The 06:30 run preset is in MORNING and picks one of these by slot.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("🏃", "Time for a run", "every step forward is progress", "Every step forward is progress")
                    2 -> TaskNotificationContent("🏃", "Hit the road", "your run is waiting", "Your run is waiting — lace up and go")
                    else -> TaskNotificationContent("🏃", "Time for a run", "lace up and get moving", "Lace up and get moving")
                }
                // Only EVENING has run wordings after morning. Mid-morning to afternoon and NIGHT
                // hours get the generic "Run reminder".
                DayPart.EVENING -> when (slot) {
                    1 -> TaskNotificationContent("🏃", "Evening run", "burn off the day", "Burn off the day, clear your head")
                    2 -> TaskNotificationContent("🏃", "Running time", "go run, clear your head", "Best stress relief there is — go run")
                    else -> TaskNotificationContent("🏃", "Evening run", "clear your mind with a run", "Clear your mind with a run")
                }
                else -> TaskNotificationContent("🏃", "Run reminder", "time to get running", "Time to get running")
            }

            "hike" -> TaskNotificationContent("🥾", "Hiking time", "get out and explore", "Get out and explore")

            "pray" -> when (dayPart) {
                // The 06:30 prayer preset gives the morning prayer. The 21:30 preset falls in
                // NIGHT and gives the evening prayer on the next line.
                DayPart.MORNING -> TaskNotificationContent("🙏", "Morning prayer", "begin your day with faith", "Begin your day with faith")
                DayPart.EVENING, DayPart.NIGHT -> TaskNotificationContent("🙏", "Evening prayer", "reflect and give thanks", "Reflect and give thanks")
                else -> TaskNotificationContent("🙏", "Prayer time", "take a moment for prayer", "Take a moment for prayer")
            }

            "read" -> when (dayPart) {
                // Morning reading has one wording with no slot. Evening and night rotate by slot,
                // and the 21:00 preset lands there.
                DayPart.MORNING -> TaskNotificationContent("📚", "Morning reading", "start with a good read", "Start your day with a good read")
                DayPart.EVENING, DayPart.NIGHT -> when (slot) {
                    1 -> TaskNotificationContent("📚", "Reading time", "trade the scroll for a book", "Trade the scroll for a book tonight")
                    2 -> TaskNotificationContent("📚", "Book time", "20 min of reading", "20 minutes of reading — your best wind-down habit")
                    else -> TaskNotificationContent("📚", "Reading time", "wind down with a good book", "Wind down with a good book")
                }
                else -> TaskNotificationContent("📚", "Reading time", "take a break and read", "Take a break and read")
            }

            "music" -> TaskNotificationContent("🎵", "Music practice", "time to practice your craft", "Time to practice your craft")

            "situp" -> TaskNotificationContent("💪", "Core workout", "strengthen your core", "Strengthen your core")

            "sleep" -> when (dayPart) {
                // With the default 7-hour target, the 07:00 wake preset is in MORNING and the
                // 22:30 bedtime is in NIGHT. A wake or bed time that falls in another band, such
                // as an 11:00 wake-up, gets the generic sleep reminder. The night body here does
                // not carry the wake label that the bedtime preset includes.
                DayPart.MORNING -> TaskNotificationContent("🌅", "Rise and shine!", "time to rise and shine", "Good morning! Time to start your day")
                DayPart.NIGHT -> TaskNotificationContent("🌙", "Time to wind down", "time to wind down", "Head to bed for a good night's rest")
                else -> TaskNotificationContent("🌅", "Sleep reminder", "stay on track with sleep", "Stay on track with your sleep schedule")
            }

            "smoke" -> when (dayPart) {
                // Morning smoke wording rotates by slot; the 08:00 preset lands here, and the
                // 20:00 preset uses the evening set below.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("💪", "Stay smoke-free", "stronger than the habit", "Another day you’re stronger than the habit")
                    2 -> TaskNotificationContent("🛡️", "Clear lungs today", "protect that progress", "Your lungs are recovering — protect that progress")
                    else -> TaskNotificationContent("💪", "Stay smoke-free", "every clean day is a victory", "Every smoke-free day is a victory")
                }
                // Evening and night share this set. Hours 10–16 get the single "stronger than the
                // craving" content.
                DayPart.EVENING, DayPart.NIGHT -> when (slot) {
                    1 -> TaskNotificationContent("🛡️", "Evening check-in", "finish the day clean", "Finish the day smoke-free — you’ve got this")
                    2 -> TaskNotificationContent("💪", "Hold your ground", "end the day strong", "Almost there — end the day strong")
                    else -> TaskNotificationContent("🛡️", "Evening check-in", "keep going", "Keep going")
                }
                else -> TaskNotificationContent("💪", "Stay smoke-free", "stronger than the craving", "You're stronger than the craving")
            }

            "study" -> when (slot) {
                // Study wording depends only on the slot, not the hour.
                1 -> TaskNotificationContent("📖", "Study time", "invest in yourself", "Each session is an investment in yourself")
                2 -> TaskNotificationContent("📖", "Learning time", "small consistent effort wins", "Small consistent effort wins over time")
                else -> TaskNotificationContent("📖", "Study time", "hit the books", "Focus time — hit the books")
            }

            "water" -> when (dayPart) {
                // Each of the five water presets, at 07:30, 10:30, 13:00, 16:00 and 19:00, lands
                // in a different band: MORNING, MID_MORNING, MIDDAY, AFTERNOON and EVENING. Each
                // band has its own three slot wordings, so the daily reminders do not repeat.
                DayPart.MORNING -> when (slot) {
                    1 -> TaskNotificationContent("💧", "Hydration check", "drink up first thing", "Your body is thirsty — drink up first thing")
                    2 -> TaskNotificationContent("💧", "Water first", "hydrate before caffeine", "Hydrate before you caffeinate")
                    else -> TaskNotificationContent("💧", "Hydration check", "start with some water", "Start your day with a glass of water")
                }
                DayPart.MID_MORNING -> when (slot) {
                    1 -> TaskNotificationContent("💧", "Water break", "keep the flow going", "Keep the flow going — grab some water")
                    2 -> TaskNotificationContent("💧", "Hydration break", "stay sharp, drink up", "Staying hydrated = staying sharp")
                    else -> TaskNotificationContent("💧", "Water break", "grab some water", "Stay hydrated — grab some water")
                }
                DayPart.MIDDAY -> when (slot) {
                    1 -> TaskNotificationContent("💧", "Midday hydration", "top up your water", "Halfway through the day — top up your water")
                    2 -> TaskNotificationContent("💧", "Water time", "fuel your afternoon", "A glass now fuels your afternoon")
                    else -> TaskNotificationContent("💧", "Midday hydration", "keep the water flowing", "Keep the water flowing")
                }
                DayPart.AFTERNOON -> when (slot) {
                    1 -> TaskNotificationContent("💧", "Afternoon water", "feeling low? drink up", "Energy slump? It’s probably dehydration")
                    2 -> TaskNotificationContent("💧", "Stay hydrated", "keep sipping", "Sip by sip — hit your water goal")
                    else -> TaskNotificationContent("💧", "Afternoon water", "don't forget to drink up", "Don't forget to drink up")
                }
                DayPart.EVENING -> when (slot) {
                    1 -> TaskNotificationContent("💧", "Evening hydration", "finish your water goal", "One more glass to finish your daily goal")
                    2 -> TaskNotificationContent("💧", "Last hydration push", "almost done, drink up", "Almost there — finish your water goal")
                    else -> TaskNotificationContent("💧", "Evening hydration", "one more glass before bed", "One more glass before winding down")
                }
                // NIGHT has a single water wording with no slot variation. This when lists every
                // day part with no else, like the protein branch.
                DayPart.NIGHT -> TaskNotificationContent("💧", "Late hydration", "have a sip of water", "Have a sip of water")
            }

            "basketball" -> TaskNotificationContent("🏀", "Basketball time", "time to shoot some hoops", "Time to shoot some hoops")

            "cleaning" -> TaskNotificationContent("🧹", "Tidy up", "tidy up for a clear mind", "A clean space, a clear mind")

            "cycling" -> TaskNotificationContent("🚴", "Cycling time", "time to ride", "Time to ride")

            "deep-breathe" -> TaskNotificationContent("🌬️", "Breathing exercise", "take a deep breath", "Take a moment to breathe deeply")

            "vitamins" -> TaskNotificationContent("💊", "Take your vitamins", "take your vitamins", "Don't forget your daily vitamins")

            "skincare" -> when (dayPart) {
                // The 07:00 skincare preset gets the morning text and the 22:00 preset (NIGHT)
                // gets the night text. Hours 10–16 get the general routine line.
                DayPart.MORNING -> TaskNotificationContent("✨", "Morning skincare", "start fresh with your routine", "Start fresh with your routine")
                DayPart.EVENING, DayPart.NIGHT -> TaskNotificationContent("✨", "Night skincare", "cleanse before bed", "Cleanse and nourish before bed")
                else -> TaskNotificationContent("✨", "Skincare time", "time for skincare", "Time for your skincare routine")
            }

            // Unknown task: pick an emoji from keywords in the task name.
            else -> {
                // String.lowercase() uses the root locale, so matching ignores case the same way
                // on every device; for example, "Morning YOGA" becomes "morning yoga".
                val normalized = taskName.lowercase()
                // Groups are tried in list order and the first group with any matching keyword
                // wins, so order matters. "Read before bed" matches the read group before the
                // sleep group and gets 📚. Matching is by substring, so stems such as "meditat",
                // "hydrat", "organiz" and "cycl" cover longer forms, and "run" also matches inside
                // "brunch". "practice singing" matches only that whole phrase.
                val mappings = listOf(
                    listOf("workout", "gym", "exercise", "lift", "weight", "strength", "push-up", "pushup", "pull-up", "pullup") to "🏋️",
                    listOf("run", "jog", "sprint", "cardio") to "🏃",
                    listOf("meditat", "mindful", "breathe", "breathing") to "🧘",
                    listOf("read", "book") to "📚",
                    listOf("write", "journal", "diary") to "✍️",
                    listOf("study", "learn", "homework") to "📖",
                    listOf("water", "hydrat", "drink") to "💧",
                    listOf("sleep", "wake", "bed", "nap") to "🌅",
                    listOf("walk", "step", "hike") to "🚶",
                    listOf("stretch", "yoga", "flexibility") to "🧘‍♀️",
                    listOf("cook", "meal", "food", "eat", "diet", "nutrition") to "🍳",
                    listOf("clean", "tidy", "organiz") to "🧹",
                    listOf("pray", "prayer", "gratitude") to "🙏",
                    listOf("vitamin", "supplement", "medicine", "medication") to "💊",
                    listOf("skin", "skincare", "face") to "✨",
                    listOf("code", "program", "develop") to "💻",
                    listOf("music", "piano", "guitar", "instrument", "practice singing") to "🎵",
                    listOf("swim") to "🏊",
                    listOf("bike", "cycl") to "🚴",
                    listOf("floss", "teeth", "brush teeth", "dental") to "🦷"
                )
                // Takes the emoji of the first group whose keywords appear in the lowercased name;
                // when no group matches, the alarm-clock emoji is used.
                val emoji = mappings.firstOrNull { (keywords, _) ->
                    keywords.any { normalized.contains(it) }
                }?.second ?: "⏰"

                // Unknown tasks get a null short phrase, a title built from the task name as given
                // (not lowercased), and the same body as the 09:00 fallback preset.
                TaskNotificationContent(emoji, "Time for $taskName", null, "Your daily reminder")
            }
        }
    }
}
