/*
 * Packs eleven unrelated suspendable jobs into one callable object. Each public constructor stores
 * a kind code plus its arguments in the shared number, subject, first, second and extra slots, and
 * invoke casts those slots back and runs the matching branch. The jobs cover seeding or resetting
 * a day task, journey media updates, hard-mode and animation timelines, merging flows into a
 * channel, gated modal display, notification refresh, list selection tracking, scroll positioning
 * and day-0 setup. Because the slots are untyped, each branch depends on its constructor having
 * put the right types in the right slots. Every branch returns Unit except the last, which returns
 * the day-0 seeding result.
 */
package app.progress

import analytics.createAnalyticsParams
import analytics.trackEvent
import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.notifications.notificationGroup.updateMotivationalNotifications
import build.designand.cyvaro.notifications.notificationGroup.updateProgramNotifications
import app.journal.HardmodeManager
import hardmodeui.HardModeState
import app.home.HomeViewModel
import journey.JourneyMediaEditor
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import program.ProgramDayManager
import selection.SelectedItemCollector
import selection.SelectedItemReader
import app.indicator.AnimationState
import androidx.compose.foundation.lazy.LazyListState

/**
 * Runs one of several coroutine bodies; [kind] selects which one.
 */
class DailyTaskCoroutine private constructor(
    private val kind: Int,
    private val number: Int,
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
    private val extra: Int
) {

    /**
     * Kind 0 keeps the day in number and the manager and callback in first and second; subject
     * stays null.
     */
    constructor(dayItemManager: DayItemManager, onItemsChanged: (List<DayItem>) -> Unit, day: Int) :
        this(0, day, null, dayItemManager, onItemsChanged, 0)

    /**
     * Kind 1 stores fatigueCount in extra and day in number, so the analytics branch reads them
     * from those slots.
     */
    constructor(poolKey: String, poolVersion: String, fatigueCount: Int, day: Int, variant: Int?) :
        this(1, day, poolKey, poolVersion, variant, fatigueCount)

    /**
     * Kind 2 keeps the editor in subject and the two optional media ids in first and second.
     */
    constructor(editor: JourneyMediaEditor, day: Int, imageId: String?, vlogId: String?) :
        this(2, day, editor, imageId, vlogId, 0)

    constructor(
        manager: HardmodeManager,
        day: Int,
        hardModeState: MutableState<HardModeState>,
        penaltyAmounts: MutableState<Map<String, Int>>
    ) : this(3, day, manager, hardModeState, penaltyAmounts, 0)

    /**
     * Kind 4 stores delayMillis in number, so the animation branch waits that many milliseconds
     * while Speaking.
     */
    constructor(
        onStateChanged: (AnimationState) -> Unit,
        delayMillis: Int,
        onFinished: () -> Unit,
        animationState: MutableState<AnimationState>
    ) : this(4, delayMillis, onStateChanged, onFinished, animationState, 0)

    /**
     * Kind 5 stores this collector's flow index in number. The counter and channel are shared by
     * all collectors of the same flow array.
     */
    constructor(
        flows: Array<out Flow<Any?>>,
        index: Int,
        nonClosed: AtomicInteger,
        resultChannel: SendChannel<IndexedValue<Any?>>
    ) : this(5, index, flows, nonClosed, resultChannel, 0)

    /**
     * Kind 6 stores the day in number; days below 1 make the branch do nothing.
     */
    constructor(
        day: Int,
        viewModel: HomeViewModel,
        modalShown: MutableState<Boolean>,
        blockState: State<ModalBlockState>
    ) : this(6, day, viewModel, modalShown, blockState, 0)

    /**
     * Kind 7 swaps the order: streak goes to number and programDay to extra.
     */
    constructor(context: Context, date: LocalDate?, programDay: Int, items: List<DayItem>, streak: Int) :
        this(7, streak, context, date, items, programDay)

    constructor(listState: LazyListState, index: Int, view: View, onSelected: (Int) -> Unit) :
        this(8, index, listState, view, onSelected, 0)

    constructor(items: List<*>, index: Int, density: Density, scrollState: ScrollState) :
        this(9, index, items, density, scrollState, 0)

    /**
     * Kind 10 is the only kind that reaches the else branch, so any unknown kind code would also
     * land there.
     */
    constructor(
        setupManager: ProgramSetupManager,
        programMetaData: ProgramMetaData,
        repository: DayItemRepository,
        day: Int
    ) : this(10, day, setupManager, programMetaData, repository, 0)

    /**
     * Each branch casts slots without checks, so a slot holding the wrong type fails at run time
     * with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val dayItemManager = first as DayItemManager
                val onItemsChanged = second as (List<DayItem>) -> Unit
                val repository = dayItemManager.repository
                // Only the first item matching both the deep-breathe key and this day is used; any
                // later duplicates are left alone.
                val existing = dayItemManager.mDayItems.value.firstOrNull {
                    it.key == "deep-breathe" && it.day == number
                }
                if (existing == null) {
                    // No deep-breathe task exists for this day, create one
                    Log.d("DayItemManager", "No deep-breathe item found for day $number, creating new one")

                    val deepBreatheTask = DayItem(
                        day = number,
                        key = "deep-breathe",
                        uuid = UUID.randomUUID(),
                        category = "Mind",
                        status = "todo",
                        timer = 3f,
                        title = "2 Deep Breaths",
                        description = "Take 2 deep breaths to center yourself",
                        points = 1
                    )

                    // The item is stored in the repository first, then appended to the in-memory
                    // list, so both hold the new task before listeners hear of it.
                    repository.insertDayItem(deepBreatheTask)
                    dayItemManager.mDayItems.value = dayItemManager.mDayItems.value + deepBreatheTask

                    Log.d("DayItemManager", "Created new deep-breathe task for day $number")
                    onItemsChanged(dayItemManager.mDayItems.value)
                    return Unit
                }

                // Reset existing deep-breathe task
                Log.d("DayItemManager", "Found deep-breathe item: status=${existing.status}, id=${existing.id}")

                // Resetting clears completion data as well as status, so the task looks never done
                // rather than just reopened.
                val resetTask = existing.copy(status = "todo", completedAt = null, result = null)
                repository.updateDayItem(resetTask)

                // The reset copy replaces the item with the same id; items of other days and keys
                // keep their place in the list.
                val updatedItems = dayItemManager.mDayItems.value.map {
                    if (it.id == resetTask.id) resetTask else it
                }
                dayItemManager.mDayItems.value = updatedItems

                Log.d("DayItemManager", "Deep-breathe task reset to todo")
                onItemsChanged(updatedItems)
                return Unit
            }

            1 -> {
                val poolKey = subject as String
                val poolVersion = first as String
                val variant = second as Int?
                trackEvent("winback_eligible", createAnalyticsParams(extra, number, variant, poolVersion), poolKey)
                trackEvent("winback_modal_shown", createAnalyticsParams(extra, number, variant, poolVersion), poolKey)
                return Unit
            }

            2 -> {
                val imageId = first as String?
                val vlogId = second as String?
                val journeyViewModel = (subject as JourneyMediaEditor).journeyViewModel
                // A null id keeps the stored one, so a call with only an image id leaves an
                // existing vlog id unchanged.
                val journey = journeyViewModel.journeyRepository.getJourneyByDay(number)
                if (journey != null) {
                    val updatedJourney = journey.copy(
                        imageId = imageId ?: journey.imageId,
                        vlogId = vlogId ?: journey.vlogId
                    )
                    // Data class equality skips the update when neither id actually changed, for
                    // example when both arguments are null or match what is stored.
                    if (updatedJourney != journey) {
                        journeyViewModel.updateJourney(updatedJourney)
                    }
                } else if (imageId != null || vlogId != null) {
                    // A journey is only created when at least one id is given; with both ids null
                    // and no journey for the day, nothing happens.
                    journeyViewModel.addJourney(
                        Journey(
                            emoji = "",
                            title = "",
                            day = number,
                            imageId = imageId,
                            vlogId = vlogId
                        )
                    )
                }
                return Unit
            }

            3 -> {
                val manager = subject as HardmodeManager
                val hardModeState = first as MutableState<HardModeState>
                val penaltyAmounts = second as MutableState<Map<String, Int>>
                // Timeline: WARNING after 300 ms, INITIAL after a further 1000 ms, PREVIEW after
                // another 300 ms, about 1.6 s in all.
                delay(300L)
                hardModeState.value = HardModeState.WARNING
                manager.addActiveDay(number)
                // Penalties are read after addActiveDay, so amounts recorded for this day are
                // shown; a day with no entry gets an empty map.
                penaltyAmounts.value = manager.penalties.byDay[number]?.amounts ?: emptyMap()
                delay(1000L)
                hardModeState.value = HardModeState.INITIAL
                delay(300L)
                hardModeState.value = HardModeState.PREVIEW
                return Unit
            }

            4 -> {
                val onStateChanged = subject as (AnimationState) -> Unit
                val onFinished = first as () -> Unit
                val animationState = second as MutableState<AnimationState>
                // The sequence only runs while the shared state is Speaking; any other state
                // returns at once without calling either callback.
                if (animationState.value != AnimationState.Speaking) {
                    return Unit
                }
                onStateChanged(AnimationState.Speaking)
                // number holds the delay in milliseconds here; for example 1500 keeps Speaking for
                // 1.5 s, then Set is shown for 700 ms before onFinished.
                delay(number.toLong())
                animationState.value = AnimationState.Set
                onStateChanged(AnimationState.Set)
                delay(700L)
                onFinished()
                return Unit
            }

            5 -> {
                val flows = subject as Array<out Flow<Any?>>
                val nonClosed = first as AtomicInteger
                val resultChannel = second as SendChannel<IndexedValue<Any?>>
                try {
                    // collect suspends until this flow completes or the coroutine is cancelled,
                    // sending each value tagged with its index so the receiver knows its source.
                    flows[number].collect { value -> resultChannel.send(IndexedValue(number, value)) }
                } finally {
                    // The last collector to finish closes the channel
                    if (nonClosed.decrementAndGet() == 0) {
                        // The finally block runs on normal end, error or cancellation, so the
                        // channel closes only when the counter, which must start at the collector
                        // count, reaches zero.
                        resultChannel.close()
                    }
                }
                return Unit
            }

            6 -> {
                val viewModel = subject as HomeViewModel
                val modalShown = first as MutableState<Boolean>
                val blockState = second as State<ModalBlockState>
                // Any modal already open, or this one already shown, stops the job before the
                // delay.
                if (modalShown.value || blockState.value.primaryModalOpen || blockState.value.secondaryModalOpen) {
                    return Unit
                }
                if (!ProgramDayManager.isMiniProgram() || number < 1) {
                    return Unit
                }
                // The re-check reads the view model's modal manager state rather than blockState,
                // so a modal opened during the 800 ms wait prevents this one.
                delay(800L)
                // Re-check after the delay before showing the modal
                val current = viewModel.modalManager.state.value
                if (!modalShown.value && !current.primaryModalOpen && !current.secondaryModalOpen) {
                    modalShown.value = true
                }
                return Unit
            }

            7 -> {
                val context = subject as Context
                val date = first as LocalDate?
                val items = second as List<DayItem>
                // A null date throws here, before either notification group is updated; extra is
                // the program day and number the streak.
                updateProgramNotifications(context, date!!, extra, items)
                updateMotivationalNotifications(context, date, extra, items, number)
                return Unit
            }

            8 -> {
                val listState = subject as LazyListState
                val view = first as View
                val onSelected = second as (Int) -> Unit
                // snapshotFlow never completes by itself, so this branch keeps collecting until
                // its coroutine is cancelled; distinctUntilChanged passes only changed values to
                // the collector.
                snapshotFlow(SelectedItemReader(listState, number, 0))
                    .distinctUntilChanged()
                    .collect(SelectedItemCollector(number, view, onSelected))
                return Unit
            }

            9 -> {
                val items = subject as List<*>
                val density = first as Density
                val scrollState = second as ScrollState
                // Items are laid out in reverse order, 120dp apart
                val lastIndex = items.size - 1
                // The index is capped at the last item. With 5 items, index 1 gives reversedIndex
                // 3 and a 360dp target; index 9 is capped to 4, giving 0. An empty list with index
                // 0 also gives 0.
                val reversedIndex = lastIndex - number.coerceAtMost(items.size - 1)
                val targetOffset = with(density) { (reversedIndex * 120).dp.toPx() }.toInt()
                // The scroll distance is relative to the current position, so it animates to the
                // absolute target offset with a spring.
                scrollState.animateScrollBy((targetOffset - scrollState.value).toFloat(), spring())
                return Unit
            }

            else -> {
                val setupManager = subject as ProgramSetupManager
                val programMetaData = first as ProgramMetaData
                val repository = second as DayItemRepository
                setupManager.activateDay0(programMetaData, repository)
                // Day 0 is activated before its tasks are seeded, and the seeding result is what
                // invoke returns for this kind.
                return Day0TaskManager.seedDay0Tasks(repository, number)
            }
        }
    }
}
