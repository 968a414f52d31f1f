/*
 * These top-level suspend helpers serve the reactivation overlay and the transcript screen.
 * logOverlayShown sends a show through the manager's RPC first and then logs a matching analytics
 * event. typeOutText reveals text one character at a time and then calls a completion callback.
 * scrollToParagraph and loadTranscript do their work and then report back to TranscriptViewModel
 * through onScrollFinished or onTranscriptLoaded.
 */
package app.billing

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics5.AnalyticsEvents
import app.transcript.TranscriptException
import app.transcript.TranscriptParagraph
import app.transcript.TranscriptViewModel
import app.transcript.transcriptJson
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

// ── Analytics ─────────────────────────────────────────────────────────────────

suspend fun ChurnedReactivationManager.logOverlayShown(
    variant: ChurnTone,
    subscriptionStatus: String,
    streakAtChurn: Int,
    programDayAtChurn: Int
) {
    // The same tone string goes to both the RPC and the analytics event.
    val tone = variant.tone
    // Primary: record the show through the backend RPC
    recordOverlayShow(tone, subscriptionStatus, streakAtChurn, programDayAtChurn)

    // Secondary: analytics event
    AnalyticsEvents.logEvent("churned_overlay_shown", run {
        // A linkedMapOf keeps insertion order, so the event fields stay in the order listed.
        // Mastery is 0 here, matching what the RPC sends.
        val map = linkedMapOf<String, Any>(
            "platform" to "android",
            "tone" to tone,
            "subscription_status_at_show" to subscriptionStatus,
            "streak_at_churn" to streakAtChurn,
            "mastery_level_at_churn" to 0,
            "program_day_at_churn" to programDayAtChurn
        )
        // This is the only string placeholder; the other churn fields are numbers.
        map["days_since_churn"] = "unknown"
        map
    })
}

// ── Typewriter ────────────────────────────────────────────────────────────────

suspend fun typeOutText(
    text: String,
    onComplete: () -> Unit,
    displayedText: MutableState<String>
) {
    // Reveals one more character every 40 ms, then waits before completing
    for (i in text.indices) {
        // For "Hi", the text shows "H" at 40 ms and "Hi" at 80 ms, and onComplete runs at 2080 ms.
        // Empty text skips the loop and completes after 2 s.
        delay(40L)
        displayedText.value = text.substring(0, i + 1)
    }
    delay(2000L)
    onComplete()
}

// ── Transcript ────────────────────────────────────────────────────────────────

suspend fun scrollToParagraph(
    listState: LazyListState,
    targetIndex: Int,
    offset: Int,
    viewModel: TranscriptViewModel,
    paragraphs: State<List<TranscriptParagraph>>
) {
    try {
        // The index is clamped into range: with 5 paragraphs, 9 becomes 4 and -2 becomes 0. An
        // empty list also gives 0.
        val index = max(0, min(targetIndex, paragraphs.value.size - 1))
        listState.animateScrollToItem(index, -offset)
        // The log shows the unclamped targetIndex.
        Log.d("TranscriptView", "Scroll Effect: Scroll animation started for index $targetIndex.")
        viewModel.onScrollFinished()
    } catch (e: Exception) {
        Log.e("TranscriptView", "Scroll Effect: Error during scroll animation: ${e.message}", e)
        // onScrollFinished is called on the failure path too, so the view model is always told the
        // scroll has ended.
        viewModel.onScrollFinished()
    }
}

suspend fun loadTranscript(
    viewModel: TranscriptViewModel,
    resId: Int,
    fileName: String,
    index: Int,
    key: String
) {
    val context = viewModel.context
    // Read errors and decode errors are reported separately
    val result: Result<List<TranscriptParagraph>> = try {
        // use closes the reader even when reading throws. The whole file is read on the caller's
        // dispatcher.
        val text = context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        val paragraphs = transcriptJson.decodeFromString(ListSerializer(TranscriptParagraph.serializer()), text)
        println("Successfully decoded ${paragraphs.size} paragraphs from '$fileName.json'.")
        Result.success(paragraphs)
    } catch (e: IOException) {
        println("Error: Could not read data from file '$fileName.json'. $e")
        Result.failure(TranscriptException("Could not read data from file '$fileName.json'.", e))
    } catch (e: Exception) {
        println("Error: Failed to decode JSON from '$fileName.json'. $e")
        Result.failure(TranscriptException("Failed to decode JSON from '$fileName.json'.", e))
    }
    // Only the callback moves to Main; index and key pass through unchanged.
    withContext(Dispatchers.Main) {
        viewModel.onTranscriptLoaded(result, index, key)
    }
}
