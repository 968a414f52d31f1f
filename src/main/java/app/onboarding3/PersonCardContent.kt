/*
 * Draws a case-study person as animated content from the CaseStudyUser passed as the second
 * argument. Variant 0 shows a centred column with the person's name above a pin icon and location.
 * Any other variant shows a column of day sections built from the person's days. Both branches
 * emit layout nodes directly through the Composer, in the same start, create-or-reuse, set,
 * children, end order used elsewhere in this package. Neither branch checks the changed flags, so
 * every call emits its content in full.
 */
package app.onboarding3

import build.designand.cyvaro.R

import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings


import androidx.compose.ui.layout.MeasurePolicy

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ArrangementBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import androidx.compose.animation.AnimatedContentScope
import libbridge.ComposedModifierKtBridge

/**
 * Animated content for a case study person: [variant] 0 draws the name and location header,
 * any other value draws the list of day sections.
 */
class PersonCardContent(@JvmField val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The receiver is cast to AnimatedContentScope and the second argument to CaseStudyUser, and a
     * different type throws ClassCastException. The changed flags are cast but never used.
     */
    override fun invoke(receiver: Any?, personArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                receiver as AnimatedContentScope
                val person = personArg as CaseStudyUser
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val centerAlign = Alignment.CenterHorizontally
                // The column uses top arrangement and centred items, so the name and the location
                // row share the same horizontal centre.
                val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, centerAlign, composer, 48)
                val composerImpl = composer as Composer
                val compoundKey = composerImpl.compoundKeyHash.hashCode()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val base = Modifier
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, base)
                val factory = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, localMap, setLocalMap)
                val setCompoundKey = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    composerImpl.updateRememberedValue(compoundKey); composerImpl.apply(compoundKey, setCompoundKey)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, materialized, setModifier)
                // displayName and location both pass through LocalizedStrings.format before
                // display, like the fixed strings elsewhere in this package.
                val name = LocalizedStrings.format(person.displayName)
                val textColor = ColorBridge.getWhite()
                // The name uses the heading style at weight 700 in white. The location below uses
                // the body style at weight 400 in the same colour.
                val headingStyle = FontFamilies.headingStyle(700, 2, composer, false)
                TextKtBridge.Text(
                    name, null, textColor, io.sentry.config.a_2.Z(20, composer), null, null, headingStyle, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 384, 0, 130994
                )
                // This spacer leaves a 4 dp gap between the name and the location row.
                SpacerKtBridge.Spacer(base.height(Dp(4f)), composer, 0)
                val rowAlign = Alignment.CenterVertically
                // Row items are vertically centred, with 2 dp between the 12 dp pin image and the
                // location text.
                val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(2f), rowAlign, composer, 54)
                val rowCompoundKey = composerImpl.compoundKeyHash.hashCode()
                val rowLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, rowLocalMap, setLocalMap)
                // The row's compound key hash is written only on insertion or when it has changed,
                // the same rule as for the outer column.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowCompoundKey) {
                    composerImpl.updateRememberedValue(rowCompoundKey); composerImpl.apply(rowCompoundKey, setCompoundKey)
                }
                UpdaterBridge.set(composer, rowMaterialized, setModifier)
                ImageKtBridge.Image(
                    PainterResources_androidKtBridge.painterResource(R.drawable.pin_location, composer, 0), null,
                    base.size(Dp(12f)), null, null, 0.0f, null, composer, 432, 120
                )
                val location = LocalizedStrings.format(person.location)
                val bodyStyle = FontFamilies.bodyStyle(400, 2, composer, false)
                TextKtBridge.Text(
                    location, null, textColor, io.sentry.config.a_2.Z(10, composer), null, null, bodyStyle, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 384, 0, 130994
                )
                // The first endNode closes the location row and the second closes the outer
                // column.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            else -> {
                receiver as AnimatedContentScope
                val person = personArg as CaseStudyUser
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Elements are read as DaySectionData inside the loop below, so any other element
                // type throws ClassCastException there.
                val days: List<*> = person.days
                val base = Modifier
                // A bottom padding of 100 adds space below the last day section inside the column.
                val modifier = PaddingKtBridge.padding(base, 0.0f, 0.0f, 0.0f, 100f, 7)
                val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val compoundKey = composerImpl.compoundKeyHash.hashCode()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                val factory = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setCompoundKey = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    composerImpl.updateRememberedValue(compoundKey); composerImpl.apply(compoundKey, setCompoundKey)
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                // The replace group wraps the loop so that the number of day sections can change
                // between compositions. It must be closed by endReplaceGroup before the column's
                // endNode.
                composerImpl.startReplaceGroup(640766604)
                // One section per day; the first and last ones are flagged for their edge styling.
                days.forEachIndexed { index, item ->
                    val day = item as DaySectionData
                    // Each section is moved down by its own day.height. With three days, index 0
                    // gets true for the first flag, index 2 gets true for the last flag, and index
                    // 1 gets neither. A single day gets both flags, and an empty list emits no
                    // sections, leaving only the padded column.
                    BadgeImage.DaySection(
                        day, index == 0, index == days.lastIndex,
                        OffsetKtBridge.offset(base, 0.0f, day.height, 1), composer, 0
                    )
                }
                composerImpl.endReplaceGroup()
                // This closes the column node after its replace group has ended.
                composerImpl.endNode()
            }
        }
        return Unit
    }

    /**
     * personCard draws the header as variant 0 and personList draws the day list as variant 1.
     */
    companion object {
        @JvmField
        val personCard = PersonCardContent(0)

        @JvmField
        val personList = PersonCardContent(1)
    }
}
