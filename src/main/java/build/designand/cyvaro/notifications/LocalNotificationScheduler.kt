package build.designand.cyvaro.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import java.util.Calendar

/**
 * Handles scheduling local notifications, managing active notification lists,
 * and synchronizing with local file
 *
 * The lists are maintained to limit the number of scheduled
 * system notifications to 60.
 */
object LocalNotificationScheduler {

    // lists to hold active and pending notification requests.
    private val _scheduledNotifications: MutableList<NotificationRequest> = mutableListOf()  // requests currently scheduled in the system
    private val _pendingNotifications: MutableList<NotificationRequest> = mutableListOf()  // requests waiting for a free slot, NOT scheduled in the system yet

    private val gson = Gson()
    /**
     * This guards both lists. Every read or change of them takes this lock.
     */
    private val lock = Any()

    /**
     * Volatile lets the unlocked check in callers see a restore done on another thread. The
     * restore itself checks again under the lock.
     */
    @Volatile
    var isRestoredFromLocal: Boolean = false

    private const val TAG = "Rise [Notifications]"
    private const val NOTIFICATIONS_FILE = "local_notifications.json"

    // The maximum number of notifications scheduled in the system at once.
    private const val NOTIFICATION_LIMIT = 60

    const val URGENCY_HIGHEST_PRIORITY = 100

    /**
     * 9 days × 86_400_000 ms = 777_600_000 ms. Only pending requests due within this window are
     * promoted to the system.
     */
    private val DAY_LIMIT_MILLIS: Long = 777_600_000L // 9 days

    // --- Public API ---

    val scheduledNotifications: List<NotificationRequest>
        get() = synchronized(lock) {
            // Returns a snapshot, so callers never iterate the live list.
            _scheduledNotifications.toList()
        }

    val pendingNotifications: List<NotificationRequest>
        get() = synchronized(lock) {
            _pendingNotifications.toList()
        }

    /**
     * The refresh rule for the scheduled queue: a request whose time is before [now] and that is
     * not protected is dropped.
     */
    fun isStaleUnprotected(now: Long, request: NotificationRequest): Boolean =
        request.timestamp < now && !request.isProtected

    /** The same rule for the pending queue. */
    fun isExpiredUnprotected(now: Long, request: NotificationRequest): Boolean =
        request.timestamp < now && !request.isProtected

    /**
     * Comparator that:
     * 1. Places protected items first.
     * 2. Then sorts by urgency level in descending order (highest first).
     * 3. Then sorts by timestamp in ascending order for notifications at the same urgency level.
     */
    fun notificationComparator(lhs: NotificationRequest, rhs: NotificationRequest): Int {
        // 1. Protected check:
        if (lhs.isProtected != rhs.isProtected) {
            // Returns -1 if lhs is protected (to sort it earlier), 1 if rhs is protected
            return if (lhs.isProtected) -1 else 1
        }

        // 2. Urgency check (descending):
        val lUrgency = lhs.urgencyLevel ?: 0
        // A null urgency counts as 0. For example, with equal protection, urgency 100 sorts before
        // 5, and for equal urgency the earlier timestamp comes first.
        val rUrgency = rhs.urgencyLevel ?: 0

        if (lUrgency != rUrgency) {
            // Swapped rUrgency and lUrgency here for descending order
            return rUrgency.compareTo(lUrgency)
        }

        // 3. Timestamp check (ascending):
        // If urgency is the same, sort by timestamp
        return lhs.timestamp.compareTo(rhs.timestamp)
    }

    /**
     * Processes a list of new notifications. It handles both creating new
     * notifications and updating existing ones, then refreshes the tracked lists and
     * reschedules system notifications.
     */
    fun createNotificationRequests(context: Context, requests: List<NotificationRequest>) {
        // The restore must come first so incoming ids are matched against the persisted lists.
        // autoRefresh is false because this method refreshes at the end.
        if (!isRestoredFromLocal) {
            restoreNotificationRequestsFromLocal(context, autoRefresh = false)
        }

        val toCancel: MutableList<String> = mutableListOf()
        val toSchedule: MutableList<NotificationRequest> = mutableListOf()

        synchronized(lock) {
            val toAdd: MutableList<NotificationRequest> = mutableListOf()

            // Process the incoming request as either a new notification or an update.
            for (request in requests) {
                // Pending is checked before scheduled; an id is expected in at most one list. Two
                // new requests with the same id in one call both land in pending.
                val pendingIndex = _pendingNotifications.indexOfFirst { it.id == request.id }
                if (pendingIndex != -1) {
                    // Update existing pending notification.
                    _pendingNotifications[pendingIndex] = request
                    Log.d(TAG, "Updated pending notification with id: ${request.id} in create.")
                    continue
                }
                val scheduledIndex = _scheduledNotifications.indexOfFirst { it.id == request.id }
                if (scheduledIndex != -1) {
                    // Update existing scheduled notification.
                    toCancel.add(_scheduledNotifications[scheduledIndex].id)
                    _scheduledNotifications[scheduledIndex] = request
                    toSchedule.add(request)
                    Log.d(TAG, "Updated scheduled notification with id: ${request.id} in create.")
                    continue
                }
                // If neither, it's a new request.
                toAdd.add(request)
            }

            // Add all new items at once.
            if (toAdd.isNotEmpty()) {
                _pendingNotifications.addAll(toAdd)
            }

            // Sort the pending list once after all modifications.
            _pendingNotifications.sortWith(comparator = ::notificationComparator)

            Log.d(
                TAG,
                "Created/Updated notifications with ids: ${requests.map { it.id }}"
            )
        }

        // System calls run outside the lock. Cancelling comes before scheduling because both use
        // the same action and request code, so the reverse order would remove the alarm just set
        // for the updated request.
        if (toCancel.isNotEmpty()) {
            cancelUNScheduledNotifications(context, toCancel)
        }
        if (toSchedule.isNotEmpty()) {
            scheduleUNNotifications(context, toSchedule)
        }

        refreshNotificationQueues(context)

        saveNotificationRequestsToLocal(context)
    }

    /**
     * Updates a single notification request. If the notification is already scheduled,
     * it's rescheduled with the new information. If it's pending, it's updated in the queue.
     */
    fun updateNotificationRequest(
        context: Context,
        updatedRequest: NotificationRequest
    ) {
        var toCancel: String? = null
        // An id found in neither list is ignored and nothing is added. A pending update is not
        // promoted here; that waits for the next refresh.
        var toSchedule: Boolean = false
        synchronized(lock) {
            val pendingIndex = _pendingNotifications.indexOfFirst { it.id == updatedRequest.id }
            if (pendingIndex != -1) {
                _pendingNotifications[pendingIndex] = updatedRequest
                _pendingNotifications.sortWith(comparator = ::notificationComparator)
                Log.d(TAG, "Updated pending notification with id: ${updatedRequest.id}")
            } else {
                val scheduledIndex = _scheduledNotifications.indexOfFirst { it.id == updatedRequest.id }
                if (scheduledIndex != -1) {
                    toCancel = _scheduledNotifications[scheduledIndex].id
                    _scheduledNotifications[scheduledIndex] = updatedRequest
                    toSchedule = true
                    Log.d(
                        TAG,
                        "Updated scheduled notification with id: ${updatedRequest.id}"
                    )
                }
            }
        }

        toCancel?.let {
            cancelUNScheduledNotifications(context, listOf(it))
        }
        if (toSchedule) {
            scheduleUNNotifications(context, listOf(updatedRequest))
        }

        saveNotificationRequestsToLocal(context)
    }

    /**
     * Cancels a list of notification requests by their IDs. It removes them from either
     * the active or pending list and cancels their system-level counterparts. Protected notifications 
     * cannot be cancelled unless forceIncludeProtected is true.
     */
    fun cancelNotificationRequests(
        context: Context,
        ids: List<String>,
        forceIncludeProtected: Boolean = false
    ) {
        var removedIds: List<String> = ids

        synchronized(lock) {
            // filter out protected notifications unless explicitly included
            if (!forceIncludeProtected) {
                // Ids found in neither list are kept, so their system alarms are still cancelled.
                removedIds = ids.filter { id ->
                    val item = _scheduledNotifications.find { it.id == id }
                        ?: _pendingNotifications.find { it.id == id }
                    item == null || !item.isProtected
                }
            }

            _pendingNotifications.removeIf { it.id in removedIds }
            _scheduledNotifications.removeIf { it.id in removedIds }
        }

        cancelUNScheduledNotifications(context, removedIds)

        saveNotificationRequestsToLocal(context)
    }

    /**
     * Cancels scheduled notifications by trigger type.
     * Protected notifications cannot be cancelled unless forceIncludeProtected is true.
     */
    fun cancelByTriggerType(
        context: Context,
        triggerType: String,
        forceIncludeProtected: Boolean = false
    ): List<String> {
        val removedIds: List<String>

        synchronized(lock) {
            // find all known notifications with the matching trigger type
            removedIds = (_scheduledNotifications + _pendingNotifications)
                .filter { it.triggerType == triggerType && (forceIncludeProtected || !it.isProtected) }
                .map { it.id }
        }

        if (removedIds.isEmpty()) {
            return emptyList()
        }

        cancelNotificationRequests(context, removedIds, forceIncludeProtected)

        return removedIds
    }

    /**
     * Cancels all currently known notification requests from both active and pending lists.
     * Protected notifications will not be cancelled unless includeProtected is true.
     */
    fun cancelAllKnownNotificationRequests(
        context: Context,
        includeDeprecated: Boolean = true,
        alsoDelivered: Boolean = true,
        includeProtected: Boolean = false
    ) {
        val idsToCancel = getAllKnownNotificationIds(context, includeDeprecated)

        // get immutable copies of lists to avoid concurrent modification issues
        val scheduledCopy: List<NotificationRequest>
        val pendingCopy: List<NotificationRequest>

        synchronized(lock) {
            scheduledCopy = _scheduledNotifications.toList()
            pendingCopy = _pendingNotifications.toList()
        }

        // compute safe ids based on the copies using pure helper
        val safeIds = filterCancellableIds(idsToCancel, scheduledCopy, pendingCopy, includeProtected)

        if (safeIds.isNotEmpty()) {
            // true disables the protected filter in cancelNotificationRequests, since safeIds
            // already decides which ids to cancel.
            cancelNotificationRequests(context, safeIds, true)

            if (alsoDelivered) {
                val notificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager

                safeIds.forEach { id ->
                    notificationManager.cancel(id.hashCode())
                }
            }
        }
    }

    /**
     * Cancels the remaining reminders of today for a specific task item.
     */
    fun cancelTodayTaskReminders(context: Context, taskKey: String) {
        val prefix = "task-reminder-$taskKey-"

        val now = System.currentTimeMillis()
        // This is the end of the current day in the device's default time zone. With the check
        // against now, reminders that already fired are skipped.
        val endOfToday = Calendar.getInstance().also { c ->
            c.set(Calendar.HOUR_OF_DAY, 23)
            c.set(Calendar.MINUTE, 59)
            c.set(Calendar.SECOND, 59)
            c.set(Calendar.MILLISECOND, 999)
        }.timeInMillis

        val idsToCancel = mutableListOf<String>()

        synchronized(lock) {
            val allRequests = _scheduledNotifications + _pendingNotifications
            val matched =
                allRequests.filter { it.id.startsWith(prefix) && it.timestamp >= now && it.timestamp <= endOfToday }

            idsToCancel.addAll(matched.map { it.id })
        }

        if (idsToCancel.isNotEmpty()) {
            Log.d(
                TAG,
                "Cancelling ${idsToCancel.size} today's reminders for task: $taskKey"
            )
            // The default forceIncludeProtected is false, so protected reminders of today are
            // kept.
            cancelNotificationRequests(context, idsToCancel)
        }
    }

    /**
     * Returns an immutable list of all known notification IDs from both in-memory
     * lists and the predefined notification IDs, without duplicates and without
     * filtering based on scheduling status.
     */
    fun getAllKnownNotificationIds(context: Context, includeDeprecated: Boolean = true): List<String> {
        // ensure restore has run at least once
        if (!isRestoredFromLocal) {
            restoreNotificationRequestsFromLocal(context, autoRefresh = false)
        }

        val localIds = synchronized(lock) {
            (_scheduledNotifications + _pendingNotifications).map { it.id }
        }

        // Going through a set removes duplicates and keeps the order of first appearance.
        return (localIds + getAllNotificationIds(includeDeprecated)).toSet().toList()
    }

    /**
     * Refreshes the notification queues and reschedules system notifications.
     * This function:
     * 1. Removes any non-protected notifications from both lists whose timestamp has passed.
     * 2. Sorts both lists by protected status, urgency, then timestamp.
     * 3. Moves notifications from the pending list to the scheduled list, up to NOTIFICATION_LIMIT
     *    and only those due within DAY_LIMIT_MILLIS.
     * 4. Schedules new system notifications.
     * 5. Persists the updated lists to disk.
     */
    fun refreshNotificationQueues(context: Context) {
        val newlyScheduledSystemNotifications = synchronized(lock) {
            val now = System.currentTimeMillis()
            val dayLimit = now + DAY_LIMIT_MILLIS

            // Past protected requests are kept in both lists and still count against the limit.
            _scheduledNotifications.removeIf { it.timestamp < now && !it.isProtected }
            _pendingNotifications.removeIf { it.timestamp < now && !it.isProtected }
            _scheduledNotifications.sortWith(comparator = ::notificationComparator)
            _pendingNotifications.sortWith(comparator = ::notificationComparator)

            Log.d(TAG, "Current scheduled notification ids: ${_scheduledNotifications.map { it.id }}")
            Log.d(TAG, "Current pending notification ids: ${_pendingNotifications.map { it.id }}")

            // This is zero or negative when 60 or more requests are already scheduled, for example
            // when past protected ones are kept. In that case nothing is promoted.
            val availableSlots = NOTIFICATION_LIMIT - _scheduledNotifications.size
            val movedNotifications = mutableListOf<NotificationRequest>()

            // Move notifications from pending to scheduled, up to the availability limit.
            if (availableSlots > 0) {
                val toMoveCount = availableSlots
                val iterator = _pendingNotifications.iterator()
                while (iterator.hasNext() && movedNotifications.size < toMoveCount) {
                    val request = iterator.next()
                    // The list is ordered by protection and urgency before time, so an entry
                    // beyond the window is skipped and the entries behind it are still considered.
                    if (request.timestamp > dayLimit) continue
                    movedNotifications.add(request)
                    iterator.remove()
                }
                if (movedNotifications.isNotEmpty()) {
                    _scheduledNotifications.addAll(movedNotifications)
                    _scheduledNotifications.sortWith(comparator = ::notificationComparator)
                }
            }

            // A copy is returned so scheduling happens outside the lock.
            movedNotifications.toList()
        }

        if (newlyScheduledSystemNotifications.isNotEmpty()) {
            // schedule the ones that were moved
            scheduleUNNotifications(context, newlyScheduledSystemNotifications)
        }

        saveNotificationRequestsToLocal(context)
    }
    /**
     * Cancels system-level notifications by their IDs.
     */
    fun cancelUNScheduledNotifications(context: Context, ids: List<String>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        ids.forEach { requestId ->
            val notificationId = requestId.hashCode()
            val intent = Intent(context, NotificationReceiver::class.java).apply {
                action = requestId
            }
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.cancel(pendingIntent)
            Log.d(TAG, "Cancelled system notification with id: $requestId")
        }
    }

    /**
     * Schedules system-level notifications.
     */
    fun scheduleUNNotifications(context: Context, requests: List<NotificationRequest>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        requests.forEach { request ->
            val intent = Intent(context, NotificationReceiver::class.java).apply {
                putExtra("notificationId", request.id.hashCode())
                putExtra("request_id", request.id)
                putExtra("templateId", request.templateId)
                putExtra("triggerType", request.triggerType)
                putExtra("copyVariant", request.copyVariant)
                putExtra("title", request.title)
                putExtra("text", request.body)
                // The action is critical to ensure the PendingIntent is uniquely identified
                // by the system, allowing it to be updated or cancelled by its ID.
                action = request.id
            }
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
            // rescheduling the same id sends the new title and body.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                request.id.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val scheduledTime = when (request.mode) {
                NotificationMode.EXACT_DATE -> {
                    request.timestamp
                }

                NotificationMode.DELAY_TIME -> {
                    val delay = request.timestamp - System.currentTimeMillis()
                    // A DELAY_TIME request whose time has passed gets no alarm, yet it remains in
                    // the scheduled list until refresh drops it.
                    if (delay > 0) request.timestamp else return@forEach
                }
            }

            // On Android 12 and later, without exact-alarm permission, the request stays in the
            // scheduled list but no alarm is set for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                Log.w(TAG, "Cannot schedule exact alarm because SCHEDULE_EXACT_ALARM permission is not granted.")
                return@forEach
            }

            try {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    scheduledTime,
                    pendingIntent
                )
                Log.d(TAG, "Scheduled system notification with id: ${request.id} at $scheduledTime")
            } catch (e: SecurityException) {
                Log.e(TAG, "Failed to schedule exact alarm: ${e.localizedMessage}")
            }
        }
    }

    /**
     * Saves the full state of both scheduled and pending notifications to a file, internal storage.
     */
    fun saveNotificationRequestsToLocal(context: Context) {
        // Writing under the lock keeps two saves from interleaving. MODE_PRIVATE overwrites the
        // whole file. A failure is only logged, and the in-memory state is kept.
        synchronized(lock) {
            try {
                val scheduledNotifications = _scheduledNotifications.toList()
                val pendingNotifications = _pendingNotifications.toList()
                val notificationState = NotificationState(
                    scheduledNotifications = scheduledNotifications,
                    pendingNotifications = pendingNotifications
                )

                val jsonString = gson.toJson(notificationState)
                context.openFileOutput(NOTIFICATIONS_FILE, Context.MODE_PRIVATE).use {
                    it.write(jsonString.toByteArray(Charsets.UTF_8))
                }
                Log.d(
                    TAG,
                    "Saved ${_scheduledNotifications.size} scheduled and ${_pendingNotifications.size} pending notifications to file."
                )
            } catch (e: Exception) {
                Log.e(TAG, "Failed to save notifications to file: ${e.message}")
            }
        }
    }

    /**
     * Restores the full state of notifications from the local file. If there is no file,
     * all known system notifications are cancelled. Deprecated notifications are cancelled
     * and removed from the restored state, and the queues are refreshed if autoRefresh is true.
     */
    fun restoreNotificationRequestsFromLocal(context: Context, autoRefresh: Boolean = true) {
        // The lock is reentrant, so the refreshNotificationQueues and getAllNotificationIds work
        // done while holding it cannot deadlock. Checking the flag inside the lock means only one
        // caller ever loads the file.
        synchronized(lock) {
            if (!isRestoredFromLocal) {
                Log.d(TAG, "Restoring notification from local...")

                val file = context.getFileStreamPath(NOTIFICATIONS_FILE)

                // No file means there is no record of which alarms exist, so every predefined id,
                // including deprecated ones, is cancelled in the system.
                if (!file.exists()) {
                    // if no file, just cancel all existing scheduled notifications.
                    val idsToCancel = getAllNotificationIds(true)
                    cancelUNScheduledNotifications(context, idsToCancel)
                    Log.d(
                        TAG,
                        "Cancelled all existing scheduled notifications (including deprecated)."
                    )
                } else {
                    // attempt to restore from file.
                    try {
                        val jsonString = file.readText(Charsets.UTF_8)
                        // An empty file makes Gson return null, and a missing list field comes
                        // back null despite the Kotlin type. Either one throws below, is caught,
                        // and leaves both lists empty.
                        val notificationState = gson.fromJson(jsonString, NotificationState::class.java)

                        // Restore scheduled list
                        _scheduledNotifications.clear()
                        // filterNotNull drops null elements that Gson can put into the list from
                        // JSON nulls.
                        _scheduledNotifications.addAll(notificationState.scheduledNotifications.filterNotNull())
                        Log.d(
                            TAG,
                            "Restored ${_scheduledNotifications.size} scheduled notifications from local."
                        )

                        // Restore pending list
                        _pendingNotifications.clear()
                        _pendingNotifications.addAll(notificationState.pendingNotifications.filterNotNull())
                        Log.d(
                            TAG,
                            "Restored ${_pendingNotifications.size} pending notifications from local."
                        )
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to restore notifications from file: ${e.message}")
                        // clear lists in case of corrupted data
                        _scheduledNotifications.clear()
                        _pendingNotifications.clear()
                    }
                }

                // This runs on every first restore, whether or not the file existed or parsed, so
                // deprecated ids never survive in memory.
                val deprecatedIds = getDeprecatedNotificationIds()
                if (deprecatedIds.isNotEmpty()) {
                    val deleteSet = deprecatedIds.toSet()
                    cancelUNScheduledNotifications(context, deprecatedIds)

                    val beforeScheduled = _scheduledNotifications.size
                    val beforePending = _pendingNotifications.size

                    _scheduledNotifications.retainAll { it.id !in deleteSet }
                    _pendingNotifications.retainAll { it.id !in deleteSet }

                    val removedScheduled = beforeScheduled - _scheduledNotifications.size
                    val removedPending = beforePending - _pendingNotifications.size
                    if (removedScheduled > 0 || removedPending > 0) {
                        Log.d(
                            TAG,
                            "Removed deprecated notifications from local state. scheduled=$removedScheduled, pending=$removedPending"
                        )
                    }
                }

                // This is set even after a parse failure, so a corrupt file is not read again in
                // this process.
                isRestoredFromLocal = true

                if (autoRefresh) {
                    refreshNotificationQueues(context)
                }
            } else {
                if (autoRefresh) {
                    refreshNotificationQueues(context)
                }
            }
        }
    }

    // --- Timestamp utilities ---

    /**
     * Calculates a timestamp from a delay time in milliseconds.
     */
    fun getTimestampFromTimeDelay(delayMillis: Long): Long =
        System.currentTimeMillis() + delayMillis

    /**
     * Converts DateComponents to a timestamp in milliseconds.
     */
    fun getTimestampFromDateComponents(dateComponents: DateComponents): Long? {
        val calendar = Calendar.getInstance().apply {
            dateComponents.year?.let { set(Calendar.YEAR, it) }
            // Fields left null keep the current date and time values, and milliseconds are never
            // set. With only hour = 9, the result is today at 09 with the current minute, second
            // and millisecond. Calendar is lenient, so day 32 rolls into the next month. The
            // result is never null.
            dateComponents.month?.let { set(Calendar.MONTH, it - 1) } // Month is 0-indexed
            dateComponents.day?.let { set(Calendar.DAY_OF_MONTH, it) }
            dateComponents.hour?.let { set(Calendar.HOUR_OF_DAY, it) }
            dateComponents.minute?.let { set(Calendar.MINUTE, it) }
            dateComponents.second?.let { set(Calendar.SECOND, it) }
        }
        return calendar.timeInMillis
    }

}
