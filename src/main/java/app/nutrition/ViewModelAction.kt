/*
 * Handles the nutrition screen's no-argument actions, with the constructor index choosing what one
 * instance does. These actions move the selected date, open and close the quick-add and photo
 * flows, and log entries. Quick add builds one entry from the form's text fields. The photo flow
 * goes IDLE to CAPTURING, then to ANALYZING when the captured bytes are sent, then to RESULTS with
 * editable per-item macro maps, and a final action logs the edited items. Each logging path
 * appends to the manager's sync state, then recomputes today's summary, stamps the update time and
 * saves to file when a saver exists, in that order.
 */
package app.nutrition

import android.util.Base64
import android.util.Log

import androidx.lifecycle.viewModelScope

import app.strings.LocalizedStrings
import app.progress.CalorieTrackerManager
import app.text.KeyUtils

import build.designand.cyvaro.data.model.nutrition.AnalyzeFoodPhotoResponse
import build.designand.cyvaro.data.model.nutrition.FoodEntry

import java.time.Instant
import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelAction(private val vm: NutritionViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Going back has no lower bound.
            0 -> vm.selectedDate.value = vm.selectedDate.value.minusDays(1)
            1 -> vm.resetForm()
            2 -> {
                // Moving forward stops at today, so a date already equal to today is left
                // unchanged.
                if (vm.selectedDate.value < LocalDate.now()) {
                    vm.selectedDate.value = vm.selectedDate.value.plusDays(1)
                }
            }
            3 -> vm.photoState.value = PhotoCaptureState.CAPTURING
            4 -> vm.showQuickAdd.value = true
            5 -> vm.resetForm()
            6 -> {
                val manager = vm.calorieTrackerManager
                // In quick add the serving, brand and barcode text fields hold protein, carbs and
                // fat in grams, and unparsable or blank text counts as 0.
                val protein = vm.servingText.value.toFloatOrNull() ?: 0f
                val carbs = vm.brandText.value.toFloatOrNull() ?: 0f
                val fat = vm.barcodeText.value.toFloatOrNull() ?: 0f
                // Nothing is logged unless at least one macro is above zero, so an all-blank form
                // leaves state and input untouched.
                if (!(protein <= 0f && carbs <= 0f && fat <= 0f)) {
                    // Calories use 4/4/9 per gram, for example 10 g protein, 20 g carbs and 5 g
                    // fat give 40 + 80 + 45 = 165.
                    val calories = protein * 4 + carbs * 4 + fat * 9
                    // The entry is dated today whatever date is selected on screen.
                    val date = CalorieTrackerManager.today()
                    // Quick add takes its meal type from mealTypeEvents, whereas the photo paths
                    // use selectedMealType.
                    val mealType = vm.mealTypeEvents.value.rawValue
                    val nameInput = vm.searchText.value
                    // Only an empty name gets the localized default, so a whitespace-only name is
                    // kept as typed.
                    val foodName = if (nameInput.isEmpty()) LocalizedStrings.format("Quick Add") else nameInput
                    val entry = FoodEntry(
                        date = date,
                        mealType = mealType,
                        foodName = foodName,
                        calories = calories,
                        proteinG = protein,
                        carbsG = carbs,
                        fatG = fat,
                        source = "manual",
                        isDeleted = false,
                        createdAt = Instant.now().toString(),
                        updatedAt = Instant.now().toString()
                    )
                    val data = manager.syncState.value
                    // The entry is appended to a new list assigned to the state, so observers of
                    // the state see the change.
                    manager.syncState.value = data.copy(foodEntries = data.foodEntries + entry)
                    manager.updateTodaySummary()
                    manager.lastUpdated = Instant.now().toString()
                    val saver = manager.fileSaver
                    if (saver != null) {
                        saver.saveToFile(saver.coordinator.snapshot)
                        Log.d(saver.tag, "Immediate file save after state change")
                    }
                    Log.d("CalorieTrackerManager", "Added entry: ${entry.foodName} (${entry.calories} cal)")
                    vm.lastLoggedProtein.value = protein
                    // The form is reset only after a successful add.
                    vm.resetForm()
                }
            }
            7 -> vm.closePhotoCapture()
            8 -> vm.closePhotoCapture()
            9 -> vm.closePhotoCapture()
            10 -> {
                vm.photoState.value = PhotoCaptureState.IDLE
                // Unlike index 12, this also drops the captured photo.
                vm.capturedPhoto.value = null
            }
            11 -> {
                val photo = vm.capturedPhoto.value
                if (photo != null) {
                    // NO_WRAP keeps the Base64 text on one line, with no line breaks in it.
                    val base64 = Base64.encodeToString(photo, Base64.NO_WRAP)
                    // Sizes use integer division, so a 1,500-byte photo logs as 1 KB.
                    val rawKb = photo.size / 1024
                    val base64Kb = base64.length / 1024
                    val mealType = vm.selectedMealType.value.rawValue
                    Log.d("CalorieAnalyze", "Sending photo: $rawKb KB raw / $base64Kb KB base64 / mealType=$mealType")
                    vm.photoState.value = PhotoCaptureState.ANALYZING
                    vm.analysisError.value = null
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        val manager = vm.calorieTrackerManager
                        // The meal type is read again here, so a change made after the tap is what
                        // gets sent.
                        val response = manager.analyzeFoodPhoto(base64, vm.selectedMealType.value.rawValue)
                        // A response for a photo that was closed or replaced in the meantime is dropped.
                        if (vm.photoState.value != PhotoCaptureState.ANALYZING || vm.capturedPhoto.value !== photo) {
                            return@launch
                        }
                        // A null response and a response without foods both take the error path.
                        val foods = response?.foods
                        if (foods != null) {
                            vm.analyzedFoods.value = foods
                            val calorieMap = LinkedHashMap<String, Float>()
                            val proteinMap = LinkedHashMap<String, Float>()
                            val carbsMap = LinkedHashMap<String, Float>()
                            val fatMap = LinkedHashMap<String, Float>()
                            for (item in foods) {
                                // Items sharing a name and serving description map to one key, so
                                // the last one's values win in every map.
                                val key = KeyUtils.itemKey(item.name, item.servingDescription)
                                // The starting calorie value comes from the macros, not the item's
                                // calories, for example 10 g protein, 30 g carbs and 5 g fat give
                                // 205.
                                calorieMap[key] = item.proteinG * 4 + item.carbsG * 4 + item.fatG * 9
                                proteinMap[key] = item.proteinG
                                carbsMap[key] = item.carbsG
                                fatMap[key] = item.fatG
                            }
                            vm.calorieOverrides.value = calorieMap
                            vm.proteinOverrides.value = proteinMap
                            vm.carbsOverrides.value = carbsMap
                            vm.fatOverrides.value = fatMap
                            vm.photoState.value = PhotoCaptureState.RESULTS
                        } else {
                            // The manager's photo error is shown when set, and otherwise a fixed
                            // "no foods returned" text, with both sizes added.
                            val error = manager.photoError.value
                            val message = "Analyze failed: ${error ?: "no foods returned"} (img $rawKb KB / b64 $base64Kb KB)"
                            Log.e("CalorieAnalyze", message)
                            vm.analysisError.value = message
                            // Returning to IDLE keeps the captured photo, so index 11 can send it
                            // again.
                            vm.photoState.value = PhotoCaptureState.IDLE
                        }
                    }
                }
            }
            // Leaves the captured photo in place, unlike index 10.
            12 -> vm.photoState.value = PhotoCaptureState.IDLE
            else -> {
                // Apply the user's edited values on top of the analyzed items
                val adjusted = vm.analyzedFoods.value.map { item ->
                    val key = KeyUtils.itemKey(item.name, item.servingDescription)
                    // An item with no entry under its key in an override map keeps its own
                    // analyzed value for that field.
                    AnalyzeFoodPhotoResponse.AnalyzedFoodItem(
                        item.name,
                        item.servingDescription,
                        vm.calorieOverrides.value[key] ?: item.calories,
                        vm.proteinOverrides.value[key] ?: item.proteinG,
                        vm.carbsOverrides.value[key] ?: item.carbsG,
                        vm.fatOverrides.value[key] ?: item.fatG,
                        item.confidence
                    )
                }
                val manager = vm.calorieTrackerManager
                val mealType = vm.selectedMealType.value.rawValue
                val date = CalorieTrackerManager.today()
                // All entries from one analysis share a single timestamp for both created and
                // updated time.
                val now = Instant.now().toString()
                val entries = adjusted.map { item ->
                    FoodEntry(
                        date = date,
                        mealType = mealType,
                        foodName = item.name,
                        servingDescription = item.servingDescription,
                        calories = item.calories,
                        proteinG = item.proteinG,
                        carbsG = item.carbsG,
                        fatG = item.fatG,
                        source = "photo_ai",
                        confidence = item.confidence,
                        isDeleted = false,
                        createdAt = now,
                        updatedAt = now
                    )
                }
                val data = manager.syncState.value
                manager.syncState.value = data.copy(foodEntries = data.foodEntries + entries)
                manager.updateTodaySummary()
                manager.lastUpdated = now
                val saver = manager.fileSaver
                if (saver != null) {
                    saver.saveToFile(saver.coordinator.snapshot)
                    Log.d(saver.tag, "Immediate file save after state change")
                }
                Log.d("CalorieTrackerManager", "Added ${adjusted.size} entries from photo analysis")
                // The protein recorded is the total across all edited items, not any one item.
                val totalProtein = adjusted.sumOf { it.proteinG.toDouble() }
                vm.lastLoggedProtein.value = totalProtein.toFloat()
                // After logging, all photo state is cleared so the next capture starts empty.
                vm.photoState.value = PhotoCaptureState.IDLE
                vm.capturedPhoto.value = null
                vm.analyzedFoods.value = emptyList()
                vm.calorieOverrides.value = emptyMap()
                vm.proteinOverrides.value = emptyMap()
                vm.carbsOverrides.value = emptyMap()
                vm.fatOverrides.value = emptyMap()
            }
        }
    }
}
