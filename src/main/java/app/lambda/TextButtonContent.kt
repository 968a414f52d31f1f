/*
 * Supplies the row content for two text buttons, selected by `kind`. Kind 0 shows a gallery label
 * that includes the current number of PreviewCatalog cards, and any other kind shows a fixed
 * "Done" label. The two companion instances are shared, so callers reuse them instead of creating
 * new lambdas.
 */
package app.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import libbridge.TextKtBridge

/** Label content for the gallery and "Done" text buttons. */
class TextButtonContent(@JvmField val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
    when (kind) {
      0 -> {
        // Here the flags are tested with mask 0x11, and the group is skipped only when the result
        // is exactly 16 and the composer allows skipping.
        if ((p3 and 0x11) == 16 && (p2 as Composer).skipping) {
          p2.skipToGroupEnd()
        } else {
          // The card count is read on each composition, so the label shows the catalog size at
          // that moment.
          TextKtBridge.Text("Open Component Gallery (${PreviewCatalog.cards.size})", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 0, 0, 131070)
        }
      }
      else -> {
        if ((p3 and 0x11) == 16 && (p2 as Composer).skipping) {
          p2.skipToGroupEnd()
        } else {
          TextKtBridge.Text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 131070)
        }
      }
    }
  }

  companion object {
    @JvmField
    val openGalleryButton: TextButtonContent = TextButtonContent(0)

    @JvmField
    val doneButton: TextButtonContent = TextButtonContent(1)
  }
}
