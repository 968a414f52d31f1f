package app.onboarding3

import build.designand.cyvaro.R

import app.fonts.FontFamilies
import app.ui8.ComposeHelpers

import app.coroutines.tasks.a6

import u1.j1_2
import u1.l1_2

import w2.k1_2

/**
 * Animated content for a case study person: [variant] 0 draws the name and location header,
 * any other value draws the list of day sections.
 */
class PersonCardContent(@JvmField val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * variant 0 draws the header and any other value draws the day list. In both cases personArg
     * must be a CaseStudyUser, or the cast throws.
     */
    override fun invoke(receiver: Any?, personArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                receiver as k1.k_2
                val person = personArg as CaseStudyUser
                val composer = composerArg as w2.n_2
                (changedArg as Number).toInt()
                val centerAlign = i3.c_2.s0
                val columnPolicy = u1.u_2.a(u1.m_2.c, centerAlign, composer, 48)
                val composerImpl = composer as w2.r_2
                val compoundKey = composerImpl.T.hashCode()
                val localMap: k1_2 = composerImpl.m()
                val base = i3.p_2.a
                val materialized = i3.a_2.c(base, composer)
                val factory = h4.j.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.r0()
                }
                val setMeasurePolicy = h4.j.g
                w2.b_2.E(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = h4.j.f
                w2.b_2.E(localMap, setLocalMap, composer)
                val setCompoundKey = h4.j.j
                if (composerImpl.S || composerImpl.Q() != compoundKey) {
                    jn.d_2.s(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                val setModifier = h4.j.d
                w2.b_2.E(materialized, setModifier, composer)
                val name = ComposeHelpers.localized(person.displayName)
                val textColor = p3.t_2.f
                val headingStyle = FontFamilies.headingStyle(700, 2, composer, false)
                a6.b(
                    name, null, textColor, io.sentry.config.a_2.Z(20, composer), null, null, headingStyle, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 384, 0, 130994
                )
                // This 4f element sits inside the column, between the name and the location row.
                u1.g_2.d(androidx.compose.foundation.layout.d_2.h(base, 4f), composer)
                val rowAlign = i3.c_2.p0
                val rowPolicy: l1_2 = j1_2.a(u1.m_2.i(2f), rowAlign, composer, 54)
                val rowCompoundKey = composerImpl.T.hashCode()
                val rowLocalMap: k1_2 = composerImpl.m()
                val rowMaterialized = i3.a_2.c(base, composer)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
                w2.b_2.E(rowLocalMap, setLocalMap, composer)
                if (composerImpl.S || composerImpl.Q() != rowCompoundKey) {
                    jn.d_2.s(rowCompoundKey, composerImpl, rowCompoundKey, setCompoundKey)
                }
                w2.b_2.E(rowMaterialized, setModifier, composer)
                jj.d_2.n(
                    rm.b_2.F0(R.drawable.pin_location, composer, 0), null,
                    androidx.compose.foundation.layout.d_2.o(base, 12f), null, null, 0.0f, null, composer, 432, 120
                )
                val location = ComposeHelpers.localized(person.location)
                val bodyStyle = FontFamilies.bodyStyle(400, 2, composer, false)
                a6.b(
                    location, null, textColor, io.sentry.config.a_2.Z(10, composer), null, null, bodyStyle, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 384, 0, 130994
                )
                // Closes the location row first, then the column.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            else -> {
                receiver as k1.k_2
                val person = personArg as CaseStudyUser
                val composer = composerArg as w2.n_2
                (changedArg as Number).toInt()
                // Sections are drawn in list order. An empty days list still opens and closes the
                // column but draws no sections.
                val days: List<*> = person.days
                val base = i3.p_2.a
                val modifier = androidx.compose.foundation.layout.a_2.q(base, 0.0f, 0.0f, 0.0f, 100f, 7)
                val columnPolicy = u1.u_2.a(u1.m_2.c, i3.c_2.r0, composer, 0)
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
                w2.b_2.E(columnPolicy, h4.j.g, composer)
                w2.b_2.E(localMap, h4.j.f, composer)
                val setCompoundKey = h4.j.j
                if (composerImpl.S || composerImpl.Q() != compoundKey) {
                    jn.d_2.s(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                w2.b_2.E(materialized, h4.j.d, composer)
                // d0(640766604) before the loop and q(false) after it must stay paired, even when
                // days is empty.
                composerImpl.d0(640766604)
                // One section per day; the first and last ones are flagged for their edge styling.
                days.forEachIndexed { index, item ->
                    val day = item as DaySectionData
                    // With a single day, that one section gets both the first flag and the last
                    // flag. Each section's height comes from its own day.height.
                    BadgeImage.DaySection(
                        day, index == 0, index == days.lastIndex,
                        androidx.compose.foundation.layout.a_2.k(base, 0.0f, day.height, 1), composer, 0
                    )
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val personCard = PersonCardContent(0)

        @JvmField
        val personList = PersonCardContent(1)
    }
}
