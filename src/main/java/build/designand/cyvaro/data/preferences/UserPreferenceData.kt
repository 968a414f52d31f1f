/*
 * Holds a user's app settings, onboarding flags, dismissal records and home-layout choices as one
 * serializable value, and reconciles a local copy with a cloud copy. `merged` builds a fresh
 * instance field by field using several rules. Plain settings follow whichever side has the later
 * timestamp, and one-way flags are ORed. Counters and dates take the larger value, id lists and
 * sets are unioned, and per-key timestamp maps keep the newest entry for each key. Pending
 * reminder fields are cleared in the result, and the companion ranks tier names for the merge and
 * supplies a default instance.
 */
package build.designand.cyvaro.data.preferences

import kotlinx.serialization.Serializable
import java.time.Instant

/**
 * Every property has a default value, so kotlinx.serialization treats each one as optional when
 * decoding, and a stored payload that lacks a field gets that field's default. The properties are
 * vars, so callers can change an instance in place, while `merged` always returns a newly built
 * one.
 */
@Serializable
data class UserPreferenceData(
    var schemaVersion: Int = 1,
    var darkModeSetting: Int = 0,
    var selectedTimeZoneIdentifier: String? = null,
    var useCustomTimeZone: Boolean = false,
    var weeklyRecapNotiEnabled: Boolean = true,
    var dailyRitualNotiEnabled: Boolean = true,
    var morningNotiEnabled: Boolean = true,
    var dayRecapNotiEnabled: Boolean = true,
    var motivationalNotiEnabled: Boolean = true,
    var streakNotiEnabled: Boolean = true,
    var taskReminderNotiEnabled: Boolean = true,
    var morningRitualDays: List<Int> = emptyList(),
    var nightRitualDays: List<Int> = emptyList(),
    var programPath: String? = null,
    var isDailyLearningIntroShown: Boolean = false,
    var seasonIntroductionCompleted: Boolean = false,
    var lastSeasonEndReviewShownSeason: Int = 0,
    var lastShownSeasonRankUpTier: String? = null,
    var toolViewedIds: List<String> = emptyList(),
    var toolSuggestionDismissedIds: List<String> = emptyList(),
    var beginnerQuestFinishedFirstTask: Boolean = false,
    var beginnerQuestEnabledNotifications: Boolean = false,
    var beginnerQuestSeenWidgetOnboarding: Boolean = false,
    var beginnerQuestLoggedProgress: Boolean = false,
    var beginnerQuestIsReturningUser: Boolean = false,
    var beginnerQuestClaimedReward: Boolean = false,
    var premiumDiscordInviteShown: Boolean = false,
    var hasSeenLateDayPopup: Boolean = false,
    var widgetOnboardingEvents: Set<WidgetOnboardingEvent> = emptySet(),
    var lastFeatureReviewRequestDateMillis: Long? = null,
    var isKmToMilesEnabled: Boolean = false,
    var isLitersToOuncesEnabled: Boolean = false,
    var weeklyChallengeState: String? = null,
    var habitStackPairs: List<Map<String, String>> = emptyList(),
    var progressCheckRejectedTimestamps: Map<String, Long> = emptyMap(),
    var taskInsightViewedKeys: List<String> = emptyList(),
    var taskReminderTimes: Map<String, List<String>> = emptyMap(),
    var taskInsightPendingReminderKey: String? = null,
    var taskInsightPendingReminderTime: Long? = null,
    var habitStackPendingReminderKey: String? = null,
    var habitStackPendingReminderTime: Long? = null,
    var insightActionDismissedTimestamps: Map<String, Long> = emptyMap(),
    var recapActionDismissedTimestamps: Map<String, Long> = emptyMap(),
    var progressCheckPromptDismissedDate: Long? = null,
    var habitTipsShownTaskKeys: List<String> = emptyList(),
    var showStreakLevelUpAnimation: Boolean = true,
    var isHabitAcademyNudgeDismissed: Boolean = false,
    var graduationDismissedForDuration: Int = 0,
    var homeV2ProTipDismissed: Boolean = false,
    var homeV2Breathing322Dismissed: Boolean = false,
    var dayStartWakeupHour: Int = 6,
    var dayStartDurationHours: Int = 2,
    var dayEndHour: Int = 21,
    var homeV2SessionOverrides: Map<String, String> = emptyMap(),
    var homeV2SessionOrder: Map<String, List<String>> = emptyMap(),
    var homeV2AdditionalSections: Map<String, List<String>> = emptyMap(),
    var homeV2TodayLayoutDate: Int? = null,
    var homeV2TodayLayoutOverrides: Map<String, String> = emptyMap(),
    var homeV2TodayLayoutOrder: Map<String, List<String>> = emptyMap(),
) {
    /**
     * Merges [cloud] with the local preferences. Settings use a "latest-timestamp wins"
     * strategy; additive flags such as [beginnerQuestFinishedFirstTask] use "true wins",
     * and collections such as [widgetOnboardingEvents] are unioned.
     *
     * A missing (null) timestamp is treated as [Instant.MIN], so local data wins
     * when the cloud timestamp is missing.
     */
    fun merged(
        cloud: UserPreferenceData,
        cloudTimestamp: Instant?,
        localTimestamp: Instant?,
    ): UserPreferenceData {
        // The comparison is strict, so equal timestamps keep the local values. If both timestamps
        // are null, MIN > MIN is false and local wins. If only the local timestamp is null, any
        // cloud timestamp counts as newer. For example, cloud at 10:00 and local at 09:00 gives
        // true, so every latest-wins field below takes the cloud value.
        val isCloudNewer = (cloudTimestamp ?: Instant.MIN) > (localTimestamp ?: Instant.MIN)

        // Fields gated by `isCloudNewer` take the whole value from one side, so maps such as
        // `taskReminderTimes` or the home layout maps are replaced, not merged per key. With local
        // {a} and cloud {b} and the cloud newer, the result holds only b. Union fields behave
        // differently: ritual days [3,1] and [1,5] become [1,3,5], while the id lists keep local
        // order first and then append cloud ids not yet seen, without sorting.
        return UserPreferenceData(
            schemaVersion = maxOf(this.schemaVersion, cloud.schemaVersion),
            darkModeSetting = if (isCloudNewer) cloud.darkModeSetting else this.darkModeSetting,
            selectedTimeZoneIdentifier = if (isCloudNewer) cloud.selectedTimeZoneIdentifier else this.selectedTimeZoneIdentifier,
            useCustomTimeZone = if (isCloudNewer) cloud.useCustomTimeZone else this.useCustomTimeZone,
            
            // Notification settings are also latest-wins
            weeklyRecapNotiEnabled = if (isCloudNewer) cloud.weeklyRecapNotiEnabled else this.weeklyRecapNotiEnabled,
            dailyRitualNotiEnabled = if (isCloudNewer) cloud.dailyRitualNotiEnabled else this.dailyRitualNotiEnabled,
            morningNotiEnabled = if (isCloudNewer) cloud.morningNotiEnabled else this.morningNotiEnabled,
            dayRecapNotiEnabled = if (isCloudNewer) cloud.dayRecapNotiEnabled else this.dayRecapNotiEnabled,
            motivationalNotiEnabled = if (isCloudNewer) cloud.motivationalNotiEnabled else this.motivationalNotiEnabled,
            streakNotiEnabled = if (isCloudNewer) cloud.streakNotiEnabled else this.streakNotiEnabled,
            taskReminderNotiEnabled = if (isCloudNewer) cloud.taskReminderNotiEnabled else this.taskReminderNotiEnabled,
            
            // Ritual days: union of both sides, sorted
            morningRitualDays = (this.morningRitualDays + cloud.morningRitualDays).distinct().sorted(),
            nightRitualDays = (this.nightRitualDays + cloud.nightRitualDays).distinct().sorted(),
            
            programPath = if (isCloudNewer) cloud.programPath else this.programPath,
            
            isDailyLearningIntroShown = this.isDailyLearningIntroShown || cloud.isDailyLearningIntroShown,
            seasonIntroductionCompleted = this.seasonIntroductionCompleted || cloud.seasonIntroductionCompleted,
            lastSeasonEndReviewShownSeason = maxOf(
                this.lastSeasonEndReviewShownSeason,
                cloud.lastSeasonEndReviewShownSeason,
            ),
            lastShownSeasonRankUpTier = listOfNotNull(this.lastShownSeasonRankUpTier, cloud.lastShownSeasonRankUpTier)
                .maxByOrNull { tierOrdinal(it) }, 
            
            toolViewedIds = (this.toolViewedIds + cloud.toolViewedIds).distinct(),
            toolSuggestionDismissedIds = (this.toolSuggestionDismissedIds + cloud.toolSuggestionDismissedIds).distinct(),
            
            beginnerQuestFinishedFirstTask = this.beginnerQuestFinishedFirstTask || cloud.beginnerQuestFinishedFirstTask,
            beginnerQuestEnabledNotifications = this.beginnerQuestEnabledNotifications || cloud.beginnerQuestEnabledNotifications,
            beginnerQuestSeenWidgetOnboarding = this.beginnerQuestSeenWidgetOnboarding || cloud.beginnerQuestSeenWidgetOnboarding,
            beginnerQuestLoggedProgress = this.beginnerQuestLoggedProgress || cloud.beginnerQuestLoggedProgress,
            beginnerQuestIsReturningUser = this.beginnerQuestIsReturningUser || cloud.beginnerQuestIsReturningUser,

            beginnerQuestClaimedReward = this.beginnerQuestClaimedReward || cloud.beginnerQuestClaimedReward,

            premiumDiscordInviteShown = this.premiumDiscordInviteShown || cloud.premiumDiscordInviteShown,
            hasSeenLateDayPopup = this.hasSeenLateDayPopup || cloud.hasSeenLateDayPopup, // true wins

            widgetOnboardingEvents = this.widgetOnboardingEvents + cloud.widgetOnboardingEvents, // union of events
            
            lastFeatureReviewRequestDateMillis = listOfNotNull(this.lastFeatureReviewRequestDateMillis, cloud.lastFeatureReviewRequestDateMillis)
                .maxOrNull(),

            isKmToMilesEnabled = if (isCloudNewer) cloud.isKmToMilesEnabled else this.isKmToMilesEnabled,
            isLitersToOuncesEnabled = if (isCloudNewer) cloud.isLitersToOuncesEnabled else this.isLitersToOuncesEnabled,

            weeklyChallengeState = if (isCloudNewer) cloud.weeklyChallengeState else this.weeklyChallengeState,

            habitStackPairs = if (isCloudNewer) cloud.habitStackPairs else this.habitStackPairs,

            progressCheckRejectedTimestamps = this.progressCheckRejectedTimestamps.toMutableMap().apply {
                // Union strategy: keep the latest timestamp for each key
                cloud.progressCheckRejectedTimestamps.forEach { (key, timestamp) ->
                    val localTimestamp = this[key]
                    // A key is taken from the cloud only when it is missing locally or the cloud
                    // timestamp is strictly larger, so ties keep the local entry. For example,
                    // local {a:100} and cloud {a:200, b:50} merge to {a:200, b:50}, and a key
                    // present only locally stays unchanged.
                    if (localTimestamp == null || timestamp > localTimestamp) {
                        // The write goes into the copy made by `toMutableMap`, so this instance's
                        // own map is left unchanged by the merge.
                        this[key] = timestamp
                    }
                }
            },
            taskInsightViewedKeys = (this.taskInsightViewedKeys + cloud.taskInsightViewedKeys).distinct(),

            taskReminderTimes = if (isCloudNewer) cloud.taskReminderTimes else this.taskReminderTimes,

            taskInsightPendingReminderKey = null,
            taskInsightPendingReminderTime = null,
            habitStackPendingReminderKey = null,
            habitStackPendingReminderTime = null,
            insightActionDismissedTimestamps = this.insightActionDismissedTimestamps.toMutableMap().apply {
                // Insight dismissals use the same newest-per-key rule. No key is ever removed, so
                // a dismissal recorded on either side survives the merge.
                cloud.insightActionDismissedTimestamps.forEach { (key, timestamp) ->
                    val localTimestamp = this[key]
                    // The comparison is strict, so on equal timestamps the local value is kept.
                    if (localTimestamp == null || timestamp > localTimestamp) {
                        this[key] = timestamp
                    }
                }
            },
            recapActionDismissedTimestamps = this.recapActionDismissedTimestamps.toMutableMap().apply {
                // Recap dismissals follow the identical per-key rule, working on a separate copied
                // map.
                cloud.recapActionDismissedTimestamps.forEach { (key, timestamp) ->
                    val localTimestamp = this[key]
                    // A cloud entry replaces the local one only when the key is missing locally or
                    // the cloud value is strictly larger.
                    if (localTimestamp == null || timestamp > localTimestamp) {
                        this[key] = timestamp
                    }
                }
            },
            progressCheckPromptDismissedDate = listOfNotNull(
                this.progressCheckPromptDismissedDate,
                cloud.progressCheckPromptDismissedDate,
            ).maxOrNull(),
            habitTipsShownTaskKeys = this.habitTipsShownTaskKeys,
            showStreakLevelUpAnimation = if (isCloudNewer) cloud.showStreakLevelUpAnimation else this.showStreakLevelUpAnimation,
            isHabitAcademyNudgeDismissed = this.isHabitAcademyNudgeDismissed || cloud.isHabitAcademyNudgeDismissed,
            graduationDismissedForDuration = maxOf(this.graduationDismissedForDuration, cloud.graduationDismissedForDuration),
            homeV2ProTipDismissed = this.homeV2ProTipDismissed || cloud.homeV2ProTipDismissed,
            homeV2Breathing322Dismissed = this.homeV2Breathing322Dismissed || cloud.homeV2Breathing322Dismissed,
            dayStartWakeupHour = if (isCloudNewer) cloud.dayStartWakeupHour else this.dayStartWakeupHour,
            dayStartDurationHours = if (isCloudNewer) cloud.dayStartDurationHours else this.dayStartDurationHours,
            dayEndHour = if (isCloudNewer) cloud.dayEndHour else this.dayEndHour,
            homeV2SessionOverrides = if (isCloudNewer) cloud.homeV2SessionOverrides else this.homeV2SessionOverrides,
            homeV2SessionOrder = if (isCloudNewer) cloud.homeV2SessionOrder else this.homeV2SessionOrder,
            homeV2AdditionalSections = if (isCloudNewer) cloud.homeV2AdditionalSections else this.homeV2AdditionalSections,
            homeV2TodayLayoutDate = if (isCloudNewer) cloud.homeV2TodayLayoutDate else this.homeV2TodayLayoutDate,
            homeV2TodayLayoutOverrides = if (isCloudNewer) cloud.homeV2TodayLayoutOverrides else this.homeV2TodayLayoutOverrides,
            homeV2TodayLayoutOrder = if (isCloudNewer) cloud.homeV2TodayLayoutOrder else this.homeV2TodayLayoutOrder,
        )
    }

    companion object {
        /**
         * Gives the rank used by `merged` to keep the higher of the two
         * `lastShownSeasonRankUpTier` values. For example, local "gold" (2) and cloud "Silver" (1)
         * keep "gold". When both names rank the same, `maxByOrNull` returns the first one, which
         * is the local string. When both are null, the result is null.
         */
        fun tierOrdinal(tierName: String): Int {
            // Lowercasing makes the match case-insensitive, so "Gold" and "GOLD" both give 2. Any
            // name outside the list gives -1, so a known tier always beats an unrecognized one.
            return when (tierName.lowercase()) {
                "bronze" -> 0
                "silver" -> 1
                "gold" -> 2
                "platinum" -> 3
                "emerald" -> 4
                "diamond" -> 5
                "master" -> 6
                "legend" -> 7
                else -> -1
            }
        }

        /**
         * Returns a new instance with every constructor default. Because the fields are mutable,
         * each call gives a separate object rather than a shared one.
         */
        fun default() = UserPreferenceData()
    }
}
