/*
 * Runs one of many UI side effects as a two-argument suspend lambda, with stateIndex choosing the
 * branch. The branches read and write Compose state holders, pause or resume controllers, launch
 * follow-up coroutines, decode images and video thumbnails, build quantity option lists and send
 * analytics events. The constructors store up to three untyped arguments, and each branch casts
 * them to the types it expects, so the argument order at the call site must match the chosen
 * index. invoke goes through create, which for some indices puts the incoming receiver into
 * firstArg, and then runs invokeSuspend once on that new instance. No branch suspends: each
 * finishes synchronously and returns Unit, or for a few indices a Job, a Sequence or a list that
 * invoke passes back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.analytics

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.actions.SeasonCoroutine
import app.actions.WrappedDataCoroutine
import app.actions.WrappedViewModel
import app.auth.PreferenceLoadCoroutine
import app.close.MainViewModel
import app.dayplan.AnimationLaunchCoroutine
import app.dayplan.DayItemConstants
import app.dayplan.ui.DashboardViewModel
import app.animation.AppDimens
import app.dimens.ClickableDefaults
import analytics.SeasonAnalytics
import app.analytics5.AnalyticsEvents
import app.gostore.GoStore
import app.home.HomeTutorialState
import app.home.HomeViewModel
import app.home.TrialGuidanceState
import app.icons.IconComposables
import app.journal.StateHolders
import app.logging.LogUtils as LogHelper
import app.motivation.MotivationalCardViewModel
import app.pledge.ActionHandler
import app.progress.ActivationQuestManager
import app.progress.DayItemManager
import hf.HabitTaskManager
import app.settings2.HabitProofViewModel
import app.results.ResultsController
import app.rewards.SeasonPageViewModel
import androidx.core.app.NotificationManagerCompat
import app.screens.Screen
import app.settings.PendingPreference
import app.sync.StoreHost
import app.tool.Tool
import app.tracking.AnalyzeState
import app.effects2.StreamController
import app.ui.Callback
import app.ui.shared.UiHelpersKt
import app.viewstate.ScreenState
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.v6.V6ComputedResults
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.serialization.KSerializer
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import io.sentry.android.core.SentryLogcatAdapter
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json

/**
 * Shared coroutine body for several UI effects; [stateIndex] selects which effect runs.
 */
class ViewActionCoroutine private constructor(
    val stateIndex: Int,
    var firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds the index 19 effect; the state goes into secondArg and the context into thirdArg, and
     * firstArg stays null until create fills it with the receiver scope.
     */
    constructor(context: Context, state: MutableState<*>, completion: Continuation<Any?>?) :
        this(19, null, state, context, completion)

    /**
     * Leaves firstArg null, for branches that either take the receiver from create or read only
     * the second and third arguments.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, stateIndex: Int) :
        this(stateIndex, null, second, third, completion)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, stateIndex: Int) :
        this(stateIndex, first, second, third, completion)

    /**
     * The parameter order differs from the stored order: the second positional value becomes
     * thirdArg and the MutableState becomes secondArg.
     */
    constructor(first: Any?, third: Any?, second: MutableState<*>, completion: Continuation<Any?>?, stateIndex: Int) :
        this(stateIndex, first, second, third, completion)

    /**
     * Fixed to index 3, with the navigator in firstArg, the tracked-screen state in secondArg and
     * the list of screens being disposed in thirdArg.
     */
    constructor(transitions: MutableState<*>, navigator: ca.u_2, disposing: SnapshotStateList<Any?>, completion: Continuation<Any?>?) :
        this(3, navigator, transitions, disposing, completion)

    /**
     * Makes the copy that actually runs, keeping stateIndex and the stored arguments so that one
     * instance can be started more than once.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (stateIndex) {
            // These effects run with the incoming receiver as their first argument.
            2, 5, 14, 19 -> ViewActionCoroutine(stateIndex, value, secondArg, thirdArg, continuation)
            else -> ViewActionCoroutine(stateIndex, firstArg, secondArg, thirdArg, continuation)
        }
    }

    /**
     * Creates a fresh instance per call and runs its body straight away, with no dispatch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>) as ViewActionCoroutine
        return when (stateIndex) {
            // These indices return their branch result (a Job, a Sequence or a list) to the
            // caller; every other index returns Unit whatever its branch produced.
            5, 14, 17, 20 -> coroutine.invokeSuspend(Unit)
            else -> {
                coroutine.invokeSuspend(Unit)
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (stateIndex) {
            0 -> {
                // handleComputedResults runs only when the flag is true and a computed result is
                // present; a null result skips it even when the flag is set.
                if ((secondArg as MutableState<Boolean>).value &&
                    (thirdArg as MutableState<V6ComputedResults?>).value != null
                ) {
                    (firstArg as ResultsController).handleComputedResults()
                }
                return Unit
            }

            1 -> {
                // Logs through println, which goes to standard output rather than the app logger.
                println("[WRAPPED VIEW] 🎬 Loading wrapped data...")
                val user = firstArg as User?
                println("[WRAPPED VIEW] 📱 User: ${user}")
                println("[WRAPPED VIEW] 🎫 Invite code: ${user?.inviteCode}")
                // Takes a snapshot of the manager's current items at this moment, and that list is
                // what the launched coroutine receives.
                val currentDayItems = (secondArg as DayItemManager).currentDayItems.value as List<DayItem>
                val viewModel = thirdArg as WrappedViewModel
                // The work runs on the view model's scope, so it is cancelled when that view model
                // is cleared and not when this effect ends.
                viewModel.viewModelScope.launch(
                    block = WrappedDataCoroutine(viewModel, user, currentDayItems, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            2 -> {
                // firstArg is the receiver that create supplies, here the preferences being
                // edited, and the pending value is written under this key through the b call.
                val key = secondArg as Preferences.Key
                (firstArg as MutablePreferences).b(key, (thirdArg as PendingPreference).value)
                return Unit
            }

            3 -> {
                val trackedScreens = (secondArg as MutableState<Set<*>>).value
                val navigation: ba.q0_2 = firstArg as ca.u_2
                val activeScreens = thirdArg as SnapshotStateList<Any?>
                // A tracked screen is passed to the a call only when it is missing both from the
                // navigation list and from the screens being disposed, which stops a screen that
                // is on its way out from being added again.
                for (screen in trackedScreens as Iterable<ba.j>) {
                    if (!(navigation.b().e.value as List<*>).contains(screen) && !activeScreens.contains(screen)) {
                        navigation.b().a(screen)
                    }
                }
                return Unit
            }

            4 -> {
                var isDoneDialogShown = thirdArg as MutableState<Boolean>
                // The dialog flag is set at most once: the branch fires only while secondArg is
                // false, the item's status is in statusValues and the dialog is not already shown.
                if (!(secondArg as MutableState<Boolean>).value &&
                    DayItemConstants.statusValues.contains((firstArg as DayItem).status) &&
                    !isDoneDialogShown.value
                ) {
                    isDoneDialogShown.value = true
                }
                return Unit
            }

            5 -> {
                // The receiver from create is the scope, and both launches are made on it so the
                // two blocks run concurrently.
                val scope = firstArg as CoroutineScope
                val startMode = CoroutineStart.DEFAULT
                val isCompactLayout = secondArg as IconComposables
                val isSpecialLayout = thirdArg as AppDimens
                scope.launch(
                    start = startMode,
                    block = ClickableDefaults(isCompactLayout, isSpecialLayout, null, 1) as suspend CoroutineScope.() -> Unit
                )
                // Only the second Job is returned to the caller; the first launch cannot be
                // cancelled through the return value.
                return scope.launch(
                    start = startMode,
                    block = ClickableDefaults(isCompactLayout, isSpecialLayout, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }

            6 -> {
                val userState = thirdArg as State<User?>
                var sharedUsernameTextState = secondArg as MutableState<String>
                // The name saved in preferences wins, then the user's own name; a null or blank
                // value at either step falls through to the next.
                val storedUserName =
                    (firstArg as DashboardViewModel).repository.preferences.getString("UserName", null)
                if (storedUserName != null && !storedUserName.isBlank()) {
                    sharedUsernameTextState.value = storedUserName
                } else {
                    val sharedUser = userState.value
                    val sharedName = sharedUser?.userName
                    if (sharedName != null && !sharedName.isBlank()) {
                        sharedUsernameTextState.value = userState.value?.userName ?: ""
                    } else {
                        // Fallback name: a random number from 0 to 999 padded to three digits, so
                        // 7 gives "player007" and 999 gives "player999".
                        val randomNumber = (0..999).random()
                        val formattedNumber = String.format("%03d", randomNumber)
                        val randomUsername = "player$formattedNumber"
                        sharedUsernameTextState.value = randomUsername
                    }
                }
                return Unit
            }

            7 -> {
                val screen = firstArg as ScreenState
                // Copies the screen's current value only when its target state equals the watched
                // value, so a transition still in progress leaves thirdArg unchanged.
                if (screen.targetState.value == (secondArg as MutableState<*>).value) {
                    (thirdArg as MutableState<Any?>).value = screen.currentValue()
                }
                return Unit
            }

            8 -> {
                val currentUserName1 = secondArg as MutableState<String>
                val viewModel = firstArg as SeasonPageViewModel
                currentUserName1.value = viewModel.getCurrentUserName()
                val currentUserId1 = thirdArg as MutableState<String>
                // A missing user id is stored as an empty string so the state never holds null.
                currentUserId1.value = viewModel.getCurrentUserId() ?: ""
                viewModel.viewModelScope.launch(
                    block = SeasonCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                // The same page view event goes to two analytics paths: SeasonAnalytics with a
                // list of string parameters, and AnalyticsEvents with a map.
                val userId = viewModel.getAnalyticsUserId()
                val seasonGroupIndex = viewModel.getSeasonNumber()
                val params = arrayListOf(AdditionalParam("platform", "android"))
                params.add(AdditionalParam("season_number", seasonGroupIndex.toString()))
                val eventParams = EventParams(additional_params = params)
                SeasonAnalytics.sendEvent(
                    SeasonAnalytics.INSTANCE,
                    "season_profile_edit_page_view",
                    eventParams,
                    userId,
                    "Error sending season profile edit page view event"
                )
                // In the map the season number stays numeric, and user_id is added only when an id
                // exists, whereas the SeasonAnalytics parameters never carry the id.
                val properties = mutableMapOf<String, Any>("platform" to "android")
                properties["season_number"] = seasonGroupIndex
                if (userId != null) {
                    properties["user_id"] = userId
                }
                val tracker = AnalyticsEvents.analytics
                AnalyticsEvents.logEvent("season_profile_edit_page_view", properties)
                return Unit
            }

            9 -> {
                val manager = firstArg as ActivationQuestManager
                val imageFileUrl = secondArg as String
                // The toast appears before the viewer is opened, so it still shows when opening
                // fails.
                Toast.makeText(manager.context, "$imageFileUrl saved to Pictures/RiseApp", 1).show()
                val filePathUri = thirdArg as Uri
                // A missing viewer or a launch error is caught and logged as a warning, so the
                // branch returns normally either way.
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(filePathUri, "image/*")
                    intent.flags = 268435457
                    manager.context.startActivity(intent)
                } catch (e: Exception) {
                    LogHelper.warn("Could not open gallery: ", e.localizedMessage, "ActivationQuestManager")
                }
                return Unit
            }

            10 -> {
                ((firstArg as StoreHost).store as GoStore).save(secondArg as String, thirdArg as String)
                return Unit
            }

            11 -> {
                (secondArg as MutableState<Boolean>).value =
                    (firstArg as PreferencesHelper).getBoolean("userNotificationPreference", true) &&
                        NotificationManagerCompat.from(thirdArg as Context).areNotificationsEnabled() || false
                return Unit
            }

            12 -> {
                val onBottomReached = thirdArg as Callback
                // The controller stays paused for as long as the current screen is in the given
                // set, and resumes on any other screen.
                if ((firstArg as Set<Screen>).contains((secondArg as MutableState<Screen>).value)) {
                    onBottomReached.pauseController.pause()
                } else {
                    onBottomReached.pauseController.resume()
                }
                return Unit
            }

            13 -> {
                // Uses the device time zone and default locale, so a pattern of "EEEE, MMM d"
                // gives text such as "Monday, Jan 5" in English.
                val now = ZonedDateTime.now(ZoneId.systemDefault())
                val dateFormatter = DateTimeFormatter.ofPattern("EEEE, MMM d")
                val formattedDate = now.format(dateFormatter)
                (secondArg as MutableState<String>).value = formattedDate
                val nextActivationDate = firstArg as String?
                if (nextActivationDate != null) {
                    val holder = thirdArg as Ref.ObjectRef<MutableState<String>>
                    holder.element.value = nextActivationDate
                }
                return Unit
            }

            14 -> {
                val scope = firstArg as CoroutineScope
                scope.launch(
                    block = AnimationLaunchCoroutine(secondArg as Animatable<Any?, Any?>, null, 15) as suspend CoroutineScope.() -> Unit
                )
                // Starts two animation coroutines on the receiver scope, passing 15 and 16 as
                // their indices, and returns the Job of the second one.
                return scope.launch(
                    block = AnimationLaunchCoroutine(thirdArg as Animatable<Any?, Any?>, null, 16) as suspend CoroutineScope.() -> Unit
                )
            }

            15 -> {
                val imageUri = thirdArg as Uri
                val context = firstArg as Context
                // ImageDecoder is used from API 28 onward and the older MediaStore call before
                // that; decoding errors are not caught here and reach the caller.
                val bitmap = if (Build.VERSION.SDK_INT >= 28) {
                    ImageDecoder.createSource(context.contentResolver, imageUri)
                        .let { ImageDecoder.decodeBitmap(it) }
                } else {
                    MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
                }
                (secondArg as MutableState<Bitmap?>).value = bitmap
                return Unit
            }

            16 -> {
                val context = firstArg as Context
                val uriString = Uri.fromFile(thirdArg as File).toString()
                var thumbnailState = secondArg as MutableState<Bitmap?>
                try {
                    val videoUri = when {
                        // Content and file URIs are parsed as they are, and any other string is
                        // read as a numeric media id appended to the external video collection,
                        // with 0 used when it is not a number.
                        uriString.startsWith("content://") || uriString.startsWith("file://") -> {
                            Uri.parse(uriString)
                        }
                        else -> {
                            val baseUri = if (Build.VERSION.SDK_INT >= 29) {
                                MediaStore.Video.Media.getContentUri("external")
                            } else {
                                @Suppress("DEPRECATION")
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            }
                            ContentUris.withAppendedId(
                                baseUri,
                                uriString.toLongOrNull() ?: 0L
                            )
                        }
                    }

                    val retriever = MediaMetadataRetriever()
                    // The retriever is released in finally, so it is freed even when setting the
                    // source or reading the frame throws.
                    val frame = try {
                        retriever.setDataSource(context, videoUri)
                        // Asks for the sync frame closest to time 0, which may be null when no
                        // frame can be read; that null is stored as the thumbnail.
                        retriever.getFrameAtTime(
                            0,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                        )
                    } finally {
                        retriever.release()
                    }
                    thumbnailState.value = frame
                } catch (e: Exception) {
                    // Any failure is logged with the URI and clears the thumbnail to null, so no
                    // stale image from an earlier file stays visible.
                    SentryLogcatAdapter.e("MediaController", "Error loading video thumbnail: $uriString", e)
                    thumbnailState.value = null
                }
                return Unit
            }

            17 -> {
                // Reads the channel as a lazy sequence of JSON values, either array-wrapped or whitespace separated.
                val channel = firstArg as io.ktor.utils.io.n_2
                // Wraps the channel in an input stream, which is then read as UTF-8 through a
                // 16384-character buffer.
                val stream = fw.i_2(2, channel)
                val typeInfo = io.sentry.config.a_2.U(secondArg as io.ktor.util.reflect.TypeInfo)
                val json = thirdArg as Json
                // Looks up the serializer for the requested type in the Json instance's
                // serializers module, so the element type must be known to that module.
                val deserializer = jj.d_2.l0(json.serializersModule, typeInfo) as KSerializer<Any?>
                val defaultMode = DecodeSequenceMode.WHITESPACE_SEPARATED
                val reader = j2.g_2()
                reader.I = jv.i_2(stream, Charsets.UTF_8)
                val lexer = jv.f0_2(reader, CharArray(16384))
                val mode =
                    if (lexer.z().toInt() == 8) {
                        lexer.g(8.toByte())
                        DecodeSequenceMode.ARRAY_WRAPPED
                    } else {
                        DecodeSequenceMode.WHITESPACE_SEPARATED
                    }
                // Maps the mode's ordinal to an iterator; because mode is only ever one of the two
                // modes picked above, the AUTO_DETECT ordinal is not reached from this branch.
                val iterator = when (mode.ordinal) {
                    0 -> jv.t_2(json, lexer, deserializer)
                    1 -> jv.s_2(json, lexer, deserializer)
                    2 -> throw IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.")
                    else -> throw NoWhenBranchMatchedException()
                } as Iterator<Any?>
                // constrainOnce makes the returned sequence single-use, so a second iteration
                // throws IllegalStateException instead of reading a channel that is already
                // consumed.
                return Sequence { iterator }.constrainOnce()
            }

            18 -> {
                (firstArg as Lifecycle).addObserver(
                    io.sentry.android.core.c0_2(secondArg as StreamController, thirdArg as CoroutineScope)
                )
                return Unit
            }

            19 -> {
                (firstArg as CoroutineScope).launch(
                    block = PreferenceLoadCoroutine(
                        thirdArg as Context,
                        secondArg as MutableState<Boolean>,
                        null,
                        2
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            20 -> {
                // With no task manager available, only a single option of 1.0 is returned,
                // labelled by the fallback function in thirdArg.
                val builder = UiHelpersKt.habitTaskManager
                var multiplier = 1.0f
                val list: List<Pair<Float, Any?>>
                if (builder != null) {
                    val key = firstArg as String
                    val difficulty = secondArg as Difficulty
                    val defaultQuantity = 1.0f
                    // An unknown key gives one option of quantity 1.0, labelled by
                    // generateTaskTitle.
                    val task = builder.findTask(key)
                    if (task == null) {
                        list = listOf(Pair(defaultQuantity, generateTaskTitle(key, defaultQuantity)))
                    } else {
                        val quantityRange = task.quantityRange
                        val increment = task.baseIncrement ?: 0.0f
                        val quantityMultiplier = task.quantityMultiplier
                        if (quantityMultiplier != null) {
                            multiplier = quantityMultiplier
                        }
                        val steps: List<Float>
                        // A missing or non-positive increment gives just the two ends of the
                        // range, which are both listed even when min equals max.
                        if (increment <= 0.0f) {
                            steps = listOf(quantityRange.min, quantityRange.max)
                        } else {
                            val values = ArrayList<Float>()
                            steps = values
                            values.add(quantityRange.min)
                            // First step is the next multiple of the increment above the minimum.
                            var current = if (quantityRange.min % increment > 0.0001f) {
                                (Math.floor((quantityRange.min / increment).toDouble()).toFloat() + 1) * increment
                            } else {
                                // When min is already a multiple, such as min 2 with increment 2,
                                // the next step is simply min plus increment, which is 4.
                                quantityRange.min + increment
                            }
                            var iterations = 0
                            // The small tolerance keeps a max reached by float addition, and the
                            // cap of 2000 steps limits the list when the increment is tiny
                            // compared with the range.
                            while (current <= quantityRange.max + 0.0001f && iterations < 2000) {
                                // Each step is rounded to two decimals, so an accumulated
                                // 0.30000001 is stored as 0.3.
                                values.add(Math.rint((100 * current).toDouble()).toFloat() / 100.0f)
                                current += increment
                                iterations++
                            }
                            // Appends max only when the last step misses it by more than 0.001, so
                            // a range that ends on a multiple does not get a duplicate entry.
                            if (values.isNotEmpty() && abs(steps.last() - quantityRange.max) > 0.001f) {
                                values.add(quantityRange.max)
                            }
                        }
                        // Labels are computed from the step multiplied by the task's multiplier
                        // (1.0 when it has none), while the first value of each pair keeps the
                        // unscaled step.
                        list = steps.map { step ->
                            Pair(
                                step,
                                HabitTaskManager.formatQuantityLabel(
                                    step * multiplier,
                                    task.quantityLabelFormat,
                                    task.unit,
                                    task.shouldRoundQuantityToInt
                                )
                            )
                        }
                    }
                } else {
                    list = listOf(Pair(1.0f, (thirdArg as (Float) -> Any?).invoke(1.0f)))
                }
                return list
            }

            21 -> {
                val uiConfig = UiHelpersKt.habitTaskManager
                if (uiConfig != null) {
                    val config = uiConfig.findTask(firstArg as String)
                    if (config != null) {
                        val quantityState = secondArg as MutableState<Number>
                        // coerceIn throws IllegalArgumentException when the task's min is greater
                        // than its max.
                        val clampedValue = quantityState.value.toFloat()
                            .coerceIn(config.quantityRange.min, config.quantityRange.max)
                        // The state and the flag are written only when clamping changed the value.
                        // For example, 12 in the range 1 to 10 becomes 10 and sets the flag, while
                        // 7 is left as it is.
                        if (clampedValue != quantityState.value.toFloat()) {
                            quantityState.value = clampedValue
                            (thirdArg as MutableState<Boolean>).value = true
                        }
                    }
                }
                return Unit
            }

            22 -> {
                val snapshotController = StateHolders.screenBlockerRequest
                val isVisible = snapshotController.value as Boolean
                // The request is read and then reset to false, so it is used up once even when no
                // matching tool is in the list.
                snapshotController.value = false
                if (isVisible) {
                    val privateTools = firstArg as List<Tool>
                    val jarvisTool = privateTools.firstOrNull { it.id == "screen-blocker" }
                    if (jarvisTool != null) {
                        val tabType = thirdArg as HabitProofViewModel
                        val navigation = secondArg as MutableState<Tool?>
                        // The sheet is prepared before the tool is put into state, so it is ready
                        // by the time the new value causes a redraw.
                        tabType.prepareToolSheet()
                        navigation.value = jarvisTool
                    }
                }
                return Unit
            }

            23 -> {
                val manager = (firstArg as MainViewModel).pauseController
                // While a tool sheet is open the controller is paused; once it closes, the
                // controller resumes and the view model is told that the tool was dismissed.
                if ((secondArg as MutableState<Tool?>).value != null) {
                    manager.pause()
                } else {
                    manager.resume()
                    HabitProofViewModel.onToolDismissed(thirdArg as HabitProofViewModel)
                }
                return Unit
            }

            24 -> {
                val viewModel = secondArg as HomeViewModel
                val tutorialState = firstArg as HomeTutorialState
                val onTutorialStateChanged = thirdArg as ((Boolean) -> Unit)?
                if (tutorialState.isActive()) {
                    viewModel.pauseController.pause()
                } else {
                    viewModel.pauseController.resume()
                }
                if (onTutorialStateChanged != null) {
                    onTutorialStateChanged.invoke(tutorialState.isActive())
                }
                return Unit
            }

            25 -> {
                // The first counter is copied into the third only while the flag is false, so a
                // true flag leaves the third counter at its last value.
                if (!(secondArg as State<Boolean>).value) {
                    (thirdArg as MutableIntState).intValue = (firstArg as MutableIntState).intValue
                }
                return Unit
            }

            26 -> {
                val motivationalCardViewModel = firstArg as MotivationalCardViewModel
                val maxHabits = secondArg as MutableFloatState
                val allHabitsImagesUri = thirdArg as MutableIntState
                // Installs a new handler built from the two state holders and the index 27,
                // replacing any handler set earlier.
                motivationalCardViewModel.actionHandler = ActionHandler(maxHabits, 27, allHabitsImagesUri)
                return Unit
            }

            27 -> {
                val scrollPosition = (secondArg as LazyListState).e
                val motivationalCardViewModel = firstArg as MotivationalCardViewModel
                val dragOffset = thirdArg as MutableFloatState
                // Snapping happens only while the user is not dragging and no drag offset remains,
                // so it never interferes with a drag in progress.
                if (!motivationalCardViewModel.isDragging() && dragOffset.floatValue == 0.0f) {
                    val offset = scrollPosition.c.floatValue
                    // A positive float from the scroll state's c value snaps to that offset;
                    // otherwise a snap to 0 happens only when the int from its b value is 0.
                    if (offset > 0.0f) {
                        motivationalCardViewModel.snapTo(offset)
                    } else if (scrollPosition.b.intValue == 0) {
                        motivationalCardViewModel.snapTo(0.0f)
                    }
                }
                return Unit
            }

            28 -> {
                val viewModel = secondArg as HomeViewModel
                // Dragging pauses the controller. When not dragging, it resumes only if the
                // tutorial is inactive, so the pause set by an active tutorial stays in place.
                if ((firstArg as MotivationalCardViewModel).isDragging()) {
                    viewModel.pauseController.pause()
                } else if (!(thirdArg as HomeTutorialState).isActive()) {
                    viewModel.pauseController.resume()
                }
                return Unit
            }

            else -> {
                val trialGuidanceState = firstArg as TrialGuidanceState
                // viewTracked makes this fire once per state object; it is set before the event is
                // launched, so running the effect again does not send it twice.
                if (!trialGuidanceState.viewTracked) {
                    trialGuidanceState.viewTracked = true
                    trialGuidanceState.viewTrackedAt = System.currentTimeMillis()
                    // The event is labelled "zero" when the progress counter is 0 and "progress"
                    // for any other value.
                    val recommendedHabits = if (trialGuidanceState.progressState.intValue == 0) "zero" else "progress"
                    val eventPublisher = AppScope.scope
                    val sharedUser = (secondArg as HomeViewModel).userSession.currentUser.value as AppUser?
                    val userId = sharedUser?.id
                    val maxEligibleWeeks = (thirdArg as MutableIntState).intValue
                    val bonusMultiplier = trialGuidanceState.currentStep()
                    // The event is launched on the app-wide scope rather than a screen scope, so
                    // leaving the screen does not cancel it.
                    AppScope.scope.launch(
                        block = AnalyzeState(
                            maxEligibleWeeks,
                            null,
                            recommendedHabits,
                            bonusMultiplier,
                            userId
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
        }
    }
}
