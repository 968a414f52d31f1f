package app.home3

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import app.strings.LocalizedStrings
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainActivity
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.startedApp
import java.time.LocalDate
import app.progress.ProgramDayManager
import app.progress.IdentityManager
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Main screen: a user whose status has a program gets, from MainActivity through Navigation, the
 * navigation graph's dashboard with the main screen and its tab bar; a tab button selects its tab,
 * and Back returns to the tab before; each resume runs the activation checks again. A churned user gets the reactivation card over it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var singletons: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl

    private fun startAs(status: SubscriptionStatus = SubscriptionStatus.SUBSCRIBED, appUser: AppUser? = null): ActivityScenario<MainActivity> {
        val singletons = startedApp().generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        singletons.subscriptionViewModel().setStatus(status)
        singletons.authenticationManager().appUser.value = appUser
        this.singletons = singletons
        return ActivityScenario.launch(MainActivity::class.java).also { compose.waitForIdle() }
    }

    /** The colour at the middle of a tab button: its icon, white or black when selected, gray when not. */
    private fun iconColour(scenario: ActivityScenario<MainActivity>, tab: String): Int {
        val bounds = compose.onNodeWithTag("nav-tab-$tab").fetchSemanticsNode().boundsInWindow
        var colour = 0
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            colour = bitmap.getPixel(bounds.center.x.toInt(), bounds.center.y.toInt())
        }
        return colour
    }

    @Test
    fun aSubscribedUserGetsTheMainScreenWithItsTabBar() {
        startAs().use {
            for (tab in listOf("home", "progress", "journey", "season", "tools")) {
                compose.onNodeWithTag("nav-tab-$tab").assertExists()
            }
            // Each button's art is a placeholder shape: its tab's name stands under it.
            for (name in listOf("Today", "Progress", "Journey", "Season", "Tools")) {
                compose.onNodeWithText(LocalizedStrings.format(name)).assertExists()
            }
        }
    }

    @Test
    fun aTabButtonSelectsItsTab_andBackReturnsToThePreviousTab() {
        startAs().use { scenario ->
            val homeSelected = iconColour(scenario, "home")
            val journeyUnselected = iconColour(scenario, "journey")

            compose.onNodeWithTag("nav-tab-journey").performClick()
            compose.waitForIdle()
            assertNotEquals(journeyUnselected, iconColour(scenario, "journey"))
            assertNotEquals(homeSelected, iconColour(scenario, "home"))

            // Back walks the tab history before it leaves the screen.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            assertEquals(homeSelected, iconColour(scenario, "home"))
            assertEquals(journeyUnselected, iconColour(scenario, "journey"))
        }
    }

    @Test
    fun aChurnedUserGetsTheReactivationCardOverTheMainScreen_andItsRestoreAnswers() {
        startAs(SubscriptionStatus.CHURNED_REACTIVATION).use {
            compose.onNodeWithTag("nav-tab-home").assertExists()
            compose.onNodeWithText("Restore purchase").assertExists()
            // The store stand-in holds no purchase: the dashboard's info dialog says so.
            compose.onNodeWithText("Restore purchase").performClick()
            compose.waitUntil(5_000) {
                compose.onAllNodesWithText("No active subscription was found to restore.").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun atItsStartTheMainScreenMovesAnExpiredAppUserWithNoLocalUserToFreeUsage() {
        startAs(appUser = AppUser(id = "u1", status = "EXPIRED")).use {
            // The root's server-status sync maps the same row to FREE_TRIAL_EXPIRED and may answer
            // before or after this check, so the check's own move is what is looked for.
            compose.waitUntil(5_000) {
                ShadowLog.getLogsForTag("Rise [SubscriptionManager]").any { it.msg.endsWith("-> FREE_USAGE_ACTIVE") }
            }
            compose.onNodeWithTag("nav-tab-home").assertExists()
        }
    }

    @Test
    fun onEachResumeTheMainScreenRefreshesTheProgramDay() {
        startAs().use { scenario ->
            val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
            compose.waitUntil(5_000) { days.currentDay.value == 1 }
            // The program started ten days ago: the next resume's checks move the day on.
            singletons.userViewModel().currentUser.value = User(startDate = LocalDate.now().minusDays(10))
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            // The resume's checks run in a coroutine: under a full run's load they took over 5 s once.
            compose.waitUntil(15_000) { days.currentDay.value > 1 }
        }
    }

    /**
     * The identity tab (ActionHandler kind 22): shown once the identity is onboarded, its button selects the identity story.
     * The story's end lists the three identity statements; a tap opens one's editor, whose Save keeps the typed text.
     */
    @Test
    fun anOnboardedIdentityGetsTheIdentityTab_andItsButtonSelectsIt() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val identity = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getIdentityManagerProvider(component).get() as IdentityManager
        identity.markOnboarded()
        startAs().use { scenario ->
            compose.onNodeWithTag("nav-tab-identity").performClick()
            compose.waitForIdle()
            // Selected, it opens the identity story on its first card; the tab bar hides while the
            // story plays.
            compose.onNodeWithText("1 / 5").assertExists()
            compose.onNodeWithTag("nav-tab-identity").assertDoesNotExist()

            for (card in 1..5) compose.onNodeWithText("$card / 5").performClick()
            compose.onNodeWithText("HABIT").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("I am someone who trains daily")
            // The editor's buttons lie below the statements' room over the tab bar: the user scrolls to Save.
            compose.onNodeWithText("Save").performScrollTo().performClick()
            compose.waitForIdle()
            assertEquals("I am someone who trains daily", identity.habitStatement.value)
            compose.onNodeWithText("I am someone who trains daily").assertExists()
            compose.onNodeWithText("OCCUPATION").assertExists()
            compose.onNodeWithText("RELATIONSHIP").assertExists()
        }
    }
}
