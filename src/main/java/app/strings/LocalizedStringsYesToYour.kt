/*
 * Maps fixed English phrases to Android string resource ids, so a screen that has only the English
 * text can find the matching resource. One stateless object exposes one function, which declares
 * each phrase and id as a local Pair and then passes all of them to mapOf. Keys are compared as
 * exact strings, so placeholder tokens, ** markup, escapes, line breaks and surrounding whitespace
 * all decide which id comes back, and nothing here formats, trims or normalizes them. A caller
 * gets the map, reads an entry by its exact English text, casts the value to Int, and resolves
 * that id through Android resources on its own.
 */
package app.strings

import build.designand.cyvaro.R

/**
 * Holds no fields, so callers share no state and need no order of calls. The object is only a
 * namespace for getLocalizedStrings, and the map it returns depends on nothing but the literals
 * written inside that function.
 */
object LocalizedStringsYesToYour {

    /**
     * Each pair ties the exact English text, including placeholders, ** markup, line breaks and
     * surrounding spaces, to one R.string entry. Every call runs all the pairOf calls and the
     * mapOf call again, so a caller that looks strings up often should keep the returned
     * map instead of calling this per lookup. The declared type is Map<*, *>, so keys and values
     * come back untyped and callers have to cast what they read.
     */
    fun getLocalizedStrings(): Map<*, *> {

        // The key ends with a single literal asterisk, so a lookup without it misses this entry.
        // It is plain text, not half of the ** markup used elsewhere. The order in which these
        // locals are declared has no effect; only the argument order of the final mapOf call
        // decides the map's iteration order.
        val yesThisIsYourMoment = Pair("Yes, this is your moment!*", R.string.yes_this_is_your_moment)
        // Long sentences are keyed by their full text, so every comma, period and straight
        // apostrophe has to match. The resource name on the right stops mid-word, so it cannot be
        // used to rebuild the key; search by the first element of the pair instead.
        val yesYouCanPauseYourProgram = Pair("Yes! You can pause your program anytime and resume whenever you're ready. Your rating, progress, and everything will be preserved exactly where you left off.", R.string.yes_you_can_pause_your_program_anytime_and_resume_whenever_you_re_ready_your_rat)
        // The key contains a real dash character between "right away" and "but", not two ASCII
        // hyphens. A key typed with hyphens is a different string, and the lookup returns null.
        val yesYouWillStartDay1RightAway = Pair("Yes, you will start Day 1 right away — but don't worry, we make the first day super easy so you can ease into it. If you join late in the day, you'll also have an option to delay your start to the next day.", R.string.yes_you_will_start_day_1_right_away_but_don_t_worry_we_make_the_first_day_super_)
        // Plain "You" and the all-caps "YOU" a few lines below are separate keys because string
        // equality is case-sensitive. Looking up "you" in lowercase finds neither entry.
        val you = Pair("You", R.string.you)
        // In Kotlin source, \$ escapes the dollar sign, so the stored key is "You - %1$@" with a
        // real dollar character. The token stays as literal text because this function never
        // formats anything.
        val you1 = Pair("You - %1\$@", R.string.you_1)
        // All three tokens are numbered positions separated by single spaces. A key built by
        // joining parts with spaces has to reproduce exactly this spacing to reach this id.
        val you1_2_3ThisWeek = Pair("You %1\$@ %2\$@ %3\$@ this week", R.string.you_1_2_3_this_week)
        // This key differs from the one above only by the missing space between %2$@ and %3$@. A
        // caller that builds the key by concatenation therefore gets one id or the other depending
        // on that single space.
        val you1_2_3ThisWeekA7b554e2 = Pair("You %1\$@ %2\$@%3\$@ this week", R.string.you_1_2_3_this_week_a7b554e2)
        // This key has the same visible wording as the "You - %1$@" entry but uses the unnumbered
        // %@, so it is a different key with a different id. The map does not treat %@ and %1$@ as
        // equivalent.
        val you372dc083 = Pair("You - %@", R.string.you_372dc083)
        // The all-caps key reaches its own id. The map does no case folding, so a caller that
        // upper-cases text for display must still look up the exact form stored here.
        val youAf319eaa = Pair("YOU", R.string.you_af319eaa)
        // This key and the "before" counterpart a few lines down are fixed labels with no
        // placeholder. Each matches only its exact wording, including the capital letters in the
        // middle of the phrase.
        val youAfterLifeReset = Pair("You after Life Reset", R.string.you_after_life_reset)
        val youAlreadyHaveHundredsOfHabits = Pair("You already have hundreds of habits that run on autopilot. Habit stacking takes advantage of these existing neural pathways by attaching new behaviors to them.", R.string.you_already_have_hundreds_of_habits_that_run_on_autopilot_habit_stacking_takes_a)
        // This key also contains the non-ASCII dash. Any caller that rebuilds this sentence from
        // plain ASCII text will not match it.
        val youAlreadyHaveTheEngine = Pair("You already have the engine — you need the track. The Disciplined build systems that make consistency effortless.", R.string.you_already_have_the_engine_you_need_the_track_the_disciplined_build_systems_tha)
        val youAlreadyKnowWhatMattersToYou = Pair("You already know what matters to you.", R.string.you_already_know_what_matters_to_you)
        val youAlreadyKnowWhatNeedsToBeDone = Pair("You already know what needs to be done.", R.string.you_already_know_what_needs_to_be_done)
        // This key has no trailing space. The next entry has the same words followed by one space,
        // so the two keys lead to separate ids.
        val youAreAssignedToThe = Pair("You are assigned to the", R.string.you_are_assigned_to_the)
        // This key has the same words as the entry above plus one trailing space. Because lookup
        // uses exact string equality, trimming a key before lookup would always select the id
        // above and never this one.
        val youAreAssignedToThe70945d6e = Pair("You are assigned to the ", R.string.you_are_assigned_to_the_70945d6e)
        // The \n in source becomes a real newline in the key, and %lld stays as literal text. A
        // key read from somewhere that writes the line break as the two characters backslash and n
        // will not match.
        val youAreCurrentlyAtDayLldChangeYourCurrentDayTo = Pair("You are currently at Day %lld.\nChange your current day to:", R.string.you_are_currently_at_day_lld_change_your_current_day_to)
        // Any edit to this sentence has to be mirrored at every place that looks it up, because
        // the map has no fuzzy or prefix matching. Even a one-letter change makes get return null.
        val youAreCurrentlyInAnLifeResetBlockSession = Pair("You are currently in an Life Reset Block session. Manage your session by opening the Life Reset app.", R.string.you_are_currently_in_an_life_reset_block_session_manage_your_session_by_opening_)
        val youAreGoingToMakeIt = Pair("You are going to make it.", R.string.you_are_going_to_make_it)
        val youAreNowFullyReadyForDay1 = Pair("You are now fully ready for Day 1", R.string.you_are_now_fully_ready_for_day_1)
        // "You are on the right track" here and "You're on the right track" further down are
        // separate keys. The contraction alone picks the id.
        val youAreOnTheRightTrack = Pair("You are on the right track", R.string.you_are_on_the_right_track)
        // This is the positional form of the signed-in message. The next line holds the unnumbered
        // %@ form, which maps to a different, suffixed resource.
        val youAreSignedInWith1 = Pair("You are signed in with %1\$@", R.string.you_are_signed_in_with_1)
        // This key differs from the line above only in the placeholder token. The local name still
        // says 1, but the key text is what decides the match.
        val youAreSignedInWith1_85a75bd4 = Pair("You are signed in with %@", R.string.you_are_signed_in_with_1_85a75bd4)
        // The number 66 is written into the key rather than held in a placeholder. Text for a
        // program of another length would need a separate entry, because this map substitutes
        // nothing.
        val youAreTheMainCharacterIn66Days = Pair("You are the main character. In 66 days, your epic comeback begins.", R.string.you_are_the_main_character_in_66_days_your_epic_comeback_begins)
        // This is a plain fixed sentence with no tokens. Its exclamation mark is part of the key,
        // so a key ending in a period misses it.
        val youAreVeryLikelyToBeatTheMonster = Pair("You are very likely to beat the monster!", R.string.you_are_very_likely_to_beat_the_monster)
        val youBeforeLifeReset = Pair("You before Life Reset", R.string.you_before_life_reset)
        val youBeganYourJourneyThisYear = Pair("You began your journey this year", R.string.you_began_your_journey_this_year)
        // This key contains the non-ASCII dash and two straight apostrophes. Each character must
        // match for the id to be found.
        val youCameBackThatMattersMoreThanAnyStreak = Pair("You came back. That matters more than any streak. Restart Day 1 with everything you've earned still by your side — no judgment, no pressure, just forward motion.", R.string.you_came_back_that_matters_more_than_any_streak_restart_day_1_with_everything_yo)
        // The ** markers and %d both stay inside the key. Inserting a count and rendering the bold
        // text are left to whoever resolves the id; the key itself is only a string.
        val youCanAddUpToDExtraTasksToYourProgram = Pair("You can add up to **%d extra tasks** to your program", R.string.you_can_add_up_to_d_extra_tasks_to_your_program)
        val youCanAlwaysChangeThisLater = Pair("You can always change this later.", R.string.you_can_always_change_this_later)
        // This key starts with the same words as the entry above and then continues. Because keys
        // must match in full, a shorter text never reaches this longer entry.
        val youCanAlwaysChangeThisLaterOrCreateANewGroupOfAppsToBlock = Pair("You can always change this later or create a new group of apps to block.", R.string.you_can_always_change_this_later_or_create_a_new_group_of_apps_to_block)
        val youCanAlwaysRestartTheProgramFromDay1 = Pair("You can always restart the program from Day 1 or completely regenerate the program according to your need. It's every little progress you made that matters.", R.string.you_can_always_restart_the_program_from_day_1_or_completely_regenerate_the_progr)
        val youCanCancelFreeTrialAnytime = Pair("You can cancel free trial anytime.", R.string.you_can_cancel_free_trial_anytime)
        val youCanChangeThisLaterInYourProfile = Pair("You can change this later in your profile.", R.string.you_can_change_this_later_in_your_profile)
        val youCanChatWithLifeResetUsersAroundTheWorld = Pair("You can chat with Life Reset users around the world, share your achievement everyday and get latest product updates from our team.", R.string.you_can_chat_with_life_reset_users_around_the_world_share_your_achievement_every)
        // The bold section holds literal parentheses, a plus sign and the digit 2, none of which
        // is a placeholder. A caller has to pass them exactly as written to reach this id.
        val youCanCompleteAsManyTasksAsYouLike = Pair("You can complete as many tasks as you like, but **only up to (today's assigned tasks + 2 extra)** will count toward your progress.", R.string.you_can_complete_as_many_tasks_as_you_like_but_only_up_to_today_s_assigned_tasks)
        val youCanCreateANewAccountAndContinueToUseLifeReset = Pair("You can create a new account and continue to use Life Reset by restoring purchase **if your subscription is still active.**", R.string.you_can_create_a_new_account_and_continue_to_use_life_reset_by_restoring_purchas)
        val youCanEditTheTasksFrequencyIntensityAndSchedule = Pair("You can edit the tasks frequency, intensity and schedule. Adapt to your actual lifestyle.", R.string.you_can_edit_the_tasks_frequency_intensity_and_schedule_adapt_to_your_actual_lif)
        // The key contains a literal > between two bold words. No escaping is involved, so a
        // caller supplies the character as is.
        val youCanEnableHardModeAnytime = Pair("You can enable Hard Mode anytime. Go to **Settings > Hard Mode Option**", R.string.you_can_enable_hard_mode_anytime_go_to_settings_hard_mode_option)
        val youCanFurtherAdjustTheTargetsLater = Pair("You can further adjust the targets later.", R.string.you_can_further_adjust_the_targets_later)
        // This key is the bold "max %d tasks" wording. The "maximum of %d tasks" sentence a few
        // lines down is a different key with a different id, even though both carry a single %d.
        val youCanHaveMaxDTasks = Pair("You can have **max %d tasks**", R.string.you_can_have_max_d_tasks)
        val youCanManageBillingAndViewYourNextPaymentDate = Pair("You can manage billing and view your next payment date in the Stripe customer portal.", R.string.you_can_manage_billing_and_view_your_next_payment_date_in_the_stripe_customer_po)
        val youCanManageOrCancelYourSubscriptionAtAnyTime = Pair("You can manage or cancel your subscription at any time", R.string.you_can_manage_or_cancel_your_subscription_at_any_time)
        // This key ends with a period and has no bold markup, unlike the similar entry above. That
        // distinction is the only thing that separates the two lookups.
        val youCanOnlyHaveAMaximumOfDTasks = Pair("You can only have a maximum of %d tasks.", R.string.you_can_only_have_a_maximum_of_d_tasks)
        val youCanRestartQuietlyAnyTime = Pair("You can restart quietly, any time. \uD83E\uDD2B", R.string.you_can_restart_quietly_any_time)
        // This key ends in the same surrogate pair as the entry above, but with different wording
        // and no comma. The two entries never collide.
        val youCanRestartSilently = Pair("You can restart silently \uD83E\uDD2B", R.string.you_can_restart_silently)
        val youCanResumeAnytimeAndContinueFromWhereYouLeftOff = Pair("You can resume anytime and continue from where you left off.", R.string.you_can_resume_anytime_and_continue_from_where_you_left_off)
        val youCanSetItUpInYourHomescreen = Pair("You can set it up in your homescreen.", R.string.you_can_set_it_up_in_your_homescreen)
        val youCanSkipThisStep = Pair("You can skip this step.", R.string.you_can_skip_this_step)
        // The bold marks around "Normal Mode" are part of the key. Removing them before lookup
        // would leave a key that matches nothing in this map.
        val youCanSwitchBackToNormalModeAndContinueYourJourney = Pair("You can switch back to **Normal Mode** and continue your journey with more flexibility.", R.string.you_can_switch_back_to_normal_mode_and_continue_your_journey_with_more_flexibili)
        // Bold markup, the word can't with a straight apostrophe, and the literal 66 are all fixed
        // text. Nothing in this key is a placeholder.
        val youCanTChangeProgramDayBecauseYouAreCurrentlyInHardMode = Pair("You can't change program day because **you are currently in Hard Mode**. This mode can't be reverted until you complete the 66 days before choosing another mode.", R.string.you_can_t_change_program_day_because_you_are_currently_in_hard_mode_this_mode_ca)
        val youCanTClearYourProgramBecauseYouAreCurrentlyInHardMode = Pair("You can't clear your program because **you are currently in Hard Mode**.", R.string.you_can_t_clear_your_program_because_you_are_currently_in_hard_mode)
        val youCanTEditOrDeleteAnyTaskBecauseYouAreCurrentlyInHardMode = Pair("You can't edit or delete any task because **you are currently in Hard Mode**. This mode can't be reverted until you complete the 66 days before choosing another mode.", R.string.you_can_t_edit_or_delete_any_task_because_you_are_currently_in_hard_mode_this_mo)
        val youCanTEditPastWeeksSinceWeekDHasAlreadyFinished = Pair("*You can\u2019t edit past weeks. Since **Week %d** has already finished, we recommend starting a new plan.", R.string.you_can_t_edit_past_weeks_since_week_d_has_already_finished_we_recommend_startin)
        val youCanTPauseTheProgramBecauseYouAreCurrentlyInHardMode = Pair("You can't pause the program because **you are currently in Hard Mode**.", R.string.you_can_t_pause_the_program_because_you_are_currently_in_hard_mode)
        // This key starts with a lowercase letter, so it differs from any capitalized "You can"
        // text. It reads like a fragment shown after other text.
        val youCanToo = Pair("you can too.", R.string.you_can_too)
        // The colon form "You: %@" is separate from the two dash forms above. Three layouts of the
        // same idea lead to three ids.
        val youCfa7307d = Pair("You: %@", R.string.you_cfa7307d)
        val youChanneledToday = Pair("You channeled %@ today", R.string.you_channeled_today)
        // This key resembles the "You %1$@ %2$@ %3$@ this week" entry, but the extra word
        // "completed" makes it a distinct key.
        val youCompleted1_2_3ThisWeek = Pair("You completed %1\$@ %2\$@ %3\$@ this week", R.string.you_completed_1_2_3_this_week)
        // Singular and plural wordings are separate entries. For a count of 1, a caller would use
        // the "task" key here, and for 3 the "tasks" key on the next line. The map has no plural
        // rules, so choosing the key is up to the caller.
        val youCompletedAll1DTaskToday = Pair("You completed all %1\$d task today.", R.string.you_completed_all_1_d_task_today)
        // This is the plural partner of the line above. Both keys use the positional %1$d, so only
        // the word "task" or "tasks" separates them.
        val youCompletedAll1DTasksToday = Pair("You completed all %1\$d tasks today.", R.string.you_completed_all_1_d_tasks_today)
        // The doubled backslashes become single ones, so the key literally contains
        // \(completion.totalCompletedPrograms) and a conditional expression with escaped quotes.
        // None of that is evaluated here, so only a caller passing this exact raw text reaches
        // this id.
        val youCompletedCompletionTotalcompletedprogramsProgramCompletionTotalcomplete = Pair("You completed \\(completion.totalCompletedPrograms) program\\(completion.totalCompletedPrograms > 1 ? \"s\" : \"\") in total", R.string.you_completed_completion_totalcompletedprograms_program_completion_totalcomplete)
        // This is the singular "program" form with %d. The next line is the plural form, and the
        // caller picks between them for a given count.
        val youCompletedDProgramInTotal = Pair("You completed %d program in total", R.string.you_completed_d_program_in_total)
        val youCompletedDProgramsInTotal = Pair("You completed %d programs in total", R.string.you_completed_d_programs_in_total)
        val youCompletedEveryTaskThatSTheCommitmentTheyBelieveIn = Pair("You completed every task. That's the commitment they believe in.", R.string.you_completed_every_task_that_s_the_commitment_they_believe_in)
        // The year is written into the text rather than held in a placeholder. Only the count is a
        // %d token, so text for another year needs its own entry.
        val youCompletedThisTaskDTimesIn2025 = Pair("You completed this task %d times in 2025", R.string.you_completed_this_task_d_times_in_2025)
        // The %@ token sits between two pairs of asterisks, and all of those characters belong to
        // the key.
        val youCouldSavePerYear = Pair("You could save **%@** per year", R.string.you_could_save_per_year)
        val youCrushedEveryTaskTakeAMomentToCelebrateThisWin = Pair("You crushed every task. Take a moment to celebrate this win.", R.string.you_crushed_every_task_take_a_moment_to_celebrate_this_win)
        // The key contains one real newline after "today." A single-line version of this sentence
        // would be a separate key, and none is declared here.
        val youCrushedEveryTaskTodayLetSSeeHowYourWeekIsShapingUp = Pair("You crushed every task today.\nLet's see how your week is shaping up.", R.string.you_crushed_every_task_today_let_s_see_how_your_week_is_shaping_up)
        // This key mixes an object-style token at position 1 with a number token at position 2.
        // Both stay as text in the key.
        val youDefeated1OnDay2D = Pair("You defeated %1\$@ on Day %2\$d!", R.string.you_defeated_1_on_day_2_d)
        // The number comes first (%1$d) and the object token second (%2$@), the reverse of the
        // line above. The map stores this ordering only as text.
        val youDid1D2In2025 = Pair("You did %1\$d %2\$@ in 2025", R.string.you_did_1_d_2_in_2025)
        val youDidNotComplete = Pair("You did not complete", R.string.you_did_not_complete)
        // The key text is a "didn't ... this week" sentence with %@, %lld and %@, while the id it
        // maps to is named you_did_not_complete_ebb3aa50. The two are tied together only through
        // this pair, so renaming either side means editing this line.
        val youDidnTForLldThisWeek = Pair("You didn't %@ for %lld %@ this week", R.string.you_did_not_complete_ebb3aa50)
        // This key contains bold markup wrapping a phrase that includes %d. The caller resolves
        // the id first and inserts the day number afterwards.
        val youDidNotCompleteThePenaltyForDayD = Pair("You did **not complete the Penalty for Day %d** and your progress will be reset.", R.string.you_did_not_complete_the_penalty_for_day_d_and_your_progress_will_be_reset)
        // This is the positional counterpart of the "didn't" sentence two lines up. It has two
        // numbered tokens instead of three mixed ones, so the two keys never match each other.
        val youDidnT1For2ThisWeek = Pair("You didn't %1\$@ for %2\$@ this week", R.string.you_didn_t_1_for_2_this_week)
        val youDonTHaveAnyFriendsHereYet = Pair("You don't have any friends here yet", R.string.you_don_t_have_any_friends_here_yet)
        val youDonTNeedAUnanimousVote = Pair("You don't need a unanimous vote. You just need a majority. Each time you complete a habit, you're casting a vote for your new identity.", R.string.you_don_t_need_a_unanimous_vote_you_just_need_a_majority_each_time_you_complete_)
        val youDonTNeedMoreMotivationYouNeedABetterEnvironment = Pair("You don't need more motivation — you need a better environment. Make good habits obvious and easy; make bad habits invisible and hard.", R.string.you_don_t_need_more_motivation_you_need_a_better_environment_make_good_habits_ob)
        val youDonTNeedPerfectTimingYouNeedADecision = Pair("You don't need perfect timing. You need a decision.", R.string.you_don_t_need_perfect_timing_you_need_a_decision)
        // The "18L" is literal text with no token. This entry always resolves to the same id,
        // whatever a caller might want to show.
        val youDrank18lOfIMProcrastinating = Pair("You drank 18L of I'm procrastinating", R.string.you_drank_18l_of_i_m_procrastinating)
        val youDrank1_2OfWaterThisWeek = Pair("You drank %1\$@ %2\$@ of water this week", R.string.you_drank_1_2_of_water_this_week)
        val youEarned = Pair("You earned", R.string.you_earned)
        // "these tasks" here and "this tasks" on the next line are separate keys. The
        // demonstrative word alone decides the match.
        val youFailedInTheseTasks = Pair("You failed in these tasks", R.string.you_failed_in_these_tasks)
        val youFailedInThisTasks = Pair("You failed in this tasks", R.string.you_failed_in_this_tasks)
        val youFailedInThisTasksBecauseYouDidnTCompleteMoreThan50OfTheseTasks = Pair("You failed in this tasks Because you didn't complete more than 50% of these tasks during the week: \u2600\uFE0F \uD83C\uDFC3\u200D\u2642\uFE0F \uD83D\uDEBF", R.string.you_failed_in_this_tasks_because_you_didn_t_complete_more_than_50_of_these_tasks)
        // "You finish " carries a trailing space. It will not match the "You finished" key below
        // or an untrimmed variant without the space.
        val youFinish = Pair("You finish ", R.string.you_finish)
        val youFinished = Pair("You finished", R.string.you_finished)
        // The key starts with "You finish", not "You finished", even though the local name says
        // Finished; the key text is what lookup compares. Both numbered tokens sit inside bold
        // markup.
        val youFinished1TasksOutOfAll2 = Pair("You finish **%1\$@** tasks out of all **%2\$@**.", R.string.you_finished_1_tasks_out_of_all_2)
        // The two number tokens are joined by a literal slash with no spaces. A key with spaces
        // around the slash finds nothing.
        val youGot1D2DOnHand = Pair("You got %1\$d/%2\$d on hand", R.string.you_got_1_d_2_d_on_hand)
        val youGotThroughAnotherDayIMProudOfYouComeBack = Pair("You got through another day. I'm proud of you. Come back for a quick recap.", R.string.you_got_through_another_day_i_m_proud_of_you_come_back_for_a_quick_recap)
        // This is the singular form with "task that needs". The plural on the next line changes
        // two words, "tasks" and "need", so both must match.
        val youHave1DTaskThatNeedsAttentionSwipeToSkip = Pair("You have %1\$d task that needs attention. Swipe to skip.", R.string.you_have_1_d_task_that_needs_attention_swipe_to_skip)
        val youHave1DTasksThatNeedAttentionSwipeToSkip = Pair("You have %1\$d tasks that need attention. Swipe to skip.", R.string.you_have_1_d_tasks_that_need_attention_swipe_to_skip)
        // The same singular and plural split applies to undone tasks. For a count of 1, use this
        // key; for any other count, the caller would choose the next line's key.
        val youHave1DUndoneTaskWhatWouldYouLikeToDo = Pair("You have %1\$d undone task. What would you like to do?", R.string.you_have_1_d_undone_task_what_would_you_like_to_do)
        val youHave1DUndoneTasksWhatWouldYouLikeToDo = Pair("You have %1\$d undone tasks. What would you like to do?", R.string.you_have_1_d_undone_tasks_what_would_you_like_to_do)
        // This key ends in a space after "task". Such fragments are matched only with their exact
        // trailing whitespace.
        val youHaveATask = Pair("You have a task ", R.string.you_have_a_task)
        val youHaveFinishedAllTasksForThisDay = Pair("You have finished all tasks for this day.", R.string.you_have_finished_all_tasks_for_this_day)
        // Bold markup wraps the phrase containing %d, and the rest of the sentence is plain. The
        // asterisks are part of the key.
        val youHaveNotCompletedDayDAndYourProgressWillBeReset = Pair("You have **not completed Day %d** and your progress will be reset.", R.string.you_have_not_completed_day_d_and_your_progress_will_be_reset)
        val youHaveSomeWorkAheadOfYouButItSGreatThatYouReTakingThisFirstStep = Pair("You have some work ahead of you, but it's great that you're taking this first step. We'll use your BMI to create a program just for you.", R.string.you_have_some_work_ahead_of_you_but_it_s_great_that_you_re_taking_this_first_ste)
        val youHaveStartedALifeResetFor = Pair("You have started a Life Reset for", R.string.you_have_started_a_life_reset_for)
        val youHaveTheEngineYouJustNeedTheRightSystem = Pair("You have the engine — you just need the right system. Your program gives structure to your existing drive.", R.string.you_have_the_engine_you_just_need_the_right_system_your_program_gives_structure_)
        // "You have unlocked " carries a trailing space, unlike the token form two lines below,
        // "You have unlocked %@".
        val youHaveUnlocked = Pair("You have unlocked ", R.string.you_have_unlocked)
        // The slash between %1$@ and %2$@ is literal, and the closing bold marker comes after the
        // word achievements.
        val youHaveUnlocked1_2Achievements = Pair("You have unlocked **%1\$@/%2\$@ achievements**.", R.string.you_have_unlocked_1_2_achievements)
        val youHaveUnlocked4395f27a = Pair("You have unlocked %@", R.string.you_have_unlocked_4395f27a)
        val youHaventDoneAnyTasksYet = Pair("You haven't done any tasks yet.", R.string.you_haven_t_done_any_tasks_yet)
        // These are the unnumbered and positional versions of the join message. They map to two
        // different ids even though they look the same once filled in.
        val youJoinedTheLifeResetAppOn = Pair("You joined the Life Reset app on %@", R.string.you_joined_the_life_reset_app_on)
        val youJoinedTheLifeResetAppOn1 = Pair("You joined the Life Reset app on %1\$@", R.string.you_joined_the_life_reset_app_on_1)
        // Unlike the two entries above, this key has no placeholder; its whole text is literal, so
        // it matches only this exact sentence.
        val youJoinedTheLifeResetAppOnNov122024 = Pair("You joined the Life Reset app on Nov 12, 2024", R.string.you_joined_the_life_reset_app_on_nov_12_2024)
        // With the plural freeze wording, %1$d is the number of freezes and %2$d the streak
        // length. For example, 2 freezes on a 10-day streak goes with this key and the arguments
        // (2, 10). A real newline sits after "protect".
        val youJustUsed1DFreezesToProtectYour2DDaysStreak = Pair("You just used %1\$d freezes to protect\nyour %2\$d days streak.", R.string.you_just_used_1_d_freezes_to_protect_your_2_d_days_streak)
        // The singular freeze wording has the 1 written in, so its only token is %1$d, which holds
        // the streak length. For example, 1 freeze on a 10-day streak uses this key with (10). It
        // also breaks the line after "protect".
        val youJustUsed1FreezeToProtectYour1DDaysStreak = Pair("You just used 1 freeze to protect\nyour %1\$d days streak.", R.string.you_just_used_1_freeze_to_protect_your_1_d_days_streak)
        // The key starts with a token, and its trailing dots are three separate periods. A key
        // with a single ellipsis character is a different string.
        val youAndAnd = Pair("%@ you'll %@ and ...", R.string.you_ll_and)
        val youllBeAutomaticallyMatchedWhenSomeoneElseJoins = Pair("You'll be automatically matched when someone else joins.", R.string.you_ll_be_automatically_matched_when_someone_else_joins)
        val youllBeBackToNormalMode = Pair("You'll be back to normal mode", R.string.you_ll_be_back_to_normal_mode)
        // This is the positional form of the charge-date notice. The next line is the unnumbered
        // %@ form with its own id.
        val youllBeChargedOn1CancelAnytimeBefore = Pair("You'll be charged on %1\$@. Cancel anytime before.", R.string.you_ll_be_charged_on_1_cancel_anytime_before)
        val youllBeChargedOnCancelAnytimeBefore = Pair("You'll be charged on %@. Cancel anytime before.", R.string.you_ll_be_charged_on_cancel_anytime_before)
        val youllBeMatchedWithAnotherPlayerLookingForADuoPartner = Pair("You'll be matched with another player looking for a duo partner.", R.string.you_ll_be_matched_with_another_player_looking_for_a_duo_partner)
        // This key uses a typographic apostrophe in "You’ll", while most neighbors use the ASCII
        // one. Lookup has to match that exact character.
        val youllBuildStrongRoutinesInHealthAndSelfCare = Pair("You’ll build strong routines in health and self-care to transform your appearance, energy, and self-esteem.", R.string.you_ll_build_strong_routines_in_health_and_self_care_to_transform_your_appearanc)
        // The bold run holds a list with commas and "and". Only the whole bold span, asterisks
        // included, matches.
        val youllFeelMoreConfidentRadiantAndMotivated = Pair("You'll feel more **confident, radiant, and motivated**", R.string.you_ll_feel_more_confident_radiant_and_motivated)
        // This key has "1 day" written in. The next line holds %d in the same spot inside the
        // bold, and both keep the singular word "day". Which key a caller uses decides which id
        // comes back.
        val youllGetAReminder1DayBeforeYourFreeTrialEnds = Pair("You'll get a reminder **1 day** before your free trial ends.", R.string.you_ll_get_a_reminder_1_day_before_your_free_trial_ends)
        val youllGetAReminderDDayBeforeYourFreeTrialEnds = Pair("You'll get a reminder **%d day** before your free trial ends.", R.string.you_ll_get_a_reminder_d_day_before_your_free_trial_ends)
        val youllLearn = Pair("You'll learn", R.string.you_ll_learn)
        val youllNoticeAVisibleChangeBy = Pair("You'll notice a visible change by:", R.string.you_ll_notice_a_visible_change_by)
        // Two "regret skipping" lines differ only in their ending clause. Each maps to its own id,
        // and neither is a prefix match for the other.
        val youllRegretSkippingGetYourHabitsDoneRightNow = Pair("You'll regret skipping. Get your habits done right now!", R.string.you_ll_regret_skipping_get_your_habits_done_right_now)
        val youllRegretSkippingGetYourWorkoutDoneNow = Pair("You'll regret skipping. Get your workout done now!", R.string.you_ll_regret_skipping_get_your_workout_done_now)
        val youLostAFight = Pair("You lost a fight!", R.string.you_lost_a_fight)
        // This version breaks the line after "another day." The next entry has the same words on
        // one line and maps to a suffixed id.
        val youMadeItThroughAnotherDayIMProudOfYouLetSDoAQuickReflection = Pair("You made it through another day.\nI'm proud of you. Let's do a quick reflection.", R.string.you_made_it_through_another_day_i_m_proud_of_you_let_s_do_a_quick_reflection)
        val youMadeItThroughAnotherDayIMProudOfYouLetSDoAQuickReflection71e1e4af = Pair("You made it through another day. I'm proud of you. Let's do a quick reflection.", R.string.you_made_it_through_another_day_i_m_proud_of_you_let_s_do_a_quick_reflection_71e1e4af)
        // A newline splits the short phrase after "to". The single-line "You made it to the end."
        // text is not declared here.
        val youMadeItToTheEnd = Pair("You made it to\nthe end.", R.string.you_made_it_to_the_end)
        val youMadeAtProudToday = Pair("You made %@ proud today", R.string.you_made_proud_today)
        // This key uses the straight apostrophe in "That's". The next line is the same sentence
        // with a typographic apostrophe and leads to a different id.
        val youMightMissWorkoutsOrHaveBadWeeksThatSOkayKeepShowingUpConsistenc = Pair("You might miss workouts or have bad weeks. That's okay. Keep showing up, consistency builds muscle.", R.string.you_might_miss_workouts_or_have_bad_weeks_that_s_okay_keep_showing_up_consistenc)
        // This key is identical to the line above except for the apostrophe character in "That’s".
        // Code that normalizes quotes before lookup would only ever reach one of the two ids.
        val youMightMissWorkoutsOrHaveBadWeeksThatSOkayKeepShowingUpConsistenc6f722c80 = Pair("You might miss workouts or have bad weeks. That’s okay. Keep showing up, consistency builds muscle.", R.string.you_might_miss_workouts_or_have_bad_weeks_that_s_okay_keep_showing_up_consistenc_6f722c80)
        val youMightRelapseItSOkayKeepShowingUpAndProgressAddsUp = Pair("You might relapse. It’s okay. Keep showing up and progress adds up.", R.string.you_might_relapse_it_s_okay_keep_showing_up_and_progress_adds_up)
        // The key holds two spaces after "again,". Collapsing whitespace before lookup would break
        // the match.
        val youMightSkipDaysOrFaceSetbacksThatSOkayWhatMattersIsShowingUpAgai = Pair("You might skip days or face setbacks. That’s okay. What matters is showing up again,  progress is built step by step.", R.string.you_might_skip_days_or_face_setbacks_that_s_okay_what_matters_is_showing_up_agai)
        // The key has two real newlines, after "still" and after "tasks". %1$d sits in the middle
        // of the second line.
        val youMissedYesterdayButYouCanStillSaveYourStreakCompleteAll1DTasksT = Pair("You missed yesterday, but you can still\nsave your streak! Complete all %1\$d tasks\ntoday to recover it.", R.string.you_missed_yesterday_but_you_can_still_save_your_streak_complete_all_1_d_tasks_t)
        val youMissedYesterdayDonTLetItHappenAgainActNow = Pair("You missed yesterday. Don't let it happen again. Act now!", R.string.you_missed_yesterday_don_t_let_it_happen_again_act_now)
        // This key starts with an asterisk and reads %@(%@) %@, with the parentheses as literal
        // text. The next line is the same pattern without the asterisk.
        val youNeedToSelect1_2_3 = Pair("*You need to select %@(%@) %@", R.string.you_need_to_select_1_2_3)
        val youNeedToSelect1_2_3_2567d427 = Pair("You need to select %@(%@) %@", R.string.you_need_to_select_1_2_3_2567d427)
        // "+(1)" is literal text with no token. Only this exact phrase reaches this id.
        val youNeedToSelect1Day = Pair("You need to select +(1) day", R.string.you_need_to_select_1_day)
        // Distances here and on the next line are written into the text. Neither entry has a
        // placeholder for the amount.
        val youRan12KmThisWeek = Pair("You ran 12 km this week", R.string.you_ran_12_km_this_week)
        val youRanExtra10KmThisWeek = Pair("You ran extra 10 km this week", R.string.you_ran_extra_10_km_this_week)
        val youReAChamp = Pair("You're a Champ.", R.string.you_re_a_champ)
        val youReAFighter = Pair("You're a Fighter.", R.string.you_re_a_fighter)
        // This key is all capitals with an exclamation mark. The mixed-case, period-ended keys
        // nearby ("You're a Champ." and others) do not match it.
        val youReAGoat = Pair("YOU'RE A GOAT!", R.string.you_re_a_goat)
        val youReAMessFocusOnYourHabitsAndFixItNow = Pair("You're a mess. Focus on your habits and fix it now!", R.string.you_re_a_mess_focus_on_your_habits_and_fix_it_now)
        val youReAPro = Pair("You're a Pro.", R.string.you_re_a_pro)
        val youReARockstar = Pair("You're a Rockstar.", R.string.you_re_a_rockstar)
        val youReAStar = Pair("YOU'RE A STAR!", R.string.you_re_a_star)
        // "You're ahead of most." and the longer sentence that begins with "You're already ahead
        // of most." are unrelated keys. Lookup never matches a part of a sentence.
        val youReAheadOfMost = Pair("You're ahead of most.", R.string.you_re_ahead_of_most)
        val youReAllCaughtUp = Pair("You're all caught up!", R.string.you_re_all_caught_up)
        val youReAlmostThere = Pair("You're almost there", R.string.you_re_almost_there)
        // This key contains a literal 20% followed by "of". The percent sign is plain text because
        // no formatting runs here.
        val youReAlreadyAheadOfMostOptimizersDonTNeedBasicsTheyNeedThe20OfTw = Pair("You're already ahead of most. Optimizers don't need basics — they need the 20% of tweaks that unlock the next level.", R.string.you_re_already_ahead_of_most_optimizers_don_t_need_basics_they_need_the_20_of_tw)
        val youReAlreadyFunctionalYouWantToBeExceptionalYourProgramFineTunesWha = Pair("You're already functional — you want to be exceptional. Your program fine-tunes what's working and fills the gaps.", R.string.you_re_already_functional_you_want_to_be_exceptional_your_program_fine_tunes_wha)
        val youReBack = Pair("YOU'RE BACK", R.string.you_re_back)
        val youReBehindSchedule = Pair("You're Behind Schedule.", R.string.you_re_behind_schedule)
        val youReBetterThanThis = Pair("You're Better Than This.", R.string.you_re_better_than_this)
        // The key begins with a comma and a space, so it is found only when the caller passes the
        // fragment exactly as stored, leading punctuation included.
        val youReBuildingABetterYou = Pair(", you're building a better you.", R.string.you_re_building_a_better_you)
        val youReDoingAmazingSoFarTodayKeepCrushingAPerfectDayIsClose = Pair("You're doing amazing so far today. Keep crushing. A perfect day is close.", R.string.you_re_doing_amazing_so_far_today_keep_crushing_a_perfect_day_is_close)
        // Title-case keys such as "You're Doing Fine." are separate from sentence-case ones such
        // as "You're doing great. Keep going!". Capitalization and the final punctuation both
        // count.
        val youReDoingFine = Pair("You're Doing Fine.", R.string.you_re_doing_fine)
        val youReDoingGreat = Pair("You're Doing Great.", R.string.you_re_doing_great)
        val youReDoingGreatKeepGoing = Pair("You're doing great. Keep going!", R.string.you_re_doing_great_keep_going)
        val youReDoingOkay = Pair("You're Doing Okay.", R.string.you_re_doing_okay)
        // "+20%" and the slash in "water/day" are literal characters. The percent sign is followed
        // by a space and is never treated as a token here.
        val youReDrinking20WaterDay = Pair("You're drinking +20% water/day", R.string.you_re_drinking_20_water_day)
        val youReEnough = Pair("You're Enough.", R.string.you_re_enough)
        val youReFallingBehind = Pair("You're Falling Behind.", R.string.you_re_falling_behind)
        val youReGrowing = Pair("You're Growing.", R.string.you_re_growing)
        val youReHalfwayThereDonTStopNowYouReDoingWell = Pair("You're halfway there. Don't stop now. You're doing well!", R.string.you_re_halfway_there_don_t_stop_now_you_re_doing_well)
        val youReHere = Pair("You're here", R.string.you_re_here)
        // This key has %d followed by a space and "cm". The unit is fixed text, so only the number
        // varies once the caller fills it in.
        val youReHereDCm = Pair("You're here - %d cm", R.string.you_re_here_d_cm)
        // The dash is attached to "now" and "keep" with no spaces around it. A spaced dash would
        // give a different key.
        val youReImprovingNowKeepUpTheGreatWork = Pair("You're improving now—keep up the great work!", R.string.you_re_improving_now_keep_up_the_great_work)
        val youReInCharge = Pair("You're in Charge.", R.string.you_re_in_charge)
        val youReInspiring = Pair("You're Inspiring.", R.string.you_re_inspiring)
        // The dash joins "out" and "your" with no spaces, which matches how the key is stored.
        val youReJustStartingOutYourBeginningIsABitWeak = Pair("You're just starting out—your beginning is a bit weak.", R.string.you_re_just_starting_out_your_beginning_is_a_bit_weak)
        val youReKillingIt = Pair("YOU'RE KILLING IT!", R.string.you_re_killing_it)
        val youReLateOnHabitsCatchUpOrFallFurtherBehind = Pair("You're late on habits. Catch up or fall further behind!", R.string.you_re_late_on_habits_catch_up_or_fall_further_behind)
        val youReLettingYourselfDownDoYourHabitsNowOrFail = Pair("You're letting yourself down. Do your habits now or fail!", R.string.you_re_letting_yourself_down_do_your_habits_now_or_fail)
        val youReLevelingUp = Pair("You're leveling up!", R.string.you_re_leveling_up)
        val youReLookingForSomethingDeeperThanHabitsYouWantMeaningSeekersBuildL = Pair("You're looking for something deeper than habits — you want meaning. Seekers build lives aligned with what actually matters.", R.string.you_re_looking_for_something_deeper_than_habits_you_want_meaning_seekers_build_l)
        val youReLookingForSomethingDeeperThanHabitsYouWantMeaningYourProgramGoes = Pair("You're looking for something deeper than habits — you want meaning. Your program goes beyond surface routines.", R.string.you_re_looking_for_something_deeper_than_habits_you_want_meaning_your_program_go)
        val youReLosingMomentumGetBackToYourHabitsNow = Pair("You're losing momentum. Get back to your habits now!", R.string.you_re_losing_momentum_get_back_to_your_habits_now)
        val youReMovingForward = Pair("You're Moving Forward.", R.string.you_re_moving_forward)
        val youReNailingYourHabitsKeepItUpYouReGood = Pair("You're nailing your habits. Keep it up, you're good!", R.string.you_re_nailing_your_habits_keep_it_up_you_re_good)
        val youReNotAloneInThis = Pair("You're Not Alone in This", R.string.you_re_not_alone_in_this)
        val youReNotCommitted = Pair("You're Not Committed.", R.string.you_re_not_committed)
        val youReNotDone = Pair("You're Not Done.", R.string.you_re_not_done)
        val youReNotDoneYet = Pair("You're Not Done Yet.", R.string.you_re_not_done_yet)
        val youReNotFocused = Pair("You're Not Focused.", R.string.you_re_not_focused)
        val youReNotHereToMessAroundHitYourHabitsNow = Pair("You're not here to mess around. Hit your habits now!", R.string.you_re_not_here_to_mess_around_hit_your_habits_now)
        val youReNotHereToWasteTimeDoYourHabitsOrQuit = Pair("You're not here to waste time. Do your habits or quit!", R.string.you_re_not_here_to_waste_time_do_your_habits_or_quit)
        val youReNotKeepingUpGetYourHabitsDoneOrFail = Pair("You're not keeping up. Get your habits done or fail!", R.string.you_re_not_keeping_up_get_your_habits_done_or_fail)
        val youReNotStartingOverYouReStartingFromExperienceRebuildersTransformBr = Pair("You're not starting over — you're starting from experience. Rebuilders transform breakdown into breakthrough.", R.string.you_re_not_starting_over_you_re_starting_from_experience_rebuilders_transform_br)
        val youReNotTiredYouReAvoidingTheEdge = Pair("You're not tired. You're avoiding the edge.", R.string.you_re_not_tired_you_re_avoiding_the_edge)
        val youReNotTrying = Pair("You're Not Trying.", R.string.you_re_not_trying)
        val youReNotTryingHard = Pair("You're Not Trying Hard.", R.string.you_re_not_trying_hard)
        val youReNotTryingHardEnoughPushYourselfOrGiveUp = Pair("You're not trying hard enough. Push yourself or give up!", R.string.you_re_not_trying_hard_enough_push_yourself_or_give_up)
        val youReOnARoll = Pair("You're on a Roll.", R.string.you_re_on_a_roll)
        val youReOnARollDonTBreakItNowYouReSolid = Pair("You're on a roll. Don't break it now. You're solid!", R.string.you_re_on_a_roll_don_t_break_it_now_you_re_solid)
        // This key uses the contraction "You're", so it is distinct from "You are on the right
        // track" and from the "keep going!" extension on the next line.
        val youReOnTheRightTrack = Pair("You're on the right track", R.string.you_re_on_the_right_track)
        val youReOnTheRightTrackKeepGoing = Pair("You're on the right track, keep going!", R.string.you_re_on_the_right_track_keep_going)
        // "You're on Track." and "You're on the right track" are different keys even though they
        // overlap in meaning.
        val youReOnTrack = Pair("You're on Track.", R.string.you_re_on_track)
        val youReOutOfTime = Pair("You're Out of Time.", R.string.you_re_out_of_time)
        val youReSlipping = Pair("You're Slipping.", R.string.you_re_slipping)
        val youReSlippingGetBackToYourHabitsOrLoseProgress = Pair("You're slipping. Get back to your habits or lose progress!", R.string.you_re_slipping_get_back_to_your_habits_or_lose_progress)
        val youReSolid = Pair("You're Solid.", R.string.you_re_solid)
        val youReSteady = Pair("You're Steady.", R.string.you_re_steady)
        val youReStillHereIMProudOfYou = Pair("You're still here. I'm proud of you.", R.string.you_re_still_here_i_m_proud_of_you)
        val youReTheBest = Pair("YOU'RE THE BEST!", R.string.you_re_the_best)
        val youReUnstoppable = Pair("You're Unstoppable.", R.string.you_re_unstoppable)
        val youReUnstoppableHitThoseHabitsAndOwnTheDay = Pair("You're unstoppable. Hit those habits and own the day!", R.string.you_re_unstoppable_hit_those_habits_and_own_the_day)
        val youReWastingTime = Pair("You're Wasting Time.", R.string.you_re_wasting_time)
        val youReWastingTimeGetYourHabitsDoneBeforeItSOver = Pair("You're wasting time. Get your habits done before it's over!", R.string.you_re_wasting_time_get_your_habits_done_before_it_s_over)
        val youReWhereYouNeedToBeKeepUpTheGoodWork = Pair("You're where you need to be. Keep up the good work!", R.string.you_re_where_you_need_to_be_keep_up_the_good_work)
        val youReWinning = Pair("You're Winning.", R.string.you_re_winning)
        // This key is "%@ hrs". The amount arrives as an object token, and the unit is literal
        // text.
        val youReducedHrsOfScreenTimeThisWeek = Pair("You reduced %@ hrs of screen time this week", R.string.you_reduced_hrs_of_screen_time_this_week)
        val youSeeTheGapBetweenWhereYouAreAndWhereYouCouldBeAndItDrivesYouS = Pair("You see the gap between where you are and where you could be — and it drives you. Strivers convert ambition into daily action.", R.string.you_see_the_gap_between_where_you_are_and_where_you_could_be_and_it_drives_you_s)
        // This variant has the 66 written in and puts the bold only on "can't be reverted". The
        // next two lines place the bold differently and differ in number handling.
        val youSelectedHardModeAndThisActionCanTBeRevertedYouMustCompleteThe6 = Pair("You selected Hard Mode, and this action **can't be reverted**. You must complete the 66 days before choosing another mode.", R.string.you_selected_hard_mode_and_this_action_can_t_be_reverted_you_must_complete_the_6)
        // This variant uses %1$d for the day count inside the bold span. The one after it has a
        // literal 66 in the same position.
        val youSelectedHardModeAndThisModeCanTBeRevertedUntilYouCompleteThe1 = Pair("You selected Hard Mode, and this mode **can't be reverted until you complete the %1\$d days** before choosing another mode.", R.string.you_selected_hard_mode_and_this_mode_can_t_be_reverted_until_you_complete_the_1_)
        // This key is the same sentence as the line above, but with the literal 66 in place of
        // %1$d. A caller passing "66" here reaches this id, not the positional one.
        val youSelectedHardModeAndThisModeCanTBeRevertedUntilYouCompleteThe66 = Pair("You selected Hard Mode, and this mode **can't be reverted until you complete the 66 days** before choosing another mode.", R.string.you_selected_hard_mode_and_this_mode_can_t_be_reverted_until_you_complete_the_66)
        val youShowedUpTodayThatSWhatMatters = Pair("You showed up today. That's what matters.", R.string.you_showed_up_today_that_s_what_matters)
        val youSkippedYesterdayDonTLetItHappenAgainMove = Pair("You skipped yesterday. Don't let it happen again. Move!", R.string.you_skipped_yesterday_don_t_let_it_happen_again_move)
        val youStarted = Pair("You started", R.string.you_started)
        val youStartedAStreak = Pair("You started a streak", R.string.you_started_a_streak)
        val youStillGotDTasksLeftForTodayDonTLetYourselfDown = Pair("You still got %d tasks left for today. Don't let yourself down.", R.string.you_still_got_d_tasks_left_for_today_don_t_let_yourself_down)
        // The key holds an empty line, made of two consecutive newlines, between its two
        // sentences. Both newlines must be present.
        val youStillHaveSkippedTasksForThisDayFinishedTheSkippedTaskToComplete = Pair("You still have skipped tasks for this day.\n\nFinished the skipped task to complete this day.", R.string.you_still_have_skipped_tasks_for_this_day_finished_the_skipped_task_to_complete_)
        val youStrength = Pair("You Strength", R.string.you_strength)
        val youSuccessfullyFinishedA66DaysProgram = Pair("You successfully finished a 66 days program", R.string.you_successfully_finished_a_66_days_program)
        val youUnlockedThisAchievementOn = Pair("You unlocked this achievement on", R.string.you_unlocked_this_achievement_on)
        // A newline comes before the bold %@, so the token sits on its own line inside asterisks.
        // The entry above has the same opening words with nothing after them.
        val youUnlockedThisAchievementOn2e8d7542 = Pair("You unlocked this achievement on\n**%@**", R.string.you_unlocked_this_achievement_on_2e8d7542)
        // "You used to" without a trailing space, "You used to " with one, and two token forms
        // follow. There are four separate keys in all.
        val youUsedTo = Pair("You used to", R.string.you_used_to)
        // This is the positional form with a period and a space between the tokens. The next line
        // is the unnumbered form of the same layout.
        val youUsedTo1_2 = Pair("You used to %1\$@. %2\$@", R.string.you_used_to_1_2)
        val youUsedTo1_2_33f93839 = Pair("You used to %@. %@", R.string.you_used_to_1_2_33f93839)
        // This is the trailing-space fragment of "You used to". Its only difference from the entry
        // three lines up is the final space.
        val youUsedToB245e86b = Pair("You used to ", R.string.you_used_to_b245e86b)
        val youUsedToDrink2LWaterADay = Pair("You used to drink 2L water a day", R.string.you_used_to_drink_2l_water_a_day)
        val youUsedToNotDoAnyGymWorkoutInAWeek = Pair("You used to not do any gym workout in a week", R.string.you_used_to_not_do_any_gym_workout_in_a_week)
        val youUsedToNotDoAnyMeditationInAWeek = Pair("You used to not do any meditation in a week", R.string.you_used_to_not_do_any_meditation_in_a_week)
        val youUsedToNotDoAnyPushUpsInAWeek = Pair("You used to not do any push ups in a week", R.string.you_used_to_not_do_any_push_ups_in_a_week)
        val youUsedToNotTakeAnyColdShowersAWeek = Pair("You used to not take any cold showers a week", R.string.you_used_to_not_take_any_cold_showers_a_week)
        val youUsedToRunLessThan2kmAWeek = Pair("You used to run less than 2km a week", R.string.you_used_to_run_less_than_2km_a_week)
        val youUsedToSpendMoreThan4HoursOnSocialMediaADay = Pair("You used to spend more than 4 hours on social media a day", R.string.you_used_to_spend_more_than_4_hours_on_social_media_a_day)
        // "8:59AM" is literal text with no space before AM. Nothing in the key is a token.
        val youUsedToWakeUpBetween8To859am = Pair("You used to wake up between 8 to 8:59AM", R.string.you_used_to_wake_up_between_8_to_8_59am)
        val youVeBeenKnockedDownBeforeAndYouGotBackUpFightersDonTNeedMotivati = Pair("You've been knocked down before and you got back up. Fighters don't need motivation — they need a strategy that matches their grit.", R.string.you_ve_been_knocked_down_before_and_you_got_back_up_fighters_don_t_need_motivati)
        val youVeBeenKnockedDownBeforeAndYouReStillSwingingYourProgramCombines = Pair("You've been knocked down before and you're still swinging. Your program combines grit with strategy.", R.string.you_ve_been_knocked_down_before_and_you_re_still_swinging_your_program_combines_)
        val youVeComeThisFarDonTBreakTheStreak = Pair("You've come this far. Don't break the streak.", R.string.you_ve_come_this_far_don_t_break_the_streak)
        val youVeCompleted = Pair("You've completed ", R.string.you_ve_completed)
        val youVeCompleted1OfYourTargetThisWeekSmallAdjustmentsCanHelp = Pair("You've completed %1\$@ of your target this week. Small adjustments can help.", R.string.you_ve_completed_1_of_your_target_this_week_small_adjustments_can_help)
        val youVeCompletedTodaySPhoto = Pair("You've completed today's photo.", R.string.you_ve_completed_today_s_photo)
        val youVeCompletedTodaySText = Pair("You've completed today's text.", R.string.you_ve_completed_today_s_text)
        val youVeCompletedTodaySVlog = Pair("You've completed today's vlog.", R.string.you_ve_completed_today_s_vlog)
        val youVeGotDTasksTodayComeStartYourMorningRitual = Pair("You've got %d tasks today. Come start your morning ritual.", R.string.you_ve_got_d_tasks_today_come_start_your_morning_ritual)
        val youVeGotDTasksTodayLetSGo = Pair("You've got %d tasks today. Let's go!", R.string.you_ve_got_d_tasks_today_let_s_go)
        // This key is sentence case with no period. The next line is title case with a period and
        // has its own suffixed id.
        val youVeGotThis = Pair("You've got this", R.string.you_ve_got_this)
        val youVeGotThis30da86ec = Pair("You've Got This.", R.string.you_ve_got_this_30da86ec)
        val youVeHadEnoughBreaksGetYourHabitsDoneNow = Pair("You've had enough breaks. Get your habits done now!", R.string.you_ve_had_enough_breaks_get_your_habits_done_now)
        val youVeHit1OfYourTargetThisWeekKeepTheMomentumGoing = Pair("You've hit %1\$@ of your target this week. Keep the momentum going.", R.string.you_ve_hit_1_of_your_target_this_week_keep_the_momentum_going)
        val youVeImprovedALotInTheseAspectsThisWeek = Pair("You've improved a lot in these aspects this week.", R.string.you_ve_improved_a_lot_in_these_aspects_this_week)
        val youVeMadeALotOfProgressSoFarReviewYourAchievementsToKeepMovingFor = Pair("You've made a lot of progress so far. Review your achievements to keep moving forward.", R.string.you_ve_made_a_lot_of_progress_so_far_review_your_achievements_to_keep_moving_for)
        val youVeMasteredAllAreasYourImprovementIsClear = Pair("You've mastered all areas—your improvement is clear!", R.string.you_ve_mastered_all_areas_your_improvement_is_clear)
        val youVeRestedEnoughGetBackToYourHabitsRightNow = Pair("You've rested enough. Get back to your habits right now!", R.string.you_ve_rested_enough_get_back_to_your_habits_right_now)
        val youVeRestedEnoughTimeToTackleYourHabitsNow = Pair("You've rested enough. Time to tackle your habits now!", R.string.you_ve_rested_enough_time_to_tackle_your_habits_now)
        val youVeReviewedAllSuggestions = Pair("You've reviewed all suggestions!", R.string.you_ve_reviewed_all_suggestions)
        val youVeSharedAllOfTodaySTasks = Pair("You've shared all of today's tasks", R.string.you_ve_shared_all_of_today_s_tasks)
        val youVeStalledEnoughGetYourHabitsDoneRightNow = Pair("You've stalled enough. Get your habits done right now!", R.string.you_ve_stalled_enough_get_your_habits_done_right_now)
        // "wake up" is in the present tense and the duration arrives as %1$@. The similar workout
        // sentence further down follows the same pattern.
        val youWakeUpEarlyFor1ThisWeek = Pair("You wake up early for %1\$@ this week", R.string.you_wake_up_early_for_1_this_week)
        val youWereJustAnotherFaceInTheCrowd = Pair("You were just another face in the crowd.", R.string.you_were_just_another_face_in_the_crowd)
        val youWillAchieveYourMuscleTransformationBy = Pair("You will achieve your muscle transformation by:", R.string.you_will_achieve_your_muscle_transformation_by)
        val youWillFeelMoreConfidentAndPowerfulThanEver = Pair("You will feel **more confident and powerful** than ever", R.string.you_will_feel_more_confident_and_powerful_than_ever)
        val youWillFeelMoreMotivatedAndEnergizedThanEver = Pair("You will feel **more motivated and energized** than ever", R.string.you_will_feel_more_motivated_and_energized_than_ever)
        val youWillFeelMoreMotivatedAndEnergizedThanEver1ec45cf1 = Pair("You will feel more motivated and energized than ever", R.string.you_will_feel_more_motivated_and_energized_than_ever_1ec45cf1)
        val youWillNeverSeeThisAgain = Pair("You will never see this again.", R.string.you_will_never_see_this_again)
        val youWillNeverSeeThisAgainGrabItBeforeItSGone = Pair("You will never see this again.\nGrab it before it's gone.", R.string.you_will_never_see_this_again_grab_it_before_it_s_gone)
        val youWillQuitPornAndTakeBackControlBy = Pair("You will quit porn and take back control by:", R.string.you_will_quit_porn_and_take_back_control_by)
        val youWillResetYourLifeAndBecomeGreatBy = Pair("You will reset your life and become great by:", R.string.you_will_reset_your_life_and_become_great_by)
        val youWillSeeANoticeableTransformationBy = Pair("You will see a noticeable transformation by:", R.string.you_will_see_a_noticeable_transformation_by)
        // %1$d sits inside the bold span "Day %1$d". The closing period comes after the bold
        // markers.
        val youWillStartOnDay1D = Pair("You will start on **Day %1\$d**.", R.string.you_will_start_on_day_1_d)
        // Both positional tokens are bold, and "XP" stays inside the second bold span.
        val youWillStartWith1With2Xp = Pair("You will start with **%1\$@** with **%2\$@ XP**", R.string.you_will_start_with_1_with_2_xp)
        val youWokeUpEarlyDDaysIn2025 = Pair("You woke up early %d days in 2025", R.string.you_woke_up_early_d_days_in_2025)
        val youWonAFight = Pair("You won a fight!", R.string.you_won_a_fight)
        val youWonAGift = Pair("You won a gift!", R.string.you_won_a_gift)
        val youWonTSeeTheirPostsAnymoreThisActionCannotBeUndone = Pair("You won't see their posts anymore. This action cannot be undone.", R.string.you_won_t_see_their_posts_anymore_this_action_cannot_be_undone)
        val youWorkOutFor1ThisWeek = Pair("You work out for %1\$@ this week", R.string.you_work_out_for_1_this_week)
        // "Your " with a trailing space is a different key from any "Your" without it. Fragments
        // like this only match when the whitespace is preserved.
        val your = Pair("Your ", R.string.your)
        // The bold span wraps "%1$d day streak". The period comes after the markers.
        val your1DDayStreakWillBeUnpaused = Pair("Your **%1\$d day streak** will be unpaused.", R.string.your_1_d_day_streak_will_be_unpaused)
        // The plus sign sits right before %2$@, so the key has the sign as literal text and the
        // amount as a token.
        val your1RatingGot2 = Pair("Your **%1\$@** rating got +%2\$@.", R.string.your_1_rating_got_2)
        val your5StarRatingFuelsOurJourneyUnlockingNewRealmsAndGuidingMoreHeroe = Pair("Your 5 star rating fuels our journey, unlocking new realms and guiding more heroes toward their ultimate form.", R.string.your_5_star_rating_fuels_our_journey_unlocking_new_realms_and_guiding_more_heroe)
        // This is the unbolded form. The "Your current account" line further down adds "current"
        // and bold markup and maps elsewhere.
        val yourAccountWillBeDeactivatedImmediately = Pair("Your account will be deactivated immediately.", R.string.your_account_will_be_deactivated_immediately)
        val yourAlbum = Pair("Your album", R.string.your_album)
        val yourAmbitionIsClearButYourDailyActionsHaventCaughtUpYetYourProgram = Pair("Your ambition is clear but your daily actions haven't caught up yet. Your program bridges that gap.", R.string.your_ambition_is_clear_but_your_daily_actions_haven_t_caught_up_yet_your_program)
        val yourAnswerFromOnboarding = Pair("Your answer from onboarding", R.string.your_answer_from_onboarding)
        val yourAreas = Pair("YOUR AREAS", R.string.your_areas)
        // The BMI value is a %d token. Every other word in the key is fixed, so the caller
        // supplies the number after resolving the id.
        val yourBmiIsDWhichIsConsideredUnderweight = Pair("Your BMI is %d which is considered underweight", R.string.your_bmi_is_d_which_is_considered_underweight)
        val yourBodyCompositionWillBeTransformed = Pair("Your **body composition** will be transformed", R.string.your_body_composition_will_be_transformed)
        // This key breaks the line after "is". The next line is the single-line version with its
        // own id.
        val yourBodyIsImproving = Pair("Your body is\nimproving", R.string.your_body_is_improving)
        val yourBodyIsImproving56dd66db = Pair("Your body is improving", R.string.your_body_is_improving_56dd66db)
        // This key starts with an escaped symbol sequence and a space, and bolds the ending. The
        // next two lines are the plain and bold-only versions. Three keys, three ids.
        val yourBodyReleasesChemicalsThatBoostMoreEnergyMakingYouFeelMoreRefresh = Pair("\u2139\uFE0F Your body releases chemicals that boost more energy, making you feel **more refreshed and revitalized tomorrow**!", R.string.your_body_releases_chemicals_that_boost_more_energy_making_you_feel_more_refresh)
        // This is the same sentence with no leading escapes and no bold markup. It is the plainest
        // of the three variants.
        val yourBodyReleasesChemicalsThatBoostMoreEnergyMakingYouFeelMoreRefresh04f524be = Pair("Your body releases chemicals that boost more energy, making you feel more refreshed and revitalized tomorrow!", R.string.your_body_releases_chemicals_that_boost_more_energy_making_you_feel_more_refresh_04f524be)
        // This variant keeps the bold span but drops the leading escapes. It falls between the
        // other two variants.
        val yourBodyReleasesChemicalsThatBoostMoreEnergyMakingYouFeelMoreRefreshEf7bdc4b = Pair("Your body releases chemicals that boost more energy, making you feel **more refreshed and revitalized tomorrow**!", R.string.your_body_releases_chemicals_that_boost_more_energy_making_you_feel_more_refresh_ef7bdc4b)
        val yourBrainIsConstantlyLookingForWaysToSaveEffortWhenYouRepeatABehav = Pair("Your brain is constantly looking for ways to save effort. When you repeat a behavior in the same context — same time, same place, same emotional state — your brain begins to automate it. This is the habit loop.", R.string.your_brain_is_constantly_looking_for_ways_to_save_effort_when_you_repeat_a_behav)
        // Two newlines separate the first sentence from the second. A single newline or a space
        // gives a different key.
        val yourBreakthroughIsCloserThanYouThinkThereSNoBetterTimeToReclaimYou = Pair("Your breakthrough is closer than you think.\n\nThere's no better time to reclaim your mind and rebuild your discipline.", R.string.your_breakthrough_is_closer_than_you_think_there_s_no_better_time_to_reclaim_you)
        val yourCardsAreGeneratedWhenYouScrollDownOnTheHomeScreenAndSavedHere = Pair("Your cards are generated when you scroll down on the home screen, and saved here", R.string.your_cards_are_generated_when_you_scroll_down_on_the_home_screen_and_saved_here)
        val yourCardsWillShowUpHere = Pair("Your cards will show up here", R.string.your_cards_will_show_up_here)
        val yourConsistencyIsCoolKeepPushingForward = Pair("Your consistency is cool. Keep pushing forward!", R.string.your_consistency_is_cool_keep_pushing_forward)
        val yourCurrent = Pair("Your Current", R.string.your_current)
        val yourCurrent66DayProgressWillEnd = Pair("Your current 66-day progress will end", R.string.your_current_66_day_progress_will_end)
        // Bold markup wraps "deactivated immediately." with the period inside the asterisks. The
        // unbolded sentence earlier is a different key.
        val yourCurrentAccountWillBeDeactivatedImmediately = Pair("Your current account will be **deactivated immediately.**", R.string.your_current_account_will_be_deactivated_immediately)
        val yourCurrentRatingProgressWillEnd = Pair("Your current rating progress will end", R.string.your_current_rating_progress_will_end)
        // A hyphen directly follows %d in "%d-day". The bold span covers the rest of the sentence
        // up to the period.
        val yourDDayProgressWillBeResetToDay1BecauseYouDidnTCompleteYesterday = Pair("Your %d-day progress will be **reset to Day 1 because you didn't complete yesterday's tasks**.", R.string.your_d_day_progress_will_be_reset_to_day_1_because_you_didn_t_complete_yesterday)
        // The key starts with escaped code units and a space before "Your". The %d is glued to
        // "-day" in the same way as the line above.
        val yourDDayStreakIsAtRisk = Pair("\u26A0\uFE0F Your %d-day streak is at risk", R.string.your_d_day_streak_is_at_risk)
        val yourDailyAverageScreenTime = Pair("Your daily average screen time", R.string.your_daily_average_screen_time)
        val yourDailyHabitsWillFeelEasierAndMoreNatural = Pair("Your **daily habits** will feel easier and more natural", R.string.your_daily_habits_will_feel_easier_and_more_natural)
        val yourDailyTasksWillBePaused = Pair("Your **daily tasks** will be paused.", R.string.your_daily_tasks_will_be_paused)
        val yourDataWillBePermanentlyDeletedAndYouCanTRecoverTheDataAfterwards = Pair("Your data will be **permanently deleted** and you can't recover the data afterwards.", R.string.your_data_will_be_permanently_deleted_and_you_can_t_recover_the_data_afterwards)
        // %@ stands for a time placed mid-sentence, and "anytime" is one word. Both details are
        // part of the key.
        val yourDay1StartsTomorrowAtCanComeBackAtAnytimeLaterThanThatT = Pair("Your Day 1 starts tomorrow at %@, but you can come back at anytime later than that to start your day.", R.string.your_day_1_starts_tomorrow_at_but_you_can_come_back_at_anytime_later_than_that_t)
        val yourDay66 = Pair("Your Day 66", R.string.your_day_66)
        val yourDestinyAwaitsYouShallUnlockYourTruePotentialBy = Pair("Your destiny awaits. You shall unlock your true potential by:", R.string.your_destiny_awaits_you_shall_unlock_your_true_potential_by)
        val yourDopamineRewardSystemWillBeRefreshed = Pair("Your **dopamine reward system** will be refreshed", R.string.your_dopamine_reward_system_will_be_refreshed)
        // This is the unbolded counterpart of the entry above. Bold markup is the only difference
        // between the two keys.
        val yourDopamineRewardSystemWillBeRefreshedCf24eddb = Pair("Your dopamine reward system will be refreshed", R.string.your_dopamine_reward_system_will_be_refreshed_cf24eddb)
        val yourEffortIsEnoughDonTStopNowYouVeGotThis = Pair("Your effort is enough. Don't stop now, you've got this!", R.string.your_effort_is_enough_don_t_stop_now_you_ve_got_this)
        val yourEmailOptional = Pair("Your email (optional)", R.string.your_email_optional)
        // "3x" is literal text inside the bold run. The next line is the unbolded form.
        val yourEnduranceAndDisciplineWillBe3xStronger = Pair("Your endurance and discipline will be **3x stronger**", R.string.your_endurance_and_discipline_will_be_3x_stronger)
        val yourEnduranceAndDisciplineWillBe3xStrongerF7dde445 = Pair("Your endurance and discipline will be 3x stronger", R.string.your_endurance_and_discipline_will_be_3x_stronger_f7dde445)
        val yourEnergyAndOverallGlowWillNoticeablyImprove = Pair("Your **energy and overall glow** will noticeably improve", R.string.your_energy_and_overall_glow_will_noticeably_improve)
        val yourEnvironmentIsStrongerThanWillpower = Pair("Your environment is stronger than willpower", R.string.your_environment_is_stronger_than_willpower)
        val yourFeedback = Pair("Your feedback", R.string.your_feedback)
        val yourFeedbackAndRatingOnAppStoreHelpUsImproveTheApp = Pair("Your feedback and rating on App Store help us improve the app.", R.string.your_feedback_and_rating_on_app_store_help_us_improve_the_app)
        // Two newlines separate the sentences. The entry above is only the first sentence and maps
        // to a different id.
        val yourFeedbackAndRatingOnAppStoreHelpUsImproveTheAppItAlsoDrivesUsU = Pair("Your feedback and rating on App Store help us improve the app.\n\nIt also drives us to continue our mission of enabling more people to improve their lives through discipline and healthy habits.", R.string.your_feedback_and_rating_on_app_store_help_us_improve_the_app_it_also_drives_us_)
        // The key ends with three periods. A single ellipsis character would not match.
        val yourFeedbackHelpsUsImprove = Pair("Your feedback helps us improve...", R.string.your_feedback_helps_us_improve)
        val yourFeedbackOptional = Pair("Your feedback (optional)", R.string.your_feedback_optional)
        val yourFocusRatingIncreasedBecauseYouFinishedTheDeepBreatheTask = Pair("Your Focus rating increased because you finished the deep breathe task!", R.string.your_focus_rating_increased_because_you_finished_the_deep_breathe_task)
        val yourFreePlanLastsUntilYouTurn18 = Pair("Your free plan lasts **until you turn 18.**", R.string.your_free_plan_lasts_until_you_turn_18)
        val yourFreeTrialEndsInDDaysYourStreakDoesnTHaveTo = Pair("Your free trial ends in %d days. Your streak doesn't have to.", R.string.your_free_trial_ends_in_d_days_your_streak_doesn_t_have_to)
        // The expiry date comes in as %1$@, and the "24 hours" is literal. Only the date varies.
        val yourFreeTrialExpiresOn1YouCanCancelTheTrial24HoursBeforeItExpires = Pair("Your free trial expires on %1\$@. You can cancel the trial 24 hours before it expires.", R.string.your_free_trial_expires_on_1_you_can_cancel_the_trial_24_hours_before_it_expires)
        // The key ends with a space followed by an escaped symbol. Dropping either one loses the
        // match.
        val yourFreeTrialIsEndingSoon = Pair("Your free trial is ending soon! \u23F0", R.string.your_free_trial_is_ending_soon)
        val yourGlowUpPath = Pair("Your glow up path", R.string.your_glow_up_path)
        val yourGoal = Pair("Your Goal", R.string.your_goal)
        val yourGoalIsStillHereWeReRootingForYou = Pair("Your goal is still here. We're rooting for you.", R.string.your_goal_is_still_here_we_re_rooting_for_you)
        val yourGoalIsStillWaiting = Pair("Your goal is still waiting.", R.string.your_goal_is_still_waiting)
        val yourHabitsAreMakingYouBetterSmileAndKeepGoing = Pair("Your habits are making you better. Smile and keep going!", R.string.your_habits_are_making_you_better_smile_and_keep_going)
        val yourHabitsAreOnPointKeepThatMomentumGoing = Pair("Your habits are on point. Keep that momentum going!", R.string.your_habits_are_on_point_keep_that_momentum_going)
        val yourHabitsAreOnTrackKeepGoingStrongToday = Pair("Your habits are on track. Keep going strong today!", R.string.your_habits_are_on_track_keep_going_strong_today)
        val yourHabitsArePushingYouAheadKeepItUpChamp = Pair("Your habits are pushing you ahead. Keep it up, champ!", R.string.your_habits_are_pushing_you_ahead_keep_it_up_champ)
        val yourHabitsAreSolidKeepThatMomentumGoing = Pair("Your habits are solid. Keep that momentum going!", R.string.your_habits_are_solid_keep_that_momentum_going)
        val yourHabitsAreSpotOnKeepItUpYouReDoingGreat = Pair("Your habits are spot on. Keep it up, you're doing great!", R.string.your_habits_are_spot_on_keep_it_up_you_re_doing_great)
        val yourHabitsAreStillHereComeBackWhenReady = Pair("Your habits are still here. Come back when ready.", R.string.your_habits_are_still_here_come_back_when_ready)
        val yourHabitsAreWaitingStopIgnoringThemAndActNow = Pair("Your habits are waiting. Stop ignoring them and act now!", R.string.your_habits_are_waiting_stop_ignoring_them_and_act_now)
        val yourHabitsAreYourGoalsStopIgnoringThemActNow = Pair("Your habits are your goals. Stop ignoring them. Act now!", R.string.your_habits_are_your_goals_stop_ignoring_them_act_now)
        val yourHabitsNeedFocusStopMessingAroundAndDoThem = Pair("Your habits need focus. Stop messing around and do them!", R.string.your_habits_need_focus_stop_messing_around_and_do_them)
        val yourHardWorkPaysOff = Pair("Your hard work pays off", R.string.your_hard_work_pays_off)
        val yourImprovementIn66Days = Pair("Your improvement in 66 days", R.string.your_improvement_in_66_days)
        val yourImprovements = Pair("Your Improvements", R.string.your_improvements)
        val yourInsight = Pair("YOUR INSIGHT", R.string.your_insight)
        // The key has three unnumbered tokens in the order %@, %d, %@, the first and last inside
        // bold markup. "/5" after %d is literal text.
        val yourIsARealStrengthAtD5YourNeedsTheMostAttentionWeLlBuildHabits = Pair("Your **%@** is a real strength at %d/5. Your **%@** needs the most attention — we'll build habits to lift it.", R.string.your_is_a_real_strength_at_d_5_your_needs_the_most_attention_we_ll_build_habits_)
        val yourJourneyBeganThisYear = Pair("Your journey began this year", R.string.your_journey_began_this_year)
        val yourJourneyIsOfficiallyUnderwayOpenRiseAndCrushYourFirstDay = Pair("Your journey is officially underway. Open Rise and crush your first day.", R.string.your_journey_is_officially_underway_open_rise_and_crush_your_first_day)
        val yourJourneyIsStillHereForYou = Pair("Your journey is still here for you.", R.string.your_journey_is_still_here_for_you)
        val yourJourneyStartedOn = Pair("Your journey started on", R.string.your_journey_started_on)
        val yourJourneyTime = Pair("Your Journey Time", R.string.your_journey_time)
        val yourLevelAndXpWillBePaused = Pair("Your **level** and **XP** will be paused.", R.string.your_level_and_xp_will_be_paused)
        val yourLibrary = Pair("Your Library", R.string.your_library)
        // The %d is followed by a literal "/5". The rest of the sentence is fixed.
        val yourLifeAreasAreBalancedAtD5AWellRoundedProgramWillHelpYouGrowAc = Pair("Your life areas are balanced at %d/5. A well-rounded program will help you grow across all areas.", R.string.your_life_areas_are_balanced_at_d_5_a_well_rounded_program_will_help_you_grow_ac)
        val yourLifeMap = Pair("Your Life Map", R.string.your_life_map)
        val yourLifeResetProfile = Pair("Your Life Reset Profile", R.string.your_life_reset_profile)
        val yourLifeResetRating = Pair("Your Life Reset Rating", R.string.your_life_reset_rating)
        val yourLifeResetRatingReflectsYourSelfImprovementProgress = Pair("Your Life Reset Rating reflects your self-improvement progress.", R.string.your_life_reset_rating_reflects_your_self_improvement_progress)
        val yourLongTermGoalInLife = Pair("Your long-term goal in life", R.string.your_long_term_goal_in_life)
        val yourMedia = Pair("Your media", R.string.your_media)
        // This key has a newline after "mind". The next line is the single-line form with a
        // suffixed id.
        val yourMindBetterThanEver = Pair("Your mind\nbetter than ever", R.string.your_mind_better_than_ever)
        val yourMindBetterThanEver6b055a82 = Pair("Your mind better than ever", R.string.your_mind_better_than_ever_6b055a82)
        val yourMuscleMass = Pair("Your muscle mass", R.string.your_muscle_mass)
        val yourMuscleMassWillDrasticallyIncrease = Pair("Your muscle mass will **drastically increase**", R.string.your_muscle_mass_will_drastically_increase)
        val yourName = Pair("Your name", R.string.your_name)
        // This is the positional day-count form. Two lines below, the fixed "66 days" forms
        // follow, one with a trailing escaped symbol.
        val yourNext1DDays = Pair("Your next %1\$d days", R.string.your_next_1_d_days)
        val yourNext66Days = Pair("Your next 66 days", R.string.your_next_66_days)
        // A surrogate pair follows "days" directly, with no space. Removing it gives the plain key
        // from the line above.
        val yourNext66Days5d94262a = Pair("Your next 66 days\uD83E\uDE84", R.string.your_next_66_days_5d94262a)
        // This key is bolded; the next line is the same sentence without markup and maps to a
        // different id.
        val yourNext66DaysWillBeTheMostTransformativePeriodOfYourLifeEver = Pair("Your next 66 days will be the **most transformative period** of your life ever.", R.string.your_next_66_days_will_be_the_most_transformative_period_of_your_life_ever)
        val yourNext66DaysWillBeTheMostTransformativePeriodOfYourLifeEverE5805560 = Pair("Your next 66 days will be the most transformative period of your life ever.", R.string.your_next_66_days_will_be_the_most_transformative_period_of_your_life_ever_e5805560)
        val yourOverallAppearanceWillBeMoreBalancedAndRefreshed = Pair("Your **overall appearance** will be more balanced and refreshed", R.string.your_overall_appearance_will_be_more_balanced_and_refreshed)
        val yourPartner = Pair("Your Partner", R.string.your_partner)
        val yourPartnerJoins = Pair("Your partner joins", R.string.your_partner_joins)
        val yourPersonalizedProgram = Pair("Your personalized program", R.string.your_personalized_program)
        val yourPhoto = Pair("Your photo", R.string.your_photo)
        val yourPhysicalStrengthWillDrasticallyImprove = Pair("Your physical strength will **drastically improve**", R.string.your_physical_strength_will_drastically_improve)
        val yourPhysicalStrengthWillDrasticallyImprove27203caa = Pair("Your physical strength will drastically improve", R.string.your_physical_strength_will_drastically_improve_27203caa)
        val yourPosition = Pair("Your position", R.string.your_position)
        val yourPotential = Pair("Your Potential", R.string.your_potential)
        val yourPotentialResultDrinkWater = Pair("Your potential result (Drink water)", R.string.your_potential_result_drink_water)
        val yourPreviousProgressWillBeOverwrittenByTheNewProgramYouWillNotBeAb = Pair("Your previous progress will be overwritten by the new program. You will not be able to restore the previous program once you start a new one.", R.string.your_previous_progress_will_be_overwritten_by_the_new_program_you_will_not_be_ab)
        // The key ends with a space after "from". Its trailing whitespace has to be kept for
        // lookup.
        val yourPreviousProgressWithThisAccountFrom = Pair("Your previous progress with this account from ", R.string.your_previous_progress_with_this_account_from)
        val yourProgramAdaptsAndGrowsWithYouOverTime = Pair("Your program adapts and grows with you over time.", R.string.your_program_adapts_and_grows_with_you_over_time)
        val yourProgramHasBeenExtendedToDDaysNewTasksHaveBeenAddedKeepGoing = Pair("Your program has been extended to %d days. New tasks have been added — keep going!", R.string.your_program_has_been_extended_to_d_days_new_tasks_have_been_added_keep_going)
        val yourProgramIncludesPhysicalTasksToRebuildThisFoundation = Pair("Your program includes physical tasks to rebuild this foundation", R.string.your_program_includes_physical_tasks_to_rebuild_this_foundation)
        val yourProgramIsDesignedToStrengthenThisArea = Pair("Your program is designed to strengthen this area", R.string.your_program_is_designed_to_strengthen_this_area)
        val yourProgramIsPausedResumeItAndJoinTheSeason = Pair("Your program is paused. Resume it and join the Season", R.string.your_program_is_paused_resume_it_and_join_the_season)
        val yourProgramIsReady = Pair("Your Program is Ready", R.string.your_program_is_ready)
        val yourProgramWillBeBackToHowItWas = Pair("Your program will be back to how it was.", R.string.your_program_will_be_back_to_how_it_was)
        // The key holds the raw text \(weakest.name) inside bold markup and \(weakestSubDomain)
        // near the end. The doubled backslashes in source become single ones, and nothing here
        // evaluates those expressions.
        val yourProgramWillFocusOnWeakestNameSpecificallyWeakestsubdomain = Pair("Your program will focus on **\\(weakest.name)** — specifically \\(weakestSubDomain).", R.string.your_program_will_focus_on_weakest_name_specifically_weakestsubdomain)
        val yourProgress = Pair("Your progress", R.string.your_progress)
        val yourProgressGamified = Pair("Your progress, gamified", R.string.your_progress_gamified)
        val yourProgressWillBeResetToDay1 = Pair("Your progress will be reset to Day 1", R.string.your_progress_will_be_reset_to_day_1)
        val yourRating = Pair("Your Rating", R.string.your_rating)
        // "Your rating reflect" here and "Your rating reflects" on the next line are separate
        // keys. The one-letter difference decides which id comes back.
        val yourRatingReflectYourCurrentLifestyleIncreaseRatingByCompletingTasksD = Pair("Your rating reflect your current lifestyle. Increase rating by completing tasks daily.", R.string.your_rating_reflect_your_current_lifestyle_increase_rating_by_completing_tasks_d)
        val yourRatingReflectsYourCurrentLifestyle = Pair("Your rating reflects your current lifestyle.", R.string.your_rating_reflects_your_current_lifestyle)
        // This is the last local. Declaring it alone does not put it in the map; it also has to
        // appear in the mapOf argument list below.
        val yourRatingWillBeResetToTheBeginning = Pair("Your rating will be reset to the beginning", R.string.your_rating_will_be_reset_to_the_beginning)

        // With several pairs, mapOf builds a LinkedHashMap, so iteration follows this argument
        // list. If two arguments ever share a key, the later one's id replaces the earlier one. A
        // local declared above but left out of this list is never in the map, and the returned Map
        // interface exposes no mutating methods.
        return mapOf(
            yesThisIsYourMoment,
            yesYouCanPauseYourProgram,
            yesYouWillStartDay1RightAway,
            you,
            you1,
            you1_2_3ThisWeek,
            you1_2_3ThisWeekA7b554e2,
            you372dc083,
            youAf319eaa,
            youAfterLifeReset,
            youAlreadyHaveHundredsOfHabits,
            youAlreadyHaveTheEngine,
            youAlreadyKnowWhatMattersToYou,
            youAlreadyKnowWhatNeedsToBeDone,
            youAreAssignedToThe,
            youAreAssignedToThe70945d6e,
            youAreCurrentlyAtDayLldChangeYourCurrentDayTo,
            youAreCurrentlyInAnLifeResetBlockSession,
            youAreGoingToMakeIt,
            youAreNowFullyReadyForDay1,
            youAreOnTheRightTrack,
            youAreSignedInWith1,
            youAreSignedInWith1_85a75bd4,
            youAreTheMainCharacterIn66Days,
            youAreVeryLikelyToBeatTheMonster,
            youBeforeLifeReset,
            youBeganYourJourneyThisYear,
            youCameBackThatMattersMoreThanAnyStreak,
            youCanAddUpToDExtraTasksToYourProgram,
            youCanAlwaysChangeThisLater,
            youCanAlwaysChangeThisLaterOrCreateANewGroupOfAppsToBlock,
            youCanAlwaysRestartTheProgramFromDay1,
            youCanCancelFreeTrialAnytime,
            youCanChangeThisLaterInYourProfile,
            youCanChatWithLifeResetUsersAroundTheWorld,
            youCanCompleteAsManyTasksAsYouLike,
            youCanCreateANewAccountAndContinueToUseLifeReset,
            youCanEditTheTasksFrequencyIntensityAndSchedule,
            youCanEnableHardModeAnytime,
            youCanFurtherAdjustTheTargetsLater,
            youCanHaveMaxDTasks,
            youCanManageBillingAndViewYourNextPaymentDate,
            youCanManageOrCancelYourSubscriptionAtAnyTime,
            youCanOnlyHaveAMaximumOfDTasks,
            youCanRestartQuietlyAnyTime,
            youCanRestartSilently,
            youCanResumeAnytimeAndContinueFromWhereYouLeftOff,
            youCanSetItUpInYourHomescreen,
            youCanSkipThisStep,
            youCanSwitchBackToNormalModeAndContinueYourJourney,
            youCanTChangeProgramDayBecauseYouAreCurrentlyInHardMode,
            youCanTClearYourProgramBecauseYouAreCurrentlyInHardMode,
            youCanTEditOrDeleteAnyTaskBecauseYouAreCurrentlyInHardMode,
            youCanTEditPastWeeksSinceWeekDHasAlreadyFinished,
            youCanTPauseTheProgramBecauseYouAreCurrentlyInHardMode,
            youCanToo,
            youCfa7307d,
            youChanneledToday,
            youCompleted1_2_3ThisWeek,
            youCompletedAll1DTaskToday,
            youCompletedAll1DTasksToday,
            youCompletedCompletionTotalcompletedprogramsProgramCompletionTotalcomplete,
            youCompletedDProgramInTotal,
            youCompletedDProgramsInTotal,
            youCompletedEveryTaskThatSTheCommitmentTheyBelieveIn,
            youCompletedThisTaskDTimesIn2025,
            youCouldSavePerYear,
            youCrushedEveryTaskTakeAMomentToCelebrateThisWin,
            youCrushedEveryTaskTodayLetSSeeHowYourWeekIsShapingUp,
            youDefeated1OnDay2D,
            youDid1D2In2025,
            youDidNotComplete,
            youDidnTForLldThisWeek,
            youDidNotCompleteThePenaltyForDayD,
            youDidnT1For2ThisWeek,
            youDonTHaveAnyFriendsHereYet,
            youDonTNeedAUnanimousVote,
            youDonTNeedMoreMotivationYouNeedABetterEnvironment,
            youDonTNeedPerfectTimingYouNeedADecision,
            youDrank18lOfIMProcrastinating,
            youDrank1_2OfWaterThisWeek,
            youEarned,
            youFailedInTheseTasks,
            youFailedInThisTasks,
            youFailedInThisTasksBecauseYouDidnTCompleteMoreThan50OfTheseTasks,
            youFinish,
            youFinished,
            youFinished1TasksOutOfAll2,
            youGot1D2DOnHand,
            youGotThroughAnotherDayIMProudOfYouComeBack,
            youHave1DTaskThatNeedsAttentionSwipeToSkip,
            youHave1DTasksThatNeedAttentionSwipeToSkip,
            youHave1DUndoneTaskWhatWouldYouLikeToDo,
            youHave1DUndoneTasksWhatWouldYouLikeToDo,
            youHaveATask,
            youHaveFinishedAllTasksForThisDay,
            youHaveNotCompletedDayDAndYourProgressWillBeReset,
            youHaveSomeWorkAheadOfYouButItSGreatThatYouReTakingThisFirstStep,
            youHaveStartedALifeResetFor,
            youHaveTheEngineYouJustNeedTheRightSystem,
            youHaveUnlocked,
            youHaveUnlocked1_2Achievements,
            youHaveUnlocked4395f27a,
            youHaventDoneAnyTasksYet,
            youJoinedTheLifeResetAppOn,
            youJoinedTheLifeResetAppOn1,
            youJoinedTheLifeResetAppOnNov122024,
            youJustUsed1DFreezesToProtectYour2DDaysStreak,
            youJustUsed1FreezeToProtectYour1DDaysStreak,
            youAndAnd,
            youllBeAutomaticallyMatchedWhenSomeoneElseJoins,
            youllBeBackToNormalMode,
            youllBeChargedOn1CancelAnytimeBefore,
            youllBeChargedOnCancelAnytimeBefore,
            youllBeMatchedWithAnotherPlayerLookingForADuoPartner,
            youllBuildStrongRoutinesInHealthAndSelfCare,
            youllFeelMoreConfidentRadiantAndMotivated,
            youllGetAReminder1DayBeforeYourFreeTrialEnds,
            youllGetAReminderDDayBeforeYourFreeTrialEnds,
            youllLearn,
            youllNoticeAVisibleChangeBy,
            youllRegretSkippingGetYourHabitsDoneRightNow,
            youllRegretSkippingGetYourWorkoutDoneNow,
            youLostAFight,
            youMadeItThroughAnotherDayIMProudOfYouLetSDoAQuickReflection,
            youMadeItThroughAnotherDayIMProudOfYouLetSDoAQuickReflection71e1e4af,
            youMadeItToTheEnd,
            youMadeAtProudToday,
            youMightMissWorkoutsOrHaveBadWeeksThatSOkayKeepShowingUpConsistenc,
            youMightMissWorkoutsOrHaveBadWeeksThatSOkayKeepShowingUpConsistenc6f722c80,
            youMightRelapseItSOkayKeepShowingUpAndProgressAddsUp,
            youMightSkipDaysOrFaceSetbacksThatSOkayWhatMattersIsShowingUpAgai,
            youMissedYesterdayButYouCanStillSaveYourStreakCompleteAll1DTasksT,
            youMissedYesterdayDonTLetItHappenAgainActNow,
            youNeedToSelect1_2_3,
            youNeedToSelect1_2_3_2567d427,
            youNeedToSelect1Day,
            youRan12KmThisWeek,
            youRanExtra10KmThisWeek,
            youReAChamp,
            youReAFighter,
            youReAGoat,
            youReAMessFocusOnYourHabitsAndFixItNow,
            youReAPro,
            youReARockstar,
            youReAStar,
            youReAheadOfMost,
            youReAllCaughtUp,
            youReAlmostThere,
            youReAlreadyAheadOfMostOptimizersDonTNeedBasicsTheyNeedThe20OfTw,
            youReAlreadyFunctionalYouWantToBeExceptionalYourProgramFineTunesWha,
            youReBack,
            youReBehindSchedule,
            youReBetterThanThis,
            youReBuildingABetterYou,
            youReDoingAmazingSoFarTodayKeepCrushingAPerfectDayIsClose,
            youReDoingFine,
            youReDoingGreat,
            youReDoingGreatKeepGoing,
            youReDoingOkay,
            youReDrinking20WaterDay,
            youReEnough,
            youReFallingBehind,
            youReGrowing,
            youReHalfwayThereDonTStopNowYouReDoingWell,
            youReHere,
            youReHereDCm,
            youReImprovingNowKeepUpTheGreatWork,
            youReInCharge,
            youReInspiring,
            youReJustStartingOutYourBeginningIsABitWeak,
            youReKillingIt,
            youReLateOnHabitsCatchUpOrFallFurtherBehind,
            youReLettingYourselfDownDoYourHabitsNowOrFail,
            youReLevelingUp,
            youReLookingForSomethingDeeperThanHabitsYouWantMeaningSeekersBuildL,
            youReLookingForSomethingDeeperThanHabitsYouWantMeaningYourProgramGoes,
            youReLosingMomentumGetBackToYourHabitsNow,
            youReMovingForward,
            youReNailingYourHabitsKeepItUpYouReGood,
            youReNotAloneInThis,
            youReNotCommitted,
            youReNotDone,
            youReNotDoneYet,
            youReNotFocused,
            youReNotHereToMessAroundHitYourHabitsNow,
            youReNotHereToWasteTimeDoYourHabitsOrQuit,
            youReNotKeepingUpGetYourHabitsDoneOrFail,
            youReNotStartingOverYouReStartingFromExperienceRebuildersTransformBr,
            youReNotTiredYouReAvoidingTheEdge,
            youReNotTrying,
            youReNotTryingHard,
            youReNotTryingHardEnoughPushYourselfOrGiveUp,
            youReOnARoll,
            youReOnARollDonTBreakItNowYouReSolid,
            youReOnTheRightTrack,
            youReOnTheRightTrackKeepGoing,
            youReOnTrack,
            youReOutOfTime,
            youReSlipping,
            youReSlippingGetBackToYourHabitsOrLoseProgress,
            youReSolid,
            youReSteady,
            youReStillHereIMProudOfYou,
            youReTheBest,
            youReUnstoppable,
            youReUnstoppableHitThoseHabitsAndOwnTheDay,
            youReWastingTime,
            youReWastingTimeGetYourHabitsDoneBeforeItSOver,
            youReWhereYouNeedToBeKeepUpTheGoodWork,
            youReWinning,
            youReducedHrsOfScreenTimeThisWeek,
            youSeeTheGapBetweenWhereYouAreAndWhereYouCouldBeAndItDrivesYouS,
            youSelectedHardModeAndThisActionCanTBeRevertedYouMustCompleteThe6,
            youSelectedHardModeAndThisModeCanTBeRevertedUntilYouCompleteThe1,
            youSelectedHardModeAndThisModeCanTBeRevertedUntilYouCompleteThe66,
            youShowedUpTodayThatSWhatMatters,
            youSkippedYesterdayDonTLetItHappenAgainMove,
            youStarted,
            youStartedAStreak,
            youStillGotDTasksLeftForTodayDonTLetYourselfDown,
            youStillHaveSkippedTasksForThisDayFinishedTheSkippedTaskToComplete,
            youStrength,
            youSuccessfullyFinishedA66DaysProgram,
            youUnlockedThisAchievementOn,
            youUnlockedThisAchievementOn2e8d7542,
            youUsedTo,
            youUsedTo1_2,
            youUsedTo1_2_33f93839,
            youUsedToB245e86b,
            youUsedToDrink2LWaterADay,
            youUsedToNotDoAnyGymWorkoutInAWeek,
            youUsedToNotDoAnyMeditationInAWeek,
            youUsedToNotDoAnyPushUpsInAWeek,
            youUsedToNotTakeAnyColdShowersAWeek,
            youUsedToRunLessThan2kmAWeek,
            youUsedToSpendMoreThan4HoursOnSocialMediaADay,
            youUsedToWakeUpBetween8To859am,
            youVeBeenKnockedDownBeforeAndYouGotBackUpFightersDonTNeedMotivati,
            youVeBeenKnockedDownBeforeAndYouReStillSwingingYourProgramCombines,
            youVeComeThisFarDonTBreakTheStreak,
            youVeCompleted,
            youVeCompleted1OfYourTargetThisWeekSmallAdjustmentsCanHelp,
            youVeCompletedTodaySPhoto,
            youVeCompletedTodaySText,
            youVeCompletedTodaySVlog,
            youVeGotDTasksTodayComeStartYourMorningRitual,
            youVeGotDTasksTodayLetSGo,
            youVeGotThis,
            youVeGotThis30da86ec,
            youVeHadEnoughBreaksGetYourHabitsDoneNow,
            youVeHit1OfYourTargetThisWeekKeepTheMomentumGoing,
            youVeImprovedALotInTheseAspectsThisWeek,
            youVeMadeALotOfProgressSoFarReviewYourAchievementsToKeepMovingFor,
            youVeMasteredAllAreasYourImprovementIsClear,
            youVeRestedEnoughGetBackToYourHabitsRightNow,
            youVeRestedEnoughTimeToTackleYourHabitsNow,
            youVeReviewedAllSuggestions,
            youVeSharedAllOfTodaySTasks,
            youVeStalledEnoughGetYourHabitsDoneRightNow,
            youWakeUpEarlyFor1ThisWeek,
            youWereJustAnotherFaceInTheCrowd,
            youWillAchieveYourMuscleTransformationBy,
            youWillFeelMoreConfidentAndPowerfulThanEver,
            youWillFeelMoreMotivatedAndEnergizedThanEver,
            youWillFeelMoreMotivatedAndEnergizedThanEver1ec45cf1,
            youWillNeverSeeThisAgain,
            youWillNeverSeeThisAgainGrabItBeforeItSGone,
            youWillQuitPornAndTakeBackControlBy,
            youWillResetYourLifeAndBecomeGreatBy,
            youWillSeeANoticeableTransformationBy,
            youWillStartOnDay1D,
            youWillStartWith1With2Xp,
            youWokeUpEarlyDDaysIn2025,
            youWonAFight,
            youWonAGift,
            youWonTSeeTheirPostsAnymoreThisActionCannotBeUndone,
            youWorkOutFor1ThisWeek,
            your,
            your1DDayStreakWillBeUnpaused,
            your1RatingGot2,
            your5StarRatingFuelsOurJourneyUnlockingNewRealmsAndGuidingMoreHeroe,
            yourAccountWillBeDeactivatedImmediately,
            yourAlbum,
            yourAmbitionIsClearButYourDailyActionsHaventCaughtUpYetYourProgram,
            yourAnswerFromOnboarding,
            yourAreas,
            yourBmiIsDWhichIsConsideredUnderweight,
            yourBodyCompositionWillBeTransformed,
            yourBodyIsImproving,
            yourBodyIsImproving56dd66db,
            yourBodyReleasesChemicalsThatBoostMoreEnergyMakingYouFeelMoreRefresh,
            yourBodyReleasesChemicalsThatBoostMoreEnergyMakingYouFeelMoreRefresh04f524be,
            yourBodyReleasesChemicalsThatBoostMoreEnergyMakingYouFeelMoreRefreshEf7bdc4b,
            yourBrainIsConstantlyLookingForWaysToSaveEffortWhenYouRepeatABehav,
            yourBreakthroughIsCloserThanYouThinkThereSNoBetterTimeToReclaimYou,
            yourCardsAreGeneratedWhenYouScrollDownOnTheHomeScreenAndSavedHere,
            yourCardsWillShowUpHere,
            yourConsistencyIsCoolKeepPushingForward,
            yourCurrent,
            yourCurrent66DayProgressWillEnd,
            yourCurrentAccountWillBeDeactivatedImmediately,
            yourCurrentRatingProgressWillEnd,
            yourDDayProgressWillBeResetToDay1BecauseYouDidnTCompleteYesterday,
            yourDDayStreakIsAtRisk,
            yourDailyAverageScreenTime,
            yourDailyHabitsWillFeelEasierAndMoreNatural,
            yourDailyTasksWillBePaused,
            yourDataWillBePermanentlyDeletedAndYouCanTRecoverTheDataAfterwards,
            yourDay1StartsTomorrowAtCanComeBackAtAnytimeLaterThanThatT,
            yourDay66,
            yourDestinyAwaitsYouShallUnlockYourTruePotentialBy,
            yourDopamineRewardSystemWillBeRefreshed,
            yourDopamineRewardSystemWillBeRefreshedCf24eddb,
            yourEffortIsEnoughDonTStopNowYouVeGotThis,
            yourEmailOptional,
            yourEnduranceAndDisciplineWillBe3xStronger,
            yourEnduranceAndDisciplineWillBe3xStrongerF7dde445,
            yourEnergyAndOverallGlowWillNoticeablyImprove,
            yourEnvironmentIsStrongerThanWillpower,
            yourFeedback,
            yourFeedbackAndRatingOnAppStoreHelpUsImproveTheApp,
            yourFeedbackAndRatingOnAppStoreHelpUsImproveTheAppItAlsoDrivesUsU,
            yourFeedbackHelpsUsImprove,
            yourFeedbackOptional,
            yourFocusRatingIncreasedBecauseYouFinishedTheDeepBreatheTask,
            yourFreePlanLastsUntilYouTurn18,
            yourFreeTrialEndsInDDaysYourStreakDoesnTHaveTo,
            yourFreeTrialExpiresOn1YouCanCancelTheTrial24HoursBeforeItExpires,
            yourFreeTrialIsEndingSoon,
            yourGlowUpPath,
            yourGoal,
            yourGoalIsStillHereWeReRootingForYou,
            yourGoalIsStillWaiting,
            yourHabitsAreMakingYouBetterSmileAndKeepGoing,
            yourHabitsAreOnPointKeepThatMomentumGoing,
            yourHabitsAreOnTrackKeepGoingStrongToday,
            yourHabitsArePushingYouAheadKeepItUpChamp,
            yourHabitsAreSolidKeepThatMomentumGoing,
            yourHabitsAreSpotOnKeepItUpYouReDoingGreat,
            yourHabitsAreStillHereComeBackWhenReady,
            yourHabitsAreWaitingStopIgnoringThemAndActNow,
            yourHabitsAreYourGoalsStopIgnoringThemActNow,
            yourHabitsNeedFocusStopMessingAroundAndDoThem,
            yourHardWorkPaysOff,
            yourImprovementIn66Days,
            yourImprovements,
            yourInsight,
            yourIsARealStrengthAtD5YourNeedsTheMostAttentionWeLlBuildHabits,
            yourJourneyBeganThisYear,
            yourJourneyIsOfficiallyUnderwayOpenRiseAndCrushYourFirstDay,
            yourJourneyIsStillHereForYou,
            yourJourneyStartedOn,
            yourJourneyTime,
            yourLevelAndXpWillBePaused,
            yourLibrary,
            yourLifeAreasAreBalancedAtD5AWellRoundedProgramWillHelpYouGrowAc,
            yourLifeMap,
            yourLifeResetProfile,
            yourLifeResetRating,
            yourLifeResetRatingReflectsYourSelfImprovementProgress,
            yourLongTermGoalInLife,
            yourMedia,
            yourMindBetterThanEver,
            yourMindBetterThanEver6b055a82,
            yourMuscleMass,
            yourMuscleMassWillDrasticallyIncrease,
            yourName,
            yourNext1DDays,
            yourNext66Days,
            yourNext66Days5d94262a,
            yourNext66DaysWillBeTheMostTransformativePeriodOfYourLifeEver,
            yourNext66DaysWillBeTheMostTransformativePeriodOfYourLifeEverE5805560,
            yourOverallAppearanceWillBeMoreBalancedAndRefreshed,
            yourPartner,
            yourPartnerJoins,
            yourPersonalizedProgram,
            yourPhoto,
            yourPhysicalStrengthWillDrasticallyImprove,
            yourPhysicalStrengthWillDrasticallyImprove27203caa,
            yourPosition,
            yourPotential,
            yourPotentialResultDrinkWater,
            yourPreviousProgressWillBeOverwrittenByTheNewProgramYouWillNotBeAb,
            yourPreviousProgressWithThisAccountFrom,
            yourProgramAdaptsAndGrowsWithYouOverTime,
            yourProgramHasBeenExtendedToDDaysNewTasksHaveBeenAddedKeepGoing,
            yourProgramIncludesPhysicalTasksToRebuildThisFoundation,
            yourProgramIsDesignedToStrengthenThisArea,
            yourProgramIsPausedResumeItAndJoinTheSeason,
            yourProgramIsReady,
            yourProgramWillBeBackToHowItWas,
            yourProgramWillFocusOnWeakestNameSpecificallyWeakestsubdomain,
            yourProgress,
            yourProgressGamified,
            yourProgressWillBeResetToDay1,
            yourRating,
            yourRatingReflectYourCurrentLifestyleIncreaseRatingByCompletingTasksD,
            yourRatingReflectsYourCurrentLifestyle,
            yourRatingWillBeResetToTheBeginning
        )
    }
}
