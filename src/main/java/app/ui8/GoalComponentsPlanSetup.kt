/*
 * Runs the calorie plan setup as a step-by-step form driven by NutritionViewModel's state flows.
 * currentStep chooses the title and the content, isFormValid and goalCalories decide whether the
 * button works, and a non-null foodHistory is shown as an error. The button advances with
 * onNextStep until the last step, which hands onComplete to ViewModelAction2 instead. The body and
 * goal steps are made of ProfileRow lines, each holding a ProfileStepContent control. This file
 * shares the GoalComponents facade class.
 */
@file:JvmName("GoalComponents")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nutrition.DayItemHolder
import app.nutrition.MealPlanAction
import app.nutrition.NutritionViewModel
import app.nutrition.ProfileStepContent
import app.nutrition.ViewModelAction2
import app.strings.LocalizedStrings
import kotlin.math.roundToInt

/**
 * The calorie tracker's plan setup (ScreenBlock's third screen): the steps of
 * NutritionViewModel.onNextStep in order (body metrics, goal, timeframe, dietary preference), each
 * drawn by MealPlanAction's kind or ProfileStepContent's chips. Continue needs a valid body
 * (isFormValid); the last step's button asks the back end for the plan (ViewModelAction2 kind 0),
 * and [onComplete] runs once the plan is stored. [onBack] leaves the setup.
 */
@Composable
fun PlanSetupScreen(viewModel: NutritionViewModel, onBack: () -> Unit, onComplete: () -> Unit) {
    // Each collectAsState subscribes this screen, so any change to these flows recomposes it.
    val step by viewModel.currentStep.collectAsState()
    val isFormValid by viewModel.isFormValid.collectAsState()
    // goalCalories is read here as a Boolean loading flag, and foodHistory below as a nullable
    // error message.
    val planLoading by viewModel.goalCalories.collectAsState()
    val planError by viewModel.foodHistory.collectAsState()
    // This one is kept as a State, not delegated, because ProfileStepContent takes the State
    // itself.
    val dietaryPreference = viewModel.dietaryPreference.collectAsState()

    Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 24.dp)) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
        }
        // The when has no else branch, so any new DayItemHolder case needs a title here before
        // this compiles.
        val title = when (step) {
            DayItemHolder.BODY_METRICS -> "About you"
            DayItemHolder.GOAL -> "Your goal"
            DayItemHolder.TIMEFRAME -> "Timeframe"
            DayItemHolder.PREFERENCES -> "Dietary preference"
        }
        Text(LocalizedStrings.format(title), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(20.dp))
        // The weight gives the scrolling content the height that is left, which keeps the button
        // at the bottom.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // key(step) gives each step its own composition group, so anything the previous step
            // remembered is dropped when the step changes.
            key(step) {
                when (step) {
                    DayItemHolder.BODY_METRICS -> MealPlanAction(viewModel, 0, 0).invoke(currentComposer, 0)
                    DayItemHolder.GOAL -> MealPlanAction(viewModel, 0, 2).invoke(currentComposer, 0)
                    DayItemHolder.TIMEFRAME -> MealPlanAction(viewModel, 0, 1).invoke(currentComposer, 0)
                    DayItemHolder.PREFERENCES -> ProfileStepContent(dietaryPreference, viewModel, 6).invoke(currentComposer, 0)
                }
            }
            // The error is drawn inside the scrolling area, under the step's content.
            planError?.let { Text(it, color = Color(0xFFFF6B6B), fontSize = 13.sp) }
        }
        val last = step == DayItemHolder.PREFERENCES
        // The button stays disabled while the form is invalid or a plan request is loading, so the
        // last step cannot send a second request while one is pending.
        Button(
            onClick = { if (last) ViewModelAction2(viewModel, onComplete, 0).invoke() else viewModel.onNextStep() },
            enabled = isFormValid && !planLoading,
            modifier = Modifier.fillMaxWidth().height(52.dp).testTag("plan-setup-next"),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
        ) {
            // The label is looked up in LocalizedStrings like the title, so "Generate Plan" and
            // "Continue" are keys as well as the default text.
            Text(LocalizedStrings.format(if (last) "Generate Plan" else "Continue"))
        }
        Spacer(Modifier.height(24.dp))
    }
}

/** The body metrics step (MealPlanAction kind 0): height, weight, age and sex (ProfileStepContent kinds 0 to 3). */
@Composable
fun buildProfileForm(viewModel: NutritionViewModel) {
    // Each row collects its own flow, so editing one field leaves the others' state untouched.
    ProfileRow("Height", viewModel.heightCm.collectAsState(), viewModel, 0)
    ProfileRow("Weight", viewModel.weightKg.collectAsState(), viewModel, 1)
    ProfileRow("Age", viewModel.age.collectAsState(), viewModel, 2)
    ProfileRow("Sex", viewModel.gender.collectAsState(), viewModel, 3)
}

/** The goal step (MealPlanAction's other kinds): the goal and the activity level menus (ProfileStepContent kinds 4 and 5). */
@Composable
fun GoalSelectionContent(viewModel: NutritionViewModel) {
    ProfileRow("Goal", viewModel.goal.collectAsState(), viewModel, 4)
    ProfileRow("Activity level", viewModel.activityLevel.collectAsState(), viewModel, 5)
}

/** The timeframe step (MealPlanAction kind 1): the plan's length in weeks (NutritionViewModel.timeframe). */
@Composable
fun DurationSection(viewModel: NutritionViewModel) {
    val weeks by viewModel.timeframe.collectAsState()
    Text(LocalizedStrings.format("%1\$d weeks", weeks), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Medium)
    // The slider has no steps, so the thumb moves smoothly and the value is rounded before it is
    // stored. Example: a drag to 10.6 stores 11, and the thumb jumps back to 11 because it reads
    // weeks. The range runs from 4 to 52 weeks.
    Slider(
        value = weeks.toFloat(),
        onValueChange = { viewModel.timeframe.value = it.roundToInt() },
        valueRange = 4f..52f,
    )
}

@Composable
private fun ProfileRow(label: String, state: State<*>, viewModel: NutritionViewModel, kind: Int) {
    // The label sits on the left and the control on the right, with SpaceBetween pushing them to
    // the two edges.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(LocalizedStrings.format(label), color = Color.White.copy(alpha = 0.6f), fontSize = 15.sp, modifier = Modifier.padding(end = 16.dp))
        // key(kind) gives each row's control its own group, so rows with different kinds never
        // share remembered state.
        key(kind) { ProfileStepContent(state, viewModel, kind).invoke(currentComposer, 0) }
    }
}
