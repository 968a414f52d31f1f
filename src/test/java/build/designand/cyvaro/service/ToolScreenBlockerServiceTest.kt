/*
 * Starts ToolScreenBlockerService through Robolectric's service controller, once with blocked
 * package names in the "extra_blocked_packages" extra and once with none. A non-empty list makes
 * the start sticky and puts the service in the foreground without stopping it. An empty start
 * stops the service itself and never posts a foreground notification.
 */
package build.designand.cyvaro.service

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screen blocker runs in the foreground only while it has apps to block. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolScreenBlockerServiceTest {

    @Test
    fun blockedAppsKeepTheServiceInTheForeground() {
        val intent = Intent().putStringArrayListExtra("extra_blocked_packages", arrayListOf("com.example.feed"))
        // create() runs only onCreate; onStartCommand is then called directly so its return value
        // can be checked.
        val controller = Robolectric.buildService(ToolScreenBlockerService::class.java, intent).create()

        assertEquals(android.app.Service.START_STICKY, controller.get().onStartCommand(intent, 0, 1))
        val service = shadowOf(controller.get())
        // The foreground notification must carry id 1002.
        assertEquals(1002, service.lastForegroundNotificationId)
        assertFalse(service.isStoppedBySelf)
        // Destroying the service keeps it from outliving the test.
        controller.destroy()
    }

    @Test
    fun nothingToBlockStopsTheService() {
        // The intent carries no package list at all.
        val controller = Robolectric.buildService(ToolScreenBlockerService::class.java, Intent()).create().startCommand(0, 1)
        val service = shadowOf(controller.get())

        assertTrue(service.isStoppedBySelf)
        assertNull(service.lastForegroundNotification)
    }
}
