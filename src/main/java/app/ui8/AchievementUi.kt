package app.ui8

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.LocalizedStrings
import app.pillars.ProgressCheckDismissedLogger
import app.pillars.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.calendar.CalendarStateHolder
import app.cyvaro.ui.Palette
import app.dimens.Attribute
import app.toast.AttributeRatingToastContent
import kotlin.math.roundToInt

/**
 * The toast for a rise in one attribute's rating: the rating counts up from [oldValue] to
 * [newValue]. With a [toast] holder the card takes part in the shared toast transition; with
 * [onRate] a tap on it runs that action.
 */
@Composable
fun AttributeRatingToast(
    attribute: Attribute,
    oldValue: Int,
    newValue: Int,
    toast: CalendarStateHolder? = null,
    onRate: (() -> Unit)? = null,
) {
    val counted = remember { Animatable(oldValue.toFloat()) }
    LaunchedEffect(newValue) {
        counted.animateTo(newValue.toFloat(), tween(durationMillis = 1200))
    }
    val count = remember { derivedStateOf { counted.value.roundToInt() } }
    Box {
        AttributeRatingToastContent(toast, onRate, attribute, Palette.ink, Palette.ink, Palette.ink, count)
    }
}

/**
 * The step button under a page of the progress check's pager: "Next" on the first pages (their
 * actions scroll the pager on, PillarLaunchEffect), "Done" on the last ([isLast]; its action ends
 * the check, ProgressDialogHost).
 */
@Composable
fun NextButton(isLast: Boolean, onClick: () -> Unit) {
    PrimaryButton(
        LocalizedStrings.format(if (isLast) "Done" else "Next"),
        onClick,
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
    )
}

/**
 * The progress check's Done (PillarSyncAction, on its last page): logs progress_check_dismissed
 * with the pages seen (the pager's page when Done is tapped, counted from 1), the adjustments made
 * (the task keys the check acted on, [ProgressState.completedIds]) and the time since the check
 * opened at [startTimeMs], then closes the check.
 */
fun runTimedStep(scope: CoroutineScope, startTimeMs: Long, currentPage: Int, state: ProgressState, onDismiss: () -> Unit) {
    val logger = ProgressCheckDismissedLogger(currentPage + 1, state.completedIds.size, System.currentTimeMillis() - startTimeMs, null)
    @Suppress("UNCHECKED_CAST")
    scope.launch(block = logger as suspend CoroutineScope.() -> Unit)
    onDismiss()
}
