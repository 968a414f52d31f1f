/*
 * Checks how DarkModeViewModel chooses the night mode when it is built, from the saved preference
 * or, failing that, the system setting.
 */
package app.featureflags

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import hf.UserPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DarkModeViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aSavedDarkModeIsAppliedOnTheNextStart() {
        // A saved mode of 2 leads to MODE_NIGHT_YES, applied through AppCompatDelegate's
        // process-wide default.
        UserPreferenceManager(context).setDarkMode(2)

        val viewModel = DarkModeViewModel(context, UserPreferenceManager(context))

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(viewModel.isDarkMode.value)
    }

    @Test
    @Config(qualifiers = "night")
    fun theSystemSettingDecidesUntilTheUserChooses() {
        val viewModel = DarkModeViewModel(context, UserPreferenceManager(context))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(viewModel.isDarkMode.value)

        // Once a mode of 1 is saved, a new view model reports light even under the night
        // qualifier.
        UserPreferenceManager(context).setDarkMode(1)
        assertFalse(DarkModeViewModel(context, UserPreferenceManager(context)).isDarkMode.value)
    }
}
