/*
 * Calls AlarmReceiver and AlarmService directly with the intents an alarm would deliver, after
 * saving the AlarmConfig that each call reads. It checks the outcome through Robolectric shadows:
 * the started service, the next scheduled alarm, the sound sources opened and the foreground
 * state. The plain Application keeps the app's own application class from starting.
 */
package build.designand.cyvaro.alarm

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.alarm.AlarmConfig
import build.designand.cyvaro.data.model.alarm.AlarmConfigStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The smart alarm as AlarmManager fires it: receiver, ringing service, dismiss. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartAlarmTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One trigger intent serves both the receiver and the service's first start.
     */
    private val trigger = Intent(AlarmReceiver.ACTION_ALARM_TRIGGERED)

    @Test
    fun enabledAlarmStartsTheServiceAndSchedulesTheNextOne() {
        AlarmConfigStorage(context).save(AlarmConfig(isEnabled = true, hour = 7, minute = 30))

        AlarmReceiver().onReceive(context, trigger)

        val started = shadowOf(context as Application).nextStartedService
        assertEquals(AlarmService::class.java.name, started.component?.className)
        val next = shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertNotNull(next)
        // The rescheduled alarm must lie ahead of now, not at the time that just fired.
        assertTrue(next!!.triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun disabledAlarmDoesNotRing() {
        AlarmConfigStorage(context).save(AlarmConfig(isEnabled = false))

        AlarmReceiver().onReceive(context, trigger)

        assertNull(shadowOf(context as Application).nextStartedService)
        // A disabled config neither starts the service nor schedules a follow-up alarm.
        assertNull(shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    @Test
    fun serviceRingsTheRawSoundUntilDismissed() {
        val sources = mutableListOf<DataSource>()
        // Every data source the player is given is recorded and reported as one second long, so
        // preparing the sound succeeds without real decoding.
        ShadowMediaPlayer.setMediaInfoProvider { source -> sources += source; ShadowMediaPlayer.MediaInfo(1000, 0) }
        AlarmConfigStorage(context).save(AlarmConfig(isEnabled = true, soundName = "wake_up_wake_up"))

        val controller = Robolectric.buildService(AlarmService::class.java, trigger).create().startCommand(0, 1)
        val service = shadowOf(controller.get())

        // Exactly one source means the service opened the configured sound once.
        assertEquals(1, sources.size)
        assertNotNull(service.lastForegroundNotification)

        // The same service instance gets the dismiss intent as a second start, which must drop the
        // foreground state and stop the service.
        controller.withIntent(Intent(AlarmReceiver.ACTION_ALARM_DISMISS)).startCommand(0, 2)
        assertTrue(service.isForegroundStopped)
        assertTrue(service.isStoppedBySelf)
    }
}
