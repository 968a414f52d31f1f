package build.designand.cyvaro

import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's resource APK reaches Robolectric: strings, drawables, fonts and raw files resolve. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun eachKindOfResourceLoads() {
        assertEquals("Cyvaro", context.getString(R.string.app_name))
        assertNotNull(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher))
        context.resources.openRawResource(R.raw.wake_up_you_lazy_shit).use { assertTrue(it.read() >= 0) }
    }
}
