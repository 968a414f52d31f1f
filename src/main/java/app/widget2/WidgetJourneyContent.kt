/*
 * Builds the expanded journey section of a widget as content for an AnimatedVisibility block. The
 * caller passes all state, and the returned lambda only lays it out in a padded column.
 */
package app.widget2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.data.model.journey.Journey
import io.sentry.config.L
import io.sentry.config.r

/**
 * No padding is applied at the top, so the section sits directly under whatever precedes it, while
 * 15.dp sits on the other sides and between children.
 */
fun WidgetJourneyContent(
    expanded: Boolean,
    items: List<DayTask>,
    journeyVisibility: Float,
    showJourneyCard: Boolean,
    journey: Journey
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 15.dp,
                top = 0.dp,
                end = 15.dp,
                bottom = 15.dp
            ),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // L always receives the expanded flag, the day task list and the shared visibility value.
        L(expanded, items, journeyVisibility)

        // The journey card is added only when the caller asks for it, and it takes the same
        // journeyVisibility value as L.
        if (showJourneyCard) {
            r(journey, journeyVisibility)
        }
    }
}
