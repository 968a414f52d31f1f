package app.startup

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 1 (cold start): WorkManager is ready for the start-up work after initialize. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupInitializerTest {

    @Test
    fun workManagerIsReady_evenWhenInitializedTwice() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        StartupInitializer.initialize(context)
        // A second run (as after the start-up provider) must not initialize WorkManager again.
        StartupInitializer.initialize(context)
        // Throws IllegalStateException when WorkManager was never initialized.
        WorkManager.getInstance(context)
    }
}
