package build.designand.cyvaro

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import app.featureflags.DarkModeViewModel
import app.home3.PlaceholderViewModel
import app.settings.HomeViewModel
import javax.inject.Provider
import org.junit.Assert.assertNotNull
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

    @Test
    fun everyBindingInTheBuildIsMadeFromTheOthers() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // The Supabase client (7) needs the settings initializer that the startup provider runs once
        // the manifest names it.
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        // kind 0: shared bindings 0..62, kind 1: view models 0..38. A binding whose classes are not
        // built yet (itself or one it is made from) throws AssertionError(index) from the factory;
        // any other failure is a wiring fault.
        for ((kind, last) in listOf(0 to 62, 1 to 38)) {
            for (index in 0..last) {
                try {
                    assertNotNull(SingletonBindingFactory(component, index, kind).get())
                } catch (e: AssertionError) {
                    val waiting = e.message.orEmpty().let { it.isNotEmpty() && it.all(Char::isDigit) } &&
                        e.stackTrace[0].className == SingletonBindingFactory::class.java.name
                    if (!waiting) throw AssertionError("binding $kind/$index", e)
                }
            }
        }
    }
}
