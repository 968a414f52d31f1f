package app.lambda

import app.callbacks.ClickCallbacks
import app.alarm.ComposeLambdaGroupA
import app.fonts.FontFamilies
import app.streak.QuestActivationUi
import app.theme.QuestColors
import app.compose.lambdas.TopBarAndActionsLambda
import p3.l0_2
import app.coroutines.tasks.a6
import app.coroutines.tasks.c4_2
import w2.n_2
import w2.r_2
import y6.r0_2

/** Composable slots sharing one `content` callback; mode 2 draws the activation quest enroll dialog. */
class QuestEnrollContent(@JvmField val mode: Int, @JvmField val content: Function0<Unit>) :
  Function2<n_2, Int, Unit> {
  override operator fun invoke(p1: n_2, p2: Int) {
    // Modes 0, 1 and 2 each have a branch; any other mode falls to the last one.
    when (mode) {
      0 -> {
        if ((p2 and 3) == 2 && (p1 as r_2).F()) {
          p1.W()
        } else {
          val label = ColorPalette.firstLambda
          c4_2.f(content, null, false, null, label, p1, 196608, 30)
        }
      }
      1 -> {
        if ((p2 and 3) == 2 && (p1 as r_2).F()) {
          p1.W()
        } else {
          t2.x_2.b(ColorPalette.titleContent, null, null, e3.d_2.f(-1205905863, TopBarAndActionsLambda(1, content), p1), 0.0f, null, null, p1, 3078, 246)
        }
      }
      2 -> {
        if ((p2 and 3) == 2 && (p1 as r_2).F()) {
          p1.W()
        } else {
          // Dimmed full-screen backdrop
          val scrim = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, p3.t_2.c(0.85f, p3.t_2.b), l0_2.a)
          val boxPolicy = u1.q_2.d(i3.c_2.Z, false)
          val composer = p1 as r_2
          val boxHash = composer.T.hashCode()
          val boxLocals = composer.m()
          val boxModifier = i3.a_2.c(scrim, p1)
          val nodeFactory = h4.j.b
          composer.h0()
          if (composer.S) {
            composer.l(nodeFactory)
          } else {
            composer.r0()
          }
          val setPolicy = h4.j.g
          w2.b_2.E(boxPolicy, setPolicy, p1)
          val setLocals = h4.j.f
          w2.b_2.E(boxLocals, setLocals, p1)
          val setHash = h4.j.j
          if (composer.S || composer.Q() != boxHash) {
            jn.d_2.s(boxHash, composer, boxHash, setHash)
          }
          val setModifier = h4.j.d
          w2.b_2.E(boxModifier, setModifier, p1)
          val centered = i3.c_2.s0
          val root = i3.p_2.a

          // Rounded gradient card with a thin accent border
          val cardWidth = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.f(root, 1.0f), 20f, 0.0f, 2)
          // Clip and border both use this radius, so the border follows the clipped corners.
          val cornerRadius = 24f
          val clipped = vo.a_2.s0(cardWidth, c2.f_2.b(cornerRadius))
          val gradientStart = QuestActivationUi.gradientStartColor
          val gradientEnd = QuestColors.gradientEnd
          val gradient = androidx.compose.foundation.a_2.a(clipped, mt.a_2.L(listOf(p3.t_2(gradientStart), p3.t_2(gradientEnd)), 0.0f, 0.0f, 14), null, 6)
          val accent = QuestActivationUi.accentColor
          // The border is 1.5 wide, in the accent colour at 0.35 alpha.
          val bordered = com.google.android.gms.internal.play_billing.a0_2.d0(gradient, 1.5f, p3.t_2.c(0.35f, accent), c2.f_2.b(cornerRadius))
          composer.d0(-286489489)
          val rememberedSource = composer.Q()
          val empty = w2.m_2.a
          val interactionSource = (if (rememberedSource === empty) jn.d_2.o(composer) else rememberedSource) as s1.j
          // The click callback is built only while the remembered slot still holds empty, so later
          // invocations reuse the same ClickCallbacks(11).
          var rememberedClick = jn.d_2.k(-286486145, composer, false)
          if (rememberedClick === empty) {
            rememberedClick = ClickCallbacks(11)
            composer.o0(rememberedClick)
          }
          @Suppress("UNCHECKED_CAST")
          val cardClick = rememberedClick as Function0<Unit>
          composer.q(false)
          // Card clicks run ClickCallbacks(11), not content; content reaches only EnrollButtons.
          // The tag string is attached to the card modifier.
          val card = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.e(bordered, interactionSource, null, false, null, cardClick, 28), "activation-quest-enroll-dialog")
          val top = u1.m_2.c
          val cardPolicy = u1.u_2.a(top, centered, p1, 48)
          val cardHash = composer.T.hashCode()
          val cardLocals = composer.m()
          val cardModifier = i3.a_2.c(card, p1)
          composer.h0()
          if (composer.S) {
            composer.l(nodeFactory)
          } else {
            composer.r0()
          }
          w2.b_2.E(cardPolicy, setPolicy, p1)
          w2.b_2.E(cardLocals, setLocals, p1)
          if (composer.S || composer.Q() != cardHash) {
            jn.d_2.s(cardHash, composer, cardHash, setHash)
          }
          w2.b_2.E(cardModifier, setModifier, p1)
          QuestActivationUi.CardBanner(p1, 0)

          // Padded inner column with the texts
          val innerWidth = androidx.compose.foundation.layout.d_2.f(root, 1.0f)
          val innerPadding = 22f
          // The same 22 is passed for both padding arguments.
          val inner = androidx.compose.foundation.layout.a_2.n(innerWidth, innerPadding, innerPadding)
          val innerPolicy = u1.u_2.a(top, centered, p1, 48)
          val innerHash = composer.T.hashCode()
          val innerLocals = composer.m()
          val innerModifier = i3.a_2.c(inner, p1)
          composer.h0()
          if (composer.S) {
            composer.l(nodeFactory)
          } else {
            composer.r0()
          }
          w2.b_2.E(innerPolicy, setPolicy, p1)
          w2.b_2.E(innerLocals, setLocals, p1)
          if (composer.S || composer.Q() != innerHash) {
            jn.d_2.s(innerHash, composer, innerHash, setHash)
          }
          w2.b_2.E(innerModifier, setModifier, p1)
          QuestActivationUi.HeaderContent(p1, 0)
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(root, 14f), p1)
          val labelFont = FontFamilies.displayFont(800, 2, p1, false)
          // The label uses font weight 800, size 10 and letter spacing 2.5, drawn in the accent
          // colour.
          a6.b("YOUR FIRST WEEK", null, accent, rm.b_2.C0(10), null, null, labelFont, rm.b_2.B0(2.5), null, null, 0L, 0, false, 0, 0, null, p1, 12586374, 0, 130866)
          val smallGap = 6f
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(root, smallGap), p1)
          val titleFont = FontFamilies.displayFont(900, 2, p1, false)
          val titleSize = rm.b_2.C0(22)
          val titleLineHeight = rm.b_2.C0(24)
          val textColor = p3.t_2.f
          // The title uses weight 900 and size 22 on line height 24, with letter spacing -0.5.
          a6.b("7-Day Activation Quest", null, textColor, titleSize, null, null, titleFont, rm.b_2.B0(-0.5), null, d5.k_2(3), titleLineHeight, 0, false, 0, 0, null, p1, 3462, 6, 129330)
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(root, smallGap), p1)
          val description = s4.d_2()
          // The reward text is appended between e and d with highlightColor; this lead-in sentence
          // comes before e and stays outside the highlight.
          description.a("Complete 1 task daily for 7 days to unlock ")
          val highlight = description.e(s4.d0_2(QuestActivationUi.highlightColor, 0L, w4.r_2.s0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
          // The finally block makes d(highlight) run even if the append throws.
          try {
            description.a("2 wallpapers, a custom app icon & a Legendary frame.")
          } finally {
            description.d(highlight)
          }
          val descriptionText = description.f()
          val bodyFont = FontFamilies.bodyFont(500, 2, p1, false)
          val bodySize = rm.b_2.C0(12)
          val bodyLineHeight = rm.b_2.C0(16)
          // Body text is drawn at 0.65 alpha of textColor, size 12 on line height 16.
          a6.c(descriptionText, null, p3.t_2.c(0.65f, textColor), bodySize, null, bodyFont, 0L, d5.k_2(3), bodyLineHeight, 0, false, 0, 0, null, null, null, p1, 3456, 6, 260530)
          val sectionGap = 16f
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(root, sectionGap), p1)
          QuestActivationUi.ProgressSection(p1, 0)
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(root, sectionGap), p1)
          QuestActivationUi.RewardsSection(p1, 0)
          u1.g_2.d(androidx.compose.foundation.layout.d_2.h(root, 18f), p1)
          // This is the only use of content in this mode.
          QuestActivationUi.EnrollButtons(content, p1, 0)
          // The three true arguments match the three h0 calls above (backdrop, card, inner
          // column); change them together if the nesting changes.
          r0_2.i(composer, true, true, true)
        }
      }
      else -> {
        if ((p2 and 3) == 2 && (p1 as r_2).F()) {
          p1.W()
        } else {
          val body = ComposeLambdaGroupA.firstLambda
          c4_2.i(content, null, false, null, null, null, body, p1, 805306368, 510)
        }
      }
    }
  }
}
