/*
 * Sets up WorkManager's test instance with a synchronous executor and invokes ToneVariantHandler
 * with the green tone. It then checks the stored preference string, the two state holders and the
 * state of the unique work named "ImmediateWidgetRefresh".
 */
package app.ui5

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.widget.ColorTone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On-demand widget refresh: a colour tone chosen in the widget setup is stored for the
 * colour-tone widgets and starts ImmediateWidgetRefreshWorker, which WorkManager runs to success.
 */
@RunWith(RobolectricTestRunner::class)
class ToneVariantHandlerTest {
    @Test
    fun aChosenToneIsStoredAndTheImmediateWidgetRefreshRuns() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // WorkManagerTestInitHelper replaces WorkManager's normal initialisation, and
        // SynchronousExecutor runs WorkManager's internal tasks on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val tone = mutableStateOf<Any?>(null)
        val loading = mutableStateOf(true)

        ToneVariantHandler(0, app, CoroutineScope(Dispatchers.Unconfined), tone, loading).invoke(ColorTone.Green)

        // ColorTone.Green is expected to be stored as the lowercase string "green" in the
        // RisePreferences file.
        assertEquals("green", app.getSharedPreferences("RisePreferences", Context.MODE_PRIVATE).getString("widget_color_tone_preference", null))
        assertEquals(ColorTone.Green, tone.value)
        assertEquals(false, loading.value)
        var state: WorkInfo.State? = null
        // Polls up to 100 times at 100 ms intervals, about 10 s, and returns from the test as soon
        // as the work succeeds. singleOrNull gives null when the name has no work or more than one
        // entry.
        repeat(100) {
            state = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ImmediateWidgetRefresh").get().singleOrNull()?.state
            if (state == WorkInfo.State.SUCCEEDED) return
            Thread.sleep(100)
        }
        // This line is reached only if the loop ran out, so it reports the last state that was
        // seen.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
