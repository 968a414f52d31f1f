package app.progress

import androidx.test.core.app.ApplicationProvider

import build.designand.cyvaro.data.AppUser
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
    private val prefs = kit.context.getSharedPreferences("season_prefs", 0)

    @Test
    fun joiningTakesASignedInUserAndTheServersWord() = runBlocking {
        val signedOut = SeasonManager(kit.context, kit.auth(), kit.supabase)
        signedOut.joinCurrentSeason()
        assertNull(signedOut.userInSeasonState.value)

        kit.auth().persistAppUser(AppUser(id = "user-1"))
        val seasons = SeasonManager(kit.context, kit.auth(), kit.supabase)
        seasons.joinCurrentSeason()
        assertNull(seasons.userInSeasonState.value)
        assertFalse(prefs.contains("user_in_season"))
    }

    @Test
    fun aFailedRefreshKeepsTheCachedEnrolmentAndStillReportsReady() = runBlocking {
        prefs.edit().putBoolean("user_in_season", true).commit()
        val seasons = SeasonManager(kit.context, kit.auth(), kit.supabase)
        assertEquals(true, seasons.userInSeasonState.value)

        seasons.initialize()
        assertTrue(seasons.seasonReadyFlow.value)
        assertNull(seasons.getCurrentSeasonNumber())
        assertEquals(true, seasons.userInSeasonState.value)
        assertNull(seasons.checkForUnclaimedPastSeasonRewards(currentSeason = 5, lastClaimedSeason = 2))
    }
}
