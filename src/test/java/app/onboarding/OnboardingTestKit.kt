package app.onboarding

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.ViewModelCImpl
import com.russhwolf.settings.SettingsInitializer
import javax.inject.Provider

/** A new onboarding view model, as the app's view model component builds it for a screen. */
internal fun newOnboardingFlowViewModel(): OnboardingFlowViewModel = newViewModel(OnboardingFlowViewModel::class.java)

/** A new view model of [type], as the app's view model component builds it for a screen. */
internal fun <T> newViewModel(type: Class<T>): T {
    val app = ApplicationProvider.getApplicationContext<MainApp>()
    AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
    val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
    @Suppress("UNCHECKED_CAST")
    val models = ViewModelCImpl(component, null).hiltViewModelMap as Map<Class<*>, Provider<*>>
    return type.cast(models.getValue(type).get())
}
