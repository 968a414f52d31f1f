/*
 * Holds the app's managers and repositories for one screen scope. Every one of them comes in
 * through the constructor and stays readable as a public property. The class has no logic of its
 * own. MediaPermissionCoroutine receives it and hands it to AppHelpers.setupWeb2AppWorkflow, which
 * can reach any of these dependencies through it.
 */
package app.account

import androidx.lifecycle.ViewModel

import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository

import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager

import app.billing.AuthenticationManager
import app.billing.SubscriptionViewModel

import hf.HabitTaskManager
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import app.progress.UserViewModel
import app.progress.UserStateViewModel
import app.progress.JourneyViewModel
import app.progress.ScheduleViewModel

import app.journal.HardmodeManager

/**
 * Every property is a val, so none of these references can be swapped after construction. Anyone
 * holding the view model sees the same instances it was built with.
 */
class ProgramViewModel(val authenticationManager: AuthenticationManager,
                       val subscriptionManager: SubscriptionViewModel,
                       val scoreSystemManager: ScoreSystemManager,
                       val userManager: UserViewModel,
                       val userStateManager: UserStateViewModel,
                       val scheduleManager: ScheduleViewModel,
                       val dayItemManager: DayItemManager,
                       val journeyManager: JourneyViewModel,
                       val habitTaskManager: HabitTaskManager,
                       val masteryLevelManager: MasteryLevelManager,
                       val hardmodeManager: HardmodeManager,
                       val programDayManager: ProgramDayManager,
                       val programMetaDataRepository: ProgramMetaDataRepository,
                       val dayItemRepository: DayItemRepository) : ViewModel()
