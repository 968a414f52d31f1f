/*
 * Renders one day of calorie tracking from NutritionViewModel state: a top bar with day
 * navigation, a calorie ring with three macro bars, a weekly bar chart, add buttons, and the day's
 * entries grouped into meal sections. Each composable reads values collected from the view model
 * and sends taps back through view model methods (previousDay, nextDay, selectDate, selectEntry,
 * openQuickAdd, openPhotoScan) or through ViewModelAction and StateUpdater callbacks. The quick
 * add sheet writes its text fields straight into the view model's searchText, servingText,
 * brandText, barcodeText and mealTypeEvents values, and previews calories from the macros. Which
 * photo sheet shows is chosen from photoState and capturedPhoto. Adding food is offered only while
 * isToday is true. The ring, the macro bars and the chart each guard a zero goal or maximum before
 * dividing.
 */
package app.nutrition

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.RestaurantMenu
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.testTag
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.nutrition.DailyNutritionSummary
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.MealType
import build.designand.cyvaro.data.model.nutrition.WeekDayData
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import app.localization.localized
import app.theme.AccentColor
import app.theme.CarbsColor
import app.theme.FatColor
import app.theme.ProteinColor
import app.theme.SheetBackground
import app.toast.ToastQueue

// ─── Calorie Tracker Screen ──────────────────────────────────
@Composable
fun CalorieTrackerScreen(
    viewModel: NutritionViewModel,
    toastManager: ToastQueue,
    onPageBack: () -> Unit,
    onMoreClick: () -> Unit,
) {
    // Every value here is collected as Compose state, so any emission from the view model
    // recomposes the screen; apart from scroll position the screen holds no state of its own.
    val foodEntries by viewModel.foodEntries.collectAsState()
    val dailySummary by viewModel.dailySummary.collectAsState()
    val calorieGoal by viewModel.calorieGoal.collectAsState()
    val proteinGoal by viewModel.proteinGoal.collectAsState()
    val carbsGoal by viewModel.carbsGoal.collectAsState()
    val fatGoal by viewModel.fatGoal.collectAsState()
    val showQuickAdd by viewModel.showQuickAdd.collectAsState()
    // isToday drives the next-day arrow, the scan and quick add buttons, the food list heading and
    // the wording of the empty state.
    val isToday by viewModel.isToday.collectAsState()
    val dateLabel by viewModel.dateLabel.collectAsState()
    val weekData by viewModel.weekData.collectAsState()
    // The weekly chart compares each bar's date string against this dayLabel value to pick the
    // highlighted bar, so both must come in the same string form.
    val selectedDate by viewModel.dayLabel.collectAsState()
    val weekLabel by viewModel.weekLabel.collectAsState()
    val photoState by viewModel.photoState.collectAsState()
    val capturedPhoto by viewModel.capturedPhoto.collectAsState()

    // Only the status bar inset is applied here; the navigation bar inset is added by the last
    // spacer of the scrolling column instead.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        // ── Top Bar ───────────────────────────────────────
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onPageBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
            // This weighted spacer and its twin after the title split the free width evenly, which
            // centres the title block between the back and more buttons.
            Spacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = localized("Calorie Tracker"),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Day navigation; the next day is unavailable while showing today
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(
                        onClick = { viewModel.previousDay() },
                        modifier = Modifier.size(24.dp),
                    ) {
                        Icon(Icons.Filled.ChevronLeft, contentDescription = null, tint = Color.White)
                    }
                    Text(
                        text = dateLabel,
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 12.sp,
                    )
                    // The explicit tint below overrides the button's own disabled colour, so the
                    // dimmed look while isToday is set by hand alongside enabled.
                    IconButton(
                        onClick = { viewModel.nextDay() },
                        modifier = Modifier.size(24.dp),
                        enabled = !isToday,
                    ) {
                        Icon(
                            Icons.Filled.ChevronRight,
                            contentDescription = null,
                            tint = if (isToday) Color.White.copy(alpha = 0.2f) else Color.White,
                        )
                    }
                }
            }
            Spacer(Modifier.weight(1f))
            // The test tag lets UI tests find this button, since its icon has no content
            // description.
            IconButton(onClick = onMoreClick, modifier = Modifier.testTag("calorie-tracker-more")) {
                Icon(Icons.Filled.MoreVert, contentDescription = null, tint = Color.White)
            }
        }

        // Only this column scrolls; the top bar above stays fixed while the summary, chart and
        // meals move under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // ── Summary Card ─────────────────────────────────
            Spacer(Modifier.height(12.dp))
            // The goals pass through unchanged; a goal of 0 is handled inside the card and the
            // macro bars.
            NutritionSummaryCard(
                summary = dailySummary,
                calorieGoal = calorieGoal,
                proteinGoal = proteinGoal,
                carbsGoal = carbsGoal,
                fatGoal = fatGoal,
            )
            Spacer(Modifier.height(16.dp))
            // Clamped at 0 so overshooting never shows a negative count. Goal 2000 with 1450 eaten
            // gives 550; 2100 eaten gives 0 and the row is hidden. toInt truncates, so 549.6 shows
            // as 549.
            val remaining = max(0f, calorieGoal - dailySummary.totalCalories)
            if (remaining > 0f) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .background(Color.White.copy(alpha = 0.04f), RoundedCornerShape(12.dp))
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = localized("%1\$d calories remaining", remaining.toInt()),
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))

            // ── Weekly Chart ──────────────────────────────────
            if (weekData.isNotEmpty()) {
                // The chart is skipped entirely while weekData is empty; a tapped bar hands its
                // date string to selectDate.
                WeeklySummaryCard(
                    days = weekData,
                    selectedDate = selectedDate,
                    goal = calorieGoal,
                    title = weekLabel,
                    onClick = { viewModel.selectDate(it) },
                    modifier = Modifier.padding(horizontal = 24.dp),
                )
                Spacer(Modifier.height(16.dp))
            }

            // ── Add Actions (today only) ──────────────────────
            if (isToday) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Scan and quick add each take half the row through weight(1f), with 12dp
                    // between them.
                    Button(
                        onClick = { viewModel.openPhotoScan() },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = Color.Black,
                        ),
                    ) {
                        // The button's RowScope is handed to scanFood to build the content; the
                        // click handler stays on the Button above.
                        FoodActionButtons.scanFood(this)
                    }
                    OutlinedButton(
                        onClick = { viewModel.openQuickAdd() },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(
                            ButtonDefaults.outlinedButtonBorder.width,
                            Color.White.copy(alpha = 0.15f),
                        ),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                    ) {
                        // quickAdd receives this outlined button's RowScope in the same way
                        // scanFood does.
                        FoodActionButtons.quickAdd(this)
                    }
                }
                Spacer(Modifier.height(20.dp))
            }

            // ── Meal Sections ─────────────────────────────────
            if (foodEntries.isNotEmpty()) {
                // The heading appears only when the day has entries; the else branch below shows
                // the empty state instead.
                Text(
                    text = if (isToday) localized("Today's Food") else localized("Food Log"),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(Modifier.height(8.dp))
                // groupBy keeps each meal's entries in the order they have in foodEntries.
                val entriesByMeal = foodEntries.groupBy { it.mealType }
                // Sections always appear in this fixed order; only these four raw meal values are
                // read from the grouping.
                for (mealType in listOf("breakfast", "lunch", "dinner", "snack")) {
                    val entries = entriesByMeal[mealType]
                    // groupBy never yields an empty list for a present key, so this check only
                    // skips meals with no key.
                    if (entries != null && entries.isNotEmpty()) {
                        MealSection(
                            mealType = mealType,
                            entries = entries,
                            onEntryClick = { viewModel.selectEntry(it) },
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                }
            } else {
                // Empty state for the selected day; the hint text under it appears only for today,
                // when the add buttons are shown.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        Icons.Filled.RestaurantMenu,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = Color.White.copy(alpha = 0.15f),
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = if (isToday) localized("No food logged yet today") else localized("No food logged this day"),
                        color = Color.White.copy(alpha = 0.3f),
                        fontSize = 15.sp,
                    )
                    if (isToday) {
                        Text(
                            text = localized("Scan a photo or quick add to start tracking"),
                            color = Color.White.copy(alpha = 0.2f),
                            fontSize = 13.sp,
                        )
                    }
                }
            }
            // 60dp plus the navigation bar inset lets the last meal section scroll clear of the
            // system navigation bar.
            Spacer(Modifier.height(60.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
        }
    }

    // The sheet stays composed only while showQuickAdd is true; its dismiss request goes to
    // dismissQuickAdd.
    if (showQuickAdd) {
        QuickAddSheet(viewModel)
    }
    // The photo scan: its sheet while a photo is taken, sent or kept after a failed analysis;
    // the analysed foods once they are back.
    if (photoState == PhotoCaptureState.RESULTS) {
        // RESULTS is checked first, so once analysed foods arrive the result sheet replaces the
        // analysis sheet even while capturedPhoto is still set.
        FoodResultSheet(viewModel, ViewModelAction(viewModel, 8), ViewModelAction(viewModel, 13))
    } else if (photoState != PhotoCaptureState.IDLE || capturedPhoto != null) {
        FoodAnalysisSheet(viewModel, ViewModelAction(viewModel, 7), ViewModelAction(viewModel, 10))
    }
}

// ─── Quick Add Sheet ─────────────────────────────────────────
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickAddSheet(viewModel: NutritionViewModel) {
    // Each local reads the flow named on its right; below, proteinGoal, carbsGoal and fatGoal
    // serve as the entered protein, carbs and fat text, and isEditingGoals as the selected meal.
    val searchQuery by viewModel.searchText.collectAsState()
    val proteinGoal by viewModel.servingText.collectAsState()
    val carbsGoal by viewModel.brandText.collectAsState()
    val fatGoal by viewModel.barcodeText.collectAsState()
    val isEditingGoals by viewModel.mealTypeEvents.collectAsState()
    val selectedWeekDay by viewModel.mealTitle.collectAsState()
    val weekDays by viewModel.foodCategory.collectAsState()
    val isLoading by viewModel.isEditing.collectAsState()
    val todaySummary by viewModel.selectedFood.collectAsState()

    val focusManager = LocalFocusManager.current
    // Keyed on the foodCategory value, so focus is cleared on first composition and again each
    // time that value changes, dropping the keyboard from any field.
    LaunchedEffect(weekDays) {
        focusManager.clearFocus()
    }

    // Calories from the entered macros (4 kcal/g protein and carbs, 9 kcal/g fat)
    val protein = proteinGoal.toFloatOrNull() ?: 0f
    // Blank or non-numeric text counts as 0, so the preview never fails while the user is typing.
    val carbs = carbsGoal.toFloatOrNull() ?: 0f
    val fat = fatGoal.toFloatOrNull() ?: 0f
    // Protein 30 g, carbs 50 g and fat 10 g give 9*10 + 4*50 + 4*30 = 90 + 200 + 120 = 410 cal.
    val macroCalories = 9 * fat + (4 * carbs + protein * 4)
    // The calorie preview is shown only when at least one macro parses above zero.
    val hasCalorieGoal = protein > 0f || carbs > 0f || fat > 0f

    // Skipping the half-expanded state opens the sheet at full height, so the form is not cut off
    // when it appears.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Swiping the sheet down, tapping outside it or pressing back all reach dismissQuickAdd
    // through onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = { viewModel.dismissQuickAdd() },
        sheetState = sheetState,
        containerColor = SheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The sheet scrolls, so Save stays reachable below the search and its answers on a short screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
        ) {
            // The food search (StateUpdater kind 2, the back end's search-food-nutrition); a
            // picked answer fills the fields below and closes the list.
            val query by viewModel.searchQuery.collectAsState()
            // The answers list is rebuilt from searchResults on each emission and drawn directly
            // under the search field.
            val results by viewModel.searchResults.collectAsState()
            // The sheet is dark: typed text is white, labels light.
            val fieldColors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White, unfocusedLabelColor = Color.White.copy(alpha = 0.6f))
            // The field shows searchQuery, which is a separate value from searchText in the Name
            // field below; typing here does not rename the entry.
            OutlinedTextField(query, StateUpdater(viewModel, 2), Modifier.fillMaxWidth().testTag("food-search"), colors = fieldColors,
                placeholder = { Text(localized("e.g. chicken breast, banana..."), color = Color.White.copy(alpha = 0.3f)) })
            // Tapping an answer copies its name and macros into the form fields, then clears the
            // query and the answers, which hides the list.
            results.forEach { food ->
                Text(food.name + " · " + localized("%1\$d cal", food.calories.toInt()), Modifier.fillMaxWidth().clickable {
                    viewModel.searchText.value = food.name
                    // "%.0f" rounds to whole grams, so 31.6 becomes "32" and 12.4 becomes "12";
                    // the answer's calories are not copied, since the preview rebuilds them from
                    // the macros.
                    viewModel.servingText.value = "%.0f".format(food.proteinG)
                    viewModel.brandText.value = "%.0f".format(food.carbsG)
                    viewModel.barcodeText.value = "%.0f".format(food.fatG)
                    viewModel.searchQuery.value = ""
                    viewModel.searchResults.value = emptyList()
                }.padding(vertical = 8.dp), color = Color.White)
            }
            // The fields the sheet's states hold: the food's name, its macros and its meal.
            OutlinedTextField(searchQuery, { viewModel.searchText.value = it }, Modifier.fillMaxWidth().testTag("quick-add-name"), label = { Text(localized("Name")) }, colors = fieldColors)
            OutlinedTextField(proteinGoal, { viewModel.servingText.value = it }, Modifier.fillMaxWidth().testTag("quick-add-protein"), label = { Text(localized("Protein")) }, colors = fieldColors)
            OutlinedTextField(carbsGoal, { viewModel.brandText.value = it }, Modifier.fillMaxWidth().testTag("quick-add-carbs"), label = { Text(localized("Carbs")) }, colors = fieldColors)
            OutlinedTextField(fatGoal, { viewModel.barcodeText.value = it }, Modifier.fillMaxWidth().testTag("quick-add-fat"), label = { Text(localized("Fat")) }, colors = fieldColors)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One button per MealType entry; the one equal to the current mealTypeEvents value
                // is drawn in full white, and tapping another replaces that value.
                MealType.entries.forEach { meal ->
                    TextButton(onClick = { viewModel.mealTypeEvents.value = meal }) {
                        Text(meal.displayName, color = if (meal == isEditingGoals) Color.White else Color.White.copy(alpha = 0.4f))
                    }
                }
            }
            // macroCalories.toInt truncates, so 409.8 shows as 409 cal.
            if (hasCalorieGoal) {
                Text(
                    text = localized("%1\$d cal", macroCalories.toInt()),
                    color = Color.White,
                    fontSize = 15.sp,
                )
            }
            // Nothing here checks the fields before the click reaches ViewModelAction; the sheet
            // only formats and previews the values.
            Button(onClick = ViewModelAction(viewModel, 6), modifier = Modifier.fillMaxWidth().testTag("quick-add-save")) {
                Text(localized("Save"))
            }
        }
    }
}

// ─── Macro Progress Bar ──────────────────────────────────────
@Composable
fun MacroProgressBar(
    label: String,
    current: Float,
    goal: Float,
    color: Color,
    iconRes: Int,
) {
    // Stays 0 when the goal is 0 or less, so no division by zero reaches fillMaxWidth. Current 90
    // with goal 120 gives 0.75; 150 with goal 120 is capped at 1, a full bar.
    var progress = 0f
    if (goal > 0f) {
        progress = min(current / goal, 1f)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label doubles as the icon's content description, and the tint recolours the drawable
        // to the macro's colour.
        Image(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(28.dp),
            colorFilter = ColorFilter.tint(color),
        )
        Spacer(Modifier.width(10.dp))
        // A fixed 80dp text column makes all three bar tracks start at the same x position and
        // share the same width.
        Column(modifier = Modifier.width(80.dp)) {
            Text(
                text = label,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 13.sp,
            )
            // Both figures are truncated, so 45.8 g of a 120 g goal reads "45g / 120g".
            Text(
                text = localized("%1\$dg / %2\$dg", current.toInt(), goal.toInt()),
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 11.sp,
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Color.White.copy(alpha = 0.1f)),
        ) {
            // The filled part takes the progress fraction of the track's width; at 0 it has zero
            // width and only the faint track shows.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(progress)
                    .clip(RoundedCornerShape(3.dp))
                    .background(color),
            )
        }
    }
}

// ─── Nutrition Summary Card ──────────────────────────────────
@Composable
fun NutritionSummaryCard(
    summary: DailyNutritionSummary,
    calorieGoal: Float,
    proteinGoal: Float,
    carbsGoal: Float,
    fatGoal: Float,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(180.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The ratio is capped at 1.5 and is 0 when the goal is not positive. Goal 2000: 1700
            // gives 0.85 (white), 1900 gives 0.95 (green), 2200 gives exactly 1.1 (still green),
            // 2300 gives 1.15 (red).
            val calProgress = if (calorieGoal > 0f) min(summary.totalCalories / calorieGoal, 1.5f) else 0f
            // Red when over the goal, green when close to it
            val ringColor = if (calProgress > 1.1f) {
                Color.Red
            } else if (calProgress > 0.9f) {
                Color.Green
            } else {
                Color.White
            }
            // Progress ring
            Canvas(modifier = Modifier.size(160.dp)) {
                // Round caps give the progress arc rounded ends; the 12dp stroke fits inside the
                // 160dp canvas within the 180dp box.
                val stroke = Stroke(width = 12.dp.toPx(), cap = StrokeCap.Round)
                // The full faint circle is drawn first so the coloured arc lies on top of it as
                // the track.
                drawArc(
                    color = Color.White.copy(alpha = 0.08f),
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = stroke,
                )
                // Starts at -90 degrees, the top of the circle, and sweeps clockwise; the sweep is
                // clamped to one turn while the colour above still sees values up to 1.5.
                drawArc(
                    color = ringColor,
                    startAngle = -90f,
                    sweepAngle = 360f * min(calProgress, 1f),
                    useCenter = false,
                    style = stroke,
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Total calories are truncated to a whole number under the ring, the goal likewise
                // in the line beneath.
                Text(
                    text = summary.totalCalories.toInt().toString(),
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = localized("/ %1\$d cal", calorieGoal.toInt()),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 13.sp,
                )
            }
        }
        Spacer(Modifier.height(16.dp))

        // Stats section
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The three bars share one layout; each receives its day's total and goal, and
            // MacroProgressBar itself guards a zero goal.
            MacroProgressBar(
                label = localized("Protein"),
                current = summary.totalProteinG,
                goal = proteinGoal,
                color = ProteinColor,
                iconRes = R.drawable.icon_meat,
            )
            MacroProgressBar(
                label = localized("Carbs"),
                current = summary.totalCarbsG,
                goal = carbsGoal,
                color = CarbsColor,
                iconRes = R.drawable.icon_wheat,
            )
            MacroProgressBar(
                label = localized("Fat"),
                current = summary.totalFatG,
                goal = fatGoal,
                color = FatColor,
                iconRes = R.drawable.icon_butter,
            )
        }
    }
}

// ─── Weekly Summary Card ──────────────────────────────────────
@Composable
fun WeeklySummaryCard(
    days: List<WeekDayData>,
    selectedDate: String,
    goal: Float,
    title: String,
    onClick: (String) -> Unit,
    modifier: Modifier,
) {
    // The same height bounds both the chart box and each bar, so a fraction of 1 fills the chart
    // exactly.
    val chartHeight = 140.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.04f), RoundedCornerShape(14.dp))
            .padding(16.dp),
    ) {
        Text(
            text = title,
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(10.dp))

        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight),
        ) {
            // Simple bar chart
            val maxCalories = max(goal, days.maxOfOrNull { it.totalCalories } ?: 0f)
            // Bars are half of an even share of the width: seven days in 350dp give 25dp bars, and
            // SpaceEvenly spreads the rest as gaps. The 0dp branch only covers an empty list.
            val barWidth = if (days.isNotEmpty()) maxWidth / (days.size * 2) else 0.dp
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Bars are drawn in the order of days, left to right.
                days.forEach { day ->
                    val fraction = if (maxCalories > 0f) day.totalCalories / maxCalories else 0f
                    // Heights scale against the larger of the goal and the highest day, so a day
                    // over goal still fits. Goal 2000 with a top day of 2500 scales to 2500, and a
                    // 1250 day draws at 0.5 of 140dp, 70dp.
                    Box(
                        modifier = Modifier
                            .width(barWidth)
                            .height(chartHeight * fraction)
                            .clip(RoundedCornerShape(4.dp))
                            .background(
                                if (day.date == selectedDate) Color.White else Color.White.copy(alpha = 0.3f),
                            )
                            .clickable { onClick(day.date) },
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))

        // Summary text
        val logged = days.filter { it.totalCalories > 0f }
        // Only days with calories above zero count toward both the average and the logged count.
        // Days of 2000, 0 and 1800 give 2 logged and an average of 1900; with none logged the
        // average is 0. Summing as Double limits float rounding error.
        val avg = if (logged.isNotEmpty()) logged.sumOf { it.totalCalories.toDouble() }.toFloat() / logged.size else 0f
        // Both parts are localized separately and joined with a middle dot.
        Text(
            text = localized("Avg %1\$d cal/day", avg.toInt()) + " \u00b7 " + localized("%1\$d days logged", logged.size),
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 12.sp,
        )
    }
}

// ─── Food Entry Row ──────────────────────────────────────────
@Composable
fun FoodEntryRow(
    entry: FoodEntry,
    onClick: () -> Unit,
) {
    // Padding comes after clickable, so the tap area and ripple cover the padded row, not just its
    // text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = entry.foodName,
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A null or empty serving description hides the line completely rather than leaving a
            // blank gap.
            val serving = entry.servingDescription?.takeIf { it.isNotEmpty() }
            if (serving != null) {
                Text(
                    text = serving,
                    color = Color.White.copy(alpha = 0.4f),
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    text = localized("P: %1\$dg", entry.proteinG.toInt()),
                    color = ProteinColor,
                    fontSize = 11.sp,
                )
                Text(
                    text = localized("C: %1\$dg", entry.carbsG.toInt()),
                    color = CarbsColor,
                    fontSize = 11.sp,
                )
                Text(
                    text = localized("F: %1\$dg", entry.fatG.toInt()),
                    color = FatColor,
                    fontSize = 11.sp,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only entries whose source is exactly "photo_ai" get the AI label and its dot
                // separator.
                if (entry.source == "photo_ai") {
                    Text(
                        text = "AI",
                        color = AccentColor.copy(alpha = 0.8f),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Text(
                        text = "\u00b7",
                        color = Color.White.copy(alpha = 0.2f),
                        fontSize = 10.sp,
                    )
                }
                // Entry time, hidden when the timestamp can't be parsed
                val time = entry.createdAt?.let { createdAt ->
                    try {
                        // Instant.parse accepts only an ISO-8601 instant such as one ending in Z;
                        // the time is shown in the device zone, so a 14:05 local time becomes
                        // "2:05PM" and then "2:05pm".
                        Instant.parse(createdAt)
                            .atZone(ZoneId.systemDefault())
                            .toLocalTime()
                            .format(DateTimeFormatter.ofPattern("h:mma"))
                            .lowercase(Locale.ROOT)
                    } catch (e: Exception) {
                        null
                    }
                }
                if (time != null) {
                    Text(
                        text = time,
                        color = Color.White.copy(alpha = 0.25f),
                        fontSize = 10.sp,
                    )
                }
            }
        }
        // Calories are truncated for display, so 249.9 reads 249.
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = entry.calories.toInt().toString(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = localized("cal"),
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 11.sp,
            )
        }
    }
}

// ─── Meal Section ────────────────────────────────────────────
@Composable
fun MealSection(
    mealType: String,
    entries: List<FoodEntry>,
    onEntryClick: (FoodEntry) -> Unit,
) {
    // Matches the raw meal string against each MealType's rawValue; any other string leaves type
    // null.
    val type = MealType.entries.firstOrNull { it.rawValue == mealType }
    // Unknown meals fall back to a mid grey so the header still has a colour.
    val mealColor = Color(type?.color ?: 0xFF888888)
    // Summed as Double and truncated later, so entries of 120.6 and 80.7 give 201.3, shown as 201
    // cal.
    val totalCal = entries.sumOf { it.calories.toDouble() }.toFloat()

    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
    ) {
        // Header row: title + calories
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = 0.04f), RoundedCornerShape(10.dp))
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a matching MealType the raw string is shown with its first letter
            // upper-cased, so "brunch" reads "Brunch".
            val mealLabel = type?.displayName ?: mealType.replaceFirstChar { it.uppercase(Locale.ROOT) }
            Text(
                text = mealLabel,
                color = mealColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = localized("%1\$d cal", totalCal.toInt()),
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 13.sp,
            )
        }
        // Food entries
        entries.forEach { entry ->
            FoodEntryRow(entry = entry, onClick = { onEntryClick(entry) })
        }
    }
}
