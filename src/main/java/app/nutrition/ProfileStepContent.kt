package app.nutrition

import androidx.compose.foundation.layout.LayoutWeightElement
import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.NutritionGoal
import com.google.android.gms.internal.measurement.u3_2
import java.util.Locale
import app.ui8.AppIcons
import app.ui8.InputFields
import app.coroutines.tasks.a6
import app.coroutines.tasks.b2_2
import u1.j1_2
import w2.m2_2
import app.alarm.StateAction
import app.leaderboard.Localization

/**
 * Renders one profile input chosen by kind. The unchecked casts require state to hold a Number for
 * kinds 0 to 2, a String for 3, a NutritionGoal for 4 and an ActivityLevel for 5; any mismatch or
 * null throws. Every call returns Unit.
 */
class ProfileStepContent : (Any?, Any?) -> Any? {
    /**
     * 0 is the cm field, 1 kg, 2 years, 3 the male/female dropdown, 4 the goal dropdown and 5 the
     * activity dropdown. Any other value, negative ones included, takes the dietary chips branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val state: m2_2<*>

    @JvmField
    val listener: CalorieTrackerViewModel

    constructor(state: m2_2<*>, listener: CalorieTrackerViewModel, kind: Int) {
        this.kind = kind
        this.state = state
        this.listener = listener
    }

    /**
     * Same three fields as the other constructor with the first two parameters swapped; the
     * argument types decide which one is called.
     */
    constructor(listener: CalorieTrackerViewModel, state: m2_2<*>, kind: Int) {
        this.kind = kind
        this.listener = listener
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer2 = composer as w2.r_2
                // The body is skipped for composer2.W() only when the low two bits of changed
                // equal 2 and composer2.F() returns true; changed = 2 with F() true skips it,
                // while changed = 3 (bits 3) always runs it.
                if (((changed as Number).toInt() and 3) != 2 || !composer2.F()) {
                    val s =
                        String.format(
                            Locale.US,
                            "%.0f",
                            *arrayOf<Any?>((state.value as Number).toFloat())
                        )
                    val unit = Localization.translate("cm")
                    composer2.d0(-1524985516)
                    val viewModel = listener
                    // Kotlin's `or` evaluates both calls every time, so composer2.g(state) runs
                    // even when composer2.i(viewModel) is already true; switching to `||` would
                    // change which calls run.
                    val inputsChanged = composer2.i(viewModel) or composer2.g(state)
                    var saved = composer2.Q()
                    if (inputsChanged || saved === w2.m_2.a) {
                        // The trailing 0 matches this kind, so the handler applies the cm rule; it
                        // is rebuilt whenever the view model or state changes, or no handler is
                        // saved yet.
                        saved = ValueChangeHandler(viewModel, state, 0)
                        composer2.o0(saved)
                    }
                    val onValueChange = saved as (String) -> Unit
                    composer2.q(false)
                    InputFields.UnitValueField(s, unit, onValueChange, 56, composer2, 3072)
                } else {
                    composer2.W()
                }
            }

            1 -> {
                val composer2 = composer as w2.r_2
                if (((changed as Number).toInt() and 3) != 2 || !composer2.F()) {
                    val s =
                        String.format(
                            Locale.US,
                            "%.1f",
                            *arrayOf<Any?>((state.value as Number).toFloat())
                        )
                    val unit = Localization.translate("kg")
                    composer2.d0(-1524970732)
                    val viewModel = listener
                    val inputsChanged = composer2.i(viewModel) or composer2.g(state)
                    var saved = composer2.Q()
                    if (inputsChanged || saved === w2.m_2.a) {
                        // Index 1 ties the handler to the kg field; it must stay equal to this
                        // kind.
                        saved = ValueChangeHandler(viewModel, state, 1)
                        composer2.o0(saved)
                    }
                    val onValueChange = saved as (String) -> Unit
                    composer2.q(false)
                    InputFields.UnitValueField(s, unit, onValueChange, 56, composer2, 3072)
                } else {
                    composer2.W()
                }
            }

            2 -> {
                val composer2 = composer as w2.r_2
                if (((changed as Number).toInt() and 3) != 2 || !composer2.F()) {
                    // toInt() truncates toward zero, so an age stored as 30.9 is shown as "30".
                    val s = (state.value as Number).toInt().toString()
                    val unit = Localization.translate("yrs")
                    composer2.d0(-1524957016)
                    val viewModel = listener
                    val inputsChanged = composer2.i(viewModel) or composer2.g(state)
                    var saved = composer2.Q()
                    if (inputsChanged || saved === w2.m_2.a) {
                        // Index 2 ties the handler to the years field; it must stay equal to this
                        // kind.
                        saved = ValueChangeHandler(viewModel, state, 2)
                        composer2.o0(saved)
                    }
                    val onValueChange = saved as (String) -> Unit
                    composer2.q(false)
                    // Age passes 48 where height and weight pass 56; the other arguments are the
                    // same for all three fields.
                    InputFields.UnitValueField(s, unit, onValueChange, 48, composer2, 3072)
                } else {
                    composer2.W()
                }
            }

            3 -> {
                val composer2 = composer as w2.r_2
                if (((changed as Number).toInt() and 3) != 2 || !composer2.F()) {
                    composer2.d0(-1524948391)
                    var saved = composer2.Q()
                    val empty = w2.m_2.a
                    // The expanded holder is built only when the saved value is the `empty`
                    // marker; after that the same holder is reused, so its value persists across
                    // calls.
                    if (saved === empty) {
                        saved = w2.b_2.z(false)
                        composer2.o0(saved)
                    }
                    val expanded = saved as w2.x0_2<Boolean>
                    composer2.q(false)

                    // Outer box node
                    val boxPolicy = u1.q_2.d(i3.c_2.I, false)
                    val boxHash = composer2.T.hashCode()
                    val boxLocals = composer2.m()
                    val baseModifier = i3.p_2.a
                    val boxModifier = i3.a_2.c(baseModifier, composer2)
                    val nodeFactory = h4.j.b
                    // This node and the row below are both opened with h0() and closed by the two
                    // q(true) calls, the row at the first and the box at the second. Moving a
                    // child call past its closing q(true) would attach it to the wrong node.
                    composer2.h0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(boxPolicy, setMeasurePolicy, composer2)
                    val setLocals = h4.j.f
                    w2.b_2.E(boxLocals, setLocals, composer2)
                    val setHash = h4.j.j
                    if (composer2.S || composer2.Q() != boxHash) {
                        jn.d_2.s(boxHash, composer2, boxHash, setHash)
                    }
                    val setModifier = h4.j.d
                    // The box modifier is applied here together with the next d0 group, which
                    // leaves saved2 for the check below instead of a separate E call.
                    var saved2 = u3_2.h(composer2, boxModifier, setModifier, 1904106953)
                    if (saved2 === empty) {
                        saved2 = StateAction(expanded, 29)
                        composer2.o0(saved2)
                    }
                    val onClick = saved2 as () -> Unit
                    composer2.q(false)

                    // Clickable row node
                    val clickableModifier = androidx.compose.foundation.a_2.g(null, false, baseModifier, onClick, 15)
                    // The row spaces the label and arrow by 4f; kinds 4 and 5 pass u1.m_2.a
                    // instead.
                    val rowPolicy = j1_2.a(u1.m_2.i(4f), i3.c_2.p0, composer2, 54)
                    val rowHash = composer2.T.hashCode()
                    val rowLocals = composer2.m()
                    val rowModifier = i3.a_2.c(clickableModifier, composer2)
                    composer2.h0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.r0()
                    }
                    w2.b_2.E(rowPolicy, setMeasurePolicy, composer2)
                    w2.b_2.E(rowLocals, setLocals, composer2)
                    if (composer2.S || composer2.Q() != rowHash) {
                        jn.d_2.s(rowHash, composer2, rowHash, setHash)
                    }
                    w2.b_2.E(rowModifier, setModifier, composer2)
                    val sexLabel =
                        if (state.value as String == "male") {
                            Localization.translate("Male")
                        } else {
                            Localization.translate("Female")
                        }
                    val textColor = p3.t_2.f
                    a6.b(
                        sexLabel, null, textColor, rm.b_2.C0(15), null, w4.r_2.r0, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer2, 200064, 0, 131026
                    )
                    val arrowIcon = AppIcons.dropdownArrow()
                    val arrowTint = p3.t_2.c(0.4f, textColor)
                    // Kind 3 passes 16f for the arrow where kinds 4 and 5 pass 18f.
                    b2_2.b(
                        arrowIcon, null, androidx.compose.foundation.layout.d_2.o(baseModifier, 16f), arrowTint,
                        composer2, 3504, 0
                    )
                    composer2.q(true)

                    val value = expanded.value
                    composer2.d0(1904141386)
                    var saved4 = composer2.Q()
                    if (saved4 === empty) {
                        saved4 = StateResetAction(expanded, 0)
                        composer2.o0(saved4)
                    }
                    val onDismiss = saved4 as () -> Unit
                    composer2.q(false)
                    val viewModel = listener
                    t2.p_2.a(
                        value, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        e3.d_2.f(375466533, NutritionMenuContent(viewModel, expanded, 0), composer2),
                        composer2, 48, 2044
                    )
                    composer2.q(true)
                } else {
                    composer2.W()
                }
            }

            4 -> {
                val composer2 = composer as w2.r_2
                if (((changed as Number).toInt() and 3) != 2 || !composer2.F()) {
                    composer2.d0(769128859)
                    var saved = composer2.Q()
                    val empty = w2.m_2.a
                    if (saved === empty) {
                        saved = w2.b_2.z(false)
                        composer2.o0(saved)
                    }
                    val expanded = saved as w2.x0_2<Boolean>
                    composer2.q(false)

                    // Outer box node
                    val boxPolicy = u1.q_2.d(i3.c_2.I, false)
                    val boxHash = composer2.T.hashCode()
                    val boxLocals = composer2.m()
                    val baseModifier = i3.p_2.a
                    val boxModifier = i3.a_2.c(baseModifier, composer2)
                    val nodeFactory = h4.j.b
                    // Three nodes are opened here: box, row and weighted column. They are closed
                    // by the three q(true) calls in reverse order: column after the description,
                    // row after the arrow, and box after the menu.
                    composer2.h0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(boxPolicy, setMeasurePolicy, composer2)
                    val setLocals = h4.j.f
                    w2.b_2.E(boxLocals, setLocals, composer2)
                    val setHash = h4.j.j
                    if (composer2.S || composer2.Q() != boxHash) {
                        jn.d_2.s(boxHash, composer2, boxHash, setHash)
                    }
                    val setModifier = h4.j.d
                    w2.b_2.E(boxModifier, setModifier, composer2)

                    // Clickable full-width row node
                    val fullWidth = androidx.compose.foundation.layout.d_2.f(baseModifier, 1.0f)
                    composer2.d0(-186578901)
                    var saved2 = composer2.Q()
                    if (saved2 === empty) {
                        // Each dropdown gets its own StateResetAction index (1 for click and 2 for
                        // dismiss here, 3 and 4 for activity), so the indices must not be reused
                        // across kinds.
                        saved2 = StateResetAction(expanded, 1)
                        composer2.o0(saved2)
                    }
                    val onClick = saved2 as () -> Unit
                    composer2.q(false)
                    val clickableModifier = androidx.compose.foundation.a_2.g(null, false, fullWidth, onClick, 15)
                    val rowPolicy = j1_2.a(u1.m_2.a, i3.c_2.p0, composer2, 48)
                    val rowHash = composer2.T.hashCode()
                    val rowLocals = composer2.m()
                    val rowModifier = i3.a_2.c(clickableModifier, composer2)
                    composer2.h0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.r0()
                    }
                    w2.b_2.E(rowPolicy, setMeasurePolicy, composer2)
                    w2.b_2.E(rowLocals, setLocals, composer2)
                    if (composer2.S || composer2.Q() != rowHash) {
                        jn.d_2.s(rowHash, composer2, rowHash, setHash)
                    }
                    w2.b_2.E(rowModifier, setModifier, composer2)

                    // Weighted column node
                    if (!(1.0f > 0.0)) {
                        v1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill = true makes the column take all the row width left after
                    // the arrow, pushing the arrow to the end.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = u1.u_2.a(u1.m_2.c, i3.c_2.r0, composer2, 0)
                    val columnHash = composer2.T.hashCode()
                    val columnLocals = composer2.m()
                    val columnModifier = i3.a_2.c(element, composer2)
                    composer2.h0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.r0()
                    }
                    w2.b_2.E(columnPolicy, setMeasurePolicy, composer2)
                    w2.b_2.E(columnLocals, setLocals, composer2)
                    if (composer2.S || composer2.Q() != columnHash) {
                        jn.d_2.s(columnHash, composer2, columnHash, setHash)
                    }
                    w2.b_2.E(columnModifier, setModifier, composer2)
                    // state is cast twice, once for the name and once for the description, so both
                    // texts come from the same NutritionGoal.
                    val displayName = (state.value as NutritionGoal).displayName
                    val textColor = p3.t_2.f
                    a6.b(
                        displayName, null, textColor, rm.b_2.C0(15), null, w4.r_2.r0, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer2, 200064, 0, 131026
                    )
                    a6.b(
                        (state.value as NutritionGoal).description, null, p3.t_2.c(0.4f, textColor),
                        rm.b_2.C0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3456, 0,
                        131058
                    )
                    composer2.q(true)
                    val arrowIcon = AppIcons.dropdownArrow()
                    val arrowTint = p3.t_2.c(0.4f, textColor)
                    b2_2.b(
                        arrowIcon, null, androidx.compose.foundation.layout.d_2.o(baseModifier, 18f), arrowTint,
                        composer2, 3504, 0
                    )
                    composer2.q(true)

                    val value = expanded.value
                    composer2.d0(-186541044)
                    var saved4 = composer2.Q()
                    if (saved4 === empty) {
                        saved4 = StateResetAction(expanded, 2)
                        composer2.o0(saved4)
                    }
                    val onDismiss = saved4 as () -> Unit
                    composer2.q(false)
                    val viewModel = listener
                    t2.p_2.a(
                        value, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        e3.d_2.f(1147895012, NutritionMenuContent(viewModel, expanded, 1), composer2),
                        composer2, 48, 2044
                    )
                    composer2.q(true)
                } else {
                    composer2.W()
                }
            }

            5 -> {
                val composer2 = composer as w2.r_2
                if (((changed as Number).toInt() and 3) != 2 || !composer2.F()) {
                    composer2.d0(769191163)
                    var saved = composer2.Q()
                    val empty = w2.m_2.a
                    if (saved === empty) {
                        saved = w2.b_2.z(false)
                        composer2.o0(saved)
                    }
                    val expanded = saved as w2.x0_2<Boolean>
                    composer2.q(false)

                    // Outer box node
                    val boxPolicy = u1.q_2.d(i3.c_2.I, false)
                    val boxHash = composer2.T.hashCode()
                    val boxLocals = composer2.m()
                    val baseModifier = i3.p_2.a
                    val boxModifier = i3.a_2.c(baseModifier, composer2)
                    val nodeFactory = h4.j.b
                    composer2.h0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(boxPolicy, setMeasurePolicy, composer2)
                    val setLocals = h4.j.f
                    w2.b_2.E(boxLocals, setLocals, composer2)
                    val setHash = h4.j.j
                    if (composer2.S || composer2.Q() != boxHash) {
                        jn.d_2.s(boxHash, composer2, boxHash, setHash)
                    }
                    val setModifier = h4.j.d
                    w2.b_2.E(boxModifier, setModifier, composer2)

                    // Clickable full-width row node
                    val fullWidth = androidx.compose.foundation.layout.d_2.f(baseModifier, 1.0f)
                    composer2.d0(-186516597)
                    var saved2 = composer2.Q()
                    if (saved2 === empty) {
                        saved2 = StateResetAction(expanded, 3)
                        composer2.o0(saved2)
                    }
                    val onClick = saved2 as () -> Unit
                    composer2.q(false)
                    val clickableModifier = androidx.compose.foundation.a_2.g(null, false, fullWidth, onClick, 15)
                    val rowPolicy = j1_2.a(u1.m_2.a, i3.c_2.p0, composer2, 48)
                    val rowHash = composer2.T.hashCode()
                    val rowLocals = composer2.m()
                    val rowModifier = i3.a_2.c(clickableModifier, composer2)
                    composer2.h0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.r0()
                    }
                    w2.b_2.E(rowPolicy, setMeasurePolicy, composer2)
                    w2.b_2.E(rowLocals, setLocals, composer2)
                    if (composer2.S || composer2.Q() != rowHash) {
                        jn.d_2.s(rowHash, composer2, rowHash, setHash)
                    }
                    w2.b_2.E(rowModifier, setModifier, composer2)

                    // Weighted column node
                    if (!(1.0f > 0.0)) {
                        v1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = u1.u_2.a(u1.m_2.c, i3.c_2.r0, composer2, 0)
                    val columnHash = composer2.T.hashCode()
                    val columnLocals = composer2.m()
                    val columnModifier = i3.a_2.c(element, composer2)
                    composer2.h0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.r0()
                    }
                    w2.b_2.E(columnPolicy, setMeasurePolicy, composer2)
                    w2.b_2.E(columnLocals, setLocals, composer2)
                    if (composer2.S || composer2.Q() != columnHash) {
                        jn.d_2.s(columnHash, composer2, columnHash, setHash)
                    }
                    w2.b_2.E(columnModifier, setModifier, composer2)
                    // Same layout as the goal dropdown but reads ActivityLevel, with menu variant
                    // 2.
                    val displayName = (state.value as ActivityLevel).displayName
                    val textColor = p3.t_2.f
                    a6.b(
                        displayName, null, textColor, rm.b_2.C0(15), null, w4.r_2.r0, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer2, 200064, 0, 131026
                    )
                    a6.b(
                        (state.value as ActivityLevel).description, null, p3.t_2.c(0.4f, textColor),
                        rm.b_2.C0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3456, 0,
                        131058
                    )
                    composer2.q(true)
                    val arrowIcon = AppIcons.dropdownArrow()
                    val arrowTint = p3.t_2.c(0.4f, textColor)
                    b2_2.b(
                        arrowIcon, null, androidx.compose.foundation.layout.d_2.o(baseModifier, 18f), arrowTint,
                        composer2, 3504, 0
                    )
                    composer2.q(true)

                    val value = expanded.value
                    composer2.d0(-186478996)
                    var saved4 = composer2.Q()
                    if (saved4 === empty) {
                        saved4 = StateResetAction(expanded, 4)
                        composer2.o0(saved4)
                    }
                    val onDismiss = saved4 as () -> Unit
                    composer2.q(false)
                    val viewModel = listener
                    t2.p_2.a(
                        value, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        e3.d_2.f(-1267545661, NutritionMenuContent(viewModel, expanded, 2), composer2),
                        composer2, 48, 2044
                    )
                    composer2.q(true)
                } else {
                    composer2.W()
                }
            }

            else -> {
                // The composer is cast to w2.n_2 for the chip content and to w2.r_2 for F() and
                // W(), so this branch requires an object that is both.
                val composer2 = composer as w2.n_2
                if (((changed as Number).toInt() and 3) != 2 || !(composer2 as w2.r_2).F()) {
                    // The same 8f gap is used between chips in a line and between wrapped lines.
                    val spacing = 8f
                    val horizontalArrangement = u1.m_2.i(spacing)
                    val verticalArrangement = u1.m_2.i(spacing)
                    val viewModel = listener
                    u1.g_2.c(
                        null,
                        horizontalArrangement,
                        verticalArrangement,
                        null,
                        0,
                        0,
                        e3.d_2.f(-396432100, DietaryChipsContent(viewModel, state, 0), composer2),
                        composer2,
                        1573296,
                        57
                    )
                } else {
                    (composer2 as w2.r_2).W()
                }
            }
        }
        return Unit
    }
}
