package hf

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPreferenceManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aFeatureReviewIsAskedAtMostOnceAWeek() {
        val preferences = UserPreferenceManager(context)
        assertTrue(preferences.shouldRequestFeatureReview())

        preferences.markFeatureReviewRequested()
        assertFalse(UserPreferenceManager(context).shouldRequestFeatureReview())

        val eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000
        preferences.updatePreferences { it.copy(lastFeatureReviewRequestDateMillis = eightDaysAgo) }
        assertTrue(UserPreferenceManager(context).shouldRequestFeatureReview())
    }
}
