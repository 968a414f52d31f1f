package app.animation

import actions.LaunchedActionLambda
import androidx.compose.foundation.gestures.Orientation
import analytics.NotificationsAnalytics
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.billing.SubscriptionStatus
import app.billing.SubscriptionStatusData
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.Program
import categories.CategoryRowLambda
import chips.SelectableChipLambda
import content.ItemContentLambda
import effects.DisposeLambda
import grids.GridKeyLambda
import app.alarm.AppCategory
import app.sync3.HapticStrength
import app.home2.HomeViewModel
import keys.KeySelector
import app.home.HomeSuspendAction
import listitems.HeaderContentLambda
import listitems.ListContentTypeLambda
import lists.ListKeyLambda
import app.home3.MainViewModel
import onboarding.GridKeySelector
import onboarding.rememberNotificationPermission
import onboarding.setPermissionDialogVisible
import plans.PlanType
import app.rewards.SeasonPageViewModel
import app.journal.RoutinesManager
import app.season.ui.SeasonLockedSectionContent
import app.season.ui.SeasonPageRewardItemContent
import screens.SelectableItemContentLambda
import tasks.TaskItem
import ui.parseEnum
import ui.showMessage
import ui.updateMessageCount
import app.viewmodel2.AppViewModel
import app.viewstate.ScreenState
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.SortedMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import libbridge.BuildersKtBridge
import kotlinx.datetime.Instant
import app.haptics.SensoryFeedback

/** Single-argument callback that runs one of several behaviours selected by [caseId]. */
class MultiActionLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
) : (Any?) -> Any? {

    /**
     * Each secondary constructor maps its arguments onto the four capture slots. The slot a branch
     * reads must match, or the cast in invoke throws a ClassCastException.
     */
    constructor(caseId: Int, o: Any?, o1: Any?, o2: Any?, state: MutableState<*>) :
        this(caseId, o, o1, o2, state as Any?)

    /**
     * The np.f_2 argument is dropped, and the captures are ordered as case 8 reads them: url,
     * content type, data, options.
     */
    constructor(url: gq.x_2, unused: np.f_2, contentType: String, data: np.v_2, options: np.w_2) :
        this(8, url, contentType, data, options as Any?)

    /**
     * The context moves to slot 0 and the others shift right, matching cases 0, 11, 18, 19 and the
     * final branch.
     */
    constructor(o: Any?, o1: Any?, context: Context, state: MutableState<*>, caseId: Int) :
        this(caseId, context, o, o1, state as Any?)

    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, caseId: Int) :
        this(caseId, o, o1, o2, o3)

    /**
     * The two states are swapped: state1 goes to slot 2 and state to slot 3.
     */
    constructor(o: Any?, o1: Any?, state: MutableState<*>, state1: MutableState<*>, caseId: Int) :
        this(caseId, o, o1, state1, state as Any?)

    /**
     * The Int argument is dropped, and case 17 is fixed.
     */
    constructor(sizes: ArrayList<Any?>?, counter: Ref.IntRef, items: List<*>, unused: Int, gridState: x1.p_2) :
        this(17, sizes, counter, items, gridState as Any?)

    /**
     * The context goes to slot 0 ahead of the scope, as case 4 reads them.
     */
    constructor(scope: CoroutineScope, context: Context, onDone: () -> Any?, state: MutableState<*>) :
        this(4, context, scope, onDone, state as Any?)

    /**
     * The result is slot 0 scope, slot 1 counter, slot 2 state1 and slot 3 state, as case 21 reads
     * them.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, counter: MutableIntState, state1: MutableState<*>) :
        this(21, scope, counter, state1, state as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // An id outside 0 to 22 falls through to the last branch, and any mismatched captures then
        // fail its casts.
        return when (caseId) {
            0 -> {
                val context = capture0 as Context
                val onItemPositioned = capture1 as (Any?, Any?, Any?) -> Any?
                val item = capture2 as DayItem
                val coordinatesState = capture3 as MutableState<*>
                val position = p1 as Offset
                val coordinates = coordinatesState.value as LayoutCoordinates?
                if (coordinates != null) {
                    val bounds = f4.j1_2.f(coordinates)
                    val offset = coordinates.d(position.a)
                    SensoryFeedback.vibrate(context, HapticStrength.MEDIUM)
                    // The callback receives the item's key, its bounds and the position converted
                    // by the coordinates.
                    onItemPositioned(item.key, bounds, Offset(offset))
                }
                Unit
            }
            1 -> {
                val registrar = capture0 as d2.a1_2
                val target = capture1 as x4.w_2
                val params = capture2 as x4.v_2
                val extra = capture3 as x4.j
                // Registration happens only when registrar.b() is true; otherwise the branch only
                // returns the d2.j0_2 value.
                if (registrar.b()) {
                    val handle = registrar.d
                    val primary = registrar.v
                    val secondary = registrar.w
                    val registrationRef = Ref.ObjectRef<Any?>()
                    val callback = androidx.lifecycle.i_2(handle, primary, registrationRef)
                    val registry = target.a
                    registry.e(params, extra, callback, secondary)
                    val registration = x4.y(target, registry)
                    target.b.set(registration)
                    // The callback is built before the registration exists. It receives the
                    // registration later through this shared ref, so this assignment must follow
                    // the x4.y call.
                    registrationRef.element = registration
                    registrar.e = registration
                }
                d2.j0_2()
            }
            2 -> {
                val viewModel = capture1 as SeasonPageViewModel
                val scope = p1 as LazyGridIntervalContent
                // Sections are emitted in a fixed order: lists 0, 1 and 2, then the locked
                // section. The call order sets the order of the items.
                val firstSection = SeasonPageRewardItemContent(capture0 as List<*>, viewModel, 0)
                LazyGridIntervalContent.n(scope, null, composableLambdaInstance(-284690728, true, firstSection), 7)
                val secondSection = SeasonPageRewardItemContent(capture2 as List<*>, viewModel, 1)
                LazyGridIntervalContent.n(scope, null, composableLambdaInstance(-1641357041, true, secondSection), 7)
                val thirdSection = SeasonPageRewardItemContent(capture3 as List<*>, viewModel, 2)
                LazyGridIntervalContent.n(scope, null, composableLambdaInstance(-386575024, true, thirdSection), 7)
                val lockedSection = SeasonLockedSectionContent(viewModel, 2)
                LazyGridIntervalContent.n(scope, null, composableLambdaInstance(868206993, true, lockedSection), 7)
                Unit
            }
            3 -> {
                val items = capture0 as List<*>
                val program = capture1 as Program
                val firstState = capture3 as MutableState<*>
                val secondState = capture2 as MutableState<*>
                val scope = p1 as LazyListIntervalContent
                val keySelector = KeySelector()
                val size = items.size
                val key = ListKeyLambda(keySelector, 8, items)
                val contentType = ListContentTypeLambda(9, items)
                val content = ItemContentLambda(items, program, firstState, secondState, 0)
                scope.p(size, key, contentType, composableLambdaInstance(2039820996, true, content))
                Unit
            }
            4 -> {
                val scope = capture1 as CoroutineScope
                val context = capture0 as Context
                val onDone = capture2 as () -> Any?
                val state = capture3 as MutableState<*>
                val uri = p1 as Uri
                BuildersKtBridge.launch(scope, null, androidx.room.d_2(context, uri, onDone, state, null, 23), 3)
                Unit
            }
            5 -> {
                val animatable = capture0 as Animatable<Any?, *>
                val animationState = capture1 as l1.k_2<Any?, *>
                val onUpdate = capture2 as ((Any?) -> Any?)?
                val boundReached = capture3 as Ref.BooleanRef
                val scope = p1 as l1.i_2<Any?, *>
                l1.d_2.t(scope, animatable.c)
                val valueState = scope.e
                val clamped = Animatable.a(animatable, valueState.value)
                // onUpdate runs after the clamped value has been written to both states, so it
                // sees the bounded value. boundReached is only set on this path.
                if (clamped != valueState.value) {
                    animatable.c.V.value = clamped
                    animationState.V.value = clamped
                    onUpdate?.invoke(animatable)
                    scope.a()
                    boundReached.element = true
                } else {
                    onUpdate?.invoke(animatable)
                }
                Unit
            }
            6 -> {
                val frameTimeState = capture3 as MutableState<*>
                val transition = capture0 as l1.h0_2
                val durationScale = capture1 as Ref.FloatRef
                val scope = capture2 as CoroutineScope
                val frameTimeNanos = p1 as Long
                val overrideState = frameTimeState.value as State<*>?
                val playTimeNanos = if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
                val startTime = transition.c
                val animations = transition.a
                // Long.MIN_VALUE marks a transition that has not started yet. A start that is
                // missing, or a duration scale that differs from the one in the coroutine context,
                // restarts the clock at this frame. Every entry gets l0 set, so each one records a
                // new offset on its next step.
                if (startTime == Long.MIN_VALUE || durationScale.element != l1.d_2.n(scope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val entries = animations.I
                    val count = animations.X
                    for (i in 0 until count) {
                        (entries[i] as InfiniteTransition.TransitionAnimationState<Any?, Any?>).l0 = true
                    }
                    durationScale.element = l1.d_2.n(scope.coroutineContext)
                }
                val scale = durationScale.element
                // Dividing by a zero scale below would give an infinite time. In that case each
                // entry is instead set straight to its Z.c value and flagged to re-base.
                if (scale == 0.0f) {
                    val entries = animations.I
                    val count = animations.X
                    for (i in 0 until count) {
                        val anim = entries[i] as InfiniteTransition.TransitionAnimationState<Any?, Any?>
                        val targetValue = anim.Z.c
                        anim.Y.value = targetValue
                        anim.l0 = true
                    }
                } else {
                    // Example: playTimeNanos 2_000_000_000, transition.c 1_000_000_000 and scale
                    // 2.0 give 500_000_000 scaled nanoseconds.
                    val scaledPlayTime = ((playTimeNanos - transition.c) / scale).toLong()
                    val entries = animations.I
                    val count = animations.X
                    var allFinished = true
                    for (i in 0 until count) {
                        val anim = entries[i] as InfiniteTransition.TransitionAnimationState<Any?, Any?>
                        if (!anim.k0) {
                            anim.n0.b.value = false
                            // The first step after a restart stores the current scaled time in m0,
                            // so this entry's own play time counts from 0.
                            if (anim.l0) {
                                anim.l0 = false
                                anim.m0 = scaledPlayTime
                            }
                            val playTime = scaledPlayTime - anim.m0
                            val animatedValue = anim.Z.f(playTime)
                            anim.Y.value = animatedValue
                            anim.k0 = anim.Z.e(playTime)
                        }
                        if (!anim.k0) {
                            allFinished = false
                        }
                    }
                    // Stays true while any entry has k0 false. Entries already finished are
                    // skipped but still counted.
                    transition.d.value = !allFinished
                }
                Unit
            }
            7 -> {
                val query = capture0 as String
                val onSelect = capture1 as (Any?) -> Any?
                val screenState = capture2 as ScreenState<*>
                val categories = capture3 as List<*>
                val scope = p1 as LazyListIntervalContent
                // The two chips are built from the same query and callback and differ only by
                // their first argument.
                val firstChip = SelectableChipLambda(0, query, onSelect)
                LazyListIntervalContent.o(scope, null, composableLambdaInstance(1332688878, true, firstChip), 3)
                val secondChip = SelectableChipLambda(1, query, onSelect)
                LazyListIntervalContent.o(scope, null, composableLambdaInstance(648986341, true, secondChip), 3)
                val categoryRow = CategoryRowLambda(screenState, 9, categories)
                LazyListIntervalContent.o(scope, null, composableLambdaInstance(288526630, true, categoryRow), 3)
                Unit
            }
            8 -> {
                val url = capture0 as gq.x_2
                val contentType = capture1 as String
                val data = capture2 as np.v_2
                val options = capture3 as np.w_2
                val builder = p1 as cq.c_2
                builder.d(url)
                builder.d = np.c_2(options, contentType, data)
                builder.b(null)
                val defaultList = gq.u_2.a
                val defaultEncoding = gq.e_2.f
                builder.header("Content-Type", gq.l_2.a(contentType))
                // The header carries options.a as text.
                builder.header("x-upsert", options.a.toString())
                // Interceptors run last, after the URL, body and both headers are set, so each one
                // sees the complete builder.
                for (interceptor in options.b) {
                    (interceptor as (Any?) -> Any?).invoke(builder)
                }
                Unit
            }
            9 -> {
                val lastValue = capture0 as Ref.FloatRef
                val flingBehavior = capture1 as ha.a_2
                val scrollScope = capture2 as q1.y1_2
                val shouldStop = capture3 as af.f_2
                val scope = p1 as l1.i_2<*, *>
                val delta = (scope.e.value as Number).toFloat() - lastValue.element
                // delta is the change since the last seen value. lastValue advances by the whole
                // delta only when both checks pass. Otherwise scope.a() is called and shouldStop
                // is never consulted.
                if (!q1.w0.a(delta)) {
                    if (!q1.w0.a(delta - flingBehavior.c(scrollScope, delta))) {
                        scope.a()
                        return Unit
                    }
                    lastValue.element += delta
                }
                if (shouldStop.invoke(lastValue.element) as Boolean) {
                    scope.a()
                }
                Unit
            }
            10 -> {
                val onDaySelected = capture0 as (Any?) -> Any?
                val onDismiss = capture1 as () -> Any?
                val selectedDay = capture3 as MutableState<Any?>
                val refreshKey = capture2 as MutableState<Any?>
                val item = p1 as DayItem
                // The selection is cleared and the refresh counter bumped before the callbacks
                // run. onDaySelected is called before onDismiss.
                selectedDay.value = null
                refreshKey.value = (refreshKey.value as Number).toInt() + 1
                onDaySelected(item)
                onDismiss()
                Unit
            }
            11 -> {
                val scope = capture1 as CoroutineScope
                val appViewModel = capture2 as AppViewModel
                val context = capture0 as Context
                val shareMenuVisible = capture3 as MutableState<*>
                val date = p1 as Instant
                BuildersKtBridge.launch(scope, null, LaunchedActionLambda(appViewModel, date, context, shareMenuVisible, null, 9), 3)
                Unit
            }
            12 -> {
                val result = capture0 as Ref.IntRef
                val channel: ReadableByteChannel = capture1 as fw.m_2
                val request = capture2 as cq.d_2
                val callContext = capture3 as CoroutineContext
                val buffer = p1 as ByteBuffer
                // Any Throwable from the read is mapped here, not just IOException.
                val read = try {
                    channel.read(buffer)
                } catch (e1: Throwable) {
                    // The job lookup runs inside runCatching, so a failure there falls back to the
                    // original read error.
                    var cause: Throwable = e1
                    // Prefer the job's cancellation cause over the read failure when there is one
                    val cancellation = runCatching { ku.d0_2.s(callContext).p() }.getOrNull() as CancellationException?
                    if (cancellation != null) {
                        cause = cancellation
                    }
                    // Only a SocketTimeoutException is converted, using the request. Every other
                    // cause, including a cancellation, is rethrown unchanged.
                    throw if (cause is SocketTimeoutException) io.ktor.client.plugins.SocketTimeoutException(request, cause as IOException) else cause
                }
                // This is the value returned by read. A ReadableByteChannel returns -1 at end of
                // stream, so callers must handle a negative count.
                result.element = read
                Unit
            }
            13 -> {
                val scope = capture0 as CoroutineScope
                val listState = capture1 as LazyListState
                val state = capture2 as State<*>
                val counter = capture3 as MutableIntState
                val taskKey = p1 as String
                BuildersKtBridge.launch(scope, null, LaunchedActionLambda(listState, state, counter, taskKey, null, 12), 3)
                Unit
            }
            14 -> {
                val keysByRow = capture0 as SnapshotStateMap<Any?, Any?>
                val task = capture1 as TaskItem
                val heightsByRow = capture2 as SnapshotStateMap<Any?, Any?>
                val rowIndex = capture3 as MutableIntState
                val height = p1 as Float
                val row = rowIndex.intValue
                // A LinkedHashSet keeps the keys of each row in insertion order, and a repeated
                // task key is added only once.
                var keys = keysByRow[row]
                if (keys == null) {
                    keys = LinkedHashSet<Any?>()
                    keysByRow[row] = keys
                }
                (keys as MutableSet<Any?>).add(task.key)
                // Example: a height of 60 becomes 57, which beats the default 48 and is stored. A
                // height of 120 is capped at 96. A height of 40 leaves the row unchanged.
                val adjusted = height - 3.0f
                val stored = heightsByRow[rowIndex.intValue] as Float?
                if (adjusted > (stored ?: 48.0f)) {
                    heightsByRow[rowIndex.intValue] = Math.min(adjusted, 96.0f)
                }
                Unit
            }
            15 -> {
                val groups = capture0 as SortedMap<*, *>
                val onToggle = capture1 as (Any?, Any?) -> Any?
                val selected = capture2 as Set<*>
                val onClick = capture3 as (Any?) -> Any?
                val scope = p1 as LazyListIntervalContent
                for (entry in groups.entries) {
                    val category = entry.key as AppCategory
                    val items = entry.value as List<*>
                    // Header keys are unique because each category appears once as a SortedMap
                    // key. Groups are emitted in the map's sorted key order.
                    val headerKey = "header_" + category.name
                    val header = HeaderContentLambda(items, onToggle, category, selected, 9)
                    LazyListIntervalContent.o(scope, headerKey, composableLambdaInstance(-178476551, true, header), 2)
                    val keySelector = vp.p_2(18)
                    val size = items.size
                    val key = ListKeyLambda(keySelector, 29, items)
                    val contentType = ListContentTypeLambda(20, items)
                    val content = SelectableItemContentLambda(items, selected, onClick, 1)
                    scope.p(size, key, contentType, composableLambdaInstance(802480018, true, content))
                }
                Unit
            }
            16 -> {
                val resetTransition = capture0 as Ref.BooleanRef
                val homeViewModel = capture1 as HomeViewModel
                val fallbackStatus = capture2 as Ref.ObjectRef<*>
                val scope = capture3 as CoroutineScope
                val statusData = p1 as SubscriptionStatusData
                Log.d("Rise [InitializationView]", "retrieved subsStatus = $statusData")
                val status = statusData.status
                val subscribed = SubscriptionStatus.SUBSCRIBED
                if (status == subscribed) {
                    val productId = statusData.productId
                    if (productId != null) {
                        // Lifetime plans report LIFETIME_ACTIVE and every other product reports
                        // SUBSCRIPTION_ACTIVE. Without a productId no event is sent, but the
                        // status below is still updated.
                        val event = if (parseEnum(productId) == PlanType.Lifetime) "LIFETIME_ACTIVE" else "SUBSCRIPTION_ACTIVE"
                        BuildersKtBridge.launch(scope, null, HomeSuspendAction(statusData, homeViewModel, event, null, 11), 3)
                    }
                    // When the flag is set, RESET_TRANSITION is published instead of SUBSCRIBED.
                    if (resetTransition.element) {
                        homeViewModel.subscriptionManager.update(SubscriptionStatus.RESET_TRANSITION)
                    } else {
                        homeViewModel.subscriptionManager.update(subscribed)
                    }
                } else {
                    // Any status other than SUBSCRIBED is replaced by the fallback. A null element
                    // fails this cast.
                    homeViewModel.subscriptionManager.update(fallbackStatus.element as SubscriptionStatus)
                }
                Unit
            }
            17 -> {
                val sizes = capture0 as MutableList<Any?>?
                val counter = capture1 as Ref.IntRef
                val items = capture2 as List<*>
                val gridState = capture3 as x1.p_2
                val measureScope = p1 as y1.y0_2
                val placeables = measureScope.e
                // With no placeables the total is 0, and that 0 is still appended to sizes.
                val count = placeables?.a() ?: 0
                var total = 0
                for (i in 0 until count) {
                    val size: Long
                    if (gridState.q == Orientation.Vertical) {
                        // Each size packs two 32-bit values into one Long. Vertical grids take the
                        // low half and others take the high half. Example: 0x00000064_000000C8
                        // gives 200 vertically and 100 otherwise.
                        size = (measureScope.e?.b(i) ?: 0L) and 0xffffffffL
                    } else {
                        size = (measureScope.e?.b(i) ?: 0L) shr 32
                    }
                    total += size.toInt()
                }
                sizes?.add(total)
                // The counter only counts up to items.size and stops there. It will not stop if it
                // already starts above that.
                if (counter.element != items.size) {
                    counter.element++
                }
                Unit
            }
            18 -> {
                val context = capture0 as Context
                val preferences = capture1 as PreferencesHelper
                val onNext = capture2 as () -> Any?
                val dialogVisible = capture3 as MutableState<*>
                val granted = p1 as Boolean
                val analytics = NotificationsAnalytics
                val userId = NotificationsAnalytics.getUserId(context)
                // Both outcomes hide the dialog and continue. Only a grant stores the permission
                // in preferences.
                if (granted) {
                    analytics.notifyPermissionGranted(userId)
                    setPermissionDialogVisible(dialogVisible, false)
                    preferences.rememberNotificationPermission()
                    onNext()
                } else {
                    analytics.notifyPermissionDenied(userId)
                    setPermissionDialogVisible(dialogVisible, false)
                    onNext()
                }
                Unit
            }
            19 -> {
                val owner = capture1 as LifecycleOwner
                val preferences = capture2 as PreferencesHelper
                val context = capture0 as Context
                val dialogVisible = capture3 as MutableState<*>
                val observer = androidx.lifecycle.compose.c_2(preferences, context, dialogVisible, 3)
                // The observer is added as soon as this runs, and the branch returns a
                // DisposeLambda holding the owner and that observer.
                owner.lifecycle.addObserver(observer)
                DisposeLambda(owner, 18, observer)
            }
            20 -> {
                val holder = capture0 as y1.m0_2
                val measurer = capture1 as y1.b0_2
                val layoutNode = capture2 as f4.n1_2
                val constraints = capture3 as y1.z0_2
                val config = androidx.room.n_2()
                config.b = measurer
                config.c = layoutNode
                config.d = constraints
                // All fields of the config are filled before it is assigned to holder.c.
                config.a = true
                holder.c = config
                d.b_2(15, holder)
            }
            21 -> {
                val scope = capture0 as CoroutineScope
                val messageState = capture3 as MutableState<*>
                val counter = capture1 as MutableIntState
                val otherState = capture2 as MutableState<*>
                val msg = p1 as String
                showMessage(scope, messageState, msg)
                updateMessageCount(counter, otherState)
                Unit
            }
            22 -> {
                val items = capture0 as List<*>
                val view = capture1 as View
                val firstState = capture3 as MutableState<*>
                val secondState = capture2 as MutableState<*>
                val scope = p1 as LazyGridIntervalContent
                val keySelector = GridKeySelector(21)
                val size = items.size
                val key = GridKeyLambda(keySelector, items, 2)
                val contentType = ListContentTypeLambda(27, items)
                val content = ItemContentLambda(items, view, firstState, secondState, 2)
                scope.o(size, key, contentType, composableLambdaInstance(-1117249557, true, content))
                Unit
            }
            else -> {
                val visible = capture3 as MutableState<Any?>
                val context = capture0 as Context
                val dayIndex = capture1 as MutableIntState
                val mainViewModel = capture2 as MainViewModel
                val source = p1 as String
                visible.value = false
                // The ritual is marked for the day read from dayIndex after the dialog state has
                // been cleared.
                RoutinesManager.getInstance(context).markNightRitualTriggered(context, dayIndex.intValue)
                mainViewModel.ritualTracker.track(source)
                Unit
            }
        }
    }
}
