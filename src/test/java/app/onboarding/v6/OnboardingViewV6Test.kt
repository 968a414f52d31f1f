package app.onboarding.v6

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingPage
import app.progress.OnboardingProgressStore
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.ViewModelCImpl
import com.russhwolf.settings.SettingsInitializer
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 29, the v6 variant: on the flow's first page the host shows the branching survey of
 * survey_flow_v6.json; an answered page leads to the next question, and the survey's place is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class OnboardingViewV6Test {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun surveyPage_anAnsweredQuestionLeadsToTheNext() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val models = ViewModelCImpl(component, null).hiltViewModelMap as Map<Class<*>, Provider<*>>
        val flow = models.getValue(OnboardingFlowViewModel::class.java).get() as OnboardingFlowViewModel
        flow.next(OnboardingPage.BASIC_INFO_SURVEY_PAGE)

        compose.setContent { OnboardingViewV6(isResetting = false, onboardingViewModel = flow) }
        compose.onNodeWithText("Which areas of your life do you want to change?").assertExists()
        compose.onNodeWithText("Health & fitness").performClick()
        compose.onNodeWithText("Continue").performClick()

        compose.onNodeWithText("How ready are you to start?").assertExists()
        assertEquals("readinessBaseline", OnboardingProgressStore(app).preferences.getString("onboardingSurveyFlowPage"))
    }
}
