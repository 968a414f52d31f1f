/*
 * Runs one of fifteen feature-flag sync tasks, chosen by an index fixed at construction, against a
 * shared FeatureFlagManager. The tasks read and write the manager's state: userId, configFlow,
 * lastConfig, hasUser and the two retry counters. User config is read from and written to the
 * app_users table, and global flags come from the global_feature_flag table. Both reconnect tasks
 * wait for a backoff delay and retry once, handing any further failure back to the manager.
 * Start-up is expected to run startCloudInitialization so that userId is set before the load and
 * sync tasks need it.
 */
package app.featureflags

import android.util.Log
import build.designand.cyvaro.data.AppUser
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.realtime.realtime
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FeatureFlagSyncCoroutine(
    private val manager: FeatureFlagManager,
    private val index: Int
) {

    // Runs the coroutine body selected by index.
    suspend operator fun invoke(scope: CoroutineScope): Any = when (index) {
        // Indices 7 and 14 both restore the session, and any index outside 0 to 14 falls through
        // to refreshFlags.
        0 -> removeRealtimeChannels()
        1 -> { manager.loadUserFlags(); Unit }
        2 -> { manager.loadGlobalFlags(); Unit }
        3 -> startCloudInitialization()
        4 -> initializeGlobalFlags()
        5 -> loadConfigFromCloud()
        6 -> loadGlobalConfig()
        7 -> restoreSession()
        8 -> refreshFlags()
        9 -> scheduleGlobalReconnect()
        10 -> scheduleUserReconnect()
        11 -> clearSyncFlag()
        12 -> syncToCloud()
        13 -> syncToCloudDelayed()
        14 -> restoreSession()
        else -> refreshFlags()
    }

    /**
     * Without a userId nothing is sent and no flag is touched.
     */
    private suspend fun syncToCloud() {
        val userId = manager.userId ?: run {
            Log.d(TAG, "Cannot sync to cloud: missing user ID")
            return
        }

        val currentConfig = manager.configFlow.value
        val lastCloudConfig = manager.lastConfig
        // lastConfig is only set after a successful write or a non-null cloud load. When it is
        // still null, the sync always goes ahead.
        if (lastCloudConfig != null && FeatureFlagManager.configsEqual(currentConfig, lastCloudConfig)) {
            Log.d(TAG, "Configuration unchanged from cloud, skipping sync")
            return
        }

        Log.d(TAG, "Syncing local configuration to cloud: $currentConfig")
        // hasUser is raised before the network call. The finally block lowers it again about 500
        // ms after the call ends, whether the update succeeded or threw.
        manager.hasUser = true
        try {
            val client = manager.authenticationManager.getClient()
            client.from("app_users").update(mapOf("feature_flag_configurations" to currentConfig)) {
                filter {
                    eq("id", userId)
                }
            }
            // This is set only after the update returns. After a failure the next call will not
            // see the configs as equal and will not skip.
            manager.lastConfig = currentConfig
            Log.d(TAG, "Successfully synced local configuration to cloud")
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Error syncing local configuration to cloud", e)
        } finally {
            // The reset is launched on the manager's scope rather than awaited, so syncToCloud
            // returns without waiting the 500 ms.
            manager.scope.launch { clearSyncFlag() }
        }
    }

    private suspend fun syncToCloudDelayed() {
        // Waits one second before syncing, then runs the sync on the IO dispatcher.
        delay(1000)
        withContext(Dispatchers.IO) { syncToCloud() }
    }

    private suspend fun clearSyncFlag() {
        delay(500)
        manager.hasUser = false
    }

    private suspend fun removeRealtimeChannels() {
        try {
            val client = manager.authenticationManager.getClient()
            client.realtime.removeAllChannels()
        } catch (e: Exception) {
            // Cleanup failures are only logged as a warning and never rethrown.
            SentryLogcatAdapter.w(TAG, "Error removing realtime channels during cleanup: ${e.message}")
        }
    }

    private suspend fun startCloudInitialization() {
        Log.d(TAG, "Starting cloud initialization...")
        // Reads the current user once, so a user who signs in later is not picked up by this call.
        val authUser: AppUser? = manager.authenticationManager.currentUser.value
        if (authUser == null) {
            Log.d(TAG, "No authenticated user found")
            return
        }
        manager.userId = authUser.id
        // coroutineScope suspends until every child launched inside it finishes, so the "complete"
        // log follows that work.
        coroutineScope { FeatureFlagInitCoroutine(manager, 0)(this) }
        Log.d(TAG, "Cloud initialization complete")
    }

    private suspend fun initializeGlobalFlags(): Int {
        Log.d(TAG, "Starting global flags initialization (no auth required)...")
        manager.loadGlobalFlags()
        // The method returns the Int from Log.d, which is why its return type is Int.
        return Log.d(TAG, "Global flags initialization complete")
    }

    private suspend fun loadConfigFromCloud() {
        Log.d(TAG, "Loading configuration from cloud")
        val userId = manager.userId ?: run {
            Log.d(TAG, "Missing user ID")
            return
        }
        try {
            val client = manager.authenticationManager.getClient()
            val response = client.from("app_users").select {
                filter {
                    eq("id", userId)
                }
            }
            // Only the first row of the response is read. An empty array or a non-array result
            // changes nothing.
            val data = Json { ignoreUnknownKeys = true }.parseToJsonElement(response.data)
            if (data is JsonArray && data.size > 0) {
                val configData = data[0].jsonObject["feature_flag_configurations"]
                // If the column is missing or JSON null, the current local config is kept. It is
                // not recorded as lastConfig, but onConfigLoaded still fires.
                val config = if (configData == null || configData is JsonNull) {
                    Log.d(TAG, "Feature flag configuration is null in cloud")
                    manager.configFlow.value
                } else if (configData is JsonObject) {
                    // Each value is turned into its primitive content string, so {"beta": true}
                    // becomes "beta" to "true". A nested object or array value makes jsonPrimitive
                    // throw, and the outer catch logs it.
                    configData.mapValues { it.value.jsonPrimitive.content }
                } else {
                    // A value that is neither null nor an object gives null, which skips the whole
                    // update below.
                    null
                }
                if (config != null) {
                    Log.d(TAG, "Loaded configuration from cloud: $config")
                    manager._configFlow.value = config
                    // Setting lastConfig to null in the JSON-null case means a later syncToCloud
                    // will not skip the upload.
                    manager.lastConfig = if (configData == null || configData is JsonNull) null else config
                    manager.onConfigLoaded()
                }
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Error loading configuration from cloud", e)
        }
    }

    private suspend fun loadGlobalConfig(): Int {
        // The StateFlow is read here once, and its value is logged again after each
        // applyOfferFlags call.
        val globalFlags = manager.globalFeatureFlags
        val version = manager.defaultVariant
        Log.d(TAG, "(Global flags) Loading global configuration from cloud, version='$version'")
        return try {
            val client = manager.authenticationManager.getClient()
            val response = client.from("global_feature_flag").select {
                filter {
                    // Rows must match both the manager's defaultVariant as version and its
                    // platform.
                    eq("version", version)
                    eq("platform", manager.platform)
                }
            }
            Log.d(TAG, "(Global flags) Raw response.data: ${response.data}")
            val json = Json { ignoreUnknownKeys = true }
            val data = json.parseToJsonElement(response.data)
            Log.d(
                TAG,
                "(Global flags) Parsed data type: ${data::class.simpleName}, size=${if (data is JsonArray) data.size else "N/A"}"
            )
            if (data is JsonArray && data.size > 0) {
                val configData = data[0].jsonObject["feature_flag_configurations"]
                Log.d(TAG, "(Global flags) configData type: " + (configData?.let { it::class.simpleName } ?: "null"))
                Log.d(TAG, "(Global flags) configData value: $configData")
                if (configData == null || configData is JsonNull) {
                    Log.d(TAG, "(Global flags) Config data is null or JsonNull, keeping defaults")
                } else if (configData is JsonObject) {
                    Log.d(TAG, "(Global flags) Processing as JsonObject directly")
                    manager.applyOfferFlags(configData)
                    Log.d(TAG, "(Global flags) Loaded global flags (direct object): ${globalFlags.value}")
                } else if (configData is JsonPrimitive) {
                    Log.d(TAG, "(Global flags) Processing as JsonPrimitive (string)")
                    val configString = configData.contentOrNull
                    Log.d(TAG, "(Global flags) configString after contentOrNull: $configString")
                    if (configString != null && !configString.isBlank()) {
                        try {
                            val parsedObject = json.parseToJsonElement(configString)
                            Log.d(TAG, "(Global flags) parsedObject type: ${parsedObject::class.simpleName}")
                            if (parsedObject is JsonObject) {
                                manager.applyOfferFlags(parsedObject)
                                Log.d(TAG, "(Global flags) Loaded global flags (parsed from string): ${globalFlags.value}")
                            } else {
                                SentryLogcatAdapter.w(
                                    TAG,
                                    "(Global flags) Parsed config is not JsonObject: ${parsedObject::class.simpleName}"
                                )
                            }
                        } catch (e: Exception) {
                            // A malformed string is only logged. The global flags stay as they
                            // were.
                            SentryLogcatAdapter.e(TAG, "(Global flags) Failed to parse config string: $configString", e)
                        }
                    } else {
                        Log.d(TAG, "(Global flags) Config string is null or blank")
                    }
                } else {
                    SentryLogcatAdapter.w(TAG, "(Global flags) Unexpected config type: ${configData::class.simpleName}")
                }
            } else {
                Log.d(TAG, "(Global flags) No rows returned for version '$version'")
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "(Global flags) Error loading global configuration from cloud", e)
        }
    }

    private suspend fun scheduleGlobalReconnect() {
        val delayMs = manager.computeBackoffDelay(manager.retryCount)
        // The delay uses the retry count from before the increment. With retryCount 0, the wait is
        // computeBackoffDelay(0), the log says attempt 1, and retryCount becomes 1.
        Log.d(TAG, "(Global flags) Scheduling reconnection attempt ${++manager.retryCount} in ${delayMs}ms")
        delay(delayMs)
        try {
            restoreSession()
        } catch (e: CancellationException) {
            Log.d(TAG, "(Global flags) Reconnection cancelled")
            throw e
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "(Global flags) Reconnection attempt ${manager.retryCount} failed", e)
            // The counter is not reset here, so each failure that goes back through the manager
            // raises the count used for the next backoff.
            manager.scheduleGlobalReconnect(e)
        }
    }

    private suspend fun scheduleUserReconnect() {
        val delayMs = manager.computeBackoffDelay(manager.userRetryCount)
        // This mirrors the global reconnect but uses userRetryCount and retries refreshFlags
        // rather than restoreSession.
        Log.d(TAG, "Scheduling user reconnection attempt ${++manager.userRetryCount} in ${delayMs}ms")
        delay(delayMs)
        try {
            refreshFlags()
        } catch (e: CancellationException) {
            Log.d(TAG, "User reconnection cancelled")
            throw e
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "User reconnection attempt ${manager.userRetryCount} failed", e)
            manager.scheduleUserReconnect(e)
        }
    }

    private suspend fun restoreSession() {
        manager.restoreSession()
    }

    private suspend fun refreshFlags() {
        manager.refreshFlags()
    }

    companion object {
        /**
         * Every log line from this class, including the Sentry calls, uses this tag.
         */
        private const val TAG = "Rise [FeatureFlagManager]"
    }
}
