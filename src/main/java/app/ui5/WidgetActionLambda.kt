/*
 * Implements one function object whose behaviour depends on kind: 0 fills a lazy list with two
 * widget cards, 1 handles a permission result, 2 runs one frame of recomposition work, and any
 * other value wires callbacks into DevPanelManager. The constructor stores nine untyped slots, and
 * each branch casts them back to the types it expects, so the slots and kind must always be filled
 * together. The secondary constructor does this for the developer-panel case. In the first three
 * branches p1 carries the per-call argument and the result is Unit, while the last branch ignores
 * p1 and returns a DisposeHandler.
 */
package app.ui5

import app.ui2.ComposeSlots
import app.widget.ColorTone
import app.widget.JourneyType
import app.widget.HabitTipCoroutine
import app.schedule.LambdaDispatcher
import app.analytics.DisposeHandler
import app.actions.ContentLambda
import app.day.ComposeContentLambda
import app.schedule.ui.ListIndexAccessor
import app.settings.SwitchLambda
import app.image.ImageProcessedHandler
import app.widget2.WidgetCardData
import app.journal.HomeScreenBlockerSetupManager
import app.progress.BeginnerQuestManager
import android.content.Context
import android.os.Trace
import app.devpanel.DevPanelManager
import app.debug.CounterStateUpdater
import app.home3.SetupDismissAction
import app.debug.DevPanelToggleAction
import app.auth.ResetFormAction
import app.home.StateUpdateLambda
import app.media.PlayerCallback
import java.util.Arrays
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import libbridge.BuildersKtBridge
import app.strings.LocalizedStrings

/**
 * What the slots hold depends on kind. For 0, they hold four card texts, four selection and error
 * states, and a State read by the journey card. For 1, they hold a context, scope, manager,
 * handler and five dialog states. For 2, they hold the recomposer and its working collections. For
 * the last branch, they hold the developer-panel inputs. A slot cast to a type it does not hold
 * throws ClassCastException in invoke, except where only an erased type argument differs.
 */
class WidgetActionLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val state0: Any?,
    val state1: Any?,
    val state2: Any?,
    val state3: Any?,
    val captured4: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Fixes kind to 3, which reaches the else branch, and reorders the arguments.
     * resetFailedMessage and showDefaultEventOnly land in captured2 and captured3, while
     * isDeveloperMode and the three verification states fill state0 to state3. The else branch
     * reads the slots in exactly this layout.
     */
    constructor(
        context: Context,
        appImageLabel: MutableIntState,
        isDeveloperMode: MutableState<*>,
        verificationEmail: MutableState<*>,
        verificationCode: MutableState<*>,
        verificationButtonEnabled: MutableState<*>,
        resetFailedMessage: MutableState<*>,
        showDefaultEventOnly: MutableState<*>,
        homeScreenBlockerSetupManager: HomeScreenBlockerSetupManager,
    ) : this(
        context,
        appImageLabel,
        resetFailedMessage,
        showDefaultEventOnly,
        isDeveloperMode,
        verificationEmail,
        verificationCode,
        verificationButtonEnabled,
        homeScreenBlockerSetupManager,
        3,
    )

    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0, 1 or 2 goes to the last branch, so 3 is not the only value that
        // reaches it.
        when (kind) {
            0 -> {
                val colorToneTitle = captured0 as String
                val colorToneSubtitle = captured1 as String
                val journeyTitle = captured2 as String
                val journeySubtitle = captured3 as String

                val colorToneSelected = state0 as MutableState<ColorTone?>
                val colorToneError = state1 as MutableState<Boolean>
                val journeySelected = state2 as MutableState<JourneyType?>
                val journeyError = state3 as MutableState<Boolean>
                val showTypeDialog = captured4 as State<JourneyType?>

                val androidPanel = p1 as LazyListIntervalContent
                // The fourth argument is true only when a tone has been chosen; with
                // colorToneSelected.value null the card gets false.
                val colorToneCard = WidgetCardData(
                    "colorToneMedium",
                    colorToneTitle,
                    colorToneSubtitle,
                    colorToneSelected.value != null,
                    StateActionLambda(colorToneError, 15),
                    composableLambdaInstance(-667883550, true, ContentLambda(colorToneSelected, 8)),
                    true,
                    "color_tones_widget",
                )
                // Built like the tone card, but its content lambda also captures showTypeDialog,
                // so it reads that state as well as journeySelected.
                val journeyCard = WidgetCardData(
                    "journey",
                    journeyTitle,
                    journeySubtitle,
                    journeySelected.value != null,
                    StateActionLambda(journeyError, 16),
                    composableLambdaInstance(235332289, true, ComposeContentLambda(journeySelected, 5, showTypeDialog)),
                    true,
                    "widget_journey_image_preview",
                )
                val widgetList = listOf(colorToneCard, journeyCard)
                // The count passed first comes from the same widgetList that the three following
                // lambdas capture, so the count and the lambdas always agree on a length of two;
                // adding a card to the list changes both together.
                androidPanel.p(
                    widgetList.size,
                    LambdaDispatcher(SwitchLambda(17), 10, widgetList),
                    ListIndexAccessor(11, widgetList),
                    composableLambdaInstance(802480018, true, ComposeSlots(5, widgetList)),
                )
                return Unit
            }
            1 -> {
                val context = captured0 as Context
                val scope = captured1 as CoroutineScope
                val viewModel = captured2 as BeginnerQuestManager
                val onImageProcessed = captured3 as ImageProcessedHandler
                val showPermissionDialog = state0 as MutableState<Boolean>
                val errorTitle = state1 as MutableState<Any?>
                val errorMessage = state2 as MutableState<Any?>
                val isPermissionError = state3 as MutableState<Boolean>
                val showSettingsDialog = captured4 as MutableState<Boolean>

                // p1 arrives as the permission outcome; a value that is not a Boolean throws here.
                val permissionGranted = p1 as Boolean
                if (permissionGranted) {
                    val permissionDialogUpdate = StateUpdateLambda(showPermissionDialog, 4)
                    val errorCallback = PlayerCallback(errorTitle, errorMessage, isPermissionError, showSettingsDialog, 2)
                    // This call runs synchronously before the coroutine is launched, and the same
                    // permissionDialogUpdate instance is handed to HabitTipCoroutine.
                    permissionDialogUpdate.invoke(true)
                    // errorCallback wraps the same four states that the denial branch below writes
                    // directly, so both paths report through the same state objects.
                    BuildersKtBridge.launch(
                        scope,
                        null,
                        HabitTipCoroutine(
                            context,
                            onImageProcessed,
                            permissionDialogUpdate,
                            viewModel,
                            errorCallback,
                            null,
                        ),
                        3,
                    )
                } else {
                    // A denial sets isPermissionError to true and asks for the settings
                    // dialog.
                    errorTitle.value = LocalizedStrings.format("Permission Required")
                    errorMessage.value = LocalizedStrings.format("Storage permission is required to save wallpapers. Please enable it in Settings.")
                    isPermissionError.value = true
                    showSettingsDialog.value = true
                }
                return Unit
            }
            2 -> {
                val recomposer = captured0 as ScopeUpdateScope
                val changedValues = captured1 as i1.l0_2<Any>
                val composedThisFrame = captured2 as i1.l0_2<CompositionImpl>
                val pendingCompositions = captured3 as MutableList<CompositionImpl>
                val pendingInserts = state0 as MutableList<Any?>
                val lateApplyCompositions = state1 as i1.l0_2<CompositionImpl>
                val compositionsToApply = state2 as MutableList<CompositionImpl>
                val appliedCompositions = state3 as i1.l0_2<CompositionImpl>
                val changedValuesSet = captured4 as Set<Any>

                // p1 carries the frame time as a Long, passed unchanged to recomposer.b.a.
                val frameTime = p1 as Long
                // x() runs under the lock on recomposer.c, and its result alone decides whether
                // the animation trace section runs. An exception inside that section still ends
                // the section through finally, but it is not caught, so it leaves invoke.
                val hasFrameWork = synchronized(recomposer.c) { recomposer.x() }
                if (hasFrameWork) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        recomposer.b.a(frameTime)
                        // Sends pending snapshot notifications when the global snapshot holds changes
                        val hasChanges = synchronized(g3.p_2.c) {
                            val modified = g3.p_2.j.h
                            modified != null && modified.h()
                        }
                        if (hasChanges) {
                            g3.p_2.a()
                        }
                    } finally {
                        Trace.endSection()
                    }
                }

                // Everything up to the final return sits inside this try, so the recompose trace
                // section is ended on every exit, including the early returns after an error.
                Trace.beginSection("Recomposer:recompose")
                try {
                    recomposer.F()
                    synchronized(recomposer.c) {
                        val invalidations = recomposer.i
                        val content = invalidations.I
                        val size = invalidations.X
                        for (index in 0 until size) {
                            pendingCompositions.add(content[index] as CompositionImpl)
                        }
                        recomposer.i.h()
                    }
                    changedValues.b()
                    composedThisFrame.b()

                    // Repeats until a pass ends with no pending compositions and no pending
                    // inserts. Each pass composes the current pending list, rescans for more, and
                    // handles inserts only when nothing is left to compose.
                    while (pendingCompositions.isNotEmpty() || pendingInserts.isNotEmpty()) {
                        try {
                            // size is read once. Each composition whose D() result is non-null
                            // adds that result to compositionsToApply, and every composition
                            // processed is recorded in composedThisFrame so the rescans below skip
                            // it.
                            val size = pendingCompositions.size
                            for (index in 0 until size) {
                                val composition = pendingCompositions[index]
                                val toApply = recomposer.D(composition, changedValues)
                                if (toApply != null) {
                                    compositionsToApply.add(toApply)
                                }
                                composedThisFrame.a(composition)
                            }
                        } catch (e: Throwable) {
                            // On a throw, the error goes to E and every working collection is
                            // handed to w2.s1_2.i before returning, so no later stage of this
                            // frame runs. The finally clause then clears pendingCompositions.
                            recomposer.E(e, null)
                            w2.s1_2.i(
                                recomposer,
                                pendingCompositions,
                                pendingInserts,
                                compositionsToApply,
                                lateApplyCompositions,
                                appliedCompositions,
                                changedValues,
                                composedThisFrame,
                            )
                            return Unit
                        } finally {
                            pendingCompositions.clear()
                        }
                        // The rescan runs only if h() on changedValues is true or invalidations
                        // remain. It adds each known composition that was not composed this frame
                        // and for which v() with changedValuesSet returns true.
                        if (changedValues.h() || recomposer.i.X != 0) {
                            synchronized(recomposer.c) {
                                val known = recomposer.z()
                                val size = known.size
                                for (index in 0 until size) {
                                    val composition = known[index] as CompositionImpl
                                    if (!composedThisFrame.c(composition) && composition.v(changedValuesSet)) {
                                        pendingCompositions.add(composition)
                                    }
                                }
                                // Moves invalidations not handled yet into the pending list and compacts the rest
                                val invalidations = recomposer.i
                                val invalidationCount = invalidations.X
                                var removed = 0
                                // Example with entries A, B, C, where B was already composed this
                                // frame. A moves to pending (removed 1), B shifts to index 0, and
                                // C moves (removed 2). newSize is then 1, indices 1 and 2 are
                                // nulled, and only B stays. Kept entries are those already
                                // composed or already pending, and their order is preserved.
                                for (index in 0 until invalidationCount) {
                                    val composition = invalidations.I[index] as CompositionImpl
                                    if (!composedThisFrame.c(composition) && !pendingCompositions.contains(composition)) {
                                        pendingCompositions.add(composition)
                                        removed++
                                    } else if (removed > 0) {
                                        val content = invalidations.I
                                        content[index - removed] = content[index]
                                    }
                                }
                                val content = invalidations.I
                                val newSize = invalidationCount - removed
                                // Nulling the freed tail drops references that would otherwise
                                // linger in the array past the new size.
                                Arrays.fill(content, newSize, invalidationCount, null)
                                invalidations.X = newSize
                            }
                        }

                        // Inserts are handled only when the compose step left nothing pending. j()
                        // is called before the first round and after each round, and the inner
                        // loop ends only once pendingInserts is empty.
                        if (pendingCompositions.isEmpty()) {
                            try {
                                w2.s1_2.j(pendingInserts, recomposer)
                                while (pendingInserts.isNotEmpty()) {
                                    for (inserted in recomposer.C(pendingInserts, changedValues)) {
                                        // Compositions returned by C() are collected in
                                        // lateApplyCompositions and are processed only after the
                                        // snapshot below is entered.
                                        lateApplyCompositions.k(inserted)
                                    }
                                    w2.s1_2.j(pendingInserts, recomposer)
                                }
                            } catch (e: Throwable) {
                                recomposer.E(e, null)
                                w2.s1_2.i(
                                    recomposer,
                                    pendingCompositions,
                                    pendingInserts,
                                    compositionsToApply,
                                    lateApplyCompositions,
                                    appliedCompositions,
                                    changedValues,
                                    composedThisFrame,
                                )
                                return Unit
                            }
                        }
                    }

                    // The snapshot is built by j0_2 when the current one is a g3.c_2, and by k0_2
                    // otherwise. The previous value from j() is restored through Snapshot.q in the
                    // inner finally before c() runs on the snapshot in the outer finally, and this
                    // order holds on every exit, including the error returns.
                    val current = g3.p_2.k()
                    val snapshot: Snapshot = if (current is g3.c_2) {
                        g3.j0_2(current, null, null, true, false)
                    } else {
                        g3.k0_2(current, null, true, false)
                    }
                    try {
                        val previous = snapshot.j()
                        try {
                            if (compositionsToApply.isNotEmpty()) {
                                // recomposer.a grows by one only in frames that have compositions
                                // to apply.
                                recomposer.a += 1L
                                try {
                                    // All compositions enter appliedCompositions before any d()
                                    // runs. If a d() throws, the set handed to w2.s1_2.i therefore
                                    // already holds every one of them, including those not yet
                                    // applied.
                                    val size = compositionsToApply.size
                                    for (index in 0 until size) {
                                        appliedCompositions.a(compositionsToApply[index])
                                    }
                                    val applySize = compositionsToApply.size
                                    for (index in 0 until applySize) {
                                        compositionsToApply[index].d()
                                    }
                                } catch (e: Throwable) {
                                    recomposer.E(e, null)
                                    w2.s1_2.i(
                                        recomposer,
                                        pendingCompositions,
                                        pendingInserts,
                                        compositionsToApply,
                                        lateApplyCompositions,
                                        appliedCompositions,
                                        changedValues,
                                        composedThisFrame,
                                    )
                                    return Unit
                                } finally {
                                    compositionsToApply.clear()
                                }
                            }
                            if (lateApplyCompositions.h()) {
                                try {
                                    // lateApplyCompositions is merged into appliedCompositions via
                                    // j() before f() runs on each late composition, so those
                                    // compositions also receive g() in the next stage.
                                    appliedCompositions.j(lateApplyCompositions)
                                    // Walks the occupied slots of the set's metadata groups
                                    val elements = lateApplyCompositions.b
                                    val metadata = lateApplyCompositions.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // A group is skipped when this masked test equals the
                                            // mask itself; otherwise its bytes are examined one at
                                            // a time.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // For a group before lastIndex, group - lastIndex is
                                                // negative, its inverse is non-negative and the
                                                // shift gives 0, so 8 slots are read. At group ==
                                                // lastIndex the inverse is -1 and the shift gives 1,
                                                // so only 7 slots are read.
                                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (offset in 0 until slotCount) {
                                                    // A low byte below 0x80 selects the element at index
                                                    // group*8 + offset; for example, group 2 and offset
                                                    // 3 give index 19. Shifting right by 8 then brings
                                                    // the next byte down.
                                                    if ((slot and 0xFFL) < 0x80L) {
                                                        (elements[(group shl 3) + offset] as CompositionImpl).f()
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // A count other than 8 only occurs at lastIndex, so
                                                // this ends the walk after the final group.
                                                if (slotCount != 8) break
                                            }
                                            if (group == lastIndex) break
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    recomposer.E(e, null)
                                    w2.s1_2.i(
                                        recomposer,
                                        pendingCompositions,
                                        pendingInserts,
                                        compositionsToApply,
                                        lateApplyCompositions,
                                        appliedCompositions,
                                        changedValues,
                                        composedThisFrame,
                                    )
                                    return Unit
                                } finally {
                                    lateApplyCompositions.b()
                                }
                            }
                            // Runs after the late-apply stage, so g() reaches both the
                            // compositions applied in this frame and the late ones merged in
                            // above, using the same slot walk.
                            if (appliedCompositions.h()) {
                                try {
                                    // Walks the occupied slots of the set's metadata groups
                                    val elements = appliedCompositions.b
                                    val metadata = appliedCompositions.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (offset in 0 until slotCount) {
                                                    if ((slot and 0xFFL) < 0x80L) {
                                                        (elements[(group shl 3) + offset] as CompositionImpl).g()
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (slotCount != 8) break
                                            }
                                            if (group == lastIndex) break
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    recomposer.E(e, null)
                                    w2.s1_2.i(
                                        recomposer,
                                        pendingCompositions,
                                        pendingInserts,
                                        compositionsToApply,
                                        lateApplyCompositions,
                                        appliedCompositions,
                                        changedValues,
                                        composedThisFrame,
                                    )
                                    return Unit
                                } finally {
                                    appliedCompositions.b()
                                }
                            }
                        } finally {
                            Snapshot.q(previous)
                        }
                    } finally {
                        snapshot.c()
                    }

                    // w() runs under the lock only after the snapshot has been left and disposed.
                    // Then m() is called on g3.p_2.k(), both working sets get b(), and
                    // recomposer.q is set to null, all before the recompose trace section ends.
                    synchronized(recomposer.c) {
                        recomposer.w()
                    }
                    g3.p_2.k().m()
                    composedThisFrame.b()
                    changedValues.b()
                    recomposer.q = null
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            else -> {
                val context = captured0 as Context
                val appImageLabel = captured1 as MutableIntState
                val isDeveloperMode = state0 as MutableState<Boolean>
                val verificationEmail = state1 as MutableState<String>
                val verificationCode = state2 as MutableState<String>
                val verificationButtonEnabled = state3 as MutableState<Boolean>
                val resetFailedMessage = captured2 as MutableState<String?>
                val showDefaultEventOnly = captured3 as MutableState<Boolean>
                val homeScreenBlockerSetupManager = captured4 as HomeScreenBlockerSetupManager

                // The single manager returned by getInstance receives all four callbacks, each
                // capturing states from this call.
                val devPanelManager = DevPanelManager.getInstance(context)
                devPanelManager.counterStateUpdater = CounterStateUpdater(appImageLabel, isDeveloperMode)
                devPanelManager.resetFormAction = ResetFormAction(verificationEmail, verificationCode, verificationButtonEnabled, resetFailedMessage, 3)
                devPanelManager.devPanelToggleAction = DevPanelToggleAction(showDefaultEventOnly, 27)
                devPanelManager.setupDismissAction = SetupDismissAction(homeScreenBlockerSetupManager, 0)
                // Unlike the other branches, this one returns an object instead of Unit; the
                // DisposeHandler holds the manager whose fields were just set.
                return DisposeHandler(devPanelManager, 4)
            }
        }
    }
}
