package app.onboarding

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding view model, as the view model component builds it, walks the page flow of
 * the live variant (v5_1 when no experiment answers), and a new one starts again from the saved page.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowViewModelTest {

    @Test
    fun walksTheVariantsFlow_andRestoresTheSavedPage() {
        val flow = newOnboardingFlowViewModel()
        assertEquals("v5_1", flow.getVariant())
        assertEquals(OnboardingPage.BASIC_INFO_SURVEY_PAGE_V5_1, flow.currentPageFlow.value)

        flow.goToNextPage()
        assertEquals(OnboardingPage.USER_CASE_STUDY_PAGE, flow.currentPageFlow.value)

        val again = newOnboardingFlowViewModel()
        assertEquals(OnboardingPage.USER_CASE_STUDY_PAGE, again.currentPageFlow.value)
        again.goToPreviousPage()
        assertEquals(OnboardingPage.BASIC_INFO_SURVEY_PAGE_V5_1, again.currentPageFlow.value)
    }
}
