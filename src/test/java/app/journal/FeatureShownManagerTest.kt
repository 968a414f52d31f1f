/*
 * Drives FeatureShownManager through tab changes and checks which feature intro it offers. Intros
 * already shown are remembered in the context's storage, so a second manager skips them.
 */
package app.journal

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.home3.HomeTab
import app.sync.FeatureId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureShownManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun eachTabIntroShowsOnlyOnceEvenAcrossManagers() {
        val manager = FeatureShownManager(context)
        // HOME maps to no intro, so the feature flow stays null.
        manager.onScreenChanged(HomeTab.HOME)
        assertNull(manager.featureStateFlow.value)

        manager.onScreenChanged(HomeTab.TOOL)
        assertEquals(FeatureId.TOOLS, manager.featureStateFlow.value)
        assertTrue(manager.visibleStateFlow.value)
        manager.dismissFeature()

        // Never dismissed, still saved: a new manager does not show it again.
        manager.onScreenChanged(HomeTab.PROGRESS)
        assertEquals(FeatureId.MY_CHANGES, manager.featureStateFlow.value)
        // Built on the same context, the second manager reads the saved record of shown intros.
        val next = FeatureShownManager(context)
        next.onScreenChanged(HomeTab.TOOL)
        next.onScreenChanged(HomeTab.PROGRESS)
        next.onScreenChanged(HomeTab.SEASON)
        // None of these three tabs leaves an intro visible, while JOURNEY, not yet shown, still
        // gets its own.
        assertFalse(next.visibleStateFlow.value)
        next.onScreenChanged(HomeTab.JOURNEY)
        assertEquals(FeatureId.JOURNEY, next.featureStateFlow.value)
    }
}
