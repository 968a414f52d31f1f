/*
 * Routes every emitted flow value to one owner, choosing by the integer kind how to apply it.
 * Kinds 0 to 3 replace list state on four view models. Kind 4 sets a float, 5 reacts to auth state
 * on a realtime connection, 6 starts stylus handwriting, 7 calls a function owner, 8 fills the
 * onboarding user name and 9 updates pomodoro session state. Any other kind picks a blocker
 * duration by index. If the kind does not match the owner's type or the value's type, the cast
 * throws on emit.
 */
package app.rewards

import android.os.Build
import android.view.View

import build.designand.cyvaro.data.model.pomodoro.PomodoroSessionState
import build.designand.cyvaro.data.model.user.User

import app.alarm.BlockerViewModel
import app.alarm.PomodoroViewModel
import app.bridge.MultiRoleAdapter
import app.onboarding.OnboardingFlowViewModel
import app.progress.GiftViewModel
import app.progress.JourneyViewModel
import app.progress.ScheduleViewModel

import ui.frame.FloatStateHolder

import realtime.ConnectionStatus
import realtime.RealtimeConnection
import realtime.RealtimeLog

import auth.Authenticated
import auth.NotAuthenticated

import client.LogDefaults

import logging.LogLevel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several owners; [kind] selects how an emitted value is applied to [owner].
 */
class StateCollector(val kind: Int, val owner: Any) : FlowCollector<Any?> {

    /**
     * The List<Nothing> and function casts are unchecked, so list element types are never verified
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                (owner as SeasonPageViewModel).dayItems.value = (value as List<Nothing>)
            }
            1 -> {
                (owner as GiftViewModel).giftsState.value = value as List<Nothing>
            }
            2 -> {
                (owner as JourneyViewModel).journeys.value = (value as List<Nothing>)
            }
            3 -> {
                (owner as ScheduleViewModel).schedulesState.value = (value as List<Nothing>)
            }
            4 -> {
                // Any Number is accepted; an emitted Int 3 becomes 3.0f.
                val floatValue = (value as Number).toFloat()
                (owner as FloatStateHolder).floatState.floatValue = floatValue
            }
            5 -> {
                val connection = owner as RealtimeConnection
                // Auth changes are dropped unless the connection is CONNECTED, and so are values
                // of any other type.
                if (connection.status.value == ConnectionStatus.CONNECTED) {
                    if (value is Authenticated) {
                        val accessToken = value.session.accessToken
                        // Launched in the connection's scope, so emit returns before the token
                        // update finishes.
                        connection.scope.launch {
                            connection.updateAccessToken(accessToken)
                        }
                    } else if (value is NotAuthenticated) {
                        val logger = RealtimeLog.logger
                        val level = LogLevel.WARNING
                        // Only the warning depends on the minimum level; the disconnect happens
                        // either way.
                        if (level >= LogDefaults.minLevel) {
                            logger.log(level, null, "No auth session found, disconnecting from realtime websocket")
                        }
                        connection.disconnect()
                    }
                }
            }
            6 -> {
                val adapter = owner as MultiRoleAdapter
                // Stylus handwriting is only started on API 34 and above
                if (Build.VERSION.SDK_INT >= 34) {
                    // The emitted value is ignored; each emission starts handwriting on the
                    // adapter's view.
                    adapter.inputMethodManager().startStylusHandwriting(adapter.view as View)
                }
            }
            7 -> {
                (owner as (Int) -> Any?)((value as Number).toInt())
            }
            8 -> {
                // A null user, a null name or a blank name such as "  " leaves userState
                // unchanged; any other name is stored untrimmed.
                val user = value as User?
                if (user != null) {
                    val userName = user.userName
                    if (userName != null) {
                        val name = if (userName.isBlank()) null else userName
                        if (name != null) {
                            (owner as OnboardingFlowViewModel).userState.update {
                                it.copy(userName = name)
                            }
                        }
                    }
                }
            }
            9 -> {
                value as PomodoroSessionState
                val pomodoro = owner as PomodoroViewModel
                // The session state is written before its phase.
                pomodoro.mutableSessionState.value = value
                pomodoro.mutablePhase.value = value.phase
            }
            else -> {
                // Out-of-range indexes are ignored: with three durations, -1 or 3 change nothing
                // and 2 selects the last. A fractional value such as 1.9 truncates to 1.
                val index = (value as Number).toInt()
                val blocker = owner as BlockerViewModel
                if (index >= 0) {
                    val durations = blocker.durations
                    if (index < durations.size) {
                        val duration = durations[index]
                        if (durations.contains(duration)) {
                            blocker.durationMutable.value = duration
                        }
                    }
                }
            }
        }
    }

}
