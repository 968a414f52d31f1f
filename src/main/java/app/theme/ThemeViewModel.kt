package app.theme

import androidx.lifecycle.ViewModel
import app.featureflags.DarkModeViewModel

/**
 * The view model a screen falls back on for its dark mode when its caller passes none
 * (NotificationSettingsScreen's default reads darkModeManager.isDarkMode).
 */
class ThemeViewModel(
    val darkModeManager: DarkModeViewModel,
) : ViewModel()
