package app.hardmode.ui

import callbacks.DialogActions
import app.ui8.ComposeHelpersKt
import components.ScreenAppsKt
import app.ui8.FeedbackScreens
import fonts.AppFonts
import i18n.Strings
import p3.l0_2
import app.coroutines.tasks.a6
import theme.ThemeColors
import u1.j1_2
import u1.x1_2
import y6.r0_2

/**
 * Kind 0 draws the hard-mode confirmation dialog, any other kind the "App Not Supported" sheet.
 */
class ModeDialogContent(
    @JvmField val containerWidth: Float,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val kind: Int,
) : Function2<w2.n_2, Int, Unit> {

    /**
     * Each call draws only one layout, chosen by kind. Both layouts share the same two callbacks:
     * primary for Confirm or Got it, secondary for Not now or Request Support.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: w2.n_2, changed: Int) {
        val width = containerWidth
        val shape = l0_2.a
        val modifier = i3.p_2.a
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and skipping.F() is true, W() runs and
                // the branch returns before any node is emitted.
                if ((changed and 3) == 2) {
                    val skipping = composer as w2.r_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                val fillMax = androidx.compose.foundation.layout.d_2.c
                val insetsCache = x1_2.v
                val rootModifier = u1.g_2.u(fillMax, u1.f_2.e(composer).e)
                val rootPolicy = u1.q_2.d(i3.c_2.Z, false)
                val impl = composer as w2.r_2
                val rootKeyHash = impl.T.hashCode()
                val rootLocals = impl.m()
                val rootMaterialized = i3.a_2.c(rootModifier, composer)
                val nodeFactory = h4.j.b
                // Each node is opened with h0(), then either built from nodeFactory or taken
                // through r0(). It then gets policy, locals, key hash and modifier in that order
                // before its children are emitted. The card and button nodes below repeat this
                // sequence.
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy = h4.j.g
                w2.b_2.E(rootPolicy, setMeasurePolicy, composer)
                val setLocals = h4.j.f
                w2.b_2.E(rootLocals, setLocals, composer)
                val setKeyHash = h4.j.j
                // The key-hash setter runs only when impl.S is set or impl.Q() differs from the
                // hash, so an unchanged hash is not written again.
                if (impl.S || impl.Q() != rootKeyHash) {
                    jn.d_2.s(rootKeyHash, impl, rootKeyHash, setKeyHash)
                }
                val setModifier = h4.j.d
                w2.b_2.E(rootMaterialized, setModifier, composer)
                // The card is 40 narrower than the container, e.g. a width of 360 gives 320.
                val cardWidth = androidx.compose.foundation.layout.d_2.s(modifier, width - 40)
                val cornerRadius = 16f
                // The same 16 radius is used for the clip and the border so the outline follows
                // the rounded corners.
                val clipped = vo.a_2.s0(cardWidth, c2.f_2.b(cornerRadius))
                val cardColor = ThemeColors.cardBackground
                val bordered = com.google.android.gms.internal.play_billing.a0_2.d0(
                    androidx.compose.foundation.a_2.b(clipped, cardColor, shape),
                    1f, ThemeColors.cardBorder, c2.f_2.b(cornerRadius)
                )
                val largeSpacing = 20f
                val smallSpacing = 12f
                val padded = androidx.compose.foundation.layout.a_2.n(bordered, smallSpacing, largeSpacing)
                val cardSpacing = u1.m_2.i(largeSpacing)
                val centerHorizontally = i3.c_2.r0
                val cardPolicy = u1.u_2.a(cardSpacing, centerHorizontally, composer, 6)
                val cardKeyHash = impl.T.hashCode()
                val cardLocals = impl.m()
                val cardMaterialized = i3.a_2.c(padded, composer)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                w2.b_2.E(cardPolicy, setMeasurePolicy, composer)
                w2.b_2.E(cardLocals, setLocals, composer)
                if (impl.S || impl.Q() != cardKeyHash) {
                    jn.d_2.s(cardKeyHash, impl, cardKeyHash, setKeyHash)
                }
                w2.b_2.E(cardMaterialized, setModifier, composer)
                val title = Strings.formatLiteral("Hard Mode")
                val titleSize = rm.b_2.C0(22)
                val titleFont = AppFonts.Font(700, 2, composer, false)
                a6.b(
                    title, null, p3.t_2.f, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130994
                )
                // %1$d is filled with 66, so the text reads "complete the 66 days". The double
                // asterisks stay in the string for MarkdownText.
                val message = Strings.formatLiteral(
                    "You selected Hard Mode, and this mode **can't be reverted until you complete the %1\$d days** before choosing another mode.",
                    66
                )
                val messageSize = rm.b_2.C0(13)
                val mutedColor = ThemeColors.textMuted
                val accentColor = ThemeColors.accent
                ComposeHelpersKt.MarkdownText(
                    message, messageSize, null, null, null, true, mutedColor, accentColor, 400, 600, 0,
                    rm.b_2.C0(19), null, composer, 918749232, 390, 10332
                )
                // The separator and both buttons use width - 60, e.g. 360 gives 300, which is 20
                // narrower than the card.
                val contentWidth = width - 60
                FeedbackScreens.Separator(contentWidth, composer, 0)
                val buttonsPolicy = u1.u_2.a(u1.m_2.i(smallSpacing), centerHorizontally, composer, 6)
                val buttonsKeyHash = impl.T.hashCode()
                val buttonsLocals = impl.m()
                val buttonsMaterialized = i3.a_2.c(modifier, composer)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                w2.b_2.E(buttonsPolicy, setMeasurePolicy, composer)
                w2.b_2.E(buttonsLocals, setLocals, composer)
                if (impl.S || impl.Q() != buttonsKeyHash) {
                    jn.d_2.s(buttonsKeyHash, impl, buttonsKeyHash, setKeyHash)
                }
                w2.b_2.E(buttonsMaterialized, setModifier, composer)
                val confirmText = Strings.formatLiteral("Confirm")
                val darkColor = ThemeColors.dark
                val confirmWidth = e5.f_2(contentWidth)
                val darkColorValue = p3.t_2(darkColor)
                val onConfirm = onPrimaryClick
                val buttonHeight = 44f
                // Confirm passes onPrimaryClick straight through. Both buttons share the 44 height
                // and the content width.
                ScreenAppsKt.AppButton(
                    null, confirmText, false, confirmWidth, buttonHeight, null, darkColorValue, accentColor, 0L,
                    cardColor, 0f, cardColor, 700, 16f, 0f, 0f, onConfirm, 0f,
                    false, false, null, 0f, false, 0f, null, composer, 14180352, 28038, 0, 66947877
                )
                val notNowText = Strings.formatLiteral("Not now")
                val lightText = ThemeColors.textLight
                val secondaryColor = ThemeColors.secondaryButton
                ScreenAppsKt.AppButton(
                    null, notNowText, false, e5.f_2(contentWidth), buttonHeight, null, p3.t_2(darkColor),
                    secondaryColor, 0L, cardColor, 0f, lightText, 700, 16f,
                    0f, 0f, onSecondaryClick, 0f, false, false, null, 0f, false, 0f, null, composer, 14180352, 28038, 0,
                    66947877
                )
                // The three true flags match the three nodes opened in this branch: root, card and
                // buttons.
                r0_2.i(impl, true, true, true)
            }

            else -> {
                // This is the same skip check as kind 0. Passing it returns before the sheet is
                // built.
                if ((changed and 3) == 2) {
                    val skipping = composer as w2.r_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                val padding = 24f
                // The same 24 value is used for the sheet's inset and, further down, for the gap
                // above the button row.
                val sheetModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        vo.a_2.s0(
                            androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.a_2.o(modifier, padding, 0f, 2), 1f
                            ),
                            c2.f_2.b(16f)
                        ),
                        ThemeColors.cardBackground, shape
                    ),
                    padding
                )
                val centerHorizontally = i3.c_2.s0
                val sheetPolicy = u1.u_2.a(u1.m_2.c, centerHorizontally, composer, 48)
                val impl = composer as w2.r_2
                val sheetKeyHash = impl.T.hashCode()
                val sheetLocals = impl.m()
                val sheetMaterialized = i3.a_2.c(sheetModifier, composer)
                val nodeFactory = h4.j.b
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy = h4.j.g
                w2.b_2.E(sheetPolicy, setMeasurePolicy, composer)
                val setLocals = h4.j.f
                w2.b_2.E(sheetLocals, setLocals, composer)
                val setKeyHash = h4.j.j
                if (impl.S || impl.Q() != sheetKeyHash) {
                    jn.d_2.s(sheetKeyHash, impl, sheetKeyHash, setKeyHash)
                }
                val setModifier = h4.j.d
                w2.b_2.E(sheetMaterialized, setModifier, composer)
                val title = Strings.formatLiteral("App Not Supported")
                val titleFont = AppFonts.Font(600, 2, composer, false)
                val titleSize = rm.b_2.C0(18)
                val white = p3.t_2.f
                a6.b(
                    title, null, white, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130994
                )
                val smallSpacing = 12f
                // A 12 spacer separates the title from the body text.
                u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, smallSpacing), composer)
                val body = Strings.formatLiteral(
                    "This app is not yet supported for Share to Life Reset. You can request support and we'll look into adding it."
                )
                val bodyFont = AppFonts.BodyFont(400, 2, composer, false)
                val bodySize = rm.b_2.C0(14)
                a6.b(
                    body, null, ThemeColors.textMuted, bodySize, null, null, bodyFont, 0L, null, d5.k_2(3), 0L, 0,
                    false, 0, 0, null, composer, 3456, 0, 130482
                )
                u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, padding), composer)
                val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1f)
                val rowPolicy = j1_2.a(u1.m_2.i(smallSpacing), i3.c_2.o0, composer, 6)
                val rowKeyHash = impl.T.hashCode()
                val rowLocals = impl.m()
                val rowMaterialized = i3.a_2.c(rowModifier, composer)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
                w2.b_2.E(rowLocals, setLocals, composer)
                if (impl.S || impl.Q() != rowKeyHash) {
                    jn.d_2.s(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                w2.b_2.E(rowMaterialized, setModifier, composer)
                // Two buttons share the row at (width - 108) / 2 each, e.g. a width of 360 gives
                // 126 per button.
                val buttonWidth = (width - 108) / 2
                val gotItText = Strings.formatLiteral("Got it")
                val black = p3.t_2.b
                val lightColor = ThemeColors.textLight
                val gotItWidth = e5.f_2(buttonWidth)
                val onGotIt = onPrimaryClick
                val buttonHeight = 48f
                ScreenAppsKt.AppButton(
                    null, gotItText, false, gotItWidth, buttonHeight, null, null, lightColor, 0L, 0L, 0f, black,
                    600, 16f, 0f, 0f, onGotIt, 0f,
                    false, false, null, 0f, false, 0f, null, composer, 12607488, 28032, 0, 66948965
                )
                val requestText = Strings.formatLiteral("Request Support")
                val supportColor = ThemeColors.supportButton
                val requestWidth = rb.k_2.b(buttonWidth, impl, -1821611020)
                val onRequest = onSecondaryClick
                // Reuse the remembered click action unless one of the callbacks changed
                val invalid = impl.g(onRequest) or impl.g(onGotIt)
                var requestAction = impl.Q()
                // A new DialogActions is also built on first use, when the slot still holds the
                // w2.m_2.a sentinel. Otherwise equal callbacks keep the same click action across
                // recompositions.
                if (invalid || requestAction === w2.m_2.a) {
                    requestAction = DialogActions(onRequest, onGotIt, 1)
                    impl.o0(requestAction)
                }
                // The cast relies on the slot holding the stored DialogActions; any other value
                // there throws.
                val onRequestClick = requestAction as () -> Unit
                impl.q(false)
                ScreenAppsKt.AppButton(
                    null, requestText, false, requestWidth, buttonHeight, null, null, supportColor, 0L, 0L, 0f, white,
                    600, 16f, 0f, 0f, onRequestClick,
                    0f, false, false, null, 0f, false, 0f, null, composer, 12607488, 28032, 0, 66948965
                )
                // These two calls match the sheet and row nodes opened in this branch. Adding or
                // removing a nested node needs a matching change here.
                impl.q(true)
                impl.q(true)
            }
        }
    }
}
