package app.identity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.tabs.VisibilityState
import build.designand.cyvaro.BackEndKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The identity story: the story plays five statements of the saved categories with the tab
 * bar hidden, moves on by a tap or by its timer, keeps at least one category in the picker, and its
 * end leads to the identity excavation.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityStoryScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val kit = BackEndKit()

    @After
    fun tearDown() = kit.stop()

    @Test
    fun theStoryPlaysTheChosenCategoryAndEndsAtTheExcavation() {
        val prefs = kit.app.getSharedPreferences("identity_story_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("identityStoryCategorySelection", "[\"DISCIPLINE\"]").commit()
        val tabBar = VisibilityState()
        var excavations = 0
        compose.mainClock.autoAdvance = false
        compose.setContent { IdentityStoryScreen(tabBar, kit.auth, false) { excavations++ } }
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("1 / 5").assertExists()
        compose.onNodeWithText("DISCIPLINE").assertExists()
        assertEquals(false, tabBar.visible.value)

        compose.onNodeWithText("1 / 5").performClick()
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("2 / 5").assertExists()
        // The card's timer moves the story on by itself.
        compose.mainClock.advanceTimeBy(6_500)
        compose.onNodeWithText("3 / 5").assertExists()

        compose.onNodeWithText("Categories").performClick()
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("Fitness").performClick()
        compose.onNodeWithText("Discipline").performClick()
        // Fitness is now the only one: it stays chosen.
        compose.onNodeWithText("Fitness").performClick()
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("Done").performClick()
        compose.mainClock.advanceTimeBy(100)
        assertEquals("[\"FITNESS\"]", prefs.getString("identityStoryCategorySelection", null))
        compose.onNodeWithText("1 / 5").assertExists()
        compose.onNodeWithText("FITNESS").assertExists()

        for (card in 1..5) {
            compose.onNodeWithText("$card / 5").performClick()
            compose.mainClock.advanceTimeBy(100)
        }
        assertEquals(true, tabBar.visible.value)
        compose.onNodeWithText("Go deeper").performClick()
        assertEquals(1, excavations)
    }

    /** Share draws the shown card as a story image and offers it through the share sheet. */
    @Test
    fun shareSendsTheShownCardAsAnImage() {
        compose.mainClock.autoAdvance = false
        compose.setContent { IdentityStoryScreen(VisibilityState(), kit.auth, false) {} }
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("Share").performClick()
        val chooser = shadowOf(kit.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("build.designand.cyvaro.fileprovider", uri.authority)
        assert(java.io.File(kit.app.cacheDir, "images/identity_story_share.png").length() > 0)
        // The share is done: the button takes taps again.
        compose.onNodeWithText("Share").performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(kit.app).nextStartedActivity.action)
    }
}
