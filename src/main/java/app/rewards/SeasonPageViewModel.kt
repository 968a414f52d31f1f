/*
 * Backs the season page with the season leaderboard flows from SeasonManager, a list of the user's
 * day items kept current as the user and program day change, today's task list, and the time left
 * in the season. It also drives two end-of-season dialogs. For the current season,
 * prepareSeasonEndDialog fills the shared podium state and onSeasonPageToggled then steps through
 * the claim dialog. For a past season, prepareDialogForPastSeason fills the same state before the
 * dialog is made visible. Claiming either kind grants a season frame unlockable through
 * UserProfileManager and records the season in UserPreferenceManager as reviewed. The UI observes
 * the results through MutableStateFlow fields: each prepare step raises showPrimaryDialog, fills
 * topThree, userEntry and userRank, then lowers it.
 */
package app.rewards

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.playerprogress.MasteryLevelDefinition
import build.designand.cyvaro.data.playerprogress.MasteryTier
import build.designand.cyvaro.data.season.LeaderboardEntry
import build.designand.cyvaro.data.season.SeasonUserProfile
import build.designand.cyvaro.data.userProfile.UnlockableType
import build.designand.cyvaro.data.userProfile.UserProfile
import build.designand.cyvaro.data.userProfile.UserProfileUnlockable

import app.analytics3.MasteryLevelManager

import app.billing.AuthenticationManager
import app.billing.PremiumFeatureManager

import app.featureflags.DarkModeViewModel

import app.localization.localized

import app.progress.BreakModeManager
import app.progress.PastSeasonData
import app.progress.ProgramDayManager
import app.progress.SeasonManager
import app.progress.StreaksManager
import hf.UserPreferenceManager
import app.progress.UserProfileManager
import app.progress.UserViewModel

import app.tabs.VisibilityState

import java.time.Instant

import kotlin.time.DurationUnit

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Reads season, mastery, profile, auth and preference state from the injected managers when each
 * getter is called, so a getter returns those managers' flow values at that moment rather than a
 * copy taken at construction.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SeasonPageViewModel (
    val seasonManager: SeasonManager,
    val masteryManager: MasteryLevelManager,
    val authManager: AuthenticationManager,
    val userProfileManager: UserProfileManager,
    val tabBarManager: VisibilityState,
    val darkModeManager: DarkModeViewModel,
    val programDayManager: ProgramDayManager,
    val dayItemRepository: DayItemRepository,
    val premiumFeatureManager: PremiumFeatureManager,
    val breakModeManager: BreakModeManager,
    val userManager: UserViewModel,
    val streaksManager: StreaksManager,
    val userPreferenceManager: UserPreferenceManager
) : ViewModel() {

    companion object {
        /**
         * Each pair holds a flag emoji first and an English country name second; callers get the
         * entries in the order written here.
         */
        val COUNTRIES = listOf(
            "🇦🇫" to "Afghanistan",
            "🇦🇱" to "Albania",
            "🇩🇿" to "Algeria",
            "🇦🇩" to "Andorra",
            "🇦🇴" to "Angola",
            "🇦🇬" to "Antigua and Barbuda",
            "🇦🇷" to "Argentina",
            "🇦🇲" to "Armenia",
            "🇦🇺" to "Australia",
            "🇦🇹" to "Austria",
            "🇦🇿" to "Azerbaijan",
            "🇧🇸" to "Bahamas",
            "🇧🇭" to "Bahrain",
            "🇧🇩" to "Bangladesh",
            "🇧🇧" to "Barbados",
            "🇧🇾" to "Belarus",
            "🇧🇪" to "Belgium",
            "🇧🇿" to "Belize",
            "🇧🇯" to "Benin",
            "🇧🇹" to "Bhutan",
            "🇧🇴" to "Bolivia",
            "🇧🇦" to "Bosnia and Herzegovina",
            "🇧🇼" to "Botswana",
            "🇧🇷" to "Brazil",
            "🇧🇳" to "Brunei",
            "🇧🇬" to "Bulgaria",
            "🇧🇫" to "Burkina Faso",
            "🇧🇮" to "Burundi",
            "🇨🇻" to "Cabo Verde",
            "🇰🇭" to "Cambodia",
            "🇨🇲" to "Cameroon",
            "🇨🇦" to "Canada",
            "🇨🇫" to "Central African Republic",
            "🇹🇩" to "Chad",
            "🇨🇱" to "Chile",
            "🇨🇳" to "China",
            "🇨🇴" to "Colombia",
            "🇰🇲" to "Comoros",
            "🇨🇬" to "Congo",
            "🇨🇷" to "Costa Rica",
            "🇭🇷" to "Croatia",
            "🇨🇺" to "Cuba",
            "🇨🇾" to "Cyprus",
            "🇨🇿" to "Czech Republic",
            "🇨🇮" to "Cote d'Ivoire",
            "🇨🇩" to "DR Congo",
            "🇩🇰" to "Denmark",
            "🇩🇯" to "Djibouti",
            "🇩🇲" to "Dominica",
            "🇩🇴" to "Dominican Republic",
            "🇪🇨" to "Ecuador",
            "🇪🇬" to "Egypt",
            "🇸🇻" to "El Salvador",
            "🇬🇶" to "Equatorial Guinea",
            "🇪🇷" to "Eritrea",
            "🇪🇪" to "Estonia",
            "🇸🇿" to "Eswatini",
            "🇪🇹" to "Ethiopia",
            "🇫🇯" to "Fiji",
            "🇫🇮" to "Finland",
            "🇫🇷" to "France",
            "🇬🇦" to "Gabon",
            "🇬🇲" to "Gambia",
            "🇬🇪" to "Georgia",
            "🇩🇪" to "Germany",
            "🇬🇭" to "Ghana",
            "🇬🇷" to "Greece",
            "🇬🇩" to "Grenada",
            "🇬🇹" to "Guatemala",
            "🇬🇳" to "Guinea",
            "🇬🇼" to "Guinea-Bissau",
            "🇬🇾" to "Guyana",
            "🇭🇹" to "Haiti",
            "🇭🇳" to "Honduras",
            "🇭🇰" to "Hong Kong",
            "🇭🇺" to "Hungary",
            "🇮🇸" to "Iceland",
            "🇮🇳" to "India",
            "🇮🇩" to "Indonesia",
            "🇮🇷" to "Iran",
            "🇮🇶" to "Iraq",
            "🇮🇪" to "Ireland",
            "🇮🇱" to "Israel",
            "🇮🇹" to "Italy",
            "🇯🇲" to "Jamaica",
            "🇯🇵" to "Japan",
            "🇯🇴" to "Jordan",
            "🇰🇿" to "Kazakhstan",
            "🇰🇪" to "Kenya",
            "🇰🇮" to "Kiribati",
            "🇽🇰" to "Kosovo",
            "🇰🇼" to "Kuwait",
            "🇰🇬" to "Kyrgyzstan",
            "🇱🇦" to "Laos",
            "🇱🇻" to "Latvia",
            "🇱🇧" to "Lebanon",
            "🇱🇸" to "Lesotho",
            "🇱🇷" to "Liberia",
            "🇱🇾" to "Libya",
            "🇱🇮" to "Liechtenstein",
            "🇱🇹" to "Lithuania",
            "🇱🇺" to "Luxembourg",
            "🇲🇴" to "Macau",
            "🇲🇬" to "Madagascar",
            "🇲🇼" to "Malawi",
            "🇲🇾" to "Malaysia",
            "🇲🇻" to "Maldives",
            "🇲🇱" to "Mali",
            "🇲🇹" to "Malta",
            "🇲🇭" to "Marshall Islands",
            "🇲🇷" to "Mauritania",
            "🇲🇺" to "Mauritius",
            "🇲🇽" to "Mexico",
            "🇫🇲" to "Micronesia",
            "🇲🇩" to "Moldova",
            "🇲🇨" to "Monaco",
            "🇲🇳" to "Mongolia",
            "🇲🇪" to "Montenegro",
            "🇲🇦" to "Morocco",
            "🇲🇿" to "Mozambique",
            "🇲🇲" to "Myanmar",
            "🇳🇦" to "Namibia",
            "🇳🇷" to "Nauru",
            "🇳🇵" to "Nepal",
            "🇳🇱" to "Netherlands",
            "🇳🇿" to "New Zealand",
            "🇳🇮" to "Nicaragua",
            "🇳🇪" to "Niger",
            "🇳🇬" to "Nigeria",
            "🇰🇵" to "North Korea",
            "🇲🇰" to "North Macedonia",
            "🇳🇴" to "Norway",
            "🇴🇲" to "Oman",
            "🇵🇰" to "Pakistan",
            "🇵🇼" to "Palau",
            "🇵🇸" to "Palestine",
            "🇵🇦" to "Panama",
            "🇵🇬" to "Papua New Guinea",
            "🇵🇾" to "Paraguay",
            "🇵🇪" to "Peru",
            "🇵🇭" to "Philippines",
            "🇵🇱" to "Poland",
            "🇵🇹" to "Portugal",
            "🇵🇷" to "Puerto Rico",
            "🇶🇦" to "Qatar",
            "🇷🇴" to "Romania",
            "🇷🇺" to "Russia",
            "🇷🇼" to "Rwanda",
            "🇰🇳" to "Saint Kitts and Nevis",
            "🇱🇨" to "Saint Lucia",
            "🇻🇨" to "Saint Vincent and the Grenadines",
            "🇼🇸" to "Samoa",
            "🇸🇲" to "San Marino",
            "🇸🇹" to "Sao Tome and Principe",
            "🇸🇦" to "Saudi Arabia",
            "🇸🇳" to "Senegal",
            "🇷🇸" to "Serbia",
            "🇸🇨" to "Seychelles",
            "🇸🇱" to "Sierra Leone",
            "🇸🇬" to "Singapore",
            "🇸🇰" to "Slovakia",
            "🇸🇮" to "Slovenia",
            "🇸🇧" to "Solomon Islands",
            "🇸🇴" to "Somalia",
            "🇿🇦" to "South Africa",
            "🇰🇷" to "South Korea",
            "🇸🇸" to "South Sudan",
            "🇪🇸" to "Spain",
            "🇱🇰" to "Sri Lanka",
            "🇸🇩" to "Sudan",
            "🇸🇷" to "Suriname",
            "🇸🇪" to "Sweden",
            "🇨🇭" to "Switzerland",
            "🇸🇾" to "Syria",
            "🇹🇼" to "Taiwan",
            "🇹🇯" to "Tajikistan",
            "🇹🇿" to "Tanzania",
            "🇹🇭" to "Thailand",
            "🇹🇱" to "Timor-Leste",
            "🇹🇬" to "Togo",
            "🇹🇴" to "Tonga",
            "🇹🇹" to "Trinidad and Tobago",
            "🇹🇳" to "Tunisia",
            "🇹🇷" to "Turkey",
            "🇹🇲" to "Turkmenistan",
            "🇹🇻" to "Tuvalu",
            "🇺🇬" to "Uganda",
            "🇺🇦" to "Ukraine",
            "🇦🇪" to "United Arab Emirates",
            "🇬🇧" to "United Kingdom",
            "🇺🇸" to "United States",
            "🇺🇾" to "Uruguay",
            "🇺🇿" to "Uzbekistan",
            "🇻🇺" to "Vanuatu",
            "🇻🇦" to "Vatican City",
            "🇻🇪" to "Venezuela",
            "🇻🇳" to "Vietnam",
            "🇾🇪" to "Yemen",
            "🇿🇲" to "Zambia",
            "🇿🇼" to "Zimbabwe"
        )

        /**
         * Season 0 gets its own fixed title. Any other number, including -1, goes into the
         * numbered template, so 3 yields the localized form of "Season 3".
         */
        fun getSeasonTitle(seasonNumber: Int): String =
            if (seasonNumber == 0) {
                localized("Season Beta")
            } else {
                localized("Season %1\$d", seasonNumber)
            }

        /**
         * Flattens a status-to-task-keys map into one sorted list of SeasonTask. A null map gives
         * an empty list, and so does a map whose lists are all empty.
         */
        private fun Map<String, List<String>>?.toTaskItems(): List<SeasonTask> {
            if (this == null) return emptyList()
            val todo = mutableListOf<SeasonTask>()

            for ((statusKey, tasks) in this) {
                // Status keys are matched case-insensitively, so "Completed" and "completed" both
                // map to COMPLETED; any other key becomes UNKNOWN rather than being dropped.
                val status = when (statusKey.lowercase()) {
                    "completed" -> SeasonTaskStatus.COMPLETED
                    "partial" -> SeasonTaskStatus.PARTIAL
                    "todo" -> SeasonTaskStatus.TODO
                    "skipped" -> SeasonTaskStatus.SKIPPED
                    else -> SeasonTaskStatus.UNKNOWN
                }
                // The id joins the status key and the task key, so the same task key under two
                // different statuses yields two items whose ids differ only by the status prefix.
                tasks.forEach { task ->
                    todo.add(
                        SeasonTask(
                            id = "${status.key}-${task}",
                            key = task,
                            status = status
                        )
                    )
                }
            }

            val order = listOf(
                SeasonTaskStatus.COMPLETED,
                SeasonTaskStatus.PARTIAL,
                SeasonTaskStatus.TODO,
                SeasonTaskStatus.SKIPPED,
                SeasonTaskStatus.UNKNOWN
            ).mapIndexed { index, status -> status to index }.toMap()

            return todo.sortedWith(
                compareBy<SeasonTask> { order[it.status] ?: Int.MAX_VALUE }
                    .thenBy { it.key.lowercase() }
            )
        }
    }

    private val _rankUpPending = MutableStateFlow(false)
    val rankUpPending = _rankUpPending

    private val _tierChanged = MutableStateFlow(false)

    private val _claimInProgress = MutableStateFlow(false)
    val claimInProgress = _claimInProgress

    private val _seasonTabPresented = MutableStateFlow(false)
    val seasonTabPresented = _seasonTabPresented

    private val _pendingDialog = MutableStateFlow<SeasonPageDialog?>(null)
    val pendingDialog = _pendingDialog

    private val rankSyncInProgress = MutableStateFlow(false)
    private val previousGlobalRank = MutableStateFlow<Int?>(null)
    private val previousDivisionRank = MutableStateFlow<Int?>(null)

    private val _claimDialogVisible = MutableStateFlow(false)
    val claimDialogVisible = _claimDialogVisible
    /**
     * Step of the current-season claim dialog. presentSeasonEndOverlay and the past-season paths
     * reset it to 0, and onSeasonPageToggled moves it from 0 to 1 or closes the dialog from any
     * other value.
     */
    private val _claimStep = MutableStateFlow(0)
    val claimStep = _claimStep

    private val _seasonEndLoading = MutableStateFlow(false)
    val seasonEndLoading = _seasonEndLoading

    /**
     * Set only after claimSeasonEndRewards2 has granted the frame and recorded the season. A
     * failed attempt leaves it false, so a later call can try again.
     */
    private val _seasonEndClaimed = MutableStateFlow(false)

    private val _rankUpDialogVisible = MutableStateFlow(false)
    val rankUpDialogVisible = _rankUpDialogVisible
    private val _rankUpFrom = MutableStateFlow<String?>(null)
    val rankUpFrom = _rankUpFrom
    private val _rankUpTo = MutableStateFlow<String?>(null)
    val rankUpTo = _rankUpTo

    /**
     * Season number, data and visibility of the past-season dialog; dismissPastSeasonDialog clears
     * all three together.
     */
    private val _pastSeasonNumber = MutableStateFlow<Int?>(null)
    val pastSeasonNumber = _pastSeasonNumber
    private val _pastSeasonData = MutableStateFlow<PastSeasonData?>(null)
    val pastSeasonData = _pastSeasonData
    private val _pastSeasonDialogVisible = MutableStateFlow(false)
    val pastSeasonDialogVisible = _pastSeasonDialogVisible
    /**
     * Season shown in the end dialog. It holds -1 when prepareSeasonEndDialog runs without a
     * current season, because getSeasonNumber returns -1 in that case.
     */
    private val currentSeasonNumber = MutableStateFlow(0)
    /**
     * Header text of the end dialog. prepareSeasonEndDialog and prepareDialogForPastSeason each
     * overwrite it with their own wording.
     */
    val dialogTitle = MutableStateFlow("")
    val dialogSubtitle = MutableStateFlow("")
    private val dialogIcon = MutableStateFlow("globe")
    /**
     * Podium entries shared by both end dialogs; whichever prepare function ran last decides the
     * contents.
     */
    val topThree = MutableStateFlow<List<LeaderboardEntry>>(emptyList())
    private val userEntry = MutableStateFlow<LeaderboardEntry?>(null)
    val userRank = MutableStateFlow<Int?>(null)
    /**
     * Starts true and is raised again by each prepare function while its data loads. It is lowered
     * on both the success path and the failure path, so the dialog never stays in loading.
     */
    private val showPrimaryDialog = MutableStateFlow(true)
    /**
     * True only while the past-season dialog is staged; prepareSeasonEndDialog sets it back to
     * false.
     */
    private val showSecondaryDialog = MutableStateFlow(false)
    private val selectedPastSeason = MutableStateFlow<PastSeasonData?>(null)

    /** Set once initialize() has run (also when loading failed), so the page stops waiting. */
    val initialized = MutableStateFlow(false)
    /** True while refreshLeaderboard reloads the season overview. */
    val refreshing = MutableStateFlow(false)

    /**
     * Starts in DIVISION mode; getSelectedRank reads it to choose between the global and the
     * division rank.
     */
    private val _rankingMode = MutableStateFlow(RankingMode.DIVISION)
    val rankingMode = _rankingMode

    /**
     * Every day item the repository emits while a user is signed in and a program day is set,
     * otherwise an empty list. getTodayTasks filters it down to the current day.
     */
    val dayItems = MutableStateFlow<List<DayItem>>(emptyList())

    init {
        // Runs for the life of viewModelScope, so the collection is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            // Re-evaluates whenever either the user or the program day emits. The day value only
            // acts as a gate: it becomes null when no user is signed in.
            combine(
                userManager.currentUser,
                programDayManager.currentDay
            ) { user, day ->
                if (user != null) {
                    day
                } else {
                    null
                }
            }.flatMapLatest { day ->
                if (day == null) {
                    // With no user or no day, a one-item flow empties dayItems, so a signed-out
                    // user never keeps a previous user's items.
                    flowOf(emptyList())
                } else {
                    // flatMapLatest cancels the previous repository subscription each time a new
                    // day or user emission arrives, then subscribes again; only the newest
                    // subscription writes to dayItems.
                    dayItemRepository.getAllDayItems()
                }
            }.collect { items ->
                dayItems.value = items
            }
        }
    }

    /**
     * The same SeasonManager flow instances are exposed, not copies, so the UI sees the manager's
     * updates directly.
     */
    val globalTopFlow = seasonManager.globalTopFlow
    val divisionTopFlow = seasonManager.divisionTopFlow

    val userInSeasonState = seasonManager.userInSeasonState
    val participantsCountFlow = seasonManager.participantsCountFlow

    /**
     * Returns null when there is no current season, no end time, or the end time cannot be parsed.
     */
    fun getTimeRemainingText(): String? {
        val endInstant = seasonManager.currentSeason.value?.endTime?.let { SeasonManager.parseInstant(it) }
        val remainingSeconds = endInstant?.let {
            // Negative durations are clamped to 0, so any end time in the past falls into the
            // "Ended" branch below.
            maxOf(0L, (it - Clock.System.now()).toLong(DurationUnit.SECONDS))
        } ?: return null

        if (remainingSeconds <= 0L) {
            return "Ended"
        }
        // Splits the remaining seconds into whole days, leftover hours and leftover minutes. For
        // example, 93784 s is 1 day, 2 h and 3 m.
        val days = remainingSeconds / 86400
        val hours = remainingSeconds % 86400 / 3600
        val minutes = remainingSeconds % 3600 / 60
        // Only the two largest units are shown: 93784 s gives "1d 2h", 3700 s gives "1h 1m", and
        // 59 s gives "0m" because under a minute rounds down.
        if (days > 0L) {
            return "${days}d ${hours}h"
        }
        if (hours > 0L) {
            return "${hours}h ${minutes}m"
        }
        return "${minutes}m"
    }

    fun getCurrentUserId(): String? {
        return authManager.appUserFlow.value?.id
    }

    fun getSeasonNumber(): Int {
        // Returns -1 when there is no current season, so callers can tell it apart from season 0.
        return seasonManager.getCurrentSeasonNumber() ?: -1
    }

    fun getCurrentLevel(): MasteryLevelDefinition {
        // Both values come from MasteryLevelManager at call time; the XP is read only for the
        // debug log.
        val definition = masteryManager.overallLevelDefinition()
        val seasonXp = masteryManager.overallXp()

        android.util.Log.d("Rise [SeasonPageViewModel]", "currentLevel getter - seasonXP: $seasonXp, tier=${definition.tier?.name}, subLevel=${definition.subLevel.name}")

        return definition
    }

    fun getCombinedLeaderboard(): List<LeaderboardEntry> {
        val global = seasonManager.globalTopFlow.value
        val division = seasonManager.divisionTopFlow.value

        // Concatenates the global list and then the division list without removing duplicates. A
        // user present on both boards appears twice, and a first-match search finds the global
        // entry.
        return (global + division)
    }

    /**
     * Prefers the user's entry on either leaderboard, global first. Otherwise it builds an entry
     * from the local profile and current XP, and returns null when there is no signed-in user or
     * no loaded profile.
     */
    fun getCurrentUserEntry(): LeaderboardEntry? {
        val currentUserId = getCurrentUserId() ?: return null

        val leaderboard = getCombinedLeaderboard()
        leaderboard.find { it.id == currentUserId }?.let { return it }

        val globalRank = seasonManager.globalRankFlow.value
        val divisionRank = seasonManager.divisionRankFlow.value
        val userProfile = userProfileManager.profileFlow.value ?: return null

        // The fallback entry copies the profile fields one by one, and the current global and
        // division ranks are passed in the two rank-change fields.
        return LeaderboardEntry(
            id = currentUserId,
            overallXp = masteryManager.overallXp(),
            profile = SeasonUserProfile(
                userId = currentUserId,
                displayName = userProfile.displayName,
                icon = userProfile.icon,
                frame = userProfile.frame,
                banner = userProfile.banner,
                streak = userProfile.streak,
                level = userProfile.level,
                xpBoost = userProfile.xpBoost,
                countryFlag= userProfile.countryFlag,
                todayTasks = userProfile.todayTasks,
                currentProgramDay = userProfile.currentProgramDay,
                goal = userProfile.goal
            ),
            globalRankChange = globalRank,
            divisionRankChange = divisionRank
        )
    }

    fun getUserDisplayName(): String {
        // Falls back to the literal "You" when no profile is loaded or its display name is null.
        return userProfileManager.profileFlow.value?.displayName ?: "You"
    }

    /**
     * Acts as a two-step toggle. From step 0 it moves to step 1. From any other step it hides the
     * claim dialog, resets it to step 0, and marks the current season as reviewed.
     */
    fun onSeasonPageToggled() {
        val currentStep = _claimStep.value
        if (currentStep == 0) {
            _claimStep.value = 1
        } else {
            _claimDialogVisible.value = false
            _claimStep.value = 0
            // Mark current season as reviewed when user dismisses the claim dialog
            val currentSeason = seasonManager.getCurrentSeasonNumber()
            // Season 0 and a missing season are never recorded, so the review marker only ever
            // holds seasons 1 and above from this path.
            if (currentSeason != null && currentSeason > 0) {
                userPreferenceManager.setLastSeasonEndReviewShownSeason(currentSeason)
            }
        }
    }

    /**
     * Reads the current user's today-tasks data, converts it into displayable task items,
     * and falls back to the items of the current program day.
     */
    fun getTodayTasks(): List<SeasonTask> {
        // With no signed-in user there are no tasks at all; no fallback is tried.
        val currentUserId = getCurrentUserId() ?: return emptyList()

        // First source: the user's entry on the loaded leaderboards. An empty result, for a
        // missing entry or empty task lists, falls through to the next source.
        val seasonLeaderboardTasks = findTodayTasksForUser(currentUserId)
        if (seasonLeaderboardTasks.isNotEmpty()) {
            return seasonLeaderboardTasks
        }

        // Second source: the todayTasks map on the locally loaded profile, converted in the same
        // way.
        val profileTasks = userProfileManager.profileFlow.value?.todayTasks.toTaskItems()
        if (profileTasks.isNotEmpty()) {
            return profileTasks
        }

        // Last source: the collected day items for the current program day, grouped into the same
        // status-to-keys shape so they sort and label identically.
        val currentDay = programDayManager.getCurrentDay()
        val grouped = dayItems.value
            .filter { it.day == currentDay }
            .groupBy({ it.status }, { it.key })
        return grouped.toTaskItems()
    }

    /**
     * Looks up the matching entry on the season leaderboard and extracts its daily progress map.
     */
    fun findTodayTasksForUser(userId: String): List<SeasonTask> {
        // Searches the global list before the division list, so the global entry's tasks win when
        // the user is on both.
        val leaderboardEntry = getCombinedLeaderboard()
            .firstOrNull { it.id == userId }

        val todayTasks = leaderboardEntry?.profile?.todayTasks
        return todayTasks.toTaskItems()
    }

    /**
     * Clears the from and to labels along with the flag, so a later rank-up never shows stale tier
     * names.
     */
    fun dismissRankUpDialog() {
        _rankUpDialogVisible.value = false
        _rankUpFrom.value = null
        _rankUpTo.value = null
        Log.d("Rise [SeasonPageViewModel]", "Season rank up dialog dismissed")
    }

    /**
     * Clears the data as well as the visibility flag, so reopening requires staging the season
     * again through showPastSeasonDialog or fetchPastSeasonForTesting.
     */
    fun dismissPastSeasonDialog() {
        _pastSeasonDialogVisible.value = false
        _pastSeasonNumber.value = null
        _pastSeasonData.value = null
    }


    /**
     * Prepare dialog for past season end
     * Fetches season leaderboard and determines user's rank
     */
    private suspend fun prepareDialogForPastSeason(season: Int, data: PastSeasonData) {

        // Overwrites the shared dialog state before any network call, so the dialog shows this
        // season's header and the loading state straight away.
        currentSeasonNumber.value = season
        dialogTitle.value = "SEASON $season REWARDS"
        dialogSubtitle.value = "Division Rankings"
        dialogIcon.value = "trophy.fill"
        // Both flags are raised here: the first marks loading, the second marks that this is the
        // past-season variant.
        showPrimaryDialog.value = true  // Loading
        showSecondaryDialog.value = true  // Past season choice
        selectedPastSeason.value = data

        Log.d("Rise [SeasonPageViewModel]", "prepareDialogForPastSeason: season=$season - Fetching leaderboard")

        try {
            // Fetch past season leaderboard
            val leaderboard = seasonManager.fetchSeasonFinalLeaderboard(season)
            Log.d("Rise [SeasonPageViewModel]", "Got ${leaderboard.size} leaderboard entries for past season $season")

            // Convert to LeaderboardEntry for display
            val leaderboardEntries = leaderboard.map { entry ->
                LeaderboardEntry(
                    id = entry.user_id,
                    overallXp = entry.overall_xp,
                    profile = SeasonUserProfile(
                        userId = entry.user_id,
                        displayName = entry.username,
                        icon = entry.profile_picture,
                        frame = null,
                        banner = null,
                        streak = null,
                        level = null,
                        xpBoost = null,
                        countryFlag = null,
                        todayTasks = null,
                        currentProgramDay = null,
                        goal = null
                    ),
                    globalRankChange = null,
                    divisionRankChange = null
                )
            }

            // Get top 3
            topThree.value = leaderboard
                .sortedBy { it.rank }
                .filter { it.rank <= 3 }
                .map { entry ->
                    LeaderboardEntry(
                        id = entry.user_id,
                        overallXp = entry.overall_xp,
                        profile = SeasonUserProfile(
                            userId = entry.user_id,
                            displayName = entry.username,
                            icon = entry.profile_picture,
                            frame = null,
                            banner = null,
                            streak = null,
                            level = null,
                            xpBoost = null,
                            countryFlag = null,
                            todayTasks = null,
                            currentProgramDay = null,
                            goal = null
                        ),
                        globalRankChange = null,
                        divisionRankChange = null
                    )
                }

            // Find current user's entry
            val userLeaderboardEntry = leaderboard.firstOrNull { it.is_current_user }
            // The current user is identified by the flag on the fetched rows, not by the signed-in
            // id, and their final rank comes straight from the row.
            if (userLeaderboardEntry != null) {
                userEntry.value = LeaderboardEntry(
                    id = userLeaderboardEntry.user_id,
                    overallXp = userLeaderboardEntry.overall_xp,
                    profile = SeasonUserProfile(
                        userId = userLeaderboardEntry.user_id,
                        displayName = userLeaderboardEntry.username,
                        icon = userLeaderboardEntry.profile_picture,
                        frame = null,
                        banner = null,
                        streak = null,
                        level = null,
                        xpBoost = null,
                        countryFlag = null,
                        todayTasks = null,
                        currentProgramDay = null,
                        goal = null
                    ),
                    globalRankChange = null,
                    divisionRankChange = null
                )
                // The rank shown is the season's final rank; on the other paths it stays null.
                userRank.value = userLeaderboardEntry.rank
            } else {
                // When the user is not in the final standings, the current-season entry stands in
                // for display and the rank stays null.
                userEntry.value = getCurrentUserEntry()
                userRank.value = null
            }

            // Lowered only after topThree, userEntry and userRank are all set, so the dialog never
            // shows a partly filled podium.
            showPrimaryDialog.value = false  // Data loaded
        } catch (e: Exception) {
            // On failure the podium is emptied and the user's current entry is shown without a
            // rank. Loading still ends, so the dialog remains usable.
            Log.e("Rise [SeasonPageViewModel]", "Failed to fetch past season leaderboard: ${e.message}", e)
            topThree.value = emptyList()
            userEntry.value = getCurrentUserEntry()
            userRank.value = null
            showPrimaryDialog.value = false
        }

        Log.d("Rise [SeasonPageViewModel]", "prepareDialogForPastSeason complete: topThree=${topThree.value.size} userRank=${ userRank.value}")
    }


    fun getCurrentUserProfile(): UserProfile? {
        return userProfileManager.profileFlow.value
    }

    fun getCountryFlag(): String? {
        return userProfileManager.profileFlow.value?.countryFlag
    }

    fun getGoal(): String? {
        return userProfileManager.profileFlow.value?.goal
    }

    fun getSelectedRank(): Int? {
        return when (_rankingMode.value) {
            RankingMode.GLOBAL -> seasonManager.globalRankFlow.value
            RankingMode.DIVISION -> seasonManager.divisionRankFlow.value
        }
    }


    fun setPendingDialog(dialog: SeasonPageDialog?) {
        _pendingDialog.value = dialog
    }

    /**
     * Grants the frame for a past season's final tier and marks that season as reviewed. It
     * returns early, granting nothing and recording nothing, when the tier cannot be read.
     */
    suspend fun claimPastSeasonRewards(season: Int, tierData: PastSeasonData) {
        Log.d("Rise [SeasonPageViewModel]", "Claiming past season $season rewards")

        // Extract tier from the final tier string
        val tierPart = tierData.tier.split("_").firstOrNull()
        // Reads the tier name from the text before the first underscore, uppercased: a value such
        // as "gold_2" is looked up as "GOLD". A name that matches no MasteryTier makes valueOf
        // throw, and that is turned into null.
        val tier = if (tierPart != null) {
            try {
                MasteryTier.valueOf(tierPart.uppercase())
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (tier == null) {
            Log.e("Rise [SeasonPageViewModel]", "Unable to claim past season rewards: missing tier")
            return
        }

        // Create the season frame with the correct tier name
        val frameName = tier.displayName.lowercase()
        // The frame id is built from the season number and the tier's display name in lowercase,
        // the same scheme claimSeasonEndRewards2 uses for the current season.
        val frameId = "frame-season-$season-$frameName"
        val frameTitle = "Season $season ${tier.displayName}"

        // The unlock time is stamped as an ISO-8601 instant string taken from the device clock.
        val unlockable = UserProfileUnlockable(
            frameId,
            frameTitle,
            null,
            Instant.now().toString()
        )

        // Add to frames
        userProfileManager.addNewUnlockable(
            season = season,
            type = UnlockableType.FRAME,
            unlockable = unlockable
        )

        // Stores the season as the last end review shown, the value collectSeasonRewards reads.
        userPreferenceManager.setLastSeasonEndReviewShownSeason(season)

        Log.d("Rise [SeasonPageViewModel]", "✅ Claimed past season $season frame: $frameId")
    }




    /**
     * Fetch past season data for testing and trigger claim dialog
     */
    suspend fun fetchPastSeasonForTesting(season: Int) {
        Log.d("Rise [SeasonPageViewModel]", "Fetching past season $season data for testing")

        try {
            // A null result means there is nothing to show; the method returns without touching
            // any dialog state.
            val pastSeasonData = seasonManager.fetchPastSeasonData(season)

            if (pastSeasonData == null) {
                Log.d("Rise [SeasonPageViewModel]", "No past season data found for season $season (user may not have participated)")
                return
            }

            _pastSeasonNumber.value = season
            _pastSeasonData.value = pastSeasonData
            // Suspends until the leaderboard is prepared, so the dialog below becomes visible with
            // its data already in place.
            prepareDialogForPastSeason(season, pastSeasonData)
            _pastSeasonDialogVisible.value = true

            // Starts the claim steps from the beginning, in case an earlier dialog left the step
            // at 1.
            _claimStep.value = 0

            Log.d("Rise [SeasonPageViewModel]", "Past season claim dialog shown for testing: season=$season")
        } catch (e: Exception) {
            Log.e("Rise [SeasonPageViewModel]", "Failed to fetch past season data for testing: ${e.message}", e)
        }
    }



    /**
     * Claim season end rewards for the current season
     */
    suspend fun claimSeasonEndRewards2() {

        // Once a claim has succeeded, repeat calls do nothing for the rest of this ViewModel's
        // life.
        if (_seasonEndClaimed.value) return

        try {
            Log.d("Rise [SeasonPageViewModel]", "claimSeasonEndRewards() start")

            // Get user's final tier
            val tier = masteryManager.overallLevelDefinition().tier ?: run {
                // Without a tier from the current mastery level, nothing is granted and the
                // claimed flag stays false.
                Log.e("Rise [SeasonPageViewModel]", "Unable to claim season end rewards: missing tier")
                return
            }

            // Nothing is granted or recorded when there is no current season.
            val seasonNumber = seasonManager.getCurrentSeasonNumber() ?: run {
                Log.e("Rise [SeasonPageViewModel]", "Unable to claim season end rewards: missing season")
                return
            }

            // Create the season frame with the correct tier name
            val frameName = tier.displayName.lowercase()
            // Frame id and title use the same format as past-season claims, with the current
            // season number.
            val frameId = "frame-season-$seasonNumber-$frameName"
            val frameTitle = "Season $seasonNumber ${tier.displayName}"

            val unlockable = UserProfileUnlockable(
                frameId,
                frameTitle,
                null,
                Instant.now().toString()
            )

            // Add to frames
            userProfileManager.addNewUnlockable(
                season = seasonNumber,
                type = UnlockableType.FRAME,
                unlockable = unlockable
            )

            // Mark current season as reviewed (same as past season)
            userPreferenceManager.setLastSeasonEndReviewShownSeason(seasonNumber)

            // Set only after both the grant and the preference write have returned without
            // throwing.
            _seasonEndClaimed.value = true

            Log.d("Rise [SeasonPageViewModel]", "✅ Claimed current season $seasonNumber frame: $frameId")
        } catch (e: Exception) {
            // Errors are logged and swallowed, so callers cannot tell from this method whether the
            // claim succeeded.
            Log.e("Rise [SeasonPageViewModel]", "claimSeasonEndRewards() error", e)
        }
    }


    /**
     * The season rewards initialize() collects after the overview: the oldest past season, after
     * the last one whose end review was shown and before the current one, that has data for the
     * user stages its claim dialog (showPastSeasonDialog). Without
     * a current season, or with nothing unclaimed, the dialog state stays as it is.
     */
    suspend fun collectSeasonRewards() {
        // Nothing happens without a current season.
        val currentSeason = seasonManager.getCurrentSeasonNumber() ?: return
        // The last season whose end review was shown. Both claim methods and onSeasonPageToggled
        // write this value.
        val lastShown = userPreferenceManager.getPreferences().lastSeasonEndReviewShownSeason
        // The manager decides which season qualifies; a null result, or a null in either half of
        // the pair, leaves the dialog state as it is.
        val (season, data) = seasonManager.checkForUnclaimedPastSeasonRewards(currentSeason, lastShown) ?: return
        if (season == null || data == null) return
        // Stages the found season exactly as a direct call to showPastSeasonDialog would.
        showPastSeasonDialog(season, data)
    }

    /**
     * Stages [season]'s end-of-season dialog with its data and opens it at the first claim step
     * once its leaderboard is prepared (the rewards button's handleRewardButtonTap and
     * collectSeasonRewards show it so).
     */
    suspend fun showPastSeasonDialog(season: Int, data: PastSeasonData) {
        // Number and data are published before preparation, so observers see which season is
        // loading.
        _pastSeasonNumber.value = season
        _pastSeasonData.value = data
        // Exceptions from the leaderboard fetch are handled inside this call, so a failed fetch
        // still opens the dialog with an empty podium.
        prepareDialogForPastSeason(season, data)
        // Becomes visible only after preparation has finished, with the claim steps reset to the
        // first screen.
        _pastSeasonDialogVisible.value = true
        _claimStep.value = 0
    }

    /**
     * The season-end overlay evaluateSeasonState presents once the current season has ended and
     * its review was not shown yet: the podium and the user's rank are prepared, then the claim
     * dialog opens at its first step (onSeasonPageToggled moves it on, then closes it).
     */
    suspend fun presentSeasonEndOverlay() {
        // Suspends until the overview reload and podium fill are done, so the overlay opens with
        // current data.
        prepareSeasonEndDialog()
        _claimStep.value = 0
        // Visibility is set last, after the step reset, so the overlay never opens on a leftover
        // step.
        _claimDialogVisible.value = true
    }

    /**
     * Both tab-bar calls forward directly to the VisibilityState passed in.
     */
    fun showTabBar() {
        tabBarManager.show()
    }

    fun hideTabBar() {
        tabBarManager.hide()
    }

    fun isDarkModeEnabled(): Boolean = darkModeManager.isDarkMode.value

    /**
     * Prepare season end dialog for the current season
     */
    suspend fun prepareSeasonEndDialog() {
        // Stores -1 when there is no current season, while the title below falls back to season 0
        // instead.
        val seasonNumber = getSeasonNumber()
        currentSeasonNumber.value = seasonNumber
        // With no current season the title falls back to season 0's title; otherwise it is the
        // numbered title, uppercased before " HAS ENDED" is appended.
        val title = getSeasonTitle(seasonManager.getCurrentSeasonNumber() ?: 0).uppercase()
        dialogTitle.value = "$title HAS ENDED"
        dialogSubtitle.value = "Global Rank Winners"
        dialogIcon.value = "globe"
        // Starts the loading state and clears any staged past-season choice, so the dialog shows
        // the current-season variant.
        showPrimaryDialog.value = true
        showSecondaryDialog.value = false
        selectedPastSeason.value = null

        // The overview reload runs before the flows are read below, so the podium and rank reflect
        // the reloaded standings when the load succeeds, or the cached ones when it fails.
        prepareSeasonEndPrerequisites()

        // Takes the first three entries of the global list in the order the flow holds them.
        topThree.value = seasonManager.globalTopFlow.value.take(3)
        userEntry.value = getCurrentUserEntry()
        // Always uses the global rank here, whatever rankingMode is set to.
        userRank.value = seasonManager.globalRankFlow.value

        // Lowered only after the podium, user entry and rank are filled.
        showPrimaryDialog.value = false

        Log.d("Rise [SeasonPageViewModel]", "prepareDialogForCurrentSeasonEnd: season=${currentSeasonNumber.value} topThree=${topThree.value.size} userRank=${userRank.value}")
    }

    /**
     * Reloads the season overview using the user's current overall XP. The loading flag is raised
     * for the duration of the call.
     */
    internal suspend fun prepareSeasonEndPrerequisites() {
        _seasonEndLoading.value = true
        try {
            val seasonXp = masteryManager.overallXp()
            seasonManager.loadSeasonOverview(seasonXp, true)
        } catch (error: Exception) {
            // A failed reload is logged and not rethrown, so prepareSeasonEndDialog still goes on
            // with whatever the flows already hold.
            Log.e("Rise [SeasonPageViewModel]", "prepareSeasonEndPrerequisites error", error)
        } finally {
            // Lowered in finally, so the loading state ends on success, on failure, and on
            // cancellation alike.
            _seasonEndLoading.value = false
        }
    }
}
