/*
 * Applies one of six UI callbacks to an AlarmViewModel, chosen by the integer action fixed at
 * construction. Action 0 runs inside a disposable effect: it records that the tool was opened and
 * registers a dispose step that frees the preview player. Every other action casts the argument to
 * the type it expects, copies the current alarm config with one field changed, publishes it to
 * alarmConfig and persists it with saveConfig. Day and enable changes also reschedule or cancel
 * the system alarm, and sound changes restart the preview player. An argument of the wrong type
 * fails the cast with an exception.
 */
package app.alarm

import analytics.ToolAnalytics
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import androidx.compose.runtime.DisposableEffectScope
import build.designand.cyvaro.R
import build.designand.cyvaro.alarm.AlarmReceiver
import scheduling.AlarmScheduler

/**
 * Implements a one-argument function so one instance can be passed wherever a callback is
 * expected; it returns the dispose result for action 0 and Unit for all others.
 */
class AlarmActionHandler(
    private val viewModel: AlarmViewModel,
    private val action: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (action) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                ToolAnalytics.trackToolOpened(tool = "smart-alarm")
                ToolAnalytics.trackToolSession("smart_alarm", "opened", emptyMap())
                // The dispose block runs when the effect leaves composition, so a preview that is
                // still playing is released then; nulling the field keeps later callbacks from
                // reaching the released player.
                return scope.onDispose {
                    viewModel.previewPlayer?.release()
                    viewModel.previewPlayer = null
                }
            }

            1 -> {
                val day = p1 as Int
                val cur = viewModel.alarmConfig.value
                // Toggles the tapped day: with repeatDays [1, 3], day 3 gives [1] and day 5 gives
                // [1, 3, 5], while tapping 1 on [1] leaves the list unchanged.
                val daysList = cur.repeatDays.toMutableList()
                if (daysList.contains(day)) {
                    // Keep at least one repeat day
                    if (daysList.size > 1) {
                        daysList.remove(day)
                    }
                } else {
                    daysList.add(day)
                }
                // Sorting makes the stored order independent of tap order, so adding 1 to [5]
                // saves [1, 5].
                val updated = cur.copy(repeatDays = daysList.sorted())
                viewModel.alarmConfig.value = updated
                viewModel.saveConfig(updated)
                // A disabled alarm is only saved here; enabling it later through action 3
                // schedules it with the days stored now.
                if (updated.isEnabled) {
                    AlarmScheduler.scheduleAlarm(viewModel.context, updated)
                }
                return Unit
            }

            2 -> {
                val sound = p1 as String
                val updated = viewModel.alarmConfig.value.copy(soundName = sound)
                viewModel.alarmConfig.value = updated
                viewModel.saveConfig(updated)
                // Stop any running preview before playing the new sound
                val current = viewModel.previewPlayer
                // Stop and release are wrapped separately so that a failing stop still lets
                // release run.
                if (current != null) {
                    try {
                        current.stop()
                    } catch (e: Exception) {
                    }
                    try {
                        current.release()
                    } catch (e: Exception) {
                    }
                }
                // The field is cleared before the new player is created, so if creation fails it
                // does not keep pointing at the released player.
                viewModel.previewPlayer = null
                // An unrecognised name falls back to the first resource for playback, but that
                // name is still the one saved in the config above.
                val soundRes =
                    when (sound) {
                        "wake_up_you_lazy_shit" -> R.raw.wake_up_you_lazy_shit
                        "choosing_the_old_you" -> R.raw.choosing_the_old_you
                        "wake_up_wake_up" -> R.raw.wake_up_wake_up
                        else -> R.raw.wake_up_you_lazy_shit
                    }
                // MediaPlayer.create returns null when it cannot prepare the sound; the safe call
                // then leaves previewPlayer null and skips start. Exceptions are swallowed, so a
                // playback failure does not undo the saved selection.
                try {
                    viewModel.previewPlayer =
                        MediaPlayer.create(viewModel.context, soundRes)?.apply {
                            // The player releases itself on completion and clears the field if it
                            // still holds it, so later stop or release calls never reach a released player.
                            setOnCompletionListener(SoundCompletionListener(viewModel))
                            start()
                        }
                } catch (e: Exception) {
                }
                return Unit
            }

            3 -> {
                val enabled = p1 as Boolean
                val context = viewModel.context
                val updated = viewModel.alarmConfig.value.copy(isEnabled = enabled)
                viewModel.alarmConfig.value = updated
                viewModel.saveConfig(updated)
                if (enabled) {
                    AlarmScheduler.scheduleAlarm(context, updated)
                    ToolAnalytics.trackToolSession("smart_alarm", "enabled", emptyMap())
                } else {
                    // FLAG_NO_CREATE returns an existing PendingIntent that matches this
                    // component, action and request code, or null if there is none, so nothing new
                    // is created only to be cancelled.
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(context, AlarmReceiver::class.java)
                    intent.action = AlarmReceiver.ACTION_ALARM_TRIGGERED
                    val broadcast =
                        PendingIntent.getBroadcast(
                            context,
                            AlarmScheduler.REQUEST_CODE,
                            intent,
                            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
                        )
                    if (broadcast != null) {
                        // Cancels both the scheduled alarm and the PendingIntent itself, so a
                        // later FLAG_NO_CREATE lookup finds nothing.
                        alarmManager.cancel(broadcast)
                        broadcast.cancel()
                        Log.d("AlarmScheduler", "Alarm cancelled")
                    }
                    // The disabled event is recorded even when no pending alarm was found.
                    ToolAnalytics.trackToolSession("smart_alarm", "disabled", emptyMap())
                }
                return Unit
            }

            4 -> {
                val enabled = p1 as Boolean
                val updated = viewModel.alarmConfig.value.copy(vibrationEnabled = enabled)
                viewModel.alarmConfig.value = updated
                viewModel.saveConfig(updated)
                return Unit
            }

            else -> {
                // Reached for every action value other than 0 to 4.
                val enabled = p1 as Boolean
                val updated = viewModel.alarmConfig.value.copy(gradualVolumeIncrease = enabled)
                viewModel.alarmConfig.value = updated
                viewModel.saveConfig(updated)
                return Unit
            }
        }
    }
}
