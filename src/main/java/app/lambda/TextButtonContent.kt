package app.lambda

import app.coroutines.tasks.a6
import u1.m1_2
import w2.n_2
import w2.r_2

/** Label content for the gallery and "Done" text buttons. */
class TextButtonContent(@JvmField val kind: Int) : Function3<m1_2, n_2, Int, Unit> {
  override fun invoke(p1: m1_2, p2: n_2, p3: Int) {
    // Kind 0 is the gallery label; every other kind, not only 1, draws Done.
    when (kind) {
      0 -> {
        if ((p3 and 0x11) == 16 && (p2 as r_2).F()) {
          p2.W()
        } else {
          // The count is read from PreviewCatalog.cards on every invocation, so the label follows
          // the catalog size.
          a6.b("Open Component Gallery (${PreviewCatalog.cards.size})", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 0, 0, 131070)
        }
      }
      else -> {
        if ((p3 and 0x11) == 16 && (p2 as r_2).F()) {
          p2.W()
        } else {
          a6.b("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 131070)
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
