/*
 * Wraps single calls to view models, a position state, a page controller and the analytics logger
 * as suspend functions. Each takes its target plus an integer, so it can be run as a coroutine
 * task. Most of them forward the integer to one method. logDayItemCompleted instead builds an
 * analytics payload itself.
 */
package app.season.ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.analytics5.AnalyticsEvents
import app.dashboard.DashboardViewModel
import app.logging.ErrorLogger
import app.onboarding.OnboardingFlowViewModel
import app.paging.PageController
import app.position.PositionState
import app.position.moveToPosition
import app.rewards.SeasonPageViewModel
import app.tracking.ProgressViewModel
import app.ui5.LoadWallpaperImage
import app.viewmodel2.AppViewModel
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Forwards variant unchanged to the view model's testing fetch.
 */
suspend fun fetchSeasonForTesting(viewModel: SeasonPageViewModel, variant: Int) {
    viewModel.fetchPastSeasonForTesting(variant)
}

/**
 * moveToPosition takes the index first and the state second, the reverse of this function's
 * parameter order.
 */
suspend fun moveToPositionTask(state: PositionState, index: Int) {
    moveToPosition(index, state)
}

suspend fun goToPageTask(controller: PageController, page: Int) {
    controller.goToPage(page)
}

suspend fun loadSeasonOverviewTask(viewModel: DashboardViewModel, variant: Int) {
    viewModel.seasonManager.loadSeasonOverview(variant, false)
}

suspend fun setCurrentDayTask(viewModel: AppViewModel, variant: Int) {
    viewModel.programDayManager.setCurrentDay(variant, false)
}

suspend fun logDayItemCompleted(item: DayItem, xpEarned: Int, tasksRemaining: Int) {
    val taskKey = item.key
    // The values mix strings and ints, so the resulting map holds values of any type. The platform
    // entry is always "android".
    val pairs = listOf(
        Pair("platform", "android"),
        Pair("task_key", taskKey),
        Pair("xp_earned", xpEarned),
        Pair("tasks_remaining", tasksRemaining)
    )
    // The pair list is spread into a mutable map and logged under the event name
    // day0_task_completed. The four keys are distinct, so no entry overwrites another.
    AnalyticsEvents.logEvent("day0_task_completed", mutableMapOf(*pairs.toTypedArray()))
}

/**
 * Forwards variant unchanged to the repository's load.
 */
suspend fun loadProgressTask(viewModel: ProgressViewModel, variant: Int) {
    viewModel.progressRepository.load(variant)
}
