package app.settings

import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.StateClickAction
import app.fonts.FontFamilies
import app.localization.Strings
import app.util.AppUtils
import app.screens.TabButtons
import build.designand.cyvaro.R
import app.coroutines.tasks.a6
import u1.j1_2
import w2.x0_2

/**
 * Header for the stats screen: a padded column holding the title block and the two-tab row.
 * isHighlighted must hold a Boolean and selectedTab a HolderWrapper or null. Any other value makes
 * the casts in f throw.
 */
class StatsHeaderItem(
    val backgroundColor: Long,
    val joinDate: String,
    val onSeeAll: nr.a_2,
    val textColor: Long,
    val isHighlighted: x0_2<*>,
    val width: Float,
    val selectedColor: Long,
    val unselectedColor: Long,
    val tabTextColor: Long,
    val tabIndicatorColor: Long,
    val dayTextColor: Long,
    val selectedTab: x0_2<*>
) : nr.o_2 {
    /**
     * item is cast but never read. changedValue must be a Number, or the cast throws before
     * anything is drawn. Both branches return yq.c0_2.a.
     */
    override fun f(item: Any?, composerValue: Any?, changedValue: Any?): Any? {
        item as androidx.compose.foundation.lazy.a_2
        val composer = composerValue as w2.n_2
        val changed = (changedValue as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
            (composer as w2.r_2).W()
        } else {
            val modifier = i3.p_2.a
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), backgroundColor, p3.l0_2.a
            )
            // This one 20 value sets the outer column's spacing, the title and tab insets and the
            // navigation row offset, so changing it moves all of them together.
            val padding = 20f
            val columnModifier = androidx.compose.foundation.layout.a_2.q(background, 0.0f, 0.0f, 0.0f, padding, 7)
            val columnSpacing = u1.m_2.i(padding)
            val start = i3.c_2.r0
            val columnPolicy = u1.u_2.a(columnSpacing, start, composer, 6)
            val composerImpl = composer as w2.r_2

            // Outer column node
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = i3.a_2.c(columnModifier, composer)
            val constructor = h4.j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = h4.j.g
            w2.b_2.E(columnPolicy, setMeasurePolicy, composer)
            val setLocalMap = h4.j.f
            w2.b_2.E(localMap, setLocalMap, composer)
            val setHashCode = h4.j.j
            // The hash code is written only when S is set or the stored Q() value differs, so an
            // unchanged hash costs no write.
            if (composerImpl.S || composerImpl.Q() != hashCode) {
                jn.d_2.s(hashCode, composerImpl, hashCode, setHashCode)
            }
            val setModifier = h4.j.d
            w2.b_2.E(materialized, setModifier, composer)

            // Title column node
            val titleModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)
            val titlePolicy = u1.u_2.a(u1.m_2.i(12f), start, composer, 6)
            val titleHashCode = composerImpl.T.hashCode()
            val titleLocalMap = composerImpl.m()
            val titleMaterialized = i3.a_2.c(titleModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(titlePolicy, setMeasurePolicy, composer)
            w2.b_2.E(titleLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != titleHashCode) {
                jn.d_2.s(titleHashCode, composerImpl, titleHashCode, setHashCode)
            }
            w2.b_2.E(titleMaterialized, setModifier, composer)

            // Navigation row node
            val navigationModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, padding, 0.0f, 0.0f, 13)
            val arrangementStart = u1.m_2.a
            val centerVertically = i3.c_2.o0
            val navigationPolicy = j1_2.a(arrangementStart, centerVertically, composer, 0)
            val navigationHashCode = composerImpl.T.hashCode()
            val navigationLocalMap = composerImpl.m()
            val navigationMaterialized = i3.a_2.c(navigationModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(navigationPolicy, setMeasurePolicy, composer)
            w2.b_2.E(navigationLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != navigationHashCode) {
                jn.d_2.s(navigationHashCode, composerImpl, navigationHashCode, setHashCode)
            }
            w2.b_2.E(navigationMaterialized, setModifier, composer)
            AppUtils.BackNavigationIcon(0, null, onSeeAll, composer)
            // With the literal 1.0f this check can never fire. It only matters if the weight
            // passed on the next line is changed, and that weight must stay above zero.
            if (!(1.0f > 0.0)) {
                v1.a_2.a("invalid weight; must be greater than zero")
            }
            u1.g_2.d(LayoutWeightElement(1.0f, true), composer)
            // This method has six h0 calls and six q(true) calls, and adding or removing a node
            // means keeping both counts equal. This q(true) matches the navigation row.
            composerImpl.q(true)

            // Heading column node
            val headingPolicy = u1.u_2.a(u1.m_2.i(0f), start, composer, 6)
            val headingHashCode = composerImpl.T.hashCode()
            val headingLocalMap = composerImpl.m()
            val headingMaterialized = i3.a_2.c(modifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(headingPolicy, setMeasurePolicy, composer)
            w2.b_2.E(headingLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != headingHashCode) {
                jn.d_2.s(headingHashCode, composerImpl, headingHashCode, setHashCode)
            }
            w2.b_2.E(headingMaterialized, setModifier, composer)

            // "Programs" row node with the logo
            val programsRowPolicy = j1_2.a(arrangementStart, centerVertically, composer, 48)
            val programsRowHashCode = composerImpl.T.hashCode()
            val programsRowLocalMap = composerImpl.m()
            val programsRowMaterialized = i3.a_2.c(modifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(programsRowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(programsRowLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != programsRowHashCode) {
                jn.d_2.s(programsRowHashCode, composerImpl, programsRowHashCode, setHashCode)
            }
            w2.b_2.E(programsRowMaterialized, setModifier, composer)
            val programsTitle = Strings.formatLiteral("Programs")
            val boldFont = FontFamilies.loadSohne(700, 2, composer, false)
            val titleSize = rm.b_2.C0(32)
            val titleColor = textColor
            a6.b(
                programsTitle, null, titleColor, titleSize, null, null, boldFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 3072, 0, 130994
            )
            jj.d_2.n(
                rm.b_2.F0(R.drawable.logo_icon, composer, 0), "Logo",
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.h(modifier, 28f), -6f, 0.0f, 2
                ), null, null, 0.0f, null, composer, 432, 120
            )
            // This matches the programs row, so the Stats title that follows belongs to the
            // heading column, not the row.
            composerImpl.q(true)
            val statsTitle = Strings.formatLiteral("Stats")
            val statsFont = FontFamilies.loadSohne(700, 2, composer, false)
            a6.b(
                statsTitle, null, titleColor, rm.b_2.C0(32), null, null, statsFont, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 3072, 0, 130994
            )
            // This matches the heading column, so the joined text belongs to the title column.
            composerImpl.q(true)
            // joinDate is inserted as given into %1$s. No date formatting happens here.
            val joinedText = Strings.formatLiteral("You joined the Rise app on %1\$s", joinDate)
            val regularFont = FontFamilies.loadTextFont(400, 2, composer, false)
            val joinedSize = rm.b_2.C0(14)
            // This text takes one of two fixed colors chosen by isHighlighted, not textColor.
            a6.b(
                joinedText, null,
                p3.l0_2.d(if (isHighlighted.value as Boolean) 4288980132L else 4283782485L), joinedSize, null,
                null, regularFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994
            )
            // This matches the title column, so the tab row is a direct child of the outer column.
            composerImpl.q(true)

            // Tab row node
            val tabsModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)
            val tabSpacing = 14f
            val tabsPolicy = j1_2.a(u1.m_2.i(tabSpacing), centerVertically, composer, 6)
            val tabsHashCode = composerImpl.T.hashCode()
            val tabsLocalMap = composerImpl.m()
            val tabsMaterialized = i3.a_2.c(tabsModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(tabsPolicy, setMeasurePolicy, composer)
            w2.b_2.E(tabsLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != tabsHashCode) {
                jn.d_2.s(tabsHashCode, composerImpl, tabsHashCode, setHashCode)
            }
            w2.b_2.E(tabsMaterialized, setModifier, composer)
            // 40 is also what the width formula subtracts, so changing the height changes the tab
            // width too. With width 360: (360 − 40 − 14) / 2 = 153 per tab, and 2 × 153 + 14 =
            // 320, which is the width minus the tab row's two 20 insets.
            val tabHeight = 40f
            // Two tabs share the row width left after the horizontal padding and the spacing between them
            val tabWidth = (width - tabHeight - tabSpacing) / 2

            val generalLabel = Strings.formatLiteral("General")
            // A null selectedTab value matches neither constant, so both tabs get unselectedColor
            // and neither is marked selected. Fill and border color are always the same value.
            val generalSelected = (selectedTab.value as HolderWrapper?) == HolderWrapper.GENERAL
            val generalColor = if ((selectedTab.value as HolderWrapper?) == HolderWrapper.GENERAL) selectedColor else unselectedColor
            val generalBorderColor = if ((selectedTab.value as HolderWrapper?) == HolderWrapper.GENERAL) selectedColor else unselectedColor
            val generalWidth = e5.f_2(tabWidth)
            val generalBorder = rb.k_2.o(generalBorderColor, composerImpl, 1175169062)
            // A new action is built only when Q() returns w2.m_2.a. No input is compared, so a
            // later selectedTab holder never replaces the one captured first.
            var generalClick = composerImpl.Q()
            val empty = w2.m_2.a
            if (generalClick === empty) {
                // The second argument is all that tells this action apart from the history tab's,
                // which passes 18.
                generalClick = StateClickAction(selectedTab, 17)
                composerImpl.o0(generalClick)
            }
            val onGeneralClick = generalClick as nr.a_2?
            composerImpl.q(false)
            TabButtons.Tab(
                null, generalLabel, false, generalWidth, tabHeight, null, generalBorder, tabTextColor,
                tabIndicatorColor, generalColor, 0.0f, dayTextColor, 700, 14.0f, 0.0f, 0.0f, onGeneralClick, 0.0f,
                generalSelected, false, null, 0.0f, false, 0.0f, null, composer, 24576, 12610560, 0, 66423077
            )

            val historyLabel = Strings.formatLiteral("History of days")
            val historySelected = (selectedTab.value as HolderWrapper?) == HolderWrapper.DAY_HISTORY
            val historyColor = if ((selectedTab.value as HolderWrapper?) == HolderWrapper.DAY_HISTORY) selectedColor else unselectedColor
            val historyBorderColor = if ((selectedTab.value as HolderWrapper?) == HolderWrapper.DAY_HISTORY) selectedColor else unselectedColor
            val historyWidth = e5.f_2(tabWidth)
            val historyBorder = rb.k_2.o(historyBorderColor, composerImpl, 1175195754)
            var historyClick = composerImpl.Q()
            if (historyClick === empty) {
                historyClick = StateClickAction(selectedTab, 18)
                composerImpl.o0(historyClick)
            }
            val onHistoryClick = historyClick as nr.a_2?
            composerImpl.q(false)
            TabButtons.Tab(
                null, historyLabel, false, historyWidth, tabHeight, null, historyBorder, tabTextColor,
                tabIndicatorColor, historyColor, 0.0f, dayTextColor, 700, 14.0f, 0.0f, 0.0f, onHistoryClick, 0.0f,
                historySelected, false, null, 0.0f, false, 0.0f, null, composer, 24576, 12610560, 0, 66423077
            )
            // These two close the tab row and then the outer column.
            composerImpl.q(true)
            composerImpl.q(true)
        }
        return yq.c0_2.a
    }

}
