/*
 * Provides a four-argument function that does two unrelated jobs, chosen by `mode`, and reads its
 * two captured values differently in each. In mode 0 it is a lazy list item body. It reads the
 * quest at the given index from the captured list and shows its title in a clickable, padded row,
 * followed by a call to c4_2.e. The row's click action is remembered and built with the captured
 * state. In other modes the four arguments are rectangle edges. They are stored in an autofill
 * bounds object and passed, together with a virtual id, to AutofillManager.requestAutofill.
 */
package app.lambda

import android.view.autofill.AutofillManager
import app.actions.ClickActions
import kotlin.jvm.internal.Lambda
import app.coroutines.tasks.c4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import libbridge.TextKtBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import libbridge.ClickableKtBridge
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Mode 0: lazy list row showing an item title followed by a divider.
 * Other modes: forwards new bounds to the autofill manager.
 */
class QuestListLambda(@JvmField val `$quest`: Any?, @JvmField val mode: Int, @JvmField val `$state`: Any?) :
  Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    when (mode) {
      0 -> {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty: Int
        // If the caller left bits 0x6 clear, itemScope is compared here, adding 4 if it changed or
        // 2 if not. The index is checked the same way in bits 0x30, adding 32 or 16.
        if ((changed and 6) == 0) {
          dirty = (if ((composer as Composer).changed(itemScope)) 4 else 2) or changed
        } else {
          dirty = changed
        }
        if ((changed and 0x30) == 0) {
          dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
        }
        // Example: with itemScope unchanged (2), index unchanged (16), bit 0x80 set and bit 1
        // clear, the masked value is 146. Only then can the row be skipped.
        val shouldCompose = (dirty and 0x93) != 146
        val forced = dirty and 1
        val composerImpl = composer as Composer
        if (shouldCompose || !composerImpl.skipping) {
          // This cast throws if the index lies outside the captured list or if the element is not
          // a Quest.
          val item = (`$quest` as List<*>)[index] as Quest
          composerImpl.startReplaceGroup(-187714784)
          val title = item.title
          val rowModifier = Modifier.fillMaxWidth(1.0f)
          composerImpl.startReplaceGroup(-1391523052)
          val itemChanged = composerImpl.changedInstance(item)
          var rememberedClick = composerImpl.rememberedValue()
          // The click action is rebuilt whenever a different item instance arrives at this
          // position, so a reused row never acts on the previous quest.
          if (itemChanged || rememberedClick === Composer.Empty) {
            rememberedClick = ClickActions(item, 5, `$state` as MutableState<Any?>)
            composerImpl.updateRememberedValue(rememberedClick)
          }
          @Suppress("UNCHECKED_CAST")
          val onClick = rememberedClick as Function0<Unit>
          composerImpl.endReplaceGroup()
          TextKtBridge.Text(title, ClickableKtBridge.clickable(rowModifier, false, null, onClick, 7).padding(Dp(16f), Dp(12f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131068)
          c4_2.e(null, 0.0f, 0L, composerImpl, 0, 7)
          composerImpl.endReplaceGroup()
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      else -> {
        val left = (p1 as Number).toInt()
        val top = (p2 as Number).toInt()
        val right = (p3 as Number).toInt()
        val bottom = (p4 as Number).toInt()
        val autofill = `$quest` as j3.b_2
        // The shared rectangle is overwritten in place before the request, so it always carries
        // the latest edges.
        autofill.f.set(left, top, right, bottom)
        val managerHolder = autofill.a
        val view = autofill.c
        val virtualId = (`$state` as h4.i0_2).V
        val bounds = autofill.f
        (managerHolder.V as AutofillManager).requestAutofill(view, virtualId, bounds)
      }
    }
  }
}
