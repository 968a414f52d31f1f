/*
 * Runs the onboarding's basic-info survey as a sequence of single-tap questions. A fixed table of
 * seven questions pairs each UserState key with a title and an option page. optionsOf builds the
 * choices for a page, and answer and withAnswer read and copy the matching UserState field by that
 * key. showOnboardingSurvey keeps the current step as saveable state and marks the option equal to
 * the stored answer. Each tap is written back through the caller, and only after the last question
 * are all answers reported as a key-to-value map before the flow proceeds. The question table and
 * both key switches must use the same key strings.
 */
@file:JvmName("OnboardingScreens")

package app.ui8

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne
import app.localization.localized
import build.designand.cyvaro.R
import build.designand.cyvaro.data.SurveyItemData
import build.designand.cyvaro.data.getSurveyItemsForPage
import build.designand.cyvaro.data.model.userState.UserState
import qh.BackgroundColor

/**
 * One question of the basic-info survey: the UserState answer it fills, its title, and its page in
 * the onboarding's option lists (build/designand/cyvaro/data/Onboarding.kt, where page 0 has none).
 */
private class SurveyQuestion(val key: String, val title: String, val page: Int)

/**
 * The list order is the step order: step n shows element n. The progress bar and the last-step
 * check both use this list's size, so adding or removing a question changes both. Each key must be
 * one that answer and withAnswer list, or it silently falls to currentState.
 */
private val surveyQuestions = listOf(
    SurveyQuestion("gender", "What's your gender?", 0),
    SurveyQuestion("age", "How old are you?", 1),
    SurveyQuestion("lifeDescription", "How would you describe your current life?", 2),
    SurveyQuestion("resetReason", "What is the biggest reason you want to reset your life?", 3),
    SurveyQuestion("proudOfYourself", "What's the last time you were proud of yourself?", 4),
    SurveyQuestion("wakeUpMotivation", "What gets you out of bed every morning?", 5),
    SurveyQuestion("currentState", "How do you feel right now?", 6),
)

/** The gender page's choices; "Other" is the view model's answer before the survey. */
private val genderItems = listOf("Male", "Female", "Other")

/**
 * Page 0 builds its three choices here. Each gets a 1-based index string, the localized word, a
 * zero float and the English word. Every other page takes its items from getSurveyItemsForPage.
 */
private fun optionsOf(question: SurveyQuestion): List<SurveyItemData> =
    if (question.page == 0) {
        genderItems.mapIndexed { index, text -> SurveyItemData("${index + 1}", localized(text), 0f, text) }
    } else {
        getSurveyItemsForPage(question.page)
    }

/**
 * Any key not listed reads currentState, including the last question's "currentState" and any
 * misspelt key, so a wrong key never throws.
 */
private fun UserState.answer(key: String): String = when (key) {
    "gender" -> gender
    "age" -> age
    "lifeDescription" -> lifeDescription
    "resetReason" -> resetReason
    "proudOfYourself" -> proudOfYourself
    "wakeUpMotivation" -> wakeUpMotivation
    else -> currentState
}

/**
 * Returns a changed copy and leaves the receiver as it was, so the answer only sticks once the
 * copy reaches onUserStateChange. Unknown keys write currentState, matching answer.
 */
private fun UserState.withAnswer(key: String, value: String): UserState = when (key) {
    "gender" -> copy(gender = value)
    "age" -> copy(age = value)
    "lifeDescription" -> copy(lifeDescription = value)
    "resetReason" -> copy(resetReason = value)
    "proudOfYourself" -> copy(proudOfYourself = value)
    "wakeUpMotivation" -> copy(wakeUpMotivation = value)
    else -> copy(currentState = value)
}

/**
 * The basic-info survey of the onboarding's first page (BASIC_INFO_SURVEY_PAGE_V5_1): one question a
 * step, answered with a tap. Each answer goes into the user state ([onUserStateChange]); after the
 * last one the answers are handed over by their UserState names ([onSurveyComplete]) and the flow
 * goes on ([onProceed]). Back (the arrow or the system back) returns to the previous question.
 * Options take taps only while [enabled].
 */
@Composable
fun showOnboardingSurvey(
    userState: UserState,
    onUserStateChange: (UserState) -> Unit,
    onSurveyComplete: (Map<String, String>) -> Unit,
    onProceed: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Saveable, so the current question survives configuration changes and state restoration. The
    // handlers below only move it within 0..lastIndex: back only runs above 0, and taps only
    // advance below the last index.
    val step = rememberSaveable { mutableIntStateOf(0) }
    val question = surveyQuestions[step.intValue]
    // Keyed on the step, so each new question starts again at 48. All options of one question
    // share this single value, which SurveyOptionItem updates through onHeightChange.
    val itemHeight = remember(step.intValue) { mutableFloatStateOf(48f) }
    val insets = WindowInsets.systemBars.asPaddingValues()

    // Enabled only past the first question. On the first question, system back goes to whatever
    // handler sits beneath this screen.
    BackHandler(enabled = step.intValue > 0) { step.intValue -= 1 }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BackgroundColor)
            .padding(top = insets.calculateTopPadding(), bottom = insets.calculateBottomPadding())
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
    ) {
        // Progress counts the current question as reached: step 0 of 7 gives 1/7, about 0.14, and
        // step 6 gives 1.0.
        BackAndMarkDoneBar(
            progress = (step.intValue + 1).toFloat() / surveyQuestions.size,
            modifier = Modifier.padding(vertical = 16.dp),
        )
        Row(modifier = Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
            if (step.intValue > 0) {
                ImageIconButton(iconRes = R.drawable.arrow_back_white, onClick = { step.intValue -= 1 }, enabled = true)
            } else {
                // Keeps the 40 dp row the same width on the first question, where no back arrow is
                // drawn.
                Spacer(Modifier.size(40.dp))
            }
        }
        Spacer(Modifier.height(20.dp))
        Text(text = localized(question.title), color = Color.White, fontSize = 20.sp, fontFamily = loadSohne(700))
        Spacer(Modifier.height(24.dp))
        // An option is marked only when the stored string equals that option's value exactly.
        val selected = userState.answer(question.key)
        for (item in optionsOf(question)) {
            // The gender choices keep their English word as the answer; the others their label.
            val value = item.rawText.ifEmpty { item.text }
            SurveyOptionItem(
                item = item,
                isSelected = selected == value,
                onClick = if (!enabled) null else ({
                    // Built from the userState captured in this composition. The completion map
                    // below reads from this same copy, so it already holds the last answer even
                    // before the caller's new state comes back.
                    val updated = userState.withAnswer(question.key, value)
                    onUserStateChange(updated)
                    // With 7 questions, a tap at steps 0 to 5 moves one step on. A tap at step 6
                    // leaves the step where it is, sends the map and calls onProceed.
                    if (step.intValue < surveyQuestions.lastIndex) {
                        step.intValue += 1
                    } else {
                        // One entry per question, keyed by the UserState names, each value read
                        // back through answer.
                        onSurveyComplete(surveyQuestions.associate { it.key to updated.answer(it.key) })
                        onProceed()
                    }
                }),
                height = itemHeight.floatValue,
                onHeightChange = { itemHeight.floatValue = it },
            )
            Spacer(Modifier.height(12.dp))
        }
        Spacer(Modifier.height(100.dp))
    }
}
