/*
 * Emits the loading overlay as one Box layout node, created through the Composer by hand, with a
 * translucent scrim and a loading indicator inside it. Its shape fits AnimatedVisibility content,
 * but it never reads the scope or the changed flags. It therefore has no skip path and emits its
 * content on every call.
 */
package app.dayplan.ui

import executors.TextUnits
import outlines.ComposerHelpers
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.ComposedModifierKtBridge

/**
 * Content of the loading overlay: a 400-high backdrop holding a dimmed layer and a loading indicator.
 */
object FadeInContent : (AnimatedVisibilityScope, Composer?, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer?, changed: Int) {
        // The backdrop is transparent, so only the scrim inside it darkens what lies behind.
        val backdrop = BackgroundKtBridge.background(Modifier.height(Dp(400f)), ColorBridge.getTransparent(), RectangleShape)
        // Children are centred, which puts the indicator in the middle of the 400 dp area.
        val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposedModifierKtBridge.materializeModifier(composer, backdrop)
        val factory = ComposeUiNodeBridge.getConstructor()
        // On recomposition the existing node is reused; a new one is created only while inserting.
        // This start pairs with the endNode after the two children.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered one.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposerHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
        // The scrim colour is Color.Black at 30% alpha, and the scrim is emitted before the loading
        // indicator.
        TextUnits.Scrim(0.0F, ColorBridge.copy(ColorBridge.getBlack(), 0.3F), composer, 48)
        TextUnits.LoadingIndicator(composer, 0)
        impl.endNode()
    }
}
