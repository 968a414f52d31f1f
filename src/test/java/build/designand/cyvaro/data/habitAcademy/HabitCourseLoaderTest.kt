/*
 * Checks, under Robolectric with a plain Application, that HabitCourseLoader returns null instead
 * of throwing when the asset file it is asked for is missing.
 */
package build.designand.cyvaro.data.habitAcademy

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HabitCourseLoaderTest {
    @Test
    fun aMissingAssetGivesNoCourses() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // No bundled asset has this name, so load must give null rather than an empty result.
        assertNull(HabitCourseLoader(context).load("no_such_courses.json"))
    }
}
