package app.nutrition

/** The steps of the nutrition plan's setup, in the order NutritionViewModel.onNextStep walks them. */
enum class DayItemHolder {
    BODY_METRICS,
    GOAL,
    TIMEFRAME,
    PREFERENCES,
}
