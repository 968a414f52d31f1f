package app.pillars

import androidx.compose.foundation.layout.LayoutWeightElement
import build.designand.cyvaro.R
import app.pledge.ActionHandler
import app.coroutines.tasks.a6
import app.coroutines.tasks.c4_2
import u1.j1_2
import u1.l1_2
import w2.k1_2
import w2.t0_2
import w2.x0_2

/**
 * Card shown before a task is added. It holds a title, a task row, a question with a toggle bound
 * to checkedState, and back and confirm buttons. borderWidth sets the corner shape, while
 * paddingDp and buttonHeight are shared by both buttons.
 */
class AddTaskContent(
    @JvmField val borderWidth: Float,
    task: TaskItem,
    @JvmField val flags: Int,
    @JvmField val checkedState: x0_2<Boolean>,
    @JvmField val paddingDp: Float,
    @JvmField val buttonHeight: Float,
    @JvmField val onBack: () -> Any?,
    @JvmField val onAddTask: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as w2.n_2
        // When the low two bits of changed equal 2 and F() returns true, only W() runs and the
        // whole body below is skipped. Nothing below may hold work that has to happen on every
        // call.
        if (((changed as Number).toInt() and 3) == 2 && (composer as w2.r_2).F()) {
            (composer as w2.r_2).W()
        } else {
            // Horizontal inset for the whole card. The vertical value passed with it is 0.0f.
            val horizontalPadding = 24f
            val modifier = i3.p_2.a
            val rootModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, 0.0f, 2), 1.0f
            )
            // The same c2.f_2.b(radius) shape is built for the background and for the outline
            // below. Change both together, or the fill and the outline stop lining up.
            val radius = borderWidth
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                vo.a_2.s0(rootModifier, c2.f_2.b(radius)),
                p3.l0_2.c(app.ui8.HexColors.parse("#1A1A1A")),
                p3.l0_2.a
            )
            val outlineWidth = 1f
            val cardModifier = androidx.compose.foundation.layout.a_2.m(
                com.google.android.gms.internal.play_billing.a0_2.d0(
                    backgroundModifier, outlineWidth, p3.l0_2.c(app.ui8.HexColors.parse("#2A2A2A")), c2.f_2.b(radius)
                ),
                20f
            )
            val columnCenter = i3.c_2.s0
            val cardPolicy = u1.u_2.a(u1.m_2.i(16f), columnCenter, composer, 54)
            val composerImpl = composer as w2.r_2
            // The hash is read before h0() and checked after it. The key-hash setter runs only
            // when S is set or Q() returns a value other than this hash. Every nested block below
            // repeats this exact sequence.
            val cardKeyHash = composerImpl.T.hashCode()
            val cardLocals: k1_2 = composerImpl.m()
            val cardMaterialized = i3.a_2.c(cardModifier, composer)
            val nodeFactory = h4.j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = h4.j.g
            w2.b_2.E(cardPolicy, setMeasurePolicy, composer)
            val setLocals = h4.j.f
            w2.b_2.E(cardLocals, setLocals, composer)
            val setKeyHash = h4.j.j
            if (composerImpl.S || composerImpl.Q() != cardKeyHash) {
                jn.ComposerOutlines.applyCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
            }
            val setModifier = h4.j.d
            w2.b_2.E(cardMaterialized, setModifier, composer)
            val title = app.leaderboard.Localization.localize("Add this task?")
            val titleFont = app.fonts.AppFonts.titleFamily(700, 2, composer, false)
            val titleSize = rm.b_2.C0(20)
            val textColor = p3.t_2.f
            a6.b(title, null, textColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994)

            val contentModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
            val rowSpacing = 12f
            val contentArrangement = u1.m_2.i(rowSpacing)
            val columnStart = i3.c_2.r0
            val contentPolicy = u1.u_2.a(contentArrangement, columnStart, composer, 6)
            val contentKeyHash = composerImpl.T.hashCode()
            val contentLocals: k1_2 = composerImpl.m()
            val contentMaterialized = i3.a_2.c(contentModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(contentPolicy, setMeasurePolicy, composer)
            w2.b_2.E(contentLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.Q() != contentKeyHash) {
                jn.ComposerOutlines.applyCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
            }
            w2.b_2.E(contentMaterialized, setModifier, composer)
            // This call uses outlineWidth and #333333. It is repeated after the task row so both
            // lines look the same.
            c4_2.d(null, outlineWidth, p3.l0_2.c(app.ui8.HexColors.parse("#333333")), composer, 48, 1)

            val taskRowModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
            val rowCenter = i3.c_2.p0
            val taskRowPolicy: l1_2 = j1_2.a(u1.m_2.i(rowSpacing), rowCenter, composer, 54)
            val taskRowKeyHash = composerImpl.T.hashCode()
            val taskRowLocals: k1_2 = composerImpl.m()
            val taskRowMaterialized = i3.a_2.c(taskRowModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(taskRowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(taskRowLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.Q() != taskRowKeyHash) {
                jn.ComposerOutlines.applyCompositeKeyHash(taskRowKeyHash, composerImpl, taskRowKeyHash, setKeyHash)
            }
            w2.b_2.E(taskRowMaterialized, setModifier, composer)
            TaskDialogParts.TaskIcon(0, 0, 0, 12, null, null, composer)
            // Layout weights must be greater than zero. Any value put in place of 1.0f, here or in
            // LayoutWeightElement, has to keep that rule.
            if (!(1.0f > 0.0)) {
                v1.a_2.a("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            val smallSpacing = 2f
            val infoPolicy = u1.u_2.a(u1.m_2.i(smallSpacing), columnStart, composer, 6)
            val infoKeyHash = composerImpl.T.hashCode()
            val infoLocals: k1_2 = composerImpl.m()
            val infoMaterialized = i3.a_2.c(element, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(infoPolicy, setMeasurePolicy, composer)
            w2.b_2.E(infoLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.Q() != infoKeyHash) {
                jn.ComposerOutlines.applyCompositeKeyHash(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
            }
            w2.b_2.E(infoMaterialized, setModifier, composer)
            val nameFont = app.fonts.AppFonts.titleFamily(700, 2, composer, false)
            a6.b(null, null, textColor, rm.b_2.C0(13), null, null, nameFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                130994)

            val tagPolicy: l1_2 = j1_2.a(u1.m_2.i(3f), rowCenter, composer, 54)
            val tagKeyHash = composerImpl.T.hashCode()
            val tagLocals: k1_2 = composerImpl.m()
            val tagMaterialized = i3.a_2.c(modifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(tagPolicy, setMeasurePolicy, composer)
            w2.b_2.E(tagLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.Q() != tagKeyHash) {
                jn.ComposerOutlines.applyCompositeKeyHash(tagKeyHash, composerImpl, tagKeyHash, setKeyHash)
            }
            w2.b_2.E(tagMaterialized, setModifier, composer)
            val calendarPainter = rm.b_2.F0(R.drawable.calendar_black, composer, 0)
            val iconModifier = androidx.compose.foundation.layout.d_2.o(modifier, 11f)
            val labelColor = qh.AppColors.labelColor
            jj.d_2.n(calendarPainter, "Calendar icon", iconModifier, null, null, 0.0f, p3.m_2(5, labelColor), composer, 1573296, 56)
            a6.b(app.leaderboard.Localization.localize("New task"), null, labelColor, rm.b_2.C0(11), null, null, app.fonts.AppFonts.bodyFamily(500, 2, composer, false), 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 3456, 0, 130994)
            // The body has seven h0() calls and seven q(true) calls, paired innermost first. These
            // three follow the tag row, the info column and the task row. Adding or removing a
            // block means keeping that pairing.
            composerImpl.q(true)
            u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, smallSpacing), composer)
            TaskDialogParts.TaskDetails(null, composer, 0)
            composerImpl.q(true)
            composerImpl.q(true)
            c4_2.d(null, outlineWidth, p3.l0_2.c(app.ui8.HexColors.parse("#333333")), composer, 48, 1)
            // This q(true) pairs with the content column's h0(). The question and button blocks
            // after it sit directly in the card, which the last q(true) pairs with.
            composerImpl.q(true)

            val questionModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
            val sectionSpacing = 8f
            val questionPolicy = u1.u_2.a(u1.m_2.i(sectionSpacing), columnStart, composer, 6)
            val questionKeyHash = composerImpl.T.hashCode()
            val questionLocals: k1_2 = composerImpl.m()
            val questionMaterialized = i3.a_2.c(questionModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(questionPolicy, setMeasurePolicy, composer)
            w2.b_2.E(questionLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.Q() != questionKeyHash) {
                jn.ComposerOutlines.applyCompositeKeyHash(questionKeyHash, composerImpl, questionKeyHash, setKeyHash)
            }
            w2.b_2.E(questionMaterialized, setModifier, composer)
            val question = app.leaderboard.Localization.localize("Apply to current week only or all future weeks?")
            val questionFont = app.fonts.AppFonts.bodyFamily(500, 2, composer, false)
            val questionSize = rm.b_2.C0(14)
            a6.b(question, null, qh.AppColors.bodyColor, questionSize, null, null, questionFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994)
            val state = checkedState
            // applyToAll is the value for this pass only. The remembered callback holds the state
            // object, not this value.
            val applyToAll: Boolean = state.value
            // d0 is matched by the q(false) after the callback is read. Keep the Q() and o0 lookup
            // between them.
            composerImpl.d0(2138624927)
            var toggleCallback = composerImpl.Q()
            val empty: t0_2 = w2.m_2.a
            // Remembered once; the lambda only writes into the state
            if (toggleCallback === empty) {
                toggleCallback = ui.state.StateLambda(state, 20)
                composerImpl.o0(toggleCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggle = toggleCallback as (Any?) -> Any?
            composerImpl.q(false)
            app.journey.Toggles.Toggle(applyToAll, flags, null, onToggle, composer, 3072)
            composerImpl.q(true)

            val buttonsModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
            val buttonsPolicy = u1.u_2.a(u1.m_2.i(sectionSpacing), columnStart, composer, 6)
            val buttonsKeyHash = composerImpl.T.hashCode()
            val buttonsLocals: k1_2 = composerImpl.m()
            val buttonsMaterialized = i3.a_2.c(buttonsModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(buttonsPolicy, setMeasurePolicy, composer)
            w2.b_2.E(buttonsLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.Q() != buttonsKeyHash) {
                jn.ComposerOutlines.applyCompositeKeyHash(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
            }
            w2.b_2.E(buttonsMaterialized, setModifier, composer)
            val backLabel = app.leaderboard.Localization.localize("Go back")
            val backTextColor = p3.l0_2.c(app.ui8.HexColors.parse("#0D0D0D"))
            val backContainerColor = p3.l0_2.c(app.ui8.HexColors.parse("#CCCCCC"))
            val backAccentColor = p3.l0_2.c(app.ui8.HexColors.parse("#0D0D0D"))
            val backOutlineColor = p3.l0_2.c(app.ui8.HexColors.parse("#0D0D0D"))
            // Both buttons take padding and height from the same fields, so they stay the same
            // size. Their labels differ only in weight: 600 for back and 700 for confirm.
            val padding = paddingDp
            val backPadding = e5.f_2(padding)
            val backOutline = p3.t_2(backOutlineColor)
            val height = buttonHeight
            app.ui8.AppButtons.AppButton(null, backLabel, false, backPadding, height, null, backOutline, backContainerColor, 0L, backAccentColor, 0.0f, backTextColor, 600, 14.0f, 0.0f, 0.0f, onBack, 8.0f, false,
                false, null, 0.0f, false, 0.0f, null, composer, 24576, 100690944, 0, 66685733)
            val confirmLabel = app.leaderboard.Localization.localize("Add this task")
            val confirmTextColor = p3.l0_2.c(app.ui8.HexColors.parse("#FFFFFF"))
            val confirmContainerColor = p3.l0_2.c(app.ui8.HexColors.parse("#FF6B00"))
            val confirmAccentColor = p3.l0_2.c(app.ui8.HexColors.parse("#0D0D0D"))
            val confirmOutlineColor = p3.l0_2.c(app.ui8.HexColors.parse("#0D0D0D"))
            val confirmPadding = e5.f_2(padding)
            // colorStartingGroup is matched by the q(false) after the confirm handler is read, in
            // the same way as d0 above.
            val confirmOutline = app.habit2.GroupOutlines.colorStartingGroup(confirmOutlineColor, composerImpl, 2138675531)
            val onConfirm = onAddTask
            // The confirm handler is rebuilt when g() reports that onAddTask changed, when i(null)
            // returns true, or when nothing is stored yet. Otherwise the stored handler is reused.
            // It is given checkedState itself, not the applyToAll value read above.
            val confirmChanged = composerImpl.g(onConfirm) or composerImpl.i(null)
            var confirmCallback = composerImpl.Q()
            if (confirmChanged || confirmCallback === empty) {
                confirmCallback = ActionHandler(onConfirm, null, state, 18)
                composerImpl.o0(confirmCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onConfirmClick = confirmCallback as () -> Any?
            composerImpl.q(false)
            app.ui8.AppButtons.AppButton(null, confirmLabel, false, confirmPadding, height, null, confirmOutline, confirmContainerColor, 0L, confirmAccentColor, 0.0f, confirmTextColor, 700, 14.0f, 0.0f, 0.0f, onConfirmClick, 8.0f,
                false, false, null, 0.0f, false, 0.0f, null, composer, 24576, 100690944, 0, 66685733)
            composerImpl.q(true)
            composerImpl.q(true)
        }
        return Unit
    }
}
