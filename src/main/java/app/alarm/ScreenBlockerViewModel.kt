/*
 * Holds the state of an app-blocking focus session: the chosen apps, whether blocking is on, the
 * focus seconds counted so far, and an optional break with its end time. Each is a mutable flow
 * exposed as a read-only StateFlow. On construction the view model rebuilds the app list from
 * preferences and restores the saved flags. It then resumes either a pending break or an active
 * session. Starting a session cancels any break, restarts the focus timer, launches
 * ToolScreenBlockerService with the package list and writes the state back through saveState.
 */
package app.alarm

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.service.ToolScreenBlockerService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.reward.ToolRewardManager
import java.util.ArrayList

/**
 * The public mutable flows and breakJob are JvmFields, so other code holding this view model can
 * write them directly instead of going through its methods.
 */
class ScreenBlockerViewModel(
    @JvmField val context: Context,
    private val toolRewardManager: ToolRewardManager,
) : ViewModel() {
    private val preferencesHelper = PreferencesHelper(context)

    private val _hasPermissions = MutableStateFlow(false)
    val hasPermissions = _hasPermissions.asStateFlow()

    private val _selectedApps = MutableStateFlow<List<BlockedApp>>(emptyList())
    val selectedApps = _selectedApps.asStateFlow()

    @JvmField val isBlockingState = MutableStateFlow(false)
    val isBlocking = isBlockingState.asStateFlow()

    @JvmField val focusTimeState = MutableStateFlow(0)
    val focusTime = focusTimeState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    @JvmField val isOnBreakState = MutableStateFlow(false)
    val isOnBreak = isOnBreakState.asStateFlow()

    @JvmField val breakEndTimeState = MutableStateFlow<Long?>(null)
    val breakEndTime = breakEndTimeState.asStateFlow()

    /**
     * Preference keys: values written under them by saveState and setSelectedApps are read back in
     * init, so renaming one loses what was stored before.
     */
    private val blockedAppsKey = "ScreenBlockerBlockedApps"
    private val isBlockingKey = "ScreenBlockerIsBlocking"
    private val focusTimeKey = "ScreenBlockerFocusTime"
    private val focusStartTimeKey = "ScreenBlockerFocusStartTime"
    private val focusLastSavedTimeKey = "ScreenBlockerFocusLastSavedTime"
    private val isOnBreakKey = "ScreenBlockerIsOnBreak"
    private val breakEndTimeKey = "ScreenBlockerBreakEndTime"

    @JvmField var breakJob: Job? = null

    init {
        updatePermissionState()
        
        // Load saved app list
        val savedBlockedApps = preferencesHelper.getString(blockedAppsKey, "")
        if (!savedBlockedApps.isNullOrEmpty()) {
            // toSet drops repeated names, so each app is loaded once.
            val packages = savedBlockedApps.split(",").toSet()
            if (packages.isNotEmpty()) {
                val packageManager = context.packageManager
                // A package that is no longer installed makes getApplicationInfo throw and is
                // dropped, so the loaded list can be shorter than the saved string, which stays
                // unchanged until setSelectedApps runs.
                val loadedApps =
                    packages.mapNotNull { packageName ->
                        try {
                            val appInfo = packageManager.getApplicationInfo(packageName, 0)
                            val appName = packageManager.getApplicationLabel(appInfo).toString()
                            val icon = packageManager.getApplicationIcon(packageName)
                            val category = resolveCategory(packageName, appInfo)
                            BlockedApp(packageName, appName, icon, category)
                        } catch (e: Exception) {
                            null
                        }
                    }
                _selectedApps.value = loadedApps
            }
        }

        // Missing keys default to not blocking, zero focus seconds and no break.
        isBlockingState.value = preferencesHelper.getBoolean(isBlockingKey, false)
        focusTimeState.value = preferencesHelper.getInt(focusTimeKey, 0)
        isOnBreakState.value = preferencesHelper.getBoolean(isOnBreakKey, false)
        val savedBreakEndTime = preferencesHelper.getLong(breakEndTimeKey, 0L)

        // Resume break state
        if (isOnBreakState.value && savedBreakEndTime > 0) {
            // Remaining break in milliseconds: for a saved end 90 000 ms ahead, the coroutine
            // waits 90 s, then clears the break and calls startSession. A zero or negative value
            // takes the else branch.
            val delay = savedBreakEndTime - System.currentTimeMillis()

            if (delay > 0) {
                breakEndTimeState.value = savedBreakEndTime
                breakJob?.cancel()
                breakJob =
                    viewModelScope.launch {
                        delay(delay)
                        isOnBreakState.value = false
                        breakEndTimeState.value = null
                        startSession()
                    }
            } else {
                // Break already ended while away, resume the session
                startSession()
            }
        }
        // Resume Focus State (Blocking active)
        if (isBlockingState.value && !isOnBreakState.value) {
            // When the break had already expired, startSession above has turned blocking on and
            // saved the current time, so this block also runs, adds about zero seconds and
            // restarts the timer.
            val lastSavedTime = preferencesHelper.getLong(focusLastSavedTimeKey, 0L)
            if (lastSavedTime > 0) {
                // Seconds spent away while blocking: a last save 125 400 ms ago adds 125, because
                // integer division drops the remainder. The addition happens before
                // startFocusTimer so the timer starts from the corrected total.
                val timeElapsed = ((System.currentTimeMillis() - lastSavedTime) / 1000).toInt()
                focusTimeState.value += timeElapsed
            }
            startFocusTimer()
            
            viewModelScope.launch { ServiceRestartCoroutine(this@ScreenBlockerViewModel).run() }
        }
    }

    /**
     * An explicit AppCategoryMap entry for the package wins. Otherwise the category the system
     * declares is mapped: audio and image both count as entertainment, and maps, undefined or any
     * other value count as OTHER.
     */
    private fun resolveCategory(
        packageName: String,
        info: android.content.pm.ApplicationInfo,
    ): AppCategory {
        AppCategoryMap.appCategories[packageName]?.let { return it }
        return when (info.category) {
            android.content.pm.ApplicationInfo.CATEGORY_SOCIAL -> AppCategory.SOCIAL
            android.content.pm.ApplicationInfo.CATEGORY_GAME -> AppCategory.GAMES
            android.content.pm.ApplicationInfo.CATEGORY_AUDIO -> AppCategory.ENTERTAINMENT
            android.content.pm.ApplicationInfo.CATEGORY_VIDEO -> AppCategory.VIDEO
            android.content.pm.ApplicationInfo.CATEGORY_IMAGE -> AppCategory.ENTERTAINMENT
            android.content.pm.ApplicationInfo.CATEGORY_NEWS -> AppCategory.NEWS
            android.content.pm.ApplicationInfo.CATEGORY_MAPS -> AppCategory.OTHER
            android.content.pm.ApplicationInfo.CATEGORY_PRODUCTIVITY -> AppCategory.PRODUCTIVITY
            android.content.pm.ApplicationInfo.CATEGORY_UNDEFINED -> AppCategory.OTHER
            else -> AppCategory.OTHER
        }
    }

    /**
     * Both overlay drawing and usage access are needed; if either is missing the flag is false,
     * and startBlocking then does nothing.
     */
    fun updatePermissionState() {
        val hasOverlay = Settings.canDrawOverlays(context)
        val hasUsage = hasUsageAccess()
        _hasPermissions.value = hasOverlay && hasUsage
    }

    /**
     * Keeps only installed packages that have ApplicationInfo and a launch intent, and leaves out
     * this app; packages whose label or icon lookup throws are skipped.
     */
    fun getLaunchableApps(): List<BlockedApp> {
        val packageManager = context.packageManager
        val apps = mutableListOf<BlockedApp>()

        val installedApps = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)

        for (packageInfo in installedApps) {
            val appInfo = packageInfo.applicationInfo ?: continue

            if (packageInfo.packageName == context.packageName) continue

            val launchIntent = packageManager.getLaunchIntentForPackage(packageInfo.packageName) ?: continue

            try {
                val appName = packageManager.getApplicationLabel(appInfo).toString()
                val icon = packageManager.getApplicationIcon(packageInfo.packageName)
                val category =
                    resolveCategory(packageInfo.packageName, appInfo)

                apps.add(BlockedApp(packageInfo.packageName, appName, icon, category))
            } catch (e: Exception) {
                // Ignore
            }
        }

        // True sorts after false, so descending puts SOCIAL apps first, each group ordered by
        // name: a social app named Zap comes before an OTHER app named Alpha.
        return apps.sortedWith(
            compareByDescending<BlockedApp> { it.category == AppCategory.SOCIAL }.thenBy { it.appName },
        )
    }

    /**
     * Only package names are persisted, joined by commas for init to split again; an empty list
     * saves an empty string, which init treats as no apps.
     */
    fun setSelectedApps(apps: List<BlockedApp>) {
        _selectedApps.value = apps
        val packageNames = apps.map { it.packageName }.joinToString(",")
        preferencesHelper.saveString(blockedAppsKey, packageNames)

        // Update blocking service if currently active
        if (isBlockingState.value) {
            // Restarting the service passes it the new package list while a session runs.
            startBlockingService()
        }
    }

    /**
     * Unlike startBlocking it checks neither permissions nor the app list: the blocking flag and
     * timer are set anyway, and startBlockingService returns early when permissions are missing.
     */
    fun startSession() {
        breakJob?.cancel()
        breakJob = null
        isOnBreakState.value = false
        breakEndTimeState.value = null
        isBlockingState.value = true
        startFocusTimer()
        startBlockingService()
        saveState()
    }

    fun startBlocking() {
        // Does nothing unless permissions are granted and at least one app is selected; state is
        // saved before the service is started.
        if (_hasPermissions.value && _selectedApps.value.isNotEmpty()) {
            isBlockingState.value = true
            startFocusTimer()
            saveState()
            startBlockingService()
        }
    }

    internal fun startBlockingService() {
        // Permissions are checked live here rather than read from _hasPermissions, which changes
        // only when updatePermissionState runs.
        if (!Settings.canDrawOverlays(context) || !hasUsageAccess()) {
            Log.w("ScreenBlockerVM", "Missing permissions, cannot start blocking service")
            return
        }

        val intent = Intent(context, ToolScreenBlockerService::class.java)
        // putStringArrayListExtra takes an ArrayList, so the mapped list is copied into one.
        val packages = ArrayList(_selectedApps.value.map { it.packageName })
        intent.putStringArrayListExtra("extra_blocked_packages", packages)
        try {
            context.startForegroundService(intent)
        } catch (e: Exception) {
            // A failed start is only logged; the blocking flag that callers set stays true.
            Log.e("ScreenBlockerVM", "Failed to start foreground service: ${e.message}", e)
        }
    }

    /**
     * Opens at most one settings screen per call, the overlay screen first and usage access only
     * once overlay is granted. FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity
     * context. The hasPermissions flag updates only after updatePermissionState is called again.
     */
    fun requestPermissions() {
        if (!Settings.canDrawOverlays(context)) {
            try {
                val intent =
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${context.packageName}"),
                    )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                // Fall back to the overlay settings screen without a package URI
                try {
                    val fallbackIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    fallbackIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(fallbackIntent)
                } catch (e2: Exception) {
                    // ignore
                }
            }
        } else if (!hasUsageAccess()) {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private fun hasUsageAccess(): Boolean =
        try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
            // unsafeCheckOpNoThrow takes over from checkOpNoThrow from API 29. Only MODE_ALLOWED
            // counts, so MODE_DEFAULT or any error reads as no access.
            val mode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appOps.unsafeCheckOpNoThrow(
                        android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(),
                        context.packageName,
                    )
                } else {
                    appOps.checkOpNoThrow(
                        android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(),
                        context.packageName,
                    )
                }
            mode == android.app.AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            false
        }

    private fun startFocusTimer() {
        // Cancelling first keeps at most one focus timer that this class can reach; the new start
        // time and current counter are handed to ElapsedTimeUpdater as its baseline.
        cancelFocusTimer()
        val startTime = System.currentTimeMillis()
        preferencesHelper.saveLong(focusStartTimeKey, startTime)
        val initialFocusTime = focusTimeState.value

        focusJob =
            viewModelScope.launch { ElapsedTimeUpdater(this@ScreenBlockerViewModel, initialFocusTime, startTime).run() }
    }

    fun cancelFocusTimer() {
        focusJob?.cancel()
        focusJob = null
    }

    fun saveState() {
        preferencesHelper.saveBoolean(isBlockingKey, isBlockingState.value)
        preferencesHelper.saveInt(focusTimeKey, focusTimeState.value)
        // The current time becomes the last-saved mark that init uses to add time spent away. A
        // null break end is stored as 0, which init treats as no pending break.
        preferencesHelper.saveLong(focusLastSavedTimeKey, System.currentTimeMillis())
        preferencesHelper.saveBoolean(isOnBreakKey, isOnBreakState.value)
        preferencesHelper.saveLong(breakEndTimeKey, breakEndTimeState.value ?: 0L)
    }

    private var focusJob: Job? = null

    /**
     * Stops the timer and break coroutines without saving, so init later resumes from whatever
     * saveState last wrote.
     */
    override fun onCleared() {
        super.onCleared()
        cancelFocusTimer()
        breakJob?.cancel()
    }
}
