/*
 * Checks that an image name with no mapping resolves to the fallback URL, which is the name plus
 * .png under the fallback host's images path.
 */
package app.image

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class S3ImageManagerTest {

    @Test
    fun unmappedNameResolvesToTheCdnFallback() {
        val manager = S3ImageManager(ApplicationProvider.getApplicationContext<Context>())
        assertEquals("https://cdn.example/images/cover_run.png", manager.resolveImageUrl("cover_run"))
    }
}
