package app.onboarding

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.ViewModelCImpl
import com.russhwolf.settings.SettingsInitializer
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 29: the onboarding view model, as the view model component builds it, walks the page flow of
 * the live variant (v5_1 when no experiment answers), and a new one starts again from the saved page.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowViewModelTest {

    @Test
    fun walksTheVariantsFlow_andRestoresTheSavedPage() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val models = ViewModelCImpl(component, null).hiltViewModelMap as Map<Class<*>, Provider<*>>

        val flow = models.getValue(OnboardingFlowViewModel::class.java).get() as OnboardingFlowViewModel
        assertEquals("v5_1", flow.getVariant())
        assertEquals(OnboardingPage.BASIC_INFO_SURVEY_PAGE_V5_1, flow.currentPageFlow.value)

        flow.goToNextPage()
        assertEquals(OnboardingPage.USER_CASE_STUDY_PAGE, flow.currentPageFlow.value)

        val again = models.getValue(OnboardingFlowViewModel::class.java).get() as OnboardingFlowViewModel
        assertEquals(OnboardingPage.USER_CASE_STUDY_PAGE, again.currentPageFlow.value)
        again.goToPreviousPage()
        assertEquals(OnboardingPage.BASIC_INFO_SURVEY_PAGE_V5_1, again.currentPageFlow.value)
    }
}
