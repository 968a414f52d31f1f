package app.onboarding3

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import build.designand.cyvaro.R

import app.brand.BrandColors
import app.fonts.FontFamilies
import app.markdown.MarkdownText
import app.theme.ThemeColors
import app.ui8.ComposeHelpers

import app.coroutines.tasks.a6
import app.coroutines.tasks.b2_2

import u1.j1_2
import u1.l1_2
import u1.m1_2

import w2.k1_2

/**
 * Composable content blocks of the onboarding target step; [variant] selects which block is drawn.
 */
class OnboardingItemContent(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws one of four blocks chosen by variant: 0, 1 and 2 each have their own branch, and any
     * other value, including 3 from tipStep, takes the last branch. Each branch casts its
     * arguments first, so a receiver or composer of another type throws ClassCastException before
     * anything is drawn.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                receiver as m1_2
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                // 0x11 is 17, so bits 0 and 4 are tested. The test holds only when bit 4 is set
                // and bit 0 is clear, for example changed 16 or 48 but not 17. If F() is also
                // true, W() replaces the whole block and nothing below runs.
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    val gradientStart = BrandColors.gradientStart
                    val gradientEnd = ThemeColors.gradientEnd
                    val colors = listOf(p3.t_2(gradientStart), p3.t_2(gradientEnd))
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.a(fill, mt.a_2.C(colors, 0.0f, 0.0f, 14), c2.f_2.b(12), 4),
                        16f, 0.0f, 2
                    )
                    val measurePolicy = u1.q_2.d(i3.c_2.Z, false)
                    val composerImpl = composer as w2.r_2
                    val compoundKey = composerImpl.T.hashCode()
                    val localMap: k1_2 = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    // Each layout starts with h0() and ends with a later q(true). Every branch
                    // calls them in matching counts, so a new nested layout needs its own pair.
                    composerImpl.h0()
                    // S chooses between l(factory) and r0(). The setters below run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(measurePolicy, h4.j.g, composer)
                    w2.b_2.E(localMap, h4.j.f, composer)
                    val setCompoundKey = h4.j.j
                    // The compound key is written only when S is set or Q() no longer matches it,
                    // so an unchanged key is not written again.
                    if (composerImpl.S || composerImpl.Q() != compoundKey) {
                        jn.d_2.s(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    // The modifier is set last, after the measure policy, local map and key, even
                    // though it was materialized before h0().
                    w2.b_2.E(materialized, h4.j.d, composer)
                    a6.b(
                        ComposeHelpers.localized("Start My Program"), null, p3.t_2.f, rm.b_2.C0(16), null, null,
                        FontFamilies.headingStyle(700, 2, composer, false), 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer, 3456, 3120, 120754
                    )
                    composerImpl.q(true)
                }
            }
            1 -> {
                receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val topPadding = 20f
                    val base = i3.p_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.q(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val arrangement = u1.m_2.a
                    val verticalAlign = i3.c_2.o0
                    val rowPolicy: l1_2 = j1_2.a(arrangement, verticalAlign, composer, 0)
                    val composerImpl = composer as w2.r_2
                    val compoundKey = composerImpl.T.hashCode()
                    val localMap: k1_2 = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = h4.j.f
                    w2.b_2.E(localMap, setLocalMap, composer)
                    val setCompoundKey = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != compoundKey) {
                        jn.d_2.s(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    val setModifier = h4.j.d
                    w2.b_2.E(materialized, setModifier, composer)
                    val question = ComposeHelpers.localized("Do you want to add specific target to your tasks?")
                    val headingStyle = FontFamilies.headingStyle(700, 2, composer, false)
                    val questionSize = io.sentry.config.a_2.Z(16, composer)
                    val textColor = p3.t_2.f
                    a6.b(
                        question, null, textColor, questionSize, null, null, headingStyle, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 384, 0, 130994
                    )
                    // 1.0f passes the greater-than-zero rule and stays under the Float.MAX_VALUE
                    // cap, so the weight is always 1.0f.
                    if (!(1.0f > 0.0)) {
                        v1.a_2.a("invalid weight; must be greater than zero")
                    }
                    u1.g_2.d(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                    // Closes the first row before the second one opens, so the two rows are
                    // siblings rather than nested.
                    composerImpl.q(true)
                    val secondModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 8f, 1)
                    val secondRowPolicy: l1_2 = j1_2.a(arrangement, verticalAlign, composer, 0)
                    val secondCompoundKey = composerImpl.T.hashCode()
                    val secondLocalMap: k1_2 = composerImpl.m()
                    val secondMaterialized = i3.a_2.c(secondModifier, composer)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(secondRowPolicy, setMeasurePolicy, composer)
                    w2.b_2.E(secondLocalMap, setLocalMap, composer)
                    if (composerImpl.S || composerImpl.Q() != secondCompoundKey) {
                        jn.d_2.s(secondCompoundKey, composerImpl, secondCompoundKey, setCompoundKey)
                    }
                    w2.b_2.E(secondMaterialized, setModifier, composer)
                    val hint = ComposeHelpers.localized("You can further adjust the targets later.")
                    val bodyStyle = FontFamilies.bodyStyle(600, 2, composer, false)
                    val hintSize = io.sentry.config.a_2.Z(14, composer)
                    // The hint colour is derived from textColor with 0.5f, the same factor that
                    // variant 2 applies to its label.
                    val dimmedColor = p3.t_2.c(0.5f, textColor)
                    val weight = 1.0f
                    a6.b(
                        hint, null, dimmedColor, hintSize, null, null, bodyStyle, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 130994
                    )
                    if (!(1.0f > 0.0)) {
                        v1.a_2.a("invalid weight; must be greater than zero")
                    }
                    u1.g_2.d(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), composer)
                    composerImpl.q(true)
                }
            }
            2 -> {
                receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val base = i3.p_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.f(base, 1.0f), 0.0f, 0.0f, 0.0f, 6f, 7
                    )
                    val rowPolicy: l1_2 = j1_2.a(u1.m_2.a, i3.c_2.o0, composer, 0)
                    val composerImpl = composer as w2.r_2
                    val compoundKey = composerImpl.T.hashCode()
                    val localMap: k1_2 = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = h4.j.f
                    w2.b_2.E(localMap, setLocalMap, composer)
                    val setCompoundKey = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != compoundKey) {
                        jn.d_2.s(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    val setModifier = h4.j.d
                    w2.b_2.E(materialized, setModifier, composer)
                    if (!(1.0f > 0.0)) {
                        v1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Unlike variant 1, 1.0f is passed here without the Float.MAX_VALUE cap, and
                    // the resulting weight is the same.
                    u1.g_2.d(LayoutWeightElement(1.0f, true), composer)
                    // The box opens while the row is still open, so it sits inside the row until
                    // the first of the two q(true) calls below.
                    val boxModifier = androidx.compose.foundation.layout.d_2.s(base, 40f)
                    val boxPolicy = u1.q_2.d(i3.c_2.I, false)
                    val boxCompoundKey = composerImpl.T.hashCode()
                    val boxLocalMap: k1_2 = composerImpl.m()
                    val boxMaterialized = i3.a_2.c(boxModifier, composer)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(boxPolicy, setMeasurePolicy, composer)
                    w2.b_2.E(boxLocalMap, setLocalMap, composer)
                    if (composerImpl.S || composerImpl.Q() != boxCompoundKey) {
                        jn.d_2.s(boxCompoundKey, composerImpl, boxCompoundKey, setCompoundKey)
                    }
                    w2.b_2.E(boxMaterialized, setModifier, composer)
                    val label = ComposeHelpers.localized("With Target")
                    val bodyStyle = FontFamilies.bodyStyle(600, 2, composer, false)
                    val labelSize = io.sentry.config.a_2.Z(10, composer)
                    val dimmedColor = p3.t_2.c(0.5f, p3.t_2.f)
                    val lineHeight = io.sentry.config.a_2.Z(12, composer)
                    a6.b(
                        label, androidx.compose.foundation.layout.d_2.f(base, 1.0f), dimmedColor, labelSize, null, null,
                        bodyStyle, 0L, null, d5.k_2(3), lineHeight, 0, true, Int.MAX_VALUE, 0, null, composer, 432,
                        3456, 117168
                    )
                    // The first q(true) closes the box and the second closes the row that holds
                    // it.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            else -> {
                receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val spacing = 20f
                    val base = i3.p_2.a
                    // This element is emitted before the row opens, so it sits outside the row and
                    // above it.
                    u1.g_2.d(androidx.compose.foundation.layout.d_2.h(base, spacing), composer)
                    val modifier = androidx.compose.foundation.layout.d_2.f(base, 1.0f)
                    val rowPolicy: l1_2 = j1_2.a(u1.m_2.e, i3.c_2.o0, composer, 6)
                    val composerImpl = composer as w2.r_2
                    val compoundKey = composerImpl.T.hashCode()
                    val localMap: k1_2 = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = h4.j.f
                    w2.b_2.E(localMap, setLocalMap, composer)
                    val setCompoundKey = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != compoundKey) {
                        jn.d_2.s(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    val setModifier = h4.j.d
                    w2.b_2.E(materialized, setModifier, composer)
                    val centerAlign = i3.c_2.s0
                    val iconSize = 16f
                    // iconSize 16f is used both here and in the icon modifier below, so changing
                    // it affects both.
                    val innerPolicy = u1.u_2.a(u1.m_2.i(iconSize), centerAlign, composer, 54)
                    val innerCompoundKey = composerImpl.T.hashCode()
                    val innerLocalMap: k1_2 = composerImpl.m()
                    val innerMaterialized = i3.a_2.c(base, composer)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(innerPolicy, setMeasurePolicy, composer)
                    w2.b_2.E(innerLocalMap, setLocalMap, composer)
                    if (composerImpl.S || composerImpl.Q() != innerCompoundKey) {
                        jn.d_2.s(innerCompoundKey, composerImpl, innerCompoundKey, setCompoundKey)
                    }
                    w2.b_2.E(innerMaterialized, setModifier, composer)
                    val painter = rm.b_2.F0(R.drawable.icon_lightbulb, composer, 0)
                    val iconModifier = androidx.compose.foundation.layout.d_2.o(base, iconSize)
                    val accent = ThemeColors.accent
                    b2_2.a(painter, null, iconModifier, accent, composer, 3504)
                    // The text goes through localized before markdown parsing. The ** markers
                    // around "2x more likely" must still be in the localized string for that part
                    // to be bold.
                    MarkdownText.render(
                        ComposeHelpers.localized("Pro tips: users who added target to a task are **2x more likely** to stick with it and have concrete results."),
                        io.sentry.config.a_2.Z(12, composer), null, null, null, false, accent, ThemeColors.highlight, 600,
                        600, 3, 0L, null, composer, 918552576, 6, 12412
                    )
                    // Closes the inner layout first, then the outer row.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
        }
        return Unit
    }

    /**
     * Shared instances, one per variant. Each one holds only its variant, so the same instance can
     * serve every call.
     */
    companion object {
        @JvmField
        val startStep = OnboardingItemContent(0)

        @JvmField
        val targetStep = OnboardingItemContent(1)

        @JvmField
        val targetDetailStep = OnboardingItemContent(2)

        /**
         * Value 3 has no branch of its own and is drawn by the last branch of invoke.
         */
        @JvmField
        val tipStep = OnboardingItemContent(3)
    }
}
