package app.journal

/**
 * Kinds of hard-mode failure HardmodeManager.checkFailureStatus and setRollbackFailure emit.
 */
enum class HardmodeFailureType {
    FIRST_WARNING,
    UNFINISHED_PAST_PENALTY,
    PROLONGED_INACTIVITY,
    UNFINISHED_PREVIOUS_DAY_TASKS,
    REPEATED_FAILURE,
    ROLLBACK_TO_DAY_ONE
}
