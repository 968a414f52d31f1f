/*
 * Emits a fixed 46 dp-high spacer as a lazy-list item through a bridge call that takes the
 * composer directly.
 */
package app.mood2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import libbridge.SpacerKtBridge

class SpacerItemLambda(val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Both kinds draw the same spacer, so firstInstance and secondInstance render identically, and
    // the changed flag passed on is always 0.
    when (kind) {
      1 -> {
        SpacerKtBridge.Spacer(Modifier.height(46.dp), composer, 0)
      }
      else -> {
        SpacerKtBridge.Spacer(Modifier.height(46.dp), composer, 0)
      }
    }
  }

  companion object {
    @JvmField val firstInstance: `SpacerItemLambda` = `SpacerItemLambda`(0)

    @JvmField val secondInstance: `SpacerItemLambda` = `SpacerItemLambda`(1)
  }
}
