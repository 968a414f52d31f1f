/*
 * Resolves image names for a habit task's cover, full cover and icon art from its task key. The
 * overloads that take only a key, or a key and a HabitTask, read selectedArtImages. The overloads
 * that also take a manager and a style read artImages: first from BaseHabitTasks, then from a
 * given or global HabitTaskManager, trying the style-specific key before the generic one. When no
 * non-empty name is found, a name is built from the key. Keys starting with "custom_" get
 * cover_custom_task_ or icon_custom_task_ names, and other keys get key-based names.
 */
package build.designand.cyvaro.data.program.v5

import build.designand.cyvaro.data.program.HabitTask
import hf.HabitTaskManager
import app.ui.shared.globalHabitTaskManager

/**
 * Only "women-original" and "men-classic" add a suffix: "run_bg" with "men-classic" becomes
 * "run_bg_men_classic", while the default "men-original" leaves it unchanged.
 */
private fun applyStyleToFallback(
    baseName: String,
    style: String,
): String {
    return when (style) {
        "women-original" -> "${baseName}_women_original"
        "men-classic" -> "${baseName}_men_classic"
        else -> baseName
    }
}

/**
 * A one-argument call resolves here rather than to the defaulted overload, because Kotlin prefers
 * a candidate that needs no default arguments. A missing or empty "cover_full" entry falls back to
 * the key-derived name.
 */
fun getCoverArtFullName(taskKey: String): String {
    val manager = globalHabitTaskManager ?: return getCoverFullFallback(taskKey)
    val task = manager.getHabitTask(taskKey) ?: return getCoverFullFallback(taskKey)
    return task.selectedArtImages?.get("cover_full")?.takeIf { it.isNotEmpty() }
        ?: getCoverFullFallback(taskKey)
}

// Lookup order: base task art, then the task manager's art, then a name derived from the key.
fun getCoverArtFullName(
    taskKey: String,
    manager: HabitTaskManager? = null,
    customizedStyle: String = "men-original",
): String {
    // "women-original" gives "cover_full_women_original"; any other style keeps "cover_full".
    val styleKey = getStyleKey("cover_full", customizedStyle)

    // The return inside the inline let exits the whole function on the first non-empty match. An
    // empty string counts as absent.
    BaseHabitTasks.baseHabitTasksMap[taskKey]?.artImages?.let { map: Map<String, String> ->
        map[styleKey]?.let { if (it.isNotEmpty()) return it }
        map["cover_full"]?.let { if (it.isNotEmpty()) return it }
    }

    // An explicit manager overrides the global one. If both are null, lookup goes straight to the
    // key-derived name.
    val resolvedTasks: HabitTaskManager? =
        manager ?: globalHabitTaskManager

    resolvedTasks?.getHabitTask(taskKey)?.artImages?.let { map: Map<String, String> ->
        map[styleKey]?.let { if (it.isNotEmpty()) return it }
        map["cover_full"]?.let { if (it.isNotEmpty()) return it }
    }

    // Custom keys get no style suffix: "custom_42" becomes "cover_custom_task_42".
    if (taskKey.startsWith("custom_")) return getCoverFullFallback(taskKey)
    return applyStyleToFallback("${taskKey}_bg_full", customizedStyle)
}

/**
 * Mirrors the one-argument full-cover lookup, using the "cover" entry and the "_bg" fallback.
 */
fun getCoverArtName(taskKey: String): String {
    val manager = globalHabitTaskManager ?: return getCoverFallback(taskKey)
    val task = manager.getHabitTask(taskKey) ?: return getCoverFallback(taskKey)
    return task.selectedArtImages?.get("cover")?.takeIf { it.isNotEmpty() }
        ?: getCoverFallback(taskKey)
}

fun getCoverArtName(
    taskKey: String,
    manager: HabitTaskManager? = null,
    customizedStyle: String = "men-original",
): String {
    // Same lookup order as the full-cover overload, with "cover" as the base key.
    val styleKey = getStyleKey("cover", customizedStyle)

    BaseHabitTasks.baseHabitTasksMap[taskKey]?.artImages?.let { map: Map<String, String> ->
        map[styleKey]?.let { if (it.isNotEmpty()) return it }
        map["cover"]?.let { if (it.isNotEmpty()) return it }
    }

    val resolvedTasks: HabitTaskManager? =
        manager ?: globalHabitTaskManager

    resolvedTasks?.getHabitTask(taskKey)?.artImages?.let { map: Map<String, String> ->
        map[styleKey]?.let { if (it.isNotEmpty()) return it }
        map["cover"]?.let { if (it.isNotEmpty()) return it }
    }

    if (taskKey.startsWith("custom_")) return getCoverFallback(taskKey)
    return applyStyleToFallback("${taskKey}_bg", customizedStyle)
}

private fun getCoverFallback(taskKey: String): String {
    return if (taskKey.startsWith("custom_")) {
        // substringAfter cuts at the first "custom_", so "custom_abc" gives the suffix "abc".
        val suffix = taskKey.substringAfter("custom_")
        "cover_custom_task_$suffix"
    } else {
        "${taskKey}_bg"
    }
}

/**
 * Same shape as getCoverFallback, but non-custom keys get "_bg_full", e.g. "walk" becomes
 * "walk_bg_full".
 */
private fun getCoverFullFallback(taskKey: String): String {
    return if (taskKey.startsWith("custom_")) {
        val suffix = taskKey.substringAfter("custom_")
        "cover_custom_task_$suffix"
    } else {
        "${taskKey}_bg_full"
    }
}

/**
 * Hyphens become underscores only for non-custom keys: "deep-sleep" gives "icon_deep_sleep", while
 * "custom_a-b" keeps its hyphen.
 */
private fun getIconFallback(taskKey: String): String {
    return if (taskKey.startsWith("custom_")) {
        val suffix = taskKey.substringAfter("custom_")
        "icon_custom_task_$suffix"
    } else {
        "icon_${taskKey.replace("-", "_")}"
    }
}

fun getIconName(taskKey: String): String {
    val manager = globalHabitTaskManager ?: return getIconFallback(taskKey)
    val task = manager.getHabitTask(taskKey) ?: return getIconFallback(taskKey)
    return task.selectedArtImages?.get("icon")?.takeIf { it.isNotEmpty() }
        ?: getIconFallback(taskKey)
}

fun getIconName(
    taskKey: String,
    manager: HabitTaskManager? = null,
    customizedStyle: String = "men-original",
): String {
    // Icons have no style-specific keys; only "icon" is checked in each map.
    BaseHabitTasks.baseHabitTasksMap[taskKey]?.artImages?.let { map: Map<String, String> ->
        map["icon"]?.let { if (it.isNotEmpty()) return it }
    }

    val resolvedTasks: HabitTaskManager? =
        manager ?: globalHabitTaskManager

    resolvedTasks?.getHabitTask(taskKey)?.artImages?.let { map ->
        map["icon"]?.let { if (it.isNotEmpty()) return it }
    }

    return getIconFallback(taskKey)
}

// Only the "women-original" and "men-classic" styles have their own art keys.
private fun getStyleKey(baseKey: String,style: String,): String {
    // For example, ("icon", "men-classic") gives "icon_men_classic".
    return when (style) {
        "women-original", "men-classic" -> "${baseKey}_${style.replace("-", "_")}"
        else -> baseKey
    }
}

/**
 * Prefers the given task's non-empty selectedArtImages icon. Otherwise it calls the one-argument
 * getIconName, which consults only the global manager and never BaseHabitTasks.
 */
fun getIconName(
    taskKey: String,
    habitTask: HabitTask?,
):String {
    return habitTask?.selectedArtImages?.get("icon")
        ?.takeIf { it.isNotEmpty() }
        ?: getIconName(taskKey)
}
