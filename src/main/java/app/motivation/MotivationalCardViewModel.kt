/*
 * Holds Compose state for the quote card and drives it from drag input. onDrag calls
 * updateCountdown on every drag, then checks the accumulated offset against maxDragDistanceRatio.
 * Past that threshold it marks the card revealed and launches a coroutine. The coroutine draws a
 * new card, moves and scales the card, waits 1.5 s, flips it, then shows the quote and the
 * countdown 600 ms apart. updateCountdown derives the text from the manager's last draw day, draw
 * time and daily draw count.
 */
package app.motivation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accounts.MotivationalQuoteCardManager
import app.strings.LocalizedStrings
import app.pledge.ActionHandler
import hf.UserPreferenceManager
import app.time.toRiseDate
import app.settings.SettingsActions
import build.designand.cyvaro.data.model.CalendarDay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import io.sentry.android.core.SentryLogcatAdapter

/**
 * ViewModel for the motivational quote card: drag to reveal, the flip sequence
 * and the countdown until the next card.
 */
class MotivationalCardViewModel(
    val quoteCardManager: MotivationalQuoteCardManager,
    val userPreferenceManager: UserPreferenceManager
) : ViewModel() {

    init {
        mutableFloatStateOf(0f)
        mutableFloatStateOf(0f)
    }

    val cardOffset = mutableFloatStateOf(0f)
    val cardHeight = mutableFloatStateOf(0f)

    var actionHandler: ActionHandler? = null
    var dateFormatter: SettingsActions? = null
    private var lastFrameTime: Long = 0

    val isCardVisible = mutableStateOf(false)
    val isRevealed = mutableStateOf(false)
    val isLoading = mutableStateOf(false)

    val countdownText = mutableStateOf("")

    val cardScale = mutableFloatStateOf(0.4f)
    val cardAlpha = mutableFloatStateOf(0.4f)
    val cardRotation = mutableFloatStateOf(0f)
    val cardTranslationX = mutableFloatStateOf(0f)
    val cardTranslationY = mutableFloatStateOf(0f)

    val isCardFlipped = mutableStateOf(false)
    val isShowingQuote = mutableStateOf(false)
    val isShowingCountdown = mutableStateOf(false)

    val isDismissed = mutableStateOf(false)

    /**
     * Once this is true, onDrag returns at once, so a single reveal sequence is started.
     */
    val isCardRevealed: Boolean get() = isRevealed.value

    fun updateCountdown() {
        val now = Date()
        val todayStart = now.toRiseDate()

        // Check if card was drawed today
        val hasAlreadyDrawed = CalendarDay.from(todayStart) == quoteCardManager.lastDrawDay.value
        val lastDrawTime = if (hasAlreadyDrawed) quoteCardManager.lastDrawTime.value else null

        val nextUnlockTime: Date? = when {
            lastDrawTime == null -> null
            // With three or more draws today, unlock is the next 04:00: today's before 04:00,
            // otherwise the next date's. For example, 23:30 gives 4.5 h.
            quoteCardManager.dayDrawedCardCount.value >= 3 -> {
                // Reset at the next 4 AM
                val calendar = Calendar.getInstance().apply { time = now }
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                if (hour >= 4) calendar.add(Calendar.DATE, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 4)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                calendar.time
            }
            else -> {
                // Next card in 6 hours
                val finishTime = Date(lastDrawTime + 21600000)
                if (now < finishTime) finishTime else null
            }
        }

        val text: String = when {
            nextUnlockTime == null -> ""
            now >= nextUnlockTime -> LocalizedStrings.format("Next card ready in %1\$@", "00:00:00")
            else -> {
                // Whole seconds are truncated. 9930 s gives 2 hours, 45 minutes and 30 seconds,
                // shown as "02:45:30".
                val diffSeconds = ((nextUnlockTime.time - now.time) / 1000).toInt()
                val hours = diffSeconds / 3600
                val minutes = diffSeconds % 3600 / 60
                val seconds = diffSeconds % 60
                val formatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                LocalizedStrings.format("Next card ready in %1\$@", formatted)
            }
        }
        countdownText.value = text
    }

    fun onDrag(dragDistance: Float) {
        if (isCardRevealed) return

        val now = System.currentTimeMillis()
        // Subtracting means a negative dragDistance raises the offset. From offset 0, a drag of
        // -630 gives 630, which exceeds 220 / 0.35 ≈ 628.57 and starts the reveal.
        val currentOffset = cardOffset.floatValue - dragDistance

        updateCountdown()

        if (currentOffset > maxDragDistanceRatio) {
            // Drag threshold met: reveal the card
            isRevealed.value = true

            // Draw the new card, then run the reveal transition
            viewModelScope.launch {
                try {
                    // A failed draw is only logged, and the reveal animation continues anyway.
                    quoteCardManager.drawNewCard()
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("MotivationalCardVM", "Failed to draw new card: $e")
                }

                // With offset 0, height 400 and rotation 0, targetX is -200.
                val targetX = cardOffset.floatValue - (cardHeight.floatValue / 2f) - (cardRotation.floatValue / 2f)
                cardTranslationX.floatValue = targetX
                cardTranslationY.floatValue = 0f
                cardScale.floatValue = 0.8f

                // The flip waits for this delay; because it runs in viewModelScope, clearing the
                // ViewModel cancels it.
                delay(1500)

                // Flip and reveal the content step by step, only once
                if (!isCardFlipped.value) {
                    isLoading.value = true
                    isCardFlipped.value = true
                    // This runs as a separate coroutine, so the quote appears 600 ms and the
                    // countdown 1200 ms after the flip starts.
                    viewModelScope.launch {
                        delay(600)
                        isShowingQuote.value = true
                        delay(600)
                        isShowingCountdown.value = true
                    }
                }
            }
            return
        }

        // Throttle drag updates to about 60 fps
        if (now - lastFrameTime >= 16) {
            lastFrameTime = now
            cardTranslationX.floatValue = dragDistance
            cardTranslationY.floatValue = dragDistance
        }
    }

    val maxDragDistance: Float = 220f

    val dragFactor: Float = 0.35f

    /**
     * This is the threshold that onDrag compares against: 220 / 0.35 ≈ 628.57.
     */
    val maxDragDistanceRatio: Float get() = maxDragDistance / dragFactor
}
