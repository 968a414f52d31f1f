package build.designand.cyvaro

import android.Manifest
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.progress.JourneyViewModel
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Media: on the journey tab a reached day's media action opens the edit-media flow; Add
 * Photo, the camera card and the shutter take a picture (the camera stand-in writes it), Save
 * stores it on the day's journey, Done closes the flow, and the day shows the photo; a vlog is
 * recorded the same way (the shutter starts and stops it) and kept beside the photo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JourneyMediaTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(tag: String) = compose.waitUntil(5_000) { compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForText(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPhotoTakenForADayIsStoredOnItsJournalEntryAndShown() {
        val singletons = subscribedApp()
        shadowOf(ApplicationProvider.getApplicationContext<MainApp>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val journeys = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getJourneyManagerProvider(singletons).get() as JourneyViewModel
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("nav-tab-journey").performClick()
            waitFor("journey-media-1")
            compose.onNodeWithTag("journey-media-1").performClick()
            waitForText("Add Photo")
            compose.onNodeWithText("Add Photo").performClick()
            waitForText("Take picture")
            compose.onNodeWithText("Take picture").performClick()
            waitFor("camera-shutter")
            compose.onNodeWithTag("camera-shutter").performClick()
            waitForText("Save")
            compose.onNodeWithText("Save").performClick()
            waitFor("media-confirmation")
            compose.onNodeWithText("Done").performClick()
            waitFor("journey-photo-1")
            val imageId = journeys.journeys.value.single { it.day == 1 }.imageId
            assertTrue(imageId != null && File(Uri.parse(imageId).path!!).length() > 0)
            // A vlog: the shutter starts the recording and stops it; the photo stays.
            compose.onNodeWithTag("journey-media-1").performClick()
            waitForText("Add Vlog")
            compose.onNodeWithText("Add Vlog").performClick()
            waitForText("Record vlog")
            compose.onNodeWithText("Record vlog").performClick()
            waitFor("camera-shutter")
            compose.onNodeWithTag("camera-shutter").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("camera-recording", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("camera-shutter").performClick()
            waitForText("Save")
            compose.onNodeWithText("Save").performClick()
            waitFor("media-confirmation")
            compose.onNodeWithText("Done").performClick()
            waitFor("journey-vlog-1")
            val entry = journeys.journeys.value.single { it.day == 1 }
            assertTrue(entry.imageId == imageId && entry.vlogId!!.endsWith(".mp4"))
        }
    }
}
