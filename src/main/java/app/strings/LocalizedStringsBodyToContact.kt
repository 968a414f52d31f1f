/*
 * Builds a lookup table from exact English display texts to Android string resource ids, and
 * returns it as a Map from one companion function. The function first binds each text to its
 * R.string id with to, giving 400 named locals. It then copies those locals into a 400-slot
 * nullable array by fixed index, checks that no slot is empty and spreads the array into mapOf.
 * Nothing is shared between calls, so there is no required call order and no state to reset. A key
 * is the text exactly as written here, with placeholders, markdown asterisks, emoji, newlines and
 * edge spaces kept.
 */
package app.strings

import build.designand.cyvaro.R

// Builds the table of display strings by pairing each English text with its resource id
// and handing the whole list to mapOf.
public abstract class LocalizedStringsBodyToContact private constructor() {
    /**
     * Holds the only member of the class. The class is abstract and its constructor is private, so
     * no instance can be made from outside. The function is therefore reached through the class
     * name: LocalizedStringsBodyToContact.buildStrings2() from Kotlin, or through the Companion
     * field from Java, since the function carries no JvmStatic annotation. Each call returns a map
     * of its own, so callers that keep the result can share it without calling again.
     */
    public companion object {
        /**
         * Returns whatever mapOf builds from the 400 entries below. Nothing is cached
         * here, so every call runs all 400 pairings again. The result is typed
         * Map<*, *>, so callers get no key or value type from this signature and must treat both
         * as unknown.
         */
        public fun buildStrings2(): Map<*, *> {
            // Each declaration puts the display text on the left of to and the resource id on the
            // right. mapOf later uses the left side as the key and the right side as the value, so
            // swapping the sides would turn the id into the key and the text into the value. The
            // locals are read only in the array-filling block below. Adding a string therefore
            // takes three edits: a declaration here, an assignment to the next free slot, and a
            // larger array size.
            val body_metrics: LocalizedString = ("Body Metrics" to R.string.body_metrics)
            val body_recomposition: LocalizedString = ("Body Recomposition" to R.string.body_recomposition)
            // Keys compare by exact String equality, so letter case matters. This key is Body
            // shape with a lowercase s, while the two declarations above it capitalise every word.
            // A lookup with Body Shape returns null from get, because mapOf does no case folding
            // and no normalising of any kind.
            val body_shape: LocalizedString = ("Body shape" to R.string.body_shape)
            val bone_density: LocalizedString = ("Bone Density" to R.string.bone_density)
            val book_summary: LocalizedString = ("Book Summary" to R.string.book_summary)
            val book_summary_app: LocalizedString = ("Book summary app" to R.string.book_summary_app)
            val book_summary_tool: LocalizedString = ("Book summary tool" to R.string.book_summary_tool)
            // The key starts with a space and ends with a period around the single word books. A
            // lookup with books. or with books finds nothing, and so does any caller that trims
            // text before looking it up. The id name keeps only the word, so the exact key cannot
            // be rebuilt from the id name.
            val books: LocalizedString = (" books." to R.string.books)
            // The apostrophes in this key are straight ASCII apostrophes. Text carrying
            // typographic curly quotes is a different String and would not match. The declaration
            // spans two source lines only because of its length; the break sits in the source, not
            // in the text.
            val books_don_t_just_change_pages_they_change_minds_you_re_evolving: LocalizedString =
                ("Books don't just change pages, they change minds. You're evolving." to R.string.books_don_t_just_change_pages_they_change_minds_you_re_evolving)
            val boost: LocalizedString = ("Boost" to R.string.boost)
            // In Kotlin source \$ writes a literal dollar sign, so the key reads Boost %1$@x with
            // the placeholder still in it. Lookups must therefore use the unfilled template. Text
            // such as Boost 2x, produced after a number has been put in, is not a key and returns
            // null.
            val boost_1_x: LocalizedString = ("Boost %1\$@x" to R.string.boost_1_x)
            val boost_endurance_and_heart_health_with_cardio: LocalizedString =
                ("Boost endurance and heart health with cardio." to R.string.boost_endurance_and_heart_health_with_cardio)
            val boost_energy_levels: LocalizedString = ("Boost Energy Levels" to R.string.boost_energy_levels)
            val boost_mental_clarity: LocalizedString = ("Boost Mental Clarity" to R.string.boost_mental_clarity)
            val boost_your_energy: LocalizedString = ("Boost Your Energy" to R.string.boost_your_energy)
            val boost_your_health_one_pill_at_a_time: LocalizedString =
                ("Boost your health, one pill at a time" to R.string.boost_your_health_one_pill_at_a_time)
            val boosted_confidence: LocalizedString = ("Boosted Confidence" to R.string.boosted_confidence)
            val boredom: LocalizedString = ("Boredom" to R.string.boredom)
            val both_equally: LocalizedString = ("Both equally" to R.string.both_equally)
            val boundless_belief: LocalizedString = ("Boundless Belief" to R.string.boundless_belief)
            val box_breathing: LocalizedString = ("Box Breathing" to R.string.box_breathing)
            val brave: LocalizedString = ("Brave" to R.string.brave)
            // The number 66 is literal text inside the key, not a slot. Calling text with any
            // other count is a different String and finds no entry, even though the wording is
            // otherwise the same.
            val break_free_from_porn_and_start_your_comeback_in_66_days: LocalizedString =
                ("Break free from porn and start your comeback in 66 days." to R.string.break_free_from_porn_and_start_your_comeback_in_66_days)
            // This declaration and the next two hold the same sentence in different dress. This
            // one starts with a symbol and a space and wraps two words in double asterisks. The
            // next has no markup at all, and the third keeps the asterisks without the symbol.
            // Each maps to its own id, so a caller that strips markup before lookup reaches only
            // the plain one.
            val break_tasks_into_smaller_steps_to_make_them_easier: LocalizedString =
                ("⚡ Break tasks into **smaller steps** to make them easier." to R.string.break_tasks_into_smaller_steps_to_make_them_easier)
            val break_tasks_into_smaller_steps_to_make_them_easier_659abdbc: LocalizedString =
                ("Break tasks into smaller steps to make them easier." to R.string.break_tasks_into_smaller_steps_to_make_them_easier_659abdbc)
            val break_tasks_into_smaller_steps_to_make_them_easier_89b0f0b2: LocalizedString =
                ("Break tasks into **smaller steps** to make them easier." to R.string.break_tasks_into_smaller_steps_to_make_them_easier_89b0f0b2)
            val breakfast: LocalizedString = ("Breakfast" to R.string.breakfast)
            val breaking_free_from_addiction_is_a_journey_of_self_control_and_growth: LocalizedString =
                ("Breaking free from addiction is a journey of self-control and growth." to R.string.breaking_free_from_addiction_is_a_journey_of_self_control_and_growth)
            val breaking_the_habit_supports_improved_focus_motivation_and_self_control: LocalizedString =
                ("Breaking the habit supports improved **focus**, **motivation**, and **self-control**." to R.string.breaking_the_habit_supports_improved_focus_motivation_and_self_control)
            val breaking_the_isolation_loop_one_step_at_a_time: LocalizedString =
                ("Breaking the isolation loop one step at a time" to R.string.breaking_the_isolation_loop_one_step_at_a_time)
            val breakthrough_strength_with_challenging_workout_loads: LocalizedString =
                ("**Breakthrough strength** with challenging workout loads" to R.string.breakthrough_strength_with_challenging_workout_loads)
            // Breath in, here, and Breathe in, further down, are separate keys with separate ids;
            // the map never treats one spelling as the other. The same holds for Breath out and
            // Breathe out. Both spellings have to stay for as long as any caller looks up either
            // one.
            val breath_in: LocalizedString = ("Breath in" to R.string.breath_in)
            val breath_out: LocalizedString = ("Breath out" to R.string.breath_out)
            val breathe_deep_into_your_belly: LocalizedString =
                ("Breathe deep into your belly" to R.string.breathe_deep_into_your_belly)
            val breathe_freely_and_reclaim_your_health: LocalizedString =
                ("Breathe freely and reclaim your health." to R.string.breathe_freely_and_reclaim_your_health)
            val breathe_in: LocalizedString = ("Breathe in" to R.string.breathe_in)
            val breathe_in_slowly_through_your_nose: LocalizedString =
                ("Breathe in slowly through your nose" to R.string.breathe_in_slowly_through_your_nose)
            val breathe_in_through_your_nose: LocalizedString =
                ("Breathe in through your nose" to R.string.breathe_in_through_your_nose)
            // The raw string spans several source lines, and trimIndent turns it into one key with
            // a single embedded newline. trimIndent drops the blank first line and the
            // whitespace-only last line, then strips the indentation the two content lines share.
            // The result is Breathe in when, a line feed, and the ball goes up. Re-indenting both
            // content lines by the same amount leaves the key unchanged, but indenting only one of
            // them would leave its extra spaces inside the key.
            val breathe_in_when_the_ball_goes_up: LocalizedString =
                ("""
                    Breathe in when
                    the ball goes up
                    """.trimIndent() to R.string.breathe_in_when_the_ball_goes_up)
            // This is the same sentence on one line, with a space where the declaration above has
            // a newline. It is therefore a second, distinct key with its own id. Whether a caller
            // holds the joined or the split form of the text decides which of the two ids it gets.
            val breathe_in_when_the_ball_goes_up_54337a22: LocalizedString =
                ("Breathe in when the ball goes up" to R.string.breathe_in_when_the_ball_goes_up_54337a22)
            val breathe_out: LocalizedString = ("Breathe out" to R.string.breathe_out)
            val breathe_out_slowly_through_your_mouth: LocalizedString =
                ("Breathe out slowly through your mouth" to R.string.breathe_out_slowly_through_your_mouth)
            val breathing_animation: LocalizedString = ("Breathing Animation" to R.string.breathing_animation)
            val breathing_exercise_app: LocalizedString = ("Breathing exercise app" to R.string.breathing_exercise_app)
            val breathwork_interventions_reduce_anxiety_with_moderate_to_large_effect_sizes: LocalizedString
                    = ("Breathwork interventions reduce anxiety with moderate to large effect sizes." to R.string.breathwork_interventions_reduce_anxiety_with_moderate_to_large_effect_sizes)
            // The local name does not match the resource id. Only the R.string id and the text
            // reach the map, so renaming this local changes nothing outside this
            // method.
            val reviewer_age_15: LocalizedString = ("Theo, 15" to R.string.brian_15)
            // The three declarations starting here hold one sentence three ways: with three bolded
            // phrases, with none, and with only the last two bolded. Asterisks are ordinary
            // characters in a String, so these are three keys. The map neither renders markdown
            // nor ignores it when comparing.
            val brief_cold_stimulation_promotes_alertness_and_can_boost_mood: LocalizedString =
                ("Brief **cold stimulation** promotes **alertness** and can **boost mood**." to R.string.brief_cold_stimulation_promotes_alertness_and_can_boost_mood)
            val brief_cold_stimulation_promotes_alertness_and_can_boost_mood_1e12be9e: LocalizedString =
                ("Brief cold stimulation promotes alertness and can boost mood." to R.string.brief_cold_stimulation_promotes_alertness_and_can_boost_mood_1e12be9e)
            val brief_cold_stimulation_promotes_alertness_and_can_boost_mood_f8394526: LocalizedString =
                ("Brief cold stimulation promotes **alertness** and can **boost mood**." to R.string.brief_cold_stimulation_promotes_alertness_and_can_boost_mood_f8394526)
            val bronze: LocalizedString = ("Bronze" to R.string.bronze)
            val build_a_family_and_a_fruitful_life: LocalizedString =
                ("Build a family and a fruitful life" to R.string.build_a_family_and_a_fruitful_life)
            val build_a_successful_career: LocalizedString =
                ("Build a successful career" to R.string.build_a_successful_career)
            val build_consistency_with_this_habit: LocalizedString =
                ("Build consistency with this habit." to R.string.build_consistency_with_this_habit)
            val build_habits_daily: LocalizedString = ("Build habits daily" to R.string.build_habits_daily)
            // This raw string has a single content line, so trimIndent yields one line ending in
            // the em dash, with no newline at either end. The next declaration begins with the
            // same words but goes on for two more sentences. A Map matches whole keys only, so
            // this shorter text never finds the longer text's id, nor the reverse.
            val build_habits_that_make_me_feel_unstoppable_every_day: LocalizedString =
                ("""
                    Build habits that make me feel unstoppable every day—
                    """.trimIndent() to R.string.build_habits_that_make_me_feel_unstoppable_every_day)
            val build_habits_that_make_me_feel_unstoppable_every_day_i_m_so_much_happier_i_owe_m: LocalizedString
                    = ("Build habits that make me feel unstoppable every day—I'm so much happier! I owe my confidence and growth to this app." to R.string.build_habits_that_make_me_feel_unstoppable_every_day_i_m_so_much_happier_i_owe_m)
            val build_momentum_with_small_victories: LocalizedString =
                ("Build momentum with small victories" to R.string.build_momentum_with_small_victories)
            val build_muscle_and_get_fit: LocalizedString =
                ("Build muscle and get fit" to R.string.build_muscle_and_get_fit)
            val build_muscle_and_transform_your_body_in_66_days: LocalizedString =
                ("Build muscle and transform your body in 66 days." to R.string.build_muscle_and_transform_your_body_in_66_days)
            val build_muscle_by_creating_lasting_fitness_habits_in_a_systematic_science_based_wa: LocalizedString
                    = ("Build muscle by creating lasting fitness habits in a systematic, science-based way" to R.string.build_muscle_by_creating_lasting_fitness_habits_in_a_systematic_science_based_wa)
            // The ampersand is a plain character in a Kotlin string and is stored exactly as
            // typed. The id name drops it, so the key cannot be worked out from the id name alone;
            // it has to be copied from the quoted text.
            val build_muscle_strength: LocalizedString = ("Build muscle & strength" to R.string.build_muscle_strength)
            val build_my_program: LocalizedString = ("Build My Program" to R.string.build_my_program)
            val build_powerful_habits_through_a_daily_plan_designed_like_a_game: LocalizedString =
                ("Build powerful habits through a daily plan designed like a game." to R.string.build_powerful_habits_through_a_daily_plan_designed_like_a_game)
            val build_strength_and_power_with_weights: LocalizedString =
                ("Build strength and power with weights." to R.string.build_strength_and_power_with_weights)
            val build_your_empire_one_day_at_a_time: LocalizedString =
                ("Build your empire, one day at a time." to R.string.build_your_empire_one_day_at_a_time)
            val build_your_empire_one_step_at_a_time: LocalizedString =
                ("Build your empire, one step at a time" to R.string.build_your_empire_one_step_at_a_time)
            val build_your_empire_one_step_at_a_time_0a57502b: LocalizedString =
                ("Build your empire, one step at a time." to R.string.build_your_empire_one_step_at_a_time_0a57502b)
            val building_a_body_that_feels_like_yours_again: LocalizedString =
                ("Building a body that feels like yours again" to R.string.building_a_body_that_feels_like_yours_again)
            val building_a_circle_that_lifts_you_higher: LocalizedString =
                ("Building a circle that lifts you higher" to R.string.building_a_circle_that_lifts_you_higher)
            val building_a_side_project: LocalizedString = ("Building a side project" to R.string.building_a_side_project)
            val building_a_strong_habits_of_reading_daily: LocalizedString =
                ("Building a strong habits of reading daily" to R.string.building_a_strong_habits_of_reading_daily)
            val building_a_stronger_foundation: LocalizedString =
                ("Building a stronger foundation" to R.string.building_a_stronger_foundation)
            val building_better_habits: LocalizedString = ("Building better habits" to R.string.building_better_habits)
            val building_consistent_daily_routines: LocalizedString =
                ("Building consistent daily routines" to R.string.building_consistent_daily_routines)
            val building_new_skills: LocalizedString = ("Building new skills" to R.string.building_new_skills)
            val building_real_self_worth: LocalizedString = ("Building real self-worth" to R.string.building_real_self_worth)
            val building_this_habit_improves_your_daily_routine: LocalizedString =
                ("Building this habit improves your daily routine" to R.string.building_this_habit_improves_your_daily_routine)
            // The trailing dots here are three separate period characters, as in the other
            // progress texts in this block. Text using the single ellipsis character instead is a
            // different String and misses this key.
            val building_your_profile: LocalizedString = ("Building your profile..." to R.string.building_your_profile)
            val building_your_program: LocalizedString = ("Building your program..." to R.string.building_your_program)
            val building_your_vision: LocalizedString = ("Building your vision" to R.string.building_your_vision)
            val built: LocalizedString = ("Built" to R.string.built)
            val bulk: LocalizedString = ("Bulk" to R.string.bulk)
            val burnout_risk: LocalizedString = ("Burnout Risk" to R.string.burnout_risk)
            val burnout_stress: LocalizedString = ("Burnout & stress" to R.string.burnout_stress)
            val burpee: LocalizedString = ("Burpee" to R.string.burpee)
            val burpees_boost_cardiovascular_health_build_full_body_strength_burn_calories_and_i: LocalizedString
                    = ("Burpees boost cardiovascular health, build full-body strength, burn calories, and improve endurance and coordination." to R.string.burpees_boost_cardiovascular_health_build_full_body_strength_burn_calories_and_i)
            val business: LocalizedString = ("Business" to R.string.business)
            // BUSINESS in capitals is its own key beside Business on the line above, each tied to
            // its own id. Uppercasing text before lookup would reach only this one. Lowercasing
            // would reach neither, since get compares Strings character by character.
            val business_71ed7508: LocalizedString = ("BUSINESS" to R.string.business_71ed7508)
            val business_building: LocalizedString = ("Business Building" to R.string.business_building)
            val business_work: LocalizedString = ("Business work" to R.string.business_work)
            val but_if_i_told_you_that_starting_to_train_today: LocalizedString =
                ("But if I told you that starting to train today..." to R.string.but_if_i_told_you_that_starting_to_train_today)
            val but_if_they_can_do_it_you_can_too: LocalizedString =
                ("But if they can do it, you can too." to R.string.but_if_they_can_do_it_you_can_too)
            // The key begins with an emoji joined directly to But, with no space between them. A
            // lookup must supply the emoji and that exact spacing, because a String without them
            // is a different key.
            val but_it_s_how_it_always_starts: LocalizedString =
                ("👀But it's how it always starts." to R.string.but_it_s_how_it_always_starts)
            // This key ends with a space after back. Trailing whitespace is part of the String, so
            // text that has been trimmed, or written without that space, finds nothing.
            val but_it_swore_to_be_back: LocalizedString =
                ("But it swore to be back " to R.string.but_it_swore_to_be_back)
            // After trimIndent the key is But one day, followed by a line feed, then the normal
            // life ends. There is no leading or trailing newline, and the shared indentation of
            // the two content lines is gone. A lookup with the comma replaced or the lines joined
            // by a space misses.
            val but_one_day_the_normal_life_ends: LocalizedString =
                ("""
                    But one day,
                    the normal life ends.
                    """.trimIndent() to R.string.but_one_day_the_normal_life_ends)
            // The square brackets and the colon are literal characters of the key. mapOf treats no
            // part of any text here as a pattern, so a lookup must include the brackets too.
            val button_i_m_thinking_of_giving_up: LocalizedString =
                ("[Button: I'm thinking of giving up]" to R.string.button_i_m_thinking_of_giving_up)
            // Like the other texts in this block that start with a space, this key keeps its
            // leading space and its final period. The matching lookup must carry both.
            val by_completing_a_customised_life_reset_program: LocalizedString =
                (" by completing a customised life reset program." to R.string.by_completing_a_customised_life_reset_program)
            // A key can be any length. This one runs for several sentences, with a bolded clause
            // near its end, and get matches only the full text character for character. Changing a
            // single character anywhere, including inside the bolded part or the asterisks
            // themselves, makes the lookup miss.
            val by_now_i_m_into_it_that_i_m_doing_more_than_the_ones_recommended_i_ve_gotten_bac: LocalizedString
                    = ("By now I'm into it that I'm doing more than the ones recommended. I've gotten back into meditating and praying, doing daily 20-30 sit ups and push ups and a cold shower daily. **I've also finished my first book and onto another when my last book read was probably last year.**" to R.string.by_now_i_m_into_it_that_i_m_doing_more_than_the_ones_recommended_i_ve_gotten_bac)
            val by_the_end_of_the_program_i_was_waking_up_at_6am_and_had_cut_out_social_media_co: LocalizedString
                    = ("By the end of the program, I was waking up at **6am** and had cut out social media completely. My productivity jumped **400%**, and I now spend 6--7 hours daily building my content business. Physically and mentally, I'm running 7km regularly and staying disciplined with Life Reset." to R.string.by_the_end_of_the_program_i_was_waking_up_at_6am_and_had_cut_out_social_media_co)
            val by_the_end_of_this_month_i_want_to: LocalizedString =
                ("By the end of this month, I want to..." to R.string.by_the_end_of_this_month_i_want_to)
            // Twelve declarations, from here through the working-out line, share one opening
            // clause and differ only in the activity and numbers that follow. Those numbers are
            // literal text, not placeholders. Eleven of them wrap the ending in double asterisks;
            // the waking-up line with the added clause about early wake-ups is the one written
            // without markup.
            val by_week_6_average_life_reset_members_will_be_doing_30_pushups_a_day: LocalizedString =
                ("By Week 6, average Life Reset members will be **doing 30 pushups a day.**" to R.string.by_week_6_average_life_reset_members_will_be_doing_30_pushups_a_day)
            val by_week_6_average_life_reset_members_will_be_doing_30_situps_a_day: LocalizedString =
                ("By Week 6, average Life Reset members will be **doing 30 situps a day.**" to R.string.by_week_6_average_life_reset_members_will_be_doing_30_situps_a_day)
            val by_week_6_average_life_reset_members_will_be_drinking_3_5l_water_a_day: LocalizedString =
                ("By Week 6, average Life Reset members will be **drinking 3.5L water a day.**" to R.string.by_week_6_average_life_reset_members_will_be_drinking_3_5l_water_a_day)
            val by_week_6_average_life_reset_members_will_be_fapping_less_than_2_days_a_week: LocalizedString =
                ("By Week 6, average Life Reset members will be **fapping less than 2 days a week.**" to R.string.by_week_6_average_life_reset_members_will_be_fapping_less_than_2_days_a_week)
            val by_week_6_average_life_reset_members_will_be_limiting_social_media_screen_time_t: LocalizedString =
                ("By Week 6, average Life Reset members will be **limiting social media screen time to 10 minutes a day.**" to R.string.by_week_6_average_life_reset_members_will_be_limiting_social_media_screen_time_t)
            val by_week_6_average_life_reset_members_will_be_meditating_20_minutes_5_times_a_wee: LocalizedString =
                ("By Week 6, average Life Reset members will be **meditating 20 minutes, 5 times a week.**" to R.string.by_week_6_average_life_reset_members_will_be_meditating_20_minutes_5_times_a_wee)
            val by_week_6_average_life_reset_members_will_be_reading_20_pages_5_times_a_week: LocalizedString =
                ("By Week 6, average Life Reset members will be **reading 20 pages, 5 times a week.**" to R.string.by_week_6_average_life_reset_members_will_be_reading_20_pages_5_times_a_week)
            val by_week_6_average_life_reset_members_will_be_running_6km_3_times_a_week: LocalizedString =
                ("By Week 6, average Life Reset members will be **running 6km, 3 times a week.**" to R.string.by_week_6_average_life_reset_members_will_be_running_6km_3_times_a_week)
            val by_week_6_average_life_reset_members_will_be_taking_3_cold_showers_a_week: LocalizedString =
                ("By Week 6, average Life Reset members will be **taking 3 cold showers a week.**" to R.string.by_week_6_average_life_reset_members_will_be_taking_3_cold_showers_a_week)
            val by_week_6_average_life_reset_members_will_be_waking_up_before_7am: LocalizedString =
                ("By Week 6, average Life Reset members will be **waking up before 7AM.**" to R.string.by_week_6_average_life_reset_members_will_be_waking_up_before_7am)
            val by_week_6_average_life_reset_members_will_be_waking_up_before_7am_and_have_woken: LocalizedString =
                ("By Week 6, average Life Reset members will be waking up before 7AM and have woken up early 35 times." to R.string.by_week_6_average_life_reset_members_will_be_waking_up_before_7am_and_have_woken)
            val by_week_6_average_life_reset_members_will_be_working_out_1_5_hours_3_times_a_wee: LocalizedString =
                ("By Week 6, average Life Reset members will be **working out 1.5 hour, 3 times a week.**" to R.string.by_week_6_average_life_reset_members_will_be_working_out_1_5_hours_3_times_a_wee)
            // With the dollar escaped, the key reads C: %1$dg: a positional integer placeholder
            // followed directly by the letter g with no space. It is a template key, so text with
            // a number already filled in does not match it.
            val c_1_dg: LocalizedString = ("C: %1\$dg" to R.string.c_1_dg)
            val cal: LocalizedString = ("cal" to R.string.cal)
            val calculating: LocalizedString = ("Calculating" to R.string.calculating)
            val calculating_your_plan: LocalizedString = ("Calculating your plan..." to R.string.calculating_your_plan)
            val calm: LocalizedString = ("Calm" to R.string.calm)
            val calm_eye: LocalizedString = ("Calm Eye" to R.string.calm_eye)
            val calming_a_mind_that_works_against_you: LocalizedString =
                ("Calming a mind that works against you" to R.string.calming_a_mind_that_works_against_you)
            val calorie_expenditure: LocalizedString = ("Calorie expenditure" to R.string.calorie_expenditure)
            val calorie_tracker: LocalizedString = ("Calorie Tracker" to R.string.calorie_tracker)
            val calorie_tracker_app: LocalizedString = ("Calorie tracker app" to R.string.calorie_tracker_app)
            val calorie_tracker_tool: LocalizedString = ("Calorie Tracker tool" to R.string.calorie_tracker_tool)
            val calories: LocalizedString = ("Calories" to R.string.calories)
            val camera: LocalizedString = ("Camera" to R.string.camera)
            val camera_access: LocalizedString = ("Camera Access" to R.string.camera_access)
            val camera_access_required: LocalizedString = ("Camera access required" to R.string.camera_access_required)
            val camera_error: LocalizedString = ("Camera Error" to R.string.camera_error)
            val can_i_add_my_own_custom_tasks: LocalizedString =
                ("Can I add my own custom tasks?" to R.string.can_i_add_my_own_custom_tasks)
            val can_i_pause_anytime_during_the_program: LocalizedString =
                ("Can I pause anytime during the program?" to R.string.can_i_pause_anytime_during_the_program)
            val can_t_focus_when_studying: LocalizedString = ("Can't focus when studying" to R.string.can_t_focus_when_studying)
            val can_you_resist_the_distractions_of_the_world_to_honor_your_mission: LocalizedString =
                ("Can you resist the distractions of the world to honor your mission?" to R.string.can_you_resist_the_distractions_of_the_world_to_honor_your_mission)
            val cancel: LocalizedString = ("Cancel" to R.string.cancel)
            // This key has a symbol followed by two spaces before Cancel, and the declaration
            // after it holds the same words with neither. A caller that collapses runs of spaces,
            // or drops the symbol but keeps a space, would match neither of the two keys.
            val cancel_anytime_24_7_support: LocalizedString =
                ("🛡️  Cancel Anytime. 24/7 support." to R.string.cancel_anytime_24_7_support)
            val cancel_anytime_24_7_support_e12f0266: LocalizedString =
                ("Cancel Anytime. 24/7 support." to R.string.cancel_anytime_24_7_support_e12f0266)
            val cancel_at_least_24_hours_before_the_period_ends_in_settings_subscriptions: LocalizedString
                    = ("Cancel at least 24 hours before the period ends in Settings > Subscriptions." to R.string.cancel_at_least_24_hours_before_the_period_ends_in_settings_subscriptions)
            val cancel_my_subscription: LocalizedString = ("Cancel my subscription" to R.string.cancel_my_subscription)
            val cancel_subscription: LocalizedString = ("Cancel subscription" to R.string.cancel_subscription)
            // Cancel Subscription with a capital S here, and Cancel subscription? with a question
            // mark on the next declaration, sit beside Cancel subscription on the line above. They
            // are three keys with three ids, kept apart by case and punctuation alone.
            val cancel_subscription_58b2bd1c: LocalizedString =
                ("Cancel Subscription" to R.string.cancel_subscription_58b2bd1c)
            val cancel_subscription_b1b85d6d: LocalizedString =
                ("Cancel subscription?" to R.string.cancel_subscription_b1b85d6d)
            val cancel_trial: LocalizedString = ("Cancel Trial" to R.string.cancel_trial)
            val cancer_risk: LocalizedString = ("Cancer Risk" to R.string.cancer_risk)
            val capture_the_moment: LocalizedString = ("Capture the moment" to R.string.capture_the_moment)
            val carbon_monoxide_levels_in_blood_return_to_normal_within_24_hours_of_quitting: LocalizedString
                    = ("Carbon monoxide levels in blood return to **normal within 24 hours** of quitting." to R.string.carbon_monoxide_levels_in_blood_return_to_normal_within_24_hours_of_quitting)
            val carbs: LocalizedString = ("Carbs" to R.string.carbs)
            val card_gallery: LocalizedString = ("Card Gallery" to R.string.card_gallery)
            val cardio: LocalizedString = ("Cardio" to R.string.cardio)
            // The placeholder %@ opens this key, so the English text begins with the slot rather
            // than with a word. The next declaration holds the bare Cardio exercise with no slot,
            // and the two map to different ids.
            val cardio_exercise: LocalizedString = ("%@ cardio exercise" to R.string.cardio_exercise)
            val cardio_exercise_f83644ed: LocalizedString =
                ("Cardio exercise" to R.string.cardio_exercise_f83644ed)
            val cardio_fitness: LocalizedString = ("Cardio Fitness" to R.string.cardio_fitness)
            val cardiorespiratory_fitness_is_the_strongest_predictor_of_longevity: LocalizedString
                    = ("Cardiorespiratory fitness is the strongest predictor of longevity." to R.string.cardiorespiratory_fitness_is_the_strongest_predictor_of_longevity)
            val cardiovascular: LocalizedString = ("Cardiovascular" to R.string.cardiovascular)
            val cardiovascular_risk_drops_substantially_within_1_2_years_of_cessation: LocalizedString
                    = ("Cardiovascular risk drops substantially within 1-2 years of cessation." to R.string.cardiovascular_risk_drops_substantially_within_1_2_years_of_cessation)
            val career_productivity: LocalizedString = ("Career & productivity" to R.string.career_productivity)
            val carelessness_won_t_help_focus_on_your_habits_now: LocalizedString =
                ("Carelessness won't help. Focus on your habits now!" to R.string.carelessness_won_t_help_focus_on_your_habits_now)
            val category: LocalizedString = ("Category" to R.string.category)
            val celebrate_wins_so_i_feel_rewarded: LocalizedString =
                ("Celebrate wins so I feel rewarded" to R.string.celebrate_wins_so_i_feel_rewarded)
            val chain_new_habits_to_existing_ones: LocalizedString =
                ("Chain new habits to existing ones" to R.string.chain_new_habits_to_existing_ones)
            // Here \n is an escape in an ordinary string, so the key contains a real line feed
            // between the placeholder and Challenge. That is the same character trimIndent leaves
            // in the raw strings above. The next two declarations put a space there instead, one
            // in title case and one in capitals. The plain Challenge further down has no
            // placeholder at all.
            val challenge: LocalizedString = ("%@\nChallenge" to R.string.challenge)
            val challenge_0afd595b: LocalizedString = ("%@ Challenge" to R.string.challenge_0afd595b)
            val challenge_1d2b001c: LocalizedString = ("%@ CHALLENGE" to R.string.challenge_1d2b001c)
            val challenge_accepted: LocalizedString = ("Challenge accepted" to R.string.challenge_accepted)
            val challenge_bb9d653f: LocalizedString = ("Challenge" to R.string.challenge_bb9d653f)
            val challenge_each_other: LocalizedString = ("Challenge each other" to R.string.challenge_each_other)
            val challenge_sent: LocalizedString = ("Challenge sent" to R.string.challenge_sent)
            val challenger_what_s_your_name: LocalizedString =
                ("Challenger, what's your name?" to R.string.challenger_what_s_your_name)
            val champion_s_heart: LocalizedString = ("Champion's Heart" to R.string.champion_s_heart)
            val champs_build_habits_daily_you_re_doing_great_out_there: LocalizedString =
                ("Champs build habits daily. You're doing great out there!" to R.string.champs_build_habits_daily_you_re_doing_great_out_there)
            val change: LocalizedString = ("Change" to R.string.change)
            val change_app_icon: LocalizedString = ("Change app icon" to R.string.change_app_icon)
            val change_art_style: LocalizedString = ("Change art style" to R.string.change_art_style)
            val change_country: LocalizedString = ("Change Country" to R.string.change_country)
            val change_daily_recap_time: LocalizedString = ("Change daily recap time" to R.string.change_daily_recap_time)
            val change_or_add_tasks: LocalizedString = ("Change or add tasks" to R.string.change_or_add_tasks)
            val change_photo: LocalizedString = ("Change photo" to R.string.change_photo)
            val change_plan: LocalizedString = ("Change plan" to R.string.change_plan)
            val change_program_day: LocalizedString = ("Change program day" to R.string.change_program_day)
            val change_the_aesthetics: LocalizedString = ("Change the aesthetics" to R.string.change_the_aesthetics)
            val change_to_new_plan: LocalizedString = ("Change to new plan" to R.string.change_to_new_plan)
            val change_today_s_date: LocalizedString = ("Change today's date" to R.string.change_today_s_date)
            val change_today_s_program_day: LocalizedString =
                ("Change today's program day" to R.string.change_today_s_program_day)
            val change_your_life_forever: LocalizedString =
                ("Change your life forever" to R.string.change_your_life_forever)
            val changes_week_to_week: LocalizedString = ("Changes week to week" to R.string.changes_week_to_week)
            val changing_the_aesthetic_of_the_image_of_your_tasks_you_will_go_back_to_the_old_ta: LocalizedString
                    = ("Changing the aesthetic of the image of your tasks, you will go back to the old task design." to R.string.changing_the_aesthetic_of_the_image_of_your_tasks_you_will_go_back_to_the_old_ta)
            // The placeholder sits directly before an apostrophe and s, so the key text is Channel
            // %@'s energy. The possessive belongs to the stored template, whatever later fills the
            // slot.
            val channel_s_energy: LocalizedString = ("Channel %@'s energy" to R.string.channel_s_energy)
            val channel_your_energy_into_what_truly_matters: LocalizedString =
                ("Channel your energy into what truly matters." to R.string.channel_your_energy_into_what_truly_matters)
            // The debug texts sit in the same map as every other text, and nothing in the map
            // marks them apart. A caller that iterates the whole map gets them mixed in with the
            // rest, in slot order.
            val character_debug: LocalizedString = ("Character Debug" to R.string.character_debug)
            val character_debug_data: LocalizedString =
                ("Character Debug Data" to R.string.character_debug_data)
            val character_mode: LocalizedString = ("Character Mode" to R.string.character_mode)
            val chat_with_life_reset_team: LocalizedString = ("Chat with Life Reset Team" to R.string.chat_with_life_reset_team)
            val cheating_destroys_the_spirit_of_the_season: LocalizedString =
                ("**Cheating** destroys the spirit of the Season." to R.string.cheating_destroys_the_spirit_of_the_season)
            val cheating_or_manipulation: LocalizedString =
                ("Cheating or manipulation" to R.string.cheating_or_manipulation)
            // This raw string begins on the line after the equals sign. trimIndent returns two
            // lines split after you've, with the bold markers kept around the final words of the
            // second line.
            val check_achievements_you_ve_unlocked_by_completing_tasks: LocalizedString
                    = ("""
                    Check achievements you've
                    unlocked by **completing tasks.**
                    """.trimIndent() to R.string.check_achievements_you_ve_unlocked_by_completing_tasks)
            val check_back_later_for_the_next_duo_season: LocalizedString =
                ("Check back later for the next duo season." to R.string.check_back_later_for_the_next_duo_season)
            val check_if_your_daily_tasks_follow_the_2_minute_rule: LocalizedString =
                ("Check if your daily tasks follow the 2-minute rule" to R.string.check_if_your_daily_tasks_follow_the_2_minute_rule)
            val check_in: LocalizedString = ("Check-in" to R.string.check_in)
            val check_my_tasks_on_the_first_day: LocalizedString =
                ("Check my tasks on the first day" to R.string.check_my_tasks_on_the_first_day)
            val check_out_some_true_thoughts_from_life_reset_users: LocalizedString =
                ("Check out some true thoughts from Life Reset users" to R.string.check_out_some_true_thoughts_from_life_reset_users)
            val check_scheduled: LocalizedString = ("Check Scheduled" to R.string.check_scheduled)
            val check_tips: LocalizedString = ("Check tips" to R.string.check_tips)
            val check_your_progress: LocalizedString = ("Check your progress" to R.string.check_your_progress)
            val checking_your_tasks: LocalizedString = ("Checking your tasks..." to R.string.checking_your_tasks)
            val choose: LocalizedString = ("Choose" to R.string.choose)
            val choose_a_breathing_exercise: LocalizedString =
                ("Choose a breathing exercise" to R.string.choose_a_breathing_exercise)
            val choose_a_habit_you_already_do_reliably_every_day: LocalizedString =
                ("Choose a habit you already do reliably every day" to R.string.choose_a_habit_you_already_do_reliably_every_day)
            val choose_a_widget_template_design: LocalizedString =
                ("Choose a widget template design" to R.string.choose_a_widget_template_design)
            val choose_activities: LocalizedString = ("Choose Activities" to R.string.choose_activities)
            val choose_an_icon: LocalizedString = ("Choose an icon" to R.string.choose_an_icon)
            val choose_app_icon: LocalizedString = ("Choose App Icon" to R.string.choose_app_icon)
            val choose_from_accounts_saved_on_this_device: LocalizedString =
                ("Choose from accounts saved on this device." to R.string.choose_from_accounts_saved_on_this_device)
            val choose_hard_mode_if_you_want_a_real_challenge_stricter_rules_higher_stakes_stron: LocalizedString
                    = ("Choose Hard Mode if you want a real challenge. Stricter rules, higher stakes, stronger growth." to R.string.choose_hard_mode_if_you_want_a_real_challenge_stricter_rules_higher_stakes_stron)
            val choose_how_you_feel_each_day_to_understand_patterns_and_celebrate_growth: LocalizedString =
                ("Choose how you feel each day to understand patterns and celebrate growth." to R.string.choose_how_you_feel_each_day_to_understand_patterns_and_celebrate_growth)
            val choose_it: LocalizedString = ("Choose it!" to R.string.choose_it)
            // This Confidence, the lowercase confidence a few declarations up, and the
            // all-capitals CONFIDENCE on the next declaration are three keys for one word. They
            // are told apart only by letter case, and each has its own id.
            val choose_the_hard_earn_real_change: LocalizedString =
                ("""
                    Choose the hard.
                    Earn real change.
                    """.trimIndent() to R.string.choose_the_hard_earn_real_change)
            val choose_the_time_to_receive_your_daily_recap_below_you_can_choose_any_time_betwee: LocalizedString
                    = ("Choose the time to receive your daily recap below. You can choose any time between 9 PM to 1 AM." to R.string.choose_the_time_to_receive_your_daily_recap_below_you_can_choose_any_time_betwee)
            // The first of these two declarations holds a fixed count in parentheses, (3); the
            // second uses %d inside bold markers. They are separate keys, so looking up the fixed
            // text and looking up the template return different ids.
            val choose_up_to_3_more_tasks: LocalizedString = ("Choose up to (3) more tasks." to R.string.choose_up_to_3_more_tasks)
            val choose_up_to_d_more_tasks: LocalizedString = ("Choose up to **%d** more tasks." to R.string.choose_up_to_d_more_tasks)
            val choose_wallpaper: LocalizedString = ("Choose Wallpaper" to R.string.choose_wallpaper)
            val choose_your_character: LocalizedString = ("Choose your character" to R.string.choose_your_character)
            val choosing_books: LocalizedString = ("Choosing books..." to R.string.choosing_books)
            // As with the pair at slot 45, the local name and the id name differ here, while the
            // key is the quoted text. The local is read only once, when it is assigned to slot 220
            // below.
            val reviewer_name: LocalizedString = ("Milo" to R.string.chris)
            val chronic_disease_risk: LocalizedString = ("Chronic Disease Risk" to R.string.chronic_disease_risk)
            val circular_progress_ring_with_task_completion: LocalizedString =
                ("Circular progress ring with task completion." to R.string.circular_progress_ring_with_task_completion)
            val circulation: LocalizedString = ("Circulation" to R.string.circulation)
            val circulatory_efficiency: LocalizedString = ("Circulatory efficiency" to R.string.circulatory_efficiency)
            // After unescaping, the key reads Claim %1$d XP: a positional integer slot between two
            // words. The map stores the slot as written, never a number.
            val claim_1_d_xp: LocalizedString = ("Claim %1\$d XP" to R.string.claim_1_d_xp)
            val claim_gift: LocalizedString = ("Claim Gift" to R.string.claim_gift)
            val claim_limited_discount: LocalizedString = ("Claim Limited Discount" to R.string.claim_limited_discount)
            val claim_my_limited_offer: LocalizedString = ("Claim my limited offer" to R.string.claim_my_limited_offer)
            val claim_prize: LocalizedString = ("Claim Prize" to R.string.claim_prize)
            val claim_the_gift: LocalizedString = ("Claim the gift" to R.string.claim_the_gift)
            val claim_your_limited_offer_now: LocalizedString =
                ("Claim your limited offer now!" to R.string.claim_your_limited_offer_now)
            val claimed: LocalizedString = ("Claimed" to R.string.claimed)
            // Claimed on %@ here and Claimed on %1$@ on the next line use two placeholder
            // spellings for the same words. They are different Strings, so each template finds
            // only its own id.
            val claimed_on: LocalizedString = ("Claimed on %@" to R.string.claimed_on)
            val claimed_on_1: LocalizedString = ("Claimed on %1\$@" to R.string.claimed_on_1)
            val clarity: LocalizedString = ("Clarity" to R.string.clarity)
            val clarity_s_light: LocalizedString = ("Clarity's Light" to R.string.clarity_s_light)
            val classic_men: LocalizedString = ("Classic (Men)" to R.string.classic_men)
            val clean: LocalizedString = ("Clean" to R.string.clean)
            val clean_environments_promote_healthier_food_choices_and_self_regulation:
                LocalizedString = ("Clean environments promote healthier food choices and self-regulation." to R.string.clean_environments_promote_healthier_food_choices_and_self_regulation)
            val clean_organized_environments_reduce_cortisol_improve_focus_and_increase_feelings:
                LocalizedString = ("Clean, organized environments reduce cortisol, improve focus, and increase feelings of control and psychological well-being." to R.string.clean_organized_environments_reduce_cortisol_improve_focus_and_increase_feelings)
            val cleaning: LocalizedString = ("Cleaning" to R.string.cleaning)
            val cleaning_7f26c0a3: LocalizedString = ("CLEANING" to R.string.cleaning_7f26c0a3)
            val cleaning_activates_a_sense_of_control_and_accomplishment_reducing_anxiety: LocalizedString
                    = ("Cleaning activates a sense of **control** and **accomplishment**, reducing anxiety." to R.string.cleaning_activates_a_sense_of_control_and_accomplishment_reducing_anxiety)
            val cleaning_tidying: LocalizedString = ("Cleaning & Tidying" to R.string.cleaning_tidying)
            val clear: LocalizedString = ("Clear" to R.string.clear)
            val clear_all_accounts: LocalizedString = ("Clear all accounts" to R.string.clear_all_accounts)
            val clear_all_answers: LocalizedString = ("Clear All Answers" to R.string.clear_all_answers)
            val clear_all_dayitems: LocalizedString = ("Clear all DayItems" to R.string.clear_all_dayitems)
            val clear_all_program_tasks: LocalizedString = ("Clear all program tasks?" to R.string.clear_all_program_tasks)
            val clear_all_schedules: LocalizedString = ("Clear all Schedules" to R.string.clear_all_schedules)
            val clear_all_tasks: LocalizedString = ("Clear all tasks" to R.string.clear_all_tasks)
            val clear_character_data: LocalizedString = ("Clear Character Data" to R.string.clear_character_data)
            val clear_equipment_data: LocalizedString = ("Clear Equipment Data" to R.string.clear_equipment_data)
            val clear_monster_data: LocalizedString = ("Clear Monster Data" to R.string.clear_monster_data)
            val clear_signature: LocalizedString = ("Clear Signature" to R.string.clear_signature)
            val clear_streaks_data: LocalizedString = ("Clear Streaks Data" to R.string.clear_streaks_data)
            val clear_your_study_space_of_all_distractions_and_prepare_materials_the_night_befor: LocalizedString
                    = ("Clear your study space of all distractions and prepare materials the night before. Use a timer for 25-minute focused sessions with a small reward after completion." to R.string.clear_your_study_space_of_all_distractions_and_prepare_materials_the_night_befor)
            val click_to_copy: LocalizedString = ("Click to copy" to R.string.click_to_copy)
            val click_to_learn_more: LocalizedString = ("(click to learn more)" to R.string.click_to_learn_more)
            val click_to_learn_more_d07ba12c: LocalizedString =
                ("(Click to learn more)" to R.string.click_to_learn_more_d07ba12c)
            val climb_from_bronze_v_to_legend_i_by_completing_tasks: LocalizedString
                    = ("Climb from **Bronze V** to **Legend I** by completing tasks." to R.string.climb_from_bronze_v_to_legend_i_by_completing_tasks)
            val climb_higher_in_global_ranking_and_fight_stronger_monsters_in_character_mode:
                LocalizedString = ("Climb higher in global ranking and fight stronger monsters in Character Mode." to R.string.climb_higher_in_global_ranking_and_fight_stronger_monsters_in_character_mode)
            val climbing_higher_where_few_dare_go_above_the_clouds_my_spirit_flows: LocalizedString
                    = ("Climbing higher where few dare go; above the clouds, my spirit flows." to R.string.climbing_higher_where_few_dare_go_above_the_clouds_my_spirit_flows)
            val close: LocalizedString = ("Close" to R.string.close)
            val close_strong: LocalizedString = ("Close strong." to R.string.close_strong)
            val close_your_eyes_just_breathe: LocalizedString =
                ("Close your eyes. Just breathe." to R.string.close_your_eyes_just_breathe)
            val closing_the_reward_gap: LocalizedString = ("Closing the reward gap" to R.string.closing_the_reward_gap)
            val cluttered_environments_increase_cortisol_levels_and_reduce_focus_and_productivit:
                LocalizedString = ("Cluttered environments increase **cortisol levels** and reduce **focus and productivity**." to R.string.cluttered_environments_increase_cortisol_levels_and_reduce_focus_and_productivit)
            val cognitive_decline_risk: LocalizedString = ("Cognitive Decline Risk" to R.string.cognitive_decline_risk)
            val cognitive_function: LocalizedString = ("Cognitive Function" to R.string.cognitive_function)
            val cognitive_performance: LocalizedString = ("Cognitive Performance" to R.string.cognitive_performance)
            val cognitive_reserve: LocalizedString = ("Cognitive Reserve" to R.string.cognitive_reserve)
            val cold_exposure_activates_brown_adipose_tissue_increases_dopamine_by_250_and_impro:
                LocalizedString = ("Cold exposure activates brown adipose tissue, increases dopamine by 250%, and improves mental resilience and focus." to R.string.cold_exposure_activates_brown_adipose_tissue_increases_dopamine_by_250_and_impro)
            val cold_exposure_and_vitality: LocalizedString = ("Cold exposure and vitality" to R.string.cold_exposure_and_vitality)
            // The key contains the Greek letter beta, a non-ASCII character, and comparison goes
            // by exact characters. Text with that letter spelled out or replaced is a different
            // key. The id name leaves the letter out entirely.
            val cold_exposure_triggers_release_of_dopamine_serotonin_and_endorphin: LocalizedString
                    = ("Cold exposure triggers release of **dopamine, serotonin, and β-endorphin**." to R.string.cold_exposure_triggers_release_of_dopamine_serotonin_and_endorphin)
            val cold_exposure_triggers_release_of_dopamine_serotonin_and_endorphin_38bbe4be: LocalizedString
                    = ("Cold exposure triggers release of dopamine, serotonin, and β-endorphin." to R.string.cold_exposure_triggers_release_of_dopamine_serotonin_and_endorphin_38bbe4be)
            val cold_shower: LocalizedString = ("Cold shower" to R.string.cold_shower)
            val cold_shower_38fa4cd3: LocalizedString =
                ("Cold Shower" to R.string.cold_shower_38fa4cd3)
            val cold_shower_f268435d: LocalizedString = ("COLD SHOWER" to R.string.cold_shower_f268435d)
            val cold_shower_is_one_of_the_best_free_natural_therapy_we_can_get_and_the_biggest_l:
                LocalizedString = ("Cold shower is one of the best free, natural therapy we can get. And the biggest lesson from taking cold showers? Confront your fear. Overcome. Thrive." to R.string.cold_shower_is_one_of_the_best_free_natural_therapy_we_can_get_and_the_biggest_l)
            val cold_showers: LocalizedString = (" cold showers." to R.string.cold_showers)
            val cold_showers_b8b717fc: LocalizedString = ("Cold Showers" to R.string.cold_showers_b8b717fc)
            val cold_showers_constrict_blood_vessels_reducing_swelling_and_soreness_for_faster_r:
                LocalizedString = ("Cold showers constrict blood vessels, reducing swelling and soreness for faster recovery." to R.string.cold_showers_constrict_blood_vessels_reducing_swelling_and_soreness_for_faster_r)
            val cold_showers_for: LocalizedString =
                ("Cold showers for " to R.string.cold_showers_for)
            val cold_showers_improve_circulation_boost_immunity_and_enhance_mental_toughness_for:
                LocalizedString = ("Cold showers improve circulation, boost immunity, and enhance mental toughness for resilience." to R.string.cold_showers_improve_circulation_boost_immunity_and_enhance_mental_toughness_for)
            // The degree sign in 14°C is part of the key. The next declaration holds a longer
            // sentence with plasma added and no bold markers, so the two texts never collide in
            // the map.
            val cold_water_immersion_at_14_c_increases_dopamine_and_norepinephrine_up_to_5_fold:
                LocalizedString = ("Cold water immersion at 14°C increases **dopamine and norepinephrine up to 5-fold**." to R.string.cold_water_immersion_at_14_c_increases_dopamine_and_norepinephrine_up_to_5_fold)
            val cold_water_immersion_at_14_c_increases_plasma_dopamine_and_norepinephrine_up_to_:
                LocalizedString = ("Cold water immersion at 14°C increases plasma dopamine and norepinephrine up to 5-fold." to R.string.cold_water_immersion_at_14_c_increases_plasma_dopamine_and_norepinephrine_up_to_)
            val color_tones: LocalizedString = ("Color Tones" to R.string.color_tones)
            val combine_your_daily_progress_and_climb_the_leaderboard_as_a_team: LocalizedString
                    = ("Combine your daily progress and climb the leaderboard as a team." to R.string.combine_your_daily_progress_and_climb_the_leaderboard_as_a_team)
            // This key holds two %@ slots, in the order the text reads. Both stay unfilled in the
            // map, so a lookup must use the template with both slots in place.
            val commented_on_your: LocalizedString = ("%@ commented on your %@" to R.string.commented_on_your)
            val commit_to_building_muscle_with_life_reset: LocalizedString =
                ("Commit to building muscle with Life Reset" to R.string.commit_to_building_muscle_with_life_reset)
            val commit_to_growing_with_life_reset: LocalizedString =
                ("Commit to growing with Life Reset" to R.string.commit_to_growing_with_life_reset)
            val commit_to_quitting_porn_with_life_reset: LocalizedString =
                ("Commit to quitting porn with Life Reset" to R.string.commit_to_quitting_porn_with_life_reset)
            val commit_to_your_glow_up_with_life_reset: LocalizedString =
                ("Commit to your glow up with Life Reset" to R.string.commit_to_your_glow_up_with_life_reset)
            val commitment_means_action_do_your_habits_or_stop_pretending: LocalizedString =
                ("Commitment means action. Do your habits or stop pretending!" to R.string.commitment_means_action_do_your_habits_or_stop_pretending)
            val commitment_s_bloom: LocalizedString = ("Commitment's Bloom" to R.string.commitment_s_bloom)
            val common: LocalizedString = ("common" to R.string.common)
            val common_card: LocalizedString = ("Common Card" to R.string.common_card)
            val common_cards: LocalizedString = ("Common Cards" to R.string.common_cards)
            val communication: LocalizedString = ("Communication" to R.string.communication)
            val community: LocalizedString = ("community" to R.string.community)
            val community_support: LocalizedString = ("Community Support" to R.string.community_support)
            val compare_page_pricing_variant: LocalizedString =
                ("Compare Page Pricing Variant" to R.string.compare_page_pricing_variant)
            val compared_to_last_week: LocalizedString = ("Compared to last week:" to R.string.compared_to_last_week)
            // After unescaping, the key reads Compared to last week: %1$@%% decrease, with the two
            // percent signs stored as two characters. The improvement variant on the next
            // declaration has the same shape and differs only in its last word.
            val compared_to_last_week_1_decrease: LocalizedString =
                ("Compared to last week: %1\$@%% decrease" to R.string.compared_to_last_week_1_decrease)
            val compared_to_last_week_1_improvement: LocalizedString =
                ("Compared to last week: %1\$@%% improvement" to R.string.compared_to_last_week_1_improvement)
            // Here a single percent sign follows a fixed +20, and there is no placeholder. This
            // key and the two template keys above therefore differ both in the number and in how
            // the percent sign is written.
            val compared_to_last_week_20_running: LocalizedString =
                ("Compared to last week: +20% running" to R.string.compared_to_last_week_20_running)
            val compared_to_your_last_week: LocalizedString = ("Compared to your last week" to R.string.compared_to_your_last_week)
            val compared_your_last_week: LocalizedString = ("Compared your last week" to R.string.compared_your_last_week)
            val compared_your_last_week_20_water_day: LocalizedString =
                ("Compared your last week: +20% water/day" to R.string.compared_your_last_week_20_water_day)
            val compete_and_grow_together: LocalizedString = ("Compete and grow together" to R.string.compete_and_grow_together)
            val compete_in_a_30_day_season_earn_exclusive_achievements_and_reach_the_final_rank:
                LocalizedString = ("Compete in a 30-day season, earn exclusive achievements, and reach the final rank." to R.string.compete_in_a_30_day_season_earn_exclusive_achievements_and_reach_the_final_rank)
            val compete_with_yourself_and_your_friends_in_seasons_climb_from_bronze_v_to_legend_: LocalizedString
                    = ("Compete with yourself and your friends in seasons. Climb from **Bronze V** to **Legend I** by completing tasks." to R.string.compete_with_yourself_and_your_friends_in_seasons_climb_from_bronze_v_to_legend_)
            // Complete %1$d ends with a space after the slot, so the key is the template plus that
            // trailing space. A trimmed form of the same text finds nothing.
            val complete_1_d: LocalizedString = ("Complete %1\$d " to R.string.complete_1_d)
            val complete_1_d_more_task_s: LocalizedString = ("Complete %1\$d More Task(s)" to R.string.complete_1_d_more_task_s)
            val complete_a_penalty_quest_to_avoid_losing_your_progress: LocalizedString =
                ("Complete a Penalty Quest to **avoid losing your progress**" to R.string.complete_a_penalty_quest_to_avoid_losing_your_progress)
            val complete_a_task: LocalizedString = ("Complete a task" to R.string.complete_a_task)
            val complete_a_task_to_share_your_progress: LocalizedString =
                ("Complete a task to share your progress" to R.string.complete_a_task_to_share_your_progress)
            val complete_beginner: LocalizedString = ("Complete beginner" to R.string.complete_beginner)
            val complete_course: LocalizedString = ("Complete Course" to R.string.complete_course)
            val complete_d_more_tasks_to_keep_it_alive_you_ve_got_this: LocalizedString =
                ("Complete %d more tasks to keep it alive. You've got this!" to R.string.complete_d_more_tasks_to_keep_it_alive_you_ve_got_this)
            val complete_daily_tasks_and_level_up_to_climb_the_ranks_earn_rewards_and_compete_wi: LocalizedString
                    = ("Complete daily tasks and level up to climb the ranks. Earn rewards and compete with friends each season." to R.string.complete_daily_tasks_and_level_up_to_climb_the_ranks_earn_rewards_and_compete_wi)
            val complete_daily_tasks_to_earn_xp_and_boost_your_rating: LocalizedString =
                ("Complete daily tasks to earn XP and boost your Rating." to R.string.complete_daily_tasks_to_earn_xp_and_boost_your_rating)
            val complete_related_tasks_to_increase_your_rating: LocalizedString =
                ("Complete %@-related tasks to increase your rating." to R.string.complete_related_tasks_to_increase_your_rating)
            val complete_related_tasks_to_increase_your_rating_click_to_learn_more: LocalizedString
                    = ("Complete %@-related tasks to increase your rating. **Click to learn more.**" to R.string.complete_related_tasks_to_increase_your_rating_click_to_learn_more)
            val complete_small_tasks_each_day_to_build_lasting_habits: LocalizedString =
                ("Complete small tasks each day to build lasting habits." to R.string.complete_small_tasks_each_day_to_build_lasting_habits)
            val complete_tasks_to_earn_points_unlock_achievements_and_level_up_in_normal_hard_or:
                LocalizedString = ("Complete tasks to earn points, unlock achievements, and level up in Normal, Hard, or Character modes." to R.string.complete_tasks_to_earn_points_unlock_achievements_and_level_up_in_normal_hard_or)
            val complete_tasks_to_increase_your_overall_rating: LocalizedString =
                ("Complete tasks to increase your overall rating." to R.string.complete_tasks_to_increase_your_overall_rating)
            val complete_your_daily_habit_tasks_to_gain_xp_and_climb_the_ladder_grow_together_an:
                LocalizedString = ("Complete your daily habit tasks to gain XP and climb the ladder. Grow together and earn rewards." to R.string.complete_your_daily_habit_tasks_to_gain_xp_and_climb_the_ladder_grow_together_an)
            val complete_your_tasks_before_the_day_ends_to_avoid_resetting_your_progress: LocalizedString
                    = ("Complete your tasks before the day ends to avoid resetting your progress" to R.string.complete_your_tasks_before_the_day_ends_to_avoid_resetting_your_progress)
            val completed: LocalizedString = ("completed" to R.string.completed)
            val completed_1798b3ba: LocalizedString = ("Completed" to R.string.completed_1798b3ba)
            // Two unnumbered %@ slots sit around a slash, with spaces on both sides. The key is
            // the whole template, colon and spacing included.
            val completed_1_2: LocalizedString = ("Completed: %@ / %@" to R.string.completed_1_2)
            // This key is wrapped entirely in double asterisks, and the next declaration holds the
            // same template without them. Both use the positional slots %1$@ and %2$@, in that
            // order.
            val completed_1_for_2_days: LocalizedString = ("**completed %1\$@ for %2\$@ days**" to R.string.completed_1_for_2_days)
            val completed_1_for_2_days_116a11bc: LocalizedString =
                ("completed %1\$@ for %2\$@ days" to R.string.completed_1_for_2_days_116a11bc)
            val completed_challenges: LocalizedString = ("Completed Challenges" to R.string.completed_challenges)
            val completed_tasks: LocalizedString = ("Completed Tasks" to R.string.completed_tasks)
            val completion_details: LocalizedString = ("Completion Details" to R.string.completion_details)
            // The separator here is an em dash with a space on each side, not a hyphen. Text using
            // a hyphen, or a dash without the spaces, is a different key.
            val compound_effect_the_benefits_of_consistency_multiply_over_time: LocalizedString
                    = ("Compound effect — the benefits of consistency multiply over time" to R.string.compound_effect_the_benefits_of_consistency_multiply_over_time)
            val compound_workouts_e_g_squat_bench_press_stimulate_testosterone_production:
                LocalizedString = ("Compound workouts (e.g., squat, bench press) stimulate **testosterone production**." to R.string.compound_workouts_e_g_squat_bench_press_stimulate_testosterone_production)
            val compulsive_sexual_behavior_shows_similar_brain_activation_patterns_to_substance_:
                LocalizedString = ("Compulsive sexual behavior shows similar brain activation patterns to substance addiction." to R.string.compulsive_sexual_behavior_shows_similar_brain_activation_patterns_to_substance_)
            val confidence: LocalizedString = ("confidence" to R.string.confidence)
            // Confidence: 56 here and Confidence: 61 (+5) on the next declaration carry fixed
            // numbers as literal text. Unlike the template keys, each matches only that one exact
            // reading, parentheses and plus sign included.
            val confidence_56: LocalizedString = ("Confidence: 56" to R.string.confidence_56)
            val confidence_61_5: LocalizedString = ("Confidence: 61 (+5)" to R.string.confidence_61_5)
            val confidence_82fa7d52: LocalizedString =
                ("Confidence" to R.string.confidence_82fa7d52)
            val confidence_a3badf04: LocalizedString =
                ("CONFIDENCE" to R.string.confidence_a3badf04)
            val confidence_energy: LocalizedString = ("Confidence & Energy" to R.string.confidence_energy)
            val confidence_rating_reached: LocalizedString =
                ("Confidence rating reached" to R.string.confidence_rating_reached)
            // The fixed milestones 100, 150, 200 and 300 each have a key of their own, and the %@
            // template after them covers the same sentence with a slot. A value with no fixed key,
            // 250 for example, has no entry as filled-in text; only the template key exists for
            // it.
            val confidence_rating_reached_100: LocalizedString =
                ("Confidence rating reached 100" to R.string.confidence_rating_reached_100)
            val confidence_rating_reached_150: LocalizedString =
                ("Confidence rating reached 150" to R.string.confidence_rating_reached_150)
            val confidence_rating_reached_200: LocalizedString =
                ("Confidence rating reached 200" to R.string.confidence_rating_reached_200)
            val confidence_rating_reached_300: LocalizedString =
                ("Confidence rating reached 300" to R.string.confidence_rating_reached_300)
            val confidence_rating_reached_3c40daad: LocalizedString =
                ("Confidence rating reached %@" to R.string.confidence_rating_reached_3c40daad)
            val confidence_reflects_how_strongly_do_you_believe_in_yourself: LocalizedString =
                ("Confidence reflects how strongly do you believe in yourself." to R.string.confidence_reflects_how_strongly_do_you_believe_in_yourself)
            val confident: LocalizedString = ("Confident" to R.string.confident)
            val confident_and_assertive: LocalizedString = ("Confident and assertive" to R.string.confident_and_assertive)
            val configuration: LocalizedString = ("Configuration" to R.string.configuration)
            val configure_notifications_for_lock_screen_and_live_updates: LocalizedString
                    = ("Configure notifications for lock screen and live updates:" to R.string.configure_notifications_for_lock_screen_and_live_updates)
            // The parentheses around 6 AM, the question mark in the middle and the sentence after
            // it all belong to one key. The map does not split texts at sentence boundaries.
            val configure_when_your_life_reset_day_starts_6_am_days_refresh_at_random_times_this:
                LocalizedString = ("Configure when your Life Reset day starts (6 AM). Days refresh at random times? This might fix it." to R.string.configure_when_your_life_reset_day_starts_6_am_days_refresh_at_random_times_this)
            val configure_your_daily_habit_stack_order: LocalizedString =
                ("Configure your daily habit stack order" to R.string.configure_your_daily_habit_stack_order)
            val confirm: LocalizedString = ("Confirm" to R.string.confirm)
            val confirm_changes: LocalizedString = ("Confirm Changes" to R.string.confirm_changes)
            val confirm_intensity: LocalizedString = ("Confirm intensity" to R.string.confirm_intensity)
            val confucius: LocalizedString = ("Confucius" to R.string.confucius)
            val congrats_apps_are_blocked_for_work_time_let_s_go_check_try_to_open_an_app_now: LocalizedString
                    = ("Congrats! Apps are blocked for. Work Time. Let's go check! Try to open an app now." to R.string.congrats_apps_are_blocked_for_work_time_let_s_go_check_try_to_open_an_app_now)
            val connect_with_nature_challenge_yourself: LocalizedString =
                ("Connect with nature, challenge yourself." to R.string.connect_with_nature_challenge_yourself)
            val connection: LocalizedString = ("Connection" to R.string.connection)
            val connection_belonging: LocalizedString = ("Connection & belonging" to R.string.connection_belonging)
            val connection_building_activities_are_part_of_your_plan: LocalizedString =
                ("Connection-building activities are part of your plan" to R.string.connection_building_activities_are_part_of_your_plan)
            val connection_to_something_greater: LocalizedString =
                ("Connection to something greater" to R.string.connection_to_something_greater)
            val consistency_beats_intensity: LocalizedString = ("Consistency beats intensity" to R.string.consistency_beats_intensity)
            val consistency_is_key_keep_checking_off_those_habits: LocalizedString =
                ("Consistency is key. Keep checking off those habits!" to R.string.consistency_is_key_keep_checking_off_those_habits)
            val consistent_7_hour_sleep_window: LocalizedString = ("Consistent 7-hour sleep window" to R.string.consistent_7_hour_sleep_window)
            val consistent_creative_work_outside_your_main_job_reduces_burnout_risk_by_providing:
                LocalizedString = ("Consistent creative work outside your main job reduces **burnout risk** by providing autonomy." to R.string.consistent_creative_work_outside_your_main_job_reduces_burnout_risk_by_providing)
            val consistent_daily_habits_compound_over_time_creating_powerful_positive_changes_in:
                LocalizedString = ("Consistent daily habits compound over time, creating powerful positive changes in your physical health, mental clarity, and overall wellbeing." to R.string.consistent_daily_habits_compound_over_time_creating_powerful_positive_changes_in)
            val consistent_daily_study_sessions_build_neural_pathways_more_effectively_than_cram:
                LocalizedString = ("Consistent daily study sessions build **neural pathways** more effectively than cramming." to R.string.consistent_daily_study_sessions_build_neural_pathways_more_effectively_than_cram)
            val consistent_entrepreneurial_work_builds_decision_making_skill_and_risk_tolerance:
                LocalizedString = ("Consistent entrepreneurial work builds **decision-making skill** and **risk tolerance**." to R.string.consistent_entrepreneurial_work_builds_decision_making_skill_and_risk_tolerance)
            val consistent_high_protein_intake_helps_maintain_lean_muscle_mass_during_weight_man:
                LocalizedString = ("Consistent high-protein intake helps maintain **lean muscle mass** during weight management." to R.string.consistent_high_protein_intake_helps_maintain_lean_muscle_mass_during_weight_man)
            val consistent_push_up_practice_increases_muscle_endurance_and_supports_core_stabili:
                LocalizedString = ("Consistent push-up practice increases **muscle endurance** and supports **core stability**." to R.string.consistent_push_up_practice_increases_muscle_endurance_and_supports_core_stabili)
            val consistent_reading_habit_enhances_vocabulary_and_memory_retention: LocalizedString
                    = ("Consistent reading habit enhances **vocabulary** and **memory retention**." to R.string.consistent_reading_habit_enhances_vocabulary_and_memory_retention)
            val consistent_routines_improve_skin_barrier_function_and_reduce_inflammation:
                LocalizedString = ("Consistent routines improve **skin barrier function** and reduce **inflammation**." to R.string.consistent_routines_improve_skin_barrier_function_and_reduce_inflammation)
            val consistent_running_helps_manage_body_weight_and_maintain_muscle_tone: LocalizedString
                    = ("Consistent running helps manage **body weight** and maintain **muscle tone**." to R.string.consistent_running_helps_manage_body_weight_and_maintain_muscle_tone)
            val consistent_sleep_duration_improves_metabolic_and_cardiovascular_markers: LocalizedString
                    = ("Consistent sleep duration improves metabolic and cardiovascular markers." to R.string.consistent_sleep_duration_improves_metabolic_and_cardiovascular_markers)
            val consistent_sleep_duration_stabilizes_hormones_mood_and_metabolic_function:
                LocalizedString = ("Consistent sleep duration stabilizes **hormones**, **mood**, and **metabolic function**." to R.string.consistent_sleep_duration_stabilizes_hormones_mood_and_metabolic_function)
            val consistent_sleep_routine: LocalizedString =
                ("Consistent sleep routine" to R.string.consistent_sleep_routine)
            val consistent_sleep_schedules_improve_memory_consolidation_hormone_regulation_and_r:
                LocalizedString = ("Consistent sleep schedules improve memory consolidation, hormone regulation, and reduce risk of chronic diseases." to R.string.consistent_sleep_schedules_improve_memory_consolidation_hormone_regulation_and_r)
            val consistent_spiritual_practice_increases_life_satisfaction_and_psychological_resi:
                LocalizedString = ("Consistent spiritual practice increases **life satisfaction** and **psychological resilience**." to R.string.consistent_spiritual_practice_increases_life_satisfaction_and_psychological_resi)
            val consistent_studying_strengthens_long_term_memory_improves_focus_and_enhances_cog:
                LocalizedString = ("Consistent studying strengthens long-term memory, improves focus, and enhances cognitive development through repeated structured learning." to R.string.consistent_studying_strengthens_long_term_memory_improves_focus_and_enhances_cog)
            val consistent_supplementation_fills_nutritional_gaps_from_modern_diets: LocalizedString
                    = ("Consistent supplementation fills **nutritional gaps** from modern diets." to R.string.consistent_supplementation_fills_nutritional_gaps_from_modern_diets)
            val consistent_wake_schedules_strengthen_circadian_entrainment_and_stabilize_sleep_w:
                LocalizedString = ("Consistent wake schedules strengthen circadian entrainment and stabilize sleep-wake cycles." to R.string.consistent_wake_schedules_strengthen_circadian_entrainment_and_stabilize_sleep_w)
            val consistent_wake_schedules_strengthen_circadian_rhythms_and_improve_alertness:
                LocalizedString = ("**Consistent wake schedules** strengthen circadian rhythms and improve alertness." to R.string.consistent_wake_schedules_strengthen_circadian_rhythms_and_improve_alertness)
            val consistent_wake_time: LocalizedString =
                ("Consistent Wake Time" to R.string.consistent_wake_time)
            val consume_protein: LocalizedString = ("Consume protein" to R.string.consume_protein)
            val consumed_d_days_of_protein: LocalizedString = ("**consumed %d days of protein**" to R.string.consumed_d_days_of_protein)
            val consumed_protein_for_1_days: LocalizedString =
                ("consumed protein for %1\$@ days" to R.string.consumed_protein_for_1_days)
            // The hyphen and the decimal points in 1.6-2.2g are literal, and the bold markers span
            // the whole quantity phrase. The next declaration shares that opening and then
            // continues differently, so the two are separate keys.
            val consuming_1_6_2_2g_protein_per_kg_body_weight_daily_prevents_muscle_mass_decline:
                LocalizedString = ("Consuming **1.6-2.2g protein per kg body weight** daily prevents muscle mass decline during weight loss." to R.string.consuming_1_6_2_2g_protein_per_kg_body_weight_daily_prevents_muscle_mass_decline)
            val consuming_1_6_2_2g_protein_per_kg_body_weight_daily_supports_muscle_protein_synt:
                LocalizedString = ("Consuming **1.6-2.2g protein per kg body weight** daily supports **muscle protein synthesis** and recovery." to R.string.consuming_1_6_2_2g_protein_per_kg_body_weight_daily_supports_muscle_protein_synt)
            val consuming_20_30_grams_of_protein_post_workout_supports_muscle_repair_boosts_reco:
                LocalizedString = ("Consuming 20-30 grams of protein post-workout supports muscle repair, boosts recovery, and maintains mass after exercise." to R.string.consuming_20_30_grams_of_protein_post_workout_supports_muscle_repair_boosts_reco)
            // This is the last of the 400 declarations. From here to the return, the locals are
            // only read, by the fixed-index assignments that follow.
            val contact_our_support_team_for_help: LocalizedString =
                ("Contact our support team for help." to R.string.contact_our_support_team_for_help)

            // The size must equal the number of entries assigned below, with indexes 0 through
            // 399. An index of 400 or more throws ArrayIndexOutOfBoundsException. Any index left
            // unassigned stays null, and requireNoNulls below throws IllegalArgumentException.
            val entries: Array<LocalizedString?> = arrayOfNulls<LocalizedString>(400)
            // Slot order decides the iteration order of the returned map, because mapOf keeps its
            // entries in argument order; body_metrics at slot 0 comes first when a caller
            // iterates. The slot number itself is not stored anywhere. The map's value is the
            // resource id, not this index.
            entries[0] = body_metrics
            entries[1] = body_recomposition
            entries[2] = body_shape
            entries[3] = bone_density
            entries[4] = book_summary
            entries[5] = book_summary_app
            entries[6] = book_summary_tool
            entries[7] = books
            entries[8] = books_don_t_just_change_pages_they_change_minds_you_re_evolving
            entries[9] = boost
            entries[10] = boost_1_x
            entries[11] = boost_endurance_and_heart_health_with_cardio
            entries[12] = boost_energy_levels
            entries[13] = boost_mental_clarity
            entries[14] = boost_your_energy
            entries[15] = boost_your_health_one_pill_at_a_time
            entries[16] = boosted_confidence
            entries[17] = boredom
            entries[18] = both_equally
            entries[19] = boundless_belief
            entries[20] = box_breathing
            entries[21] = brave
            entries[22] = break_free_from_porn_and_start_your_comeback_in_66_days
            // Slots 23 to 25 hold the three markup variants of one sentence, in the order they
            // were declared. If two pairs ever carried equal keys, mapOf would keep the value from
            // the later slot, and the map would hold one fewer entry than the array.
            entries[23] = break_tasks_into_smaller_steps_to_make_them_easier
            entries[24] = break_tasks_into_smaller_steps_to_make_them_easier_659abdbc
            entries[25] = break_tasks_into_smaller_steps_to_make_them_easier_89b0f0b2
            entries[26] = breakfast
            entries[27] = breaking_free_from_addiction_is_a_journey_of_self_control_and_growth
            entries[28] = breaking_the_habit_supports_improved_focus_motivation_and_self_control
            entries[29] = breaking_the_isolation_loop_one_step_at_a_time
            entries[30] = breakthrough_strength_with_challenging_workout_loads
            entries[31] = breath_in
            entries[32] = breath_out
            entries[33] = breathe_deep_into_your_belly
            entries[34] = breathe_freely_and_reclaim_your_health
            // breathe_in at slot 35 and breath_in at slot 31 are separate entries. Their keys
            // differ by one letter, so neither replaces the other in the map.
            entries[35] = breathe_in
            entries[36] = breathe_in_slowly_through_your_nose
            entries[37] = breathe_in_through_your_nose
            entries[38] = breathe_in_when_the_ball_goes_up
            entries[39] = breathe_in_when_the_ball_goes_up_54337a22
            entries[40] = breathe_out
            entries[41] = breathe_out_slowly_through_your_mouth
            entries[42] = breathing_animation
            entries[43] = breathing_exercise_app
            entries[44] = breathwork_interventions_reduce_anxiety_with_moderate_to_large_effect_sizes
            // Slot 45 holds the pair whose local name does not match its id name. It sits between
            // the breathwork and brief entries, so iterating the map reaches it at that point.
            entries[45] = reviewer_age_15
            entries[46] = brief_cold_stimulation_promotes_alertness_and_can_boost_mood
            entries[47] = brief_cold_stimulation_promotes_alertness_and_can_boost_mood_1e12be9e
            entries[48] = brief_cold_stimulation_promotes_alertness_and_can_boost_mood_f8394526
            entries[49] = bronze
            entries[50] = build_a_family_and_a_fruitful_life
            entries[51] = build_a_successful_career
            entries[52] = build_consistency_with_this_habit
            entries[53] = build_habits_daily
            // Slots 54 and 55 hold the short text and the long text that share an opening. As
            // distinct keys, both survive into the map.
            entries[54] = build_habits_that_make_me_feel_unstoppable_every_day
            entries[55] = build_habits_that_make_me_feel_unstoppable_every_day_i_m_so_much_happier_i_owe_m
            entries[56] = build_momentum_with_small_victories
            entries[57] = build_muscle_and_get_fit
            entries[58] = build_muscle_and_transform_your_body_in_66_days
            entries[59] = build_muscle_by_creating_lasting_fitness_habits_in_a_systematic_science_based_wa
            entries[60] = build_muscle_strength
            entries[61] = build_my_program
            entries[62] = build_powerful_habits_through_a_daily_plan_designed_like_a_game
            entries[63] = build_strength_and_power_with_weights
            entries[64] = build_your_empire_one_day_at_a_time
            entries[65] = build_your_empire_one_step_at_a_time
            entries[66] = build_your_empire_one_step_at_a_time_0a57502b
            entries[67] = building_a_body_that_feels_like_yours_again
            entries[68] = building_a_circle_that_lifts_you_higher
            entries[69] = building_a_side_project
            entries[70] = building_a_strong_habits_of_reading_daily
            entries[71] = building_a_stronger_foundation
            entries[72] = building_better_habits
            entries[73] = building_consistent_daily_routines
            entries[74] = building_new_skills
            entries[75] = building_real_self_worth
            entries[76] = building_this_habit_improves_your_daily_routine
            entries[77] = building_your_profile
            entries[78] = building_your_program
            entries[79] = building_your_vision
            entries[80] = built
            entries[81] = bulk
            entries[82] = burnout_risk
            entries[83] = burnout_stress
            entries[84] = burpee
            entries[85] = burpees_boost_cardiovascular_health_build_full_body_strength_burn_calories_and_i
            // Slots 86 and 87 hold Business and BUSINESS. Both stay in the map as separate keys,
            // each pointing at its own id.
            entries[86] = business
            entries[87] = business_71ed7508
            entries[88] = business_building
            entries[89] = business_work
            entries[90] = but_if_i_told_you_that_starting_to_train_today
            entries[91] = but_if_they_can_do_it_you_can_too
            entries[92] = but_it_s_how_it_always_starts
            // Slot 93 holds the key with the trailing space, and that space travels into the map
            // unchanged.
            entries[93] = but_it_swore_to_be_back
            entries[94] = but_one_day_the_normal_life_ends
            entries[95] = button_i_m_thinking_of_giving_up
            entries[96] = by_completing_a_customised_life_reset_program
            entries[97] = by_now_i_m_into_it_that_i_m_doing_more_than_the_ones_recommended_i_ve_gotten_bac
            entries[98] = by_the_end_of_the_program_i_was_waking_up_at_6am_and_had_cut_out_social_media_co
            entries[99] = by_the_end_of_this_month_i_want_to
            // Slots 100 through 111 hold the twelve texts that share one opening clause; 100 + 12
            // - 1 = 111. The next free slot after them is 112, which holds c_1_dg.
            entries[100] = by_week_6_average_life_reset_members_will_be_doing_30_pushups_a_day
            entries[101] = by_week_6_average_life_reset_members_will_be_doing_30_situps_a_day
            entries[102] = by_week_6_average_life_reset_members_will_be_drinking_3_5l_water_a_day
            entries[103] = by_week_6_average_life_reset_members_will_be_fapping_less_than_2_days_a_week
            entries[104] = by_week_6_average_life_reset_members_will_be_limiting_social_media_screen_time_t
            entries[105] = by_week_6_average_life_reset_members_will_be_meditating_20_minutes_5_times_a_wee
            entries[106] = by_week_6_average_life_reset_members_will_be_reading_20_pages_5_times_a_week
            entries[107] = by_week_6_average_life_reset_members_will_be_running_6km_3_times_a_week
            entries[108] = by_week_6_average_life_reset_members_will_be_taking_3_cold_showers_a_week
            entries[109] = by_week_6_average_life_reset_members_will_be_waking_up_before_7am
            entries[110] = by_week_6_average_life_reset_members_will_be_waking_up_before_7am_and_have_woken
            entries[111] = by_week_6_average_life_reset_members_will_be_working_out_1_5_hours_3_times_a_wee
            entries[112] = c_1_dg
            entries[113] = cal
            entries[114] = calculating
            entries[115] = calculating_your_plan
            entries[116] = calm
            entries[117] = calm_eye
            entries[118] = calming_a_mind_that_works_against_you
            entries[119] = calorie_expenditure
            entries[120] = calorie_tracker
            entries[121] = calorie_tracker_app
            entries[122] = calorie_tracker_tool
            entries[123] = calories
            entries[124] = camera
            entries[125] = camera_access
            entries[126] = camera_access_required
            entries[127] = camera_error
            entries[128] = can_i_add_my_own_custom_tasks
            entries[129] = can_i_pause_anytime_during_the_program
            entries[130] = can_t_focus_when_studying
            entries[131] = can_you_resist_the_distractions_of_the_world_to_honor_your_mission
            // For example, slot 132 yields the entry Cancel mapped to the Int value of
            // R.string.cancel; the number 132 appears nowhere in the result. R.string ids are
            // compile-time fields, so a misspelled id fails the build, while a misspelled key text
            // compiles and only shows up later as a lookup that returns null.
            entries[132] = cancel
            entries[133] = cancel_anytime_24_7_support
            entries[134] = cancel_anytime_24_7_support_e12f0266
            entries[135] = cancel_at_least_24_hours_before_the_period_ends_in_settings_subscriptions
            entries[136] = cancel_my_subscription
            entries[137] = cancel_subscription
            entries[138] = cancel_subscription_58b2bd1c
            entries[139] = cancel_subscription_b1b85d6d
            entries[140] = cancel_trial
            entries[141] = cancer_risk
            entries[142] = capture_the_moment
            entries[143] = carbon_monoxide_levels_in_blood_return_to_normal_within_24_hours_of_quitting
            entries[144] = carbs
            entries[145] = card_gallery
            entries[146] = cardio
            entries[147] = cardio_exercise
            entries[148] = cardio_exercise_f83644ed
            entries[149] = cardio_fitness
            entries[150] = cardiorespiratory_fitness_is_the_strongest_predictor_of_longevity
            entries[151] = cardiovascular
            entries[152] = cardiovascular_risk_drops_substantially_within_1_2_years_of_cessation
            entries[153] = career_productivity
            entries[154] = carelessness_won_t_help_focus_on_your_habits_now
            entries[155] = category
            entries[156] = celebrate_wins_so_i_feel_rewarded
            entries[157] = chain_new_habits_to_existing_ones
            // Slots 158 to 162 hold the Challenge texts in this order: the newline template, the
            // spaced template, the capitals template, Challenge accepted, and then the bare word.
            entries[158] = challenge
            entries[159] = challenge_0afd595b
            entries[160] = challenge_1d2b001c
            entries[161] = challenge_accepted
            entries[162] = challenge_bb9d653f
            entries[163] = challenge_each_other
            entries[164] = challenge_sent
            entries[165] = challenger_what_s_your_name
            entries[166] = champion_s_heart
            entries[167] = champs_build_habits_daily_you_re_doing_great_out_there
            entries[168] = change
            entries[169] = change_app_icon
            entries[170] = change_art_style
            entries[171] = change_country
            entries[172] = change_daily_recap_time
            entries[173] = change_or_add_tasks
            entries[174] = change_photo
            entries[175] = change_plan
            entries[176] = change_program_day
            entries[177] = change_the_aesthetics
            entries[178] = change_to_new_plan
            entries[179] = change_today_s_date
            entries[180] = change_today_s_program_day
            entries[181] = change_your_life_forever
            entries[182] = changes_week_to_week
            entries[183] = changing_the_aesthetic_of_the_image_of_your_tasks_you_will_go_back_to_the_old_ta
            entries[184] = channel_s_energy
            entries[185] = channel_your_energy_into_what_truly_matters
            entries[186] = character_debug
            entries[187] = character_debug_data
            entries[188] = character_mode
            entries[189] = chat_with_life_reset_team
            entries[190] = cheating_destroys_the_spirit_of_the_season
            entries[191] = cheating_or_manipulation
            entries[192] = check_achievements_you_ve_unlocked_by_completing_tasks
            entries[193] = check_back_later_for_the_next_duo_season
            entries[194] = check_if_your_daily_tasks_follow_the_2_minute_rule
            entries[195] = check_in
            entries[196] = check_my_tasks_on_the_first_day
            entries[197] = check_out_some_true_thoughts_from_life_reset_users
            entries[198] = check_scheduled
            entries[199] = check_tips
            entries[200] = check_your_progress
            entries[201] = checking_your_tasks
            entries[202] = choose
            entries[203] = choose_a_breathing_exercise
            entries[204] = choose_a_habit_you_already_do_reliably_every_day
            entries[205] = choose_a_widget_template_design
            entries[206] = choose_activities
            entries[207] = choose_an_icon
            entries[208] = choose_app_icon
            entries[209] = choose_from_accounts_saved_on_this_device
            entries[210] = choose_hard_mode_if_you_want_a_real_challenge_stricter_rules_higher_stakes_stron
            entries[211] = choose_how_you_feel_each_day_to_understand_patterns_and_celebrate_growth
            entries[212] = choose_it
            entries[213] = choose_the_hard_earn_real_change
            entries[214] = choose_the_time_to_receive_your_daily_recap_below_you_can_choose_any_time_betwee
            entries[215] = choose_up_to_3_more_tasks
            entries[216] = choose_up_to_d_more_tasks
            entries[217] = choose_wallpaper
            entries[218] = choose_your_character
            entries[219] = choosing_books
            // Slot 220 holds the second pair whose local name differs from its id name. Its key is
            // still the quoted text from its declaration.
            entries[220] = reviewer_name
            entries[221] = chronic_disease_risk
            entries[222] = circular_progress_ring_with_task_completion
            entries[223] = circulation
            entries[224] = circulatory_efficiency
            entries[225] = claim_1_d_xp
            entries[226] = claim_gift
            entries[227] = claim_limited_discount
            entries[228] = claim_my_limited_offer
            entries[229] = claim_prize
            entries[230] = claim_the_gift
            entries[231] = claim_your_limited_offer_now
            entries[232] = claimed
            entries[233] = claimed_on
            // Slots 233 and 234 keep both placeholder spellings of the claimed-on text, so either
            // template finds its own id.
            entries[234] = claimed_on_1
            entries[235] = clarity
            entries[236] = clarity_s_light
            entries[237] = classic_men
            entries[238] = clean
            entries[239] = clean_environments_promote_healthier_food_choices_and_self_regulation
            entries[240] = clean_organized_environments_reduce_cortisol_improve_focus_and_increase_feelings
            entries[241] = cleaning
            entries[242] = cleaning_7f26c0a3
            entries[243] = cleaning_activates_a_sense_of_control_and_accomplishment_reducing_anxiety
            entries[244] = cleaning_tidying
            entries[245] = clear
            entries[246] = clear_all_accounts
            entries[247] = clear_all_answers
            entries[248] = clear_all_dayitems
            entries[249] = clear_all_program_tasks
            entries[250] = clear_all_schedules
            entries[251] = clear_all_tasks
            entries[252] = clear_character_data
            entries[253] = clear_equipment_data
            entries[254] = clear_monster_data
            entries[255] = clear_signature
            entries[256] = clear_streaks_data
            entries[257] = clear_your_study_space_of_all_distractions_and_prepare_materials_the_night_befor
            entries[258] = click_to_copy
            entries[259] = click_to_learn_more
            entries[260] = click_to_learn_more_d07ba12c
            entries[261] = climb_from_bronze_v_to_legend_i_by_completing_tasks
            entries[262] = climb_higher_in_global_ranking_and_fight_stronger_monsters_in_character_mode
            entries[263] = climbing_higher_where_few_dare_go_above_the_clouds_my_spirit_flows
            entries[264] = close
            entries[265] = close_strong
            entries[266] = close_your_eyes_just_breathe
            entries[267] = closing_the_reward_gap
            entries[268] = cluttered_environments_increase_cortisol_levels_and_reduce_focus_and_productivit
            entries[269] = cognitive_decline_risk
            entries[270] = cognitive_function
            entries[271] = cognitive_performance
            entries[272] = cognitive_reserve
            entries[273] = cold_exposure_activates_brown_adipose_tissue_increases_dopamine_by_250_and_impro
            entries[274] = cold_exposure_and_vitality
            entries[275] = cold_exposure_triggers_release_of_dopamine_serotonin_and_endorphin
            entries[276] = cold_exposure_triggers_release_of_dopamine_serotonin_and_endorphin_38bbe4be
            entries[277] = cold_shower
            entries[278] = cold_shower_38fa4cd3
            // Slots 277 to 279 hold Cold shower, Cold Shower and COLD SHOWER: three keys separated
            // only by letter case.
            entries[279] = cold_shower_f268435d
            entries[280] = cold_shower_is_one_of_the_best_free_natural_therapy_we_can_get_and_the_biggest_l
            entries[281] = cold_showers
            entries[282] = cold_showers_b8b717fc
            entries[283] = cold_showers_constrict_blood_vessels_reducing_swelling_and_soreness_for_faster_r
            entries[284] = cold_showers_for
            entries[285] = cold_showers_improve_circulation_boost_immunity_and_enhance_mental_toughness_for
            entries[286] = cold_water_immersion_at_14_c_increases_dopamine_and_norepinephrine_up_to_5_fold
            entries[287] = cold_water_immersion_at_14_c_increases_plasma_dopamine_and_norepinephrine_up_to_
            entries[288] = color_tones
            entries[289] = combine_your_daily_progress_and_climb_the_leaderboard_as_a_team
            entries[290] = commented_on_your
            entries[291] = commit_to_building_muscle_with_life_reset
            entries[292] = commit_to_growing_with_life_reset
            entries[293] = commit_to_quitting_porn_with_life_reset
            entries[294] = commit_to_your_glow_up_with_life_reset
            entries[295] = commitment_means_action_do_your_habits_or_stop_pretending
            entries[296] = commitment_s_bloom
            entries[297] = common
            entries[298] = common_card
            entries[299] = common_cards
            entries[300] = communication
            entries[301] = community
            entries[302] = community_support
            entries[303] = compare_page_pricing_variant
            entries[304] = compared_to_last_week
            // Slots 305 to 307 hold the decrease and improvement templates, both written with %%,
            // followed by the fixed +20% running text.
            entries[305] = compared_to_last_week_1_decrease
            entries[306] = compared_to_last_week_1_improvement
            entries[307] = compared_to_last_week_20_running
            entries[308] = compared_to_your_last_week
            entries[309] = compared_your_last_week
            entries[310] = compared_your_last_week_20_water_day
            entries[311] = compete_and_grow_together
            entries[312] = compete_in_a_30_day_season_earn_exclusive_achievements_and_reach_the_final_rank
            entries[313] = compete_with_yourself_and_your_friends_in_seasons_climb_from_bronze_v_to_legend_
            entries[314] = complete_1_d
            entries[315] = complete_1_d_more_task_s
            entries[316] = complete_a_penalty_quest_to_avoid_losing_your_progress
            entries[317] = complete_a_task
            entries[318] = complete_a_task_to_share_your_progress
            entries[319] = complete_beginner
            entries[320] = complete_course
            entries[321] = complete_d_more_tasks_to_keep_it_alive_you_ve_got_this
            entries[322] = complete_daily_tasks_and_level_up_to_climb_the_ranks_earn_rewards_and_compete_wi
            entries[323] = complete_daily_tasks_to_earn_xp_and_boost_your_rating
            entries[324] = complete_related_tasks_to_increase_your_rating
            entries[325] = complete_related_tasks_to_increase_your_rating_click_to_learn_more
            entries[326] = complete_small_tasks_each_day_to_build_lasting_habits
            entries[327] = complete_tasks_to_earn_points_unlock_achievements_and_level_up_in_normal_hard_or
            entries[328] = complete_tasks_to_increase_your_overall_rating
            entries[329] = complete_your_daily_habit_tasks_to_gain_xp_and_climb_the_ladder_grow_together_an
            entries[330] = complete_your_tasks_before_the_day_ends_to_avoid_resetting_your_progress
            entries[331] = completed
            entries[332] = completed_1798b3ba
            entries[333] = completed_1_2
            entries[334] = completed_1_for_2_days
            entries[335] = completed_1_for_2_days_116a11bc
            entries[336] = completed_challenges
            entries[337] = completed_tasks
            entries[338] = completion_details
            entries[339] = compound_effect_the_benefits_of_consistency_multiply_over_time
            entries[340] = compound_workouts_e_g_squat_bench_press_stimulate_testosterone_production
            entries[341] = compulsive_sexual_behavior_shows_similar_brain_activation_patterns_to_substance_
            entries[342] = confidence
            entries[343] = confidence_56
            entries[344] = confidence_61_5
            entries[345] = confidence_82fa7d52
            entries[346] = confidence_a3badf04
            entries[347] = confidence_energy
            entries[348] = confidence_rating_reached
            // Slots 349 to 353 keep the milestone texts in rising order, 100, 150, 200 and 300,
            // with the %@ template last.
            entries[349] = confidence_rating_reached_100
            entries[350] = confidence_rating_reached_150
            entries[351] = confidence_rating_reached_200
            entries[352] = confidence_rating_reached_300
            entries[353] = confidence_rating_reached_3c40daad
            entries[354] = confidence_reflects_how_strongly_do_you_believe_in_yourself
            entries[355] = confident
            entries[356] = confident_and_assertive
            entries[357] = configuration
            entries[358] = configure_notifications_for_lock_screen_and_live_updates
            entries[359] = configure_when_your_life_reset_day_starts_6_am_days_refresh_at_random_times_this
            entries[360] = configure_your_daily_habit_stack_order
            entries[361] = confirm
            entries[362] = confirm_changes
            entries[363] = confirm_intensity
            entries[364] = confucius
            entries[365] = congrats_apps_are_blocked_for_work_time_let_s_go_check_try_to_open_an_app_now
            entries[366] = connect_with_nature_challenge_yourself
            entries[367] = connection
            entries[368] = connection_belonging
            entries[369] = connection_building_activities_are_part_of_your_plan
            entries[370] = connection_to_something_greater
            entries[371] = consistency_beats_intensity
            entries[372] = consistency_is_key_keep_checking_off_those_habits
            entries[373] = consistent_7_hour_sleep_window
            entries[374] = consistent_creative_work_outside_your_main_job_reduces_burnout_risk_by_providing
            entries[375] = consistent_daily_habits_compound_over_time_creating_powerful_positive_changes_in
            entries[376] = consistent_daily_study_sessions_build_neural_pathways_more_effectively_than_cram
            entries[377] = consistent_entrepreneurial_work_builds_decision_making_skill_and_risk_tolerance
            entries[378] = consistent_high_protein_intake_helps_maintain_lean_muscle_mass_during_weight_man
            entries[379] = consistent_push_up_practice_increases_muscle_endurance_and_supports_core_stabili
            entries[380] = consistent_reading_habit_enhances_vocabulary_and_memory_retention
            entries[381] = consistent_routines_improve_skin_barrier_function_and_reduce_inflammation
            entries[382] = consistent_running_helps_manage_body_weight_and_maintain_muscle_tone
            entries[383] = consistent_sleep_duration_improves_metabolic_and_cardiovascular_markers
            entries[384] = consistent_sleep_duration_stabilizes_hormones_mood_and_metabolic_function
            entries[385] = consistent_sleep_routine
            entries[386] = consistent_sleep_schedules_improve_memory_consolidation_hormone_regulation_and_r
            entries[387] = consistent_spiritual_practice_increases_life_satisfaction_and_psychological_resi
            entries[388] = consistent_studying_strengthens_long_term_memory_improves_focus_and_enhances_cog
            entries[389] = consistent_supplementation_fills_nutritional_gaps_from_modern_diets
            entries[390] = consistent_wake_schedules_strengthen_circadian_entrainment_and_stabilize_sleep_w
            entries[391] = consistent_wake_schedules_strengthen_circadian_rhythms_and_improve_alertness
            entries[392] = consistent_wake_time
            entries[393] = consume_protein
            entries[394] = consumed_d_days_of_protein
            entries[395] = consumed_protein_for_1_days
            entries[396] = consuming_1_6_2_2g_protein_per_kg_body_weight_daily_prevents_muscle_mass_decline
            entries[397] = consuming_1_6_2_2g_protein_per_kg_body_weight_daily_supports_muscle_protein_synt
            entries[398] = consuming_20_30_grams_of_protein_post_workout_supports_muscle_repair_boosts_reco
            // Slot 399 is the last one, equal to the array size of 400 minus one. A 401st pair
            // would go into slot 400 together with arrayOfNulls(401) above, so the two numbers
            // have to change together.
            entries[399] = contact_our_support_team_for_help

            // The spread operator passes the 400 slots to mapOf as separate vararg
            // arguments, in index order. Whatever map that builds is what buildStrings2 returns.
            return mapOf(*entries.requireNoNulls())
        }
    }
}
