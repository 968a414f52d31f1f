/*
 * Builds MainViewModel from the Hilt singleton component without any activity, seeds two day items
 * through its DayItemManager, runs syncStartupManagers, then checks that both the manager's
 * in-memory list and the repository's stored rows are empty.
 */
package build.designand.cyvaro

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.home3.MainViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import com.russhwolf.settings.SettingsInitializer
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log out, local part: syncStartupManagers empties the local tables through the main view model. */
@RunWith(RobolectricTestRunner::class)
class LocalWipeTest {

    @Test
    fun syncStartupManagers_leavesNoDayItems() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        // hiltViewModelMap is cast to a map of view-model classes to providers, so the cast is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val models = ViewModelCImpl(component, null).hiltViewModelMap as Map<Class<*>, Provider<*>>
        val main = models.getValue(MainViewModel::class.java).get() as MainViewModel

        main.dayItemManager.insertDayItems(arrayListOf(DayItem(day = 1, key = "water"), DayItem(day = 1, key = "walk")))
        // Confirms both rows reached storage, so the emptiness checked below comes from the wipe.
        assertEquals(2, main.dayItemManager.repository.getAllDayItems().first().size)

        syncStartupManagers(main)
        assertTrue(main.dayItemManager.dayItems.value.isEmpty())
        assertTrue(main.dayItemManager.repository.getAllDayItems().first().isEmpty())
    }
}
