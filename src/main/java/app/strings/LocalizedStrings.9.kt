package app.strings

import build.designand.cyvaro.R
import app.ui8.FeedbackScreens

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
object LocalizedStrings {
    /**
     * Builds and returns a new map on every call, because the body runs mapOf each time and
     * nothing is cached here. A caller that looks up many strings should keep the returned map
     * rather than call this per lookup. The result is a read-only Map, so callers cannot add
     * entries to it. An unknown key gives null from get, as with any Map, so a caller must supply
     * its own fallback, such as showing the key text itself. Each element must be a Pair<String,
     * Int> for mapOf to build Map<String, Int>, which fixes what FeedbackScreens.pairOf has to
     * return.
     */
    fun getStrings(): Map<String, Int> {
        return mapOf(
            FeedbackScreens.pairOf("Contact Support", R.string.contact_support),

            FeedbackScreens.pairOf("Continue breathing", R.string.continue_breathing),

            FeedbackScreens.pairOf("Continue for FREE", R.string.continue_for_free),

            FeedbackScreens.pairOf("Continue to the next page", R.string.continue_to_the_next_page),

            FeedbackScreens.pairOf("Continue with Apple", R.string.continue_with_apple),

            FeedbackScreens.pairOf("Continue with email", R.string.continue_with_email),

            FeedbackScreens.pairOf("Continue with Email", R.string.continue_with_email_88001457),

            FeedbackScreens.pairOf("Continue with Google", R.string.continue_with_google),

            FeedbackScreens.pairOf("Continue with original 66-day program", R.string.continue_with_original_66_day_program),

            FeedbackScreens.pairOf("Continue without adding", R.string.continue_without_adding),

            FeedbackScreens.pairOf("Control app usage", R.string.control_app_usage),

            FeedbackScreens.pairOf("Copied", R.string.copied),

            FeedbackScreens.pairOf("CORE", R.string.core),

            FeedbackScreens.pairOf("Core Crusher", R.string.core_crusher),

            FeedbackScreens.pairOf("Core exercises improve posture, reduce back pain, and enhance athletic performance across all physical activities.", R.string.core_exercises_improve_posture_reduce_back_pain_and_enhance_athletic_performance),

            FeedbackScreens.pairOf("Core Stability", R.string.core_stability),

            FeedbackScreens.pairOf("Core stability exercises **reduce pain** and **disability** significantly better than general exercise.", R.string.core_stability_exercises_reduce_pain_and_disability_significantly_better_than_ge),

            FeedbackScreens.pairOf("Core stability exercises reduce pain (MD -1.29) better than general exercise.", R.string.core_stability_exercises_reduce_pain_md_1_29_better_than_general_exercise),

            FeedbackScreens.pairOf("Core strength", R.string.core_strength),

            FeedbackScreens.pairOf("Core strength is essential for overall fitness.", R.string.core_strength_is_essential_for_overall_fitness),

            FeedbackScreens.pairOf("Core strength's functional edge", R.string.core_strength_s_functional_edge),

            FeedbackScreens.pairOf("Core Training", R.string.core_training),

            FeedbackScreens.pairOf("Core training promotes coordinated development of abdomen, back, and buttocks.", R.string.core_training_promotes_coordinated_development_of_abdomen_back_and_buttocks),

            FeedbackScreens.pairOf("Cortisol fluctuation", R.string.cortisol_fluctuation),

            FeedbackScreens.pairOf("Cortisol Levels", R.string.cortisol_levels),

            FeedbackScreens.pairOf("Cortisol Reduction", R.string.cortisol_reduction),

            FeedbackScreens.pairOf("Count any cardio workout instead of running", R.string.count_any_cardio_workout_instead_of_running),

            FeedbackScreens.pairOf("Count any weight training exercises instead of just hitting the gym", R.string.count_any_weight_training_exercises_instead_of_just_hitting_the_gym),

            FeedbackScreens.pairOf("COURAGE", R.string.courage),

            FeedbackScreens.pairOf("Crafting your identity...", R.string.crafting_your_identity),

            FeedbackScreens.pairOf("Create a custom task", R.string.create_a_custom_task),

            FeedbackScreens.pairOf("Create a dedicated meditation corner with a cushion always ready. Use guided 5-minute meditations immediately after another established habit like brushing teeth.", R.string.create_a_dedicated_meditation_corner_with_a_cushion_always_ready_use_guided_5_mi),

            FeedbackScreens.pairOf("Create a text", R.string.create_a_text),

            FeedbackScreens.pairOf("Create a workout from scratch", R.string.create_a_workout_from_scratch),

            FeedbackScreens.pairOf("Create a workout to start.", R.string.create_a_workout_to_start),

            FeedbackScreens.pairOf("Create and document your personal journey. Track your progress, reflect on your growth, and build a visual record of your transformation over time.", R.string.create_and_document_your_personal_journey_track_your_progress_reflect_on_your_gr),

            FeedbackScreens.pairOf("Create Challenge", R.string.create_challenge),

            FeedbackScreens.pairOf("Create something meaningful.", R.string.create_something_meaningful),

            FeedbackScreens.pairOf("Create something new, learn and grow.", R.string.create_something_new_learn_and_grow),

            FeedbackScreens.pairOf("Create your first session to see history.", R.string.create_your_first_session_to_see_history),

            FeedbackScreens.pairOf("Create your journey and level up as you progress.", R.string.create_your_journey_and_level_up_as_you_progress),

            FeedbackScreens.pairOf("Creating a consistent rest rhythm", R.string.creating_a_consistent_rest_rhythm),

            FeedbackScreens.pairOf("Creating your plan", R.string.creating_your_plan),

            FeedbackScreens.pairOf("Creating your plan...", R.string.creating_your_plan_adc7f35b),

            FeedbackScreens.pairOf("Creative activities outside work improve job performance and recovery.", R.string.creative_activities_outside_work_improve_job_performance_and_recovery),

            FeedbackScreens.pairOf("Creative side projects reduce burnout, increase job satisfaction, and develop transferable skills for career growth.", R.string.creative_side_projects_reduce_burnout_increase_job_satisfaction_and_develop_tran),

            FeedbackScreens.pairOf("Creativity", R.string.creativity),

            FeedbackScreens.pairOf("Cue → Routine → Reward", R.string.cue_routine_reward),

            FeedbackScreens.pairOf("Cue — the trigger that starts the behavior (a time, location, emotion, or preceding action)", R.string.cue_the_trigger_that_starts_the_behavior_a_time_location_emotion_or_preceding_ac),

            FeedbackScreens.pairOf("Cue: You wake up and walk to the kitchen. Routine: You brew coffee and drink it. Reward: You feel alert and comforted. Over time, just walking to the kitchen triggers the craving.", R.string.cue_you_wake_up_and_walk_to_the_kitchen_routine_you_brew_coffee_and_drink_it_rew),

            FeedbackScreens.pairOf("(current)", R.string.current),

            FeedbackScreens.pairOf("Current Configuration", R.string.current_configuration),

            FeedbackScreens.pairOf("Current Configuration:", R.string.current_configuration_dd8b32f2),

            FeedbackScreens.pairOf("Current: day %@ of %@", R.string.current_day_1_of_2),

            FeedbackScreens.pairOf("Current goal", R.string.current_goal),

            FeedbackScreens.pairOf("Current: Grid View", R.string.current_grid_view),

            FeedbackScreens.pairOf("Current Life Reset Time:", R.string.current_life_reset_time),

            FeedbackScreens.pairOf("Current: List View", R.string.current_list_view),

            FeedbackScreens.pairOf("**Current**\\nXP Boost", R.string.current_nxp_boost),

            FeedbackScreens.pairOf("Current Plan", R.string.current_plan),

            FeedbackScreens.pairOf("Current Program", R.string.current_program),

            FeedbackScreens.pairOf("Current rating", R.string.current_rating),

            FeedbackScreens.pairOf("Current style", R.string.current_style),

            FeedbackScreens.pairOf("Current Targets", R.string.current_targets),

            FeedbackScreens.pairOf("Current week", R.string.current_week),

            FeedbackScreens.pairOf("Current Week Schedules", R.string.current_week_schedules),

            FeedbackScreens.pairOf("Current weight", R.string.current_weight),

            FeedbackScreens.pairOf("**Current**\nXP Boost", R.string.current_xp_boost),

            FeedbackScreens.pairOf("Custom Cover Photo (Optional)", R.string.custom_cover_photo_optional),

            FeedbackScreens.pairOf("Custom plans tailored to your goals, updated weekly.", R.string.custom_plans_tailored_to_your_goals_updated_weekly),

            FeedbackScreens.pairOf("Custom Tasks", R.string.custom_tasks),

            FeedbackScreens.pairOf("Customising a program...", R.string.customising_a_program),

            FeedbackScreens.pairOf("Customize anytime", R.string.customize_anytime),

            FeedbackScreens.pairOf("Customize Images", R.string.customize_images),

            FeedbackScreens.pairOf("Customize Notifications", R.string.customize_notifications),

            FeedbackScreens.pairOf("Customize UI", R.string.customize_ui),

            FeedbackScreens.pairOf("Customize Widget", R.string.customize_widget),

            FeedbackScreens.pairOf("Customize your notifications to match your goals and mood, stay consistent your own way.", R.string.customize_your_notifications_to_match_your_goals_and_mood_stay_consistent_your_o),

            FeedbackScreens.pairOf("Customize your widget", R.string.customize_your_widget),

            FeedbackScreens.pairOf("Customized", R.string.customized),

            FeedbackScreens.pairOf("Cut the Junk.", R.string.cut_the_junk),

            FeedbackScreens.pairOf("Cutoff Hour: %@ (current: %@)", R.string.cutoff_hour_1_current_2),

            FeedbackScreens.pairOf("Cutting alcohol improves **liver function markers** within **2-4 weeks** of abstinence.", R.string.cutting_alcohol_improves_liver_function_markers_within_2_4_weeks_of_abstinence),

            FeedbackScreens.pairOf("Cutting junk food improves **gut microbiome diversity** within **2 weeks**.", R.string.cutting_junk_food_improves_gut_microbiome_diversity_within_2_weeks),

            FeedbackScreens.pairOf("CVD Risk", R.string.cvd_risk),

            FeedbackScreens.pairOf("**cycled %1$@%% more**", R.string.cycled_1_more),

            FeedbackScreens.pairOf("**cycled %d%% more**", R.string.cycled_d_more),

            FeedbackScreens.pairOf("Cyclic Sighing", R.string.cyclic_sighing),

            FeedbackScreens.pairOf("%@ cycling", R.string.cycling),

            FeedbackScreens.pairOf("Cycling", R.string.cycling_b8ca49c5),

            FeedbackScreens.pairOf("Cycling builds leg strength, enhances endurance, and supports heart health with low joint impact.", R.string.cycling_builds_leg_strength_enhances_endurance_and_supports_heart_health_with_lo),

            FeedbackScreens.pairOf("CYCLING", R.string.cycling_cda0e0af),

            FeedbackScreens.pairOf("Cycling commuters show significantly better **cardiovascular fitness** than non-cyclists.", R.string.cycling_commuters_show_significantly_better_cardiovascular_fitness_than_non_cycl),

            FeedbackScreens.pairOf("Cycling distance", R.string.cycling_distance),

            FeedbackScreens.pairOf("Cycling for 45 minutes, 3-4 times weekly, boosts cardiovascular fitness, lowers heart rate, and improves blood flow for heart health.", R.string.cycling_for_45_minutes_3_4_times_weekly_boosts_cardiovascular_fitness_lowers_hea),

            FeedbackScreens.pairOf("Cycling improves cardiovascular fitness, builds leg strength, and is associated with reduced all-cause mortality.", R.string.cycling_improves_cardiovascular_fitness_builds_leg_strength_and_is_associated_wi),

            FeedbackScreens.pairOf("Cycling is a low-impact exercise that preserves joint health long-term.", R.string.cycling_is_a_low_impact_exercise_that_preserves_joint_health_long_term),

            FeedbackScreens.pairOf("Cycling's muscular health boost", R.string.cycling_s_muscular_health_boost),

            FeedbackScreens.pairOf("Cycling to work is associated with 41% lower all-cause mortality.", R.string.cycling_to_work_is_associated_with_41_lower_all_cause_mortality),

            FeedbackScreens.pairOf("Cynical", R.string.cynical),

            FeedbackScreens.pairOf("#%d", R.string.d),

            FeedbackScreens.pairOf("%d/66", R.string.d_66),

            FeedbackScreens.pairOf("%d AM", R.string.d_am),

            FeedbackScreens.pairOf("%d cards in total", R.string.d_cards_in_total),

            FeedbackScreens.pairOf("%d%% choose this", R.string.d_choose_this),

            FeedbackScreens.pairOf("%d/%d Level", R.string.d_d_level),

            FeedbackScreens.pairOf("%d day ago", R.string.d_day_ago),

            FeedbackScreens.pairOf("%d Day Challenge", R.string.d_day_challenge),

            FeedbackScreens.pairOf("%d day streak", R.string.d_day_streak),

            FeedbackScreens.pairOf("%d-day streak", R.string.d_day_streak_1361be82),

            FeedbackScreens.pairOf("%d-Day Streak", R.string.d_day_streak_41d16b2e),

            FeedbackScreens.pairOf("%d days streak", R.string.d_day_streak_ca81da42),

            FeedbackScreens.pairOf("%d days streaks", R.string.d_day_streaks),

            FeedbackScreens.pairOf("%d days", R.string.d_days),

            FeedbackScreens.pairOf("%d days ago", R.string.d_days_ago),

            FeedbackScreens.pairOf("%d days before", R.string.d_days_before),

            FeedbackScreens.pairOf("%d DAYS FREE", R.string.d_days_free),

            FeedbackScreens.pairOf("%d DAYS FREE TRIAL", R.string.d_days_free_trial),

            FeedbackScreens.pairOf("%d days left", R.string.d_days_left),

            FeedbackScreens.pairOf("%d days left in your trial", R.string.d_days_left_in_your_trial),

            FeedbackScreens.pairOf("%d days left in your trial.", R.string.d_days_left_in_your_trial_39ad189b),

            FeedbackScreens.pairOf("\uD83D\uDD25%d days streak. Don't let this one.", R.string.d_days_streak_don_t_let_this_one_go),

            FeedbackScreens.pairOf("%d habits suggested", R.string.d_habits_suggested),

            FeedbackScreens.pairOf("%d hour ago", R.string.d_hour_ago),

            FeedbackScreens.pairOf("%d hour basketball practice", R.string.d_hour_basketball_practice),

            FeedbackScreens.pairOf("%d hour cycling", R.string.d_hour_cycling),

            FeedbackScreens.pairOf("%d hour hiking", R.string.d_hour_hiking),

            FeedbackScreens.pairOf("%d hour study", R.string.d_hour_study),

            FeedbackScreens.pairOf("%d hour tennis", R.string.d_hour_tennis),

            FeedbackScreens.pairOf("%d hour work on side project", R.string.d_hour_work_on_side_project),

            FeedbackScreens.pairOf("%d hours", R.string.d_hours),

            FeedbackScreens.pairOf("%d hours ago", R.string.d_hours_ago),

            FeedbackScreens.pairOf("%d hours work on my business", R.string.d_hours_work_on_my_business),

            FeedbackScreens.pairOf("%d%% is gone", R.string.d_is_gone),

            FeedbackScreens.pairOf("%d joined", R.string.d_joined),

            FeedbackScreens.pairOf("%d min ago", R.string.d_min_ago),

            FeedbackScreens.pairOf("%d mins ago", R.string.d_mins_ago),

            FeedbackScreens.pairOf("%d minutes", R.string.d_minutes),

            FeedbackScreens.pairOf("%d minutes basketball practice", R.string.d_minutes_basketball_practice),

            FeedbackScreens.pairOf("%d minutes cycling", R.string.d_minutes_cycling),

            FeedbackScreens.pairOf("%d minutes gym workout", R.string.d_minutes_gym_workout),

            FeedbackScreens.pairOf("%d minutes study", R.string.d_minutes_study),

            FeedbackScreens.pairOf("%d minutes tennis", R.string.d_minutes_tennis),

            FeedbackScreens.pairOf("%d more tasks. Complete them with their focus.", R.string.d_more_tasks_complete_them_with_their_focus),

            FeedbackScreens.pairOf("%d more tasks to continue your streak. Don't break it now!", R.string.d_more_tasks_to_continue_your_streak_don_t_break_it_now),

            FeedbackScreens.pairOf("%d more to go. Every task counts toward your transformation.", R.string.d_more_to_go_every_task_counts_toward_your_transformation),

            FeedbackScreens.pairOf("%d%% off", R.string.d_off),

            FeedbackScreens.pairOf("%d participants", R.string.d_participants),

            FeedbackScreens.pairOf("%d%% people like you have chosen **Hard for their first program.**", R.string.d_people_like_you_have_chosen_hard_for_their_first_program),

            FeedbackScreens.pairOf("%d%% people like you have chosen **Medium for their first program.**", R.string.d_people_like_you_have_chosen_medium_for_their_first_program),

            FeedbackScreens.pairOf("%d%% people like you have chosen **No Progression for their first program.**", R.string.d_people_like_you_have_chosen_no_progression_for_their_first_program),

            FeedbackScreens.pairOf("%d%% people like you have chosen **Slow for their first program.**", R.string.d_people_like_you_have_chosen_slow_for_their_first_program),

            FeedbackScreens.pairOf("%d PM", R.string.d_pm),

            FeedbackScreens.pairOf("%d push ups", R.string.d_push_ups),

            FeedbackScreens.pairOf("**%d refunds** granted this year", R.string.d_refunds_granted_this_year),

            FeedbackScreens.pairOf("%d sit ups", R.string.d_sit_ups),

            FeedbackScreens.pairOf("%d tasks done. But you know that's not enough.", R.string.d_tasks_done_but_you_know_that_s_not_enough),

            FeedbackScreens.pairOf("%d tasks left", R.string.d_tasks_left),

            FeedbackScreens.pairOf("%d tasks left. A few more minutes and you're done.", R.string.d_tasks_left_a_few_more_minutes_and_you_re_done),

            FeedbackScreens.pairOf("%d tasks left. Push through for them and for yourself.", R.string.d_tasks_left_push_through_for_them_and_for_yourself),

            FeedbackScreens.pairOf("%d tasks left. Show them what you're made of.", R.string.d_tasks_left_show_them_what_you_re_made_of),

            FeedbackScreens.pairOf("%d tasks remaining. Finish with their determination.", R.string.d_tasks_remaining_finish_with_their_determination),

            FeedbackScreens.pairOf("%d tasks remaining. Small steps lead to big changes.", R.string.d_tasks_remaining_small_steps_lead_to_big_changes),

            FeedbackScreens.pairOf("%d tasks stand between you and victory. Push through.", R.string.d_tasks_stand_between_you_and_victory_push_through),

            FeedbackScreens.pairOf("%d tasks to go. They're counting on you to finish strong.", R.string.d_tasks_to_go_they_re_counting_on_you_to_finish_strong),

            FeedbackScreens.pairOf("%d times a week", R.string.d_times_a_week),

            FeedbackScreens.pairOf("%d XP", R.string.d_xp),

            FeedbackScreens.pairOf("(%d XP)", R.string.d_xp_488ff31d),

            FeedbackScreens.pairOf("%d years old", R.string.d_years_old),

            FeedbackScreens.pairOf("Daily affirmation", R.string.daily_affirmation),

            FeedbackScreens.pairOf("designed scientifically from research studies", R.string.daily_affirmation_28f89e1c),

            FeedbackScreens.pairOf("Daily Affirmation", R.string.daily_affirmation_2e453b6c),

            FeedbackScreens.pairOf("Daily business habits develop **financial literacy** and **strategic thinking**.", R.string.daily_business_habits_develop_financial_literacy_and_strategic_thinking),

            FeedbackScreens.pairOf("Daily, but I want to go deeper", R.string.daily_but_i_want_to_go_deeper),

            FeedbackScreens.pairOf("Daily deliberate practice is the strongest predictor of entrepreneurial success.", R.string.daily_deliberate_practice_is_the_strongest_predictor_of_entrepreneurial_success),

            FeedbackScreens.pairOf("Daily gratitude journal", R.string.daily_gratitude_journal),

            FeedbackScreens.pairOf("Daily intention", R.string.daily_intention),

            FeedbackScreens.pairOf("Daily intention setting", R.string.daily_intention_setting),

            FeedbackScreens.pairOf("Daily journaling", R.string.daily_journaling),

            FeedbackScreens.pairOf("Daily journaling processes emotions, tracks growth, and builds resilience through structured reflection.", R.string.daily_journaling_processes_emotions_tracks_growth_and_builds_resilience_through_),

            FeedbackScreens.pairOf("Daily Journey", R.string.daily_journey),

            FeedbackScreens.pairOf("Daily meditation", R.string.daily_meditation),

            FeedbackScreens.pairOf("Daily multivitamin supplementation improves memory in older adults.", R.string.daily_multivitamin_supplementation_improves_memory_in_older_adults),

            FeedbackScreens.pairOf("Daily practice increases gray matter, enhancing focus, memory, and decision-making for cognitive gains.", R.string.daily_practice_increases_gray_matter_enhancing_focus_memory_and_decision_making_),

            FeedbackScreens.pairOf("Daily practice of **15+ minutes** produces measurable fluency gains within weeks.", R.string.daily_practice_of_15_minutes_produces_measurable_fluency_gains_within_weeks),

            FeedbackScreens.pairOf("Daily prayer practice is associated with **lower cortisol** and reduced stress reactivity.", R.string.daily_prayer_practice_is_associated_with_lower_cortisol_and_reduced_stress_react),

            FeedbackScreens.pairOf("Daily push-ups", R.string.daily_push_ups),

            FeedbackScreens.pairOf("Daily reading", R.string.daily_reading),

            FeedbackScreens.pairOf("Daily Record", R.string.daily_record),

            FeedbackScreens.pairOf("Daily ritual", R.string.daily_ritual),

            FeedbackScreens.pairOf("Daily sit-ups", R.string.daily_sit_ups),

            FeedbackScreens.pairOf("Daily skincare strengthens the skin barrier, improves hydration, and reduces inflammation caused by environmental and oxidative stress", R.string.daily_skincare_strengthens_the_skin_barrier_improves_hydration_and_reduces_infla),

            FeedbackScreens.pairOf("Daily skincare strengthens the skin barrier, improves hydration, and reduces inflammation caused by environmental and oxidative stress.", R.string.daily_skincare_strengthens_the_skin_barrier_improves_hydration_and_reduces_infla_b3b7ae5f),

            FeedbackScreens.pairOf("Daily\nstreak", R.string.daily_streak),

            FeedbackScreens.pairOf("Daily Stress Relief", R.string.daily_stress_relief),

            FeedbackScreens.pairOf("Daily structure and routine", R.string.daily_structure_and_routine),

            FeedbackScreens.pairOf("Daily sunscreen use reduces clinical skin aging by 24%.", R.string.daily_sunscreen_use_reduces_clinical_skin_aging_by_24),

            FeedbackScreens.pairOf("Daily sunscreen use reduces **skin aging by 24%** and **melanoma risk significantly**.", R.string.daily_sunscreen_use_reduces_skin_aging_by_24_and_melanoma_risk_significantly),

            FeedbackScreens.pairOf("Daily Vitamins", R.string.daily_vitamins),

            FeedbackScreens.pairOf("Daily walk", R.string.daily_walk),

            FeedbackScreens.pairOf("Daily walks with family", R.string.daily_walks_with_family),

            FeedbackScreens.pairOf("DANGEROUS", R.string.dangerous),

            FeedbackScreens.pairOf("Dark mode", R.string.dark_mode),

            FeedbackScreens.pairOf("Dark Mode", R.string.dark_mode_e7f8b9dc),

            FeedbackScreens.pairOf("– Jordan from CA, United State", R.string.darren_from_ca_united_state),

            FeedbackScreens.pairOf("- Jordan from CA, United States", R.string.darren_from_ca_united_states),

            FeedbackScreens.pairOf("Darwin", R.string.darwin),

            FeedbackScreens.pairOf("Data Here", R.string.data_here),

            FeedbackScreens.pairOf("Date", R.string.date),

            FeedbackScreens.pairOf("Casey", R.string.david),

            FeedbackScreens.pairOf("%@ day", R.string.day),

            FeedbackScreens.pairOf("Day 03 Recap", R.string.day_03_recap),

            FeedbackScreens.pairOf("Day 1", R.string.day_1),

            FeedbackScreens.pairOf("Day 10", R.string.day_10),

            FeedbackScreens.pairOf("Day 10/66", R.string.day_10_66),

            FeedbackScreens.pairOf("Day 14", R.string.day_14),

            FeedbackScreens.pairOf("Day 1/66", R.string.day_1_66),

            FeedbackScreens.pairOf("Day 1 Challenge", R.string.day_1_challenge),

            FeedbackScreens.pairOf("Day %1\$d (%2\$@)", R.string.day_1_d_2),

            FeedbackScreens.pairOf("Day %1\$d of %2\$d", R.string.day_1_d_of_2_d),

            FeedbackScreens.pairOf("Day %1\$d recap", R.string.day_1_d_recap),

            FeedbackScreens.pairOf("Day 1 has begun. Your life reset starts now. \uD83D\uDD25", R.string.day_1_has_begun_your_life_reset_starts_now),

            FeedbackScreens.pairOf("Day 1 Photo", R.string.day_1_photo),

            FeedbackScreens.pairOf("Day 1 rating", R.string.day_1_rating),

            FeedbackScreens.pairOf("Day 1 starts in **%@**", R.string.day_1_starts_in),

            FeedbackScreens.pairOf("Day 1, take two.", R.string.day_1_take_two),

            FeedbackScreens.pairOf("Day 1 Text", R.string.day_1_text),

            FeedbackScreens.pairOf("Day 1 Vlog", R.string.day_1_vlog),

            FeedbackScreens.pairOf("Day 2", R.string.day_2),

            FeedbackScreens.pairOf("Day 2/66", R.string.day_2_66),

            FeedbackScreens.pairOf("Day 2 to 6", R.string.day_2_to_6),

            FeedbackScreens.pairOf("Day 33", R.string.day_33),

            FeedbackScreens.pairOf("Day 3 13 Feb 2025", R.string.day_3_13_feb_2025),

            FeedbackScreens.pairOf("Day 3 and 5", R.string.day_3_and_5),

            FeedbackScreens.pairOf("Day 4 and 8", R.string.day_4_and_8),

            FeedbackScreens.pairOf("Day 5", R.string.day_5),

            FeedbackScreens.pairOf("Day 66", R.string.day_66),

            FeedbackScreens.pairOf("Day 7", R.string.day_7),

            FeedbackScreens.pairOf("Day 8", R.string.day_8),

            FeedbackScreens.pairOf("Day", R.string.day_987b9ced),

            FeedbackScreens.pairOf("day", R.string.day_a2620cbc),

            FeedbackScreens.pairOf("Day by day, I claim the height; each step forward shines a light.", R.string.day_by_day_i_claim_the_height_each_step_forward_shines_a_light),

            FeedbackScreens.pairOf("Day completed", R.string.day_completed),

            FeedbackScreens.pairOf("Day %d", R.string.day_d),

            FeedbackScreens.pairOf("Day %d/66", R.string.day_d_66),

            FeedbackScreens.pairOf("\uD83C\uDF05 Day %d/66 to Arise.", R.string.day_d_66_to_arise),

            FeedbackScreens.pairOf("Day %d complete!", R.string.day_d_complete),

            FeedbackScreens.pairOf("Day %d of %@", R.string.day_d_of),

            FeedbackScreens.pairOf("Day %d recap", R.string.day_d_recap),

            FeedbackScreens.pairOf(" Day %lld", R.string.day_lld),

            FeedbackScreens.pairOf("Day %lld.", R.string.day_lld_4899a8e0),

            FeedbackScreens.pairOf("Day %lld", R.string.day_lld_c33c36f6),

            FeedbackScreens.pairOf("DAY %lld", R.string.day_lld_e75be87c),

            FeedbackScreens.pairOf("Day %lld recap", R.string.day_lld_recap),

            FeedbackScreens.pairOf("Day MoodV5", R.string.day_moodv5),

            FeedbackScreens.pairOf("Day Recap", R.string.day_recap),

            FeedbackScreens.pairOf("Day's not over. You've got %d tasks remaining left.", R.string.day_s_not_over_you_ve_got_d_tasks_remaining),

            FeedbackScreens.pairOf("day streak", R.string.day_streak),

            FeedbackScreens.pairOf(" days. ", R.string.days),

            FeedbackScreens.pairOf("days", R.string.days_5548ae4f),

            FeedbackScreens.pairOf("%@ days", R.string.days_567fbb87),

            FeedbackScreens.pairOf(" days of self-control. ", R.string.days_of_self_control),

            FeedbackScreens.pairOf(" days spending less than 30 minutes social media.", R.string.days_spending_less_than_30_minutes_social_media),

            FeedbackScreens.pairOf(" days to spiritual practice. ", R.string.days_to_spiritual_practice),

            FeedbackScreens.pairOf(" days with less than 15 minutes.", R.string.days_with_less_than_15_minutes),

            FeedbackScreens.pairOf(" days with no social media at all.", R.string.days_with_no_social_media_at_all),

            FeedbackScreens.pairOf("%dd", R.string.dd),

            FeedbackScreens.pairOf("%dd ago", R.string.dd_ago),

            FeedbackScreens.pairOf("Deadlift", R.string.deadlift),

            FeedbackScreens.pairOf("Deadlifts strengthen entire posterior chain, improve posture, build total body power, and increase muscle mass.", R.string.deadlifts_strengthen_entire_posterior_chain_improve_posture_build_total_body_pow),

            FeedbackScreens.pairOf("Dec 2025", R.string.dec_2025),

            FeedbackScreens.pairOf("Decision Making", R.string.decision_making),

            FeedbackScreens.pairOf("Decline", R.string.decline),

            FeedbackScreens.pairOf("DECLINED", R.string.declined),

            FeedbackScreens.pairOf("Dedicate 25 minutes (one Pomodoro) 3 times a week to your project. Keep your project files easily accessible to reduce startup friction.", R.string.dedicate_25_minutes_one_pomodoro_3_times_a_week_to_your_project_keep_your_projec),

            FeedbackScreens.pairOf("Dedicated", R.string.dedicated),

            FeedbackScreens.pairOf("Dedicated business time refines skills, strategies, and drives sustainable success.", R.string.dedicated_business_time_refines_skills_strategies_and_drives_sustainable_success),

            FeedbackScreens.pairOf("Dedicated focus time for business increases productivity by 25% and accelerates skill development and goal achievement.", R.string.dedicated_focus_time_for_business_increases_productivity_by_25_and_accelerates_s),

            FeedbackScreens.pairOf("Dedicating **focused daily time** to business building compounds into significant progress.", R.string.dedicating_focused_daily_time_to_business_building_compounds_into_significant_pr),

            FeedbackScreens.pairOf("Deep Breathe", R.string.deep_breathe),

            FeedbackScreens.pairOf("Deep Breathe tool", R.string.deep_breathe_tool),

            FeedbackScreens.pairOf("Deep Breathing", R.string.deep_breathing),

            FeedbackScreens.pairOf("%@ deep breaths", R.string.deep_breaths),

            FeedbackScreens.pairOf("Deep Changes", R.string.deep_changes),

            FeedbackScreens.pairOf("Deep Focus", R.string.deep_focus),

            FeedbackScreens.pairOf("**Deep, restorative sleep**, improving energy and recovery", R.string.deep_restorative_sleep_improving_energy_and_recovery),

            FeedbackScreens.pairOf("Deepen one key relationship", R.string.deepen_one_key_relationship),

            FeedbackScreens.pairOf("Deepening relationships", R.string.deepening_relationships),

            FeedbackScreens.pairOf("Deepening the connections that matter", R.string.deepening_the_connections_that_matter),

            FeedbackScreens.pairOf("Define who you're becoming with a personal identity statement", R.string.define_who_you_re_becoming_with_a_personal_identity_statement),

            FeedbackScreens.pairOf("Delaying won't help. Get your habits done right now!", R.string.delaying_won_t_help_get_your_habits_done_right_now),

            FeedbackScreens.pairOf("Delete", R.string.delete),

            FeedbackScreens.pairOf("Delete account", R.string.delete_account),

            FeedbackScreens.pairOf("Delete Account", R.string.delete_account_ee1b9a9f),

            FeedbackScreens.pairOf("Delete Feed", R.string.delete_feed),

            FeedbackScreens.pairOf("Delete this custom task?", R.string.delete_this_custom_task),

            FeedbackScreens.pairOf("Delete this task", R.string.delete_this_task),

            FeedbackScreens.pairOf("Delete this task?", R.string.delete_this_task_52749130),

            FeedbackScreens.pairOf("Dementia Delay", R.string.dementia_delay),

            FeedbackScreens.pairOf("Depends a lot on my sleep or routine", R.string.depends_a_lot_on_my_sleep_or_routine),

            FeedbackScreens.pairOf("Depression", R.string.depression),

            FeedbackScreens.pairOf("Depression Risk", R.string.depression_risk),

            FeedbackScreens.pairOf("Describe what you're feeling", R.string.describe_what_you_re_feeling),

            FeedbackScreens.pairOf("Design your environment for the person you want to become, not the person you are right now.", R.string.design_your_environment_for_the_person_you_want_to_become_not_the_person_you_are),

            FeedbackScreens.pairOf("Designing a program...", R.string.designing_a_program),

            FeedbackScreens.pairOf("Morgan is 50% more productive than a month ago and have been in a 25 days streak of waking up at 6:30AM.", R.string.desmond_is_50_more_productive_than_a_month_ago_and_have_been_in_a_25_days_streak),

            FeedbackScreens.pairOf("Morgan is one of them\n\n", R.string.desmond_is_one_of_them),

            FeedbackScreens.pairOf("Morgan, Life Reset user since 23'", R.string.desmond_life_reset_user_since_23),

            FeedbackScreens.pairOf("Morgan started to pick up healthy habits like waking up at 7AM, workout 1 hour. His social media screentime have reduced by 70% daily after starting a life reset program.", R.string.desmond_started_to_pick_up_healthy_habits_like_waking_up_at_7am_workout_1_hour_h),

            FeedbackScreens.pairOf("– Morgan, used Life Reset for 10 weeks", R.string.desmond_used_life_reset_for_10_weeks),

            FeedbackScreens.pairOf("DETOX", R.string.detox),

            FeedbackScreens.pairOf("Develop habits to save 30d this year", R.string.develop_habits_to_save_30d_this_year),

            FeedbackScreens.pairOf("Developer Panel", R.string.developer_panel),

            FeedbackScreens.pairOf("%dh", R.string.dh),

            FeedbackScreens.pairOf("%dh ago", R.string.dh_ago),

            FeedbackScreens.pairOf("Diamond", R.string.diamond),

            FeedbackScreens.pairOf("Diamond Push Up", R.string.diamond_push_up),

            FeedbackScreens.pairOf("Diamond push-ups target triceps, chest, and core, improving strength, definition, and upper body control.", R.string.diamond_push_ups_target_triceps_chest_and_core_improving_strength_definition_and),

            FeedbackScreens.pairOf("Diaphragmatic", R.string.diaphragmatic),

            FeedbackScreens.pairOf("Diaphragmatic breathing reduces **cortisol by 20%** after just **5 minutes** of practice.", R.string.diaphragmatic_breathing_reduces_cortisol_by_20_after_just_5_minutes_of_practice),

            FeedbackScreens.pairOf("Diaphragmatic breathing significantly reduces cortisol and improves attention.", R.string.diaphragmatic_breathing_significantly_reduces_cortisol_and_improves_attention),

            FeedbackScreens.pairOf("Did ", R.string.did),

            FeedbackScreens.pairOf("**did %1$@%% more pushups**", R.string.did_1_more_pushups),

            FeedbackScreens.pairOf("**did %1$@%% more situps**", R.string.did_1_more_situps),

            FeedbackScreens.pairOf("**did %d%% more pushups**", R.string.did_d_more_pushups),

            FeedbackScreens.pairOf("**did %d%% more situps**", R.string.did_d_more_situps),

            FeedbackScreens.pairOf("Did you actually complete some of these tasks?\n**Please be honest.**", R.string.did_you_actually_complete_some_of_these_tasks_please_be_honest),

            FeedbackScreens.pairOf("Diet", R.string.diet),

            FeedbackScreens.pairOf("Diet changes can alter gut microbiome composition within days.", R.string.diet_changes_can_alter_gut_microbiome_composition_within_days),

            FeedbackScreens.pairOf("Dietary Preference", R.string.dietary_preference),

            FeedbackScreens.pairOf("Difficulty", R.string.difficulty),

            FeedbackScreens.pairOf("DIFFICULTY", R.string.difficulty_9106e9df),

            FeedbackScreens.pairOf("Difficulty concentrating", R.string.difficulty_concentrating),

            FeedbackScreens.pairOf("Difficulty controlling your **pee or poop**", R.string.difficulty_controlling_your_pee_or_poop),

            FeedbackScreens.pairOf("Digital boundaries restore **attention span** and reduce **compulsive checking behavior**.", R.string.digital_boundaries_restore_attention_span_and_reduce_compulsive_checking_behavio),

            FeedbackScreens.pairOf("Digital detox for clarity", R.string.digital_detox_for_clarity),

            FeedbackScreens.pairOf("Digital detox has started for", R.string.digital_detox_has_started_for),

            FeedbackScreens.pairOf("Digital detox interventions significantly reduce problematic smartphone use.", R.string.digital_detox_interventions_significantly_reduce_problematic_smartphone_use),

            FeedbackScreens.pairOf("Dinner", R.string.dinner),

            FeedbackScreens.pairOf("Dip", R.string.dip),

            FeedbackScreens.pairOf("Dips strengthen triceps, chest, and shoulders, build muscle mass, and improve pushing power and stability.", R.string.dips_strengthen_triceps_chest_and_shoulders_build_muscle_mass_and_improve_pushin),

            FeedbackScreens.pairOf("Disability score", R.string.disability_score),

            FeedbackScreens.pairOf("Disappearing already? \uD83D\uDC40", R.string.disappearing_already),

            FeedbackScreens.pairOf("Disappointed", R.string.disappointed),

            FeedbackScreens.pairOf("discipline", R.string.discipline),

            FeedbackScreens.pairOf("Discipline", R.string.discipline_14877e80),

            FeedbackScreens.pairOf("Discipline: 55", R.string.discipline_55),

            FeedbackScreens.pairOf("Discipline: 57 (+2)", R.string.discipline_57_2),

            FeedbackScreens.pairOf("DISCIPLINE", R.string.discipline_a5d9eca9),

            FeedbackScreens.pairOf("Discipline & habits", R.string.discipline_habits),

            FeedbackScreens.pairOf("Discipline rating reached %@", R.string.discipline_rating_reached),

            FeedbackScreens.pairOf("Discipline rating reached 100", R.string.discipline_rating_reached_100),

            FeedbackScreens.pairOf("Discipline rating reached 150", R.string.discipline_rating_reached_150),

            FeedbackScreens.pairOf("Discipline rating reached 200", R.string.discipline_rating_reached_200),

            FeedbackScreens.pairOf("Discipline rating reached 300", R.string.discipline_rating_reached_300),

            FeedbackScreens.pairOf("Discipline reflects how willing are you to do things that are not comfortable.", R.string.discipline_reflects_how_willing_are_you_to_do_things_that_are_not_comfortable),

            FeedbackScreens.pairOf("Disciplined and focused", R.string.disciplined_and_focused),

            FeedbackScreens.pairOf("Discord", R.string.discord),

            FeedbackScreens.pairOf("Discord Community", R.string.discord_community),

            FeedbackScreens.pairOf("Discord server", R.string.discord_server),

            FeedbackScreens.pairOf("Dismiss", R.string.dismiss),

            FeedbackScreens.pairOf("Display", R.string.display),

            FeedbackScreens.pairOf("Display name", R.string.display_name),

            FeedbackScreens.pairOf("Display Name", R.string.display_name_8d6b3481),

            FeedbackScreens.pairOf("Display streak level up animation", R.string.display_streak_level_up_animation),

            FeedbackScreens.pairOf("Display your photos with progress", R.string.display_your_photos_with_progress),

            FeedbackScreens.pairOf("Display your progress with customizable color tones", R.string.display_your_progress_with_customizable_color_tones),

            FeedbackScreens.pairOf("Distance Ran", R.string.distance_ran),

            FeedbackScreens.pairOf("Distractions keep pulling me away", R.string.distractions_keep_pulling_me_away),

            FeedbackScreens.pairOf("Distributed practice leads to better transfer and long-term learning.", R.string.distributed_practice_leads_to_better_transfer_and_long_term_learning),

            FeedbackScreens.pairOf("Division Rank", R.string.division_rank),

            FeedbackScreens.pairOf("%dm", R.string.dm),

            FeedbackScreens.pairOf("%dm ago", R.string.dm_ago),

            FeedbackScreens.pairOf("Do 10 push ups", R.string.do_10_push_ups),

            FeedbackScreens.pairOf("do 10 sit ups in a week", R.string.do_10_sit_ups_in_a_week),

            FeedbackScreens.pairOf("do 10 to 30 push ups in a week", R.string.do_10_to_30_push_ups_in_a_week),

            FeedbackScreens.pairOf("Do %1\$d tasks to save your %2\$d-day streak in %3\$@", R.string.do_1_d_tasks_to_save_your_2_d_day_streak_in_3),

            FeedbackScreens.pairOf("Do 1 hour gym workout (1 day streak)", R.string.do_1_hour_gym_workout_1_day_streak),

            FeedbackScreens.pairOf("Do **%1$@** right after:", R.string.do_1_right_after),

            FeedbackScreens.pairOf("do 20 sit ups in a week", R.string.do_20_sit_ups_in_a_week),

            FeedbackScreens.pairOf("do 2 to 4 hours gym workout in a week", R.string.do_2_to_4_hours_gym_workout_in_a_week),

            FeedbackScreens.pairOf("do 30 sit ups in a week", R.string.do_30_sit_ups_in_a_week),

            FeedbackScreens.pairOf("do any gym workout", R.string.do_any_gym_workout),

            FeedbackScreens.pairOf("do any meditation", R.string.do_any_meditation),

            FeedbackScreens.pairOf("do any push ups", R.string.do_any_push_ups),

            FeedbackScreens.pairOf("do any sit ups", R.string.do_any_sit_ups),

            FeedbackScreens.pairOf("Do at least 70% of all your tasks in your 66 days program", R.string.do_at_least_70_of_all_your_tasks_in_your_66_days_program),

            FeedbackScreens.pairOf("Do %d push ups", R.string.do_d_push_ups),

            FeedbackScreens.pairOf("Do %d sit ups", R.string.do_d_sit_ups),

            FeedbackScreens.pairOf("Do %d squats", R.string.do_d_squats),

            FeedbackScreens.pairOf("DO IT OR QUIT!", R.string.do_it_or_quit),

            FeedbackScreens.pairOf("Do knee push-ups or wall push-ups right after brushing your teeth in the morning. Start with just 5 repetitions to make the habit easy to start.", R.string.do_knee_push_ups_or_wall_push_ups_right_after_brushing_your_teeth_in_the_morning),

            FeedbackScreens.pairOf("do less than 10 push ups in a week", R.string.do_less_than_10_push_ups_in_a_week),

            FeedbackScreens.pairOf("do less than 2 hours gym workout in a week", R.string.do_less_than_2_hours_gym_workout_in_a_week),

            FeedbackScreens.pairOf("do less than %@ hours gym workout in a week", R.string.do_less_than_hours_gym_workout_in_a_week),

            FeedbackScreens.pairOf("do less than %lld hours gym workout in a week", R.string.do_less_than_lld_hours_gym_workout_in_a_week),

            FeedbackScreens.pairOf("do less than %lld push ups in a week", R.string.do_less_than_lld_push_ups_in_a_week),

            FeedbackScreens.pairOf("do less than %@ push ups in a week", R.string.do_less_than_push_ups_in_a_week),

            FeedbackScreens.pairOf("do %lld sit ups in a week", R.string.do_lld_sit_ups_in_a_week),

            FeedbackScreens.pairOf("do more than 30 push ups in a week", R.string.do_more_than_30_push_ups_in_a_week),

        )
    }
}
