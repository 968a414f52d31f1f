package app.strings

import build.designand.cyvaro.R

/**
 * Pairs an English key with its Android string resource ID.
 */
data class LocalizedString(
    val key: String,        // English text
    val stringRes: Int      // Android string resource ID
)

/**
 * Maps English text to Android string resource IDs.
 */
object LocalizedStrings {
    
    // Map from English text (English key) to Android string resource ID
    private val stringMap: Map<String, Int> = buildStringMap()
    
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
        return stringMap[englishText]
    }
    
    // Main map function that combines all sub-maps
    private fun buildStringMap(): Map<String, Int> {
        // This runs only once, from the stringMap initializer, the first time LocalizedStrings is
        // accessed. JVM class initialization makes that single run thread-safe. The map is mutable
        // only while it is being filled. It is handed back through the read-only Map type and no
        // other reference to it is kept, so the lookup table does not change after initialization.
        val map = mutableMapOf<String, Int>()
        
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
        "3-6 hours" to R.string.treakky_review,
        "5-10 times" to R.string.treakky_review,
        "more than 10 times" to R.string.treakky_review,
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


    
}
