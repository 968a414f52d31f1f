/*
 * Groups the managers and view models the dashboard uses into one androidx ViewModel, which holds
 * them for its own lifetime; the class declares no behaviour of its own.
 */
package app.dayplan.ui

import androidx.lifecycle.ViewModel
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.journal.UserJournalManager
import app.progress.DayItemManager
import app.progress.JourneyViewModel
import app.progress.ScheduleViewModel
import hf.UserPreferenceManager
import app.progress.UserStateViewModel
import app.progress.UserViewModel

class DashboardViewModel(
    val authenticationManager: AuthenticationManager,
    val dayItemManager: DayItemManager,
    val scheduleManager: ScheduleViewModel,
    val userManager: UserViewModel,
    val userStateManager: UserStateViewModel,
    val scoreSystemManager: ScoreSystemManager,
    userJournalManager: UserJournalManager,
    val journeyManager: JourneyViewModel,
    val userPreferenceManager: UserPreferenceManager,
) : ViewModel()
