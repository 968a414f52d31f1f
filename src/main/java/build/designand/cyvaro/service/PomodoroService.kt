/*
 * Runs a Pomodoro countdown as a foreground service that keeps its state in a StateFlow and
 * mirrors that state into one ongoing notification. Commands arrive as intent actions in
 * onStartCommand, including taps on the notification's own buttons, which target this service;
 * each handler builds a new state and then re-posts the notification. Time is held as an absolute
 * targetEndTime in wall-clock milliseconds, and remainingTime is recomputed from it. Pausing
 * records the pause moment, and resuming shifts the target forward by the paused span. One
 * timerJob at a time runs countDown, and starting or resuming cancels the previous job first.
 */
package build.designand.cyvaro.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.pomodoro.PomodoroPhase
import build.designand.cyvaro.data.model.pomodoro.PomodoroSessionState

import dagger.hilt.android.AndroidEntryPoint


import java.util.UUID

import app.pomodoro.PomodoroBinder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.sentry.android.core.SentryLogcatAdapter

@AndroidEntryPoint
class PomodoroService : Service() {
    
    /**
     * Set in onCreate; until then the safe calls on it make posting a notification do nothing.
     */
    private var notificationManager: NotificationManager? = null
    private val binder = PomodoroBinder(this)
    
    companion object {
        // Shared by startForeground and notify, so every update replaces the same notification
        // instead of adding one.
        private const val NOTIFICATION_ID = 1001
        // These action strings are matched in onStartCommand and are also put on the notification
        // buttons by createAction.
        const val ACTION_START = "build.designand.cyvaro.POMODORO_START"
        const val ACTION_PAUSE = "build.designand.cyvaro.POMODORO_PAUSE"
        const val ACTION_RESUME = "build.designand.cyvaro.POMODORO_RESUME"
        const val ACTION_STOP = "build.designand.cyvaro.POMODORO_STOP"
        const val ACTION_SKIP = "build.designand.cyvaro.POMODORO_SKIP"
        const val ACTION_ADD_TIME = "build.designand.cyvaro.POMODORO_ADD_TIME"
        
        // EXTRA_PHASE carries the PomodoroPhase ordinal, not its name; the durations are in
        // seconds.
        const val EXTRA_DURATION_SECONDS = "extra_duration"
        const val EXTRA_PHASE = "extra_phase"
        const val EXTRA_USER_SELECTED_FOCUS_DURATION = "extra_user_selected_focus_duration"
        private const val CHANNEL_ID = "pomodoro_timer_channel"
        
        // Returns seconds: FOCUS uses the caller's value, and the breaks are fixed at 300 and 900.
        fun getPhaseDuration(phase: PomodoroPhase, focusDuration: Int): Int {
            return when (phase) {
                PomodoroPhase.FOCUS -> focusDuration
                PomodoroPhase.SHORT_BREAK -> 5 * 60
                PomodoroPhase.LONG_BREAK -> 15 * 60
            }
        }
        
        // completedFocusSessions counts focus sessions finished before the current one, hence the
        // +1. With 3 done, (3+1)%4 == 0 gives LONG_BREAK; with 0 done, 1%4 gives SHORT_BREAK. Both
        // break phases lead back to FOCUS.
        fun getNextPhase(currentPhase: PomodoroPhase, completedFocusSessions: Int): PomodoroPhase {
            return when (currentPhase) {
                PomodoroPhase.FOCUS -> {
                    if ((completedFocusSessions + 1) % 4 == 0) {
                        PomodoroPhase.LONG_BREAK
                    } else {
                        PomodoroPhase.SHORT_BREAK
                    }
                }
                PomodoroPhase.SHORT_BREAK, PomodoroPhase.LONG_BREAK -> {
                    PomodoroPhase.FOCUS
                }
            }
        }
    
        
        // Minutes are not wrapped into hours, so 3725 seconds formats as "62:05".
        private fun formatTime(seconds: Int): String {
            val mins = seconds / 60
            val secs = seconds % 60
            return String.format("%02d:%02d", mins, secs)
        }
    }
    
    /**
     * Uses the main dispatcher, so countDown updates the state and notification on the same thread
     * as onStartCommand. SupervisorJob keeps one failed child from cancelling the scope; onDestroy
     * cancels the whole scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var timerJob: kotlinx.coroutines.Job? = null
    
    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
    }
    
    override fun onBind(intent: Intent?): IBinder {
        return binder
    }
    
    /**
     * A null or unknown action changes nothing. START_STICKY asks the system to recreate the
     * service, and a recreated service gets a null intent, which falls through here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                startTimer(intent)
            }
            ACTION_PAUSE -> pauseTimer()
            ACTION_RESUME -> resumeTimer()
            ACTION_STOP -> stopTimer()
            ACTION_SKIP -> skipPhase()
            ACTION_ADD_TIME -> addTime()
        }
        return START_STICKY
    }
    
    private fun createNotificationChannel() {
        // If the channel ID already exists, the system keeps the channel's existing settings.
        // IMPORTANCE_HIGH is paired with sound, lights and vibration all turned off, so updates
        // stay quiet.
        val channel = android.app.NotificationChannel(
            CHANNEL_ID,
            "Pomodoro Timer",
            android.app.NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Shows active Pomodoro timer with live updates"
            setShowBadge(false)
            setSound(null, null)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(false)
            enableVibration(false)
        }
        notificationManager?.createNotificationChannel(channel)
    }
    
    /**
     * The default state, with an empty sessionId, marks "no session". stopTimer and onDestroy
     * reset to it.
     */
    private val _sessionState = MutableStateFlow(PomodoroSessionState())
    val sessionState: StateFlow<PomodoroSessionState> = _sessionState.asStateFlow()

    
    private fun startTimer(intent: Intent) {
        // Missing extras default to 25 minutes and FOCUS; the focus length defaults to the one
        // already in the state.
        val durationSeconds = intent.getIntExtra(EXTRA_DURATION_SECONDS, 25 * 60)
        val phaseName = intent.getIntExtra(EXTRA_PHASE, PomodoroPhase.FOCUS.ordinal)
        // An ordinal outside the enum's range throws here.
        val phase = PomodoroPhase.values()[phaseName]
        val userSelectedFocusDuration = intent.getIntExtra(EXTRA_USER_SELECTED_FOCUS_DURATION, _sessionState.value.userSelectedFocusDuration)
        
        // For example, 1500 seconds puts the end 1,500,000 ms after now.
        val targetEndTime = System.currentTimeMillis() + (durationSeconds * 1000L)
        
        // Generate new sessionId if starting fresh timer (sessionId is empty)
        val newSessionId = if (_sessionState.value.sessionId.isEmpty()) {
            UUID.randomUUID().toString()
        } else {
            _sessionState.value.sessionId
        }
        
        // Count the focus session as completed when a running focus session moves to a break
        val newCompletedFocusSessions = if (phase != PomodoroPhase.FOCUS &&
            _sessionState.value.phase == PomodoroPhase.FOCUS && _sessionState.value.isRunning) {
            _sessionState.value.completedFocusSessions + 1
        } else {
            _sessionState.value.completedFocusSessions
        }
        
        // A fresh state rather than a copy, so any earlier pause (isPaused, pausedTime) is
        // discarded.
        _sessionState.value = PomodoroSessionState(
            phase = phase,
            remainingTime = durationSeconds,
            totalDuration = durationSeconds,
            targetEndTime = targetEndTime,
            isRunning = true,
            isPaused = false,
            pausedTime = 0L,
            completedFocusSessions = newCompletedFocusSessions,
            sessionId = newSessionId,
            userSelectedFocusDuration = userSelectedFocusDuration
        )
        
        // Called after the state is replaced, because buildNotification reads _sessionState.
        startForeground(NOTIFICATION_ID, buildNotification())
        
        // Start timer updates
        timerJob?.cancel()
        // The job works remainingTime out from targetEndTime once a second and re-posts the
        // notification, so its text and progress follow the chronometer; it ends at 0.
        timerJob = serviceScope.launch {
            countDown()
        }
    }
    
    /**
     * Has an effect only while a session is running.
     */
    private fun addTime() {
        val currentState = _sessionState.value
        if (currentState.isRunning) {
            // Extend the session by one minute
            val newTargetEndTime = currentState.targetEndTime + 60 * 1000L
            // While paused, countDown is not running, so the extra minute is added directly.
            // resumeTimer later shifts the already extended target by the paused span. While
            // running, the value is recomputed: a target 100 s away moves to 160 s.
            val remainingSeconds = if (currentState.isPaused) {
                currentState.remainingTime + 60
            } else {
                ((newTargetEndTime - System.currentTimeMillis()) / 1000).toInt()
            }
            
            // totalDuration also grows by 60, so the progress bar's ratio stays consistent with
            // the longer session.
            _sessionState.value = currentState.copy(
                remainingTime = maxOf(0, remainingSeconds),
                totalDuration = currentState.totalDuration + 60,
                targetEndTime = newTargetEndTime
            )
            
            updateNotification()
        }
    }
    
    /**
     * Ignored unless running and not already paused.
     */
    private fun pauseTimer() {
        val currentState = _sessionState.value
        if (currentState.isRunning && !currentState.isPaused) {
            // Calculate remaining time from targetEndTime
            val currentTime = System.currentTimeMillis()
            // Integer division truncates, so 90.9 s left is stored as 90.
            val remainingSeconds = ((currentState.targetEndTime - currentTime) / 1000).toInt()
            val pausedAt = System.currentTimeMillis()
            
            _sessionState.value = currentState.copy(
                isPaused = true,
                pausedTime = pausedAt,
                remainingTime = maxOf(0, remainingSeconds)
            )
            
            // Cancelling the job freezes remainingTime; otherwise countDown would keep recomputing
            // it from the clock.
            timerJob?.cancel()
            timerJob = null
            updateNotification()
        }
    }
    
    private fun resumeTimer() {
        val currentState = _sessionState.value
        if (currentState.isRunning && currentState.isPaused) {
            // Adjust targetEndTime by the paused duration
            val pausedDuration = System.currentTimeMillis() - currentState.pausedTime
            // Paused for 30 s means the end moves 30,000 ms later, so the remaining seconds match
            // those at the pause.
            val newTargetEndTime = currentState.targetEndTime + pausedDuration
            
            _sessionState.value = currentState.copy(
                isRunning = true,
                isPaused = false,
                pausedTime = 0L,
                targetEndTime = newTargetEndTime
            )
            
            timerJob?.cancel()
            timerJob = serviceScope.launch {
                countDown()
            }
            updateNotification()
        }
    }
    
    /**
     * The job is cancelled before the reset so countDown cannot overwrite the fresh state. The
     * reset clears sessionId, so the next start gets a new UUID.
     */
    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        _sessionState.value = PomodoroSessionState()
        stopSelf()
    }
    
    /**
     * Goes through startTimer with a built intent. A skip out of FOCUS therefore raises the counter
     * like finishing it, and the sessionId is kept because the state is not reset first.
     */
    private fun skipPhase() {
        val currentState = _sessionState.value
        val nextPhase = getNextPhase(currentState.phase, currentState.completedFocusSessions)
        // The focus length comes from the stored state, not from any earlier intent.
        val nextDuration = getPhaseDuration(nextPhase, currentState.userSelectedFocusDuration)
        
        val intent = Intent().apply {
            putExtra(EXTRA_DURATION_SECONDS, nextDuration)
            putExtra(EXTRA_PHASE, nextPhase.ordinal)
            putExtra(EXTRA_USER_SELECTED_FOCUS_DURATION, currentState.userSelectedFocusDuration)
        }
        startTimer(intent)
    }
    
    private fun updateNotification() {
        notificationManager?.notify(NOTIFICATION_ID, buildNotification())
    }

    /**
     * Posts once right away, then about once a second. Each tick derives the value from
     * targetEndTime, so delay jitter does not build up. At 0 the loop ends; isRunning stays true
     * and no next phase is started.
     */
    private suspend fun countDown() {
        updateNotification()
        while (_sessionState.value.remainingTime > 0) {
            delay(1000L)
            val remainingSeconds = ((_sessionState.value.targetEndTime - System.currentTimeMillis()) / 1000).toInt()
            _sessionState.value = _sessionState.value.copy(remainingTime = maxOf(0, remainingSeconds))
            updateNotification()
        }
    }
    
/**
 * Rebuilt from the current state on every call. The text shows remainingTime, while the
 * chronometer counts toward targetEndTime on its own between posts.
 */
private fun buildNotification(): Notification {
    val currentState = _sessionState.value
    val timeText = formatTime(currentState.remainingTime)

    // FLAG_ACTIVITY_SINGLE_TOP lets a tap reuse the app's top activity when it is already in
    // front.
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every rebuild.
    val pendingIntent = PendingIntent.getActivity(
        this, 0, launchIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID).apply {

        setSmallIcon(R.drawable.icon_white)
        setContentTitle(currentState.phase.getNotificationTitle())
        setContentText(timeText)
        setContentIntent(pendingIntent)

        setOngoing(true)
        
        setPriority(NotificationCompat.PRIORITY_DEFAULT)
        setCategory(NotificationCompat.CATEGORY_PROGRESS)
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        setAutoCancel(false)
        setSilent(true)

        // Count down to the target end time while running
        if (!currentState.isPaused) {
            setWhen(currentState.targetEndTime)
            setUsesChronometer(true)
            setChronometerCountDown(true)
            setShowWhen(true)
        } else {
            setShowWhen(false)
        }

        // APPLY LIVE UPDATES (Android 16+)
        if (Build.VERSION.SDK_INT >= 36) {
            extras.putBoolean("android.requestPromotedOngoing", true)
            
            setShortCriticalText(timeText)

            // This guard avoids dividing by zero. For example, total 1500 and remaining 600 give
            // (900/1500)*100 = 60.
            if (currentState.totalDuration > 0) {
                val progress = ((currentState.totalDuration - currentState.remainingTime).toFloat() / currentState.totalDuration * 100).toInt()

                setStyle(
                    NotificationCompat.ProgressStyle()
                        .setStyledByProgress(true) 
                        .setProgress(progress.coerceIn(0, 100))
                )
            }
        } else {
            // This is for OLD phone
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText("${currentState.phase.getDisplayName()}: $timeText remaining")
                    .setBigContentTitle(currentState.phase.getNotificationTitle())
            )
        }

        // ADD ACTION BUTTONS
        if (currentState.isPaused) {
            addAction(createAction(R.drawable.play_white, ACTION_RESUME, "Resume"))
        } else {
            addAction(createAction(R.drawable.pause_white, ACTION_PAUSE, "Pause"))
        }
        addAction(createAction(R.drawable.icon_white, ACTION_ADD_TIME, "+1 min"))
        addAction(createAction(R.drawable.icon_white, ACTION_SKIP, "Skip"))
        addAction(createAction(R.drawable.icon_white, ACTION_STOP, "Stop"))
    }

    val notification = notificationBuilder.build()


    // Everything from here to the return only logs diagnostics; the notification is returned as
    // built.
    val manager = notificationManager
    
    android.util.Log.d("PomodoroService", "=== Notification Debug Info ===")
    android.util.Log.d("PomodoroService", "Visibility: ${notification.visibility} (PUBLIC=1)")
    android.util.Log.d("PomodoroService", "Ongoing: ${notification.flags and NotificationCompat.FLAG_ONGOING_EVENT != 0}")
    android.util.Log.d("PomodoroService", "Phase: ${currentState.phase}, Time: $timeText")
    
    // Check channel settings
    val channel = manager?.getNotificationChannel(CHANNEL_ID)
    android.util.Log.d("PomodoroService", "Channel Importance: ${channel?.importance} (HIGH=4)")
    android.util.Log.d("PomodoroService", "Channel lockscreenVisibility: ${channel?.lockscreenVisibility}")
    
    if (android.os.Build.VERSION.SDK_INT >= 36) {
        // This is null when the manager is null, so only an explicit false triggers the warning
        // below.
        val canPostPromoted = manager?.let { NotificationManagerCompat.from(this).canPostPromotedNotifications() }
        val hasPromotable = NotificationCompat.hasPromotableCharacteristics(notification)
        val flagPromotedOngoing = (notification.flags and 0x40000) != 0
        
        android.util.Log.d("PomodoroService", "=== Live Update Status ===")
        android.util.Log.d("PomodoroService", "canPostPromotedNotifications: $canPostPromoted")
        android.util.Log.d("PomodoroService", "hasPromotableCharacteristics: $hasPromotable")
        android.util.Log.d("PomodoroService", "FLAG_PROMOTED_ONGOING: $flagPromotedOngoing")
        
        if (canPostPromoted == false) {
            SentryLogcatAdapter.w("PomodoroService", "User has not enabled 'Promoted notifications' in Settings!")
        }
        if (!hasPromotable) {
            SentryLogcatAdapter.w("PomodoroService", "Notification missing required characteristics for Live Updates!")
        }
    }

    return notification
}
    
    /**
     * Each button sends its action back to onStartCommand. action.hashCode() gives each button its
     * own request code, so FLAG_UPDATE_CURRENT on one button does not touch the others.
     */
    private fun createAction(iconRes: Int, action: String, title: String): NotificationCompat.Action {
        val intent = Intent(this, PomodoroService::class.java).apply {
            this.action = action
        }
        val pendingIntent = PendingIntent.getService(
            this, action.hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Action.Builder(iconRes, title, pendingIntent).build()
    }
    
    /**
     * The job is cancelled before the scope, and the state is reset so observers of sessionState
     * see no session.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerJob?.cancel()
        timerJob = null
        serviceScope.cancel()
        _sessionState.value = PomodoroSessionState()
    }
}
