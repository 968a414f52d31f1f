package build.designand.cyvaro

import androidx.test.core.app.ApplicationProvider
import app.featureflags.DarkModeViewModel
import app.home3.PlaceholderViewModel
import app.settings.HomeViewModel
import javax.inject.Provider
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view model component finds each model by its class and builds it from the app's singletons. */
@RunWith(RobolectricTestRunner::class)
class ViewModelMapTest {

    @Test
    fun modelsAreFoundByClass_singletonsShared_othersBuiltEachTime() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val models = ViewModelCImpl(component, null).hiltViewModelMap as Map<Class<*>, Provider<*>>

        // Dark mode is an application singleton handed out through the map: the one MainApp got.
        assertSame(app.darkModeManager, models.getValue(DarkModeViewModel::class.java).get())

        val home = models.getValue(HomeViewModel::class.java).get()
        assertTrue(home is HomeViewModel)
        assertSame(app.darkModeManager, (home as HomeViewModel).darkModeManager)
        assertNotSame(home, models.getValue(HomeViewModel::class.java).get())
        assertTrue(models.getValue(PlaceholderViewModel::class.java).get() is PlaceholderViewModel)
    }
}
