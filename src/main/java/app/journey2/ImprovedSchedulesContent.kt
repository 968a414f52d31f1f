package app.journey2

import android.content.Context
import android.content.res.Configuration

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.pausescreen.BreakModeOverlay
import app.breakmode.LocalBreakModeActive
import app.filter.CategoryFilterAction
import app.schedules.ScheduleManager
import app.theme.AppColors

import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.schedule.Schedule

import com.google.android.gms.internal.measurement.u3_2

import java.time.LocalDate

import ku.a0_2

import nr.o_2

import p3.l0_2
import p3.t_2

import app.coroutines.tasks.a6

import u1.j1_2
import u1.q_2
import u1.u_2

import w2.m2_2
import w2.n_2
import w2.r_2
import w2.x0_2

import app.leaderboard.x_2

import yq.c0_2
import yq.l_2

class ImprovedSchedulesContent(
    val access: x0_2,
    val selectedCategory: x0_2,
    val is_spirit_kit_valid: a0_2,
    val mContext: Context,
    val selected_tab: x0_2,
    val table: List<Schedule>,
    val index: Int,
    val _note: x0_2,
    val schedule: ScheduleManager,
    val supper: LocalDate,
    val pRes: x0_2,
    val session: x0_2,
    currentRecipeList: x0_2
) : o_2 {
    val currentRecipeList: m2_2 = currentRecipeList

    override fun f(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as n_2
        val changed = (o2 as Number).toInt()
        val startAlignment = i3.c_2.r0
        // The body is skipped for W() only when bit 0x10 is set, bit 0x01 is clear and F() is
        // true. In every other case the whole drawer is emitted again.
        if ((changed and 0x11) == 16 && (composer as r_2).F()) {
            (composer as r_2).W()
        } else {
            // Outer column filling the drawer
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val columnPolicy = u_2.a(u1.m_2.c, startAlignment, composer, 0)
            val impl = composer as r_2
            val keyHash = impl.T.hashCode()
            val localMap = impl.m()
            val columnModifier = i3.a_2.c(fillMaxSize, composer)
            val constructor = h4.j.b
            impl.h0()
            // Each node below repeats one order: constructor or r0, measure policy, locals, key
            // hash, then modifier. Keep every copy in that order.
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            val setMeasurePolicy = h4.j.g
            w2.b_2.E(columnPolicy, setMeasurePolicy, composer)
            val setLocals = h4.j.f
            w2.b_2.E(localMap, setLocals, composer)
            val setKeyHash = h4.j.j
            // The key hash is written only on the S path or when Q() differs from it, so an
            // unchanged hash is not rewritten.
            if (impl.S || impl.Q() != keyHash) {
                jn.d_2.s(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = h4.j.d
            w2.b_2.E(columnModifier, setModifier, composer)

            // Drag handle row
            val base = i3.p_2.a
            val fullWidth = androidx.compose.foundation.layout.d_2.f(base, 1.0f)
            val gap = 10f
            val handleRowModifier = androidx.compose.foundation.layout.a_2.q(fullWidth, 0.0f, gap, 0.0f, 0.0f, 13)
            val center = u1.m_2.e
            val topAlignment = i3.c_2.o0
            val handleRowPolicy = j1_2.a(center, topAlignment, composer, 6)
            val handleKeyHash = impl.T.hashCode()
            val handleLocals = impl.m()
            val handleRowMaterialized = i3.a_2.c(handleRowModifier, composer)
            impl.h0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            w2.b_2.E(handleRowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(handleLocals, setLocals, composer)
            if (impl.S || impl.Q() != handleKeyHash) {
                jn.d_2.s(handleKeyHash, impl, handleKeyHash, setKeyHash)
            }
            w2.b_2.E(handleRowMaterialized, setModifier, composer)
            val handleWidth = androidx.compose.foundation.layout.d_2.s(base, 36f)
            val halfGap = 5f
            q_2.a(
                vo.a_2.s0(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.h(handleWidth, halfGap),
                        AppColors.DragHandle,
                        l0_2.a
                    ),
                    c2.f_2.b(2.5f)
                ),
                composer,
                0
            )
            impl.q(true)

            // Header row with icon and title
            val centerVertically = i3.c_2.p0
            val edgePadding = 20f
            val headerModifier = androidx.compose.foundation.layout.a_2.m(base, edgePadding)
            val headerPolicy = j1_2.a(u1.m_2.a, centerVertically, composer, 48)
            val headerKeyHash = impl.T.hashCode()
            val headerLocals = impl.m()
            val headerMaterialized = i3.a_2.c(headerModifier, composer)
            impl.h0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            w2.b_2.E(headerPolicy, setMeasurePolicy, composer)
            w2.b_2.E(headerLocals, setLocals, composer)
            if (impl.S || impl.Q() != headerKeyHash) {
                jn.d_2.s(headerKeyHash, impl, headerKeyHash, setKeyHash)
            }
            w2.b_2.E(headerMaterialized, setModifier, composer)
            // `access` holds a Boolean here. True picks user_improvement and t_2.f, false picks
            // the _black drawable and t_2.b.
            val darkMode: m2_2 = access
            val icon = rm.b_2.F0(
                if (darkMode.value as Boolean) R.drawable.user_improvement
                else R.drawable.user_improvement_black,
                composer,
                0
            )
            val mediumGap = 16f
            jj.d_2.n(
                icon, "User Improvement Icon", androidx.compose.foundation.layout.d_2.h(base, mediumGap), null, null,
                0.0f, null, composer, 432, 120
            )
            u1.g_2.d(androidx.compose.foundation.layout.d_2.s(base, 8f), composer)
            val title = x_2.S("Your Improvements")
            val titleColor = if (darkMode.value as Boolean) t_2.f else t_2.b
            val titleFont = ph.a_2.b(700, 2, composer, false)
            a6.b(
                title, null, titleColor, rm.b_2.C0(20), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 3072, 0, 130994
            )
            val weightValue = 1.0f.toDouble()
            // A weight of 1.0 always passes. A weight of zero or below would reach the message
            // call.
            if (!(weightValue > 0.0)) {
                v1.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill makes this spacer take the row width left after the icon, the
            // 8-wide gap and the title.
            u1.g_2.d(LayoutWeightElement(1.0f, true), composer)
            impl.q(true)

            // Category Filters
            val chipRowModifier = androidx.compose.foundation.layout.a_2.n(
                kj.e_2.K0(
                    androidx.compose.foundation.layout.d_2.f(base, 1.0f),
                    kj.e_2.J0(composer),
                    false
                ),
                edgePadding,
                halfGap
            )
            // Chips are spaced by the same 10 used above the handle row.
            val chipRowPolicy = j1_2.a(u1.m_2.i(gap), topAlignment, composer, 6)
            val chipKeyHash = impl.T.hashCode()
            val chipLocals = impl.m()
            val chipRowMaterialized = i3.a_2.c(chipRowModifier, composer)
            impl.h0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            w2.b_2.E(chipRowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(chipLocals, setLocals, composer)
            if (impl.S || impl.Q() != chipKeyHash) {
                jn.d_2.s(chipKeyHash, impl, chipKeyHash, setKeyHash)
            }
            w2.b_2.E(chipRowMaterialized, setModifier, composer)
            val category = selectedCategory
            // The "All" chip is selected only on an exact string match. The keys below are
            // compared the same way.
            val allSelected = category.value == "All"
            // Selected chips swap Light and Dark with the mode. Unselected chips use DarkSurface
            // and LightText in dark mode, and Light and Dark otherwise.
            val selectedBackground = if (darkMode.value as Boolean) AppColors.Light else AppColors.Dark
            val selectedContent = if (darkMode.value as Boolean) AppColors.Dark else AppColors.Light
            val light = AppColors.Light
            val unselectedBackground: Long
            if (darkMode.value as Boolean) {
                unselectedBackground = AppColors.DarkSurface
            } else {
                unselectedBackground = light
            }
            val unselectedContent = if (darkMode.value as Boolean) AppColors.LightText else AppColors.Dark
            val chipHeight = 34f
            val allLabel = x_2.S("All")
            val allBackground = if (allSelected) selectedBackground else unselectedBackground
            val allContent = if (allSelected) selectedContent else unselectedContent
            val allWeight = if (allSelected) 700 else 500
            val allColor = rb.k_2.o(light, impl, -1505827783)
            val scope = is_spirit_kit_valid
            val scopeChanged = impl.i(scope)
            val context = mContext
            val invalid = scopeChanged or impl.i(context)
            var remembered = impl.Q()
            val empty = w2.m_2.a
            val filterState = selected_tab
            // The "All" action is rebuilt only when scope or context changed or nothing is stored
            // yet. Otherwise the stored instance is reused.
            if (invalid || remembered == empty) {
                val action = FilterClickAction(0, context, scope, category, filterState)
                impl.o0(action)
                remembered = action
            }
            val onAllClick = remembered as nr.a_2
            impl.q(false)
            // "All" category chip
            q2.p_2.i(
                null, allLabel, false, null, chipHeight, null, allColor, allContent, 0L, 0L, 0.0f, allBackground,
                allWeight, 0.0f, 0.0f, 0.0f, onAllClick, 0.0f, allSelected, false, null, 0.0f, false, 0.0f, null,
                composer, 24576, 0, 0, 66441005
            )

            // Category-specific chips
            val subcategories = zq.o_2.G(
                arrayOf(
                    l_2("strength", "Physical exercise"),
                    l_2("confidence", "Learning and reflection"),
                    l_2("focus", "Working and growth"),
                    l_2("wisdom", "Mental Clarity"),
                    l_2("discipline", "Self-control and routine")
                )
            )
            impl.d0(-1505796277)
            // Keys are matched against selectedCategory, and labels are only displayed. A new chip
            // needs both strings in the list above.
            for (pair in subcategories as Iterable<l_2>) {
                val key = pair.I as String
                val label = pair.V as String
                val isSelected = category.value == key
                val background = if (isSelected) selectedBackground else unselectedBackground
                val content = if (isSelected) selectedContent else unselectedContent
                val weight = if (isSelected) 700 else 500
                val chipColor = rb.k_2.o(light, impl, -1186554057)
                // The key is checked too, so a chip whose key changes gets a fresh action.
                val chipInvalid = impl.i(scope) or impl.i(context) or impl.g(key)
                var rememberedChip = impl.Q()
                if (chipInvalid || rememberedChip == empty) {
                    rememberedChip = CategoryFilterAction(scope, context, category, key, filterState)
                    impl.o0(rememberedChip)
                }
                val onChipClick = rememberedChip as nr.a_2
                impl.q(false)
                q2.p_2.i(
                    null, label, false, null, chipHeight, null, chipColor, content, 0L, 0L, 0.0f, background,
                    weight, 0.0f, 0.0f, 0.0f, onChipClick, 0.0f, isSelected, false, null, 0.0f, false, 0.0f, null,
                    composer, 24576, 0, 0, 66441005
                )
            }

            // Filtered Schedules
            val listBase = u3_2.f(1.0f, base, impl, false, true)
            if (!(weightValue > 0.0)) {
                v1.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill gives the list the height left after the handle, header and chip
            // rows.
            val listScroll = kj.e_2.K0(listBase.f(LayoutWeightElement(1.0f, true)), kj.e_2.J0(composer), true)
            val sidePadding = 22f
            val listModifier = androidx.compose.foundation.layout.a_2.p(listScroll, sidePadding, mediumGap, sidePadding, 24f)
            val listPolicy = u_2.a(u1.m_2.i(12f), startAlignment, composer, 6)
            val listKeyHash = impl.T.hashCode()
            val listLocals = impl.m()
            val listMaterialized = i3.a_2.c(listModifier, composer)
            val listConstructor = h4.j.b
            impl.h0()
            if (impl.S) {
                impl.l(listConstructor)
            } else {
                impl.r0()
            }
            w2.b_2.E(listPolicy, h4.j.g, composer)
            w2.b_2.E(listLocals, h4.j.f, composer)
            val listSetKeyHash = h4.j.j
            if (impl.S || impl.Q() != listKeyHash) {
                jn.d_2.s(listKeyHash, impl, listKeyHash, listSetKeyHash)
            }
            w2.b_2.E(listMaterialized, h4.j.d, composer)
            // Read once, so every schedule overlay in this pass gets the same value.
            val breakModeActive = impl.k(LocalBreakModeActive) as Boolean
            impl.d0(-1505737581)
            // One overlay per schedule, in table order. An empty table emits no items, only the
            // bottom spacer.
            for (schedule in table) {
                BreakModeOverlay(
                    breakModeActive,
                    0.0f,
                    e3.d_2.f(
                        -67408643,
                        ScheduleItemContent(
                            index,
                            _note,
                            schedule,
                            this.schedule,
                            supper,
                            pRes,
                            session,
                            currentRecipeList,
                            filterState
                        ),
                        composer
                    ),
                    composer,
                    384,
                    2
                )
            }
            impl.q(false)

            // Bottom spacing
            u1.g_2.d(
                androidx.compose.foundation.layout.d_2.h(
                    base,
                    (impl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp * 0.4f
                ),
                composer
            )
            // The spacer above is 0.4 of screenHeightDp, so an 800 dp screen gets 320.
            impl.q(true)
            impl.q(true)
        }
        return c0_2.a
    }
}
