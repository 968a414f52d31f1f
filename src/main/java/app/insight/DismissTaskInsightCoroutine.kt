/*
 * Provides three suspend helpers for a task insight dialog: running its animation to an
 * elapsed-time target, sending a dismissal analytics event, and driving a synthetic audio meter.
 * The meter loop never returns by itself, so it only stops when its coroutine is cancelled while
 * suspended in delay.
 */
package app.insight

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.analytics5.AnalyticsEvents
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import app.compose3.TaskType
import kotlinx.coroutines.delay

suspend fun animateAndWait(
    subject: TaskInsightRepository,
    startTimeMs: Long,
    controller: InsightController
) {
    // Suspends until the animation finishes or the calling coroutine is cancelled.
    val result = subject.animatable.animateTo(ElapsedTime(startTimeMs), controller.animationSpec);
    
    if (result.endReason == AnimationEndReason.BoundReached) {
        return;
    }
}

suspend fun logDismissed(
    subject: String,
    pagesViewed: Int,
    startTimeMs: Long,
    action: TaskType
) {
    val params = listOf(
        AdditionalParam("task_key", subject),
        AdditionalParam("pages_viewed", pagesViewed.toString()),
        AdditionalParam("time_in_dialog_ms", (System.currentTimeMillis() - startTimeMs).toString()),
        AdditionalParam("trigger", if (action == TaskType.TASK_SKIP) "skip" else "info_button")
    );
    AnalyticsEvents.sendEvent("task_insight_dismissed", EventParams(additional_params = params));
}

suspend fun pumpAudioLevels(
    meter: MutableFloatState,
    levels: MutableState<FloatArray>,
    startTimeMs: Long
) {
    delay(33L);
    while (true) {
        // Synthetic level in dB, oscillating roughly between -48 and -8
        val elapsed = (System.currentTimeMillis() - startTimeMs) / 1000.0;
        val base = 14.0 * Math.sin(4.5 * elapsed) + -28.0;
        val detail = 6.0 * Math.sin(19.0 * elapsed);
        val db = (base + detail).toFloat();

        // Worked example: at -20 dB, (−20+40)/40 = 0.5, 0.5^0.6 ≈ 0.66, times 0.7 ≈ 0.46, plus 30%
        // of the previous meter value.
        var current = levels.value;
        // Map -40..0 dB to 0..1 and blend with the previous level
        val newLevel =
            meter.floatValue * 0.3f +
            (Math.pow(
                Math.max(0.0f, (db.coerceIn(-40.0f, 0.0f) + 40.0f) / 40.0f).toDouble(),
                0.6f.toDouble()
            ).toFloat() * 0.7f);

        // Shift the history left by one and append the newest level
        val resized = FloatArray(28);
        for (i in 0 until 27) {
            // A history shorter than 28 entries is padded with zeros.
            resized[i] = if (i + 1 < current.size) current[i + 1] else 0.0f;
        }
        resized[27] = newLevel.toFloat();
        // A fresh array is assigned because reassigning the same array instance would not register
        // as a state change.
        levels.value = resized;
        meter.floatValue = newLevel.toFloat();
        delay(33L);
    }
}
