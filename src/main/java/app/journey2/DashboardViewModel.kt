/*
 * A ViewModel that holds the managers and view models a dashboard draws on, with no logic of its
 * own; ProgressSectionContent reads them through its properties.
 */
package app.journey2

import androidx.lifecycle.ViewModel
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.featureflags.DarkModeViewModel
import app.featureflags.UnitFormatter
import app.progress.BreakModeManager
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import app.progress.ScheduleViewModel
import app.progress.StreaksManager
import hf.UserPreferenceManager
import app.progress.UserStateViewModel
import app.progress.UserViewModel

/**
 * Every parameter except unitConversionManager is a public read-only property; that one lacks val,
 * so it is only a constructor parameter.
 */
class DashboardViewModel(
    val dayItemManager: DayItemManager,
    val darkModeManager: DarkModeViewModel,
    val scheduleManager: ScheduleViewModel,
    val streaksManager: StreaksManager,
    unitConversionManager: UnitFormatter,
    val userStateManager: UserStateViewModel,
    val userManager: UserViewModel,
    val scoreSystemManager: ScoreSystemManager,
    val breakModeManager: BreakModeManager,
    val programDayManager: ProgramDayManager,
    val authenticationManager: AuthenticationManager,
    val masteryLevelManager: MasteryLevelManager,
    val userPreferenceManager: UserPreferenceManager
) : ViewModel()
