/*
 * Composable that starts a one-off delay coroutine and, in the same composition, picks one of
 * three excavation views from the phase ordinal, passing the shared index, excavation and enabled
 * flag to each.
 */
package app.analytics4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.billing.AuthenticationManager
import app.compose.StateAction
import app.compose.ValueState
import app.identity.ExcavationPhase
import app.identity.IdentityExcavation

/**
 * Content shown inside AnimatedVisibility: waits [delayMillis] once, then shows the screen
 * that belongs to [phase].
 */
@Composable
fun AnimatedVisibilityScope.AnimatedExcavationContent(
    delayMillis: Int,
    phase: ExcavationPhase,
    index: Int,
    excavation: IdentityExcavation,
    viewModel: AuthenticationManager,
    enabled: Boolean,
    primaryColor: Long,
    secondaryColor: Long,
    tertiaryColor: Long,
    accentColor: Long,
    valueState: ValueState,
) {
    val delayEffect = remember(delayMillis) { AnalyticsEventCoroutine(delayMillis) }
    // The effect is keyed only on Unit, so it starts once when this enters composition. A new
    // delayMillis remembers a new block but does not restart the effect, and the content below is
    // composed without waiting for it.
    LaunchedEffect(Unit, delayEffect)
    when (phase.ordinal) {
        0 -> {
            val onAction = remember { StateAction(valueState, 16) }
            IntroContent(
                index,
                excavation,
                viewModel,
                enabled,
                primaryColor,
                secondaryColor,
                tertiaryColor,
                onAction
            )
        }

        1 -> QuestionCard(index, excavation, enabled, accentColor)

        2 -> ProgressHeader(index, excavation, enabled, accentColor)

        else -> throw NoWhenBranchMatchedException()
    }
}
