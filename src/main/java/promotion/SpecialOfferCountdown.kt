/*
 * Lays out a full-width card column with a translated title, an 8 dp spacer, a call to a0_2.n, a
 * 12 dp spacer and a full-width button. The button has a horizontal gradient fill, a 2-wide
 * rounded border and content taken from OfferComposables.BUTTON_CONTENT. The modifier, background
 * color, text color and click handler are supplied by the constructor. Unlike the other
 * composables here, invoke ignores the change flags and never skips, so it re-emits the column
 * every time it runs. The column node is opened, configured through updaters, filled with children
 * and then closed with finishNode.
 */
package promotion

import c2.Shapes
import com.google.android.gms.internal.play_billing.a0_2
import i3.ComposedModifiers
import androidx.compose.ui.Modifier
import jn.ComposeSupport
import mt.Brushes
import app.payment.ColorPalette
import kotlin.jvm.internal.Lambda
import p3.Color2
import app.ritual.OfferColors
import app.fonts.AppFonts as FontFamilies
import app.coroutines.tasks.ButtonComposable
import app.coroutines.tasks.ButtonStyles
import app.pillars.CardModifiers
import u1.Arrangements
import u1.ColumnLayouts
import u1.PaddingBox
import u1.Spacers
import w2.ComposerHandle
import w2.ComposerState
import app.leaderboard.Localization
import zq.Lists
import androidx.compose.ui.Alignment
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.BorderKtBridge

class SpecialOfferCountdown(
    @JvmField val modifier: Modifier,
    @JvmField val backgroundColor: Long,
    @JvmField val textColor: Long,
    @JvmField val onClick: Lambda<Any?>,
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerHandle
        val fullWidth = modifier.fillMaxWidth(1.0f)
        // This one value sets the card styling arguments, the spacer before the button and every
        // corner radius. Changing it alters all of them together.
        val spacing = 12f
        val contentModifier = CardModifiers.styled(spacing, fullWidth, backgroundColor, spacing)
        val measurePolicy = ColumnLayouts.measurePolicy(
            Arrangements.TOP, Alignment.CenterHorizontally, composer, 48,
        )
        val state = composer as ComposerState
        // The key hash is derived from the composer's compound key and compared below with the
        // remembered value.
        val keyHash = state.compoundKeyHash.hashCode()
        val localMap = state.currentLocalMap()
        val materialized = ComposedModifiers.materialize(contentModifier, composer)
        val nodeFactory = ComposeUiNodeBridge.getConstructor()

        // Emit the column layout node holding the countdown and the button
        state.startReusableNode()
        // A new column node is created only while inserting. On later passes the existing node is
        // reused.
        if (state.inserting) {
            state.createNode(nodeFactory)
        } else {
            state.useNode()
        }
        UpdaterBridge.update(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.update(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        // The stored hash is refreshed only on first insertion or when it changes.
        if (state.inserting || state.rememberedValue() != keyHash) {
            ComposeSupport.updateKeyHash(keyHash, state, keyHash, setKeyHash)
        }
        UpdaterBridge.update(composer, materialized, ComposeUiNodeBridge.getSetModifier())

        val title = Localization.translate("Special offer expires in:")
        val fontFamily = FontFamilies.forWeight(500, 2, composer, false)
        val fontSize = TextUnitKtBridge.getSp(16)
        TextKtBridge.Text(
            title, null, textColor, fontSize, null, null, fontFamily,
            0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994,
        )

        val modifierCompanion = Modifier
        Spacers.spacer(modifierCompanion.height(Dp(8f)), composer)
        a0_2.n(true, null, composer, 6)
        Spacers.spacer(modifierCompanion.height(Dp(spacing)), composer)

        // The button container color is clear, so the gradient drawn by the modifier stays visible
        // behind the content.
        val buttonColors = ButtonStyles.colors(Color2.CLEAR, 0L, 0L, 0L, composer, 14)
        val padding = 15f
        // The button content gets 15 of padding on all four sides.
        val contentPadding = PaddingBox(padding, padding, padding, padding)
        val shape = Shapes.rounded(spacing)
        val buttonWidth = modifierCompanion.fillMaxWidth(1.0f)
        val gradientColors = arrayOf(
            Color2(ColorPalette.GRADIENT_START),
            Color2(OfferColors.GRADIENT_END),
        )
        // Gradient background with a rounded border
        val buttonModifier = BorderKtBridge.border(BackgroundKtBridge.background(buttonWidth, Brushes.horizontal(Lists.of(*gradientColors), 0.0f, 0.0f, 14), Shapes.rounded(spacing), 4), 2f, ColorPalette.BORDER, Shapes.rounded(spacing))
        val buttonContent = OfferComposables.BUTTON_CONTENT
        ButtonComposable.show(
            onClick, buttonModifier, false, shape, buttonColors, null, null, contentPadding, buttonContent,
            composer, 817889280, 356,
        )
        // This closes the column node opened at startReusableNode, after all of its children have
        // been emitted.
        state.finishNode(true)
        return Unit
    }
}
