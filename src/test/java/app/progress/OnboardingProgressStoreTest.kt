/*
 * Checks how OnboardingProgressStore reads the last onboarding page and the branch answers from
 * PreferencesHelper storage. It covers the cases where nothing is stored, the stored key names no
 * page, or the stored JSON is broken.
 */
package app.progress

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.onboarding.OnboardingPage
import build.designand.cyvaro.data.PreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingProgressStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun lastPageIsFoundByItsKeyAndUnknownOrBrokenDataYieldNothing() {
        val store = OnboardingProgressStore(context)
        // Nothing is saved yet, so there is no last page.
        assertNull(store.getLastPage())

        // The onboarding view model saves the current page under this key.
        PreferencesHelper(context).saveString("onboardingLastPage", OnboardingPage.DURATION_SELECTION_PAGE.pageKey)
        assertEquals(OnboardingPage.DURATION_SELECTION_PAGE, store.getLastPage())
        // A key that matches no OnboardingPage yields null rather than a default page.
        PreferencesHelper(context).saveString("onboardingLastPage", "no such page")
        assertNull(store.getLastPage())

        store.saveBranchAnswers(mapOf("q1" to 2))
        // The Int 2 reads back as the Double 2.0, so numbers come back as doubles after the round
        // trip.
        assertEquals(2.0, store.loadBranchAnswers()["q1"])
        PreferencesHelper(context).saveString("onboardingBranchAnswers", "{not json")
        // Unparseable answers give an empty map, not an exception.
        assertEquals(emptyMap<String, Any?>(), store.loadBranchAnswers())
    }
}
