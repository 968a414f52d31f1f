/*
 * Packs many small two-argument callbacks into one class. `kind` picks the branch and `target`
 * supplies the captured object, while both arguments arrive untyped and are cast inside each
 * branch. Most kinds render one model through its Content composable. The others do different
 * jobs: rewrite headers into a builder or another callback, align a point within a size, or route
 * composition objects to an owner. They can also record snapshot changes for a recomposer or a
 * channel, or save and reschedule an alarm time. Only kind 6 returns a value; every other path
 * returns Unit.
 */
package app.content

import app.ui.scheduleAlarm
import androidx.compose.runtime.Composer
import libbridge.RecomposeScopeImplKtBridge.updateChangedFlags as updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import build.designand.cyvaro.data.habitAcademy.LessonBlock
import build.designand.cyvaro.data.model.alarm.AlarmConfig
import build.designand.cyvaro.data.program.v6.WheelArea
import app.billing.ScreenState
import app.ui8.CardModelContent
import app.ui8.ExtraTaskProContent
import app.ui8.ExtraTaskSectionContent
import app.ui8.HeaderModelContent
import app.ui8.ListItemModelContent
import app.ui8.ScientificStudyContent
import app.ui8.ScreenStateContent
import app.ui8.TaskItemContent
import app.pillars.TaskItem
import app.alarm.AlarmSettingsController
import app.home2.CardModel
import app.onboarding3.SectionModel
import app.onboarding3.SectionModelContent
import app.devpanel.HeaderModel
import app.devpanel.ListItemModel
import app.habit3.LessonBlockContent
import app.empathy.ui.WheelAreaContent
import kotlin.coroutines.resume
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl

/**
 * The kind must match the target type and argument types passed in; a mismatch fails with
 * ClassCastException at the first cast.
 */
class DispatchLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Takes target first and discards the middle Int, so DispatchLambda(x, 0, 3) builds the same
     * callback as DispatchLambda(3, x).
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val study = target as ScientificStudy
                val composer = p1 as Composer
                // The cast only checks that the changed flags are an Int; their value is not
                // forwarded, and the content call gets updateChangedFlags(1) instead.
                p2 as Int
                ScientificStudyContent(study, composer, updateChangedFlags(1))
            }
            1 -> {
                val pro = target as ExtraTaskPro
                val composer = p1 as Composer
                p2 as Int
                ExtraTaskProContent(pro, composer, updateChangedFlags(1))
            }
            2 -> {
                val section = target as ExtraTaskSection
                val composer = p1 as Composer
                p2 as Int
                ExtraTaskSectionContent(section, composer, updateChangedFlags(1))
            }
            3 -> {
                val action = target as DispatchLambda
                val name = p1 as String
                val values = p2 as List<*>
                // Content-Length and Content-Type are dropped here; every other header reaches
                // action either once per value or once joined.
                if ("Content-Length" != name && "Content-Type" != name) {
                    if (sp.j.a.contains(name)) {
                        // These headers are passed on one value at a time
                        for (value in values) {
                            action.invoke(name, value as String)
                        }
                    } else {
                        // For example Cookie with a=1 and b=2 becomes "a=1; b=2", while Accept
                        // with text/html and text/plain becomes "text/html,text/plain".
                        val separator = if ("Cookie" == name) "; " else ","
                        // An empty value list still sends the header, joined to an empty string,
                        // whereas the per-value path above sends nothing.
                        action.invoke(name, values.joinToString(separator))
                    }
                }
            }
            4 -> {
                val item = target as TaskItem
                val composer = p1 as Composer
                p2 as Int
                TaskItemContent(item, composer, updateChangedFlags(1))
            }
            5 -> {
                val builder = target as b0.l_2
                val name = p1 as String
                val value = p2 as String
                // Only Content-Length is filtered; unlike kind 3, Content-Type passes through to
                // builder.x.
                if (name != "Content-Length") {
                    builder.x(name, value)
                }
            }
            6 -> {
                val alignment = target as Alignment
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Aligning a zero size within size gives the point the alignment picks, e.g.
                // Center in 100x40 yields offset (50, 20).
                return alignment.align(IntSize.Zero, size, layoutDirection)
            }
            7 -> {
                val owner = target as e3.j
                // p1 is only type-checked; p2 may match several of the checks below and then takes
                // each matching path.
                p1 as Int
                if (p2 is w2.i_2) {
                    // The collection in owner.h is created on first use and stored back, so later
                    // calls reuse the same instance.
                    var nodes = owner.h
                    if (nodes == null) {
                        nodes = i1.l0_2()
                        owner.h = nodes
                    }
                    nodes.k(p2)
                    owner.f.c(p2)
                }
                if (p2 is w2.v1_2) {
                    owner.e(p2)
                }
                if (p2 is ScopeUpdateScope) {
                    p2.d()
                }
            }
            8 -> {
                val recomposer = target as ScopeUpdateScope
                val changed = p1 as Set<*>
                p2 as Snapshot
                // Invalidations are recorded and the continuation fetched under the lock on
                // recomposer.c; the continuation is resumed only after the lock is released.
                val continuation = synchronized(recomposer.c) {
                    // Below Idle nothing is recorded and the block yields null, so no continuation
                    // resumes.
                    if ((recomposer.u.value as Recomposer.State) >= Recomposer.State.Idle) {
                        val invalidations = recomposer.h
                        if (changed is y2.d_2) {
                            val scatterSet = changed.I
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Metadata holds one Long per group of eight slots; an array of size 1
                            // gives lastIndex -1 and the scan is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var group = metadata[groupIndex]
                                    // Skip groups in which no slot is in use
                                    if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Before the last group, groupIndex - lastIndex is
                                        // negative, its inverse is non-negative and the shift
                                        // gives 0, so 8 slots; at groupIndex == lastIndex the
                                        // inverse is -1, the shift gives 1, so 7.
                                        val slotsInGroup = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until slotsInGroup) {
                                            // The low byte of group describes the current slot,
                                            // and only values below 128 count as occupied; the shr
                                            // 8 below moves to the next slot's byte.
                                            if ((group and 0xffL) < 128L) {
                                                // The element index is groupIndex times 8 plus
                                                // slotIndex, e.g. group 2, slot 3 reads
                                                // elements[19].
                                                val item = elements[(groupIndex shl 3) + slotIndex]
                                                // Items of type `StateObjectImpl` are recorded only when
                                                // `d(1)` holds. All other items are always recorded.
                                                if (item !is StateObjectImpl || item.d(1)) {
                                                    invalidations.a(item)
                                                }
                                            }
                                            group = group shr 8
                                        }
                                        if (slotsInGroup != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            // Any other Set gets the same filter by plain iteration, so both paths
                            // record the same items.
                            for (item in changed) {
                                if (item is StateObjectImpl && !item.d(1)) {
                                    continue
                                }
                                invalidations.a(item)
                            }
                        }
                        // The value of recomposer.w() becomes the result of the synchronized
                        // block, and the safe call below skips it when null.
                        recomposer.w()
                    } else {
                        null
                    }
                }
                continuation?.resume(Unit)
            }
            9 -> {
                val channel: mu.y = target as mu.g_2
                val changed = p1 as Set<*>
                p2 as Snapshot
                // Same slot scan as kind 8, but filtered with d(4) and run without a lock or state
                // check.
                if (changed is y2.d_2) {
                    val scatterSet = changed.I
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = metadata[groupIndex]
                            // Skip groups in which no slot is in use
                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotsInGroup = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotsInGroup) {
                                    if ((group and 0xffL) < 128L) {
                                        val item = elements[(groupIndex shl 3) + slotIndex]
                                        if (item !is StateObjectImpl || item.d(4)) {
                                            // The whole set is sent once, at the first item that
                                            // passes, and the scan stops there.
                                            channel.n(changed)
                                            return Unit
                                        }
                                    }
                                    group = group shr 8
                                }
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    return Unit
                }
                // Sends when some item is not a StateObjectImpl or passes d(4); an empty set sends
                // nothing.
                if (changed.any { !(it is StateObjectImpl && !it.d(4)) }) {
                    channel.n(changed)
                }
            }
            10 -> {
                val controller = target as AlarmSettingsController
                val hour = p1 as Int
                val minute = p2 as Int
                val configState = controller.configState
                // Only hour and minute change, e.g. 7 and 30, while the enabled flag and other
                // fields keep their current values.
                val config = (configState.value as AlarmConfig).copy(hour = hour, minute = minute)
                // State is updated before saving; a disabled config is saved but not scheduled.
                configState.i(config)
                controller.saveConfig(config)
                if (config.isEnabled) {
                    scheduleAlarm(controller.context, config)
                }
            }
            11 -> {
                val card = target as CardModel
                val composer = p1 as Composer
                p2 as Int
                CardModelContent(card, composer, updateChangedFlags(1))
            }
            12 -> {
                val state = target as ScreenState
                val composer = p1 as Composer
                p2 as Int
                // This branch passes 9 to updateChangedFlags, unlike the 1 used by the other
                // content branches.
                ScreenStateContent(state, composer, updateChangedFlags(9))
            }
            13 -> {
                val section = target as SectionModel
                val composer = p1 as Composer
                p2 as Int
                SectionModelContent(section, composer, updateChangedFlags(1))
            }
            14 -> {
                val item = target as ListItemModel
                val composer = p1 as Composer
                p2 as Int
                ListItemModelContent(item, composer, updateChangedFlags(1))
            }
            15 -> {
                val block = target as LessonBlock
                val composer = p1 as Composer
                p2 as Int
                LessonBlockContent(block, composer, updateChangedFlags(1))
            }
            16 -> {
                val header = target as HeaderModel
                val composer = p1 as Composer
                p2 as Int
                HeaderModelContent(header, composer, updateChangedFlags(1))
            }
            else -> {
                // Any kind not matched above, including negative values, is treated as a
                // WheelArea.
                val area = target as WheelArea
                val composer = p1 as Composer
                p2 as Int
                WheelAreaContent(area, composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
