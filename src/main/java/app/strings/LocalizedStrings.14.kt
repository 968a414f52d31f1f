package app.strings

import build.designand.cyvaro.R
import app.ui8.n_2

object LocalizedStrings {

    // Maps each source text to its Android string resource id.
    @JvmStatic
    fun buildStringMap4(): Map<String, Int> {
        // Each val pairs a source text with a resource id, and the text is the map key. Keys are
        // plain Strings, so a lookup must match character for character, including case, leading
        // and trailing spaces, line breaks, the ** markers, the exact dash, quote and ellipsis
        // characters, and placeholders such as %@.
        val longSlowExhaleThroughMouth = n_2.Y(
            "Long slow exhale through mouth",
            R.string.long_slow_exhale_through_mouth
        )

        val lookBackOnYourYearOfJourneyIn2025 = n_2.Y(
            "Look back on your year of journey in 2025!",
            R.string.look_back_on_your_year_of_journey_in_2025
        )

        val lookBetterMoreConfident = n_2.Y(
            "Look better & more confident",
            R.string.look_better_more_confident
        )

        // The "…" is one ellipsis character, not three dots. "Looking for a partner..." would be a
        // different key.
        val lookingForAPartner = n_2.Y(
            "Looking for a partner…",
            R.string.looking_for_a_partner
        )

        val looksGood = n_2.Y(
            "Looks good",
            R.string.looks_good
        )

        val loseFatKeepMuscle = n_2.Y(
            "Lose Fat, Keep Muscle",
            R.string.lose_fat_keep_muscle
        )

        val loseWeight = n_2.Y(
            "Lose weight",
            R.string.lose_weight
        )

        // The — here is an em dash, a different character from - and –. The same character appears
        // in several keys below, for example the low priority, the cues of habits, the biggest
        // priority and the reopen-the-app entries.
        val lossAversionOnceYouHaveAStreakGoingYouDonTWantToLoseIt = n_2.Y(
            "Loss aversion — once you have a streak going, you don't want to lose it",
            R.string.loss_aversion_once_you_have_a_streak_going_you_don_t_want_to_lose_it
        )

        val lossOfALovedOne = n_2.Y(
            "Loss of a loved one",
            R.string.loss_of_a_loved_one
        )

        val jordan23 = n_2.Y(
            "Jordan, 23",
            R.string.louie_23
        )

        val jordanLifeResetUserSince = n_2.Y(
            "Jordan, Life Reset user since %@'",
            R.string.louie_life_reset_user_since
        )

        val loveItItGivesMeAReasonToTakeUpAndGetOnMyPhoneAtAReasonableHour = n_2.Y(
            "Love it. It gives me a reason to take up and get on my phone at a reasonable hour only to check things off my list no instant doomscrolling or searching online. Its helping. And I ran for the 1st time in 2 years. Trust me it's benefiting plenty.",
            R.string.love_it_it_gives_me_a_reason_to_take_up_and_get_on_my_phone_at_a_reasonable_hour
        )

        val loveThisApp = n_2.Y(
            "Love this app",
            R.string.love_this_app
        )

        val lowConfidenceAroundOthers = n_2.Y(
            "Low confidence around others",
            R.string.low_confidence_around_others
        )

        val lowEnergyThroughoutTheDay = n_2.Y(
            "Low energy throughout the day",
            R.string.low_energy_throughout_the_day
        )

        val lowEnergyToStartExercising = n_2.Y(
            "Low energy to start exercising",
            R.string.low_energy_to_start_exercising
        )

        val lowIFeelTiredAllDay = n_2.Y(
            "Low, I feel tired all day",
            R.string.low_i_feel_tired_all_day
        )

        // The ** markers are stored as plain characters in the key. No formatting is applied here,
        // and the same holds for every other key that contains them.
        val lowImpactCyclingPreservesJointHealthWhileBuildingLegStrengthAndEndura = n_2.Y(
            "Low-impact cycling preserves **joint health** while building **leg strength** and **endurance**.",
            R.string.low_impact_cycling_preserves_joint_health_while_building_leg_strength_and_endura
        )

        val lowLibidoOrSexDrive = n_2.Y(
            "Low libido or sex drive",
            R.string.low_libido_or_sex_drive
        )

        val lowMoodSadness = n_2.Y(
            "Low mood & sadness",
            R.string.low_mood_sadness
        )

        val lowPriorityIMStillExploring = n_2.Y(
            "Low priority — I'm still exploring",
            R.string.low_priority_i_m_still_exploring
        )

        val lowSelfConfidence = n_2.Y(
            "Low self-confidence",
            R.string.low_self_confidence
        )

        val lowWeightAlert = n_2.Y(
            "Low weight alert!",
            R.string.low_weight_alert
        )

        val lowerBodyPower = n_2.Y(
            "Lower Body Power",
            R.string.lower_body_power
        )

        // The dash in "20–30%" is an en dash, and the ** markers are part of the key.
        val loweredStressLevelsAndEmotionalFatigueByApproximately2030 = n_2.Y(
            "Lowered stress levels and emotional fatigue by **approximately 20–30%**",
            R.string.lowered_stress_levels_and_emotional_fatigue_by_approximately_20_30
        )

        // The %@ belongs to the key text. A lookup has to carry the same two characters.
        val lowestEver = n_2.Y(
            "%@ - lowest ever",
            R.string.lowest_ever
        )

        val lowestPriceEverAt = n_2.Y(
            "%@ - Lowest price ever",
            R.string.lowest_price_ever
        )

        // This text has no "%@ - " prefix, so it is a third key, separate from both entries above,
        // and has its own resource id.
        val lowestPriceEverE385873c = n_2.Y(
            "Lowest price ever",
            R.string.lowest_price_ever_e385873c
        )

        val lunch = n_2.Y(
            "Lunch",
            R.string.lunch
        )

        val lungFunction = n_2.Y(
            "Lung Function",
            R.string.lung_function
        )

        val lunge = n_2.Y(
            "Lunge",
            R.string.lunge
        )

        val lungesTargetQuadsGlutesAndHamstringsImproveBalanceAndCoordinationAndC = n_2.Y(
            "Lunges target quads, glutes, and hamstrings, improve balance and coordination, and correct muscle imbalances.",
            R.string.lunges_target_quads_glutes_and_hamstrings_improve_balance_and_coordination_and_c
        )

        // In a Kotlin string, $ followed by a letter starts a template, so an unescaped "%1$d"
        // would be read as a reference to d. The backslash keeps the dollar sign, and the key at
        // runtime is "Lvl %1$d". In Java format syntax, 7 renders as "Lvl 7".
        val lvl1D = n_2.Y(
            "Lvl %1\$d",
            R.string.lvl_1_d
        )

        val lyingInBedWonTBuildHabitsGetUpAndStartNow = n_2.Y(
            "Lying in bed won't build habits. Get up and start now!",
            R.string.lying_in_bed_won_t_build_habits_get_up_and_start_now
        )

        // A one-letter key matches only the exact text "m". A longer text that contains it does
        // not match.
        val m = n_2.Y(
            "m",
            R.string.m
        )

        // After escaping, the key at runtime is "made progress in %1$@ (%2$@%% / %3$@ days)". The
        // numbered indexes let a translation put the three arguments in any order. The %% is a
        // literal percent sign in Java format syntax, not a placeholder.
        val madeProgressIn12Days = n_2.Y(
            "made progress in %1\$@ (%2\$@%% / %3\$@ days)",
            R.string.made_progress_in_1_2_3_days
        )

        // This is the same sentence as the entry above, written with unnumbered %@ and %d
        // placeholders and with ** markers. The two are separate keys, so a lookup must use
        // exactly one of the two forms.
        val madeProgressInDDDays = n_2.Y(
            "made progress in **%@** (**%d%%** / **%d days**)",
            R.string.made_progress_in_d_d_days
        )

        val mainCharacterMotivational = n_2.Y(
            "Main character, motivational.",
            R.string.main_character_motivational
        )

        val maintainWeight = n_2.Y(
            "Maintain Weight",
            R.string.maintain_weight
        )

        val maintainingMotivation = n_2.Y(
            "Maintaining motivation",
            R.string.maintaining_motivation
        )

        val maintainingThePhysicalHabitsThatMatter = n_2.Y(
            "Maintaining the physical habits that matter",
            R.string.maintaining_the_physical_habits_that_matter
        )

        val maintenanceCaloriesWithHighProteinToReshapeBody = n_2.Y(
            "Maintenance calories with high protein to reshape body",
            R.string.maintenance_calories_with_high_protein_to_reshape_body
        )

        val makeItSatisfyingToRepeat = n_2.Y(
            "Make it satisfying to repeat",
            R.string.make_it_satisfying_to_repeat
        )

        val makeItSoEasyYouCantSayNo = n_2.Y(
            "Make it so easy you can't say no",
            R.string.make_it_so_easy_you_can_t_say_no
        )

        val makeMoneyToSupportMyNeeds = n_2.Y(
            "Make money to support my needs",
            R.string.make_money_to_support_my_needs
        )

        val makeMyProgressFunAndEngaging = n_2.Y(
            "Make my progress fun and engaging",
            R.string.make_my_progress_fun_and_engaging
        )

        val makeSelfImprovementFeelLessOverwhelming = n_2.Y(
            "Make self-improvement feel less overwhelming",
            R.string.make_self_improvement_feel_less_overwhelming
        )

        val makeTheCuesOfBadHabitsInvisiblePutYourPhoneInAnotherRoomDeleteSoci = n_2.Y(
            "Make the cues of bad habits invisible — put your phone in another room, delete social media apps, don't keep junk food in the house",
            R.string.make_the_cues_of_bad_habits_invisible_put_your_phone_in_another_room_delete_soci
        )

        val makeTheCuesOfGoodHabitsObviousLeaveYourBookOnYourPillowPutFruitOn = n_2.Y(
            "Make the cues of good habits obvious — leave your book on your pillow, put fruit on the counter, set your gym clothes out the night before",
            R.string.make_the_cues_of_good_habits_obvious_leave_your_book_on_your_pillow_put_fruit_on
        )

        val makeTheMostOfYourPremiumAccessExploreAllFeaturesBeforeYourTrialEnds = n_2.Y(
            "Make the most of your premium access. Explore all features before your trial ends.",
            R.string.make_the_most_of_your_premium_access_explore_all_features_before_your_trial_ends
        )

        val makingHealthyEatingYourDefault = n_2.Y(
            "Making healthy eating your default",
            R.string.making_healthy_eating_your_default
        )

        val makingNewFriends = n_2.Y(
            "Making new friends",
            R.string.making_new_friends
        )

        // String keys are case-sensitive, so "male" and "Male" below are two entries with two
        // resource ids.
        val male = n_2.Y(
            "male",
            R.string.male
        )

        val maleCapital = n_2.Y(
            "Male",
            R.string.male_3f3a489c
        )

        val manageMyStressAndMentalHealth = n_2.Y(
            "Manage my stress and mental health",
            R.string.manage_my_stress_and_mental_health
        )

        val managePlan = n_2.Y(
            "Manage Plan",
            R.string.manage_plan
        )

        val manageYourLifeResetSubscription = n_2.Y(
            "Manage your Life Reset subscription",
            R.string.manage_your_life_reset_subscription
        )

        val manual = n_2.Y(
            "Manual",
            R.string.manual
        )

        // The three spaces between "2025" and "GONE" are part of the key. A single space would not
        // match.
        val mar2025Gone = n_2.Y(
            "Mar 2025   GONE",
            R.string.mar_2025_gone
        )

        val marathonSpirit = n_2.Y(
            "Marathon Spirit",
            R.string.marathon_spirit
        )

        // The key starts with a space, " marathons.", so "marathons." without it is not found. The
        // same holds for " minutes in a sitting." below.
        val marathons = n_2.Y(
            " marathons.",
            R.string.marathons
        )

        val tomas17 = n_2.Y(
            "Tomas, 17",
            R.string.marcin_17
        )

        val mark = n_2.Y(
            "Mark",
            R.string.mark
        )

        val markAnExtraTaskAsDone = n_2.Y(
            "Mark an extra task as done",
            R.string.mark_an_extra_task_as_done
        )

        // The \n is a real line break inside the key. "Mark\nAs Done" and "Mark as done" in the
        // next entry never match each other, and each has its own id.
        val markAsDoneLineBreak = n_2.Y(
            "Mark\nAs Done",
            R.string.mark_as_done
        )

        val markAsDoneBdf91e42 = n_2.Y(
            "Mark as done",
            R.string.mark_as_done_bdf91e42
        )

        val markAsSeen = n_2.Y(
            "Mark as Seen",
            R.string.mark_as_seen
        )

        val master = n_2.Y(
            "Master",
            R.string.master
        )

        val masterRareLower = n_2.Y(
            "master-rare",
            R.string.master_rare
        )

        val masterRareCard = n_2.Y(
            "Master-Rare Card",
            R.string.master_rare_card
        )

        val masterRareCards = n_2.Y(
            "Master-Rare Cards",
            R.string.master_rare_cards
        )

        val mastery = n_2.Y(
            "Mastery",
            R.string.mastery
        )

        val masteryExperiencesOutsideWorkBuildSelfEfficacyAcrossDomains = n_2.Y(
            "Mastery experiences outside work build self-efficacy across domains.",
            R.string.mastery_experiences_outside_work_build_self_efficacy_across_domains
        )

        val masteryHasEvolvedIntoSeasonRank = n_2.Y(
            "Mastery has evolved into Season Rank!",
            R.string.mastery_has_evolved_into_season_rank
        )

        val masteryLevel = n_2.Y(
            "Mastery Level",
            R.string.mastery_level
        )

        val matchingInsights = n_2.Y(
            "Matching insights",
            R.string.matching_insights
        )

        val max1HourScreenTime = n_2.Y(
            "Max 1 hour screen time",
            R.string.max_1_hour_screen_time
        )

        val maxLevel = n_2.Y(
            "Max Level!",
            R.string.max_level
        )

        val maxLevelReached = n_2.Y(
            "Max level reached",
            R.string.max_level_reached
        )

        // This differs from the previous key by capital letters and the exclamation mark.
        val maxLevelReachedE51f5f = n_2.Y(
            "Max Level Reached!",
            R.string.max_level_reached_48e51f5f
        )

        val maxStreak = n_2.Y(
            "Max streak",
            R.string.max_streak
        )

        val may2025 = n_2.Y(
            "May 2025",
            R.string.may_2025
        )

        val maybeLater = n_2.Y(
            "Maybe later",
            R.string.maybe_later
        )

        // "Maybe later" and "Maybe Later" differ in case and map to different ids.
        val maybeLaterCapital = n_2.Y(
            "Maybe Later",
            R.string.maybe_later_183fba9d
        )

        val mbsrEnhancesBrainRegionsRelatedToEmotionalProcessingAndPerception = n_2.Y(
            "MBSR enhances brain regions related to emotional processing and perception.",
            R.string.mbsr_enhances_brain_regions_related_to_emotional_processing_and_perception
        )

        val mealType = n_2.Y(
            "Meal Type",
            R.string.meal_type
        )

        // This text is a prefix of the next key. A Map lookup compares whole strings, so a text
        // that starts with this one does not find this entry.
        val meaningThatYoureOnTrackToSpend = n_2.Y(
            "Meaning that you're on track to spend",
            R.string.meaning_that_you_re_on_track_to_spend
        )

        val meaningThatYoureOnTrackToSpend22Years = n_2.Y(
            "Meaning that you're on track to spend 22 years of your life looking down at your phone.",
            R.string.meaning_that_you_re_on_track_to_spend_22_years_of_your_life_looking_down_at_your
        )

        val media = n_2.Y(
            "Media",
            R.string.media
        )

        // This entry differs from the next one only by the leading warning emoji and the two
        // spaces after it. Both texts are separate keys with separate ids.
        val mediaAreStoredLocallyWarning = n_2.Y(
            "⚠️  Media are stored locally on your phone for privacy. Life Reset will never access or store them. Deleting media in Album might remove media here.",
            R.string.media_are_stored_locally_on_your_phone_for_privacy_life_reset_will_never_access_
        )

        val mediaAreStoredLocally = n_2.Y(
            "Media are stored locally on your phone for privacy. Life Reset will never access or store them. Deleting media in Album might remove media here.",
            R.string.media_are_stored_locally_on_your_phone_for_privacy_life_reset_will_never_access__10c9e5a7
        )

        val mediaDisplayController = n_2.Y(
            "Media Display Controller",
            R.string.media_display_controller
        )

        val medicine = n_2.Y(
            "Medicine",
            R.string.medicine
        )

        // "meditate", "Meditate" and "MEDITATE" in this group are three keys that differ only in
        // case, each with its own id.
        val meditateLower = n_2.Y(
            "meditate",
            R.string.meditate
        )

        val meditate10Minutes = n_2.Y(
            "Meditate 10 minutes",
            R.string.meditate_10_minutes
        )

        val meditate15Minutes = n_2.Y(
            "Meditate 15 minutes",
            R.string.meditate_15_minutes
        )

        val meditate20Minutes = n_2.Y(
            "Meditate 20 minutes",
            R.string.meditate_20_minutes
        )

        val meditate20MinutesDaily = n_2.Y(
            "Meditate 20 minutes daily",
            R.string.meditate_20_minutes_daily
        )

        // This is the capitalised form of "meditate", stored under its own id.
        val meditateCapital = n_2.Y(
            "Meditate",
            R.string.meditate_22230c3e
        )

        val meditate25Minutes = n_2.Y(
            "Meditate 25 minutes",
            R.string.meditate_25_minutes
        )

        val meditate30Minutes = n_2.Y(
            "Meditate 30 minutes",
            R.string.meditate_30_minutes
        )

        val meditate5Mins = n_2.Y(
            "Meditate 5 mins",
            R.string.meditate_5_mins
        )

        val meditate5Minutes = n_2.Y(
            "Meditate 5 minutes",
            R.string.meditate_5_minutes
        )

        // This is the all-capitals form of "meditate", stored under its own id.
        val meditateUpper = n_2.Y(
            "MEDITATE",
            R.string.meditate_953d19d1
        )

        // "%d mins" and "%d minutes" in the next entry are two keys. A lookup must use the exact
        // unit word.
        val meditateDMins = n_2.Y(
            "Meditate %d mins",
            R.string.meditate_d_mins
        )

        // Formatting this key with 10 gives "Meditate 10 minutes", which is also the key of a
        // separate entry above with its own id. The formatted result and the fixed text are
        // unrelated entries.
        val meditateDMinutes = n_2.Y(
            "Meditate %d minutes",
            R.string.meditate_d_minutes
        )

        val meditateDaily = n_2.Y(
            "Meditate daily",
            R.string.meditate_daily
        )

        val meditateFor = n_2.Y(
            "Meditate for %@",
            R.string.meditate_for
        )

        // The key at runtime starts and ends with a straight double quote, and a quote also sits
        // around each inner phrase. Text without the quotes is a different key.
        val meditateFor10MinutesBecomesSitAndCloseYourEyesFor30Seconds = n_2.Y(
            "\"Meditate for 10 minutes\" becomes \"Sit and close your eyes for 30 seconds\"",
            R.string.meditate_for_10_minutes_becomes_sit_and_close_your_eyes_for_30_seconds
        )

        // The trailing space is part of the key. "Meditated" without it does not match. "No
        // fapping for " and "%@ minutes meditated " also end with a space.
        val meditated = n_2.Y(
            "Meditated ",
            R.string.meditated
        )

        // The key at runtime is "**meditated %1$@%% more**". It uses a numbered %1$@ where the
        // next entry uses %d, so the two are different keys.
        val meditatedMore = n_2.Y(
            "**meditated %1\$@%% more**",
            R.string.meditated_1_more
        )

        // In Java format syntax, %d%% with 25 renders as "**meditated 25% more**". The ** markers
        // stay as text and nothing here turns them into bold.
        val meditatedDMore = n_2.Y(
            "**meditated %d%% more**",
            R.string.meditated_d_more
        )

        val meditatingAndLearningANewLanguageAreADailyHabitWhileGoingOnWalksWi = n_2.Y(
            "Meditating and learning a new language are a daily habit while going on walks with my family. Absolute no social media for a full week, I have more time to grow my business and no desire to even scroll. **Life Reset gave me freedom and a reason to push myself harder than before.**",
            R.string.meditating_and_learning_a_new_language_are_a_daily_habit_while_going_on_walks_wi
        )

        val meditatingFor1015MinutesDailyLowersCortisolViaTheParasympatheticNervo = n_2.Y(
            "Meditating for 10-15 minutes daily lowers cortisol via the parasympathetic nervous system, reducing stress and promoting emotional balance.",
            R.string.meditating_for_10_15_minutes_daily_lowers_cortisol_via_the_parasympathetic_nervo
        )

        val meditatingForDailyActivatesTheParasympatheticNervousSystemReducingStres = n_2.Y(
            "Meditating for %@ daily activates the parasympathetic nervous system, reducing stress and promoting emotional balance.",
            R.string.meditating_for_daily_activates_the_parasympathetic_nervous_system_reducing_stres
        )

        val meditation = n_2.Y(
            "Meditation",
            R.string.meditation
        )

        val meditationAndJournalingAreIncludedToStrengthenMentalResilience = n_2.Y(
            "Meditation and journaling are included to strengthen mental resilience",
            R.string.meditation_and_journaling_are_included_to_strengthen_mental_resilience
        )

        val meditationApp = n_2.Y(
            "Meditation app",
            R.string.meditation_app
        )

        val meditationBookSummaryScreenBlockerAndPomodoro = n_2.Y(
            "Meditation, Book Summary, Screen blocker and Pomodoro.",
            R.string.meditation_book_summary_screen_blocker_and_pomodoro
        )

        // These four keys list nearly the same features and differ by commas, "and", capital
        // letters, the word "Clock" and a trailing clause. Each is a separate key with its own id.
        val meditationBookSummaryScreenBlockerPomodoroAndWorkoutCounter = n_2.Y(
            "Meditation, Book Summary, Screen blocker, Pomodoro and Workout Counter.",
            R.string.meditation_book_summary_screen_blocker_pomodoro_and_workout_counter
        )

        val meditationBookSummaryScreenBlockerPomodoroAndWorkoutCounterMoreComingSoon = n_2.Y(
            "Meditation, Book Summary, Screen Blocker, Pomodoro and Workout Counter, more coming soon.",
            R.string.meditation_book_summary_screen_blocker_pomodoro_and_workout_counter_more_coming_
        )

        val meditationBookSummaryScreenBlockerPomodoroClockAndWorkoutCounter = n_2.Y(
            "Meditation, Book Summary, Screen blocker, Pomodoro Clock and Workout Counter.",
            R.string.meditation_book_summary_screen_blocker_pomodoro_clock_and_workout_counter
        )

        val meditationComplete = n_2.Y(
            "Meditation Complete!",
            R.string.meditation_complete
        )

        val meditationFostersSelfAwarenessAndEmpathyImprovingRelationshipsAndConfli = n_2.Y(
            "Meditation fosters self-awareness and empathy, improving relationships and conflict resolution through enhanced emotional intelligence.",
            R.string.meditation_fosters_self_awareness_and_empathy_improving_relationships_and_confli
        )

        val meditationGuide = n_2.Y(
            "Meditation Guide",
            R.string.meditation_guide
        )

        val meditationHelpsYouBeMindfulOfTheWorld = n_2.Y(
            "Meditation helps you be mindful of the world.",
            R.string.meditation_helps_you_be_mindful_of_the_world
        )

        val meditationInterventionsEfficientlyReduceCortisolWithEffectSizeG0345 = n_2.Y(
            "Meditation interventions efficiently reduce cortisol with effect size g=0.345.",
            R.string.meditation_interventions_efficiently_reduce_cortisol_with_effect_size_g_0_345
        )

        // This and the previous entry state the same figure, but with different wording and **
        // markers, so they are two keys.
        val meditationInterventionsReduceCortisolLevelsWithAMediumEffectSizeG034 = n_2.Y(
            "Meditation interventions reduce **cortisol levels** with a medium effect size (g=0.345).",
            R.string.meditation_interventions_reduce_cortisol_levels_with_a_medium_effect_size_g_0_34
        )

        val meditationLoading = n_2.Y(
            "Meditation loading",
            R.string.meditation_loading
        )

        val meditationPlan = n_2.Y(
            "Meditation Plan",
            R.string.meditation_plan
        )

        val meditationPopUp = n_2.Y(
            "Meditation Pop-up",
            R.string.meditation_pop_up
        )

        val meditationSEmotionalIntelligenceBoost = n_2.Y(
            "Meditation's emotional intelligence boost",
            R.string.meditation_s_emotional_intelligence_boost
        )

        val meditationSetPlan = n_2.Y(
            "Meditation Set Plan",
            R.string.meditation_set_plan
        )

        val meditationTime = n_2.Y(
            "Meditation time",
            R.string.meditation_time
        )

        val meditationTool = n_2.Y(
            "Meditation tool",
            R.string.meditation_tool
        )

        val meditativePrayerActivatesThePrefrontalCortexEnhancingEmotionalRegulation = n_2.Y(
            "Meditative prayer activates the **prefrontal cortex**, enhancing emotional regulation.",
            R.string.meditative_prayer_activates_the_prefrontal_cortex_enhancing_emotional_regulation
        )

        val mediterraneanDietReducesDepressionRiskByApproximately33 = n_2.Y(
            "Mediterranean diet reduces depression risk by approximately 33%.",
            R.string.mediterranean_diet_reduces_depression_risk_by_approximately_33
        )

        // "Medium" and "MEDIUM" are separate keys because lookup is case-sensitive.
        val medium = n_2.Y(
            "Medium",
            R.string.medium
        )

        val mediumUpper = n_2.Y(
            "MEDIUM",
            R.string.medium_f68525ad
        )

        val claire31 = n_2.Y(
            "Claire, 31",
            R.string.megan_31
        )

        val melbourneAustralia = n_2.Y(
            "Melbourne, Australia",
            R.string.melbourne_australia
        )

        val memory = n_2.Y(
            "Memory",
            R.string.memory
        )

        val menAbleToDo40PushUpsHave96LowerRiskOfCardiovascularEvents = n_2.Y(
            "Men able to do **40+ push-ups** have **96% lower risk** of cardiovascular events.",
            R.string.men_able_to_do_40_push_ups_have_96_lower_risk_of_cardiovascular_events
        )

        // The "<10" and "40+" are literal text in the key, not placeholders.
        val menCompleting40PushUpsHad96ReducedCvdRiskVsThoseDoing10 = n_2.Y(
            "Men completing 40+ push-ups had 96% reduced CVD risk vs those doing <10.",
            R.string.men_completing_40_push_ups_had_96_reduced_cvd_risk_vs_those_doing_10
        )

        val mental = n_2.Y(
            "Mental",
            R.string.mental
        )

        val mentalAgility = n_2.Y(
            "Mental agility",
            R.string.mental_agility
        )

        val mentalAlertness = n_2.Y(
            "Mental alertness",
            R.string.mental_alertness
        )

        val mentalClarity = n_2.Y(
            "Mental Clarity",
            R.string.mental_clarity
        )

        val mentalHealthLower = n_2.Y(
            "mental health",
            R.string.mental_health
        )

        // The key contains a line break after "health". The entry below without the break is a
        // separate key.
        val mentalHealthSafetyLine = n_2.Y(
            "Mental health\nsafety line",
            R.string.mental_health_safety_line
        )

        val mentalHealthSafetyLineC74f5e28 = n_2.Y(
            "Mental health safety line",
            R.string.mental_health_safety_line_c74f5e28
        )

        val mentalHealthWellbeing = n_2.Y(
            "Mental health & wellbeing",
            R.string.mental_health_wellbeing
        )

        val message = n_2.Y(
            "Message",
            R.string.message
        )

        val metabolicRate = n_2.Y(
            "Metabolic rate",
            R.string.metabolic_rate
        )

        val metricUnitConversion = n_2.Y(
            "Metric unit conversion",
            R.string.metric_unit_conversion
        )

        // The dash between "Metrics" and "Potential" is an en dash with a space on each side.
        val metricsPotential = n_2.Y(
            "Metrics – Potential",
            R.string.metrics_potential
        )

        val dario50 = n_2.Y(
            "DARIO50",
            R.string.micael50
        )

        val nadia25 = n_2.Y(
            "Nadia, 25",
            R.string.michelle_25
        )

        val micronutrientDeficienciesAreCommonEvenInWellFedPopulations = n_2.Y(
            "Micronutrient deficiencies are common even in well-fed populations.",
            R.string.micronutrient_deficiencies_are_common_even_in_well_fed_populations
        )

        val mid = n_2.Y(
            "Mid",
            R.string.mid
        )

        val midCareerAndFeelingStuck = n_2.Y(
            "Mid-career and feeling stuck",
            R.string.mid_career_and_feeling_stuck
        )

        val milesAt = n_2.Y(
            "%@ miles",
            R.string.miles
        )

        val minAt = n_2.Y(
            "%@ min",
            R.string.min
        )

        val mind = n_2.Y(
            "Mind",
            R.string.mind
        )

        val mindRating = n_2.Y(
            "Mind rating",
            R.string.mind_rating
        )

        val mindRating1 = n_2.Y(
            "Mind rating +1",
            R.string.mind_rating_1
        )

        val mindSDawn = n_2.Y(
            "Mind's Dawn",
            R.string.mind_s_dawn
        )

        val mindfulnessEnhancesBrainRegionsRelatedToEmotionalProcessingAndPerceptio = n_2.Y(
            "Mindfulness enhances **brain regions** related to emotional processing and perception.",
            R.string.mindfulness_enhances_brain_regions_related_to_emotional_processing_and_perceptio
        )

        val mindfulnessImprovesAttentionEmotionalControlAndInducesNeuralChanges = n_2.Y(
            "Mindfulness improves attention, emotional control, and induces neural changes.",
            R.string.mindfulness_improves_attention_emotional_control_and_induces_neural_changes
        )

        val mindfulnessMeditationImprovesMentalClarityAndEmotionalRegulation = n_2.Y(
            "Mindfulness meditation improves **mental clarity** and **emotional regulation**.",
            R.string.mindfulness_meditation_improves_mental_clarity_and_emotional_regulation
        )

        val mindfulnessMeditationStrengthensAttentionAndEmotionalControlWhileLowerin = n_2.Y(
            "Mindfulness meditation strengthens attention and emotional control while lowering stress through long-term neural changes.",
            R.string.mindfulness_meditation_strengthens_attention_and_emotional_control_while_lowerin
        )

        val mine = n_2.Y(
            "Mine",
            R.string.mine
        )

        val miniApps = n_2.Y(
            "Mini apps",
            R.string.mini_apps
        )

        val miniProgram = n_2.Y(
            "Mini Program",
            R.string.mini_program
        )

        // "%@ mins" carries a placeholder. The next entry, plain "mins", is a separate key.
        val minsAt = n_2.Y(
            "%@ mins",
            R.string.mins
        )

        val mins = n_2.Y(
            "mins",
            R.string.mins_22772488
        )

        // The leading space is part of the key.
        val minutesInASitting = n_2.Y(
            " minutes in a sitting.",
            R.string.minutes_in_a_sitting
        )

        // The space after "meditated" is part of the key.
        val minutesMeditated = n_2.Y(
            "%@ minutes meditated ",
            R.string.minutes_meditated
        )

        val missedADayBackToDay1 = n_2.Y(
            "Missed a day = Back to Day 1",
            R.string.missed_a_day_back_to_day_1
        )

        val missing1Day = n_2.Y(
            "Missing 1 day",
            R.string.missing_1_day
        )

        val missingFeaturesINeed = n_2.Y(
            "Missing features I need",
            R.string.missing_features_i_need
        )

        val mixed = n_2.Y(
            "Mixed",
            R.string.mixed
        )

        val moderateDeficitWithHighProteinToPreserveMuscle = n_2.Y(
            "Moderate deficit with high protein to preserve muscle",
            R.string.moderate_deficit_with_high_protein_to_preserve_muscle
        )

        val moderateExercise35DaysWeek = n_2.Y(
            "Moderate exercise 3-5 days/week",
            R.string.moderate_exercise_3_5_days_week
        )

        val moderateFocus = n_2.Y(
            "Moderate Focus",
            R.string.moderate_focus
        )

        val moderately = n_2.Y(
            "Moderately",
            R.string.moderately
        )

        val moderatelyActive = n_2.Y(
            "Moderately Active",
            R.string.moderately_active
        )

        val moderatelyEffectively = n_2.Y(
            "Moderately effectively",
            R.string.moderately_effectively
        )

        val moisturizerUseImprovesSkinBarrierFunctionAndReducesInflammation = n_2.Y(
            "Moisturizer use improves skin barrier function and reduces inflammation.",
            R.string.moisturizer_use_improves_skin_barrier_function_and_reduces_inflammation
        )

        val mon = n_2.Y(
            "Mon",
            R.string.mon
        )

        val monitorYourProgressWithStatsAndInsights = n_2.Y(
            "Monitor your progress with stats and insights.",
            R.string.monitor_your_progress_with_stats_and_insights
        )

        val month = n_2.Y(
            "month",
            R.string.month
        )

        val monthly = n_2.Y(
            "Monthly",
            R.string.monthly
        )

        // "$12" needs no backslash, because a Kotlin template needs an identifier after $ and an
        // identifier cannot start with a digit. The key at runtime is "Monthly - $12/month". If
        // the text after $ ever starts with a letter, underscore or brace, the $ must be escaped
        // like "%1\$d".
        val monthly12Month = n_2.Y(
            "Monthly - $12/month",
            R.string.monthly_12_month
        )

        // "Monthly" and "MONTHLY" differ only in case and are kept as two keys.
        val monthlyUpper = n_2.Y(
            "MONTHLY",
            R.string.monthly_d717de94
        )

        val monthlyPurposeAudit = n_2.Y(
            "Monthly purpose audit",
            R.string.monthly_purpose_audit
        )

        val moodV5 = n_2.Y(
            "MoodV5",
            R.string.moodv5
        )

        val more = n_2.Y(
            "More",
            R.string.more
        )

        // "More about %@" and "More about %1$@" (the next entry) are two keys with two ids. A
        // lookup with one form never finds the other.
        val moreAboutAt = n_2.Y(
            "More about %@",
            R.string.more_about
        )

        val moreAbout1 = n_2.Y(
            "More about %1\$@",
            R.string.more_about_1
        )

        val moreDetails = n_2.Y(
            "More Details",
            R.string.more_details
        )

        val moreEnergyBetterSleep = n_2.Y(
            "More energy & better sleep",
            R.string.more_energy_better_sleep
        )

        // The ** markers around the first phrase belong to the key.
        val moreKnowledgeLearnedFromRegularReadingHabit = n_2.Y(
            "**More knowledge learned** from regular reading habit",
            R.string.more_knowledge_learned_from_regular_reading_habit
        )

        val moreLikelyToFinishTheProgram = n_2.Y(
            "more likely to finish the program.",
            R.string.more_likely_to_finish_the_program
        )

        val moreThanAt = n_2.Y(
            "More than %@",
            R.string.more_than
        )

        val moreThan20Minutes = n_2.Y(
            "More than 20 minutes",
            R.string.more_than_20_minutes
        )

        // "more than 2 hours" and "More than 2 hours" below differ only in case and are two keys.
        val moreThan2Hours = n_2.Y(
            "more than 2 hours",
            R.string.more_than_2_hours
        )

        // This is the capitalised twin of the previous key, with its own id.
        val moreThan2HoursCapital = n_2.Y(
            "More than 2 hours",
            R.string.more_than_2_hours_e09bdde8
        )

        val moreThan30 = n_2.Y(
            "More than 30",
            R.string.more_than_30
        )

        val moreThan30Pages = n_2.Y(
            "More than 30 pages",
            R.string.more_than_30_pages
        )

        val moreThan4Hours = n_2.Y(
            "More than 4 hours",
            R.string.more_than_4_hours
        )

        val moreThan5 = n_2.Y(
            "more than 5",
            R.string.more_than_5
        )

        val moreThan5DaysPerWeek = n_2.Y(
            "More than 5 days per week",
            R.string.more_than_5_days_per_week
        )

        // Lower and capitalised forms of "more than 5 km" are separate keys.
        val moreThan5Km = n_2.Y(
            "more than 5 km",
            R.string.more_than_5_km
        )

        // This is the capitalised twin of the previous key, with its own id.
        val moreThan5KmCapital = n_2.Y(
            "More than 5 km",
            R.string.more_than_5_km_654d10f4
        )

        val moreThanAnHour = n_2.Y(
            "More than an hour",
            R.string.more_than_an_hour
        )

        // The key keeps %lld as written. A lookup that uses %d instead would miss. The same holds
        // for the four %lld entries that follow.
        val moreThanLld = n_2.Y(
            "More than %lld",
            R.string.more_than_lld
        )

        val moreThanLldDaysPerWeek = n_2.Y(
            "More than %lld days per week",
            R.string.more_than_lld_days_per_week
        )

        val moreThanLldHours = n_2.Y(
            "More than %lld hours",
            R.string.more_than_lld_hours
        )

        val moreThanLldKm = n_2.Y(
            "More than %lld km",
            R.string.more_than_lld_km
        )

        val moreThanLldPages = n_2.Y(
            "More than %lld pages",
            R.string.more_than_lld_pages
        )

        val moreThanOnceADay = n_2.Y(
            "More than once a day",
            R.string.more_than_once_a_day
        )

        // "More than one of above" and "More than one of the above" are two keys. A missing "the"
        // is enough to miss.
        val moreThanOneOfAbove = n_2.Y(
            "More than one of above",
            R.string.more_than_one_of_above
        )

        val moreThanOneOfTheAbove = n_2.Y(
            "More than one of the above",
            R.string.more_than_one_of_the_above
        )

        val morning = n_2.Y(
            "Morning",
            R.string.morning
        )

        val morningCoffeeExample = n_2.Y(
            "Morning coffee example",
            R.string.morning_coffee_example
        )

        val morningHabitsSetTheToneYouVeGotThisStartStrong = n_2.Y(
            "Morning habits set the tone. You've got this. Start strong!",
            R.string.morning_habits_set_the_tone_you_ve_got_this_start_strong
        )

        val morningLightExposureHasDemonstratedAntidepressantEffects = n_2.Y(
            "Morning light exposure has demonstrated antidepressant effects.",
            R.string.morning_light_exposure_has_demonstrated_antidepressant_effects
        )

        val morningLightExposureStabilizesCircadianPhaseAndHasAntidepressantEffects = n_2.Y(
            "Morning **light exposure** stabilizes circadian phase and has antidepressant effects.",
            R.string.morning_light_exposure_stabilizes_circadian_phase_and_has_antidepressant_effects
        )

        val morningReminder = n_2.Y(
            "Morning Reminder",
            R.string.morning_reminder
        )

        val morningStart = n_2.Y(
            "Morning Start.",
            R.string.morning_start
        )

        val morningSunlightExposure = n_2.Y(
            "Morning sunlight exposure",
            R.string.morning_sunlight_exposure
        )

        val mortalityRisk = n_2.Y(
            "Mortality Risk",
            R.string.mortality_risk
        )

        val mostOfTheHabitsBecameEasierAfter33DaysIWas30MoreProductiveThanAM = n_2.Y(
            "Most of the habits became easier after 33 days. I was **30% more productive** than a month before and got my report card with grades I couldn't have imagined getting before.",
            R.string.most_of_the_habits_became_easier_after_33_days_i_was_30_more_productive_than_a_m
        )

        val mostPeopleExperienceAStageOfLowEnergyLostOfDirectionAndPurposeAndE = n_2.Y(
            "Most people experience a stage of low energy, lost of direction and purpose, and even depression, between 18 to 30 in their life.",
            R.string.most_people_experience_a_stage_of_low_energy_lost_of_direction_and_purpose_and_e
        )

        val mostPeopleTryToChangeTheirHabitsByFocusingOnOutcomesWhatTheyWantTo = n_2.Y(
            "Most people try to change their habits by focusing on outcomes (what they want to achieve) or processes (what they need to do). The most effective approach starts with identity — who they wish to become.",
            R.string.most_people_try_to_change_their_habits_by_focusing_on_outcomes_what_they_want_to
        )

        val mostPopular = n_2.Y(
            "Most popular",
            R.string.most_popular
        )

        val mostlyGoodWithSomeUpsAndDowns = n_2.Y(
            "Mostly good with some ups and downs",
            R.string.mostly_good_with_some_ups_and_downs
        )

        val mostlyPredictableWithSomeSurprises = n_2.Y(
            "Mostly predictable with some surprises",
            R.string.mostly_predictable_with_some_surprises
        )

        val mostlySedentary = n_2.Y(
            "Mostly sedentary",
            R.string.mostly_sedentary
        )

        val motivateMeToShowUpDaily = n_2.Y(
            "Motivate me to show up daily",
            R.string.motivate_me_to_show_up_daily
        )

        val motivated = n_2.Y(
            "Motivated",
            R.string.motivated
        )

        val motivationCard = n_2.Y(
            "Motivation Card",
            R.string.motivation_card
        )

        val motivationCards = n_2.Y(
            "Motivation Cards",
            R.string.motivation_cards
        )

        val motivationDoesnTLast = n_2.Y(
            "Motivation doesn't last",
            R.string.motivation_doesn_t_last
        )

        val motivationFadesHabitsStay = n_2.Y(
            "Motivation fades, habits stay",
            R.string.motivation_fades_habits_stay
        )

        val motivational = n_2.Y(
            "Motivational",
            R.string.motivational
        )

        val motivationalCard = n_2.Y(
            "Motivational Card",
            R.string.motivational_card
        )

        val motivationalCards = n_2.Y(
            "Motivational Cards",
            R.string.motivational_cards
        )

        val motivationsAtItsHighest = n_2.Y(
            "Motivations at its Highest",
            R.string.motivations_at_its_highest
        )

        val motorCoordination = n_2.Y(
            "Motor Coordination",
            R.string.motor_coordination
        )

        val mountainClimber = n_2.Y(
            "Mountain Climber",
            R.string.mountain_climber
        )

        val mountainClimbersBoostCoreStrengthBurnCaloriesAndImproveAgilityEnduranc = n_2.Y(
            "Mountain climbers boost core strength, burn calories, and improve agility, endurance, and full-body coordination.",
            R.string.mountain_climbers_boost_core_strength_burn_calories_and_improve_agility_enduranc
        )

        // The escaped quotes are part of the key, so the runtime text is Move "%1$@" with straight
        // double quotes around the placeholder.
        val move1 = n_2.Y(
            "Move \"%1\$@\"",
            R.string.move_1
        )

        // This key uses two unnumbered %@ placeholders. The entry above uses a numbered %1$@, so
        // the two do not share a key even though both start with Move.
        val move1To2 = n_2.Y(
            "Move \"%@\" to %@",
            R.string.move_1_to_2
        )

        val moveTask = n_2.Y(
            "Move task",
            R.string.move_task
        )

        // The key at runtime is "Move to %1$@".
        val moveTo1 = n_2.Y(
            "Move to %1\$@",
            R.string.move_to_1
        )

        val multipleSetsPerExerciseOptimizeMuscleHypertrophyAndStrengthGains = n_2.Y(
            "Multiple sets per exercise optimize **muscle hypertrophy** and strength gains.",
            R.string.multiple_sets_per_exercise_optimize_muscle_hypertrophy_and_strength_gains
        )

        val multipleYears = n_2.Y(
            "Multiple years",
            R.string.multiple_years
        )

        val multivitaminUseIsAssociatedWithImprovedMemoryInOlderAdults = n_2.Y(
            "Multivitamin use is associated with **improved memory** in older adults.",
            R.string.multivitamin_use_is_associated_with_improved_memory_in_older_adults
        )

        val muscleDefinition = n_2.Y(
            "Muscle definition",
            R.string.muscle_definition
        )

        val muscleGrowth = n_2.Y(
            "Muscle growth",
            R.string.muscle_growth
        )

        val muscleMass = n_2.Y(
            "Muscle mass",
            R.string.muscle_mass
        )

        // "Muscle mass" and "Muscle Mass" are two keys.
        val muscleMassCapital = n_2.Y(
            "Muscle Mass",
            R.string.muscle_mass_46df877a
        )

        val muscleMassGain = n_2.Y(
            "Muscle mass gain",
            R.string.muscle_mass_gain
        )

        val musclePreservation = n_2.Y(
            "Muscle preservation",
            R.string.muscle_preservation
        )

        val muscleStiffnessFromSimpleActivities = n_2.Y(
            "Muscle stiffness from simple activities",
            R.string.muscle_stiffness_from_simple_activities
        )

        val muscleStrength = n_2.Y(
            "Muscle Strength",
            R.string.muscle_strength
        )

        val muscleUp = n_2.Y(
            "Muscle Up",
            R.string.muscle_up
        )

        val muscleUpsCombinePullUpsAndDipsBuildIncredibleUpperBodyStrengthAndIm = n_2.Y(
            "Muscle ups combine pull-ups and dips, build incredible upper body strength, and improve coordination and power.",
            R.string.muscle_ups_combine_pull_ups_and_dips_build_incredible_upper_body_strength_and_im
        )

        // The opening “ and closing ” are curly quote characters inside the key. They differ from
        // the straight " used in other entries.
        val musclesSenseLoadThroughTitinTriggeringSignalsThatDriveGrowthWhenResis = n_2.Y(
            "“Muscles sense load through titin, triggering signals that drive growth when resistance is optimal.”",
            R.string.muscles_sense_load_through_titin_triggering_signals_that_drive_growth_when_resis
        )

        // "MUSIC" is all capitals and matches no other spelling. "Music practice", "Music
        // Practice" and "Practice music" below are three more distinct keys.
        val musicUpper = n_2.Y(
            "MUSIC",
            R.string.music
        )

        val musicCultivatesDisciplineEmotionalExpressionAndCreativityForPersonalGro = n_2.Y(
            "Music cultivates discipline, emotional expression, and creativity for personal growth.",
            R.string.music_cultivates_discipline_emotional_expression_and_creativity_for_personal_gro
        )

        val musicPractice = n_2.Y(
            "Music practice",
            R.string.music_practice
        )

        val musicPracticeCapital = n_2.Y(
            "Music Practice",
            R.string.music_practice_74bdab70
        )

        val practiceMusic = n_2.Y(
            "Practice music",
            R.string.music_practice_c1a6bf46
        )

        val musicPracticeInducesStructuralBrainChangesInMotorAndAuditoryRegions = n_2.Y(
            "Music practice induces structural brain changes in motor and auditory regions.",
            R.string.music_practice_induces_structural_brain_changes_in_motor_and_auditory_regions
        )

        val musicSCreativeDiscipline = n_2.Y(
            "Music's creative discipline",
            R.string.music_s_creative_discipline
        )

        val musicalTrainingEnhancesAuditoryProcessingAndVerbalMemorySignificantly = n_2.Y(
            "Musical training enhances **auditory processing** and **verbal memory** significantly.",
            R.string.musical_training_enhances_auditory_processing_and_verbal_memory_significantly
        )

        val musicalTrainingEnhancesVerbalMemoryThroughImprovedAuditoryProcessing = n_2.Y(
            "Musical training enhances verbal memory through improved auditory processing.",
            R.string.musical_training_enhances_verbal_memory_through_improved_auditory_processing
        )

        val musicalTrainingIsAssociatedWithEnhancedExecutiveFunction = n_2.Y(
            "Musical training is associated with enhanced executive function.",
            R.string.musical_training_is_associated_with_enhanced_executive_function
        )

        // The key at runtime is "My achievements in %1$d days:". Formatting it with 66 gives
        // exactly the text of the next key, which has its own resource id. Nothing here links the
        // two entries.
        val myAchievementsIn1DDays = n_2.Y(
            "My achievements in %1\$d days:",
            R.string.my_achievements_in_1_d_days
        )

        val myAchievementsIn66Days = n_2.Y(
            "My achievements in 66 days:",
            R.string.my_achievements_in_66_days
        )

        val myApplication = n_2.Y(
            "My Application",
            R.string.my_application
        )

        val myBiggestPriorityIWantToLockInAndWorkOnMyselfSeriously = n_2.Y(
            "My biggest priority — I want to lock in and work on myself seriously",
            R.string.my_biggest_priority_i_want_to_lock_in_and_work_on_myself_seriously
        )

        val myBodyBendsMyMusclesWakeInEveryRepAFormIMake = n_2.Y(
            "My body bends, my muscles wake; in every rep, a form I make.",
            R.string.my_body_bends_my_muscles_wake_in_every_rep_a_form_i_make
        )

        val myChanges = n_2.Y(
            "My Changes",
            R.string.my_changes
        )

        val myChangesWeak = n_2.Y(
            "My Changes (Weak)",
            R.string.my_changes_weak
        )

        // The escaped \" marks belong to the key, and both apostrophes are the curly ’ character,
        // not '. A lookup typed with straight apostrophes misses.
        val myGlowUpIsntJustPhysicalItsMental = n_2.Y(
            "\"My glow up isn’t just physical, it’s mental.\"",
            R.string.my_glow_up_isn_t_just_physical_it_s_mental
        )

        val myHistoricalStats = n_2.Y(
            "My historical stats",
            R.string.my_historical_stats
        )

        val myHoursAreFlexible = n_2.Y(
            "My hours are flexible",
            R.string.my_hours_are_flexible
        )

        val myLifeReset = n_2.Y(
            "My Life Reset",
            R.string.my_life_reset
        )

        val myLifeResetRating = n_2.Y(
            "My Life Reset rating",
            R.string.my_life_reset_rating
        )

        // This differs from the previous key only by the capital R in "Rating".
        val myLifeResetRatingE7d85af5 = n_2.Y(
            "My Life Reset Rating",
            R.string.my_life_reset_rating_e7d85af5
        )

        val myPotentialImprovements = n_2.Y(
            "My potential improvements",
            R.string.my_potential_improvements
        )

        val myRoomIsOftenMessy = n_2.Y(
            "My room is often messy.",
            R.string.my_room_is_often_messy
        )

        val myScheduleIsAllOverThePlace = n_2.Y(
            "My schedule is all over the place",
            R.string.my_schedule_is_all_over_the_place
        )

        val natureSTherapyViaHiking = n_2.Y(
            "Nature's therapy via hiking",
            R.string.nature_s_therapy_via_hiking
        )

        val natureWalkingReducesRuminationAndNeuralActivityInDepressionLinkedBrain = n_2.Y(
            "Nature walking reduces **rumination** and **neural activity** in depression-linked brain regions.",
            R.string.nature_walking_reduces_rumination_and_neural_activity_in_depression_linked_brain
        )

        val natureWalksReduceNeuralActivityInSubgenualPrefrontalCortexLinkedToRum = n_2.Y(
            "Nature walks reduce neural activity in subgenual prefrontal cortex linked to rumination.",
            R.string.nature_walks_reduce_neural_activity_in_subgenual_prefrontal_cortex_linked_to_rum
        )

        // The ** markers around the payment name are part of the key.
        val needToCheckoutWithApplePay = n_2.Y(
            "Need to checkout with **Apple Pay**",
            R.string.need_to_checkout_with_apple_pay
        )

        val needToShowProofOfTasksCompletionBefore = n_2.Y(
            "Need to show proof of tasks completion, send to support@app.example before %@",
            R.string.need_to_show_proof_of_tasks_completion_send_to_support_lifereset_com_before
        )

        // The ** markers around the first phrase belong to the key.
        val needingToPeeMoreThanEvery15Minutes = n_2.Y(
            "**Needing to pee** more than every 15 minutes",
            R.string.needing_to_pee_more_than_every_15_minutes
        )

        // In Java format syntax, 3 renders as "Neither will you. 3 tasks to complete today."
        val neitherWillYouDTasksToCompleteToday = n_2.Y(
            "Neither will you. %d tasks to complete today.",
            R.string.neither_will_you_d_tasks_to_complete_today
        )

        val nervous = n_2.Y(
            "Nervous",
            R.string.nervous
        )

        val neutral = n_2.Y(
            "Neutral",
            R.string.neutral
        )

        val never = n_2.Y(
            "Never",
            R.string.never
        )

        val neverMissTwiceIfYouMissOneDayGetBackOnTrackAsQuicklyAsPossible = n_2.Y(
            "Never miss twice. If you miss one day, get back on track as quickly as possible.",
            R.string.never_miss_twice_if_you_miss_one_day_get_back_on_track_as_quickly_as_possible
        )

        val neverMissTwiceMissingOnceIsAnAccidentMissingTwiceIsTheStartOfANew = n_2.Y(
            "Never miss twice. Missing once is an accident. Missing twice is the start of a new habit. Focus on maintaining your streak, not perfection.",
            R.string.never_miss_twice_missing_once_is_an_accident_missing_twice_is_the_start_of_a_new
        )

        val neverQuit = n_2.Y(
            "%@ never quit",
            R.string.never_quit
        )

        val newAchievement = n_2.Y(
            "New Achievement",
            R.string.new_achievement
        )

        val newFeature = n_2.Y(
            "NEW FEATURE",
            R.string.new_feature
        )

        val newGoal = n_2.Y(
            "New goal",
            R.string.new_goal
        )

        val newProgramUpdate = n_2.Y(
            "New program update:",
            R.string.new_program_update
        )

        val next = n_2.Y(
            "Next",
            R.string.next
        )

        // The key at runtime is "Next alarm: %1$@", with the dollar sign kept by the escape.
        val nextAlarm1 = n_2.Y(
            "Next alarm: %1\$@",
            R.string.next_alarm_1
        )

        // The key at runtime is "Next billing date %1$@".
        val nextBillingDate1 = n_2.Y(
            "Next billing date %1\$@",
            R.string.next_billing_date_1
        )

        val nextCardReadyIn1 = n_2.Y(
            "Next card ready in %@",
            R.string.next_card_ready_in_1
        )

        val nextLesson = n_2.Y(
            "Next Lesson",
            R.string.next_lesson
        )

        val nightShift = n_2.Y(
            "Night Shift",
            R.string.night_shift
        )

        val nightShifts = n_2.Y(
            "Night shifts",
            R.string.night_shifts
        )

        val no = n_2.Y(
            "No",
            R.string.no
        )

        val noActiveChallenges = n_2.Y(
            "No Active Challenges",
            R.string.no_active_challenges
        )

        val noAlcohol = n_2.Y(
            "No alcohol",
            R.string.no_alcohol
        )

        // "No alcohol" and "NO ALCOHOL" are two keys.
        val noAlcoholUpper = n_2.Y(
            "NO ALCOHOL",
            R.string.no_alcohol_4832eba7
        )

        val noBackupFound = n_2.Y(
            "No backup found",
            R.string.no_backup_found
        )

        val noChangeFromLastWeek = n_2.Y(
            "No change from last week",
            R.string.no_change_from_last_week
        )

        val noChangeYet = n_2.Y(
            "No change yet",
            R.string.no_change_yet
        )

        val noCommitmentCancelAnytime = n_2.Y(
            "No commitment, cancel anytime",
            R.string.no_commitment_cancel_anytime
        )

        val noCompletedTasksYet = n_2.Y(
            "No completed tasks yet",
            R.string.no_completed_tasks_yet
        )

        val noConfidence = n_2.Y(
            "No confidence",
            R.string.no_confidence
        )

        val noDifference = n_2.Y(
            "No difference",
            R.string.no_difference
        )

        val noDrinking = n_2.Y(
            "No drinking",
            R.string.no_drinking
        )

        val noDuoChallengeAvailable = n_2.Y(
            "No Duo Challenge Available",
            R.string.no_duo_challenge_available
        )

        val noDuoChallengeAvailableRightNowCheckBackLater = n_2.Y(
            "No duo challenge available right now. Check back later!",
            R.string.no_duo_challenge_available_right_now_check_back_later
        )

        // "No fap", "No Fap" and "NO FAP" are three keys that differ only in case.
        val noFap = n_2.Y(
            "No fap",
            R.string.no_fap
        )

        val noFapCapital = n_2.Y(
            "No Fap",
            R.string.no_fap_00240925
        )

        val noFapUpper = n_2.Y(
            "NO FAP",
            R.string.no_fap_2590cb04
        )

        val noFapResetsNeuralPathwaysReducesInstantGratificationDependencyAndBoost = n_2.Y(
            "No fap resets neural pathways, reduces instant gratification dependency, and boosts self-control.",
            R.string.no_fap_resets_neural_pathways_reduces_instant_gratification_dependency_and_boost
        )

        val noFapping = n_2.Y(
            "No fapping",
            R.string.no_fapping
        )

        // The trailing space after "for" is part of the key.
        val noFappingFor = n_2.Y(
            "No fapping for ",
            R.string.no_fapping_for
        )

        val noFoodLoggedThisDay = n_2.Y(
            "No food logged this day",
            R.string.no_food_logged_this_day
        )

        val noFoodLoggedYetToday = n_2.Y(
            "No food logged yet today",
            R.string.no_food_logged_yet_today
        )

        val noFriendsFound = n_2.Y(
            "No friends found",
            R.string.no_friends_found
        )

        val noIDidnT = n_2.Y(
            "No, I didn't",
            R.string.no_i_didn_t
        )

        val noIllFocusOnOtherThingsFirst = n_2.Y(
            "No, I'll focus on other things first",
            R.string.no_i_ll_focus_on_other_things_first
        )

        val noIMDone = n_2.Y(
            "No, I'm done",
            R.string.no_i_m_done
        )

        val noIntensity = n_2.Y(
            "No intensity",
            R.string.no_intensity
        )

        val noItemsAvailable = n_2.Y(
            "No items available",
            R.string.no_items_available
        )

        val noJunkFood = n_2.Y(
            "No junk food",
            R.string.no_junk_food
        )

        // "No junk food" and "No Junk Food" are two keys.
        val noJunkFoodCapital = n_2.Y(
            "No Junk Food",
            R.string.no_junk_food_b483af38
        )

        val noMatterTheHourIDoNotTireMyDisciplineBurnsLikeEndlessFire = n_2.Y(
            "No matter the hour, I do not tire; my discipline burns like endless fire.",
            R.string.no_matter_the_hour_i_do_not_tire_my_discipline_burns_like_endless_fire
        )

        val noMoreBreaks = n_2.Y(
            "NO MORE BREAKS!",
            R.string.no_more_breaks
        )

        val noMoreDelays = n_2.Y(
            "NO MORE DELAYS!",
            R.string.no_more_delays
        )

        val noMoreDelaysYourHabitsNeedActionDoItNow = n_2.Y(
            "No more delays. Your habits need action. Do it now!",
            R.string.no_more_delays_your_habits_need_action_do_it_now
        )

        val noMoreExcuses = n_2.Y(
            "NO MORE EXCUSES!",
            R.string.no_more_excuses
        )

        val noMoreThan15MinutesSocialMedia = n_2.Y(
            "No more than 15 minutes social media",
            R.string.no_more_than_15_minutes_social_media
        )

        // The key reads "1.5 hours", with a dot. The 1-hour-30-minutes entry below is a separate
        // key for the same duration.
        val noMoreThan15HoursSocialMedia = n_2.Y(
            "No more than 1.5 hours social media",
            R.string.no_more_than_1_5_hours_social_media
        )

        val noMoreThan1Hour15MinutesSocialMedia = n_2.Y(
            "No more than 1 hour 15 minutes social media",
            R.string.no_more_than_1_hour_15_minutes_social_media
        )

        val noMoreThan1Hour30MinutesSocialMedia = n_2.Y(
            "No more than 1 hour 30 minutes social media",
            R.string.no_more_than_1_hour_30_minutes_social_media
        )

        val noMoreThan1Hour45MinutesSocialMedia = n_2.Y(
            "No more than 1 hour 45 minutes social media",
            R.string.no_more_than_1_hour_45_minutes_social_media
        )

        val noMoreThan1HourSocialMedia = n_2.Y(
            "No more than 1 hour social media",
            R.string.no_more_than_1_hour_social_media
        )

        // The key reads "2.5 hours", distinct from the "2 hours 30 minutes" key below.
        val noMoreThan25HoursSocialMedia = n_2.Y(
            "No more than 2.5 hours social media",
            R.string.no_more_than_2_5_hours_social_media
        )

        val noMoreThan2Hour15MinutesSocialMedia = n_2.Y(
            "No more than 2 hours 15 minutes social media",
            R.string.no_more_than_2_hours_15_minutes_social_media
        )

        val noMoreThan2Hour30MinutesSocialMedia = n_2.Y(
            "No more than 2 hours 30 minutes social media",
            R.string.no_more_than_2_hours_30_minutes_social_media
        )

        val noMoreThan2Hour45MinutesSocialMedia = n_2.Y(
            "No more than 2 hours 45 minutes social media",
            R.string.no_more_than_2_hours_45_minutes_social_media
        )

        val noMoreThan2HourSocialMedia = n_2.Y(
            "No more than 2 hours social media",
            R.string.no_more_than_2_hours_social_media
        )

        val noMoreThan30MinutesSocialMedia = n_2.Y(
            "No more than 30 minutes social media",
            R.string.no_more_than_30_minutes_social_media
        )

        // The suffix "(1 day streak)" makes this a key separate from the plain 30-minute entry
        // above.
        val noMoreThan30MinutesSocialMedia1DayStreak = n_2.Y(
            "No more than 30 minutes social media (1 day streak)",
            R.string.no_more_than_30_minutes_social_media_1_day_streak
        )

        // The key reads "3.5 hours", distinct from the "3 hours 30 minutes" key below.
        val noMoreThan35HoursSocialMedia = n_2.Y(
            "No more than 3.5 hours social media",
            R.string.no_more_than_3_5_hours_social_media
        )

        val noMoreThan3Hour15MinutesSocialMedia = n_2.Y(
            "No more than 3 hours 15 minutes social media",
            R.string.no_more_than_3_hours_15_minutes_social_media
        )

        val noMoreThan3Hour30MinutesSocialMedia = n_2.Y(
            "No more than 3 hours 30 minutes social media",
            R.string.no_more_than_3_hours_30_minutes_social_media
        )

        val noMoreThan3Hour45MinutesSocialMedia = n_2.Y(
            "No more than 3 hours 45 minutes social media",
            R.string.no_more_than_3_hours_45_minutes_social_media
        )

        val noMoreThan3HourSocialMedia = n_2.Y(
            "No more than 3 hours social media",
            R.string.no_more_than_3_hours_social_media
        )

        val noMoreThan45MinutesSocialMedia = n_2.Y(
            "No more than 45 minutes social media",
            R.string.no_more_than_45_minutes_social_media
        )

        val noMoreThan4HoursSocialMedia = n_2.Y(
            "No more than 4 hours social media",
            R.string.no_more_than_4_hours_social_media
        )

        // The duration is a %@ placeholder in the key. The fixed-duration entries above are
        // separate keys, and none of them is produced from this one here.
        val noMoreThanSocialMedia = n_2.Y(
            "No more than %@ social media",
            R.string.no_more_than_social_media
        )

        // The key starts with the emoji, with no space before "No".
        val noMoreWaitingNoMoreExcuses = n_2.Y(
            "👉No more waiting. No more excuses.",
            R.string.no_more_waiting_no_more_excuses
        )

        val noMotivation = n_2.Y(
            "No motivation",
            R.string.no_motivation
        )

        val noMotivationToStudy = n_2.Y(
            "No motivation to study",
            R.string.no_motivation_to_study
        )

        val noNotifications = n_2.Y(
            "No notifications",
            R.string.no_notifications
        )

        val noOneDoesItLikeYouKeepThoseHabitsStrong = n_2.Y(
            "No one does it like you. Keep those habits strong!",
            R.string.no_one_does_it_like_you_keep_those_habits_strong
        )

        val noOneSComingToFixYourLifeThatSYourJobNow = n_2.Y(
            "No one's coming to fix your life. That's your job now.",
            R.string.no_one_s_coming_to_fix_your_life_that_s_your_job_now
        )

        val noOneSJudgingYou = n_2.Y(
            "No one's judging you.",
            R.string.no_one_s_judging_you
        )

        val noOneWillStartNow = n_2.Y(
            "No one will. Start now!",
            R.string.no_one_will_start_now
        )

        val noPairsYet = n_2.Y(
            "No pairs yet",
            R.string.no_pairs_yet
        )

        val noPaymentDueNow = n_2.Y(
            "No Payment Due Now",
            R.string.no_payment_due_now
        )

        val noPhoneBeforeBed = n_2.Y(
            "No phone before bed",
            R.string.no_phone_before_bed
        )

        val noPreference = n_2.Y(
            "No preference",
            R.string.no_preference
        )

        // "No preference" and "No Preference" are kept as two case-distinct keys.
        val noPreferenceCapital = n_2.Y(
            "No Preference",
            R.string.no_preference_facbb5c8
        )

        val noPressureJustDoWhatYouCanYouReAlreadyAhead = n_2.Y(
            "No pressure. Just do what you can. You're already ahead!",
            R.string.no_pressure_just_do_what_you_can_you_re_already_ahead
        )

        val noPressureNoDramaJustReopenTheAppAndContinueWhereYouLeftOff = n_2.Y(
            "No pressure, no drama—just reopen the app and continue where you left off.",
            R.string.no_pressure_no_drama_just_reopen_the_app_and_continue_where_you_left_off
        )

        val noProgression = n_2.Y(
            "No progression",
            R.string.no_progression
        )

        val noPurpose = n_2.Y(
            "No purpose",
            R.string.no_purpose
        )

        val noRecordsYet = n_2.Y(
            "No records yet",
            R.string.no_records_yet
        )

        val noResultsFound = n_2.Y(
            "No results found",
            R.string.no_results_found
        )

        val noRoomForFailure = n_2.Y(
            "No room for failure",
            R.string.no_room_for_failure
        )

        val noRushJustStickToYourHabitsYouReDoingFine = n_2.Y(
            "No rush. Just stick to your habits. You're doing fine!",
            R.string.no_rush_just_stick_to_your_habits_you_re_doing_fine
        )

        // The key at runtime is "No schedules found for week %1$d". In Java format syntax, 3
        // renders as "No schedules found for week 3".
        val noSchedulesFoundForWeek1D = n_2.Y(
            "No schedules found for week %1\$d",
            R.string.no_schedules_found_for_week_1_d
        )

        val noScreens30MinBeforeBed = n_2.Y(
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
