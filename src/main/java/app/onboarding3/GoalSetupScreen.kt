/*
 * Lays out a scrollable goal-setup page over the given brush, with a next button pinned to the
 * bottom, an optional progress overlay, and a modal date sheet. All state is hoisted: the caller
 * owns the MutableState values, and the screen only reads them or writes back into titleInput,
 * guaranteeSheetState and visibleState. Both startDate and endDate must be non-null when this
 * runs, because each is forced with !!. Most sections read the current userState value directly,
 * so any change to it recomposes them.
 */
package app.onboarding3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.analytics.ProgramSetupAction
import app.onboarding.OnboardingFlowViewModel
import app.featureflags.FeatureFlagManager
import app.payment.DateBottomSheetContent
import app.theme.SheetBackground
import build.designand.cyvaro.data.model.userState.UserState
import java.time.LocalDate
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GoalSetupScreen(
    modifier: Modifier,
    background: Brush,
    enabled: Boolean,
    onSave: () -> Unit,
    label: String,
    endDate: LocalDate?,
    textSize: Float,
    viewModel: OnboardingFlowViewModel,
    featureFlagManager: FeatureFlagManager,
    startDate: LocalDate?,
    titleInput: MutableState<String>,
    userState: State<UserState>,
    guaranteeSheetState: MutableState<Boolean>,
    saveState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) {
    Box(
        modifier = modifier.fillMaxSize().background(background),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 140.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
        ) {
            showGoalSummary(
                label = label,
                endDate = endDate!!
            )
            showBenefits()
            val currentTitleInput = titleInput.value
            // With no keys, remember keeps one lambda instance across recompositions, so
            // showHabitDetail gets a stable callback while each recomposition reads the latest
            // text from titleInput.
            val onTitleChange = remember { { value: String -> titleInput.value = value } }
            showHabitDetail(
                titleInput = currentTitleInput,
                onTitleChange = onTitleChange,
                textSize = textSize,
                manager = viewModel.habitTaskManager
            )
            val longTermGoal = userState.value.longTermGoal
            showGoalDetails(
                hourlyRate = userState.value.hourlyRate.roundToInt(),
                distractionHours = userState.value.distractionHoursPerWeek.roundToInt(),
                longTermGoal = longTermGoal,
            )
            // The section is gated on the rounded rate, so a rate of 0.4 rounds to 0 and hides it.
            if (userState.value.hourlyRate.roundToInt() > 0) {
                // The product is rounded only after the multiply: 12.6 * 7.5 = 94.5, and
                // roundToInt gives 95.
                val loss = (userState.value.hourlyRate * userState.value.distractionHoursPerWeek).roundToInt()
                showReturnOnInvestment(
                    monthlyLossValue = loss,
                    distractionHours = userState.value.distractionHoursPerWeek.roundToInt()
                )
            }
            Button(
                modifier = Modifier.padding(horizontal = 20.dp),
                onClick = remember { { guaranteeSheetState.value = true } }
            )
            showTestimonialImages()
            showDateRange(
                startDate = startDate!!,
                endDate = endDate
            )
            showFeatures()
            showImprovementSummary(
                label = label,
                textSize = textSize
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                showCaption(
                    "You will reset your life and become great by:".literal(),
                    Modifier.padding(horizontal = 30.dp)
                )
                showFormattedDate(
                    endDate = endDate,
                )
                showTestimonialQuote()
                showReviews()
                Button(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    onClick = remember { { guaranteeSheetState.value = true } }
                )
            }
        }
        showNextButtonPage(
            action = remember(enabled, onSave) {
                ProgramSetupAction(enabled, onSave, saveState)
            },
            onGuaranteeClick = remember { { visibleState.value = true } },
            modifier = Modifier.align(Alignment.BottomCenter)
        )
        // Declared last in the Box, so it is drawn above the scrolling content and the button.
        if (loadingState.value) {
            showProgressBar()
        }
    }
    // The sheet sits outside the Box and is shown while visibleState is true; dismissing it sets
    // the flag back to false.
    if (visibleState.value) {
        ModalBottomSheet(
            onDismissRequest = remember { { visibleState.value = false } },
            containerColor = SheetBackground,
        ) {
            // The result of DateBottomSheetContent is invoked with the sheet's ColumnScope
            // receiver and gets the same visibleState instance.
            DateBottomSheetContent(endDate, visibleState, 2)(this)
        }
    }
}
