/*
 * Exposes the app's task tables as top-level functions and builds each habit's progress line from
 * its ProgressData. The getters pass the tables through unchanged, so callers read the same data
 * the tables define. Every per-habit progress function feeds its key into progressText. That
 * function fetches the formatter with getValue and calls it. A key with no entry in
 * progressTextMap throws NoSuchElementException on the first call instead of yielding a default
 * line.
 */
package build.designand.cyvaro.data.utils.tasks

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.ProgressData

// Function forms of the task tables in TaskConfig.kt and TaskItemProps.kt, as their callers use them.
fun getAllAvailableTasks(): List<String> = allAvailableTasks

fun getAllowedPartialCompletionTasks(): List<String> = allowedPartialCompletionTasks

fun getTaskCategories(): Map<String, List<String>> = taskCategories

fun getTaskProgressions(): Map<String, List<TaskProgressionLevel>> = taskProgressions

fun getTaskDescriptions(): Map<String, String> = taskDescriptions

fun getDescTextMap(): Map<String, String> = descTextMap

fun getGoalItemKeyOrder(): Map<String, Int> = goalItemKeyOrder

/**
 * Values are functions, not strings: each turns a ProgressData into a display line at call time,
 * and the progress functions below call these same entries.
 */
fun getProgressTextMap(): Map<String, (ProgressData) -> String> = progressTextMap

// One progress line per habit, each the entry of progressTextMap under that habit's key.
private fun progressText(key: String, progress: ProgressData): String = progressTextMap.getValue(key)(progress)

/**
 * The wake-up line is filed under "sleep", the same key wakeUpTitle looks up in titleTextMap, so
 * renaming that key breaks both lookups.
 */
fun wakeUpProgress(progress: ProgressData) = progressText("sleep", progress)
fun gymProgress(progress: ProgressData) = progressText("gym", progress)
fun readProgress(progress: ProgressData) = progressText("read", progress)
fun waterProgress(progress: ProgressData) = progressText("water", progress)
fun meditateProgress(progress: ProgressData) = progressText("meditate", progress)
fun screentimeProgress(progress: ProgressData) = progressText("screentime", progress)
fun situpProgress(progress: ProgressData) = progressText("situp", progress)
fun studyProgress(progress: ProgressData) = progressText("study", progress)
fun alcoholProgress(progress: ProgressData) = progressText("alcohol", progress)
fun fapProgress(progress: ProgressData) = progressText("fap", progress)
fun smokeProgress(progress: ProgressData) = progressText("smoke", progress)
/**
 * From here most keys come from TASK_TYPE_ constants, whose values must match keys of
 * progressTextMap or getValue throws.
 */
fun basketballProgress(progress: ProgressData) = progressText(TASK_TYPE_BASKETBALL, progress)
fun cyclingProgress(progress: ProgressData) = progressText(TASK_TYPE_CYCLING, progress)
fun jumpProgress(progress: ProgressData) = progressText(TASK_TYPE_HIKE, progress)
fun tennisProgress(progress: ProgressData) = progressText(TASK_TYPE_TENNIS, progress)
fun businessProgress(progress: ProgressData) = progressText(TASK_TYPE_BUSINESS, progress)
fun sideProjectProgress(progress: ProgressData) = progressText(TASK_TYPE_SIDE_PROJECT, progress)
fun proteinProgress(progress: ProgressData) = progressText(TASK_TYPE_PROTEIN, progress)
fun vitaminsProgress(progress: ProgressData) = progressText(TASK_TYPE_VITAMINS, progress)
fun languageProgress(progress: ProgressData) = progressText(TASK_TYPE_LANGUAGE, progress)
fun musicProgress(progress: ProgressData) = progressText(TASK_TYPE_MUSIC, progress)
fun deepBreatheProgress(progress: ProgressData) = progressText("deep-breathe", progress)

// The wake-up title of a day item, the entry of titleTextMap under "sleep".
fun wakeUpTitle(dayItem: DayItem): String = titleTextMap.getValue("sleep")(dayItem)
