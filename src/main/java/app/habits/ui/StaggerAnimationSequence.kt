/*
 * Drives a staggered entrance. run() first resets every visibility flag and every scale and alpha
 * value to its starting point, then sets each one to its end value on a fixed timeline. The caller
 * owns all of these states, and this class only writes them.
 */
package app.habits.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class StaggerAnimationSequence(
    private val animate: Boolean,
    private val titleVisible: MutableState<Boolean>,
    private val subtitleVisible: MutableState<Boolean>,
    private val bodyVisible: MutableState<Boolean>,
    private val cardVisible: MutableState<Boolean>,
    private val cardScale: MutableFloatState,
    private val progressVisible: MutableState<Boolean>,
    private val buttonVisible: MutableState<Boolean>,
    private val iconScale: MutableFloatState,
    private val iconAlpha: MutableFloatState,
    private val ringScale: MutableFloatState,
    private val ringAlpha: MutableFloatState,
    private val badgeScale: MutableFloatState,
    private val badgeAlpha: MutableFloatState,
    private val finished: MutableState<Boolean>
)  {

    suspend fun run() {
        // When animate is false nothing is touched, including finished.
        if (!animate) return

        titleVisible.value = false
        subtitleVisible.value = false
        bodyVisible.value = false
        cardVisible.value = false
        cardScale.floatValue = 2.5f
        progressVisible.value = false
        buttonVisible.value = false
        iconScale.floatValue = 0f
        iconAlpha.floatValue = 0f
        ringScale.floatValue = 30f
        ringAlpha.floatValue = 0f
        badgeScale.floatValue = 30f
        badgeAlpha.floatValue = 0f
        finished.value = false

        // Order: button, then progress with the card, then title, subtitle and body, then icon
        // with the ring, then badge.
        delay(300)
        // Timeline from the start of the delays: button at 300 ms, progress and card at 800, text
        // at 1650, icon and ring at 1850, badge at 1900, finished at 2000.
        buttonVisible.value = true
        delay(500)
        progressVisible.value = true
        cardVisible.value = true
        // The card goes from a scale of 2.5 down to 1 at the same moment it becomes visible.
        cardScale.floatValue = 1f
        delay(850)
        titleVisible.value = true
        subtitleVisible.value = true
        bodyVisible.value = true
        delay(200)
        iconScale.floatValue = 1f
        iconAlpha.floatValue = 1f
        // Ring and badge start at scale 30 and end at 0, the reverse of the icon, which goes from
        // 0 to 1.
        ringScale.floatValue = 0f
        ringAlpha.floatValue = 1f
        delay(50)
        badgeScale.floatValue = 0f
        badgeAlpha.floatValue = 1f
        delay(100)

        // Set last, so it turns true only after every other value holds its end value. Cancelling
        // during a delay leaves it false.
        finished.value = true
    }
}
