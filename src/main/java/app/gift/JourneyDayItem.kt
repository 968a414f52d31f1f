/*
 * Renders one day of the journey list as a lazy-item content lambda. For list position i it
 * gathers day i+1's journey entry, date label, gift and notes, and sizes the card from the screen
 * width. It hands all of these, with two callbacks cached in the composition, to
 * DayScreenKt.DayCard.
 */
package app.gift

import app.ui2.MultiActionLambda2
import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import build.designand.cyvaro.data.gift.getAllAvailableGifts
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.journey.Journey
import app.async.ActionRunner
import app.journey.DayScreenKt
import app.journal2.StateHolder
import images.ImageLoader
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class JourneyDayItem(
    val journeys: List<Journey>,
    val startDate: LocalDate,
    val notesByDay: Map<Int, List<*>>,
    val configuration: Configuration,
    val currentDay: Int,
    val viewModel: JourneyViewModel,
    val imageLoader: ImageLoader,
    val stateHolder: StateHolder,
    val enabled: Boolean,
    val gifts: State<List<Gift>>,
    val activeState: MutableState<Boolean>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // If changed has neither bit of 0x30 set, the index check is done here, ORing in 32 on a
        // change and 16 otherwise. For example, changed 0x80 with an unchanged index gives 0x90,
        // which masks to 144 and skips; a changed index gives 0xA0 and recomposes.
        var dirty = changed
        if ((changed and 0x30) == 0) {
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing to recompose when the index is unchanged and skipping is allowed
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // List positions start at 0 and days at 1. Item and value are null when no entry has that
        // day.
        val day = index + 1
        val item = journeys.firstOrNull { it ->
            it.day == day
        }
        val format = startDate.plusDays(index.toLong())
            .format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
        val value = gifts.value.firstOrNull { it ->
            it.day == day
        } ?: getAllAvailableGifts().firstOrNull { it ->
            it.day == day
        }
        val orDefault: List<*> = notesByDay[day] ?: emptyList<Any?>()
        // Both sizes follow the screen width. At 360 dp, noteHeight is (360 - 40 - 60 - 12) / 2 =
        // 124 and llinear is 2 * 124 + 12 + 46 = 306.
        val noteHeight = (configuration.screenWidthDp.toFloat() - 20 * 2f - 60 - 12f) / 2f
        val llinear = 2 * noteHeight + 12f + 46

        composer.startReplaceGroup(182756195)
        // Using or rather than || makes both changed calls run on every pass, so the composer's
        // comparison slots stay in order. The callback is rebuilt when either one changes or the
        // slot is still empty.
        val success = composer.changed(viewModel) or composer.changed(imageLoader)
        val rememberedValue = composer.rememberedValue()
        val onGiftAction = if (success || rememberedValue === Composer.Empty) {
            val value1 = MultiActionLambda2(viewModel, 22, imageLoader)
            composer.updateRememberedValue(value1)
            value1
        } else {
            rememberedValue
        } as (Any?) -> Unit
        composer.endReplaceGroup()

        val success2 = activeState.value
        val a = viewModel.premiumFeatureManager.isPremium()

        composer.startReplaceGroup(182778183)
        val success3 = composer.changed(viewModel)
        val rememberedValue2 = composer.rememberedValue()
        val onAction = if (success3 || rememberedValue2 === Composer.Empty) {
            val value2 = ActionRunner(22, viewModel)
            composer.updateRememberedValue(value2)
            value2
        } else {
            rememberedValue2
        } as () -> Unit
        composer.endReplaceGroup()

        DayScreenKt.DayCard(
            day,
            orDefault,
            item,
            format,
            currentDay,
            value,
            onGiftAction,
            stateHolder,
            noteHeight,
            llinear,
            success2,
            enabled,
            a,
            onAction,
            composer,
            12_582_912
        )
    }
}
