package app.onboarding

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.SubscriptionViewModel
import app.share.SessionRefreshContinuation
import app.analytics5.StatsigManager
import app.featureflags.FeatureFlagManager
import app.progress.DayItemManager
import hf.HabitTaskManager
import app.progress.IdentityManager
import app.progress.JourneyViewModel
import app.progress.OnboardingProgressStore
import app.progress.ProgramDayManager
import app.progress.ProgramSnapshotManager
import app.progress.ScheduleViewModel
import hf.UserPreferenceManager
import app.progress.UserStateViewModel
import app.progress.UserViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.TaskDifficulty
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import build.designand.cyvaro.data.program.v6.V6ProgramParams
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.time.LocalDate
import java.time.LocalTime
import app.progress.Day0TaskManager
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingFlowViewModel(
    internal val authenticationManager: AuthenticationManager,
    @JvmField internal val subscriptionManager: SubscriptionViewModel,
    internal val featureFlagManager: FeatureFlagManager,
    internal val habitTaskManager: HabitTaskManager,
    private val masteryLevelManager: MasteryLevelManager,
    @JvmField internal val identityManager: IdentityManager,
    internal val dayItemRepository: DayItemRepository,
    private val userManager: UserViewModel,
    private val scheduleManager: ScheduleViewModel,
    private val dayItemManager: DayItemManager,
    internal val scoreSystemManager: ScoreSystemManager,
    private val userStateManager: UserStateViewModel,
    private val journeyManager: JourneyViewModel,
    private val programSnapshotManager: ProgramSnapshotManager,
    internal val programDayManager: ProgramDayManager,
    internal val programMetaDataRepository: ProgramMetaDataRepository,
    userPreferenceManager: UserPreferenceManager,
    internal val appContext: Context,
) : ViewModel() {
    @JvmField
    internal var isFinished = false

    internal val onboardingPreferences = OnboardingProgressStore(appContext)

    /**
     * Collection starts at once and lasts for the scope's lifetime. Readers see an empty list
     * until the first emission.
     */
    val allDayItems: StateFlow<List<DayItem>> = dayItemRepository.getAllDayItems().stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )
    val programMetaData = programMetaDataRepository.getProgramMetaData()

    private val _currentPage = MutableStateFlow(getPageFlow().first())
    val currentPageFlow = _currentPage.asStateFlow()


    private val _syncState = MutableStateFlow(DefaultLambda.IDLE)
    val syncStateFlow = _syncState.asStateFlow()

    // User data collection, pre-filled with the default survey answers
    internal val userState = MutableStateFlow(
        UserState(
            gender = "Other",
            age = "Other",
            lifeDescription = "Other",
            resetReason = "Other",
            proudOfYourself = "Too long I can't remember",
            wakeUpMotivation = "None of the above",
            currentState = "Broken",
            sleepHours = 9f,
            exerciseHours = 2f,
            screenTimeMinutes = 240f,
        )
    )
    val userStateFlow = userState.asStateFlow()

    private val _pendingAction = MutableStateFlow<() -> Unit>({})

    @JvmField internal val pendingEvents = MutableStateFlow<Map<String, Any?>>(emptyMap())

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = _errorMessage.asStateFlow()

    internal val selectedGoal = MutableStateFlow<V6ProgramParams?>(null)
    val selectedGoalFlow = selectedGoal.asStateFlow()

    // Mini-program path selection state, defaults to ESSENTIAL
    private val _selectedCategory = MutableStateFlow(ProgramCategory.ESSENTIAL)
    private val _categoryChoices = MutableStateFlow<ProgramPathMatch>(ProgramPathMatch())

    init {
        // Load default paths synchronously so they're available immediately
        _categoryChoices.value.fillPathValues(ProgramCategory.ESSENTIAL)
        Log.d("OnboardingFlowViewModel", "[Rise][Statsig][Onboarding] ViewModel.init: pre-fetching variant")
        // Resolve the variant up front so later page reads see it
        val statsigVariant = StatsigManager.getOnboardingFlowVersion()
        Log.d("OnboardingFlowViewModel", "[Rise][Statsig][Onboarding] ViewModel.init: variant=$statsigVariant")

        // Restore lastSavedPage
        onboardingPreferences.getLastPage()?.let {
            _currentPage.value = it
            Log.d("OnboardingFlowViewModel", "[Rise] Restored saved onboarding page: ${it.pageKey}")
        }

        // Restore saved survey answers
        onboardingPreferences.preferences.getString("onboardingSurveyData")
            ?.let { json ->
                try {
                    // Unparsable JSON, or a JSON null, leaves every default in place. Keys missing
                    // from the map keep their current value. The numeric fields are never restored
                    // from here.
                    onboardingPreferences.gson.fromJson<Map<String, String>>(
                        json,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
            ?.let { saved ->
                userState.update { state ->
                    state.copy(
                        gender = saved["gender"] ?: state.gender,
                        age = saved["age"] ?: state.age,
                        lifeDescription = saved["lifeDescription"] ?: state.lifeDescription,
                        resetReason = saved["resetReason"] ?: state.resetReason,
                        proudOfYourself = saved["proudOfYourself"] ?: state.proudOfYourself,
                        wakeUpMotivation = saved["wakeUpMotivation"] ?: state.wakeUpMotivation,
                        badHabits = saved["badHabits"] ?: state.badHabits,
                        heardFrom = saved["heardFrom"] ?: state.heardFrom,
                        transformationStage = saved["transformationStage"] ?: state.transformationStage,
                        resultsTimeline = saved["resultsTimeline"] ?: state.resultsTimeline,
                    )
                }
                Log.d("OnboardingFlowViewModel", "[Rise] Restored saved survey data")
            }


        viewModelScope.launch {
            refreshSyncState(forceSync = false)
            // Starter-trial users never start the data load from here.
            // The user's type is the status of their app user row.
            val userType = authenticationManager.appUserFlow.value?.status
            val isStarterTrial = (userType == "starter_trial")

            if (!isStarterTrial) {
                startDataLoad()

            }
        }
    }

    /**
     * Each call launches another run. Calling it again repeats the caps and may insert more top-up
     * items.
     */
    fun startDataLoad() {
        viewModelScope.launch {
            authenticationManager.processRegistrationFlags()
            buildMiniProgram(this@OnboardingFlowViewModel)
            habitTaskManager.getHabitTasks()
        }
    }

    /**
     * Picks the program category from the reset reason of the current user state.
     */
    fun resolveCategory(): ProgramCategory {
        val resetReason = userState.value.resetReason
        // Order matters: a reason that contains both "fitness" and "spiritual" gives STRENGTH. All
        // matches ignore case.
        return when {
            resetReason.contains("fitness", true) -> ProgramCategory.STRENGTH
            resetReason.contains("spiritual", true) -> ProgramCategory.SPIRITUAL
            resetReason.contains("study", true) || resetReason.contains("learn", true) -> ProgramCategory.KNOWLEDGE
            else -> ProgramCategory.ESSENTIAL
        }
    }

    /**
     * Recalculate the sync state.
     */
    fun refreshSyncState(forceSync: Boolean) {
        viewModelScope.launch {

        }
    }


    /**
     * Get the current page flow (variant-aware).
     * v6 -> V6_PAGES, otherwise V5_PAGES.
     */
    fun getPageFlow(): List<OnboardingPage> {
        val variant = getVariant()
        // Any variant other than "v6", including an unknown one, uses V5_PAGES.
        val flow = if (variant == "v6") OnboardingFlows.V6_PAGES else OnboardingFlows.V5_PAGES

        Log.d(
            "OnboardingFlowViewModel",
            "[V6-DEBUG] getCurrentPageFlow: variant=$variant, flowSize=${flow.size}, first=${flow.firstOrNull()?.pageKey}"
        )
        return flow
    }

    /**
     * Returns the live onboarding variant. A saved variant that differs from it
     * is stale, so the saved onboarding progress is cleared.
     */
    fun getVariant(): String {
        val preferences = onboardingPreferences.preferences
        val saved = preferences.getString("onboardingVariant")
        val resolved = StatsigManager.getOnboardingFlowVersion()
        // Every key is removed, including onboardingVariant itself, so the next call finds no
        // saved value and returns the live one without clearing again. This runs on every
        // navigation, so a change in the live variant mid-flow wipes saved progress at that point.
        if (saved != null && saved != resolved) {
            Log.d(
                "OnboardingFlowViewModel",
                "[V6-DEBUG] Variant mismatch: saved=$saved, resolved=$resolved \u2014 clearing stale saved state"
            )
            preferences.remove("onboardingLastPage")
            preferences.remove("onboardingVariant")
            preferences.remove("onboardingSurveyData")
            preferences.remove("onboardingExtraTasks")
            preferences.remove("onboardingEntryCompleted")
            preferences.remove("onboardingSurveyFlowPage")
            preferences.remove("onboardingBranchAnswers")
            preferences.remove("onboardingSurveyFlowPageHistory")
            preferences.remove("onboardingPendingBranches")
            preferences.remove("onboardingCompletedBranchCount")
            return resolved
        }
        // With no saved variant the live one is returned, and nothing is written here.
        return saved ?: resolved
    }

    /**
     * Advances to the next page of the current flow.
     */
    fun goToNextPage() {
        val flow = getPageFlow()
        // indexOf uses equality against the flow. A page from another variant gives -1, so the
        // user stays put here, and in goToPreviousPage the index becomes -2 and nothing happens.
        val currentIndex = flow.indexOf(_currentPage.value)
        val currentKey = _currentPage.value.pageKey
        Log.d("OnboardingFlowViewModel", "[V6-DEBUG] goToNextPage: current=$currentKey, index=$currentIndex, flowSize=${flow.size}")
        if (currentIndex >= 0 && currentIndex < flow.size - 1) {
            navigateTo(flow[currentIndex + 1])
        } else {
            // Current page not found in flow, or at the end: stay on it
            Log.e("OnboardingFlowViewModel", "[V6-DEBUG] goToNextPage: STUCK! currentPage not in flow or at end. index=$currentIndex")
        }
    }

    fun goToPreviousPage() {
        val flow = getPageFlow()
        val prevIndex = flow.indexOf(_currentPage.value) - 1
        if (prevIndex >= 0) {
            navigateTo(flow[prevIndex])
        }
    }

    /**
     * Resets the onboarding flow to the first page for the current variant.
     */
    fun resetToFirstPage() {
        val flow = getPageFlow()
        val firstPage = flow.first()
        val oldKey = _currentPage.value.pageKey
        val newKey = firstPage.pageKey
        val variant = getVariant()
        Log.d("OnboardingFlowViewModel", "[V6-DEBUG] resetToFirstPageForCurrentVariant: old=$oldKey, new=$newKey, variant=$variant")
        // This assigns the page directly instead of going through navigateTo, so the saved
        // onboardingLastPage is not changed.
        _currentPage.value = firstPage
    }

    /**
     * Navigate to a specific page.
     */
    fun navigateTo(page: OnboardingPage) {
        // The page changes even after finishing; only the save is skipped.
        _currentPage.value = page

        // Persist page to SharedPreferences immediately
        if (!isFinished) {
            onboardingPreferences.preferences.saveString("onboardingLastPage", page.pageKey)
        }

        // No background work once onboarding is finished
        if (isFinished) return

        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Select a main program path.
     */
    fun selectCategory(category: ProgramCategory) {
        _selectedCategory.value = category

        // A fresh instance is filled before it is assigned, so collectors never see a half-filled
        // value.
        val choices = ProgramPathMatch()
        choices.fillPathValues(category)
        _categoryChoices.value = choices
    }

    fun updateUserState(state: UserState) {
        userState.value = state
    }

    /**
     * The end of the onboarding: the program is generated from the habit tasks the
     * flow configured (HabitTaskManager.generateSchedules: ten weeks of schedules), each schedule's
     * days within the program's duration become its day items, as ProgramDayManager makes them when
     * the program grows; then Day 0 starts (ProgramDayManager.activateDay0, its tasks seeded by
     * Day0TaskManager for the signup hour, as DailyTaskCoroutine does it) and is reported
     * (Day0ActivatedTracker). The flow is finished afterwards, so its page is no longer saved.
     */
    suspend fun generateProgram() {
        // The account the sign-up created (its row inserted, not read back) is loaded first, so the
        // program's start date is kept on it, then its mastery row, as the web program's setup after
        // generation loads it (Web2AppProgramInit).
        SessionRefreshContinuation(authenticationManager).fetchUserOnStart()
        masteryLevelManager.loadFromSupabase()
        val metaData = programMetaDataRepository.getProgramMetaData().first() ?: ProgramMetaData()
        metaData.selectedTaskKeys = habitTaskManager.getTaskKeys()
        val schedules = HabitTaskManager.generateSchedules(habitTaskManager, LocalDate.now())
        scheduleManager.addSchedules(ArrayList(schedules))
        val items = schedules.flatMap { schedule ->
            schedule.days.filter { it in 1..metaData.programDuration }.map { day ->
                DayItem(
                    day = day,
                    key = schedule.key,
                    scheduleId = schedule.id,
                    category = schedule.category,
                    status = "todo",
                    quantity = schedule.quantity,
                    title = schedule.title,
                    desc = schedule.desc,
                    level = schedule.level,
                )
            }
        }
        dayItemManager.insertDayItems(ArrayList(items))
        // The survey's answers with the program's habits are stored as the user's state, the
        // first commit's insert (ScreenCallbacks kind 3), which the program editor opens on.
        userStateManager.insertUserState(userState.value.copy(selectedKeys = metaData.selectedTaskKeys))

        val signupHour = LocalTime.now().hour
        programDayManager.activateDay0(metaData, dayItemRepository)
        programMetaDataRepository.insertProgramMetaData(metaData)
        Day0TaskManager.seedDay0Tasks(dayItemRepository, signupHour)
        // The seeded tasks went to the repository: the day items' mirror reads them in.
        dayItemManager.refresh()
        val cutoffHour = programDayManager.getDay1SleepHour(dayItemRepository) ?: 4
        val countdownSeconds = (((metaData.day0TargetStartDate ?: 0L) - System.currentTimeMillis()) / 1000).toInt()
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = Day0ActivatedTracker(signupHour, cutoffHour, countdownSeconds, null) as suspend CoroutineScope.() -> Unit)
        Log.d("OnboardingFlowViewModel", "[Program] generated ${schedules.size} schedules, ${items.size} day items; Day 0 active")
        isFinished = true
    }

    companion object {
        /**
         * Caps the week-1 DayItems of each day to 1 hard, 1 medium and 3 easy items,
         * then tops up days with fewer than 3 items from a fixed list of habits.
         */
        private suspend  fun buildMiniProgram(h : OnboardingFlowViewModel) {
            // This is a single snapshot. Items inserted by the loop below are not read back.
            val allDayItems = h.dayItemRepository.getAllDayItems().first().orEmpty()
            val pontopiAllDay = listOf(
                "deep-breathe",
                "meditate",
                "pushup",
                "read"
            )
            // Items are matched only by their day field, not by week.
            for (day in 1..7) {
                val dayItems = allDayItems.filter { it.day == day }
                // A key with no habit task, or no difficulty, counts as EASY.
                fun difficultyOf(key: String): TaskDifficulty =
                    h.habitTaskManager.getHabitTask(key)?.taskDifficulty ?: TaskDifficulty.EASY

                fun getDifficulty(itemList: List<DayItem>, difficulty: TaskDifficulty) = itemList.filter { difficultyOf(it.key) == difficulty }.shuffled().toMutableList()

                var currentHardCount = getDifficulty(dayItems, TaskDifficulty.HARD)
                var currentMedCount = getDifficulty(dayItems, TaskDifficulty.MEDIUM)
                var currentEasyCount = getDifficulty(dayItems, TaskDifficulty.EASY)

                // Lists arrive shuffled, so the items kept are a random pick. Items past the limit
                // are deleted from the repository, then trimmed from the in-memory list. Example:
                // 3 hard items with limit 1 keep one and delete two.
                suspend fun removeExtras(list: MutableList<DayItem>, limit: Int) {
                    if (list.size > limit) {
                        h.dayItemRepository.deleteDayItems(list.drop(limit))
                        while (list.size > limit) {
                            list.removeAt(list.size - 1)
                        }
                    }
                }

                removeExtras(currentHardCount, 1)
                removeExtras(currentMedCount, 1)
                removeExtras(currentEasyCount, 3)

                // After the caps this holds at most 5 items (1 + 1 + 3).
                val poolForDay = (currentHardCount + currentMedCount + currentEasyCount).toList()

                val existingKeysAny = poolForDay.map { it.key }.toSet()
                val actualCount = poolForDay.count()

                val targetHabitCount = 3
                // Example: a day with only 1 hard item needs 2 more, taken at random from the four
                // fixed keys not already present. A key with no habit task is skipped without a
                // replacement, so a day can still end below 3.
                if (actualCount < targetHabitCount) {
                    val needed = targetHabitCount - actualCount
                    val candidates = pontopiAllDay.filter { it !in existingKeysAny }.shuffled().take(needed)
                    for (key in candidates) {
                        val task = h.habitTaskManager.getHabitTask(key) ?: continue
                        // New items start at the lowest quantity of the task's range. The
                        // description is empty when the template is missing.
                        val defaultQty = task.quantityRange.min
                        val generatedTitle = generateTaskTitle(key, defaultQty, task)
                        
                        val description = task.stringTemplates["task_description"] ?: ""
                        val freshItem = DayItem(
                            day = day,
                            key = key,
                            category = task.category,
                            status = "todo",
                            quantity = defaultQty,
                            title = generatedTitle,
                            desc = description,
                        )
                        h.dayItemRepository.insertDayItem(freshItem)
                    }
                }
            }
            Log.d("OnboardingFlowViewModel", "[MiniProgram] Applied difficulty caps to week-1 DayItems")
        }
    }
}
