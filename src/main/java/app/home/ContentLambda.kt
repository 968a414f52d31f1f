package app.home

import app.fonts.FontFamilies
import app.leaderboard.BaseDecoder
import app.theme.ThemeColors
import app.coroutines.tasks.a6

/**
 * Composable content lambdas for list spacers, dialog button labels and the
 * "finished all tasks" message. [kind] selects which body runs.
 */
class ContentLambda(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

  /**
   * Only kind 3 reads scope; every other kind ignores it.
   */
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    when (kind) {
      0 -> {
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        // Skip when no input changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
          (composer as w2.r_2).W()
        } else {
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(i3.p_2.a, 2f), composer)
        }
      }

      1 -> {
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
          (composer as w2.r_2).W()
        } else {
          a6.b("OK", null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
        }
      }

      2 -> {
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
          (composer as w2.r_2).W()
        } else {
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(i3.p_2.a, 8f), composer)
        }
      }

      3 -> {
        val itemScope = scope as androidx.compose.foundation.lazy.a_2
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        // The bits masked by 6 describe the item scope. If the caller left them unset, they are
        // filled from the composer: 4 when the scope changed, 2 when it did not. For example,
        // changed = 16 with an unchanged scope gives dirty = 18.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as w2.r_2).g(itemScope)) 4 else 2) else changed
        // Skipping needs bit 16 set and the scope marked unchanged (18 under mask 0x13); a changed
        // scope (bit 4) always recomposes.
        if ((dirty and 0x13) == 18 && (composer as w2.r_2).F()) {
          (composer as w2.r_2).W()
        } else {
          val modifier = itemScope.a(androidx.compose.foundation.layout.d_2.f(i3.p_2.a, 1.0f))
          val measurePolicy = u1.q_2.d(i3.c_2.Z, false)
          val composerImpl = composer as w2.r_2
          val compositeKeyHash = composerImpl.T.hashCode()
          val localMap = composerImpl.m()
          val materialized = i3.a_2.c(modifier, composer)
          val factory = h4.j.b
          // Inlined layout node emission: create or reuse the node, then apply its properties.
          composerImpl.h0()
          // S chooses between building a fresh node from the factory and reusing the existing one;
          // the property writes below run in both cases.
          if (composerImpl.S) {
            composerImpl.l(factory)
          } else {
            composerImpl.r0()
          }
          w2.b_2.E(measurePolicy, h4.j.g, composer)
          w2.b_2.E(localMap, h4.j.f, composer)
          val setKeyHash = h4.j.j
          // The key hash is written when the node is new or when the stored hash no longer
          // matches, so reused nodes skip a redundant write.
          if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
            jn.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
          }
          w2.b_2.E(materialized, h4.j.d, composer)
          val text = BaseDecoder.formatLiteral("You have finished all tasks for this day.")
          val fontSize = io.sentry.config.a_2.Z(14, composer)
          val fontFamily = FontFamilies.loadSohne(600, 0, composer, true)
          a6.b(text, null, ThemeColors.secondaryText, fontSize, null, null, fontFamily, 0L, null, d5.k_2(3), 0L, 0, false, 0, 0, null, composer, 384, 0, 130482)
          // Stays paired with h0() above; every property applied between them targets the node
          // opened there.
          composerImpl.q(true)
        }
      }

      4 -> {
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
          (composer as w2.r_2).W()
        } else {
          a6.b("Reset", null, p3.t_2.g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
        }
      }

      5 -> {
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
          (composer as w2.r_2).W()
        } else {
          a6.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
      }

      6 -> {
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
          (composer as w2.r_2).W()
        } else {
          a6.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
      }

      else -> {
        // Any kind outside 0 to 6 lands here and emits a 100f spacer; no companion instance
        // currently uses it.
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
          (composer as w2.r_2).W()
        } else {
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(i3.p_2.a, 100f), composer)
        }
      }
    }
    // The result is Unit for every kind; the content is produced through the composer, not
    // returned.
    return Unit
  }

  /**
   * Shared instances, one per kind 0 to 6, so call sites do not allocate a new lambda.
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
