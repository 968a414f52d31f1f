/*
 * Builds the list of experiment definitions. Each definition pairs an experiment code and a client
 * key with a value type, an optional list of allowed values and a getter that returns the current
 * value as a string. Some getters return a fixed string. Others read live values through
 * StatsigManager, and the screen-time usage loop entry queries Statsig directly. Getters run only
 * when a caller invokes them, not while the list is built, so each invocation reflects the SDK
 * state at that moment. BOOL and INT values come out as strings, either through toString or as
 * literals such as "true" or "18".
 */
package app.analytics5

import android.util.Log
import com.statsig.androidsdk.Statsig

/**
 * Definitions of the experiments together with getters for their current values.
 */
fun getExperimentDefinitions(): List<ExperimentDefinition> {
    // A new list is built on every call, in the order written here. Building it touches no SDK
    // state, so it can be called before Statsig is ready, and readiness matters only inside
    // individual getters. The resolvedOnboarding getter checks isInitialized first and otherwise
    // answers "v5_1", the first of its allowed values. Fixed getters, such as those for
    // paywallFlow2, d1TaskDifficulty or day0CutoffHour, return the same string whatever Statsig
    // holds. For each fixed STRING entry, that string is one of its listed possibleValues. Entries
    // without possibleValues pass nothing for that argument.
    return listOf(
        ExperimentDefinition(
            experimentCode = "onboardingVariant",
            clientKey = "Onboarding Variant",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("v5_1", "v6"),
            getter = { "v5_1" },
        ),
        ExperimentDefinition(
            experimentCode = "resolvedOnboarding",
            clientKey = "Resolved Onboarding",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("v5_1", "v6"),
            getter = {
                if (StatsigManager.isInitialized()) getResolvedOnboarding() else "v5_1"
            },
        ),
        ExperimentDefinition(
            experimentCode = "smartProgramGeneration",
            clientKey = "Smart Program Gen (Android)",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("v5_1", "v6"),
            getter = {
                StatsigManager.getSmartProgramGenerationVariant()
            },
        ),
        ExperimentDefinition(
            experimentCode = "paywallFlow2",
            clientKey = "Paywall Flow 2",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("v6_remove_first_page_with_monthly_plan", "v7_no_tools_clamped", "v7_no_tools_clean", "v7_tools_clamped", "v7_tools_clean"),
            getter = { "v6_remove_first_page_with_monthly_plan" },
        ),
        ExperimentDefinition(
            experimentCode = "trialGuidance",
            clientKey = "Trial Guidance",
            type = ExperimentValueType.BOOL,
            getter = {
                StatsigManager.isTrialGuidanceEnabled().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "habitAcademyRollout",
            clientKey = "Habit Academy",
            type = ExperimentValueType.BOOL,
            getter = {
                StatsigManager.isHabitAcademyEnabled().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "identityStory",
            clientKey = "Identity Story",
            type = ExperimentValueType.BOOL,
            getter = {
                StatsigManager.isIdentityStoryEnabled().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "smartAlarm",
            clientKey = "Smart Alarm",
            type = ExperimentValueType.BOOL,
            getter = {
                StatsigManager.isSmartAlarmEnabled().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "timelineHomePage",
            clientKey = "Timeline Home Page",
            type = ExperimentValueType.BOOL,
            getter = {
                StatsigManager.isTimelineHomePageEnabled().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "homePageV2",
            clientKey = "Home Page v2",
            type = ExperimentValueType.BOOL,
            getter = {
                StatsigManager.isHomePageV2Enabled().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "durationSelection",
            clientKey = "Duration Selection",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "day0FlowEnabled",
            clientKey = "Day 0 Flow",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "day0CutoffHour",
            clientKey = "Day 0 Cutoff Hour",
            type = ExperimentValueType.INT,
            getter = { "18" },
        ),
        ExperimentDefinition(
            experimentCode = "streakFreeze",
            clientKey = "Streak Freeze",
            type = ExperimentValueType.BOOL,
            getter = { "true" },
        ),
        ExperimentDefinition(
            experimentCode = "streakRecovery",
            clientKey = "Streak Recovery",
            type = ExperimentValueType.BOOL,
            getter = { "true" },
        ),
        ExperimentDefinition(
            experimentCode = "streakLevelUp",
            clientKey = "Streak Level Up",
            type = ExperimentValueType.BOOL,
            getter = { "true" },
        ),
        ExperimentDefinition(
            experimentCode = "taskStreakCelebration",
            clientKey = "Task Streak Celebration",
            type = ExperimentValueType.BOOL,
            getter = { "true" },
        ),
        ExperimentDefinition(
            experimentCode = "identityCards",
            clientKey = "Identity Cards",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "identityExcavation",
            clientKey = "Identity Excavation",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "d1TaskDifficulty",
            clientKey = "D1 Task Difficulty",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("easy", "medium", "hard"),
            getter = { "medium" },
        ),
        ExperimentDefinition(
            experimentCode = "homeScreenBlockerSetup",
            clientKey = "Home Screen Blocker",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "deepBreatheTool",
            clientKey = "Deep Breathe Tool",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "toolPromotion",
            clientKey = "Tool Promotion",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "beginnerQuest",
            clientKey = "Beginner Quest",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "weeklyChallenge",
            clientKey = "Weekly Challenge",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "progressCheck",
            clientKey = "Progress Check",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "smartDayRecap",
            clientKey = "Smart Day Recap",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "taskInsight",
            clientKey = "Task Insight",
            type = ExperimentValueType.BOOL,
            getter = { "true" },
        ),
        ExperimentDefinition(
            experimentCode = "antiVisionQuestion",
            clientKey = "Anti-Vision Question",
            type = ExperimentValueType.BOOL,
            getter = { "true" },
        ),
        ExperimentDefinition(
            experimentCode = "smartMorningReminder",
            clientKey = "Smart Morning Reminder",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "miniProgramToggle",
            clientKey = "Mini Program Toggle",
            type = ExperimentValueType.BOOL,
            getter = { "false" },
        ),
        ExperimentDefinition(
            experimentCode = "advancedTaskConfigurations",
            clientKey = "Advanced Task Config",
            type = ExperimentValueType.BOOL,
            getter = {
                StatsigManager.isAdvancedTaskConfigurationsEnabled().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "notificationDailyLimit",
            clientKey = "Notif Daily Limit",
            type = ExperimentValueType.INT,
            getter = {
                StatsigManager.getNotificationDailyLimit().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "screenTimeUsageLoop",
            clientKey = "Screen Time Usage Loop (v1, decision_made)",
            type = ExperimentValueType.STRING,
            possibleValues = listOf(
                "control",
                "verify_task",
                "verify_task_and_high_friction",
            ),
            getter = {
                var variant = "control"
                if (!StatsigManager.isInitialized()) {
                    // Before the SDK is initialized, this getter makes no Statsig call at all. It
                    // logs and returns its starting value "control", so callers get the control
                    // path instead of an error, and no exposure can be recorded for that read.
                    Log.d("StatsigManager", "getScreenTimeTaskUsageLoopVariant: Not initialized, returning default")
                } else {
                    // Exposure is only logged once the user is identified
                    val experiment = if (StatsigManager.isUserIdentified()) {
                        // For an identified user, the plain lookup is used, and in the Statsig SDK
                        // this also records an exposure for the experiment. Every read through
                        // this getter after identification therefore counts as an exposure.
                        Statsig.getExperiment("screen_time_task_usage_loop")
                    } else {
                        // Before identification, the same experiment is read without recording an
                        // exposure. The user still receives an assigned variant, but no exposure
                        // event is logged for reads made before identification. Both branches
                        // yield the same kind of config object, so the code below treats them
                        // alike.
                        Statsig.getExperimentWithExposureLoggingDisabled("screen_time_task_usage_loop")
                    }
                    // Reads the "variant" parameter, with "control" as the default when the key is
                    // missing. The result is handled as nullable, which the check below covers.
                    val experimentVariant = experiment.getString("variant", "control")
                    // A null result leaves variant at "control". Any other string, including one
                    // outside possibleValues, is returned unchanged.
                    if (experimentVariant != null) {
                        variant = experimentVariant
                    }
                    // Logs the value the getter returns after any fallback, alongside the
                    // identification state. This lets the log show whether the read could have
                    // recorded an exposure. The v2 entry below gets its variant from
                    // StatsigManager instead of this inline lookup.
                    Log.d(
                        "StatsigManager",
                        "getScreenTimeTaskUsageLoopVariant: experiment 'screen_time_task_usage_loop.variant' = " +
                            "$variant, userIdentified=${StatsigManager.isUserIdentified()}",
                    )
                }
                variant
            },
        ),
        ExperimentDefinition(
            experimentCode = "screenTimeUsageLoopV2",
            clientKey = "Screen Time Usage Loop v2",
            type = ExperimentValueType.STRING,
            possibleValues = listOf(
                "control",
                "verify_task",
                "verify_task_and_high_friction",
            ),
            getter = {
                StatsigManager.getScreenTimeTaskUsageLoopV2Variant()
            },
        ),
        ExperimentDefinition(
            experimentCode = "interactiveMorningRitualPage4",
            clientKey = "Interactive Morning Ritual",
            type = ExperimentValueType.STRING,
            possibleValues = listOf(
                "control",
                "treatment",
            ),
            getter = {
                StatsigManager.getInteractiveMorningRitualPageVariant()
            },
        ),
        ExperimentDefinition(
            experimentCode = "activationQuest",
            clientKey = "7-Day Activation Quest",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("control", "quest_only", "quest_notifications"),
            getter = {
                StatsigManager.getActivationQuestVariant()
            },
        ),
        ExperimentDefinition(
            experimentCode = "firstTaskNudgeEnabled",
            clientKey = "First Task Nudge",
            type = ExperimentValueType.BOOL,
            getter = {
                StatsigManager.isFirstTaskNudgeEnabled().toString()
            },
        ),
        ExperimentDefinition(
            experimentCode = "firstTaskNudgeCopy",
            clientKey = "First Task Nudge Copy",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("continuation", "specific"),
            getter = {
                StatsigManager.getFirstTaskNudgeCopyVariant()
            },
        ),
        ExperimentDefinition(
            experimentCode = "churnedReactivationOverlay",
            clientKey = "Churned Reactivation Overlay",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("control", "continuity", "exclusivity", "lossAversion"),
            getter = {
                StatsigManager.getChurnedReactivationOverlayTone()
            },
        ),
        ExperimentDefinition(
            experimentCode = "welcomeBackTrialRestart",
            clientKey = "Welcome Back Trial Restart",
            type = ExperimentValueType.STRING,
            possibleValues = listOf("control", "treatment_3day", "treatment_5day"),
            getter = {
                StatsigManager.getWelcomeBackVariantRaw()
            },
        ),
    )
}
