package app.billing2

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.room.c_2
import analytics.ToolAnalytics
import app.auth.HomePageViewModel
import app.billing.AuthenticationManager
import app.coroutine.CoroutineTask
import app.coroutine.LearningViewModel
import app.coroutine.RewardInfo
import app.coroutine.StatsCardContent
import app.dimens.Attribute
import app.editmedia.EditStep
import app.habit2.ReminderLambda
import app.journal.NavigationViewModel
import app.media.deleteMediaFile
import hf.HabitTaskManager
import hf.UserPreferenceManager
import app.progress.UserProfileManager
import app.reminders.scheduleTaskReminders
import app.remote.RemoteRepository
import app.reward.ToolRewardManager
import app.session.ActiveSession
import app.tasks.TaskCreatedCoroutine
import app.theme.ThemeColors
import app.toast.ToastQueue
import app.user.UserUpdateCoroutine
import app.util.parseCategory
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.model.user.User
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One action object for several screens. Every constructor packs its arguments into the same seven
 * untyped slots, and invoke() casts them back according to kind. A slot's name says nothing about
 * what it holds for a given kind, so a constructor's assignments and its branch's casts must be
 * changed together.
 */
class ScreenActionLambda : () -> Any? {
    // Selects which of the captured actions runs in invoke().
    val kind: Int
    val scope: Any?
    val finalTimes: Any?
    val notificationSettings: Any?
    val itemId: Any?
    val onDone: Any?
    val itemTitle: Any?
    val context: Any?

    constructor(
        kind: Int,
        scope: Any?,
        itemId: Any?,
        onDone: Any?,
        itemTitle: Any?,
        finalTimes: MutableState<*>,
        notificationSettings: MutableState<*>,
        context: MutableState<*>
    ) {
        this.kind = kind
        this.scope = scope
        this.finalTimes = finalTimes
        this.notificationSettings = notificationSettings
        this.itemId = itemId
        this.onDone = onDone
        this.itemTitle = itemTitle
        this.context = context
    }

    constructor(
        context: Context,
        itemId: String,
        itemTitle: String,
        scope: CoroutineScope,
        onDone: () -> Unit,
        finalTimes: MutableState<*>,
        notificationSettings: MutableState<*>
    ) {
        kind = 8
        this.context = context
        this.itemId = itemId
        this.itemTitle = itemTitle
        this.scope = scope
        this.onDone = onDone
        this.finalTimes = finalTimes
        this.notificationSettings = notificationSettings
    }

    constructor(
        mediaUris: SnapshotStateList<Uri>,
        isCameraCapture: MutableState<*>,
        tempPhotoUri: MutableState<*>,
        tempVideoUri: MutableState<*>,
        selectedUri: MutableState<*>,
        isVideo: MutableState<*>,
        editStep: MutableState<*>
    ) {
        // Media states go into unrelated slot names. Branch 5 reads them back from exactly these
        // slots.
        kind = 5
        scope = mediaUris
        finalTimes = isCameraCapture
        notificationSettings = tempPhotoUri
        context = tempVideoUri
        itemId = selectedUri
        onDone = isVideo
        itemTitle = editStep
    }

    constructor(
        coroutineScope: CoroutineScope,
        appContext: Context,
        authManager: AuthenticationManager,
        loadingState: MutableState<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>
    ) {
        kind = 9
        scope = coroutineScope
        notificationSettings = appContext
        context = authManager
        finalTimes = loadingState
        itemId = firstState
        onDone = secondState
        itemTitle = thirdState
    }

    constructor(
        coroutineScope: CoroutineScope,
        textState: MutableState<*>,
        savingState: MutableState<*>,
        profileManager: UserProfileManager,
        navigationViewModel: NavigationViewModel,
        resultState: MutableState<*>,
        preferenceManager: UserPreferenceManager
    ) {
        kind = 3
        scope = coroutineScope
        finalTimes = textState
        notificationSettings = savingState
        itemId = profileManager
        onDone = navigationViewModel
        context = resultState
        itemTitle = preferenceManager
    }

    constructor(
        learningViewModel: LearningViewModel,
        book: LearningBook,
        showDurationDialog: MutableState<*>,
        pagesReadInput: IntState,
        toastQueue: ToastQueue,
        pendingContinueCallback: MutableState<*>,
        sessionState: MutableState<*>
    ) {
        kind = 6
        scope = learningViewModel
        itemId = book
        finalTimes = showDurationDialog
        onDone = pagesReadInput
        itemTitle = toastQueue
        notificationSettings = pendingContinueCallback
        context = sessionState
    }

    constructor(
        setLoading: (Boolean) -> Unit,
        coroutineScope: CoroutineScope,
        viewModel: HomePageViewModel,
        appContext: Context,
        onSuccess: () -> Unit,
        onResult: Function1<*, *>,
        onError: Function1<*, *>
    ) {
        kind = 1
        finalTimes = setLoading
        scope = coroutineScope
        notificationSettings = viewModel
        context = appContext
        onDone = onSuccess
        itemId = onResult
        itemTitle = onError
    }

    constructor(
        setLoading: (Boolean) -> Unit,
        coroutineScope: CoroutineScope,
        viewModel: HomePageViewModel,
        email: String,
        onSuccess: Function1<*, *>,
        onFailure: Function1<*, *>,
        onError: Function1<*, *>
    ) {
        kind = 2
        finalTimes = setLoading
        scope = coroutineScope
        notificationSettings = viewModel
        context = email
        itemId = onSuccess
        onDone = onFailure
        itemTitle = onError
    }

    constructor(
        nameState: MutableState<*>,
        habitTaskManager: HabitTaskManager?,
        coroutineScope: CoroutineScope,
        errorState: MutableState<*>,
        selectedCategory: MutableState<*>,
        dailyTarget: MutableState<*>,
        callback: Function2<*, *, *>
    ) {
        kind = 7
        finalTimes = nameState
        itemId = habitTaskManager
        scope = coroutineScope
        notificationSettings = errorState
        context = selectedCategory
        onDone = dailyTarget
        itemTitle = callback
    }

    constructor(
        selectedEntry: MutableState<*>,
        editingEntry: MutableState<*>,
        showOptionsMenu: MutableState<*>,
        showDatePicker: MutableState<*>,
        showTimePicker: MutableState<*>,
        showReminderPicker: MutableState<*>,
        selectedTimeSlot: MutableState<*>
    ) {
        kind = 10
        finalTimes = selectedEntry
        notificationSettings = editingEntry
        context = showOptionsMenu
        scope = showDatePicker
        itemId = showTimePicker
        onDone = showReminderPicker
        itemTitle = selectedTimeSlot
    }

    /**
     * Casts to generic types are unchecked, so a wrongly packed slot fails only when the value is
     * used. Casts to plain classes fail here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0..9 falls to the else branch, which expects kind 10's overlay states
        // in the slots.
        when (kind) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val errorState = finalTimes as MutableState<Any?>
                val loadingState = notificationSettings as MutableState<Boolean>
                val repository = itemId as RemoteRepository
                val onSuccess = onDone as () -> Unit
                val onFailure = itemTitle as () -> Unit
                val resultState = context as MutableState<*>
                // Any old error is cleared and loading is set before the launch, so the UI
                // reflects the request at once. Both states go into the coroutine.
                errorState.value = null
                loadingState.value = true
                coroutineScope.launch(
                    block = c_2(repository, onSuccess, onFailure, resultState, loadingState, errorState, null, 2)
                )
            }
            1 -> {
                val setLoading = finalTimes as (Boolean) -> Unit
                val coroutineScope = scope as CoroutineScope
                val viewModel = notificationSettings as HomePageViewModel
                val appContext = context as Context
                val onSuccess = onDone as () -> Unit
                val onResult = itemId as Function1<*, *>
                val onError = itemTitle as Function1<*, *>
                Log.d("Rise [IntroView_v5]", "Google login button tapped")
                // Loading is shown before the launch. setLoading is handed to the coroutine along
                // with the result callbacks.
                setLoading(true)
                coroutineScope.launch(
                    block = c_2(viewModel, appContext, setLoading, onSuccess, onResult, onError, null, 4)
                )
            }
            2 -> {
                val setLoading = finalTimes as (Boolean) -> Unit
                val coroutineScope = scope as CoroutineScope
                val viewModel = notificationSettings as HomePageViewModel
                val email = context as String
                val onSuccess = itemId as Function1<*, *>
                val onFailure = onDone as Function1<*, *>
                val onError = itemTitle as Function1<*, *>
                setLoading(true)
                coroutineScope.launch(
                    block = c_2(viewModel, email, setLoading, onSuccess, onFailure, onError, null, 3)
                )
            }
            3 -> {
                val coroutineScope = scope as CoroutineScope
                val textState = finalTimes as MutableState<String>
                val savingState = notificationSettings as MutableState<Boolean>
                val profileManager = itemId as UserProfileManager
                val navigationViewModel = onDone as NavigationViewModel
                val resultState = context as MutableState<*>
                val preferenceManager = itemTitle as UserPreferenceManager
                // Only trimmed text is saved. Empty text after trimming does nothing and leaves
                // savingState unchanged.
                val text = textState.value.trim()
                if (text.length != 0) {
                    savingState.value = true
                    coroutineScope.launch(
                        block = c_2(
                            profileManager, text, navigationViewModel, resultState, preferenceManager,
                            savingState, null, 6
                        )
                    )
                }
                return Unit
            }
            4 -> {
                val userState = scope as State<User?>
                val errorState = finalTimes as MutableState<String?>
                val loadingState = notificationSettings as MutableState<Boolean>
                val inputValue = itemId as String
                val authManager = onDone as AuthenticationManager
                val counterState = itemTitle as IntState
                val resultState = context as MutableState<*>
                // With no user, only the error is set: loading stays off and nothing launches.
                if (userState.value == null) {
                    errorState.value = "User data is not found. Please try to reinstall the app."
                }
                val user = userState.value
                if (user != null) {
                    loadingState.value = true
                    // This runs in a new IO scope, so it is not cancelled when a caller's scope
                    // is.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = UserUpdateCoroutine(
                            user, inputValue, authManager, counterState, resultState, errorState,
                            loadingState, null, 3
                        )
                    )
                }
                return Unit
            }
            5 -> {
                val mediaUris = scope as SnapshotStateList<Uri>
                val isCameraCapture = finalTimes as State<Boolean>
                val tempPhotoUri = notificationSettings as MutableState<Uri?>
                val tempVideoUri = context as MutableState<Uri?>
                val selectedUri = itemId as MutableState<Uri?>
                val isVideo = onDone as State<Boolean>
                val editStep = itemTitle as MutableState<EditStep>
                Log.d("EditMediaView", "Preview: onBack called")
                // Camera captures are temporary. Their files are deleted and their entries
                // removed, and a selection pointing at either capture is cleared. The URIs are
                // nulled only afterwards, because removal and comparison need the old values.
                if (isCameraCapture.value) {
                    deleteMediaFile(tempPhotoUri.value)
                    deleteMediaFile(tempVideoUri.value)
                    mediaUris.remove(tempPhotoUri.value)
                    mediaUris.remove(tempVideoUri.value)
                    if (selectedUri.value == tempPhotoUri.value || selectedUri.value == tempVideoUri.value) {
                        selectedUri.value = null
                    }
                    tempPhotoUri.value = null
                    tempVideoUri.value = null
                }
                // Back always returns to the capture or pick step that matches the current media
                // type.
                editStep.value = if (isCameraCapture.value) {
                    if (isVideo.value) EditStep.CAMERA_VIDEO else EditStep.CAMERA_PHOTO
                } else {
                    if (isVideo.value) EditStep.ALBUM_VIDEO else EditStep.ALBUM_PHOTO
                }
            }
            6 -> {
                val toastDuration = 5000L
                val learningViewModel = scope as LearningViewModel
                val book = itemId as LearningBook
                val showDurationDialog = finalTimes as MutableState<Boolean>
                val pagesReadInput = onDone as IntState
                val toastQueue = itemTitle as ToastQueue
                val pendingContinueCallback = notificationSettings as MutableState<(() -> Unit)?>
                val sessionState = context as MutableState<Any?>
                // The dialog closes before any reward work, so it is closed even if that work
                // throws.
                showDurationDialog.value = false
                val pages = pagesReadInput.intValue
                val rewardManager = learningViewModel.rewardManager
                val habitTaskManager = rewardManager.habitTaskManager
                val xpManager = rewardManager.xpManager
                val task = habitTaskManager.findTask("read")
                val baseIncrement = task?.baseIncrement ?: 5.0f
                val dayIndex = ToolRewardManager.currentDayIndex(rewardManager)
                val item = rewardManager.dayItems.findItem(dayIndex, "read")
                val quantity = item?.quantity ?: 0.0f
                // Equals max(baseIncrement, quantity, 1), so it is at least 1. With no "read" task
                // and no day item it is 5: 3 pages give 3*25/5 = 15 XP, and 8 pages give 40,
                // capped to 25.
                val denominator = max(baseIncrement, max(quantity, 1.0f))
                // These values are read before any award, so the toasts show the change. With zero
                // pages no XP is given, but progress is still recorded and the toasts still show.
                val xpBefore = xpManager.totalXp
                val wisdomBefore = rewardManager.statValue("wisdom")
                val confidenceBefore = rewardManager.statValue("confidence")
                if (pages > 0 && !(denominator <= 0.0f)) {
                    // Up to 25 XP, scaled by pages read; the fractional part is awarded with matching probability.
                    val rawXp = pages * 25.0 / denominator
                    val wholeXp = rawXp.toInt()
                    // With denominator 20, 2 pages give rawXp 2.5, so the award is 2 or 3 with
                    // equal chance.
                    val awarded = (if (Math.random() < rawXp - wholeXp) wholeXp + 1 else wholeXp).coerceIn(0, 25)
                    xpManager.awardXp("read", listOf(Attribute.WISDOM, Attribute.CONFIDENCE), awarded, true)
                    Log.d(
                        "ToolRewardManager",
                        "Rewarded proportional XP for reading: $pages pages, denominator=$denominator, rawXP=$rawXp, awarded=$awarded"
                    )
                }
                val xpAfter = xpManager.totalXp
                val wisdomAfter = rewardManager.statValue("wisdom")
                val confidenceAfter = rewardManager.statValue("confidence")
                // This runs after the "after" values are read, so anything it changes in XP or
                // stats is missing from RewardInfo.
                rewardManager.recordProgress(pages, "read", "Wisdom", true)
                val rewardInfo = RewardInfo(
                    xpBefore, xpAfter, wisdomBefore, wisdomAfter, confidenceBefore, confidenceAfter, pages
                )
                // The first card uses the default duration. The other two stay for toastDuration,
                // 5000 ms.
                ToastQueue.showWithDefaultDuration(
                    toastQueue,
                    ThemeColors.rewardColor,
                    composableLambdaInstance(400574499, true, StatsCardContent(rewardInfo, 0))
                )
                val statColor = ThemeColors.statColor
                toastQueue.show(
                    statColor,
                    toastDuration,
                    composableLambdaInstance(-729951476, true, StatsCardContent(rewardInfo, 1))
                )
                toastQueue.show(
                    statColor,
                    toastDuration,
                    composableLambdaInstance(1961011947, true, StatsCardContent(rewardInfo, 2))
                )
                ToolAnalytics.logEvent(
                    "book_summary",
                    "session_completed",
                    mapOf(
                        "pages_read" to pagesReadInput.intValue.toString(),
                        "book_title" to book.title
                    )
                )
                // The pending callback runs before the slot is cleared. The slot and the session
                // are cleared even when no callback was set.
                val callback = pendingContinueCallback.value
                if (callback != null) {
                    callback()
                }
                pendingContinueCallback.value = null
                sessionState.value = null
            }
            7 -> {
                val nameState = finalTimes as State<String>
                val habitTaskManager = itemId as HabitTaskManager?
                val coroutineScope = scope as CoroutineScope
                val errorState = notificationSettings as MutableState<String?>
                val selectedCategory = context as State<String>
                val dailyTarget = onDone as State<Number>
                val callback = itemTitle as Function2<*, *, *>
                if (nameState.value.length > 0) {
                    val name = nameState.value.trim()
                    // Names with non-ASCII characters get an id built from their UTF-8 bytes.
                    val taskId = if (name.all { it <= '\u007f' }) {
                        // ASCII example: "Morning Run!" becomes "Morning_Run", then
                        // "custom_morning_run". "a b" and "a_b" map to the same id and hit the
                        // duplicate check.
                        val underscored = name.replace(" ", "_")
                        val cleaned = Regex("[^a-zA-Z0-9_]").replace(underscored, "")
                        "custom_" + cleaned.lowercase(Locale.ROOT)
                    } else {
                        // Each byte is printed as two lowercase hex digits. "é" has UTF-8 bytes C3
                        // A9, which gives "custom_c3a9".
                        val bytes = name.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
                        "custom_" + bytes.joinToString("") { "%02x".format(it) }
                    }
                    // Duplicates are detected by derived id, not by display name. With no
                    // HabitTaskManager, nothing is added and no error is shown.
                    if (habitTaskManager?.findTask(taskId) != null) {
                        errorState.value =
                            "A task with that name (\"$name\") already exists. Please choose a different name."
                    } else if (habitTaskManager != null) {
                        habitTaskManager.addTask(
                            HabitTaskManager.createTask(
                                taskId, nameState.value.trim(), parseCategory(selectedCategory.value),
                                dailyTarget.value.toInt(), false, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null
                            )
                        )
                        coroutineScope.launch(
                            block = TaskCreatedCoroutine(habitTaskManager, callback, taskId, dailyTarget, null, 4)
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val appContext = context as Context
                val taskId = itemId as String
                val taskTitle = itemTitle as String
                val coroutineScope = scope as CoroutineScope
                val onComplete = onDone as () -> Unit
                val timesState = finalTimes as State<List<Pair<Number, Number>>>
                val settingsState = notificationSettings as MutableState<*>
                // Each (hour, minute) pair becomes zero-padded "HH:mm". For example, (7, 5)
                // becomes "07:05".
                val formattedTimes = timesState.value.map { time ->
                    String.format("%02d:%02d", time.first.toInt(), time.second.toInt())
                }
                // Without an active session the stored reminder times are not updated, but alarms
                // are still scheduled and the IO work still launches.
                val habitStore = ActiveSession.habitStore
                if (habitStore != null) {
                    habitStore.update(ReminderLambda(taskId, formattedTimes, settingsState, 2))
                }
                scheduleTaskReminders(appContext, taskId, taskTitle, formattedTimes)
                coroutineScope.launch(Dispatchers.IO, block = CoroutineTask(taskId, formattedTimes, null, 13))
                // This is called right away, not after the launched coroutine finishes.
                onComplete()
            }
            9 -> {
                val coroutineScope = scope as CoroutineScope
                val appContext = notificationSettings as Context
                val authManager = context as AuthenticationManager
                val loadingState = finalTimes as MutableState<*>
                val firstState = itemId as State<*>
                val secondState = onDone as State<*>
                val thirdState = itemTitle as State<*>
                // Unlike kinds 0 to 3, no state is set before this launch. The loading state is
                // handed to the coroutine.
                coroutineScope.launch(
                    block = c_2(appContext, authManager, loadingState, firstState, secondState, thirdState, null, 13)
                )
            }
            else -> {
                // Closes the first open overlay, in priority order.
                val selectedEntry = finalTimes as MutableState<Any?>
                val editingEntry = notificationSettings as MutableState<Any?>
                val showOptionsMenu = context as MutableState<Boolean>
                val showDatePicker = scope as MutableState<Boolean>
                val showTimePicker = itemId as MutableState<Boolean>
                val showReminderPicker = onDone as MutableState<Boolean>
                val selectedTimeSlot = itemTitle as MutableState<TimeSlot?>
                // One back press closes only one layer. With the options menu and date picker both
                // open, the first press closes the menu and the second closes the picker.
                if (showOptionsMenu.value) {
                    showOptionsMenu.value = false
                } else if (showDatePicker.value) {
                    showDatePicker.value = false
                } else if (showTimePicker.value) {
                    showTimePicker.value = false
                } else if (showReminderPicker.value) {
                    showReminderPicker.value = false
                } else if (selectedEntry.value != null) {
                    selectedEntry.value = null
                } else if (editingEntry.value != null) {
                    editingEntry.value = null
                } else if (selectedTimeSlot.value != null) {
                    selectedTimeSlot.value = null
                }
                // Returns Unit whether or not anything was closed.
                return Unit
            }
        }
        // Every branch results in Unit.
        return Unit
    }
}
