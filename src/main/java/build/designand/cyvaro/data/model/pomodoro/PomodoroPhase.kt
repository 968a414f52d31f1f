/*
 * Names the three timer phases and maps each one to localized text for on-screen display and for
 * notifications.
 */
package build.designand.cyvaro.data.model.pomodoro

import app.strings.LocalizedStrings

enum class PomodoroPhase {
    FOCUS,
    SHORT_BREAK,
    LONG_BREAK;

    fun getDisplayName(): String {
        return when (this) {
            FOCUS -> LocalizedStrings.format("Focus")
            SHORT_BREAK -> LocalizedStrings.format("Short Break")
            LONG_BREAK -> LocalizedStrings.format("Long Break")
        }
    }

    /**
     * Only FOCUS gets a different title here; both breaks reuse the same localized labels as
     * getDisplayName.
     */
    fun getNotificationTitle(): String {
        return when (this) {
            FOCUS -> LocalizedStrings.format("Focus Session")
            SHORT_BREAK -> LocalizedStrings.format("Short Break")
            LONG_BREAK -> LocalizedStrings.format("Long Break")
        }
    }
}
