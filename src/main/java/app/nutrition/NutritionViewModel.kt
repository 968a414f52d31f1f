/*
 * Holds the nutrition screens' state as StateFlows: body metrics and plan choices for the
 * step-by-step setup, quick-add form fields, per-food macro overrides, photo capture and food
 * search. Labels such as isToday, dayLabel, dateLabel and weekLabel derive from selectedDate
 * alone. foodEntries, dailySummary, weekData and the four nutrient goals combine it with
 * calorieTrackerManager.syncState. Every derived flow uses stateIn with WhileSubscribed(5_000): it
 * runs only while collected and keeps its upstream for five seconds after the last collector
 * leaves, and until its first emission it shows its initial value. Several actions hand off to
 * ViewModelAction or StateUpdater with an integer kind.
 */
package app.nutrition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.AnalyzeFoodPhotoResponse
import build.designand.cyvaro.data.model.nutrition.DietaryPreference
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.MealType
import build.designand.cyvaro.data.model.nutrition.NutritionGoal
import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import build.designand.cyvaro.data.model.nutrition.SearchFoodNutritionResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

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

    /**
     * The setup starts at body metrics; onNextStep moves it forward.
     */
    val currentStep = MutableStateFlow(DayItemHolder.BODY_METRICS)

    // -------------------------------------------------------------------------
    // Body metrics
    // -------------------------------------------------------------------------
    val gender = MutableStateFlow("male")
    /**
     * The defaults of 175 cm, 75 kg and 25 years all pass isFormValid's bounds, so the untouched
     * form counts as valid.
     */
    val heightCm = MutableStateFlow(175f)
    val weightKg = MutableStateFlow(75f)
    val age = MutableStateFlow(25)

    // -------------------------------------------------------------------------
    // Step 1 selections
    // -------------------------------------------------------------------------
    val goal = MutableStateFlow<NutritionGoal>(NutritionGoal.LOSE_FAT_KEEP_MUSCLE)

    val optionalValue = MutableStateFlow<Any?>(null)

    /**
     * These pass the manager's planLoading and planError flows through as they are; nothing here
     * maps or combines them.
     */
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

    /**
     * All four maps are keyed by the same food key; updateCaloriesForFood derives the calorie
     * entry from the other three.
     */
    val calorieOverrides = MutableStateFlow<Map<String, Float>>(emptyMap())
    val proteinOverrides = MutableStateFlow<Map<String, Float>>(emptyMap())
    val carbsOverrides = MutableStateFlow<Map<String, Float>>(emptyMap())
    val fatOverrides = MutableStateFlow<Map<String, Float>>(emptyMap())

    val showQuickAdd = MutableStateFlow(false)
    val searchText = MutableStateFlow("")
    val quantityText = MutableStateFlow("")
    /**
     * resetForm clears all these text fields together. selectEntry also reuses servingText,
     * brandText and barcodeText for macro values.
     */
    val servingText = MutableStateFlow("")
    val brandText = MutableStateFlow("")
    val barcodeText = MutableStateFlow("")

    /**
     * SNACK is also the fallback that resetForm and selectEntry restore.
     */
    val mealTypeEvents = MutableStateFlow(MealType.SNACK)

    /**
     * Set once from the clock at construction. The derived flows read LocalDate.now() again only
     * when this emits, so their labels are recomputed only on a date change.
     */
    val selectedDate = MutableStateFlow(LocalDate.now())

    val isToday: StateFlow<Boolean> = selectedDate

        .map {
            it == LocalDate.now()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = true
        )

    /**
     * The text is in yyyy-MM-dd form. The initial value uses the clock's date, so it matches
     * selectedDate's starting value.
     */
    val dayLabel = selectedDate
         .map { it.format(DateTimeFormatter.ISO_LOCAL_DATE) }
         .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE))

    /**
     * Today and yesterday get fixed words. Any other day is formatted with the pattern below in
     * the default locale. The label stays empty until the first emission.
     */
    val dateLabel =
        selectedDate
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
     * The initial value is read from syncState.value at construction, so hasProfile is correct
     * before its first collection.
     */
    val hasProfile: StateFlow<Boolean> = calorieTrackerManager.syncState
        .map { it.profile != null }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            calorieTrackerManager.syncState.value.profile != null
        )

    /**
     * Recomputed whenever the chosen day or the synced data changes; the entries come from
     * entriesFor on the current sync data.
     */
    val foodEntries = combine(selectedDate, calorieTrackerManager.syncState) { day, data ->
        data.entriesFor(day)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * The sync data is ignored here, but combining with it re-runs the summary on every sync. Each
     * run builds a new DailySummaryLoader. Before the first emission the value is today's summary,
     * even if another day is selected.
     */
    val dailySummary = combine(selectedDate, calorieTrackerManager.syncState) { day, _ ->
        DailySummaryLoader(this).dailySummary(day)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), calorieTrackerManager.getTodaySummary())

    // Nutrient targets: this week's macro target, else the user profile's (else defaults)
    val calorieGoal = calorieTrackerManager.syncState
        .transform<NutritionSyncData, Float> { NutritionTargetCollector(this as FlowCollector<Any?>, this@NutritionViewModel, 0).emit(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 2000f)
    /**
     * Each goal passes its own kind to NutritionTargetCollector: 0 for calories, 1 for protein, 2
     * for carbs, 3 for fat. Until syncState first emits, the fixed values 2000, 150, 250 and 65
     * are shown.
     */
    val proteinGoal = calorieTrackerManager.syncState
        .transform<NutritionSyncData, Float> { NutritionTargetCollector(this as FlowCollector<Any?>, this@NutritionViewModel, 1).emit(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 150f)
    val carbsGoal = calorieTrackerManager.syncState
        .transform<NutritionSyncData, Float> { NutritionTargetCollector(this as FlowCollector<Any?>, this@NutritionViewModel, 2).emit(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 250f)
    val fatGoal = calorieTrackerManager.syncState
        .transform<NutritionSyncData, Float> { NutritionTargetCollector(this as FlowCollector<Any?>, this@NutritionViewModel, 3).emit(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 65f)

    /**
     * Built like dailySummary: it re-runs on any date change or sync, and starts as an empty list.
     */
    val weekData = combine(selectedDate, calorieTrackerManager.syncState) { day, _ ->
        DailySummaryLoader(this).weekSummaries(day)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())


    /**
     * Height and weight bounds are strict and age is inclusive. Height 100 or weight 30 fails,
     * while age 15 or 100 passes. The initial value is true before the form has been checked.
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

    /** The plan setup's goal menu picks the goal. */
    fun updateNutritionGoal(goal: NutritionGoal) {
        this.goal.value = goal
    }

    /** The plan setup's activity menu picks the activity level. */
    fun updateActivityLevel(level: ActivityLevel) {
        activityLevel.value = level
    }

    /** The plan setup's dietary chips pick the preference. */
    fun updateDietaryPreference(preference: DietaryPreference) {
        dietaryPreference.value = preference
    }

    /**
     * Moves forward one step per call without checking isFormValid. Calling it at the last step
     * leaves the state unchanged.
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
     * Worked example: protein 30, carbs 10 and fat 5 give 30×4 + 10×4 + 5×9 = 205. A macro missing
     * from its map counts as 0. The food's previous calorie override is replaced and other keys
     * are kept.
     */
    fun updateCaloriesForFood(foodKey: String) {

        var newCalories: Map<String,Float> = calorieOverrides.value
        // 4 kcal per gram of protein and carbs, 9 kcal per gram of fat
        newCalories =  newCalories + mapOf(foodKey to (

                (fatOverrides.value[foodKey] ?: 0f) * 9 + ((carbsOverrides.value[foodKey] ?: 0f) * 4 + (proteinOverrides.value[foodKey] ?: 0f) * 4)
                )
        )
        // A new map is assigned rather than changed in place. StateFlow compares by equality, so
        // an unchanged result does not emit.
        calorieOverrides.value = newCalories
    }

    /**
     * Closes the quick-add sheet, clears its fields and puts the meal type back to snack. Macro
     * maps, date and step keep their values.
     */
    fun resetForm() {
        showQuickAdd.value = false
        this.searchText.value = ""
        quantityText.value = ""
        servingText.value = ""
        brandText.value = ""
        barcodeText.value = ""
        mealTypeEvents.value = MealType.SNACK
    }

    /**
     * Photo flow state; closePhotoCapture resets all four of these together.
     */
    val photoState = MutableStateFlow(PhotoCaptureState.IDLE)
    /**
     * ByteArray equality compares references, so setting a new array emits even if its bytes match
     * the previous photo.
     */
    val capturedPhoto = MutableStateFlow<ByteArray?>(null)
    val analysisError = MutableStateFlow<String?>(null)
    val analyzedFoods = MutableStateFlow<List<AnalyzeFoodPhotoResponse.AnalyzedFoodItem>>(emptyList())

    /** Protein of the last logged food (quick add or photo). */
    val lastLoggedProtein = MutableStateFlow(0f)

    // The screen's actions; their bodies are ViewModelAction's.
    fun previousDay() = ViewModelAction(this, 0)()

    /**
     * Each call builds a new ViewModelAction and invokes it at once, so no action object outlives
     * the call.
     */
    fun nextDay() = ViewModelAction(this, 2)()

    fun openPhotoScan() = ViewModelAction(this, 3)()

    fun openQuickAdd() = ViewModelAction(this, 4)()

    fun dismissQuickAdd() = ViewModelAction(this, 5)()

    /** [isoDate] is a yyyy-MM-dd day of the week chart. */
    fun selectDate(isoDate: String) = StateUpdater(this, 0)(isoDate)

    // The food search (StateUpdater kind 2): its query, its running request and its answers.
    val searchQuery = MutableStateFlow("")
    /**
     * Holds the in-flight search request, if any. It is a var, so the reference can be replaced.
     */
    var searchJob: Job? = null
    val searchResults = MutableStateFlow<List<SearchFoodNutritionResponse.FoodSuggestion>>(emptyList())
    val isSearching = MutableStateFlow(false)

    /** Leaves the photo capture: the photo, its analysis and its error go. */
    fun closePhotoCapture() {
        photoState.value = PhotoCaptureState.IDLE
        capturedPhoto.value = null
        analyzedFoods.value = emptyList()
        analysisError.value = null
    }

    /**
     * Opens a logged entry's values in the quick-add sheet (its name, its macros in the fields
     * the sheet reads as protein, carbs and fat, and its meal), to log it again.
     */
    fun selectEntry(entry: FoodEntry) {
        searchText.value = entry.foodName
        // Macros go into the fields as toString text, so the sheet works on strings from here on.
        servingText.value = entry.proteinG.toString()
        brandText.value = entry.carbsG.toString()
        barcodeText.value = entry.fatG.toString()
        // Matches the stored raw meal string against MealType.rawValue. A value that matches no
        // entry falls back to SNACK.
        mealTypeEvents.value = MealType.entries.firstOrNull { it.rawValue == entry.mealType } ?: MealType.SNACK
        // The sheet opens last, after every field is filled, so it first appears with the entry's
        // values.
        showQuickAdd.value = true
    }

    /**
     * Branches are tried in order. Today gives "This Week". If today is the first of the selected
     * date's month, a later day in that month gives "Month". Yesterday gives "Yesterday". Any
     * other day gives its yyyy-MM-dd text. Until the first emission the label is the localized
     * "This Week".
     */
    val weekLabel = selectedDate
        .map {dateOf ->
            when  {
            dateOf == LocalDate.now() -> "This Week"
            LocalDate.now().isEqual(LocalDate.of(dateOf.year, dateOf.month, 1)) -> "Month"
            dateOf.isBefore(LocalDate.now()) && dateOf.isEqual(LocalDate.now().minusDays(1)) -> "Yesterday"
           else -> dateOf.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5_000), LocalizedStrings.format("This Week"))

}
