package app.nutrition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.DietaryPreference
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.MealType
import build.designand.cyvaro.data.model.nutrition.NutritionGoal

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import app.strings.LocalizedStrings

import app.reward.ToolRewardManager

import app.progress.CalorieTrackerManager

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class NutritionViewModel(
    val calorieTrackerManager: CalorieTrackerManager,
    private val toolRewardManager: ToolRewardManager
) : ViewModel() {
    private var collectJob: Job? = null

    val currentStep = MutableStateFlow(DayItemHolder.BODY_METRICS)

    // -------------------------------------------------------------------------
    // Body metrics
    // -------------------------------------------------------------------------
    val gender = MutableStateFlow("male")
    val heightCm = MutableStateFlow(175f)
    val weightKg = MutableStateFlow(75f)
    val age = MutableStateFlow(25)

    // -------------------------------------------------------------------------
    // Step 1 selections
    // -------------------------------------------------------------------------
    val goal = MutableStateFlow<NutritionGoal>(NutritionGoal.LOSE_FAT_KEEP_MUSCLE)

    val optionalValue = MutableStateFlow<Any?>(null)

    val goalCalories = calorieTrackerManager.planLoading
    val foodHistory = calorieTrackerManager.planError

    val foodCategory = MutableStateFlow<List<Any>>(emptyList())

    val isEditing = MutableStateFlow(false)
    val selectedFood = MutableStateFlow<Map<String, Any?>?>(null)

    val progress = MutableStateFlow(0f)

    val timeframe = MutableStateFlow(12)

    // -------------------------------------------------------------------------
    // Step 3 selections
    // -------------------------------------------------------------------------
    val activityLevel = MutableStateFlow(ActivityLevel.MODERATELY_ACTIVE)
    val dietaryPreference = MutableStateFlow(DietaryPreference.NONE)

    val planState = MutableStateFlow(NutritionLoadState.IDLE)
    val planResult = MutableStateFlow<Any?>(null)
    val selectedMealType = MutableStateFlow(MealType.LUNCH)

    val selectedFoodSource = MutableStateFlow<List<Any>>(emptyList())

    val  lastSelected =

        MutableStateFlow<Any?>(null)

    val caloriesByFood = MutableStateFlow<Map<String, Float>>(emptyMap())
    val proteinByFood = MutableStateFlow<Map<String, Float>>(emptyMap())
    val carbsByFood = MutableStateFlow<Map<String, Float>>(emptyMap())
    val fatByFood = MutableStateFlow<Map<String, Float>>(emptyMap())

    val searchVisible = MutableStateFlow(false)
    val searchText = MutableStateFlow("")
    val quantityText = MutableStateFlow("")
    val servingText = MutableStateFlow("")
    val brandText = MutableStateFlow("")
    val barcodeText = MutableStateFlow("")

    val mealTypeEvents = MutableStateFlow(MealType.SNACK)

    val date = MutableStateFlow(LocalDate.now())

    /**
     * True only while the selected date is today. Today is read when the date emits, so the value
     * does not change at midnight by itself. Upstream stays active five seconds after the last
     * collector leaves, as with the other derived flows here.
     */
    val isToday: StateFlow<Boolean> = date

        .map {
            it == LocalDate.now()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = true
        )

    val selectedDate = date
         .map { it.format(DateTimeFormatter.ISO_LOCAL_DATE) }
         .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE))

    /**
     * Dates are compared with today at emission time. The initial value is an empty string until
     * the first mapped label arrives.
     */
    val dateLabel =
        date
            .map { dateOf ->
                val today = LocalDate.now()
                val yesterday = today.minusDays(1)

                when {
                    dateOf == today -> "Today"
                    dateOf == yesterday -> "Yesterday"
                    else -> {
                        // Format like "12 May"
                        dateOf.format(DateTimeFormatter.ofPattern("d MMM"))
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")

    val mealTitle = MutableStateFlow("")

    /**
     * Seeded from the manager's current value, so collectors get the real answer before the first
     * emission rather than a placeholder.
     */
    val hasProfile: StateFlow<Boolean> = calorieTrackerManager.syncState
        .map { it.profile != null }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            calorieTrackerManager.syncState.value.profile != null
        )

    /**
     * Re-runs whenever either the selected date or the synced data changes, so the list follows
     * both.
     */
    val foodEntries = combine(date, calorieTrackerManager.syncState) { day, data ->
        data.entriesFor(day)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * The synced data is ignored inside the lambda but kept as a source so that a sync refreshes
     * the totals. The totals themselves are read back from the manager for that day.
     */
    val dailySummary = combine(date, calorieTrackerManager.syncState) { day, _ ->
        DailySummaryLoader(this).dailySummary(day)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), calorieTrackerManager.getTodaySummary())

    // Nutrient targets from the user profile (fall back to sensible defaults)
    val calorieGoal = calorieTrackerManager.syncState
        .map { it.profile?.calorieTarget ?: 2000f }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 2000f)
    val proteinGoal = calorieTrackerManager.syncState
        .map { it.profile?.proteinTargetG ?: 150f }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 150f)
    val carbsGoal = calorieTrackerManager.syncState
        .map { it.profile?.carbsTargetG ?: 250f }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 250f)
    val fatGoal = calorieTrackerManager.syncState
        .map { it.profile?.fatTargetG ?: 65f }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 65f)

    val weekData = combine(date, calorieTrackerManager.syncState) { day, _ ->
        DailySummaryLoader(this).weekSummaries(day)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())


    /**
     * Valid when height is over 100 cm, weight is over 30 kg and age is 15 to 100 inclusive. The
     * height and weight bounds are exclusive. Starts as true, which matches the defaults 175, 75
     * and 25.
     */
    val isFormValid: StateFlow<Boolean> = combine(
        heightCm,
        weightKg,
        age
    ) { h, w, a ->
        h > 100f && w > 30f && a in 15..100
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = true
    )

    /**
     * Steps run in a fixed order: body metrics, goal, timeframe, preferences. There is no way back
     * here, and the last step stays where it is.
     */
    fun onNextStep() {
        when (currentStep.value) {
            DayItemHolder.BODY_METRICS -> currentStep.value = DayItemHolder.GOAL
            DayItemHolder.GOAL -> currentStep.value = DayItemHolder.TIMEFRAME
            DayItemHolder.TIMEFRAME -> currentStep.value = DayItemHolder.PREFERENCES
            DayItemHolder.PREFERENCES -> { /* Last step, nothing to advance to */ }
        }
    }

    /**
     * Example: 20 g protein, 30 g carbs and 10 g fat give 80 + 120 + 90 = 290 kcal. A macro
     * missing for the key counts as zero. Only this key's entry is replaced, and a new map is
     * assigned so collectors see the change.
     */
    fun updateCaloriesForFood(foodKey: String) {

        var newCalories: Map<String,Float> = caloriesByFood.value
        // 4 kcal per gram of protein and carbs, 9 kcal per gram of fat
        newCalories =  newCalories + mapOf(foodKey to (

                (fatByFood.value[foodKey] ?: 0f) * 9 + ((carbsByFood.value[foodKey] ?: 0f) * 4 + (proteinByFood.value[foodKey] ?: 0f) * 4)
                )
        )
        caloriesByFood.value = newCalories
    }

    /**
     * Clears only the search and entry fields and puts the meal type back to snack. Macro maps,
     * date and step keep their values.
     */
    fun resetForm() {
        searchVisible.value = false
        this.searchText.value = ""
        quantityText.value = ""
        servingText.value = ""
        brandText.value = ""
        barcodeText.value = ""
        mealTypeEvents.value = MealType.SNACK
    }

    /** Whether the quick-add sheet is shown over the tracker. */
    val showQuickAdd = MutableStateFlow(false)

    /** Whether the photo scan was asked for; the scan's own screen is not in the tree. */
    val showPhotoScan = MutableStateFlow(false)

    fun previousDay() {
        date.value = date.value.minusDays(1)
    }

    fun nextDay() {
        date.value = date.value.plusDays(1)
    }

    /** [isoDate] is a yyyy-MM-dd day of the week chart. */
    fun selectDate(isoDate: String) {
        date.value = LocalDate.parse(isoDate)
    }

    fun openQuickAdd() {
        showQuickAdd.value = true
    }

    fun openPhotoScan() {
        showPhotoScan.value = true
    }

    /** Closing the sheet drops what was typed into it. */
    fun dismissQuickAdd() {
        showQuickAdd.value = false
        isEditing.value = false
        resetForm()
    }

    /**
     * Opens a logged entry in the quick-add sheet for editing: its name, its macros in the fields
     * the sheet reads as protein, carbs and fat, and its meal.
     */
    fun selectEntry(entry: FoodEntry) {
        searchText.value = entry.foodName
        servingText.value = entry.proteinG.toString()
        brandText.value = entry.carbsG.toString()
        barcodeText.value = entry.fatG.toString()
        mealTypeEvents.value = MealType.entries.firstOrNull { it.rawValue == entry.mealType } ?: MealType.SNACK
        isEditing.value = true
        showQuickAdd.value = true
    }

    /**
     * Branches are tried top to bottom, so today gives "This Week" before the other rules run.
     * Dates that match no rule are shown in yyyy-MM-dd form.
     */
    val weekLabel = date
        .map {dateOf ->
            when  {
            dateOf == LocalDate.now() -> "This Week"
            LocalDate.now().isEqual(LocalDate.of(dateOf.year, dateOf.month, 1)) -> "Month"
            dateOf.isBefore(LocalDate.now()) && dateOf.isEqual(LocalDate.now().minusDays(1)) -> "Yesterday"
           else -> dateOf.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5_000), LocalizedStrings.format("This Week"))

}
