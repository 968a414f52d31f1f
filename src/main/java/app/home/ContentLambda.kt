/*
 * Supplies fixed pieces of Compose content as one three-argument function class, where the
 * constructor's integer picks which body `invoke` runs. Most bodies take the composer and a
 * changed-flags integer, skip when allowed, and otherwise emit a single spacer or a single line of
 * text. Kind 3 also needs the lazy-list item scope as its first argument and builds a full-width
 * centered box around a styled message. The companion objects are shared instances, so callers
 * reuse them rather than building new ones.
 */
package app.home

import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import app.theme.packed.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ComposeUiNodeBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.ComposedModifierKtBridge
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Composable content lambdas for list spacers, dialog button labels and the
 * "finished all tasks" message. [kind] selects which body runs.
 */
class ContentLambda(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

  /**
   * The arguments are untyped, so each branch casts them itself. Passing a non-Composer second
   * argument, a non-Number third argument, or (for kind 3) a scope that is not a LazyItemScope
   * fails with a ClassCastException.
   */
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    when (kind) {
      0 -> {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skip when no input changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          SpacerKtBridge.Spacer(Modifier.height(Dp(2f)), composer, 0)
        }
      }

      1 -> {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          TextKtBridge.Text("OK", null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
        }
      }

      2 -> {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          SpacerKtBridge.Spacer(Modifier.height(Dp(8f)), composer, 0)
        }
      }

      3 -> {
        val itemScope = scope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When bits 2 and 4 of `changed` are both clear, the caller has not said whether the scope
        // changed, so the composer is asked: 4 is added if it changed and 2 if it did not. For
        // example, changed = 16 with an unchanged scope gives dirty = 18, which passes the skip
        // test on the next line. Changed = 20 is already decided, so the composer is not asked.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(itemScope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val modifier = itemScope.a(Modifier.fillMaxWidth(1.0f))
          val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
          val composerImpl = composer as Composer
          val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
          val localMap = composerImpl.currentCompositionLocalMap
          // The modifier is resolved against this composer before the node exists, so that it can
          // be applied to the node below.
          val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
          val factory = ComposeUiNodeBridge.getConstructor()
          // Inlined layout node emission: create or reuse the node, then apply its properties.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          // Every property is applied after `createNode` or `useNode`, because each setter acts on
          // whichever node the composer currently holds.
          UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
          UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
          val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
          // The key hash is written only on first insertion or when the remembered value differs.
          // On a reused node it is not applied again.
          if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setKeyHash)
          }
          UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
          val text = LocalizedStrings.format("You have finished all tasks for this day.")
          val fontSize = io.sentry.config.a_2.Z(14, composer)
          val fontFamily = FontFamilies.loadSohne(600, 0, composer, true)
          // The Text is emitted before `endNode`, so it becomes the child that the centered box
          // lays out.
          TextKtBridge.Text(text, null, ThemeColors.secondaryText, fontSize, null, null, fontFamily, 0L, null, TextAlignBridge.box(3), 0L, 0, false, 0, 0, null, composer, 384, 0, 130482)
          // Closes the node opened by `startReusableNode`. The start and end calls must stay
          // paired.
          composerImpl.endNode()
        }
      }

      4 -> {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          TextKtBridge.Text("Reset", null, ColorBridge.getRed(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
        }
      }

      5 -> {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          TextKtBridge.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
      }

      6 -> {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          TextKtBridge.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
      }

      else -> {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          SpacerKtBridge.Spacer(Modifier.height(Dp(100f)), composer, 0)
        }
      }
    }
    // Every kind returns Unit, so callers cannot tell the branches apart by their result.
    return Unit
  }

  /**
   * The constants cover kinds 0 to 6 only. Any other kind, including every kind from 7 up, falls
   * through to the 100 dp spacer.
   */
  companion object {
    @JvmField
    val SPACER_2_DP: ContentLambda = ContentLambda(0)

    @JvmField
    val TEXT_BUTTON_OK: ContentLambda = ContentLambda(1)

    @JvmField
    val SPACER_8_DP: ContentLambda = ContentLambda(2)

    @JvmField
    val FINISHED_MESSAGE: ContentLambda = ContentLambda(3)

    @JvmField
    val TEXT_BUTTON_RESET: ContentLambda = ContentLambda(4)

    @JvmField
    val TEXT_BUTTON_CANCEL: ContentLambda = ContentLambda(5)

    @JvmField
    val TEXT_BUTTON_OK_2: ContentLambda = ContentLambda(6)
  }
}
