package app.nutrition

/** Where the nutrition plan's request stands; a view model starts idle. */
enum class NutritionLoadState {
    IDLE,
}
