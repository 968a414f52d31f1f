/*
 * Keeps onboarding progress in string and boolean preferences through PreferencesHelper, with one
 * key per piece of state and Gson turning maps and lists into JSON text. Each loader returns an
 * empty map or list when its key is absent, when parsing gives null or when parsing throws, so
 * callers never see a parse error. The page enum is stored as its pageKey string and matched back
 * by that string.
 */
package app.progress

import android.content.Context
import build.designand.cyvaro.data.PreferencesHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.onboarding.OnboardingPage

/**
 * 온보딩 분기 진행을 저장하는 작은 SharedPreferences 래퍼.
 */
class OnboardingProgressStore(context: Context) {
    val preferences = PreferencesHelper(context)
    val gson = Gson()

    fun saveBranchAnswers(answers: Map<String, Any?>) {
        preferences.saveString(KEY_BRANCH_ANSWERS, gson.toJson(answers))
    }

    /**
     * Writes the same key as updateTasks, so whichever of the two runs last replaces the other's
     * list.
     */
    fun saveExtraTasks(tasks: List<TaskResult>) {
        preferences.saveString(KEY_EXTRA_TASKS, gson.toJson(tasks))
    }

    /** The task keys the onboarding's task pages picked (TaskListUpdater), kept as the flow's extra tasks. */
    fun updateTasks(tasks: List<String>) {
        preferences.saveString(KEY_EXTRA_TASKS, gson.toJson(tasks))
    }

    fun loadBranchAnswers(): Map<String, Any?> {
        // An absent key returns an empty map at once, without calling Gson.
        val json = preferences.getString(KEY_BRANCH_ANSWERS) ?: return emptyMap()
        return try {
            val type = object : TypeToken<Map<String, Any?>>() {}.type
            // The TypeToken subclass keeps the generic arguments that Gson needs; values typed
            // Any? come back as Gson's default types, so a saved Int reads back as a Double.
            gson.fromJson<Map<String, Any?>>(json, type) ?: emptyMap()
        } catch (_: Exception) {
            // Malformed JSON is swallowed and treated like no saved answers.
            emptyMap()
        }
    }

    fun getSavedExtraTasks(): List<TaskResult> {
        val json = preferences.getString(KEY_EXTRA_TASKS) ?: return emptyList()
        return try {
            val type = object : TypeToken<List<TaskResult>>() {}.type
            gson.fromJson<List<TaskResult>>(json, type) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

    fun saveSurveyFlowPage(page: String) {
        preferences.saveString(KEY_SURVEY_FLOW_PAGE, page)
    }

    fun getLastPage(): OnboardingPage? {
        val kind = preferences.getString(KEY_LAST_PAGE) ?: return null
        // The stored string is matched against each entry's pageKey, and a string that matches
        // none gives null.
        return OnboardingPage.entries.firstOrNull { it.pageKey == kind }
    }

    /**
     * The survey answers, saved as one JSON object under the key the onboarding view model restores
     * them from.
     */
    fun saveUserState(answers: Map<String, String>) {
        preferences.saveString(KEY_SURVEY_DATA, gson.toJson(answers))
    }

    fun loadSurveyAnswers(): Map<String, String> {
        val json = preferences.getString(KEY_SURVEY_DATA) ?: return emptyMap()
        return try {
            val type = object : TypeToken<Map<String, String>>() {}.type
            gson.fromJson<Map<String, String>>(json, type) ?: emptyMap()
        } catch (_: Exception) {
            emptyMap()
        }
    }

    /** The entry pages (welcome, survey intro) are done: the onboarding root skips them from now on. */
    fun markOnboardingEntryCompleted() {
        preferences.saveBoolean(KEY_ENTRY_COMPLETED, true)
    }

    /**
     * The history is stored as one JSON array, so page order is kept.
     */
    fun saveSurveyFlowPageHistory(history: List<String>) {
        val json = gson.toJson(history)
        preferences.saveString(KEY_SURVEY_FLOW_PAGE_HISTORY, json)
    }

    companion object {
        private const val KEY_LAST_PAGE = "onboardingLastPage"
        private const val KEY_BRANCH_ANSWERS = "onboardingBranchAnswers"
        private const val KEY_EXTRA_TASKS = "onboardingExtraTasks"
        private const val KEY_SURVEY_FLOW_PAGE = "onboardingSurveyFlowPage"
        private const val KEY_SURVEY_FLOW_PAGE_HISTORY = "onboardingSurveyFlowPageHistory"
        private const val KEY_SURVEY_DATA = "onboardingSurveyData"
        private const val KEY_ENTRY_COMPLETED = "onboardingEntryCompleted"
    }
}
