package app.actions

import java.time.LocalDate

/**
 * Every field has a default, so WrappedUiState() means not loading and no data.
 */
data class WrappedUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val joinDate : LocalDate? = null, // Date when user joined the app
    val futureWord: String = "",
    val topTasks: List<TopTaskInfo> = emptyList(),
    val completedPrograms: ProgramCompletionInfo? = null, // Information about completed programs
    val longestStreak: Int = 0 // Longest streak
)
