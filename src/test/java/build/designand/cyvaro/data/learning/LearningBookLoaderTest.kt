package build.designand.cyvaro.data.learning

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LearningBookLoaderTest {
    @Test
    fun aMissingAssetGivesNoBooks() {
        val context: Context = ApplicationProvider.getApplicationContext()
        assertNull(LearningBookLoader(context).load("no_such_books.json"))
    }
}
