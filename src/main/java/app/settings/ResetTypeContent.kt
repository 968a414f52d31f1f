/*
 * Draws several small pieces of a reset screen as a Compose content lambda, choosing one of five
 * bodies from variant and coloring each with textColor. Variants 0 and 1 draw a single text.
 * Variant 2 stacks a screen-time card over a thin divider. Variant 3 draws a tinted, bordered pill
 * holding a verified icon and an uppercase label. Any other value falls through to a date bottom
 * sheet. Only variants 0 and 1 check the skip flags, so variants 2 and 3 rebuild their nodes on
 * every invocation. The verified icon is kept in the shared IconCache.accentStyle, so all variant
 * 3 instances reuse one vector after the first build.
 */
package app.settings

import androidx.compose.runtime.Composer
import app.composables2.ComposeHelpers
import libbridge.IconKtBridge
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import app.ui8.IconCache
import app.ui8.ScreenComposables
import composition.ComposeRecompose
import androidx.compose.ui.graphics.Color
import graphics.Shapes
import graphics.SolidBrush
import java.util.Locale
import kotlin.jvm.functions.Function3
import layout.Arrangements
import layout.Boxes
import layout.ColumnLayouts
import layout.RowLayouts
import layout.Spacers
import node.ComposeNodeCompanion
import runtime.ComposerState
import shapes.DpConverter
import sheets.DateBottomSheet
import app.onboarding.ProgramStyle
import vector.PathCloseAlias
import vector.PathMoveToAlias
import vector.PathRelativeHorizontalLineToAlias
import vector.VectorBuilder
import vector.VectorDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.ColorBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge

/**
 * Callers pick the body by passing variant directly. The single-argument constructor always
 * chooses variant 2.
 */
class ResetTypeContent(val variant: Int, val textColor: Long) :
    Function3<Any, Composer, Int, Unit> {

    constructor(textColor: Long) : this(2, textColor) {
        ProgramStyle.ORIGINAL
    }

    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        // This is the base modifier for every chain below. Each size, padding or background is
        // applied to a fresh chain from it, so nothing carries over between elements.
        val modifier = Modifier
        val color = textColor
        when (variant) {
            0 -> {
                val composer = p2
                // Skipping happens only when the flags masked with 0x11 equal 16 and the composer
                // reports it is skipping. In that case the previous "Cancel" text is kept.
                if ((p3 and 0x11) == 16) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return
                    }
                }
                // "Cancel" is drawn at 16 sp with font weight 600, in textColor.
                val text = LocalizedStrings.format("Cancel")
                val fontFamily = FontFamilies.primary(600, 2, composer, false)
                val fontSize = TextUnitKtBridge.getSp(16)
                TextKtBridge.Text(
                    text, null, textColor, fontSize, null, null, fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 130994
                )
            }

            1 -> {
                val composer = p2
                if ((p3 and 0x11) == 16) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return
                    }
                }
                // "Read more" is drawn smaller and lighter than "Cancel", at 13 sp with weight
                // 400.
                val text = LocalizedStrings.format("Read more")
                val fontSize = TextUnitKtBridge.getSp(13)
                val fontFamily = FontFamilies.primary(400, 2, composer, false)
                TextKtBridge.Text(
                    text, null, textColor, fontSize, null, null, fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 130994
                )
            }

            2 -> {
                val composer = p2
                ProgramStyle.ORIGINAL
                // Builds a column with a top arrangement and start alignment on the bare modifier,
                // so it takes only the space its children need.
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignment.Start, composer, 0)
                val composerState = composer as ComposerState
                val keyHash = composerState.compositeKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                ComposeNodeCompanion.instance.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                UpdaterBridge.set(composer, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    ComposeRecompose.updateCompositeKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                // The card comes first, so the divider below always follows it.
                ScreenComposables.ReduceScreenTimeCard(null, composer, 6)
                val topSpacer = modifier.height(Dp(8f))
                Spacers.Spacer(topSpacer, composer)
                // This Box has no children. Its full width, 1 dp height and background in
                // textColor make it a horizontal divider line.
                Boxes.Box(
                    BackgroundKtBridge.background(modifier.fillMaxWidth(1f).height(Dp(1f)), color, Shapes.rectangle),
                    composer,
                    0
                )
                // Leaves 20 dp after the divider before whatever the caller places next.
                Spacers.Spacer(modifier.height(Dp(20f)), composer)
                composerState.end(true)
            }

            3 -> {
                val composer = p2
                // The pill's fill is textColor at 10% alpha and its 1-width border is the same
                // color at 20% alpha, both using the shape from DpConverter. It then pads 14 dp
                // horizontally and 5 dp vertically inside the border.
                val background = BackgroundKtBridge.background(modifier, ColorBridge.copy(color, 0.1f), DpConverter.shape())
                val rowModifier = BorderKtBridge.border(background, 1f, ColorBridge.copy(color, 0.2f), DpConverter.shape()).padding(Dp(14f), Dp(5f))
                val verticalAlignment = Alignment.CenterVertically
                // Centers the icon, spacer and label both horizontally and vertically inside the
                // pill.
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.center, verticalAlignment, composer, 54)
                val composerState = composer as ComposerState
                val keyHash = composerState.compositeKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
                ComposeNodeCompanion.instance.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                UpdaterBridge.set(composer, rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    ComposeRecompose.updateCompositeKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                // The "Outlined.Verified" icon is built once and then cached.
                val cached = IconCache.accentStyle
                val icon = if (cached == null) {
                    // The icon uses a 24 by 24 size and viewport, so the path coordinates below
                    // lie in that square.
                    val builder = VectorBuilder("Outlined.Verified", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val defaultFillType = VectorDefaults.defaultFillType
                    val brush = Color.Black
                    val fill = SolidBrush(brush)
                    val path = ComposeHelpers.pathFromCorners(23.0f, 11.99f, -2.44f, -2.79f)
                    path.lineToRelative(0.34f, -3.69f)
                    path.lineToRelative(-3.61f, -0.82f)
                    path.lineTo(15.4f, 1.5f)
                    path.lineTo(12.0f, 2.96f)
                    path.lineTo(8.6f, 1.5f)
                    path.lineTo(6.71f, 4.69f)
                    path.lineTo(3.1f, 5.5f)
                    path.lineTo(3.44f, 9.2f)
                    path.lineTo(1.0f, 11.99f)
                    path.lineToRelative(2.44f, 2.79f)
                    path.lineToRelative(-0.34f, 3.7f)
                    path.lineToRelative(3.61f, 0.82f)
                    path.lineTo(8.6f, 22.5f)
                    path.lineToRelative(3.4f, -1.47f)
                    path.lineToRelative(3.4f, 1.46f)
                    path.lineToRelative(1.89f, -3.19f)
                    path.lineToRelative(3.61f, -0.82f)
                    path.lineToRelative(-0.34f, -3.69f)
                    path.lineTo(23.0f, 11.99f)
                    path.close()
                    path.moveTo(19.05f, 13.47f)
                    path.lineToRelative(-0.56f, 0.65f)
                    path.lineToRelative(0.08f, 0.85f)
                    path.lineToRelative(0.18f, 1.95f)
                    path.lineToRelative(-1.9f, 0.43f)
                    path.lineToRelative(-0.84f, 0.19f)
                    path.lineToRelative(-0.44f, 0.74f)
                    path.lineToRelative(-0.99f, 1.68f)
                    path.lineToRelative(-1.78f, -0.77f)
                    path.lineTo(12.0f, 18.85f)
                    path.lineToRelative(-0.79f, 0.34f)
                    path.lineToRelative(-1.78f, 0.77f)
                    path.lineToRelative(-0.99f, -1.67f)
                    path.lineToRelative(-0.44f, -0.74f)
                    path.lineToRelative(-0.84f, -0.19f)
                    path.lineToRelative(-1.9f, -0.43f)
                    path.lineToRelative(0.18f, -1.96f)
                    path.lineToRelative(0.08f, -0.85f)
                    path.lineToRelative(-0.56f, -0.65f)
                    path.lineToRelative(-1.29f, -1.47f)
                    path.lineToRelative(1.29f, -1.48f)
                    path.lineToRelative(0.56f, -0.65f)
                    path.lineTo(5.43f, 9.01f)
                    path.lineTo(5.25f, 7.07f)
                    path.lineToRelative(1.9f, -0.43f)
                    path.lineToRelative(0.84f, -0.19f)
                    path.lineToRelative(0.44f, -0.74f)
                    path.lineToRelative(0.99f, -1.68f)
                    path.lineToRelative(1.78f, 0.77f)
                    path.lineTo(12.0f, 5.14f)
                    path.lineToRelative(0.79f, -0.34f)
                    path.lineToRelative(1.78f, -0.77f)
                    path.lineToRelative(0.99f, 1.68f)
                    path.lineToRelative(0.44f, 0.74f)
                    path.lineToRelative(0.84f, 0.19f)
                    path.lineToRelative(1.9f, 0.43f)
                    path.lineToRelative(-0.18f, 1.95f)
                    path.lineToRelative(-0.08f, 0.85f)
                    path.lineToRelative(0.56f, 0.65f)
                    path.lineToRelative(1.29f, 1.47f)
                    path.lineTo(19.05f, 13.47f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, fill, 14336)
                    val checkFill = SolidBrush(brush)
                    // The second path is given as explicit node objects rather than builder calls:
                    // one move, five segments and a close. The list is sized for 32 entries but
                    // holds only seven.
                    val list = ArrayList<Any>(32)
                    list.add(PathMoveToAlias(10.09f, 13.75f))
                    list.add(PathRelativeHorizontalLineToAlias(-2.32f, -2.33f))
                    list.add(PathRelativeHorizontalLineToAlias(-1.48f, 1.49f))
                    list.add(PathRelativeHorizontalLineToAlias(3.8f, 3.81f))
                    list.add(PathRelativeHorizontalLineToAlias(7.34f, -7.36f))
                    list.add(PathRelativeHorizontalLineToAlias(-1.48f, -1.49f))
                    list.add(PathCloseAlias.instance)
                    VectorBuilder.addPath(builder, list, checkFill, 14336)
                    val built = builder.build()
                    IconCache.accentStyle = built
                    built
                } else {
                    cached
                }
                // Draws the 24 by 24 viewport at 10 dp, followed by an 8 dp gap before the label.
                val iconModifier = modifier.size(Dp(10f))
                IconKtBridge.Icon(icon, null, iconModifier, color, composer, 432, 0)
                val iconSpacer = modifier.width(Dp(8f))
                Spacers.Spacer(iconSpacer, composer)
                // Uppercasing with Locale.ROOT keeps the label's letters the same on every device
                // locale. For example, a Turkish locale would otherwise turn "i" into a dotted
                // capital.
                val label = LocalizedStrings.format("Your Reset Type").uppercase(Locale.ROOT)
                val fontFamily = FontFamilies.secondary(600, 2, composer, false)
                val fontSize = TextUnitKtBridge.getSp(9)
                // The label is drawn at 9 sp in textColor at 80% alpha, so it looks slightly
                // softer than the icon.
                val labelColor = ColorBridge.copy(color, 0.8f)
                TextKtBridge.Text(
                    label, null, labelColor, fontSize, null, null, fontFamily, TextUnitKtBridge.getSp(2),
                    null, null, TextUnitKtBridge.getSp(12), 0, false, 0, 0, null,
                    composer, 12585984, 6, 129842
                )
                composerState.end(true)
            }

            else -> {
                // Any variant other than 0 to 3 goes here. It passes textColor and the composer
                // with fixed flags of 6, and ignores p3.
                DateBottomSheet.Content(color, p2, 6)
            }
        }
    }
}
