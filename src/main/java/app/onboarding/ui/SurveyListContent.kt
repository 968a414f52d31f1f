/*
 * Renders the survey choices for one onboarding step as a vertical column of cards, and highlights
 * the card whose text matches the answer already stored in UserState. The list of cards comes from
 * targetStep, but the highlighted answer comes from stepState. During an animated transition these
 * two can refer to different steps. Each card's click handler is built by BreathStep from the
 * view, item, scope, callbacks, userState and stepState.
 */
package app.onboarding.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.day.BreathStep
import build.designand.cyvaro.data.SurveyItemData
import build.designand.cyvaro.data.model.userState.UserState
import kotlinx.coroutines.CoroutineScope
import android.view.View

@Composable
private fun AnimatedContentScope.SurveyListContent(
    targetStep: Int,
    personalityItems: List<SurveyItemData>,
    habitInterestItems: List<SurveyItemData>,
    userState: UserState,
    stepState: MutableIntState,
    view: View,
    onItemClick: (SurveyItemData) -> Unit,
    enabled: Boolean,
    scope: kotlinx.coroutines.CoroutineScope,
    onDone: () -> Unit
) {
    // Step 1 builds its items from userState; any step other than 1 to 3 shows no cards.
    val currentItems = when (targetStep) {
        1 -> buildRelationshipItems(userState)
        2 -> personalityItems
        3 -> habitInterestItems
        else -> emptyList()
    }

    // An empty stored answer becomes null, so a card whose text is empty is never highlighted.
    val selectedText = when (stepState.intValue) {
        1 -> userState.identityRelationship.takeIf { it.isNotEmpty() }
        2 -> userState.identityPersonality.takeIf { it.isNotEmpty() }
        3 -> userState.identityHabitInterest.takeIf { it.isNotEmpty() }
        else -> null
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        currentItems.forEach { item ->
            val isSelected = selectedText == item.text
            SurveyItemCard(
                item = item,
                isSelected = isSelected,
                onClick = remember(view, onItemClick, userState, enabled, item, scope, onDone) {
                    BreathStep(
                        view,
                        item,
                        scope,
                        onItemClick,
                        userState,
                        enabled,
                        stepState,
                        onDone
                    )
                },
                cornerRadius = 13.dp
            )
        }
    }
}
