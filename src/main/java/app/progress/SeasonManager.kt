/*
 * Tracks the signed-in user's season state against a Supabase backend and publishes it as
 * StateFlows. refreshFromSupabase loads recent season rows and picks the current season. It also
 * starts an hourly re-poll once that season has ended and stops it otherwise; initialize runs this
 * first. loadSeasonOverview fills leaderboards, ranks, participant count and the in-season flag,
 * through one RPC or else through direct table queries. joinCurrentSeason writes the server flag
 * plus a season-tagged SharedPreferences cache, and later status reads honour that cache so a
 * fresh join is not reverted. Past-season lookups use their own RPCs and report failure as null or
 * an empty list instead of throwing.
 */
package app.progress

import android.content.Context
import android.util.Log
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.season.LeaderboardEntry
import build.designand.cyvaro.data.season.SeasonOverviewRPCResponse
import build.designand.cyvaro.data.season.SeasonRecord
import build.designand.cyvaro.data.season.UserMasterySeasonJoinUpdate
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import java.util.Timer
import java.util.TimerTask

/**
 * The context is used only to open the preferences file. The session supplies the user id through
 * appUserFlow. With no user, joinCurrentSeason, refreshUserSeasonStatus and the legacy leaderboard
 * query return without touching the server.
 */
class SeasonManager(
    context: Context,
    private val session: AuthenticationManager,
    private val client: SupabaseClient
) {
    companion object {
        /**
         * A malformed timestamp becomes DISTANT_PAST instead of throwing, so an unparseable end
         * time makes a season count as ended, and an unparseable start time makes it count as
         * already started.
         */
        internal fun parseInstant(value: String): Instant {
            return try {
                Instant.parse(value)
            } catch (e: Exception) {
                Log.e("Rise [Season]", "parseInstant error for: $value", e)
                Instant.DISTANT_PAST
            }
        }

        /**
         * Builds the XP bounds of the user's division from masteryLevelForXp: requiredXP is the
         * lower bound and nextLevelXP the upper. For example, requiredXP 500 with nextLevelXP 1000
         * gives 500 to 1000. A level with no nextLevelXP gets an upper bound one billion above its
         * minimum, so 20000 gives 20000 to 1000020000.
         */
        private fun divisionRangeForXp(xp: Int): Pair<Int, Int> {
            val level = masteryLevelForXp(xp)
            val minXP = level.requiredXP
            val maxXP = level.nextLevelXP ?: (1_000_000_000 + minXP)
            return minXP to maxXP
        }
    }

    // Season data
    private val _currentSeason = MutableStateFlow<SeasonRecord?>(null)
    /**
     * Null until refreshFromSupabase finds at least one season row. It also stays null if the
     * query fails before a season is chosen.
     */
    val currentSeason: StateFlow<SeasonRecord?> = _currentSeason
    private val _seasons = MutableStateFlow<List<SeasonRecord>>(emptyList())
    private val _seasonReady = MutableStateFlow(false)
    /**
     * Set to true after every refresh attempt, including a failed one. Observers waiting on it
     * therefore stop waiting even when currentSeason stays null.
     */
    val seasonReadyFlow: StateFlow<Boolean> = _seasonReady

    private val _lastRefreshTime = MutableStateFlow<Instant?>(null)
    /**
     * Non-null only while the current season has ended. updateRefreshTimer is the only place that
     * creates or cancels it.
     */
    private var refreshTimer: Timer? = null

    // User season state
    private val _userInSeason: MutableStateFlow<Boolean?>
    /**
     * Three states: true or false once known, and null when neither the cache nor the server has
     * given a value.
     */
    val userInSeasonState: StateFlow<Boolean?>

    // Leaderboards / rankings
    private val _participantsCount = MutableStateFlow<Int?>(null)
    /**
     * The RPC path can publish null here when the response lacks the count. That also keeps the
     * cached-data check in loadSeasonOverview from skipping the next RPC.
     */
    val participantsCountFlow: StateFlow<Int?> = _participantsCount
    private val _globalTop = MutableStateFlow<List<LeaderboardEntry>>(emptyList())
    val globalTopFlow: StateFlow<List<LeaderboardEntry>> = _globalTop
    private val _divisionTop = MutableStateFlow<List<LeaderboardEntry>>(emptyList())
    val divisionTopFlow: StateFlow<List<LeaderboardEntry>> = _divisionTop
    private val _globalRank = MutableStateFlow<Int?>(null)
    val globalRankFlow: StateFlow<Int?> = _globalRank
    private val _divisionRank = MutableStateFlow<Int?>(null)
    val divisionRankFlow: StateFlow<Int?> = _divisionRank

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope. The hourly timer
     * thread hands its refresh to this Main-dispatched scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The key user_in_season caches the flag across launches. The key user_in_season_season holds
     * the season number it was set for, and the sticky-join checks read it.
     */
    private val prefs = context.getSharedPreferences("season_prefs", Context.MODE_PRIVATE)

    /**
     * The flag is built from the cache only when the key exists, so a first launch starts at null
     * (unknown) instead of a false default.
     */
    init {
        // Initialize userInSeason from the cached value, if any
        _userInSeason = MutableStateFlow(
            if (prefs.contains("user_in_season")) prefs.getBoolean("user_in_season", false) else null
        )
        userInSeasonState = _userInSeason
    }

    /**
     * Returns null when no current season is chosen. The value comes from the record's season
     * field converted with toInt.
     */
    fun getCurrentSeasonNumber(): Int? {
        return _currentSeason.value?.season?.toInt()
    }

    /**
     * Check for unclaimed rewards from past seasons
     */
    suspend fun checkForUnclaimedPastSeasonRewards(currentSeason: Int, lastClaimedSeason: Int): Pair<Int?, PastSeasonData?>? {
        // Walks the seasons strictly between the last claimed one and the current one and returns
        // the first with data. For example, lastClaimed 3 and current 6 checks 4 and then 5. With
        // lastClaimed 5 and current 6 the range is empty and the result is null.
        // fetchPastSeasonData turns its own errors into null, so a failing season is treated like
        // one without data and the loop moves on.
        Log.d("Rise [Season]", "🔍 checkForUnclaimedPastSeasonRewards: lastClaimed=$lastClaimedSeason currentSeason=$currentSeason")

        // Check seasons from lastClaimedSeason+1 to currentSeason-1
        for (season in (lastClaimedSeason + 1) until currentSeason) {
            try {
                val pastData = fetchPastSeasonData(season)
                if (pastData != null) {
                    Log.d("Rise [Season]", "✅ Found unclaimed season: $season tier=${pastData.tier}")
                    return season to pastData
                }
            } catch (e: Exception) {
                Log.w("Rise [Season]", "⚠️ Error checking season $season: ${e.message}")
            }
        }

        Log.d("Rise [Season]", "ℹ️ No unclaimed past season rewards found")
        return null
    }

    /**
     * Initialize season data
     */
    suspend fun initialize() {
        // Calling refreshFromSupabase first matters: updateRefreshTimer reads the current season
        // it sets. With no season loaded, the timer is simply stopped.
        Log.d("Rise [Season]", "initialize() start")
        refreshFromSupabase()
        updateRefreshTimer()
        Log.d("Rise [Season]", "initialize() end. currentSeason=${_currentSeason.value}, isActive=${isSeasonActive()}")
    }

    /**
     * Runs an hourly refresh while the current season has already ended, stops it otherwise
     */
    private fun updateRefreshTimer() {
        // The outcome depends only on the current season's end time, not on its is_current flag.
        val now = Clock.System.now()
        val season = _currentSeason.value
        if (season != null && now >= parseInstant(season.endTime)) {
            // An already-running timer is left alone, so repeated calls after a season ends do not
            // stack timers.
            if (refreshTimer != null) {
                return
            }
            val timer = Timer()
            // Both the delay and the period are 3,600,000 ms, so the first re-poll runs one hour
            // after scheduling. Each run goes through refreshFromSupabase, which calls back here
            // and cancels the timer once a newer, unended season is chosen.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    scope.launch { refreshFromSupabase() }
                }
            }, 3_600_000L, 3_600_000L)
            refreshTimer = timer
            Log.d("Rise [Season]", "Started hourly refresh timer")
            return
        }
        // Reached when there is no current season or it has not ended yet.
        refreshTimer?.cancel()
        refreshTimer = null
        Log.d("Rise [Season]", "Stopped hourly refresh timer")
    }

    /**
     * Check if current season is active
     */
    fun isSeasonActive(): Boolean {
        val s = _currentSeason.value
        // Requires all three conditions: a season is chosen, its is_current flag is set, and now
        // is before its end. A season chosen by time window alone but not flagged current
        // therefore reports inactive.
        return s != null && s.isCurrent && Clock.System.now() < parseInstant(s.endTime)
    }

    /**
     * Join the current season
     */
    suspend fun joinCurrentSeason() {
        // Returns silently when no user is signed in, leaving state and cache untouched.
        val userId = session.appUserFlow.value?.id ?: return
        try {
            val now = Clock.System.now()
            client.from("user_mastery_levels")
                .update(
                    UserMasterySeasonJoinUpdate(
                        inSeason = true,
                        lastUpdated = now.toString()
                    )
                ) {
                    filter { eq("id", userId) }
                }
            // Local state and cache change only after the server update succeeded. On failure both
            // stay as they were. The joined season is kept with the flag.
            _userInSeason.value = true
            // When no current season is known, the stored season is 0. The sticky checks compare
            // against getCurrentSeasonNumber() ?: 0, so they still match in that case.
            prefs.edit().putBoolean("user_in_season", true).putInt("user_in_season_season", getCurrentSeasonNumber() ?: 0).apply()
            Log.d("Rise [Season]", "joinCurrentSeason success")
        } catch (e: Exception) {
            Log.e("Rise [Season]", "joinCurrentSeason error", e)
        }
    }

    /**
     * Load season overview data
     */
    suspend fun loadSeasonOverview(currentUserXP: Int?, force: Boolean) {
        Log.d("Rise [Season]", "loadSeasonOverview(currentUserXP=$currentUserXP, force=$force) start")
        Log.d("Rise [Season]", "  Current state before load:")
        Log.d("Rise [Season]", "    - globalTop100: ${_globalTop.value.size} entries")
        Log.d("Rise [Season]", "    - divisionTop100: ${_divisionTop.value.size} entries")
        Log.d("Rise [Season]", "    - participantsCount: ${_participantsCount.value}")

        // The RPC is skipped when there is no XP, or when the call is not forced and both
        // leaderboards are non-empty and the participant count is known. A skipped RPC does not
        // end the method: it falls through to the direct-query path below.
        if (currentUserXP == null || (!force && _globalTop.value.isNotEmpty() && _divisionTop.value.isNotEmpty() && _participantsCount.value != null)) {
            Log.d("Rise [Season]", "  Decision: SKIP RPC fetch (data already loaded or no XP)")
            Log.d("Rise [Season]", "    - currentUserXP is null? ${currentUserXP == null}")
        } else {
            Log.d("Rise [Season]", "  Decision: Will fetch via RPC")
            Log.d("Rise [Season]", "    - force=$force")
            Log.d("Rise [Season]", "    - globalTop empty? ${_globalTop.value.isEmpty()}")
            Log.d("Rise [Season]", "    - divisionTop empty? ${_divisionTop.value.isEmpty()}")
            Log.d("Rise [Season]", "    - participantsCount null? ${_participantsCount.value == null}")

            try {
                // A leaderboard size of 1000 is requested here. fetchSeasonOverviewViaRpc raises
                // it to 10000 for users at the top level.
                fetchSeasonOverviewViaRpc(currentUserXP, leaderboardSize = 1000)
                Log.d("Rise [Season]", "loadSeasonOverview end (RPC path SUCCESS)")
                Log.d(
                    "Rise [Season]",
                    "  Final state: globalTop=${_globalTop.value.size} divisionTop=${_divisionTop.value.size} participants=${_participantsCount.value ?: -1}"
                )
                // Returning here keeps a successful RPC from being followed by the direct queries.
                return
            } catch (e: Exception) {
                // Any exception from the RPC or its decoding lands here. Flows set before the
                // failure are not rolled back, and the legacy path then overwrites them.
                Log.e("Rise [Season]", "loadSeasonOverview RPC FAILED, will use legacy queries", e)
            }
        }

        Log.d("Rise [Season]", "  Using legacy path...")
        // The in-season status is refreshed even without XP. Leaderboards and ranks need XP for
        // the division bounds, so they are fetched only when it is present.
        refreshUserSeasonStatus()
        if (currentUserXP != null) {
            fetchLeaderboardDataLegacy(currentUserXP)
        }

        Log.d("Rise [Season]", "loadSeasonOverview end (legacy path)")
        Log.d(
            "Rise [Season]",
            "  Final state: globalTop=${_globalTop.value.size} divisionTop=${_divisionTop.value.size} participants=${_participantsCount.value ?: -1}"
        )
    }

    /**
     * Refresh seasons from Supabase
     */
    suspend fun refreshFromSupabase() {
        try {
                Log.d("Rise [Season]", "refreshFromSupabase() fetching seasons from Supabase...")
                Log.d("Rise [Season]", "Query: SELECT id, created_at, season, start_time, end_time, is_current FROM seasons ORDER BY created_at DESC LIMIT 50")

            // Only the 50 most recently created rows are read, so older seasons cannot become
            // current.
            val seasons: List<SeasonRecord> = client.from("seasons").select(
                Columns.list("id", "created_at", "season", "start_time", "end_time", "is_current")
            ) {
                order("created_at", Order.DESCENDING)
                limit(50)
            }.decodeList<SeasonRecord>()

                Log.d("Rise [Season]", "✓ Query completed: fetched ${seasons.size} seasons from database")

                // Log the actual seasons fetched (newest to oldest by created_at)
                if (seasons.isNotEmpty()) {
                    Log.d("Rise [Season]", "📋 All fetched seasons (newest to oldest by created_at):")
                    seasons.forEachIndexed { index, s ->
                        Log.d("Rise [Season]", "  [$index] id=${s.id} season=${s.season} is_current=${s.isCurrent} created_at=${s.createdAt}")
                    }
                } else {
                    Log.w("Rise [Season]", "⚠️ WARNING: No seasons found in database! Check:")
                    Log.w("Rise [Season]", "  - Supabase connection (are you connected to DEV or PROD?)")
                    Log.w("Rise [Season]", "  - seasons table has rows")
                    Log.w("Rise [Season]", "  - RLS policies allow SELECT")
                }

            _seasons.value = seasons

            val nowTs = Clock.System.now()
            for (s in seasons) {
                val start = parseInstant(s.startTime)
                val end = parseInstant(s.endTime)
                // This block only logs. It labels each row upcoming, active or ended, and clamps
                // the remaining seconds to zero for ended seasons.
                val rel = if (nowTs < start) "upcoming" else if (nowTs >= end) "ended" else "active"
                val remSecs = maxOf(0L, (end - nowTs).inWholeSeconds)
                Log.d("Rise [Season]", "season row: id=${s.id} season=${s.season} is_current=${s.isCurrent} start=$start end=$end nowRel=$rel remSecs=$remSecs")
            }

            // Find current season: the first one whose time window contains now,
            // else the is_current season if not ended, else the latest by start time
            val active = seasons.firstOrNull {
                val start = parseInstant(it.startTime)
                val end = parseInstant(it.endTime)
                nowTs >= start && nowTs < end
            }
            val flagged = seasons.firstOrNull { it.isCurrent }
            if (active == null && flagged != null && nowTs >= parseInstant(flagged.endTime)) {
                Log.d("Rise [Season]", "WARNING: is_current flagged season is already ended. Overriding currentSeason to most recent by start_time.")
            }
            // Selection order: first a season whose window contains now; then the flagged season
            // if it has not ended; then the one with the latest start time. For example, if no
            // window contains now and the flagged season ended yesterday, the season with the
            // latest start wins, even if it is upcoming. An empty result list gives null.
            val candidate = active
                ?: flagged?.takeIf { nowTs < parseInstant(it.endTime) }
                ?: seasons.maxByOrNull { parseInstant(it.startTime) }
            _currentSeason.value = candidate
            _lastRefreshTime.value = Clock.System.now()
            _seasonReady.value = true
            // Called after currentSeason is set so the timer decision uses the newly chosen
            // season.
            updateRefreshTimer()

            val curr = _currentSeason.value
            if (curr != null) {
                Log.d("Rise [Season]", "currentSeason: id=${curr.id} season=${curr.season} start=${curr.startTime} end=${curr.endTime} is_current=${curr.isCurrent}")
                val nowInstant = Clock.System.now()
                Log.d("Rise [Season]", "now=$nowInstant isActiveSeasonAvailable=${isSeasonActive()}")
            } else {
                Log.d("Rise [Season]", "currentSeason is null after fetch")
            }
        } catch (e: Exception) {
            // On failure the previous current season and season list are kept, but readiness is
            // still signalled.
            _seasonReady.value = true
            Log.e("Rise [Season]", "refreshFromSupabase() error", e)
        }
    }

    /**
     * Refresh user season status
     */
    private suspend fun refreshUserSeasonStatus() {
        // Returns without a change when no user is signed in.
        val userId = session.appUserFlow.value?.id ?: return
        try {
            val rows: List<Map<String, Boolean>> = client.from("user_mastery_levels").select(Columns.list("in_season")) {
                filter { eq("id", userId) }
                limit(1)
            }.decodeList<Map<String, Boolean>>()
            // Null when the row is missing, the column is null, or the user has no mastery row.
            val serverValue = rows.firstOrNull()?.get("in_season")
            // Keep a local true from a join in this season if the server does not report true
            if (serverValue != true && _userInSeason.value == true && prefs.getInt("user_in_season_season", -1) == (getCurrentSeasonNumber() ?: 0)) {
                Log.d("Rise [Season]", "refreshUserSeasonStatus: Skipping in_season=false from server (locally set to true)")
            } else {
                // A server null also clears a non-sticky local value back to unknown. The cache is
                // not changed in that case, so the next launch still starts from the last known
                // value.
                _userInSeason.value = serverValue
                // Cache the value for next app launch
                if (serverValue != null) {
                    prefs.edit().putBoolean("user_in_season", serverValue).apply()
                }
            }
            Log.d("Rise [Season]", "refreshUserSeasonStatus: ${_userInSeason.value}")
        } catch (e: Exception) {
            Log.e("Rise [Season]", "refreshUserSeasonStatus error", e)
        }
    }

    /**
     * Fetch season overview data via RPC
     */
    private suspend fun fetchSeasonOverviewViaRpc(xp: Int, leaderboardSize: Int) {
        // The division bounds are sent to the server, which filters the division leaderboard by
        // them.
        val range = divisionRangeForXp(xp)
        val minXP = range.first
        val maxXP = range.second
        // A user with no next level gets 10000 entries instead of leaderboardSize, because their
        // division bound is effectively open-ended.
        val size = if (masteryLevelForXp(xp).nextLevelXP == null) 10_000 else leaderboardSize
        val params = SeasonOverviewParams(xp, minXP, maxXP, size)
        Log.d("Rise [Season]", "fetchSeasonOverviewViaRPC: calling get_season_overview with xp=${xp}, division=$range")
        Log.d("Rise [Season]", "fetchSeasonOverviewViaRPC: RPC params = $params")

        // No try here: failures propagate to loadSeasonOverview, which then falls back to direct
        // queries.
        val res: SeasonOverviewRPCResponse = client.postgrest.rpc("get_season_overview", params)
            .decodeAs<SeasonOverviewRPCResponse>()

        // Missing lists are published as empty lists, never null.
        val globalTopList = res.globalTop ?: emptyList()
        val divisionTopList = res.divisionTop ?: emptyList()

        Log.d("Rise [Season]", "fetchSeasonOverviewViaRPC: RPC RESPONSE received")
        Log.d("Rise [Season]", "  - globalTop size: ${globalTopList.size}")
        Log.d("Rise [Season]", "  - divisionTop size: ${divisionTopList.size}")
        Log.d("Rise [Season]", "  - participantsCount: ${res.participantsCount} (raw value, null means field missing)")
        Log.d("Rise [Season]", "  - userGlobalRank: ${res.userGlobalRank}")
        Log.d("Rise [Season]", "  - userDivisionRank: ${res.userDivisionRank}")
        Log.d("Rise [Season]", "  - userInSeason: ${res.userInSeason}")

        // All five leaderboard flows are overwritten from this response together, including nulls
        // for ranks or count.
        _globalTop.value = globalTopList
        _divisionTop.value = divisionTopList
        _participantsCount.value = res.participantsCount
        _globalRank.value = res.userGlobalRank
        _divisionRank.value = res.userDivisionRank

        // Keep a local true from a join in this season if the server does not report true
        val serverUserInSeason = res.userInSeason
        // A local true from a join in the current season is sticky. A false or null from the server
        // does not clear it, so a fresh join is not undone by a stale response.
        if (serverUserInSeason != true && _userInSeason.value == true && prefs.getInt("user_in_season_season", -1) == (getCurrentSeasonNumber() ?: 0)) {
            Log.d("Rise [Season]", "fetchSeasonOverviewViaRPC: Skipping userInSeason=false from RPC (locally set to true)")
        } else {
            _userInSeason.value = res.userInSeason
            // Cache the value for next app launch
            if (res.userInSeason != null) {
                prefs.edit().putBoolean("user_in_season", res.userInSeason).apply()
            }
        }
        Log.d("Rise [Season]", "fetchSeasonOverviewViaRPC: StateFlows updated")
        Log.d("Rise [Season]", "  - _participantsCountFlow.value is now: ${_participantsCount.value}")
        Log.d("Rise [Season]", "  - _userInSeasonFlow.value is now: ${_userInSeason.value}")
    }

    /**
     * Fetch leaderboard data via direct queries (legacy path)
     */
    private suspend fun fetchLeaderboardDataLegacy(currentUserXP: Int) {
        Log.d("Rise [Season]", "fetchLeaderboardDataLegacy: fetching via direct queries (xp=$currentUserXP)")
        try {
            // Returning inside run leaves this function before any query, so the flows keep their
            // previous values.
            val userId = session.appUserFlow.value?.id ?: run {
                Log.w("Rise [Season]", "fetchLeaderboardDataLegacy: no user ID, skipping")
                return
            }

            val range = divisionRangeForXp(currentUserXP)
            val divisionMinXP = range.first
            val divisionMaxXP = range.second
            Log.d("Rise [Season]", "fetchLeaderboardDataLegacy: division range = $divisionMinXP to $divisionMaxXP")

            // Global top 100 of the season
            val globalRows = client.from("user_mastery_levels").select(Columns.raw("id, overall_xp, in_season")) {
                filter { eq("in_season", true) }
                order("overall_xp", Order.DESCENDING)
                limit(100)
            }.decodeList<UserMasteryLevelRow>()
            val globalIds = globalRows.map { it.id }
            // An empty id list skips the profile query, so no isIn filter is built with no values.
            val globalProfiles = if (globalIds.isEmpty()) {
                emptyList()
            } else {
                client.from("user_profiles").select(
                    Columns.raw("user_id, display_name, icon, frame, banner, streak, level, xp_boost, country_flag, today_tasks, current_program_day, goal")
                ) {
                    filter { isIn("user_id", globalIds) }
                }.decodeList<UserProfileJoined>()
            }
            val globalProfilesById = globalProfiles.associateBy { it.userId }
            val global = globalRows.map {
                // A user without a profile row gets a null profile instead of being dropped from
                // the leaderboard.
                LeaderboardEntry(it.id, it.overallXp, globalProfilesById[it.id]?.toSeasonUserProfile(), null, null)
            }

            // Division top 100 of the season
            val divisionRows = client.from("user_mastery_levels").select(Columns.raw("id, overall_xp, in_season")) {
                // Both bounds are inclusive, so a user exactly at the next level's threshold can
                // appear in two neighbouring divisions' lists.
                filter {
                    eq("in_season", true)
                    gte("overall_xp", divisionMinXP)
                    lte("overall_xp", divisionMaxXP)
                }
                order("overall_xp", Order.DESCENDING)
                limit(100)
            }.decodeList<UserMasteryLevelRow>()
            val divisionIds = divisionRows.map { it.id }
            val divisionProfiles = if (divisionIds.isEmpty()) {
                emptyList()
            } else {
                client.from("user_profiles").select(
                    Columns.raw("user_id, display_name, icon, frame, banner, streak, level, xp_boost, country_flag, today_tasks, current_program_day, goal")
                ) {
                    filter { isIn("user_id", divisionIds) }
                }.decodeList<UserProfileJoined>()
            }
            val divisionProfilesById = divisionProfiles.associateBy { it.userId }
            val divisionEntries = divisionRows.map {
                LeaderboardEntry(it.id, it.overallXp, divisionProfilesById[it.id]?.toSeasonUserProfile(), null, null)
            }

            // Total participants of the season
            val participants = client.from("user_mastery_levels").select(Columns.list("id")) {
                filter { eq("in_season", true) }
            }.decodeList<Map<String, String>>().size

            val globalAhead = globalRows.count { it.overallXp > currentUserXP }
            // Uses the user's own position when they are in the top 100. Otherwise it counts
            // listed users with more XP, which is at most 100. For example, if index 2 holds the
            // user, the rank is 3. If the user is absent and all 100 rows have more XP, the rank
            // is 101.
            val userGlobalRank = globalRows.indexOfFirst { it.id == userId }.takeIf { it >= 0 } ?: globalAhead
            val globalRankNum = userGlobalRank + 1

            val divisionAhead = divisionRows.count { it.overallXp > currentUserXP }
            val userDivisionRank = divisionRows.indexOfFirst { it.id == userId }.takeIf { it >= 0 } ?: divisionAhead
            val divisionRankNum = userDivisionRank + 1

            // The flows are written only after every query succeeded. A failure at any step leaves
            // all five at their previous values.
            _globalTop.value = global
            _divisionTop.value = divisionEntries
            _participantsCount.value = participants
            _globalRank.value = globalRankNum
            _divisionRank.value = divisionRankNum

            Log.d("Rise [Season]", "fetchLeaderboardDataLegacy: SUCCESS - globalTop=${global.size}, divisionTop=${divisionEntries.size}, participants=$participants, globalRank=$globalRankNum, divisionRank=$divisionRankNum")
        } catch (e: Exception) {
            Log.e("Rise [Season]", "fetchLeaderboardDataLegacy error", e)
        }
    }

    /**
     * Fetch past season data for rewards
     */
    suspend fun fetchPastSeasonData(season: Int): PastSeasonData? {
        Log.d("Rise [Season]", "🔍 fetchPastSeasonData(season=$season) - Calling RPC get_user_past_season_data")
        try {
            val response: PastSeasonDataResponse = client.postgrest.rpc(
                "get_user_past_season_data",
                mapOf("p_season_number" to season)
            ).decodeAs<PastSeasonDataResponse>()
            Log.d("Rise [Season]", "✅ RPC call succeeded - Response: season=${response.season} xp=${response.overall_xp} tier=${response.tier} hasData=${response.has_data}")

            // Only has_data decides participation. The tier is passed through unchanged, and a
            // missing XP becomes 0.
            if (response.has_data) {
                val seasonNum = response.season
                val tier = response.tier
                val xp = response.overall_xp
                Log.d("Rise [Season]", "✅ User participated in season $seasonNum: xp=$xp tier=$tier")
                return PastSeasonData(
                    season = seasonNum,
                    tier = tier,
                    overallXp = xp ?: 0
                )
            } else {
                Log.d("Rise [Season]", "ℹ️ User did NOT participate in season $season - no data found")
                return null
            }
        } catch (e: Exception) {
            Log.e("Rise [Season]", "❌ fetchPastSeasonData error for season $season: ${e.message}", e)
            // Network, RPC and decoding errors all come back as null, which callers cannot tell
            // apart from non-participation.
            return null
        }
    }

    /**
     * Fetch final leaderboard for a past season
     */
    suspend fun fetchSeasonFinalLeaderboard(season: Int): List<SeasonFinalLeaderboardEntry> {
        Log.d("Rise [Season]", "🔍 fetchSeasonFinalLeaderboard(season=$season) - Calling RPC get_season_final_leaderboard")
        try {
            val result = client.postgrest.rpc(
                "get_season_final_leaderboard",
                mapOf("p_season_number" to season)
            )
            // The raw body is read before decoding, and only its first 500 characters are logged.
            val responseText: String = result.data
            Log.d("Rise [Season]", "📦 Raw RPC response (${responseText.length} chars): ${responseText.take(500)}")
            val entries: List<SeasonFinalLeaderboardEntry> = result.decodeList<SeasonFinalLeaderboardEntry>()
            Log.d("Rise [Season]", "✅ Decoded ${entries.size} leaderboard entries for season $season")
            if (entries.isEmpty()) {
                Log.w("Rise [Season]", "⚠️ RPC returned empty array - user may not have past_season_records for season $season")
            }
            return entries
        } catch (e: Exception) {
            Log.e("Rise [Season]", "❌ fetchSeasonFinalLeaderboard error for season $season: ${e.message}", e)
            if (e is kotlinx.serialization.SerializationException) {
                Log.e("Rise [Season]", "❌ Serialization error details: ${e.stackTraceToString()}")
            }
            // Any failure, including a decoding error logged with its full stack trace, yields an
            // empty list, the same as a season with no entries.
            return emptyList()
        }
    }

}
