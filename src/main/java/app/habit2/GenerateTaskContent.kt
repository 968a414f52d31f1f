package app.habit2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.callback.z0_2
import app.progress.HabitTaskManager
import app.insight.k0_2
import s4.l0_2
import app.coroutines.tasks.a6
import app.coroutines.tasks.c4_2
import app.coroutines.tasks.s0_2
import app.coroutines.tasks.w5_2
import app.coroutines.tasks.y3_2
import u1.j1_2
import w2.x0_2

/**
 * Composable body for the task generation section. Each constructor field is a state holder or
 * collaborator that the lambdas created below capture, so the caller must pass the same instances
 * on every composition.
 */
class GenerateTaskContent(
    @JvmField val loading: x0_2,
    @JvmField val scope: ku.a0_2,
    @JvmField val onAction: HabitTaskManager,
    @JvmField val taskName: x0_2,
    @JvmField val quantityState: x0_2,
    @JvmField val unitState: x0_2,
    @JvmField val currentFrequencyState: x0_2,
    @JvmField val targetFrequencyState: x0_2,
    @JvmField val unitSelectionState: x0_2,
    @JvmField val frequencyUnitState: x0_2,
    @JvmField val quantityUnitState: x0_2,
    @JvmField val generateState: x0_2,
    @JvmField val weightState: x0_2,
    @JvmField val previewState: x0_2,
    @JvmField val taskNameHint: x0_2,
    @JvmField val taskFrequencyState: x0_2,
    @JvmField val taskQuantityState: x0_2,
    @JvmField val taskUnitState: x0_2,
    @JvmField val resultState: x0_2,
    @JvmField val errorState: x0_2,
    @JvmField val showConfirmDialog: x0_2,
    @JvmField val showConfirmState: x0_2,
    @JvmField val showCancelDialog: x0_2,
    @JvmField val successState: x0_2,
    @JvmField val loadingState: x0_2,
    @JvmField val animateState: x0_2,
    @JvmField val visibleState: x0_2
) : nr.o_2<Any?, Any?, Any?, Any?> {

    /**
     * Only the composer argument is used for emitting. The first argument must be a k1.w_2 and the
     * third a Number, or the casts throw ClassCastException.
     */
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        o as k1.w_2
        val composer = o1 as w2.n_2
        (o2 as Number).toInt()
        val modifier = i3.p_2.a
        val fullWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
        val spacing = 12f
        // Dim the whole section while a generation is running
        val contentModifier = ti.a_2.b0(
            androidx.compose.foundation.layout.a_2.q(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13),
            if (q2.m_2.k(loading)) 0.5f else 1.0f
        )
        val verticalArrangement = u1.m_2.c
        val startAlignment = i3.c_2.r0
        val columnPolicy = u1.u_2.a(verticalArrangement, startAlignment, composer, 0)
        val composerImpl = composer as w2.r_2
        val columnHash = java.lang.Long.hashCode(composerImpl.T)
        val columnLocals = composerImpl.m()
        val columnModifier = i3.a_2.c(contentModifier, composerImpl)
        val constructor = h4.j.b
        // While the composer is inserting (S true), a new node is built through the constructor;
        // otherwise the existing node is reused. Every layout node below repeats this pattern.
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        val setMeasurePolicy = h4.j.g
        w2.b_2.E(columnPolicy, setMeasurePolicy, composerImpl)
        val setLocals = h4.j.f
        w2.b_2.E(columnLocals, setLocals, composerImpl)
        val setCompositeHash = h4.j.j
        // The composite hash is written only on insert or when the stored value differs, which
        // avoids a redundant write on each recomposition.
        if (composerImpl.S || composerImpl.Q() != columnHash) {
            jn.d_2.s(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        val setModifier = h4.j.d
        w2.b_2.E(columnModifier, setModifier, composerImpl)
        val centerVertically = i3.c_2.p0
        val taskNameLength = (taskName.getValue() as String).length
        val canGenerate = taskNameLength > 0 && !q2.m_2.k(loading)
        composerImpl.d0(-273183169)
        // Only scope and onAction are compared. The other holders passed to l_2 are the instances
        // captured when the lambda was first created, or last recreated, and later changes to them
        // are not picked up.
        val changed = composerImpl.i(scope) or composerImpl.i(onAction)
        var generateClick = composerImpl.Q()
        val empty = w2.m_2.a
        // The lambda is rebuilt when nothing is stored yet (the empty sentinel) or a compared
        // dependency changed. Otherwise the stored instance is reused, so the clickable sees a
        // stable callback.
        if (changed || generateClick === empty) {
            generateClick = l_2(
                scope, taskName, loading, quantityState, onAction, unitState, currentFrequencyState,
                targetFrequencyState, unitSelectionState, frequencyUnitState, quantityUnitState, generateState,
                weightState, previewState, taskNameHint, taskFrequencyState, taskQuantityState, taskUnitState,
                resultState, errorState, showConfirmDialog, showConfirmState, showCancelDialog, successState,
                loadingState, animateState
            )
            composerImpl.o0(generateClick)
        }
        val onGenerateClick = generateClick as nr.a_2
        composerImpl.q(false)
        // Because enabled is canGenerate, taps are ignored while the name is empty or loading is
        // set.
        val generateClickable = androidx.compose.foundation.a_2.g(null, canGenerate, modifier, onGenerateClick, 14)
        val padding = 4f
        val generateRowModifier = androidx.compose.foundation.layout.a_2.o(generateClickable, 0.0f, padding, 1)
        val startArrangement = u1.m_2.a
        val generateRowPolicy = j1_2.a(startArrangement, centerVertically, composerImpl, 48)
        val generateRowHash = java.lang.Long.hashCode(composerImpl.T)
        val generateRowLocals = composerImpl.m()
        val generateRowMaterialized = i3.a_2.c(generateRowModifier, composerImpl)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        w2.b_2.E(generateRowPolicy, setMeasurePolicy, composerImpl)
        w2.b_2.E(generateRowLocals, setLocals, composerImpl)
        if (composerImpl.S || composerImpl.Q() != generateRowHash) {
            jn.d_2.s(generateRowHash, composerImpl, generateRowHash, setCompositeHash)
        }
        w2.b_2.E(generateRowMaterialized, setModifier, composerImpl)
        // The spinner and its 6f spacer are emitted only while loading. They sit inside their own
        // group so that the changing child count does not shift the slots of the label that
        // follows.
        composerImpl.d0(-152295276)
        if (q2.m_2.k(loading)) {
            y3_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 14f), qh.b_2.o, 2f, 0L, 0, composerImpl, 438, 24)
            u1.g_2.d(androidx.compose.foundation.layout.d_2.s(modifier, 6f), composerImpl)
        }
        composerImpl.q(false)
        // The label text and its alpha (0.4 vs 1.0) follow the same loading flag that dims the
        // section, so both update in one recomposition.
        val generateLabel = if (q2.m_2.k(loading)) ya.x_2.S("Generating...") else ya.x_2.S("Generate from task name")
        val generateFontSize = rm.b_2.C0(13)
        val semiBold = ph.a_2.a(600, 2, composerImpl, false)
        val primary = qh.b_2.o
        a6.b(
            generateLabel, null,
            p3.t_2.c(if ((taskName.getValue() as String).length == 0 || q2.m_2.k(loading)) 0.4f else 1.0f, primary),
            generateFontSize, null, null, semiBold, 0L, d5.l_2.c, null, 0L, 0, false, 0, 0, null, composerImpl,
            100666368, 0, 130738
        )
        k_2.x(composerImpl, true, modifier, spacing, composerImpl)
        val frequencyRowModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
        val frequencyRowPolicy = j1_2.a(u1.m_2.i(spacing), i3.c_2.o0, composerImpl, 6)
        val frequencyRowHash = java.lang.Long.hashCode(composerImpl.T)
        val frequencyRowLocals = composerImpl.m()
        val frequencyRowMaterialized = i3.a_2.c(frequencyRowModifier, composerImpl)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        w2.b_2.E(frequencyRowPolicy, setMeasurePolicy, composerImpl)
        w2.b_2.E(frequencyRowLocals, setLocals, composerImpl)
        if (composerImpl.S || composerImpl.Q() != frequencyRowHash) {
            jn.d_2.s(frequencyRowHash, composerImpl, frequencyRowHash, setCompositeHash)
        }
        w2.b_2.E(frequencyRowMaterialized, setModifier, composerImpl)
        // Row weight must be positive
        if (!(1.0f > 0.0)) {
            v1.a_2.a("invalid weight; must be greater than zero")
        }
        // The clamp never triggers for 1.0f. Both frequency columns get weight 1, so they split
        // the row width equally after the 12f spacing.
        val currentWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val currentColumnPolicy = u1.u_2.a(verticalArrangement, startAlignment, composerImpl, 0)
        val currentColumnHash = java.lang.Long.hashCode(composerImpl.T)
        val currentColumnLocals = composerImpl.m()
        val currentColumnMaterialized = i3.a_2.c(currentWeight, composerImpl)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        w2.b_2.E(currentColumnPolicy, setMeasurePolicy, composerImpl)
        w2.b_2.E(currentColumnLocals, setLocals, composerImpl)
        if (composerImpl.S || composerImpl.Q() != currentColumnHash) {
            jn.d_2.s(currentColumnHash, composerImpl, currentColumnHash, setCompositeHash)
        }
        w2.b_2.E(currentColumnMaterialized, setModifier, composerImpl)
        val currentLabel = ya.x_2.S("Current frequency")
        val currentLabelSize = rm.b_2.C0(13)
        val currentLabelFont = ph.a_2.a(500, 2, composerImpl, false)
        val white = p3.t_2.f
        a6.b(
            currentLabel, null, p3.t_2.c(0.8f, white), currentLabelSize, null, null, currentLabelFont, 0L, null,
            null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994
        )
        val currentValue = k_2.e(modifier, padding, composerImpl, currentFrequencyState) as String
        val currentEnabled = !q2.m_2.k(loading)
        val currentColors = q2.m_2.F(composerImpl)
        val currentStyle = l0_2(
            0L, rm.b_2.C0(14), null, null, ph.a_2.a(500, 2, composerImpl, false), 0L, null, null, 0, 0L, null,
            null, 16777181
        )
        val currentKeyboard = z0_2(0, 3, 123)
        val currentFullWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
        val fieldHeight = 48f
        val currentFieldModifier = androidx.compose.ui.draw.a_2.c(
            vo.a_2.s0(androidx.compose.foundation.layout.d_2.h(currentFullWidth, fieldHeight), c2.f_2.b(padding)),
            oq.d_2(15)
        )
        // These change callbacks are remembered only against the empty sentinel, with no keys.
        // They stay bound to the holders seen on first composition for as long as this group
        // lives.
        composerImpl.d0(1996859442)
        var currentChange = composerImpl.Q()
        if (currentChange === empty) {
            currentChange = bd.j(loading, currentFrequencyState, 11)
            composerImpl.o0(currentChange)
        }
        val onCurrentChange = currentChange as nr.k_2
        composerImpl.q(false)
        w5_2.a(
            currentValue, onCurrentChange, currentFieldModifier, currentEnabled, currentStyle, b_2.d, null, null,
            currentKeyboard, null, true, 0, 0, null, currentColors, composerImpl, 12582960, 12779520, 4030288
        )
        // This closes the current-frequency column. The target column must be opened after it so
        // that both become siblings in the row.
        composerImpl.q(true)
        if (!(1.0f > 0.0)) {
            v1.a_2.a("invalid weight; must be greater than zero")
        }
        val targetWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val targetColumnPolicy = u1.u_2.a(verticalArrangement, startAlignment, composerImpl, 0)
        val targetColumnHash = java.lang.Long.hashCode(composerImpl.T)
        val targetColumnLocals = composerImpl.m()
        val targetColumnMaterialized = i3.a_2.c(targetWeight, composerImpl)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        w2.b_2.E(targetColumnPolicy, setMeasurePolicy, composerImpl)
        w2.b_2.E(targetColumnLocals, setLocals, composerImpl)
        if (composerImpl.S || composerImpl.Q() != targetColumnHash) {
            jn.d_2.s(targetColumnHash, composerImpl, targetColumnHash, setCompositeHash)
        }
        w2.b_2.E(targetColumnMaterialized, setModifier, composerImpl)
        val targetLabel = ya.x_2.S("Target frequency")
        val targetLabelSize = rm.b_2.C0(13)
        val targetLabelFont = ph.a_2.a(500, 2, composerImpl, false)
        a6.b(
            targetLabel, null, p3.t_2.c(0.8f, white), targetLabelSize, null, null, targetLabelFont, 0L, null, null,
            0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994
        )
        val targetValue = k_2.e(modifier, padding, composerImpl, targetFrequencyState) as String
        val targetEnabled = !q2.m_2.k(loading)
        val targetColors = q2.m_2.F(composerImpl)
        val targetStyle = l0_2(
            0L, rm.b_2.C0(14), null, null, ph.a_2.a(500, 2, composerImpl, false), 0L, null, null, 0, 0L, null,
            null, 16777181
        )
        val targetKeyboard = z0_2(0, 3, 123)
        val targetFieldModifier = androidx.compose.ui.draw.a_2.c(
            vo.a_2.s0(
                androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), fieldHeight
                ),
                c2.f_2.b(padding)
            ),
            oq.d_2(15)
        )
        composerImpl.d0(1996908820)
        var targetChange = composerImpl.Q()
        if (targetChange === empty) {
            targetChange = bd.j(loading, targetFrequencyState, 12)
            composerImpl.o0(targetChange)
        }
        val onTargetChange = targetChange as nr.k_2
        composerImpl.q(false)
        w5_2.a(
            targetValue, onTargetChange, targetFieldModifier, targetEnabled, targetStyle, b_2.e, null, null,
            targetKeyboard, null, true, 0, 0, null, targetColors, composerImpl, 12582960, 12779520, 4030288
        )
        u1.g_2.d(k_2.c(spacing, modifier, composerImpl, true, true), composerImpl)
        val quantityRowWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
        val quantityRowEnabled = !q2.m_2.k(loading)
        composerImpl.d0(-273022956)
        // The row click and the switch both act on visibleState. Tapping anywhere on the row, or
        // on the switch, flips the same value.
        var toggleVisible = composerImpl.Q()
        val visible = visibleState
        if (toggleVisible === empty) {
            toggleVisible = pf.d_2(visible, 7)
            composerImpl.o0(toggleVisible)
        }
        val onToggleVisible = toggleVisible as nr.a_2
        composerImpl.q(false)
        val quantityRowModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.a_2.g(null, quantityRowEnabled, quantityRowWidth, onToggleVisible, 14),
            0.0f, padding, 1
        )
        val quantityRowPolicy = j1_2.a(startArrangement, centerVertically, composerImpl, 48)
        val quantityRowHash = java.lang.Long.hashCode(composerImpl.T)
        val quantityRowLocals = composerImpl.m()
        val quantityRowMaterialized = i3.a_2.c(quantityRowModifier, composerImpl)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        w2.b_2.E(quantityRowPolicy, setMeasurePolicy, composerImpl)
        w2.b_2.E(quantityRowLocals, setLocals, composerImpl)
        if (composerImpl.S || composerImpl.Q() != quantityRowHash) {
            jn.d_2.s(quantityRowHash, composerImpl, quantityRowHash, setCompositeHash)
        }
        w2.b_2.E(quantityRowMaterialized, setModifier, composerImpl)
        // The checked value is read from the holder on every composition. The switch therefore
        // reflects changes made through the row click as well.
        val checked = visible.getValue() as Boolean
        composerImpl.d0(-152128075)
        var checkedChange = composerImpl.Q()
        if (checkedChange === empty) {
            // The trailing int (11 to 14) tells apart the callbacks that bd.j builds for the same
            // loading holder, so each one updates its own holder.
            checkedChange = bd.j(loading, visible, 13)
            composerImpl.o0(checkedChange)
        }
        val onCheckedChange = checkedChange as nr.k_2
        composerImpl.q(false)
        s0_2.a(
            checked, onCheckedChange, null, !q2.m_2.k(loading), c4_2.k(primary, qh.b_2.j, white, composerImpl),
            composerImpl, 48, 36
        )
        u1.g_2.d(androidx.compose.foundation.layout.d_2.s(modifier, padding), composerImpl)
        val quantityLabel = ya.x_2.S("Set Quantity")
        val quantityLabelSize = rm.b_2.C0(13)
        val quantityLabelFont = ph.a_2.a(500, 2, composerImpl, false)
        a6.b(
            quantityLabel, null, p3.t_2.c(0.8f, white), quantityLabelSize, null, null, quantityLabelFont, 0L, null,
            null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994
        )
        // This closes the quantity toggle row before the animated block, which keeps the block a
        // direct child of the outer column.
        composerImpl.q(true)
        // The animated content is visible only while visibleState is false, so it shows when the
        // switch is off and hides when it is on.
        androidx.compose.animation.b_2.b(
            !(visible.getValue() as Boolean), null, k0_2.b(null, 15).a(k0_2.c(null, 3)),
            k0_2.h(null, 15).a(k0_2.d(null, 3)), null,
            e3.d_2.f(1791670893, af.p_2(unitSelectionState, loading, frequencyUnitState, 14), composerImpl),
            composerImpl, 1600518, 18
        )
        // The unit field is composed unconditionally, outside the animated block, so it stays
        // visible whichever way the switch is set.
        u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, spacing), composerImpl)
        val unitLabel = ya.x_2.S("Unit")
        val unitLabelSize = rm.b_2.C0(13)
        val unitLabelFont = ph.a_2.a(500, 2, composerImpl, false)
        a6.b(
            unitLabel, null, p3.t_2.c(0.8f, white), unitLabelSize, null, null, unitLabelFont, 0L, null, null, 0L, 0,
            false, 0, 0, null, composerImpl, 3456, 0, 130994
        )
        val unitValue = k_2.e(modifier, padding, composerImpl, quantityUnitState) as String
        val unitEnabled = !q2.m_2.k(loading)
        val unitColors = q2.m_2.F(composerImpl)
        val unitStyle = l0_2(
            0L, rm.b_2.C0(14), null, null, ph.a_2.a(500, 2, composerImpl, false), 0L, null, null, 0, 0L, null,
            null, 16777181
        )
        val unitFieldModifier = androidx.compose.ui.draw.a_2.c(
            vo.a_2.s0(
                androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), fieldHeight
                ),
                c2.f_2.b(padding)
            ),
            oq.d_2(15)
        )
        composerImpl.d0(-272823828)
        var unitChange = composerImpl.Q()
        if (unitChange === empty) {
            unitChange = bd.j(loading, quantityUnitState, 14)
            composerImpl.o0(unitChange)
        }
        val onUnitChange = unitChange as nr.k_2
        composerImpl.q(false)
        w5_2.a(
            unitValue, onUnitChange, unitFieldModifier, unitEnabled, unitStyle, b_2.h, null, null, null, null, true,
            0, 0, null, unitColors, composerImpl, 12582960, 12582912, 4063056
        )
        composerImpl.q(true)
        // The lambda contract requires a return value, and the composable yields only the shared
        // unit-like object.
        return yq.c0_2.a
    }
}
