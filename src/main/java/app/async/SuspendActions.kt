/*
 * Runs the coroutine bodies of several screen effects from one class, choosing the body by kind:
 * effect start and observation, identity story analytics, slider step selection, camera start-up,
 * the home tutorial, the daily main quest, a weekly challenge check, meditation resource loading
 * and the screen blocker XP reward. Each run goes create, then invokeSuspend: create copies the
 * captured inputs into a fresh instance bound to the caller's completion, and invoke runs that
 * copy's body at once. The inputs are stored untyped in receiver and first to fourth, and each
 * branch casts them to the types it needs. No branch calls a suspend function, so every body
 * completes in one pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.async

import android.content.Context
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import app.alarm.MeditationResources
import app.alarm.ScreenBlockerViewModel
import app.camera.CameraPreview
import app.effectconfig.EffectConfig
import app.effectstate.EffectState
import app.analytics5.StatsigManager
import app.home.HomeTutorialState
import app.home.HomeViewModel
import app.homeactions.HomeActions
import app.media.CameraSession
import app.media.CameraTapToFocusListener
import app.media.CaptureMode
import app.permissions.PermissionChecks
import app.progress.MainQuestComparator
import app.progress.MainQuestManager
import app.progress.QuestActions
import app.progress.WeeklyChallengeState
import app.skills.SkillType
import app.theme.AppColors
import app.toast.ToastQueue
import app.toastcontent.LevelProgressContent
import app.analytics3.AnalyticsManager
import analytics.ToolAnalytics
import app.transcript.TranscriptViewModel
import app.transcriptload.LoadTranscriptAction
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.getAllTimeProgress
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Coroutine bodies of several screen effects; [kind] selects which one runs. */
class SuspendActions : SuspendLambda, (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Selects the branch in both create and invokeSuspend; 0 to 7 have their own bodies, and any
     * other value runs the final else branch, which create copies forward as 8.
     */
    val kind: Int
    /**
     * For kinds 0 and 4, create fills this with the CoroutineScope the body launches into. For the
     * other kinds it is a captured input passed through the constructor, such as a user id, a
     * transform, a capture mode, a day state, a day item, a context or a view model.
     */
    var receiver: Any? = null
    /**
     * first to fourth have no fixed meaning; each branch of invokeSuspend casts them to its own
     * types.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        // This constructor leaves receiver null, because kinds 0 and 4 get it from create instead.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Keeps receiver as a captured value so that create can carry it into each new instance.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds a new instance for every start, so each run has its own completion and its own
     * receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return when (kind) {
            3 -> SuspendActions(receiver, first, second, third, fourth, cont, 3)
            // Kinds 0 and 4 drop the stored receiver and take the scope argument, which invoke
            // passes as the CoroutineScope.
            0 -> {
                val instance = SuspendActions(first, second, third, fourth, cont, 0)
                instance.receiver = value
                instance
            }
            5 -> SuspendActions(receiver, first, second, third, fourth, cont, 5)
            6 -> SuspendActions(receiver, first, second, third, fourth, cont, 6)
            2 -> SuspendActions(receiver, first, second, third, fourth, cont, 2)
            1 -> SuspendActions(receiver, first, second, third, fourth, cont, 1)
            7 -> SuspendActions(receiver, first, second, third, fourth, cont, 7)
            4 -> {
                val instance = SuspendActions(first, second, third, fourth, cont, 4)
                instance.receiver = value
                instance
            }
            else -> SuspendActions(receiver, first, second, third, fourth, cont, 8)
        } as Continuation<Unit>
    }

    /**
     * Kind 0 returns whatever its body returns, which is the Job of its second launch. Every other
     * kind runs its body and returns Unit.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val action = create(p1, p2) as SuspendActions
        if (kind == 0) {
            return action.invokeSuspend(Result.success(Unit))
        }
        action.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Rethrows a failure handed to the body; on a normal start the result is
                // success(Unit).
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val controller = first as EffectController
                val state = second as EffectState
                val config = third as EffectConfig
                // Starts two sibling coroutines in the same scope, StartEffectAction and then
                // ObserveEffectAction. After launch they run independently, and only the second
                // Job is returned.
                scope.launch(
                    block = StartEffectAction(controller, state, config, null, 0) as suspend CoroutineScope.() -> Unit
                )
                val callback = fourth as EffectCallback
                return scope.launch(
                    block = ObserveEffectAction(controller, callback, null, 0) as suspend CoroutineScope.() -> Unit
                )
            }
            // Kind 1 sends the identity story tab visit and the statements shown to both
            // AnalyticsManager and Statsig, then reports story progress step 0.
            1 -> {
                val sessionId = first as String
                result.getOrThrow()
                val userId = receiver as String?
                AnalyticsManager.sendEvent(
                    eventName = "identity_story_tab_visit",
                    eventParams = EventParams(
                        screenName = "identity_story",
                        value = 1,
                        additionalParams = listOf(AdditionalParam("platform", "android"))
                    ),
                    userId = userId,
                    errorMessage = "Error sending identity story tab visit event"
                )
                // The Statsig map holds only strings, so user_id is added only when a user id
                // exists.
                val tabVisitParams = mutableMapOf("platform" to "android")
                if (userId != null) {
                    tabVisitParams["user_id"] = userId
                }
                StatsigManager.logEvent("identity_story_tab_visit", null, tabVisitParams)
                val statements = second as ArrayList<Pair<String, String>>
                val statementParams = arrayListOf(
                    AdditionalParam("platform", "android"),
                    AdditionalParam("session_id", sessionId)
                )
                // Each statement adds two parameters keyed by its position, with the text cut to
                // 80 characters. With two statements, the list holds platform, session_id,
                // category_0, statement_0, category_1 and statement_1, which is six entries.
                statements.forEachIndexed { index, (category, statement) ->
                    statementParams.add(AdditionalParam("category_$index", category))
                    statementParams.add(AdditionalParam("statement_$index", statement.take(80)))
                }
                AnalyticsManager.sendEvent(
                    eventName = "identity_story_statements_shown",
                    eventParams = EventParams(
                        screenName = "identity_story",
                        additionalParams = statementParams
                    ),
                    userId = userId,
                    errorMessage = "Error sending identity story statements shown event"
                )
                // The Statsig copy also carries statement_count as a string, for example "2".
                val statsigParams = mutableMapOf(
                    "platform" to "android",
                    "session_id" to sessionId,
                    "statement_count" to statements.size.toString()
                )
                statements.forEachIndexed { index, (category, statement) ->
                    statsigParams["category_$index"] = category
                    statsigParams["statement_$index"] = statement.take(80)
                }
                if (userId != null) {
                    statsigParams["user_id"] = userId
                }
                StatsigManager.logEvent("identity_story_statements_shown", null, statsigParams)
                // third and fourth are passed on as the two string arguments of the progress
                // report, with step 0.
                AnalyticsManager.sendStoryProgress(userId, sessionId, 0, third as String, fourth as String)
                return Unit
            }
            // Kind 2 maps the slider value to a step index, where each step starts at its first
            // component.
            2 -> {
                val selectedStep = fourth as MutableIntState
                result.getOrThrow()
                val transform = receiver as (Float) -> Number
                // The transform converts the raw slider float into the scale of the step
                // thresholds before any comparison.
                val sliderValue = transform((third as FloatState).floatValue).toFloat()
                val steps = first as List<Pair<Number, *>>
                // Finds the step whose range contains the value; the last step is open-ended
                val iterator = steps.iterator()
                // With thresholds [0, 10, 20], the value 15 stops at index 1 because 10 <= 15 <
                // 20. The value 25 matches no range, sets lastMatch to 2 on the last step and ends
                // with index 2. The value -5 matches nothing and falls back to 0, and an empty
                // list also gives 0.
                var index = 0
                var lastMatch = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = lastMatch
                        break
                    }
                    val next = index + 1
                    val step = iterator.next()
                    if (index < steps.size - 1) {
                        if (sliderValue >= step.first.toFloat() && sliderValue < steps[next].first.toFloat()) {
                            break
                        }
                    } else if (sliderValue >= step.first.toFloat()) {
                        lastMatch = index
                    }
                    index = next
                }
                // A selection of -1 means no step has been chosen yet, so the first assignment
                // makes no tick; later changes give one tick each.
                if (index != selectedStep.intValue && selectedStep.intValue != -1) {
                    (second as View).performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }
                selectedStep.intValue = index
                return Unit
            }
            // Kind 3 starts the camera only when the permissions for the capture mode are held:
            // camera alone for PHOTO, camera and audio for VIDEO.
            3 -> {
                val cameraSession = fourth as CameraSession
                val onError = second as (Throwable) -> Unit
                val context = first as Context
                result.getOrThrow()
                val mediaType = receiver as CaptureMode
                val permissionsGranted = when (mediaType) {
                    CaptureMode.PHOTO -> PermissionChecks.hasCameraPermission(context)
                    CaptureMode.VIDEO -> PermissionChecks.hasCameraAndAudioPermission(context)
                }
                // Without permission, the body reports a SecurityException through onError and
                // neither attaches tap-to-focus nor starts the session.
                if (!permissionsGranted) {
                    SentryLogcatAdapter.e("Rise [CameraView]", "Camera permissions not granted for mediaType: $mediaType")
                    onError(SecurityException("Camera permissions not granted for $mediaType"))
                } else {
                    (third as CameraPreview).setOnTouchListener(CameraTapToFocusListener(cameraSession))
                    // Start failures go to onError and the log instead of leaving the coroutine.
                    try {
                        cameraSession.start()
                    } catch (e: Exception) {
                        SentryLogcatAdapter.e("Rise [CameraView]", "Error starting camera: " + e.message, e)
                        onError(e)
                    }
                }
                return Unit
            }
            // Kind 4 launches HomeActions with the context and view model, then immediately shows
            // or hides the tutorial to match HomeTutorialState, without waiting for the launched
            // coroutine.
            4 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val context = fourth as Context
                val homeViewModel = second as HomeViewModel
                val tutorialController = homeViewModel.tutorialController
                scope.launch(
                    block = HomeActions(context, homeViewModel, null, 17) as suspend CoroutineScope.() -> Unit
                )
                if ((first as HomeTutorialState).isShowing()) {
                    tutorialController.show()
                } else {
                    tutorialController.hide()
                }
                Log.d("HomePageView", "Tutorial reload callback registered")
                return Unit
            }
            // Kind 5 recomputes the all-time progress for the selected day on every run; the main
            // quest is only considered when it is enabled.
            5 -> {
                result.getOrThrow()
                val allTimeProgress = fourth as MutableState<Map<String, Float>>
                val dayItems = third as State<List<DayItem>>
                val selectedDay = receiver as MutableIntState
                allTimeProgress.value = getAllTimeProgress(dayItems.value, selectedDay.intValue)
                if ((first as HomeViewModel).mainQuest.isEnabled.value) {
                    val todayItems = dayItems.value.filter { it.day == selectedDay.intValue }
                    val context = second as Context
                    val day = selectedDay.intValue
                    val progress = allTimeProgress.value
                    val hasMainQuest = MainQuestManager.hasMainQuest
                    val mainQuestKey = MainQuestManager.mainQuestKey
                    // The main quest is picked once per day
                    if (context.getSharedPreferences("main_quest_prefs", 0).getInt("mainQuestDay", -1) != day) {
                        val group = StatsigManager.getExperimentGroup(context)
                        // The control group stores an empty task key, clears the key state and
                        // marks that no main quest exists.
                        if (group == "control") {
                            context.getSharedPreferences("main_quest_prefs", 0).edit()
                                .putString("mainQuestTaskKey", "").putInt("mainQuestDay", day).apply()
                            mainQuestKey.value = null
                            hasMainQuest.value = false
                        } else {
                            var candidates = todayItems.filter { it.status == "todo" && it.key != "sleep" }
                            val taskKey = if (candidates.isNotEmpty()) {
                                val preferred = candidates.filter { MainQuestManager.preferredTaskKeys.contains(it.key) }
                                if (preferred.isNotEmpty()) {
                                    candidates = preferred
                                }
                                if (candidates.isNotEmpty()) {
                                    candidates.sortedWith(MainQuestComparator(group, progress)).firstOrNull()?.key
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            // A missing key is stored as an empty string but kept as null in
                            // mainQuestKey.
                            context.getSharedPreferences("main_quest_prefs", 0).edit()
                                .putString("mainQuestTaskKey", taskKey ?: "").putInt("mainQuestDay", day)
                                .apply()
                            mainQuestKey.value = taskKey
                            hasMainQuest.value = true
                            // QuestActions gets the chosen key, or an empty string, plus the
                            // group. It runs on IO in MainQuestManager's own scope rather than the
                            // effect's scope.
                            MainQuestManager.scope.launch(
                                Dispatchers.IO,
                                block = QuestActions(taskKey ?: "", group, null, 2) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                }
                return Unit
            }
            // Kind 6 works out how much of a day item remains and reads the weekly challenge state
            // only when something is left.
            6 -> {
                val dayItem = receiver as DayItem
                result.getOrThrow()
                try {
                    val currentQuantity = dayItem.currentQuantity ?: 0.0f
                    val quantity = dayItem.quantity ?: 0.0f
                    // For quantity 8 and current 5, remaining is 3, and for current 10 it clamps
                    // to 0. A missing or zero quantity counts as 1 remaining, so such items are
                    // treated as unfinished.
                    val remaining = if (quantity > 0.0f) Math.max(0.0f, quantity - currentQuantity) else 1.0f
                    if (!(remaining <= 0.0f)) {
                        val weeklyChallengeManager = (first as HomeViewModel).weeklyChallengeManager
                        val taskKey = dayItem.key
                        val challengeState = weeklyChallengeManager.store.state.value as WeeklyChallengeState?
                    }
                } catch (e: Exception) {
                    // Any exception here is logged and the body still returns Unit.
                    SentryLogcatAdapter.e("Rise [HomePageView]", "Weekly challenge error: " + e.localizedMessage, e)
                }
                return Unit
            }
            // Kind 7 resolves the meditation audio and transcript raw resources for the chosen
            // duration and starts loading them.
            7 -> {
                result.getOrThrow()
                val durationSeconds = second as State<Int>
                Log.d(
                    "MeditationMainView",
                    "LaunchedEffect: Duration changed to ${durationSeconds.value}. Initializing TranscriptViewModel."
                )
                val context = receiver as Context
                // Integer division drops seconds, so 600 s gives 10 and names
                // "tool_10_min_meditation", while 90 s gives 1.
                val durationMinutes = durationSeconds.value / 60
                val audioResourceName = "tool_${durationMinutes}_min_meditation"
                val audioFileName = "tool_${durationMinutes}_min_meditation.mp3"
                val transcriptFileName = "tool_${durationMinutes}_min_meditation_transcript.json"
                // getIdentifier returns 0 when no resource has that name, and the checks below
                // treat 0 as missing.
                val audioResId = context.resources.getIdentifier(audioResourceName, "raw", context.packageName)
                val transcriptResId = context.resources.getIdentifier(
                    "${audioResourceName}_transcript",
                    "raw",
                    context.packageName
                )
                var errors: String?
                if (audioResId == 0) {
                    SentryLogcatAdapter.e("MeditationResources", "Audio resource not found for name: $audioResourceName")
                    errors = "Audio file not found for $durationMinutes min duration."
                } else {
                    errors = null
                }
                if (transcriptResId == 0) {
                    SentryLogcatAdapter.e(
                        "MeditationResources",
                        "Transcript resource not found for name: ${audioResourceName}_transcript"
                    )
                    // If both files are missing, the message reads "Audio file not found for 10
                    // min duration.\nTranscript file not found.". If only the transcript is
                    // missing, it gets its own full sentence.
                    errors = errors?.let { "$it\nTranscript file not found." }
                        ?: "Transcript file not found for $durationMinutes min duration."
                }
                // Missing ids become null in MeditationResources, and the error text is published
                // to both states.
                val audioResourceId = if (audioResId != 0) audioResId else null
                val transcriptResourceId = if (transcriptResId != 0) transcriptResId else null
                val resourcesValue = MeditationResources(
                    audioResourceId,
                    transcriptResourceId,
                    audioFileName,
                    transcriptFileName,
                    errors
                )
                (third as MutableState<MeditationResources>).value = resourcesValue
                (fourth as MutableState<String?>).value = errors
                // Loading starts only when both ids exist. isLoading is set and the old error
                // cleared before LoadTranscriptAction runs on IO in the view model's scope, and a
                // session start with its minutes is then tracked.
                if (errors == null && audioResourceId != null && transcriptResourceId != null) {
                    val viewModel = first as TranscriptViewModel
                    Log.d(
                        "ViewModel",
                        "Initializing with Transcript ID: $transcriptResourceId, Audio ID: $audioResourceId"
                    )
                    viewModel.isLoading.value = true
                    viewModel.error.value = null
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = LoadTranscriptAction(
                            viewModel,
                            transcriptResourceId,
                            transcriptFileName,
                            audioResourceId,
                            audioFileName,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                    ToolAnalytics.trackToolSession(
                        "meditation",
                        "session_started",
                        mapOf("minutes" to (durationSeconds.value / 60).toString())
                    )
                } else {
                    // When a resource is missing, nothing is loaded and only the failure is
                    // logged.
                    SentryLogcatAdapter.e(
                        "MeditationMainView",
                        "Failed to get resources for duration ${durationSeconds.value}: $errors"
                    )
                }
                return Unit
            }
            else -> {
                // The default kind pays XP for screen blocker hours not yet rewarded and shows
                // level toasts.
                val toastQueue = first as ToastQueue
                result.getOrThrow()
                val rewardManager = (receiver as ScreenBlockerViewModel).rewardManager
                // The overall and focus levels are read before the award so the toasts can show
                // the change.
                val levelBefore = rewardManager.progressManager.level
                val focusLevelBefore = rewardManager.getSkillLevel("focus")
                // Whole hours only: 7,300 s gives 2. With 1 hour already stored, 1 hour remains
                // and earns 10 XP, at 10 per hour.
                val blockedHours = (second as MutableState<Int>).value / 3600
                val preferences = rewardManager.preferences
                val rewardedHoursKey = rewardManager.rewardedHoursKey
                var hoursToReward = blockedHours - preferences.getInt(rewardedHoursKey, 0)
                // A stored count above the current hours clamps to 0, so nothing is awarded and
                // nothing is saved.
                if (hoursToReward < 0) {
                    hoursToReward = 0
                }
                val rewardResult = if (hoursToReward <= 0) {
                    Pair(0, emptyList<Any?>())
                } else {
                    val xpAmount = hoursToReward * 10
                    val rewardedItems = rewardManager.progressManager.awardXp(
                        "screen_blocker",
                        listOf(SkillType.FOCUS),
                        xpAmount,
                        true
                    )
                    // The new total is saved after the award, so a later run pays only for hours
                    // added since.
                    preferences.saveInt(rewardedHoursKey, blockedHours)
                    Log.d("ToolRewardManager", "Rewarded screen blocker: $hoursToReward hours = $xpAmount XP")
                    Pair(xpAmount, rewardedItems)
                }
                val rewardedXp = rewardResult.first
                // Toasts and state updates happen only when XP was awarded: first the overall
                // level toast, then the focus toast. After that, third gets the XP amount and
                // fourth is set to true.
                if (rewardedXp > 0) {
                    val levelAfter = rewardManager.progressManager.level
                    val focusLevelAfter = rewardManager.getSkillLevel("focus")
                    toastQueue.show(
                        AppColors.xpColor,
                        composableLambdaInstance(-1585076115, true, LevelProgressContent(levelBefore, levelAfter, 6))
                    )
                    toastQueue.show(
                        AppColors.focusColor,
                        composableLambdaInstance(
                            -2140520106,
                            true,
                            LevelProgressContent(focusLevelBefore, focusLevelAfter, 7)
                        )
                    )
                    (third as MutableIntState).intValue = rewardedXp
                    (fourth as MutableState<Boolean>).value = true
                }
                return Unit
            }
        }
    }
}
