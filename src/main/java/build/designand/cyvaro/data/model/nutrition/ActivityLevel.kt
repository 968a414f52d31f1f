/*
 * Lists five activity levels from sedentary to extremely active, each with a fixed raw string plus
 * a label and description built through LocalizedStrings.format whenever they are read.
 */
package build.designand.cyvaro.data.model.nutrition

import app.strings.LocalizedStrings

/**
 * rawValue is a constant lowercase snake_case string, unlike displayName and description, which
 * come from LocalizedStrings.
 */
enum class ActivityLevel(val rawValue: String) {
    SEDENTARY("sedentary"),
    LIGHTLY_ACTIVE("lightly_active"),
    MODERATELY_ACTIVE("moderately_active"),
    VERY_ACTIVE("very_active"),
    EXTREMELY_ACTIVE("extremely_active");

    /**
     * As a getter, LocalizedStrings.format() runs again on every read instead of once when the enum loads.
     */
    val displayName: String
        get() = when (this) {
            SEDENTARY -> LocalizedStrings.format("Sedentary")
            LIGHTLY_ACTIVE -> LocalizedStrings.format("Lightly Active")
            MODERATELY_ACTIVE -> LocalizedStrings.format("Moderately Active")
            VERY_ACTIVE -> LocalizedStrings.format("Very Active")
            EXTREMELY_ACTIVE -> LocalizedStrings.format("Extremely Active")
        }

    /**
     * Like displayName, this is computed again on every read. Because the when must cover every
     * entry, a new entry will not compile until it has a description here.
     */
    val description: String
        get() = when (this) {
            SEDENTARY -> LocalizedStrings.format("Little or no exercise, desk job")
            LIGHTLY_ACTIVE -> LocalizedStrings.format("Light exercise 1-3 days/week")
            MODERATELY_ACTIVE -> LocalizedStrings.format("Moderate exercise 3-5 days/week")
            VERY_ACTIVE -> LocalizedStrings.format("Hard exercise 6-7 days/week")
            EXTREMELY_ACTIVE -> LocalizedStrings.format("Very hard exercise, physical job")
        }
}
