package build.designand.cyvaro.data.model.pomodoro

import localization.Localizer

/**
 * Both when blocks are exhaustive, so a new phase will not compile until each method handles it.
 */
enum class PomodoroPhase {
    FOCUS,
    SHORT_BREAK,
    LONG_BREAK;

    fun getDisplayName(): String {
        return when (this) {
            FOCUS -> Localizer.localize("Focus")
            SHORT_BREAK -> Localizer.localize("Short Break")
            LONG_BREAK -> Localizer.localize("Long Break")
        }
    }

    /**
     * Only FOCUS differs from its display name here.
     */
    fun getNotificationTitle(): String {
        return when (this) {
            FOCUS -> Localizer.localize("Focus Session")
            SHORT_BREAK -> Localizer.localize("Short Break")
            LONG_BREAK -> Localizer.localize("Long Break")
        }
    }
}
