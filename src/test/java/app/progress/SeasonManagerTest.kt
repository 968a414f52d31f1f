/*
 * Checks SeasonManager's enrolment, refresh, overview and past-season reward lookups. Most tests
 * use the kit's Supabase client, whose calls show up in kit.requests but bring back no usable
 * data. One test uses a local HTTP server that gives the same one-row answer to every request.
 * Each test seeds the "season_prefs" file and only then builds a SeasonManager, because a new
 * manager starts userInSeasonState from the cached "user_in_season" flag. The request assertions
 * check both the order and the number of calls the manager makes.
 */
package app.progress

import androidx.test.core.app.ApplicationProvider

import build.designand.cyvaro.data.AppUser
import com.sun.net.httpserver.HttpServer
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeasonManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())
    /**
     * Handle on the same preferences file the manager uses for its enrolment cache; tests write to
     * it before building a manager and read it back afterwards.
     */
    private val prefs = kit.context.getSharedPreferences("season_prefs", 0)

    @Test
    fun joiningTakesASignedInUserAndTheServersWord() = runBlocking {
        // No user has been persisted yet, so joining must leave the enrolment state unknown
        // (null).
        val signedOut = SeasonManager(kit.context, kit.auth(), kit.supabase)
        signedOut.joinCurrentSeason()
        assertNull(signedOut.userInSeasonState.value)

        // With a signed-in user but no confirming answer from the kit's back end, the state stays
        // null and no flag is cached: a join is only recorded on the server's word.
        kit.auth().persistAppUser(AppUser(id = "user-1"))
        val seasons = SeasonManager(kit.context, kit.auth(), kit.supabase)
        seasons.joinCurrentSeason()
        assertNull(seasons.userInSeasonState.value)
        assertFalse(prefs.contains("user_in_season"))
    }

    @Test
    fun aFailedRefreshKeepsTheCachedEnrolmentAndStillReportsReady() = runBlocking {
        // commit writes synchronously, so the flag is in place before the constructor reads it.
        prefs.edit().putBoolean("user_in_season", true).commit()
        val seasons = SeasonManager(kit.context, kit.auth(), kit.supabase)
        assertEquals(true, seasons.userInSeasonState.value)

        // The refresh fails against the kit's back end, yet the manager still reports ready, has
        // no season number and keeps the cached true.
        seasons.initialize()
        assertTrue(seasons.seasonReadyFlow.value)
        assertNull(seasons.getCurrentSeasonNumber())
        assertEquals(true, seasons.userInSeasonState.value)
        // Every lookup for the seasons between 2 and 5 fails, so no reward is found.
        assertNull(seasons.checkForUnclaimedPastSeasonRewards(currentSeason = 5, lastClaimedSeason = 2))
    }

    /** A join cached from a past season gives way when the server reports the user out of the season. */
    @Test
    fun aNewSeasonsFalseFromTheServerClearsAPastSeasonsJoin() = runBlocking {
        // Port 0 lets the system pick a free port, bound to loopback only.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same answer, so whichever query the manager makes, the user comes
        // back as out of the season.
        server.createContext("/") { exchange ->
            val body = "[{\"in_season\":false}]".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length matches the body, so the client reads the whole array.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            prefs.edit().putBoolean("user_in_season", true).commit()
            kit.auth().persistAppUser(AppUser(id = "user-1"))
            val client = createSupabaseClient("http://127.0.0.1:${server.address.port}", "test-anon-key") { install(Postgrest) }
            val seasons = SeasonManager(kit.context, kit.auth(), client)

            seasons.loadSeasonOverview(currentUserXP = null, force = true)
            assertEquals(false, seasons.userInSeasonState.value)
            // getBoolean defaults to true here, so this passes only if false was actually written,
            // not if the key was simply removed.
            assertFalse(prefs.getBoolean("user_in_season", true))
        } finally {
            server.stop(0)
        }
    }

    /** The overview tries the RPC, then the direct queries, and keeps an empty board when both fail. */
    @Test
    fun theOverviewFallsBackToTheDirectQueriesAndOnlyAKnownXpAsksForTheBoard() = runBlocking {
        prefs.edit().putBoolean("user_in_season", true).commit()
        kit.auth().persistAppUser(AppUser(id = "user-1"))
        val seasons = SeasonManager(kit.context, kit.auth(), kit.supabase)

        // A known XP of 120 is what makes the overview go on to the leaderboard queries.
        seasons.loadSeasonOverview(currentUserXP = 120, force = false)
        // The RPC, the enrolment status, then the first leaderboard query, which fails and ends the path.
        assertEquals(
            listOf("POST /rest/v1/rpc/get_season_overview") + List(2) { "GET /rest/v1/user_mastery_levels" },
            kit.requests,
        )
        // After the failures the board is empty, the count and rank stay null, and the cached
        // enrolment survives.
        assertEquals(emptyList<Any>(), seasons.globalTopFlow.value)
        assertNull(seasons.participantsCountFlow.value)
        assertNull(seasons.globalRankFlow.value)
        assertEquals(true, seasons.userInSeasonState.value)

        // Cleared so the next assertion sees only the second load's requests.
        kit.requests.clear()
        seasons.loadSeasonOverview(currentUserXP = null, force = true)
        // With no XP, the load makes a single status query and neither calls the RPC nor asks for
        // the board.
        assertEquals(listOf("GET /rest/v1/user_mastery_levels"), kit.requests)
    }

    /** Past seasons are checked from the one after the last claim up to the current; failures give no reward. */
    @Test
    fun everySeasonBetweenTheLastClaimAndTheCurrentIsAskedAndFailuresGiveNothing() = runBlocking {
        val seasons = SeasonManager(kit.context, kit.auth(), kit.supabase)
        // Failed lookups give an empty leaderboard and null season data rather than throwing.
        assertEquals(emptyList<Any>(), seasons.fetchSeasonFinalLeaderboard(4))
        assertNull(seasons.fetchPastSeasonData(4))

        kit.requests.clear()
        assertNull(seasons.checkForUnclaimedPastSeasonRewards(currentSeason = 6, lastClaimedSeason = 3))
        // Current 6 with last claim 3 gives exactly two RPC calls, one for each season in between
        // (4 and 5).
        assertEquals(List(2) { "POST /rest/v1/rpc/get_user_past_season_data" }, kit.requests)

        kit.requests.clear()
        assertNull(seasons.checkForUnclaimedPastSeasonRewards(currentSeason = 6, lastClaimedSeason = 5))
        // Current 6 with last claim 5 leaves no season in between, so nothing is requested.
        assertEquals(emptyList<String>(), kit.requests)
    }
}
