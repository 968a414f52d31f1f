package app.settings

import android.view.View

import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.Program

import app.data.EmojiOption
import app.fonts.FontFamilies
import app.breath.BreathUi
import app.progress.HabitTaskManager
import app.ui8.AppScreens
import app.schedule.ui.SelectionToggleAction
import app.screens.AffirmationScreens
import app.toggles.SelectionToggle

import java.util.UUID

import app.coroutines.tasks.a6
import w2.x0_2

/**
 * One renderer for three item lists, chosen by kind. Kind 0: items are Program, source is the
 * current Program, state holds a UUID or null, and extra holds the holder for the second action.
 * Kind 1: items are habit id strings, source is a HabitTaskManager, state maps ids to overrides,
 * and extra is a View. Any other kind, negatives included, draws the emoji grid: items are
 * EmojiOption, source is a View, state holds a Set, and extra holds a Boolean.
 */
class DayItemActions(
    val items: List<Any?>,
    val source: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : nr.p_2 {
    /**
     * Each branch throws on a mismatched argument type or an index outside items. Every branch
     * returns yq.c0_2.a.
     */
    override fun g(scope: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as w2.n_2
                val bitmask = (changedValue as Number).toInt()
                val mutableStateOf = state as x0_2<*>
                var bitmask1: Int
                // When bits 1–2 are clear, 4 or 2 is added from g(itemScope). When bits 4–5 are
                // clear, 32 or 16 is added from e(index). Bits already set by the caller are kept.
                if ((bitmask and 6) == 0) {
                    bitmask1 = (if ((composer as w2.r_2).g(itemScope)) 4 else 2) or bitmask
                } else {
                    bitmask1 = bitmask
                }
                if ((bitmask and 0x30) == 0) {
                    bitmask1 = bitmask1 or (if ((composer as w2.r_2).e(index)) 32 else 16)
                }
                // This is false only when bits 1, 4 and 7 are set and bit 0 is clear. An incoming
                // 146 gives 146 & 0x93 = 146 and goes to W(). An incoming 0 with both checks false
                // becomes 2 | 16 = 18, and 18 & 0x93 = 18, so the item is drawn.
                val shouldCompose = (bitmask1 and 0x93) != 146
                val forceFlag = bitmask1 and 1
                val composerImpl = composer as w2.r_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val program = items[index] as Program
                    // Bits 1–6 are kept. After the shift, 0x1c00 keeps only bits 10–12, which come
                    // from bits 4–6, so the index bits pass on and the scope bits drop. For
                    // example, 32 becomes 2048 and 16 becomes 1024.
                    val dirtyBits = bitmask1 and 0x7e
                    composerImpl.d0(-2009137292)
                    // A null selection matches no program id, so nothing is marked selected.
                    val isSelected = program.id == (mutableStateOf.value as UUID?)
                    composerImpl.d0(-618993564)
                    val programChanged = composerImpl.i(program)
                    var rememberedValue = composerImpl.Q()
                    val empty = w2.m_2.a
                    if (programChanged || rememberedValue === empty) {
                        // This action is rebuilt when i(program) is true or Q() returns w2.m_2.a.
                        // It captures the selection state, while the second action captures extra.
                        rememberedValue = CloudServices(program, mutableStateOf, 0)
                        composerImpl.o0(rememberedValue)
                    }
                    val lambda = rememberedValue as nr.a_2?
                    composerImpl.q(false)
                    composerImpl.d0(-618991152)
                    val lambda2: nr.a_2?
                    // The current program gets no second action
                    if (program.id == (source as Program).id) {
                        lambda2 = null
                    } else {
                        composerImpl.d0(-618988764)
                        val programChanged2 = composerImpl.i(program)
                        var rememberedValue2 = composerImpl.Q()
                        if (programChanged2 || rememberedValue2 === empty) {
                            // extra is cast only here, so it is never read when every item is the
                            // current program.
                            rememberedValue2 = CloudServices(program, extra as x0_2<*>, 1)
                            composerImpl.o0(rememberedValue2)
                        }
                        lambda2 = rememberedValue2 as nr.a_2?
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                    BreathUi.drawProgramItem(
                        null, program, isSelected, index, lambda, lambda2, composerImpl,
                        (dirtyBits shl 6) and 0x1c00
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
            }

            1 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as w2.n_2
                val bitmask = (changedValue as Number).toInt()
                val view = extra as View
                @Suppress("UNCHECKED_CAST")
                val quantityOverrides = state as g3.x_2<String, Boolean?>
                var bitmask1: Int
                if ((bitmask and 6) == 0) {
                    bitmask1 = (if ((composer as w2.r_2).g(itemScope)) 4 else 2) or bitmask
                } else {
                    bitmask1 = bitmask
                }
                if ((bitmask and 0x30) == 0) {
                    bitmask1 = bitmask1 or (if ((composer as w2.r_2).e(index)) 32 else 16)
                }
                val shouldCompose = (bitmask1 and 0x93) != 146
                val forceFlag = bitmask1 and 1
                val composerImpl = composer as w2.r_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val habitId = items[index] as String
                    composerImpl.d0(-944756021)
                    val task: HabitTask? = (source as HabitTaskManager).getHabitTask(habitId)
                    composerImpl.d0(800809108)
                    // An id with no task draws nothing, not even the spacer, but the groups opened
                    // above are still closed.
                    if (task != null) {
                        val habitTaskManager = source as HabitTaskManager
                        val override: Boolean? = quantityOverrides.get(habitId)
                        // A local override wins over the task's own setting
                        val value = override ?: task.showQuantity
                        composerImpl.d0(-520951206)
                        // `or` runs every call even when an earlier one is true, whereas `||`
                        // would skip the later checks.
                        val inputsChanged = composerImpl.i(view) or composerImpl.g(habitId)
                        var rememberedValue = composerImpl.Q()
                        if (inputsChanged || rememberedValue === w2.m_2.a) {
                            // This action captures the view, the shared override map and habitId.
                            rememberedValue = SelectionToggle(view, quantityOverrides, habitId, 4)
                            composerImpl.o0(rememberedValue)
                        }
                        val lambda = rememberedValue as nr.k_2?
                        composerImpl.q(false)
                        AppScreens.HabitTaskRow(task, habitTaskManager, value, lambda, composerImpl, 0)
                        // The 12 spacer follows every drawn row, including the last.
                        u1.g_2.d(androidx.compose.foundation.layout.d_2.h(i3.p_2.a, 12f), composerImpl)
                    }
                    composerImpl.q(false)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
            }

            else -> {
                val gridScope = scope as x1.l_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as w2.n_2
                val bitmask = (changedValue as Number).toInt()
                val view = source as View
                val mutableStateOf = state as x0_2<*>
                var bitmask1: Int
                if ((bitmask and 6) == 0) {
                    bitmask1 = (if ((composer as w2.r_2).g(gridScope)) 4 else 2) or bitmask
                } else {
                    bitmask1 = bitmask
                }
                if ((bitmask and 0x30) == 0) {
                    bitmask1 = bitmask1 or (if ((composer as w2.r_2).e(index)) 32 else 16)
                }
                val shouldCompose = (bitmask1 and 0x93) != 146
                val forceFlag = bitmask1 and 1
                val composerImpl = composer as w2.r_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val option = items[index] as EmojiOption
                    composerImpl.d0(989347536)
                    // Selection is kept by label, so two options sharing a label are selected and
                    // toggled together.
                    val contains = (mutableStateOf.value as Set<*>).contains(option.label)
                    val modifier = i3.p_2.a
                    val cardModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.h(modifier, 80f), 1.0f
                    )
                    // When the card is selected, a second p3.t_2.j background with the same 8
                    // corner radius is layered over the card color.
                    val cardColor = if (contains) AffirmationScreens.selectedCardColor else AffirmationScreens.cardColor
                    val cornerRadius = 8f
                    val backgroundModifier = androidx.compose.foundation.a_2.b(cardModifier, cardColor, c2.f_2.b(cornerRadius))
                        .f(
                            if (contains) androidx.compose.foundation.a_2.b(modifier, p3.t_2.j, c2.f_2.b(cornerRadius))
                            else modifier
                        )
                    // A true value in extra disables every card. A null value throws on the
                    // Boolean cast.
                    val enabled = !((extra as x0_2<*>).value as Boolean)
                    composerImpl.d0(-1630629044)
                    // contains is checked because the action captures it, so flipping the
                    // selection builds a new action holding the current state. All three calls
                    // run, since `or` does not short-circuit.
                    val inputsChanged = composerImpl.i(view) or composerImpl.h(contains) or composerImpl.g(option)
                    var rememberedValue = composerImpl.Q()
                    if (inputsChanged || rememberedValue === w2.m_2.a) {
                        rememberedValue = SelectionToggleAction(view, contains, option, mutableStateOf)
                        composerImpl.o0(rememberedValue)
                    }
                    val onClick = rememberedValue as nr.a_2?
                    composerImpl.q(false)
                    val clickableModifier = androidx.compose.foundation.a_2.g(null, enabled, backgroundModifier, onClick, 14)
                    val boxPolicy = u1.q_2.d(i3.c_2.Z, false)

                    // Card box node
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = i3.a_2.c(clickableModifier, composerImpl)
                    val constructor = h4.j.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(boxPolicy, setMeasurePolicy, composerImpl)
                    val setLocalMap = h4.j.f
                    w2.b_2.E(localMap, setLocalMap, composerImpl)
                    val setHashCode = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != hashCode) {
                        jn.d_2.s(hashCode, composerImpl, hashCode, setHashCode)
                    }
                    val setModifier = h4.j.d
                    w2.b_2.E(materialized, setModifier, composerImpl)
                    composerImpl.d0(-1916837913)
                    // The overlay box is added only for selected cards.
                    if (contains) {
                        val overlayModifier = androidx.compose.foundation.layout.b_2.a.b(modifier)
                        val overlayColor = p3.t_2.j
                        u1.q_2.a(
                            androidx.compose.foundation.a_2.b(
                                vo.a_2.s0(
                                    androidx.compose.foundation.a_2.b(overlayModifier, overlayColor, c2.f_2.b(cornerRadius)),
                                    c2.f_2.b(cornerRadius)
                                ), overlayColor, p3.l0_2.a
                            ), composerImpl, 0
                        )
                    }
                    composerImpl.q(false)

                    // Content column node
                    val centerHorizontally = i3.c_2.s0
                    // The 8 corner radius also sets the column spacing between the emoji and the
                    // label.
                    val columnPolicy = u1.u_2.a(u1.m_2.i(cornerRadius), centerHorizontally, composerImpl, 54)
                    val columnHashCode = composerImpl.T.hashCode()
                    val columnLocalMap = composerImpl.m()
                    val columnMaterialized = i3.a_2.c(modifier, composerImpl)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(columnPolicy, setMeasurePolicy, composerImpl)
                    w2.b_2.E(columnLocalMap, setLocalMap, composerImpl)
                    if (composerImpl.S || composerImpl.Q() != columnHashCode) {
                        jn.d_2.s(columnHashCode, composerImpl, columnHashCode, setHashCode)
                    }
                    w2.b_2.E(columnMaterialized, setModifier, composerImpl)
                    val emoji = option.emoji
                    val emojiSize = rm.b_2.C0(24)
                    a6.b(
                        emoji, null,
                        if (contains) AffirmationScreens.selectedEmojiColor else AffirmationScreens.primaryTextColor,
                        emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0,
                        131058
                    )
                    val label = option.label
                    val labelFont = FontFamilies.loadSohne(500, 2, composerImpl, false)
                    val labelSize = rm.b_2.C0(14)
                    a6.b(
                        label, null, if (contains) p3.t_2.f else AffirmationScreens.primaryTextColor, labelSize, null,
                        null, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 130994
                    )
                    y6.r0_2.i(composerImpl, true, true, false)
                } else {
                    composerImpl.W()
                }
            }
        }
        return yq.c0_2.a
    }

}
