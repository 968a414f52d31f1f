/*
 * Builds a PhotoPickHandler over an unconfined scope with three state holders and invokes it with
 * a file URI. One test writes a real 4x4 PNG into the cache directory. The other points at a file
 * that does not exist.
 */
package app.ui5

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Photo widgets: a photo picked for the widget is read into the setup's photo state and
 * marked loaded; a pick that can't be read only tells the user so.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPickHandlerTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit 4 creates a new test-class instance for each test. So both tests start with no photo,
     * loading set to true and loaded set to false.
     */
    private val photo = mutableStateOf<Any?>(null)
    private val loading = mutableStateOf<Any?>(true)
    private val loaded = mutableStateOf<Any?>(false)
    /**
     * With Dispatchers.Unconfined, any work the handler launches begins at once on the test
     * thread, before the assertions that follow the call.
     */
    private fun pick(uri: Uri) = PhotoPickHandler(CoroutineScope(Dispatchers.Unconfined), app, photo, loading, loaded, 0).invoke(uri)

    @Test
    fun aPickedPhotoIsLoadedIntoTheSetup() {
        val file = File(app.cacheDir, "picked.png")
        // Compresses a 4x4 ARGB bitmap to PNG at quality 100, which gives a small, readable image
        // file.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pick(Uri.fromFile(file))
        assertNotNull(photo.value)
        assertEquals(false, loading.value)
        assertEquals(true, loaded.value)
    }

    @Test
    fun anUnreadablePickLeavesTheSetupAsItWas() {
        pick(Uri.fromFile(File(app.cacheDir, "gone.png")))
        assertNull(photo.value)
        // Only the photo and the loaded flag are checked here; the loading flag is not.
        assertEquals(false, loaded.value)
        // The failure is checked by comparing the latest toast text with the
        // widget_photo_error_loading string.
        assertEquals(app.getString(build.designand.cyvaro.R.string.widget_photo_error_loading), ShadowToast.getTextOfLatestToast())
    }
}
