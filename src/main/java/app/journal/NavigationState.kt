package app.journal

/**
 * Screens and popups NavigationViewModel stacks; IDLE stands for an empty stack.
 */
enum class NavigationState {
    IDLE,
    INTRO,
    EDIT_NAME,
    TIME_ZONE,
    UNIT_CONVERSION,
    COMMUNITY,
    APP_STORE_RATING,
    SHARE_FEEDBACK,
    DAILY_RECAP,
    LATE_DAY,
    WIDGET_ONBOARDING,
    HARDMODE_QUIT,
    CHANGE_PROGRAM_DAY,
    RESTART,
    WELCOME_BACK_RESTART,
    WELCOME_BACK_CELEBRATION
}
