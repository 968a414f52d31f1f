/*
 * Holds every habit task in memory by task key, built-in ones seeded from BaseHabitTasks and
 * user-made ones beside them, plus the user's ordered selection of keys. Construction seeds the
 * base tasks, then collects two unit settings and an image style so that unit labels and art names
 * follow them. save and loadFromCloud move all tasks and the selection to and from a Supabase row
 * keyed by user id once supabase and userId are set, and a load lays cloud values over base tasks.
 * Companion functions turn tasks to and from JSON, build custom tasks with derived defaults, lay
 * out ten weeks of schedules and format quantity labels.
 */
package hf

import android.util.Log
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.IntRange
import build.designand.cyvaro.data.program.TaskDifficulty
import build.designand.cyvaro.data.program.v5.BaseHabitTasks
import build.designand.cyvaro.data.program.v5.getCoverArtFullName
import build.designand.cyvaro.data.program.v5.getCoverArtName
import build.designand.cyvaro.data.program.v5.getDay1Tasks
import build.designand.cyvaro.data.program.v5.getIconName
import app.featureflags.ImageStylePreferences
import app.featureflags.UnitFormatter
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.quote.ui.isCustomTaskKey
import app.ui.shared.globalHabitTaskManager

/**
 * Most mutators rebuild tasksByKey by clearing it and putting back a new map. This keeps insertion
 * order, because mutableMapOf and toMutableMap give linked maps. Nothing here synchronizes the two
 * collections; the collectors and launched saves run on the Main dispatcher. Several mutators also
 * reassign globalHabitTaskManager to this instance.
 */
class HabitTaskManager(
    val settings: UnitFormatter,
    val imageStyles: ImageStylePreferences
) {
    // All tasks by key, base and custom
    val tasksByKey = mutableMapOf<String, HabitTask>()

    // Track which tasks are actually selected by user (ordered, unique)
    val selectedTaskKeys = mutableListOf<String>()

    /**
     * Every coroutine this class starts runs here on the Main dispatcher; nothing in this class
     * cancels the scope, so the collectors started in init stay active while it lives.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Both stay null until set from outside. While either is null, save and loadFromCloud skip
     * all cloud work.
     */
    var supabase: SupabaseClient? = null
    /**
     * Used as the user_id column value both in the upsert payload and in the select filter.
     */
    var userId: String? = null

    /**
     * Runs after the fields above are initialized, so initializeBaseTasks starts from an empty
     * tasksByKey and fills it from the base map. supabase and userId are still null at this point.
     * The save that initializeBaseTasks launches reaches the cloud only if both have been set by
     * the time that coroutine runs on the Main dispatcher.
     */
    init {
        // Initialize base tasks on first launch
        initializeBaseTasks()
        // Set global reference
        globalHabitTaskManager = this
        
        // Each collector passes only its own setting, and convertUnits reads the other one from
        // its flow's current value, so a change to either setting re-evaluates both units.
        scope.launch {
            settings.kmToMilesEnabledFlow.collect { useMiles ->
                convertUnits(useMiles = useMiles)
            }
        }
        scope.launch {
            settings.litersToOuncesEnabledFlow.collect { useOz ->
                convertUnits(useOz = useOz)
            }
        }
        // Each emitted style re-derives art names for non-custom tasks and, through
        // applyImageStyleToTasks, launches a cloud save.
        scope.launch {
            imageStyles.selectedStyle.collect { style ->
                applyImageStyleToTasks(style)
            }
        }
    }

    /** Every habit task known, base and custom, in the order they were added. */
    fun getHabitTasks(): List<HabitTask> = tasksByKey.values.toList()

    /**
     * Get a HabitTask by key
     */
    fun getHabitTask(key: String): HabitTask? {
        // Priority 1: Get from tasksByKey
        tasksByKey[key]?.let { task ->
            val imageKeys = task.selectedArtImages?.keys?.toList()
            Log.d("getHabitTask", "Found '$key' in tasksByKey. selectedArtImages: $imageKeys")
            return task
        }

        // Priority 2: Fall back to base tasks map
        BaseHabitTasks.baseHabitTasksMap[key]?.let { task ->
            val imageKeys = task.selectedArtImages?.keys?.toList()
            // A task served from the base map is not put into tasksByKey, so the update methods,
            // which look only in tasksByKey, leave such a key unchanged. getContributingPillars
            // goes through this method, so it sees base tasks too.
            Log.w("getHabitTask", "⚠️ '$key' NOT in tasksByKey, using baseHabitTasksMap. selectedArtImages: $imageKeys")
            return task
        }

        // Not found anywhere
        Log.e("getHabitTask", "❌ '$key' not found in tasksByKey or baseHabitTasksMap")
        return null
    }

    /**
     * Update which tasks are selected by user
     */
    fun setSelectedTaskKeys(keys: List<String>) {
        // Replaces the selection rather than appending to it. Order follows first occurrence, so
        // ["b", "a", "b"] becomes ["b", "a"]. Keys are not checked against tasksByKey;
        // generateSchedules later skips any key that has no task.
        selectedTaskKeys.clear()
        keys.distinct().forEach { key ->
            if (key !in selectedTaskKeys) {
                selectedTaskKeys.add(key)
            }
        }
    }

    /**
     * Only keys already in tasksByKey are changed. An unknown key, including one that getHabitTask
     * serves only from the base map, returns without effect. Nothing is saved here.
     */
    fun updateInitialQuantity(key: String, newQuantity: Float) {
        val task = tasksByKey[key] ?: return
        tasksByKey[key] = task.copy(initialQuantity = newQuantity)
        Log.d("HabitTaskManager", "updateInitialQuantity key=$key → $newQuantity")
    }

    /**
     * Follows the same rule as updateInitialQuantity, but the key is the second argument here.
     */
    fun updateInitialFrequency(newFrequency: Int, key: String) {
        val task = tasksByKey[key] ?: return
        tasksByKey[key] = task.copy(initialFrequency = newFrequency)
        Log.d("HabitTaskManager", "updateInitialFrequency key=$key → $newFrequency")
    }

    /**
     * Get all task keys
     */
    fun getTaskKeys(): List<String> {
        // Keys come in tasksByKey insertion order. After a cloud load that order is the cloud
        // map's order, followed by any local-only custom keys.
        return tasksByKey.keys.toList()
    }

    /**
     *  Get Contributing Pillar Keys
     */
    fun getContributingPillars(key: String): List<String> {
        Log.d("HabitTaskManager", "getContributingPillars called for key: $key")

        // Going through getHabitTask means a key missing from tasksByKey still answers from the
        // base map; only a key unknown to both maps gives an empty list.
        val task = getHabitTask(key)

        if (task == null) {
            Log.d("HabitTaskManager", "HabitTask NOT found for key: $key")
            return emptyList()
        } else {
            Log.d("HabitTaskManager", "HabitTask found for key: $key")
        }

        Log.d("HabitTaskManager", "Contributing pillars: ${task.contributingPillars}")
        return task.contributingPillars
    }

    /**
     * Toggle whether the task shows its quantity
     */
    fun updateTaskShowQuantity(key: String, enabled: Boolean) {
        // Unknown keys are ignored, and the change stays in memory until save is called.
        val task = tasksByKey[key] ?: return
        tasksByKey[key] = task.copy(showQuantity = enabled)
        globalHabitTaskManager = this // Update global reference
        Log.d("HabitTaskManager", "updateTaskShowQuantity key=$key → $enabled")
    }

    /**
     * Add user-created task
     */
    fun addCustomTask(task: HabitTask) {
        Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
        Log.d("HabitTaskManager", "addCustomTask() BEGIN")
        Log.d("HabitTaskManager", "  taskKey=${task.taskKey}")
        Log.d("HabitTaskManager", "  title=${task.stringTemplates["survey_short_key"]}")
        Log.d("HabitTaskManager", "  pillars=${task.contributingPillars}")
        Log.d("HabitTaskManager", "  selectedArtImages=${task.selectedArtImages}")
        Log.d("HabitTaskManager", "  supabaseConfigured=${supabase != null}")
        Log.d("HabitTaskManager", "  userId=${userId ?: "nil"}")

        // The before and after counts only feed the log. The copy-then-swap has the same effect as
        // a direct put: a new key goes to the end of the order, and an existing key keeps its
        // place with the new value.
        val before = tasksByKey.filterKeys { it.isCustomTaskKey() }.size
        val newTasksByKey = tasksByKey.toMutableMap()
        // No custom-key check is made here, so a task whose key is a base key replaces that base
        // entry. The key is also not added to selectedTaskKeys.
        newTasksByKey[task.taskKey] = task
        tasksByKey.clear()
        tasksByKey.putAll(newTasksByKey)
        globalHabitTaskManager = this // Update global reference
        val after = tasksByKey.filterKeys { it.isCustomTaskKey() }.size

        Log.d("HabitTaskManager", "  customTasks: $before -> $after")
        Log.d("HabitTaskManager", "⚠️ NOTE: save() must be called separately to persist to cloud!")
        Log.d("HabitTaskManager", "addCustomTask() END")
        Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
    }

    /**
     * Delete user-created task (only custom tasks)
     */
    fun deleteCustomTask(taskKey: String) {
        // Base keys are refused, so base tasks can only be reset, not removed. The key is also
        // dropped from the selection, so the selection holds no key for a deleted task.
        if (!taskKey.isCustomTaskKey()) return

        tasksByKey.remove(taskKey)
        selectedTaskKeys.remove(taskKey)
        globalHabitTaskManager = this // Update global reference
        Log.d("HabitTaskManager", "deleteCustomTask key=$taskKey")
    }

    /**
     * Save all tasks and the selected task keys to the cloud
     */
    suspend fun save(saveToCloud: Boolean) {
        Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
        Log.d("HabitTaskManager", "save() BEGIN")
        Log.d("HabitTaskManager", "  uid=${userId ?: "nil"}")
        Log.d("HabitTaskManager", "  supabaseConfigured=${supabase != null}")
        Log.d("HabitTaskManager", "  saveToCloud=$saveToCloud")
        Log.d("HabitTaskManager", "  totalTasks=${tasksByKey.size}")

        // The snapshot serves only the logs; the payload below takes every entry of tasksByKey,
        // base and custom.
        val customTasksSnapshot = tasksByKey.filterKeys { it.isCustomTaskKey() }
        Log.d("HabitTaskManager", "  customTaskCount=${customTasksSnapshot.size}")

        customTasksSnapshot.forEach { (key, task) ->
            Log.d("HabitTaskManager", "  📌 CustomTask: $key")
            Log.d("HabitTaskManager", "     title=${task.stringTemplates["survey_short_key"]}")
            Log.d("HabitTaskManager", "     pillars=${task.contributingPillars}")
            Log.d("HabitTaskManager", "     selectedArtImages=${task.selectedArtImages}")
        }

        // With saveToCloud false nothing leaves the device; convertUnits relies on this path.
        if (!saveToCloud) {
            Log.d("HabitTaskManager", "save cloud skipped — saveToCloud=false")
        } else {

            // Copying the vars into locals gives non-null smart casts that a concurrent
            // reassignment of the properties cannot change partway through the save.
            val client = supabase
            if (client == null) {
                Log.w("HabitTaskManager", "⚠️ save cloud SKIPPED — client not configured")
                // These early returns also skip the END log lines at the bottom.
                return
            }

            val uid = userId
            if (uid == null) {
                Log.w("HabitTaskManager", "⚠️ save cloud SKIPPED — userId not configured")
                return
            }

            try {
                Log.d("HabitTaskManager", "☁️ Attempting cloud save for uid=$uid")
                Log.d("HabitTaskManager", "   All keys to save: ${tasksByKey.keys.toList()}")

                // Builds one JSON object per task, keyed by task key, in tasksByKey order;
                // serializeHabitTask defines each object's fields.
                val configurations = buildJsonObject {
                    for ((key, task) in tasksByKey) {
                        put(key, serializeHabitTask(task))
                    }
                }
                // This row shape is what loadFromCloud selects and decodes: user_id,
                // configurations and selected_task_keys.
                val payload = buildJsonObject {
                    put("user_id", JsonPrimitive(uid))
                    put("configurations", configurations)
                    put("selected_task_keys", JsonArray(selectedTaskKeys.map { JsonPrimitive(it) }))
                }
                Log.d("HabitTaskManager", "   Payload customTask keys: ${customTasksSnapshot.keys}")

                // Upserting on user_id means each save replaces that user's stored configurations
                // and selection with the full current state, rather than merging with what was
                // stored.
                client.from("user_habit_task_configs").upsert(payload) {
                    onConflict = "user_id"
                }

                Log.d("HabitTaskManager", "✅ save cloud SUCCESS")
                Log.d("HabitTaskManager", "   Saved ${tasksByKey.size} tasks (${customTasksSnapshot.size} custom)")
            } catch (e: Exception) {
                // Failures are only logged and not rethrown, so callers cannot tell a failed
                // upload from a successful one.
                Log.e("HabitTaskManager", "❌ save cloud ERROR: ${e.message}")
                Log.e("HabitTaskManager", "   Stack: ${e.stackTraceToString().take(500)}")
            }
        }

        Log.d("HabitTaskManager", "save() END")
        Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
    }

    /**
     * Load user modifications from cloud
     */
    suspend fun loadFromCloud() {
        Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
        Log.d("HabitTaskManager", "loadFromCloud() BEGIN")
        Log.d("HabitTaskManager", "  uid=${userId ?: "nil"}")
        Log.d("HabitTaskManager", "  supabaseConfigured=${supabase != null}")

        val localCustomTasks = tasksByKey.filterKeys { it.isCustomTaskKey() }
        Log.d("HabitTaskManager", "  localCustomTasksBeforeLoad=${localCustomTasks.size}")
        localCustomTasks.forEach { (key, task) ->
            Log.d("HabitTaskManager", "    📍 Local: $key -> ${task.stringTemplates["survey_short_key"]}")
        }

        val client = supabase
        if (client == null) {
            Log.w("HabitTaskManager", "⚠️ loadFromCloud ABORTED — client not configured")
            return
        }
        // A missing client or user leaves local tasks and selection as they are.
        val uid = userId ?: run {
            Log.w("HabitTaskManager", "⚠️ loadFromCloud ABORTED — userId not configured")
            return
        }

        try {
            Log.d("HabitTaskManager", "☁️ Fetching from Supabase for uid=$uid")

            // limit(1) caps the result at one row, so lastOrNull returns that row, or null when
            // the user has none.
            val row = client.from("user_habit_task_configs")
                .select(columns = Columns.list("user_id", "configurations", "selected_task_keys")) {
                    filter {
                        eq("user_id", uid)
                    }
                    limit(1)
                }
                .decodeList<HabitTaskConfigRow>()
                .lastOrNull()

            // With no stored row, the current local tasks and selection stay untouched and nothing
            // is written.
            if (row == null) {
                Log.w("HabitTaskManager", "⚠️ loadFromCloud: NO existing config in cloud, keeping defaults")
                Log.d("HabitTaskManager", "loadFromCloud() END (no data)")
                Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
                return
            }

            val cloudSelectedKeys = row.selectedTaskKeys
            val configurations = row.configurations
            Log.d("HabitTaskManager", "✅ Cloud data received")
            Log.d("HabitTaskManager", "   selected_task_keys count: ${cloudSelectedKeys?.size ?: 0}")
            Log.d("HabitTaskManager", "   configurations keys: ${configurations?.keys?.toList()}")
            val cloudCustomKeys = configurations?.keys?.filter { it.isCustomTaskKey() } ?: emptyList()
            Log.d("HabitTaskManager", "   ☁️ Cloud custom tasks: $cloudCustomKeys")

            // A present key list replaces the local selection before the task merge. If the merge
            // then throws, the new selection stays while tasksByKey does not change.
            if (cloudSelectedKeys != null) {
                setSelectedTaskKeys(cloudSelectedKeys)
            }

            // With no configurations, only the selection is taken from the cloud and no save
            // follows.
            if (configurations != null) {
                // The merged map follows the cloud's key order, followed by local-only custom
                // tasks. Base tasks whose keys are absent from the cloud map are not carried into
                // it.
                val mergedTasks = LinkedHashMap<String, HabitTask>()
                val baseTasks = BaseHabitTasks.baseHabitTasksMap
                val localCustomBeforeMerge = tasksByKey.filterKeys { it.isCustomTaskKey() }

                Log.d("HabitTaskManager", "   Processing ${configurations.entries.size} cloud entries...")
                for ((key, value) in configurations) {
                    // value.jsonObject throws for an entry that is not an object, and that aborts
                    // the whole merge into the catch below.
                    val taskJson = value.jsonObject
                    // Custom entries are rebuilt entirely from their cloud JSON.
                    if (key.isCustomTaskKey()) {
                        Log.d("HabitTaskManager", "   🔄 Deserializing custom task: $key")
                        val task = deserializeHabitTask(taskJson, key)
                        mergedTasks[key] = task
                        Log.d("HabitTaskManager", "   ✅ Custom task loaded: $key")
                        Log.d("HabitTaskManager", "      title=${task.stringTemplates["survey_short_key"]}")
                        Log.d("HabitTaskManager", "      pillars=${task.contributingPillars}")
                        Log.d("HabitTaskManager", "      selectedArtImages=${task.selectedArtImages}")
                    } else {
                        val baseTask = baseTasks[key]
                        if (baseTask != null) {
                            // Known base keys keep their base-defined fields and take only the
                            // values that applyCloudOverrides reads from the cloud.
                            mergedTasks[key] = applyCloudOverrides(baseTask, taskJson)
                        } else {
                            // Non-custom keys unknown to the base map are rebuilt from JSON like
                            // custom tasks, so they persist across loads.
                            mergedTasks[key] = deserializeHabitTask(taskJson, key)
                            Log.d("HabitTaskManager", "   ⚠️ Preserved orphaned task: $key")
                        }
                    }
                }

                // A custom task created locally but not yet saved survives the load. When a key
                // exists in both places, the cloud copy wins.
                for ((key, task) in localCustomBeforeMerge) {
                    if (!mergedTasks.containsKey(key)) {
                        mergedTasks[key] = task
                        Log.d("HabitTaskManager", "   📍 Preserving local-only custom task: $key")
                    }
                }

                // The swap happens only after every entry has parsed, so a parse failure leaves
                // tasksByKey as it was.
                tasksByKey.clear()
                tasksByKey.putAll(mergedTasks)

                val finalCustomTasks = tasksByKey.filterKeys { it.isCustomTaskKey() }
                Log.d("HabitTaskManager", "   📊 After merge: ${tasksByKey.size} total tasks, ${finalCustomTasks.size} custom")
                finalCustomTasks.forEach { (key, task) ->
                    Log.d("HabitTaskManager", "   ✅ Final custom task: $key -> ${task.stringTemplates["survey_short_key"]}")
                }

                // Before the merged state is written back, cloud units are reconciled with the
                // current unit settings and images are regenerated with the current style.
                // applyImageStyleToTasks also launches its own save(true).
                convertUnits()
                applyImageStyleToTasks(null)
                Log.d("HabitTaskManager", "✅ loadFromCloud SUCCESS")
                Log.d("HabitTaskManager", "   Final task count: ${tasksByKey.size}")
                // Writes the merged map straight back, so the cloud row also gets the local custom
                // tasks that were preserved.
                save(true)
            }
        } catch (e: Exception) {
            Log.e("HabitTaskManager", "❌ loadFromCloud ERROR: ${e.message}")
            Log.e("HabitTaskManager", "   Stack: ${e.stackTraceToString().take(500)}")
        }

        Log.d("HabitTaskManager", "loadFromCloud() END")
        Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
    }

    /**
     * Apply imageStyle changes to all task images
     */
    fun applyImageStyleToTasks(selectedStyle: String?) {
        // A null argument means the preference's current value, as passed by initializeBaseTasks
        // and loadFromCloud; the collector in init passes each emitted style.
        val style = selectedStyle ?: imageStyles.selectedStyle.value
        Log.d("applyImageStyleToTasks", "applyImageStyleToTasks called. selectedStyle: $style")

        // An empty map returns before the save at the end is launched.
        if (tasksByKey.isEmpty()) {
            Log.d("applyImageStyleToTasks", "tasksByKey is empty, returning early.")
            return
        }

        // mapValues keeps every key in its order, and each branch decides only that task's
        // selectedArtImages.
        val updatedManager = tasksByKey.mapValues { (key, task) ->
            val selectedImages = mutableMapOf<String, String>()

            // Check if this is a custom task
            if (key.isCustomTaskKey()) {
                // For custom tasks, preserve existing selectedArtImages if they exist
                if (!task.selectedArtImages.isNullOrEmpty()) {
                    Log.d("applyImageStyleToTasks", "Key: $key (custom task, preserving existing images)")
                    Log.d("applyImageStyleToTasks", "- icon: ${task.selectedArtImages?.get("icon")}")
                    Log.d("applyImageStyleToTasks", "- cover: ${task.selectedArtImages?.get("cover")}")
                    Log.d("applyImageStyleToTasks", "- cover_full: ${task.selectedArtImages?.get("cover_full")}")
                    // Don't update selectedImages, keep existing ones
                    return@mapValues task
                } else {
                    // No existing images, generate new ones based on categoryKey
                    val categoryKey = task.contributingPillars.lastOrNull()
                    // Custom images follow the last pillar, the same choice createCustomTask
                    // makes: pillars [strength, focus] give icon_custom_task_focus. A custom task
                    // with no pillars ends up with selectedArtImages null.
                    if (categoryKey != null) {
                        // Generate images directly from categoryKey
                        val icon = "icon_custom_task_$categoryKey"
                        val cover = "cover_custom_task_$categoryKey"
                        val cover_full = "cover_full_custom_task_$categoryKey"

                        selectedImages["icon"] = icon
                        selectedImages["cover"] = cover
                        selectedImages["cover_full"] = cover_full

                        Log.d("applyImageStyleToTasks", "Key: $key (custom task, generated new images)")
                        Log.d("applyImageStyleToTasks", "- selected icon: $icon")
                        Log.d("applyImageStyleToTasks", "- selected cover: $cover")
                        Log.d("applyImageStyleToTasks", "- selected cover_full: $cover_full")
                    } else {
                        // No images assigned if no categoryKey
                        Log.d("applyImageStyleToTasks", "Key: $key (custom task, no categoryKey, skipping selectedImages)")
                    }
                }
            } else {
                // For non-custom tasks, always regenerate with selected style
                val icon = getIconName(key, this, style)
                // A stored selection on a non-custom task is always replaced. getIconName,
                // getCoverArtName and getCoverArtFullName are asked for names with this key, this
                // manager and the style.
                val cover = getCoverArtName(key, this, style)
                val cover_full = getCoverArtFullName(key, this, style)

                selectedImages["icon"] = icon
                selectedImages["cover"] = cover
                selectedImages["cover_full"] = cover_full

                Log.d("applyImageStyleToTasks", "Key: $key")
                Log.d("applyImageStyleToTasks", "- selected icon: $icon")
                Log.d("applyImageStyleToTasks", "- selected cover: $cover")
                Log.d("applyImageStyleToTasks", "- selected cover_full: $cover_full")
            }

            // Only the no-pillar custom case reaches here with an empty map, and that case stores
            // null.
            task.copy(selectedArtImages = if (selectedImages.isNotEmpty()) selectedImages else null)
        }.toMutableMap()

        tasksByKey.clear()
        tasksByKey.putAll(updatedManager)
        Log.d("applyImageStyleToTasks", "applyImageStyleToTasks finished. tasksByKey updated.")

        // Every call launches a cloud save, including each style emission and each pass from
        // loadFromCloud or initializeBaseTasks. The save still goes through its client and userId
        // checks.
        scope.launch {
            save(true)
        }
    }

    /**
     * Initialize base tasks
     */
    fun initializeBaseTasks() {
        Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
        Log.d("HabitTaskManager", "initializeBaseTasks() BEGIN")

        // This snapshot is empty at construction. On resetToBaseDefaults it holds only the custom
        // tasks.
        val existingTasksMap = tasksByKey.toMap()
        val existingCustomTasks = existingTasksMap.filterKeys { it.isCustomTaskKey() }

        Log.d("HabitTaskManager", "  existingTasks=${existingTasksMap.size}")
        Log.d("HabitTaskManager", "  existingCustomTasks=${existingCustomTasks.size}")
        existingCustomTasks.forEach { (key, task) ->
            Log.d("HabitTaskManager", "    📍 Existing custom: $key -> ${task.stringTemplates["survey_short_key"]}")
        }

        // Existing tasks win; base tasks are only added where missing
        val baseTasks = BaseHabitTasks.baseHabitTasksMap
        // Existing keys keep their order, and base keys not yet present are appended in base map
        // order.
        val mergedTasks = existingTasksMap.toMutableMap()
        for ((key, baseTask) in baseTasks) {
            if (!mergedTasks.containsKey(key)) {
                mergedTasks[key] = baseTask
            }
        }

        tasksByKey.clear()
        tasksByKey.putAll(mergedTasks)

        val afterCustomTasks = tasksByKey.filterKeys { it.isCustomTaskKey() }
        Log.d("HabitTaskManager", "  After merge: ${tasksByKey.size} total, ${afterCustomTasks.size} custom")
        afterCustomTasks.forEach { (key, task) ->
            Log.d("HabitTaskManager", "    ✅ Preserved custom: $key -> ${task.stringTemplates["survey_short_key"]}")
        }

        // The next three passes bring base-keyed entries partly back to base: templates only fill
        // gaps, while pillars and taskDifficulty are overwritten. Custom keys, and non-custom keys
        // missing from the base map, are left alone.
        overrideStringTemplatesFromBase()  // Fill missing templates from base
        overrideContributingPillarsFromBase()  // Force base pillars
        syncTaskDifficultyFromBase()  // Sync taskDifficulty from base tasks
        // Units are converted before images are set. Both passes launch saves, but convertUnits
        // launches only the local one.
        convertUnits()

        applyImageStyleToTasks(null) // Initialize images with the current style
        Log.d("HabitTaskManager", "initializeBaseTasks() END - ${tasksByKey.size} tasks total")
        Log.d("HabitTaskManager", "═══════════════════════════════════════════════════════")
    }

    /**
     * Puts every base task back to its base values; custom tasks and the selection stay.
     */
    fun resetToBaseDefaults() {
        // Dropping every non-custom entry first means initializeBaseTasks finds no base values to
        // keep, so each base task comes back exactly as the base map has it, with units and images
        // applied again. Non-custom keys absent from the base map are removed as well.
        val customTasks = tasksByKey.filterKeys { it.isCustomTaskKey() }
        tasksByKey.clear()
        tasksByKey.putAll(customTasks)
        initializeBaseTasks()
    }

    private fun overrideStringTemplatesFromBase() {
        val baseTasks = BaseHabitTasks.baseHabitTasksMap
        // Iterates over a copied list because the loop writes back into tasksByKey.
        tasksByKey.entries.toList().forEach { (key, task) ->
            if (key.isCustomTaskKey()) {
                // Skip custom tasks (preserve user templates)
                return@forEach
            }
            val baseTask = baseTasks[key]
            if (baseTask != null) {
                // Merge: keep existing templates, add the ones only the base task has
                val mergedTemplates = task.stringTemplates.toMutableMap()
                // Existing text wins per template key. A task with {task_title: X} and a base of
                // {task_title: Y, task_description: D} becomes {task_title: X, task_description:
                // D}.
                baseTask.stringTemplates.forEach { (templateKey, value) ->
                    if (!mergedTemplates.containsKey(templateKey)) {
                        mergedTemplates[templateKey] = value
                    }
                }
                tasksByKey[key] = task.copy(stringTemplates = mergedTemplates)
            }
        }
        Log.d("HabitTaskManager", "overrideStringTemplatesFromBase: updated templates (skipped custom tasks)")
    }

    private fun overrideContributingPillarsFromBase() {
        val baseTasks = BaseHabitTasks.baseHabitTasksMap
        tasksByKey.entries.toList().forEach { (key, task) ->
            if (key.isCustomTaskKey()) {
                // Skip custom tasks (preserve user pillars)
                return@forEach
            }
            val baseTask = baseTasks[key]
            // Copies only when the lists differ; after this pass every base-keyed task carries
            // exactly its base pillars.
            if (baseTask != null && task.contributingPillars != baseTask.contributingPillars) {
                tasksByKey[key] = task.copy(contributingPillars = baseTask.contributingPillars)
            }
        }
        Log.d("HabitTaskManager", "overrideContributingPillarsFromBase: updated pillars (skipped custom tasks)")
    }

    private fun syncTaskDifficultyFromBase() {
        val baseTasks = BaseHabitTasks.baseHabitTasksMap
        tasksByKey.entries.toList().forEach { (key, task) ->
            if (key.isCustomTaskKey()) {
                // Skip custom tasks (preserve user taskDifficulty)
                return@forEach
            }
            val baseTask = baseTasks[key]
            if (baseTask != null) {
                // Unlike the pillars pass, the copy is made for every base-keyed task, whether or
                // not the values differ.
                tasksByKey[key] = task.copy(taskDifficulty = baseTask.taskDifficulty)
            }
        }
        Log.d("HabitTaskManager", "syncTaskDifficultyFromBase: synced taskDifficulty for base tasks")
    }

    /**
     * Convert measurement values to the selected unit system.
     */
    fun convertUnits(
        useMiles: Boolean? = null,
        useOz: Boolean? = null
    ) {
        // An argument overrides one setting for this call only; null reads that setting's current
        // flow value.
        val milesEnabled = useMiles ?: settings.kmToMilesEnabledFlow.value
        val ozEnabled = useOz ?: settings.litersToOuncesEnabledFlow.value
        if (tasksByKey.isEmpty()) return

        // Only unit and quantityMultiplier change. Stored quantities stay in the original scale,
        // and generateSchedules applies the multiplier when it formats labels. With miles on, a km
        // task becomes unit miles with multiplier 0.621371, so a quantity of 5 shows as 3.1 miles;
        // turning miles off restores km with multiplier 1.
        val converted = tasksByKey.mapValues { (_, task) ->
            var converted = task
            // Repeated calls are stable: a task already in miles matches the miles branch and is
            // left alone while its setting stays on. Units outside these four keep their unit, and
            // only a null multiplier changes, to 1.
            when (task.unit) {
                "miles" -> if (!milesEnabled) converted = converted.copy(unit = "km", quantityMultiplier = 1f)
                "oz" -> if (!ozEnabled) converted = converted.copy(unit = "L", quantityMultiplier = 1f)
                "km" -> if (milesEnabled) converted = converted.copy(unit = "miles", quantityMultiplier = 0.621371f)
                "L" -> if (ozEnabled) converted = converted.copy(unit = "oz", quantityMultiplier = 33.814f)
                else -> {
                    // Fallback: ensure quantityMultiplier exists (default to 1.0 if null)
                    if (converted.quantityMultiplier == null) {
                        converted = converted.copy(quantityMultiplier = 1f)
                    }
                }
            }
            converted
        }.toMutableMap()

        tasksByKey.clear()
        tasksByKey.putAll(converted)
        // With saveToCloud=false, save only logs, so unit changes are not pushed to the cloud
        // from here.
        scope.launch { save(saveToCloud = false) }
    }

    fun setProgressionDifficultyForAll(newDifficulty: Difficulty) {
        // Applies to every task, base and custom, and nothing is saved here. generateSchedules
        // uses this value to choose each task's bounds and to decide whether frequency and
        // quantity progress.
        val updated = tasksByKey.mapValues { (_, task) ->
            task.copy(progressionDifficulty = newDifficulty)
        }.toMutableMap()

        tasksByKey.clear()
        tasksByKey.putAll(updated)

        globalHabitTaskManager = this

        Log.d("HabitTaskManager", "set progressionDifficulty for all tasks → ${newDifficulty.name}")
    }

    companion object {

        /**
         * Returns the primitive's text, so a number gives its text form. For an object or array,
         * jsonPrimitive throws and the error is swallowed into null. A JSON null is itself a
         * primitive, so it comes back as the text null.
         */
        @JvmStatic
        fun stringValue(json: JsonObject, key: String): String? {
            try {
                val element = json[key]
                if (element != null) {
                    return element.jsonPrimitive.content
                }
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun booleanValue(json: JsonObject, key: String): Boolean? {
            // Unlike stringValue, an object or array under the key throws here instead of giving
            // null. A primitive that is not a boolean gives null.
            return json[key]?.jsonPrimitive?.booleanOrNull
        }

        @JvmStatic
        fun clamp(value: Float, a: Float, b: Float): Float {
            // Orders the bounds first, so they may be given either way round: clamp(10, 8, 2)
            // gives 8 and clamp(1, 8, 2) gives 2.
            return maxOf(minOf(value, maxOf(a, b)), minOf(a, b))
        }

        @JvmStatic
        fun floatValue(json: JsonObject, key: String): Float? {
            // Parses the primitive's text, so both the number 2.5 and the string "2.5" give 2.5.
            // An object or array under the key throws.
            json[key]?.let { element ->
                element.jsonPrimitive.content.toFloatOrNull()?.let { return it }
            }
            json[key]?.let { element ->
                element.jsonPrimitive.content.toDoubleOrNull()?.let { return it.toFloat() }
            }
            return null
        }

        @JvmStatic
        fun intValue(json: JsonObject, key: String): Int? {
            // Text that is not a whole number, such as 3.5, gives null rather than being
            // truncated. An object or array throws.
            return json[key]?.jsonPrimitive?.intOrNull
        }

        @JvmStatic
        fun objectValue(json: JsonObject, key: String): JsonObject? {
            // Throws if the value is present but is not an object, and that includes a JSON null.
            return json[key]?.jsonObject
        }

        @JvmStatic
        fun parseDifficulty(value: String): Difficulty {
            // Matching ignores case, so the enum names that serializeHabitTask writes, such as
            // NO_PROGRESSION, parse back. Any unrecognized text becomes EASY.
            return when (value.lowercase()) {
                "no_progression", "noprogression", "no-progression" -> Difficulty.NO_PROGRESSION
                "medium" -> Difficulty.MEDIUM
                "easy" -> Difficulty.EASY
                "hard" -> Difficulty.HARD
                else -> Difficulty.EASY
            }
        }

        @JvmStatic
        fun parseFloatRange(json: JsonObject): FloatRange {
            // A missing max falls back to min, so an object holding only min 2 gives min 2 and max
            // 2, and an empty object gives 0 and 0.
            val min = floatValue(json, "min") ?: 0f
            val max = floatValue(json, "max") ?: min
            return FloatRange(min, max)
        }

        @JvmStatic
        fun parseIntRange(json: JsonObject): IntRange {
            val min = intValue(json, "min") ?: 0
            val max = intValue(json, "max") ?: min
            return IntRange(min, max)
        }

        @JvmStatic
        fun parseStringMap(json: JsonObject): LinkedHashMap<String, String> {
            // Keeps entry order. Nested objects and arrays are skipped rather than failing the
            // whole map.
            val result = LinkedHashMap<String, String>()
            for ((key, value) in json) {
                val primitive = value as? JsonPrimitive
                if (primitive != null) {
                    try {
                        result[key] = primitive.content
                    } catch (e: Exception) {
                    }
                }
            }
            return result
        }

        /**
         * Optional fields quantityMultiplier, baseIncrement and quantityLabelFormat are omitted
         * when null, and stringTemplates and selectedArtImages are omitted when empty; the readers
         * treat these as absent. taskKey is written inside too, though deserializeHabitTask takes
         * the key from the surrounding map.
         */
        @JvmStatic
        fun serializeHabitTask(task: HabitTask): JsonObject = buildJsonObject {
            put("taskKey", JsonPrimitive(task.taskKey))
            put("unit", JsonPrimitive(task.unit))
            // Enum names are written as they are, for example CHECK_ONLY, and the reader
            // lowercases them before matching.
            put("kind", JsonPrimitive(task.kind.name))
            put("initialFrequency", JsonPrimitive(task.initialFrequency))
            put("targetFrequency", JsonPrimitive(task.targetFrequency))
            put("initialQuantity", JsonPrimitive(task.initialQuantity))
            put("targetQuantity", JsonPrimitive(task.targetQuantity))
            put("showQuantity", JsonPrimitive(task.showQuantity))
            task.quantityMultiplier?.let { put("quantityMultiplier", JsonPrimitive(it)) }
            task.baseIncrement?.let { put("baseIncrement", JsonPrimitive(it)) }
            put("reversedQuantity", JsonPrimitive(task.reversedQuantity))
            put("isAvoidanceTask", JsonPrimitive(task.isAvoidanceTask))
            put("category", JsonPrimitive(task.category))
            put("progressionDifficulty", JsonPrimitive(task.progressionDifficulty.name))
            put("weekdayOffset", JsonPrimitive(task.weekdayOffset))
            put("shouldRoundQuantityToInt", JsonPrimitive(task.shouldRoundQuantityToInt))
            put("frequencyRange", buildJsonObject {
                put("min", JsonPrimitive(task.frequencyRange.min))
                put("max", JsonPrimitive(task.frequencyRange.max))
            })
            put("quantityRange", buildJsonObject {
                put("min", JsonPrimitive(task.quantityRange.min))
                put("max", JsonPrimitive(task.quantityRange.max))
            })
            if (task.stringTemplates.isNotEmpty()) {
                put("stringTemplates", buildJsonObject {
                    for ((key, value) in task.stringTemplates) {
                        put(key, JsonPrimitive(value))
                    }
                })
            }
            val selectedArtImages = task.selectedArtImages
            if (selectedArtImages != null && selectedArtImages.isNotEmpty()) {
                put("selectedArtImages", buildJsonObject {
                    for ((key, value) in selectedArtImages) {
                        put(key, JsonPrimitive(value))
                    }
                })
            }
            put("contributingPillars", JsonArray(task.contributingPillars.map { JsonPrimitive(it) }))
            put("frequencyBoundsByDifficulty", buildJsonObject {
                for ((difficulty, range) in task.frequencyBoundsByDifficulty) {
                    // Difficulty keys are written lowercased, which matches the easy, medium and
                    // hard keys that deserializeHabitTask looks up.
                    put(difficulty.name.lowercase(), buildJsonObject {
                        put("min", JsonPrimitive(range.min))
                        put("max", JsonPrimitive(range.max))
                    })
                }
            })
            put("quantityBoundsByDifficulty", buildJsonObject {
                for ((difficulty, range) in task.quantityBoundsByDifficulty) {
                    put(difficulty.name.lowercase(), buildJsonObject {
                        put("min", JsonPrimitive(range.min))
                        put("max", JsonPrimitive(range.max))
                    })
                }
            })
            task.quantityLabelFormat?.let { put("quantityLabelFormat", JsonPrimitive(it)) }
            put("taskDifficulty", JsonPrimitive(task.taskDifficulty.name))
            put("allowAddBaseUnit", JsonPrimitive(task.allowAddBaseUnit))
        }

        @JvmStatic
        fun deserializeHabitTask(json: JsonObject, taskKey: String): HabitTask {
            // Every absent field gets a default, so a partial object still yields a task. Some
            // defaults differ from createCustomTask's: allowAddBaseUnit defaults to true here and
            // to false there.
            val unit = stringValue(json, "unit") ?: "days"
            val kindValue = stringValue(json, "kind")
            // An absent kind means CHECK_ONLY, but any present text other than checkonly or
            // check_only means QUANTITY. For example, QUANTITY lowercases to quantity and falls to
            // the else branch.
            val kind = if (kindValue != null) {
                when (kindValue.lowercase()) {
                    "checkonly", "check_only" -> HabitKind.CHECK_ONLY
                    else -> HabitKind.QUANTITY
                }
            } else {
                HabitKind.CHECK_ONLY
            }
            val frequencyRange = objectValue(json, "frequencyRange")?.let { parseIntRange(it) } ?: IntRange(2, 7)
            val quantityRange = objectValue(json, "quantityRange")?.let { parseFloatRange(it) } ?: FloatRange(1f, 1f)
            val stringTemplates: Map<String, String> =
                objectValue(json, "stringTemplates")?.let { parseStringMap(it) } ?: emptyMap()

            val pillarsElement = json["contributingPillars"]
            // An absent key yields [strength]. A present value that is not an array, or whose
            // items are not primitives, yields an empty list.
            val contributingPillars: List<String> = if (pillarsElement != null) {
                try {
                    (pillarsElement as? JsonArray)?.mapNotNull { it.jsonPrimitive.content } ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                listOf("strength")
            }

            val selectedArtImages: Map<String, String> =
                objectValue(json, "selectedArtImages")?.let { parseStringMap(it) } ?: emptyMap()
            val baseIncrement = floatValue(json, "baseIncrement")
            val reversedQuantity = booleanValue(json, "reversedQuantity") ?: false
            val isAvoidanceTask = booleanValue(json, "isAvoidanceTask") ?: false
            val initialFrequency = intValue(json, "initialFrequency") ?: 3
            val targetFrequency = intValue(json, "targetFrequency") ?: 7
            val initialQuantity = floatValue(json, "initialQuantity") ?: 1f
            val targetQuantity = floatValue(json, "targetQuantity") ?: 1f
            val quantityMultiplier = floatValue(json, "quantityMultiplier")
            val progressionDifficulty =
                stringValue(json, "progressionDifficulty")?.let { parseDifficulty(it) } ?: Difficulty.EASY
            val category = stringValue(json, "category") ?: "health"
            val weekdayOffset = intValue(json, "weekdayOffset") ?: 0

            val frequencyBoundsJson = objectValue(json, "frequencyBoundsByDifficulty")
            // Only the easy, medium and hard entries are read, and other keys such as
            // no_progression are ignored. A NO_PROGRESSION task read from here therefore falls
            // back to its plain ranges in generateSchedules. An entry that is not an object
            // throws.
            val frequencyBounds: Map<Difficulty, IntRange> = if (frequencyBoundsJson != null) {
                val bounds = LinkedHashMap<Difficulty, IntRange>()
                frequencyBoundsJson["easy"]?.let { bounds[Difficulty.EASY] = parseIntRange(it.jsonObject) }
                frequencyBoundsJson["medium"]?.let { bounds[Difficulty.MEDIUM] = parseIntRange(it.jsonObject) }
                frequencyBoundsJson["hard"]?.let { bounds[Difficulty.HARD] = parseIntRange(it.jsonObject) }
                bounds
            } else {
                emptyMap()
            }

            val quantityBoundsJson = objectValue(json, "quantityBoundsByDifficulty")
            val quantityBounds: Map<Difficulty, FloatRange> = if (quantityBoundsJson != null) {
                val bounds = LinkedHashMap<Difficulty, FloatRange>()
                quantityBoundsJson["easy"]?.let { bounds[Difficulty.EASY] = parseFloatRange(it.jsonObject) }
                quantityBoundsJson["medium"]?.let { bounds[Difficulty.MEDIUM] = parseFloatRange(it.jsonObject) }
                quantityBoundsJson["hard"]?.let { bounds[Difficulty.HARD] = parseFloatRange(it.jsonObject) }
                bounds
            } else {
                emptyMap()
            }

            val quantityLabelFormat = stringValue(json, "quantityLabelFormat")
            val shouldRoundQuantityToInt = booleanValue(json, "shouldRoundQuantityToInt") ?: false
            val artImages = objectValue(json, "artImages")?.let { parseStringMap(it) }
            val showQuantity = booleanValue(json, "showQuantity") ?: false
            // Matched against TaskDifficulty names ignoring case; unknown or absent text gives
            // EASY.
            val taskDifficulty = stringValue(json, "taskDifficulty")?.let { value ->
                TaskDifficulty.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
            } ?: TaskDifficulty.EASY
            val allowAddBaseUnit = booleanValue(json, "allowAddBaseUnit") ?: true

            // An empty selectedArtImages map becomes null, the same convention
            // applyImageStyleToTasks uses.
            return HabitTask(
                taskKey = taskKey,
                initialFrequency = initialFrequency,
                targetFrequency = targetFrequency,
                initialQuantity = initialQuantity,
                targetQuantity = targetQuantity,
                unit = unit,
                kind = kind,
                frequencyRange = frequencyRange,
                quantityRange = quantityRange,
                baseIncrement = baseIncrement,
                reversedQuantity = reversedQuantity,
                isAvoidanceTask = isAvoidanceTask,
                quantityMultiplier = quantityMultiplier,
                progressionDifficulty = progressionDifficulty,
                category = category,
                weekdayOffset = weekdayOffset,
                frequencyBoundsByDifficulty = frequencyBounds,
                quantityBoundsByDifficulty = quantityBounds,
                stringTemplates = stringTemplates,
                quantityLabelFormat = quantityLabelFormat,
                shouldRoundQuantityToInt = shouldRoundQuantityToInt,
                artImages = artImages,
                selectedArtImages = if (selectedArtImages.isEmpty()) null else selectedArtImages,
                contributingPillars = contributingPillars,
                showQuantity = showQuantity,
                taskDifficulty = taskDifficulty,
                allowAddBaseUnit = allowAddBaseUnit
            )
        }

        /**
         * Apply the values stored in the cloud on top of a base task
         */
        @JvmStatic
        fun applyCloudOverrides(baseTask: HabitTask, json: JsonObject): HabitTask {
            // Only these ten fields come from the cloud. Kind, ranges, bounds, templates, pillars,
            // increment and the remaining flags stay as the base map defines them. A missing or
            // unparseable value keeps the base value.
            val initialFrequency = intValue(json, "initialFrequency") ?: baseTask.initialFrequency
            val targetFrequency = intValue(json, "targetFrequency") ?: baseTask.targetFrequency
            val initialQuantity = floatValue(json, "initialQuantity") ?: baseTask.initialQuantity
            val targetQuantity = floatValue(json, "targetQuantity") ?: baseTask.targetQuantity
            // Empty unit or category text counts as missing, so the base value is kept.
            val unit = stringValue(json, "unit")?.takeIf { it.isNotEmpty() } ?: baseTask.unit
            val quantityMultiplier = floatValue(json, "quantityMultiplier") ?: baseTask.quantityMultiplier
            val progressionDifficulty =
                stringValue(json, "progressionDifficulty")?.let { parseDifficulty(it) } ?: baseTask.progressionDifficulty
            val category = stringValue(json, "category")?.takeIf { it.isNotEmpty() } ?: baseTask.category
            // A present object replaces the base images even if it holds no string entries, which
            // gives an empty map. For these base keys, applyImageStyleToTasks regenerates the
            // images after a load anyway.
            val selectedArtImages =
                objectValue(json, "selectedArtImages")?.let { parseStringMap(it) } ?: baseTask.selectedArtImages
            val showQuantity = booleanValue(json, "showQuantity") ?: baseTask.showQuantity
            return baseTask.copy(
                initialFrequency = initialFrequency,
                targetFrequency = targetFrequency,
                initialQuantity = initialQuantity,
                targetQuantity = targetQuantity,
                unit = unit,
                quantityMultiplier = quantityMultiplier,
                progressionDifficulty = progressionDifficulty,
                category = category,
                selectedArtImages = selectedArtImages,
                showQuantity = showQuantity
            )
        }

        /**
         * Build a user-created task with defaults derived from its title and pillars
         */
        @JvmStatic
        fun createCustomTask(
            taskKey: String,
            taskTitle: String,
            contributingPillars: List<String>,
            initialFrequency: Int?,
            hasQuantity: Boolean,
            initialQuantity: Float?,
            baseIncrement: Float?,
            unit: String?,
            targetQuantity: Float?,
            kind: String?,
            taskDifficulty: String?,
            allowAddBaseUnit: Boolean?,
            isAvoidanceTask: Boolean?,
            reversedQuantity: Boolean?,
            weekdayOffset: Int?,
            shouldRoundQuantityToInt: Boolean?,
            quantityLabelFormat: String?,
            targetFrequency: Int?,
            frequencyBoundsByDifficulty: Map<Difficulty, IntRange>?,
            quantityBoundsByDifficulty: Map<Difficulty, FloatRange>?,
            stringTemplates: Map<String, String>?,
            category: String?
        ): HabitTask {
            // An explicit isAvoidanceTask wins. Otherwise the lowercased title decides: "No sugar"
            // and "Avoid soda" count as avoidance, but "Nothing" does not, because each prefix
            // includes its trailing space.
            val lowerTitle = taskTitle.lowercase()
            // Titles starting with "no ", "don't " or "avoid " describe an avoidance habit
            val avoidance = isAvoidanceTask
                ?: (lowerTitle.startsWith("no ") || lowerTitle.startsWith("don't ") || lowerTitle.startsWith("avoid "))

            val templates: Map<String, String> = if (!stringTemplates.isNullOrEmpty()) {
                // Supplied templates have their %@ placeholders turned into %s. The generated
                // templates use %s directly, and task_title gains a trailing %s only when
                // hasQuantity is true.
                stringTemplates.mapValues { (_, value) -> value.replace("%@", "%s") }
            } else {
                val title = if (hasQuantity) "$taskTitle %s" else taskTitle
                // The two generated sets differ only in task_description.
                if (avoidance) {
                    mapOf(
                        "week_summary" to "You completed $lowerTitle for %s days this week",
                        "week_comparison" to "%s completion",
                        "overview_key" to taskTitle,
                        "initial_frequency_question" to "How many days per week do you want to do this?",
                        "survey_short_key" to taskTitle,
                        "task_title" to title,
                        "task_description" to "Stay disciplined with this habit."
                    )
                } else {
                    mapOf(
                        "week_summary" to "You completed $lowerTitle for %s days this week",
                        "week_comparison" to "%s completion",
                        "overview_key" to taskTitle,
                        "initial_frequency_question" to "How many days per week do you want to do this?",
                        "survey_short_key" to taskTitle,
                        "task_title" to title,
                        "task_description" to "Build consistency with this habit."
                    )
                }
            }

            // The last pillar drives the image names and, when category is null, the category. An
            // empty list uses strength for images and health for category.
            val primaryPillar = contributingPillars.lastOrNull() ?: "strength"
            // initialFrequency is required even though its type is nullable; a null throws
            // NullPointerException here.
            val frequency = initialFrequency!!
            // The default bounds widen to include the chosen frequency: with frequency 6, EASY is
            // 1..6, MEDIUM is 2..6 and HARD stays 3..7.
            val frequencyBounds = frequencyBoundsByDifficulty ?: mapOf(
                Difficulty.EASY to IntRange(1, maxOf(5, frequency)),
                Difficulty.MEDIUM to IntRange(2, maxOf(6, frequency)),
                Difficulty.HARD to IntRange(3, 7)
            )

            // Only the exact strings quantity and checkOnly are matched. Anything else, including
            // null, falls back to hasQuantity.
            val habitKind = when {
                kind == "quantity" -> HabitKind.QUANTITY
                kind == "checkOnly" -> HabitKind.CHECK_ONLY
                hasQuantity -> HabitKind.QUANTITY
                else -> HabitKind.CHECK_ONLY
            }

            val resolvedUnit: String
            val resolvedInitialQuantity: Float
            val resolvedTargetQuantity: Float
            val resolvedIncrement: Float?
            val quantityRange: FloatRange
            val quantityBounds: Map<Difficulty, FloatRange>
            val showQuantity: Boolean
            // Quantity fields are used only for a QUANTITY kind with a positive initialQuantity.
            // Otherwise the task is set up as a day check with unit days and quantities of 1, and
            // the unit, baseIncrement and targetQuantity arguments are ignored.
            if (habitKind == HabitKind.QUANTITY && initialQuantity != null && initialQuantity > 0f) {
                resolvedUnit = unit ?: "units"
                resolvedInitialQuantity = initialQuantity
                val rangeMin = baseIncrement ?: 1f
                // Without a target, progress nine increments over ten weeks
                resolvedTargetQuantity = targetQuantity ?: (9f * rangeMin + initialQuantity)
                // For initialQuantity 10, baseIncrement 2 and no target, the target is 9 * 2 + 10
                // = 28, quantityRange is 2..50, and the bounds are EASY 5..20, MEDIUM 7.5..30 and
                // HARD 10..50. A supplied quantityBoundsByDifficulty replaces these bounds but not
                // the range.
                val maxQuantity = initialQuantity * 5f
                quantityRange = FloatRange(rangeMin, maxQuantity)
                quantityBounds = quantityBoundsByDifficulty ?: mapOf(
                    Difficulty.EASY to FloatRange(initialQuantity * 0.5f, initialQuantity * 2f),
                    Difficulty.MEDIUM to FloatRange(initialQuantity * 0.75f, initialQuantity * 3f),
                    Difficulty.HARD to FloatRange(initialQuantity, maxQuantity)
                )
                resolvedIncrement = baseIncrement
                showQuantity = true
            } else {
                quantityRange = FloatRange(1f, 1f)
                quantityBounds = mapOf(
                    Difficulty.EASY to FloatRange(1f, 1f),
                    Difficulty.MEDIUM to FloatRange(1f, 1f),
                    Difficulty.HARD to FloatRange(1f, 1f)
                )
                resolvedInitialQuantity = 1f
                resolvedIncrement = null
                resolvedUnit = "days"
                showQuantity = false
                resolvedTargetQuantity = 1f
            }

            // Only exact lowercase text is matched, so MEDIUM or any other value gives EASY.
            val difficulty = when (taskDifficulty) {
                "medium" -> TaskDifficulty.MEDIUM
                "hard" -> TaskDifficulty.HARD
                else -> TaskDifficulty.EASY
            }

            // Pillars [strength, focus] give category productivity; a pillar outside this list, or
            // no pillar, gives health.
            val resolvedCategory = category ?: when ((contributingPillars.lastOrNull() ?: "custom").lowercase()) {
                "wisdom" -> "wisdom"
                "focus" -> "productivity"
                "discipline" -> "avoidance"
                "confidence" -> "confidence"
                "strength" -> "health"
                else -> "health"
            }

            val images = mapOf(
                "icon" to "icon_custom_task_$primaryPillar",
                "cover" to "cover_custom_task_$primaryPillar",
                "cover_full" to "cover_full_custom_task_$primaryPillar"
            )

            // Every custom task starts at EASY progression with frequencyRange 1..7, whatever was
            // passed. targetFrequency defaults to 7.
            return HabitTask(
                taskKey = taskKey,
                initialFrequency = frequency,
                targetFrequency = targetFrequency ?: 7,
                initialQuantity = resolvedInitialQuantity,
                targetQuantity = resolvedTargetQuantity,
                unit = resolvedUnit,
                kind = habitKind,
                frequencyRange = IntRange(1, 7),
                quantityRange = quantityRange,
                baseIncrement = resolvedIncrement,
                allowAddBaseUnit = allowAddBaseUnit ?: false,
                reversedQuantity = reversedQuantity ?: false,
                isAvoidanceTask = avoidance,
                progressionDifficulty = Difficulty.EASY,
                category = resolvedCategory,
                weekdayOffset = weekdayOffset ?: 0,
                frequencyBoundsByDifficulty = frequencyBounds,
                quantityBoundsByDifficulty = quantityBounds,
                stringTemplates = templates,
                quantityLabelFormat = quantityLabelFormat,
                shouldRoundQuantityToInt = shouldRoundQuantityToInt ?: false,
                selectedArtImages = images,
                contributingPillars = contributingPillars,
                showQuantity = showQuantity,
                taskDifficulty = difficulty
            )
        }

        /**
         * Build ten weeks of schedules for the selected tasks, plus the deep-breathe task
         */
        @JvmStatic
        fun generateSchedules(manager: HabitTaskManager, startDate: LocalDate): List<Schedule> {
            val tasksByKey = manager.tasksByKey
            val schedules = ArrayList<Schedule>()
            // An empty selection schedules every known task. A LinkedHashSet then drops repeats
            // while keeping first-seen order.
            val orderedKeys =
                (if (manager.selectedTaskKeys.isEmpty()) tasksByKey.keys else manager.selectedTaskKeys).toMutableList()
            val uniqueKeys = LinkedHashSet(orderedKeys).toMutableList()

            val selectedTasks = ArrayList<HabitTask>()
            for (key in uniqueKeys) {
                val task = tasksByKey[key]
                if (task != null) {
                    selectedTasks.add(task)
                }
            }
            // The Day-1 pick is made from the selected tasks with the easy profile; only keys in
            // this set may keep day 1 in week 1.
            val day1TaskKeys = getDay1Tasks(selectedTasks, "easy").map { it.taskKey }.toSet()
            Log.d("HabitTaskManager", "Day-1 profile: easy, Day-1 tasks: $day1TaskKeys")

            for (key in uniqueKeys) {
                // deep-breathe is left out here and appended once after the loop.
                if (key == "deep-breathe") continue
                val task = tasksByKey[key] ?: continue

                val difficulty = task.progressionDifficulty
                // Uses the bounds for the task's own progression difficulty, or the task's plain
                // ranges when no entry exists for it.
                val frequencyBounds = task.frequencyBoundsByDifficulty[difficulty] ?: task.frequencyRange
                val quantityBounds = task.quantityBoundsByDifficulty[difficulty] ?: task.quantityRange

                // A stored 0 means start at the lower bound. The result is clamped into the bounds
                // and kept at least 1. For bounds 2..6, initial 3 and target 7, start is 3 and end
                // is 6.
                val initialFrequencyRaw =
                    if (task.initialFrequency == 0) frequencyBounds.min else task.initialFrequency
                val startFrequency = maxOf(
                    1,
                    maxOf(
                        minOf(initialFrequencyRaw, maxOf(frequencyBounds.min, frequencyBounds.max)),
                        minOf(frequencyBounds.min, frequencyBounds.max)
                    )
                )
                // A stored 0 target means the upper bound.
                val targetFrequencyRaw =
                    if (task.targetFrequency == 0) frequencyBounds.max else task.targetFrequency
                val endFrequency = maxOf(
                    1,
                    maxOf(
                        minOf(targetFrequencyRaw, maxOf(frequencyBounds.min, frequencyBounds.max)),
                        minOf(frequencyBounds.min, frequencyBounds.max)
                    )
                )
                // Quantities are clamped to the same bounds: initial 10 and target 28 within 5..20
                // give 10 and 20.
                val startQuantity = clamp(task.initialQuantity, quantityBounds.min, quantityBounds.max)
                val endQuantity = clamp(task.targetQuantity, quantityBounds.min, quantityBounds.max)

                for (week in 1..10) {
                    // Steps linearly from start to end over weeks 1..10 and truncates toward zero.
                    // Start 3 and end 6 give 3 in weeks 1 and 2, 4 in week 5 and 6 in week 10.
                    val frequency = if (difficulty == Difficulty.NO_PROGRESSION || startFrequency == endFrequency) {
                        startFrequency
                    } else {
                        val low = minOf(startFrequency, endFrequency)
                        val high = maxOf(startFrequency, endFrequency)
                        val interpolated =
                            ((endFrequency - startFrequency).toDouble() / 9 * (week - 1) + startFrequency).toInt()
                        maxOf(minOf(interpolated, maxOf(low, high)), minOf(low, high))
                    }
                    val daysPerWeek = maxOf(1, frequency)
                    val offset = task.weekdayOffset

                    // Weekdays 1..7, spread evenly over the week starting at the task's offset
                    val weekdays: List<Int> = when {
                        daysPerWeek <= 0 -> emptyList()
                        daysPerWeek >= 7 -> (1..7).toMutableList()
                        else -> {
                            val spread = ArrayList<Int>()
                            for (index in 0 until daysPerWeek) {
                                // Days sit about 7/n apart from the offset. With 3 days and offset
                                // 0, rint of 0, 2.33 and 4.67 gives 0, 2 and 5, so weekdays 1, 3
                                // and 6. Offset 2 gives 3, 5 and 1, in that order.
                                spread.add((offset + Math.rint(index * 7.0 / daysPerWeek).toInt()) % 7 + 1)
                            }
                            val days = spread.distinct().toMutableList()
                            // Fill up with the following weekdays if rounding produced duplicates
                            var extra = 1
                            while (days.size < daysPerWeek && extra <= 7) {
                                val day = (offset + extra) % 7 + 1
                                if (!days.contains(day)) {
                                    days.add(day)
                                }
                                extra++
                            }
                            days.toList()
                        }
                    }

                    // NO_PROGRESSION, or a start equal to the end, keeps the start quantity every
                    // week.
                    val quantity = if (difficulty == Difficulty.NO_PROGRESSION) {
                        clamp(startQuantity, quantityBounds.min, quantityBounds.max)
                    } else if (startQuantity == endQuantity) {
                        clamp(startQuantity, quantityBounds.min, quantityBounds.max)
                    } else {
                        // A positive baseIncrement moves the quantity by that step each week and
                        // stops at the end value, without clamping to the bounds: start 10, end 20
                        // and step 2 give 10 in week 1 and 20 from week 6 on. A zero or negative
                        // step holds the start value.
                        val increment = task.baseIncrement
                        if (increment != null) {
                            if (increment > 0f) {
                                val direction = if (endQuantity >= startQuantity) 1f else -1f
                                val stepped = (week - 1) * increment * direction + startQuantity
                                if (direction > 0f) minOf(stepped, endQuantity) else maxOf(stepped, endQuantity)
                            } else {
                                startQuantity
                            }
                        } else {
                            // Without an increment, the quantity is interpolated over nine steps
                            // and clamped: start 1 and end 10 give 1 in week 1, 5 in week 5 and 10
                            // in week 10.
                            clamp(
                                (week - 1).toFloat() / 9 * (endQuantity - startQuantity) + startQuantity,
                                quantityBounds.min,
                                quantityBounds.max
                            )
                        }
                    }

                    // Weekdays become absolute day numbers counted from day 1 of week 1, so
                    // weekday 3 in week 2 is day 10.
                    val weekStartDay = (week - 1) * 7 + 1
                    val dayNumbers = weekdays.map { it - 1 + weekStartDay }
                    // Only Day-1 tasks may start on the very first day
                    val scheduledDays = if (week == 1 && key !in day1TaskKeys) {
                        // Outside the Day-1 set, week 1 drops day 1. If that leaves no day, as for
                        // a one-day task on weekday 1, the task gets no week-1 schedule at all.
                        val filtered = dayNumbers.filter { it != 1 }
                        if (filtered.isEmpty()) continue
                        filtered
                    } else {
                        dayNumbers
                    }

                    // The multiplier set by convertUnits scales only the label; Schedule.quantity
                    // keeps the unscaled value.
                    val quantityLabel = formatQuantity(
                        (task.quantityMultiplier ?: 1f) * quantity,
                        task.quantityLabelFormat,
                        task.unit,
                        task.shouldRoundQuantityToInt
                    )
                    // The title is task_title with %@ replaced by the label, then
                    // survey_short_key, then the key with its first letter capitalized. Empty
                    // templates count as missing.
                    val title = task.stringTemplates["task_title"]?.takeIf { it.isNotEmpty() }?.replace("%@", quantityLabel)
                        ?: task.stringTemplates["survey_short_key"]?.takeIf { it.isNotEmpty() }
                        ?: key.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

                    // Each weekly entry spans the full 70 days from startDate, and level holds the
                    // week number.
                    val endDate = startDate.plusDays(70)
                    val description = task.stringTemplates["task_description"] ?: ""
                    // schedule carries 0-based weekday indices, while days carries the absolute
                    // day numbers.
                    val weekdayIndices = weekdays.map { it - 1 }
                    schedules.add(
                        Schedule(
                            key = key,
                            category = task.category,
                            startDate = startDate,
                            endDate = endDate,
                            title = title,
                            desc = description,
                            schedule = weekdayIndices,
                            days = scheduledDays,
                            quantity = quantity,
                            level = week
                        )
                    )
                }
            }

            // Added whether or not deep-breathe was selected, taken from tasksByKey first and from
            // the base map second.
            val deepBreathe = tasksByKey["deep-breathe"] ?: BaseHabitTasks.baseHabitTasksMap["deep-breathe"]
            if (deepBreathe != null) {
                if (schedules.any { it.key == "deep-breathe" }) {
                    return schedules
                }
                // A non-positive target uses the larger of initialQuantity and 3.
                val targetQuantity = if (deepBreathe.targetQuantity > 0f) {
                    deepBreathe.targetQuantity
                } else {
                    maxOf(deepBreathe.initialQuantity, 3f)
                }
                val quantityLabel = formatQuantity(
                    targetQuantity * (deepBreathe.quantityMultiplier ?: 1f),
                    deepBreathe.quantityLabelFormat,
                    deepBreathe.unit,
                    deepBreathe.shouldRoundQuantityToInt
                )
                val title = deepBreathe.stringTemplates["task_title"]?.takeIf { it.isNotEmpty() }?.replace("%@", quantityLabel)
                    ?: deepBreathe.stringTemplates["survey_short_key"]?.takeIf { it.isNotEmpty() }
                    ?: "deep-breathe".replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                val description = deepBreathe.stringTemplates["task_description"] ?: ""
                val endDate = startDate.plusDays(70)
                // Adds a single entry on day 1 at level 1, unlike the weekly entries above.
                schedules.add(
                    Schedule(
                        key = "deep-breathe",
                        category = deepBreathe.category,
                        startDate = startDate,
                        endDate = endDate,
                        title = title,
                        desc = description,
                        schedule = listOf(0),
                        days = listOf(1),
                        quantity = targetQuantity,
                        level = 1
                    )
                )
            }
            // Result order is the selection order, each task with weeks 1 to 10 ascending,
            // followed by deep-breathe last.
            return schedules
        }

        /**
         * Format a quantity for display using the task's label format and unit
         */
        @JvmStatic
        fun formatQuantity(value: Float, labelFormat: String?, unit: String?, roundToInt: Boolean): String {
            // roundToInt truncates toward zero and ignores labelFormat, so 2.9 gives 2. A unit is
            // still appended below unless labelFormat is a time format.
            var label: String = if (roundToInt) {
                value.toInt().toString()
            } else {
                when (labelFormat) {
                    "mins_to_hrs_and_mins" -> {
                        // The value is minutes: 45 gives 45 minutes, 120 gives 2 hours and 150
                        // gives 2 hours and 30 minutes.
                        val totalMinutes = round(value).toInt()
                        val hours = totalMinutes / 60
                        val minutes = totalMinutes % 60
                        if (hours == 0) {
                            "$minutes minutes"
                        } else if (minutes == 0) {
                            if (hours == 1) "1 hour" else "$hours hours"
                        } else {
                            "$hours hours and $minutes minutes"
                        }
                    }
                    "time_12_hr_clock" -> {
                        // The value is the hour of the day as a decimal: 13.5 gives 1:30 PM, 0
                        // gives 12 AM and 24.5 wraps to 12:30 AM.
                        val totalMinutes = round(value * 60).toInt()
                        val hour24 = totalMinutes / 60 % 24
                        val minute = totalMinutes % 60
                        val isAm = hour24 < 12
                        val hour12 = if (hour24 % 12 != 0) hour24 % 12 else 12
                        val period = if (isAm) "AM" else "PM"
                        if (minute == 0) {
                            "$hour12 $period"
                        } else {
                            String.format("%d:%02d %s", hour12, minute, period)
                        }
                    }
                    "minutes_to_no_more_than_hrs_and_minutes" -> {
                        // The value is minutes, phrased as a cap: 45 gives No more than 45
                        // minutes, 60 gives No more than 1 hour and 180 gives No more than 3
                        // hours.
                        val totalMinutes = round(value).toInt()
                        val hours = totalMinutes / 60
                        val minutes = totalMinutes % 60
                        if (hours == 0) {
                            "No more than $minutes minutes"
                        } else if (minutes == 0) {
                            "No more than $hours hour" + (if (hours == 1) "" else "s")
                        } else {
                            "No more than $hours hours and $minutes minutes"
                        }
                    }
                    "hrs_to_hrs_and_mins" -> {
                        // The value is hours: 0.5 gives 30 minutes and 2.25 gives 2 hours and 15
                        // minutes.
                        val totalMinutes = round(value * 60).toInt()
                        val hours = totalMinutes / 60
                        val minutes = totalMinutes % 60
                        if (hours == 0) {
                            "$minutes minutes"
                        } else if (minutes == 0) {
                            if (hours == 1) "1 hour" else "$hours hours"
                        } else {
                            "$hours hours and $minutes minutes"
                        }
                    }
                    else -> {
                        // One decimal with a trailing zero decimal removed: 3.0 gives "3" and 3.14
                        // gives "3.1".
                        val formatted = String.format("%.1f", value)
                        // The separator check uses the same default format locale as
                        // String.format, so 3.0 becomes 3 whether the separator is a dot or a
                        // comma.
                        val symbols = DecimalFormatSymbols.getInstance()
                        if (formatted.endsWith("${symbols.decimalSeparator}${symbols.zeroDigit}")) formatted.dropLast(2) else formatted
                    }
                }
            }

            // Time formats already carry their own units
            val timeFormats = setOf(
                "time_12_hr_clock",
                "mins_to_hrs_and_mins",
                "hrs_to_hrs_and_mins",
                "minutes_to_no_more_than_hrs_and_minutes"
            )
            // Time formats never get a unit. Otherwise the unit is appended unless it is empty or
            // is hrs in any letter case, so 2.5 with unit km gives 2.5 km.
            if (labelFormat == null || labelFormat !in timeFormats) {
                val unitLabel = unit ?: ""
                if (!unitLabel.equals("hrs", ignoreCase = true) && unitLabel.isNotEmpty()) {
                    label = "$label $unitLabel"
                }
            }
            return label
        }
    }
}
