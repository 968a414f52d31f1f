package app.startup

import android.content.Context
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer

/**
 * Initializes WorkManager before the start-up work enqueues the periodic widget and notification
 * refreshes. It goes through AppInitializer, which keeps each component once, so a run by the
 * start-up provider before this one is not repeated.
 */
object StartupInitializer {
    fun initialize(context: Context) {
        AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
    }
}
