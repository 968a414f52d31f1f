package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import android.media.MediaPlayer
import app.analytics3.MasteryLevelManager
import app.dimens.Attribute
import hf.UserPreferenceManager
import app.billing.SubscriptionStatus
import org.robolectric.shadows.ShadowMediaPlayer
import io.github.jan.supabase.postgrest.from
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The season tab (main screen page 3): from MainActivity the signed-in user's season page loads
 * the current season, its leaderboard and the user's public profile from the back end,
 * joins the season, claims an ended or unclaimed past season's frame and edits the
 * public profile. (Named to run before OnboardingEntryTest: after it, compose-rule tests in
 * the same JVM no longer find Compose idle.)
 */
@RunWith(RobolectricTestRunner::class)
class HomeSeasonTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    // Started by each test's body, so that a rule that fails before the body leaves no server behind.
    private lateinit var kit: BackEndKit

    @After
    fun tearDown() {
        if (::kit.isInitialized) kit.stop()
    }

    /** Season 3 running, two others in it, the signed-in guest's mastery row and profile; then the season tab. */
    private fun openSeasonTab(inSeason: Boolean = false, pastSeason: Boolean = false, ended: Boolean = false, beforeLaunch: () -> Unit = {}): Pair<ActivityScenario<MainActivity>, String> {
        kit = BackEndKit()
        startedApp()
        val userId = runBlocking {
            val userId = kit.signInGuest()
            val now = Instant.now()
            kit.supabase.from("seasons").insert(buildJsonObject {
                put("id", 3); put("season", 3); put("is_current", true)
                put("start_time", now.minus(5, ChronoUnit.DAYS).toString()); put("end_time", (if (ended) now.minus(1, ChronoUnit.DAYS) else now.plus(10, ChronoUnit.DAYS)).toString())
            })
            for ((id, xp, name) in listOf(Triple("rival-1", 900, "Rival One"), Triple("rival-2", 400, "Rival Two"), Triple(userId, 100, "Ada"))) {
                val row = buildJsonObject { put("id", id); put("overall_xp", xp); put("in_season", id != userId || inSeason) }
                // The guest's own row may stand already (the sign-in's mastery sync).
                if (kit.rows("user_mastery_levels", "id", id).isEmpty()) kit.supabase.from("user_mastery_levels").insert(row)
                else kit.supabase.from("user_mastery_levels").update(row) { filter { eq("id", id) } }
                kit.supabase.from("user_profiles").insert(buildJsonObject { put("user_id", id); put("display_name", name) })
            }
            if (pastSeason) {
                kit.supabase.from("past_season_records").insert(buildJsonObject { put("user_id", userId); put("season", 2); put("overall_xp", 1500); put("tier", "Gold") })
            }
            userId
        }
        (kit.app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl).subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        beforeLaunch()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        compose.onNodeWithTag("nav-tab-season").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Season 3").fetchSemanticsNodes().isNotEmpty() }
        return scenario to userId
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theSeasonTabShowsTheLeaderboard_andTheUsersPublicProfile() {
        openSeasonTab().first.use {
            waitForText("2 participants")
            // The profile card reads the user's user_profiles row.
            waitForText("Ada")
            // Below the profile: on a small screen the tab bar (its buttons named) leaves it off the page.
            compose.onNodeWithTag("season-page").performScrollToNode(hasText("Global"))
            compose.onNodeWithText("Global").performClick()
            compose.onNodeWithTag("season-page").performScrollToNode(hasText("Rival Two", substring = true))
            compose.onNodeWithTag("season-page").performScrollToNode(hasText("Rival One", substring = true))
        }
    }

    @Test
    fun joinChallengePutsTheUserInTheSeason() {
        val (scenario, userId) = openSeasonTab()
        scenario.use {
            compose.onNodeWithTag("season-join").performClick()
            assertTrue(kit.waitFor { kit.rows("user_mastery_levels", "id", userId).single()["in_season"] == JsonPrimitive(true) })
            // Back from the server's overview, the user stands on the leaderboard and the button is gone.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("3 participants", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("season-join").assertDoesNotExist()
        }
    }

    @Test
    fun anUnclaimedPastSeasonIsOffered_andItsFrameClaimed() {
        val (scenario, userId) = openSeasonTab(inSeason = true, pastSeason = true)
        scenario.use {
            waitForText("SEASON 2 REWARDS")
            compose.onNodeWithText("Continue").performClick()
            compose.onNodeWithText("I want my rewards").performClick()
            assertTrue(kit.waitFor {
                kit.rows("user_profiles", "user_id", userId).any { it["unlocked_frames"].toString().contains("frame-season-2-gold") }
            })
            compose.waitUntil(10_000) { compose.onAllNodesWithText("SEASON 2 REWARDS").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun anEndedSeasonIsReviewed_andItsFrameClaimed() {
        val (scenario, userId) = openSeasonTab(inSeason = true, ended = true)
        scenario.use {
            waitForText("SEASON 3 HAS ENDED")
            compose.onNodeWithText("Continue").performClick()
            compose.onNodeWithText("I want my rewards").performClick()
            assertTrue(kit.waitFor {
                kit.rows("user_profiles", "user_id", userId).any { it["unlocked_frames"].toString().contains("frame-season-3-bronze") }
            })
        }
    }

    @Test
    fun theRankUpDialogPlaysTheRankUpSound() {
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Last shown at Bronze, the user's XP since then reaches a higher tier: the season page shows the rank up.
        openSeasonTab(inSeason = true) {
            (DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMasteryLevelManagerProvider(kit.component).get() as MasteryLevelManager).addXp("read", listOf(Attribute.FOCUS), 100_000, true)
            (DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getUserPreferenceManagerProvider(kit.component).get() as UserPreferenceManager).setLastShownSeasonRankUpTier("Bronze")
        }.first.use {
            waitForText("Bronze →")
            compose.waitUntil(5_000) { players.any { it.isPlaying } }
        }
    }

    @Test
    fun theProfileEditorSavesTheTrimmedNameGoalAndFlag() {
        val (scenario, userId) = openSeasonTab(inSeason = true)
        scenario.use {
            waitForText("Ada")
            compose.onNodeWithText("Edit Profile").performClick()
            compose.onNodeWithTag("season-edit-name").performTextReplacement("  Grace ")
            compose.onNodeWithTag("season-edit-goal").performTextReplacement("Run a marathon")
            // A country flag chosen among ProfileItemContent's label items is saved with them.
            compose.onNodeWithTag("season-edit-choices").performScrollToNode(hasText("Japan"))
            compose.onNodeWithText("Japan").performClick()
            compose.onNodeWithText("Save Changes").performClick()
            assertTrue(kit.waitFor {
                kit.rows("user_profiles", "user_id", userId).any { it["display_name"] == JsonPrimitive("Grace") && it["goal"] == JsonPrimitive("Run a marathon") } &&
                    kit.rows("user_profiles", "user_id", userId).any { it["country_flag"] == JsonPrimitive("\uD83C\uDDEF\uD83C\uDDF5") }
            })
            waitForText("\uD83C\uDDEF\uD83C\uDDF5 Grace")
            // The profile's upserts keep the user's one row, the one the page reads back.
            assertEquals(1, kit.rows("user_profiles", "user_id", userId).size)
        }
    }
}
