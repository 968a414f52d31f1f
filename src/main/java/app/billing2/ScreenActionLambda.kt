/*
 * Packs one of several screen actions into a single zero-argument function object. Each
 * constructor records a kind number and stores its arguments in seven untyped slots. invoke()
 * switches on that kind and casts the slots back to the types that constructor stored. Only kind 6
 * and the fallback branch do work here. Kind 6 finishes a reading session: it awards XP, queues
 * reward toasts, logs analytics and runs a pending continuation. The fallback closes one open
 * overlay per call. A slot's meaning depends entirely on the kind, so a constructor and its
 * matching branch must agree on which slot holds which value.
 */
package app.billing2

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import analytics.ToolAnalytics
import app.auth.HomePageViewModel
import app.billing.AuthenticationManager
import app.coroutine.CoroutineTask
import app.coroutine.LearningViewModel
import app.coroutine.RewardInfo
import app.coroutine.StatsCardContent
import app.dimens.Attribute
import app.editmedia.EditStep
import app.journal.NavigationViewModel
import hf.HabitTaskManager
import hf.UserPreferenceManager
import app.progress.UserProfileManager
import app.theme.ThemeColors
import app.toast.ToastQueue
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.model.user.User
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenActionLambda : () -> Any? {
    // Selects which of the captured actions runs in invoke().
    val kind: Int
    /**
     * Generic slots whose content depends on kind, as laid out by the constructor used, so the
     * names say little about what they hold; for kind 10, scope holds the date-picker flag.
     */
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
        // Takes any kind as given, but invoke() casts the slots to the types its branch expects
        // for that kind, so callers must lay out values as the matching typed constructor would,
        // or a cast in invoke() fails.
        this.kind = kind
        this.scope = scope
        this.finalTimes = finalTimes
        this.notificationSettings = notificationSettings
        this.itemId = itemId
        this.onDone = onDone
        this.itemTitle = itemTitle
        this.context = context
    }

    /**
     * The kind 8 layout stores each argument in the slot of the same name, the one layout where
     * names and contents line up.
     */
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

    /**
     * One of two typed constructors whose kind invoke() handles; the other is kind 10. The kind 6
     * branch casts back exactly this layout: scope is the view model, itemId the book, finalTimes
     * the dialog flag, onDone the page count, itemTitle the toast queue, notificationSettings the
     * pending callback and context the session state.
     */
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

    /**
     * Kind 10 lands in invoke()'s else branch, which also catches any kind the when does not list,
     * such as values above 10 passed to the first constructor.
     */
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 5, 7, 8 and 9 wait on own pieces not built yet (ScreenActionLambdaPending.kt).
            0, 1, 2, 3, 4, 5, 7, 8, 9 -> throw IllegalStateException("ScreenActionLambda kind $kind is not built")
            6 -> {
                // Passed to enqueue for the wisdom and confidence cards only; the XP card is
                // queued without an explicit duration.
                val toastDuration = 5000L
                val learningViewModel = scope as LearningViewModel
                val book = itemId as LearningBook
                val showDurationDialog = finalTimes as MutableState<Boolean>
                val pagesReadInput = onDone as IntState
                val toastQueue = itemTitle as ToastQueue
                val pendingContinueCallback = notificationSettings as MutableState<(() -> Unit)?>
                val sessionState = context as MutableState<Any?>
                // The dialog is hidden before any reward work, so it closes even if a later step
                // throws.
                showDurationDialog.value = false
                val pages = pagesReadInput.intValue
                val rewardManager = learningViewModel.toolRewardManager
                val habitTaskManager = rewardManager.habitTaskManager
                val xpManager = rewardManager.masteryLevelManager
                val task = habitTaskManager.getHabitTask("read")
                // A missing habit task falls back to an increment of 5, and a missing day item
                // counts as quantity 0.
                val baseIncrement = task?.baseIncrement ?: 5.0f
                val dayIndex = rewardManager.currentDayNumber()
                val item = rewardManager.dayItemManager.findDayItem(dayIndex, "read")
                val quantity = item?.quantity ?: 0.0f
                // Takes the largest of the base increment, today's item quantity and 1. For
                // example, base 5 with quantity 20 gives 20, while base 5 with no day item gives
                // 5.
                val denominator = max(baseIncrement, max(quantity, 1.0f))
                // XP, wisdom and confidence are read before and after the XP grant so that
                // RewardInfo can carry both values for each.
                val xpBefore = xpManager.totalXp
                val wisdomBefore = rewardManager.getStoredCount("wisdom")
                val confidenceBefore = rewardManager.getStoredCount("confidence")
                // No XP is granted when pages is zero or negative, but the task is still completed
                // below.
                if (pages > 0 && !(denominator <= 0.0f)) {
                    // Up to 25 XP, scaled by pages read; the fractional part is awarded with matching probability.
                    val rawXp = pages * 25.0 / denominator
                    val wholeXp = rawXp.toInt()
                    // Example: 10 pages over denominator 20 gives rawXp 12.5, so 12 XP plus one
                    // more with probability 0.5; 40 pages over 20 gives 50, which coerceIn caps at
                    // 25.
                    val awarded = (if (Math.random() < rawXp - wholeXp) wholeXp + 1 else wholeXp).coerceIn(0, 25)
                    xpManager.addXp("read", listOf(Attribute.WISDOM, Attribute.CONFIDENCE), awarded, true)
                    Log.d(
                        "ToolRewardManager",
                        "Rewarded proportional XP for reading: $pages pages, denominator=$denominator, rawXP=$rawXp, awarded=$awarded"
                    )
                }
                val xpAfter = xpManager.totalXp
                val wisdomAfter = rewardManager.getStoredCount("wisdom")
                val confidenceAfter = rewardManager.getStoredCount("confidence")
                // Runs after the after-values are read, so anything completeTask changes in XP or
                // counts is not reflected in RewardInfo.
                rewardManager.completeTask(pages.toFloat(), "read", "Wisdom", true)
                val rewardInfo = RewardInfo(
                    xpBefore, xpAfter, wisdomBefore, wisdomAfter, confidenceBefore, confidenceAfter, pages
                )
                // Three cards are built from the same RewardInfo and differ only in the second
                // StatsCardContent argument (0, 1, 2). They are enqueued as XP, then wisdom, then
                // confidence.
                val xpCard = composableLambdaInstance(400574499, true, StatsCardContent(rewardInfo, 0))
                toastQueue.enqueue(ThemeColors.rewardColor) { xpCard.invoke(currentComposer, 0) }
                val statColor = ThemeColors.statColor
                val wisdomCard = composableLambdaInstance(-729951476, true, StatsCardContent(rewardInfo, 1))
                toastQueue.enqueue(statColor, toastDuration) { wisdomCard.invoke(currentComposer, 0) }
                val confidenceCard = composableLambdaInstance(1961011947, true, StatsCardContent(rewardInfo, 2))
                toastQueue.enqueue(statColor, toastDuration) { confidenceCard.invoke(currentComposer, 0) }
                // The page count is read again from pagesReadInput rather than reusing pages.
                ToolAnalytics.trackToolSession(
                    "book_summary",
                    "session_completed",
                    mapOf(
                        "pages_read" to pagesReadInput.intValue.toString(),
                        "book_title" to book.title
                    )
                )
                // Runs the stored continuation, if there is one, and only then clears it and the
                // session; if the callback throws, neither is cleared.
                val callback = pendingContinueCallback.value
                if (callback != null) {
                    callback()
                }
                pendingContinueCallback.value = null
                sessionState.value = null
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
                // Only the first open item in this chain is closed per call. For example, with
                // both the options menu and the date picker open, one call closes the menu and a
                // second call closes the date picker. Entries and the time slot are cleared only
                // once all four overlay flags are false. When nothing is open, the call changes
                // nothing.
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
                return Unit
            }
        }
        return Unit
    }
}
