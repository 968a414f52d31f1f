/*
 * Composes the header item of a stats list. It is a full-width column painted with backgroundColor
 * that holds a back-navigation row, a heading of Programs plus the logo and Stats, a join-date
 * line, and a row of two tabs. Each layout node is emitted by hand in a nested start and end pair
 * that repeats the same steps: create or reuse the node, then set the measure policy, composition
 * locals, key hash and modifier. selectedTab decides which tab is drawn as selected and is handed
 * to both remembered click actions. isHighlighted switches the colour of the join-date line.
 */
package app.settings

import app.auth.StateSetAction as StateClickAction
import app.fonts.AppFonts as FontFamilies
import app.localization.Strings
import app.util.AppUtils
import app.screens.TabButtons
import build.designand.cyvaro.R
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import libbridge.ArrangementBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The Long colour fields are passed unchanged to background, Text and Tab. width is the total from
 * which both tab widths are derived. Both MutableState fields are read during composition, so this
 * item recomposes when their values change.
 */
class StatsHeaderItem(
    val backgroundColor: Long,
    val joinDate: String,
    val onSeeAll: Function0<Any?>,
    val textColor: Long,
    val isHighlighted: MutableState<*>,
    val width: Float,
    val selectedColor: Long,
    val unselectedColor: Long,
    val tabTextColor: Long,
    val tabIndicatorColor: Long,
    val dayTextColor: Long,
    val selectedTab: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * item is cast but never read. changedValue must be a Number, or the cast throws before
     * anything is drawn. Both branches return Unit.
     */
    override fun invoke(item: Any?, composerValue: Any?, changedValue: Any?): Any? {
        item as LazyItemScope
        val composer = composerValue as Composer
        // Bits 1 and 16 are tested. A changed value of 16 with skipping allowed jumps over the
        // body, while 17 or 0 composes it.
        val changed = (changedValue as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            // The background is applied before the padding, so the padded area is painted too.
            val background = BackgroundKtBridge.background(modifier.fillMaxWidth(1.0f), backgroundColor, RectangleShape)
            // The value 20 serves as the outer column spacing, the padding on the outer column,
            // and the inset of the title and tab blocks.
            val padding = 20f
            val columnModifier = PaddingKtBridge.padding(background, 0.0f, 0.0f, 0.0f, padding, 7)
            val columnSpacing = ArrangementBridge.spacedBy(padding)
            val start = Alignment.Start
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(columnSpacing, start, composer, 6)
            val composerImpl = composer as Composer

            // Outer column node
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
            val constructor = ComposeUiNodeBridge.getConstructor()
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composer, localMap, setLocalMap)
            val setHashCode = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is applied only on insertion or when the remembered slot value differs,
            // so an unchanged hash costs no apply.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, setHashCode)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composer, materialized, setModifier)

            // Title column node
            val titleModifier = PaddingKtBridge.padding(modifier, padding, 0.0f, 2)
            // The title column stacks the navigation row, the heading column and the join-date
            // text with 12 dp between them.
            val titlePolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(12f), start, composer, 6)
            val titleHashCode = composerImpl.compoundKeyHash.hashCode()
            val titleLocalMap = composerImpl.currentCompositionLocalMap
            val titleMaterialized = ComposedModifierKtBridge.materializeModifier(composer, titleModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, titlePolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, titleLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != titleHashCode) {
                composerImpl.updateRememberedValue(titleHashCode); composerImpl.apply(titleHashCode, setHashCode)
            }
            UpdaterBridge.set(composer, titleMaterialized, setModifier)

            // Navigation row node
            val navigationModifier = PaddingKtBridge.padding(modifier, 0.0f, padding, 0.0f, 0.0f, 13)
            val arrangementStart = Arrangement.Start
            val centerVertically = Alignment.CenterVertically
            // The navigation row aligns its children to the start and centres them vertically.
            val navigationPolicy = RowKtBridge.rowMeasurePolicy(arrangementStart, centerVertically, composer, 0)
            val navigationHashCode = composerImpl.compoundKeyHash.hashCode()
            val navigationLocalMap = composerImpl.currentCompositionLocalMap
            val navigationMaterialized = ComposedModifierKtBridge.materializeModifier(composer, navigationModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, navigationPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, navigationLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != navigationHashCode) {
                composerImpl.updateRememberedValue(navigationHashCode); composerImpl.apply(navigationHashCode, setHashCode)
            }
            UpdaterBridge.set(composer, navigationMaterialized, setModifier)
            // The back icon fires onSeeAll, and the weighted spacer after it takes the remaining
            // width of the row.
            AppUtils.BackNavigationIcon(0, null, onSeeAll, composer)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set to true, so the spacer absorbs all free width in the
            // navigation row.
            SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(1.0f, true), composer, 0)
            // Closes the navigation row. The heading column that follows is its sibling inside the
            // title column.
            composerImpl.endNode()

            // Heading column node
            val headingPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(0f), start, composer, 6)
            val headingHashCode = composerImpl.compoundKeyHash.hashCode()
            val headingLocalMap = composerImpl.currentCompositionLocalMap
            val headingMaterialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, headingPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, headingLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headingHashCode) {
                composerImpl.updateRememberedValue(headingHashCode); composerImpl.apply(headingHashCode, setHashCode)
            }
            UpdaterBridge.set(composer, headingMaterialized, setModifier)

            // "Programs" row node with the logo
            val programsRowPolicy = RowKtBridge.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
            val programsRowHashCode = composerImpl.compoundKeyHash.hashCode()
            val programsRowLocalMap = composerImpl.currentCompositionLocalMap
            val programsRowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, programsRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, programsRowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != programsRowHashCode) {
                composerImpl.updateRememberedValue(programsRowHashCode); composerImpl.apply(programsRowHashCode, setHashCode)
            }
            UpdaterBridge.set(composer, programsRowMaterialized, setModifier)
            val programsTitle = Strings.formatLiteral("Programs")
            val boldFont = FontFamilies.loadSohne(700, 2, composer, false)
            val titleSize = TextUnitKtBridge.getSp(32)
            val titleColor = textColor
            TextKtBridge.Text(
                programsTitle, null, titleColor, titleSize, null, null, boldFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 3072, 0, 130994
            )
            // The logo is 28 dp tall, shifted by the -6 offset, and described as "Logo" for
            // accessibility.
            ImageKtBridge.Image(
                PainterResources_androidKtBridge.painterResource(R.drawable.logo_icon, composer, 0), "Logo",
                OffsetKtBridge.offset(modifier.height(Dp(28f)), -6f, 0.0f, 2), null, null, 0.0f, null, composer, 432, 120
            )
            // Ends the programs row, so the Stats text then sits below it in the heading column.
            composerImpl.endNode()
            val statsTitle = Strings.formatLiteral("Stats")
            val statsFont = FontFamilies.loadSohne(700, 2, composer, false)
            TextKtBridge.Text(
                statsTitle, null, titleColor, TextUnitKtBridge.getSp(32), null, null, statsFont, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 3072, 0, 130994
            )
            // Ends the heading column. The join-date line follows as the next child of the title
            // column.
            composerImpl.endNode()
            // joinDate fills the %1$s placeholder exactly as given, and no date formatting happens
            // here.
            val joinedText = Strings.formatLiteral("You joined the Rise app on %1\$s", joinDate)
            val regularFont = FontFamilies.loadTextFont(400, 2, composer, false)
            val joinedSize = TextUnitKtBridge.getSp(14)
            TextKtBridge.Text(
                joinedText, null,
                ColorBridge.Color(if (isHighlighted.value as Boolean) 4288980132L else 4283782485L), joinedSize, null,
                null, regularFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994
            )
            // Ends the title column. The tab row that follows is the next child of the outer
            // column.
            composerImpl.endNode()

            // Tab row node
            val tabsModifier = PaddingKtBridge.padding(modifier, padding, 0.0f, 2)
            val tabSpacing = 14f
            // The 14 dp spacing between the tabs is also subtracted when computing each tab width.
            val tabsPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(tabSpacing), centerVertically, composer, 6)
            val tabsHashCode = composerImpl.compoundKeyHash.hashCode()
            val tabsLocalMap = composerImpl.currentCompositionLocalMap
            val tabsMaterialized = ComposedModifierKtBridge.materializeModifier(composer, tabsModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, tabsPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, tabsLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != tabsHashCode) {
                composerImpl.updateRememberedValue(tabsHashCode); composerImpl.apply(tabsHashCode, setHashCode)
            }
            UpdaterBridge.set(composer, tabsMaterialized, setModifier)
            // 40 is each tab's height and is also subtracted from width. Example: a width of 360
            // gives (360 - 40 - 14) / 2 = 153 for each tab.
            val tabHeight = 40f
            // Two tabs share the row width left after the horizontal padding and the spacing between them
            val tabWidth = (width - tabHeight - tabSpacing) / 2

            val generalLabel = Strings.formatLiteral("General")
            // A null selectedTab, or any entry other than GENERAL, leaves this tab unselected.
            // Fill and border switch to selectedColor together.
            val generalSelected = (selectedTab.value as HolderWrapper?) == HolderWrapper.GENERAL
            val generalColor = if ((selectedTab.value as HolderWrapper?) == HolderWrapper.GENERAL) selectedColor else unselectedColor
            val generalBorderColor = if ((selectedTab.value as HolderWrapper?) == HolderWrapper.GENERAL) selectedColor else unselectedColor
            val generalWidth = DpBridge.box(tabWidth)
            val generalBorder = Color(generalBorderColor.toULong())
            // Each tab has its own replace group, so the two remembered actions occupy separate
            // slots.
            composerImpl.startReplaceGroup(1175169062)
            // A new action is built only when Q() returns Composer.Empty. No input is compared, so a
            // later selectedTab holder never replaces the one captured first.
            var generalClick = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (generalClick === empty) {
                generalClick = StateClickAction(selectedTab, 17)
                composerImpl.updateRememberedValue(generalClick)
            }
            val onGeneralClick = generalClick as Function0<Any?>?
            composerImpl.endReplaceGroup()
            // Both tabs pass identical styling arguments and differ only in label, colours, click
            // action and selected flag.
            TabButtons.Tab(
                null, generalLabel, false, generalWidth, tabHeight, null, generalBorder, tabTextColor,
                tabIndicatorColor, generalColor, 0.0f, dayTextColor, 700, 14.0f, 0.0f, 0.0f, onGeneralClick, 0.0f,
                generalSelected, false, null, 0.0f, false, 0.0f, null, composer, 24576, 12610560, 0, 66423077
            )

            // The day-history tab follows the same pattern, keyed to HolderWrapper.DAY_HISTORY
            // instead of GENERAL.
            val historyLabel = Strings.formatLiteral("History of days")
            val historySelected = (selectedTab.value as HolderWrapper?) == HolderWrapper.DAY_HISTORY
            val historyColor = if ((selectedTab.value as HolderWrapper?) == HolderWrapper.DAY_HISTORY) selectedColor else unselectedColor
            val historyBorderColor = if ((selectedTab.value as HolderWrapper?) == HolderWrapper.DAY_HISTORY) selectedColor else unselectedColor
            val historyWidth = DpBridge.box(tabWidth)
            val historyBorder = Color(historyBorderColor.toULong())
            composerImpl.startReplaceGroup(1175195754)
            var historyClick = composerImpl.rememberedValue()
            if (historyClick === empty) {
                historyClick = StateClickAction(selectedTab, 18)
                composerImpl.updateRememberedValue(historyClick)
            }
            val onHistoryClick = historyClick as Function0<Any?>?
            composerImpl.endReplaceGroup()
            TabButtons.Tab(
                null, historyLabel, false, historyWidth, tabHeight, null, historyBorder, tabTextColor,
                tabIndicatorColor, historyColor, 0.0f, dayTextColor, 700, 14.0f, 0.0f, 0.0f, onHistoryClick, 0.0f,
                historySelected, false, null, 0.0f, false, 0.0f, null, composer, 24576, 12610560, 0, 66423077
            )
            // The first endNode closes the tab row and the second closes the outer column opened
            // at the top.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        return Unit
    }

}
