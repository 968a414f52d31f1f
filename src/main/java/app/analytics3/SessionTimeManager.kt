/*
 * Tracks at most one open timing session per feature and turns each closed session into a
 * SessionTimeEvent. startSession opens the entry keyed by the feature's kind, or refreshes it if
 * one is already open. endSession removes it and computes the elapsed seconds from startTime. For
 * two seconds or more, it launches the report on the IO dispatcher. As a lifecycle observer,
 * onStop ends every open session.
 */
package app.analytics3

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SessionTimeManager : DefaultLifecycleObserver {
    /**
     * The concurrent map lets start, end and onStop touch entries from different threads.
     */
    private val activeSessions = ConcurrentHashMap<String, SessionData>()
    var appContext: Context? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Log.d("SessionTimeManager", "App foregrounded")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.d("SessionTimeManager", "App backgrounded - ending all sessions")
        // Keys are copied into a list first because endSession removes entries while this loop
        // runs.
        val allFeatureIds = activeSessions.keys().toList()
        allFeatureIds.forEach { featureId ->
            val feature = ActivityPage.values().find { it.kind == featureId }
            // A key that matches no ActivityPage kind is left in the map.
            feature?.let { endSession(it) }
        }
    }

    @JvmStatic
    fun startSession(feature: ActivityPage) {
        val featureId = feature.kind
        // A repeat start only refreshes lastActivityTime; startTime is unchanged, so the duration
        // still counts from the first start.
        activeSessions[featureId]?.let { session ->
            session.lastActivityTime = System.currentTimeMillis()
            Log.d("SessionTimeManager", "Session already active: $featureId (ID: ${session.sessionId}) - refreshed activity")
            return
        }
        val timestamp = System.currentTimeMillis() / 1000
        // The id has the form <kind>_<epoch seconds>_<random 1000..9999 inclusive>.
        val sessionId = "${featureId}_${timestamp}_${(1000..9999).random()}"
        activeSessions[featureId] = SessionData(
            sessionId = sessionId,
            startTime = System.currentTimeMillis(),
            feature = feature,
            lastActivityTime = System.currentTimeMillis()
        )
        Log.d("SessionTimeManager", "Started session: $featureId (ID: $sessionId)")
    }

    @JvmStatic
    fun endSession(feature: ActivityPage) {
        val featureId = feature.kind
        // Removing before any other work means a second endSession for the same feature finds
        // nothing and returns.
        val sessionData = activeSessions.remove(featureId) ?: return
        // For example, a start at 10_000 ms ended at 13_500 ms gives 3.5 s and is reported, while
        // an end at 11_999 ms gives 1.999 s and is dropped.
        val duration = (System.currentTimeMillis() - sessionData.startTime) / 1000.0
        if (duration >= 2.0) {
            CoroutineScope(Dispatchers.IO).launch {
                SessionTimeEvent(0, duration, sessionData)()
            }
        } else {
            Log.d("SessionTimeManager", "Ignored short session (<2s): $featureId (Duration: ${String.format("%.2f", duration)}s)")
        }
        // This is also logged for ignored short sessions.
        Log.d("SessionTimeManager", "Ended session: $featureId (Duration: ${String.format("%.1f", duration)}s)")
    }
}
