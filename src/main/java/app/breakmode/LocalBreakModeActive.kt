package app.breakmode

import androidx.compose.runtime.compositionLocalOf

/**
 * Whether the program is paused (BreakModeManager.isBreakModeEnabled), as the main screen hands it
 * to its pages: each task or schedule row reads it and stands under BreakModeOverlay while it holds.
 */
val LocalBreakModeActive = compositionLocalOf { false }
