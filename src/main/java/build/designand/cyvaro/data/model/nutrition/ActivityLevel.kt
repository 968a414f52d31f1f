package build.designand.cyvaro.data.model.nutrition

import localization.localized

/**
 * rawValue is a fixed snake_case string kept apart from displayName, so a translation change
 * leaves it unchanged.
 */
enum class ActivityLevel(val rawValue: String) {
    SEDENTARY("sedentary"),
    LIGHTLY_ACTIVE("lightly_active"),
    MODERATELY_ACTIVE("moderately_active"),
    VERY_ACTIVE("very_active"),
    EXTREMELY_ACTIVE("extremely_active");

    /**
     * As a getter, localized() runs again on every read instead of once when the enum loads.
     */
    val displayName: String
        get() = when (this) {
            SEDENTARY -> localized("Sedentary")
            LIGHTLY_ACTIVE -> localized("Lightly Active")
            MODERATELY_ACTIVE -> localized("Moderately Active")
            VERY_ACTIVE -> localized("Very Active")
            EXTREMELY_ACTIVE -> localized("Extremely Active")
        }

    val description: String
        get() = when (this) {
            SEDENTARY -> localized("Little or no exercise, desk job")
            LIGHTLY_ACTIVE -> localized("Light exercise 1-3 days/week")
            MODERATELY_ACTIVE -> localized("Moderate exercise 3-5 days/week")
            VERY_ACTIVE -> localized("Hard exercise 6-7 days/week")
            EXTREMELY_ACTIVE -> localized("Very hard exercise, physical job")
        }
}
