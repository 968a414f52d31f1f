/*
 * Checks that ShareProcessor, given shared text while no user is signed in to the test kit, stops
 * in an Error state that asks the user to sign in.
 */
package app.progress

import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.share.ShareIntentData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A share that MainActivity hands over is not sent anywhere without a signed-in session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareProcessorTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun withoutASessionTheShareEndsAskingToSignIn() = runBlocking {
        val processor = ShareProcessor(kit.context, kit.auth(), kit.supabase)
        // The share carries text, a null second field and a source package. The kit has no
        // persisted user here, so nothing reaches the back end.
        processor.processShare(ShareIntentData("Ran 5 km", null, "com.strava"))
        assertEquals(ShareProcessor.ShareState.Error("Please sign in first."), processor.state.value)
    }
}
