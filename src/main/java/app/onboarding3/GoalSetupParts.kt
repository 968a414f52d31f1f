/*
 * Builds the final preview page's sections as separate composables for that page to stack: the
 * goal summary, the benefits, the editable goal title, the cost of distractions, the testimonials,
 * the dates and the start button with its guarantee link. The fixed texts are looked up through
 * literal(), and PieceText gives the plain texts one centred, full-width style with 30dp side
 * margins. Every date is printed with the one dayFormat, so the summary, the range and the large
 * date read alike. Placeholders such as %@ and %d are filled after the lookup, so a translated
 * text keeps its placeholder where its language puts it.
 */
package app.onboarding3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.ProgramSetupAction
import app.components.GradientButton
import app.fonts.AppFonts
import app.strings.LocalizedStrings
import app.theme.AppColors
import app.theme.BgFree
import app.ui8.MoneyBackGuaranteeButton
import build.designand.cyvaro.R
import hf.HabitTaskManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// The final preview page's pieces (GoalSetupScreen.kt). Their bodies are nowhere in the tree; only
// their restart lambdas are (app/actions/DateStepAction, app/habit2/TaskActionLambda,
// app/schedule/IntArgLambda, app/widget2/DialogActionLambda, app/uiactions/DispatchLambda), which
// give their parameters. "endDate" is the day the program is done by (the page's caption).

private val dayFormat = DateTimeFormatter.ofPattern("MMMM d, yyyy")

/**
 * Looks the receiver up as a string-table key through LocalizedStrings.format with no arguments.
 */
fun String.literal(): String = LocalizedStrings.format(this)

/**
 * The default modifier carries the 30dp side padding, so a caller passing its own modifier drops
 * that padding unless it adds it again.
 */
@Composable
private fun PieceText(text: String, size: Int = 15, weight: Int = 500, color: Color = AppColors.textPrimary, modifier: Modifier = Modifier.padding(horizontal = 30.dp)) =
    Text(text, modifier.fillMaxWidth(), color = color, fontSize = size.sp, fontFamily = AppFonts.body(weight), textAlign = TextAlign.Center)

@Composable
fun showGoalSummary(label: String, endDate: LocalDate) {
    Column(Modifier.padding(top = 80.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PieceText(label, 26, 800)
        // The replacement runs on the localized text, so each translation's %@ takes the end date,
        // written with the month spelled out, the day with no leading zero and a four-digit year.
        PieceText("You finish it on %@.".literal().replace("%@", endDate.format(dayFormat)), color = AppColors.secondaryText)
    }
}

@Composable
fun showBenefits() = PieceText("\u2705 " + "Daily ritual".literal() + "\n\u2705 " + "Improvement tracker".literal() + "\n" + "\u2705 Task Management Tool integrated".literal())

/** The user's own goal title, edited in place; the habit count comes from the program's tasks. */
@Composable
fun showHabitDetail(titleInput: String, onTitleChange: (String) -> Unit, textSize: Float, manager: HabitTaskManager) {
    // The field is controlled: it only changes when the caller feeds the value from onTitleChange
    // back in as titleInput.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PieceText("My potential improvements".literal(), 18, 700)
        // Padding before the background sets the outer margin, and padding after it sets the space
        // inside the card.
        BasicTextField(
            value = titleInput,
            onValueChange = onTitleChange,
            modifier = Modifier.padding(horizontal = 30.dp).fillMaxWidth().background(AppColors.cardBackground, RoundedCornerShape(12.dp)).padding(14.dp),
            textStyle = TextStyle(color = AppColors.textPrimary, fontSize = textSize.sp),
            cursorBrush = SolidColor(AppColors.textPrimary),
        )
        // The count is the size of manager.selectedTaskKeys when this runs, so 8 selected keys
        // read as "8 habits".
        PieceText("%d habits".literal().replace("%d", manager.selectedTaskKeys.size.toString()), 13, color = AppColors.secondaryText)
    }
}

@Composable
fun showGoalDetails(hourlyRate: Int, distractionHours: Int, longTermGoal: String) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The goal goes through the string table like a fixed text.
        PieceText(longTermGoal.literal(), 18, 700)
        PieceText("How many hours you waste on distractions in life now".literal() + ": $distractionHours h", color = AppColors.secondaryText)
        // In the template, the first $ is a literal dollar sign and $hourlyRate is the value, so
        // 25 prints "$25 / h"; a rate of zero or less hides the line.
        if (hourlyRate > 0) PieceText("$$hourlyRate / h", color = AppColors.secondaryText)
    }
}

/**
 * The numbers are put into the text before the lookup: 3 hours and a value of 150 give "3 h × your
 * hourly rate = $150 lost to distractions every week".
 */
@Composable
fun showReturnOnInvestment(monthlyLossValue: Int, distractionHours: Int) =
    PieceText("$distractionHours h × your hourly rate = $$monthlyLossValue lost to distractions every week".literal(), 16, 600)

@Composable
fun Button(modifier: Modifier, onClick: () -> Unit) = MoneyBackGuaranteeButton(onClick, modifier)

@Composable
fun showTestimonialImages() =
    Image(painterResource(R.drawable.program_testimonial), null, Modifier.padding(horizontal = 20.dp).fillMaxWidth())

@Composable
fun showDateRange(startDate: LocalDate, endDate: LocalDate) =
    PieceText(startDate.format(dayFormat) + " \u2013 " + endDate.format(dayFormat), 14, color = AppColors.secondaryText)

@Composable
fun showFeatures() = PieceText("Get reminders to start your daily ritual".literal(), 14, color = AppColors.secondaryText)

/**
 * The size is truncated to whole sp, so 17.9 gives 17.
 */
@Composable
fun showImprovementSummary(label: String, textSize: Float) = PieceText(label, textSize.toInt(), 700)

/**
 * Unlike PieceText, this uses the heading font and adds no padding of its own, so its layout rests
 * on the modifier passed in.
 */
@Composable
fun showCaption(text: String, modifier: Modifier) =
    Text(text, modifier, color = AppColors.textPrimary, fontSize = 18.sp, fontFamily = AppFonts.heading(700), textAlign = TextAlign.Center)

/**
 * The end date alone, large and in the orange of the page's button.
 */
@Composable
fun showFormattedDate(endDate: LocalDate) = PieceText(endDate.format(dayFormat), 24, 800, Color(0xFFFF6B00))

@Composable
fun showTestimonialQuote() =
    PieceText("\u201C" + "As a busy professional, I struggled to find time for myself. The program integrated seamlessly into my life and helped me build habits that stick. It's a game-changer.".literal() + "\u201D", 14, 400)

@Composable
fun showReviews() =
    PieceText("\u2605\u2605\u2605\u2605\u2605\n" + "I never leave reviews and never use apps like this but trust me this one\u2019s legit. I\u2019ve been using it for the past week and never been more addicted to an app. It\u2019s priced fairly as well. Big ups to the creator".literal(), 14, 400, AppColors.secondaryText)

/** "Start My Program" runs [action]; the guarantee link under it opens the page's sheet ([onGuaranteeClick]). The page's colour lies behind both, over the scrolled texts. */
@Composable
fun showNextButtonPage(action: ProgramSetupAction, onGuaranteeClick: () -> Unit, modifier: Modifier) {
    // The bottom padding of 30dp keeps both buttons clear of the screen's lower edge.
    Column(modifier.fillMaxWidth().background(BgFree).padding(bottom = 30.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The ProgramSetupAction is passed as the click handler itself, and the button has a fixed
        // width of 320.
        GradientButton(false, action, "#ffffff", "#FF6B00", "#FF9B53", "#733000", null, 20f, false, 44f, 320f, 0f,
            "Start My Program".literal(), 16f, 700, null, 0f, 0f, 0f, 0f, 0f, false, false, null)
        MoneyBackGuaranteeButton(onGuaranteeClick)
    }
}

/**
 * Fills its parent box with a half-transparent black layer behind a white spinner, so it covers
 * the page while shown.
 */
@Composable
fun showProgressBar() =
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = Color.White) }
