package build.designand.cyvaro

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import build.designand.cyvaro.data.model.user.User
import java.time.LocalDate
import manager.UserPreferenceManagerHolder
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.AuthState
import app.billing.SubscriptionStatus
import app.strings.LocalizedStrings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The settings page (main screen page 5), reached from the program's start: the late-day popup's
 * "Go to Settings" opens it, for a guest signed in on the back end's replacement with a program.
 * Its Notifications row opens the customization page, whose Save stores the answers and
 * toggles and returns to the list; Log out ends the session and empties the local tables;
 * Delete account removes the user's app_users row, then signs out and empties the local tables.
 * Both end on the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The back end's replacement, for the tests that sign a guest in. */
    private var kit: BackEndKit? = null

    @After
    fun stop() {
        kit?.stop()
    }

    /** Starts the main screen (for a guest signed in on the back end where [signIn]) and opens the settings page from the late-day popup. */
    private fun openSettings(signIn: Boolean = false): Pair<ActivityScenario<MainActivity>, String?> {
        val component = startedApp("hasSeenLateDayPopup").generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val userId = if (signIn) runBlocking { BackEndKit().also { kit = it }.signInGuest() } else null
        component.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        runBlocking { component.userViewModel().insertUser(User(startDate = LocalDate.now())) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        compose.goToSettingsFromTheLateDayPopup(component)
        return scenario to userId
    }

    /** Taps the row [row], then the dialog's button [confirm] (the last node with that text: the row and the dialog's title come first). */
    private fun confirm(row: String, confirm: String, shown: Int) {
        compose.onNodeWithText(LocalizedStrings.format(row)).performScrollTo().performClick()
        val nodes = compose.onAllNodesWithText(LocalizedStrings.format(confirm))
        compose.waitUntil(5_000) { nodes.fetchSemanticsNodes().size == shown }
        nodes[shown - 1].performClick()
    }

    @Test
    fun theNotificationsRowOpensTheCustomizationPageWhoseSaveStoresThePreferences() {
        openSettings().first.use {
            compose.onNodeWithText(LocalizedStrings.format("Notifications")).performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Morning Reminder").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performScrollTo().performTextInput("Mom")
            compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
            compose.onNodeWithText(LocalizedStrings.format("Save")).performClick()
            // Back on the settings list, with the answer and the morning toggle stored.
            compose.waitUntil(5_000) { compose.onAllNodesWithText(LocalizedStrings.format("Settings")).fetchSemanticsNodes().isNotEmpty() }
            val prefs = ApplicationProvider.getApplicationContext<MainApp>().getSharedPreferences("notification_customization", Context.MODE_PRIVATE)
            assertEquals("Mom", prefs.getString("notificationPersonToNotDisappoint", null))
            assertEquals(false, UserPreferenceManagerHolder.instance!!.preferencesFlow.value.morningNotiEnabled)
        }
    }

    @Test
    fun logOutEndsTheSessionAndEmptiesTheLocalTables() {
        val (scenario, _) = openSettings(signIn = true)
        val kit = kit!!
        scenario.use {
            confirm("Log out", "Log out", 3)
            assertTrue(kit.waitFor { kit.auth.authStatus.value == AuthState.SIGNED_OUT })
            assertNull(kit.auth.session)
            assertNull(kit.auth.appUser.value)
            assertTrue(kit.waitFor { kit.component.userViewModel().currentUser.value == null })
            signInScreenShows()
        }
    }

    /** The sign-in screen (status INTRO) stands in the settings page's place. */
    private fun signInScreenShows() {
        assertEquals(SubscriptionStatus.INTRO, kit!!.component.subscriptionViewModel().getSubscriptionStatus())
        compose.waitUntil(5_000) { compose.onAllNodesWithText(LocalizedStrings.format("Get started")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun deleteAccountRemovesTheUsersRow() {
        val (scenario, userId) = openSettings(signIn = true)
        val kit = kit!!
        scenario.use {
            confirm("Delete account", "Delete", 1)
            assertTrue(kit.waitFor { kit.rows("app_users", "id", userId).isEmpty() })
            // The device forgets it too: signed out, the local tables emptied.
            assertTrue(kit.waitFor { kit.auth.authStatus.value == AuthState.SIGNED_OUT })
            assertTrue(kit.waitFor { kit.component.userViewModel().currentUser.value == null })
            signInScreenShows()
        }
    }
}
