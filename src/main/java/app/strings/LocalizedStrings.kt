package app.strings

import build.designand.cyvaro.R

/**
 * Pairs an English key with its Android string resource ID: first is the English text, second the
 * string resource ID. The table builders below and in the LocalizedStrings* files write their
 * entries as these pairs.
 */
typealias LocalizedString = Pair<String, Int>

/**
 * Maps exact English display text to an Android string resource id, so callers pass the text
 * itself as the lookup key. Matching is exact and case-sensitive, and includes leading and
 * trailing spaces, "**" markers, emoji and placeholder tokens. One character of difference misses
 * the table and falls through to the plain-text paths in format().
 */
object LocalizedStrings {

    /**
     * Kotlin's default lazy mode is synchronized, so the table is built once on first use from any
     * thread and shared after that. buildStringMap() allocates a fresh map on every direct call,
     * so callers should read this cached map instead of calling it again.
     */
    private val textToResId: Map<String, Int> by lazy {
        buildStringMap()
    }

    /**
     * After Kotlin unescapes the literal, the regex source is %1\$([a-zA-Z@]). It matches the
     * three characters "%1$" plus one letter or "@" and captures only that last character. Only
     * argument index 1 matches, so "%2$@" and "%3$@" are never touched. The whole match is
     * replaced by "%" and the captured character, so "About %1$@" becomes "About %@" and "Around
     * %1$d hours" becomes "Around %d hours".
     */
    val placeholderPattern = Regex("%1\\\$([a-zA-Z@])")

    /** "%@" or a positional "%2$@", the string placeholder of the English keys. */
    private val objectPlaceholder = Regex("%(\\d+\\\$)?@")

    /**
     * Resolves key in a fixed order and always returns a string. First it tries the exact key,
     * then the rewritten key, and a hit on either goes to StringFormatter. With no hit, it returns
     * the key verbatim when there are no args. Otherwise it runs Java-style formatting on the key
     * itself, and if that throws, it appends the args in brackets. Any Exception from the last
     * step is caught here, and null args are accepted.
     */
    fun format(key: String, vararg args: Any?): String {
        // Unknown keys are retried once with their positional placeholder rewritten
        val resolvedId = textToResId[key]
            ?: textToResId[placeholderPattern.replace(key) { result -> "%" + result.groupValues[1] }]
        // The rewritten lookup runs only when the exact key misses, so an exact entry always wins
        // over a rewritten one.
        if (resolvedId != null) {
            // The args are spread through unchanged, in the same order. Matching them to the
            // resource's placeholders is left to StringFormatter.
            return StringFormatter.formatResource(resolvedId, *args)
        }
        // Unknown text with no arguments is shown as-is rather than being treated as an error.
        return if (args.isEmpty()) {
            // The key is never passed through a formatter here, so escapes stay literal. For
            // example, "%2$@%% higher" is returned with "%%" still doubled and "%2$@" still in
            // place.
            key
        } else {
            // From here on, the key is not in the table, so the English text itself is used as the
            // format pattern.
            try {
                // Kotlin's String.format uses java.util.Formatter with the default locale. "%@" is
                // not a Java conversion, so "%@" and "%1$@" are written as "%s" and "%1$s" first.
                // "%1$d" given a String throws IllegalFormatConversionException, and too few args
                // throws MissingFormatArgumentException. Extra args beyond the pattern are ignored
                // without error.
                key.replace(objectPlaceholder, "%\$1s").format(*args)
            } catch (e: Exception) {
                // When formatting fails, the args are appended after the raw key rather than lost.
                // For example, format("Hi %d", "Sam") gives "Hi %d [Sam]", and a null arg prints
                // as "null", as in "Hi %d [Sam, null]".
                key + " [" + args.joinToString(", ") + "]"
            }
        }
    }

    /**
     * Builds the text-to-id table, mostly in alphabetical order of key text. mapOf keeps insertion
     * order, and if a key appears twice the last pair wins, so a duplicated line silently
     * overrides the earlier id. Keys that differ only in case or spacing are separate entries,
     * such as "Active" and "ACTIVE", "Add task" and "Add Task", or " and " and "and". In the
     * Kotlin source, "\$" is a literal dollar sign, so the stored text is "%1$@", and "\\" is a
     * single backslash. Entries using "%1$…" are the ones the placeholderPattern retry is aimed
     * at. Keys containing both "%@" and "%1$@" forms, such as "About %@" and "About %1$@", map to
     * different ids.
     */
    fun buildTextEntries(): Map<String, Int> = mapOf(
        "A 10-minute meditation reduces stress, improves focus, boosts creativity, and enhances well-being. Small pauses have a big impact." to R.string.a_10_minute_meditation_reduces_stress_improves_focus_boosts_creativity_and_enhan,
        "A 1-minute check-in today keeps your habit streak—and your momentum—alive." to R.string.a_1_minute_check_in_today_keeps_your_habit_streak_and_your_momentum_alive,
        "A **1-week break** from social media improves well-being, depression, and anxiety scores." to R.string.a_1_week_break_from_social_media_improves_well_being_depression_and_anxiety_scor,
        "A 2-inch domino can knock over a domino 1.5x its size. Chain enough together and domino #23 could topple the Eiffel Tower. Small wins compound in exactly the same way." to R.string.a_2_inch_domino_can_knock_over_a_domino_1_5x_its_size_chain_enough_together_and_,
        "A 7 AM routine sharpens focus, reduces stress, and fosters mental balance, setting a strong foundation for success throughout the day ahead." to R.string.a_7_am_routine_sharpens_focus_reduces_stress_and_fosters_mental_balance_setting_,
        "A basic routine (cleanse, moisturize, SPF) produces **visible results within 4-6 weeks**." to R.string.a_basic_routine_cleanse_moisturize_spf_produces_visible_results_within_4_6_weeks,
        "A bit of both" to R.string.a_bit_of_both,
        "A breakup or relationship ending" to R.string.a_breakup_or_relationship_ending,
        "A card will be generated to inspire your day" to R.string.a_card_will_be_generated_to_inspire_your_day,
        "A clean space, a clear mind." to R.string.a_clean_space_a_clear_mind,
        "A cursed blade that drains life force from enemies." to R.string.a_cursed_blade_that_drains_life_force_from_enemies,
        "A daily notification at your wake up time to help you stay disciplined." to R.string.a_daily_notification_at_your_wake_up_time_to_help_you_stay_disciplined,
        " a day lived fully." to R.string.a_day_lived_fully,
        "A few months" to R.string.a_few_months,
        "A few times a week" to R.string.a_few_times_a_week,
        "A good mindset plus habits equals success. You're fine!" to R.string.a_good_mindset_plus_habits_equals_success_you_re_fine,
        "A heavy blade that delivers devastating blows with raw power." to R.string.a_heavy_blade_that_delivers_devastating_blows_with_raw_power,
        "a lack of discipline, low energy, and a loss of direction and motivation " to R.string.a_lack_of_discipline_low_energy_and_a_loss_of_direction_and_motivation,
        "A Letter From the Future" to R.string.a_letter_from_the_future,
        "A loyal and trustworthy friend" to R.string.a_loyal_and_trustworthy_friend,
        "A monster " to R.string.a_monster,
        "A month's worth of dawns arise; through every day, I touch the skies." to R.string.a_month_s_worth_of_dawns_arise_through_every_day_i_touch_the_skies,
        "A normal weight range for your height is between **%1\$@ kg and %2\$@ kg**. Any weight below %3\$@ kg is classified as underweight and is not recommended by World Health Organization" to R.string.a_normal_weight_range_for_your_height_is_between_1_kg_and_2_kg_any_weight_below_,
        "A present and caring dad" to R.string.a_present_and_caring_dad,
        "A present and caring mom" to R.string.a_present_and_caring_mom,
        "A present and caring parent" to R.string.a_present_and_caring_parent,
        "A private and safe place made just for you to reflect, grow, and shine." to R.string.a_private_and_safe_place_made_just_for_you_to_reflect_grow_and_shine,
        "A quick double inhale followed by a long exhale. The fastest known way to calm your nervous system — works in under 30 seconds." to R.string.a_quick_double_inhale_followed_by_a_long_exhale_the_fastest_known_way_to_calm_yo,
        "A reader who commits to 'read one page before bed' often reads for 20 minutes. But even if they only read one page, they reinforced their identity as a reader. That's what matters." to R.string.a_reader_who_commits_to_read_one_page_before_bed_often_reads_for_20_minutes_but_,
        "A real help in building habits and putting into perspective simple tasks. Set your goals and just do the work. This app it's terrific for this purpose." to R.string.a_real_help_in_building_habits_and_putting_into_perspective_simple_tasks_set_you,
        "A reliable and supportive partner" to R.string.a_reliable_and_supportive_partner,
        "A respectful and responsible child" to R.string.a_respectful_and_responsible_child,
        "A respectful and responsible daughter" to R.string.a_respectful_and_responsible_daughter,
        "A respectful and responsible son" to R.string.a_respectful_and_responsible_son,
        "A sense of purpose" to R.string.a_sense_of_purpose,
        "A short essay (100-200 words) telling us about your goals, struggles, and why Life Reset could help you." to R.string.a_short_essay_100_200_words_telling_us_about_your_goals_struggles_and_why_life_r,
        "A steady and dependable leader" to R.string.a_steady_and_dependable_leader,
        " a step toward self-discovery." to R.string.a_step_toward_self_discovery,
        "a streak" to R.string.a_streak,
        "A strong core boosts power, agility, and injury prevention in sports and activities." to R.string.a_strong_core_boosts_power_agility_and_injury_prevention_in_sports_and_activitie,
        "A support community" to R.string.a_support_community,
        "A swift, lightweight blade ideal for quick, precise strikes in combat." to R.string.a_swift_lightweight_blade_ideal_for_quick_precise_strikes_in_combat,
        "A task with that name (\"%1\$@\") already exists. Please choose a different name." to R.string.a_task_with_that_name_1_already_exists_please_choose_a_different_name,
        "A task with that name already exists. Please choose a different name." to R.string.a_task_with_that_name_already_exists_please_choose_a_different_name,
        "A tidy space improves **sleep quality** and **decision-making clarity**." to R.string.a_tidy_space_improves_sleep_quality_and_decision_making_clarity,
        "A valid student ID or proof of age." to R.string.a_valid_student_id_or_proof_of_age,
        "A word to your future self" to R.string.a_word_to_your_future_self,
        "A workout partner or a gym buddy" to R.string.a_workout_partner_or_a_gym_buddy,
        "About %@" to R.string.about,
        "About %1\$@" to R.string.about_1,
        "About 10-20 minutes" to R.string.about_10_20_minutes,
        "About a year" to R.string.about_a_year,
        "About You" to R.string.about_you,
        "Above healthy weight range" to R.string.above_healthy_weight_range,
        "Absolutely love this app so easy to navigate, I absolutely love feeling like I'm getting a reward 🥰 Definitely feels like I'm in my own version of \"Solo Levelling\" Highly recommend" to R.string.absolutely_love_this_app_so_easy_to_navigate_i_absolutely_love_feeling_like_i_m_,
        "Absolutely love this app so easy to navigate, I absolutely love feeling like I'm getting a reward 🥰 Definitely feels like I'm in my own version of \\" to R.string.absolutely_love_this_app_so_easy_to_navigate_i_absolutely_love_feeling_like_i_m__e96f2e8a,
        "Absolutely! You can create fully custom tasks and add them to your program. On top of that, we also have a library of preset tasks you can choose from. Go to 'Edit program' in Settings to add or customize your tasks." to R.string.absolutely_you_can_create_fully_custom_tasks_and_add_them_to_your_program_on_top,
        "Abstinence increases testosterone levels, improves focus and motivation, and redirects energy toward productive goals." to R.string.abstinence_increases_testosterone_levels_improves_focus_and_motivation_and_redir,
        "Abstinence periods allow the brain's **dopamine receptors** to recalibrate." to R.string.abstinence_periods_allow_the_brain_s_dopamine_receptors_to_recalibrate,
        "Accelerates learning, helping you to absorb key insights faster." to R.string.accelerates_learning_helping_you_to_absorb_key_insights_faster,
        "Accept" to R.string.accept,
        "Accept Challenge" to R.string.accept_challenge,
        "Access to 5 tools" to R.string.access_to_5_tools,
        "Access to 7 tools" to R.string.access_to_7_tools,
        "Account" to R.string.account,
        "Accountability and support" to R.string.accountability_and_support,
        "Achieve my goals and dreams" to R.string.achieve_my_goals_and_dreams,
        "Achievement & success" to R.string.achievement_success,
        "Achievements" to R.string.achievements,
        "Activate Hard Mode" to R.string.activate_hard_mode,
        "Activate hard mode in the app's Settings" to R.string.activate_hard_mode_in_the_app_s_settings,
        "Activate Screen Blocker" to R.string.activate_screen_blocker,
        "Active" to R.string.active,
        "ACTIVE" to R.string.active_c72633f6,
        "Active Challenges" to R.string.active_challenges,
        "Active listening" to R.string.active_listening,
        "Active most days" to R.string.active_most_days,
        "Active recall testing produces **50% better** retention than passive re-reading." to R.string.active_recall_testing_produces_50_better_retention_than_passive_re_reading,
        "Active Subscription" to R.string.active_subscription,
        "Activity Level" to R.string.activity_level,
        "Add 2-3 more pushups per set or try diamond pushups. Link this habit to another established habit by doing pushups immediately after your morning bathroom routine." to R.string.add_2_3_more_pushups_per_set_or_try_diamond_pushups_link_this_habit_to_another_e,
        "Add 5 minutes to your prayer time and create a dedicated sacred space in your home with meaningful objects. Link prayer to specific transition moments in your day like waking up or commuting." to R.string.add_5_minutes_to_your_prayer_time_and_create_a_dedicated_sacred_space_in_your_ho,
        "Add 5 more repetitions and incorporate variations like bicycle crunches. Schedule core workouts immediately after another firmly established habit to leverage habit stacking." to R.string.add_5_more_repetitions_and_incorporate_variations_like_bicycle_crunches_schedule,
        "Add a caption (optional)" to R.string.add_a_caption_optional,
        "Add a extra task" to R.string.add_a_extra_task,
        "Add a personal touch to your task" to R.string.add_a_personal_touch_to_your_task,
        "Add a photo" to R.string.add_a_photo,
        "Add a specific focus like gratitude listing or problem-solving to your entries. Keep your journal visible on your pillow or nightstand as a visual reminder of your commitment." to R.string.add_a_specific_focus_like_gratitude_listing_or_problem_solving_to_your_entries_k,
        "Add a task" to R.string.add_a_task,
        "Add an extra 0.5L by keeping a full glass on your nightstand for immediately after waking and before bed. Use a marked water bottle that shows hourly drinking targets throughout the day." to R.string.add_an_extra_0_5l_by_keeping_a_full_glass_on_your_nightstand_for_immediately_aft,
        "Add an extra task" to R.string.add_an_extra_task,
        "Add another account" to R.string.add_another_account,
        "Add Entry" to R.string.add_entry,
        "Add Extra Tasks" to R.string.add_extra_tasks,
        "Add Freeze" to R.string.add_freeze,
        "Add Friends" to R.string.add_friends,
        "Add Media" to R.string.add_media,
        "Add New Task" to R.string.add_new_task,
        "Add one additional set to each exercise or increase weight by 5-10%. Join a specific class or find a workout partner to add social accountability to your routine." to R.string.add_one_additional_set_to_each_exercise_or_increase_weight_by_5_10_join_a_specif,
        "Add or remove task" to R.string.add_or_remove_task,
        "Add Photo" to R.string.add_photo,
        "Add task" to R.string.add_task,
        "Add Task" to R.string.add_task_44e578a5,
        "Add tasks" to R.string.add_tasks,
        "Add Text" to R.string.add_text,
        "Add this task" to R.string.add_this_task,
        "Add this task?" to R.string.add_this_task_0c218954,
        "Add to my program" to R.string.add_to_my_program,
        "Add up to max %1\$d extra tasks to the program." to R.string.add_up_to_max_1_d_extra_tasks_to_the_program,
        "Add Vlog" to R.string.add_vlog,
        "Add widget" to R.string.add_widget,
        "ADDED" to R.string.added,
        "Additional comments (optional)" to R.string.additional_comments_optional,
        "Adequate hydration maintains **mental clarity** and prevents **fatigue**." to R.string.adequate_hydration_maintains_mental_clarity_and_prevents_fatigue,
        "Adequate protein intake supports muscle synthesis, satiety, and metabolic health for optimal body composition." to R.string.adequate_protein_intake_supports_muscle_synthesis_satiety_and_metabolic_health_f,
        "Adequate protein significantly increases **satiety** and supports **metabolic health**." to R.string.adequate_protein_significantly_increases_satiety_and_supports_metabolic_health,
        "Adequate water (8 glasses/day) supports kidneys, improves skin, and aids detoxification for overall health." to R.string.adequate_water_8_glasses_day_supports_kidneys_improves_skin_and_aids_detoxificat,
        "[Adjust task]" to R.string.adjust_task,
        "Adjust task" to R.string.adjust_task_838c947e,
        "Adults sleeping **7-9 hours** have optimal **cognitive function** and **immune health**." to R.string.adults_sleeping_7_9_hours_have_optimal_cognitive_function_and_immune_health,
        "Advanced Athletics" to R.string.advanced_athletics,
        "Aerobic exercise at 60-80% max HR elevates BDNF up to 3-fold." to R.string.aerobic_exercise_at_60_80_max_hr_elevates_bdnf_up_to_3_fold,
        "Aerobic exercise has robust antidepressant effects comparable to medication." to R.string.aerobic_exercise_has_robust_antidepressant_effects_comparable_to_medication,
        "Aerobic exercise increases **hippocampal volume by ~2%** over 12 months of training." to R.string.aerobic_exercise_increases_hippocampal_volume_by_2_over_12_months_of_training,
        "Aerobic exercise increases **VO₂ max**, the strongest predictor of longevity." to R.string.aerobic_exercise_increases_vo_max_the_strongest_predictor_of_longevity,
        "After 15-20 seconds..." to R.string.after_15_20_seconds,
        "After 66 days, you'll overcome the setback." to R.string.after_66_days_you_ll_overcome_the_setback,
        "**After 66 days**, you will conquer the storm and awaken transformed" to R.string.after_66_days_you_will_conquer_the_storm_and_awaken_transformed,
        "After **66 days**, your brain starts increasing self-control and emotional stability." to R.string.after_66_days_your_brain_starts_increasing_self_control_and_emotional_stability,
        "After breaking my arm, I lost all progress, no habits, no friends, and **my life was a mess.** Finding Life Reset gave me purpose, and **I started my reset** to rebuild discipline and take control again." to R.string.after_breaking_my_arm_i_lost_all_progress_no_habits_no_friends_and_my_life_was_a,
        "After completing **%1\$@**, you'll be reminded to do **%2\$@**" to R.string.after_completing_1_you_ll_be_reminded_to_do_2,
        "After I..." to R.string.after_i,
        "After I [CURRENT HABIT], I will [NEW HABIT]." to R.string.after_i_current_habit_i_will_new_habit,
        "\"After I [existing habit], I will [new habit].\"" to R.string.after_i_existing_habit_i_will_new_habit,
        "After I pour my morning coffee, I will write in my journal for 2 minutes. After I sit down at my desk, I will write my top 3 priorities. After I finish dinner, I will put my phone in another room." to R.string.after_i_pour_my_morning_coffee_i_will_write_in_my_journal_for_2_minutes_after_i_,
        "After Life Reset" to R.string.after_life_reset,
        "After signing in, look for a **'Restore Progress'** pop-up to recover your data." to R.string.after_signing_in_look_for_a_restore_progress_pop_up_to_recover_your_data,
        "After the fight, you can see whether %1\$@ won or lost, and item drop." to R.string.after_the_fight_you_can_see_whether_1_won_or_lost_and_item_drop,
        "Afterwards, your data will be permanently deleted." to R.string.afterwards_your_data_will_be_permanently_deleted,
        "Age" to R.string.age,
        "Age influences sleep needs, metabolism, and motivation cycles — we use it to personalize your habit plan scientifically." to R.string.age_influences_sleep_needs_metabolism_and_motivation_cycles_we_use_it_to_persona,
        "Aggressive Fat Loss" to R.string.aggressive_fat_loss,
        "Agility" to R.string.agility,
        "ago" to R.string.ago,
        "AI" to R.string.ai,
        "AI-powered nutrition logging" to R.string.ai_powered_nutrition_logging,
        "Aim for 150 minutes of moderate exercise weekly (e.g., 30 minutes, 5 days) to build muscle, boost endurance, and improve heart health." to R.string.aim_for_150_minutes_of_moderate_exercise_weekly_e_g_30_minutes_5_days_to_build_m,
        "Aim for 6-8 hours of sleep to align with your circadian rhythm, optimizing hormone regulation and cellular repair for better health." to R.string.aim_for_6_8_hours_of_sleep_to_align_with_your_circadian_rhythm_optimizing_hormon,
        "Alarm" to R.string.alarm,
        "Alcohol" to R.string.alcohol,
        "Alcohol disrupts sleep architecture, particularly REM sleep cycles." to R.string.alcohol_disrupts_sleep_architecture_particularly_rem_sleep_cycles,
        "Alcohol free for " to R.string.alcohol_free_for,
        "Alcohol is a demon. Stay sober." to R.string.alcohol_is_a_demon_stay_sober,
        "Aligning your daily actions with what matters" to R.string.aligning_your_daily_actions_with_what_matters,
        "All" to R.string.all,
        "All achievements will be reset. Your current program progress will remain unchanged. This action is not reversible." to R.string.all_achievements_will_be_reset_your_current_program_progress_will_remain_unchang,
        "All Apps & Categories" to R.string.all_apps_categories,
        "All-cause Mortality" to R.string.all_cause_mortality,
        "All Day" to R.string.all_day,
        "All tasks completed. That's the excellence they represent." to R.string.all_tasks_completed_that_s_the_excellence_they_represent,
        "All tasks done!" to R.string.all_tasks_done,
        "All tasks done! ✨" to R.string.all_tasks_done_027ee2a6,
        "All tasks done. You showed up exactly how they know you can." to R.string.all_tasks_done_you_showed_up_exactly_how_they_know_you_can,
        "All tasks reviewed!" to R.string.all_tasks_reviewed,
        "All the time" to R.string.all_the_time,
        "All workouts" to R.string.all_workouts,
        "All your progress and data of the current program will be saved as past programs. You will start a new program from Day 1 all over again." to R.string.all_your_progress_and_data_of_the_current_program_will_be_saved_as_past_programs,
        "All your progress and user data will be lost and cannot be recovered." to R.string.all_your_progress_and_user_data_will_be_lost_and_cannot_be_recovered,
        "Allow" to R.string.allow,
        "Allow notification" to R.string.allow_notification,
        "Allow notifications" to R.string.allow_notifications,
        "Allowing notification will increase your chance of coming back every day and sticking with the program" to R.string.allowing_notification_will_increase_your_chance_of_coming_back_every_day_and_sti,
        "Allowing notifications will increase your chance of coming back every day and sticking with the program." to R.string.allowing_notifications_will_increase_your_chance_of_coming_back_every_day_and_st,
        "Already active, want more" to R.string.already_active_want_more,
        "Already Paired" to R.string.already_paired,
        "Altered reward pathways can recover with abstinence periods." to R.string.altered_reward_pathways_can_recover_with_abstinence_periods,
        "Always full of energy" to R.string.always_full_of_energy,
        "%@ AM" to R.string.am,
        "AM" to R.string.am_80d305c5,
        "Amazing" to R.string.amazing,
        "Amazing app!!" to R.string.amazing_app,
        "**Amazing confidence** from visible physical and mental progress" to R.string.amazing_confidence_from_visible_physical_and_mental_progress,
        "an hour" to R.string.an_hour,
        "An intelligent system that balances your habits throughout the week, preventing overload and increasing long-term consistency." to R.string.an_intelligent_system_that_balances_your_habits_throughout_the_week_preventing_o,
        "Analysing current habits" to R.string.analysing_current_habits,
        "Analysing learning interest" to R.string.analysing_learning_interest,
        "Analysing objective" to R.string.analysing_objective,
        "Analysing your current habits..." to R.string.analysing_your_current_habits,
        "Analysing your identity" to R.string.analysing_your_identity,
        "Analysing your life style" to R.string.analysing_your_life_style,
        "Analysis completed" to R.string.analysis_completed,
        "Analysis failed. Try again." to R.string.analysis_failed_try_again,
        "Analytical" to R.string.analytical,
        "Analyze Food" to R.string.analyze_food,
        "Analyzing learning interest" to R.string.analyzing_learning_interest,
        "Analyzing objective" to R.string.analyzing_objective,
        "Analyzing your food..." to R.string.analyzing_your_food,
        " and " to R.string.and,
        "%@ and %@" to R.string.and_45634931,
        "%@ and %d others" to R.string.and_d_others,
        " and destroy everything." to R.string.and_destroy_everything,
        " and earn 1 freeze." to R.string.and_earn_1_freeze,
        " and learning every day." to R.string.and_learning_every_day,
        "And most importantly, he got his life back together." to R.string.and_most_importantly_he_got_his_life_back_together,
        "Anger & overwhelm" to R.string.anger_overwhelm,
        "Angry" to R.string.angry,
        "Alex, 19" to R.string.anna_19,
        "Annual - \$49" to R.string.annual_49,
        "Anonymous" to R.string.anonymous,
        "Another day conquered. You're building something incredible." to R.string.another_day_conquered_you_re_building_something_incredible,
        "Answer all questions honestly" to R.string.answer_all_questions_honestly,
        "Answer all questions honestly.\n\nWe will use the answers to design a\ntailor-made life reset program for you." to R.string.answer_all_questions_honestly_we_will_use_the_answers_to_design_a_tailor_made_li,
        "Answers and feedback" to R.string.answers_and_feedback,
        "Anxiety" to R.string.anxiety,
        "Anxiety levels" to R.string.anxiety_levels,
        "Anxiety & overthinking" to R.string.anxiety_overthinking,
        "Anxious" to R.string.anxious,
        "App-blocking interventions reduce **daily phone usage by 30-45 minutes** on average." to R.string.app_blocking_interventions_reduce_daily_phone_usage_by_30_45_minutes_on_average,
        "App restrictions improve self-regulation and reduce compulsive checking." to R.string.app_restrictions_improve_self_regulation_and_reduce_compulsive_checking,
        "App Store" to R.string.app_store,
        "Appearance & Looks" to R.string.appearance_looks,
        "Apply" to R.string.apply,
        "Apply algorithm progression to all weeks" to R.string.apply_algorithm_progression_to_all_weeks,
        "Apply only for Week %d" to R.string.apply_only_for_week_d,
        "Apply to all days?" to R.string.apply_to_all_days,
        "Apply to all weeks" to R.string.apply_to_all_weeks,
        "Apply to current week only or all future weeks?" to R.string.apply_to_current_week_only_or_all_future_weeks,
        "Apr 14, 2025" to R.string.apr_14_2025,
        "Apr 14, 2025 -> Apr 14, 2025" to R.string.apr_14_2025_apr_14_2025,
        "Apr 2025" to R.string.apr_2025,
        "Are there any dark habits holding your power back?" to R.string.are_there_any_dark_habits_holding_your_power_back,
        "Are you addicted to any of these?" to R.string.are_you_addicted_to_any_of_these,
        "Are you addicted to any one of the below?" to R.string.are_you_addicted_to_any_one_of_the_below,
        "Are you any of these right now?" to R.string.are_you_any_of_these_right_now,
        "Are you ready to lock in?" to R.string.are_you_ready_to_lock_in,
        "Are you struggling with any of the below bad habits?" to R.string.are_you_struggling_with_any_of_the_below_bad_habits,
        "Are you sure?" to R.string.are_you_sure,
        "Are you sure you want to delete this post? This action cannot be undone." to R.string.are_you_sure_you_want_to_delete_this_post_this_action_cannot_be_undone,
        "Are you sure you want to delete your account?" to R.string.are_you_sure_you_want_to_delete_your_account,
        "Are you sure you want to pause?" to R.string.are_you_sure_you_want_to_pause,
        "Are you sure you want to remove this friend? This action cannot be undone." to R.string.are_you_sure_you_want_to_remove_this_friend_this_action_cannot_be_undone,
        "Are you sure you want to restart?" to R.string.are_you_sure_you_want_to_restart,
        "Are you sure?\nYou will never see this again!" to R.string.are_you_sure_you_will_never_see_this_again,
        "\\(area.suggestedHabits.count) habits suggested" to R.string.area_suggestedhabits_count_habits_suggested,
        "Areas to improve" to R.string.areas_to_improve,
        "Around 10 hours" to R.string.around_10_hours,
        "Around 10 to 20 minutes" to R.string.around_10_to_20_minutes,
        "Around %1\$d hours" to R.string.around_1_d_hours,
        "Around 1 to 2 hours" to R.string.around_1_to_2_hours,
        "Around 2.5L" to R.string.around_2_5l,
        "Around 2 to 3 hours" to R.string.around_2_to_3_hours,
        "Around 30 to 60 minutes" to R.string.around_30_to_60_minutes,
        "Around 3.5L" to R.string.around_3_5l,
        "Around 3 to 4 hours" to R.string.around_3_to_4_hours,
        "Around 3L" to R.string.around_3l,
        "Around 8:30AM" to R.string.around_8_30am,
        "Around %d hours" to R.string.around_d_hours,
        "Arrogant" to R.string.arrogant,
        "Arts" to R.string.arts,
        "As a busy professional, I struggled to find time for myself. The program integrated seamlessly into my life and helped me build habits that stick. It's a game-changer." to R.string.as_a_busy_professional_i_struggled_to_find_time_for_myself_the_program_integrate,
        "As a working mom, Life Reset has been incredible for helping me prioritize myself again. It's practical, supportive, and keeps me on track with my goals." to R.string.as_a_working_mom_life_reset_has_been_incredible_for_helping_me_prioritize_myself,
        "As long as I can remember" to R.string.as_long_as_i_can_remember,
        "As low as \$0.08 per day" to R.string.as_low_as_0_08_per_day,
        "As low as \$0.1 per day" to R.string.as_low_as_0_1_per_day,
        "As low as %@ per day" to R.string.as_low_as_per_day,
        "At some stage, most people will experience " to R.string.at_some_stage_most_people_will_experience,
        "At the beginning of 2025, I was at **my lowest point**. School was crushing me, and I felt like I had no time for anything. I would spend 4 hours on TikTok alone and go to sleep late, which led to lower performance during the day. The stress pushed me into eating junk food regularly, and my physique kept getting worse. That's when **I decided to start Life Reset.**" to R.string.at_the_beginning_of_2025_i_was_at_my_lowest_point_school_was_crushing_me_and_i_f,
        "**At the start of 2025, I was completely burnt out.** Every night I'd find myself doom-scrolling until 2 AM, then drag myself out of bed exhausted, needing like 4 cups of coffee just to feel human. My brain felt foggy, my body felt heavy. I was just going through the motions." to R.string.at_the_start_of_2025_i_was_completely_burnt_out_every_night_i_d_find_myself_doom,
        "At this stage in my life, Life Reset has been a fantastic way to focus on my health and personal growth. It's easy to use and keeps me motivated every day." to R.string.at_this_stage_in_my_life_life_reset_has_been_a_fantastic_way_to_focus_on_my_heal,
        "At work or school" to R.string.at_work_or_school,
        "Athletic performance" to R.string.athletic_performance,
        "ATP level" to R.string.atp_level,
        "ATP level +12%" to R.string.atp_level_12,
        " attacked %1\$@ village and killed many people." to R.string.attacked_1_village_and_killed_many_people,
        "Attention span" to R.string.attention_span,
        "Attention Span" to R.string.attention_span_de4f1d62,
        "Auditory Processing" to R.string.auditory_processing,
        "Aug 2025" to R.string.aug_2025,
        "Australia" to R.string.australia,
        "Auto" to R.string.auto,
        "Automatically log the progress for your task today" to R.string.automatically_log_the_progress_for_your_task_today,
        "Autonomous motivation in side projects enhances well-being and engagement." to R.string.autonomous_motivation_in_side_projects_enhances_well_being_and_engagement,
        "Available for free" to R.string.available_for_free,
        "Average" to R.string.average,
        "Average Life Reset female member" to R.string.average_life_reset_female_member,
        "Average Life Reset male member" to R.string.average_life_reset_male_member,
        "Average Life Reset member" to R.string.average_life_reset_member,
        "Average MoodV5" to R.string.average_moodv5,
        "Average pace at 2:20 per km" to R.string.average_pace_at_2_20_per_km,
        "Avg %1\$d cal/day" to R.string.avg_1_d_cal_day,
        "**avoided alcohol for %d days**" to R.string.avoided_alcohol_for_d_days,
        "**avoided fapping for %1\$@ days**" to R.string.avoided_fapping_for_1_days,
        "**avoided smoking for %1\$@ days**" to R.string.avoided_smoking_for_1_days,
        "Avoiding alcohol for 30 days improves liver function, stabilizes blood sugar, and enhances sleep for physical health." to R.string.avoiding_alcohol_for_30_days_improves_liver_function_stabilizes_blood_sugar_and_,
        "Avoiding for **30 days** improves focus and motivation by restoring reward pathways." to R.string.avoiding_for_30_days_improves_focus_and_motivation_by_restoring_reward_pathways,
        "Avoiding porn for **10 days** helps regulate dopamine sensitivity." to R.string.avoiding_porn_for_10_days_helps_regulate_dopamine_sensitivity,
        "Avoiding pornography for 30+ days balances dopamine, improving concentration, motivation, and mental clarity daily." to R.string.avoiding_pornography_for_30_days_balances_dopamine_improving_concentration_motiv,
        "Awaiting response" to R.string.awaiting_response,
        "B12 and D vitamins enhance energy, reduce fatigue, and improve mood daily." to R.string.b12_and_d_vitamins_enhance_energy_reduce_fatigue_and_improve_mood_daily,
        "Back" to R.string.back,
        "Back in %1\$d minutes" to R.string.back_in_1_d_minutes,
        "Back to Day 1" to R.string.back_to_day_1,
        "Back to Detox" to R.string.back_to_detox,
        "Back to Edit" to R.string.back_to_edit,
        "Back to this session" to R.string.back_to_this_session,
        "Backend" to R.string.backend,
        "Bad study environment" to R.string.bad_study_environment,
        "BADGES" to R.string.badges,
        "Balancing college life was overwhelming until I started using Life Reset. It's like my own personal guide, helping me stay focused and build habits that really matter." to R.string.balancing_college_life_was_overwhelming_until_i_started_using_life_reset_it_s_li,
        "Taylor" to R.string.barbara,
        "Based on answers, Life Reset rating shows your lifestyle now; increase it by completing tasks." to R.string.based_on_answers_life_reset_rating_shows_your_lifestyle_now_increase_it_by_compl,
        "Based on data, committing to a %1\$@-day streak gives you a **%2\$@%% higher chance of quitting porn**" to R.string.based_on_data_committing_to_a_1_day_streak_gives_you_a_2_higher_chance_of_quitti,
        "Based on data, committing to a %1\$@-day streak gives you a **%2\$@%% higher chance of reaching your fitness goals!**" to R.string.based_on_data_committing_to_a_1_day_streak_gives_you_a_2_higher_chance_of_reachi,
        "Based on data, committing to a %1\$@-day streak gives you a **%2\$@%% higher chance of success!**" to R.string.based_on_data_committing_to_a_1_day_streak_gives_you_a_2_higher_chance_of_succes,
        "Based on data, committing to a %1\$@-day streak gives you a **%2\$@%% higher chance of your glow up goals!**" to R.string.based_on_data_committing_to_a_1_day_streak_gives_you_a_2_higher_chance_of_your_g,
        "Based on our data, you showed **%1\$@%% more signs** of poor lifestyle and discipline than the average %2\$@ %3\$@." to R.string.based_on_our_data_you_showed_1_more_signs_of_poor_lifestyle_and_discipline_than_,
        "Based on our data, you showed 61% more signs of poor lifestyle and discipline than the average 25 to 34 years old male." to R.string.based_on_our_data_you_showed_61_more_signs_of_poor_lifestyle_and_discipline_than,
        "Based on the survey, we’ve curated 3 identity statements, sorted by priority." to R.string.based_on_the_survey_we_ve_curated_3_identity_statements_sorted_by_priority,
        "Based on your answers" to R.string.based_on_your_answers,
        "Based on your answers, a quick 14-day program is a great way to get started. You'll build momentum with your daily habits and see real progress — then you can extend anytime." to R.string.based_on_your_answers_a_quick_14_day_program_is_a_great_way_to_get_started_you_l,
        "Based on your answers, this is your current Life Reset rating, which reflects your lifestyle and habits now." to R.string.based_on_your_answers_this_is_your_current_life_reset_rating_which_reflects_your,
        "Based on your info, you could hit an 88 rating by finishing a custom life reset program." to R.string.based_on_your_info_you_could_hit_an_88_rating_by_finishing_a_custom_life_reset_p,
        "Based on your information, we believe you could reach " to R.string.based_on_your_information_we_believe_you_could_reach,
        "Based on your information, we believe you could reach **%d potential rating** by completing a customised life reset program." to R.string.based_on_your_information_we_believe_you_could_reach_d_potential_rating_by_compl,
        "Baseline" to R.string.baseline,
        "Basic" to R.string.basic,
        "Basic Information" to R.string.basic_information,
        "Basic plan" to R.string.basic_plan,
        "Basketball" to R.string.basketball,
        "BASKETBALL" to R.string.basketball_4da38ec4,
        "Basketball develops **spatial awareness**, **hand-eye coordination**, and **explosive power**." to R.string.basketball_develops_spatial_awareness_hand_eye_coordination_and_explosive_power,
        "Basketball fosters teamwork, communication, and strategic thinking while improving conditioning." to R.string.basketball_fosters_teamwork_communication_and_strategic_thinking_while_improving,
        "Basketball improves cardiovascular endurance and body composition." to R.string.basketball_improves_cardiovascular_endurance_and_body_composition,
        "%@ basketball practice" to R.string.basketball_practice,
        "Basketball Practice" to R.string.basketball_practice_5eca5779,
        "Basketball practice" to R.string.basketball_practice_f54e3f9e,
        "Basketball's teamwork benefits" to R.string.basketball_s_teamwork_benefits,
        "Be honest — there's no wrong answer." to R.string.be_honest_there_s_no_wrong_answer,
        "Be proud of yourself!" to R.string.be_proud_of_yourself,
        "Be specific about when and where the stack happens" to R.string.be_specific_about_when_and_where_the_stack_happens,
        "Because you %1\$@" to R.string.because_you_1,
        "Because you %1\$@ and %2\$@" to R.string.because_you_1_and_2,
        "Because you %1\$@, and %2\$@" to R.string.because_you_1_and_2_2788bb62,
        "Because you did 3 extra tasks you got +10% endurance. You deserve it!" to R.string.because_you_did_3_extra_tasks_you_got_10_endurance_you_deserve_it,
        "Because you didn't complete **more than 50%** of these tasks during the week:" to R.string.because_you_didn_t_complete_more_than_50_of_these_tasks_during_the_week,
        "Because you didn't complete more than 50% of these tasks during the week:" to R.string.because_you_didn_t_complete_more_than_50_of_these_tasks_during_the_week_8d6bfe07,
        "Because you drank 40% more water and used 25% less social media" to R.string.because_you_drank_40_more_water_and_used_25_less_social_media,
        "Because you slept 20% more and ran 10% more" to R.string.because_you_slept_20_more_and_ran_10_more,
        "Become 30% more focused than the average of your peers" to R.string.become_30_more_focused_than_the_average_of_your_peers,
        "Become better and win in life" to R.string.become_better_and_win_in_life,
        "Become the main character of your life." to R.string.become_the_main_character_of_your_life,
        "Become the person, then do the things" to R.string.become_the_person_then_do_the_things,
        "Bedroom tidiness is associated with better sleep quality outcomes." to R.string.bedroom_tidiness_is_associated_with_better_sleep_quality_outcomes,
        "Before Bed" to R.string.before_bed,
        "Before Life Reset" to R.string.before_life_reset,
        "Before you enter this Season, **please read carefully and check the boxes:**" to R.string.before_you_enter_this_season_please_read_carefully_and_check_the_boxes,
        "Before your journey begins, Life Reset must know a few final truths..." to R.string.before_your_journey_begins_life_reset_must_know_a_few_final_truths,
        " before your trial ends" to R.string.before_your_trial_ends,
        "Begin today and **reclaim control** — every moment is a chance to redefine your destiny." to R.string.begin_today_and_reclaim_control_every_moment_is_a_chance_to_redefine_your_destin,
        "Begin with just 10 seconds of cold water at the end of your normal shower, adding 5 seconds daily. Track your progress on a visible bathroom calendar to celebrate small wins." to R.string.begin_with_just_10_seconds_of_cold_water_at_the_end_of_your_normal_shower_adding,
        "Beginners & Daily Practice" to R.string.beginners_daily_practice,
        "Beginning your day early supports more **consistent energy levels** throughout the day." to R.string.beginning_your_day_early_supports_more_consistent_energy_levels_throughout_the_d,
        "Being able to express my needs clearly" to R.string.being_able_to_express_my_needs_clearly,
        "Being alone" to R.string.being_alone,
        "Being **below %1\$@ kg** is considered underweight and may be linked to lower energy levels, reduced muscle mass, and increased risk of certain health issues.\n\nReaching a healthy weight, especially through muscle gain, can support better strength, metabolism, posture, and overall well-being." to R.string.being_below_1_kg_is_considered_underweight_and_may_be_linked_to_lower_energy_lev,
        "%@ believes in you" to R.string.believes_in_you,
        "Below healthy weight range" to R.string.below_healthy_weight_range,
        "Bench Press" to R.string.bench_press,
        "Bench press builds chest, shoulder, and tricep strength, increases muscle mass, and improves upper body power." to R.string.bench_press_builds_chest_shoulder_and_tricep_strength_increases_muscle_mass_and_,
        "\"Best decision I have ever made. Finally proud of my physique.\"" to R.string.best_decision_i_have_ever_made_finally_proud_of_my_physique,
        "“Best decision I have ever made. Finally proud of my physique.”" to R.string.best_decision_i_have_ever_made_finally_proud_of_my_physique_46e29729,
        "\"Best investment I have ever made. Never regretted it.\"" to R.string.best_investment_i_have_ever_made_never_regretted_it,
        "“Best investment I have ever made. Never regretted it.”" to R.string.best_investment_i_have_ever_made_never_regretted_it_faa8b656,
        "BEST STREAK" to R.string.best_streak,
        "**Better focus and discipline**, with extended screen-free periods" to R.string.better_focus_and_discipline_with_extended_screen_free_periods,
        "Between 7 to 7:59 AM" to R.string.between_7_to_7_59_am,
        "Between 8 to 8:59 AM" to R.string.between_8_to_8_59_am,
        "Between 9 to 9:59 AM" to R.string.between_9_to_9_59_am,
        "Between jobs" to R.string.between_jobs,
        "Bicep Curl" to R.string.bicep_curl,
        "Bicep curls isolate arm muscles, build definition, improve grip strength, and enhance overall arm appearance." to R.string.bicep_curls_isolate_arm_muscles_build_definition_improve_grip_strength_and_enhan,
        "Bicycle Crunch" to R.string.bicycle_crunch,
        "Bicycle crunches target obliques and abs, improve core definition, and enhance rotational strength and stability." to R.string.bicycle_crunches_target_obliques_and_abs_improve_core_definition_and_enhance_rot,
        "Bilingualism delays dementia onset by **4-5 years** compared to monolinguals." to R.string.bilingualism_delays_dementia_onset_by_4_5_years_compared_to_monolinguals,
        "Bilingualism delays onset of dementia by approximately 4.5 years." to R.string.bilingualism_delays_onset_of_dementia_by_approximately_4_5_years,
        "Billed annually - cancel anytime." to R.string.billed_annually_cancel_anytime,
        "Billed annually. Subscription auto-renews." to R.string.billed_annually_subscription_auto_renews,
        "Black" to R.string.black,
        "Block" to R.string.block,
        "Block distracting apps to redesign your phone environment" to R.string.block_distracting_apps_to_redesign_your_phone_environment,
        "Block List" to R.string.block_list,
        "Block out 30 minutes on your calendar 3 times a week specifically for business tasks. Start with the smallest, easiest action item." to R.string.block_out_30_minutes_on_your_calendar_3_times_a_week_specifically_for_business_t,
        "Block screens for %@" to R.string.block_screens_for,
        "Block User" to R.string.block_user,
        "Blocking Session • %1\$@ categories • %2\$@ apps" to R.string.blocking_session_1_categories_2_apps,
        "Blood Pressure" to R.string.blood_pressure,
        "Blue" to R.string.blue,
        "BMI (Body Mass Index) is a measure that compares your weight to your height to **estimate body fat levels.**" to R.string.bmi_body_mass_index_is_a_measure_that_compares_your_weight_to_your_height_to_est,
        "BMI in Overweight Range:" to R.string.bmi_in_overweight_range,
        "Body" to R.string.body,
    )

    /**
     * Get the Android string resource ID for an English string, or null if none is mapped.
     */
    fun getStringResId(englishText: String): Int? {
        // Lookup is an exact key match, so case, spacing, line breaks, quote style, markup
        // asterisks and placeholders all count. "Journal", "journal" and "JOURNAL" are three
        // separate keys, and "Let's\nstart!" does not find "Let's start!". Text that has already
        // been formatted misses: "Journal for Day 3 (optional)" returns null, while the template
        // "Journal for Day %d (optional)" is found. A miss comes back as null rather than an
        // exception, so each caller needs its own fallback. The value is a resource ID, not text,
        // and turning it into localized text is left to the caller.
        return textToResId[englishText]
    }

    // Sub-maps built in other files are typed Map<*, *>; their keys are English text and their
    // values string resource ids.
    @Suppress("UNCHECKED_CAST")
    private fun entries(chunk: Map<*, *>): Map<String, Int> = chunk as Map<String, Int>

    // Main map function that combines all sub-maps
    private fun buildStringMap(): Map<String, Int> {
        // This runs only once, from the textToResId initializer, the first time a lookup needs the
        // table. The synchronized lazy makes that single run thread-safe. The map is mutable
        // only while it is being filled. It is handed back through the read-only Map type and no
        // other reference to it is kept, so the lookup table does not change after initialization.
        val map = mutableMapOf<String, Int>()

        // The other sub-maps go in first, in the alphabetical order of their keys, so the three
        // builders merged below win on equal keys.
        map.putAll(buildTextEntries())
        map.putAll(entries(LocalizedStringsBodyToContact.buildStrings2()))
        map.putAll(getStrings())
        map.putAll(entries(LocalizedStringsDoToFocus.buildStringMap()))
        map.putAll(entries(LocalizedStringsFocusToHowLong.buildStringMap2()))
        map.putAll(questionMap())
        map.putAll(buildStringMap4())
        map.putAll(entries(LocalizedStringsNoScreensToProgress.buildStringTable()))
        map.putAll(localizedStrings())
        map.putAll(LocalizedStringsFiveToSpend.getStringMap())
        map.putAll(entries(LocalizedStringsSpendToThe.buildStrings()))
        map.putAll(stringIdsTtoW())
        map.putAll(entries(LocalizedStringsWakeToYes.createStringMap()))
        map.putAll(entries(LocalizedStringsYesToYour.getLocalizedStrings()))

        // Combine all string mappings here
        map.putAll(buildStringMap1())
        // putAll overwrites on equal keys, so the order of these calls sets precedence. An entry
        // in buildStringMap2 replaces one with the same English text from buildStringMap1. Moving
        // a key to another builder can therefore change which ID it resolves to.
        map.putAll(buildStringMap2())
        // This is the last merge, so buildStringMap3 has the final say on any English text that
        // also appears in the first two maps.
        map.putAll(buildStringMap3())

        return map
    }

    private fun buildStringMap1(): Map<String, Int> = mapOf(
        "5 mins or less" to R.string.mins_or_less,
        "10 mins" to R.string.min_10,
        "30 mins" to R.string.min_30,
        "1 hour" to R.string.hour_1,
        "1-3 hours" to R.string.hours_1_3,
        "3-6 hours" to R.string.hours_3_6,
        "more than 6 hours" to R.string.more_than_6_hours,
        "5-10 times" to R.string.times_5_10,
        "more than 10 times" to R.string.more_than_10_times,
        "No, I need help with fixing this habit" to R.string.no_need_help,
        "Yes, it negatively impact my physical and mental wellbeing" to R.string.yes_negative_impact,
        "Custom" to R.string.custom,
        "Parts of the program are too hard to maintain long-term" to R.string.program_too_hard,
        "I can't spend hours every day logging diet to stay lean" to R.string.cant_spend_hours_logging,
        "Nope, none of the above worries me" to R.string.none_of_above,

        // Frequency content strings
        "us for %s" to R.string.for_duration,
        "Do you watch Pornography?" to R.string.do_you_watch_porn,
        "How much time do you spend in masturbation/ PMO each day?" to R.string.how_much_time_daily,
        "How often do you give in or fall to PM0?" to R.string.how_often_give_in,  
        "How many times a day do you think about PM0 or getting it?" to R.string.how_many_times_think,
        "Do you watch porn more than once a week?" to R.string.porn_more_than_weekly,
        "Does PMO interfere with your daily routines or responsibilities?" to R.string.interfere_with_routine,
        "Does PM0 negatively Impact your mental health?" to R.string.no_negative_impact,
        "Do you aim for perfection, or do you struggle with procrastination?" to R.string.perfection_or_procrastination,

        // Confidence content strings
        "Losing your hair" to R.string.losing_hair,
        "Body Weight" to R.string.body_weight,
        "there was one moment where hair was on the verge of giving up" to R.string.one_moment_hair,

        "Congratulations, You overcame your hair fall problems!" to R.string.congrats_hair_fall,
        "achieving your stage and long-term confidence goals" to R.string.stage_confidence_goals,
        "Reach your No Smoking goal in 66 Days" to R.string.reach_no_smoking_goal,

        // Habit breaker strings 
        "Congratulations on taking the first step! \uD83C\uDF89" to R.string.congrats_first_step,
        "Day 10!" to R.string.day_10,
        "Doing incredible! \uD83D\uDCAA" to R.string.doing_incredible,
        "Field of Practice" to R.string.field_of_practice,
        "Don't worry if you\nslip, that's normal!" to R.string.dont_worry_slip_normal,
        "Stick to Your Existing\nHABIT" to R.string.stick_to_existing_habit,
        "Respond to your obstacles daily,\njust like you respond to hunger" to R.string.respond_to_obstacles_daily,
        "just like getting up & going to the\nbathroom" to R.string.like_going_to_bathroom,
        "\"After I [CURRENT HABIT],\nI will [NEW HABIT]\"" to R.string.after_i_current_habit_i_will_new_habit,
        "point for each work\ncompleted" to R.string.points_for_work_completed,
        "habits tracked here" to R.string.habits_tracked_here,
        "\"I'm cutting back on unhealthy habits\"" to R.string.cutting_back_unhealthy,
        "Show me my progress" to R.string.show_my_progress,

        // Onboarding content strings
        "On average millions are affected by porn\naddiction. Are you concerned about any of these issues?" to R.string.average_millions_concerned,
        "and cope with this issue" to R.string.and_cope_with_issue,
        "**We\nneed you to co-build Life Reset!**" to R.string.we_need_you_to_cobuild,
        "end Porn Addiction" to R.string.end_porn_addiction,
        "What caused your addiction problem?" to R.string.caused_addiction_problem,

        // Programs content strings
        "Level up your glow with 66 days of self-love." to R.string.level_up_glow_love,
        "Reset your life by breaking every addiction in 66 days." to R.string.reset_life_every_addiction,
        "Get discipline and lock in as your souls are going to be curved." to R.string.get_discipline_lock_souls,
        "Bulk smarter. Cut leaner. Stay consistent." to R.string.bulk_smarter_cut_leaner,

        // Strategy content strings
        "If I give in, I will do 10 push-ups instead" to R.string.if_give_in_push_ups,
        "Unlock our edge" to R.string.unlock_edge,
        "by optimizing nutrition, recovery & sleep" to R.string.by_optimizing_nutrition_recovery,
        "Conquering your instinct\nwith conditioning to replace playing\nwith one's self" to R.string.conquering_instinct_conditioning_replace_playing,
        "Reasons for cutting\nunhealthy habits" to R.string.reasons_cutting_unhealthy,
        "and overall better physical performance" to R.string.overall_better_physical_performance,
        "Cutting unhealthy habits check" to R.string.cutting_unhealthy_check,
        "share a proof of your commitment" to R.string.share_proof_commitment,

        // Confidence activity screen strings
        "**Boost** your confidence!" to R.string.boost_confidence_bold,
        "Confidence-Boosters" to R.string.confidence_boosters,
        "Catch every fall, and don't let up until ready for lift-off.** \uD83D\uDE80" to R.string.catch_every_fall_lift_off,

        // File upload screen strings
        "Technical Guide to Minimalism and Focus" to R.string.technical_guide_minimalism_focus,
        "Elevate your focus" to R.string.elevate_focus,

        // Home/Widget strings
        "Start your first task now." to R.string.start_first_task_now,
        "Total XP" to R.string.total_xp,
        "Rank" to R.string.rank,

        // Notification strings
        "will expire in 10 minutes." to R.string.expire_in_10_minutes,
        "Day 9 - Check Your Progress" to R.string.day_9_check_progress,
        "Become a Champion Today!" to R.string.become_champion_today,

        // Paywall strings
        "Reversed Withdrawal – Restore brain function" to R.string.reversed_withdrawal_restore_brain,

        // AI Coach strings
        "Yes, it is!" to R.string.yes_it_is,
        "What happens during porn on your body and mind?" to R.string.what_happens_during_porn_body_mind,
        "How is **PMO** affecting your confidence?" to R.string.how_pmo_affecting_confidence,
        "How's your job satisfaction?" to R.string.hows_job_satisfaction,

        // Task screen strings
        "29 days streak bonus (2nd)" to R.string.days_streak_bonus_2nd,
        "Do you feel satisfied using Life Reset?" to R.string.do_you_feel_satisfied_using_life_reset,
        "Mind-Body Connection" to R.string.mind_body_connection,
        "Heal your body, mind & fight your monster together. **Note**: only 0.01% of the population can finish all 66 days, can you be one of them?" to R.string.heal_your_body_master_your_mind_note,
        "You are facing these challenges " to R.string.you_are_facing_these_challenges,
        "Painful visual" to R.string.painful_visual,

        // Habit wall strings
        "These discipline skills make you naturally strong in work and life, too" to R.string.these_discipline_skills_make_you_natural,
        "You are facing these challenges" to R.string.you_are_facing_these_challenges_habit_wall,
        "by double button-pressing \"Done\"." to R.string.by_double_button_pressing_done,
        "\uD83D\uDD25 Focus on what you can do today, and the results will take care of themselves." to R.string.focus_on_what_you_can_do_today,

        // Common actions
        "OK" to R.string.ok,
        "Cancel" to R.string.cancel,
        "Save" to R.string.save,
        "Delete" to R.string.delete,
        "Edit" to R.string.edit,
        "Done" to R.string.done,
        "Add Account" to R.string.add_account,
        "Save Changes" to R.string.save_changes,
        "Send Message" to R.string.send_message,
        "Resend" to R.string.resend,
        "Sign Out" to R.string.sign_out,

        // Success messages
        "Account created successfully!" to R.string.account_created_successfully,
        "Changes saved successfully" to R.string.changes_saved_successfully,
        "Message sent successfully!" to R.string.message_sent_successfully,
        "Permission granted!" to R.string.permission_granted,

        // Error messages
        "Password must be at least 6 characters" to R.string.password_must_be_at_least_6_characters,
        "You don't have permission to perform this action" to R.string.you_dont_have_permission_to_perform_this_action,
        "Network connection error" to R.string.network_connection_error,
        "Please go through the onboarding before you sign up.\nWe value the professionality of AI Coach." to R.string.please_go_through_onboarding,

        // Form fields
        "Email" to R.string.email,
        "Password" to R.string.password,
        "Confirm Password" to R.string.confirm_password,
        "Name" to R.string.name,
        "Phone" to R.string.phone,
        "Message" to R.string.message,

        // Admin dashboard strings
        "Token & Cost Analytics" to R.string.token_cost_analytics,
        "User Map" to R.string.user_map,
        "View user locations and device status" to R.string.view_user_locations_device_status,
        "User Management" to R.string.user_management,
        "Manage user accounts and permissions" to R.string.manage_user_accounts_permissions,
        "Content Management" to R.string.content_management,
        "Button Management" to R.string.button_management,
        "Token Usage Analytics" to R.string.token_usage_analytics,
        "OpenAI token usage and cost tracking" to R.string.openai_token_usage_cost_tracking,
        // Programs strings
        "Technical Guide to Minimalism and Focus (Minimalism)" to R.string.technical_guide_minimalism_minimalism,
        "Exercise (Exercise)" to R.string.exercise_exercise,
        "Learning a New Language (Learning)" to R.string.learning_learning,
        "Anatomy & Physiology (Body)" to R.string.anatomy_physiology_body,
        "Mental Fitness (Mind)" to R.string.mental_fitness_mind,
        "Optimize Glow Up(Confidence)" to R.string.optimize_glow_up_confidence,

        // AICoachOnboarding quick reply strings
        "Yes, it is!" to R.string.quick_reply_yes_it_is,
        "Maybe not sure" to R.string.maybe_not_sure,
        "It's me. You should know this :)" to R.string.its_me_you_should_know_this,
        "What happens during porn on your body and mind?" to R.string.education_porn_what_happens,
        "How is PMO affecting your confidence?" to R.string.confidence_pmo_affecting_confidence,
        "How's your job satisfaction?" to R.string.work_satisfaction,

        // Onboarding biggest goal strings
        "Reach your No Smoking goal in 66 Days" to R.string.reach_your_no_smoking_goal_in_66_days,

        // Privacy Policy strings
        "We do not store your data in any other time. We regularly review our data storage process to enhance security measures." to R.string.privacy_policy_security_text,
        "As an Elon Musk fan, I'm absolutely in love with the steep learning curve and personalization. I've tried numerous note-taking apps, yet none compare to Obsidian--it's unmatched for deep thinkers. My only wish is for even more plugins." to R.string.elon_musk_fan_obsidian_review,
        "119 DAY STREAK" to R.string.treakky_review,
        "3-6 hours" to R.string.hours_3_6,
        "5-10 times" to R.string.times_5_10,
        "more than 10 times" to R.string.more_than_10_times,
        "60%" to R.string.treakky_review,
        "80%" to R.string.treakky_review,
        "100%" to R.string.treakky_review,
        "1-2 times" to R.string.treakky_review,
        "3-4 times" to R.string.treakky_review,
        "5+ times" to R.string.treakky_review,
        "A hard decision to go through YT" to R.string.treakky_review,
        "An easy decision to go through YT" to R.string.treakky_review,
        "Twitch" to R.string.twitch,

        // Statistics/Progress screen strings
        "All Challenges" to R.string.all_challenges,
        "All Time Flow Stats" to R.string.all_time_flow_stats,
        "Best Active Time" to R.string.best_active_time,
        "Delete this session" to R.string.delete_this_session,
        "Flow Intensity Analysis" to R.string.flow_intensity_analysis,
        "Mood Impact & Boost" to R.string.mood_impact_boost,
        "Mood Impact & Correlation" to R.string.feeling_impact_correlation,
        "Most Aligned" to R.string.most_aligned_stat,
        "Most Effective Flow" to R.string.most_effective_flow,
        "Most Frequent" to R.string.most_frequent,
        "This Week's Stats" to R.string.this_weeks_stats,
        "Total Sessions" to R.string.total_sessions_includes_all_activities,
        "View all details" to R.string.view_all_details,
        "Widget settings" to R.string.widget_settings,

        // Tools screen strings
        "ABCDE Coping Skills" to R.string.abcde_coping_skills,
        "Dear myself" to R.string.dear_myself,
        "Letter from your future self with your future goals" to R.string.letter_from_future_self_with_goals,
        "Management" to R.string.management,
        "Manifestation" to R.string.manifestation,
        "Mind Exercise (Alex Moreno)" to R.string.mind_exercise_bruno_batu,
        "Posture exercise" to R.string.posture_exercise,
        "Self Love" to R.string.self_love,
        "Self Management" to R.string.self_management,
        "\"Some of the thoughts are driven by lies the Addiction Eight tells, and if not, blatantly irrational. ABCDE technique is one of the many cognitive-restructuring tools you can use to ove your cravings and relapse prevention.\"" to R.string.some_thoughts_addiction_eight,
        "\u2705 Task Management Tool integrated" to R.string.task_management_tool_integrated,

        // Profile screen strings
        "App Information" to R.string.app_information,
        "Feedback & Support" to R.string.feedback_support,
        "Health & Wellness" to R.string.health_wellness,
        "Mind Relaxation" to R.string.mind_relaxation,
        "Reset All Progress" to R.string.reset_all_progress,
        "Support & Community" to R.string.support_community,
        "Task Management" to R.string.task_management,

        // Track Your Days card strings
        "Set ?% and never doubt again!" to R.string.set_percent_never_doubt,
        "Track your occurrence day by day (use weekly-report to adjust goal)" to R.string.track_your_occurrence_day_by_day_use_weekly_report_to_adjust_goal,

        // Mood tracker strings
        "Feeling Statistics" to R.string.feeling_statistics,
        "Feeling Trend" to R.string.feeling_trend_card,
        "Mindfulness Insights" to R.string.mindfulness_insights,

        // Paywall strings
        "Become a Hero Now!" to R.string.become_hero_now,
    )

    /**
     * The same exact-match and last-pair-wins rules apply here. Placeholder keys such as "Feeling
     * Reminders Enabled (%d times)" and "XP Level: %d" must be looked up by the template before it
     * is formatted. "XP Level: 5" finds nothing, while "XP Level: %d" returns R.string.xp_level_d.
     * Entries here override buildStringMap1 on equal keys and are themselves overridden by
     * buildStringMap3.
     */
    private fun buildStringMap2(): Map<String, Int> = mapOf(

        // Messages screen strings
        "Create a new group" to R.string.create_a_new_group,
        "Unnamed User" to R.string.unnamed_user,

        // Feeling Tracker strings
        "Feeling Tracker Configuration" to R.string.feeling_tracker_configuration,
        "Feeling Tracker Data Pack" to R.string.feeling_tracker_data_pack,
        "Feeling Reminders Disabled" to R.string.feeling_reminders_disabled,
        "Feeling Reminders Enabled (%d times)" to R.string.feeling_reminders_enabled_d_times,
        "Feeling reminders scheduling failed" to R.string.feeling_reminders_scheduling_failed,

        // Coping Skill strings
        "Coping skill helps to reduce/minimize, then remove the impact of your negative feelings" to R.string.coping_skill_helps_to_reduce_minimize_then_remove_the_impact_of_your_negative_feelings,

        // XP Level strings
        "Lv. 1" to R.string.lv_1,
        "Successfully claimed streak bonus of 100 XP!" to R.string.successfully_claimed_streak_bonus_of_100_xp,
        "YOUR_SECRET" to R.string.alive_dev_2025,
        "There was an issue, but your streak is safe. Your respect for YOUR_SECRET \uD83C\uDD70Reen! No error message" to R.string.there_was_an_issue_but_your_streak_is_safe_your_respect_for_dev2025_Reen_no_error_message,

        // Common Sign Out Alert
        "Are you sure you want to sign out?" to R.string.are_you_sure_you_want_to_sign_out,

        // Authentication Error strings  
        "Connection problem. Please check your internet and try again." to R.string.connection_problem_please_check_your_internet_and_try_again,
        "Network connection issue. Please check your internet and try again." to R.string.network_connection_issue_please_check_your_internet_and_try_again,

        // Welcome screen strings
        "1 Year Life Reset" to R.string.year_life_reset,

        // New Chat modal strings
        "No AI agents available. Please try again later." to R.string.no_ai_agents_available_please_try_again_later,

        // Chat screen strings
        "Chat feature coming soon!\n\nYou'll be able to:\n• Real-time group messaging\n• Share progress updates\n• Motivate each other\n• Organize challenges" to R.string.chat_feature_coming_soon,

        // Paywall modal strings
        "CHAMPION" to R.string.champion,

        // Additional Profile screen strings
        "AI use consent declined. AI features are disabled." to R.string.ai_use_consent_declined_ai_features_are_disabled,
        "All your XP, levels, streaks, and achievements have been permanently deleted. Your account will start fresh." to R.string.all_your_xp_levels_streaks_and_achievements_have_been_permanently_deleted_your_account,
        "All your XP, levels, streaks, and achievements will be permanently deleted. This action cannot be undone." to R.string.all_your_xp_levels_streaks_and_achievements_will_be_permanently_deleted_this_action_cannot,
        "App opened from widget - refreshing widget data" to R.string.app_opened_from_widget_refreshing_widget_data,
        "Assignment questions generated successfully! Ready for review." to R.string.assignment_questions_generated_successfully_ready_for_review,
        "Changes will be logged" to R.string.changes_will_be_logged,
        "Cleaning up personal information..." to R.string.cleaning_up_personal_information,
        "Delete your account in 30 days" to R.string.delete_your_account_in_30_days,
        "Delete your account permanently? This will erase all data." to R.string.delete_your_account_permanently_this_will_erase_all_data,
        "Disable all notifications" to R.string.disable_all_notifications,
        "Disconnected from sync service" to R.string.disconnected_from_sync_service,
        "Error loading appearance preference" to R.string.error_loading_appearance_preference,
        "Error performing account deletion" to R.string.error_performing_account_deletion,
        "Error saving appearance preference" to R.string.error_saving_appearance_preference,
        "Allow app to access your location?" to R.string.allow_app_to_access_your_location,
        "Allow notifications to get reminders" to R.string.allow_notifications_to_get_reminders,
        "App launch detected - updating widget" to R.string.app_launch_detected_updating_widget,

        // XP screen Notion strings
        "Your data has been safely synced to Notion." to R.string.your_data_has_been_safely_synced_to_notion,

        // XP Loading state strings
        "Loading XP service..." to R.string.loading_xp_service,

        // Profile settings specific strings
        "Memory data cleared" to R.string.memory_data_cleared,
        "Name updated successfully" to R.string.name_updated_successfully,
        "Saved successfully - Points will add to the group total after today" to R.string.saved_successfully_points_will_add_to_the_group_total_after_today,

        // Check-in screen specific strings
        "Not to worry. Rest when needed; the habits will wait for you. \uD83D\uDE0A" to R.string.not_to_worry_rest_when_needed_the_habits_will_wait_for_you,

        // Check-in screen specific strings from third section
        "Take your time and rebuild your energy, taking care of yourself is also your goal\uD83D\uDC4D\uD83C\uDF08" to R.string.take_your_time_and_rebuild_your_energy_taking_care_of_yourself_is_also_your_goal,

        // XP Applied Changes alert strings
        "XP Applied Changes" to R.string.xp_applied_changes,

        // XP Check-in bulk strings
        "XP Level Management" to R.string.xp_level_management,

        // XP Level details strings
        "XP Level: %d" to R.string.xp_level_d,

        // XP Menu Check-in strings
        "XP Menu Check-in" to R.string.xp_menu_check_in,

        // Auth/Login specific strings
        "OAuth request failed" to R.string.oauth_request_failed,
        "OAuth2 Sign-In Error" to R.string.oauth2_sign_in_error,
        "Reset link sent! Check your email" to R.string.reset_link_sent_check_your_email,

        "Email confirmed! Redirecting to app..." to R.string.email_confirmed_redirecting_to_app
    )

    fun buildStringMap3(): Map<String, Int> = mapOf(
        "Invites" to R.string.invites,
        "Invites Sent" to R.string.invites_sent,
        "Iron Will" to R.string.iron_will,
        "%@ is when **we turned things around.**" to R.string.is_when_we_turned_things_around,
        "Isolation & loneliness" to R.string.isolation_loneliness,
        "Issues with streak loss?" to R.string.issues_with_streak_loss,
        "It also drive us to continue our mission of enabling more people to improve their life through discipline and healthy habits." to R.string.it_also_drive_us_to_continue_our_mission_of_enabling_more_people_to_improve_thei,
        "It can be as short as 'make my family proud'. All pledges are visible so we can motivate each other." to R.string.it_can_be_as_short_as_make_my_family_proud_all_pledges_are_visible_so_we_can_mot,
        "It changes depending on the day" to R.string.it_changes_depending_on_the_day,
        "It doesn't matter. In Life Reset, we believe \"Everyday is a new day\", so all you need to do is just to show up daily and finish the tasks as much as you can, and come back again tomorrow. Your progress after 66 days will tell." to R.string.it_doesn_t_matter_in_life_reset_we_believe_everyday_is_a_new_day_so_all_you_need,
        "It doesn't matter. In Life Reset, we believe “Everyday is a new day,” so all you need to do is just to show up daily and finish the tasks as much as you can, and come back again tomorrow. Your progress after 66 days will tell." to R.string.it_doesn_t_matter_in_life_reset_we_believe_everyday_is_a_new_day_so_all_you_need_8e320ff6,
        "It doesn't matter. In Life Reset, we believe \"Everyday is a new day\". The program is adaptive — if you struggle with a task, we'll suggest easier alternatives and adjust the difficulty for you. Every week there's a progress check that reviews your completion rate and recommends changes. Just show up daily, do what you can, and come back tomorrow." to R.string.it_doesn_t_matter_in_life_reset_we_believe_everyday_is_a_new_day_the_program_is_,
        "It helps us understand whether you're underweight, at a healthy weight, overweight, or obese, so **we can tailor your program to your needs.**" to R.string.it_helps_us_understand_whether_you_re_underweight_at_a_healthy_weight_overweight,
        "It's a bit difficult, can I really do it?" to R.string.it_s_a_bit_difficult_can_i_really_do_it,
        "It's a bit late to start Day 1 today" to R.string.it_s_a_bit_late_to_start_day_1_today,
        "It's a perfect day, well done. Now get some rest and come back again tomorrow. I'll see you in the morning." to R.string.it_s_a_perfect_day_well_done_now_get_some_rest_and_come_back_again_tomorrow_i_ll,
        "It's almost a perfect day. Good job. Tomorrow, come back again and try your best to make it a perfect day. I believe in you." to R.string.it_s_almost_a_perfect_day_good_job_tomorrow_come_back_again_and_try_your_best_to,
        "It's been a couple of days since your last check-in. Come back for a quick reset—just a few moments are enough." to R.string.it_s_been_a_couple_of_days_since_your_last_check_in_come_back_for_a_quick_reset_,
        "It's been a few days. Your XP, streaks, and achievements are saved — pick up fresh whenever you're ready." to R.string.it_s_been_a_few_days_your_xp_streaks_and_achievements_are_saved_pick_up_fresh_wh,
        "It's been a game-changer for my work and life!" to R.string.it_s_been_a_game_changer_for_my_work_and_life,
        "It's cool if you slip. Just focus on today. You're good!" to R.string.it_s_cool_if_you_slip_just_focus_on_today_you_re_good,
        "It's crazy how much can change when you just stay consistent." to R.string.it_s_crazy_how_much_can_change_when_you_just_stay_consistent,
        "It's Great" to R.string.it_s_great,
        "It's me" to R.string.it_s_me,
        "It's normal. People in your age group often face harder challenges in life." to R.string.it_s_normal_people_in_your_age_group_often_face_harder_challenges_in_life,
        "It's not a perfect day, but I believe you have tried your best. I am proud of you." to R.string.it_s_not_a_perfect_day_but_i_believe_you_have_tried_your_best_i_am_proud_of_you,
        "It's not going to be easy" to R.string.it_s_not_going_to_be_easy,
        "It's not the best day. But remember everyday is a new day. Forget about today. Tomorrow, I want you to come back and do what you got to do." to R.string.it_s_not_the_best_day_but_remember_everyday_is_a_new_day_forget_about_today_tomo,
        "It's not the best progress. But I'm glad at least you showed up. Tomorrow, come back and finish more tasks. You got this." to R.string.it_s_not_the_best_progress_but_i_m_glad_at_least_you_showed_up_tomorrow_come_bac,
        "It's okay but could be better" to R.string.it_s_okay_but_could_be_better,
        "It's okay to pause. ⏳" to R.string.it_s_okay_to_pause,
        "It's the final day. Conquer it." to R.string.it_s_the_final_day_conquer_it,
        "It's your first day. Don't screw it." to R.string.it_s_your_first_day_don_t_screw_it,
        "It's your future, waiting for you to decide. Just start!" to R.string.it_s_your_future_waiting_for_you_to_decide_just_start,
        "It varies" to R.string.it_varies,
        "It varies a lot" to R.string.it_varies_a_lot,
        "It was a Saturday morning. I was feeling groggy and out of it. Saw the Life Reset app and thought I need this. After setting it up, **I started strong by going on a 1 mile run!** I hadn't run in several months." to R.string.it_was_a_saturday_morning_i_was_feeling_groggy_and_out_of_it_saw_the_life_reset_,
        "It will be reactivated if you relogin within 30 days." to R.string.it_will_be_reactivated_if_you_relogin_within_30_days,
        "Sam" to R.string.jake,
        "Jan 2025   GONE" to R.string.jan_2025_gone,
        "Jan 5, 2025" to R.string.jan_5_2025,
        "January 3, 2025" to R.string.january_3_2025,
        "Jerry Seinfeld kept a calendar and marked an X for every day he wrote jokes. 'After a few days you'll have a chain. Just don't break the chain.' The visual progress became its own reward." to R.string.jerry_seinfeld_kept_a_calendar_and_marked_an_x_for_every_day_he_wrote_jokes_afte,
        "Job loss or career collapse" to R.string.job_loss_or_career_collapse,
        "Owen, reset his life in 10 weeks" to R.string.john_reset_his_life_in_10_weeks,
        "Marcus" to R.string.johnathan,
        "Join Challenge" to R.string.join_challenge,
        "Join Discord Community" to R.string.join_discord_community,
        "Join Discord Server" to R.string.join_discord_server,
        "Join me on Life Reset" to R.string.join_me_on_life_reset,
        "Join me on Life Reset! Use my invite code: %1$@ or click this link: %2$@" to R.string.join_me_on_life_reset_use_my_invite_code_1_or_click_this_link_2,
        "Join one group activity per week" to R.string.join_one_group_activity_per_week,
        "Join our" to R.string.join_our,
        "Join our Community" to R.string.join_our_community,
        "Join our community!\nGet early access to upcoming features and help build the next chapter of Life Reset." to R.string.join_our_community_get_early_access_to_upcoming_features_and_help_build_the_next,
        "Join our Discord community" to R.string.join_our_discord_community,
        "Join our Discord server" to R.string.join_our_discord_server,
        "Join our mission to awaken legends" to R.string.join_our_mission_to_awaken_legends,
        "Join our Reddit community" to R.string.join_our_reddit_community,
        "Join over " to R.string.join_over,
        "Join Reddit Community" to R.string.join_reddit_community,
        "Join the Season" to R.string.join_the_season,
        "Joint resilience" to R.string.joint_resilience,
        "journal" to R.string.journal,
        "journal 1 to 2 days in a week" to R.string.journal_1_to_2_days_in_a_week,
        "journal 3 to 5 days in a week" to R.string.journal_3_to_5_days_in_a_week,
        "Journal" to R.string.journal_57d7f743,
        "Journal 5 minutes" to R.string.journal_5_minutes,
        "JOURNAL" to R.string.journal_d6a58d85,
        "Journal days" to R.string.journal_days,
        "Journal for Day %1\$d (optional)" to R.string.journal_for_day_1_d_optional,
        "Journal for Day 3" to R.string.journal_for_day_3,
        "Journal for Day %d (optional)" to R.string.journal_for_day_d_optional,
        "Journal for Day %lld (optional)" to R.string.journal_for_day_lld_optional,
        "journal more than 5 days in a week" to R.string.journal_more_than_5_days_in_a_week,
        "**journaled for %1$@ days**" to R.string.journaled_for_1_days,
        "Journaling" to R.string.journaling,
        "Journaling 10 min daily" to R.string.journaling_10_min_daily,
        "Journaling for " to R.string.journaling_for,
        "Journaling for 15-20 minutes strengthens **immune function** and lowers **blood pressure**." to R.string.journaling_for_15_20_minutes_strengthens_immune_function_and_lowers_blood_pressu,
        "Journaling reduces symptoms of anxiety and depression in clinical populations." to R.string.journaling_reduces_symptoms_of_anxiety_and_depression_in_clinical_populations,
        "Journalling" to R.string.journaling,
        "Journey" to R.string.journey,
        "Journey Feature" to R.string.journey_feature,
        "Journey visual board" to R.string.journey_visual_board,
        "Jul 2025" to R.string.jul_2025,
        "Julius Caesar" to R.string.julius_caesar,
        "Jump Squat" to R.string.jump_squat,
        "Jump squats build explosive power, increase leg strength, burn calories, and improve athletic performance." to R.string.jump_squats_build_explosive_power_increase_leg_strength_burn_calories_and_improv,
        "Jun 2025" to R.string.jun_2025,
        "Junk food" to R.string.junk_food,
        "Junk Food" to R.string.junk_food_e5795ff2,
        "Just $0.13 per day!" to R.string.just_0_13_per_day,
        "Just %1\$d more %2$@ for **%3$@**" to R.string.just_1_d_more_2_for_3,
        "🎯Just 1 task left. Just one." to R.string.just_1_task_left_just_one,
        "Just 1 task left. Let's make it." to R.string.just_1_task_left_let_s_make_it,
        "Just $3.99 per month!" to R.string.just_3_99_per_month,
        "Just a few minutes of strength-focused activity each day can help you build muscle, improve energy, and sleep better." to R.string.just_a_few_minutes_of_strength_focused_activity_each_day_can_help_you_build_musc,
        "Just a few weeks" to R.string.just_a_few_weeks,
        "Just %d more tasks. Finish strong and own this day." to R.string.just_d_more_tasks_finish_strong_and_own_this_day,
        "Just %d more tasks. Make them proud today." to R.string.just_d_more_tasks_make_them_proud_today,
        "Just %d tasks left. Let's do it!" to R.string.just_d_tasks_left_let_s_do_it,
        "Just %d tasks left. Light it back up." to R.string.just_d_tasks_left_light_it_back_up,
        "Just don't disappear." to R.string.just_don_t_disappear,
        "Just now" to R.string.just_now,
        "Just %@ per month!" to R.string.just_per_month,
        "Just today" to R.string.just_today,
        "Just Today" to R.string.just_today_c933ad4b,
        "Rowan is one of them." to R.string.kachin_is_one_of_them,
        "Keep a pen and small notebook by your toothbrush and write just one sentence after brushing. Make the habit ridiculously small to overcome resistance." to R.string.keep_a_pen_and_small_notebook_by_your_toothbrush_and_write_just_one_sentence_aft,
        "Keep at least one task" to R.string.keep_at_least_one_task,
        "Keep current weight and body composition" to R.string.keep_current_weight_and_body_composition,
        "Keep going! You have %d tasks left." to R.string.keep_going_you_have_d_tasks_left,
        "Keep going! You'll see your progress here soon." to R.string.keep_going_you_ll_see_your_progress_here_soon,
        "Keep It Chill." to R.string.keep_it_chill,
        "Keep it going!" to R.string.keep_it_going,
        "Keep It Going." to R.string.keep_it_going_ce9ef1cd,
        "Keep It Light." to R.string.keep_it_light,
        "Keep It Real." to R.string.keep_it_real,
        "Keep It Up, Friend." to R.string.keep_it_up_friend,
        "Keep me consistent day to day" to R.string.keep_me_consistent_day_to_day,
        "Keep Smiling." to R.string.keep_smiling,
        "Keep the app running in the background for the alarm to work. Do not force-quit the app from the app switcher." to R.string.keep_the_app_running_in_the_background_for_the_alarm_to_work_do_not_force_quit_t,
        "Keep the Faith." to R.string.keep_the_faith,
        "Keep the momentum going" to R.string.keep_the_momentum_going,
        "Keep the Streak Going." to R.string.keep_the_streak_going,
        "Keep up with your habits. You're doing great so far!" to R.string.keep_up_with_your_habits_you_re_doing_great_so_far,
        "Keep your basketball shoes by the door and schedule a 20-minute practice session 2 times a week after work/school." to R.string.keep_your_basketball_shoes_by_the_door_and_schedule_a_20_minute_practice_session,
        "Keep your basketball shoes by the door. Schedule a 20-minute practice session 2 times a week after work/school." to R.string.keep_your_basketball_shoes_by_the_door_schedule_a_20_minute_practice_session_2_t,
        "Keep your instrument visible and easily accessible. Commit to practicing just one scale or song section for 15 minutes daily." to R.string.keep_your_instrument_visible_and_easily_accessible_commit_to_practicing_just_one,
        "Keeper of the Light" to R.string.keeper_of_the_light,
        "Keto" to R.string.keto,
        "Kettlebell Swing" to R.string.kettlebell_swing,
        "Kettlebell swings strengthen glutes and hamstrings, improve power, burn fat, and enhance athletic performance." to R.string.kettlebell_swings_strengthen_glutes_and_hamstrings_improve_power_burn_fat_and_en,
        "Ethan, 26" to R.string.kevin_26,
        "Ethan, Life Reset user since 23'" to R.string.kevin_life_reset_user_since_23,
        "Key insights from books" to R.string.key_insights_from_books,
        "Key Points" to R.string.key_points,
        "Key Takeaway" to R.string.key_takeaway,
        "Kick off your day with habits. You've got this!" to R.string.kick_off_your_day_with_habits_you_ve_got_this,
        "Kickstart My Journey" to R.string.kickstart_my_journey,
        "Kilometres Ran" to R.string.kilometres_ran,
        "Kind" to R.string.kind,
        "%@ km" to R.string.km,
        "km" to R.string.km_08ec69f5,
        "%@km ran " to R.string.km_ran,
        "KM to Miles" to R.string.km_to_miles,
        "Knowledge compounds. One book today, a lifetime of wisdom ahead." to R.string.knowledge_compounds_one_book_today_a_lifetime_of_wisdom_ahead,
        "Knowledge is power, and learning never stops." to R.string.knowledge_is_power_and_learning_never_stops,
        "Knowledge retention" to R.string.knowledge_retention,
        "%@ L" to R.string.l,
        "L" to R.string.l_d160e098,
        "%@L water consumed " to R.string.l_water_consumed,
        "Lack motivation and discipline" to R.string.lack_motivation_and_discipline,
        "Lack of ambition to pursue goals" to R.string.lack_of_ambition_to_pursue_goals,
        "Lack of discipline is spiral" to R.string.lack_of_discipline_is_spiral,
        "Lack of sleep, low purpose, poor habits, all of these increase the urge to escape through porn." to R.string.lack_of_sleep_low_purpose_poor_habits_all_of_these_increase_the_urge_to_escape_t,
        "Lack of sleep, stress, poor nutrition and inconsistent self-care can hold back your progress." to R.string.lack_of_sleep_stress_poor_nutrition_and_inconsistent_self_care_can_hold_back_you,
        "LANGUAGE" to R.string.language,
        "Language Learning" to R.string.language_learning,
        "Language learning increases **grey matter density** in the brain's language centers." to R.string.language_learning_increases_grey_matter_density_in_the_brain_s_language_centers,
        "Language learning's cognitive boost" to R.string.language_learning_s_cognitive_boost,
        "Language practice" to R.string.language_practice,
        "Language study enhances plasticity, problem-solving, and cultural opportunities." to R.string.language_study_enhances_plasticity_problem_solving_and_cultural_opportunities,
        "Language training improves executive function and cognitive flexibility." to R.string.language_training_improves_executive_function_and_cognitive_flexibility,
        "Larger deficit for faster results, maximum protein" to R.string.larger_deficit_for_faster_results_maximum_protein,
        "Larger surplus for maximum muscle growth" to R.string.larger_surplus_for_maximum_muscle_growth,
        "Last" to R.string.last,
        "Last 7 days" to R.string.last_7_days,
        "Last backup: %@" to R.string.last_backup,
        "Last day of week %d. Let's do it." to R.string.last_day_of_week_d_let_s_do_it,
        "Last season ranking" to R.string.last_season_ranking,
        "Last used %@" to R.string.last_used,
        "Last week" to R.string.last_week,
        "Last week -3.8h" to R.string.last_week_3_8h,
        "“Last year, I was at the rock bottom of my life.\n\nLife Reset provided **a great system to transform my habits and lifestyle**.\n\nJoining Life Reset is **the best investment I’ve ever made**.”" to R.string.last_year_i_was_at_the_rock_bottom_of_my_life_life_reset_provided_a_great_system,
        "Late at night" to R.string.late_at_night,
        "Later sleep timing and variability are linked to poorer health outcomes." to R.string.later_sleep_timing_and_variability_are_linked_to_poorer_health_outcomes,
        "Latest session" to R.string.latest_session,
        "Lay out your running clothes the night before and put your shoes by the door. Start with 1-minute run, 2-minute walk intervals for 15 minutes to make success inevitable." to R.string.lay_out_your_running_clothes_the_night_before_and_put_your_shoes_by_the_door_sta,
        "Lay out your workout clothes tonight" to R.string.lay_out_your_workout_clothes_tonight,
        "Laziness is your enemy. Get up and do your habits now!" to R.string.laziness_is_your_enemy_get_up_and_do_your_habits_now,
        "Laziness won't get you anywhere. Do your habits now!" to R.string.laziness_won_t_get_you_anywhere_do_your_habits_now,
        "League Frames" to R.string.league_frames,
        "Lean Bulk" to R.string.lean_bulk,
        "Learn 1 hour language" to R.string.learn_1_hour_language,
        "Learn 30 minutes language" to R.string.learn_30_minutes_language,
        "Learn 45 minutes language" to R.string.learn_45_minutes_language,
        "Learn %d hour language" to R.string.learn_d_hour_language,
        "Learn %d minutes language" to R.string.learn_d_minutes_language,
        "Learn how habits form" to R.string.learn_how_habits_form,
        "Learn [Intensity] language" to R.string.learn_intensity_language,
        "Learn %@ language" to R.string.learn_language,
        "Learn new skills regularly" to R.string.learn_new_skills_regularly,
        "Learn the science behind building lasting habits, from the habit loop to identity-based change." to R.string.learn_the_science_behind_building_lasting_habits_from_the_habit_loop_to_identity,
        "Learn the science of habit forming" to R.string.learn_the_science_of_habit_forming,
        "Learn why habits stick" to R.string.learn_why_habits_stick,
        "Learning a new language delays cognitive decline, improves memory, and enhances multitasking abilities." to R.string.learning_a_new_language_delays_cognitive_decline_improves_memory_and_enhances_mu,
        "Learning and reflection" to R.string.learning_and_reflection,
        "least 2 tasks in a day." to R.string.least_2_tasks_in_a_day,
        "Leave Early" to R.string.leave_early,
        "%@ left" to R.string.left,
        "Leg Strength" to R.string.leg_strength,
        "Legend" to R.string.legend,
        "Legendary Level Up" to R.string.legendary_level_up,
        "Less" to R.string.less,
        "Less exposure to constant feeds and notifications reduces **FOMO (fear of missing out)** and stress." to R.string.less_exposure_to_constant_feeds_and_notifications_reduces_fomo_fear_of_missing_o,
        "Less than 10" to R.string.less_than_10,
        "Less than 10 minutes" to R.string.less_than_10_minutes,
        "Less than 10 minutes." to R.string.less_than_10_minutes_c00302ed,
        "Less than 10 pages" to R.string.less_than_10_pages,
        "Less than 1L (4 glasses) a day" to R.string.less_than_1l_4_glasses_a_day,
        "Less than 1L (4 glasses) a day." to R.string.less_than_1l_4_glasses_a_day_66bed73e,
        "Less than 2 hours" to R.string.less_than_2_hours,
        "less than 2km" to R.string.less_than_2km,
        "Less than 2km (or 1.2 miles)" to R.string.less_than_2km_or_1_2_miles,
        "Less than 2L (or less than 8 cups)" to R.string.less_than_2l_or_less_than_8_cups,
        "less than 30 minutes" to R.string.less_than_30_minutes,
        "Less than 30 minutes" to R.string.less_than_30_minutes_1e09383d,
        "Less than 30 minutes social media limit" to R.string.less_than_30_minutes_social_media_limit,
        "Less than 5 minutes" to R.string.less_than_5_minutes,
        "Less than 6 hours" to R.string.less_than_6_hours,
        "Less than an hour" to R.string.less_than_an_hour,
        "Less than once a week" to R.string.less_than_once_a_week,
        "Let's analyze your current lifestyle to **understand the root cause**" to R.string.let_s_analyze_your_current_lifestyle_to_understand_the_root_cause,
        "Let's analyze your current lifestyle to **unlock your glow up potential**" to R.string.let_s_analyze_your_current_lifestyle_to_unlock_your_glow_up_potential,
        "Let's analyze your current lifestyle to **unlock your muscle growth potential**" to R.string.let_s_analyze_your_current_lifestyle_to_unlock_your_muscle_growth_potential,
        "Let's begin →" to R.string.let_s_begin,
        "☀️ Let's conquer Day %d." to R.string.let_s_conquer_day_d,
        "Let's conquer today" to R.string.let_s_conquer_today,
        "Let's conquer today!" to R.string.let_s_conquer_today_2b368480,
        "Let's do a final review and start your 66 days life reset journey." to R.string.let_s_do_a_final_review_and_start_your_66_days_life_reset_journey,
        "Let's do a final review and start your glow up journey today!" to R.string.let_s_do_a_final_review_and_start_your_glow_up_journey_today,
        "Let's do a final review and start your journey to build the body you've always wanted!" to R.string.let_s_do_a_final_review_and_start_your_journey_to_build_the_body_you_ve_always_w,
        "Let's do a final review and start your journey to quit porn forever!" to R.string.let_s_do_a_final_review_and_start_your_journey_to_quit_porn_forever,
        "Let's do a recap for Day %d." to R.string.let_s_do_a_recap_for_day_d,
        "Let's do this" to R.string.let_s_do_this,
        "Let's examine your obstacles scientifically and see how habits and discipline can help you" to R.string.let_s_examine_your_obstacles_scientifically_and_see_how_habits_and_discipline_ca,
        "Let's explore more improvements" to R.string.let_s_explore_more_improvements,
        "Let's focus!" to R.string.let_s_focus,
        "Let's focus your tomorrow" to R.string.let_s_focus_your_tomorrow,
        "Let's go" to R.string.let_s_go,
        "Let's recap what happened in the past 66 days" to R.string.let_s_recap_what_happened_in_the_past_66_days,
        "Let's\nstart!" to R.string.let_s_start,
        "Let's start" to R.string.let_s_start_2a471964,
        "Let's start!" to R.string.let_s_start_8add34b3,
        "Let’s start by answering a **quick survey** to understand what learning needs you have." to R.string.let_s_start_by_answering_a_quick_survey_to_understand_what_learning_needs_you_ha,
        "Let's start by understanding\nmore about your situation." to R.string.let_s_start_by_understanding_more_about_your_situation,
        "Let's start to focus" to R.string.let_s_start_to_focus,
        "Let's start with gratitude" to R.string.let_s_start_with_gratitude,
        "Let's start with your first win" to R.string.let_s_start_with_your_first_win,
        "Let's take 12 seconds to finish this task!\n(Click here)" to R.string.let_s_take_12_seconds_to_finish_this_task_click_here,
        "Let's take a look at your week." to R.string.let_s_take_a_look_at_your_week,
        "Let's turn that into one simple habit today. You've got this. ✨" to R.string.let_s_turn_that_into_one_simple_habit_today_you_ve_got_this,
        "🔥Let's turn this day around." to R.string.let_s_turn_this_day_around,
        "Let us know why you are cancelling your subscription" to R.string.let_us_know_why_you_are_cancelling_your_subscription,
        "Let your habits fuel you. You're doing fine, friend!" to R.string.let_your_habits_fuel_you_you_re_doing_fine_friend,
        "Letality" to R.string.letality,
        "Letting go of the past" to R.string.letting_go_of_the_past,
        "Level" to R.string.level,
        "Level %1\$d." to R.string.level_1_d,
        "%@-level commitment" to R.string.level_commitment,
        "Level %d" to R.string.level_d,
        "%@-level performance" to R.string.level_performance,
        "Level progress" to R.string.level_progress,
        "LEVEL UP!" to R.string.level_up,
        "Level up your character as you complete habits, fight against monsters and gamify your self-improvement." to R.string.level_up_your_character_as_you_complete_habits_fight_against_monsters_and_gamify,
        "Noah" to R.string.liam,
        "Library" to R.string.library,
        "Life changing app" to R.string.life_changing_app,
        "Life crisis & rebuilding" to R.string.life_crisis_rebuilding,
        "Life Expectancy" to R.string.life_expectancy,
        "Life is too busy" to R.string.life_is_too_busy,
        "Life Reset AI" to R.string.life_reset_ai,
        "Life Reset and Shine." to R.string.life_reset_and_shine,
        "Life Reset Counter" to R.string.life_reset_counter,
        "Life Reset creates a focused system to help you overcome porn, rebuild discipline, and take back control." to R.string.life_reset_creates_a_focused_system_to_help_you_overcome_porn_rebuild_discipline,
        "Life Reset creates a focused system to help you train consistently, build strength, gain muscle, and keep progressing even on tough days." to R.string.life_reset_creates_a_focused_system_to_help_you_train_consistently_build_strengt,
        "Life Reset creates a system to help you stay consistent, improve your skin, body, and confidence over time." to R.string.life_reset_creates_a_system_to_help_you_stay_consistent_improve_your_skin_body_a,
        "Life Reset Day 23" to R.string.life_reset_day_23,
        "Life Reset feels like the perfect mix of coach and companion. It's helped me stay consistent, achieve more, and actually enjoy the process of self-improvement." to R.string.life_reset_feels_like_the_perfect_mix_of_coach_and_companion_it_s_helped_me_stay,
        "Life Reset has been a game-changer for me. It's helped me stay focused on my goals and build better habits, even with school and sports. I feel more confident and organized every day." to R.string.life_reset_has_been_a_game_changer_for_me_it_s_helped_me_stay_focused_on_my_goal,
        "Life Reset has been a great tool for rediscovering my personal goals. It's helped me stay consistent and mindful, even with a busy schedule." to R.string.life_reset_has_been_a_great_tool_for_rediscovering_my_personal_goals_it_s_helped,
        "Life Reset has been a lifesaver for managing my busy career and personal growth. It keeps me grounded, motivated, and focused on what truly matters." to R.string.life_reset_has_been_a_lifesaver_for_managing_my_busy_career_and_personal_growth_,
        "Life Reset has given me the structure I needed to stay active and pursue my goals. It's like having a supportive coach every step of the way." to R.string.life_reset_has_given_me_the_structure_i_needed_to_stay_active_and_pursue_my_goal,
        "Life Reset has helped **20,450 people** with the same goal" to R.string.life_reset_has_helped_20_450_people_with_the_same_goal,
        "Life Reset have helped" to R.string.life_reset_have_helped,
        "Life Reset help you build lasting habits in a systematic, scientific way" to R.string.life_reset_help_you_build_lasting_habits_in_a_systematic_scientific_way,
        "Life Reset helps me stay motivated and focused on my goals. It's simple to use and has become a key part of my daily routine." to R.string.life_reset_helps_me_stay_motivated_and_focused_on_my_goals_it_s_simple_to_use_an,
        "life reset in 10 weeks is possible." to R.string.life_reset_in_10_weeks_is_possible,
        "Life Reset is a great app for habit forming, getting you to reduce your reliance on doom scrolling or other things that you may be stuck doing. Great app for creating structure and helping you get results as you try to break free of habits that may be holding you back. Highly recommend. The team was also easy to talk to as part of user interviews." to R.string.life_reset_is_a_great_app_for_habit_forming_getting_you_to_reduce_your_reliance_,
        "Life Reset is already starting to help me feel more accountable for my habits and decisions! It's no where near the most complex habit tracking/building app, but the beauty of it is that it feels calming and simple. Even just the images of the daily habits scratches an itch that makes me feel relaxed, and as if that is the fantasy I feel I can achieve. Can't wait to see what future updates hold!" to R.string.life_reset_is_already_starting_to_help_me_feel_more_accountable_for_my_habits_an,
        "Life Reset is crafted for heroes like you, warriors seeking discipline, growth, and transformation." to R.string.life_reset_is_crafted_for_heroes_like_you_warriors_seeking_discipline_growth_and,
        "Life Reset is designed for people like you, who want to **rebuild their discipline and become better.**" to R.string.life_reset_is_designed_for_people_like_you_who_want_to_rebuild_their_discipline_,
        "Life Reset is designed for people like you, who want to rebuild their discipline and become better." to R.string.life_reset_is_designed_for_people_like_you_who_want_to_rebuild_their_discipline__8ac276fd,
        "🎓 Life Reset is Free for Student Under 18" to R.string.life_reset_is_free_for_student_under_18,
        "Life Reset is not like other habit app. It's **the best program to rebuild your discipline and mindset**." to R.string.life_reset_is_not_like_other_habit_app_it_s_the_best_program_to_rebuild_your_dis,
        "Life Reset is not like other habit app. It's the best program to rebuild your discipline and mindset." to R.string.life_reset_is_not_like_other_habit_app_it_s_the_best_program_to_rebuild_your_dis_26594750,
        "Life Reset is not like other habit apps. It's the best program to rebuild your discipline and mindset." to R.string.life_reset_is_not_like_other_habit_apps_it_s_the_best_program_to_rebuild_your_di,
        "Life Reset is scientifically designed to be your long term self-improvement companion for your next" to R.string.life_reset_is_scientifically_designed_to_be_your_long_term_self_improvement_comp,
        "onboarding_long_term_goal_part1" to R.string.life_reset_is_scientifically_designed_to_be_your_long_term_self_improvement_comp_8ec644f0,
        "Life Reset is still in its early stages, we are grateful to have you with us from the start." to R.string.life_reset_is_still_in_its_early_stages_we_are_grateful_to_have_you_with_us_from,
        "Life Reset keeps me on track with my daily goals." to R.string.life_reset_keeps_me_on_track_with_my_daily_goals,
        "Life Reset keeps me on track with my priorities, whether it's college, work, or fitness. It's simple, motivating, and helps me make real progress every day." to R.string.life_reset_keeps_me_on_track_with_my_priorities_whether_it_s_college_work_or_fit,
        "Life Reset Life Reset" to R.string.life_reset_life_reset,
        "Life Reset Lifetime" to R.string.life_reset_lifetime,
        "\"Life Reset made it so much easier to stay consistent every day.\"" to R.string.life_reset_made_it_so_much_easier_to_stay_consistent_every_day,
        "Life Reset members get exclusive invite to our private Discord server with 5000+ active members." to R.string.life_reset_members_get_exclusive_invite_to_our_private_discord_server_with_5000_,
        "Life Reset Monthly" to R.string.life_reset_monthly,
        "Life reset program" to R.string.life_reset_program,
        "Life Reset provided **a great system to transform my habits and lifestyle**." to R.string.life_reset_provided_a_great_system_to_transform_my_habits_and_lifestyle,
        "Life Reset provided a great system to transform my habits and lifestyle." to R.string.life_reset_provided_a_great_system_to_transform_my_habits_and_lifestyle_e049c765,
        "Life Reset Ring" to R.string.life_reset_ring,
        "Life Reset's Science-Backed Plan" to R.string.life_reset_s_science_backed_plan,
        "Life Reset’s Science-Backed Plan" to R.string.life_reset_s_science_backed_plan_99b207ed,
        "Life Reset Scholarships for U18s" to R.string.life_reset_scholarships_for_u18s,
        "Life Reset special gift card" to R.string.life_reset_special_gift_card,
        "Life Reset Tasks" to R.string.life_reset_tasks,
        "Life Reset tools vs Individual apps" to R.string.life_reset_tools_vs_individual_apps,
        "Life Reset turned my chaotic days into a steady routine—" to R.string.life_reset_turned_my_chaotic_days_into_a_steady_routine,
        "Life Reset turned my chaotic days into a steady routine— I'm thriving now and feel in control of my life! Thanks to Life Reset, I'm a better version of myself." to R.string.life_reset_turned_my_chaotic_days_into_a_steady_routine_i_m_thriving_now_and_fee,
        "LIFE RESET UPDATE" to R.string.life_reset_update,
        "Life Reset user since %1\$dd" to R.string.life_reset_user_since_1_dd,
        "Life Reset user since %lldd" to R.string.life_reset_user_since_1_lldd,
        "Life Reset uses AI to plan and personalize a 66-day life reset program for you, to **maximize your success rate.**" to R.string.life_reset_uses_ai_to_plan_and_personalize_a_66_day_life_reset_program_for_you_t,
        "Life Reset v4.0.10" to R.string.life_reset_v4_0_10,
        "Life Reset v%1$@" to R.string.life_reset_v_1,
        "Life Reset Weekly" to R.string.life_reset_weekly,
        "Life Reset widget" to R.string.life_reset_widget,
        "Life Reset will use: %@" to R.string.life_reset_will_use_1,
        "Life Reset\nWrapped" to R.string.life_reset_wrapped,
        "Life Reset Wrapped 2025" to R.string.life_reset_wrapped_2025,
        "Life Reset Yearly" to R.string.life_reset_yearly,
        "Life Satisfaction" to R.string.life_satisfaction,
        "@LifeResetApp just followed you 👀" to R.string.liferesetapp_just_followed_you,
        "Lifestyle" to R.string.lifestyle,
        "LIFETIME XP" to R.string.lifetime_xp,
        "Lift weight, build muscles." to R.string.lift_weight_build_muscles,
        "Light exercise 1-3 days/week" to R.string.light_exercise_1_3_days_week,
        "Lightly Active" to R.string.lightly_active,
        "Limited-time challenges that build urgency and purpose, unlocking exclusive monthly rewards." to R.string.limited_time_challenges_that_build_urgency_and_purpose_unlocking_exclusive_month,
        "Limiting daily **social media time** frees up **mental bandwidth** for other productive activities." to R.string.limiting_daily_social_media_time_frees_up_mental_bandwidth_for_other_productive_,
        "Limiting social media to **30 min/day** reduces depression by **24.8%** and anxiety by **16%**." to R.string.limiting_social_media_to_30_min_day_reduces_depression_by_24_8_and_anxiety_by_16,
        "Limiting social media to 30 min/day significantly reduces depression, anxiety, and loneliness." to R.string.limiting_social_media_to_30_min_day_significantly_reduces_depression_anxiety_and,
        "Limiting social media to 30 minutes daily lowers cortisol, reduces comparison anxiety, and fosters real-world focus." to R.string.limiting_social_media_to_30_minutes_daily_lowers_cortisol_reduces_comparison_anx,
        "Limiting social media to %@ daily lowers stress, reduces anxiety, and fosters real-world focus." to R.string.limiting_social_media_to_daily_lowers_stress_reduces_anxiety_and_fosters_real_wo,
        "Lincoln" to R.string.lincoln,
        "Grace" to R.string.linda,
        "Link a new habit to an existing one using the formula: 'After I [current habit], I will [new habit].' This leverages the neural pathways you've already built." to R.string.link_a_new_habit_to_an_existing_one_using_the_formula_after_i_current_habit_i_wi,
        "Link prayer to an existing daily habit like morning coffee. Create a dedicated prayer corner with visual reminders of your spiritual intentions." to R.string.link_prayer_to_an_existing_daily_habit_like_morning_coffee_create_a_dedicated_pr,
        "Lion's Roar" to R.string.lion_s_roar,
        "List View" to R.string.list_view,
        "Literally never" to R.string.literally_never,
        "Literature" to R.string.literature,
        "Liters to Ounces" to R.string.liters_to_ounces,
        "Little or no exercise, desk job" to R.string.little_or_no_exercise_desk_job,
        "Live Updates Settings" to R.string.live_updates_settings,
        "Liver Health" to R.string.liver_health,
        "Living with clear intention every day" to R.string.living_with_clear_intention_every_day,
        "Living with direction" to R.string.living_with_direction,
        "%lld/66" to R.string.lld_66,
        "%lld%% choose this" to R.string.lld_choose_this,
        "%lld-day streak" to R.string.lld_day_streak,
        "%lld days " to R.string.lld_days,
        "%lld days prayed " to R.string.lld_days_prayed,
        "%lld habits" to R.string.lld_habits,
        "%lld%% match rate with you" to R.string.lld_match_rate_with_you,
        "%lld min" to R.string.lld_min,
        "%lld mins" to R.string.lld_mins,
        "%lld potential rating" to R.string.lld_potential_rating,
        "%lldd" to R.string.lldd,
        "%lldx/week" to R.string.lldx_week,
        "Loading" to R.string.loading,
        "Loading…" to R.string.loading_33ce4174,
        "Loading..." to R.string.loading_b04ba49f,
        "Loading camera..." to R.string.loading_camera,
        "Loading season…" to R.string.loading_season,
        "Loading subscription details..." to R.string.loading_subscription_details,
        "Loading your year..." to R.string.loading_your_year,
        "Lock cigarettes in a container with a timer lock. Place a note on the container listing your reasons for quitting. When cravings hit, go to the balcony for 3 minutes of deep breathing instead." to R.string.lock_cigarettes_in_a_container_with_a_timer_lock_place_a_note_on_the_container_l,
        "Lock Screen Settings" to R.string.lock_screen_settings,
        "Lock tf in" to R.string.lock_tf_in,
        "Locked" to R.string.locked,
        "Locking in for 66 days isn't easy." to R.string.locking_in_for_66_days_isn_t_easy,
        "Locking in for 66 days isn’t easy.\n\nBut if they can do it, " to R.string.locking_in_for_66_days_isn_t_easy_but_if_they_can_do_it,
        "Log" to R.string.log,
        "Log %1\$@%2$@ %3$@" to R.string.log_1_2_3,
        "Log as progress" to R.string.log_as_progress,
        "Log Character Data" to R.string.log_character_data,
        "Log in to continue" to R.string.log_in_to_continue,
        "Log more" to R.string.log_more,
        "Log out" to R.string.log_out,
        "**Log out or reinstall the app**, then sign in with the email or method you used originally." to R.string.log_out_or_reinstall_the_app_then_sign_in_with_the_email_or_method_you_used_orig,
        "Log Progress" to R.string.log_progress,
        "Log This Meal" to R.string.log_this_meal,
        "Log your progress" to R.string.log_your_progress,
        "Logging your progress..." to R.string.logging_your_progress,
        "Logs" to R.string.logs,
        "Loneliness & isolation" to R.string.loneliness_isolation,
        "Long Break" to R.string.long_break
    )

    /*
     * Maps English source texts to their Android string resource ids.
     * A new map is built on every call.
     */
    /**
     * Builds a lookup from exact English source text to an Android string resource id. Every call
     * allocates and fills a new map of several hundred entries, so a caller that looks up many
     * texts should fetch the map once and reuse it rather than call this per lookup.
     */
    @JvmStatic
    fun localizedStrings(): Map<String, Int> =
        mapOf(
            "Run %@ miles" to R.string.run_miles,
            "run more than 5 km" to R.string.run_more_than_5_km,
            "Run, push up, workout." to R.string.run_push_up_workout,
            "\"Run three miles\" becomes \"Put on your running shoes\"" to R.string.run_three_miles_becomes_put_on_your_running_shoes,
            "Running and endurance gains" to R.string.running_and_endurance_gains,
            "Running at a **moderate pace** for at least **20 minutes daily** supports **cardiovascular health**." to R.string.running_at_a_moderate_pace_for_at_least_20_minutes_daily_supports_cardiovascular,
            "Running boosts **BDNF up to 3-fold**, promoting neurogenesis and brain health." to R.string.running_boosts_bdnf_up_to_3_fold_promoting_neurogenesis_and_brain_health,
            "Running for 30 minutes, 3-5 times weekly, boosts cardiovascular endurance, lowers blood pressure, and improves circulation for heart health." to R.string.running_for_30_minutes_3_5_times_weekly_boosts_cardiovascular_endurance_lowers_b,
            "Running is the best therapy." to R.string.running_is_the_best_therapy,
            "Running releases endorphins, reduces cortisol, and boosts serotonin, combating depression." to R.string.running_releases_endorphins_reduces_cortisol_and_boosts_serotonin_combating_depr,
            "Running  (This week)" to R.string.running_this_week,
            "Running total 20KM" to R.string.running_total_20km,
            "Running total 42.195KM" to R.string.running_total_42_195km,
            "Running triggers neurogenesis, releases endocannabinoids for 'runner's high', and reduces risk of depression by 20%." to R.string.running_triggers_neurogenesis_releases_endocannabinoids_for_runner_s_high_and_re,
            "Ryan Holiday" to R.string.ryan_holiday,
            "Ryan Holiday, 2014" to R.string.ryan_holiday_2014,
            "00 : 09 : 59" to R.string.s_00_09_59,
            "01 January" to R.string.s_01_january,
            "05 Streak Days" to R.string.s_05_streak_days,
            "06:00:00" to R.string.s_06_00_00,
            "0 %1\$@" to R.string.s_0_1,
            "($0.1/day)" to R.string.s_0_1_day,
            "($0.4/day)" to R.string.s_0_4_day,
            "0 days active, 0% done\u2014come back and lock in!" to R.string.s_0_days_active_0_done_come_back_and_lock_in,
            "0 hour" to R.string.s_0_hour,
            "\"%@\"" to R.string.s_1,
            "+10%" to R.string.s_10,
            "100,000+ members" to R.string.s_100_000_members,
            "100,000 people " to R.string.s_100_000_people,
            "10\u201320 minutes" to R.string.s_10_20_minutes,
            "-10%" to R.string.s_10_480ca1e3,
            "10 accepted invites" to R.string.s_10_accepted_invites,
            "10 Completed Tasks" to R.string.s_10_completed_tasks,
            "$10 credit" to R.string.s_10_credit,
            "10 Habits" to R.string.s_10_habits,
            "10 hours" to R.string.s_10_hours,
            "10 min" to R.string.s_10_min,
            "10-minute daily walk" to R.string.s_10_minute_daily_walk,
            "10-minute phone-free block" to R.string.s_10_minute_phone_free_block,
            "10 minutes" to R.string.s_10_minutes,
            "10 push ups" to R.string.s_10_push_ups,
            "10 reps  2 min" to R.string.s_10_reps_2_min,
            "10 to 15 pages" to R.string.s_10_to_15_pages,
            "10 to 20 minutes" to R.string.s_10_to_20_minutes,
            "10 to 30" to R.string.s_10_to_30,
            "10 to 30 minutes" to R.string.s_10_to_30_minutes,
            "10 years" to R.string.s_10_years,
            "10AM or later" to R.string.s_10am_or_later,
            "10h" to R.string.s_10h,
            "+10yr" to R.string.s_10yr,
            "+12%" to R.string.s_12,
            "120 minutes per week in nature is associated with good health and well-being." to R.string.s_120_minutes_per_week_in_nature_is_associated_with_good_health_and_well_being,
            "**12 hours/week** of reading is linked to improved brain structure." to R.string.s_12_hours_week_of_reading_is_linked_to_improved_brain_structure,
            "12 hours/week of reading linked to improved brain structure." to R.string.s_12_hours_week_of_reading_linked_to_improved_brain_structure,
            "$12/month" to R.string.s_12_month,
            "12 months ago" to R.string.s_12_months_ago,
            "12 months ago, he was at the lowest of his life, feeling like a piece of sh*t everyday." to R.string.s_12_months_ago_he_was_at_the_lowest_of_his_life_feeling_like_a_piece_of_sh_t_ev,
            "12 \u2013 Total tasks completed" to R.string.s_12_total_tasks_completed,
            "12L water drank since Day 1" to R.string.s_12l_water_drank_since_day_1,
            "13-17 years old" to R.string.s_13_17_years_old,
            "13 Jan to 20 Jan" to R.string.s_13_jan_to_20_jan,
            "13 to 17" to R.string.s_13_to_17,
            "13 to 17 years old" to R.string.s_13_to_17_years_old,
            "+14%" to R.string.s_14,
            "-14%" to R.string.s_14_8c7b3e4f,
            "+15%" to R.string.s_15,
            "150 min/week moderate exercise reduces all-cause mortality by 31%." to R.string.s_150_min_week_moderate_exercise_reduces_all_cause_mortality_by_31,
            "150 minutes per week of moderate cardio reduces **all-cause mortality by 31%**." to R.string.s_150_minutes_per_week_of_moderate_cardio_reduces_all_cause_mortality_by_31,
            "-15%" to R.string.s_15_8e8bc5d5,
            "15 days" to R.string.s_15_days,
            "15 min" to R.string.s_15_min,
            "15 Minute Break" to R.string.s_15_minute_break,
            "15 minutes screen time limit" to R.string.s_15_minutes_screen_time_limit,
            "15 minutes screentime limit daily" to R.string.s_15_minutes_screentime_limit_daily,
            "15 seconds of stillness" to R.string.s_15_seconds_of_stillness,
            "-15% this week" to R.string.s_15_this_week,
            "15 to 30 pages" to R.string.s_15_to_30_pages,
            "+15kg" to R.string.s_15kg,
            "-16%" to R.string.s_16,
            "+18%" to R.string.s_18,
            "18-24 years old" to R.string.s_18_24_years_old,
            "-18%" to R.string.s_18_2dde59e6,
            "18 to 24" to R.string.s_18_to_24,
            "18 to 24 years old" to R.string.s_18_to_24_years_old,
            "-19%" to R.string.s_19,
            "1,000,000+ Sold" to R.string.s_1_000_000_sold,
            "%1\$.1f kg" to R.string.s_1_1f_kg,
            " (+%@ %@)" to R.string.s_1_2,
            "%1\$@, %2\$@" to R.string.s_1_2_1a10fbfc,
            "%1\$@%2\$.1f kg" to R.string.s_1_2_1f_kg,
            "%@ %@ %@ " to R.string.s_1_2_3,
            "%@/%@" to R.string.s_1_2_38619881,
            "%@: %@ %@" to R.string.s_1_2_3_0c36d3c4,
            "%1\$@%2\$@%% %3\$@ %4\$@/day" to R.string.s_1_2_3_4_day,
            "%@/%@ %@" to R.string.s_1_2_3_d4c676a7,
            "%1\$@%2\$@%% %3\$@/day" to R.string.s_1_2_3_day,
            "%@: %@" to R.string.s_1_2_5516fb2a,
            "[#%@] %@" to R.string.s_1_2_62614986,
            "+ %@ %@" to R.string.s_1_2_6f238154,
            "%1\$@ - %2\$@" to R.string.s_1_2_756f3bf8,
            "%@ (%@)" to R.string.s_1_2_7eb4c337,
            "%1\$@ %2\$@" to R.string.s_1_2_8d677dd5,
            "%@ & %@" to R.string.s_1_2_aabc6330,
            "%@ %@" to R.string.s_1_2_ab8f46d5,
            "%1\$@ %2\$@ active, %3\$@%% done. Come\nback and lock in!" to R.string.s_1_2_active_3_done_come_back_and_lock_in,
            "**%1\$@ %2\$@ active**, %3\$@%% done. Good,\nbut push for Strong." to R.string.s_1_2_active_3_done_good_but_push_for_strong,
            "%@, %@" to R.string.s_1_2_aff1ed4a,
            "%1\$@ - %2\$@ avg" to R.string.s_1_2_avg,
            "- %@, %@" to R.string.s_1_2_be986b84,
            "%@%@" to R.string.s_1_2_ce9a44b4,
            "%1\$@ - %2\$d completions" to R.string.s_1_2_d_completions,
            "%1\$@ - %2\$d days" to R.string.s_1_2_d_days,
            "%1\$@ \u00b7 %2\$ds" to R.string.s_1_2_ds,
            "%@ - %@" to R.string.s_1_2_e308949b,
            "%@ / %@" to R.string.s_1_2_e847e77f,
            "%@. %@" to R.string.s_1_2_ee0136ed,
            "%1\$@%2\$@%% finish rate" to R.string.s_1_2_finish_rate,
            "1-2 hours" to R.string.s_1_2_hours,
            "%@ (%lld)" to R.string.s_1_2_lld,
            "%@, %lld" to R.string.s_1_2_lld_61af29bb,
            " (%@ %@ streak)" to R.string.s_1_2_streak,
            "%@ \u2014 +%@ XP" to R.string.s_1_2_xp,
            "%@/%@ XP" to R.string.s_1_2_xp_c260d986,
            "1" to R.string.s_1_356a192b,
            "1-3 hours" to R.string.s_1_3_hours,
            "1,500+ Cited" to R.string.s_1_500_cited,
            "1.5 hour" to R.string.s_1_5_hour,
            "1.5 hours hiking" to R.string.s_1_5_hours_hiking,
            "1.5 hours study" to R.string.s_1_5_hours_study,
            "1.5 hours work on business" to R.string.s_1_5_hours_work_on_business,
            "1.5 hours work on side project" to R.string.s_1_5_hours_work_on_side_project,
            "1 accepted invite" to R.string.s_1_accepted_invite,
            "1. Aspire: Holiday emphasizes the importance of humility and the need to remain a student. He encourages readers to focus on their goals without being hindered by self-importance, promoting a mindset of continuous learning." to R.string.s_1_aspire_holiday_emphasizes_the_importance_of_humility_and_the_need_to_remain_,
            "%1\$@ books" to R.string.s_1_books,
            "%1\$d" to R.string.s_1_d,
            "%1\$d %2\$@" to R.string.s_1_d_2,
            "%1\$d/%2\$d" to R.string.s_1_d_2_d,
            "+ %1\$d %2\$@" to R.string.s_1_d_2_d8471fa3,
            "%1\$d/%2\$d achievements" to R.string.s_1_d_2_d_achievements,
            "%1\$d/%2\$d max" to R.string.s_1_d_2_d_max,
            "%1\$d/%2\$d on hand" to R.string.s_1_d_2_d_on_hand,
            "%1\$d/%2\$d tasks" to R.string.s_1_d_2_d_tasks,
            "S%1\$d" to R.string.s_1_d_395f7e31,
            "%1\$d adjustment made" to R.string.s_1_d_adjustment_made,
            "%1\$d adjustments made" to R.string.s_1_d_adjustments_made,
            "%1\$d cal" to R.string.s_1_d_cal,
            "/ %1\$d cal" to R.string.s_1_d_cal_274d5ca3,
            "%1\$d calories remaining" to R.string.s_1_d_calories_remaining,
            "%1\$d%% choose this" to R.string.s_1_d_choose_this,
            "(%1\$d%% complete)" to R.string.s_1_d_complete,
            "%1\$d consecutive day missed" to R.string.s_1_d_consecutive_day_missed,
            "%1\$d consecutive days missed" to R.string.s_1_d_consecutive_days_missed,
            "%1\$d day streak" to R.string.s_1_d_day_streak,
            "%1\$d Day Streak" to R.string.s_1_d_day_streak_80865b49,
            "%1\$d-day streak" to R.string.s_1_d_day_streak_b9957d9e,
            "%1\$d day streak saved" to R.string.s_1_d_day_streak_saved,
            "%1\$d days" to R.string.s_1_d_days,
            "%1\$d Days" to R.string.s_1_d_days_f97056fa,
            "%1\$d days free, then %2\$@ per year" to R.string.s_1_d_days_free_then_2_per_year,
            "%1\$d days free, then %2\$@ per year (%3\$@ per day)" to R.string.s_1_d_days_free_then_2_per_year_3_per_day,
            "%1\$d days later" to R.string.s_1_d_days_later,
            "%1\$d days logged" to R.string.s_1_d_days_logged,
            "%1\$d days prayed" to R.string.s_1_d_days_prayed,
            "%1\$d days streaks" to R.string.s_1_d_days_streaks,
            "%1\$d hours and %2\$d minutes" to R.string.s_1_d_hours_and_2_d_minutes,
            "%1\$d is" to R.string.s_1_d_is,
            "%1\$d%% is gone" to R.string.s_1_d_is_gone,
            "%1\$d items from photo" to R.string.s_1_d_items_from_photo,
            "%1\$d%% match rate with you" to R.string.s_1_d_match_rate_with_you,
            "%1\$d min" to R.string.s_1_d_min,
            "%1\$d mins" to R.string.s_1_d_mins,
            "%1\$d MINUTES EXERCISE" to R.string.s_1_d_minutes_exercise,
            "%1\$d minutes session" to R.string.s_1_d_minutes_session,
            "+%1\$d more tasks" to R.string.s_1_d_more_tasks,
            "%1\$d of %2\$d" to R.string.s_1_d_of_2_d,
            "%1\$d of 7 answered" to R.string.s_1_d_of_7_answered,
            "%1\$d%% of people like you have chosen **%2\$@ for their first program.**" to R.string.s_1_d_of_people_like_you_have_chosen_2_for_their_first_program,
            "%1\$d tasks" to R.string.s_1_d_tasks,
            "%1\$d Tasks" to R.string.s_1_d_tasks_04b3a65b,
            "%1\$d tasks finished" to R.string.s_1_d_tasks_finished,
            "**%1\$d tasks** out of all %2\$d" to R.string.s_1_d_tasks_out_of_all_2_d,
            "%1\$d times a week" to R.string.s_1_d_times_a_week,
            "%1\$d XP" to R.string.s_1_d_xp,
            "%1\$d years old" to R.string.s_1_d_years_old,
            "1 day active, 0% done\u2014let's boost your momentum!" to R.string.s_1_day_active_0_done_let_s_boost_your_momentum,
            "**%1\$@ day active**, %2\$@%% done. Let's\nboost your momentum!" to R.string.s_1_day_active_2_done_let_s_boost_your_momentum,
            "1 day active, 30% done\u2014let's boost your momentum!" to R.string.s_1_day_active_30_done_let_s_boost_your_momentum,
            "**%1\$@ days streak** & Completed %2\$@%%\ntasks in the last 5 days" to R.string.s_1_days_streak_completed_2_tasks_in_the_last_5_days,
            "%1\$dd left" to R.string.s_1_dd_left,
            "%1\$@ decided to " to R.string.s_1_decided_to,
            "%1\$@ defeated you on Day %2\$d" to R.string.s_1_defeated_you_on_day_2_d,
            "\u201C%@\u201D" to R.string.s_1_dfdec869,
            "%1\$dg" to R.string.s_1_dg,
            "%1\$dg / %2\$dg" to R.string.s_1_dg_2_dg,
            "%1\$dh" to R.string.s_1_dh,
            "%1\$dh %2\$dm" to R.string.s_1_dh_2_dm,
            "%1\$ds" to R.string.s_1_ds,
            "%1\$dx/week" to R.string.s_1_dx_week,
            "%1\$@ fl oz" to R.string.s_1_fl_oz,
            "%@H %@ MIN" to R.string.s_1_h_2_min,
            "1 hour" to R.string.s_1_hour,
            "1 hour basketball practice" to R.string.s_1_hour_basketball_practice,
            "1 hour cycling" to R.string.s_1_hour_cycling,
            "1 hour gym workout" to R.string.s_1_hour_gym_workout,
            "1 hour hiking" to R.string.s_1_hour_hiking,
            "1 hour study" to R.string.s_1_hour_study,
            "1 hour tennis" to R.string.s_1_hour_tennis,
            "1 hour work on side project" to R.string.s_1_hour_work_on_side_project,
            "%1\$@ hours" to R.string.s_1_hours,
            "%1\$@ hours gym" to R.string.s_1_hours_gym,
            "%1\$@ hours of gym workouts completed" to R.string.s_1_hours_of_gym_workouts_completed,
            "%1\$@ hours studied" to R.string.s_1_hours_studied,
            "%1\$@ hrs" to R.string.s_1_hrs,
            "%1\$@ Impact" to R.string.s_1_impact,
            "1 invite" to R.string.s_1_invite,
            "**%1\$@ is %2\$@%% gone.** here's how Life Reset will help you make %3\$@ your best year ever." to R.string.s_1_is_2_gone_here_s_how_life_reset_will_help_you_make_3_your_best_year_ever,
            "**%1\$@ is %2\$@%% gone.** here\u2019s how Life Reset will help you make %3\$@ your best year ever." to R.string.s_1_is_2_gone_here_s_how_life_reset_will_help_you_make_3_your_best_year_ever_2fbe5d99,
            "%1\$@ is a normal person like you and me." to R.string.s_1_is_a_normal_person_like_you_and_me,
            "%1\$@ km" to R.string.s_1_km,
            "%1\$@km ran" to R.string.s_1_km_ran,
            "%1\$@ L" to R.string.s_1_l,
            "%1\$@L water" to R.string.s_1_l_water,
            "%1\$@L water consumed" to R.string.s_1_l_water_consumed,
            "%1\$@ Level" to R.string.s_1_level,
            "#1 Life reset app" to R.string.s_1_life_reset_app,
            "%lld %@" to R.string.s_1_lld_2,
            "%lld/%lld" to R.string.s_1_lld_2_lld,
            "%lld/%lld tasks" to R.string.s_1_lld_2_lld_tasks,
            " (%lld %@ streak)" to R.string.s_1_lld_2_streak,
            "%lld of %lld" to R.string.s_1_lld_of_2_lld,
            "%1\$@ marathons" to R.string.s_1_marathons,
            "%1\$@ mi" to R.string.s_1_mi,
            "1 mile run" to R.string.s_1_mile_run,
            "+1 min" to R.string.s_1_min,
            "%1\$@ mins" to R.string.s_1_mins,
            "%1\$@ minutes" to R.string.s_1_minutes,
            "%1\$@ minutes meditated" to R.string.s_1_minutes_meditated,
            "1 more week" to R.string.s_1_more_week,
            "%1\$@ needs to level up and become stronger in the next %2\$d days to save %3\$@ village." to R.string.s_1_needs_to_level_up_and_become_stronger_in_the_next_2_d_days_to_save_3_village,
            "%1\$@ pages read" to R.string.s_1_pages_read,
            "%1\$@ push-ups done" to R.string.s_1_push_ups_done,
            "%1\$@ pushups" to R.string.s_1_pushups,
            "%1\$@ rating" to R.string.s_1_rating,
            "%1\$@'s improvement in 66 days" to R.string.s_1_s_improvement_in_66_days,
            "%@ sent a %@ challenge" to R.string.s_1_sent_a_2_challenge,
            "%1\$@ sit-ups done" to R.string.s_1_sit_ups_done,
            "%1\$@ situps" to R.string.s_1_situps,
            "1 Streak Freeze" to R.string.s_1_streak_freeze,
            "1 to 2" to R.string.s_1_to_2,
            "1 to 2 days per week" to R.string.s_1_to_2_days_per_week,
            "1 to 2 hours" to R.string.s_1_to_2_hours,
            "1 to 2 times" to R.string.s_1_to_2_times,
            "%1\$@Today you'll %2\$@ and ..." to R.string.s_1_today_you_ll_2_and,
            "%1\$@, we'll help you become the best version of yourself in 66 days." to R.string.s_1_we_ll_help_you_become_the_best_version_of_yourself_in_66_days,
            "1-week break from social media improves well-being, depression, and anxiety scores." to R.string.s_1_week_break_from_social_media_improves_well_being_depression_and_anxiety_scor,
            "1. Which week do you want to modify?" to R.string.s_1_which_week_do_you_want_to_modify,
            "%1\$@ XP to **%2\$@**" to R.string.s_1_xp_to_2,
            "1h gym workout" to R.string.s_1h_gym_workout,
            "1x/week" to R.string.s_1x_week,
            "+200%" to R.string.s_200,
            "2025 is" to R.string.s_2025_is,
            "2025 is 34% gone. here's how Life Reset will help you make 2025 your best year ever." to R.string.s_2025_is_34_gone_here_s_how_life_reset_will_help_you_make_2025_your_best_year_e,
            "2026 New Year Offer" to R.string.s_2026_new_year_offer,
            "20,450 people with the same goal" to R.string.s_20_450_people_with_the_same_goal,
            "20 min" to R.string.s_20_min,
            "20-minute deep focus session" to R.string.s_20_minute_deep_focus_session,
            "20 minute morning walk" to R.string.s_20_minute_morning_walk,
            "20 minutes cycling" to R.string.s_20_minutes_cycling,
            "20 push ups" to R.string.s_20_push_ups,
            "-21%" to R.string.s_21,
            "-22%" to R.string.s_22,
            "+23 mo" to R.string.s_23_mo,
            "-24%" to R.string.s_24,
            "+25%" to R.string.s_25,
            "+250%" to R.string.s_250,
            "-25%" to R.string.s_25_160ef6b5,
            "25-34 years old" to R.string.s_25_34_years_old,
            "25-35 years old" to R.string.s_25_35_years_old,
            "25 mins estimated" to R.string.s_25_mins_estimated,
            "25 to 34" to R.string.s_25_to_34,
            "25 to 34 years old" to R.string.s_25_to_34_years_old,
            "2\u20133 mile run" to R.string.s_2_3_mile_run,
            "2.5 hours study" to R.string.s_2_5_hours_study,
            "2.5 hours work on side project" to R.string.s_2_5_hours_work_on_side_project,
            "2.5L water" to R.string.s_2_5l_water,
            "2 days finished this task" to R.string.s_2_days_finished_this_task,
            "2 Deep Breaths" to R.string.s_2_deep_breaths,
            "2 hours" to R.string.s_2_hours,
            "2+ hours" to R.string.s_2_hours_1557f4d6,
            "2 hours hiking" to R.string.s_2_hours_hiking,
            "2 hours study" to R.string.s_2_hours_study,
            "2 hours work on business" to R.string.s_2_hours_work_on_business,
            "2 hours work on my business" to R.string.s_2_hours_work_on_my_business,
            "2 hours work on side project" to R.string.s_2_hours_work_on_side_project,
            "2. How hard do you want the task to be?" to R.string.s_2_how_hard_do_you_want_the_task_to_be,
            "2-minute breathing exercise" to R.string.s_2_minute_breathing_exercise,
            "2. Success: Here, Holiday discusses how success often inflates our ego, leading to complacency and poor decision-making. He highlights the stories of historical figures who let their egos derail their achievements, advocating for a balanced perspective that values hard work and collaboration over self-aggrandizement." to R.string.s_2_success_here_holiday_discusses_how_success_often_inflates_our_ego_leading_to,
            "2 tasks remaining. Finish them." to R.string.s_2_tasks_remaining_finish_them,
            "2 to 4 hours" to R.string.s_2_to_4_hours,
            "2 to 5km" to R.string.s_2_to_5km,
            "2hr workout" to R.string.s_2hr_workout,
            "2km run" to R.string.s_2km_run,
            "2L water" to R.string.s_2l_water,
            "2X more\nfrequency" to R.string.s_2x_more_frequency,
            "2X more frequency" to R.string.s_2x_more_frequency_e0cb319c,
            "2X more productivity" to R.string.s_2x_more_productivity,
            "2x/week" to R.string.s_2x_week,
            "30" to R.string.s_30,
            "300 push-ups done" to R.string.s_300_push_ups_done,
            "30-60 minutes" to R.string.s_30_60_minutes,
            "30 days" to R.string.s_30_days,
            "30% match to your plan" to R.string.s_30_match_to_your_plan,
            "30-minute workout 3x per week" to R.string.s_30_minute_workout_3x_per_week,
            "30 minutes" to R.string.s_30_minutes,
            "30 minutes basketball practice" to R.string.s_30_minutes_basketball_practice,
            "30 minutes cycling" to R.string.s_30_minutes_cycling,
            "30 minutes meditated since Day 1" to R.string.s_30_minutes_meditated_since_day_1,
            "30 minutes study" to R.string.s_30_minutes_study,
            "30 minutes tennis" to R.string.s_30_minutes_tennis,
            "30 pages" to R.string.s_30_pages,
            "30 push ups" to R.string.s_30_push_ups,
            "30 push ups done since Day 1" to R.string.s_30_push_ups_done_since_day_1,
            "30 to 60 minutes" to R.string.s_30_to_60_minutes,
            "-31%" to R.string.s_31,
            "32/66" to R.string.s_32_66,
            "34% gone" to R.string.s_34_gone,
            "355 km ran since Day 1" to R.string.s_355_km_ran_since_day_1,
            "35-44 years old" to R.string.s_35_44_years_old,
            "35 mins estimated" to R.string.s_35_mins_estimated,
            "35 to 44" to R.string.s_35_to_44,
            "35 to 44 years old" to R.string.s_35_to_44_years_old,
            "-38min" to R.string.s_38min,
            "3-4 hours" to R.string.s_3_4_hours,
            "3.5 hours study" to R.string.s_3_5_hours_study,
            "3.5L water" to R.string.s_3_5l_water,
            "3.5L  Your new goal" to R.string.s_3_5l_your_new_goal,
            "**3 cold showers per week**, boosted dopamine level" to R.string.s_3_cold_showers_per_week_boosted_dopamine_level,
            "3 days active, 65% done\u2014good, but push for Strong." to R.string.s_3_days_active_65_done_good_but_push_for_strong,
            "3. Failure: The final section addresses how" to R.string.s_3_failure_the_final_section_addresses_how,
            "3 hours" to R.string.s_3_hours,
            "3 hours screen time limit" to R.string.s_3_hours_screen_time_limit,
            "3 hours study" to R.string.s_3_hours_study,
            "3 hours work on my business" to R.string.s_3_hours_work_on_my_business,
            "3 hours work on side project" to R.string.s_3_hours_work_on_side_project,
            "3. How often do you want this task to be?" to R.string.s_3_how_often_do_you_want_this_task_to_be,
            "3 tasks out of all 6" to R.string.s_3_tasks_out_of_all_6,
            "3 things I am grateful for..." to R.string.s_3_things_i_am_grateful_for,
            "3 to 4 hours" to R.string.s_3_to_4_hours,
            "3 to 5" to R.string.s_3_to_5,
            "3 to 5 days per week" to R.string.s_3_to_5_days_per_week,
            "3 to 5 times" to R.string.s_3_to_5_times,
            "3L water" to R.string.s_3l_water,
            "3L  You're here" to R.string.s_3l_you_re_here,
            "3x/week" to R.string.s_3x_week,
            "4" to R.string.s_4,
            "+40%" to R.string.s_40,
            "40 minutes cycling" to R.string.s_40_minutes_cycling,
            "40 push ups" to R.string.s_40_push_ups,
            "-41%" to R.string.s_41,
            "-45%" to R.string.s_45,
            "45-54 years old" to R.string.s_45_54_years_old,
            "45 mins estimated" to R.string.s_45_mins_estimated,
            "45 minutes basketball practice" to R.string.s_45_minutes_basketball_practice,
            "45 minutes tennis" to R.string.s_45_minutes_tennis,
            "45 to 54" to R.string.s_45_to_54,
            "45 to 54 years old" to R.string.s_45_to_54_years_old,
            "\uD83D\uDE2E4:30 PM and the plan is still untouched?" to R.string.s_4_30_pm_and_the_plan_is_still_untouched,
            "4-5 hours" to R.string.s_4_5_hours,
            "+4.5yr" to R.string.s_4_5yr,
            "4-7-8 Relaxation" to R.string.s_4_7_8_relaxation,
            "4. Apply to current week only or all future weeks?" to R.string.s_4_apply_to_current_week_only_or_all_future_weeks,
            "4 \u2013 Daily streak" to R.string.s_4_daily_streak,
            "4 hours" to R.string.s_4_hours,
            "4 hours study" to R.string.s_4_hours_study,
            "4 hours work on business" to R.string.s_4_hours_work_on_business,
            "4 hours work on my business" to R.string.s_4_hours_work_on_my_business,
            "4 or more times a week" to R.string.s_4_or_more_times_a_week,
            "4 tasks left." to R.string.s_4_tasks_left,
            "4 Tools" to R.string.s_4_tools,
            "4L or more" to R.string.s_4l_or_more,
            "4x/week" to R.string.s_4x_week,
            "+5%" to R.string.s_5,
            "+50%" to R.string.s_50,
            "-50%" to R.string.s_50_832f0937,
            "50% INTO MY #2 PROGRAM" to R.string.s_50_into_my_2_program,
            "50% INTO MY #3 PROGRAM" to R.string.s_50_into_my_3_program,
            "50% INTO MY FIRST LIFE RESET" to R.string.s_50_into_my_first_life_reset,
            "50% INTO YOUR #2 PROGRAM" to R.string.s_50_into_your_2_program,
            "50% INTO YOUR FIRST LIFE RESET" to R.string.s_50_into_your_first_life_reset,
            "50% match to your plan" to R.string.s_50_match_to_your_plan,
            "50 mins estimated" to R.string.s_50_mins_estimated,
            "50 minutes cycling" to R.string.s_50_minutes_cycling,
            "50 push ups" to R.string.s_50_push_ups,
            "55 mins estimated" to R.string.s_55_mins_estimated,
            "55 or above" to R.string.s_55_or_above,
            "55 or above years old" to R.string.s_55_or_above_years_old,
            ">55 years old" to R.string.s_55_years_old,
            "5:00 \u2013 6:00 AM (early riser)" to R.string.s_5_00_6_00_am_early_riser,
            "5\u201310 minutes" to R.string.s_5_10_minutes,
            "-5%" to R.string.s_5_269bbfc8,
        )

    /**
     * Maps source-language text keys to Android string resource ids.
     */
    /**
     * Each call builds a fresh map from every pair below, because this is a function with an
     * expression body and not a stored property. Callers that look up many keys should fetch the
     * map once and reuse it, instead of calling this for every lookup.
     */
    @JvmStatic
    fun stringIdsTtoW(): Map<String, Int> = mapOf(
        "The first step is always to face your problems.\n\nLet's understand more about your challenges from a scientific way, and see how our life reset program can help." to R.string.the_first_step_is_always_to_face_your_problems_let_s_understand_more_about_your_,
        "The Flowing Stream" to R.string.the_flowing_stream,
        "The gateway habit" to R.string.the_gateway_habit,
        "The good news is that your mind is sharper than ever!" to R.string.the_good_news_is_that_your_mind_is_sharper_than_ever,
        "The good news is that **your mind is sharper than ever**! With every meditation session, you're unlocking clarity, focus, and peace. Feel the difference--your best self is here, thriving like never before." to R.string.the_good_news_is_that_your_mind_is_sharper_than_ever_with_every_meditation_sessi,
        "The Habit Loop" to R.string.the_habit_loop,
        "The habit stacking formula" to R.string.the_habit_stacking_formula,
        "The habit task you completed will help %1\$@ level up and get stronger." to R.string.the_habit_task_you_completed_will_help_1_level_up_and_get_stronger,
        "The hardest part is done — you showed up again. Your XP, streaks, and badges are still yours. One small task today is enough. That's how it always starts." to R.string.the_hardest_part_is_done_you_showed_up_again_your_xp_streaks_and_badges_are_stil,
        "The higher the level and streak, the bigger the XP boost becomes." to R.string.the_higher_the_level_and_streak_the_bigger_the_xp_boost_becomes,
        "The human brain evolved to prioritize immediate rewards over delayed ones. This is why bad habits feel good in the moment and good habits often feel unrewarding — the payoff is in the future." to R.string.the_human_brain_evolved_to_prioritize_immediate_rewards_over_delayed_ones_this_i,
        "The identity shift" to R.string.the_identity_shift,
        "The Initiate" to R.string.the_initiate,
        "The Iron Sculptor" to R.string.the_iron_sculptor,
        "The journey ends where life begins; from this path, a new life spins." to R.string.the_journey_ends_where_life_begins_from_this_path_a_new_life_spins,
        "The key insight is that habits aren't about willpower — they're about structure. You don't decide to brush your teeth every morning; the cue (waking up) triggers it automatically." to R.string.the_key_insight_is_that_habits_aren_t_about_willpower_they_re_about_structure_yo,
        "The Life Reset helps you build strong habits in training and recovery to transform your body and reach your best self." to R.string.the_life_reset_helps_you_build_strong_habits_in_training_and_recovery_to_transfo,
        "The Life Reset helps you quit porn and rebuild discipline through a proven system. You’re not alone." to R.string.the_life_reset_helps_you_quit_porn_and_rebuild_discipline_through_a_proven_syste,
        "The Life Reset life reset program is **designed scientifically from research studies** to maximize your chance of success." to R.string.the_life_reset_life_reset_program_is_designed_scientifically_from_research_studi,
        "The life reset program is **designed scientifically from research studies** to maximize your chance of success." to R.string.the_life_reset_program_is_designed_scientifically_from_research_studies_to_maxim,
        "The light of thought breaks through the night; wisdom's touch brings sharper sight." to R.string.the_light_of_thought_breaks_through_the_night_wisdom_s_touch_brings_sharper_sigh,
        "The longest streak" to R.string.the_longest_streak,
        "The mind obeys where others stray; I carve my fate, day by day." to R.string.the_mind_obeys_where_others_stray_i_carve_my_fate_day_by_day,
        "The mindset of not quitting." to R.string.the_mindset_of_not_quitting,
        "The most effective habit strategy isn't about having the best plan or the most motivation. It's about consistency. Doing something small every single day beats doing something big occasionally." to R.string.the_most_effective_habit_strategy_isn_t_about_having_the_best_plan_or_the_most_m,
        "The most powerful way to change your behavior is to change your context. Every habit is initiated by a cue, and we are more likely to notice cues that stand out." to R.string.the_most_powerful_way_to_change_your_behavior_is_to_change_your_context_every_ha,
        "The muscles you built don't lie. They are the best proof of work." to R.string.the_muscles_you_built_don_t_lie_they_are_the_best_proof_of_work,
        "The noble mind are calm, steady." to R.string.the_noble_mind_are_calm_steady,
        "The noble minds are calm, steady." to R.string.the_noble_minds_are_calm_steady,
        "The old you will do anything to survive." to R.string.the_old_you_will_do_anything_to_survive,
        "The Optimizer" to R.string.the_optimizer,
        "The path has been revealed to you. Will you take the first step into the unknown, or remain at the gates of destiny?" to R.string.the_path_has_been_revealed_to_you_will_you_take_the_first_step_into_the_unknown_,
        "The path to success" to R.string.the_path_to_success,
        "The Perennial" to R.string.the_perennial,
        "The Perfection" to R.string.the_perfection,
        "The phone-free bedroom" to R.string.the_phone_free_bedroom,
        "The power of consistent learning" to R.string.the_power_of_consistent_learning,
        "The power of existing habits" to R.string.the_power_of_existing_habits,
        "The power of showing up" to R.string.the_power_of_showing_up,
        "The Pro features made all the difference in my journey." to R.string.the_pro_features_made_all_the_difference_in_my_journey,
        "The program is personalised on your current lifestyle. " to R.string.the_program_is_personalised_on_your_current_lifestyle,
        "The program is personalized based on your current lifestyle. Tap on a week for a detailed routine." to R.string.the_program_is_personalized_based_on_your_current_lifestyle_tap_on_a_week_for_a_,
        "The program is personalized on your current lifestyle. **Tap on a week** for detailed routine." to R.string.the_program_is_personalized_on_your_current_lifestyle_tap_on_a_week_for_detailed,
        "The progress principle" to R.string.the_progress_principle,
        "The quiet voice that few may hear; it leads me onward, calm and clear." to R.string.the_quiet_voice_that_few_may_hear_it_leads_me_onward_calm_and_clear,
        "The reason this works is that your existing habits already have strong neural connections. By linking a new behavior to a completed one, the old habit becomes the cue for the new one." to R.string.the_reason_this_works_is_that_your_existing_habits_already_have_strong_neural_co,
        "The Rebuilder" to R.string.the_rebuilder,
        "The ripple effect of an early start" to R.string.the_ripple_effect_of_an_early_start,
        "The road is long, yet I remain; each step erodes the weight of strain." to R.string.the_road_is_long_yet_i_remain_each_step_erodes_the_weight_of_strain,
        "The Scholar's Torch" to R.string.the_scholar_s_torch,
        "The science behind sleep cycles" to R.string.the_science_behind_sleep_cycles,
        "The science of habit formation" to R.string.the_science_of_habit_formation,
        "The Season Oath" to R.string.the_season_oath,
        "The Seeker" to R.string.the_seeker,
        "The solution is to add a little bit of immediate pleasure to habits with long-term benefits, and a little bit of immediate pain to habits with long-term costs." to R.string.the_solution_is_to_add_a_little_bit_of_immediate_pleasure_to_habits_with_long_te,
        "The sound of waves crashing against the shore brought a sense of calm and clarity. A gentle breeze carried the scent of the ocean." to R.string.the_sound_of_waves_crashing_against_the_shore_brought_a_sense_of_calm_and_clarit,
        "The Starter" to R.string.the_starter,
        "The streak effect" to R.string.the_streak_effect,
        "The Striver" to R.string.the_striver,
        "The Sunlighter" to R.string.the_sunlighter,
        "The system has recognized your potential.\n\nWill you accept, **%@?**" to R.string.the_system_has_recognized_your_potential_will_you_accept_1,
        "The three parts" to R.string.the_three_parts,
        "The Unyielding" to R.string.the_unyielding,
        "The urge passes. The regret doesn't." to R.string.the_urge_passes_the_regret_doesn_t,
        "The villagers defeated\nthe monster." to R.string.the_villagers_defeated_the_monster,
        "The visual journey" to R.string.the_visual_journey,
        "The weight I lift is more than stone; my strength is carved from effort's tone." to R.string.the_weight_i_lift_is_more_than_stone_my_strength_is_carved_from_effort_s_tone,
        "The world may shift, yet I stand still; I shape the hour by sheer will." to R.string.the_world_may_shift_yet_i_stand_still_i_shape_the_hour_by_sheer_will,
        "There is barely any flaws in this app. All you have to do is stay consistent. This app is like a jump start if you don’t know what to do to improve. I got this app because I saw it on TikTok it was advertised by a guy that eats massive amounts of food, it was a very goated app, advertised by a goated a guy. I just started so it might seem like I am being biased but I will give updates every week." to R.string.there_is_barely_any_flaws_in_this_app_all_you_have_to_do_is_stay_consistent_this,
        "There's no wrong answer — this helps us match your style." to R.string.there_s_no_wrong_answer_this_helps_us_match_your_style,
        "There's still time to finish your tasks. Let's do it!" to R.string.there_s_still_time_to_finish_your_tasks_let_s_do_it,
        "There's still time to go back. Let's do it!" to R.string.there_s_still_time_to_go_back_let_s_do_it,
        "These **8 core habits** will help you create a system to gain strength, improve your physique, and stay in shape for life." to R.string.these_8_core_habits_will_help_you_create_a_system_to_gain_strength_improve_your_,
        "These are the tasks for your 7-day mini program." to R.string.these_are_the_tasks_for_your_7_day_mini_program,
        "These are your tasks for today. Uncheck anything you can't do." to R.string.these_are_your_tasks_for_today_uncheck_anything_you_can_t_do,
        "These reminders don't seem to be working. We'll stop sending them for now." to R.string.these_reminders_don_t_seem_to_be_working_we_ll_stop_sending_them_for_now,
        "These will be your 4 main exercises in the 66-days" to R.string.these_will_be_your_4_main_exercises_in_the_66_days,
        "They build self-efficacy — proof that you can follow through" to R.string.they_build_self_efficacy_proof_that_you_can_follow_through,
        "They counter the all-or-nothing thinking that derails habits" to R.string.they_counter_the_all_or_nothing_thinking_that_derails_habits,
        "They create dopamine hits that reinforce the behavior loop" to R.string.they_create_dopamine_hits_that_reinforce_the_behavior_loop,
        "They generate momentum that carries over to harder tasks" to R.string.they_generate_momentum_that_carries_over_to_harder_tasks,
        "Think of %@" to R.string.think_of,
        "Third-party licenses" to R.string.third_party_licenses,
        "Thirsty individuals performed significantly worse on reaction time tasks." to R.string.thirsty_individuals_performed_significantly_worse_on_reaction_time_tasks,
        "Thirty days, a bond is made; discipline guides where others fade." to R.string.thirty_days_a_bond_is_made_discipline_guides_where_others_fade,
        "This action is only for users who cannot save progress or are facing database corruption. Your current data would be cleared." to R.string.this_action_is_only_for_users_who_cannot_save_progress_or_are_facing_database_co,
        "This app actually works if you're aware and conscious enough to see the blessing that it truly is. ... I genuinely like the app, it holds you accountable and actually encourages you to keep going. ... It's a daily reminder of the habits I need to break in order to become the best version of myself." to R.string.this_app_actually_works_if_you_re_aware_and_conscious_enough_to_see_the_blessing,
        "This app changed my life. Over the past 66 days, I’ve built habits, broken old ones, and completely shifted my mindset. I’ve failed, learned, and grown more than I thought was possible in such a short time. Waking up early, staying consistent, finding purpose -- all of that started here. It’s not just the app, it’s the way it holds you accountable and the community that pushes you to keep going. I’m a better version of myself now. More focused, more disciplined, more alive. If you’re thinking about it: just start. And if you fall off, get back on. That’s the key. Huge respect to the creator. This isn’t just an app -- it’s a life upgrade." to R.string.this_app_changed_my_life_over_the_past_66_days_i_ve_built_habits_broken_old_ones,
        "This app completely changed my perspective on discipline. The personalized plan was challenging but achievable, and I've never felt more confident." to R.string.this_app_completely_changed_my_perspective_on_discipline_the_personalized_plan_w,
        "“This app is really good. The plan is gave me is perfect and really **pushed me to the limit without being impossible to finish**.\n\nEasily **the best habit program app ever**.”" to R.string.this_app_is_really_good_the_plan_it_gave_me_is_perfect_and_really_pushed_me_to_t,
        "This BMI range can include muscular individuals. Generally okay, but may put more pressure on joints. Focus on achieving a low body fat percentage for optimal health and muscle definition." to R.string.this_bmi_range_can_include_muscular_individuals_generally_okay_but_may_put_more_,
        "This feature allows users who lost their progress due to app crashes to resume from their last known day. Please use it only in case of technical issues, NOT for skipping ahead as a cheat code." to R.string.this_feature_allows_users_who_lost_their_progress_due_to_app_crashes_to_resume_f,
        "This friend is already in a duo pair for this season." to R.string.this_friend_is_already_in_a_duo_pair_for_this_season,
        "This habit doesn't contribute to any attributes yet." to R.string.this_habit_doesn_t_contribute_to_any_attributes_yet,
        "This is a %d-day trial to help you build momentum. Complete your daily tasks to earn XP and build streaks. After the mini program, you can continue to a full program with all your progress intact." to R.string.this_is_a_d_day_trial_to_help_you_build_momentum_complete_your_daily_tasks_to_ea,
        "This is Alex now.\n\nEnergised, motivated, confident, ripped.\n\nAnd most importantly, he " to R.string.this_is_desmond_now_energised_motivated_confident_ripped_and_most_importantly_he,
        "This is Sam now." to R.string.this_is_kachin_now,
        "This is my first time" to R.string.this_is_my_first_time,
        "This is the best habit app I've ever tried. I have a hard time getting motivated but I'm also very competitive so it works great for me and my laziness. I've been working out, quit drinking, I'm reading more, doom scrolling less. My quality of life has improved. I'm so grateful to have found this. 🖤🖤" to R.string.this_is_the_best_habit_app_i_ve_ever_tried_i_have_a_hard_time_getting_motivated_,
        "This is the message you wrote to yourself on Day 1" to R.string.this_is_the_message_you_wrote_to_yourself_on_day_1,
        "This is where winners make a move." to R.string.this_is_where_winners_make_a_move,
        "This isn't a trick. The point is to master the art of showing up. A habit must be established before it can be improved. You can't optimize a habit that doesn't exist." to R.string.this_isn_t_a_trick_the_point_is_to_master_the_art_of_showing_up_a_habit_must_be_,
        "This name will be displayed in your journal and profile." to R.string.this_name_will_be_displayed_in_your_journal_and_profile,
        "This program is customized on %@ for:" to R.string.this_program_is_customized_on_for,
        "This removes all %d scheduled tasks. Completed days are kept. You can rebuild your program from scratch." to R.string.this_removes_all_d_scheduled_tasks_completed_days_are_kept_you_can_rebuild_your_,
        "This routine (3 sets of 10-15) elevates heart rate, boosts circulation, and supports cardiovascular fitness, reducing heart risks." to R.string.this_routine_3_sets_of_10_15_elevates_heart_rate_boosts_circulation_and_supports,
        "This task is auto-tracked. Use the Screen Blocker tool to log your progress." to R.string.this_task_is_auto_tracked_use_the_screen_blocker_tool_to_log_your_progress,
        "This week" to R.string.this_week,
        "This Week" to R.string.this_week_4e68dca8,
        "This week, based on your data, Life Reset can help you:" to R.string.this_week_based_on_your_data_life_reset_can_help_you,
        "This week's lesson" to R.string.this_week_s_lesson,
        "This Week's Progress" to R.string.this_week_s_progress,
        "This will help you adapt better at waking up early!" to R.string.this_will_help_you_adapt_better_at_waking_up_early,
        "This will permanently end the current challenge with your friend. This action cannot be undone." to R.string.this_will_permanently_end_the_current_challenge_with_your_friend_this_action_can,
        "Three layers of behavior change" to R.string.three_layers_of_behavior_change,
        "Three times a week" to R.string.three_times_a_week,
        "Through distance long and trials faced; I find my will cannot be erased." to R.string.through_distance_long_and_trials_faced_i_find_my_will_cannot_be_erased,
        "Through endless depths, my mind does dive; each truth found makes the world alive." to R.string.through_endless_depths_my_mind_does_dive_each_truth_found_makes_the_world_alive,
        "Through every doubt, I carve my path; fearless stride, I face the wrath." to R.string.through_every_doubt_i_carve_my_path_fearless_stride_i_face_the_wrath,
        "Through mist and fog, I see my way; the dawn of thought breaks the gray." to R.string.through_mist_and_fog_i_see_my_way_the_dawn_of_thought_breaks_the_gray,
        "Through trials faced and battles won; strength remains when all is done." to R.string.through_trials_faced_and_battles_won_strength_remains_when_all_is_done,
        "Thu" to R.string.thu,
        "**Tight, heavy chest pain** when you exercise" to R.string.tight_heavy_chest_pain_when_you_exercise,
        "Time left" to R.string.time_left,
        "Time management" to R.string.time_management,
        "Time (s)" to R.string.time_s,
        "time(s)" to R.string.time_s_5cb50c1b,
        "Time's running out. Do your habits before it's too late!" to R.string.time_s_running_out_do_your_habits_before_it_s_too_late,
        "Time spent reading is never wasted. You're investing in yourself." to R.string.time_spent_reading_is_never_wasted_you_re_investing_in_yourself,
        "Time to rise and start your day" to R.string.time_to_rise_and_start_your_day,
        "Time zone" to R.string.time_zone,
        "Time Zone Configuration" to R.string.time_zone_configuration,
        "Timeframe" to R.string.timeframe,
        "Timer" to R.string.timer,
        " times." to R.string.times,
        "Timid" to R.string.timid,
        "Tired. Stuck. Running on autopilot... until now." to R.string.tired_stuck_running_on_autopilot_until_now,
        "Tiredness and lethargy" to R.string.tiredness_and_lethargy,
        "Titan's Grip" to R.string.titan_s_grip,
        "to %@" to R.string.to,
        "To avoid **resetting your progress**, you must complete the **Penalty Quest** by end of day." to R.string.to_avoid_resetting_your_progress_you_must_complete_the_penalty_quest_by_end_of_d,
        "To block distracting apps, Life Reset needs permission to monitor and limit screen time." to R.string.to_block_distracting_apps_life_reset_needs_permission_to_monitor_and_limit_scree,
        "to Bronze IV" to R.string.to_bronze_iv,
        "To build a new habit, make the cue obvious. To break a bad one, make the cue invisible." to R.string.to_build_a_new_habit_make_the_cue_obvious_to_break_a_bad_one_make_the_cue_invisi,
        "to build lasting habits and **transform your life.**" to R.string.to_build_lasting_habits_and_transform_your_life,
        "to build lasting habits and transform your life." to R.string.to_build_lasting_habits_and_transform_your_life_cde6938f,
        "to build life-changing habits.\n\nWith dedication and a well-designed system, " to R.string.to_build_life_changing_habits_with_dedication_and_a_well_designed_system,
        "To complement your completed tasks so that your body keep improving in:" to R.string.to_complement_your_completed_tasks_so_that_your_body_keep_improving_in,
        "to completely take back control of your life." to R.string.to_completely_take_back_control_of_your_life,
        "To-dos" to R.string.to_dos,
        "To-dos 5" to R.string.to_dos_5,
        "To help you make up your mind about starting a life reset journey, here is a limited discount." to R.string.to_help_you_make_up_your_mind_about_starting_a_life_reset_journey_here_is_a_limi,
        "To keep things fair and balanced, there's a limit to how many tasks can contribute to your daily XP." to R.string.to_keep_things_fair_and_balanced_there_s_a_limit_to_how_many_tasks_can_contribut,
        "To kickstart, let's go through some questions to customise your 66 days program." to R.string.to_kickstart_let_s_go_through_some_questions_to_customise_your_66_days_program,
        "onboarding_long_term_goal_part3" to R.string.to_make_sure_you_re_successful_in_life,
        "to make sure you're successful in life." to R.string.to_make_sure_you_re_successful_in_life_be5444a0,
        " to maximize your chance of success." to R.string.to_maximize_your_chance_of_success,
        "To move forward, specify" to R.string.to_move_forward_specify,
        "To not get fired or expelled" to R.string.to_not_get_fired_or_expelled,
        "To provide for my family" to R.string.to_provide_for_my_family,
        "To qualify:" to R.string.to_qualify,
        "To quit porn it's not just about resisting the urge to masturbate all day, it's about resetting your lifestyle. These **9 core habits** will help you build a lasting system to quit porn forever." to R.string.to_quit_porn_it_s_not_just_about_resisting_the_urge_to_masturbate_all_day_it_s_a,
        "To reach the 66-day habit goal." to R.string.to_reach_the_66_day_habit_goal,
        "To secure a streak, complete \n**at least 2 tasks in a day.**" to R.string.to_secure_a_streak_complete_at_least_2_tasks_in_a_day,
        "To secure a streak, complete at least 2 tasks in a day." to R.string.to_secure_a_streak_complete_at_least_2_tasks_in_a_day_c5d93551,
        "To secure a streak, complete **at least 2 tasks in a day.**" to R.string.to_secure_a_streak_complete_at_least_2_tasks_in_a_day_c7ee8395,
        "To select an image you need to allow photo library access" to R.string.to_select_an_image_you_need_to_allow_photo_library_access,
        "To stay on track and complete the 66 days." to R.string.to_stay_on_track_and_complete_the_66_days,
        "To take a picture you need to allow camera access" to R.string.to_take_a_picture_you_need_to_allow_camera_access,
        "to transform your health, beauty & confidence." to R.string.to_transform_your_health_beauty_confidence,
        "(Today)" to R.string.today,
        "Today" to R.string.today_24345a14,
        "Today completed" to R.string.today_completed,
        "“Today, I'm grateful for the little things that make life meaningful—fresh air in the morning, a good cup of coffee, and the support of loved ones." to R.string.today_i_m_grateful_for_the_little_things_that_make_life_meaningful_fresh_air_in_,
        "Today, I'm grateful for the little things that make life meaningful—fresh air in the morning, a good cup of coffee, and the support of loved ones." to R.string.today_i_m_grateful_for_the_little_things_that_make_life_meaningful_fresh_air_in__cbab3059,
        "Today is Day %1\$@, %2\$@." to R.string.today_is_day_1_2,
        "Today is not the best day but we're still making progress daily. Get some rest and come back tomorrow." to R.string.today_is_not_the_best_day_but_we_re_still_making_progress_daily_get_some_rest_an,
        "Today Progress" to R.string.today_progress,
        "Today's Card" to R.string.today_s_card,
        "Today's Food" to R.string.today_s_food,
        "Today's MoodV5" to R.string.today_s_moodv5,
        "Today's progress" to R.string.today_s_progress,
        "Today's Tasks" to R.string.today_s_tasks,
        "Todo" to R.string.todo,
        "Toggle: View extra tasks" to R.string.toggle_view_extra_tasks,
        "Tomorrow's another chance." to R.string.tomorrow_s_another_chance,
        "Tomorrow's Tasks" to R.string.tomorrow_s_tasks,
        "Tomorrow when you come back to the app, you can go to **Setting → Change Program Day** to manually change your date back to Day 1." to R.string.tomorrow_when_you_come_back_to_the_app_you_can_go_to_setting_change_program_day_,
        "Too expensive for me right now" to R.string.too_expensive_for_me_right_now,
        "Too long I can't remember" to R.string.too_long_i_can_t_remember,
        "Too tired to study" to R.string.too_tired_to_study,
        "**took cold showers for %1\$@ days**" to R.string.took_cold_showers_for_1_days,
        "**took vitamins %@ days**" to R.string.took_vitamins_d_days,
        "Tools" to R.string.tools,
        "Top %@%%" to R.string.top,
        "Top scientific research shows that it takes" to R.string.top_scientific_research_shows_that_it_takes,
        "Total" to R.string.total,
        "Total: " to R.string.total_aa8303da,
        "Total Achievements" to R.string.total_achievements,
        "Total completed days" to R.string.total_completed_days,
        "Total Milestones" to R.string.total_milestones,
        "Total S%1${'$'}d XP: **%2${'$'}d XP**" to R.string.total_s_1_d_xp_2_d_xp,
        "Total Tasks" to R.string.total_tasks,
        "Total tasks completed" to R.string.total_tasks_completed,
        "Total time" to R.string.total_time,
        "Total XP boost is a combination of multiple multipliers." to R.string.total_xp_boost_is_a_combination_of_multiple_multipliers,
        "Toughen up. Your habits need discipline, not excuses!" to R.string.toughen_up_your_habits_need_discipline_not_excuses,
        "Toxic patterns" to R.string.toxic_patterns,
        "Track daily step count" to R.string.track_daily_step_count,
        "Track each other's progress" to R.string.track_each_other_s_progress,
        "Track water intake" to R.string.track_water_intake,
        "Track your habits to see progress here." to R.string.track_your_habits_to_see_progress_here,
        "Track your mood" to R.string.track_your_mood,
        "Track your workouts" to R.string.track_your_workouts,
        "Train your core muscles." to R.string.train_your_core_muscles,
        "Training your mental resilience" to R.string.training_your_mental_resilience,
        "Transcript unavailable." to R.string.transcript_unavailable,
        "Transform your body and confidence in just 66 days." to R.string.transform_your_body_and_confidence_in_just_66_days,
        "Transform your life in 66 days. Join our engaging challenge backed by science to build lasting habits. Use my invite code: %1\$@ or click this link: %2\$@" to R.string.transform_your_life_in_66_days_join_our_engaging_challenge_backed_by_science_to_,
        "Transformation progress: paused" to R.string.transformation_progress_paused,
        "Travel" to R.string.travel,
        "Treat life after today the way you treated the past 66 days.\n\nAnd whenever you find yourself at the bottom again, come back to Life Reset.\n\nYou can always start again." to R.string.treat_life_after_today_the_way_you_treated_the_past_66_days_and_whenever_you_fin,
        "Treatment effect sizes parallel conventional pharmacotherapy for depression." to R.string.treatment_effect_sizes_parallel_conventional_pharmacotherapy_for_depression,
        "Tried" to R.string.tried,
        "Tried a couple times" to R.string.tried_a_couple_times,
        "Tried but inconsistent" to R.string.tried_but_inconsistent,
        "Tried many times" to R.string.tried_many_times,
        "Tried once" to R.string.tried_once,
        "Trigger Setup" to R.string.trigger_setup,
        "Trigger Test Error" to R.string.trigger_test_error,
        "Truly phenomenal and entertaining though I find it rough at times the hardest part is making sure to do the tasks. The feeling of accomplishment when you check off each task of the day or finishing a jog/chapter of a book is super satisfying." to R.string.truly_phenomenal_and_entertaining_though_i_find_it_rough_at_times_the_hardest_pa,
        "Trust issues" to R.string.trust_issues,
        "Trust the process. Your habits are shaping your future!" to R.string.trust_the_process_your_habits_are_shaping_your_future,
        "Try %1\$@" to R.string.try_1,
        "Try a 1-minute breathing exercise for an instant sense of accomplishment" to R.string.try_a_1_minute_breathing_exercise_for_an_instant_sense_of_accomplishment,
        "Try Character Mode" to R.string.try_character_mode,
        "Try doing **%1\$@** right after **%2\$@**" to R.string.try_doing_1_right_after_2,
        "Try for $0.00" to R.string.try_for_0_00,
        "Try Free for $0.00" to R.string.try_free_for_0_00,
        "Try Life Reset free and achieve your true potential in 66 days." to R.string.try_life_reset_free_and_achieve_your_true_potential_in_66_days,
        "Try Season Mode" to R.string.try_season_mode,
        "Tu" to R.string.tu,
        "Tue" to R.string.tue,
        "Turn ideas into reality" to R.string.turn_ideas_into_reality,
        "Turn Off" to R.string.turn_off,
        "Turn off Character Mode?" to R.string.turn_off_character_mode,
        "Turn your journey into a story worth remembering" to R.string.turn_your_journey_into_a_story_worth_remembering,
        "Turn your life into an RPG game" to R.string.turn_your_life_into_an_rpg_game,
        "Turn your progress into a hero" to R.string.turn_your_progress_into_a_hero,
        "Twice per week" to R.string.twice_per_week,
        "Two principles of environment design" to R.string.two_principles_of_environment_design,
        "Type one thing you're grateful for right now." to R.string.type_one_thing_you_re_grateful_for_right_now,
        "Ultra-processed food consumption is associated with higher depression risk." to R.string.ultra_processed_food_consumption_is_associated_with_higher_depression_risk,
        "Ultra-processed food consumption is linked to **22% higher depression risk**." to R.string.ultra_processed_food_consumption_is_linked_to_22_higher_depression_risk,
        "**Unable to pee for several seconds** when you visit the bathroom" to R.string.unable_to_pee_for_several_seconds_when_you_visit_the_bathroom,
        "Unbroken Flow" to R.string.unbroken_flow,
        "Under" to R.string.under,
        "Under 18? Learn about our free plan" to R.string.under_18_learn_about_our_free_plan,
        "Under 1 hour" to R.string.under_1_hour,
        "Under %@ hrs" to R.string.under_1_hrs,
        "Understanding more about your situation" to R.string.understanding_more_about_your_situation,
        "Understanding your goal..." to R.string.understanding_your_goal,
        "Understanding your goals" to R.string.understanding_your_goals,
        "Understanding your needs…" to R.string.understanding_your_needs,
        "Underweight" to R.string.underweight,
        "Unhealthy routines and lack of care can hold back your glow up. Break the cycle and build new habits." to R.string.unhealthy_routines_and_lack_of_care_can_hold_back_your_glow_up_break_the_cycle_a,
        "United States" to R.string.united_states,
        "University" to R.string.university,
        "Unknown" to R.string.unknown,
        "Unleash your **inner strength** and become the **unstoppable force** you were meant to be." to R.string.unleash_your_inner_strength_and_become_the_unstoppable_force_you_were_meant_to_b,
        "Unlimited access" to R.string.unlimited_access,
        "Unlock all the app's features like Hard Mode, Season, Journey and more." to R.string.unlock_all_the_app_s_features_like_hard_mode_season_journey_and_more,
        "**Unlock Pro** to track your journey and advanced daily progress" to R.string.unlock_pro_to_track_your_journey_and_advanced_daily_progress,
        "Unlock with Pro" to R.string.unlock_with_pro,
        "Unlock your best self and elevate your glow in 66 days." to R.string.unlock_your_best_self_and_elevate_your_glow_in_66_days,
        "Unlocked" to R.string.unlocked,
        "Unlocked: %@ / %@" to R.string.unlocked_1_2,
        "Unmotivated" to R.string.unmotivated,
        "UNREAL APP" to R.string.unreal_app,
        "Unreal app for people to improve and become focused!! ADHD PEOPLE BEST APP OUT THERE" to R.string.unreal_app_for_people_to_improve_and_become_focused_adhd_people_best_app_out_the,
        "Unshaken" to R.string.unshaken,
        "Until the end of the 66 days" to R.string.until_the_end_of_the_66_days,
        "Unyielding Resolve" to R.string.unyielding_resolve,
        "Upgrade Streak" to R.string.upgrade_streak,
        "Upgrade to Life Reset Pro" to R.string.upgrade_to_life_reset_pro,
        "Upload from" to R.string.upload_from,
        "Upload Preferences to Cloud" to R.string.upload_preferences_to_cloud,
        "Upper body strength" to R.string.upper_body_strength,
        "Upper Body Strength" to R.string.upper_body_strength_9c70af31,
        "Urge to watch porn & masturbation" to R.string.urge_to_watch_porn_masturbation,
        "Urgent" to R.string.urgent,
        "US\$12.99/mo" to R.string.us_12_99_mo,
        "US\$3.99/mo" to R.string.us_3_99_mo,
        "Use **%1\$@** to help with %2\$@" to R.string.use_1_to_help_with_2,
        "Use a language learning app for just 10 minutes daily during your commute or lunch break. Focus on completing one small lesson." to R.string.use_a_language_learning_app_for_just_10_minutes_daily_during_your_commute_or_lun,
        "Use an image from gallery" to R.string.use_an_image_from_gallery,
        "Use app limits to block social media during your most productive hours and place your phone in a drawer while working. Create a phone-free zone in your bedroom or dining area." to R.string.use_app_limits_to_block_social_media_during_your_most_productive_hours_and_place,
        "Use Custom Time Zone" to R.string.use_custom_time_zone,
        "Use details to describe what you're feeling grateful for." to R.string.use_details_to_describe_what_you_re_feeling_grateful_for,
        "Use 'Hours Slept' as your goal instead of wake up time" to R.string.use_hours_slept_as_your_goal_instead_of_wake_up_time,
        "Use it to protect your streak if\nyou miss a day." to R.string.use_it_to_protect_your_streak_if_you_miss_a_day,
        "Use negativity as fuel. Picture the version of yourself you refuse to become — then let that drive you to change." to R.string.use_negativity_as_fuel_picture_the_version_of_yourself_you_refuse_to_become_then,
        "Use subject line: Life Reset U18 Scholarship" to R.string.use_subject_line_life_reset_u18_scholarship,
        "Use your photos" to R.string.use_your_photos,
        "Used by Navy SEALs. Breathe in, hold, breathe out, hold — each for 4 seconds. Creates a state of calm alertness." to R.string.used_by_navy_seals_breathe_in_hold_breathe_out_hold_each_for_4_seconds_creates_a,
        "%@, used Life Reset for %lld weeks" to R.string.used_life_reset_for_lld_weeks,
        "User %@" to R.string.user,
        "Users in %@" to R.string.users_in,
        "users who enrolled stay through\nall 66 days and graduate" to R.string.users_who_enrolled_stay_through_all_66_days_and_graduate,
        "Users with notifications are" to R.string.users_with_notifications_are,
        "Utilities" to R.string.utilities,
        "Vaping" to R.string.vaping,
        "Vegan" to R.string.vegan,
        "Vegetarian" to R.string.vegetarian,
        "Verbal Memory" to R.string.verbal_memory,
        "Verification code" to R.string.verification_code,
        "Verified Task" to R.string.verified_task,
        "Verify and continue" to R.string.verify_and_continue,
        "Very Active" to R.string.very_active,
        "Very chaotic right now" to R.string.very_chaotic_right_now,
        "Very confident" to R.string.very_confident,
        "Very confidently" to R.string.very_confidently,
        "Very effectively" to R.string.very_effectively,
        "Very hard" to R.string.very_hard,
        "Very hard exercise, physical job" to R.string.very_hard_exercise_physical_job,
        "very intriguing app, not perfect but has a great set of bones, definitely great for beginners" to R.string.very_intriguing_app_not_perfect_but_has_a_great_set_of_bones_definitely_great_fo,
        "Very predictable — same routine daily" to R.string.very_predictable_same_routine_daily,
        "Vibration" to R.string.vibration,
        "Video game" to R.string.video_game,
        "Video games" to R.string.video_games,
        "Video not found" to R.string.video_not_found,
        "View all exercises" to R.string.view_all_exercises,
        "View Day %1${'$'}d Fight Result" to R.string.view_day_1_d_fight_result,
        "View my 66-day program" to R.string.view_my_66_day_program,
        "View my program" to R.string.view_my_program,
        "View Stats" to R.string.view_stats,
        "View today's tasks with visual icons." to R.string.view_today_s_tasks_with_visual_icons,
        "View Week Schedules" to R.string.view_week_schedules,
        "View weekly progress with day-by-day completion." to R.string.view_weekly_progress_with_day_by_day_completion,
        "Visionary" to R.string.visionary,
        "Visual progress — marking an X on a calendar, filling a progress bar, watching a streak grow" to R.string.visual_progress_marking_an_x_on_a_calendar_filling_a_progress_bar_watching_a_str,
        "Visual proof of consistency — each day on the streak is evidence of your commitment" to R.string.visual_proof_of_consistency_each_day_on_the_streak_is_evidence_of_your_commitmen,
        "Vitamin D supplementation reduces risk of acute respiratory infections." to R.string.vitamin_d_supplementation_reduces_risk_of_acute_respiratory_infections,
        "Vitamin D supplementation reduces **upper respiratory infections by 19%**." to R.string.vitamin_d_supplementation_reduces_upper_respiratory_infections_by_19,
        "Vitamin intake supports bone health, immunity, and optimal body function." to R.string.vitamin_intake_supports_bone_health_immunity_and_optimal_body_function,
        "VITAMINS" to R.string.vitamins,
        "Vitamins and bodily optimization" to R.string.vitamins_and_bodily_optimization,
        "Vitamins intake" to R.string.vitamins_intake,
        "Vlog" to R.string.vlog,
        "Vlog your daily journey!" to R.string.vlog_your_daily_journey,
        "Vlogs added" to R.string.vlogs_added,
        "Vlogs Added" to R.string.vlogs_added_ed6fde22,
        "VO\u2082 max" to R.string.vo_max,
        "VO\u2082 Max" to R.string.vo_max_21214fb6,
        "WAKE EARLY" to R.string.wake_early,
        "Wake up" to R.string.wake_up,
        "Wake up 15 minutes earlier and immediately open curtains for natural light exposure. Establish a consistent bedtime ritual that includes 30 minutes of non-screen activity like reading or stretching." to R.string.wake_up_15_minutes_earlier_and_immediately_open_curtains_for_natural_light_expos,
        "wake up 7AM or earlier" to R.string.wake_up_7am_or_earlier,
        "Wake Up Already!" to R.string.wake_up_already,
        "Wake up and daily task overview" to R.string.wake_up_and_daily_task_overview,
        "Wake up at %@" to R.string.wake_up_at,
        "Wake up at 10 AM" to R.string.wake_up_at_10_am,
        "Wake up at 10am" to R.string.wake_up_at_10am,
        "wake up at 10AM or later" to R.string.wake_up_at_10am_or_later,
        "Wake up at 5:15 AM" to R.string.wake_up_at_5_15_am,
        "Wake up at 5:30 AM" to R.string.wake_up_at_5_30_am,
        "Wake up at 5:45 AM" to R.string.wake_up_at_5_45_am,
        "Wake up at 5 AM" to R.string.wake_up_at_5_am,
        "Wake up at 6:15 AM" to R.string.wake_up_at_6_15_am,
        "Wake up at 6:30 AM" to R.string.wake_up_at_6_30_am,
        "Wake up at 6:45 AM" to R.string.wake_up_at_6_45_am,
        "Wake up at 6 AM" to R.string.wake_up_at_6_am,
        "Wake up at 6am" to R.string.wake_up_at_6am,
        "Wake up at 7:15 AM" to R.string.wake_up_at_7_15_am,
        "Wake up at 7:30 AM" to R.string.wake_up_at_7_30_am,
        "Wake up at 7:45 AM" to R.string.wake_up_at_7_45_am,
        "Wake up at 7 AM" to R.string.wake_up_at_7_am,
        "Wake up at 7am" to R.string.wake_up_at_7am,
        "Wake up at 7AM (1 day streak)" to R.string.wake_up_at_7am_1_day_streak,
        "Wake up at 7AM" to R.string.wake_up_at_7am_5f95db75,
        "Wake up at 7AM (Skipped)" to R.string.wake_up_at_7am_skipped,
        "Wake up at 7AM Well done!" to R.string.wake_up_at_7am_well_done,
        "Wake up at 8:15 AM" to R.string.wake_up_at_8_15_am,
        "Wake up at 8:30 AM" to R.string.wake_up_at_8_30_am,
        "Wake up at 8:45 AM" to R.string.wake_up_at_8_45_am,
        "Wake up at 8 AM" to R.string.wake_up_at_8_am,
        "Wake up at 8am" to R.string.wake_up_at_8am,
        "Wake up at 9:15 AM" to R.string.wake_up_at_9_15_am,
        "Wake up at 9:30 AM" to R.string.wake_up_at_9_30_am,
        "Wake up at 9:45 AM" to R.string.wake_up_at_9_45_am,
        "Wake up at 9 AM" to R.string.wake_up_at_9_am,
        "Wake up at 9am" to R.string.wake_up_at_9am,
        "Wake up before 6am" to R.string.wake_up_before_6am,
        "wake up between 7 to 7:59AM" to R.string.wake_up_between_7_to_7_59am,
        "wake up between 8 to 8:59AM" to R.string.wake_up_between_8_to_8_59am,
        "wake up between 9 to 9:59AM" to R.string.wake_up_between_9_to_9_59am,
        "Wake up early" to R.string.wake_up_early,
        "Wake Up Early Every Day" to R.string.wake_up_early_every_day,
        "Wake up early." to R.string.wake_up_early_f7982d19,
        "Wake up early for " to R.string.wake_up_early_for,
    )

    /**
     * Holds the lookup from a piece of English display text to the Android string resource id that
     * carries its translation. Lookup is by exact text, so a key is the full string as written, not a
     * summary of it. Case, leading and trailing spaces and final punctuation are all part of the key.
     * For example, "Continue with email" and "Continue with Email" are separate entries pointing at
     * separate resources, and so are "Day %lld" and " Day %lld". Keys that end in a period, an
     * ellipsis or a trailing space likewise differ from their bare forms and resolve to different ids.
     * A caller that trims, lower-cases or re-punctuates the text before looking it up will reach a
     * different entry or none.
     */
    /**
     * Builds and returns a new map on every call, because the body runs mapOf each time and
     * nothing is cached here. A caller that looks up many strings should keep the returned map
     * rather than call this per lookup. The result is a read-only Map, so callers cannot add
     * entries to it. An unknown key gives null from get, as with any Map, so a caller must supply
     * its own fallback, such as showing the key text itself. Each element must be a Pair<String,
     * Int> for mapOf to build Map<String, Int>.
     */
    fun getStrings(): Map<String, Int> {
        return mapOf(
            Pair("Contact Support", R.string.contact_support),

            Pair("Continue breathing", R.string.continue_breathing),

            Pair("Continue for FREE", R.string.continue_for_free),

            Pair("Continue to the next page", R.string.continue_to_the_next_page),

            Pair("Continue with Apple", R.string.continue_with_apple),

            Pair("Continue with email", R.string.continue_with_email),

            Pair("Continue with Email", R.string.continue_with_email_88001457),

            Pair("Continue with Google", R.string.continue_with_google),

            Pair("Continue with original 66-day program", R.string.continue_with_original_66_day_program),

            Pair("Continue without adding", R.string.continue_without_adding),

            Pair("Control app usage", R.string.control_app_usage),

            Pair("Copied", R.string.copied),

            Pair("CORE", R.string.core),

            Pair("Core Crusher", R.string.core_crusher),

            Pair("Core exercises improve posture, reduce back pain, and enhance athletic performance across all physical activities.", R.string.core_exercises_improve_posture_reduce_back_pain_and_enhance_athletic_performance),

            Pair("Core Stability", R.string.core_stability),

            Pair("Core stability exercises **reduce pain** and **disability** significantly better than general exercise.", R.string.core_stability_exercises_reduce_pain_and_disability_significantly_better_than_ge),

            Pair("Core stability exercises reduce pain (MD -1.29) better than general exercise.", R.string.core_stability_exercises_reduce_pain_md_1_29_better_than_general_exercise),

            Pair("Core strength", R.string.core_strength),

            Pair("Core strength is essential for overall fitness.", R.string.core_strength_is_essential_for_overall_fitness),

            Pair("Core strength's functional edge", R.string.core_strength_s_functional_edge),

            Pair("Core Training", R.string.core_training),

            Pair("Core training promotes coordinated development of abdomen, back, and buttocks.", R.string.core_training_promotes_coordinated_development_of_abdomen_back_and_buttocks),

            Pair("Cortisol fluctuation", R.string.cortisol_fluctuation),

            Pair("Cortisol Levels", R.string.cortisol_levels),

            Pair("Cortisol Reduction", R.string.cortisol_reduction),

            Pair("Count any cardio workout instead of running", R.string.count_any_cardio_workout_instead_of_running),

            Pair("Count any weight training exercises instead of just hitting the gym", R.string.count_any_weight_training_exercises_instead_of_just_hitting_the_gym),

            Pair("COURAGE", R.string.courage),

            Pair("Crafting your identity...", R.string.crafting_your_identity),

            Pair("Create a custom task", R.string.create_a_custom_task),

            Pair("Create a dedicated meditation corner with a cushion always ready. Use guided 5-minute meditations immediately after another established habit like brushing teeth.", R.string.create_a_dedicated_meditation_corner_with_a_cushion_always_ready_use_guided_5_mi),

            Pair("Create a text", R.string.create_a_text),

            Pair("Create a workout from scratch", R.string.create_a_workout_from_scratch),

            Pair("Create a workout to start.", R.string.create_a_workout_to_start),

            Pair("Create and document your personal journey. Track your progress, reflect on your growth, and build a visual record of your transformation over time.", R.string.create_and_document_your_personal_journey_track_your_progress_reflect_on_your_gr),

            Pair("Create Challenge", R.string.create_challenge),

            Pair("Create something meaningful.", R.string.create_something_meaningful),

            Pair("Create something new, learn and grow.", R.string.create_something_new_learn_and_grow),

            Pair("Create your first session to see history.", R.string.create_your_first_session_to_see_history),

            Pair("Create your journey and level up as you progress.", R.string.create_your_journey_and_level_up_as_you_progress),

            Pair("Creating a consistent rest rhythm", R.string.creating_a_consistent_rest_rhythm),

            Pair("Creating your plan", R.string.creating_your_plan),

            Pair("Creating your plan...", R.string.creating_your_plan_adc7f35b),

            Pair("Creative activities outside work improve job performance and recovery.", R.string.creative_activities_outside_work_improve_job_performance_and_recovery),

            Pair("Creative side projects reduce burnout, increase job satisfaction, and develop transferable skills for career growth.", R.string.creative_side_projects_reduce_burnout_increase_job_satisfaction_and_develop_tran),

            Pair("Creativity", R.string.creativity),

            Pair("Cue → Routine → Reward", R.string.cue_routine_reward),

            Pair("Cue — the trigger that starts the behavior (a time, location, emotion, or preceding action)", R.string.cue_the_trigger_that_starts_the_behavior_a_time_location_emotion_or_preceding_ac),

            Pair("Cue: You wake up and walk to the kitchen. Routine: You brew coffee and drink it. Reward: You feel alert and comforted. Over time, just walking to the kitchen triggers the craving.", R.string.cue_you_wake_up_and_walk_to_the_kitchen_routine_you_brew_coffee_and_drink_it_rew),

            Pair("(current)", R.string.current),

            Pair("Current Configuration", R.string.current_configuration),

            Pair("Current Configuration:", R.string.current_configuration_dd8b32f2),

            Pair("Current: day %@ of %@", R.string.current_day_1_of_2),

            Pair("Current goal", R.string.current_goal),

            Pair("Current: Grid View", R.string.current_grid_view),

            Pair("Current Life Reset Time:", R.string.current_life_reset_time),

            Pair("Current: List View", R.string.current_list_view),

            Pair("**Current**\\nXP Boost", R.string.current_nxp_boost),

            Pair("Current Plan", R.string.current_plan),

            Pair("Current Program", R.string.current_program),

            Pair("Current rating", R.string.current_rating),

            Pair("Current style", R.string.current_style),

            Pair("Current Targets", R.string.current_targets),

            Pair("Current week", R.string.current_week),

            Pair("Current Week Schedules", R.string.current_week_schedules),

            Pair("Current weight", R.string.current_weight),

            Pair("**Current**\nXP Boost", R.string.current_xp_boost),

            Pair("Custom Cover Photo (Optional)", R.string.custom_cover_photo_optional),

            Pair("Custom plans tailored to your goals, updated weekly.", R.string.custom_plans_tailored_to_your_goals_updated_weekly),

            Pair("Custom Tasks", R.string.custom_tasks),

            Pair("Customising a program...", R.string.customising_a_program),

            Pair("Customize anytime", R.string.customize_anytime),

            Pair("Customize Images", R.string.customize_images),

            Pair("Customize Notifications", R.string.customize_notifications),

            Pair("Customize UI", R.string.customize_ui),

            Pair("Customize Widget", R.string.customize_widget),

            Pair("Customize your notifications to match your goals and mood, stay consistent your own way.", R.string.customize_your_notifications_to_match_your_goals_and_mood_stay_consistent_your_o),

            Pair("Customize your widget", R.string.customize_your_widget),

            Pair("Customized", R.string.customized),

            Pair("Cut the Junk.", R.string.cut_the_junk),

            Pair("Cutoff Hour: %@ (current: %@)", R.string.cutoff_hour_1_current_2),

            Pair("Cutting alcohol improves **liver function markers** within **2-4 weeks** of abstinence.", R.string.cutting_alcohol_improves_liver_function_markers_within_2_4_weeks_of_abstinence),

            Pair("Cutting junk food improves **gut microbiome diversity** within **2 weeks**.", R.string.cutting_junk_food_improves_gut_microbiome_diversity_within_2_weeks),

            Pair("CVD Risk", R.string.cvd_risk),

            Pair("**cycled %1$@%% more**", R.string.cycled_1_more),

            Pair("**cycled %d%% more**", R.string.cycled_d_more),

            Pair("Cyclic Sighing", R.string.cyclic_sighing),

            Pair("%@ cycling", R.string.cycling),

            Pair("Cycling", R.string.cycling_b8ca49c5),

            Pair("Cycling builds leg strength, enhances endurance, and supports heart health with low joint impact.", R.string.cycling_builds_leg_strength_enhances_endurance_and_supports_heart_health_with_lo),

            Pair("CYCLING", R.string.cycling_cda0e0af),

            Pair("Cycling commuters show significantly better **cardiovascular fitness** than non-cyclists.", R.string.cycling_commuters_show_significantly_better_cardiovascular_fitness_than_non_cycl),

            Pair("Cycling distance", R.string.cycling_distance),

            Pair("Cycling for 45 minutes, 3-4 times weekly, boosts cardiovascular fitness, lowers heart rate, and improves blood flow for heart health.", R.string.cycling_for_45_minutes_3_4_times_weekly_boosts_cardiovascular_fitness_lowers_hea),

            Pair("Cycling improves cardiovascular fitness, builds leg strength, and is associated with reduced all-cause mortality.", R.string.cycling_improves_cardiovascular_fitness_builds_leg_strength_and_is_associated_wi),

            Pair("Cycling is a low-impact exercise that preserves joint health long-term.", R.string.cycling_is_a_low_impact_exercise_that_preserves_joint_health_long_term),

            Pair("Cycling's muscular health boost", R.string.cycling_s_muscular_health_boost),

            Pair("Cycling to work is associated with 41% lower all-cause mortality.", R.string.cycling_to_work_is_associated_with_41_lower_all_cause_mortality),

            Pair("Cynical", R.string.cynical),

            Pair("#%d", R.string.d),

            Pair("%d/66", R.string.d_66),

            Pair("%d AM", R.string.d_am),

            Pair("%d cards in total", R.string.d_cards_in_total),

            Pair("%d%% choose this", R.string.d_choose_this),

            Pair("%d/%d Level", R.string.d_d_level),

            Pair("%d day ago", R.string.d_day_ago),

            Pair("%d Day Challenge", R.string.d_day_challenge),

            Pair("%d day streak", R.string.d_day_streak),

            Pair("%d-day streak", R.string.d_day_streak_1361be82),

            Pair("%d-Day Streak", R.string.d_day_streak_41d16b2e),

            Pair("%d days streak", R.string.d_day_streak_ca81da42),

            Pair("%d days streaks", R.string.d_day_streaks),

            Pair("%d days", R.string.d_days),

            Pair("%d days ago", R.string.d_days_ago),

            Pair("%d days before", R.string.d_days_before),

            Pair("%d DAYS FREE", R.string.d_days_free),

            Pair("%d DAYS FREE TRIAL", R.string.d_days_free_trial),

            Pair("%d days left", R.string.d_days_left),

            Pair("%d days left in your trial", R.string.d_days_left_in_your_trial),

            Pair("%d days left in your trial.", R.string.d_days_left_in_your_trial_39ad189b),

            Pair("\uD83D\uDD25%d days streak. Don't let this one.", R.string.d_days_streak_don_t_let_this_one_go),

            Pair("%d habits suggested", R.string.d_habits_suggested),

            Pair("%d hour ago", R.string.d_hour_ago),

            Pair("%d hour basketball practice", R.string.d_hour_basketball_practice),

            Pair("%d hour cycling", R.string.d_hour_cycling),

            Pair("%d hour hiking", R.string.d_hour_hiking),

            Pair("%d hour study", R.string.d_hour_study),

            Pair("%d hour tennis", R.string.d_hour_tennis),

            Pair("%d hour work on side project", R.string.d_hour_work_on_side_project),

            Pair("%d hours", R.string.d_hours),

            Pair("%d hours ago", R.string.d_hours_ago),

            Pair("%d hours work on my business", R.string.d_hours_work_on_my_business),

            Pair("%d%% is gone", R.string.d_is_gone),

            Pair("%d joined", R.string.d_joined),

            Pair("%d min ago", R.string.d_min_ago),

            Pair("%d mins ago", R.string.d_mins_ago),

            Pair("%d minutes", R.string.d_minutes),

            Pair("%d minutes basketball practice", R.string.d_minutes_basketball_practice),

            Pair("%d minutes cycling", R.string.d_minutes_cycling),

            Pair("%d minutes gym workout", R.string.d_minutes_gym_workout),

            Pair("%d minutes study", R.string.d_minutes_study),

            Pair("%d minutes tennis", R.string.d_minutes_tennis),

            Pair("%d more tasks. Complete them with their focus.", R.string.d_more_tasks_complete_them_with_their_focus),

            Pair("%d more tasks to continue your streak. Don't break it now!", R.string.d_more_tasks_to_continue_your_streak_don_t_break_it_now),

            Pair("%d more to go. Every task counts toward your transformation.", R.string.d_more_to_go_every_task_counts_toward_your_transformation),

            Pair("%d%% off", R.string.d_off),

            Pair("%d participants", R.string.d_participants),

            Pair("%d%% people like you have chosen **Hard for their first program.**", R.string.d_people_like_you_have_chosen_hard_for_their_first_program),

            Pair("%d%% people like you have chosen **Medium for their first program.**", R.string.d_people_like_you_have_chosen_medium_for_their_first_program),

            Pair("%d%% people like you have chosen **No Progression for their first program.**", R.string.d_people_like_you_have_chosen_no_progression_for_their_first_program),

            Pair("%d%% people like you have chosen **Slow for their first program.**", R.string.d_people_like_you_have_chosen_slow_for_their_first_program),

            Pair("%d PM", R.string.d_pm),

            Pair("%d push ups", R.string.d_push_ups),

            Pair("**%d refunds** granted this year", R.string.d_refunds_granted_this_year),

            Pair("%d sit ups", R.string.d_sit_ups),

            Pair("%d tasks done. But you know that's not enough.", R.string.d_tasks_done_but_you_know_that_s_not_enough),

            Pair("%d tasks left", R.string.d_tasks_left),

            Pair("%d tasks left. A few more minutes and you're done.", R.string.d_tasks_left_a_few_more_minutes_and_you_re_done),

            Pair("%d tasks left. Push through for them and for yourself.", R.string.d_tasks_left_push_through_for_them_and_for_yourself),

            Pair("%d tasks left. Show them what you're made of.", R.string.d_tasks_left_show_them_what_you_re_made_of),

            Pair("%d tasks remaining. Finish with their determination.", R.string.d_tasks_remaining_finish_with_their_determination),

            Pair("%d tasks remaining. Small steps lead to big changes.", R.string.d_tasks_remaining_small_steps_lead_to_big_changes),

            Pair("%d tasks stand between you and victory. Push through.", R.string.d_tasks_stand_between_you_and_victory_push_through),

            Pair("%d tasks to go. They're counting on you to finish strong.", R.string.d_tasks_to_go_they_re_counting_on_you_to_finish_strong),

            Pair("%d times a week", R.string.d_times_a_week),

            Pair("%d XP", R.string.d_xp),

            Pair("(%d XP)", R.string.d_xp_488ff31d),

            Pair("%d years old", R.string.d_years_old),

            Pair("Daily affirmation", R.string.daily_affirmation),

            Pair("designed scientifically from research studies", R.string.daily_affirmation_28f89e1c),

            Pair("Daily Affirmation", R.string.daily_affirmation_2e453b6c),

            Pair("Daily business habits develop **financial literacy** and **strategic thinking**.", R.string.daily_business_habits_develop_financial_literacy_and_strategic_thinking),

            Pair("Daily, but I want to go deeper", R.string.daily_but_i_want_to_go_deeper),

            Pair("Daily deliberate practice is the strongest predictor of entrepreneurial success.", R.string.daily_deliberate_practice_is_the_strongest_predictor_of_entrepreneurial_success),

            Pair("Daily gratitude journal", R.string.daily_gratitude_journal),

            Pair("Daily intention", R.string.daily_intention),

            Pair("Daily intention setting", R.string.daily_intention_setting),

            Pair("Daily journaling", R.string.daily_journaling),

            Pair("Daily journaling processes emotions, tracks growth, and builds resilience through structured reflection.", R.string.daily_journaling_processes_emotions_tracks_growth_and_builds_resilience_through_),

            Pair("Daily Journey", R.string.daily_journey),

            Pair("Daily meditation", R.string.daily_meditation),

            Pair("Daily multivitamin supplementation improves memory in older adults.", R.string.daily_multivitamin_supplementation_improves_memory_in_older_adults),

            Pair("Daily practice increases gray matter, enhancing focus, memory, and decision-making for cognitive gains.", R.string.daily_practice_increases_gray_matter_enhancing_focus_memory_and_decision_making_),

            Pair("Daily practice of **15+ minutes** produces measurable fluency gains within weeks.", R.string.daily_practice_of_15_minutes_produces_measurable_fluency_gains_within_weeks),

            Pair("Daily prayer practice is associated with **lower cortisol** and reduced stress reactivity.", R.string.daily_prayer_practice_is_associated_with_lower_cortisol_and_reduced_stress_react),

            Pair("Daily push-ups", R.string.daily_push_ups),

            Pair("Daily reading", R.string.daily_reading),

            Pair("Daily Record", R.string.daily_record),

            Pair("Daily ritual", R.string.daily_ritual),

            Pair("Daily sit-ups", R.string.daily_sit_ups),

            Pair("Daily skincare strengthens the skin barrier, improves hydration, and reduces inflammation caused by environmental and oxidative stress", R.string.daily_skincare_strengthens_the_skin_barrier_improves_hydration_and_reduces_infla),

            Pair("Daily skincare strengthens the skin barrier, improves hydration, and reduces inflammation caused by environmental and oxidative stress.", R.string.daily_skincare_strengthens_the_skin_barrier_improves_hydration_and_reduces_infla_b3b7ae5f),

            Pair("Daily\nstreak", R.string.daily_streak),

            Pair("Daily Stress Relief", R.string.daily_stress_relief),

            Pair("Daily structure and routine", R.string.daily_structure_and_routine),

            Pair("Daily sunscreen use reduces clinical skin aging by 24%.", R.string.daily_sunscreen_use_reduces_clinical_skin_aging_by_24),

            Pair("Daily sunscreen use reduces **skin aging by 24%** and **melanoma risk significantly**.", R.string.daily_sunscreen_use_reduces_skin_aging_by_24_and_melanoma_risk_significantly),

            Pair("Daily Vitamins", R.string.daily_vitamins),

            Pair("Daily walk", R.string.daily_walk),

            Pair("Daily walks with family", R.string.daily_walks_with_family),

            Pair("DANGEROUS", R.string.dangerous),

            Pair("Dark mode", R.string.dark_mode),

            Pair("Dark Mode", R.string.dark_mode_e7f8b9dc),

            Pair("– Jordan from CA, United State", R.string.darren_from_ca_united_state),

            Pair("- Jordan from CA, United States", R.string.darren_from_ca_united_states),

            Pair("Darwin", R.string.darwin),

            Pair("Data Here", R.string.data_here),

            Pair("Date", R.string.date),

            Pair("Casey", R.string.david),

            Pair("%@ day", R.string.day),

            Pair("Day 03 Recap", R.string.day_03_recap),

            Pair("Day 1", R.string.day_1),

            Pair("Day 10", R.string.day_10),

            Pair("Day 10/66", R.string.day_10_66),

            Pair("Day 14", R.string.day_14),

            Pair("Day 1/66", R.string.day_1_66),

            Pair("Day 1 Challenge", R.string.day_1_challenge),

            Pair("Day %1\$d (%2\$@)", R.string.day_1_d_2),

            Pair("Day %1\$d of %2\$d", R.string.day_1_d_of_2_d),

            Pair("Day %1\$d recap", R.string.day_1_d_recap),

            Pair("Day 1 has begun. Your life reset starts now. \uD83D\uDD25", R.string.day_1_has_begun_your_life_reset_starts_now),

            Pair("Day 1 Photo", R.string.day_1_photo),

            Pair("Day 1 rating", R.string.day_1_rating),

            Pair("Day 1 starts in **%@**", R.string.day_1_starts_in),

            Pair("Day 1, take two.", R.string.day_1_take_two),

            Pair("Day 1 Text", R.string.day_1_text),

            Pair("Day 1 Vlog", R.string.day_1_vlog),

            Pair("Day 2", R.string.day_2),

            Pair("Day 2/66", R.string.day_2_66),

            Pair("Day 2 to 6", R.string.day_2_to_6),

            Pair("Day 33", R.string.day_33),

            Pair("Day 3 13 Feb 2025", R.string.day_3_13_feb_2025),

            Pair("Day 3 and 5", R.string.day_3_and_5),

            Pair("Day 4 and 8", R.string.day_4_and_8),

            Pair("Day 5", R.string.day_5),

            Pair("Day 66", R.string.day_66),

            Pair("Day 7", R.string.day_7),

            Pair("Day 8", R.string.day_8),

            Pair("Day", R.string.day_987b9ced),

            Pair("day", R.string.day_a2620cbc),

            Pair("Day by day, I claim the height; each step forward shines a light.", R.string.day_by_day_i_claim_the_height_each_step_forward_shines_a_light),

            Pair("Day completed", R.string.day_completed),

            Pair("Day %d", R.string.day_d),

            Pair("Day %d/66", R.string.day_d_66),

            Pair("\uD83C\uDF05 Day %d/66 to Arise.", R.string.day_d_66_to_arise),

            Pair("Day %d complete!", R.string.day_d_complete),

            Pair("Day %d of %@", R.string.day_d_of),

            Pair("Day %d recap", R.string.day_d_recap),

            Pair(" Day %lld", R.string.day_lld),

            Pair("Day %lld.", R.string.day_lld_4899a8e0),

            Pair("Day %lld", R.string.day_lld_c33c36f6),

            Pair("DAY %lld", R.string.day_lld_e75be87c),

            Pair("Day %lld recap", R.string.day_lld_recap),

            Pair("Day MoodV5", R.string.day_moodv5),

            Pair("Day Recap", R.string.day_recap),

            Pair("Day's not over. You've got %d tasks remaining left.", R.string.day_s_not_over_you_ve_got_d_tasks_remaining),

            Pair("day streak", R.string.day_streak),

            Pair(" days. ", R.string.days),

            Pair("days", R.string.days_5548ae4f),

            Pair("%@ days", R.string.days_567fbb87),

            Pair(" days of self-control. ", R.string.days_of_self_control),

            Pair(" days spending less than 30 minutes social media.", R.string.days_spending_less_than_30_minutes_social_media),

            Pair(" days to spiritual practice. ", R.string.days_to_spiritual_practice),

            Pair(" days with less than 15 minutes.", R.string.days_with_less_than_15_minutes),

            Pair(" days with no social media at all.", R.string.days_with_no_social_media_at_all),

            Pair("%dd", R.string.dd),

            Pair("%dd ago", R.string.dd_ago),

            Pair("Deadlift", R.string.deadlift),

            Pair("Deadlifts strengthen entire posterior chain, improve posture, build total body power, and increase muscle mass.", R.string.deadlifts_strengthen_entire_posterior_chain_improve_posture_build_total_body_pow),

            Pair("Dec 2025", R.string.dec_2025),

            Pair("Decision Making", R.string.decision_making),

            Pair("Decline", R.string.decline),

            Pair("DECLINED", R.string.declined),

            Pair("Dedicate 25 minutes (one Pomodoro) 3 times a week to your project. Keep your project files easily accessible to reduce startup friction.", R.string.dedicate_25_minutes_one_pomodoro_3_times_a_week_to_your_project_keep_your_projec),

            Pair("Dedicated", R.string.dedicated),

            Pair("Dedicated business time refines skills, strategies, and drives sustainable success.", R.string.dedicated_business_time_refines_skills_strategies_and_drives_sustainable_success),

            Pair("Dedicated focus time for business increases productivity by 25% and accelerates skill development and goal achievement.", R.string.dedicated_focus_time_for_business_increases_productivity_by_25_and_accelerates_s),

            Pair("Dedicating **focused daily time** to business building compounds into significant progress.", R.string.dedicating_focused_daily_time_to_business_building_compounds_into_significant_pr),

            Pair("Deep Breathe", R.string.deep_breathe),

            Pair("Deep Breathe tool", R.string.deep_breathe_tool),

            Pair("Deep Breathing", R.string.deep_breathing),

            Pair("%@ deep breaths", R.string.deep_breaths),

            Pair("Deep Changes", R.string.deep_changes),

            Pair("Deep Focus", R.string.deep_focus),

            Pair("**Deep, restorative sleep**, improving energy and recovery", R.string.deep_restorative_sleep_improving_energy_and_recovery),

            Pair("Deepen one key relationship", R.string.deepen_one_key_relationship),

            Pair("Deepening relationships", R.string.deepening_relationships),

            Pair("Deepening the connections that matter", R.string.deepening_the_connections_that_matter),

            Pair("Define who you're becoming with a personal identity statement", R.string.define_who_you_re_becoming_with_a_personal_identity_statement),

            Pair("Delaying won't help. Get your habits done right now!", R.string.delaying_won_t_help_get_your_habits_done_right_now),

            Pair("Delete", R.string.delete),

            Pair("Delete account", R.string.delete_account),

            Pair("Delete Account", R.string.delete_account_ee1b9a9f),

            Pair("Delete Feed", R.string.delete_feed),

            Pair("Delete this custom task?", R.string.delete_this_custom_task),

            Pair("Delete this task", R.string.delete_this_task),

            Pair("Delete this task?", R.string.delete_this_task_52749130),

            Pair("Dementia Delay", R.string.dementia_delay),

            Pair("Depends a lot on my sleep or routine", R.string.depends_a_lot_on_my_sleep_or_routine),

            Pair("Depression", R.string.depression),

            Pair("Depression Risk", R.string.depression_risk),

            Pair("Describe what you're feeling", R.string.describe_what_you_re_feeling),

            Pair("Design your environment for the person you want to become, not the person you are right now.", R.string.design_your_environment_for_the_person_you_want_to_become_not_the_person_you_are),

            Pair("Designing a program...", R.string.designing_a_program),

            Pair("Morgan is 50% more productive than a month ago and have been in a 25 days streak of waking up at 6:30AM.", R.string.desmond_is_50_more_productive_than_a_month_ago_and_have_been_in_a_25_days_streak),

            Pair("Morgan is one of them\n\n", R.string.desmond_is_one_of_them),

            Pair("Morgan, Life Reset user since 23'", R.string.desmond_life_reset_user_since_23),

            Pair("Morgan started to pick up healthy habits like waking up at 7AM, workout 1 hour. His social media screentime have reduced by 70% daily after starting a life reset program.", R.string.desmond_started_to_pick_up_healthy_habits_like_waking_up_at_7am_workout_1_hour_h),

            Pair("– Morgan, used Life Reset for 10 weeks", R.string.desmond_used_life_reset_for_10_weeks),

            Pair("DETOX", R.string.detox),

            Pair("Develop habits to save 30d this year", R.string.develop_habits_to_save_30d_this_year),

            Pair("Developer Panel", R.string.developer_panel),

            Pair("%dh", R.string.dh),

            Pair("%dh ago", R.string.dh_ago),

            Pair("Diamond", R.string.diamond),

            Pair("Diamond Push Up", R.string.diamond_push_up),

            Pair("Diamond push-ups target triceps, chest, and core, improving strength, definition, and upper body control.", R.string.diamond_push_ups_target_triceps_chest_and_core_improving_strength_definition_and),

            Pair("Diaphragmatic", R.string.diaphragmatic),

            Pair("Diaphragmatic breathing reduces **cortisol by 20%** after just **5 minutes** of practice.", R.string.diaphragmatic_breathing_reduces_cortisol_by_20_after_just_5_minutes_of_practice),

            Pair("Diaphragmatic breathing significantly reduces cortisol and improves attention.", R.string.diaphragmatic_breathing_significantly_reduces_cortisol_and_improves_attention),

            Pair("Did ", R.string.did),

            Pair("**did %1$@%% more pushups**", R.string.did_1_more_pushups),

            Pair("**did %1$@%% more situps**", R.string.did_1_more_situps),

            Pair("**did %d%% more pushups**", R.string.did_d_more_pushups),

            Pair("**did %d%% more situps**", R.string.did_d_more_situps),

            Pair("Did you actually complete some of these tasks?\n**Please be honest.**", R.string.did_you_actually_complete_some_of_these_tasks_please_be_honest),

            Pair("Diet", R.string.diet),

            Pair("Diet changes can alter gut microbiome composition within days.", R.string.diet_changes_can_alter_gut_microbiome_composition_within_days),

            Pair("Dietary Preference", R.string.dietary_preference),

            Pair("Difficulty", R.string.difficulty),

            Pair("DIFFICULTY", R.string.difficulty_9106e9df),

            Pair("Difficulty concentrating", R.string.difficulty_concentrating),

            Pair("Difficulty controlling your **pee or poop**", R.string.difficulty_controlling_your_pee_or_poop),

            Pair("Digital boundaries restore **attention span** and reduce **compulsive checking behavior**.", R.string.digital_boundaries_restore_attention_span_and_reduce_compulsive_checking_behavio),

            Pair("Digital detox for clarity", R.string.digital_detox_for_clarity),

            Pair("Digital detox has started for", R.string.digital_detox_has_started_for),

            Pair("Digital detox interventions significantly reduce problematic smartphone use.", R.string.digital_detox_interventions_significantly_reduce_problematic_smartphone_use),

            Pair("Dinner", R.string.dinner),

            Pair("Dip", R.string.dip),

            Pair("Dips strengthen triceps, chest, and shoulders, build muscle mass, and improve pushing power and stability.", R.string.dips_strengthen_triceps_chest_and_shoulders_build_muscle_mass_and_improve_pushin),

            Pair("Disability score", R.string.disability_score),

            Pair("Disappearing already? \uD83D\uDC40", R.string.disappearing_already),

            Pair("Disappointed", R.string.disappointed),

            Pair("discipline", R.string.discipline),

            Pair("Discipline", R.string.discipline_14877e80),

            Pair("Discipline: 55", R.string.discipline_55),

            Pair("Discipline: 57 (+2)", R.string.discipline_57_2),

            Pair("DISCIPLINE", R.string.discipline_a5d9eca9),

            Pair("Discipline & habits", R.string.discipline_habits),

            Pair("Discipline rating reached %@", R.string.discipline_rating_reached),

            Pair("Discipline rating reached 100", R.string.discipline_rating_reached_100),

            Pair("Discipline rating reached 150", R.string.discipline_rating_reached_150),

            Pair("Discipline rating reached 200", R.string.discipline_rating_reached_200),

            Pair("Discipline rating reached 300", R.string.discipline_rating_reached_300),

            Pair("Discipline reflects how willing are you to do things that are not comfortable.", R.string.discipline_reflects_how_willing_are_you_to_do_things_that_are_not_comfortable),

            Pair("Disciplined and focused", R.string.disciplined_and_focused),

            Pair("Discord", R.string.discord),

            Pair("Discord Community", R.string.discord_community),

            Pair("Discord server", R.string.discord_server),

            Pair("Dismiss", R.string.dismiss),

            Pair("Display", R.string.display),

            Pair("Display name", R.string.display_name),

            Pair("Display Name", R.string.display_name_8d6b3481),

            Pair("Display streak level up animation", R.string.display_streak_level_up_animation),

            Pair("Display your photos with progress", R.string.display_your_photos_with_progress),

            Pair("Display your progress with customizable color tones", R.string.display_your_progress_with_customizable_color_tones),

            Pair("Distance Ran", R.string.distance_ran),

            Pair("Distractions keep pulling me away", R.string.distractions_keep_pulling_me_away),

            Pair("Distributed practice leads to better transfer and long-term learning.", R.string.distributed_practice_leads_to_better_transfer_and_long_term_learning),

            Pair("Division Rank", R.string.division_rank),

            Pair("%dm", R.string.dm),

            Pair("%dm ago", R.string.dm_ago),

            Pair("Do 10 push ups", R.string.do_10_push_ups),

            Pair("do 10 sit ups in a week", R.string.do_10_sit_ups_in_a_week),

            Pair("do 10 to 30 push ups in a week", R.string.do_10_to_30_push_ups_in_a_week),

            Pair("Do %1\$d tasks to save your %2\$d-day streak in %3\$@", R.string.do_1_d_tasks_to_save_your_2_d_day_streak_in_3),

            Pair("Do 1 hour gym workout (1 day streak)", R.string.do_1_hour_gym_workout_1_day_streak),

            Pair("Do **%1$@** right after:", R.string.do_1_right_after),

            Pair("do 20 sit ups in a week", R.string.do_20_sit_ups_in_a_week),

            Pair("do 2 to 4 hours gym workout in a week", R.string.do_2_to_4_hours_gym_workout_in_a_week),

            Pair("do 30 sit ups in a week", R.string.do_30_sit_ups_in_a_week),

            Pair("do any gym workout", R.string.do_any_gym_workout),

            Pair("do any meditation", R.string.do_any_meditation),

            Pair("do any push ups", R.string.do_any_push_ups),

            Pair("do any sit ups", R.string.do_any_sit_ups),

            Pair("Do at least 70% of all your tasks in your 66 days program", R.string.do_at_least_70_of_all_your_tasks_in_your_66_days_program),

            Pair("Do %d push ups", R.string.do_d_push_ups),

            Pair("Do %d sit ups", R.string.do_d_sit_ups),

            Pair("Do %d squats", R.string.do_d_squats),

            Pair("DO IT OR QUIT!", R.string.do_it_or_quit),

            Pair("Do knee push-ups or wall push-ups right after brushing your teeth in the morning. Start with just 5 repetitions to make the habit easy to start.", R.string.do_knee_push_ups_or_wall_push_ups_right_after_brushing_your_teeth_in_the_morning),

            Pair("do less than 10 push ups in a week", R.string.do_less_than_10_push_ups_in_a_week),

            Pair("do less than 2 hours gym workout in a week", R.string.do_less_than_2_hours_gym_workout_in_a_week),

            Pair("do less than %@ hours gym workout in a week", R.string.do_less_than_hours_gym_workout_in_a_week),

            Pair("do less than %lld hours gym workout in a week", R.string.do_less_than_lld_hours_gym_workout_in_a_week),

            Pair("do less than %lld push ups in a week", R.string.do_less_than_lld_push_ups_in_a_week),

            Pair("do less than %@ push ups in a week", R.string.do_less_than_push_ups_in_a_week),

            Pair("do %lld sit ups in a week", R.string.do_lld_sit_ups_in_a_week),

            Pair("do more than 30 push ups in a week", R.string.do_more_than_30_push_ups_in_a_week),

        )
    }

    /**
     * Lookup is by exact text, so a key matches only if every character agrees: case, trailing spaces,
     * line breaks, quote marks, markdown asterisks and any emoji prefix.
     */
    // Builds a fresh map from each source text to its string resource.
    fun questionMap(): Map<String, Int> = mapOf(
        "How long is a typical cardio session?" to R.string.how_long_is_a_typical_cardio_session,
        "How long is a typical cycling session?" to R.string.how_long_is_a_typical_cycling_session,
        "How long is a typical hike?" to R.string.how_long_is_a_typical_hike,
        "How long is a typical Language practice session?" to R.string.how_long_is_a_typical_language_practice_session,
        "How long is a typical Music practice session?" to R.string.how_long_is_a_typical_music_practice_session,
        "How long is a typical tennis session?" to R.string.how_long_is_a_typical_tennis_session,
        "How long is a typical weight training session?" to R.string.how_long_is_a_typical_weight_training_session,
        "How many cardio sessions do you do per week?" to R.string.how_many_cardio_sessions_do_you_do_per_week,
        "How many cold showers do you take per week?" to R.string.how_many_cold_showers_do_you_take_per_week,
        "How many days per week do you clean?" to R.string.how_many_days_per_week_do_you_clean,
        "How many days per week do you do skin care?" to R.string.how_many_days_per_week_do_you_do_skin_care,
        "How many days per week do you do this?" to R.string.how_many_days_per_week_do_you_do_this,
        "How many days per week do you journal?" to R.string.how_many_days_per_week_do_you_journal,
        "How many days per week do you pray?" to R.string.how_many_days_per_week_do_you_pray,
        "How many days per week do you read?" to R.string.how_many_days_per_week_do_you_read,
        "How many days per week do you study?" to R.string.how_many_days_per_week_do_you_study,
        "How many gym sessions do you have per week?" to R.string.how_many_gym_sessions_do_you_have_per_week,
        "How many hours a week do you waste on distractions in life?" to R.string.how_many_hours_a_week_do_you_waste_on_distractions_in_life,
        "How many hours do you usually workout in a week?" to R.string.how_many_hours_do_you_usually_work_out_in_a_week,
        "How many hours of sleep do you usually get at night?" to R.string.how_many_hours_of_sleep_do_you_usually_get_at_night,
        "How many hours you waste on distractions in life now" to R.string.how_many_hours_you_waste_on_distractions_in_life_now,
        "How many pages did you read?" to R.string.how_many_pages_did_you_read,
        "How many pages do you usually read per session?" to R.string.how_many_pages_do_you_usually_read_per_session,
        "How many push-up sessions per week?" to R.string.how_many_push_up_sessions_per_week,
        "How many push-ups did you do?" to R.string.how_many_push_ups_did_you_do,
        "How much push up do you do in a week now?" to R.string.how_many_push_ups_do_you_do_in_a_week_now,
        "How many push-ups do you usually do per session?" to R.string.how_many_push_ups_do_you_usually_do_per_session,
        "How many sessions per week?" to R.string.how_many_sessions_per_week,
        "How many sit-up sessions per week?" to R.string.how_many_sit_up_sessions_per_week,
        "How many sit-ups did you do?" to R.string.how_many_sit_ups_did_you_do,
        "How much sit up do you do in a week now?" to R.string.how_many_sit_ups_do_you_do_in_a_week_now,
        "How many sit-ups do you usually do per session?" to R.string.how_many_sit_ups_do_you_usually_do_per_session,
        "How many times do you go for a run in a week?" to R.string.how_many_times_do_you_go_for_a_run_in_a_week,
        "How many times do you meditate per week?" to R.string.how_many_times_do_you_meditate_per_week,
        "How many times have you tried to change this?" to R.string.how_many_times_have_you_tried_to_change_this,
        "\ud83e\udd14How many times will you promise to change\u2026 and stay the same?" to R.string.how_many_times_will_you_promise_to_change_and_stay_the_same,
        "How many weight training sessions per week?" to R.string.how_many_weight_training_sessions_per_week,
        "How meditation boosts brain power?" to R.string.how_meditation_boosts_brain_power,
        "How much 1 hour of your time is worth to you?" to R.string.how_much_1_hour_of_your_time_is_worth_to_you,
        "How much a hour of your life worth" to R.string.how_much_a_hour_of_your_life_worth,
        "How much do you usually run in a week?" to R.string.how_much_do_you_usually_run_in_a_week,
        "How much more did you do?" to R.string.how_much_more_did_you_do,
        "How much protein did you consume?" to R.string.how_much_protein_did_you_consume,
        "How much protein do you consume per day now?" to R.string.how_much_protein_do_you_consume_per_day_now,
        "How much protein do you usually take per day?" to R.string.how_much_protein_do_you_usually_take_per_day,
        "How much screen time did you have?" to R.string.how_much_screen_time_did_you_have,
        "How much screen time do you have per day?" to R.string.how_much_screen_time_do_you_have_per_day,
        "How much sleep do you get now?" to R.string.how_much_sleep_do_you_get_now,
        "How much time do you spend on meditating in a week?" to R.string.how_much_time_do_you_spend_on_meditating_in_a_week,
        "How much time do you spend on reading books in a week?" to R.string.how_much_time_do_you_spend_on_reading_books_in_a_week,
        "How much time do you spend on social media in a day?" to R.string.how_much_time_do_you_spend_on_social_media_in_a_day,
        "How much time do you spend on studying (out of school) per day?" to R.string.how_much_time_do_you_spend_on_studying_out_of_school_per_day,
        "How much time you spend on your personal development each day?" to R.string.how_much_time_you_spend_on_your_personal_development_each_day,
        "How much water did you drink?" to R.string.how_much_water_did_you_drink,
        "How much water do you drink a day right now?" to R.string.how_much_water_do_you_drink_a_day_right_now,
        "How much water do you drink per day?" to R.string.how_much_water_do_you_drink_per_day,
        "How often do you drink alcohol in a week now?" to R.string.how_often_do_you_drink_alcohol_in_a_week_now,
        "How often do you have sexual thoughts, fantasies, or dreams?" to R.string.how_often_do_you_have_sexual_thoughts_fantasies_or_dreams,
        "How often do you journal in a week now?" to R.string.how_often_do_you_journal_in_a_week_now,
        "How often do you fap in a week now?" to R.string.how_often_do_you_masturbate_in_a_week_now,
        "How often do you pray in a week now?" to R.string.how_often_do_you_pray_in_a_week_now,
        "How often do you smoke (cigarette, vape..) in a week now?" to R.string.how_often_do_you_smoke_cigarette_vape_etc_in_a_week_now,
        "How often do you take cold shower in a week?" to R.string.how_often_do_you_take_a_cold_shower_in_a_week,
        "How often do you think about getting in shape or improving your body?" to R.string.how_often_do_you_think_about_getting_in_shape_or_improving_your_body,
        "How often do you typically view pornography?" to R.string.how_often_do_you_typically_view_pornography,
        "How often do you typically work out?" to R.string.how_often_do_you_typically_work_out,
        "How often do you want to do this task?" to R.string.how_often_do_you_want_to_do_this_task,
        "How old are you?" to R.string.how_old_are_you,
        "How predictable are your days?" to R.string.how_predictable_are_your_days,
        "How quickly do you want to see results?" to R.string.how_quickly_do_you_want_to_see_results,
        "How Rating works" to R.string.how_rating_works,
        "How reading sharpens your mind?" to R.string.how_reading_sharpens_your_mind,
        "How's your energy during the day?" to R.string.how_s_your_energy_during_the_day,
        "How the %1\$d habits help you" to R.string.how_the_1_d_habits_help_you,
        "How the 6 habits help you" to R.string.how_the_6_habits_help_you,
        "How the 8 habits help you" to R.string.how_the_8_habits_help_you,
        "How the exercise works" to R.string.how_the_exercise_works,
        "How to add the widget" to R.string.how_to_add_the_widget,
        "How to be humble while winning" to R.string.how_to_be_humble_while_winning,
        "How to craft daily cards" to R.string.how_to_craft_daily_cards,
        "How to qualify?" to R.string.how_to_qualify,
        "How to request?" to R.string.how_to_request,
        "How will I improve" to R.string.how_will_i_improve,
        "How will the 8 habits help you" to R.string.how_will_the_8_habits_help_you,
        "How will your life improve" to R.string.how_will_your_life_improve,
        "How would you describe your current life?" to R.string.how_would_you_describe_your_current_life,
        "How would you describe your eating habits?" to R.string.how_would_you_describe_your_eating_habits,
        "How would you describe your sleep right now?" to R.string.how_would_you_describe_your_sleep_right_now,
        "How would you describe your typical day?" to R.string.how_would_you_describe_your_typical_day,
        "How your body is getting stronger and healthier every day!" to R.string.how_your_body_is_getting_stronger_and_healthier_every_day,
        "How your body is improving?" to R.string.how_your_body_is_improving,
        "How your body will change" to R.string.how_your_body_will_change,
        "How your body will change?" to R.string.how_your_body_will_change_7b302e58,
        "How Your Program Works" to R.string.how_your_program_works,
        "How your Rating works" to R.string.how_your_rating_works,
        "%@ hr" to R.string.hr,
        "hr" to R.string.hr_51bd9535,
        "%@ hrs" to R.string.hrs,
        "hrs" to R.string.hrs_a23c4292,
        "HYDRATE" to R.string.hydrate,
        "Hydration maintains brain function, prevents fatigue, and enhances concentration for cognitive performance." to R.string.hydration_maintains_brain_function_prevents_fatigue_and_enhances_concentration_f,
        "Hydration's systemic benefits" to R.string.hydration_s_systemic_benefits,
        "I already have an account" to R.string.i_already_have_an_account,
        "I always quit after a few days" to R.string.i_always_quit_after_a_few_days,
        "I am going to make it." to R.string.i_am_going_to_make_it,
        "I am not sure if I need to change yet" to R.string.i_am_not_sure_if_i_need_to_change_yet,
        "I am not the one who..." to R.string.i_am_not_the_one_who,
        "I am ready to commit and start soon" to R.string.i_am_ready_to_commit_and_start_soon,
        "I am the type of person who..." to R.string.i_am_the_type_of_person_who,
        "I am very ready to make big changes" to R.string.i_am_very_ready_to_make_big_changes,
        "I appreciate the opportunities to grow, learn, and create. Even in challenges, I find lessons that shape me. Gratitude turns ordinary moments into something special." to R.string.i_appreciate_the_opportunities_to_grow_learn_and_create_even_in_challenges_i_fin,
        "I barely think about nutrition" to R.string.i_barely_think_about_nutrition,
        "I begin where all must start; with one small step, I grow the heart." to R.string.i_begin_where_all_must_start_with_one_small_step_i_grow_the_heart,
        "I can accept and learn from failure" to R.string.i_can_accept_and_learn_from_failure,
        "I can accept and learn from failure." to R.string.i_can_accept_and_learn_from_failure_a0049582,
        "I can do basics, but I need structure" to R.string.i_can_do_basics_but_i_need_structure,
        "I can take care and live for myself" to R.string.i_can_take_care_and_live_for_myself,
        "I can take care and live for myself." to R.string.i_can_take_care_and_live_for_myself_7688b101,
        "I changed my mind" to R.string.i_changed_my_mind,
        "I choose to **fight fair**, and earn my rank with honor." to R.string.i_choose_to_fight_fair_and_earn_my_rank_with_honor,
        "I completely transformed **mentally**, **physically**, with friends, knowledge and money. With Life Reset's structure and community, I built real friendships, grew in every area, and became my best self." to R.string.i_completely_transformed_mentally_physically_with_friends_knowledge_and_money_wi,
        "I'd love to have a friendly community" to R.string.i_d_love_to_have_a_friendly_community,
        "I don't currently do any of these" to R.string.i_don_t_currently_do_any_of_these,
        "I don't do push up" to R.string.i_don_t_do_push_up,
        "I don't do sit up" to R.string.i_don_t_do_sit_up,
        "I don't do Sit up" to R.string.i_don_t_do_sit_up_f6d8a9f5,
        "I don't drink" to R.string.i_don_t_drink,
        "I don't fap" to R.string.i_don_t_fap,
        "I don't have one yet" to R.string.i_don_t_have_one_yet,
        "I don't journal" to R.string.i_don_t_journal,
        "I don't meditate" to R.string.i_don_t_meditate,
        "I don't meditate." to R.string.i_don_t_meditate_4a901d29,
        "I don't pray" to R.string.i_don_t_pray,
        "I don't read books" to R.string.i_don_t_read_books,
        "I don't read books." to R.string.i_don_t_read_books_bbcce7f8,
        "I don't really know" to R.string.i_don_t_really_know,
        "I don't run" to R.string.i_don_t_run,
        "I don't run." to R.string.i_don_t_run_2abd1629,
        "I don't smoke" to R.string.i_don_t_smoke,
        "I don't study" to R.string.i_don_t_study,
        "I don't take cold shower" to R.string.i_don_t_take_cold_shower,
        "I don't take cold showers" to R.string.i_don_t_take_cold_showers,
        "I don't use the app enough" to R.string.i_don_t_use_the_app_enough,
        "I don't want to be..." to R.string.i_don_t_want_to_be,
        "I don't workout" to R.string.i_don_t_workout,
        "I eat healthy most days" to R.string.i_eat_healthy_most_days,
        "\"I feel more confident, disciplined, and finally on the right path.\"" to R.string.i_feel_more_confident_disciplined_and_finally_on_the_right_path,
        "I feel often feel stressed." to R.string.i_feel_often_feel_stressed,
        "I feel tired all day" to R.string.i_feel_tired_all_day,
        "I felt a surge of **energy and purpose** through starting the app and joining the online Discord community. I felt encouraged and motivated by completing my tasks each day and **sharing wins and advice with the community.** The workout tasks pushed me to try new things in a fun and guilt-free way that allowed me to grow without feeling shame." to R.string.i_felt_a_surge_of_energy_and_purpose_through_starting_the_app_and_joining_the_on,
        "I finished the Life Reset program but kept waking up early and running. I noticed that I could now run longer distances. I uninstalled TikTok, and instead of mindlessly scrolling after school, I studied and still had free time left. **My life felt balanced and in control.**" to R.string.i_finished_the_life_reset_program_but_kept_waking_up_early_and_running_i_noticed,
        "I follow a split or rotating schedule" to R.string.i_follow_a_split_or_rotating_schedule,
        "I found the app through ads online and was at a point where **I felt pretty stuck in my life.** I had gained 50 lbs over the last 10 years and just **felt unmotivated and unfulfilled** in life. I wanted a change and thought Life Reset could help get me there." to R.string.i_found_the_app_through_ads_online_and_was_at_a_point_where_i_felt_pretty_stuck_,
        "I have a privacy concern" to R.string.i_have_a_privacy_concern,
        "I have loved the app so far. I'm a huge fan of Litrpg and of solo leveling. Honestly it has made sticking to this much more significant for me. I love seeing my progress when I complete tasks. Highly recommend for fans of video games and rpg style shows." to R.string.i_have_loved_the_app_so_far_i_m_a_huge_fan_of_litrpg_and_of_solo_leveling_honest,
        "I have unbreakable will power." to R.string.i_have_unbreakable_will_power,
        "I know I need to change but still thinking" to R.string.i_know_i_need_to_change_but_still_thinking,
        "I know. You don't need motivation to start over." to R.string.i_know_you_don_t_need_motivation_to_start_over,
        "I know. You just forgot your reason." to R.string.i_know_you_just_forgot_your_reason,
        "I like RPG" to R.string.i_like_rpg,
        "I like standard" to R.string.i_like_standard,
        "I lose motivation quickly" to R.string.i_lose_motivation_quickly,
        "I love how Life Reset helps me manage my time and stress. It's like having a personal coach reminding me to take care of myself while reaching my goals." to R.string.i_love_how_life_reset_helps_me_manage_my_time_and_stress_it_s_like_having_a_pers,
        "I'm already disciplined \u2014 I want a sharper system" to R.string.i_m_already_disciplined_i_want_a_sharper_system,
        "\ud83d\ude42 I'm alright and want to self-improve" to R.string.i_m_alright_and_want_to_self_improve,
        "I'm alright and want to self-improve" to R.string.i_m_alright_and_want_to_self_improve_c0ee5f07,
        "\ud83d\ude1e I'm at the lowest and need help" to R.string.i_m_at_the_lowest_and_need_help,
        "I'm at the lowest and need help" to R.string.i_m_at_the_lowest_and_need_help_1e686cef,
        "I'm aware that my progress will be reset if I don't complete these tasks." to R.string.i_m_aware_that_my_progress_will_be_reset_if_i_don_t_complete_these_tasks,
        "I'm committed" to R.string.i_m_committed,
        "I'm committed to not cheating" to R.string.i_m_committed_to_not_cheating,
        "\ud83d\udc4c I'm doing okay, not good or bad" to R.string.i_m_doing_okay_not_good_or_bad,
        "I'm doing okay, not good or bad" to R.string.i_m_doing_okay_not_good_or_bad_f8cadc49,
        "I'm glad you used your time wisely. Your future self thanks you." to R.string.i_m_glad_you_used_your_time_wisely_your_future_self_thanks_you,
        "I'm good" to R.string.i_m_good,
        "I'm grateful for..." to R.string.i_m_grateful_for,
        "I'm having technical issues" to R.string.i_m_having_technical_issues,
        "I'm not sure" to R.string.i_m_not_sure,
        "I\u2019m not sure" to R.string.i_m_not_sure_a70f57b8,
        "\ud83d\ude14 I'm often sad and rarely happy" to R.string.i_m_often_sad_and_rarely_happy,
        "I'm often sad and rarely happy" to R.string.i_m_often_sad_and_rarely_happy_31887ae1,
        "I'm on it" to R.string.i_m_on_it,
        "I'm on my feet all day long" to R.string.i_m_on_my_feet_all_day_long,
        "\ud83d\ude29 I'm procrastinating" to R.string.i_m_procrastinating,
        "I'm procrastinating" to R.string.i_m_procrastinating_b7f6340e,
        "I'm proud of you for continuing this life reset journey!" to R.string.i_m_proud_of_you_for_continuing_this_life_reset_journey,
        "I'm proud of you for wanting\nto make changes." to R.string.i_m_proud_of_you_for_wanting_to_make_changes,
        "I'm proud of you for wanting to make changes." to R.string.i_m_proud_of_you_for_wanting_to_make_changes_c053f14c,
        "I'm proud that you tried your best." to R.string.i_m_proud_that_you_tried_your_best,
        "I'm ready" to R.string.i_m_ready,
        "I'm ready. Let's go!" to R.string.i_m_ready_let_s_go,
        "I'm retired/not working right now" to R.string.i_m_retired_not_working_right_now,
        "I'm sad and rarely happy" to R.string.i_m_sad_and_rarely_happy,
        "\ud83d\ude0a I'm satisfied with my life now" to R.string.i_m_satisfied_with_my_life_now,
        "I'm satisfied with my life now" to R.string.i_m_satisfied_with_my_life_now_3d737ad4,
        "I'm so much happier! I owe my confidence and growth to this app." to R.string.i_m_so_much_happier_i_owe_my_confidence_and_growth_to_this_app,
        "I'm sure you feel something changed inside you, comparing with 66 days ago.\n\nBut this is just the first step.\n\nLife is a long, long journey. So much longer than 66 days." to R.string.i_m_sure_you_feel_something_changed_inside_you_comparing_with_66_days_ago_but_th,
        "I\u2019m sure you feel something changed inside you, comparing with 66 days ago.\n\nBut this is just the first step.\n\nLife is a long, long journey. So much longer than 66 days." to R.string.i_m_sure_you_feel_something_changed_inside_you_comparing_with_66_days_ago_but_th_7d58e16a,
        "I'm thinking of giving up" to R.string.i_m_thinking_of_giving_up,
        "I'm thriving now and feel in control of my life!" to R.string.i_m_thriving_now_and_feel_in_control_of_my_life,
        "I'm way more productive and less stressed now\u2014" to R.string.i_m_way_more_productive_and_less_stressed_now,
        "I'm way more productive and less stressed now\u2014 Life Reset keeps me on track with my daily goals. It's been a game-changer for my work and life!" to R.string.i_m_way_more_productive_and_less_stressed_now_life_reset_keeps_me_on_track_with_,
        "I mostly eat convenience food" to R.string.i_mostly_eat_convenience_food,
        "I never leave reviews and never use apps like this but trust me this one\u2019s legit. I\u2019ve been using it for the past week and never been more addicted to an app. It\u2019s priced fairly as well. Big ups to the creator" to R.string.i_never_leave_reviews_and_never_use_apps_like_this_but_trust_me_this_one_s_legit,
        "I no longer use my Life Reset account" to R.string.i_no_longer_use_my_life_reset_account,
        "I often feel stressed." to R.string.i_often_feel_stressed,
        "I recently started watching this Anime Solo Leveling and utilizing this app gives me main character energy. Ultimately I think it\u2019s good for anyone looking to build better habits and a daily routine. I wouldn\u2019t rely on it to be your problem solver but utilize it as a tool to increase your productivity. As we move into a world where we utilize A.I. more in our day-to-day I can\u2019t stress enough the importance of not relying on artificial solutions for gratification. But I also challenge the \u201cA.I. is evil folks\u201d to at least try to see how it can actually help with little things in their lives. All in all, I like it a lot, can\u2019t wait to see more updates and the future of it." to R.string.i_recently_started_watching_this_anime_solo_leveling_and_utilizing_this_app_give,
        "I refuse to become..." to R.string.i_refuse_to_become,
        "I rise before the world does stir; the early calm, my thoughts confer." to R.string.i_rise_before_the_world_does_stir_the_early_calm_my_thoughts_confer,
        "I sleep well and wake up refreshed" to R.string.i_sleep_well_and_wake_up_refreshed,
        "I speak with voice, untamed and free; the world bends closer to hear me." to R.string.i_speak_with_voice_untamed_and_free_the_world_bends_closer_to_hear_me,
        "I spend most of the day sitting" to R.string.i_spend_most_of_the_day_sitting,
        "I started to focus on the 3 most important habits for me: lowering my screen time, studying more, and waking up early. I noticed I had **more energy during the day** and didn't crash as often. I also started getting **better grades.**" to R.string.i_started_to_focus_on_the_3_most_important_habits_for_me_lowering_my_screen_time,
        "I started waking up a bit earlier to make use of my mornings. My workouts increased from 1 to 1.5 hours, I began running and hit my first 2km, and **my screen time dropped by 40% in just 10 days.**" to R.string.i_started_waking_up_a_bit_earlier_to_make_use_of_my_mornings_my_workouts_increas,
        "I struggle to start basic habits" to R.string.i_struggle_to_start_basic_habits,
        "I struggle with sleep regularly" to R.string.i_struggle_with_sleep_regularly,
        "I take active breaks" to R.string.i_take_active_breaks,
        "I tread the path that does not sway; for discipline shows me the way." to R.string.i_tread_the_path_that_does_not_sway_for_discipline_shows_me_the_way,
        "\u201cI tried a lot of ways to build healthy habits, but almost none of them worked.\n\nI think the reason Life Reset worked for me is because it\u2019s entirely tailor-made, so it knows how to push me to become better\u201d" to R.string.i_tried_a_lot_of_ways_to_build_healthy_habits_but_almost_none_of_them_worked_i_t,
        "I try but it's inconsistent" to R.string.i_try_but_it_s_inconsistent,
        "I try but keep forgetting" to R.string.i_try_but_keep_forgetting,
        "I understand" to R.string.i_understand,
        "I understand this is a **challenge of discipline and growth**." to R.string.i_understand_this_is_a_challenge_of_discipline_and_growth,
        "I use a different app" to R.string.i_use_a_different_app,
        "I've already started building better habits" to R.string.i_ve_already_started_building_better_habits,
        "I've been having trouble getting out of my bad habits and let me tell you I tried every free app and none of them compare to this one. I usually don't give apps ratings but I saw that this one has a lot of bad ratings it doesn't deserve." to R.string.i_ve_been_having_trouble_getting_out_of_my_bad_habits_and_let_me_tell_you_i_trie,
        "I've completed my goals with Life Reset" to R.string.i_ve_completed_my_goals_with_life_reset,
        "I've finished my Life Reset and honestly, the habits just feel automatic now. I've even lost some weight from sleeping better and stress-eating less, but what matters more is that **I actually feel in control of my time again.** My boss even pulled me aside recently to tell me how much my leadership presence and energy have improved." to R.string.i_ve_finished_my_life_reset_and_honestly_the_habits_just_feel_automatic_now_i_ve,
        "I've lost count" to R.string.i_ve_lost_count,
        "I've used a lot of tools, but Life Reset stands out. It's helped me build habits that stick and find balance between my work, family, and health." to R.string.i_ve_used_a_lot_of_tools_but_life_reset_stands_out_it_s_helped_me_build_habits_t,
        "I wanna see Life Rest has changed to my life a lot before getting the app. I honestly didn't feel comfortable with myself. Focus couldn't bear study in. Life is really not it for me. But thanks for Life Reset having me do daily task like physical training, boxing meditation. Praying having me study two hours a day is going to change my life. My conference is over the roof. I am in one of the best shapes ever and I've become more proactive than ever before." to R.string.i_wanna_see_life_rest_has_changed_to_my_life_a_lot_before_getting_the_app_i_hone,
        "I want a high-performance plan" to R.string.i_want_a_high_performance_plan,
        "I want this transformation" to R.string.i_want_this_transformation,
        "I want this transformation!" to R.string.i_want_this_transformation_33c75ae4,
        "I want to be a person who pray regularly." to R.string.i_want_to_be_a_person_who_pray_regularly,
        "I want to be healthier." to R.string.i_want_to_be_healthier,
        "I want to be invited" to R.string.i_want_to_be_invited,
        "I want to be stronger." to R.string.i_want_to_be_stronger,
        "I want to become someone who lives with discipline" to R.string.i_want_to_become_someone_who_lives_with_discipline,
        "I want to challenge myself and do difficult things." to R.string.i_want_to_challenge_myself_and_do_difficult_things,
        "I want to hit my goals and see real results" to R.string.i_want_to_hit_my_goals_and_see_real_results,
        "I want to look better." to R.string.i_want_to_look_better,
        "I want to reflect more often." to R.string.i_want_to_reflect_more_often,
        "I want to spend more time in studying." to R.string.i_want_to_spend_more_time_in_studying,
        "I wanted to try Life Reset temporarily" to R.string.i_wanted_to_try_life_reset_temporarily,
        "I was **surprised by how much I was getting done**. I started waking up at 7AM, reading daily, and cut my social media usage a lot after starting the life reset." to R.string.i_was_surprised_by_how_much_i_was_getting_done_i_started_waking_up_at_7am_readin,
        "I wear my courage like a crown; for every fear, I bring it down." to R.string.i_wear_my_courage_like_a_crown_for_every_fear_i_bring_it_down,
        "I will..." to R.string.i_will,
        "I will never be someone who..." to R.string.i_will_never_be_someone_who,
        "I will take everything slowly but consistently" to R.string.i_will_take_everything_slowly_but_consistently,
        "I will take everything slowly but consistently." to R.string.i_will_take_everything_slowly_but_consistently_d03e5036,
        "I work night shifts" to R.string.i_work_night_shifts,
        "Ideal" to R.string.ideal,
        "Ideal for building the habit without added challenge." to R.string.ideal_for_building_the_habit_without_added_challenge,
        "Identify your cue" to R.string.identify_your_cue,
        "Identify your most difficult craving time and create a specific 5-minute substitute routine (like deep breathing or stretching). Tell friends about your quitting journey to add social accountability." to R.string.identify_your_most_difficult_craving_time_and_create_a_specific_5_minute_substit,
        "Identifying patterns" to R.string.identifying_patterns,
        "Identifying patterns..." to R.string.identifying_patterns_ad515c4a,
        "Identity-Based Habits" to R.string.identity_based_habits,
        "Identity-based: 'I am a healthy person' \u2014 every choice reinforces who you are" to R.string.identity_based_i_am_a_healthy_person_every_choice_reinforces_who_you_are,
        "Identity reinforcement \u2014 every day on the streak is a vote for your new identity" to R.string.identity_reinforcement_every_day_on_the_streak_is_a_vote_for_your_new_identity,
        "If 1 hour of your time worth\n**%@ per hour**" to R.string.if_1_hour_of_your_time_worth_per_hour,
        "If I cheat, **I'm only cheating myself** and that is humiliating." to R.string.if_i_cheat_i_m_only_cheating_myself_and_that_is_humiliating,
        "If you can't see your progress, you may have signed in with the **wrong account**." to R.string.if_you_can_t_see_your_progress_you_may_have_signed_in_with_the_wrong_account,
        "If you cancel your subscription, all your progress and data will be lost after your subscription expired." to R.string.if_you_cancel_your_subscription_all_your_progress_and_data_will_be_lost_after_yo,
        "If you choose to Reset Rating:" to R.string.if_you_choose_to_reset_rating,
        "If you complete the 66\u2011day program and don't feel any changes, we'll refund you 100%." to R.string.if_you_complete_the_66_day_program_and_don_t_feel_any_changes_we_ll_refund_you_1,
        "If you don't move now\u2026" to R.string.if_you_don_t_move_now,
        "If you're not ready to commit to a long 2-month program, the mini program is a **7-day simplified experience** to build confidence and momentum first." to R.string.if_you_re_not_ready_to_commit_to_a_long_2_month_program_the_mini_program_is_a_7_,
        "If you're selling 1 hour of your life, how much would you charge?" to R.string.if_you_re_selling_1_hour_of_your_life_how_much_would_you_charge,
        "If you're under 18, you can request a **Life Reset scholarship**" to R.string.if_you_re_under_18_you_can_request_a_life_reset_scholarship,
        "If you start today" to R.string.if_you_start_today,
        "**If you start today**\nYou will reset your life and become great by:" to R.string.if_you_start_today_you_will_reset_your_life_and_become_great_by,
        "If you've been resting, beautiful. When you're ready, come back and take the next gentle step." to R.string.if_you_ve_been_resting_beautiful_when_you_re_ready_come_back_and_take_the_next_g,
        "If you've experienced duplicate or incorrect notifications, please click " to R.string.if_you_ve_experienced_duplicate_or_incorrect_notifications_please_click,
        "If you've experienced duplicate or incorrect notifications, please click \"Reset Notification\" to set up notifications correctly." to R.string.if_you_ve_experienced_duplicate_or_incorrect_notifications_please_click_reset_no,
        "If you want to be invited, feel free to leave your email and we will contact you." to R.string.if_you_want_to_be_invited_feel_free_to_leave_your_email_and_we_will_contact_you,
        "If you want to subscribe to yearly Pro later, it will be at our standard price %@ instead of our limited discount %@." to R.string.if_you_want_to_subscribe_to_yearly_pro_later_it_will_be_at_our_standard_price_in,
        "If you want to subscribe to yearly Pro later, it will be at our standard price instead of our limited discount." to R.string.if_you_want_to_subscribe_to_yearly_pro_later_it_will_be_at_our_standard_price_in_de6f1fae,
        "Ignite your passion for greatness and **unlock the fullest potential** of your life." to R.string.ignite_your_passion_for_greatness_and_unlock_the_fullest_potential_of_your_life,
        "Image is not available at the moment, please try again." to R.string.image_is_not_available_at_the_moment_please_try_again,
        "Image not found" to R.string.image_not_found,
        "Images are not available at the moment, please try again." to R.string.images_are_not_available_at_the_moment_please_try_again,
        "Imagine the feeling when you tap \"Done.\"" to R.string.imagine_the_feeling_when_you_tap_done,
        "Immune function" to R.string.immune_function,
        "Immune Function" to R.string.immune_function_ab9a9d2f,
        "%@ Impact" to R.string.impact,
        "Impact on your body in 10 weeks" to R.string.impact_on_your_body_in_10_weeks,
        "Impact on your body in 10 weeks:" to R.string.impact_on_your_body_in_10_weeks_ba1fa919,
        "Implement a 2-hour screen-free period before bedtime and during meals. Put your phone in a different room during these times and replace with alternative activities you enjoy." to R.string.implement_a_2_hour_screen_free_period_before_bedtime_and_during_meals_put_your_p,
        "Improve agility and reflexes." to R.string.improve_agility_and_reflexes,
        "Improve body & mind" to R.string.improve_body_mind,
        "Improve Confidence" to R.string.improve_confidence,
        "Improve Mobility" to R.string.improve_mobility,
        "Improve my productivity and work" to R.string.improve_my_productivity_and_work,
        "\ud83d\udcda Improve my study and career" to R.string.improve_my_study_and_career,
        "Improve my study and career" to R.string.improve_my_study_and_career_7e8b41cf,
        "Improve my study and grades" to R.string.improve_my_study_and_grades,
        "Improve physical health and appearance" to R.string.improve_physical_health_and_appearance,
        "\ud83d\udcaa Improve physical health and look" to R.string.improve_physical_health_and_look,
        "Improve your knowledge by learning." to R.string.improve_your_knowledge_by_learning,
        "improved %1\$@ by %2\$@%%" to R.string.improved_1_by_2,
        "**improved %@ by %d%%**" to R.string.improved_by_d,
        "**Improved clarity** from waking up early and regular meditation" to R.string.improved_clarity_from_waking_up_early_and_regular_meditation,
        "Improved mental clarity and decision-making, with **gains of 30\u201350%.**" to R.string.improved_mental_clarity_and_decision_making_with_gains_of_30_50,
        "**Improved mood** due to dopamine spike through constant exercise" to R.string.improved_mood_due_to_dopamine_spike_through_constant_exercise,
        "%@ improvement" to R.string.improvement,
        "Improvement tracker" to R.string.improvement_tracker,
        "Improves productivity and makes your deep work easier to sustain." to R.string.improves_productivity_and_makes_your_deep_work_easier_to_sustain,
        "In 2 Days - Reminder" to R.string.in_2_days_reminder,
        "In 3 Days - Billing Starts" to R.string.in_3_days_billing_starts,
        "In 66 days, you shall become the legend you were meant to be." to R.string.in_66_days_you_shall_become_the_legend_you_were_meant_to_be,
        "In a day" to R.string.in_a_day,
        "In a few days" to R.string.in_a_few_days,
        "In a few months" to R.string.in_a_few_months,
        "In a month" to R.string.in_a_month,
        "In a week" to R.string.in_a_week,
        "In %d Days - Billing Starts" to R.string.in_d_days_billing_starts,
        "In %d Days - Reminder" to R.string.in_d_days_reminder,
        "In every beat, I feel the force; the hero's pulse, my chosen course." to R.string.in_every_beat_i_feel_the_force_the_hero_s_pulse_my_chosen_course,
        "In iron's hold, my spirit thrives; unyielding might, my body drives." to R.string.in_iron_s_hold_my_spirit_thrives_unyielding_might_my_body_drives,
        "\"In just a few weeks, I already felt more disciplined and focused.\"" to R.string.in_just_a_few_weeks_i_already_felt_more_disciplined_and_focused,
        "In knowledge's light, I dwell and learn; the flame of wisdom always burns." to R.string.in_knowledge_s_light_i_dwell_and_learn_the_flame_of_wisdom_always_burns,
        "In quiet stillness, I find my reign; perfection's kiss without the strain." to R.string.in_quiet_stillness_i_find_my_reign_perfection_s_kiss_without_the_strain,
        "In the balance of life, I find my stride; the winds of change, my guide." to R.string.in_the_balance_of_life_i_find_my_stride_the_winds_of_change_my_guide,
        "In the beginning of 2024, Alex was stressed due to increasingly high college workload. He found himself mentally and physically very unhealthy and unstable." to R.string.in_the_beginning_of_2024_desmond_was_stressed_due_to_increasingly_high_college_w,
        "In the fire of habit, I am shaped; a tempered will, no longer draped." to R.string.in_the_fire_of_habit_i_am_shaped_a_tempered_will_no_longer_draped,
        "In the past 66 days, " to R.string.in_the_past_66_days,
        "In the storm's chaos, I find my gaze; distractions fall, I am unfazed." to R.string.in_the_storm_s_chaos_i_find_my_gaze_distractions_fall_i_am_unfazed,
        "in their lives." to R.string.in_their_lives,
        "In two weeks" to R.string.in_two_weeks,
        "\u26a0\ufe0fInactivity Detected: 2 days" to R.string.inactivity_detected_2_days,
        "Inappropriate profile content" to R.string.inappropriate_profile_content,
        "Include your User ID in the email" to R.string.include_your_user_id_in_the_email,
        "Incorporating **interval running** improves **aerobic capacity** and endurance." to R.string.incorporating_interval_running_improves_aerobic_capacity_and_endurance,
        "Increase daily practice time by 10 minutes. Try engaging in a short conversation or writing a paragraph in the target language." to R.string.increase_daily_practice_time_by_10_minutes_try_engaging_in_a_short_conversation_,
        "Increase daily practice time by %@ minutes. Try engaging in a short conversation or writing a paragraph in the target language." to R.string.increase_daily_practice_time_by_minutes_try_engaging_in_a_short_conversation_or_,
        "Increase dedicated work time by 15-30 minutes per session. Tackle a more challenging task or reach out for networking opportunities." to R.string.increase_dedicated_work_time_by_15_30_minutes_per_session_tackle_a_more_challeng,
        "Increase dedicated work time by %@ minutes per session. Tackle a more challenging task or reach out for networking opportunities." to R.string.increase_dedicated_work_time_by_minutes_per_session_tackle_a_more_challenging_ta,
        "Increase friction by keeping devices out of private spaces. Recognize trigger situations and immediately substitute with a brief physical activity like %@ or a cold splash of water." to R.string.increase_friction_by_keeping_devices_out_of_private_spaces_recognize_trigger_sit,
        "Increase friction by keeping devices out of private spaces. Recognize trigger situations and immediately substitute with a brief physical activity like 10 push-ups or a cold splash of water." to R.string.increase_friction_by_keeping_devices_out_of_private_spaces_recognize_trigger_sit_48169c5e,
        "Increase hike duration by 30 minutes or choose a trail with more elevation gain. Invite a friend to join for added motivation." to R.string.increase_hike_duration_by_30_minutes_or_choose_a_trail_with_more_elevation_gain_,
        "Increase hike duration by %@ minutes or choose a trail with more elevation gain. Invite a friend to join for added motivation." to R.string.increase_hike_duration_by_minutes_or_choose_a_trail_with_more_elevation_gain_inv,
        "Increase practice time by 15 minutes or add a specific drill like free throws. Join a pickup game or league for more challenge." to R.string.increase_practice_time_by_15_minutes_or_add_a_specific_drill_like_free_throws_jo,
        "Increase practice time by %@ minutes or add a specific drill like free throws. Join a pickup game or league for more challenge." to R.string.increase_practice_time_by_minutes_or_add_a_specific_drill_like_free_throws_join_,
        "Increase rating by completing tasks daily." to R.string.increase_rating_by_completing_tasks_daily,
        "Increase reading time by 10 minutes and create a dedicated reading nook in your home. Join a book club or share insights from your reading to reinforce your identity as a reader." to R.string.increase_reading_time_by_10_minutes_and_create_a_dedicated_reading_nook_in_your_,
        "Increase reading time by %@ minutes and create a dedicated reading nook in your home. Join a book club or share insights from your reading to reinforce your identity as a reader." to R.string.increase_reading_time_by_minutes_and_create_a_dedicated_reading_nook_in_your_hom,
        "Increase ride duration or distance by 10-15%. Explore a new, more challenging route or incorporate hills." to R.string.increase_ride_duration_or_distance_by_10_15_explore_a_new_more_challenging_route,
        "Increase ride duration or distance by %@. Explore a new, more challenging route or incorporate hills." to R.string.increase_ride_duration_or_distance_by_explore_a_new_more_challenging_route_or_in,
        "Increase your distance by 10% or add 30-second sprint intervals. Join a running group or share your runs on social media to build identity as a runner." to R.string.increase_your_distance_by_10_or_add_30_second_sprint_intervals_join_a_running_gr,
        "Increase your distance by %@ or add 30-second sprint intervals. Join a running group or share your runs on social media to build identity as a runner." to R.string.increase_your_distance_by_or_add_30_second_sprint_intervals_join_a_running_group,
        "Increased exercise frequency, **boosted metabolism**" to R.string.increased_exercise_frequency_boosted_metabolism,
        "**Increased workout frequency and load** to build more muscles" to R.string.increased_workout_frequency_and_load_to_build_more_muscles,
        "Increases consistency, tracks progress, and stay committed to your fitness goals." to R.string.increases_consistency_tracks_progress_and_stay_committed_to_your_fitness_goals,
        "Infection Risk" to R.string.infection_risk,
        "Infinite Insight" to R.string.infinite_insight,
        "Information & Reading" to R.string.information_reading,
        "Inhale" to R.string.inhale,
        "Inhale for 4, hold for 7, exhale for 8. The extended exhale activates your parasympathetic nervous system, signaling your body to relax." to R.string.inhale_for_4_hold_for_7_exhale_for_8_the_extended_exhale_activates_your_parasymp,
        "Initializing..." to R.string.initializing,
        "Injury or health issue" to R.string.injury_or_health_issue,
        "Inner peace & calm" to R.string.inner_peace_calm,
        "Input invite code" to R.string.input_invite_code,
        "Insecure" to R.string.insecure,
        "Instagram was blocked by Life Reset" to R.string.instagram_was_blocked_by_life_reset,
        "Install our" to R.string.install_our,
        "Install our widget" to R.string.install_our_widget,
        "Instant 30-second reset" to R.string.instant_30_second_reset,
        "Instead of focusing on what you want to achieve, focus on who you want to become. Each action is a vote for the type of person you wish to be." to R.string.instead_of_focusing_on_what_you_want_to_achieve_focus_on_who_you_want_to_become_,
        "Intake [Intensity] Protein" to R.string.intake_intensity_protein,
        "Intense cycling elevates metabolism, engages muscles, and burns calories for fitness goals." to R.string.intense_cycling_elevates_metabolism_engages_muscles_and_burns_calories_for_fitne,
        "Intense %@ elevates performance, engages deeper skills, and builds mastery for personal growth." to R.string.intense_elevates_performance_engages_deeper_skills_and_builds_mastery_for_person,
        "Intense learning sharpens linguistics, cultural understanding, and confident interactions." to R.string.intense_learning_sharpens_linguistics_cultural_understanding_and_confident_inter,
        "Intense practice demands attention, boosting auditory processing and concentration." to R.string.intense_practice_demands_attention_boosting_auditory_processing_and_concentratio,
        "Intense project work fosters adaptability, problem-solving, and perseverance through challenges." to R.string.intense_project_work_fosters_adaptability_problem_solving_and_perseverance_throu,
        "Intense rallies demand attention, quick decisions, and strategy, boosting mental focus." to R.string.intense_rallies_demand_attention_quick_decisions_and_strategy_boosting_mental_fo,
        "Intensity" to R.string.intensity,
        "[Intensity] Basketball Practice" to R.string.intensity_basketball_practice,
        "[Intensity] Cycling" to R.string.intensity_cycling,
        "[Intensity] Tennis Practice" to R.string.intensity_tennis_practice,
        "[Intensity] work on my business" to R.string.intensity_work_on_my_business,
        "[Intensity] work on side project" to R.string.intensity_work_on_side_project,
        "Invalid values" to R.string.invalid_values,
        "Invest In Myself Now" to R.string.invest_in_myself_now,
        "Invest in your skin, invest in yourself." to R.string.invest_in_your_skin_invest_in_yourself,
        "Invest in yourself and achieve your true potential in 66 days." to R.string.invest_in_yourself_and_achieve_your_true_potential_in_66_days,
        "Invest in yourself and make an epic life comeback in 66 days." to R.string.invest_in_yourself_and_make_an_epic_life_comeback_in_66_days,
        "Invest in yourself and make an epic life comeback in 66 days. " to R.string.invest_in_yourself_and_make_an_epic_life_comeback_in_66_days_f097988d,
        "Invite a Friend" to R.string.invite_a_friend,
        "Invite code" to R.string.invite_code,
        "Invite friends" to R.string.invite_friends,
        "Invite Friends" to R.string.invite_friends_7ae0933a,
        "Invite friends to Life Reset" to R.string.invite_friends_to_life_reset,
        "Invite friends & win prizes" to R.string.invite_friends_win_prizes,
        "Invite someone new" to R.string.invite_someone_new,
        "Invite someone new or search for users" to R.string.invite_someone_new_or_search_for_users,
        "Invite your friends to join a 66 days Life Reset challenge" to R.string.invite_your_friends_to_join_a_66_days_life_reset_challenge,
        "Invite your friends to start growing together." to R.string.invite_your_friends_to_start_growing_together,
        "Invited" to R.string.invited,
    )

    // Maps each source text to its Android string resource id.
    @JvmStatic
    fun buildStringMap4(): Map<String, Int> {
        // Each val pairs a source text with a resource id, and the text is the map key. Keys are
        // plain Strings, so a lookup must match character for character, including case, leading
        // and trailing spaces, line breaks, the ** markers, the exact dash, quote and ellipsis
        // characters, and placeholders such as %@.
        val longSlowExhaleThroughMouth = Pair(
            "Long slow exhale through mouth",
            R.string.long_slow_exhale_through_mouth
        )

        val lookBackOnYourYearOfJourneyIn2025 = Pair(
            "Look back on your year of journey in 2025!",
            R.string.look_back_on_your_year_of_journey_in_2025
        )

        val lookBetterMoreConfident = Pair(
            "Look better & more confident",
            R.string.look_better_more_confident
        )

        // The "…" is one ellipsis character, not three dots. "Looking for a partner..." would be a
        // different key.
        val lookingForAPartner = Pair(
            "Looking for a partner…",
            R.string.looking_for_a_partner
        )

        val looksGood = Pair(
            "Looks good",
            R.string.looks_good
        )

        val loseFatKeepMuscle = Pair(
            "Lose Fat, Keep Muscle",
            R.string.lose_fat_keep_muscle
        )

        val loseWeight = Pair(
            "Lose weight",
            R.string.lose_weight
        )

        // The — here is an em dash, a different character from - and –. The same character appears
        // in several keys below, for example the low priority, the cues of habits, the biggest
        // priority and the reopen-the-app entries.
        val lossAversionOnceYouHaveAStreakGoingYouDonTWantToLoseIt = Pair(
            "Loss aversion — once you have a streak going, you don't want to lose it",
            R.string.loss_aversion_once_you_have_a_streak_going_you_don_t_want_to_lose_it
        )

        val lossOfALovedOne = Pair(
            "Loss of a loved one",
            R.string.loss_of_a_loved_one
        )

        val jordan23 = Pair(
            "Jordan, 23",
            R.string.louie_23
        )

        val jordanLifeResetUserSince = Pair(
            "Jordan, Life Reset user since %@'",
            R.string.louie_life_reset_user_since
        )

        val loveItItGivesMeAReasonToTakeUpAndGetOnMyPhoneAtAReasonableHour = Pair(
            "Love it. It gives me a reason to take up and get on my phone at a reasonable hour only to check things off my list no instant doomscrolling or searching online. Its helping. And I ran for the 1st time in 2 years. Trust me it's benefiting plenty.",
            R.string.love_it_it_gives_me_a_reason_to_take_up_and_get_on_my_phone_at_a_reasonable_hour
        )

        val loveThisApp = Pair(
            "Love this app",
            R.string.love_this_app
        )

        val lowConfidenceAroundOthers = Pair(
            "Low confidence around others",
            R.string.low_confidence_around_others
        )

        val lowEnergyThroughoutTheDay = Pair(
            "Low energy throughout the day",
            R.string.low_energy_throughout_the_day
        )

        val lowEnergyToStartExercising = Pair(
            "Low energy to start exercising",
            R.string.low_energy_to_start_exercising
        )

        val lowIFeelTiredAllDay = Pair(
            "Low, I feel tired all day",
            R.string.low_i_feel_tired_all_day
        )

        // The ** markers are stored as plain characters in the key. No formatting is applied here,
        // and the same holds for every other key that contains them.
        val lowImpactCyclingPreservesJointHealthWhileBuildingLegStrengthAndEndura = Pair(
            "Low-impact cycling preserves **joint health** while building **leg strength** and **endurance**.",
            R.string.low_impact_cycling_preserves_joint_health_while_building_leg_strength_and_endura
        )

        val lowLibidoOrSexDrive = Pair(
            "Low libido or sex drive",
            R.string.low_libido_or_sex_drive
        )

        val lowMoodSadness = Pair(
            "Low mood & sadness",
            R.string.low_mood_sadness
        )

        val lowPriorityIMStillExploring = Pair(
            "Low priority — I'm still exploring",
            R.string.low_priority_i_m_still_exploring
        )

        val lowSelfConfidence = Pair(
            "Low self-confidence",
            R.string.low_self_confidence
        )

        val lowWeightAlert = Pair(
            "Low weight alert!",
            R.string.low_weight_alert
        )

        val lowerBodyPower = Pair(
            "Lower Body Power",
            R.string.lower_body_power
        )

        // The dash in "20–30%" is an en dash, and the ** markers are part of the key.
        val loweredStressLevelsAndEmotionalFatigueByApproximately2030 = Pair(
            "Lowered stress levels and emotional fatigue by **approximately 20–30%**",
            R.string.lowered_stress_levels_and_emotional_fatigue_by_approximately_20_30
        )

        // The %@ belongs to the key text. A lookup has to carry the same two characters.
        val lowestEver = Pair(
            "%@ - lowest ever",
            R.string.lowest_ever
        )

        val lowestPriceEverAt = Pair(
            "%@ - Lowest price ever",
            R.string.lowest_price_ever
        )

        // This text has no "%@ - " prefix, so it is a third key, separate from both entries above,
        // and has its own resource id.
        val lowestPriceEverE385873c = Pair(
            "Lowest price ever",
            R.string.lowest_price_ever_e385873c
        )

        val lunch = Pair(
            "Lunch",
            R.string.lunch
        )

        val lungFunction = Pair(
            "Lung Function",
            R.string.lung_function
        )

        val lunge = Pair(
            "Lunge",
            R.string.lunge
        )

        val lungesTargetQuadsGlutesAndHamstringsImproveBalanceAndCoordinationAndC = Pair(
            "Lunges target quads, glutes, and hamstrings, improve balance and coordination, and correct muscle imbalances.",
            R.string.lunges_target_quads_glutes_and_hamstrings_improve_balance_and_coordination_and_c
        )

        // In a Kotlin string, $ followed by a letter starts a template, so an unescaped "%1$d"
        // would be read as a reference to d. The backslash keeps the dollar sign, and the key at
        // runtime is "Lvl %1$d". In Java format syntax, 7 renders as "Lvl 7".
        val lvl1D = Pair(
            "Lvl %1\$d",
            R.string.lvl_1_d
        )

        val lyingInBedWonTBuildHabitsGetUpAndStartNow = Pair(
            "Lying in bed won't build habits. Get up and start now!",
            R.string.lying_in_bed_won_t_build_habits_get_up_and_start_now
        )

        // A one-letter key matches only the exact text "m". A longer text that contains it does
        // not match.
        val m = Pair(
            "m",
            R.string.m
        )

        // After escaping, the key at runtime is "made progress in %1$@ (%2$@%% / %3$@ days)". The
        // numbered indexes let a translation put the three arguments in any order. The %% is a
        // literal percent sign in Java format syntax, not a placeholder.
        val madeProgressIn12Days = Pair(
            "made progress in %1\$@ (%2\$@%% / %3\$@ days)",
            R.string.made_progress_in_1_2_3_days
        )

        // This is the same sentence as the entry above, written with unnumbered %@ and %d
        // placeholders and with ** markers. The two are separate keys, so a lookup must use
        // exactly one of the two forms.
        val madeProgressInDDDays = Pair(
            "made progress in **%@** (**%d%%** / **%d days**)",
            R.string.made_progress_in_d_d_days
        )

        val mainCharacterMotivational = Pair(
            "Main character, motivational.",
            R.string.main_character_motivational
        )

        val maintainWeight = Pair(
            "Maintain Weight",
            R.string.maintain_weight
        )

        val maintainingMotivation = Pair(
            "Maintaining motivation",
            R.string.maintaining_motivation
        )

        val maintainingThePhysicalHabitsThatMatter = Pair(
            "Maintaining the physical habits that matter",
            R.string.maintaining_the_physical_habits_that_matter
        )

        val maintenanceCaloriesWithHighProteinToReshapeBody = Pair(
            "Maintenance calories with high protein to reshape body",
            R.string.maintenance_calories_with_high_protein_to_reshape_body
        )

        val makeItSatisfyingToRepeat = Pair(
            "Make it satisfying to repeat",
            R.string.make_it_satisfying_to_repeat
        )

        val makeItSoEasyYouCantSayNo = Pair(
            "Make it so easy you can't say no",
            R.string.make_it_so_easy_you_can_t_say_no
        )

        val makeMoneyToSupportMyNeeds = Pair(
            "Make money to support my needs",
            R.string.make_money_to_support_my_needs
        )

        val makeMyProgressFunAndEngaging = Pair(
            "Make my progress fun and engaging",
            R.string.make_my_progress_fun_and_engaging
        )

        val makeSelfImprovementFeelLessOverwhelming = Pair(
            "Make self-improvement feel less overwhelming",
            R.string.make_self_improvement_feel_less_overwhelming
        )

        val makeTheCuesOfBadHabitsInvisiblePutYourPhoneInAnotherRoomDeleteSoci = Pair(
            "Make the cues of bad habits invisible — put your phone in another room, delete social media apps, don't keep junk food in the house",
            R.string.make_the_cues_of_bad_habits_invisible_put_your_phone_in_another_room_delete_soci
        )

        val makeTheCuesOfGoodHabitsObviousLeaveYourBookOnYourPillowPutFruitOn = Pair(
            "Make the cues of good habits obvious — leave your book on your pillow, put fruit on the counter, set your gym clothes out the night before",
            R.string.make_the_cues_of_good_habits_obvious_leave_your_book_on_your_pillow_put_fruit_on
        )

        val makeTheMostOfYourPremiumAccessExploreAllFeaturesBeforeYourTrialEnds = Pair(
            "Make the most of your premium access. Explore all features before your trial ends.",
            R.string.make_the_most_of_your_premium_access_explore_all_features_before_your_trial_ends
        )

        val makingHealthyEatingYourDefault = Pair(
            "Making healthy eating your default",
            R.string.making_healthy_eating_your_default
        )

        val makingNewFriends = Pair(
            "Making new friends",
            R.string.making_new_friends
        )

        // String keys are case-sensitive, so "male" and "Male" below are two entries with two
        // resource ids.
        val male = Pair(
            "male",
            R.string.male
        )

        val maleCapital = Pair(
            "Male",
            R.string.male_3f3a489c
        )

        val manageMyStressAndMentalHealth = Pair(
            "Manage my stress and mental health",
            R.string.manage_my_stress_and_mental_health
        )

        val managePlan = Pair(
            "Manage Plan",
            R.string.manage_plan
        )

        val manageYourLifeResetSubscription = Pair(
            "Manage your Life Reset subscription",
            R.string.manage_your_life_reset_subscription
        )

        val manual = Pair(
            "Manual",
            R.string.manual
        )

        // The three spaces between "2025" and "GONE" are part of the key. A single space would not
        // match.
        val mar2025Gone = Pair(
            "Mar 2025   GONE",
            R.string.mar_2025_gone
        )

        val marathonSpirit = Pair(
            "Marathon Spirit",
            R.string.marathon_spirit
        )

        // The key starts with a space, " marathons.", so "marathons." without it is not found. The
        // same holds for " minutes in a sitting." below.
        val marathons = Pair(
            " marathons.",
            R.string.marathons
        )

        val tomas17 = Pair(
            "Tomas, 17",
            R.string.marcin_17
        )

        val mark = Pair(
            "Mark",
            R.string.mark
        )

        val markAnExtraTaskAsDone = Pair(
            "Mark an extra task as done",
            R.string.mark_an_extra_task_as_done
        )

        // The \n is a real line break inside the key. "Mark\nAs Done" and "Mark as done" in the
        // next entry never match each other, and each has its own id.
        val markAsDoneLineBreak = Pair(
            "Mark\nAs Done",
            R.string.mark_as_done
        )

        val markAsDoneBdf91e42 = Pair(
            "Mark as done",
            R.string.mark_as_done_bdf91e42
        )

        val markAsSeen = Pair(
            "Mark as Seen",
            R.string.mark_as_seen
        )

        val master = Pair(
            "Master",
            R.string.master
        )

        val masterRareLower = Pair(
            "master-rare",
            R.string.master_rare
        )

        val masterRareCard = Pair(
            "Master-Rare Card",
            R.string.master_rare_card
        )

        val masterRareCards = Pair(
            "Master-Rare Cards",
            R.string.master_rare_cards
        )

        val mastery = Pair(
            "Mastery",
            R.string.mastery
        )

        val masteryExperiencesOutsideWorkBuildSelfEfficacyAcrossDomains = Pair(
            "Mastery experiences outside work build self-efficacy across domains.",
            R.string.mastery_experiences_outside_work_build_self_efficacy_across_domains
        )

        val masteryHasEvolvedIntoSeasonRank = Pair(
            "Mastery has evolved into Season Rank!",
            R.string.mastery_has_evolved_into_season_rank
        )

        val masteryLevel = Pair(
            "Mastery Level",
            R.string.mastery_level
        )

        val matchingInsights = Pair(
            "Matching insights",
            R.string.matching_insights
        )

        val max1HourScreenTime = Pair(
            "Max 1 hour screen time",
            R.string.max_1_hour_screen_time
        )

        val maxLevel = Pair(
            "Max Level!",
            R.string.max_level
        )

        val maxLevelReached = Pair(
            "Max level reached",
            R.string.max_level_reached
        )

        // This differs from the previous key by capital letters and the exclamation mark.
        val maxLevelReachedE51f5f = Pair(
            "Max Level Reached!",
            R.string.max_level_reached_48e51f5f
        )

        val maxStreak = Pair(
            "Max streak",
            R.string.max_streak
        )

        val may2025 = Pair(
            "May 2025",
            R.string.may_2025
        )

        val maybeLater = Pair(
            "Maybe later",
            R.string.maybe_later
        )

        // "Maybe later" and "Maybe Later" differ in case and map to different ids.
        val maybeLaterCapital = Pair(
            "Maybe Later",
            R.string.maybe_later_183fba9d
        )

        val mbsrEnhancesBrainRegionsRelatedToEmotionalProcessingAndPerception = Pair(
            "MBSR enhances brain regions related to emotional processing and perception.",
            R.string.mbsr_enhances_brain_regions_related_to_emotional_processing_and_perception
        )

        val mealType = Pair(
            "Meal Type",
            R.string.meal_type
        )

        // This text is a prefix of the next key. A Map lookup compares whole strings, so a text
        // that starts with this one does not find this entry.
        val meaningThatYoureOnTrackToSpend = Pair(
            "Meaning that you're on track to spend",
            R.string.meaning_that_you_re_on_track_to_spend
        )

        val meaningThatYoureOnTrackToSpend22Years = Pair(
            "Meaning that you're on track to spend 22 years of your life looking down at your phone.",
            R.string.meaning_that_you_re_on_track_to_spend_22_years_of_your_life_looking_down_at_your
        )

        val media = Pair(
            "Media",
            R.string.media
        )

        // This entry differs from the next one only by the leading warning emoji and the two
        // spaces after it. Both texts are separate keys with separate ids.
        val mediaAreStoredLocallyWarning = Pair(
            "⚠️  Media are stored locally on your phone for privacy. Life Reset will never access or store them. Deleting media in Album might remove media here.",
            R.string.media_are_stored_locally_on_your_phone_for_privacy_life_reset_will_never_access_
        )

        val mediaAreStoredLocally = Pair(
            "Media are stored locally on your phone for privacy. Life Reset will never access or store them. Deleting media in Album might remove media here.",
            R.string.media_are_stored_locally_on_your_phone_for_privacy_life_reset_will_never_access__10c9e5a7
        )

        val mediaDisplayController = Pair(
            "Media Display Controller",
            R.string.media_display_controller
        )

        val medicine = Pair(
            "Medicine",
            R.string.medicine
        )

        // "meditate", "Meditate" and "MEDITATE" in this group are three keys that differ only in
        // case, each with its own id.
        val meditateLower = Pair(
            "meditate",
            R.string.meditate
        )

        val meditate10Minutes = Pair(
            "Meditate 10 minutes",
            R.string.meditate_10_minutes
        )

        val meditate15Minutes = Pair(
            "Meditate 15 minutes",
            R.string.meditate_15_minutes
        )

        val meditate20Minutes = Pair(
            "Meditate 20 minutes",
            R.string.meditate_20_minutes
        )

        val meditate20MinutesDaily = Pair(
            "Meditate 20 minutes daily",
            R.string.meditate_20_minutes_daily
        )

        // This is the capitalised form of "meditate", stored under its own id.
        val meditateCapital = Pair(
            "Meditate",
            R.string.meditate_22230c3e
        )

        val meditate25Minutes = Pair(
            "Meditate 25 minutes",
            R.string.meditate_25_minutes
        )

        val meditate30Minutes = Pair(
            "Meditate 30 minutes",
            R.string.meditate_30_minutes
        )

        val meditate5Mins = Pair(
            "Meditate 5 mins",
            R.string.meditate_5_mins
        )

        val meditate5Minutes = Pair(
            "Meditate 5 minutes",
            R.string.meditate_5_minutes
        )

        // This is the all-capitals form of "meditate", stored under its own id.
        val meditateUpper = Pair(
            "MEDITATE",
            R.string.meditate_953d19d1
        )

        // "%d mins" and "%d minutes" in the next entry are two keys. A lookup must use the exact
        // unit word.
        val meditateDMins = Pair(
            "Meditate %d mins",
            R.string.meditate_d_mins
        )

        // Formatting this key with 10 gives "Meditate 10 minutes", which is also the key of a
        // separate entry above with its own id. The formatted result and the fixed text are
        // unrelated entries.
        val meditateDMinutes = Pair(
            "Meditate %d minutes",
            R.string.meditate_d_minutes
        )

        val meditateDaily = Pair(
            "Meditate daily",
            R.string.meditate_daily
        )

        val meditateFor = Pair(
            "Meditate for %@",
            R.string.meditate_for
        )

        // The key at runtime starts and ends with a straight double quote, and a quote also sits
        // around each inner phrase. Text without the quotes is a different key.
        val meditateFor10MinutesBecomesSitAndCloseYourEyesFor30Seconds = Pair(
            "\"Meditate for 10 minutes\" becomes \"Sit and close your eyes for 30 seconds\"",
            R.string.meditate_for_10_minutes_becomes_sit_and_close_your_eyes_for_30_seconds
        )

        // The trailing space is part of the key. "Meditated" without it does not match. "No
        // fapping for " and "%@ minutes meditated " also end with a space.
        val meditated = Pair(
            "Meditated ",
            R.string.meditated
        )

        // The key at runtime is "**meditated %1$@%% more**". It uses a numbered %1$@ where the
        // next entry uses %d, so the two are different keys.
        val meditatedMore = Pair(
            "**meditated %1\$@%% more**",
            R.string.meditated_1_more
        )

        // In Java format syntax, %d%% with 25 renders as "**meditated 25% more**". The ** markers
        // stay as text and nothing here turns them into bold.
        val meditatedDMore = Pair(
            "**meditated %d%% more**",
            R.string.meditated_d_more
        )

        val meditatingAndLearningANewLanguageAreADailyHabitWhileGoingOnWalksWi = Pair(
            "Meditating and learning a new language are a daily habit while going on walks with my family. Absolute no social media for a full week, I have more time to grow my business and no desire to even scroll. **Life Reset gave me freedom and a reason to push myself harder than before.**",
            R.string.meditating_and_learning_a_new_language_are_a_daily_habit_while_going_on_walks_wi
        )

        val meditatingFor1015MinutesDailyLowersCortisolViaTheParasympatheticNervo = Pair(
            "Meditating for 10-15 minutes daily lowers cortisol via the parasympathetic nervous system, reducing stress and promoting emotional balance.",
            R.string.meditating_for_10_15_minutes_daily_lowers_cortisol_via_the_parasympathetic_nervo
        )

        val meditatingForDailyActivatesTheParasympatheticNervousSystemReducingStres = Pair(
            "Meditating for %@ daily activates the parasympathetic nervous system, reducing stress and promoting emotional balance.",
            R.string.meditating_for_daily_activates_the_parasympathetic_nervous_system_reducing_stres
        )

        val meditation = Pair(
            "Meditation",
            R.string.meditation
        )

        val meditationAndJournalingAreIncludedToStrengthenMentalResilience = Pair(
            "Meditation and journaling are included to strengthen mental resilience",
            R.string.meditation_and_journaling_are_included_to_strengthen_mental_resilience
        )

        val meditationApp = Pair(
            "Meditation app",
            R.string.meditation_app
        )

        val meditationBookSummaryScreenBlockerAndPomodoro = Pair(
            "Meditation, Book Summary, Screen blocker and Pomodoro.",
            R.string.meditation_book_summary_screen_blocker_and_pomodoro
        )

        // These four keys list nearly the same features and differ by commas, "and", capital
        // letters, the word "Clock" and a trailing clause. Each is a separate key with its own id.
        val meditationBookSummaryScreenBlockerPomodoroAndWorkoutCounter = Pair(
            "Meditation, Book Summary, Screen blocker, Pomodoro and Workout Counter.",
            R.string.meditation_book_summary_screen_blocker_pomodoro_and_workout_counter
        )

        val meditationBookSummaryScreenBlockerPomodoroAndWorkoutCounterMoreComingSoon = Pair(
            "Meditation, Book Summary, Screen Blocker, Pomodoro and Workout Counter, more coming soon.",
            R.string.meditation_book_summary_screen_blocker_pomodoro_and_workout_counter_more_coming_
        )

        val meditationBookSummaryScreenBlockerPomodoroClockAndWorkoutCounter = Pair(
            "Meditation, Book Summary, Screen blocker, Pomodoro Clock and Workout Counter.",
            R.string.meditation_book_summary_screen_blocker_pomodoro_clock_and_workout_counter
        )

        val meditationComplete = Pair(
            "Meditation Complete!",
            R.string.meditation_complete
        )

        val meditationFostersSelfAwarenessAndEmpathyImprovingRelationshipsAndConfli = Pair(
            "Meditation fosters self-awareness and empathy, improving relationships and conflict resolution through enhanced emotional intelligence.",
            R.string.meditation_fosters_self_awareness_and_empathy_improving_relationships_and_confli
        )

        val meditationGuide = Pair(
            "Meditation Guide",
            R.string.meditation_guide
        )

        val meditationHelpsYouBeMindfulOfTheWorld = Pair(
            "Meditation helps you be mindful of the world.",
            R.string.meditation_helps_you_be_mindful_of_the_world
        )

        val meditationInterventionsEfficientlyReduceCortisolWithEffectSizeG0345 = Pair(
            "Meditation interventions efficiently reduce cortisol with effect size g=0.345.",
            R.string.meditation_interventions_efficiently_reduce_cortisol_with_effect_size_g_0_345
        )

        // This and the previous entry state the same figure, but with different wording and **
        // markers, so they are two keys.
        val meditationInterventionsReduceCortisolLevelsWithAMediumEffectSizeG034 = Pair(
            "Meditation interventions reduce **cortisol levels** with a medium effect size (g=0.345).",
            R.string.meditation_interventions_reduce_cortisol_levels_with_a_medium_effect_size_g_0_34
        )

        val meditationLoading = Pair(
            "Meditation loading",
            R.string.meditation_loading
        )

        val meditationPlan = Pair(
            "Meditation Plan",
            R.string.meditation_plan
        )

        val meditationPopUp = Pair(
            "Meditation Pop-up",
            R.string.meditation_pop_up
        )

        val meditationSEmotionalIntelligenceBoost = Pair(
            "Meditation's emotional intelligence boost",
            R.string.meditation_s_emotional_intelligence_boost
        )

        val meditationSetPlan = Pair(
            "Meditation Set Plan",
            R.string.meditation_set_plan
        )

        val meditationTime = Pair(
            "Meditation time",
            R.string.meditation_time
        )

        val meditationTool = Pair(
            "Meditation tool",
            R.string.meditation_tool
        )

        val meditativePrayerActivatesThePrefrontalCortexEnhancingEmotionalRegulation = Pair(
            "Meditative prayer activates the **prefrontal cortex**, enhancing emotional regulation.",
            R.string.meditative_prayer_activates_the_prefrontal_cortex_enhancing_emotional_regulation
        )

        val mediterraneanDietReducesDepressionRiskByApproximately33 = Pair(
            "Mediterranean diet reduces depression risk by approximately 33%.",
            R.string.mediterranean_diet_reduces_depression_risk_by_approximately_33
        )

        // "Medium" and "MEDIUM" are separate keys because lookup is case-sensitive.
        val medium = Pair(
            "Medium",
            R.string.medium
        )

        val mediumUpper = Pair(
            "MEDIUM",
            R.string.medium_f68525ad
        )

        val claire31 = Pair(
            "Claire, 31",
            R.string.megan_31
        )

        val melbourneAustralia = Pair(
            "Melbourne, Australia",
            R.string.melbourne_australia
        )

        val memory = Pair(
            "Memory",
            R.string.memory
        )

        val menAbleToDo40PushUpsHave96LowerRiskOfCardiovascularEvents = Pair(
            "Men able to do **40+ push-ups** have **96% lower risk** of cardiovascular events.",
            R.string.men_able_to_do_40_push_ups_have_96_lower_risk_of_cardiovascular_events
        )

        // The "<10" and "40+" are literal text in the key, not placeholders.
        val menCompleting40PushUpsHad96ReducedCvdRiskVsThoseDoing10 = Pair(
            "Men completing 40+ push-ups had 96% reduced CVD risk vs those doing <10.",
            R.string.men_completing_40_push_ups_had_96_reduced_cvd_risk_vs_those_doing_10
        )

        val mental = Pair(
            "Mental",
            R.string.mental
        )

        val mentalAgility = Pair(
            "Mental agility",
            R.string.mental_agility
        )

        val mentalAlertness = Pair(
            "Mental alertness",
            R.string.mental_alertness
        )

        val mentalClarity = Pair(
            "Mental Clarity",
            R.string.mental_clarity
        )

        val mentalHealthLower = Pair(
            "mental health",
            R.string.mental_health
        )

        // The key contains a line break after "health". The entry below without the break is a
        // separate key.
        val mentalHealthSafetyLine = Pair(
            "Mental health\nsafety line",
            R.string.mental_health_safety_line
        )

        val mentalHealthSafetyLineC74f5e28 = Pair(
            "Mental health safety line",
            R.string.mental_health_safety_line_c74f5e28
        )

        val mentalHealthWellbeing = Pair(
            "Mental health & wellbeing",
            R.string.mental_health_wellbeing
        )

        val message = Pair(
            "Message",
            R.string.message
        )

        val metabolicRate = Pair(
            "Metabolic rate",
            R.string.metabolic_rate
        )

        val metricUnitConversion = Pair(
            "Metric unit conversion",
            R.string.metric_unit_conversion
        )

        // The dash between "Metrics" and "Potential" is an en dash with a space on each side.
        val metricsPotential = Pair(
            "Metrics – Potential",
            R.string.metrics_potential
        )

        val dario50 = Pair(
            "DARIO50",
            R.string.micael50
        )

        val nadia25 = Pair(
            "Nadia, 25",
            R.string.michelle_25
        )

        val micronutrientDeficienciesAreCommonEvenInWellFedPopulations = Pair(
            "Micronutrient deficiencies are common even in well-fed populations.",
            R.string.micronutrient_deficiencies_are_common_even_in_well_fed_populations
        )

        val mid = Pair(
            "Mid",
            R.string.mid
        )

        val midCareerAndFeelingStuck = Pair(
            "Mid-career and feeling stuck",
            R.string.mid_career_and_feeling_stuck
        )

        val milesAt = Pair(
            "%@ miles",
            R.string.miles
        )

        val minAt = Pair(
            "%@ min",
            R.string.min
        )

        val mind = Pair(
            "Mind",
            R.string.mind
        )

        val mindRating = Pair(
            "Mind rating",
            R.string.mind_rating
        )

        val mindRating1 = Pair(
            "Mind rating +1",
            R.string.mind_rating_1
        )

        val mindSDawn = Pair(
            "Mind's Dawn",
            R.string.mind_s_dawn
        )

        val mindfulnessEnhancesBrainRegionsRelatedToEmotionalProcessingAndPerceptio = Pair(
            "Mindfulness enhances **brain regions** related to emotional processing and perception.",
            R.string.mindfulness_enhances_brain_regions_related_to_emotional_processing_and_perceptio
        )

        val mindfulnessImprovesAttentionEmotionalControlAndInducesNeuralChanges = Pair(
            "Mindfulness improves attention, emotional control, and induces neural changes.",
            R.string.mindfulness_improves_attention_emotional_control_and_induces_neural_changes
        )

        val mindfulnessMeditationImprovesMentalClarityAndEmotionalRegulation = Pair(
            "Mindfulness meditation improves **mental clarity** and **emotional regulation**.",
            R.string.mindfulness_meditation_improves_mental_clarity_and_emotional_regulation
        )

        val mindfulnessMeditationStrengthensAttentionAndEmotionalControlWhileLowerin = Pair(
            "Mindfulness meditation strengthens attention and emotional control while lowering stress through long-term neural changes.",
            R.string.mindfulness_meditation_strengthens_attention_and_emotional_control_while_lowerin
        )

        val mine = Pair(
            "Mine",
            R.string.mine
        )

        val miniApps = Pair(
            "Mini apps",
            R.string.mini_apps
        )

        val miniProgram = Pair(
            "Mini Program",
            R.string.mini_program
        )

        // "%@ mins" carries a placeholder. The next entry, plain "mins", is a separate key.
        val minsAt = Pair(
            "%@ mins",
            R.string.mins
        )

        val mins = Pair(
            "mins",
            R.string.mins_22772488
        )

        // The leading space is part of the key.
        val minutesInASitting = Pair(
            " minutes in a sitting.",
            R.string.minutes_in_a_sitting
        )

        // The space after "meditated" is part of the key.
        val minutesMeditated = Pair(
            "%@ minutes meditated ",
            R.string.minutes_meditated
        )

        val missedADayBackToDay1 = Pair(
            "Missed a day = Back to Day 1",
            R.string.missed_a_day_back_to_day_1
        )

        val missing1Day = Pair(
            "Missing 1 day",
            R.string.missing_1_day
        )

        val missingFeaturesINeed = Pair(
            "Missing features I need",
            R.string.missing_features_i_need
        )

        val mixed = Pair(
            "Mixed",
            R.string.mixed
        )

        val moderateDeficitWithHighProteinToPreserveMuscle = Pair(
            "Moderate deficit with high protein to preserve muscle",
            R.string.moderate_deficit_with_high_protein_to_preserve_muscle
        )

        val moderateExercise35DaysWeek = Pair(
            "Moderate exercise 3-5 days/week",
            R.string.moderate_exercise_3_5_days_week
        )

        val moderateFocus = Pair(
            "Moderate Focus",
            R.string.moderate_focus
        )

        val moderately = Pair(
            "Moderately",
            R.string.moderately
        )

        val moderatelyActive = Pair(
            "Moderately Active",
            R.string.moderately_active
        )

        val moderatelyEffectively = Pair(
            "Moderately effectively",
            R.string.moderately_effectively
        )

        val moisturizerUseImprovesSkinBarrierFunctionAndReducesInflammation = Pair(
            "Moisturizer use improves skin barrier function and reduces inflammation.",
            R.string.moisturizer_use_improves_skin_barrier_function_and_reduces_inflammation
        )

        val mon = Pair(
            "Mon",
            R.string.mon
        )

        val monitorYourProgressWithStatsAndInsights = Pair(
            "Monitor your progress with stats and insights.",
            R.string.monitor_your_progress_with_stats_and_insights
        )

        val month = Pair(
            "month",
            R.string.month
        )

        val monthly = Pair(
            "Monthly",
            R.string.monthly
        )

        // "$12" needs no backslash, because a Kotlin template needs an identifier after $ and an
        // identifier cannot start with a digit. The key at runtime is "Monthly - $12/month". If
        // the text after $ ever starts with a letter, underscore or brace, the $ must be escaped
        // like "%1\$d".
        val monthly12Month = Pair(
            "Monthly - $12/month",
            R.string.monthly_12_month
        )

        // "Monthly" and "MONTHLY" differ only in case and are kept as two keys.
        val monthlyUpper = Pair(
            "MONTHLY",
            R.string.monthly_d717de94
        )

        val monthlyPurposeAudit = Pair(
            "Monthly purpose audit",
            R.string.monthly_purpose_audit
        )

        val moodV5 = Pair(
            "MoodV5",
            R.string.moodv5
        )

        val more = Pair(
            "More",
            R.string.more
        )

        // "More about %@" and "More about %1$@" (the next entry) are two keys with two ids. A
        // lookup with one form never finds the other.
        val moreAboutAt = Pair(
            "More about %@",
            R.string.more_about
        )

        val moreAbout1 = Pair(
            "More about %1\$@",
            R.string.more_about_1
        )

        val moreDetails = Pair(
            "More Details",
            R.string.more_details
        )

        val moreEnergyBetterSleep = Pair(
            "More energy & better sleep",
            R.string.more_energy_better_sleep
        )

        // The ** markers around the first phrase belong to the key.
        val moreKnowledgeLearnedFromRegularReadingHabit = Pair(
            "**More knowledge learned** from regular reading habit",
            R.string.more_knowledge_learned_from_regular_reading_habit
        )

        val moreLikelyToFinishTheProgram = Pair(
            "more likely to finish the program.",
            R.string.more_likely_to_finish_the_program
        )

        val moreThanAt = Pair(
            "More than %@",
            R.string.more_than
        )

        val moreThan20Minutes = Pair(
            "More than 20 minutes",
            R.string.more_than_20_minutes
        )

        // "more than 2 hours" and "More than 2 hours" below differ only in case and are two keys.
        val moreThan2Hours = Pair(
            "more than 2 hours",
            R.string.more_than_2_hours
        )

        // This is the capitalised twin of the previous key, with its own id.
        val moreThan2HoursCapital = Pair(
            "More than 2 hours",
            R.string.more_than_2_hours_e09bdde8
        )

        val moreThan30 = Pair(
            "More than 30",
            R.string.more_than_30
        )

        val moreThan30Pages = Pair(
            "More than 30 pages",
            R.string.more_than_30_pages
        )

        val moreThan4Hours = Pair(
            "More than 4 hours",
            R.string.more_than_4_hours
        )

        val moreThan5 = Pair(
            "more than 5",
            R.string.more_than_5
        )

        val moreThan5DaysPerWeek = Pair(
            "More than 5 days per week",
            R.string.more_than_5_days_per_week
        )

        // Lower and capitalised forms of "more than 5 km" are separate keys.
        val moreThan5Km = Pair(
            "more than 5 km",
            R.string.more_than_5_km
        )

        // This is the capitalised twin of the previous key, with its own id.
        val moreThan5KmCapital = Pair(
            "More than 5 km",
            R.string.more_than_5_km_654d10f4
        )

        val moreThanAnHour = Pair(
            "More than an hour",
            R.string.more_than_an_hour
        )

        // The key keeps %lld as written. A lookup that uses %d instead would miss. The same holds
        // for the four %lld entries that follow.
        val moreThanLld = Pair(
            "More than %lld",
            R.string.more_than_lld
        )

        val moreThanLldDaysPerWeek = Pair(
            "More than %lld days per week",
            R.string.more_than_lld_days_per_week
        )

        val moreThanLldHours = Pair(
            "More than %lld hours",
            R.string.more_than_lld_hours
        )

        val moreThanLldKm = Pair(
            "More than %lld km",
            R.string.more_than_lld_km
        )

        val moreThanLldPages = Pair(
            "More than %lld pages",
            R.string.more_than_lld_pages
        )

        val moreThanOnceADay = Pair(
            "More than once a day",
            R.string.more_than_once_a_day
        )

        // "More than one of above" and "More than one of the above" are two keys. A missing "the"
        // is enough to miss.
        val moreThanOneOfAbove = Pair(
            "More than one of above",
            R.string.more_than_one_of_above
        )

        val moreThanOneOfTheAbove = Pair(
            "More than one of the above",
            R.string.more_than_one_of_the_above
        )

        val morning = Pair(
            "Morning",
            R.string.morning
        )

        val morningCoffeeExample = Pair(
            "Morning coffee example",
            R.string.morning_coffee_example
        )

        val morningHabitsSetTheToneYouVeGotThisStartStrong = Pair(
            "Morning habits set the tone. You've got this. Start strong!",
            R.string.morning_habits_set_the_tone_you_ve_got_this_start_strong
        )

        val morningLightExposureHasDemonstratedAntidepressantEffects = Pair(
            "Morning light exposure has demonstrated antidepressant effects.",
            R.string.morning_light_exposure_has_demonstrated_antidepressant_effects
        )

        val morningLightExposureStabilizesCircadianPhaseAndHasAntidepressantEffects = Pair(
            "Morning **light exposure** stabilizes circadian phase and has antidepressant effects.",
            R.string.morning_light_exposure_stabilizes_circadian_phase_and_has_antidepressant_effects
        )

        val morningReminder = Pair(
            "Morning Reminder",
            R.string.morning_reminder
        )

        val morningStart = Pair(
            "Morning Start.",
            R.string.morning_start
        )

        val morningSunlightExposure = Pair(
            "Morning sunlight exposure",
            R.string.morning_sunlight_exposure
        )

        val mortalityRisk = Pair(
            "Mortality Risk",
            R.string.mortality_risk
        )

        val mostOfTheHabitsBecameEasierAfter33DaysIWas30MoreProductiveThanAM = Pair(
            "Most of the habits became easier after 33 days. I was **30% more productive** than a month before and got my report card with grades I couldn't have imagined getting before.",
            R.string.most_of_the_habits_became_easier_after_33_days_i_was_30_more_productive_than_a_m
        )

        val mostPeopleExperienceAStageOfLowEnergyLostOfDirectionAndPurposeAndE = Pair(
            "Most people experience a stage of low energy, lost of direction and purpose, and even depression, between 18 to 30 in their life.",
            R.string.most_people_experience_a_stage_of_low_energy_lost_of_direction_and_purpose_and_e
        )

        val mostPeopleTryToChangeTheirHabitsByFocusingOnOutcomesWhatTheyWantTo = Pair(
            "Most people try to change their habits by focusing on outcomes (what they want to achieve) or processes (what they need to do). The most effective approach starts with identity — who they wish to become.",
            R.string.most_people_try_to_change_their_habits_by_focusing_on_outcomes_what_they_want_to
        )

        val mostPopular = Pair(
            "Most popular",
            R.string.most_popular
        )

        val mostlyGoodWithSomeUpsAndDowns = Pair(
            "Mostly good with some ups and downs",
            R.string.mostly_good_with_some_ups_and_downs
        )

        val mostlyPredictableWithSomeSurprises = Pair(
            "Mostly predictable with some surprises",
            R.string.mostly_predictable_with_some_surprises
        )

        val mostlySedentary = Pair(
            "Mostly sedentary",
            R.string.mostly_sedentary
        )

        val motivateMeToShowUpDaily = Pair(
            "Motivate me to show up daily",
            R.string.motivate_me_to_show_up_daily
        )

        val motivated = Pair(
            "Motivated",
            R.string.motivated
        )

        val motivationCard = Pair(
            "Motivation Card",
            R.string.motivation_card
        )

        val motivationCards = Pair(
            "Motivation Cards",
            R.string.motivation_cards
        )

        val motivationDoesnTLast = Pair(
            "Motivation doesn't last",
            R.string.motivation_doesn_t_last
        )

        val motivationFadesHabitsStay = Pair(
            "Motivation fades, habits stay",
            R.string.motivation_fades_habits_stay
        )

        val motivational = Pair(
            "Motivational",
            R.string.motivational
        )

        val motivationalCard = Pair(
            "Motivational Card",
            R.string.motivational_card
        )

        val motivationalCards = Pair(
            "Motivational Cards",
            R.string.motivational_cards
        )

        val motivationsAtItsHighest = Pair(
            "Motivations at its Highest",
            R.string.motivations_at_its_highest
        )

        val motorCoordination = Pair(
            "Motor Coordination",
            R.string.motor_coordination
        )

        val mountainClimber = Pair(
            "Mountain Climber",
            R.string.mountain_climber
        )

        val mountainClimbersBoostCoreStrengthBurnCaloriesAndImproveAgilityEnduranc = Pair(
            "Mountain climbers boost core strength, burn calories, and improve agility, endurance, and full-body coordination.",
            R.string.mountain_climbers_boost_core_strength_burn_calories_and_improve_agility_enduranc
        )

        // The escaped quotes are part of the key, so the runtime text is Move "%1$@" with straight
        // double quotes around the placeholder.
        val move1 = Pair(
            "Move \"%1\$@\"",
            R.string.move_1
        )

        // This key uses two unnumbered %@ placeholders. The entry above uses a numbered %1$@, so
        // the two do not share a key even though both start with Move.
        val move1To2 = Pair(
            "Move \"%@\" to %@",
            R.string.move_1_to_2
        )

        val moveTask = Pair(
            "Move task",
            R.string.move_task
        )

        // The key at runtime is "Move to %1$@".
        val moveTo1 = Pair(
            "Move to %1\$@",
            R.string.move_to_1
        )

        val multipleSetsPerExerciseOptimizeMuscleHypertrophyAndStrengthGains = Pair(
            "Multiple sets per exercise optimize **muscle hypertrophy** and strength gains.",
            R.string.multiple_sets_per_exercise_optimize_muscle_hypertrophy_and_strength_gains
        )

        val multipleYears = Pair(
            "Multiple years",
            R.string.multiple_years
        )

        val multivitaminUseIsAssociatedWithImprovedMemoryInOlderAdults = Pair(
            "Multivitamin use is associated with **improved memory** in older adults.",
            R.string.multivitamin_use_is_associated_with_improved_memory_in_older_adults
        )

        val muscleDefinition = Pair(
            "Muscle definition",
            R.string.muscle_definition
        )

        val muscleGrowth = Pair(
            "Muscle growth",
            R.string.muscle_growth
        )

        val muscleMass = Pair(
            "Muscle mass",
            R.string.muscle_mass
        )

        // "Muscle mass" and "Muscle Mass" are two keys.
        val muscleMassCapital = Pair(
            "Muscle Mass",
            R.string.muscle_mass_46df877a
        )

        val muscleMassGain = Pair(
            "Muscle mass gain",
            R.string.muscle_mass_gain
        )

        val musclePreservation = Pair(
            "Muscle preservation",
            R.string.muscle_preservation
        )

        val muscleStiffnessFromSimpleActivities = Pair(
            "Muscle stiffness from simple activities",
            R.string.muscle_stiffness_from_simple_activities
        )

        val muscleStrength = Pair(
            "Muscle Strength",
            R.string.muscle_strength
        )

        val muscleUp = Pair(
            "Muscle Up",
            R.string.muscle_up
        )

        val muscleUpsCombinePullUpsAndDipsBuildIncredibleUpperBodyStrengthAndIm = Pair(
            "Muscle ups combine pull-ups and dips, build incredible upper body strength, and improve coordination and power.",
            R.string.muscle_ups_combine_pull_ups_and_dips_build_incredible_upper_body_strength_and_im
        )

        // The opening “ and closing ” are curly quote characters inside the key. They differ from
        // the straight " used in other entries.
        val musclesSenseLoadThroughTitinTriggeringSignalsThatDriveGrowthWhenResis = Pair(
            "“Muscles sense load through titin, triggering signals that drive growth when resistance is optimal.”",
            R.string.muscles_sense_load_through_titin_triggering_signals_that_drive_growth_when_resis
        )

        // "MUSIC" is all capitals and matches no other spelling. "Music practice", "Music
        // Practice" and "Practice music" below are three more distinct keys.
        val musicUpper = Pair(
            "MUSIC",
            R.string.music
        )

        val musicCultivatesDisciplineEmotionalExpressionAndCreativityForPersonalGro = Pair(
            "Music cultivates discipline, emotional expression, and creativity for personal growth.",
            R.string.music_cultivates_discipline_emotional_expression_and_creativity_for_personal_gro
        )

        val musicPractice = Pair(
            "Music practice",
            R.string.music_practice
        )

        val musicPracticeCapital = Pair(
            "Music Practice",
            R.string.music_practice_74bdab70
        )

        val practiceMusic = Pair(
            "Practice music",
            R.string.music_practice_c1a6bf46
        )

        val musicPracticeInducesStructuralBrainChangesInMotorAndAuditoryRegions = Pair(
            "Music practice induces structural brain changes in motor and auditory regions.",
            R.string.music_practice_induces_structural_brain_changes_in_motor_and_auditory_regions
        )

        val musicSCreativeDiscipline = Pair(
            "Music's creative discipline",
            R.string.music_s_creative_discipline
        )

        val musicalTrainingEnhancesAuditoryProcessingAndVerbalMemorySignificantly = Pair(
            "Musical training enhances **auditory processing** and **verbal memory** significantly.",
            R.string.musical_training_enhances_auditory_processing_and_verbal_memory_significantly
        )

        val musicalTrainingEnhancesVerbalMemoryThroughImprovedAuditoryProcessing = Pair(
            "Musical training enhances verbal memory through improved auditory processing.",
            R.string.musical_training_enhances_verbal_memory_through_improved_auditory_processing
        )

        val musicalTrainingIsAssociatedWithEnhancedExecutiveFunction = Pair(
            "Musical training is associated with enhanced executive function.",
            R.string.musical_training_is_associated_with_enhanced_executive_function
        )

        // The key at runtime is "My achievements in %1$d days:". Formatting it with 66 gives
        // exactly the text of the next key, which has its own resource id. Nothing here links the
        // two entries.
        val myAchievementsIn1DDays = Pair(
            "My achievements in %1\$d days:",
            R.string.my_achievements_in_1_d_days
        )

        val myAchievementsIn66Days = Pair(
            "My achievements in 66 days:",
            R.string.my_achievements_in_66_days
        )

        val myApplication = Pair(
            "My Application",
            R.string.my_application
        )

        val myBiggestPriorityIWantToLockInAndWorkOnMyselfSeriously = Pair(
            "My biggest priority — I want to lock in and work on myself seriously",
            R.string.my_biggest_priority_i_want_to_lock_in_and_work_on_myself_seriously
        )

        val myBodyBendsMyMusclesWakeInEveryRepAFormIMake = Pair(
            "My body bends, my muscles wake; in every rep, a form I make.",
            R.string.my_body_bends_my_muscles_wake_in_every_rep_a_form_i_make
        )

        val myChanges = Pair(
            "My Changes",
            R.string.my_changes
        )

        val myChangesWeak = Pair(
            "My Changes (Weak)",
            R.string.my_changes_weak
        )

        // The escaped \" marks belong to the key, and both apostrophes are the curly ’ character,
        // not '. A lookup typed with straight apostrophes misses.
        val myGlowUpIsntJustPhysicalItsMental = Pair(
            "\"My glow up isn’t just physical, it’s mental.\"",
            R.string.my_glow_up_isn_t_just_physical_it_s_mental
        )

        val myHistoricalStats = Pair(
            "My historical stats",
            R.string.my_historical_stats
        )

        val myHoursAreFlexible = Pair(
            "My hours are flexible",
            R.string.my_hours_are_flexible
        )

        val myLifeReset = Pair(
            "My Life Reset",
            R.string.my_life_reset
        )

        val myLifeResetRating = Pair(
            "My Life Reset rating",
            R.string.my_life_reset_rating
        )

        // This differs from the previous key only by the capital R in "Rating".
        val myLifeResetRatingE7d85af5 = Pair(
            "My Life Reset Rating",
            R.string.my_life_reset_rating_e7d85af5
        )

        val myPotentialImprovements = Pair(
            "My potential improvements",
            R.string.my_potential_improvements
        )

        val myRoomIsOftenMessy = Pair(
            "My room is often messy.",
            R.string.my_room_is_often_messy
        )

        val myScheduleIsAllOverThePlace = Pair(
            "My schedule is all over the place",
            R.string.my_schedule_is_all_over_the_place
        )

        val natureSTherapyViaHiking = Pair(
            "Nature's therapy via hiking",
            R.string.nature_s_therapy_via_hiking
        )

        val natureWalkingReducesRuminationAndNeuralActivityInDepressionLinkedBrain = Pair(
            "Nature walking reduces **rumination** and **neural activity** in depression-linked brain regions.",
            R.string.nature_walking_reduces_rumination_and_neural_activity_in_depression_linked_brain
        )

        val natureWalksReduceNeuralActivityInSubgenualPrefrontalCortexLinkedToRum = Pair(
            "Nature walks reduce neural activity in subgenual prefrontal cortex linked to rumination.",
            R.string.nature_walks_reduce_neural_activity_in_subgenual_prefrontal_cortex_linked_to_rum
        )

        // The ** markers around the payment name are part of the key.
        val needToCheckoutWithApplePay = Pair(
            "Need to checkout with **Apple Pay**",
            R.string.need_to_checkout_with_apple_pay
        )

        val needToShowProofOfTasksCompletionBefore = Pair(
            "Need to show proof of tasks completion, send to support@app.example before %@",
            R.string.need_to_show_proof_of_tasks_completion_send_to_support_lifereset_com_before
        )

        // The ** markers around the first phrase belong to the key.
        val needingToPeeMoreThanEvery15Minutes = Pair(
            "**Needing to pee** more than every 15 minutes",
            R.string.needing_to_pee_more_than_every_15_minutes
        )

        // In Java format syntax, 3 renders as "Neither will you. 3 tasks to complete today."
        val neitherWillYouDTasksToCompleteToday = Pair(
            "Neither will you. %d tasks to complete today.",
            R.string.neither_will_you_d_tasks_to_complete_today
        )

        val nervous = Pair(
            "Nervous",
            R.string.nervous
        )

        val neutral = Pair(
            "Neutral",
            R.string.neutral
        )

        val never = Pair(
            "Never",
            R.string.never
        )

        val neverMissTwiceIfYouMissOneDayGetBackOnTrackAsQuicklyAsPossible = Pair(
            "Never miss twice. If you miss one day, get back on track as quickly as possible.",
            R.string.never_miss_twice_if_you_miss_one_day_get_back_on_track_as_quickly_as_possible
        )

        val neverMissTwiceMissingOnceIsAnAccidentMissingTwiceIsTheStartOfANew = Pair(
            "Never miss twice. Missing once is an accident. Missing twice is the start of a new habit. Focus on maintaining your streak, not perfection.",
            R.string.never_miss_twice_missing_once_is_an_accident_missing_twice_is_the_start_of_a_new
        )

        val neverQuit = Pair(
            "%@ never quit",
            R.string.never_quit
        )

        val newAchievement = Pair(
            "New Achievement",
            R.string.new_achievement
        )

        val newFeature = Pair(
            "NEW FEATURE",
            R.string.new_feature
        )

        val newGoal = Pair(
            "New goal",
            R.string.new_goal
        )

        val newProgramUpdate = Pair(
            "New program update:",
            R.string.new_program_update
        )

        val next = Pair(
            "Next",
            R.string.next
        )

        // The key at runtime is "Next alarm: %1$@", with the dollar sign kept by the escape.
        val nextAlarm1 = Pair(
            "Next alarm: %1\$@",
            R.string.next_alarm_1
        )

        // The key at runtime is "Next billing date %1$@".
        val nextBillingDate1 = Pair(
            "Next billing date %1\$@",
            R.string.next_billing_date_1
        )

        val nextCardReadyIn1 = Pair(
            "Next card ready in %@",
            R.string.next_card_ready_in_1
        )

        val nextLesson = Pair(
            "Next Lesson",
            R.string.next_lesson
        )

        val nightShift = Pair(
            "Night Shift",
            R.string.night_shift
        )

        val nightShifts = Pair(
            "Night shifts",
            R.string.night_shifts
        )

        val no = Pair(
            "No",
            R.string.no
        )

        val noActiveChallenges = Pair(
            "No Active Challenges",
            R.string.no_active_challenges
        )

        val noAlcohol = Pair(
            "No alcohol",
            R.string.no_alcohol
        )

        // "No alcohol" and "NO ALCOHOL" are two keys.
        val noAlcoholUpper = Pair(
            "NO ALCOHOL",
            R.string.no_alcohol_4832eba7
        )

        val noBackupFound = Pair(
            "No backup found",
            R.string.no_backup_found
        )

        val noChangeFromLastWeek = Pair(
            "No change from last week",
            R.string.no_change_from_last_week
        )

        val noChangeYet = Pair(
            "No change yet",
            R.string.no_change_yet
        )

        val noCommitmentCancelAnytime = Pair(
            "No commitment, cancel anytime",
            R.string.no_commitment_cancel_anytime
        )

        val noCompletedTasksYet = Pair(
            "No completed tasks yet",
            R.string.no_completed_tasks_yet
        )

        val noConfidence = Pair(
            "No confidence",
            R.string.no_confidence
        )

        val noDifference = Pair(
            "No difference",
            R.string.no_difference
        )

        val noDrinking = Pair(
            "No drinking",
            R.string.no_drinking
        )

        val noDuoChallengeAvailable = Pair(
            "No Duo Challenge Available",
            R.string.no_duo_challenge_available
        )

        val noDuoChallengeAvailableRightNowCheckBackLater = Pair(
            "No duo challenge available right now. Check back later!",
            R.string.no_duo_challenge_available_right_now_check_back_later
        )

        // "No fap", "No Fap" and "NO FAP" are three keys that differ only in case.
        val noFap = Pair(
            "No fap",
            R.string.no_fap
        )

        val noFapCapital = Pair(
            "No Fap",
            R.string.no_fap_00240925
        )

        val noFapUpper = Pair(
            "NO FAP",
            R.string.no_fap_2590cb04
        )

        val noFapResetsNeuralPathwaysReducesInstantGratificationDependencyAndBoost = Pair(
            "No fap resets neural pathways, reduces instant gratification dependency, and boosts self-control.",
            R.string.no_fap_resets_neural_pathways_reduces_instant_gratification_dependency_and_boost
        )

        val noFapping = Pair(
            "No fapping",
            R.string.no_fapping
        )

        // The trailing space after "for" is part of the key.
        val noFappingFor = Pair(
            "No fapping for ",
            R.string.no_fapping_for
        )

        val noFoodLoggedThisDay = Pair(
            "No food logged this day",
            R.string.no_food_logged_this_day
        )

        val noFoodLoggedYetToday = Pair(
            "No food logged yet today",
            R.string.no_food_logged_yet_today
        )

        val noFriendsFound = Pair(
            "No friends found",
            R.string.no_friends_found
        )

        val noIDidnT = Pair(
            "No, I didn't",
            R.string.no_i_didn_t
        )

        val noIllFocusOnOtherThingsFirst = Pair(
            "No, I'll focus on other things first",
            R.string.no_i_ll_focus_on_other_things_first
        )

        val noIMDone = Pair(
            "No, I'm done",
            R.string.no_i_m_done
        )

        val noIntensity = Pair(
            "No intensity",
            R.string.no_intensity
        )

        val noItemsAvailable = Pair(
            "No items available",
            R.string.no_items_available
        )

        val noJunkFood = Pair(
            "No junk food",
            R.string.no_junk_food
        )

        // "No junk food" and "No Junk Food" are two keys.
        val noJunkFoodCapital = Pair(
            "No Junk Food",
            R.string.no_junk_food_b483af38
        )

        val noMatterTheHourIDoNotTireMyDisciplineBurnsLikeEndlessFire = Pair(
            "No matter the hour, I do not tire; my discipline burns like endless fire.",
            R.string.no_matter_the_hour_i_do_not_tire_my_discipline_burns_like_endless_fire
        )

        val noMoreBreaks = Pair(
            "NO MORE BREAKS!",
            R.string.no_more_breaks
        )

        val noMoreDelays = Pair(
            "NO MORE DELAYS!",
            R.string.no_more_delays
        )

        val noMoreDelaysYourHabitsNeedActionDoItNow = Pair(
            "No more delays. Your habits need action. Do it now!",
            R.string.no_more_delays_your_habits_need_action_do_it_now
        )

        val noMoreExcuses = Pair(
            "NO MORE EXCUSES!",
            R.string.no_more_excuses
        )

        val noMoreThan15MinutesSocialMedia = Pair(
            "No more than 15 minutes social media",
            R.string.no_more_than_15_minutes_social_media
        )

        // The key reads "1.5 hours", with a dot. The 1-hour-30-minutes entry below is a separate
        // key for the same duration.
        val noMoreThan15HoursSocialMedia = Pair(
            "No more than 1.5 hours social media",
            R.string.no_more_than_1_5_hours_social_media
        )

        val noMoreThan1Hour15MinutesSocialMedia = Pair(
            "No more than 1 hour 15 minutes social media",
            R.string.no_more_than_1_hour_15_minutes_social_media
        )

        val noMoreThan1Hour30MinutesSocialMedia = Pair(
            "No more than 1 hour 30 minutes social media",
            R.string.no_more_than_1_hour_30_minutes_social_media
        )

        val noMoreThan1Hour45MinutesSocialMedia = Pair(
            "No more than 1 hour 45 minutes social media",
            R.string.no_more_than_1_hour_45_minutes_social_media
        )

        val noMoreThan1HourSocialMedia = Pair(
            "No more than 1 hour social media",
            R.string.no_more_than_1_hour_social_media
        )

        // The key reads "2.5 hours", distinct from the "2 hours 30 minutes" key below.
        val noMoreThan25HoursSocialMedia = Pair(
            "No more than 2.5 hours social media",
            R.string.no_more_than_2_5_hours_social_media
        )

        val noMoreThan2Hour15MinutesSocialMedia = Pair(
            "No more than 2 hours 15 minutes social media",
            R.string.no_more_than_2_hours_15_minutes_social_media
        )

        val noMoreThan2Hour30MinutesSocialMedia = Pair(
            "No more than 2 hours 30 minutes social media",
            R.string.no_more_than_2_hours_30_minutes_social_media
        )

        val noMoreThan2Hour45MinutesSocialMedia = Pair(
            "No more than 2 hours 45 minutes social media",
            R.string.no_more_than_2_hours_45_minutes_social_media
        )

        val noMoreThan2HourSocialMedia = Pair(
            "No more than 2 hours social media",
            R.string.no_more_than_2_hours_social_media
        )

        val noMoreThan30MinutesSocialMedia = Pair(
            "No more than 30 minutes social media",
            R.string.no_more_than_30_minutes_social_media
        )

        // The suffix "(1 day streak)" makes this a key separate from the plain 30-minute entry
        // above.
        val noMoreThan30MinutesSocialMedia1DayStreak = Pair(
            "No more than 30 minutes social media (1 day streak)",
            R.string.no_more_than_30_minutes_social_media_1_day_streak
        )

        // The key reads "3.5 hours", distinct from the "3 hours 30 minutes" key below.
        val noMoreThan35HoursSocialMedia = Pair(
            "No more than 3.5 hours social media",
            R.string.no_more_than_3_5_hours_social_media
        )

        val noMoreThan3Hour15MinutesSocialMedia = Pair(
            "No more than 3 hours 15 minutes social media",
            R.string.no_more_than_3_hours_15_minutes_social_media
        )

        val noMoreThan3Hour30MinutesSocialMedia = Pair(
            "No more than 3 hours 30 minutes social media",
            R.string.no_more_than_3_hours_30_minutes_social_media
        )

        val noMoreThan3Hour45MinutesSocialMedia = Pair(
            "No more than 3 hours 45 minutes social media",
            R.string.no_more_than_3_hours_45_minutes_social_media
        )

        val noMoreThan3HourSocialMedia = Pair(
            "No more than 3 hours social media",
            R.string.no_more_than_3_hours_social_media
        )

        val noMoreThan45MinutesSocialMedia = Pair(
            "No more than 45 minutes social media",
            R.string.no_more_than_45_minutes_social_media
        )

        val noMoreThan4HoursSocialMedia = Pair(
            "No more than 4 hours social media",
            R.string.no_more_than_4_hours_social_media
        )

        // The duration is a %@ placeholder in the key. The fixed-duration entries above are
        // separate keys, and none of them is produced from this one here.
        val noMoreThanSocialMedia = Pair(
            "No more than %@ social media",
            R.string.no_more_than_social_media
        )

        // The key starts with the emoji, with no space before "No".
        val noMoreWaitingNoMoreExcuses = Pair(
            "👉No more waiting. No more excuses.",
            R.string.no_more_waiting_no_more_excuses
        )

        val noMotivation = Pair(
            "No motivation",
            R.string.no_motivation
        )

        val noMotivationToStudy = Pair(
            "No motivation to study",
            R.string.no_motivation_to_study
        )

        val noNotifications = Pair(
            "No notifications",
            R.string.no_notifications
        )

        val noOneDoesItLikeYouKeepThoseHabitsStrong = Pair(
            "No one does it like you. Keep those habits strong!",
            R.string.no_one_does_it_like_you_keep_those_habits_strong
        )

        val noOneSComingToFixYourLifeThatSYourJobNow = Pair(
            "No one's coming to fix your life. That's your job now.",
            R.string.no_one_s_coming_to_fix_your_life_that_s_your_job_now
        )

        val noOneSJudgingYou = Pair(
            "No one's judging you.",
            R.string.no_one_s_judging_you
        )

        val noOneWillStartNow = Pair(
            "No one will. Start now!",
            R.string.no_one_will_start_now
        )

        val noPairsYet = Pair(
            "No pairs yet",
            R.string.no_pairs_yet
        )

        val noPaymentDueNow = Pair(
            "No Payment Due Now",
            R.string.no_payment_due_now
        )

        val noPhoneBeforeBed = Pair(
            "No phone before bed",
            R.string.no_phone_before_bed
        )

        val noPreference = Pair(
            "No preference",
            R.string.no_preference
        )

        // "No preference" and "No Preference" are kept as two case-distinct keys.
        val noPreferenceCapital = Pair(
            "No Preference",
            R.string.no_preference_facbb5c8
        )

        val noPressureJustDoWhatYouCanYouReAlreadyAhead = Pair(
            "No pressure. Just do what you can. You're already ahead!",
            R.string.no_pressure_just_do_what_you_can_you_re_already_ahead
        )

        val noPressureNoDramaJustReopenTheAppAndContinueWhereYouLeftOff = Pair(
            "No pressure, no drama—just reopen the app and continue where you left off.",
            R.string.no_pressure_no_drama_just_reopen_the_app_and_continue_where_you_left_off
        )

        val noProgression = Pair(
            "No progression",
            R.string.no_progression
        )

        val noPurpose = Pair(
            "No purpose",
            R.string.no_purpose
        )

        val noRecordsYet = Pair(
            "No records yet",
            R.string.no_records_yet
        )

        val noResultsFound = Pair(
            "No results found",
            R.string.no_results_found
        )

        val noRoomForFailure = Pair(
            "No room for failure",
            R.string.no_room_for_failure
        )

        val noRushJustStickToYourHabitsYouReDoingFine = Pair(
            "No rush. Just stick to your habits. You're doing fine!",
            R.string.no_rush_just_stick_to_your_habits_you_re_doing_fine
        )

        // The key at runtime is "No schedules found for week %1$d". In Java format syntax, 3
        // renders as "No schedules found for week 3".
        val noSchedulesFoundForWeek1D = Pair(
            "No schedules found for week %1\$d",
            R.string.no_schedules_found_for_week_1_d
        )

        val noScreens30MinBeforeBed = Pair(
            "No screens 30 min before bed",
            R.string.no_screens_30_min_before_bed
        )

        // A new entry needs two edits: its val above and its name in this array. A val that is
        // declared but left out of the array still compiles, with only an unused-variable warning,
        // and its text then gets no mapping.
        val pairs = arrayOf(
            longSlowExhaleThroughMouth,
            lookBackOnYourYearOfJourneyIn2025,
            lookBetterMoreConfident,
            lookingForAPartner,
            looksGood,
            loseFatKeepMuscle,
            loseWeight,
            lossAversionOnceYouHaveAStreakGoingYouDonTWantToLoseIt,
            lossOfALovedOne,
            jordan23,
            jordanLifeResetUserSince,
            loveItItGivesMeAReasonToTakeUpAndGetOnMyPhoneAtAReasonableHour,
            loveThisApp,
            lowConfidenceAroundOthers,
            lowEnergyThroughoutTheDay,
            lowEnergyToStartExercising,
            lowIFeelTiredAllDay,
            lowImpactCyclingPreservesJointHealthWhileBuildingLegStrengthAndEndura,
            lowLibidoOrSexDrive,
            lowMoodSadness,
            lowPriorityIMStillExploring,
            lowSelfConfidence,
            lowWeightAlert,
            lowerBodyPower,
            loweredStressLevelsAndEmotionalFatigueByApproximately2030,
            lowestEver,
            lowestPriceEverAt,
            lowestPriceEverE385873c,
            lunch,
            lungFunction,
            lunge,
            lungesTargetQuadsGlutesAndHamstringsImproveBalanceAndCoordinationAndC,
            lvl1D,
            lyingInBedWonTBuildHabitsGetUpAndStartNow,
            m,
            madeProgressIn12Days,
            madeProgressInDDDays,
            mainCharacterMotivational,
            maintainWeight,
            maintainingMotivation,
            maintainingThePhysicalHabitsThatMatter,
            maintenanceCaloriesWithHighProteinToReshapeBody,
            makeItSatisfyingToRepeat,
            makeItSoEasyYouCantSayNo,
            makeMoneyToSupportMyNeeds,
            makeMyProgressFunAndEngaging,
            makeSelfImprovementFeelLessOverwhelming,
            makeTheCuesOfBadHabitsInvisiblePutYourPhoneInAnotherRoomDeleteSoci,
            makeTheCuesOfGoodHabitsObviousLeaveYourBookOnYourPillowPutFruitOn,
            makeTheMostOfYourPremiumAccessExploreAllFeaturesBeforeYourTrialEnds,
            makingHealthyEatingYourDefault,
            makingNewFriends,
            male,
            maleCapital,
            manageMyStressAndMentalHealth,
            managePlan,
            manageYourLifeResetSubscription,
            manual,
            mar2025Gone,
            marathonSpirit,
            marathons,
            tomas17,
            mark,
            markAnExtraTaskAsDone,
            markAsDoneLineBreak,
            markAsDoneBdf91e42,
            markAsSeen,
            master,
            masterRareLower,
            masterRareCard,
            masterRareCards,
            mastery,
            masteryExperiencesOutsideWorkBuildSelfEfficacyAcrossDomains,
            masteryHasEvolvedIntoSeasonRank,
            masteryLevel,
            matchingInsights,
            max1HourScreenTime,
            maxLevel,
            maxLevelReached,
            maxLevelReachedE51f5f,
            maxStreak,
            may2025,
            maybeLater,
            maybeLaterCapital,
            mbsrEnhancesBrainRegionsRelatedToEmotionalProcessingAndPerception,
            mealType,
            meaningThatYoureOnTrackToSpend,
            meaningThatYoureOnTrackToSpend22Years,
            media,
            mediaAreStoredLocallyWarning,
            mediaAreStoredLocally,
            mediaDisplayController,
            medicine,
            meditateLower,
            meditate10Minutes,
            meditate15Minutes,
            meditate20Minutes,
            meditate20MinutesDaily,
            meditateCapital,
            meditate25Minutes,
            meditate30Minutes,
            meditate5Mins,
            meditate5Minutes,
            meditateUpper,
            meditateDMins,
            meditateDMinutes,
            meditateDaily,
            meditateFor,
            meditateFor10MinutesBecomesSitAndCloseYourEyesFor30Seconds,
            meditated,
            meditatedMore,
            meditatedDMore,
            meditatingAndLearningANewLanguageAreADailyHabitWhileGoingOnWalksWi,
            meditatingFor1015MinutesDailyLowersCortisolViaTheParasympatheticNervo,
            meditatingForDailyActivatesTheParasympatheticNervousSystemReducingStres,
            meditation,
            meditationAndJournalingAreIncludedToStrengthenMentalResilience,
            meditationApp,
            meditationBookSummaryScreenBlockerAndPomodoro,
            meditationBookSummaryScreenBlockerPomodoroAndWorkoutCounter,
            meditationBookSummaryScreenBlockerPomodoroAndWorkoutCounterMoreComingSoon,
            meditationBookSummaryScreenBlockerPomodoroClockAndWorkoutCounter,
            meditationComplete,
            meditationFostersSelfAwarenessAndEmpathyImprovingRelationshipsAndConfli,
            meditationGuide,
            meditationHelpsYouBeMindfulOfTheWorld,
            meditationInterventionsEfficientlyReduceCortisolWithEffectSizeG0345,
            meditationInterventionsReduceCortisolLevelsWithAMediumEffectSizeG034,
            meditationLoading,
            meditationPlan,
            meditationPopUp,
            meditationSEmotionalIntelligenceBoost,
            meditationSetPlan,
            meditationTime,
            meditationTool,
            meditativePrayerActivatesThePrefrontalCortexEnhancingEmotionalRegulation,
            mediterraneanDietReducesDepressionRiskByApproximately33,
            medium,
            mediumUpper,
            claire31,
            melbourneAustralia,
            memory,
            menAbleToDo40PushUpsHave96LowerRiskOfCardiovascularEvents,
            menCompleting40PushUpsHad96ReducedCvdRiskVsThoseDoing10,
            mental,
            mentalAgility,
            mentalAlertness,
            mentalClarity,
            mentalHealthLower,
            mentalHealthSafetyLine,
            mentalHealthSafetyLineC74f5e28,
            mentalHealthWellbeing,
            message,
            metabolicRate,
            metricUnitConversion,
            metricsPotential,
            dario50,
            nadia25,
            micronutrientDeficienciesAreCommonEvenInWellFedPopulations,
            mid,
            midCareerAndFeelingStuck,
            milesAt,
            minAt,
            mind,
            mindRating,
            mindRating1,
            mindSDawn,
            mindfulnessEnhancesBrainRegionsRelatedToEmotionalProcessingAndPerceptio,
            mindfulnessImprovesAttentionEmotionalControlAndInducesNeuralChanges,
            mindfulnessMeditationImprovesMentalClarityAndEmotionalRegulation,
            mindfulnessMeditationStrengthensAttentionAndEmotionalControlWhileLowerin,
            mine,
            miniApps,
            miniProgram,
            minsAt,
            mins,
            minutesInASitting,
            minutesMeditated,
            missedADayBackToDay1,
            missing1Day,
            missingFeaturesINeed,
            mixed,
            moderateDeficitWithHighProteinToPreserveMuscle,
            moderateExercise35DaysWeek,
            moderateFocus,
            moderately,
            moderatelyActive,
            moderatelyEffectively,
            moisturizerUseImprovesSkinBarrierFunctionAndReducesInflammation,
            mon,
            monitorYourProgressWithStatsAndInsights,
            month,
            monthly,
            monthly12Month,
            monthlyUpper,
            monthlyPurposeAudit,
            moodV5,
            more,
            moreAboutAt,
            moreAbout1,
            moreDetails,
            moreEnergyBetterSleep,
            moreKnowledgeLearnedFromRegularReadingHabit,
            moreLikelyToFinishTheProgram,
            moreThanAt,
            moreThan20Minutes,
            moreThan2Hours,
            moreThan2HoursCapital,
            moreThan30,
            moreThan30Pages,
            moreThan4Hours,
            moreThan5,
            moreThan5DaysPerWeek,
            moreThan5Km,
            moreThan5KmCapital,
            moreThanAnHour,
            moreThanLld,
            moreThanLldDaysPerWeek,
            moreThanLldHours,
            moreThanLldKm,
            moreThanLldPages,
            moreThanOnceADay,
            moreThanOneOfAbove,
            moreThanOneOfTheAbove,
            morning,
            morningCoffeeExample,
            morningHabitsSetTheToneYouVeGotThisStartStrong,
            morningLightExposureHasDemonstratedAntidepressantEffects,
            morningLightExposureStabilizesCircadianPhaseAndHasAntidepressantEffects,
            morningReminder,
            morningStart,
            morningSunlightExposure,
            mortalityRisk,
            mostOfTheHabitsBecameEasierAfter33DaysIWas30MoreProductiveThanAM,
            mostPeopleExperienceAStageOfLowEnergyLostOfDirectionAndPurposeAndE,
            mostPeopleTryToChangeTheirHabitsByFocusingOnOutcomesWhatTheyWantTo,
            mostPopular,
            mostlyGoodWithSomeUpsAndDowns,
            mostlyPredictableWithSomeSurprises,
            mostlySedentary,
            motivateMeToShowUpDaily,
            motivated,
            motivationCard,
            motivationCards,
            motivationDoesnTLast,
            motivationFadesHabitsStay,
            motivational,
            motivationalCard,
            motivationalCards,
            motivationsAtItsHighest,
            motorCoordination,
            mountainClimber,
            mountainClimbersBoostCoreStrengthBurnCaloriesAndImproveAgilityEnduranc,
            move1,
            move1To2,
            moveTask,
            moveTo1,
            multipleSetsPerExerciseOptimizeMuscleHypertrophyAndStrengthGains,
            multipleYears,
            multivitaminUseIsAssociatedWithImprovedMemoryInOlderAdults,
            muscleDefinition,
            muscleGrowth,
            muscleMass,
            muscleMassCapital,
            muscleMassGain,
            musclePreservation,
            muscleStiffnessFromSimpleActivities,
            muscleStrength,
            muscleUp,
            muscleUpsCombinePullUpsAndDipsBuildIncredibleUpperBodyStrengthAndIm,
            musclesSenseLoadThroughTitinTriggeringSignalsThatDriveGrowthWhenResis,
            musicUpper,
            musicCultivatesDisciplineEmotionalExpressionAndCreativityForPersonalGro,
            musicPractice,
            musicPracticeCapital,
            practiceMusic,
            musicPracticeInducesStructuralBrainChangesInMotorAndAuditoryRegions,
            musicSCreativeDiscipline,
            musicalTrainingEnhancesAuditoryProcessingAndVerbalMemorySignificantly,
            musicalTrainingEnhancesVerbalMemoryThroughImprovedAuditoryProcessing,
            musicalTrainingIsAssociatedWithEnhancedExecutiveFunction,
            myAchievementsIn1DDays,
            myAchievementsIn66Days,
            myApplication,
            myBiggestPriorityIWantToLockInAndWorkOnMyselfSeriously,
            myBodyBendsMyMusclesWakeInEveryRepAFormIMake,
            myChanges,
            myChangesWeak,
            myGlowUpIsntJustPhysicalItsMental,
            myHistoricalStats,
            myHoursAreFlexible,
            myLifeReset,
            myLifeResetRating,
            myLifeResetRatingE7d85af5,
            myPotentialImprovements,
            myRoomIsOftenMessy,
            myScheduleIsAllOverThePlace,
            natureSTherapyViaHiking,
            natureWalkingReducesRuminationAndNeuralActivityInDepressionLinkedBrain,
            natureWalksReduceNeuralActivityInSubgenualPrefrontalCortexLinkedToRum,
            needToCheckoutWithApplePay,
            needToShowProofOfTasksCompletionBefore,
            needingToPeeMoreThanEvery15Minutes,
            neitherWillYouDTasksToCompleteToday,
            nervous,
            neutral,
            never,
            neverMissTwiceIfYouMissOneDayGetBackOnTrackAsQuicklyAsPossible,
            neverMissTwiceMissingOnceIsAnAccidentMissingTwiceIsTheStartOfANew,
            neverQuit,
            newAchievement,
            newFeature,
            newGoal,
            newProgramUpdate,
            next,
            nextAlarm1,
            nextBillingDate1,
            nextCardReadyIn1,
            nextLesson,
            nightShift,
            nightShifts,
            no,
            noActiveChallenges,
            noAlcohol,
            noAlcoholUpper,
            noBackupFound,
            noChangeFromLastWeek,
            noChangeYet,
            noCommitmentCancelAnytime,
            noCompletedTasksYet,
            noConfidence,
            noDifference,
            noDrinking,
            noDuoChallengeAvailable,
            noDuoChallengeAvailableRightNowCheckBackLater,
            noFap,
            noFapCapital,
            noFapUpper,
            noFapResetsNeuralPathwaysReducesInstantGratificationDependencyAndBoost,
            noFapping,
            noFappingFor,
            noFoodLoggedThisDay,
            noFoodLoggedYetToday,
            noFriendsFound,
            noIDidnT,
            noIllFocusOnOtherThingsFirst,
            noIMDone,
            noIntensity,
            noItemsAvailable,
            noJunkFood,
            noJunkFoodCapital,
            noMatterTheHourIDoNotTireMyDisciplineBurnsLikeEndlessFire,
            noMoreBreaks,
            noMoreDelays,
            noMoreDelaysYourHabitsNeedActionDoItNow,
            noMoreExcuses,
            noMoreThan15MinutesSocialMedia,
            noMoreThan15HoursSocialMedia,
            noMoreThan1Hour15MinutesSocialMedia,
            noMoreThan1Hour30MinutesSocialMedia,
            noMoreThan1Hour45MinutesSocialMedia,
            noMoreThan1HourSocialMedia,
            noMoreThan25HoursSocialMedia,
            noMoreThan2Hour15MinutesSocialMedia,
            noMoreThan2Hour30MinutesSocialMedia,
            noMoreThan2Hour45MinutesSocialMedia,
            noMoreThan2HourSocialMedia,
            noMoreThan30MinutesSocialMedia,
            noMoreThan30MinutesSocialMedia1DayStreak,
            noMoreThan35HoursSocialMedia,
            noMoreThan3Hour15MinutesSocialMedia,
            noMoreThan3Hour30MinutesSocialMedia,
            noMoreThan3Hour45MinutesSocialMedia,
            noMoreThan3HourSocialMedia,
            noMoreThan45MinutesSocialMedia,
            noMoreThan4HoursSocialMedia,
            noMoreThanSocialMedia,
            noMoreWaitingNoMoreExcuses,
            noMotivation,
            noMotivationToStudy,
            noNotifications,
            noOneDoesItLikeYouKeepThoseHabitsStrong,
            noOneSComingToFixYourLifeThatSYourJobNow,
            noOneSJudgingYou,
            noOneWillStartNow,
            noPairsYet,
            noPaymentDueNow,
            noPhoneBeforeBed,
            noPreference,
            noPreferenceCapital,
            noPressureJustDoWhatYouCanYouReAlreadyAhead,
            noPressureNoDramaJustReopenTheAppAndContinueWhereYouLeftOff,
            noProgression,
            noPurpose,
            noRecordsYet,
            noResultsFound,
            noRoomForFailure,
            noRushJustStickToYourHabitsYouReDoingFine,
            noSchedulesFoundForWeek1D,
            noScreens30MinBeforeBed
        )
        // Every val above reaches the result only through this array. The spread operator * passes
        // each element as a separate vararg argument, in the order the array lists them.
        return mapOf(*pairs)
    }
}
