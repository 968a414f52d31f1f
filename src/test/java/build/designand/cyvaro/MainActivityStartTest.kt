package build.designand.cyvaro

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Launch UI: MainActivity is injected from the app's component and sets its root content;
 * it re-enables itself.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun startsInjected_andSetsTheRootContent() {
        val app = startedApp()
        val component = ComponentName(app, MainActivity::class.java)
        app.packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()

        // The fields come from the singleton component: the same objects any other injection gets.
        val singletons = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        assertSame(singletons.beginnerQuestManager(), activity.beginnerQuestManager)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(component))

        // The root is the app's Compose content (the navigation, LOADING's start-up view first); the
        // early start-up that resolves the status is InitializeAppEarlyTest's.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
        controller.close()
    }
}
